package io.zaltevia.event.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * EventObservable is an interface describes operations of LiveEvent.
 *
 * @param <T> Type of value sent by post method
 */
interface EventObservable<T> {
    /**
     * Receive message without lifecycle
     * 注册一个Observer，无生命周期的感知
     *
     * @param observer The Observer that will receive the events
     */
    fun observeForever(observer: Observer<T>)

    /**
     * In general, user should use this method to receive message, letting begin or pause subscribe a message as the change of lifecycle of observer.
     * 一般情况下为了避免内存泄露，使用此方法监听event的消息，能感知订阅者的生命周期
     *
     * @param owner    The LifecycleOwner which controls the observer
     * @param observer The Observer that will receive the events
     */
    fun observe(owner: LifecycleOwner, observer: Observer<T>)

    /**
     * sticky消息
     * 后注册的观察者能够收到之前发送的消息
     *
     * @param owner    The LifecycleOwner which controls the observer
     * @param observer The observer that will receive the events
     */
    fun observeSticky(owner: LifecycleOwner, observer: Observer<T>)

    /**
     * observe sticky message forever
     *
     * @param observer The observer that will receive the events
     */
    fun observeStickyForever(observer: Observer<T>)

    /**
     * remove the observer
     *
     * @param observer The target observer
     */
    fun removeObserver(observer: Observer<T>)

    /**
     * Post a message
     * 发送一条消息
     *
     * @param value The new value
     */
    fun post(value: T)

    /**
     * Post a message after a delay
     *
     * @param sender The LifecycleOwner which sends the message
     * @param value The new value
     * @param delay use `0` is ok
     */
    fun postDelay(sender: LifecycleOwner?, value: T, delay: Long)

    /**
     * Post a message after a delay
     *
     * @param value The new value
     * @param delay use `0` is ok
     */
    fun postDelay(value: T, delay: Long)

    /**
     * Post a message orderly
     *
     * @param value    The new value
     */
    fun postOrderly(value: T)

    /**
     * Post a message across application
     *
     * @param value The new value
     */
    fun postAcrossApp(value: T)

    /**
     * Post a message across process
     *
     * @param value The new value
     */
    fun postAcrossProcess(value: T)

    /**
     * Broadcast the value of the event
     *
     * @param onlyInApp whether the broadcast stays in this app
     */
    fun broadcast(value: T, onlyInApp: Boolean)

    /**
     * Get the most recent value of the event
     *
     * @return the value
     */
    fun getRecentValue(): T?
}
