/*
 * Base for the playback control bars. Subclasses supply their widgets by overriding the nullable
 * accessor methods, and a null accessor turns that control off. The base binds clicks when
 * attached, posts play, next and previous actions on the FEvent bus, navigates to the detail or
 * playlist screens and records analytics. It redraws itself from MediaMachine.currentMedia and
 * PlaySpeedManager. init must be called to set the listener and draw. The speed callback is
 * registered on attach and removed on detach, and onDestroy releases the listener.
 */
package io.zaltevia.car.view.bottomcontrol

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import dagger.hilt.android.scopes.ActivityScoped
import io.zaltevia.app.login.helper.LoginHelper
import io.zaltevia.app.point.LoginPointBean
import io.zaltevia.car.R
import io.zaltevia.car.point.Sensor365Helper
import io.zaltevia.common.manager.PlaySpeedManager
import io.zaltevia.common.media.bean.MediaAction
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.control.OnViewStateChangedObserver
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.program.util.expand.equalSafe
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.program.util.expand.loadCorner
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.common.utils.ActivityUtil
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import kotlin.jvm.JvmOverloads

@ActivityScoped
open class PlayControlViewBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), OnViewStateChangedObserver,
    PlaySpeedManager.PlaySpeedChangeCallback {
    /**
     * Receives favorite requests. It is null before init and after onDestroy, and then favorite
     * taps reach no one.
     */
    private var mListener: PlayControlViewListener? = null
    /**
     * Runs on every attach. A click handler is set only for accessors that return a non-null view.
     */
    private fun initClickListener() {
        play()?.clickNoFast {
            // The tap is tagged as coming from the book detail page or from the play control,
            // depending on the runtime subclass.
            val source = if (this@PlayControlViewBase is DetailControlView) {
                "书籍详情页"
            } else {
                "播放控件"
            }
            // If isPerfectBook is true, a START action is posted. Otherwise a RECOMMEND_PLAY_FIRST
            // event is posted instead.
            if (MediaMachine.currentMedia.isPerfectBook) {
                FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                    action = MediaAction.START
                    // Building the ready media and tagging its source both happen inside apply, so
                    // they are done before post dispatches the START action.
                    MediaMachine.buildReadyMediaByBook(MediaMachine.currentMedia)
                    MediaMachine.readyMedia.extra.source = source
                })
            } else {
                FEvent.get<Unit>("RECOMMEND_PLAY_FIRST").post(Unit)
            }
        }
        next()?.clickNoFast {
            FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                action = MediaAction.NEXT
            })
        }
        last()?.clickNoFast {
            FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                action = MediaAction.PRE
            })
        }
        rootHot()?.clickNoFast {
            ActivityUtil.getSuitableActivity(context)?.apply {
                // The tap does nothing unless both the fragment id and the book id are greater
                // than zero.
                if (MediaMachine.currentMedia.fragmentId > 0 && MediaMachine.currentMedia.bookId > 0) {
                    val currentDestination = findNavController(R.id.fragment_main)
                        .currentDestination
                    val msg = currentDestination?.label
                    // Detail navigation only starts from the home, favorites list or recently
                    // played destinations. From any other destination the tap is ignored.
                    if ("首页".equalSafe(msg) || "收藏列表".equalSafe(msg) || "最近播放".equalSafe(msg)
                    ) {
                        findNavController(R.id.fragment_main).navigate(
                            R.id.mediaDetailFragment,
                            Bundle().apply {
                                // Home maps to the "play bar" source. The other two labels are
                                // passed as they are; for example, from "最近播放" the source is
                                // "最近播放".
                                if ("首页".equalSafe(msg)) {
                                    putString("DETAIL_SOURCE", "播放条")
                                } else {
                                    putString("DETAIL_SOURCE", msg.toString())
                                }
                            })
                    }
                }
            }
        }
        playList()?.clickNoFast {
            if (MediaMachine.currentMedia.bookId > 0) {
                pointPlayListClick()
                // The nav controller is found from this view's own hierarchy, whereas rootHot
                // looks it up on the activity's R.id.fragment_main.
                Navigation.findNavController(this@PlayControlViewBase)
                    .navigate(R.id.playListFragment)
            } else {
                toast("请先点击书籍封面开始听书")
            }

        }
        collectHot()?.clickNoFast {
            if (MediaMachine.currentMedia.bookId > 0) {
                // Analytics are recorded before the login check, so a tap by a logged-out user is
                // still counted.
                pointCollectClick()
                if (FdUserManager.isLoggedIn) {
                    mListener?.onCollect()
                } else {
                    toast("登录之后才能操作哦")
                    LoginHelper.startLogin(it.context)
                }
            } else {
                toast("收藏失败,请先点击书籍封面开始听书")
            }
        }
        speed()?.clickNoFast {
            Sensor365Helper.clickDetail(LoginPointBean().apply {
                click_type = "倍速"
            })
            // The label is not set here. It changes when PlaySpeedManager calls back into
            // onSpeedChange.
            PlaySpeedManager.changeSpeed()
        }
    }

    private fun pointCollectClick() {
        // Only the detail-page variant reports favorite taps to analytics.
        if (this is DetailControlView) {
            Sensor365Helper.clickDetail(LoginPointBean().apply {
                var_id = MediaMachine.currentMedia.bookId.toString()
                var_name = MediaMachine.currentMedia.bookName
                click_type = "收藏"
            })
        }
    }

    private fun pointPlayListClick() {
        if (this is DetailControlView && MediaMachine.currentMedia.bookId > 0) {
            Sensor365Helper.clickDetail(LoginPointBean().apply {
                var_id = MediaMachine.currentMedia.bookId.toString()
                var_name = MediaMachine.currentMedia.bookName
                click_type = "播放列表"
            })
        }
    }

    /**
     * The listener is set before drawing. Both the base UI and the play-state UI are refreshed.
     */
    fun init(listener: PlayControlViewListener?) {
        mListener = listener
        updateBaseUi()
        updateUi()
    }


    /**
     * Registering the speed callback here pairs with removing it in onDetachedFromWindow, so a
     * detached bar gets no speed updates.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initClickListener()
        PlaySpeedManager.addPlaySpeedChangeCallback(this)
    }

    override fun onAudioPlayerStateChange(model: ProjectResourceIdModel?) {
        updateUi()
    }

    /**
     * The listener is not cleared on detach. The owner has to call this itself to drop the
     * reference.
     */
    fun onDestroy() {
        mListener = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        PlaySpeedManager.removePlaySpeedChangeCallback(this)
    }

    override fun onSpeedChange(playSpeedEnum: PlaySpeedManager.PlaySpeedEnum) {
        speed()?.text = playSpeedEnum.display
    }


    fun onUserRefresh() {
        // The favorite icon depends on login state, so a user change only needs the base UI
        // redrawn.
        updateBaseUi()
    }

    open fun updateBaseUi() {
        cover()?.loadCorner(
            context, MediaMachine.currentMedia.bookCoverUrl,
            holder = R.mipmap.bar_cover_holder
        )
        title()?.text = MediaMachine.currentMedia.bookName
        // The filled icon needs both conditions. For example, a favorite viewed while logged out
        // shows the unselected icon.
        if (MediaMachine.currentMedia.isFavorite && FdUserManager.isLoggedIn) {
            collect()?.setImageResource(R.mipmap.bottom_control_coll)
        } else {
            collect()?.setImageResource(R.mipmap.bottom_control_coll_nosel)
        }
        updatePersonUi()
        speed()?.text = PlaySpeedManager.currentSpeed.display
    }

    open fun updateUi() {
        // state 3: playing
        if (MediaMachine.state == 3) {
            play()?.setImageResource(R.mipmap.bottom_control_playing)
            // Cover, title and icons are refreshed only in the playing state. Other states just
            // swap the play icon.
            updateBaseUi()
        } else {
            play()?.setImageResource(R.mipmap.bottom_control_pause)
        }
    }

    /**
     * Hook for subclasses to draw user-specific parts. It runs at the end of every updateBaseUi.
     */
    open fun updatePersonUi() {

    }

    /**
     * Each accessor below returns null by default, which hides or disables that part. Subclasses
     * override the ones their layout provides.
     */
    open fun cover(): AppCompatImageView? {
        return null
    }

    open fun title(): AppCompatTextView? {
        return null
    }

    open fun play(): AppCompatImageView? {
        return null
    }

    open fun next(): View? {
        return null
    }

    open fun last(): View? {
        return null
    }

    open fun collect(): AppCompatImageView? {
        return null
    }


    /**
     * rootHot and collectHot are tap areas. The favorite icon itself is drawn on collect(), which
     * can be a different view.
     */
    open fun rootHot(): View? {
        return null
    }

    open fun playList(): AppCompatImageView? {
        return null
    }

    open fun collectHot(): View? {
        return null
    }

    open fun speed(): AppCompatTextView? {
        return null
    }
}
