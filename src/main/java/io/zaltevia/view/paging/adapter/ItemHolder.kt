/*
 * Base for item holders: initView stores the helper's view, which backs containerView, so
 * containerView stays null until initView has run before bindData.
 */
package io.zaltevia.view.paging.adapter

import android.view.View
import androidx.annotation.CallSuper
import kotlinx.android.extensions.LayoutContainer

abstract class ItemHolder<T> : LayoutContainer {

  var itemView: View? = null

  @CallSuper
  open fun initView(item: ItemHelper, data: T?) {
    itemView = item.itemView
  }

  abstract fun bindData(item: ItemHelper, data: T?, payloads: MutableList<Any>? = null)
  open fun onViewDetach(item: ItemHelper) {

  }

  override val containerView: View?
    get() = itemView
}
