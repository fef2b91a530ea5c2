/*
 * Decides during checkout whether the incoming billing address can be used as it is or must be
 * edited first, then renders either a read-only address card with a proceed bar or the address
 * form. For users whose country is "za", the first check also rejects a postcode that is empty,
 * shorter than four characters or all zeros. The read-only path reads an "address" value from the
 * current back stack entry's saved state, decodes it and checks it again. Both paths finish
 * through checkoutFlowViewModel.saveAddress, sending one address as both shipping and billing.
 */
package presentation.ui.checkoutmodule

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavController

import data.mapper.toAddressDomainItem
import data.mapper.toAddressFormRequest
import data.remote.dto.cart.CheckoutBillingAddress

import domain.model.address.AddressDomainItem
import domain.model.address.AddressFormRequest
import domain.model.cart.AddressesArgumentsModel
import domain.model.cart.CheckoutArgumentsModel
import domain.model.user.User
import domain.requests.checkoutflow.CheckoutFlowSaveAddressRequest

import io.ktor.http.decodeURLPart

import kotlinx.serialization.json.Json

import listeners.AddressesListener

import presentation.ui.address.AddressFormData
import presentation.ui.address.AddressItem
import presentation.ui.address.addupdate.AddressFormScreen
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.theme.LocalUser

import utils.applogger.AppLogger

