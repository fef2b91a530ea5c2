/*
 * Holds one order's details as decoded by Moshi from a JSON response, and lets that order be
 * passed between Android components as a Parcelable. The parcel constructor rebuilds every field
 * by reading the parcel in exactly the sequence that writeToParcel writes it. Both sides rely on
 * the private Parcel extensions at the end of the file, which put a 0/1 presence flag in front of
 * each nullable number, boolean, nested object or list. Strings skip the flag because writeString
 * and readString already carry null. Any field that is added, removed or moved must change at the
 * same position in both the read list and writeToParcel, or every later value is read from the
 * wrong bytes.
 */
package com.dorrelin.android.v2.models.orderdetailsmodel

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "barcode")
    val barcode: String? = null,
    @Json(name = "barcode_img")
    val barcodeImg: String? = null,
    @Json(name = "cod_charges")
    val codCharges: Double? = null,
    @Json(name = "coupon_discount")
    val couponDiscount: Int? = null,
    @Json(name = "coupon_discount_float")
    val couponDiscountFloat: Double? = null,
    @Json(name = "credit_used")
    val creditUsed: Double? = null,
    @Json(name = "credit_used_float")
    val creditUsedFloat: Double? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "delivery_type")
    val deliveryType: String? = null,
    @Json(name = "dispute_created")
    val disputeCreated: String? = null,
    @Json(name = "dispute_created_date")
    val disputeCreatedDate: String? = null,
    @Json(name = "dispute_closed_date")
    val disputeClosedDate: String? = null,
    @Json(name = "deliver_date")
    val deliverDate: Int? = null,
    @Json(name = "dispute_id")
    val disputeId: Int? = null,
    @Json(name = "expected_delivery")
    val expectedDelivery: ExpectedDelivery? = null,
    @Json(name = "gift_amount")
    val giftAmount: Int? = null,
    @Json(name = "grand_total")
    val grandTotal: Double? = null,
    @Json(name = "grand_total_float")
    val grandTotalFloat: Double? = null,
    @Json(name = "item_total")
    val itemTotal: Double? = null,
    @Json(name = "items")
    val items: List<Item>? = null,
    @Json(name = "order_statuses")
    val orderStatusesItem: List<OrderStatusesItem>? = null,
    @Json(name = "order_id")
    val orderId: Int? = null,
    @Json(name = "payment_mode")
    val paymentMode: String? = null,
    @Json(name = "text_color_code")
    val textColorCode: String? = null,
    @Json(name = "rating")
    val rating: Int? = null,
    @Json(name = "review_des")
    val reviewDes: String? = null,
    @Json(name = "review_id")
    val reviewId: Int? = null,
    @Json(name = "review_title")
    val reviewTitle: String? = null,
    @Json(name = "sale_date")
    val saleDate: Int? = null,
    @Json(name = "shipping")
    val shipping: Shipping? = null,
    @Json(name = "shipping_price")
    val shippingPrice: Double? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "dispute_status")
    val disputeStatus: String? = null,
    @Json(name = "status_en")
    val statusEn: String? = null,
    @Json(name = "store_address")
    val storeAddress: String? = null,
    @Json(name = "store_id")
    val storeId: Int? = null,
    @Json(name = "store_image")
    val storeImage: String? = null,
    @Json(name = "store_name")
    val storeName: String? = null,
    @Json(name = "tax")
    val tax: Int? = null,
    @Json(name = "tax_label")
    val taxLabel: String? = null,
    @Json(name = "tracking_details")
    val trackingDetails: TrackingDetails? = null,
    @Json(name = "OrderRunningLate")
    val orderRunningLate: OrderRunningLate? = null,
    @Json(name = "isRunningLate")
    val isRunningLate: Boolean? = null,
    @Json(name = "vat_amount")
    val vatAmount: Double? = null,
    @Json(name = "rls_required")
    val isRLS: Boolean? = null,
    @Json(name = "shipping_text")
    var shippingTime: String?,
    @Json(name = "is_express")
    var isExpress: Boolean?,
    @Json(name = "feedback_given")
    var feedbackGiven: Int?,
    @Json(name = "feedback_data")
    var feedbackData: FeedBackData? = null,
    @Json(name = "is_warranty_enable")
    val isWarrantyEnabled: Boolean? = null,
    @Json(name = "is_return_enable")
    val isReturnEnabled: Boolean? = null
) : Parcelable {
    // Arguments are positional and follow the primary constructor's declaration order, so each
    // read matches the write at the same index in writeToParcel. For example, the first three
    // reads restore barcode, barcodeImg and codCharges. Item's creator comes from parcelize's
    // parcelableCreator, while the other nested types expose a CREATOR directly.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableDouble(),
        parcel.readNullableInt(),
        parcel.readNullableDouble(),
        parcel.readNullableDouble(),
        parcel.readNullableDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableParcelable(ExpectedDelivery.CREATOR),
        parcel.readNullableInt(),
        parcel.readNullableDouble(),
        parcel.readNullableDouble(),
        parcel.readNullableDouble(),
        parcel.readNullableList(parcelableCreator<Item>()),
        parcel.readNullableList(OrderStatusesItem.CREATOR),
        parcel.readNullableInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableInt(),
        parcel.readString(),
        parcel.readNullableInt(),
        parcel.readString(),
        parcel.readNullableInt(),
        parcel.readNullableParcelable(Shipping.CREATOR),
        parcel.readNullableDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableInt(),
        parcel.readString(),
        parcel.readNullableParcelable(TrackingDetails.CREATOR),
        parcel.readNullableParcelable(OrderRunningLate.CREATOR),
        parcel.readNullableBoolean(),
        parcel.readNullableDouble(),
        parcel.readNullableBoolean(),
        parcel.readString(),
        parcel.readNullableBoolean(),
        parcel.readNullableInt(),
        parcel.readNullableParcelable(FeedBackData.CREATOR),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean()
    )

    // Writes fields in declaration order, the same order the parcel constructor reads them back.
    // The flags value is passed on to every nested object and list item.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barcode)
        parcel.writeString(barcodeImg)
        parcel.writeNullableDouble(codCharges)
        parcel.writeNullableInt(couponDiscount)
        parcel.writeNullableDouble(couponDiscountFloat)
        parcel.writeNullableDouble(creditUsed)
        parcel.writeNullableDouble(creditUsedFloat)
        parcel.writeString(currency)
        parcel.writeString(deliveryType)
        parcel.writeString(disputeCreated)
        parcel.writeString(disputeCreatedDate)
        parcel.writeString(disputeClosedDate)
        parcel.writeNullableInt(deliverDate)
        parcel.writeNullableInt(disputeId)
        // The nested object writes its own fields inline and no class name is stored. The reader
        // therefore has to know the type from its position and supplies ExpectedDelivery.CREATOR
        // itself.
        parcel.writeNullableParcelable(expectedDelivery, flags)
        parcel.writeNullableInt(giftAmount)
        parcel.writeNullableDouble(grandTotal)
        parcel.writeNullableDouble(grandTotalFloat)
        parcel.writeNullableDouble(itemTotal)
        // Each list becomes a presence flag, a count and then each element's fields in list order.
        parcel.writeNullableList(items, flags)
        parcel.writeNullableList(orderStatusesItem, flags)
        parcel.writeNullableInt(orderId)
        parcel.writeString(paymentMode)
        parcel.writeString(textColorCode)
        parcel.writeNullableInt(rating)
        parcel.writeString(reviewDes)
        parcel.writeNullableInt(reviewId)
        parcel.writeString(reviewTitle)
        parcel.writeNullableInt(saleDate)
        parcel.writeNullableParcelable(shipping, flags)
        parcel.writeNullableDouble(shippingPrice)
        parcel.writeString(status)
        parcel.writeString(disputeStatus)
        parcel.writeString(statusEn)
        parcel.writeString(storeAddress)
        parcel.writeNullableInt(storeId)
        parcel.writeString(storeImage)
        parcel.writeString(storeName)
        parcel.writeNullableInt(tax)
        parcel.writeString(taxLabel)
        parcel.writeNullableParcelable(trackingDetails, flags)
        parcel.writeNullableParcelable(orderRunningLate, flags)
        parcel.writeNullableBoolean(isRunningLate)
        parcel.writeNullableDouble(vatAmount)
        parcel.writeNullableBoolean(isRLS)
        parcel.writeString(shippingTime)
        parcel.writeNullableBoolean(isExpress)
        parcel.writeNullableInt(feedbackGiven)
        parcel.writeNullableParcelable(feedbackData, flags)
        parcel.writeNullableBoolean(isWarrantyEnabled)
        parcel.writeNullableBoolean(isReturnEnabled)
    }

    // Returns 0 because none of the written contents is flagged as a special object such as a file
    // descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives Java callers a static Result.CREATOR field, which is the
    // name the Parcelable protocol looks up when recreating instances.
    companion object CREATOR : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result {
            return Result(parcel)
        }

        /**
         * Returns an array of the requested size in which every slot is null.
         */
        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }
}

