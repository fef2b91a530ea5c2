/*
 * Builds the return form from the view model's flows and sends every edit back through view-model
 * calls keyed by row index. The view model owns the item, address, notes, image and policy state,
 * while the screen keeps only which sheet or picker is open. On entry it sets the resolution type
 * and fetches the init data, and when creation reports success it leaves the screen. Reasons and
 * addresses come from their own result states and are listed only once those are Success. Each
 * photo picked is appended to the view model's image list, and an upload starts at once.
 */
package presentation.ui.returnmanagement

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import data.remote.dto.returnmanagement.request.RmaInitRequestModel
import imagepicker.UploadableImage
import imagepicker.selectImage
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.CommonTextField
import presentation.components.CommonTopBar
import presentation.components.LoadingDialog
import presentation.components.RememberCachedImagePainter
import presentation.components.roundedSectionsBorder
import presentation.ui.returnmanagement.bottomSheets.AddressesBottomSheet
import presentation.ui.returnmanagement.bottomSheets.ReasonsBottomSheet
import presentation.ui.theme.lightBackgroundColor
import utils.ApiResultResource
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Return (or other resolution) of an order's items: pick the items with their quantity and
 * reason, the pickup address, notes and photos, accept the policy and submit.
 */
@Composable
fun ReturnRequestScreen(
    initRequest: RmaInitRequestModel,
    currentDestinationRoute: NavHostController,
    viewModel: ReturnRequestViewModel = koinViewModel()
) {
    // A null order id becomes an empty string, and both the init fetch and the submit receive that
    // value.
    val orderId = initRequest.orderId?.toString() ?: ""
    val items by viewModel.returnItems.collectAsStateWithLifecycle()
    val reasonsState by viewModel.rmaReasonsResponseState.collectAsStateWithLifecycle()
    val addressState by viewModel.addressUiState.collectAsStateWithLifecycle()
    val createState by viewModel.createRmaState.collectAsStateWithLifecycle()
    val loading by viewModel.loadingState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // Index of the item row whose reason sheet is open; null keeps the sheet closed.
    var reasonForIndex by remember { mutableStateOf<Int?>(null) }
    var showAddresses by remember { mutableStateOf(false) }
    var pickImage by remember { mutableStateOf(false) }

    // Keyed on initRequest, so it runs once per request and not on every recomposition. A missing
    // resolution type falls back to "return", and the type is stored before the fetch that uses
    // it.
    LaunchedEffect(initRequest) {
        val type = initRequest.resolutionType ?: "return"
        viewModel.updateResolutionType(type)
        viewModel.fetchRmaInitData(orderId, type)
    }
    LaunchedEffect(createState) {
        // Copied to a local so the type check can smart-cast, which a delegated state property
        // cannot. Only a Success whose body has status true pops the screen; a failure, or a
        // success with status false or null, keeps the user on the form.
        val result = createState
        if (result is ApiResultResource.Success && result.value.status == true) {
            currentDestinationRoute.popBackStack()
        }
    }
    LoadingDialog(loading)

    Column(modifier = Modifier.fillMaxSize().background(lightBackgroundColor)) {
        // Only the "warranty" type gets the warranty title; every other value, null included,
        // shows the return-order title.
        CommonTopBar(
            title = Strings.get(if (initRequest.resolutionType == "warranty") StringKey.CLAIM_WARRANTY else StringKey.RETURN_ORDER),
            showBackButton = true,
            onBackClick = { currentDestinationRoute.popBackStack() }
        )
        // Weighted so the list takes the space left over and the submit button stays pinned below
        // it.
        LazyColumn(
            modifier = Modifier.weight(1f).padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Row positions are the handles the view model uses: selection, quantity and reason
            // updates all pass this index.
            itemsIndexed(items) { index, item ->
                Column(modifier = Modifier.fillMaxWidth().roundedSectionsBorder().padding(10.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = item.isSelected, onCheckedChange = { viewModel.updateSelection(index, it) })
                        RememberCachedImagePainter(imageUrl = item.product.imageUrl ?: "", modifier = Modifier.size(56.dp))
                        CommonText(
                            text = item.product.title ?: "",
                            modifier = Modifier.weight(1f).padding(start = 10.dp),
                            maxLines = 2
                        )
                    }
                    // Quantity and reason controls exist only for selected rows.
                    if (item.isSelected) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The screen sends the current quantity plus or minus one without
                            // clamping. For example, at 1 the minus button sends 0, and any lower
                            // or upper limit is up to updateReturnQuantity.
                            TextButton(onClick = { viewModel.updateReturnQuantity(index, item.returnQuantity - 1) }) {
                                CommonText(text = "-", fontSize = 18.sp)
                            }
                            CommonText(text = item.returnQuantity.toString(), fontWeight = FontWeight.Medium)
                            TextButton(onClick = { viewModel.updateReturnQuantity(index, item.returnQuantity + 1) }) {
                                CommonText(text = "+", fontSize = 18.sp)
                            }
                        }
                        // The label turns red only while showValidationError is set and this row
                        // has no selectedReason. The text itself shows item.reason or the
                        // placeholder.
                        val reasonMissing = viewModel.showValidationError && item.selectedReason == null
                        CommonText(
                            text = item.reason ?: Strings.get(StringKey.SELECT_A_REASON),
                            color = if (reasonMissing) Color.Red else Color.Unspecified,
                            modifier = Modifier.fillMaxWidth().clickable { reasonForIndex = index }.padding(vertical = 8.dp)
                        )
                    }
                }
            }
            item {
                // While addresses are loading or have failed, this list is empty, so the row shows
                // the placeholder.
                val addresses = (addressState as? ApiResultResource.Success)?.value?.addressList.orEmpty()
                // The chosen address is held as a string, so ids are compared as strings.
                val selected = addresses.firstOrNull { it.id?.toString() == viewModel.pickupAddress }
                Column(modifier = Modifier.fillMaxWidth().roundedSectionsBorder().padding(10.dp)) {
                    CommonText(text = Strings.get(StringKey.PICKUP_ADDRESS), fontWeight = FontWeight.Medium)
                    CommonText(
                        text = selected?.let { listOfNotNull(it.firstName, it.lastName, it.city).joinToString(" ") }
                            ?: Strings.get(StringKey.SELECT_AN_ADDRESS),
                        modifier = Modifier.fillMaxWidth().clickable { showAddresses = true }.padding(vertical = 8.dp)
                    )
                }
            }
            item {
                CommonTextField(
                    label = Strings.get(StringKey.REASON_OPTIONAL),
                    value = viewModel.additionalNotes,
                    onValueChange = { viewModel.updateAdditionalNotes(it) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // Each attached image gets its own row, and removal works by position in
            // selectedImages.
            itemsIndexed(viewModel.selectedImages) { index, image ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CommonText(text = image.fileName, modifier = Modifier.weight(1f), maxLines = 1)
                    IconButton(
                        onClick = { viewModel.removeImage(index) },
                        content = ComposableSingletonsReturnRequestScreen.removeIcon
                    )
                }
            }
            item {
                // Only raises pickImage; the picker itself is composed at the end of the screen
                // while that flag is set.
                TextButton(onClick = { pickImage = true }) { CommonText(text = Strings.get(StringKey.TAP_HERE_TO_UPLOAD)) }
            }
            item {
                // The whole row and the checkbox call the same toggle, so a tap anywhere on it
                // flips acceptance.
                Row(
                    modifier = Modifier.clickable { viewModel.toggleReturnPolicyAccepted() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(checked = viewModel.returnPolicyAccepted, onCheckedChange = { viewModel.toggleReturnPolicyAccepted() })
                    CommonText(
                        text = Strings.get(StringKey.RETURN_POLICY),
                        color = if (viewModel.showValidationError && !viewModel.returnPolicyAccepted) Color.Red else Color.Unspecified
                    )
                }
            }
        }
        CommonButton(
            text = Strings.get(StringKey.SUBMIT_REQUEST),
            onClick = { viewModel.onSubmitRequest(orderId) },
            modifier = Modifier.fillMaxWidth().padding(15.dp)
        )
    }

    // The reason sheet lists nothing until reasons have loaded. Picking one stores it for the
    // remembered row and closes the sheet, and getOrNull leaves the preselection null if that row
    // no longer exists.
    reasonForIndex?.let { index ->
        ReasonsBottomSheet(
            items = (reasonsState as? ApiResultResource.Success)?.value?.rmaReasonsList.orEmpty(),
            onItemSelected = {
                viewModel.updateReturnReason(index, it)
                reasonForIndex = null
            },
            selectedItem = items.getOrNull(index)?.selectedReason,
            onDismiss = { reasonForIndex = null }
        )
    }
    if (showAddresses) {
        // Picking an address with a null id closes the sheet but keeps the previous choice.
        val addresses = (addressState as? ApiResultResource.Success)?.value?.addressList.orEmpty()
        AddressesBottomSheet(
            items = addresses,
            onItemSelected = {
                it.id?.let { id -> viewModel.updateAddress(id) }
                showAddresses = false
            },
            selectedItem = addresses.firstOrNull { it.id?.toString() == viewModel.pickupAddress },
            onDismiss = { showAddresses = false }
        )
    }
    if (pickImage) {
        // selectImage is composed only while pickImage is true. The callback clears the flag first
        // so the picker is not raised again, and a null result adds no image.
        selectImage { picked ->
            pickImage = false
            if (picked != null) {
                // The name follows the list size before adding, so with two images already
                // attached the new one is image_2.jpg.
                viewModel.selectedImages.add(
                    UploadableImage(picked, "image_${viewModel.selectedImages.size}.jpg")
                )
                // The upload runs in the screen's composition scope, so it is cancelled if the
                // screen leaves composition before it finishes.
                scope.launch { viewModel.submitImageUploadRequest() }
            }
        }
    }
}
