/*
 * Participation and finished flags for the clock activity, both false by default.
 */
package io.zaltevia.common.config

data class ClockActivityBean(
    var isParticipate: Boolean = false,
    var isFinished: Boolean = false
)
