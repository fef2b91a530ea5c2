// Stands in for the PayFort SDK's FortRequest: the payment parameters.
package com.payfort.fortpaymentsdk.domain.model

class FortRequest {
    var requestMap: Map<String, Any> = emptyMap()
    var showResponsePage: Boolean = true
}
