// Stands in for the PayFort SDK's FortInterfaces: the payment result listener.
package com.payfort.fortpaymentsdk.callbacks

interface FortInterfaces {
    interface OnTnxProcessed {
        fun onCancel(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>)
        fun onSuccess(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>)
        fun onFailure(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>)
    }
}
