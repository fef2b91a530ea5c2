package com.obremex.obremex_sdk.data.model.response.souhoola3

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Response containing installment plans information.
 *
 * @property enableDownPayment Indicates if down payments are enabled.
 * @property financedAmount The amount to be financed.
 * @property discountAmount The discount amount.
 * @property installmentsPlans List of installment plans.
 */
data class Souhoola3InstallmentPlansResponse(
    @SerializedName("enable_down_payment")
    val enableDownPayment: Boolean,

    @SerializedName("financed_amount")
    val financedAmount: Double,

    @SerializedName("discount_amount")
    val discountAmount: Double,

    @SerializedName("installments_plans")
    val installmentsPlans: List<InstallmentsPlan>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order must match createFromParcel: flag as int, two doubles, then the plan count and the
     * plans.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enableDownPayment) 1 else 0)
        dest.writeDouble(financedAmount)
        dest.writeDouble(discountAmount)
        // Plans are written as a count followed by each plan, without per-item null markers
        dest.writeInt(installmentsPlans.size)
        for (plan in installmentsPlans) {
            plan.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<Souhoola3InstallmentPlansResponse> {
        override fun createFromParcel(parcel: Parcel): Souhoola3InstallmentPlansResponse {
            val enableDownPayment = parcel.readInt() != 0
            val financedAmount = parcel.readDouble()
            val discountAmount = parcel.readDouble()
            // Zero gives an empty list. A negative count makes the ArrayList constructor throw.
            val size = parcel.readInt()
            val installmentsPlans = ArrayList<InstallmentsPlan>(size)
            repeat(size) {
                // Plans are read inline with no null marker, mirroring the plan.writeToParcel
                // calls. A shift in either side misaligns every later field.
                installmentsPlans.add(InstallmentsPlan.CREATOR.createFromParcel(parcel))
            }
            return Souhoola3InstallmentPlansResponse(
                enableDownPayment,
                financedAmount,
                discountAmount,
                installmentsPlans
            )
        }

        override fun newArray(size: Int): Array<Souhoola3InstallmentPlansResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Souhoola3InstallmentPlansResponse> = Creator()
    }
}
