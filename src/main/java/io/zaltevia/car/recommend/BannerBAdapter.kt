/*
 * Binds pages of a banner carousel in one of two forms: view type 0 shows an image, and view type
 * 1 shows a guide card whose message and button change with the current user role. Guide buttons
 * send users who are not logged in to login, and users in an experience state to payment. Each
 * guide click first reports a tracking event made of a scene label and an action. Closing the card
 * saves a false show-guide flag and posts a hide event. getViewType from the base class drives
 * both getLayoutId and bindData, so the two must keep the same type numbers.
 */
package io.zaltevia.car.recommend

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.zaltevia.app.login.helper.LoginHelper
import io.zaltevia.app.view.banner.BaseBannerViewHolder
import io.zaltevia.car.R
import io.zaltevia.car.common.item.BannerAdapter
import io.zaltevia.car.common.item.BannerEntity
import io.zaltevia.car.pay.PayHelper
import io.zaltevia.car.utils.UserActionHelper
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.program.util.expand.loadCorner
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.common.user.FdUserRole
import io.zaltevia.event.FEvent
import io.zaltevia.guide.sensor.GuidePointHelper
import io.zaltevia.lib_core.utils.SharePreferencesUtil

class BannerBAdapter : BannerAdapter() {
    /**
     * Any type other than 0 gets the guide layout, so type 1 and any unexpected type share it.
     */
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            0 -> {
                R.layout.item_banner_b
            }
            else -> {
                R.layout.guide_login_banner_item
            }
        }
    }
    override fun bindData(
        holder: BaseBannerViewHolder,
        data: BannerEntity, position: Int,
        pageSize: Int
    ) {

        // Types other than 0 and 1 inflate the guide layout but are not bound here.
        when (getViewType(position)) {
            0 -> {
                val image = holder.findViewById<ImageView>(R.id.banner_image)
                // The image is loaded from the entity's bannerPath with a corner radius of 0, so
                // its corners stay square.
                image.loadCorner(holder.itemView.context, data.bannerPath, radius = 0)
            }
            1 -> {
                // The role is read once at bind time, so the card shows the role as it was when it
                // was bound.
                when (FdUserManager.getUserRole()) {
                    FdUserRole.NON_LOGIN -> {
                        holder.findViewById<TextView>(R.id.tv_guide_login_msg).setText(R.string.guide_new_login_user_tips)
                        holder.findViewById<TextView>(R.id.tv_guide_login).apply {
                            text = "立即登录"
                            clickNoFast {
                                GuidePointHelper.guideLoginClick("登录引导", "去登录")
                                // The tracking call runs before login starts.
                                LoginHelper.startLogin(context)
                            }
                        }
                    }
                    FdUserRole.EXPERIENCE -> {
                        holder.findViewById<TextView>(R.id.tv_guide_login_msg).apply {
                            text = UserActionHelper.getVipExpiredStr(context)
                        }
                        holder.findViewById<TextView>(R.id.tv_guide_login).apply {
                            text = "立即开通"
                            clickNoFast {
                                GuidePointHelper.guideLoginClick("体验即将到期引导", "立即开通")
                                // The clicked view is passed to jump2Pay.
                                PayHelper.jump2Pay(it)
                            }
                        }
                    }
                    FdUserRole.EXPERIENCE_EXPIRED -> {
                        holder.findViewById<TextView>(R.id.tv_guide_login_msg).text = "开通VIP畅听360+经典好书"
                        holder.findViewById<TextView>(R.id.tv_guide_login).apply {
                            text = "立即开通"
                            clickNoFast {
                                GuidePointHelper.guideLoginClick("体验过期引导", "立即开通")
                                PayHelper.jump2Pay(it)
                            }
                        }
                    }
                    else -> {
                    }
                }

                holder.findViewById<View>(R.id.banner_guide_close).clickNoFast {
                    GuidePointHelper.guideLoginClick(
                        when (FdUserManager.getUserRole()) {
                            FdUserRole.EXPERIENCE_EXPIRED -> {
                                "体验过期引导"
                            }
                            FdUserRole.EXPERIENCE -> {
                                "体验即将到期引导"
                            }
                            else -> {
                                "登录引导"
                            }
                        }, "关闭"
                    )
                    // The flag is written before the hide event is posted, so a listener that
                    // reacts to the event and reads the flag sees false.
                    SharePreferencesUtil.getInstance().putBoolean("APP_CONFIG", "sp_show_open_vip_guide", false)
                    FEvent.get<Unit>("GUIDE_RECOMMEND_HIDE").post(Unit)
                }
            }
        }
    }
}
