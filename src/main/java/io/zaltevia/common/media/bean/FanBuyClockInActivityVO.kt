/*
 * Holds a clock-in activity's period counters, time strings and task list, and derives whether its
 * tasks are finished.
 */
package io.zaltevia.common.media.bean

import java.util.ArrayList

class FanBuyClockInActivityVO {
    var periodTotal = 0
    var startTime: String? = null
    var endTime: String? = null
    var totalStartTime: String? = null
    var totalEndTime: String? = null
    var cleanPeriods = 0
    var sendVips = 0
    var periodNum = 0
    var tasks: ArrayList<FanBuyClockInPeriodTaskBO>? = null

    /**
     * True when tasks is null, empty or has no task with status 0; the first status-0 task makes
     * it return false at once.
     */
    val isTaskFinished: Boolean
        get() {
            if (tasks != null) {
                tasks?.let {
                    for (task in it) {
                        if (task.status == 0) {
                            return false
                        }
                    }
                }
            }
            return true
        }

    class FanBuyClockInPeriodTaskBO {
        var taskId: Int = 0
        var taskType: Int = 0
        var status: Int = 0
        var taskName: String? = null
    }
}
