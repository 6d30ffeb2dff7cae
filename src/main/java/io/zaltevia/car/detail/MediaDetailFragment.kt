/*
 * Shows the detail screen for whatever MediaMachine.currentMedia holds: the cover, a blurred
 * background, title, author, collect state, two overlaid seek bars and a VIP prompt. init runs
 * from onCreateView, fills the views, wires clicks and registers mStatusObserver through the
 * presenter, which re-reads the current media on later state changes. Progress arrives through
 * updateProgressDisplays, which moves the bars and hands each position to onDiffRole to choose
 * between the permitted, trial and paywall texts, posting a pause once a non-permitted position
 * passes the trial limit. Observers come in pairs: the status one lives from onCreateView to
 * onDestroyView, and the user-refresh one from onCreate to onDestroy.
 */
package io.zaltevia.car.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.app.login.helper.LoginHelper
import io.zaltevia.app.point.LoginPointBean
import io.zaltevia.car.R
import io.zaltevia.car.databinding.FragmentDetailBinding
import io.zaltevia.car.entity.CollectBean
import io.zaltevia.car.pay.PayHelper
import io.zaltevia.car.point.Sensor365Helper
import io.zaltevia.car.view.bottomcontrol.BottomControlView
import io.zaltevia.car.view.bottomcontrol.PlayControlPresenter
import io.zaltevia.car.view.bottomcontrol.PlayControlView
import io.zaltevia.car.view.bottomcontrol.PlayControlViewListener
import io.zaltevia.common.config.ApolloConfigManager
import io.zaltevia.common.media.bean.MediaAction
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.helper.MediaRightChecker
import io.zaltevia.common.media.recorder.MediaRecorderManager
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.program.util.expand.getString as getResString
import io.zaltevia.common.program.util.expand.loadCorner
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.common.user.FdUserRole
import io.zaltevia.common.utils.ActivityUtil
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import io.zaltevia.lib_core.utils.SystemUtil
import io.zaltevia.lib_core.utils.TimeUtils
import io.zaltevia.lib_core.utils.imageloader.base.FdImageLoader
import javax.inject.Inject
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Registered under this ARouter path so it can be opened by route; Hilt supplies
 * mPlayControlPresenter.
 */
@Route(path = "/app/MediaDetailFragment")
@AndroidEntryPoint
class MediaDetailFragment : Hilt_MediaDetailFragment<MediaDetailPresenter, MediaDetailView, MediaDetailModel>(), MediaDetailView, PlayControlView {

    /**
     * Null before onCreateView and after onDestroyView, so every view access goes through safe
     * calls and does nothing outside that window.
     */
    private var mBinding: FragmentDetailBinding? = null

    /**
     * Attached to this fragment and added as a lifecycle observer in init, then removed from the
     * lifecycle in onDestroyView.
     */
    @Inject
    lateinit var mPlayControlPresenter: PlayControlPresenter

    /**
     * Gets status changes for the current resource from the presenter between init and
     * onDestroyView; every change updates the control view, and only MediaMachine.state values 3
     * and 4 do more.
     */
    private val mStatusObserver = object : Observer<ProjectResourceIdModel> {
        override fun onChanged(model: ProjectResourceIdModel) {
            mBinding?.viewControl?.onAudioPlayerStateChange(model)
            when (MediaMachine.state) {
                // Re-reads durations, position and metadata from MediaMachine.currentMedia, so the
                // whole screen follows a switched track.
                3 -> {
                    initUi()
                    updateUi()
                }
                // Int.MAX_VALUE is never below trialDuration, so without listen permission this
                // forces the post-trial texts and a pause action; with permission it only
                // refreshes the tip.
                4 -> {
                    onDiffRole(Int.MAX_VALUE)
                }
            }
        }
    }

