/*
 * Shows a list of addresses and lets the user add, edit or delete one, or mark one as default.
 * When the screen is opened from checkout, tapping a card picks that address and returns it.
 * AddressListScreen collects state from AddressListViewModel, turns its navigation events into
 * route changes, and reloads the list after a successful action or when a refresh flag is found in
 * its back stack entry. AddressItem draws each card and sends button taps back to the view model,
 * and navigateToAddressForm serialises an address into the form route. Data passes between screens
 * through SavedStateHandle keys: "refresh" is read here and "address" is written to the previous
 * entry.
 */
package presentation.ui.address

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.mapper.toCheckoutBillingAddress
import data.remote.dto.cart.CheckoutBillingAddress
import domain.model.address.AddressDomainItem
import domain.model.cart.AddressesArgumentsModel
import io.ktor.http.encodeURLParameter
import kotlinx.serialization.json.Json
import org.koin.compose.getKoin
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CenteredRow
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.LoadingScreen
import presentation.components.VerticalSpacer
import presentation.components.roundedSectionsBorder
import presentation.ui.EmptyScreenForReturn
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.theme.lightBackgroundColor
import storage.UserManager
import utils.ApiResultResource
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Entry composable for the list. It renders one of loading, list or error from addressUiState,
 * shows action feedback over the list, and draws a delete dialog whenever showDeleteDialog holds
 * an id.
 */
