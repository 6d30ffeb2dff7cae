/*
 * Delegates both log calls to the held logger and checks isEnable on every call, so toggling it or
 * replacing logger takes effect from the next message on.
 */
package io.zaltevia.event.logger

import java.util.logging.Level

/**
 * Wraps the installed Logger and drops every message while logging is disabled.
 */
class LoggerManager(var logger: Logger) : Logger {
    var isEnable = true

    override fun log(level: Level, msg: String?) {
        if (isEnable) {
            logger.log(level, msg)
        }
    }

    override fun log(level: Level, msg: String?, th: Throwable?) {
        if (isEnable) {
            logger.log(level, msg, th)
        }
    }
}
