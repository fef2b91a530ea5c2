/*
 * Exposes six address-form network operations to the UI, each built as a private MutableLiveData,
 * a read-only LiveData and a launcher method. Each launcher starts a coroutine in viewModelScope
 * that first sets Resource.Loading and then stores the Resource the repository returns, so
 * observers see a loading state before every outcome. The pairs share no state with each other;
 * their only common dependency is the injected repository. No call order is enforced here, even
 * for cities, which take a caller-built StatesRequest.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddNewAddressRequest
import com.dorrelin.android.v2.network.requests.ChangePasswordResponse
import com.dorrelin.android.v2.network.requests.RemoveAddressRequest
import com.dorrelin.android.v2.network.requests.StatesRequest
import com.dorrelin.android.v2.network.requests.VerifyPhoneNumberRequest
import com.dorrelin.android.v2.network.responses.AddNewAddressResponse
import com.dorrelin.android.v2.network.responses.CitiesResponse
import com.dorrelin.android.v2.network.responses.ProductBeforeAddResponse
import com.dorrelin.android.v2.network.responses.StatesResponse
import com.dorrelin.android.v2.network.responses.VerifyPhoneNumberResponse
import com.dorrelin.android.v2.repositories.AddNewAddressRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AddNewAddressViewModel @Inject constructor(private val addNewAddressRepository: AddNewAddressRepository) : ViewModel() {

    /**
     * The backing field stays private so only this class writes it; the getter below gives the UI
     * a read-only view of the same object.
     */
    private val _addNewAddressResponse : MutableLiveData<Resource<AddNewAddressResponse>> = MutableLiveData()
    val addNewAddressResponse: LiveData<Resource<AddNewAddressResponse>>
            get()=_addNewAddressResponse
    /**
     * Each call launches a separate coroutine, so calling again before the first finishes lets
     * both write this LiveData, and whichever repository call returns last leaves the final value.
     */
    fun getAddNewAddressResponse(addNewAddressRequest: AddNewAddressRequest) = viewModelScope.launch {
        _addNewAddressResponse.value = Resource.Loading
        // Setting value directly works because viewModelScope runs on the main dispatcher, and a
        // result arriving after the ViewModel is cleared is never written because the scope is
        // cancelled.
        _addNewAddressResponse.value = addNewAddressRepository.getAddAddressNewResponse(addNewAddressRequest)
    }

    private val _dubaiCities : MutableLiveData<Resource<ProductBeforeAddResponse>> = MutableLiveData()
    val dubaiCities: LiveData<Resource<ProductBeforeAddResponse>>
        get()=_dubaiCities
    fun loadDubaiCities() = viewModelScope.launch {
        _dubaiCities.value = Resource.Loading
        _dubaiCities.value = addNewAddressRepository.getDubaiCities()
    }
    private val _defaultAddress : MutableLiveData<Resource<ChangePasswordResponse>> = MutableLiveData()
    val defaultAddress: LiveData<Resource<ChangePasswordResponse>>
        get()=_defaultAddress
    fun getDefaultAddress(removeAddressRequest: RemoveAddressRequest) = viewModelScope.launch {
        _defaultAddress.value = Resource.Loading
        _defaultAddress.value = addNewAddressRepository.getDefaultAddress(removeAddressRequest)
    }
    private val _verifyPhoneNumber : MutableLiveData<Resource<VerifyPhoneNumberResponse>> = MutableLiveData()
    val verifyPhoneNumber: LiveData<Resource<VerifyPhoneNumberResponse>>
        get()=_verifyPhoneNumber
    fun verifyPhoneNumber(verifyPhoneNumberRequest: VerifyPhoneNumberRequest) = viewModelScope.launch {
        _verifyPhoneNumber.value = Resource.Loading
        _verifyPhoneNumber.value = addNewAddressRepository.verifyPhoneNumber(verifyPhoneNumberRequest)
    }
    private val _statesResponse : MutableLiveData<Resource<StatesResponse>> = MutableLiveData()
    val statesResponse: LiveData<Resource<StatesResponse>>
        get()=_statesResponse
    fun loadStatesResponse() = viewModelScope.launch {
        _statesResponse.value = Resource.Loading
        _statesResponse.value = addNewAddressRepository.getStates()
    }
    private val _citiesResponse : MutableLiveData<Resource<CitiesResponse>> = MutableLiveData()
    val citiesResponse: LiveData<Resource<CitiesResponse>>
        get()=_citiesResponse
    /**
     * The request is passed through unchanged, and nothing ties it to a state loaded through
     * statesResponse.
     */
    fun getCitiesResponse(statesRequest: StatesRequest) = viewModelScope.launch {
        _citiesResponse.value = Resource.Loading
        _citiesResponse.value = addNewAddressRepository.getCities(statesRequest)
    }
}
