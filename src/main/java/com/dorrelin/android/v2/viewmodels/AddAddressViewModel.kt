/*
 * Holds the address list, address-removal and default-address results for the UI as three LiveData
 * streams, each written only through its private MutableLiveData. Each public method launches a
 * coroutine in viewModelScope that first publishes Resource.Loading and then replaces it with
 * whatever the repository returns, so observers can show a loading state before the result. These
 * coroutines are cancelled when the ViewModel is cleared.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.ChangePasswordResponse
import com.dorrelin.android.v2.network.requests.RemoveAddressRequest
import com.dorrelin.android.v2.network.responses.AddressesResponse
import com.dorrelin.android.v2.repositories.AddAddressRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AddAddressViewModel @Inject constructor(private val addAddressRepository: AddAddressRepository) : ViewModel() {

    private val _addressesResponse = MutableLiveData<Resource<AddressesResponse>>()
    val addressesResponse: LiveData<Resource<AddressesResponse>> get() = _addressesResponse
    /**
     * Repeated calls start independent coroutines, so whichever repository call finishes last sets
     * the final value.
     */
    fun getAddresses(userID: String?) = viewModelScope.launch {
        // Assigning value directly works because viewModelScope runs on the main dispatcher.
        _addressesResponse.value = Resource.Loading
        _addressesResponse.value = addAddressRepository.getAddresses(userID)
    }

    private val _removeAddress = MutableLiveData<Resource<ChangePasswordResponse>>()
    val removeAddress: LiveData<Resource<ChangePasswordResponse>> get() = _removeAddress
    fun getRemovedAddressResponse(removeAddressRequest: RemoveAddressRequest) = viewModelScope.launch {
        _removeAddress.value = Resource.Loading
        _removeAddress.value = addAddressRepository.removeAddress(removeAddressRequest)
    }

    private val _defaultAddress = MutableLiveData<Resource<ChangePasswordResponse>>()
    val defaultAddress: LiveData<Resource<ChangePasswordResponse>> get() = _defaultAddress
    fun getDefaultAddress(removeAddressRequest: RemoveAddressRequest) = viewModelScope.launch {
        _defaultAddress.value = Resource.Loading
        _defaultAddress.value = addAddressRepository.getDefaultAddress(removeAddressRequest)
    }
}
