/*
 * An error callback that accepts any Error and does nothing with it.
 */
package fingerprint.client

import com.fingerprintjs.android.fpjs_pro.Error

internal object ErrorIgnoringListener : (Error) -> Unit {
    override fun invoke(error: Error) {
        // ignore
    }
}
