/*
 * Drives a return-request screen: it loads return reasons and addresses as soon as it is built,
 * and loads an order's items into a list of ReturnItem when fetchRmaInitData is called. The user's
 * picks (selection, quantity, reason, resolution type, notes, address, policy flag) are held in
 * StateFlow and Compose state and checked by canSubmit. onSubmitRequest then turns them into an
 * RmaRequest. It sends only images already marked uploaded, so submitImageUploadRequest must
 * finish first. Every network call writes the one shared _loadingState, so whichever call emits
 * last decides the flag.
 */
package presentation.ui.returnmanagement

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.remote.api.UploadImageResponse
import data.remote.api.uploadImageWithProgress
import data.remote.api.uploadImagesConcurrentlyWithProgress
import data.remote.dto.returnmanagement.reasons.RmaReason
import data.remote.dto.returnmanagement.reasons.RmaReasonsResponse
import data.remote.dto.returnmanagement.request.ReturnRequestItem
import data.remote.dto.returnmanagement.request.RmaRequest
import data.remote.dto.returnmanagement.rmainit.RmaInitResponse
import data.repository.returnmanagment.ReturnManagementRepository
import domain.model.CommonResponse
import domain.model.address.AddressesDomainResponse
import domain.repository.address.AddressRepository
import imagepicker.UploadableImage
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import presentation.components.errorMessage
import presentation.components.successMessage
import utils.ApiResultResource
import utils.applogger.AppLogger

