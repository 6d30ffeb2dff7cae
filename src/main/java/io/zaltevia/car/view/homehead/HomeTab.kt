/*
 * Holds one home tab's views and its selected and unselected styling; the caller attaches the
 * views, then setChecked swaps the icon drawable and text color between the two states.
 */
package io.zaltevia.car.view.homehead

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import io.zaltevia.car.R
import io.zaltevia.common.program.util.expand.getColor
import io.zaltevia.common.program.util.expand.getDrawable

class HomeTab {
    var type: Int = 0//tab类型
    var bg: View?=null//控件view 最外层view
    var ivIcon:AppCompatImageView?=null//icon控件
    var tvName: AppCompatTextView?=null//文字显示控件

    //选中icon 未选中icon
    var iconSelDrawable: Drawable?=R.color.color_FDD000.getDrawable()
    var iconNoSelDrawable: Drawable?=R.color.transparent.getDrawable()
    /**
     * The setter writes only to the current tvName, so assign tvName first or the text is never
     * shown.
     */
    var nameRes:Int=0
        set(value) {
            field = value
            tvName?.setText(value)
        }

    /**
     * Passed straight to setTextColor, so it holds a color value, not a resource id.
     */
    var nameColorSelRes:Int=-1
    var nameColorNoSelRes:Int = getColor(R.color.color_FFFFFF_66PER)

    /**
     * Any view still null is skipped, so this does nothing until views are attached.
     */
    fun setChecked(bChecked:Boolean){
        if(bChecked){
            ivIcon?.setImageDrawable(iconSelDrawable)
            tvName?.setTextColor(nameColorSelRes)
        }else{
            ivIcon?.setImageDrawable(iconNoSelDrawable)
            tvName?.setTextColor(nameColorNoSelRes)
        }
    }

    companion object{
        const val TYPE_RECOMEND=0//推荐
        const val TYPE_CLASSIFICATION=1//分类
        const val TYPE_MINE=2//我的

        const val CLICK_RECOMMEND_CHANGE=101//首页切换事件
    }
}
