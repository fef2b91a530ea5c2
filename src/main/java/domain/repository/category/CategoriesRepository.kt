/*
 * Contract for a source that streams all categories, each emission wrapped in ApiResultResource.
 */
package domain.repository.category

import data.remote.dto.categories.Category
import kotlinx.coroutines.flow.Flow
import utils.ApiResultResource

interface CategoriesRepository {

    fun getAllCategories(): Flow<ApiResultResource<List<Category>>>
}