class ReturnRequestViewModel(
    private val repository: AddressRepository,
    private val rmaRepository: ReturnManagementRepository
) : ViewModel() {

    /**
     * Decodes upload responses in submitImageUploadRequest; fields the response class does not
     * declare are skipped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Each result flow starts as Loading, so the UI shows a loading state before the repository's
     * first emission.
     */
    private val _addressUiState =
        MutableStateFlow<ApiResultResource<AddressesDomainResponse>>(ApiResultResource.Loading)
    val addressUiState = _addressUiState.asStateFlow()

    private val _rmaReasonsResponseState =
        MutableStateFlow<ApiResultResource<RmaReasonsResponse>>(ApiResultResource.Loading)
    val rmaReasonsResponseState = _rmaReasonsResponseState.asStateFlow()

    private val _rmaInitResponseState =
        MutableStateFlow<ApiResultResource<RmaInitResponse>>(ApiResultResource.Loading)
    val rmaInitResponseState = _rmaInitResponseState.asStateFlow()

    private val _createRmaState =
        MutableStateFlow<ApiResultResource<CommonResponse>>(ApiResultResource.Loading)
    val createRmaState = _createRmaState.asStateFlow()

    /**
     * Shared by both init fetches, fetchRmaInitData, submission and image upload, so one call
     * ending can clear the flag while another is still running.
     */
    private val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState


    /**
     * Null means idle. onSubmitRequest sets Loading and puts null back on either result, and
     * canSubmit refuses while it is Loading.
     */
    private val _submissionState = MutableStateFlow<ApiResultResource<Unit>?>(null)
    val submissionState: StateFlow<ApiResultResource<Unit>?> = _submissionState.asStateFlow()

    /**
     * The update functions address items by their position in this list, so indexes from the UI
     * must match its current order.
     */
    private val _returnItems = MutableStateFlow<List<ReturnItem>>(emptyList())
    val returnItems: StateFlow<List<ReturnItem>> = _returnItems.asStateFlow()

    /**
     * Compose state with private setters, changed only through the update functions below.
     */
    var resolutionType by mutableStateOf<String?>(null)
        private set
    /**
     * Holds the chosen address id as text from updateAddress and is sent as warehouse. It stays
     * empty until an address is chosen.
     */
    var pickupAddress by mutableStateOf("")
        private set
    var additionalNotes by mutableStateOf("")
        private set
    val selectedImages = mutableStateListOf<UploadableImage>()
    var returnPolicyAccepted by mutableStateOf(false)
        private set
    var showValidationError by mutableStateOf(false)
        private set



    private val _uploadProgress = mutableStateMapOf<String, Float>()
    private val _uploadedImageUrls = mutableStateListOf<String>()

    /**
     * Read-only views over the same backing state objects, so readers see later changes.
     */
    val uploadProgress: Map<String, Float> get() = _uploadProgress
    val uploadedImageUrls: List<String> get() = _uploadedImageUrls

    /**
     * Recomputed on every read. Example: one selected item with returnQuantity 2 and reason id 5,
     * resolutionType "refund", policy accepted and submission idle gives true. A reason that is
     * null or has id 0 counts as not chosen.
     */
    val canSubmit: Boolean
        get() = _returnItems.value
            .filter { it.isSelected }
            .let { sel ->
                sel.isNotEmpty() &&
                        sel.all { it.returnQuantity > 0 && (it.selectedReason?.id ?: 0) != 0 } &&
                        resolutionType?.isNotBlank() == true &&
                        returnPolicyAccepted &&
                        _submissionState.value !is ApiResultResource.Loading
            }

    /**
     * Both fetches are launched in viewModelScope and run at the same time; neither waits for the
     * other.
     */
    init {
        fetchRmaReasons()
        fetchAddresses()
    }

    /**
     * Each emission is stored as-is. On Success the item list is replaced with fresh entries
     * (quantity 0, unselected, no reason) and null entries are dropped. If items is null, the
     * previous list is kept.
     */
    fun fetchRmaInitData(orderId: String, type: String) = viewModelScope.launch {
        rmaRepository.initReturn(orderId, type).collectLatest { _rmaInitResponseState.value = it
            AppLogger.log(" _rmaInitResponseState ${_rmaInitResponseState.value}")
            when (it) {
                is ApiResultResource.Error -> {
                    AppLogger.log(" _rmaInitResponseState ${_rmaInitResponseState.value}")
                    _loadingState.value = false
                }
                ApiResultResource.Loading -> {
                    _loadingState.value = true
                }
                is ApiResultResource.Success -> {
                    _loadingState.value = false

                    it.value.items?.let { items ->
                        _returnItems.value = items.mapNotNull { item ->
                            item?.let {
                                ReturnItem(it, 0, false, null, null)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun fetchAddresses() = viewModelScope.launch {
        repository.getAllAddresses("").collectLatest { result ->
            _addressUiState.value = result
            when(result) {
                is ApiResultResource.Error -> {
                    _loadingState.value = false
                    AppLogger.log("Addresses: ${result.message ?: "Unknown error"}")
                }
                ApiResultResource.Loading -> {
                    _loadingState.value = true
                }

                is ApiResultResource.Success -> {
                    _loadingState.value = false
                }
            }
        }
    }

    /**
     * Public so the screen can retry. A new emission overwrites the previous reasons state.
     */
    fun fetchRmaReasons() = viewModelScope.launch {
        rmaRepository.fetchOptionsForReturnOrder().collectLatest { result ->
            _rmaReasonsResponseState.value = result
            when(result) {
                is ApiResultResource.Error -> {
                    _loadingState.value = false
                    AppLogger.log("RMA reasons: ${result.message ?: "Unknown error"}")
                }
                ApiResultResource.Loading -> {
                    _loadingState.value = true
                }

                is ApiResultResource.Success -> {
                    _loadingState.value = false
                }
            }
        }
    }

    // ---------- User interactions ----------
    fun updateSelection(index: Int, isSelected: Boolean) {
        // 1. Log the action
        AppLogger.log("RMA: Toggling selection at index $index to $isSelected")

        // Selecting sets quantity to 1 and deselecting sets it to 0. Both clear the reason, so an
        // item must get a reason again after re-selection. An index outside the list throws
        // IndexOutOfBoundsException.
        _returnItems.update { current ->
            current.toMutableList().apply {
                this[index] = this[index].copy(
                    isSelected = isSelected,
                    returnQuantity = if (isSelected) 1 else 0,
                    selectedReason = null,
                    reason = null
                )
            }
        }
    }

    fun updateReturnQuantity(index: Int, quantity: Int) {
        _returnItems.update { current ->
            current.toMutableList().apply {
                val item = this[index]
                // Accepts 0 up to the ordered quantity, which counts as 0 when null. With 3
                // ordered, a request for 4 leaves the item unchanged, and StateFlow does not
                // re-emit an equal list.
                if (quantity >= 0 && quantity <= (item.product.quantity ?: 0)) {
                    this[index] = item.copy(returnQuantity = quantity)
                }
            }
        }
    }

    fun updateReturnReason(index: Int, reason: RmaReason) {
        // Unlike the other updaters, an out-of-range index here changes nothing instead of
        // throwing.
        _returnItems.update { current ->
            current.mapIndexed { i, item ->
                if (i == index) {
                    // Keeps both the title for display and the full reason, whose id canSubmit
                    // checks and submission sends.
                    item.copy(
                        reason = reason.title,
                        selectedReason = reason
                    )
                } else {
                    item
                }
            }
        }
    }

    fun updateResolutionType(type: String) {
        resolutionType = type
        AppLogger.log("RMA: Setting Rma Type $type")
    }

    fun updateAdditionalNotes(notes: String) {
        additionalNotes = notes
    }

    fun toggleReturnPolicyAccepted() {
        returnPolicyAccepted = !returnPolicyAccepted
    }

    fun removeImage(index: Int) {
        // Throws if index is out of range, and shifts the positions of every later image.
        selectedImages.removeAt(index)
    }

    fun updateAddress(id: Int) {
        pickupAddress = id.toString()
    }


    // ---------- Final submission ----------
    fun onSubmitRequest(orderId: String) {
        // Set before the check so the UI can show validation errors even when submission is
        // blocked.
        showValidationError = true
        if (!canSubmit) return
        // Set right away, before launching, so canSubmit turns false at once and a second tap
        // returns early.
        _submissionState.value = ApiResultResource.Loading

        viewModelScope.launch {
            val itemsForSubmit = _returnItems.value.filter { it.isSelected && it.returnQuantity > 0 }

            // Only images marked uploaded are sent; an uploaded image with a null URL is sent as
            // an empty string.
            val imageUrls = selectedImages.filter { it.isUploaded }.map { it.imageUrls ?: "" }
            // Items without an itemId are left out of the request.
            val itemQuantity = itemsForSubmit.mapNotNull { item ->
                item.product.itemId?.let { id ->
                    ReturnRequestItem(
                        itemId = id,
                        qty = item.returnQuantity,
                        returnReasonId = item.selectedReason?.id
                    )
                }
            }

            // orderId must be numeric, since toInt throws NumberFormatException otherwise. The
            // "return" fallback is not reached after canSubmit passes, because that check needs a
            // non-blank resolutionType. A blank note is sent as null.
            val request = RmaRequest(
                orderId = orderId.toInt(),
                type = resolutionType ?: "return",
                items = itemQuantity,
                images = imageUrls,
                note = additionalNotes.takeIf { it.isNotBlank() },
                warehouse = pickupAddress
            )

            AppLogger.log("RMA: Request $request")

            _loadingState.value = true
            // Both outcomes put the submission state back to null, so the user can submit again. A
            // response that arrives but has a status other than true is still shown as an error.
            rmaRepository.createOrderReturn(request).collectLatest { result ->
                _createRmaState.value = result

                when (result) {
                    is ApiResultResource.Error -> {
                        _loadingState.value = false
                        _submissionState.value = null
                        errorMessage(result.message ?: "Something went wrong")
                    }

                    ApiResultResource.Loading -> {
                        _loadingState.value = true
                    }

                    is ApiResultResource.Success -> {
                        _loadingState.value = false
                        _submissionState.value = null
                        val response = result.value
                        val message = response.message
                        if (response.status == true) {
                            successMessage(message ?: "Return request submitted successfully")
                        } else {
                            errorMessage(message ?: "Failed to submit return request")
                        }
                    }
                }
            }


        }
    }

    /**
     * Uploads the given images (all selected images by default) at the same time. Progress
     * callbacks find an image by fileName and copy in the new progress. Each result is matched to
     * selectedImages by the number in its file name: "image_2.jpg" updates position 2, so names
     * must follow that pattern and line up with the list. A null or undecodable response leaves
     * that image unchanged. The outcome checks every selected image, not only the ones uploaded in
     * this call.
     */
    suspend fun submitImageUploadRequest(
        imagesToUpload: List<UploadableImage> = selectedImages
    ): UploadOutcome {

        val filesWithBytes = imagesToUpload.map { it.fileName to it.image.imageBytes }

        _loadingState.value = true

        val progressMap = uploadImagesConcurrentlyWithProgress(filesWithBytes) { fileName, progress ->
            val index = selectedImages.indexOfFirst { it.fileName == fileName }
            if (index != -1) {
                selectedImages[index] = selectedImages[index].copy(progress = progress)
            }
        }

        progressMap.forEach { (fileName, jsonString) ->
            val index = fileName.substringAfter("image_").substringBefore(".jpg").toInt()
            val response: UploadImageResponse? = jsonString?.let {
                runCatching { json.decodeFromString<UploadImageResponse>(it) }.getOrNull()
            }

            when {
                response?.status == true -> {
                    selectedImages[index] = selectedImages[index].copy(
                        isUploaded = true,
                        imageUrls = response.imageUrls
                    )
                }
                response?.status == false -> {
                    selectedImages[index] = selectedImages[index].copy(
                        isUploaded = false,
                        isFailed = true,
                        imageUrls = ""
                    )
                }
            }
        }

        _loadingState.value = false

        return if (selectedImages.all { it.isUploaded }) {
            successMessage("All images uploaded successfully")
            UploadOutcome.AllUploaded
        } else {
            UploadOutcome.SomeFailed
        }
    }


    /**
     * Starts one upload per file inside coroutineScope, reporting 0 progress first. awaitAll
     * returns the pairs in input order. If any upload throws, the scope cancels the other uploads
     * and rethrows.
     */
    suspend fun uploadImages(
        images: List<Pair<String, ByteArray>>,  // fileName -> imageBytes
        onProgress: (String, Float) -> Unit
    ): List<Pair<String, String>> = coroutineScope {
        images.map { (fileName, data) ->
            async {
                onProgress(fileName, 0f)
                val url = uploadImageWithProgress(fileName, data) { progress ->
                    onProgress(fileName, progress)
                }
                fileName to url
            }
        }.awaitAll()
    }
}
