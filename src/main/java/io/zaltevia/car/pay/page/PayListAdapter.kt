/*
 * Shows purchasable goods from a paged list as selectable cards, using one of two item layouts
 * depending on a config flag. Binding fills in the name, price and remark. It also wires a click
 * that records the tapped item as the current selection and reports it to the listener. Each card
 * is highlighted when its goodsId matches that selection.
 */
package io.zaltevia.car.pay.page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import io.zaltevia.car.R
import io.zaltevia.car.databinding.ItemActivityPayGoodsBinding
import io.zaltevia.car.databinding.ItemPayGoodsBinding
import io.zaltevia.common.config.ApolloConfigManager
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.view.list.BindingViewHolder

class PayListAdapter(
    var listener: PayListener? = null,
    var isActivity: Boolean = ApolloConfigManager.getConfig().activityFlag == 1
) :
    PagingDataAdapter<PayListBean, BindingViewHolder>(PayListBean.diffCallback) {

    /**
     * Selection shared by all rows, null until the first bind and compared by goodsId to choose
     * each card's background.
     */
    private var currentItem: PayListBean? = null

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        if (isActivity) {
            // This cast relies on onCreateViewHolder having inflated the activity layout under the
            // same flag.
            val itemPayGoodsBinding = holder.binding as ItemActivityPayGoodsBinding
            (getItem(position) as PayListBean).run {
                itemPayGoodsBinding.tvName.text = this.name
                // The activity layout puts a space after the currency sign, so a price of 30 shows
                // as "¥ 30" here and as "¥30" in the standard layout.
                itemPayGoodsBinding.tvPrice.text = "¥ $price"
                itemPayGoodsBinding.tvDes.text = this.remark

                // Tapping makes this item the current selection and reports it to the listener.
                itemPayGoodsBinding.clRoot.clickNoFast {
                    currentItem = this
                    listener?.onItemSelected(this)
                }
                // On the first bind with no selection, the first item becomes current and the
                // listener is told about the item being bound; post defers that call until after
                // this bind runs.
                if (currentItem == null) {
                    currentItem = getItem(0)
                    itemPayGoodsBinding.clRoot.post {
                        listener?.onItemSelected(this)
                    }
                }
                // Both branches set a background because recycled views would otherwise keep the
                // previous row's highlight.
                if (currentItem?.goodsId == this.goodsId) {
                    itemPayGoodsBinding.clRoot.setBackgroundResource(R.drawable.bg_1f1f1f_corner_fdd000_18)
                } else {
                    itemPayGoodsBinding.clRoot.setBackgroundResource(R.drawable.bg_1f1f1f_corner_49494b_18)
                }
            }
        } else {
            // Same steps as the activity branch, using the standard item layout.
            val itemPayGoodsBinding = holder.binding as ItemPayGoodsBinding
            (getItem(position) as PayListBean).run {
                itemPayGoodsBinding.tvName.text = this.name
                itemPayGoodsBinding.tvPrice.text = "¥$price"
                itemPayGoodsBinding.tvDes.text = this.remark

                itemPayGoodsBinding.clRoot.clickNoFast {
                    currentItem = this
                    listener?.onItemSelected(this)
                }
                if (currentItem == null) {
                    currentItem = getItem(0)
                    itemPayGoodsBinding.clRoot.post {
                        listener?.onItemSelected(this)
                    }
                }
                if (currentItem?.goodsId == this.goodsId) {
                    itemPayGoodsBinding.clRoot.setBackgroundResource(R.drawable.bg_1f1f1f_corner_fdd000_18)
                } else {
                    itemPayGoodsBinding.clRoot.setBackgroundResource(R.drawable.bg_1f1f1f_corner_49494b_18)
                }
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        if (isActivity) {
            val binding = ItemActivityPayGoodsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // With more than one item loaded, the card root wraps its content; with zero or one
            // item, the size from the layout file is kept.
            if (itemCount > 1) {
                val layoutParams = binding.clRoot.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.clRoot.requestLayout()
            }
            return BindingViewHolder(binding)
        } else {
            val binding = ItemPayGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BindingViewHolder(binding)
        }

    }
}
