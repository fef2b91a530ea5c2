/*
 * Keeps the upload-ID screen's state in flows: the currently chosen image and a home-feed request
 * result. The UI collects selectedImage and calls addImage or removeImage to change it, and
 * collects homeFeedUiState, which starts as Loading.
 */
package presentation.ui.uploadid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import domain.repository.uploadid.UploadIDRepository

import imagepicker.PlatformStorableImage

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

import unnamed.HomeResponse

import utils.ApiResultResource

class UploadIDViewModel(
    private val uploadIDRepository: UploadIDRepository
) : ViewModel() {

    /**
     * Null means no image is chosen; addImage replaces any earlier choice.
     */
    private val _selectedImage = MutableStateFlow<PlatformStorableImage?>(null)
    val selectedImage: StateFlow<PlatformStorableImage?> = _selectedImage.asStateFlow()

    private val _homeFeedUiState =
        MutableStateFlow<ApiResultResource<HomeResponse>>(ApiResultResource.Loading)

     /**
      * stateIn shares the private flow within viewModelScope and keeps it active for 5000 ms after
      * the last collector leaves.
      */
     val homeFeedUiState: StateFlow<ApiResultResource<HomeResponse>> =
        _homeFeedUiState
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = ApiResultResource.Loading
            )


    fun addImage(image: PlatformStorableImage) {
        _selectedImage.value = image
    }

    fun removeImage() {
        _selectedImage.value = null
    }


}
