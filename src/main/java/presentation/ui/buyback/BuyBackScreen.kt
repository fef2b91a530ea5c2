/*
 * Runs a device buy-back as one composable. Both the visible section and the bottom button switch
 * on the view model's step. The view model owns every selection and the order. The screen reads
 * them as lifecycle-aware state, forwards taps, and moves between steps with goToStep. Input
 * arrives three ways: the cached navigation request, read once when the screen is composed; the
 * address list's result, left in the saved-state handle; and the order-creation state, which
 * advances to confirmation when it succeeds.
 */
package presentation.ui.buyback

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.remote.dto.cart.CheckoutBillingAddress
import domain.model.cart.AddressesArgumentsModel
import io.ktor.http.decodeURLPart
import kotlinx.serialization.json.Json
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.LoadingDialog
import presentation.components.roundedSectionsBorder
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.main.navigation.resetToStartDestination
import presentation.ui.theme.LocalUser
import presentation.ui.theme.lightBackgroundColor
import utils.ApiResultResource
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Selling a device in three steps: brand, device and grade (with its price), then the pickup
 * address, then the created order's details (BuybackOrderDetailScreen, with its cancel flow).
 * Opened for an existing order (the request NavCache holds carries it) it shows that order's details.
 */
@Composable
fun BuyBackScreen(navController: NavController, viewModel: BuyBackViewModel = koinViewModel()) {
    val user = LocalUser.current
    // Falls back to "UAE" when no user is signed in or the user has no country; the same value
    // goes with the brand, device and terms requests below.
    val country = user?.userCountry ?: "UAE"
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val step by viewModel.step.collectAsStateWithLifecycle()
    val orderState by viewModel.orderConfirmationState.collectAsStateWithLifecycle()
    // Remembered, so a change to the cache while this screen stays composed does not re-key the
    // effect below.
    val request = remember { NavCache.buyBackRequest }
    // Taken once at first composition, so it is the entry showing this screen, the one whose
    // saved-state handle receives the picked address.
    val backStackEntry = remember { navController.currentBackStackEntry }

    // A request carrying an order skips product selection entirely. Otherwise brands load only
    // when the request has a category, while the terms load in every other case, even when there
    // is no request at all.
    LaunchedEffect(request) {
        val item = request?.item
        if (item != null) {
            viewModel.assignOrder(item)
            viewModel.goToStep(BuyBackStep.OrderConfirmation)
        } else {
            request?.categoryId?.let { viewModel.fetchBrands(it, country) }
            viewModel.buyBackTermsAndConditions(country)
        }
    }
    // The address list hands the picked address back as URL-encoded JSON under "address".
    LaunchedEffect(backStackEntry) {
        backStackEntry?.savedStateHandle?.get<String>("address")?.let {
            // A value that fails to decode is ignored and the current selection stays as it was.
            // The key is removed in either case, so the same result is applied at most once.
            try {
                viewModel.onAddressSelected(Json.decodeFromString(CheckoutBillingAddress.serializer(), it.decodeURLPart()))
            } catch (e: Exception) {
            }
            backStackEntry.savedStateHandle.remove<String>("address")
        }
    }
    LaunchedEffect(orderState) {
        val result = orderState
        // Only a Success whose status is true advances. A false or missing status, an Error or
        // Loading leave the step as it is.
        if (result is ApiResultResource.Success && result.value.status == true) {
            viewModel.goToStep(BuyBackStep.OrderConfirmation)
        }
    }

    // Shared by the system back gesture and the top bar arrow. Only the address step goes back
    // inside the screen; from product selection or confirmation the whole screen is popped. The
    // trailing Unit gives the lambda a () -> Unit type, since popBackStack returns a Boolean.
    val onBack = {
        when (step) {
            BuyBackStep.AddressSelection -> viewModel.goToStep(BuyBackStep.ProductSelection)
            else -> navController.popBackStack()
        }
        Unit
    }
    BackHandler(onBack = onBack)
    // The blocking loader follows the order-creation call alone.
    LoadingDialog(orderState is ApiResultResource.Loading)

    Column(modifier = Modifier.fillMaxSize().background(lightBackgroundColor)) {
        CommonTopBar(title = Strings.get(StringKey.BUY_BACK), showBackButton = true, onBackClick = onBack)
        when (step) {
            // Each content branch takes weight(1f), so it fills the height left over and the
            // button drawn after it stays at the bottom of the column.
            BuyBackStep.ProductSelection -> LazyColumn(
                modifier = Modifier.weight(1f).padding(horizontal = 15.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                item { SectionTitle(StringKey.SELECT_BRAND) }
                // The brand is recorded before devices are requested; fetchDevices itself is given
                // only the country.
                val brandContent = BrandListItemContent(uiState.brands, {
                    viewModel.onBrandSelected(it)
                    viewModel.fetchDevices(country)
                }, uiState.selectedBrand)
                items(uiState.brands.size) { index -> brandContent(this, index) }
                // The device section appears only once a brand is chosen and a non-empty device
                // list has arrived.
                if (uiState.selectedBrand != null && uiState.devices.isNotEmpty()) {
                    item { SectionTitle(StringKey.SELECT_DEVICE) }
                    val deviceContent = DevicesItemContent(uiState.devices, { viewModel.onDeviceSelected(it) }, uiState.selectedDevice)
                    items(uiState.devices.size) { index -> with(deviceContent) { Content(index) } }
                }
                // This section depends only on the selected device having at least one grade, not
                // on the brand check above.
                uiState.selectedDevice?.grades?.takeIf { it.isNotEmpty() }?.let { grades ->
                    item { SectionTitle(StringKey.SELECT_GRADE) }
                    items(grades) { grade ->
                        Row(
                            modifier = Modifier.fillMaxWidth().clickable { viewModel.onGradeSelected(grade) },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Selection is compared by grade id. The row and the radio button both
                            // call onGradeSelected, so either one selects the grade.
                            RadioButton(selected = uiState.selectedGrade?.id == grade.id, onClick = { viewModel.onGradeSelected(grade) })
                            CommonText(text = grade.getGradeTitle, modifier = Modifier.weight(1f))
                            // Shows an empty text when the grade has no pivot or no price.
                            CommonText(text = grade.pivot?.gradePrice?.toString() ?: "", fontWeight = FontWeight.Medium)
                        }
                    }
                }
            }

            BuyBackStep.AddressSelection -> Column(
                modifier = Modifier.weight(1f).padding(15.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                SectionTitle(StringKey.ADDRESS)
                val address = uiState.selectedAddress
                CommonText(
                    text = address?.let {
                        // Null parts are dropped and the rest go on separate lines, with the
                        // address lines joined by spaces. For example, firstName "A", lastName
                        // null, address ["X", "Y"], city "C" and phone null give the three lines
                        // A, X Y and C.
                        listOfNotNull(it.firstName, it.lastName, it.address?.joinToString(" "), it.city, it.phone).joinToString("\n")
                    } ?: Strings.get(StringKey.SELECT_OR_ADD_ADDRESS),
                    modifier = Modifier
                        .fillMaxWidth()
                        .roundedSectionsBorder()
                        .clickable {
                            // Opens the address list; the chosen address comes back through the
                            // saved-state handle read above.
                            navController.navigate(ScreenNav.AddressList.createRoute(AddressesArgumentsModel(true)))
                        }
                        .padding(12.dp)
                )
            }

            BuyBackStep.OrderConfirmation -> Box(modifier = Modifier.weight(1f).padding(horizontal = 15.dp)) {
                BuybackOrderDetailScreen(navController, viewModel)
            }
        }

        when (step) {
            // The label adds the price only when it is above zero: a price of 250.0 gives the NEXT
            // text followed by " (250.0)". Tapping does nothing until a grade is selected.
            BuyBackStep.ProductSelection -> CommonButton(
                text = Strings.get(StringKey.NEXT) + if (uiState.price > 0f) " (${uiState.price})" else "",
                onClick = { if (uiState.selectedGrade != null) viewModel.goToStep(BuyBackStep.AddressSelection) },
                modifier = Modifier.fillMaxWidth().padding(15.dp)
            )

            BuyBackStep.AddressSelection -> CommonButton(
                text = Strings.get(StringKey.CONFIRM_ADDRESS),
                onClick = { if (uiState.selectedAddress != null && user != null) viewModel.createOrder(user) },
                modifier = Modifier.fillMaxWidth().padding(15.dp)
            )

            // Leaves through resetToStartDestination rather than popBackStack, which the back
            // action uses.
            BuyBackStep.OrderConfirmation -> CommonButton(
                text = Strings.get(StringKey.GO_TO_HOME),
                onClick = { navController.resetToStartDestination() },
                modifier = Modifier.fillMaxWidth().padding(15.dp)
            )
        }
    }
}

/**
 * One heading style shared by the brand, device, grade and address sections.
 */
@Composable
private fun SectionTitle(key: StringKey) {
    CommonText(
        text = Strings.get(key),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        modifier = Modifier.padding(vertical = 8.dp)
    )
}
