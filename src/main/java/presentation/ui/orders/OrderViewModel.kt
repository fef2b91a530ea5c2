/*
 * Holds the state for the order screens: the order detail fetch, order cancellation, the status
 * timeline, the e-card dialog and image uploads. Fetch and cancel first set Loading, then copy
 * each repository emission into a StateFlow, and a confirmed cancel fetches the details again.
 * selectedImages is a Compose list shared by the UI and the upload code. Upload progress is
 * matched to an image by fileName, while final results are written back by position in
 * selectedImages.
 */
package presentation.ui.orders

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import data.remote.api.UploadImageResponse
import data.remote.api.uploadImagesConcurrentlyWithProgress
import data.remote.dto.orderdetails.CancelOrderRequest
import data.remote.dto.orderdetails.OrderDetailsResponse
import data.remote.dto.orders.orderDetail.OrderDetailResponse
import data.remote.dto.orders.ordersList.OrderItem

import domain.model.CommonResponse
import domain.repository.ordersRepository.OrdersRepository

import imagepicker.UploadableImage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.Json

import presentation.components.errorMessage
import presentation.components.successMessage
import presentation.ui.returnmanagement.UploadOutcome

import utils.ApiResultResource
import utils.UiStatesResource
import utils.langauge.Strings

class OrderViewModel(private val orderRepository: OrdersRepository) : ViewModel() {

    private val _orderState = MutableStateFlow<UiStatesResource<OrderDetailsResponse>>(UiStatesResource.Loading)
    /**
     * Shares the state while collectors are active, and stops upstream sharing five seconds after
     * the last one leaves.
     */
    val orderState: StateFlow<UiStatesResource<OrderDetailsResponse>> = _orderState
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), UiStatesResource.Loading)

    var orderId:String? = null
    val selectedImages = mutableStateListOf<UploadableImage>()
    private val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Turns a backend status into timeline steps, where each step at or before the current one is
     * marked reached. For example, "completed" becomes "delivered", and if that key is third in
     * declaration order, steps 0 to 2 are true. An unmatched status gives index -1, so every step
     * is false.
     */
    fun getProcessedOrderStatuses(currentStatus: String): List<UserOrderStatuses> {
        val keys = OrderStatusKey.values().toList()

        // Normalize backend status
        val normalizedStatus = when (currentStatus.lowercase()) {
            "completed" -> "delivered"
            "pending" -> "order placed"
            else -> currentStatus.lowercase()
        }

        // Find index of current status (case-insensitive exact match)
        val currentIndex = keys.indexOfFirst { it.backendValue.equals(normalizedStatus, ignoreCase = true) }

        return keys.mapIndexed { index, key ->
            UserOrderStatuses(
                key,
                Strings.get(key.stringKey),
                index <= currentIndex
            )
        }
    }


    private val _fetchOrderDetailsState = MutableStateFlow<ApiResultResource<OrderDetailResponse>?>(null)
    val fetchOrderDetailsState: StateFlow<ApiResultResource<OrderDetailResponse>?> = _fetchOrderDetailsState.asStateFlow()

    fun fetchUserOrderDetail(orderId: String) {
        // Loading is set before launching, so observers see it at once, before the first
        // repository emission.
        _fetchOrderDetailsState.value = ApiResultResource.Loading
        viewModelScope.launch {
            orderRepository.fetchUserOrderDetails(orderId).collect { result ->
                _fetchOrderDetailsState.value = result
            }
        }
    }

    // Cancel order

    private val _cancelOrderState = MutableStateFlow<ApiResultResource<CommonResponse>?>(null)
    val cancelOrderState: StateFlow<ApiResultResource<CommonResponse>?> = _cancelOrderState.asStateFlow()

    fun cancelOrder(request: CancelOrderRequest) {
        _cancelOrderState.value = ApiResultResource.Loading
        viewModelScope.launch {
            orderRepository.cancelUserOrder(request).collect { result ->
                _cancelOrderState.value = result
                // Only a Success with status true shows a message and fetches again. A Success
                // with status false or null just updates the state quietly.
                if(result is ApiResultResource.Success && result.value?.status == true){
                    successMessage( result.value?.message ?: "Order cancelled successfully")
                    // Fetches again so the detail state shows the order after cancellation.
                    fetchUserOrderDetail(request.orderID)
                }else if(result is ApiResultResource.Error){
                    errorMessage(result.message ?: "Some thing went wrong, please try again later")
                }
            }
        }
    }


    private val _showCardInfo = MutableStateFlow(false)
    val showCardInfo: StateFlow<Boolean> = _showCardInfo
    var selectedECardItem by mutableStateOf<OrderItem?>(null)
        private set

    /**
     * A call with only the Boolean resolves to this overload rather than the defaulted one,
     * because Kotlin prefers the candidate that uses no default arguments, so such calls always
     * clear the item.
     */
    fun showECardInfo(show: Boolean) {
        _showCardInfo.value = show
        selectedECardItem = null
    }

    fun showECardInfo(show: Boolean, item: OrderItem? = null) {
        // Hiding always clears the item. Showing stores the given item, which may be null.
        val targetItem = if (!show) null else item
        targetItem.let { selectedECardItem = it }
        _showCardInfo.value = show
    }

    fun removeImage(index: Int) {
        // An out-of-range index throws IndexOutOfBoundsException.
        selectedImages.removeAt(index)
    }

    fun uploadSelectedFiles(){
        // Fire-and-forget: the UploadOutcome is discarded here, and callers who need it call
        // submitImageUploadRequest directly.
        viewModelScope.launch {
            submitImageUploadRequest()
        }
    }
    suspend fun submitImageUploadRequest(
        imagesToUpload: List<UploadableImage> = selectedImages
    ): UploadOutcome {
        // Show loading on main thread
        withContext(Dispatchers.Main) { _loadingState.value = true }

        val uploadList = imagesToUpload.map { it.fileName to it.image.imageBytes }

        val results = withContext(Dispatchers.IO) {
            // These launches are children of the withContext scope, so withContext returns only
            // after every progress update has run.
            uploadImagesConcurrentlyWithProgress(uploadList) { fileName, progress ->
                launch(Dispatchers.Main) {
                    // Only the first image with a matching fileName gets progress, so duplicate
                    // names update a single entry.
                    val index = selectedImages.indexOfFirst { it.fileName == fileName }
                    if (index != -1) selectedImages[index] = selectedImages[index].copy(progress = progress)
                }
            }
        }

        var allSuccess = true

        withContext(Dispatchers.Main) {
            results.forEachIndexed { index, pair ->
                val responseJson = pair.second
                // A null body or JSON that fails to decode is treated as a failure rather than
                // thrown.
                val response = responseJson?.let { runCatching { json.decodeFromString<UploadImageResponse>(it) }.getOrNull() }
                if (response?.status == true) {
                    selectedImages[index] = selectedImages[index].copy(
                        isUploaded = true,
                        imageUrls = response.imageUrls
                    )
                } else {
                    // A failed image keeps its place but is flagged failed and has its URLs
                    // cleared.
                    selectedImages[index] = selectedImages[index].copy(isUploaded = false, isFailed = true,imageUrls = "")
                    allSuccess = false
                }
            }
            // Loading clears only after every result is written. With an empty list allSuccess
            // stays true, so the success message shows and AllUploaded is returned.
            _loadingState.value = false
            if(allSuccess){
                successMessage("All images uploaded successfully")
            }

        }

        return if (allSuccess) UploadOutcome.AllUploaded else UploadOutcome.SomeFailed
    }

}
