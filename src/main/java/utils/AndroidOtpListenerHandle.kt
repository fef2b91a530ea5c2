package utils

import android.content.BroadcastReceiver
import listeners.OtpListenerHandle

/**
 * The SMS receiver that startOtpListener registered; stopOtpListener unregisters it.
 */
class AndroidOtpListenerHandle(val receiver: BroadcastReceiver) : OtpListenerHandle
