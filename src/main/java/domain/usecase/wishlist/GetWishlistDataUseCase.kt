package domain.usecase.wishlist

import domain.repository.wishlist.WishlistRepository

/**
 * Bound in Koin only; the wishlist screen reads WishlistRepository directly.
 */
class GetWishlistDataUseCase(private val repository: WishlistRepository)
