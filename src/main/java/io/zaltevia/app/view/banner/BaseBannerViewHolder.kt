/*
 * Holds one banner page's view for the RecyclerView inside the banner.
 */
package io.zaltevia.app.view.banner

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder of a banner page.
 */
open class BaseBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Searches only this page's view and returns whatever type V the caller asks for.
     */
    fun <V : View> findViewById(@IdRes id: Int): V = itemView.findViewById(id)
}