// Nullable values are written as a presence flag (0 or 1) followed by the value itself.

private fun Parcel.writeNullableInt(value: Int?) {
    // A null value writes the single int 0. A value of 5 writes two ints, 1 and then 5.
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * A double follows the same scheme: 0 alone for null, otherwise 1 followed by the double.
 */
private fun Parcel.writeNullableDouble(value: Double?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeDouble(value)
    }
}

/**
 * The boolean is stored as an int after the flag. True writes [1, 1], false writes [1, 0] and null
 * writes [0].
 */
private fun Parcel.writeNullableBoolean(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

/**
 * The object's own writeToParcel appends its fields directly after the flag, so the bytes depend
 * on that type's write order.
 */
private fun Parcel.writeNullableParcelable(value: Parcelable?, flags: Int) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        value.writeToParcel(this, flags)
    }
}

/**
 * An empty list writes [1, 0], which is distinct from null's [0]. A two-item list writes 1, 2,
 * then each item's fields in turn.
 */
private fun <T : Parcelable> Parcel.writeNullableList(list: List<T>?, flags: Int) {
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(list.size)
        for (item in list) {
            item.writeToParcel(this, flags)
        }
    }
}

/**
 * The flag int is consumed first, and a second readInt for the value happens only when that flag
 * is non-zero. This mirrors writeNullableInt's one-or-two-int layout.
 */
private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

private fun Parcel.readNullableDouble(): Double? = if (readInt() == 0) null else readDouble()

/**
 * After a non-zero flag, any non-zero stored int reads back as true and 0 reads back as false.
 */
private fun Parcel.readNullableBoolean(): Boolean? = if (readInt() == 0) null else readInt() != 0

/**
 * The creator keeps reading from the parcel's current position, right after the presence flag.
 */
private fun <T> Parcel.readNullableParcelable(creator: Parcelable.Creator<T>): T? =
    if (readInt() == 0) null else creator.createFromParcel(this)

/**
 * Returns null when the flag is 0. Otherwise it reads the count that writeNullableList stored and
 * builds exactly that many elements.
 */
private fun <T> Parcel.readNullableList(creator: Parcelable.Creator<T>): List<T>? {
    if (readInt() == 0) {
        return null
    }
    // The count both sizes the ArrayList's initial capacity and bounds the loop. A stored count of
    // 0 yields an empty list rather than null.
    val size = readInt()
    val list = ArrayList<T>(size)
    for (i in 0 until size) {
        // Each createFromParcel call consumes one element's bytes, which leaves the position at
        // the next element or at the next field.
        list.add(creator.createFromParcel(this))
    }
    return list
}