@Composable
fun BoxScope.ShippingAddressesScreen(
    checkoutArgumentsModel: CheckoutArgumentsModel,
    navController: NavController,
    checkoutFlowViewModel : CheckoutFlowViewModel
    ) {
    val TAG = "ShippingAddressesScreen"

    // Held as a MutableState object rather than a delegate, so it is read and written through
    // .value. Once the effect below sets it true, the next recomposition switches to the form
    // branch even though the initial check passed.
    var showEditScreen = remember { mutableStateOf(false) }
    val user : User? = LocalUser.current
    val userCountry = user?.userCountry
    AppLogger.log("POSTAL CODE: " + checkoutArgumentsModel.billingAddress?.postcode)
    AppLogger.log("POSTAL CODE Country: " + userCountry)
    // Yields a Boolean? that is null when the billing address or, for "za", its postcode is null.
    // A null result fails the == false test below and leads to the form. For example, "za" with
    // postcode "0000" is true because every character is '0', and "123" is true because 3 < 4.
    val addressEditRequired = when {
        userCountry?.lowercase() == "za" -> {
            checkoutArgumentsModel.billingAddress?.postcode?.let { postcode ->
                val postcodeLength = postcode.length
                val editRequired = (checkoutArgumentsModel.billingAddress?.isEditRequired == true)
                editRequired || postcode.isEmpty() || postcodeLength < 4 || postcode.all { it == '0' }
            }
        }
        else -> {
            checkoutArgumentsModel.billingAddress?.isEditRequired
        }
    }
    AppLogger.log("POSTAL CODE addressEditRequired: " + addressEditRequired)
    // No edit needed: show the address as the selected one and proceed with it
    if (checkoutArgumentsModel.billingAddress != null && addressEditRequired == false && !showEditScreen.value) {
        // Seeded once from the billing address; only a decoded address from saved state replaces
        // it afterwards.
        var billingAddressItem by remember { mutableStateOf<AddressDomainItem?>(checkoutArgumentsModel.billingAddress?.toAddressDomainItem())}
        // Remembered so the effect's key stays the same entry across recompositions and the effect
        // does not restart on each one.
        val currentBackStackEntry = remember { navController.currentBackStackEntry }

        LaunchedEffect(currentBackStackEntry) {
            currentBackStackEntry?.savedStateHandle?.let { stateHd ->
                stateHd.get<String>("address")?.let {
                    var retrievedAddress: CheckoutBillingAddress? = null
                    // A failed decode leaves retrievedAddress null, so the card keeps its address,
                    // but the key is still removed below.
                    try {
                        val decodedJsonString = it.decodeURLPart()
                        retrievedAddress = Json.decodeFromString(CheckoutBillingAddress.serializer(), decodedJsonString)
                    }catch (ex : Exception){

                    }
                    if (retrievedAddress != null) {
                        billingAddressItem = retrievedAddress!!.toAddressDomainItem()

                        // Unlike the first check, this one has no all-zeros test, so "0000" passes
                        // here. A null postcode is already caught by isNullOrEmpty, so the ?: 4
                        // default never decides the result. For example, "12" gives true.
                        val addressEditRequired = when {
                            userCountry?.lowercase() == "za" -> {
                                (retrievedAddress!!.isEditRequired == true) || retrievedAddress!!.postcode.isNullOrEmpty() || (retrievedAddress!!.postcode?.length ?: 4) < 4
                            }

                            else -> {
                                retrievedAddress!!.isEditRequired == true
                            }
                        }
                        AppLogger.log("Edit Required: $addressEditRequired")
                        AppLogger.log("Edit Required postcode null or empty: ${retrievedAddress!!.postcode.isNullOrEmpty()}")
                        AppLogger.log("Edit Required postcode length: ${retrievedAddress!!.postcode?.length}")
                        if (addressEditRequired) {
                            // Writing the returned address into the arguments model makes the form
                            // branch prefill from it instead of the original address.
                            checkoutArgumentsModel.billingAddress = retrievedAddress!!
                            showEditScreen.value = true
                        } else {
                            showEditScreen.value = false
                        }
                    }
                    // Cleared after handling so the same value is not processed again when this
                    // effect next runs for the entry.
                    stateHd.remove<String>("address")
                }
            }
        }

        billingAddressItem?.let {
            // Editing opens the address list marked as coming from checkout. Remove and
            // set-default are no-ops on this card, and no view model or arguments model is passed.
            AddressItem(
                address = it,
                onEdit = {
                    navController.navigate(
                        route = ScreenNav.AddressList.createRoute(
                            AddressesArgumentsModel(fromCheckoutScreen = true)
                        )
                    )
                },
                onRemove = {},
                onSetDefault = {},
                viewModel = null,
                navController = navController,
                argumentsModel = null,
            )
        }

        // Proceeding sends whatever billingAddressItem currently holds as both shipping and
        // billing. If it is null, both fields of the request are null.
        BottomProceedStickyLay(
            checkoutFlowViewModel = checkoutFlowViewModel
        ) {
            checkoutFlowViewModel.saveAddress(
                CheckoutFlowSaveAddressRequest(
                    shipping = billingAddressItem?.toAddressFormRequest(),
                    billing = billingAddressItem?.toAddressFormRequest()
                ),
                navController
            )
        }
    } else {
        AppLogger.log("$TAG address ${checkoutArgumentsModel.billingAddress}")
        // Writes a shared object on every recomposition of this branch, before the form composes.
        // The form's own argument below is built from the same fields but also sets
        // fromCheckoutFlow and the listener.
        AddressFormData.addressModel = (
            AddressDomainItem(
                id = checkoutArgumentsModel.billingAddress?.id,
                city = checkoutArgumentsModel.billingAddress?.city,
                firstName = checkoutArgumentsModel.billingAddress?.firstName,
                lastName = checkoutArgumentsModel.billingAddress?.lastName,
                phone = checkoutArgumentsModel.billingAddress?.phone,
                email = checkoutArgumentsModel.billingAddress?.email,
                postcode = checkoutArgumentsModel.billingAddress?.postcode,
                state = checkoutArgumentsModel.billingAddress?.state,
                address = checkoutArgumentsModel.billingAddress?.address1)
        )
        AddressFormScreen(
            navController = navController, address =
            AddressDomainItem(
                id = checkoutArgumentsModel.billingAddress?.id,
                city = checkoutArgumentsModel.billingAddress?.city,
                firstName = checkoutArgumentsModel.billingAddress?.firstName,
                lastName = checkoutArgumentsModel.billingAddress?.lastName,
                phone = checkoutArgumentsModel.billingAddress?.phone,
                email = checkoutArgumentsModel.billingAddress?.email,
                postcode = checkoutArgumentsModel.billingAddress?.postcode,
                state = checkoutArgumentsModel.billingAddress?.state,
                fromCheckoutFlow = true,
                addressListener = object : AddressesListener {
                    override fun onAddressAdded(request: AddressFormRequest) {
                        // Marks the submitted form as a customer address, then saves that one
                        // request for both shipping and billing.
                        val addressRequest = request.copy(
                            isCustomer = true
                        )
                        // We will supply the user form with billing Address itself for new Address Flow shipping also
                        checkoutFlowViewModel.saveAddress(CheckoutFlowSaveAddressRequest(shipping = addressRequest, billing = addressRequest), navController)
                    }

                },
            ))
    }
}
