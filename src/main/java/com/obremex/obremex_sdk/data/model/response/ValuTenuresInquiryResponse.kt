/*
 * Wraps the Gson-mapped tenure_list array and parcels it by handing each entry to Tenure's own
 * writeToParcel and Tenure.CREATOR, so the per-tenure layout is nested inside the list layout.
 */
package com.obremex.obremex_sdk.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ValuTenuresInquiryResponse(
    @SerializedName("tenure_list")
    val tenureList: List<Tenure>?
) : Parcelable {

    // Written as a presence flag, then the size, then each tenure in order
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the property into a local lets Kotlin smart-cast it to non-null after the check.
        val tenureList = this.tenureList
        if (tenureList == null) {
            dest.writeInt(0)
        } else {
            // A null list writes only 0, while an empty list writes 1 then 0, so the reader can
            // restore null and empty separately.
            dest.writeInt(1)
            dest.writeInt(tenureList.size)
            for (tenure in tenureList) {
                tenure.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ValuTenuresInquiryResponse> {
        override fun createFromParcel(parcel: Parcel): ValuTenuresInquiryResponse {
            val list: ArrayList<Tenure>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                // The size must be read before the entries; after that, each Tenure.CREATOR call
                // consumes exactly the fields that one writeToParcel call wrote.
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(Tenure.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return ValuTenuresInquiryResponse(list)
        }

        override fun newArray(size: Int): Array<ValuTenuresInquiryResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValuTenuresInquiryResponse> = Creator()
    }
}