@Composable
fun AddressListScreen(
    refresh: Boolean = false,
    viewModel: AddressListViewModel = koinViewModel(),
    onFinish: () -> Unit = {},
    navController: NavController,
    argumentsModel: AddressesArgumentsModel
) {

    // The navigation event stays in the flow until navigationHandled resets it. Otherwise the
    // effect below would fire again when the screen re-enters composition after returning from the
    // form.
    val navigation by viewModel.navigationEvent.collectAsState()
    val actionResult by viewModel.actionState.collectAsState()
    val listState = viewModel.addressUiState.collectAsStateWithLifecycle()
    val deleteDialogId by viewModel.showDeleteDialog.collectAsState()

    val userManager = getKoin().get<UserManager>()

    // Read the refresh flag from the SavedStateHandle of the current entry
    val stateHandle = navController.currentBackStackEntry
    // A missing entry or a missing key both count as false, so the reload effect only runs when
    // another screen has explicitly stored true.
    val didRefresh = stateHandle?.savedStateHandle?.get<Boolean>("refresh") ?: false

    // The user is read from UserManager once and kept across recompositions. Later changes in
    // UserManager are not picked up by this screen.
    val userDataState = remember { mutableStateOf(userManager.user) }

    LaunchedEffect(didRefresh) {
        if (didRefresh) {
            viewModel.fetchAddresses()
            // The flag is reset after the fetch starts. A later recomposition or return to this
            // entry then reads false and does not reload again.
            stateHandle?.savedStateHandle?.set("refresh", false) // Clear flag immediately
        }
    }


    val userId = userDataState.value?.userID

    LaunchedEffect(userId) {
        // This copies the id into the view model whenever it changes. A null userID is passed on
        // as the text "null", because toString is called on a nullable value.
        viewModel.userID = userDataState.value?.userID.toString()
    }

    // --------------------------------------------------------------------------------
    // NAVIGATION EVENT HANDLING
    // --------------------------------------------------------------------------------
    LaunchedEffect(navigation) {
        when (val nav = navigation) {
            is AddressListNavigation.AddNewAddress -> {
                // Adding passes no address, so the form receives AddressDomainItem.Empty in its
                // data argument.
                navigateToAddressForm(navController= navController)
                viewModel.navigationHandled()
            }

            is AddressListNavigation.EditAddress -> {
                // For editing, the chosen item goes into the shared AddressFormData holder, not
                // into the route. The route itself still carries the Empty default.
                AddressFormData.addressModel=nav.addressId
                navigateToAddressForm(navController= navController)
                viewModel.navigationHandled()
            }

            null -> Unit
        }
    }

    // --------------------------------------------------------------------------------
    // SCREEN
    // --------------------------------------------------------------------------------
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(lightBackgroundColor)
            .fillMaxSize(),
    ) {
        CommonTopBar(
            showBackButton = true,
            onBackClick = { navController.popBackStack() },
            onActionClick = {})

        VerticalSpacer(16.dp)

        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The bottom padding of 60dp keeps the last list rows clear of the Add button row,
            // which is aligned to the bottom of the same Box and drawn over it.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(bottom = 60.dp)
            ) {

                // Trigger initial load ONCE when no data
                LaunchedEffect(Unit) {
                    // This effect is keyed on Unit, so it runs once each time this block enters
                    // composition. A view model that already holds a Success result is not asked
                    // to reload.
                    if (listState.value !is ApiResultResource.Success) {
                        viewModel.fetchAddresses()
                    }
                }

                when (val state = listState.value) {

                    is ApiResultResource.Loading -> {
                        LoadingScreen()

                    }

                    is ApiResultResource.Success -> {

                        // ----------------------------- LIST ---------------------------
                        val list = state.value.addressList

                        // A null list draws nothing. An empty list draws a LazyColumn with no rows
                        // and then the empty-state screen below it.
                        list?.let {
                            LazyColumn {
                                items(it) { address ->

                                        AddressItem(
                                            address = address,
                                            onEdit = { viewModel.editAddress(address) },
                                            onRemove = { },
                                            onSetDefault = { },
                                            selectable = refresh,
                                            viewModel = viewModel,
                                            navController=navController,
                                            argumentsModel=argumentsModel,
                                        )

                                }
                            }
                        }
                        // The check uses == true so that a null list does not count as empty and
                        // does not show the empty-state screen.
                        if (state.value.addressList?.isEmpty() == true) {
                            EmptyScreenForReturn()
                        }
                    }

                    is ApiResultResource.Error -> {
                        // Load failures are shown as inline text. This screen offers no retry; a
                        // reload only comes from the refresh flag, a successful action or a new
                        // entry into composition.
                        CommonText(
                            text = "Error: ${state.message}",
                            modifier = Modifier.padding(16.dp)
                        )
                    }
                }
            }

            // ------------------------------------------------------------
            // ACTION (Set default / delete) FEEDBACK
            // ------------------------------------------------------------
            when (actionResult) {
                is ApiResultResource.Error -> {
                    // The failure text is centred over the list and stays until it is tapped. The
                    // tap calls clearActionState, which removes it.
                    Text(
                        "Action failed: ${(actionResult as ApiResultResource.Error).message}",
                        color = Color.Red,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clickable { viewModel.clearActionState() } // Dismissed on tap
                            .padding(16.dp)
                    )
                }

                is ApiResultResource.Success -> {
                    // The action state is cleared before the refetch. The next recomposition then
                    // sees a state other than Success, so the list is fetched only once per
                    // successful action.
                    viewModel.clearActionState()
                    viewModel.fetchAddresses() // Refresh list on success
                }

                else -> {
                }
            }

            VerticalSpacer(10.dp)

            // BottomEnd alignment inside the Box pins the white button row to the bottom. The list
            // column fills the space above it.
            val modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd)
                .background(Color.White)
                .padding(top = 10.dp)

            Row(
                modifier = modifier,

                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                CommonButton(
                    Strings.get(StringKey.ADD_NEW_ADDRESS),
                    onClick = {
                        if (argumentsModel.fromCheckoutScreen == false) {
                            viewModel.addNewAddress()
                        } else {
                            navigateToAddressForm(navController)
                        }
                    }, modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )



            }
            VerticalSpacer(16.dp)
        }
    }

    // ------------------------------------------------------------
    // DELETE CONFIRMATION DIALOG
    // ------------------------------------------------------------
    deleteDialogId?.let { idToDelete ->
        AlertDialog(
            onDismissRequest = { viewModel.dismissDeleteConfirmation() },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.removeAddress(idToDelete.toString())
                    viewModel.dismissDeleteConfirmation()
                }) { Text("OK") }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.dismissDeleteConfirmation() }) {
                    Text("Cancel")
                }
            },
            title = { Text("Delete address") },
            text = { Text("Are you sure you want to delete this address?") }
        )
    }
}

/**
 * Serialises the address to JSON and appends it as the data query of the AddressForm route.
 * Encoding the URL parameter keeps characters such as &, ? and = in the JSON from breaking the
 * query string.
 */
fun navigateToAddressForm(
    navController: NavController,
    address: AddressDomainItem = AddressDomainItem.Empty
) {
    // 1. Convert the complex object to a JSON string
    val jsonString = Json.encodeToString(AddressDomainItem.serializer(), address)

    // 2. URL-encode the JSON string to safely pass it as a parameter
    val encodedJson = jsonString.encodeURLParameter()
    // The log shows the JSON before it is URL-encoded, so the entry stays readable.
    AppLogger.log("Navigating to Address Form with data: $jsonString")
    // 3. Navigate using the route path and the "data" query argument
    navController.navigate(
        ScreenNav.AddressForm.route + "?data=" + encodedJson
    )
}