    /**
     * Runs for each USER_REFRESH post for the whole fragment life, even while the view is gone,
     * which is why every binding access here is null-safe.
     */
    private val mUserRefreshObserver: Observer<Unit> = object : Observer<Unit> {
        override fun onChanged(t: Unit) {
            mBinding?.viewControl?.onUserRefresh()

            // Playback restarts only when the user is logged in and MediaMachine asks for a
            // refresh; START is posted 200 ms later on a Handler bound to the calling thread's
            // looper, after cacheResource has been cleared.
            if (FdUserManager.isLoggedIn && MediaMachine.refresh) {
                MediaMachine.cacheResource = false
                Handler().postDelayed({
                    FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                        action = MediaAction.START
                    })
                }, 200)
            }
        }
    }

    /**
     * True while a finger is down on seekBarBig; updateProgressDisplays then leaves that bar and
     * the max values alone, so playback ticks don't fight the drag.
     */
    var bigSeekBarTouched = false

    // <editor-fold desc="view actions handler" defaultstate="collapsed">

    private fun init() {
        // The control view gets mPlayControlListener, whose onCollect forwards to
        // mPlayControlPresenter.collectOrUn.
        mBinding?.viewControl?.init(mPlayControlListener)

        mPlayControlPresenter.attachView(this)
        lifecycle.addObserver(mPlayControlPresenter)

        // Hides the host activity's own bottom control bar while this screen shows its own control
        // view.
        activity?.findViewById<BottomControlView>(R.id.view_bottom)?.visibility = View.GONE

        // Source label for the analytics event, with a fixed default when no DETAIL_SOURCE
        // argument is given.
        val detailSource: String = arguments?.getString("DETAIL_SOURCE") ?: "播放条"

        // updateUi sets the presenter's mModel and the static views before initUi derives
        // durations and position from the same current media.
        updateUi()
        initClick()
        initUi()

        // 神策埋点
        Sensor365Helper.showDetail(LoginPointBean().apply {
            var_id = "${MediaMachine.currentMedia.bookId}"
            var_name = MediaMachine.currentMedia.bookName ?: ""
            one_class = MediaMachine.currentMedia.bookCategoryName ?: ""
            pre_pt = detailSource
        })

        (presenter as MediaDetailPresenter).registerObserver(this, mStatusObserver)
    }

    /**
     * isHasVip is read once here, so the VIP button keeps its renew or open handler until the view
     * is recreated, even if the role changes later.
     */
    private fun initClick() {
        if (FdUserManager.isHasVip()) {
            mBinding?.llOpenVip?.clickNoFast {
                if (FdUserManager.isLoggedIn) {
                    // 神策埋点
                    Sensor365Helper.clickDetail(LoginPointBean().apply {
                        var_id = "${MediaMachine.currentMedia.bookId}"
                        var_name = MediaMachine.currentMedia.bookName
                        click_type = "续费VIP"
                    })
                    // it is the clicked view, passed to the payment helper along with the activity
                    // context.
                    PayHelper.startRenew(activityContext, it)
                } else {
                    LoginHelper.startLogin(activityContext)
                }
            }
        } else {
            mBinding?.llOpenVip?.clickNoFast {
                if (FdUserManager.isLoggedIn) {
                    // 神策埋点
                    Sensor365Helper.clickDetail(LoginPointBean().apply {
                        var_id = "${MediaMachine.currentMedia.bookId}"
                        var_name = MediaMachine.currentMedia.bookName
                        click_type = "开通VIP"
                    })
                    PayHelper.startOpen(activityContext, it)
                } else {
                    LoginHelper.startLogin(activityContext)
                }
            }
        }

        // Back resolves a suitable activity from the fragment context and triggers its back
        // handling; with no such activity the click does nothing.
        mBinding?.ivBack?.clickNoFast {
            ActivityUtil.getSuitableActivity(context)?.onBackPressed()
        }
        mBinding?.includeClCollect?.clLayout?.clickNoFast {
            // A bookId of 0 or below means nothing is loaded, so collecting is refused with a
            // toast and neither login nor the presenter is reached.
            if (MediaMachine.currentMedia.bookId > 0L) {
                // 神策埋点
                Sensor365Helper.clickDetail(LoginPointBean().apply {
                    var_id = "${MediaMachine.currentMedia.bookId}"
                    var_name = MediaMachine.currentMedia.bookName
                    click_type = "收藏"
                })
                // Logged-out users get a toast and the login screen; only logged-in users reach
                // collectOrUn.
                if (FdUserManager.isLoggedIn) {
                    mPlayControlListener.onCollect()
                } else {
                    "登录之后才能操作哦".toast()
                    LoginHelper.startLogin(it.context)
                }
            } else {
                "暂无播放信息".toast()
            }
        }
    }

    /**
     * Copies permission, durations and saved position for MediaMachine.currentMedia into the
     * presenter, then sizes both seek bars from them. It runs from init and again for state 3,
     * replacing earlier listeners and values each time.
     */
    private fun initUi() {
        (presenter as MediaDetailPresenter).hasPermission =
            MediaRightChecker.hasListenPermission(MediaMachine.currentMedia)

        (presenter as MediaDetailPresenter).totalDuration = (MediaMachine.currentMedia.duration * 1000).toInt()
        (presenter as MediaDetailPresenter).trialDuration = 1000L * MediaMachine.currentMedia.trialDuration.toLong()

        (presenter as MediaDetailPresenter).currentPosition = MediaRecorderManager.getRecordedPosition(MediaMachine.currentMedia.uniqueId)

        // totalDuration is in milliseconds: a duration of 90 gives 90000, which both bars use as
        // max; trialDuration is scaled the same way, so 30 becomes 30000.
        mBinding?.seekBarBig?.max = (presenter as MediaDetailPresenter).totalDuration
        mBinding?.seekBarBig?.secondaryProgress = 0
        mBinding?.seekBar?.max = (presenter as MediaDetailPresenter).totalDuration
        mBinding?.seekBar?.secondaryProgress = 0
        // The big bar stays transparent except while touched: down or move shows its drawable,
        // hides the thin bar and previews the dragged time; up or cancel copies its progress to
        // the thin bar and makes it transparent again.
        mBinding?.seekBarBig?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val action = event?.action
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                    bigSeekBarTouched = true
                    mBinding?.seekBar?.visibility = View.INVISIBLE
                    mBinding?.seekBarBig?.progressDrawable =
                        context?.getDrawable(R.drawable.seekbar_style_big_audio)
                    mBinding?.tvDurationCurrent?.text = TimeUtils.millsecondsToStr(mBinding?.seekBarBig?.progress ?: 0)
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    bigSeekBarTouched = false
                    mBinding?.seekBar?.progress = mBinding?.seekBarBig?.progress ?: 0
                    mBinding?.seekBar?.visibility = View.VISIBLE
                    mBinding?.seekBarBig?.progressDrawable = ColorDrawable(Color.TRANSPARENT)
                }
                // Returning false leaves the event to the SeekBar itself, so dragging and the
                // shared seekBarListener still work.
                return false
            }
        })
        // Both bars share the presenter's seekBarListener, so seeking on either is handled the
        // same way.
        mBinding?.seekBar?.setOnSeekBarChangeListener((presenter as MediaDetailPresenter).seekBarListener)
        mBinding?.seekBarBig?.setOnSeekBarChangeListener((presenter as MediaDetailPresenter).seekBarListener)
        mBinding?.tvDurationTotal?.text = TimeUtils.millsecondsToStr((presenter as MediaDetailPresenter).totalDuration)
        mBinding?.tvDurationCurrent?.text = TimeUtils.millsecondsToStr((presenter as MediaDetailPresenter).currentPosition)
        mBinding?.seekBar?.progress = (presenter as MediaDetailPresenter).currentPosition
        mBinding?.seekBarBig?.progress = (presenter as MediaDetailPresenter).currentPosition
        // Applies the permission and trial texts for the restored position right away, before any
        // progress update arrives.
        onDiffRole((presenter as MediaDetailPresenter).currentPosition)

        // 活动文字
        if (FdUserManager.getUserRole() != FdUserRole.VIP) {
            // For non-VIP users the activity tip shows the configured prompt, or is hidden when
            // the prompt is null or empty; for VIP users its visibility is left as it was.
            if (ApolloConfigManager.getActivityConfig().activityPrompt.isNullOrEmpty()) {
                mBinding?.tvActivityTip?.visibility = View.GONE
            } else {
                mBinding?.tvActivityTip?.visibility = View.VISIBLE
                mBinding?.tvActivityTip?.text = ApolloConfigManager.getActivityConfig().activityPrompt
            }
        }
        // 横屏适配
        if (!isDesignHeight720 && !SystemUtil.isVerticalScreen()) {
            // In landscape on layouts not designed for height 720, this moves the title, cover and
            // both bars down by fixed mm values converted to pixels; a margin changes only when
            // the params are ConstraintLayout ones.
            val params = mBinding?.tvTitle?.layoutParams
            if (params is ConstraintLayout.LayoutParams) {
                params.topMargin = AutoSizeUtils.mm2px(activityContext, 300f)
            }
            mBinding?.tvTitle?.requestLayout()
            val coverParams = mBinding?.ivCover?.layoutParams
            if (coverParams is ConstraintLayout.LayoutParams) {
                coverParams.topMargin = AutoSizeUtils.mm2px(activityContext, 172f)
            }
            mBinding?.ivCover?.requestLayout()

            val seekBarParams = mBinding?.seekBar?.layoutParams
            if (seekBarParams is ConstraintLayout.LayoutParams) {
                seekBarParams.topMargin = AutoSizeUtils.mm2px(activityContext, 170f)
            }
            mBinding?.seekBar?.requestLayout()

            val seekBarBigParams = mBinding?.seekBarBig?.layoutParams
            if (seekBarBigParams is ConstraintLayout.LayoutParams) {
                seekBarBigParams.topMargin = AutoSizeUtils.mm2px(activityContext, 158f)
            }
            mBinding?.seekBarBig?.requestLayout()

        }
    }

    /**
     * 播放进度条更新
     *
     * @param progress 当前进度
     * @param bufferingPosition 缓存进度
     */
    override fun updateProgressDisplays(progress: Int, bufferingPosition: Int?) {
        // While the big bar is dragged, playback skips it so the thumb stays under the finger; the
        // thin bar and the time text still follow playback.
        if (!bigSeekBarTouched) {
            mBinding?.seekBarBig?.progress = progress
        }
        mBinding?.seekBar?.progress = progress
        mBinding?.tvDurationCurrent?.text = TimeUtils.millsecondsToStr(progress)
        // A position past the known length grows the length to match: with totalDuration 90000 and
        // progress 90500, the total text and both maxes become 90500. This is skipped during a
        // drag.
        if (progress > (presenter as MediaDetailPresenter).totalDuration && !bigSeekBarTouched) {
            (presenter as MediaDetailPresenter).totalDuration = progress
            mBinding?.tvDurationTotal?.text = TimeUtils.millsecondsToStr(progress)
            mBinding?.seekBar?.max = progress
            mBinding?.seekBarBig?.max = progress
        }
        // Called on every update, so the texts switch at the trial boundary, and for each update
        // past it without permission another pause is posted.
        onDiffRole(progress)
    }

    /**
     * Chooses the tip and button texts for a position in milliseconds from permission, trial
     * length, login state and role.
     */
    private fun onDiffRole(position: Int) {
        if ((presenter as MediaDetailPresenter).hasPermission) {
            mBinding?.tvTip?.visibility = View.GONE
            mBinding?.tvOpenVip?.visibility = View.GONE
            // With permission the VIP button is hidden, and the tip appears only for clock
            // participants, showing the finished or ongoing text.
            if (ApolloConfigManager.getClockConfigBean().isParticipate) {
                mBinding?.tvTip?.visibility = View.VISIBLE
                if (ApolloConfigManager.getClockConfigBean().isFinished) {
                    mBinding?.tvTip?.text = getResString(R.string.media_detail_clock_finished)
                } else {
                    mBinding?.tvTip?.text = getResString(R.string.media_detail_clock_tip)
                }
            }
        } else {
            mBinding?.tvTip?.visibility = View.VISIBLE
            mBinding?.tvOpenVip?.visibility = View.VISIBLE
            // Only positions strictly below the limit count as trial: with trialDuration 30000,
            // position 29999 shows the trial time and 30000 falls through to the paywall branch.
            if (position < (presenter as MediaDetailPresenter).trialDuration) {
                // 试听
                mBinding?.tvTip?.text = (presenter as MediaDetailPresenter).getTrialTime()
                // In trial, a logged-out user sees the login text, a user who is neither VIP nor
                // expired VIP sees the open text, and every other user sees the renew text.
                when {
                    !FdUserManager.isLoggedIn ->
                        mBinding?.tvOpenVip?.text = "立即登录"
                    FdUserManager.getUserRole() != FdUserRole.VIP && FdUserManager.getUserRole() != FdUserRole.VIP_EXPIRED ->
                        mBinding?.tvOpenVip?.text = "立即开通"
                    else ->
                        mBinding?.tvOpenVip?.text = "立即续费"
                }
            } else {
                when {
                    // After the trial, VIP and expired VIP roles are checked before login state,
                    // so those roles get the renew texts whatever isLoggedIn says.
                    FdUserManager.getUserRole() == FdUserRole.VIP || FdUserManager.getUserRole() == FdUserRole.VIP_EXPIRED -> {
                        mBinding?.tvTip?.text = getResString(R.string.detail_pay_renew_tip)
                        mBinding?.tvOpenVip?.text = "立即续费"
                    }
                    !FdUserManager.isLoggedIn -> {
                        mBinding?.tvTip?.text = getResString(R.string.media_detail_free_get_vip)
                        mBinding?.tvOpenVip?.text = "立即登录"
                    }
                    else -> {
                        mBinding?.tvTip?.text = getResString(R.string.detail_pay_open_tip)
                        mBinding?.tvOpenVip?.text = "立即开通"
                    }
                }

                // Asks MEDIA_ACTION listeners to pause once a non-permitted position reaches the
                // trial limit.
                FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply { action = MediaAction.PAUSE })

            }
        }
    }

    /**
     * After a collect toggle, refreshes the control view and this screen's collect button, then
     * posts USER_COLLECTED_REFRESH so other observers reload.
     */
    override fun onCollectSuccess(collectBean: CollectBean?) {
        mBinding?.viewControl?.updateBaseUi()
        updateCollectUi()

        FEvent.get<Unit>("USER_COLLECTED_REFRESH").post(Unit)
    }

    /**
     * Points the presenter's model at the current media and fills the cover, title, author and a
     * blurred copy of the cover, at blur value 128, as background.
     */
    private fun updateUi() {
        (presenter as MediaDetailPresenter).mModel = MediaMachine.currentMedia

        mBinding?.ivCover?.loadCorner(context, MediaMachine.currentMedia.bookCoverUrl, 20)
        mBinding?.tvTitle?.text = MediaMachine.currentMedia.bookName
        mBinding?.tvAuthor?.text = MediaMachine.currentMedia.bookAuthorName
        FdImageLoader.with(context).loadModel(MediaMachine.currentMedia.bookCoverUrl).blurValue(128).into(mBinding?.bgBlur)

        updateCollectUi()
    }

    private fun updateCollectUi() {
        // Shown as collected only when the media is a favourite and the user is logged in, so
        // logging out reverts it to the plain state.
        if (MediaMachine.currentMedia.isFavorite && FdUserManager.isLoggedIn) {
            mBinding?.includeClCollect?.ivCollection?.setImageResource(R.mipmap.bottom_control_coll)
            mBinding?.includeClCollect?.tvCollect?.text = "已收藏"
        } else {
            mBinding?.includeClCollect?.ivCollection?.setImageResource(R.mipmap.bottom_control_coll_nosel)
            mBinding?.includeClCollect?.tvCollect?.text = "收藏"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // observeForever is not tied to a lifecycle, so the matching removeObserver in onDestroy
        // is what stops updates from reaching this fragment after it is gone.
        FEvent.get<Unit>("USER_REFRESH").observeForever(mUserRefreshObserver)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
                             ): View? {
        // In portrait, density is converted before inflating, so the layout's dimensions resolve
        // against verticalBasedHeight.
        if (isVerticalOrientation) {
            AutoSizeCompat.autoConvertDensityBaseOnHeight(resources, verticalBasedHeight)
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail, container, false)

        // init reads the binding, so it runs only after inflation.
        init()

        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        FEvent.get<Unit>("USER_REFRESH").removeObserver(mUserRefreshObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        (presenter as MediaDetailPresenter).unRegisterObserver(mStatusObserver)

        // Teardown mirrors init: the status observer is removed above, then the control view is
        // destroyed and the play-control presenter leaves the lifecycle.
        mBinding?.viewControl?.onDestroy()

        lifecycle.removeObserver(mPlayControlPresenter)

        // Clears any pending Glide load into the blur background; any exception is reported as
        // caught and printed, so teardown goes on.
        try {
            Glide.with(activityContext).clear(mBinding!!.bgBlur)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            e.printStackTrace()
        }

        // Unbinding and nulling the binding closes the window in which view updates take effect.
        mBinding?.unbind()
        mBinding = null
    }

    /**
     * Handles collect requests from both the control view and this screen's collect button; init
     * passes whatever listener is set at that moment to the control view.
     */
    var mPlayControlListener: PlayControlViewListener =
            object : PlayControlViewListener {
                override fun onCollect() {
                    mPlayControlPresenter.collectOrUn()
                }
            }

    // </editor-fold>

}
