package domain.model.product

// Truncates an item name to at most 40 characters
internal fun itemNameTrimMethod(itemName: String?): String {
    // A 45-character name keeps its first 40 characters; null input throws.
    return if (itemName!!.length > 40) itemName.substring(0, 40) else itemName
}
