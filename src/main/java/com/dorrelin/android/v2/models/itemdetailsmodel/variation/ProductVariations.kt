/*
 * Holds a product's variation data, decoded from JSON by a Moshi-generated adapter, and lets it
 * travel between Android components as a Parcelable. writeToParcel flattens all fourteen
 * properties in declaration order, and the nested Creator rebuilds them by reading the same
 * sequence back. The two methods therefore share one layout and must change together. Nullable
 * numbers and lists carry a leading presence flag, while strings rely on Parcel's own null
 * handling. Each list element is written by its own writeToParcel and read back through its type's
 * CREATOR.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel.variation

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Json names map snake_case keys onto these properties; every property is nullable, so each
 * one is parcelled behind a presence flag or as a nullable string.
 */
@JsonClass(generateAdapter = true)
data class ProductVariations(

    @Json(name = "attributes")
    var attributes: List<Attribute>?,

    @Json(name = "current_variation")
    var currentVariation: Long?,

    @Json(name = "current_variation_code")
    var currentVariationCode: String?,

    @Json(name = "default_variation")
    var defaultVariation: Long?,

    @Json(name = "default_variation_code")
    var defaultVariationCode: String?,

    @Json(name = "grades")
    var grades: List<Grade>?,

    @Json(name = "items")
    var variationItem: List<VariationItem>?,

    @Json(name = "variation_image_base_path_350")
    var variationImageBasePath350: String?,

    @Json(name = "variation_image_base_path_75")
    var variationImageBasePath75: String?,

    @Json(name = "variation_image_base_path_original")
    var variationImageBasePathOriginal: String?,

    @Json(name = "variation_is_enable")
    var variationIsEnable: Int?,

    @Json(name = "variation_settings")
    var variationSettings: List<VariationSetting>?,

    @Json(name = "variation_values_by_levels")
    var variationValuesByLevels: List<VariationValuesByLevel>?,

    @Json(name = "variations")
    var variations: List<Variation>?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering, adding or dropping
     * a field on one side only shifts every later read and yields wrong values or a failed read.
     */
    internal class Creator : Parcelable.Creator<ProductVariations> {
        override fun createFromParcel(parcel: Parcel): ProductVariations {
            val attributes: MutableList<Attribute>?
            if (parcel.readInt() == 0) {
                attributes = null
            } else {
                val attributeSize = parcel.readInt()
                // MutableList calls init once per index from 0 upward, so elements come back in
                // written order; the parcel's read position, not the index, decides which element
                // is read.
                attributes = MutableList(
                    size = attributeSize,
                    init = { index -> Attribute.CREATOR.createFromParcel(parcel) }
                )
            }
            // Example: a stored 42 arrives as flag 1 then long 42, giving 42; a stored null
            // arrives as a lone 0 and no long is consumed, so the next read is
            // currentVariationCode.
            val currentVar = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }
            // Strings need no flag because readString returns null for a string written as null.
            val currentVarCode = parcel.readString()
            val defVar = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }
            val defVarCode = parcel.readString()
            val grades: MutableList<Grade>?
            if (parcel.readInt() == 0) {
                grades = null
            } else {
                val gradeSize = parcel.readInt()
                grades = MutableList(
                    size = gradeSize,
                    init = { index -> Grade.CREATOR.createFromParcel(parcel) }
                )
            }
            val items : MutableList<VariationItem>?
            if (parcel.readInt() == 0) {
                items = null
            } else {
                val itemSize = parcel.readInt()
                // parcelableCreator obtains VariationItem's CREATOR through kotlinx.parcelize
                // instead of naming the field, unlike the Attribute and Grade lists above.
                items = MutableList(
                    size = itemSize,
                    init = { index -> parcelableCreator<VariationItem>().createFromParcel(parcel) }
                )
            }
            val baseVaImg350 = parcel.readString()
            val baseVaImg75 = parcel.readString()
            val baseVaImgOrig = parcel.readString()
            // Both the flag and the value are read with readInt; a present value of 0 reads as
            // flag 1 then 0, so it stays 0 rather than becoming null.
            val varIsEnable = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val varSettings : MutableList<VariationSetting>?
            if (parcel.readInt() == 0) {
                varSettings = null
            } else {
                val varSetSize = parcel.readInt()
                varSettings = MutableList(
                    size = varSetSize,
                    init = {index -> VariationSetting.CREATOR.createFromParcel(parcel)}
                )
            }
            val varValByLev : MutableList<VariationValuesByLevel>?
            if (parcel.readInt() == 0) {
                varValByLev = null
            } else {
                val varValByLevSize = parcel.readInt()
                varValByLev = MutableList(
                    size = varValByLevSize,
                    init = {index ->VariationValuesByLevel.CREATOR.createFromParcel(parcel) }
                )
            }
            val variations: MutableList<Variation>?
            if (parcel.readInt() == 0) {
                variations = null
            } else {
                val variationSize = parcel.readInt()
                variations = MutableList(
                    size = variationSize,
                    init = { index -> parcelableCreator<Variation>().createFromParcel(parcel) }
                )
            }

            // Arguments are positional, so swapping two same-typed values such as the three image
            // paths would still compile but put each path in the wrong property.
            return ProductVariations(
                attributes,
                currentVar,
                currentVarCode,
                defVar,
                defVarCode,
                grades,
                items,
                baseVaImg350,
                baseVaImg75,
                baseVaImgOrig,
                varIsEnable,
                varSettings,
                varValByLev,
                variations
            )
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<ProductVariations?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * 0 tells the framework that no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag: 0 for null, 1 when present.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Lists are written as flag, size, then each element; an empty list writes 1 and 0, which
        // reads back as an empty list rather than null.
        if (attributes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(attributes!!.size)
            for (att in attributes!!) {
                att.writeToParcel(out, flags)
            }
        }
        // The !! assertions are needed because var properties cannot be smart-cast after the null
        // check.
        if (currentVariation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(currentVariation!!)
        }
        out.writeString(currentVariationCode)
        if (defaultVariation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(defaultVariation!!)
        }
        out.writeString(defaultVariationCode)
        if (grades == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(grades!!.size)
            for (grade in grades!!) {
                grade.writeToParcel(out, flags)
            }
        }
        if (variationItem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(variationItem!!.size)
            for (vi in variationItem!!) {
                vi.writeToParcel(out, flags)
            }
        }
        // Written in the same 350, 75, original order that Creator reads into baseVaImg350,
        // baseVaImg75 and baseVaImgOrig.
        out.writeString(variationImageBasePath350)
        out.writeString(variationImageBasePath75)
        out.writeString(variationImageBasePathOriginal)
        if (variationIsEnable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(variationIsEnable!!)
        }
        if (variationSettings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(variationSettings!!.size)
            for (vs in variationSettings!!) {
                vs.writeToParcel(out, flags)
            }
        }
        if (variationValuesByLevels == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(variationValuesByLevels!!.size)
            for (vval in variationValuesByLevels!!) {
                vval.writeToParcel(out, flags)
            }
        }
        if (variations == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(variations!!.size)
            for (v in variations!!) {
                v.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductVariations> = Creator()
    }

}
