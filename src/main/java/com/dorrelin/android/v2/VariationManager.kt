/*
 * Turns a shopper's option choices on a product page into a concrete product variation and copies
 * that variation's data onto the item details model. The selection is a slash-separated code with
 * one segment per option level, kept in the shared variationCode. getNewCurrentVariationCode or
 * getVariation swaps one segment, getVariationByCode finds the variation with that exact code, and
 * getVariationItem writes its item, images and grade into the passed Result. After an exact hit,
 * getAvailableItem re-marks the isSelected and isAvailable flags of every option. When nothing
 * matches, the per-level option lists stored for the chosen value move the other levels toward
 * their first listed option and the lookup is retried. All state lives in one object, so calls
 * build on each other's code, and getVariation relies on newVariationSettingList being set
 * beforehand.
 */
package com.dorrelin.android.v2

import com.dorrelin.android.v2.models.itemdetailsmodel.Photo
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.Grade
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.OtherLevel
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.ProductVariations
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.Variation
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.VariationSetting
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.VariationSettingValues
import com.dorrelin.android.v2.ui.fragments.ItemDetailsFragment
import com.dorrelin.android.v2.utils.extensions.getDeliveryTimeMessage

import timber.log.Timber

/**
 * A Kotlin object keeps one selection state per process. A non-null variationCode left from
 * earlier is reused by getVariation, and getNewCurrentVariationCode only starts again from the
 * default code while isFirstTime is set.
 */
object VariationManager {
    /**
     * Each setting's id serves as the index of its segment in variationCode. Its values'
     * isSelected and isAvailable flags are rewritten in place by getAvailableItem,
     * updateCombination and updateOptionsForEachLevel.
     */
    var newVariationSettingList: ArrayList<VariationSetting>? =
        null // Current product can Support how many Options
    var oldVariationSettingList: ArrayList<VariationSetting>? = null
    /**
     * Shared by the methods below. getVariationByCode overwrites it with its argument even when no
     * variation matches, so a failed lookup leaves the unmatched code in place.
     */
    var variationCode: String? = null // Current Selected Options Code
    var oldVariationCode: String? = null

    fun getNewCurrentVariationCode(
        productVariations: ProductVariations,
        item: VariationSettingValues
    ): String? {// swaps the selected option's key into the current (or default) variation code
        // Matching is by key across all settings, and the first setting holding the key decides
        // which segment changes.
        if (productVariations.variationSettings?.isNotEmpty() == true) {
            // setting.index is the setting's position in the list, whereas getAvailableItem and
            // updateCombination address segments by setting.id.
            for (setting in productVariations.variationSettings!!.withIndex()) {
                for (settingValue in setting.value.values!!) {
                    if (item.key != null && item.key == settingValue.key) {
                        // On the first pick the default code is the base. The flag is then
                        // cleared, so later picks build on the shared variationCode, which must be
                        // non-null by then.
                        if (ItemDetailsFragment.isFirstTime) {
                            variationCode = replaceSegment(
                                productVariations.defaultVariationCode!!, setting.index, item.key!!
                            )
                            ItemDetailsFragment.isFirstTime = false
                            return variationCode
                        } else {
                            // Only the segment at the setting's position changes. For example,
                            // setting level 0 of "a/b/a" to "c" gives "c/b/a".
                            variationCode = replaceSegment(
                                variationCode!!, setting.index, item.key!!
                            )
                            ItemDetailsFragment.isFirstTime = false
                            return variationCode
                        }

                    }
                }
            }
        }
        // Reached when the key is null or found in no setting. The shared code comes back
        // unchanged and may be null.
        return variationCode
    }

    private fun getAccurateLevel(
        productVariations: ProductVariations,
        variationSettingLevel: Int
    ): Int {
        // Counts levels from the other end: with 3 settings, level 0 gives 2 and level 2 gives 0.
        // Throws if variationSettings is null.
        return productVariations.variationSettings?.size!! - (variationSettingLevel + 1)
    }

    /**
     * Example: code "x/y/z" with index 2 and key "k" gives "x/y/k". An index at or beyond the
     * segment count throws IndexOutOfBoundsException.
     */
    private fun replaceSegment(code: String, index: Int, key: String): String {
        val parts = code.split("/").toMutableList()
        parts[index] = key
        return parts.joinToString("/")
    }

