/*
 * Use case that returns the repository's stream of all categories, each result wrapped in an
 * ApiResultResource.
 */
package domain.usecase.category

import data.remote.dto.categories.Category
import domain.repository.category.CategoriesRepository
import kotlinx.coroutines.flow.Flow
import utils.ApiResultResource

class GetCategoryDataUseCase(private val repository: CategoriesRepository) {

    operator fun invoke(): Flow<ApiResultResource<List<Category>>> = repository.getAllCategories()
}
