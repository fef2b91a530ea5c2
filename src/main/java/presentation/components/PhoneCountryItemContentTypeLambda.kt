/*
 * Turns a content-type function that takes an item into one that takes an index, by applying it to
 * items[index].
 */
package presentation.components

import domain.model.user.UserCountryAndLanguage

class PhoneCountryItemContentTypeLambda(
    private val contentType: (UserCountryAndLanguage) -> Any?,
    private val items: List<UserCountryAndLanguage>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
