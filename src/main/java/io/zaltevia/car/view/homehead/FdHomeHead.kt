/*
 * A home header with three selectable tabs (classification, mine and recommend) and a search box.
 * createHomeTabData wraps each tab's icon, label and background views in a HomeTab with a numeric
 * type. init gives all three views of each tab one shared handler that records an analytics click
 * and calls setHeadType. setHeadType stores the type and checks the matching tab, which triggers
 * onSelected. updatePosition lets outside code drive the same path. The search box reads the last
 * stored headType to choose the source label it passes to the search route.
 */
package io.zaltevia.car.view.homehead

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import io.zaltevia.app.point.LoginPointBean
import io.zaltevia.car.R
import io.zaltevia.car.databinding.ViewMainHeadBinding
import io.zaltevia.car.point.Sensor365Helper
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.program.util.expand.getString

class FdHomeHead @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr){

    private var mDataBinding: ViewMainHeadBinding

     private val viewList = mutableListOf<HomeTab>()

     // tab types: 0 recommend, 1 classification, 2 mine
     private var headType = 0
     private var mType = 0

    var onSelected : ((Int) -> Unit) ={}

    var onClick : ((Int) -> Unit) ={}

    init {
        mDataBinding = DataBindingUtil.inflate<ViewMainHeadBinding>(
            LayoutInflater.from(context),
            R.layout.view_main_head,
            this,
            true
        )

        context.obtainStyledAttributes(
            attrs, R.styleable.FdHomeHead)
            .run {

                recycle()
            }

           init()
   }

   private fun createHomeTabData() {

       // The list order is 1, 2, 0, but selection matches tabs by their type field, so this order
       // does not affect which tab is checked.
       viewList.add(HomeTab().apply {
           type = 1
           ivIcon = mDataBinding.ivClassificationSelector
           tvName = mDataBinding.tvClassification
           bg = mDataBinding.rlClassificationBg
           nameRes = R.string.recommend_classification
       })

       viewList.add(HomeTab().apply {
           type = 2
           ivIcon = mDataBinding.ivMineSelector
           tvName = mDataBinding.tvMine
           bg = mDataBinding.rlMineBg
           nameRes = R.string.recommend_mine
       })

       viewList.add(HomeTab().apply {
           type = 0
           ivIcon = mDataBinding.ivRecommendSelector
           tvName = mDataBinding.tvRecommend
           bg = mDataBinding.rlRecommendBg
           nameRes = R.string.recommend_reco
       })

   }



    private fun init() {

        createHomeTabData()

        viewList.forEach {

            initClickListener(it)
        }

        mDataBinding.rlSearchBg.clickNoFast {

            // Any headType outside 0..2 falls back to the same label used for type 2.
            val source = when(headType){

                1 -> "分类"
                0 -> "推荐"
                2 -> "我的"
                else -> "我的"
            }
            Sensor365Helper.clickRecommend(LoginPointBean().apply {

                click_type = "搜索"
            })

            ARouter.getInstance().build("/search/SearchActivity").withString("source", source).navigation()

        }
   }

    private fun initClickListener( data : HomeTab?) {

        // One lambda is shared by the background, icon and label, so tapping any of them behaves
        // the same; a null tab selects type 0.
        val inner = {

            setHeadType(data?.type?:0)

            recorderClick(data)
        }

       data?.bg?.setOnClickListener {

            inner()

        }

        data?.ivIcon?.setOnClickListener {

            inner()
        }

        data?.tvName?.setOnClickListener {

            inner()

        }
   }

    private fun recorderClick(data : HomeTab?){

        Sensor365Helper.clickHomeTab(LoginPointBean().apply {

            // The label sent to analytics is the tab's resolved name string, or an empty string
            // when no tab is given.
            click_type = data?.let { getString(it.nameRes) }?:""
        })
    }

    /**
     * onSelected fires once, for the single matching tab; if no tab has this type, every tab is
     * unchecked and the callback is not called.
     */
    private fun setChecked(type :Int){
        viewList.forEach { tab->

            if(tab.type == type){

                tab.setChecked(true)

                onSelected(type)
            }else{

                tab.setChecked(false)
            }
        }
    }

   private fun setHeadType(type :Int){

       headType = type

       mType = type

       setChecked(type)
   }

    /**
     * For example, updatePosition(1) checks the classification tab and calls onSelected(1), just
     * as a tap would, but without the analytics event; positions outside 0..2 are ignored.
     */
    fun updatePosition(position: Int){

        when(position){

            0 -> setHeadType(0)
            1 -> setHeadType(1)
            2 -> setHeadType(2)
        }

    }
}
