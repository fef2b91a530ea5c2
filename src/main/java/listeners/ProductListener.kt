/*
 * Callbacks for taps on a home-section product; only onProductClicked must be implemented.
 */
package listeners

import unnamed.HomeSectionProduct

interface ProductListener {
    fun onProductClicked(item: HomeSectionProduct)
    fun onProductWishListClicked(item: HomeSectionProduct) {}
    fun onProductAddToCartClicked(item: HomeSectionProduct) {}
}
