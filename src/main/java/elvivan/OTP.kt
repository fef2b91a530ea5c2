/*
 * Declares OTP as an OtpListenerHandle type without adding members.
 */
package elvivan

import listeners.OtpListenerHandle

class OTP: OtpListenerHandle {


}
