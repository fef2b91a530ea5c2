/*
 * Holds a shop's id and name from JSON and parcels them, with writeToParcel and Creator sharing
 * one layout: an id presence flag, the id when present, then the name.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel.variation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shop(

    @Json(name = "id")
    var id: Int?,

    @Json(name = "shop_name")
    var shopName: String?

) : Parcelable {

    internal class Creator : Parcelable.Creator<Shop> {
        override fun createFromParcel(parcel: Parcel): Shop {
            // A present id of 0 is stored as 1 then 0, so only the flag decides null.
            val Shopid=if(parcel.readInt()==0){
                null}else{
                parcel.readInt()
            }
            val shopName=parcel.readString()

            return Shop(Shopid,shopName)

        }

        override fun newArray(size: Int): Array<Shop?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // The id is preceded by a presence flag: 0 for null, 1 when present.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The inner writeInt(1) runs while the argument is evaluated, so it reaches the parcel
        // before the outer call writes the id; for id 7 the parcel gets 1 then 7, and for null
        // just 0.
        out.writeInt(
            id.let {
                if (it == null)
                    0
                else {
                    out.writeInt(1)
                    it
                }
            })
        out.writeString(shopName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shop> = Creator()
    }
}
