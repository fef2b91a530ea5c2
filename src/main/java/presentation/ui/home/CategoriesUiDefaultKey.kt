/*
 * Maps every category, including null, to null, for use as a default per-item function.
 */
package presentation.ui.home

import unnamed.Category

internal object CategoriesUiDefaultKey : Function1<Category?, Nothing?> {
    override fun invoke(p1: Category?) = null
}
