/*
 * Feeds a paged list into a RecyclerView, drawing each item either as a banner carousel or as a
 * book card. getItemViewType chooses the layout from the item's banners list, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts that binding back and fills it. Banner
 * rows may get an extra entry at the front, depending on a stored config flag and the user's role.
 * Book rows show a playing marker when their fragmentId matches MediaMachine.currentMedia. On
 * click, a book row fills MediaMachine.readyMedia and posts a START action on the "MEDIA_ACTION"
 * channel.
 */
package io.zaltevia.car.recommend

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.paging.PagingDataAdapter

import io.zaltevia.app.view.banner.OnPageClickListener
import io.zaltevia.car.R
import io.zaltevia.car.common.item.BannerEntity
import io.zaltevia.car.common.item.CommonItemBean
import io.zaltevia.car.common.item.CommonItemListener
import io.zaltevia.car.databinding.ItemBannerViewBBinding
import io.zaltevia.car.databinding.ItemBookBBinding
import io.zaltevia.car.jump.JumpManager
import io.zaltevia.common.media.bean.MediaAction
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.program.util.expand.getString
import io.zaltevia.common.program.util.expand.loadCorner
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.common.user.FdUserRole
import io.zaltevia.common.utils.expand.formatReadText
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.global.App
import io.zaltevia.lib_core.utils.CalendarUtils
import io.zaltevia.lib_core.utils.NetWorkUtils
import io.zaltevia.lib_core.utils.SharePreferencesUtil
import io.zaltevia.lib_core.utils.SystemUtil
import io.zaltevia.view.list.BindingViewHolder

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 *
 * 推荐列表适配器
 *
 */
