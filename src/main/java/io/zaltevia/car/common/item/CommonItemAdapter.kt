/*
 * Displays a paged list in which each CommonItemBean becomes one of three rows: a banner carousel,
 * a login or VIP guide card, or a book cover tile. getItemViewType picks the row kind from the
 * bean's type and banners. onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * casts holder.binding back to that same class, so the three view type codes must agree across
 * these methods. Book rows read MediaMachine's current media to mark the playing book. A click on
 * a book fills the shared MediaMachine.readyMedia and posts a MEDIA_ACTION start event.
 */
package io.zaltevia.car.common.item

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import io.zaltevia.app.login.helper.LoginHelper
import io.zaltevia.app.view.banner.OnPageClickListener
import io.zaltevia.car.R
import io.zaltevia.car.databinding.ItemBannerViewBinding
import io.zaltevia.car.databinding.ItemBookBinding
import io.zaltevia.car.jump.JumpManager
import io.zaltevia.car.pay.PayHelper
import io.zaltevia.car.recommend.BookTag
import io.zaltevia.car.utils.UserActionHelper
import io.zaltevia.common.media.bean.MediaAction
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.program.util.expand.getString
import io.zaltevia.common.program.util.expand.loadCorner
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.common.user.FdUserRole
import io.zaltevia.common.utils.expand.formatReadText
import io.zaltevia.event.FEvent
import io.zaltevia.guide.databinding.ItemGuideLogin720Binding
import io.zaltevia.guide.sensor.GuidePointHelper
import io.zaltevia.lib_core.global.App
import io.zaltevia.lib_core.utils.NetWorkUtils
import io.zaltevia.lib_core.utils.SharePreferencesUtil
import io.zaltevia.view.list.BindingViewHolder
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 通用的book列表适配器
 */
