/*
 * A Moshi factory that chooses a home Section's concrete class by looking ahead at its "type" key
 * before decoding. When writing, it uses the adapter of the value's runtime class.
 */
package com.dorrelin.android.v2.moshiadapter

import com.dorrelin.android.v2.models.AdvanceImageSection
import com.dorrelin.android.v2.models.BrandSection
import com.dorrelin.android.v2.models.CategorySection
import com.dorrelin.android.v2.models.ImageSection
import com.dorrelin.android.v2.models.ItemSection
import com.dorrelin.android.v2.models.Section
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Decodes a home [Section] as the subclass its "type" names; a section of a type without a
 * subclass here decodes to null.
 */
class SectionJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // The factory handles only the raw Section type with no qualifier annotations. Returning
        // null lets Moshi ask its other factories, including for the subclasses below.
        if (Types.getRawType(type) != Section::class.java || annotations.isNotEmpty()) return null
        val subtypes = mapOf(
            "items" to ItemSection::class.java,
            "images" to ImageSection::class.java,
            "brands" to BrandSection::class.java,
            "category" to CategorySection::class.java,
            "advanceimages" to AdvanceImageSection::class.java
        )
        return object : JsonAdapter<Section>() {
            override fun fromJson(reader: JsonReader): Section? {
                // peekJson reads a copy of the object without moving the real reader. When the
                // value is not an object, or "type" is missing or is not one of the listed
                // strings, the lookup gives null.
                val sectionType = (reader.peekJson().readJsonValue() as? Map<*, *>)?.get("type")
                val subtype = subtypes[sectionType] ?: run {
                    // The unknown section must be consumed whole, or the reader would start the
                    // next array element in the middle of this one.
                    reader.skipValue()
                    return null
                }
                // For example, {"type":"brands"} is decoded by the BrandSection adapter from the
                // untouched reader.
                return moshi.adapter<Section>(subtype).fromJson(reader)
            }

            // This adds no "type" key of its own; the output is whatever the subclass adapter
            // writes.
            override fun toJson(writer: JsonWriter, value: Section?) {
                if (value == null) writer.nullValue()
                else moshi.adapter<Section>(value.javaClass).toJson(writer, value)
            }
        }.nullSafe()
    }
}
