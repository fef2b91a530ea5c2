/*
 * Adapts a per-service key function to the index-based key a lazy list asks for, by applying it to
 * items[index].
 */
package presentation.ui.home

import unnamed.StatServiceItem

internal class StaticSectionItemKey(
    private val key: Function1<StatServiceItem?, Any?>,
    private val items: List<StatServiceItem?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = key(items[index])
}
