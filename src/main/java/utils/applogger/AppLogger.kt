/*
 * Prints messages to standard output, optionally with a bracketed tag, only while logging is
 * enabled.
 */
package utils.applogger

import data.remote.api.AppConfig
import data.remote.api.Environment

object AppLogger {
    /**
     * Off in production by default; callers can reassign it at runtime.
     */
    var isLoggingEnabled: Boolean = AppConfig.environment != Environment.PRODUCTION

    fun log(message: String) {
        if (isLoggingEnabled) {
            println(message)
        }
    }

    fun log(tag: String, message: String) {
        if (isLoggingEnabled) {
            println("[$tag] $message")
        }
    }
}
