/*
 * Runs the final Tamara payment call and exposes its outcome as observable state for the screen.
 * It also hands back the items held by the cart repository.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.responses.TamaraApiResponse
import com.dorrelin.android.v2.repositories.MyCartRepository
import com.dorrelin.android.v2.repositories.PaymentActivityRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TamaraViewModel @Inject constructor(
    private val paymentActivityRepository: PaymentActivityRepository,
    private val myCartRepository: MyCartRepository
) : ViewModel() {

    private val _tamaraFinalApiCallResponse = MutableLiveData<Resource<TamaraApiResponse>>()
    val tamaraFinalApiCallResponse: LiveData<Resource<TamaraApiResponse>>
        get() = _tamaraFinalApiCallResponse

    /**
     * Posts Loading first so the observer can show progress. It then replaces that with whatever
     * Resource the repository returns, success or failure. The coroutine is cancelled along with
     * the ViewModel.
     */
    fun tamaraFinalApiCallRequest(url: String, paymentStatus: String, tamaraOrderId: String) =
        viewModelScope.launch {
            _tamaraFinalApiCallResponse.value = Resource.Loading
            _tamaraFinalApiCallResponse.value =
                paymentActivityRepository.tamaraFinalApiCall(url, paymentStatus, tamaraOrderId)
        }

    /**
     * Nothing is stored here, so each call asks the repository again.
     */
    fun getCartList(): List<Item> = myCartRepository.itemsInCart

}
