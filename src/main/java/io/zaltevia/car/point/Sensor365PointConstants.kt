/*
 * Names the car-app tracking events (POINT_NAME) and the property keys sent with them
 * (EVENT_NAME). Sensor365Helper pairs one POINT_NAME value with a few EVENT_NAME keys on each
 * call. Event ids follow a carapp_<page>_<element>_<click|show> shape, with 0 where no element is
 * named, for example carapp_personal_0_show.
 */
package io.zaltevia.car.point

object Sensor365PointConstants {
    /**
     * These strings are the event ids that are sent as they stand, so changing one changes the id
     * of every later event.
     */
    object POINT_NAME {
        const val REGISTER_CLICK = "carapp_register_0_click"//自定义触点-车载-点击注册
        const val REGISTER_SHOW = "carapp_register_0_show"//自定义触点-车载-注册页面展示

        const val HOME_TAB_CLICK = "carapp_home_tab_click"//自定义触点-车载-首页中点击tab
        const val MINE_CLICK = "carapp_personal_0_click"//自定义触点-车载-点击我的
        const val PAY_CLICK = "carapp_vip_pay_click"//自定义触点-车载-“会员支付”区域被点击
        const val RECOMMEND_CLICK = "carapp_home_0_click"//自定义触点-车载-首页中点击推荐

        const val CLASS_BOOK_CLICK = "carapp_list_book_click"//自定义触点-车载-按钮 【有声书】【广播】【教习】【早教】被点击
        const val CLASS_TAB_CLICK = "carapp_list_0_click"//自定义触点-车载-点击班级列表中tab【班级】
        const val DETAIL_CLICK = "carapp_detail_book_click"//自定义触点-车载-“书籍”区域被点击

        const val CLASS_SHOW = "carapp_list_0_show"//自定义触点-车载-班级列表页面展示
        const val DETAIL_SHOW = "carapp_detail_book_show"//自定义触点-车载-在书籍详情页中被展示
        const val MINE_SHOW = "carapp_personal_0_show"//自定义触点-车载-我的页面展示
        const val PAY_SHOW = "carapp_vip_pay_show"//自定义触点-车载-会员支付被展示
        const val RECOMMEND_SHOW = "carapp_home_0_show"//自定义触点-车载-展示“推荐”页面（首页）
    }

    /**
     * Keys of the property map. Several helper methods share each key, so renaming one changes the
     * payload of all of them.
     */
    object EVENT_NAME {
        const val CLICK_TYPE = "click_type"//点击类型 navigationBar,tabbar,middlebutton
        const val VAR_ID = "var_id"
        const val VAR_NAME = "var_name"
        const val NAME = "name"//导航栏一级 名称
        const val ONE_CLASS = "one_class"//页面一级分类
        const val PRE_PT = "pre_pt"//上一页面 推荐 班级
        const val PRE_ID = "pre_id"//上一页面 推荐 班级
    }
}
