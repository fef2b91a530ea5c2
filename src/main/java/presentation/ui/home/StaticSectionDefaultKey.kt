/*
 * Maps every service item, including null, to null, for use as a default per-item function.
 */
package presentation.ui.home

import unnamed.StatServiceItem

internal object StaticSectionDefaultKey : Function1<StatServiceItem?, Nothing?> {
    override fun invoke(p1: StatServiceItem?) = null
}
