/*
 * Defines the product record for the similar-products list of item details, read from JSON through
 * a Moshi-generated adapter and passed between Android components as a hand-written Parcelable.
 * writeToParcel writes every constructor property in constructor order, and
 * Creator.createFromParcel reads them back in that same order as positional constructor arguments.
 * Reader and writer share no state except the byte order of the parcel, so any added, removed or
 * reordered property must change the constructor, the writer and the reader together. The two
 * @Transient flags are left out of JSON but are still written to the parcel.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimilarProduct(
    @Json(name = "affiliate_link")
    val affiliateLink: String? = null,
    @Json(name = "approve")
    val approve: Boolean? = null,
    @Json(name = "atp_available_quantity")
    val atpAvailableQuantity: String? = null,
    @Json(name = "atp_enable")
    val atpEnable: String? = null,
    @Json(name = "brand_id")
    val brandId: String? = null,
    @Json(name = "buy_type")
    val buyType: String? = null,
    @Json(name = "category")
    val category: String? = null,
    @Json(name = "category_id")
    val categoryId: Int? = null,
    @Json(name = "cod")
    val cod: String? = null,
    @Json(name = "created_at")
    val createdAt: Int? = null,
    @Json(name = "created_on")
    val createdOn: String? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "dailydeal")
    val dailydeal: String? = null,
    @Json(name = "deal_enabled")
    val dealEnabled: String? = null,
    @Json(name = "dealdate")
    val dealdate: String? = null,
    @Json(name = "discount_percentage")
    val discountPercentage: String? = null,
    @Json(name = "fbshare_discount")
    val fbshareDiscount: Int? = null,
    @Json(name = "grade")
    val grade: String? = null,
    @Json(name = "grade_ar")
    val gradeAr: String? = null,
    @Json(name = "grade_color")
    val gradeColor: String? = null,
    @Json(name = "grade_id")
    val gradeId: Int? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "item_title")
    val itemTitle: String? = null,
    @Json(name = "item_title_ar")
    val itemTitleAr: String? = null,
    @Json(name = "like_count")
    val likeCount: Int? = null,
    @Json(name = "liked")
    val liked: String? = null,
    @Json(name = "mainprice")
    val mainprice: Double? = null,
    @Json(name = "market_price")
    val marketPrice: Double? = null,
    @Json(name = "parents")
    val parents: List<Int>? = null,
    @Json(name = "price")
    val price: Double? = null,
    @Json(name = "product_url")
    val productUrl: Boolean? = null,
    @Json(name = "quantity")
    val quantity: Int? = null,
    @Json(name = "report")
    val report: String? = null,
    @Json(name = "reward_points")
    val rewardPoints: Int? = null,
    @Json(name = "share_seller")
    val shareSeller: String? = null,
    @Json(name = "share_user")
    val shareUser: String? = null,
    @Json(name = "ship_to_ksa")
    val shipToKsa: Int? = null,
    @Json(name = "ship_to_uae")
    val shipToUae: Int? = null,
    @Json(name = "shipping_time")
    val shippingTime: String? = null,
    @Json(name = "shipping_text")
    var shippingText: String?,
    @Json(name = "sku")
    val sku: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "super_category")
    val superCategory: Int? = null,
    @Json(name = "valid_till")
    val validTill: String? = null,
    @Json(name = "score")
    val score: String? = null,
    @Json(name = "brand")
    val brand: String? = null,
    @Json(name = "min_buyable_quantity")
    val minBuyableQty: Int? = null,
    @Json(name = "max_buyable_quantity")
    val maxBuyableQty: Int? = null,
    @Json(name = "grade_condition")
    val gradeCondition: String? = null,
    @Json(name = "is_express")
    var isExpress: Boolean? = null,
    @Json(name = "is_quantity_message")
    var isQuantityMessage: Boolean? = null,
    @Transient
    var showItemLoading: Boolean = false,
    @Json(name = "quantity_message")
    var quantityMessage: String? = null,
    @Json(name = "discount_message")
    var discountMessage: String? = null,
    @Transient
    var addedToWishList: Boolean = false,
): Parcelable {

    // Nullable non-string values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings go through writeString with no presence flag, because Parcel writes null strings
        // itself and readString returns them as null.
        parcel.writeString(affiliateLink)
        // Nullable Booleans take two ints when present and one when null. For example, approve =
        // false writes 1 then 0, while null writes only 0. The reader must test the flag before
        // reading the value.
        if (approve == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (approve) 1 else 0)
        }
        parcel.writeString(atpAvailableQuantity)
        parcel.writeString(atpEnable)
        parcel.writeString(brandId)
        parcel.writeString(buyType)
        parcel.writeString(category)
        // Nullable Ints follow the same flag rule. For example, categoryId = 42 writes 1 then 42,
        // and null writes a single 0, which the reader turns back into null.
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        parcel.writeString(cod)
        if (createdAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(createdAt)
        }
        parcel.writeString(createdOn)
        parcel.writeString(currency)
        parcel.writeString(dailydeal)
        parcel.writeString(dealEnabled)
        parcel.writeString(dealdate)
        parcel.writeString(discountPercentage)
        if (fbshareDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fbshareDiscount)
        }
        parcel.writeString(grade)
        parcel.writeString(gradeAr)
        parcel.writeString(gradeColor)
        if (gradeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gradeId)
        }
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(itemTitle)
        parcel.writeString(itemTitleAr)
        if (likeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likeCount)
        }
        parcel.writeString(liked)
        // Nullable Doubles use an int flag followed by writeDouble, so the reader must call
        // readInt and then readDouble, not two readDouble calls.
        if (mainprice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(mainprice)
        }
        if (marketPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(marketPrice)
        }
        // The list is written as a flag, then its size, then each element. For example, [3, 7]
        // writes 1, 2, 3, 7. An empty list writes 1, 0 and reads back as an empty list, not null.
        // The reader builds the list with List(size) { readInt() }, consuming exactly size ints.
        if (parents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parents.size)
            for (number in parents) {
                parcel.writeInt(number)
            }
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        // The Boolean productUrl is stored like approve: a presence flag followed by 1 for true or
        // 0 for false.
        if (productUrl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (productUrl) 1 else 0)
        }
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        parcel.writeString(report)
        if (rewardPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rewardPoints)
        }
        parcel.writeString(shareSeller)
        parcel.writeString(shareUser)
        if (shipToKsa == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shipToKsa)
        }
        if (shipToUae == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shipToUae)
        }
        parcel.writeString(shippingTime)
        // shippingText has no default in the constructor, unlike its neighbours, but it is
        // parceled as an ordinary nullable string.
        parcel.writeString(shippingText)
        parcel.writeString(sku)
        parcel.writeString(status)
        if (superCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(superCategory)
        }
        parcel.writeString(validTill)
        parcel.writeString(score)
        parcel.writeString(brand)
        if (minBuyableQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minBuyableQty)
        }
        if (maxBuyableQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxBuyableQty)
        }
        parcel.writeString(gradeCondition)
        // isExpress is a var, so Kotlin cannot smart-cast the property after the null check.
        // Copying it into a local val allows the if to use it as a plain Boolean.
        val isExpress = this.isExpress
        if (isExpress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isExpress) 1 else 0)
        }
        // The same local copy is needed for the mutable isQuantityMessage before it is written as
        // flag plus 1/0.
        val isQuantityMessage = this.isQuantityMessage
        if (isQuantityMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isQuantityMessage) 1 else 0)
        }
        // showItemLoading is non-null, so it is written as a bare 1 or 0 with no presence flag.
        // The reader turns it back with readInt() != 0. It survives parceling even though JSON
        // never sets it.
        parcel.writeInt(if (showItemLoading) 1 else 0)
        parcel.writeString(quantityMessage)
        parcel.writeString(discountMessage)
        // addedToWishList is the last value written, and it must remain the last one read in
        // createFromParcel.
        parcel.writeInt(if (addedToWishList) 1 else 0)
    }

    // Returning 0 reports that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Each argument calls readInt, readString or readDouble in place. Kotlin evaluates arguments
    // left to right, so the reads consume the parcel in the order writeToParcel wrote it.
    // Arguments are positional, so their order must also match the constructor's parameter order.
    // A read that falls out of step shifts every later value and can turn a flag into data.
    class Creator : Parcelable.Creator<SimilarProduct> {
        override fun createFromParcel(parcel: Parcel): SimilarProduct {
            return SimilarProduct(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0)
        }

        /**
         * Returns an array of nulls of the requested size, which the platform fills when it
         * unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<SimilarProduct?> {
            return arrayOfNulls(size)
        }
    }

    // Android locates a Parcelable's creator through a static field named CREATOR. @JvmField
    // exposes this property as that public static field rather than as a getter on the companion.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimilarProduct> = Creator()
    }
}
