/*
 * Carries the buy-back flow's screen state as one value: loaded brand and device lists, the chosen
 * brand, device, grade and address, plus fetched terms, price and order confirmation.
 */
package presentation.ui.buyback

import data.remote.dto.buyback.BuyBackBrandList
import data.remote.dto.buyback.BuyBackDeviceModel
import data.remote.dto.buyback.BuyBackGradesModel
import data.remote.dto.buyback.BuyBackTermsAndConditionsResponse
import data.remote.dto.buyback.creatorder.ConfirmationResponseModel

import domain.model.address.AddressDomainItem

/**
 * Every field has a default, so a no-argument call yields the empty starting state.
 */
data class BuyBackUiState(
    val brands: List<BuyBackBrandList> = emptyList(),
    val selectedBrand: BuyBackBrandList? = null,
    val devices: List<BuyBackDeviceModel> = emptyList(),
    val selectedDevice: BuyBackDeviceModel? = null,
    val selectedGrade: BuyBackGradesModel? = null,
    val selectedAddress: AddressDomainItem? = null,
    val orderConfirmation: ConfirmationResponseModel? = null,
    val termsAndConditions: BuyBackTermsAndConditionsResponse? = null,
    var loading: Boolean? = false,
    val price: Float = 0f
)