    fun getVariation(
        newCurrentVariationCode: String?,
        productVariations: ProductVariations,
        itemDetailsData: Result?,
        currentSettingValue: VariationSettingValues,
        variationSettingLevel: Int
    ): Result? {
        var nCode = newCurrentVariationCode
        // An existing shared code takes precedence over the passed one, and only the segment at
        // variationSettingLevel is swapped. This requires currentSettingValue.key to be non-null.
        if (variationCode != null) {
            nCode = replaceSegment(
                variationCode!!,
                variationSettingLevel,
                currentSettingValue.key!!
            )
        }
        variationCode = nCode
        val variation = getVariationByCode(productVariations, nCode, itemDetailsData)
        // Exact hit: only the option flags need refreshing against the new code.
        if (variation != null) {
              getAvailableItem(productVariations)
            return variation
        }
        // No variation has this exact combination, so the option lists stored for the chosen value
        // are used to shift the other levels to a combination before looking up again.
        if (!productVariations.variationValuesByLevels.isNullOrEmpty()) {
            val levels =
                otherLevelsArray(productVariations, currentSettingValue)
            val settingList = newVariationSettingList
            if (levels != null && levels.isNotEmpty()) {
                return updateAllLevelsAccordingToSelectedOption(
                    levels,
                    variationSettingLevel,
                    variationCode,
                    currentSettingValue,
                    settingList,
                    productVariations,
                    itemDetailsData
                )
            }
        }
        // Null when there is no per-level data or the chosen value has none. variationCode still
        // holds the unmatched code.
        return null
    }

