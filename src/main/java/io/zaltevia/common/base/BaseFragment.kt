/*
 * Fragment base that attaches the injected presenter and registers it as a lifecycle observer in
 * onCreate, then unregisters it in onDestroy. It shows a LoadingDialog and toasts through the
 * hosting activity. In portrait it reapplies AutoSize density against a design 1080 units wide, in
 * both onCreate and onViewCreated.
 */
package io.zaltevia.common.base

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter

import io.zaltevia.lib_core.base.IBaseView
import io.zaltevia.lib_core.utils.SystemUtil
import io.zaltevia.view.dialog.LoadingDialog

import javax.inject.Inject

import me.jessyan.autosize.AutoSizeCompat

abstract class BaseFragment<P : BasePresenter<V, M>, V : IBaseView, M : BaseModel> : Fragment(), IBaseView {
    private var mLoadingDialog: LoadingDialog? = null

    @Inject
    lateinit var presenter: P

    /**
     *  是否是标准的720P
     */
    var isDesignHeight720 = true


    private fun resetVerticalOrientation() {
        if (isVerticalOrientation) {
            // The true flag scales by width, so the screen width maps to 1080 design units;
            // landscape leaves density unchanged.
            AutoSizeCompat.autoConvertDensity(super.getResources(), verticalBasedWidth, true)
        }
    }

    var isVerticalOrientation = SystemUtil.isVerticalScreen()

    val verticalBasedWidth = 1080f

    val verticalBasedHeight = 1920f

    fun <T : View> findViewById(id: Int): T? {
        // Returns null before onCreateView or after the view is destroyed.
        return view?.findViewById(id)
    }

    override fun getActivityContext(): AppCompatActivity {
        // Throws when the fragment is detached, since activity is then null.
        return activity as AppCompatActivity
    }

    override fun hideDialog() {
        activity?.let {
            // Does nothing when detached or the activity is finishing or destroyed; only a showing
            // dialog is dismissed and cleared.
            if (mLoadingDialog != null){
                if (!it.isFinishing && !it.isDestroyed) {
                    if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
                        mLoadingDialog!!.dismiss()
                        mLoadingDialog = null
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // presenter must be assigned before this point or the lateinit access throws.
        presenter.attachView(this as V)
        lifecycle.addObserver(presenter)
        isDesignHeight720 = SystemUtil.isDesignHeight720()
        resetVerticalOrientation()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(presenter)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetVerticalOrientation()
    }

    override fun shortShow(msg: String?) {
        Toast.makeText(getActivityContext(), msg, Toast.LENGTH_LONG).show()
    }

    override fun shortShow(strId: Int) {
    }

    override fun showDialog() {
        showDialog("")
    }

    override fun showDialog(msg: String?) {
        activity?.let {
            if (!it.isFinishing) {
                if (mLoadingDialog == null || !mLoadingDialog!!.isShowing) {
                    mLoadingDialog = LoadingDialog(getActivityContext())
                    mLoadingDialog!!.show()
                }
            }
        }
    }

    override fun showErrorMessage(err: String?) {
    }

    override fun showErrorMessage(idRes: Int) {
    }

}
