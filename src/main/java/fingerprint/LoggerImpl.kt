/*
 * Prints non-null log messages to standard output, tagged with the canonical class name of the
 * object passed in.
 */
package fingerprint

class LoggerImpl : Logger2 {
    override fun log(obj: Any, msg: String?) {
        if (msg != null) {
            println("FingerprintJS |${obj::class.java.canonicalName}: $msg\n")
        }
    }

}
