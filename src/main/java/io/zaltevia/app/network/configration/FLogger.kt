/*
 * Maps java.util.logging levels onto FLog calls so the event library's Logger writes through FLog.
 * OFF drops the message, and any level not matched, such as FINE or ALL, goes to verbose.
 */
package io.zaltevia.app.network.configration

import io.zaltevia.event.logger.Logger
import io.zaltevia.lib_core.log.FLog
import java.util.logging.Level

class FLogger : Logger{

    override fun log(level: Level, msg: String?) {
        when(level){
            Level.SEVERE->FLog.e(msg)
            Level.WARNING->FLog.w(msg)
            Level.INFO->FLog.i(msg)
            Level.CONFIG->FLog.d(msg)
            Level.OFF->{}
            else->FLog.v(msg)
        }
    }

    /**
     * Same level mapping as the one-argument overload, with the throwable passed along to FLog.
     */
    override fun log(level: Level, msg: String?, th: Throwable?) {
        when(level){
            Level.SEVERE->FLog.e(msg,th)
            Level.WARNING->FLog.w(msg,th)
            Level.INFO->FLog.i(msg,th)
            Level.CONFIG->FLog.d(msg,th)
            Level.OFF->{}
            else->FLog.v(msg,th)
        }
    }
}
