// Stands in for the FingerprintJS Pro Android SDK's client interface and its answers, as the in-tree
// client (fingerprint/client) implements and uses them.
package com.fingerprintjs.android.fpjs_pro

interface FingerprintJS {
    fun getVisitorId(listener: (FingerprintJSProResponse) -> Unit)
    fun getVisitorId(listener: (FingerprintJSProResponse) -> Unit, errorListener: (Error) -> Unit)
    fun getVisitorId(tags: Map<String, String>, listener: (FingerprintJSProResponse) -> Unit, errorListener: (Error) -> Unit)
    fun getVisitorId(linkedId: String, listener: (FingerprintJSProResponse) -> Unit, errorListener: (Error) -> Unit)
    fun getVisitorId(tags: Map<String, String>, linkedId: String, listener: (FingerprintJSProResponse) -> Unit, errorListener: (Error) -> Unit)
}

class FingerprintJSProResponse(val requestId: String, val visitorId: String)

open class Error(val description: String, val requestId: String = "")

class NetworkError : Error("Network error")

class UnknownError : Error("Unknown error")
