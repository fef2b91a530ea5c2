package domain.usecase.home

import domain.repository.home.HomeRepository

/**
 * Bound in Koin only; the home screen reads HomeRepository directly.
 */
class GetHomeDataUseCase(private val homeRepository: HomeRepository)
