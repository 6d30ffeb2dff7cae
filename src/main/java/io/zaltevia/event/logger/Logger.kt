/*
 * Two logging calls, the second also carrying a Throwable; the message and the throwable are both
 * nullable.
 */
package io.zaltevia.event.logger

import java.util.logging.Level

/**
 * Log printer of the event bus; FEvent.config().setLogger(...) installs one.
 */
interface Logger {
    fun log(level: Level, msg: String?)

    fun log(level: Level, msg: String?, th: Throwable?)
}
