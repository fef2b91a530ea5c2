/*
 * Image record of a product variation, mapped from JSON with Moshi and carried across Android
 * components as a Parcelable. Strings are written directly, while each nullable number is preceded
 * by a presence flag so that null and zero stay distinct. newImage is kept out of the JSON mapping
 * but still travels in the parcel. createFromParcel must consume values in exactly the order
 * writeToParcel produces them.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel.variation

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "created_at")
    var createdAt: String?,
    @Json(name = "id")
    var id: Int?,
    @Json(name = "image")
    var image: String?,
    @Transient
    var newImage: String? = null,
    @Json(name = "is_deleted")
    var isDeleted: Int?,
    @Json(name = "product_id")
    var productId: Long?,
    @Json(name = "status")
    var status: Int?,
    @Json(name = "type")
    var type: Int?,
    @Json(name = "updated_at")
    var updatedAt: String?,
    @Json(name = "variation_id")
    var variationId: Long?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        // Example: id = 5 writes 1 then 5. id = null writes only 0, and the reader then reads no
        // value and produces null.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(image)
        parcel.writeString(newImage)
        if (isDeleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDeleted!!)
        }
        // productId and variationId are Long, so they use writeLong after the flag. Reading them
        // with readInt would throw off every later field.
        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(productId!!)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        parcel.writeString(updatedAt)
        if (variationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(variationId!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> =
            object : Parcelable.Creator<Image> {
                override fun createFromParcel(parcel: Parcel): Image {
                    // Each inline check reads the flag, then reads the value only when the flag is
                    // nonzero. Kotlin evaluates arguments left to right, so this argument order
                    // must match the write order.
                    return Image(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<Image?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
