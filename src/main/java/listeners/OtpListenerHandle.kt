package listeners

/**
 * Returned by startOtpListener and handed back to stopOtpListener to end the listening.
 */
interface OtpListenerHandle
