/*
 * Turns a per-category key function into the index-based key a lazy list asks for, by applying it
 * to items[index].
 */
package presentation.ui.home

import unnamed.Category

internal class CategoriesUiItemKey(
    private val key: Function1<Category?, Any?>,
    private val items: List<Category?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = key(items[index])
}
