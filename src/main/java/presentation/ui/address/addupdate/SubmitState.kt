/*
 * Represents a submit as idle, loading, succeeded with a CommonResponse, or failed with its
 * throwable.
 */
package presentation.ui.address.addupdate

import domain.model.CommonResponse

sealed class SubmitState {

    object Idle : SubmitState()

    object Loading : SubmitState()

    data class Success(val data: CommonResponse) : SubmitState()

    data class Error(val throwable: Throwable) : SubmitState()

}
