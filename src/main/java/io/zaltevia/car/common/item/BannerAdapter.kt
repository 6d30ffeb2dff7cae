/*
 * Shows each banner entity as one page, loading its bannerPath image into a single shared layout.
 */
package io.zaltevia.car.common.item

import android.widget.ImageView
import io.zaltevia.app.view.banner.BaseBannerAdapter
import io.zaltevia.app.view.banner.BaseBannerViewHolder
import io.zaltevia.car.R
import io.zaltevia.common.program.util.expand.loadCorner

open class BannerAdapter : BaseBannerAdapter<BannerEntity>() {

    override fun getViewType(position: Int): Int {
        // The entity's own type field becomes the view type, but getLayoutId returns the same
        // layout for every type.
        return getItem(position).type
    }

    override fun bindData(
        holder: BaseBannerViewHolder,
        data: BannerEntity,
        position: Int,
        pageSize: Int
    ) {
      // The view is found by id on each bind, so item_banner must contain banner_image.
      holder.findViewById<ImageView>(R.id.banner_image).loadCorner(
          holder.itemView.context,
          data.bannerPath,
          0
      )
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner
    }
}
