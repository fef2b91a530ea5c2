/*
 * Sends the three seller-contact requests to the backend through the injected ApiService and
 * returns each reply wrapped in a Resource. Each method passes its request object unchanged to one
 * ApiService call, runs that call inside safeApiCall from BaseRepository and returns its result.
 * No state is kept between calls besides the service reference, so the methods can be called in
 * any order.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.ChatWithSellerRequest
import com.dorrelin.android.v2.network.requests.ContactSellerMessagesRequest
import com.dorrelin.android.v2.network.requests.SendSellerMessageRequest
import com.dorrelin.android.v2.network.responses.ChatWithSellerResponse
import com.dorrelin.android.v2.network.responses.ContactSellerMessagesResponse
import com.dorrelin.android.v2.network.responses.SendSellerMessageResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContactSellerMessageRepository @Inject constructor(
    apiService: ApiService
) : BaseRepository() {
     /**
      * Public and mutable, so assigning another service redirects every later call in this
      * repository.
      */
     var apiService:ApiService = apiService

    suspend fun getContactSellerMessages(
        contactSellerMessagesRequest: ContactSellerMessagesRequest
    ): Resource<ContactSellerMessagesResponse>{
        return safeApiCall {
            apiService.getContactSellerMessage(contactSellerMessagesRequest)
        }
    }
    suspend fun getChatWithSellerResponse(
        chatWithSellerRequest: ChatWithSellerRequest
    ): Resource<ChatWithSellerResponse>{
        return safeApiCall {
            apiService.getSellerChatResponse(chatWithSellerRequest)
        }
    }

    suspend fun getSendMessageResponse(
        sendSellerMessageRequest: SendSellerMessageRequest
    ): Resource<SendSellerMessageResponse>{
        return safeApiCall {
            apiService.getSendMessageResponse(sendSellerMessageRequest)
        }
    }
}
