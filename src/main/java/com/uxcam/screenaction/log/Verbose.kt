/*
 * Gates Android logcat output behind two shared switches: verboseEnabled alone enables d, e, i and
 * w, while the debug-prefixed methods also need debugEnabled. Each public method builds its
 * LogMessage only after its switch check, so a disabled log pays no build cost. An Exception
 * thrown while building or logging is printed instead of propagating. configure sets both
 * switches, and logInternal maps a LogLevel to the matching Log call using the tag string of the
 * given LogTag, which defaults to DEFAULT.
 */
package com.uxcam.screenaction.log

import android.util.Log

internal class Verbose {

    companion object {

        /**
         * Volatile so that a change made by configure on one thread is seen by logging calls on
         * others. JvmField exposes it to Java as a plain static field.
         */
        @JvmField
        @Volatile
        var verboseEnabled = false

        /**
         * Checked only by the debug-prefixed methods and always together with verboseEnabled, so
         * debug set to true with verbose off logs nothing.
         */
        @JvmField
        @Volatile
        var debugEnabled = false

        /**
         * JvmOverloads gives Java callers a one-argument form that uses LogTag.DEFAULT. With
         * verbose true and debug false, d logs at DEBUG but debugD stays silent.
         */
        @JvmStatic
        @JvmOverloads
        fun d(message: LogMessage, logTag: LogTag = LogTag.DEFAULT) {
            if (verboseEnabled) {
                try {
                    // Building inside the try means a failing build is caught and printed rather
                    // than thrown to the caller.
                    val messageToBeLogged = message.build()
                    logInternal(
                        message = messageToBeLogged,
                        level = LogLevel.DEBUG,
                        logTag = logTag
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Logs at the same DEBUG level as d, but stays silent unless both switches are on.
         */
        @JvmStatic
        @JvmOverloads
        fun debugD(message: LogMessage, logTag: LogTag = LogTag.DEFAULT) {
            if (verboseEnabled && debugEnabled) {
                try {
                    val messageToBeLogged = message.build()
                    logInternal(
                        message = messageToBeLogged,
                        level = LogLevel.DEBUG,
                        logTag = logTag
                    )
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun debugE(message: LogMessage, logTag: LogTag = LogTag.DEFAULT) {
            if (verboseEnabled && debugEnabled) {
                try {
                    val messageToBeLogged = message.build()
                    logInternal(
                        message = messageToBeLogged,
                        level = LogLevel.ERROR,
                        logTag = logTag
                    )
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun debugI(message: LogMessage, logTag: LogTag = LogTag.DEFAULT) {
            if (verboseEnabled && debugEnabled) {
                try {
                    val messageToBeLogged = message.build()
                    logInternal(
                        message = messageToBeLogged,
                        level = LogLevel.INFO,
                        logTag = logTag
                    )
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun debugV(message: LogMessage, logTag: LogTag = LogTag.DEFAULT) {
            if (verboseEnabled && debugEnabled) {
                try {
                    val messageToBeLogged = message.build()
                    logInternal(
                        message = messageToBeLogged,
                        level = LogLevel.VERBOSE,
                        logTag = logTag
                    )
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun debugW(message: LogMessage, logTag: LogTag = LogTag.DEFAULT) {
            if (verboseEnabled && debugEnabled) {
                try {
                    val messageToBeLogged = message.build()
                    logInternal(
                        message = messageToBeLogged,
                        level = LogLevel.WARNING,
                        logTag = logTag
                    )
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }

        /**
         * Logs at ERROR with only verboseEnabled required, whereas debugE needs both switches.
         */
        @JvmStatic
        @JvmOverloads
        fun e(message: LogMessage, logTag: LogTag = LogTag.DEFAULT) {
            if (verboseEnabled) {
                try {
                    val messageToBeLogged = message.build()
                    logInternal(
                        message = messageToBeLogged,
                        level = LogLevel.ERROR,
                        logTag = logTag
                    )
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun i(message: LogMessage, logTag: LogTag = LogTag.DEFAULT) {
            if (verboseEnabled) {
                try {
                    val messageToBeLogged = message.build()
                    logInternal(
                        message = messageToBeLogged,
                        level = LogLevel.INFO,
                        logTag = logTag
                    )
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun w(message: LogMessage, logTag: LogTag = LogTag.DEFAULT) {
            if (verboseEnabled) {
                try {
                    val messageToBeLogged = message.build()
                    logInternal(
                        message = messageToBeLogged,
                        level = LogLevel.WARNING,
                        logTag = logTag
                    )
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }

        /**
         * Each call overwrites both switches, and because debug defaults to false, configure(true)
         * turns debug logging off again. The two writes are separate, so another thread may
         * briefly see the new verbose value alongside the old debug value.
         */
        @JvmStatic
        fun configure(verbose: Boolean, debug: Boolean = false) {
            verboseEnabled = verbose

            debugEnabled = debug
        }

        /**
         * Performs no switch check itself, so a direct call always writes to logcat. Callers that
         * want gating must use the public methods.
         */
        @JvmStatic
        fun logInternal(
            message: String,
            level: LogLevel,
            logTag: LogTag
        ) {
            val tag = logTag.tag
            // The when covers all five LogLevel values, so every level reaches a Log call.
            when (level) {
                LogLevel.INFO -> {
                    Log.i(tag, message)
                }
                LogLevel.ERROR -> {
                    Log.e(tag, message)
                }
                LogLevel.DEBUG -> {
                    Log.d(tag, message)
                }
                LogLevel.VERBOSE -> {
                    Log.v(tag, message)
                }
                LogLevel.WARNING -> {
                    Log.w(tag, message)
                }
            }
        }
    }

    /**
     * VERBOSE is reached only through debugV. No other method here maps to Log.v.
     */
    enum class LogLevel { DEBUG, VERBOSE, INFO, ERROR, WARNING }

    /**
     * toString returns the tag string, so interpolating a LogTag yields the same text that
     * logInternal passes to Log.
     */
    enum class LogTag(val tag: String) {
        DEFAULT("UXCam:"),
        VERIFY("UXCam: Verify"),
        SESSION("UXCam: Session"),
        RECORDING("UXCam: Recording"),
        SESSION_UPLOAD("UXCam: Session Upload"),
        USER_PROPERTIES("UXCam: UserProperties"),
        EVENT("UXCam: Event"),
        OCCLUSION("UXCam: Occlusion"),
        SCREEN_RECORDING("UXCam: Screen Recording");

        override fun toString(): String {
            return tag
        }
    }
}
