/*
 * Pairs an optional int array of images with an optional text list, overriding equals, hashCode
 * and toString so the array is compared and printed by content, not by reference.
 */
package com.dorrelin.android.v2.models

data class SpinnerModel(
    val images: IntArray? = null,
    val text: List<String>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpinnerModel) return false

        if (images != null) {
            if (other.images == null) return false
            if (!images.contentEquals(other.images)) return false
        } else if (other.images != null) return false
        if (text != other.text) return false

        return true
    }

    /**
     * Combines the array's content hash with the list hash using 31 as multiplier; a null part
     * counts as 0, so both null gives 0.
     */
    override fun hashCode(): Int {
        var result = images?.contentHashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SpinnerModel(images=${images?.contentToString()}, text=$text)"
    }
}