// -----------------------------------------------------------
// ADDRESS ITEM CARD
// -----------------------------------------------------------
@Composable
fun AddressItem(
    address: AddressDomainItem,
    onEdit: () -> Unit,
    onRemove: () -> Unit,
    onSetDefault: () -> Unit,
    selectable: Boolean = false,
    viewModel: AddressListViewModel?,
    navController: NavController,
    argumentsModel: AddressesArgumentsModel?

) {

    // The whole card can be clicked, but it reacts only when the screen was opened from checkout.
    // Otherwise the tap does nothing and only the buttons below act.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .roundedSectionsBorder()
            .clickable(onClick = {
                if (argumentsModel?.fromCheckoutScreen == true) {
                   // The address is converted to the checkout billing shape and serialised to
                   // JSON. That JSON is then URL-encoded, so the receiving screen must decode it
                   // before parsing.
                   val jsonString = Json.encodeToString(CheckoutBillingAddress.serializer(), address.toCheckoutBillingAddress()).encodeURLParameter()

                    // The result must be stored before popBackStack. After the pop,
                    // previousBackStackEntry would point to a different entry, or to none at all.
                    navController.previousBackStackEntry?.savedStateHandle?.set("address", jsonString)

                    // Navigate back to the previous screen
                    navController.popBackStack()
                }
            })
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                // The == true checks treat a null isDefault as non-default. Such an address gets
                // the Home icon in the outline colour, not the primary-coloured Star.
                val icon = if (address.isDefault == true) Icons.Default.Star else Icons.Default.Home
                val iconColor = if (address.isDefault == true) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline

                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = iconColor
                )

                Spacer(Modifier.width(6.dp))

                CommonText(
                    text = address.fullName(),
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Medium)
                )
            }

            Spacer(Modifier.height(4.dp))
            CommonText(
              text =   address.fullAddress(),
            )
            Spacer(Modifier.height(4.dp))

            CommonText(address.getUserLocation())

            Spacer(Modifier.height(4.dp))

            CommonText(address.phone)
        }

        VerticalSpacer(10.dp)

        // In checkout mode the divider and the action buttons are hidden, so picking the card is
        // the only action available.
        if (argumentsModel?.fromCheckoutScreen != true) {
            HorizontalDivider()
            // The default address offers only Edit, so it can be neither deleted nor set as
            // default again from here.
            if (address.isDefault == true) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(35.dp)
                ) {

                    TextButton(
                        onClick = onEdit,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    ) {
                        Text("Edit")
                    }
                }
            } else {
                // Addresses flagged fromCheckoutFlow show a single centred Edit button instead of
                // the full three-button row.
                if (address.fromCheckoutFlow == true) {
                    CenteredRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(35.dp)
                    ) {

                        TextButton(
                            onClick = onEdit,
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                        ) {
                            Text("Edit")
                        }
                    }
                } else {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(35.dp)
                    ) {
                        // This button has no weight, so it keeps its own width while Edit and
                        // Delete split the rest of the row equally. A null id makes the tap do
                        // nothing.
                        TextButton(
                            onClick = {
                                address.id?.let { viewModel?.setDefaultAddress(address) }

                            },
                            modifier = Modifier.fillMaxHeight()
                        ) {
                            Text("Set default")
                        }

                        VerticalDivider()
                        TextButton(
                            onClick = onEdit, modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                        ) {
                            Text("Edit")
                        }
                        VerticalDivider()
                        // Delete does not remove the address at once. It stores the id as a Long
                        // in the view model, which opens the confirmation dialog drawn at the end
                        // of AddressListScreen.
                        TextButton(
                            onClick = { address.id?.let { viewModel?.showDeleteConfirmation(it.toLong()) } },
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                        ) {
                            Text("Delete")
                        }
                    }
                }
            }
        }
    }
}


// -----------------------------------------------------------
// HELPER UI COMPONENTS
// -----------------------------------------------------------
@Composable
fun VerticalDivider(color: Color = MaterialTheme.colorScheme.outline.copy(alpha = 0.2f)) {
    // The divider is a 1dp box stretched to the parent's height. Inside the 35dp action rows it is
    // therefore 35dp tall, drawn in the outline colour at 20% alpha.
    Box(
        modifier = Modifier
            .width(1.dp)
            .fillMaxHeight() // Occupy available height
            .background(color)
    )
}

@Composable
private fun FullScreenLoading() {
    // Fills all available space and centres an indeterminate material3 progress spinner in it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
private fun ErrorMessage(message: String, onDismiss: () -> Unit) {
    // The OK button and a dismiss request, such as a tap outside, both call the same onDismiss
    // callback.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { Button(onClick = onDismiss) { Text("OK") } },
        title = { Text("Error") },
        text = { Text(message) }
    )
}
