/*
 * Renders category titles as a paged list and highlights the selected one. Tapping a title records
 * it as the current item and reports its id and bound position to the listener. Before any tap,
 * the first item counts as selected. The highlight is chosen by comparing names, so any title
 * sharing the selected name is styled the same.
 */
package io.zaltevia.car.classification.title

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import io.zaltevia.car.R
import io.zaltevia.car.classification.bean.CfTitleBean
import io.zaltevia.car.databinding.ItemClassificationTitleBinding
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.program.util.expand.equalSafe
import io.zaltevia.common.program.util.expand.getColor
import io.zaltevia.common.program.util.expand.getDrawable
import io.zaltevia.view.list.BindingViewHolder
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor

internal class CfTitleItemAdapter(var listenr: CfTitleItemListener?) :
    PagingDataAdapter<CfTitleBean, BindingViewHolder>(CfTitleBean.DiffCallback) {
    /**
     * Null until the first bind, then either item 0 or the last tapped title.
     */
    private var currentItem: CfTitleBean? = null
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as ItemClassificationTitleBinding
        val data = getItem(position) as CfTitleBean
        binding.root.clickNoFast {
            currentItem = data
            // The position is the one captured when this row was bound.
            listenr?.onTitleSelected(data.id, position)
        }
        binding.tvTitle.apply {
            text = data.name
            // Default the selection to the first item
            if (currentItem == null) {
                // Runs only once, on the first bind, making item 0 the default selection.
                currentItem = getItem(0)
            }
            when {
                // The selected row gets the rounded translucent background and white text; every
                // other row resets both, because recycled views keep the previous row's styling.
                data.name.equalSafe(currentItem?.name) -> {
                    background = R.drawable.bg_ffffff20_corner.getDrawable()
                    textColor = Color.WHITE
                }
                else -> {
                    backgroundColor = Color.TRANSPARENT
                    textColor = R.color.color_6F6F6F.getColor()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            ItemClassificationTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
