/*
 * Fragment base that inflates its view through the data binding class given as its first type
 * argument, found by reflection. It then calls init and initListener before returning the root.
 * The binding lives from onCreateView to onDestroyView, where the doOnDestroyView hook runs before
 * the binding is unbound and cleared.
 */
package io.zaltevia.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import io.zaltevia.lib_core.base.IBaseView

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseDataBindingFragment<D : ViewDataBinding, P : BasePresenter<V, M>, V : IBaseView, M : BaseModel> : BaseFragment<P, V, M>() {
    var mBinding: D? = null

    /**
     * Works only when the concrete fragment extends this class directly with a concrete binding
     * type; otherwise it returns null.
     */
    private fun getGenericClass(): Class<D>? {
        try {
            javaClass?.let {
                val genericSuperClass: Type? = it.genericSuperclass
                if (genericSuperClass is ParameterizedType) {
                    val actualTypeArguments = genericSuperClass.actualTypeArguments
                    actualTypeArguments?.let {
                        return it[0] as Class<D>
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            getGenericClass()?.let { cls ->
                if (ViewDataBinding::class.java.isAssignableFrom(cls)) {
                    // Calls the generated static inflate(LayoutInflater); any failure is printed
                    // and yields a null view.
                    var inflate = cls.getDeclaredMethod("inflate", LayoutInflater::class.java)
                    inflate.isAccessible = true
                    mBinding = inflate.invoke(null, inflater) as D
                    init()
                    initListener()
                    return mBinding?.root
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        doOnDestroyView()
        mBinding?.unbind()
        mBinding = null
    }

    open fun doOnDestroyView() {
    }

    abstract fun init()

    abstract fun initListener()
}
