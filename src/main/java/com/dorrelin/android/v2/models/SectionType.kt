/*
 * Lists the section kinds; Moshi matches each constant by its exact lowercase name, such as
 * "items".
 */
package com.dorrelin.android.v2.models

enum class SectionType {
    brands, items, images, category, advanceimages, `void`
}
