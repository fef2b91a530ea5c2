/*
 * Serializable checkout web-view state with page, success and failure URLs; every field has a
 * default except data, which callers must pass, even as null.
 */
package domain.model.checkout

import data.remote.dto.payment.saveorder.Data
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutFlowWebViewData(
    val showWebView: Boolean = false,
    val url: String? = null,
    val successUrl: String? = null,
    val failureUrl: String? = null,
    val data : Data?,
    val isBackPressRequired : Boolean? = null
)
