/*
 * Turns a key function that takes an item into one that takes an index, by applying it to
 * items[index].
 */
package presentation.components

import domain.model.user.UserCountryAndLanguage

class PhoneCountryItemKeyLambda(
    private val key: (UserCountryAndLanguage) -> Any?,
    private val items: List<UserCountryAndLanguage>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
