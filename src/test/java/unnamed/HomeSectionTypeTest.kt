/*
 * Checks how a raw home section becomes a typed HomeSection. raw wraps JSON parsed from text with
 * a fixed id, name and aspect ratio. A type matches regardless of case but keeps the spelling it
 * arrived with, and an item's extra field does not stop decoding. An unknown type, or data of the
 * wrong shape, gives null. Image cards copy the aspect ratio into both size fields.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HomeSectionTypeTest {

    private fun raw(type: String?, data: String) =
        RawSectionDto(id = 7, type = type, name = "Deals", data = Json.parseToJsonElement(data), aspectRatio = 1.5f)

    @Test
    fun sectionTypeIsMatchedCaseInsensitivelyAndKeepsTheReceivedType() {
        val section = raw("Image_Carousel", """[{"title":"a","image":"x.png","extra":1}]""").toTypedSection()
            as HomeSection.ImageCarouselSection
        assertEquals("Image_Carousel", section.type)
        assertEquals("Deals", section.name)
        assertEquals("x.png", section.data!!.single().image)
    }

    @Test
    fun unknownTypeAndDataOfTheWrongShapeGiveNoSection() {
        assertNull(raw("banner_grid", "[]").toTypedSection())
        // static content decodes one object, so an array is rejected
        assertNull(raw("static_content", "[]").toTypedSection())
    }

    @Test
    fun imageCardSectionsTakeTheAspectRatioForBothSizes() {
        val section = raw("image_cards", """[]""").toTypedSection() as HomeSection.ECardSection
        assertEquals(1.5f, section.aspectRatio)
        assertEquals(1.5f, section.ratio)
    }
}
