/*
 * Carries the decoded reply of a seller-messages request and lets it be passed between Android
 * components as a Parcel. Moshi fills the four nullable fields from the annotated JSON keys.
 * writeToParcel writes them in a fixed order, and CREATOR.createFromParcel reads them back in that
 * same order, so a change on one side must be matched on the other.
 */
package com.dorrelin.android.v2.network.responses

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.dorrelin.android.v2.models.viewsellermessgesmodel.Chat
import com.dorrelin.android.v2.models.viewsellermessgesmodel.ViewSellerMessageOptions
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a JSON reply missing any key still decodes.
 */
@JsonClass(generateAdapter = true)
data class ViewSellerMessagesResponse(
        @Json(name = "status")
        val status: String? = null,
        @Json(name = "message")
        val message: String? = null,
        @Json(name = "options")
        val sellerMessageOptions: MutableList<ViewSellerMessageOptions>? = null,
        @Json(name = "chat")
        val chat: Chat? = null
) : Parcelable {

        // Nullable values are preceded by a 0/1 presence flag; the list also carries its size.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The strings need no presence flag because writeString records a null itself;
                // they are read back first, in this order.
                parcel.writeString(status)
                parcel.writeString(message)
                if (sellerMessageOptions == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // For two options the parcel holds 1, then 2, then each option's own
                        // fields; the reader uses that count to size its list.
                        parcel.writeInt(sellerMessageOptions.size)
                        for (options in sellerMessageOptions) {
                                // Each option writes its own fields here, so
                                // ViewSellerMessageOptions.CREATOR must read exactly the layout
                                // that option writes.
                                options.writeToParcel(parcel, flags)
                        }
                }
                if (chat == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        chat.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<ViewSellerMessagesResponse> {
                override fun createFromParcel(parcel: Parcel): ViewSellerMessagesResponse {
                        val status = parcel.readString()
                        val message = parcel.readString()
                        val sellerMessageOptions = if (parcel.readInt() == 0) {
                                null
                        } else {
                                // MutableList runs its initializer once per index in order, so the
                                // options come back in the order they were written.
                                MutableList(parcel.readInt()) { ViewSellerMessageOptions.CREATOR.createFromParcel(parcel) }
                        }
                        // parcelableCreator looks up Chat's creator, which has to match the
                        // chat.writeToParcel call on the writing side.
                        val chat = if (parcel.readInt() != 0) parcelableCreator<Chat>().createFromParcel(parcel) else null
                        return ViewSellerMessagesResponse(status, message, sellerMessageOptions, chat)
                }

                override fun newArray(size: Int): Array<ViewSellerMessagesResponse?> {
                        // The array starts as all nulls for the framework to fill.
                        return arrayOfNulls(size)
                }
        }

}
