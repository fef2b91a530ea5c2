/*
 * Lets a lazy list ask for a content type by index: it looks up items[index] and applies the
 * per-category function.
 */
package presentation.ui.home

import unnamed.Category

internal class CategoriesUiItemContentType(
    private val contentType: Function1<Category?, Any?>,
    private val items: List<Category?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}
