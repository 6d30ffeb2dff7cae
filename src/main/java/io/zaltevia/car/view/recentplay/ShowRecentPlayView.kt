/*
 * Shows a dismissible card offering to resume the account's most recent play when it differs from
 * what this device last played. getRecentPlay checks login, VIP status and the alreadyHandle flag,
 * then fetches the server's recent list and the last play position on IO. It switches to Main to
 * fill and show the card, which hides itself after five seconds. The continue button turns the
 * fetched records in mHistoryList into the play list and posts a START action for the first one.
 * hide sets alreadyHandle, so after the card is closed, timed out or used, later calls and pending
 * requests do nothing.
 */
package io.zaltevia.car.view.recentplay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.car.R
import io.zaltevia.car.api.MainApi
import io.zaltevia.car.databinding.ViewRecentPlayBinding
import io.zaltevia.car.historylist.page.HistoryListBean
import io.zaltevia.car.media.PlayListConvertUtil
import io.zaltevia.car.search.point.SearchPointBean
import io.zaltevia.car.search.point.SearchPointHelper
import io.zaltevia.common.media.bean.MediaAction
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.bean.PlayData
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.playlist.PlayListManager
import io.zaltevia.common.media.recorder.MediaRecorderManager
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.program.util.expand.loadCorner
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.common.utils.expand.formatReadText
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.utils.SharePreferencesUtil
import io.zaltevia.lib_core.utils.TimeUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ShowRecentPlayView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : Hilt_ShowRecentPlayView(context, attributeSet) {
    /**
     * Inflated and attached during construction, so the init block below can bind click handlers
     * to its views.
     */
    val mViewRecentPlayBinding: ViewRecentPlayBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_recent_play, this, true
        )

    /**
     * Only hide sets this, and nothing clears it, so it blocks new fetches and pending display for
     * the rest of this view's life.
     */
    var alreadyHandle = false

    @Inject
    lateinit var api: MainApi

    /**
     * Set by getRecentPlay from the server's records; while it is null the continue button does
     * nothing.
     */
    var mHistoryList: List<HistoryListBean>? = null

    init {
        mViewRecentPlayBinding.apply {
            // Closing reports a click point with the close label, then hides the card.
            ivClose.clickNoFast {
                SearchPointHelper.showHomeResumeClick(SearchPointBean().apply {
                    type = "关闭"
                })
                hide()
            }
            // Replaces the current play list with the fetched records, converted under the history
            // title, then starts the first record.
            tvContinuePlay.clickNoFast {
                mHistoryList?.let { list ->
                    PlayListManager.updatePlayList(
                        PlayListConvertUtil.getBookListByRecentList(
                            context.resources.getString(R.string.history_title),
                            list.toMutableList()
                        ),
                        "最近播放"
                    )
                    list[0]?.let { book ->
                        FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                            action = MediaAction.START
                            // readyMedia is filled while the bean is being built, so it holds the
                            // first record's book, fragment and cover before the START action is
                            // posted.
                            MediaMachine.readyMedia.apply {
                                bookId = book.bookId
                                fragmentId = book.fragmentId
                                bookName = book.bookTitle
                                bookCoverUrl = book.iconUrl
                                duration = book.duration
                                extra.source = "书籍列表"
                            }
                        })
                    }
                    hide()
                    SearchPointHelper.showHomeResumeClick(SearchPointBean().apply {
                        type = "继续播放"
                    })
                }
            }
        }
    }

    /**
     * Besides hiding the view, marks the card as handled, so neither getRecentPlay nor a request
     * already in flight can show it again.
     */
    internal fun hide() {
        if (context == null) return
        alreadyHandle = true
        visibility = View.GONE

    }

    var TAG = "ShowRecentPlayView"
    /**
     * Runs only if the context is a LifecycleOwner, because the work is launched in that owner's
     * lifecycleScope and ends with it.
     */
    fun getRecentPlay() {
        if (FdUserManager.isLoggedIn.not() ||
            FdUserManager.isUserVip().not() ||
            alreadyHandle
        ) return

        val isFirstLogin = SharePreferencesUtil.getInstance().getBoolean(
            "APP_CONFIG", "sp_first_login", true
        )
        var list = MediaRecorderManager.getRecorderDao().getAllData()
        // On a first login with no local play records there is nothing to resume, so no request is
        // made.
        if (isFirstLogin && list.isNullOrEmpty()) return
        (context as? LifecycleOwner)?.lifecycleScope?.launch(Dispatchers.IO) {
            try {
                // Requests the first page of up to 20 records; only the first record is offered on
                // the card.
                val data = api.getRecentList(FdUserManager.userToken,1,20)
                val playRecords = data.data?.playRecords
                var book = playRecords?.let { if(it.size>0)it[0] else null }
                if (book == null) {
                    mHistoryList = playRecords
                    return@launch
                }
                var current = PlayListManager.getLastPlaying()

                //最后播放都一样
                if (current?.bookId == book.bookId) {
                    // The card stays hidden, but the records are still kept for the continue
                    // button.
                    mHistoryList = playRecords
                    return@launch
                }
                // Asks for the last play position of that one book, sent as a single PlayData of
                // type "1" with the user token.
                val playData = PlayData().apply {
                    this.varId = book.bookId.toString()
                    this.type = "1"
                }
                val map = mutableMapOf<String, Any>()
                map["playDataList"] = listOf(playData)
                map["token"] = FdUserManager.userToken

                val getDeviceRecentPlayRecord =
                    FdUserManager.api.getLastRecentPlayTime(map)?.data?.firstOrNull()
                // With no position record the card is not shown and mHistoryList keeps its
                // previous value.
                if (getDeviceRecentPlayRecord == null) return@launch
                withContext(Dispatchers.Main) {
                    // A request still in flight when the card was closed or hid must not show it again.
                    if (alreadyHandle) return@withContext
                    SearchPointHelper.showHomeResumeLoad()
                    visibility = View.VISIBLE
                    mViewRecentPlayBinding.apply {
                        ivCover.loadCorner(context, book.iconUrl, 10)
                        tvBookName.text = book.bookTitle
                        tvPlayCount.text = formatReadText(book.readCount.toLong())
                        // The position shows only when it is strictly between zero and the book's
                        // duration. For example, an endPosNum of 90 becomes 90000 before it is
                        // formatted.
                        if (getDeviceRecentPlayRecord.endPosNum > 0 && getDeviceRecentPlayRecord.endPosNum < book.duration) {
                            tvPlayDuration.text =
                                "上次在其他设备听到 ${TimeUtils.millsecondsToStr(getDeviceRecentPlayRecord.endPosNum.toInt() * 1000)}"
                        }
                        // The auto-dismiss goes through hide, so the card counts as handled even
                        // if the user ignored it.
                        postDelayed({
                            hide()
                        }, 5000)
                    }
                }
                // Runs on the IO dispatcher after the Main block returns, whether or not the card
                // was shown.
                mHistoryList = playRecords
            } catch (e: Exception) {
                e.printStackTrace()
                // Exceptions from either request or from the UI update are printed and reported
                // through Bugly instead of ending the coroutine with an error.
                CrashReport.postCatchedException(e)
            }
        }

    }

}
