package io.zaltevia.event.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.zaltevia.event.logger.Logger
import io.zaltevia.event.logger.LoggerManager
import io.zaltevia.event.utils.AppUtils
import java.io.Serializable
import java.util.logging.Level

/**
 * Core of the event bus: one LiveData per key. A plain observer only gets values posted after it
 * registered; a sticky observer also gets the latest value. Values posted across app/process go out
 * as a broadcast and come back in through the receiver registered by registerReceiver(), which
 * takes them only from apps holding the signature permission PERMISSION_IPC.
 */
object LiveEventBusCore {
    private const val ACTION_IPC = "intent.action.ACTION_LEB_IPC"
    private const val KEY_EVENT = "leb_ipc_key"
    private const val KEY_VALUE = "leb_ipc_value"
    private const val PERMISSION_IPC = "io.zaltevia.event.permission.IPC"

    private val bus = HashMap<String, LiveEvent<Any?>>()
    private val observableConfigs = HashMap<String, ObservableConfig>()
    private val config = Config()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val logger = LoggerManager(object : Logger {
        override fun log(level: Level, msg: String?) {
            android.util.Log.println(android.util.Log.INFO, "LiveEventBus", "[$level] $msg")
        }

        override fun log(level: Level, msg: String?, th: Throwable?) {
            android.util.Log.println(android.util.Log.INFO, "LiveEventBus", "[$level] $msg ${th?.message}")
        }
    })
    private var lifecycleObserverAlwaysActive = true
    private var autoClear = false
    private var receiverRegistered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val key = intent?.getStringExtra(KEY_EVENT) ?: return
            val value = intent.extras?.get(KEY_VALUE)
            logger.log(Level.INFO, "receive broadcast key: $key value: $value")
            with<Any?>(key).post(value)
        }
    }

    @JvmStatic
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String): EventObservable<T> {
        return bus.getOrPut(key) { LiveEvent(key) } as EventObservable<T>
    }

    @JvmStatic
    fun config(): Config = config

    @JvmStatic
    @Synchronized
    fun config(key: String): ObservableConfig? {
        return observableConfigs.getOrPut(key) { ObservableConfig() }
    }

    @JvmStatic
    fun registerReceiver() {
        val app = AppUtils.getApp() ?: return
        if (receiverRegistered) {
            return
        }
        app.registerReceiver(receiver, IntentFilter(ACTION_IPC), PERMISSION_IPC, null)
        receiverRegistered = true
    }

    @JvmStatic
    fun setAutoClear(clear: Boolean) {
        autoClear = clear
    }

    @JvmStatic
    fun enableLogger(enable: Boolean) {
        logger.isEnable = enable
    }

    @JvmStatic
    fun setLogger(logger: Logger) {
        this.logger.logger = logger
    }

    @JvmStatic
    fun setLifecycleObserverAlwaysActive(active: Boolean) {
        lifecycleObserverAlwaysActive = active
    }

    @Synchronized
    private fun removeKey(key: String) {
        bus.remove(key)
        logger.log(Level.INFO, "auto clear key: $key")
    }

    private class LiveEvent<T>(private val key: String) : EventObservable<T> {
        private val liveData = MutableLiveData<T>()
        private val wrappers = HashMap<Observer<T>, Observer<T>>()
        private var version = 0

        private fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()

        private fun runOnMain(block: () -> Unit) {
            if (isMainThread()) block() else mainHandler.post(block)
        }

        private fun alwaysActive(): Boolean =
            observableConfigs[key]?.lifecycleObserverAlwaysActive ?: lifecycleObserverAlwaysActive

        private fun autoClear(): Boolean = observableConfigs[key]?.autoClear ?: autoClear

        private fun wrap(observer: Observer<T>, sticky: Boolean): Observer<T> {
            val startVersion = if (sticky) -1 else version
            val wrapper = Observer<T> { value ->
                if (version > startVersion) {
                    logger.log(Level.INFO, "message received key: $key value: $value")
                    observer.onChanged(value)
                }
            }
            wrappers[observer] = wrapper
            return wrapper
        }

        private fun observeWithOwner(owner: LifecycleOwner, observer: Observer<T>, sticky: Boolean) {
            runOnMain {
                val wrapper = wrap(observer, sticky)
                if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    wrappers.remove(observer)
                    return@runOnMain
                }
                if (alwaysActive()) {
                    liveData.observeForever(wrapper)
                } else {
                    liveData.observe(owner, wrapper)
                }
                owner.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.lifecycle.removeObserver(this)
                            removeObserver(observer)
                        }
                    }
                })
                logger.log(Level.INFO, "observe key: $key sticky: $sticky")
            }
        }

        private fun observeForever(observer: Observer<T>, sticky: Boolean) {
            runOnMain {
                liveData.observeForever(wrap(observer, sticky))
                logger.log(Level.INFO, "observe forever key: $key sticky: $sticky")
            }
        }

        override fun observeForever(observer: Observer<T>) = observeForever(observer, false)

        override fun observe(owner: LifecycleOwner, observer: Observer<T>) = observeWithOwner(owner, observer, false)

        override fun observeSticky(owner: LifecycleOwner, observer: Observer<T>) = observeWithOwner(owner, observer, true)

        override fun observeStickyForever(observer: Observer<T>) = observeForever(observer, true)

        override fun removeObserver(observer: Observer<T>) {
            runOnMain {
                val wrapper = wrappers.remove(observer) ?: observer
                liveData.removeObserver(wrapper)
                if (autoClear() && !liveData.hasObservers()) {
                    removeKey(key)
                }
            }
        }

        private fun setValue(value: T) {
            logger.log(Level.INFO, "post: $value with key: $key")
            version++
            liveData.value = value
        }

        override fun post(value: T) = runOnMain { setValue(value) }

        override fun postDelay(sender: LifecycleOwner?, value: T, delay: Long) {
            mainHandler.postDelayed({
                if (sender == null || sender.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    setValue(value)
                }
            }, delay)
        }

        override fun postDelay(value: T, delay: Long) {
            mainHandler.postDelayed({ setValue(value) }, delay)
        }

        override fun postOrderly(value: T) {
            mainHandler.post { setValue(value) }
        }

        override fun postAcrossApp(value: T) = broadcast(value, false)

        override fun postAcrossProcess(value: T) = broadcast(value, true)

        override fun broadcast(value: T, onlyInApp: Boolean) {
            val app = AppUtils.getApp() ?: return
            val intent = Intent(ACTION_IPC)
            if (onlyInApp) {
                intent.setPackage(app.packageName)
            }
            intent.putExtra(KEY_EVENT, key)
            when (value) {
                is Parcelable -> intent.putExtra(KEY_VALUE, value)
                is Serializable -> intent.putExtra(KEY_VALUE, value)
                null -> Unit
                else -> {
                    logger.log(Level.WARNING, "value of key: $key can't be sent across processes")
                    return
                }
            }
            app.sendBroadcast(intent)
        }

        override fun getRecentValue(): T? = liveData.value
    }
}
