/*
 * Base presenter that holds a softly referenced view, an injected model and a cache of generic
 * Types, and observes its owner's lifecycle. onCreate has to run before any stream is scheduled,
 * because lifeScheduler binds each stream to the stored owner. cacheLifeScheduler reads the
 * RxCache entry only when offline and otherwise fetches from the network with a first-remote
 * strategy. It unwraps the first result through cacheResult and then moves the work to io and the
 * result to main. onDestroy clears the view.
 */
package io.zaltevia.common.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.reflect.TypeToken
import com.rxjava.rxlife.ObservableLife
import com.rxjava.rxlife.RxLife
import com.zchu.rxcache.RxCache
import com.zchu.rxcache.data.CacheResult
import com.zchu.rxcache.stategy.CacheStrategy
import io.zaltevia.app.network.exception.OperationException
import io.zaltevia.app.network.integration.cache.FCache
import io.zaltevia.app.network.utils.RxDispatcher
import io.zaltevia.common.R
import io.zaltevia.lib_core.base.IBaseView
import io.zaltevia.lib_core.global.App
import io.zaltevia.lib_core.kotlin.SoftRef
import io.zaltevia.lib_core.utils.NetWorkUtils
import io.reactivex.Observable
import java.lang.reflect.Type
import javax.inject.Inject

abstract class BasePresenter<V : IBaseView, M : BaseModel> : DefaultLifecycleObserver {

    @Inject
    lateinit var cache: FCache<String, Any>

    //每个Presenter都持有一个Model和代理View对象
    @Inject
    lateinit var model: M
    /**
     * Held through SoftRef, so the view may already be gone; callers use mView?.
     */
    var mView by SoftRef<V?>(null)
    /**
     * Assigned in onCreate; calling lifeScheduler before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOwner: LifecycleOwner
    fun attachView(view: V) {
        this.mView = view
    }

    /**
     * 当同一数据请求链接带RXCache使用时 合并内容后返回正常的Observable数据
     */
    inline fun <reified T : Any> cacheLifeScheduler(
        net: Observable<T>, key: String
    ): ObservableLife<T> {
        // The Type is cached under the same key, so repeated calls reuse one TypeToken result.
        val type = getType<T>(key)
        // Offline, a cache hit is emitted first and take(1) ends the stream before the network
        // part is subscribed. Online, the filter empties the first part and concatWith falls
        // through to the network.
        val observable = Observable.just(type)
            .filter {
                !NetWorkUtils.isNetConnect(mView?.activityContext)
            }.flatMap { t ->
                RxCache.getDefault().load<T>(key, t).map { s -> cacheResult(s) }
            }.concatWith(
                net.compose(RxCache.getDefault().transformObservable(key, type, CacheStrategy.firstRemote()))
                    .map { s -> cacheResult(s) }
            )
            .take(1)
        return lifeScheduler(observable)
    }

    /**
     * 取出缓存结果中的数据，失败时抛出连接失败异常
     */
    fun <T> cacheResult(s: CacheResult<T>): T {
        // Any failure while extracting the data becomes an OperationException with code -102400
        // and the connect-failed text.
        try {
            return CacheResult.MapFunc<T>().apply(s)
        } catch (e: Exception) {
            throw OperationException(-102400, App.instance.getString(R.string.error_connect_failed))
        }
    }

    /**
     * 按key缓存泛型对应的Type
     */
    inline fun <reified T : Any> getType(key: String): Type {
        return if (cache.getValue(key) == null) {
            val type = object : TypeToken<T>() {}.type
            cache.put(key, type)
            type
        } else {
            cache.getValue(key) as Type
        }
    }

    /**
     * 生命周期管理
     */
    fun <T> lifeScheduler(observable: Observable<T>): ObservableLife<T> =
        observable.compose(RxDispatcher.ioMain()).`as`(RxLife.`as`(mOwner))

    override fun onCreate(owner: LifecycleOwner) {
        mOwner = owner;
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Drops the view so it is not reached after the owner is destroyed.
        mView = null;
        super.onDestroy(owner)
    }

}
