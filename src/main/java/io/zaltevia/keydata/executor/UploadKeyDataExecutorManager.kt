/*
 * Wraps one ScheduledThreadPoolExecutor with two core threads, which the constructor creates.
 * Every method passes straight through to that pool: running a task once, repeating it at a fixed
 * rate or with a fixed delay, or shutting the pool down.
 */
package io.zaltevia.keydata.executor

import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class UploadKeyDataExecutorManager {
    private var scheduledThreadPoolExecutor: ScheduledThreadPoolExecutor

    init {
        // On a ScheduledThreadPoolExecutor, tasks submitted after shutDown or shutDownNow reach
        // this handler. DiscardOldestPolicy drops them without throwing.
        val handler = ThreadPoolExecutor.DiscardOldestPolicy()
        scheduledThreadPoolExecutor = ScheduledThreadPoolExecutor(2, handler)
    }

    /**
     * 执行一次性任务
     */
    fun executorRunnable(runnable : Runnable) : ScheduledFuture<*>
    {
        // A zero delay queues the task to run as soon as one of the two threads is free.
        return scheduledThreadPoolExecutor.schedule(runnable, 0, TimeUnit.SECONDS)
    }

    /**
     * 是否已经shutdown
     */
    fun isShutDown() : Boolean
    {
        return scheduledThreadPoolExecutor.isShutdown
    }


    /**
     * 定时任务（固定频率）：
     * runnable:具体要执行的任务
     * initDelay:第一次延迟initDelay个时间单位开始执行
     * period:间隔时间
     * timeUnit:时间单位
     */
    fun scheduleRunnable(runnable: Runnable, initDelay : Long, period : Long, timeUnit : TimeUnit) : ScheduledFuture<*>
    {
        // Start times are counted from the first start. With initDelay 1, period 5 and SECONDS,
        // runs begin at 1, 6, 11 and so on. A run that overruns delays the next one, and runs
        // never overlap. If the runnable throws, later runs are cancelled.
        return scheduledThreadPoolExecutor.scheduleAtFixedRate(runnable, initDelay, period, timeUnit)
    }

    /**
     * 定时任务（固定延迟）：
     * runnable:具体要执行的任务
     * initDelay:第一次延迟initDelay个时间单位开始执行
     * period:上一次执行结束到下一次开始的间隔时间
     * timeUnit:时间单位
     */
    fun scheduleRunnableWithDelay(runnable: Runnable, initDelay : Long, period : Long, timeUnit : TimeUnit) : ScheduledFuture<*>
    {
        // The period is counted from the end of each run. So a 3-second run with period 5 starts
        // again 8 seconds after its previous start.
        return scheduledThreadPoolExecutor.scheduleWithFixedDelay(runnable, initDelay, period, timeUnit)
    }

    /**
     * 关闭线程池，不再接受新任务
     */
    fun shutDown()
    {
        scheduledThreadPoolExecutor.shutdown()
    }

    /**
     * 立即关闭，尝试中断正在执行的任务
     */
    fun shutDownNow()
    {
        // Tasks that are still queued are not run.
        scheduledThreadPoolExecutor.shutdownNow()
    }




}
