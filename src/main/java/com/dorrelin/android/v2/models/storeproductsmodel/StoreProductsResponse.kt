/*
 * Holds the store products reply, which a Moshi-generated adapter reads from JSON, and writes it
 * into an Android Parcel by hand. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order: a presence flag, the item count, each Item in turn, then status. Any
 * change to one side has to be made to the other.
 */
package com.dorrelin.android.v2.models.storeproductsmodel

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreProductsResponse(

	@Json(name="items")
	val items: List<Item>? = null,

	@Json(name="status")
	val status: String? = null
):Parcelable {

	override fun describeContents(): Int {
	return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int)
	{

			// A leading 0/1 marks whether the item list is present
			if (items == null) {
						parcel.writeInt(0);
					} else {
						parcel.writeInt(1);
						parcel.writeInt(items.size);
						for (i in items) {
							i.writeToParcel(parcel, flags);
						}
					}
	parcel.writeString(status);

	}

	class Creator : Parcelable.Creator<StoreProductsResponse> {
		override fun createFromParcel(parcel: Parcel): StoreProductsResponse {
			// A 0 flag turns back into null rather than an empty list, so a null items stays null
			// after the round trip. An empty list is written as flag 1 and size 0.
			val items: List<Item>? = if (parcel.readInt() == 0) {
				null
			} else {
				val size = parcel.readInt()
				val list = ArrayList<Item>(size)
				for (index in 0 until size) {
					list.add(parcelableCreator<Item>().createFromParcel(parcel))
				}
				list
			}
			val status = parcel.readString();
			return StoreProductsResponse(
				items, status
			)
		}
		override fun newArray(size: Int): Array<StoreProductsResponse?> {
			return arrayOfNulls<StoreProductsResponse>(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<StoreProductsResponse> = Creator()
	}
}
