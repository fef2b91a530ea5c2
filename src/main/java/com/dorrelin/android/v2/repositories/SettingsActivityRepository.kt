/*
 * Runs the account and settings actions for a settings screen. Each remote operation hands its
 * request straight to ApiService inside safeApiCall from BaseRepository, so callers get a Resource
 * back rather than the raw response. The one local operation clears the saved cart item IDs
 * through the DAO. The methods share no state besides the two injected dependencies and can be
 * called in any order.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.core.database.daos.ItemIDsOfCartDao
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.ChangePasswordRequest
import com.dorrelin.android.v2.network.requests.EnableOrDisableUserAccountRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsUnRegisterRequest
import com.dorrelin.android.v2.network.requests.SetSettingsRequest
import com.dorrelin.android.v2.network.responses.PaymentUploadIDResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.network.responses.UploadIDResponse
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * As a Singleton, one instance is shared across the injection graph, so every caller uses the same
 * ApiService and DAO.
 */
@Singleton
class SettingsActivityRepository @Inject constructor(
    var apiService: ApiService,
    var itemIDsOfCartDao: ItemIDsOfCartDao
) :
    BaseRepository() {

    /**
     * Passes the caller-supplied url, together with the multipart parts, to
     * apiService.uploadProfileImage; type and userID go as separate RequestBody parts next to the
     * image.
     */
    suspend fun uploadIDImage(
        url: String,
        type: RequestBody,
        userID: RequestBody,
        image: MultipartBody.Part
    ): Resource<PaymentUploadIDResponse> {
        return safeApiCall { apiService.uploadProfileImage(url, type, userID, image) }
    }

    suspend fun disableOrEnableUserAccountRequest(enableOrDisableUserAccountRequest: EnableOrDisableUserAccountRequest): Resource<StatusMessageResponse> {
        return safeApiCall { apiService.disableOrEnableUserAccountRequest(enableOrDisableUserAccountRequest) }
    }

    suspend fun uploadVerificationIDImage(
        type: RequestBody,
        userID: RequestBody,
        image: MultipartBody.Part,
        userIDName: RequestBody
    ): Resource<UploadIDResponse> {
        return safeApiCall {
            // The arguments are positional, so they must stay in ApiService's order: type, userID,
            // image, then userIDName.
            apiService.uploadVerificationImage(
                type,
                userID,
                image,
                userIDName
            )
        }
    }

    suspend fun setSettingsResponse(setSettingsRequest: SetSettingsRequest): Resource<StatusMessageResponse> {
        return safeApiCall { apiService.setSettingsResponse(setSettingsRequest) }
    }

    /**
     * This call is not wrapped in safeApiCall, so any exception thrown by the DAO reaches the
     * caller instead of becoming a Resource.
     */
    suspend fun deleteAllSavedCartIDs() {
        itemIDsOfCartDao.deleteAll()
    }

    suspend fun getChangePasswordResponse(changePasswordRequest: ChangePasswordRequest): Resource<StatusMessageResponse> {
        return safeApiCall { apiService.getChangePasswordResponse(changePasswordRequest) }
    }

    suspend fun pushNotificationUnRegister(pushNotificationsUnRegisterRequest: PushNotificationsUnRegisterRequest): Resource<StatusMessageResponse> {
        return safeApiCall {
            apiService.pushNotificationUnRegister(
                pushNotificationsUnRegisterRequest
            )
        }
    }
}