class CommonItemAdapterB(context: Context?, listener: CommonItemListener? = null) :
        PagingDataAdapter<CommonItemBean, BindingViewHolder>(CommonItemBean.DiffCallback) {
    /**
     * The two view-type values must stay different, because both onCreateViewHolder and
     * onBindViewHolder branch on them.
     */
    val VIEW_TYPE_ITEM = 1
    var VIEW_TYPE_BANNER = 0
        private set

    var listener: CommonItemListener? = listener
    var context: Context? = context

    override fun getItemViewType(position: Int): Int {
        // A null or empty banners list gives the book layout; any non-empty list gives the banner
        // layout.
        val annotatedItem = getItem(position)!!
        return if (annotatedItem.banners.isNullOrEmpty()) {
            VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_BANNER
        }
    }


    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The type is worked out again from the item, so it matches the binding that
        // onCreateViewHolder inflated and the casts below hold.
        val itemViewType: Int = getItemViewType(position)
        if (itemViewType == VIEW_TYPE_BANNER) {
            val item = getItem(position)!!
            val commonItemMediaBeans = item.banners
            val binding = holder.binding as ItemBannerViewBBinding
            binding.bannerView.setRoundCorner(AutoSizeUtils.mm2px(App.instance, 20f))
            // A fresh adapter and all carousel settings are applied on each bind, because a reused
            // holder may still carry an earlier row's state.
            binding.bannerView.setAdapter(BannerBAdapter())
            binding.bannerView.pageMargin = AutoSizeUtils.mm2px(App.instance, 40f)
            binding.bannerView.setIndicatorVisibility(View.GONE)
            binding.bannerView.setAutoPlay(true)
            binding.bannerView.setCanLoop(false)
            if(SystemUtil.isVerticalScreen()){
                // In portrait the second reveal value is 460mm, and otherwise it is 1058mm; both,
                // along with the negative 40mm, are turned into pixels first.
                binding.bannerView.setRevealWidth(-AutoSizeUtils.mm2px(App.instance, 40f), AutoSizeUtils.mm2px(App.instance, 460f))
            }else{
                binding.bannerView.setRevealWidth(-AutoSizeUtils.mm2px(App.instance, 40f), AutoSizeUtils.mm2px(App.instance, 1058f))
            }
            binding.bannerView.setOnPageClickListener(object : OnPageClickListener<BannerEntity> {
                override fun onPageClick(bannerEntity: BannerEntity, position: Int) {
                    JumpManager.jump(holder.itemView, bannerEntity.jumpUrl, JumpManager.JumpSource.SOURCE_BANNER)
                }
            })
            // 列表 B 增加 提示开通 vip 的 item
            val banners: MutableList<BannerEntity> = mutableListOf()
            // The entries are copied into a new list, so the entry added at the front never goes
            // into item.banners.
            banners.addAll(commonItemMediaBeans)
            //未购买vip的时候，体验vip快要到期的时候需要显示
            val sp = SharePreferencesUtil.getInstance()
            // The prompt entry is considered only when this flag under "APP_CONFIG" is true.
            val supportGuide = sp.getBoolean("APP_CONFIG", "sp_show_open_vip_guide")
            if (supportGuide) {
                when (FdUserManager.getUserRole()) {
                    FdUserRole.EXPERIENCE -> {
                        // One is added to the day distance, so if the distance is 2, valueDays is
                        // 3 and the entry is shown, while a distance of 3 gives 4 and it is not. A
                        // missing user falls back to an end time of 0.
                        val valueDays = CalendarUtils.distanceTodayTime(context, FdUserManager.getUser()?.vipEndTime ?: 0L) + 1
                        if (valueDays <= 3) {
                            // type 1：开通 vip 提示
                            banners.add(0, BannerEntity().apply { type = 1 })
                        }
                    }
                    // These roles get the entry with no date check; every other role gets nothing
                    // added.
                    FdUserRole.EXPERIENCE_EXPIRED, FdUserRole.NON_LOGIN -> {
                        banners.add(0, BannerEntity().apply { type = 1 })
                    }
                    else -> {
                    }
                }
            }
            // The carousel is built from the combined list, with any prompt entry at index 0.
            binding.bannerView.create(banners)
        } else {
            val binding = holder.binding as ItemBookBBinding
            val data = getItem(position)!! as CommonItemBean
            val coverUrl = data.imageUrl
            binding.ivCover.loadCorner(context, coverUrl, 20)
            // The marker stays visible only for the book whose fragment is the current media, and
            // other rows hide it.
            binding.clPlaying.visibility =
                    if (MediaMachine.currentMedia.fragmentId == data.audioMedia?.fragmentId) View.VISIBLE else View.GONE
            val isCurrent = MediaMachine.currentMedia.fragmentId == data.audioMedia?.fragmentId
            playAnim(isCurrent, binding.ivPlaying)
            createTab(binding.tvTag, data.bookTag)
            binding.tvPlayCount.text = formatReadText(data.readCount)
            binding.tvTitle.text = data.title
            binding.clRoot.setOnClickListener {
                // When offline, a toast is shown and neither the listener nor the media event
                // fires.
                if (!NetWorkUtils.isNetConnect(context)) {
                    toast(getString(R.string.net_error_tip))
                    return@setOnClickListener
                }
                // The listener is told about the item before the playback event is posted.
                listener?.onItemSelected(data)
                FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                    action = MediaAction.START
                    // The fields are written onto the shared readyMedia object itself. A missing
                    // audioMedia leaves fragmentId at -1 and duration at 0.
                    MediaMachine.readyMedia.apply {
                        bookId = data.id
                        fragmentId = data.audioMedia?.fragmentId ?: -1L
                        bookName = data.title
                        bookCoverUrl = coverUrl
                        duration = data.audioMedia?.mediaDuration ?: 0L
                        extra.source = "书籍列表"
                    }
                })
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = if (viewType == VIEW_TYPE_BANNER) {
            ItemBannerViewBBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
        } else {
            ItemBookBBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
        }
        return BindingViewHolder(binding)
    }
}

/**
 *
 * 用于书籍标签
 *
 */
private fun createTab(tagView: AppCompatTextView, bookTag: Int) {
    // Only tagFree and tagNew produce text; any other value gives an empty string, which hides the
    // view.
    val text = when (bookTag) {
        BookTag.tagFree -> {
            getString(R.string.tag_free)
        }
        BookTag.tagNew -> {
            getString(R.string.tag_new)
        }
        else -> {
            ""
        }
    }
    tagView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    tagView.text = text
}


private fun playAnim(isCurrent: Boolean, playView: AppCompatImageView) {
    // The animation resource is set again on each bind, so a recycled view always starts from the
    // same drawable.
    playView.setImageResource(R.drawable.anim_play_anim)
    if (isCurrent) {
        playView.visibility = View.VISIBLE
        val drawable: Drawable = playView.drawable
        if (drawable is AnimationDrawable) {
            // The animation runs only when MediaMachine.state is 3, and any other state stops it.
            if (MediaMachine.state == 3) {
                drawable.start()
            } else {
                drawable.stop()
            }
        }
    } else {
        // Rows that are not the current media hide the indicator and clear any view animation.
        playView.visibility = View.GONE
        playView.clearAnimation()
    }
}