    /**
     * Re-marks every option after a successful lookup. The option whose key equals its setting's
     * segment of variationCode gets isSelected true and isAvailable false. Every other option is
     * checked against its own per-level lists for this setting: first in the list means selected,
     * later means available, and a pair of still-null flags becomes false/false.
     */
    private fun getAvailableItem(
        productVariations: ProductVariations,

    ) {
        // Any exception ends the pass and is printed, for example a forced null on an option with
        // no per-level entry. Flags already written keep their values.
        try {
            for (setting in newVariationSettingList!!) {
                val key = setting.id!!
                // The setting's id is the segment index, so an id past the end of the code throws.
                val code = variationCode!!.split("/")[key]

                for (settingValue in setting.values!!) {
                    if (settingValue.key.equals(code)) {
                        settingValue.isAvailable = false
                        settingValue.isSelected = true
                    } else {
                        val levels = otherLevelsArray(
                            productVariations,
                            settingValue
                        )!!
                        for (otherLevel in levels) {
                            if (otherLevel.level != null && otherLevel.level == key) {
                                var index = 0
                                for (s in otherLevel.options!!) {
                                    // Example: options ["m","n"] with key "n" makes the option
                                    // available and not selected, while key "m" makes it selected
                                    // and unavailable. Non-matching entries only fill flags that
                                    // are both still null.
                                    if(s == settingValue.key && index==0){
                                        settingValue.isSelected = true
                                        settingValue.isAvailable = false
                                    }else if (s == settingValue.key) {
                                        settingValue.isSelected = false
                                        settingValue.isAvailable = true
                                    }  else if (settingValue.isSelected == null && settingValue.isAvailable ==null){
                                        settingValue.isSelected = false
                                        settingValue.isAvailable = false
                                    }
                                    index += 1
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Returns the otherLevels of the first variationValuesByLevels entry whose level value equals
     * the given key, or null if none does. Throws if variationValuesByLevels itself is null.
     */
    private fun otherLevelsArray(
        productVariations: ProductVariations,
        currentSettingValue: VariationSettingValues
    ): List<OtherLevel>? {
        for (otherLevels in productVariations.variationValuesByLevels!!) {
            if (currentSettingValue.key.equals(otherLevels.variationLevel?.value)) {
                return otherLevels.otherLevels
            }
        }
        return null
    }

    /**
     * Applies updateCombination to every setting in list order, then looks up the shared code as
     * those calls left it. Returns null when the setting list is null.
     */
    private fun updateAllLevelsAccordingToSelectedOption(
        otherLevels: List<OtherLevel>,
        currentLevel: Int,
        newCurrentVariationCode: String?,
        currentSettingValue: VariationSettingValues,
        allAvailableOptions: ArrayList<VariationSetting>?,
        productVariations: ProductVariations,
        itemDetailsData: Result?
    ): Result? {
        if (allAvailableOptions != null) {
            allAvailableOptions.forEach { variationSetting ->
                updateCombination(
                    variationSetting,
                    currentLevel,
                    currentSettingValue,
                    otherLevels,
                    productVariations
                )
            }
            // Uses the code as rewritten by the updates, not the code that came in.
            return getVariationByCode(productVariations, variationCode, itemDetailsData)
        }
        return null
    }

    /**
     * The setting at currentLevel holds the option just picked: its matching option is marked
     * selected and its segment is set to the picked key. Every other setting goes to
     * updateOptionsForEachLevel, which may rewrite its own segment.
     */
    private fun updateCombination(
        variationSetting: VariationSetting,
        currentLevel: Int,
        currentSettingValue: VariationSettingValues,
        otherLevels: List<OtherLevel>,
        productVariations: ProductVariations

    ) {

        try {
            // Compares against the setting's id, so ids are treated as level numbers.
            if (variationSetting.id != null && variationSetting.id == currentLevel) {
                variationSetting.values!!.forEach { value ->
                    if (value.key.equals(variationCode!!.split("/")[variationSetting.id!!])) {


                        value.isAvailable = false
                        value.isSelected = true
                    }
                }
                variationCode = replaceSegment(
                    variationCode!!, currentLevel, currentSettingValue.key!!
                )
            } else {
                // Receives the code as it stands now, so settings earlier in the list have already
                // shifted their segments.
                updateOptionsForEachLevel(
                    otherLevels, variationCode, variationSetting.id!!,  variationSetting
                ,currentSettingValue
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * For each per-level list whose level equals this setting's id, the option named first in the
     * list becomes selected and its key is written into that segment. Example: code "a/b/c", level
     * 1 and options ["x","b"] give option x selected and code "a/x/c", while option b becomes
     * available. Each rewrite starts from newCurrentVariationCode, so with several matching lists
     * the last one wins.
     */
    private fun updateOptionsForEachLevel(
        otherLevels: List<OtherLevel>,
        newCurrentVariationCode: String?,
        currentLevel: Int,
        variationSetting: VariationSetting,currentSettingValue: VariationSettingValues
    ) {
        try {
            otherLevels.forEach { otherLevel ->
                if (otherLevel.level != null && otherLevel.level == currentLevel) {
                    variationSetting.values!!.forEach { value ->
                        var index = 0
                        for (s in otherLevel.options!!) {
                            if(s == value.key && index==0){
                                value.isSelected = true
                                value.isAvailable = false
                                variationCode = replaceSegment(
                                    newCurrentVariationCode!!, currentLevel, s
                                )

                            }else if (s == value.key) {
                                value.isSelected = false
                                value.isAvailable = true
                            } else if (value.isSelected == null && value.isAvailable == null){
                                value.isSelected = false
                                value.isAvailable = false
                            }
                            index += 1
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //get Variation Item Result according to VariationCode
    fun getVariationByCode(
        productVariations: ProductVariations,
        newCurrentVariationCode: String?,
        itemDetailsData: Result?
    ): Result? {
        // Stores the requested code first, so the shared state follows the last lookup whether or
        // not it matched.
        variationCode = newCurrentVariationCode
        if (productVariations.variations?.isNotEmpty() == true) {
            for (item in productVariations.variations!!) {
                // Compares against each Variation's variation string, and the first equal entry
                // wins.
                if (newCurrentVariationCode != null && item.variation.equals(
                        newCurrentVariationCode
                    )
                ) {
                    return getVariationItem(
                        item,
                        itemDetailsData,
                        productVariations,
                        getGrade(item.gradeId, productVariations.grades)
                    )
                }
            }
        }
        return null
    }

    // set the data into itemDetails model
    private fun getVariationItem(
        variation: Variation,
        itemDetailsData: Result?,
        productVariations: ProductVariations,
        grade: Grade?
    ): Result? {

        // Finds the variation item whose variationCode equals variation.id and writes its fields
        // into itemDetailsData in place, together with the variation's texts and the grade. The
        // same object is returned. With a null itemDetailsData nothing is written and null is
        // returned.
        if (productVariations.variationItem.isNullOrEmpty().not()) {
            productVariations.variationItem!!.forEach { item ->
                if (item.variationCode != null && item.variationCode == variation.id) {
                    val imgList = mutableListOf<Photo>()
                    imgList.clear()
                    // images must be non-null here. A null list throws, and no code in this object
                    // catches it on this path.
                    variation.images!!.forEach { image ->
                        var imagePath = productVariations.variationImageBasePathOriginal + image.image
                        imgList.add(
                            Photo(
                                null,
                                imagePath ,//Full image path: base path from productVariations plus the image name
                                imagePath ,
                                imagePath ,
                                null
                            )
                        )
                    }

                    itemDetailsData?.photos = imgList
                    itemDetailsData?.id = item.itemAscId
                    itemDetailsData?.productUrl = item.productUrl
                    itemDetailsData?.itemTitle = variation.title
                    itemDetailsData?.itemTitleAr = variation.titleAr
                    itemDetailsData?.itemDescription = variation.description
                    itemDetailsData?.itemDescriptionAr = variation.descriptionAr
                    itemDetailsData?.itemDescriptionLength = variation.itemDescriptionLength
                    itemDetailsData?.quantity = item.quantity
                    itemDetailsData?.mainprice = item.price
                    itemDetailsData?.marketPrice = item.marketPrice
                    itemDetailsData?.discountPercentage = (item.discountedPercentage)
                    itemDetailsData?.tabbyEmiBlock?.price = item.price?.toString()
                    itemDetailsData?.is_express = item.is_express
                    itemDetailsData?.discountMessage = item.discountMessage
                    itemDetailsData?.minBuyableQuantityText = (item.minBuyableQuantityText)
                    itemDetailsData?.maxBuyableQuantityText = (item.maxBuyableQuantityText)
                    itemDetailsData?.quantityMessage = item.quantityMessage
                    itemDetailsData?.quantityMessage = item.isQuantityMessage
                    itemDetailsData?.showAffiliate = item.showAffiliate
                    // Falls back to the delivery-time message derived from is_express when the
                    // item has no shipping text. If both are missing the result is null.
                    itemDetailsData?.shippingText =
                        if (item.shippingText.isNullOrEmpty().not()) item.shippingText else item.is_express?.getDeliveryTimeMessage()
                    itemDetailsData?.hasReturn = variation.hasReturn
                    itemDetailsData?.hasWarranty = variation.hasWarranty
                    itemDetailsData?.asin = variation.asin
                    itemDetailsData?.shopId = item.shop?.id
                    itemDetailsData?.shopName = item.shop?.shopName
                    // Set All Grade here
                    itemDetailsData?.grade?.grade = grade?.grade
                    itemDetailsData?.grade?.gradeAr = grade?.grade
                    itemDetailsData?.grade?.description = grade?.description
                    itemDetailsData?.grade?.gradeDescImg = grade?.gradeDescImg
                    itemDetailsData?.grade?.gradeDescImgWarranty = grade?.gradeDescImgWarranty
                    itemDetailsData?.grade?.id = grade?.gradeId
                    // Records the shared code that getVariationByCode set for this lookup.
                    itemDetailsData?.localVariationCode = variationCode

                    Timber.tag("finalCode").d(variationCode.toString())
                    Timber.tag("ItemDetailsFinalData").d(itemDetailsData.toString())
                    return itemDetailsData
                }
            }
        }
        // Null when no variation item links to this variation, even though the Variation itself
        // matched.
        return null
    }

    /**
     * Linear search returning the first grade with an equal id. Because == is used on nullable
     * strings, a null gradeId matches a grade whose id is also null.
     */
    fun getGrade(gradeId: String?, grades: List<Grade>?): Grade? {
        grades?.forEach { g ->
            if (g.gradeId == gradeId) {
                return g
            }
        }
        return null
    }
}
