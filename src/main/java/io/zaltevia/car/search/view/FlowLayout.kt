/*
 * A ViewGroup that places children left to right and wraps to a new row when the next child would
 * pass the right padding. onMeasure measures each child and stores the tallest child plus its
 * vertical spacing in mLineHeight. It then sizes its height from the row count. onLayout reuses
 * the measured sizes and mLineHeight, so it relies on a measure pass first. Children must carry
 * FlowLayout.LayoutParams, whose spacing is added after each child.
 */
package io.zaltevia.car.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * 流式布局
 */
class FlowLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : ViewGroup(context, attr){
    /**
     * Row pitch shared by every row; reset at the start of each measure.
     */
    private var mLineHeight = 0
    /**
     * 是否只显示一行
     */
    private var mSingleLine = false

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams(1, 1)
    }


    /**
     * Only the spacing fields are read; each child is measured up to the content width, whatever
     * its own width and height.
     */
    class LayoutParams(var horizontalSpacing: Int, var verticalSpacing: Int) :
            ViewGroup.LayoutParams(0, 0)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // 摆放子控件的子控件是一行一行摆放
        val count = childCount
        // 当前宽度
        val width = r - l
        var curL = paddingLeft
        var curT = paddingTop

        for (index in 0 until count) {
            val childView = getChildAt(index)
            if (childView.visibility != View.GONE) {
                val childWidth = childView.measuredWidth
                val childHeight = childView.measuredHeight
                val layoutParams = childView.layoutParams as LayoutParams
                // Matches onMeasure's wrap bound of maxWidth + paddingLeft when the laid-out width
                // equals the measured width.
                if (curL + childWidth > width - paddingRight) {
                    if (mSingleLine) {
                        break
                    }
                    curL = paddingLeft
                    curT += mLineHeight
                }

                childView.layout(curL, curT, curL + childWidth, curT + childHeight)
                // Spacing follows every child, even the last in a row, and is discarded when the
                // next child wraps.
                curL += childWidth + layoutParams.horizontalSpacing
            }
        }
    }

    /**
     * onMeasure:
     *  (1) 获取内边距修剪值 用于计算 控件的实际宽高需要加上所有的padding 这里需要减去所有的padding
     *  (2) 循环测量子控件
     *  (3) 如果宽度 + 左间距 > 最大宽度 说明当前行放不下换行
     *  (4) 如果之前计算好的宽高 > 当前宽高 更新
     *
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 获取计算对应的的模式
        val widMode = MeasureSpec.getMode(widthMeasureSpec)

        // 获取尺寸
        val widSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        var widSpecSize: Int
        var heightSpecSize: Int

        // 获取最大宽度（一般根据宽计算）
        val maxWidth = widSize - paddingLeft - paddingRight
        heightSize = heightSize - paddingTop - paddingBottom


        val count = childCount

        // 摆放子控件的子控件是一行一行摆放
        var curL = paddingLeft
        var curT = paddingTop
        var lineCount = 1

        var heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // 子控件的模式
        val childMode : Int
        // 子控件的高 如果当前具体大小就赋值
        val childHeight : Int

        // An AT_MOST height caps children at the content height; other modes let children choose
        // freely.
        if (heightMode == MeasureSpec.AT_MOST) {
            childMode = MeasureSpec.AT_MOST
            childHeight = heightSize
        } else {
            childMode = MeasureSpec.UNSPECIFIED
            childHeight = 0
        }

        // 每次测量重新计算行高
        mLineHeight = 0

        for (index in 0 until  count) {
            val childView = getChildAt(index)
            if (childView.visibility != View.GONE) {
                // 每一个子view有一个对应的布局参数
                val lp = childView.layoutParams as LayoutParams

                // 计算一个子控件的最终宽度和高度
                val cWidSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST)
                val cHeightSpec = MeasureSpec.makeMeasureSpec(childHeight, childMode)

                // 测量一下这个子控件
                childView.measure(cWidSpec, cHeightSpec)

                // 测量完成之后获取这个子控件的新的宽度和高度
                val childWidth = childView.measuredWidth

                val childHeightCur = childView.measuredHeight
                mLineHeight = Math.max(mLineHeight, childHeightCur + lp.verticalSpacing)

                // 只显示一行 则提前退出
                if (curL + childWidth > maxWidth + paddingLeft) {
                    if (mSingleLine) {
                        break
                    }
                    curL = paddingLeft
                    curT += mLineHeight
                    lineCount++
                }

                curL += childWidth + lp.horizontalSpacing
            }
        }

        // Recomputed with the final pitch, since a taller later child raises it for all rows. For
        // example, 3 rows, a pitch of 40 and paddingTop 8 give 88, or 128 in total when the height
        // is UNSPECIFIED.
        curT = paddingTop + (lineCount - 1) * mLineHeight

        if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightSpecSize = curT + mLineHeight
        } else if (heightMode == MeasureSpec.AT_MOST) {
            val allChildHeight = curT + mLineHeight
            // 如果所有的高度小于指定高度就用所有的 否则就用最大值
            heightSpecSize = if (allChildHeight < heightSize) allChildHeight else heightSize
        } else {
            heightSpecSize = heightSize
        }

        // 如果是确切模式就已经准备好了高度
        widSpecSize = widSize
        // Width is always the spec size, whatever the width mode.
        setMeasuredDimension(widSpecSize, heightSpecSize)
    }
}