class CommonItemAdapter constructor(
    var context: Context?,
    var listener: CommonItemListener? = null,
) : PagingDataAdapter<CommonItemBean, BindingViewHolder>(CommonItemBean.DiffCallback) {

    /**
     * Row kind codes returned by getItemViewType and matched in both create and bind; the three
     * values must stay distinct or a binding cast will fail.
     */
    var VIEW_TYPE_BANNER = 0
        private set
    val VIEW_TYPE_ITEM = 1
    val VIEW_TYPE_GUIDE = 2

    /**
     * Maps bookTag to a label: BookTag.tagFree gives the tag_free text and a visible view, while
     * any unknown value gives an empty string and hides the view. GUIDE_RECOMMEND_SHOW is posted
     * on every call, that is, on every book row bind.
     */
    private fun createTab(tagView: AppCompatTextView, bookTag: Int) {
        val tag = when (bookTag) {
            BookTag.tagFree -> R.string.tag_free.getString()
            BookTag.tagNew -> R.string.tag_new.getString()
            else -> ""
        }
        tagView.visibility = if (tag.isNullOrEmpty()) View.GONE else View.VISIBLE
        tagView.text = tag
        FEvent.get<Unit>("GUIDE_RECOMMEND_SHOW").post(Unit)
    }

    /**
     * The image is reset on every bind so that a recycled holder starts from the animation
     * drawable. Only the current book's row shows it, and the frames run only while
     * MediaMachine.state is 3; otherwise they are stopped.
     */
    private fun playAnim(isCurrent: Boolean, playView: AppCompatImageView) {
        playView.setImageResource(R.drawable.anim_play_anim)
        if (isCurrent) {
            playView.isVisible = true
            val animationDrawable = playView.drawable
            if (animationDrawable is AnimationDrawable) {
                if (MediaMachine.state == 3) {
                    animationDrawable?.start()
                } else {
                    animationDrawable?.stop()
                }
            }
        } else {
            playView.isVisible = false
            playView.clearAnimation()
        }
    }

    /**
     * The guide check comes first, so a bean with type 1 is a guide row even if it has banners. A
     * null item, such as a paging placeholder, has null type and banners and so falls through to
     * VIEW_TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        val commonItemBean = getItem(position)
        // 引导
        if (commonItemBean?.type == 1) {
            return VIEW_TYPE_GUIDE
        }
        return if (commonItemBean?.banners.isNullOrEmpty())
            VIEW_TYPE_ITEM
        else
            VIEW_TYPE_BANNER
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The row kind is computed again from the item, so bind follows the same rules as
        // getItemViewType.
        val viewType = getItemViewType(position)
        if (viewType == VIEW_TYPE_BANNER) {
            val entity = (getItem(position) as CommonItemBean).banners
            val binding = holder.binding as ItemBannerViewBinding
            // The carousel is set up again on every bind, with a new BannerAdapter. create(entity)
            // runs last, after all options are set.
            binding.bannerView.setAdapter(BannerAdapter())
            binding.bannerView.setAutoPlay(true)
            binding.bannerView.setCanLoop(false)
            binding.bannerView.setRoundCorner(AutoSizeUtils.mm2px(App.instance, 20F))
            binding.bannerView.setIndicatorSliderWidth(AutoSizeUtils.mm2px(context, 12F))
            binding.bannerView.setIndicatorGravity(4)
            binding.bannerView.setIndicatorSliderColor(Color.parseColor("#66000000"), Color.WHITE)
            binding.bannerView.disallowParentInterceptDownEvent(true)
            binding.bannerView.setOnPageClickListener(object :
                OnPageClickListener<BannerEntity> {
                override fun onPageClick(bannerEntity: BannerEntity, position: Int) {
                    // A page click routes the banner's jumpUrl through JumpManager, tagged as a
                    // banner source, with the row view as the origin.
                    JumpManager.jump(
                        holder.itemView,
                        bannerEntity.jumpUrl,
                        JumpManager.JumpSource.SOURCE_BANNER
                    )
                }
            })
            binding.bannerView.create(entity)
        } else if (viewType == VIEW_TYPE_GUIDE) {
            //引导登陆弹窗
            val binding = holder.binding as ItemGuideLogin720Binding
            // The message and button are chosen by the user's role at bind time. Any other role
            // sets nothing, so the card keeps whatever text and listeners it already had.
            when (FdUserManager.getUserRole()) {
                //未登陆
                FdUserRole.NON_LOGIN -> {
                    binding.tvGuide720Msg.setText(R.string.guide_new_login_user_tips)
                    binding.tvGuide720Login.setText("立即登录")
                    binding.tvGuide720Login.clickNoFast {
                        GuidePointHelper.guideLoginClick("登录引导", "去登录")
                        LoginHelper.startLogin(binding.tvGuide720Login.context)
                    }
                }

                //vip试听
                FdUserRole.EXPERIENCE -> {
                    binding.tvGuide720Msg.setText(UserActionHelper.getVipExpiredStr(binding.tvGuide720Msg.context))
                    binding.tvGuide720Login.setText("立即开通")
                    binding.tvGuide720Login.clickNoFast {
                        GuidePointHelper.guideLoginClick("体验即将到期引导", binding.tvGuide720Login.text.toString())
                        PayHelper.jump2Pay(it)
                    }
                }

                //vip试听过期
                FdUserRole.EXPERIENCE_EXPIRED -> {
                    binding.tvGuide720Msg.setText("开通VIP畅听360+经典好书")
                    binding.tvGuide720Login.setText("立即开通")
                    binding.tvGuide720Login.clickNoFast {
                        GuidePointHelper.guideLoginClick("体验过期引导", binding.tvGuide720Login.text.toString())
                        PayHelper.jump2Pay(it)
                    }
                }

                else -> {}
            }
            //关闭弹窗
            binding.ivGuide720Close.clickNoFast {
                // The role is read again at click time to pick the tracking label. The close flag
                // is then stored as false under APP_CONFIG before GUIDE_RECOMMEND_HIDE is posted.
                GuidePointHelper.guideLoginClick(
                    when (FdUserManager.getUserRole()) {
                        FdUserRole.EXPERIENCE -> "体验即将到期引导"
                        FdUserRole.EXPERIENCE_EXPIRED -> "体验过期引导"
                        else -> "登录引导"
                    }, "关闭"
                )
                SharePreferencesUtil.getInstance().putBoolean(
                    "APP_CONFIG",
                    "sp_show_open_vip_guide", false
                )
                FEvent.get<Unit>("GUIDE_RECOMMEND_HIDE").post(Unit)
            }
        } else {
            // 封面
            val binding = holder.binding as ItemBookBinding
            val book = getItem(position) as CommonItemBean
            val coverUrl = book.imageUrl
            binding.ivCover.loadCorner(context, coverUrl, 20)
            // The playing overlay shows only on the row whose audio fragmentId equals the fragment
            // MediaMachine is currently on.
            binding.clPlaying.isVisible =
                MediaMachine.currentMedia.fragmentId == book.audioMedia?.fragmentId

            val current =
                MediaMachine.currentMedia.fragmentId == book.audioMedia?.fragmentId
            playAnim(current, binding.ivPlaying)
            // 标签
            createTab(binding.tvTag, book.bookTag)
            binding.tvPlayCount.text = formatReadText(book.readCount)
            binding.tvTitle.text = book.title

            // With no network the click only shows a toast; the listener is not called and no
            // media action is posted.
            binding.clRoot.setOnClickListener {
                if (!NetWorkUtils.isNetConnect(context)){
                    R.string.net_error_tip.getString().toast()
                    return@setOnClickListener
                }
                // The listener is told first, then playback is requested.
                listener?.onItemSelected(book)
                FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                    action = MediaAction.START
                    // This fills the shared readyMedia object rather than the posted bean. A book
                    // without audioMedia gives fragmentId -1 and duration 0.
                    MediaMachine.readyMedia.apply {
                        bookId = book.id
                        fragmentId = book.audioMedia?.fragmentId ?: -1L
                        bookName = book.title
                        bookCoverUrl = coverUrl
                        duration = book.audioMedia?.mediaDuration ?: 0L
                        extra.source = "书籍列表"
                    }
                })
            }
        }
    }

    /**
     * Inflates the binding that onBindViewHolder will cast to for this row kind; any code other
     * than banner or guide gets the book layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {

        var binding: ViewDataBinding
        if (viewType == VIEW_TYPE_BANNER) {
            binding =
                ItemBannerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else if (viewType == VIEW_TYPE_GUIDE) {
            binding = ItemGuideLogin720Binding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        } else {
            binding = ItemBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        return BindingViewHolder(binding)
    }
}
