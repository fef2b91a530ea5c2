/*
 * Models a cart summary decoded from JSON by a Moshi-generated adapter: coupon, currency, totals,
 * items, shipping, tax and VAT. It is made Parcelable by hand. writeToParcel writes the fields in
 * declaration order and puts an int marker (0 absent, 1 present) before each nullable non-string
 * field. createFromParcel reads the same sequence through the constructor's positional arguments.
 * The two methods must stay in step, because adding, dropping or reordering a field in one shifts
 * every later read in the other.
 */
package com.dorrelin.android.v2.models.cartwithservicesmodel

import com.dorrelin.android.v2.models.cartresponsenew.Shipping
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name= "coupon")
    val coupon: Coupon? = null,
    @Json(name= "currency")
    val currency: String? = null,
    @Json(name = "grand_total")
    val grandTotal: Double? = null,
    @Json(name = "item_total")
    val itemTotal: Double? = null,
    @Json(name= "items")
    val items: List<Item>? = null,
    @Json(name= "price_label")
    val priceLabel: String? = null,
    @Json(name= "services_total")
    val servicesTotal: Int? = null,
    @Json(name= "shipping")
    val shipping: Shipping? = null,
    @Json(name= "shipping_price")
    val shippingPrice: Double? = null,
    @Json(name= "shipping_converted_price")
     val shippingConvertedPrice: Double? = null,
    @Json(name= "tax")
     val tax: Double? = null,
    @Json(name= "tax_label")
    val taxLabel: String? = null,
    @Json(name= "vat_amount")
    val vatAmount: Double? = null
):Parcelable {


    /**
     * Strings go in directly because writeString accepts null, and every other field gets a marker
     * first. For example, grandTotal = 12.5 writes int 1 then double 12.5, while null writes only
     * int 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (coupon == null)
            parcel!!.writeInt(0)
        else{
            parcel!!.writeInt(1)
            // Coupon writes its two strings with no marker of its own, so the reader consumes the
            // 1 here before handing off to Coupon.CREATOR.
            coupon.writeToParcel(parcel , flags)
        }
        parcel.writeString(currency)
        if (grandTotal == null){
            parcel.writeInt(0)
        }

        else{
            parcel.writeInt(1)
            parcel.writeDouble(grandTotal)
        }
        if (itemTotal == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeDouble(itemTotal)
        }
        // A present list is written as marker 1, its size, then each item's own data. An empty
        // list writes 1 and size 0, and it reads back as an empty list rather than null.
        if (items == null)
            parcel!!.writeInt(0)
        else {
            parcel!!.writeInt(1)
            parcel!!.writeInt(items!!.size)
            for (item in items!!)
                item.writeToParcel(parcel, flags)
        }
        parcel.writeString(priceLabel)
        if (servicesTotal == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            // servicesTotal is an Int, so it uses writeInt here and readInt on the way back,
            // unlike the Double totals.
            parcel.writeInt(servicesTotal)
        }
        if (shipping == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            // Shipping writes its own fields here, and the reader rebuilds it at the same position
            // through parcelableCreator<Shipping>().
            shipping.writeToParcel(parcel , flags)
        }
        if (shippingPrice == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            shippingPrice.let { parcel.writeDouble(it) }
        }
        if(shippingConvertedPrice == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeDouble(shippingConvertedPrice)
        }
        if (tax == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeDouble(tax)
        }
        parcel.writeString(taxLabel)
        if (vatAmount == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeDouble(vatAmount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each argument consumes the parcel in turn. A 0 marker yields null without reading a value,
     * which matches what writeToParcel left out.
     */
    companion object CREATOR : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result {
            return Result(
                if (parcel.readInt() == 0) null else Coupon.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if(parcel.readInt()==0) null else  parcel.readDouble() ,
                if(parcel.readInt()==0) null else  parcel.readDouble() ,
                if(parcel.readInt()==0) null else {
                    // items are written as a count followed by each item, without per-item markers
                    val size = parcel.readInt()
                    val list = ArrayList<Item>(size)
                    for (i in 0 until size)
                        // Each Item is rebuilt through parcelableCreator, so its read layout has
                        // to match what Item.writeToParcel wrote.
                        list.add(parcelableCreator<Item>().createFromParcel(parcel))
                    list
                },
                parcel.readString(),
                if(parcel.readInt()==0) null else  parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<Shipping>().createFromParcel(parcel),
                if(parcel.readInt()==0) null else  parcel.readDouble(),
                if(parcel.readInt()==0) null else  parcel.readDouble(),
                if(parcel.readInt()==0) null else  parcel.readDouble(),
                parcel.readString(),
                if(parcel.readInt()==0) null else  parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }
}
