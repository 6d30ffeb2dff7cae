/*
 * Chooses a RecyclerView's layout manager and item spacing from the screen's design height. Away
 * from design height 720 it builds a grid with 4 columns in portrait or 6 otherwise, optionally
 * letting the first item fill a row, and adds CommonNormalItemDecoration with that column count;
 * at design height 720 it uses a horizontal linear list with CommonItemDecoration.
 */
package io.zaltevia.car.list

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.zaltevia.lib_core.global.App
import io.zaltevia.lib_core.utils.SystemUtil
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 默认间距（px）
 */
val defaultTop40 by lazy { AutoSizeUtils.mm2px(App.instance, 40F) }
/**
 * Both sizes are converted from mm to px on first access, using App.instance.
 */
val defaultTop20 by lazy { AutoSizeUtils.mm2px(App.instance, 20F) }

val SPAN_COUNT_B = 6
val SPAN_COUNT_C = 4

/**
 *
 *  RecyclerView 选择横向或者多列纵向的列表模式
 *
 * @param [verInterval] 内容间垂直间隔（px）
 * @param [top] 第一行item顶部边距（px）
 * @param [isRecommend]  在非设计高度720的设备上是否是推荐页的模式
 */
fun chooseCommonRecyConfig(
    recyclerView: RecyclerView,
    context: Context?,
    spanCount: Int = SPAN_COUNT_B,
    top: Int = defaultTop40,
    verInterval: Int = defaultTop40,
    right: Int = defaultTop40,
    isRecommend: Boolean = false,
    isCfFragment: Boolean = false,
    bannerDataSuccess: Boolean = true
) {

    if (!SystemUtil.isDesignHeight720()) {
        val notBindCount = if (SystemUtil.isVerticalScreen()) SPAN_COUNT_C else SPAN_COUNT_B

        val gridLayoutManager = GridLayoutManager(context, notBindCount)
        if (isRecommend) {
            // In recommend mode, position 0 takes every column (6 in landscape, 4 in portrait)
            // when bannerDataSuccess is true, so the banner fills the first row; every other item
            // takes one column.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when {
                        (position == 0 && bannerDataSuccess) -> { //轮播图占用多少列
                            gridLayoutManager.spanCount
                        }
                        else -> 1
                    }
                }

            }
        }

        recyclerView.layoutManager = gridLayoutManager
        // addItemDecoration appends rather than replaces, so configuring the same RecyclerView
        // twice stacks the offsets.
        recyclerView.addItemDecoration(
            CommonNormalItemDecoration(
                top,
                notBindCount,
                verInterval,
                right
            )
        )
    } else {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(
            CommonItemDecoration(
                if (!isCfFragment) AutoSizeUtils.mm2px(App.instance, 18F) else 0,
                AutoSizeUtils.mm2px(App.instance, 50F)
            )
        )
    }

}
