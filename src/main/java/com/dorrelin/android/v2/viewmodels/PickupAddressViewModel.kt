/*
 * Loads pickup addresses through the repository in a coroutine tied to the ViewModel's lifetime
 * and publishes the outcome as LiveData. A screen observes pickupAddressesResponse and calls
 * getPickupAddresses, then receives Loading followed by the repository's Resource.
 */
package com.dorrelin.android.v2.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelin.android.v2.models.pickupaddress.PickupAddressResponse
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.repositories.AddAddressRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PickupAddressViewModel @Inject constructor(
    private val addAddressRepository: AddAddressRepository
) : ViewModel() {

    private val _pickupAddressesResponse = MutableLiveData<Resource<PickupAddressResponse>>()
    val pickupAddressesResponse : LiveData<Resource<PickupAddressResponse>> get() = _pickupAddressesResponse

    // Runs on the IO dispatcher, so results are posted to the main thread
    fun getPickupAddresses() = viewModelScope.launch(Dispatchers.IO) {
        // postValue keeps only the newest pending value, so if the repository returns before the
        // main thread dispatches, observers see only the result, not Loading.
        _pickupAddressesResponse.postValue(Resource.Loading)
        _pickupAddressesResponse.postValue(addAddressRepository.getPickupAddresses())
    }

}
