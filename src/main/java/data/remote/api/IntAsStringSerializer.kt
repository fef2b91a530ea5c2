/*
 * Lets an id field decode to a String whether the JSON holds a number or text, and always writes
 * it back as text.
 */
package data.remote.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive

/**
 * Reads an id the server sends either as a number (12) or as a string ("12") into a String.
 */
object IntAsStringSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("IntAsString", PrimitiveKind.STRING)

    /**
     * Under a JSON decoder the raw primitive's content is taken, so 12 and "12" both give "12"; a
     * JSON object or array fails the cast.
     */
    override fun deserialize(decoder: Decoder): String =
        if (decoder is JsonDecoder) (decoder.decodeJsonElement() as JsonPrimitive).content
        else decoder.decodeString()

    override fun serialize(encoder: Encoder, value: String) = encoder.encodeString(value)
}
