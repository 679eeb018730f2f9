/*
 * Event name the emitter module declares and sends button URLs under.
 */
@file:JvmName("ReactNativeEventEmitterKt")

package expo.modules.exponeamodule

const val EVENT_NAME = "exponeaDeeplink"
