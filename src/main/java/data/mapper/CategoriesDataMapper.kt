/*
 * Copies a remote subcategory's icon, id and name into the domain subcategory model.
 */
package data.mapper

import data.remote.dto.categories.SubCategoryItem
import domain.model.category.SubCategoryDomainItem

fun SubCategoryItem.toSubCategoryDomainItem(): SubCategoryDomainItem {
    return SubCategoryDomainItem(
        icon = icon,
        id = id,
        name = name,
    )

}
