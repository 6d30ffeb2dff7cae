/*
 * Base activity that attaches an injected presenter, fixes the orientation to portrait or
 * landscape, and rewraps the window content in a MyFrameLayout offset for some channels and
 * vehicle platforms. onCreate attaches the presenter and registers it as a lifecycle observer. The
 * subclass's setContentView then rebuilds the decor view, and onPostCreate adds a watermark on
 * test channels. Taps outside the focused EditText hide the keyboard, and key presses also go to
 * GuangQiService on vehicle platforms.
 */
package io.zaltevia.common.base

import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.util.PlatformUtil
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.jaeger.library.StatusBarUtil
import com.tencent.bugly.crashreport.CrashReport

import io.zaltevia.common.media.service.GuangQiService
import io.zaltevia.common.widget.MyFrameLayout
import io.zaltevia.lib_core.base.IBaseView
import io.zaltevia.lib_core.utils.AppInfoUtils
import io.zaltevia.lib_core.utils.SystemUtil
import io.zaltevia.view.dialog.LoadingDialog

import javax.inject.Inject

import me.aurelion.x.ui.view.watermark.WaterMarkManager
import me.aurelion.x.ui.view.watermark.WaterMarkView
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.utils.AutoSizeUtils

abstract class BaseActivity<P : BasePresenter<V, M>, V : IBaseView, M : BaseModel> : AppCompatActivity(), IBaseView {
    @Inject
    lateinit var presenter: P

    private var mLoadingDialog: LoadingDialog? = null

    /**
     * Picks the top offset: 80 mm for channel "ChangAnQiChe", 98 mm for vehicle platforms 50, 52
     * or 53, otherwise 0, each turned into pixels by AutoSizeUtils.
     */
    private fun changeToMyFrameLayout() {
        var transY: Int
        val channel = AppInfoUtils.getChannel(this)
        when (channel) {
            "ChangAnQiChe" -> transY = AutoSizeUtils.mm2px(this, 80f)
            else -> {
                transY = when (PlatformUtil.getInstance(this).vehiclePlatform) {
                    50, 52, 53 -> AutoSizeUtils.mm2px(this, 98f)
                    else -> 0
                }
            }
        }
        val viewGroup = window.decorView as ViewGroup
        val count = viewGroup.childCount
        if (count > 0) {
            // Children are copied out before removeAllViews so they can be re-added, in their
            // original order, under the new wrapper.
            val childList = mutableListOf<View>()
            for (i in 0 until count) {
                childList.add(viewGroup.getChildAt(i))
            }
            viewGroup.removeAllViews()
            val myFrameLayout = MyFrameLayout(this, statusBarTop = transY)
            childList.forEach {
                myFrameLayout.addView(it)
            }
            viewGroup.addView(myFrameLayout)
            // The background moves from the decor view to the wrapper, so only the wrapper paints
            // it.
            myFrameLayout.background = viewGroup.background
            viewGroup.background = null
        }
    }


    private fun hide(myBinder: IBinder?) {
        if (myBinder == null) {
            return
        }
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
        imm.hideSoftInputFromWindow(myBinder, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    var isVerticalOrientation = SystemUtil.isVerticalScreen()

    /**
     * True only when the focused view is an EditText and the raw touch is on or beyond its edges;
     * with left 100 and width 200, rawX 300 counts as outside.
     */
    private fun show(view: View?, event: MotionEvent): Boolean {
        if (null != view) {
            if (view is EditText) {
                val location = intArrayOf(0, 0)
                view.getLocationOnScreen(location)
                val left: Int = location[0]
                val top: Int = location[1]
                val bottom: Int = top + view.height
                val right: Int = left + view.width
                return event.rawX <= left || event.rawX >= right || event.rawY <= top || event.rawY >= bottom
            }
        }
        return false
    }

    ///管理键盘的核心代码---点击键盘外隐藏键盘
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Checked only on ACTION_DOWN, and the event still goes to super, so the tap reaches its
        // target after the keyboard hides.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (show(view, event)) {
                view?.let { hide(it.windowToken) }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun getResources(): Resources {
        try {
            // Off the main thread the conversion is posted to the UI thread and unconverted
            // resources return at once; portrait skips conversion. Exceptions are reported to
            // CrashReport and swallowed.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                runOnUiThread {
                    if (!isVerticalOrientation) {
                        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
                    }
                }
            } else {
                if (!isVerticalOrientation) {
                    AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
                }
            }
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            e.printStackTrace()
        }

        return super.getResources()
    }

    override fun hideDialog() {
        mLoadingDialog?.let {
            // Dismisses only while the activity is alive; a dialog that is not showing keeps its
            // reference.
            if (!isFinishing && !isDestroyed) {
                if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
                    mLoadingDialog!!.dismiss()
                    mLoadingDialog = null
                }
            }
        }
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // presenter must already be assigned here or the lateinit access throws; the unchecked
        // cast assumes the subclass implements V.
        presenter.attachView(this as V)
        lifecycle.addObserver(presenter)
        requestedOrientation = if (SystemUtil.isVerticalScreen()) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addObserver from onCreate; the watermark exists only if onPostCreate made it.
        lifecycle.removeObserver(presenter)

        mWmv?.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val platform = PlatformUtil.getInstance(this)
        // Any positive vehicle platform forwards the key code, and default handling still runs
        // afterward.
        if (platform.vehiclePlatform > 0) {
            GuangQiService.handleKey(keyCode)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun shortShow(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun shortShow(strId: Int) {
    }

    override fun showDialog() {
        if (!isFinishing) {
            // Replaces a dialog that exists but is not showing; does nothing while finishing.
            if (mLoadingDialog == null || !mLoadingDialog!!.isShowing) {
                mLoadingDialog = LoadingDialog(getActivityContext())
                mLoadingDialog!!.show()
            }
        }
    }

    override fun showDialog(msg: String?) {
    }

    override fun showErrorMessage(err: String?) {
    }

    override fun showErrorMessage(idRes: Int) {
    }

    private var mWmv: WaterMarkView? = null

    private var viewAdd = false

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // viewAdd stops a second watermark from being added on top of android.R.id.content.
        if (!viewAdd && AppInfoUtils.isTestChannel(this)) {
            mWmv = WaterMarkManager.getView(this)
            findViewById<ViewGroup>(android.R.id.content).addView(mWmv)
            viewAdd = true
        }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        StatusBarUtil.setColor(this, 0x00000000, 0);
        // Must follow super.setContentView, which creates the children being moved; only this
        // layout-resource overload rewraps.
        changeToMyFrameLayout()

    }

}
