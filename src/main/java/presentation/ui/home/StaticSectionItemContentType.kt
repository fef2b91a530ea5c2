/*
 * Adapts a per-service content-type function to the index-based form a lazy list asks for, by
 * applying it to items[index].
 */
package presentation.ui.home

import unnamed.StatServiceItem

internal class StaticSectionItemContentType(
    private val contentType: Function1<StatServiceItem?, Any?>,
    private val items: List<StatServiceItem?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}
