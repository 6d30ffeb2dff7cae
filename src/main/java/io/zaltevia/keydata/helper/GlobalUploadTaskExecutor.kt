/*
 * Runs one repeating upload job, timed in seconds, on an UploadKeyDataExecutorManager. State makes
 * any start ignored while a job is PLAYING. beginUploadTask schedules with zero initial delay,
 * while beginUploadTaskWithDelay passes time as both the initial delay and the interval.
 * stopUploadTask shuts the manager down, drops it and sets STOP, after which either begin method
 * creates a fresh manager.
 */
package io.zaltevia.keydata.helper

import io.zaltevia.keydata.executor.UploadKeyDataExecutorManager

import java.util.concurrent.TimeUnit

class GlobalUploadTaskExecutor{

    private var uploadKeyDataExecutor: UploadKeyDataExecutorManager? = null
    private var currentState = State.NOT_LAUNCH

    enum class State {
        NOT_LAUNCH,
        PLAYING,
        STOP
    }


    private fun stopExecutor() {
        uploadKeyDataExecutor?.shutDownNow()
        uploadKeyDataExecutor = null
    }

    /**
     * 开启周期为 time 秒的上传任务线程，已在运行时忽略
     */
    fun beginUploadTask(time:Long, runnable: Runnable) {
        // Only PLAYING blocks a start, so both NOT_LAUNCH and STOP lead to a new manager being
        // created.
        if (currentState == State.PLAYING) {
            return
        }
        uploadKeyDataExecutor = UploadKeyDataExecutorManager()
        uploadKeyDataExecutor?.scheduleRunnable(runnable, 0, time, TimeUnit.SECONDS)
        currentState = State.PLAYING
    }

    /**
     * 开启间隔为 time 秒的上传任务线程，已在运行时忽略
     */
    fun beginUploadTaskWithDelay(time:Long, runnable: Runnable) {
        if (currentState == State.PLAYING) {
            return
        }
        uploadKeyDataExecutor = UploadKeyDataExecutorManager()
        uploadKeyDataExecutor?.scheduleRunnableWithDelay(runnable, time, time, TimeUnit.SECONDS)
        currentState = State.PLAYING
    }

    fun stopUploadTask() {
        uploadKeyDataExecutor?.shutDown()
        uploadKeyDataExecutor = null
        currentState = State.STOP
    }
}
