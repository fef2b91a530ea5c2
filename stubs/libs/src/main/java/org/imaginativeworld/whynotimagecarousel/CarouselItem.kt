// Stands in for the WhyNotImageCarousel library's CarouselItem: one image of the carousel.
package org.imaginativeworld.whynotimagecarousel

data class CarouselItem(val imageUrl: String? = null, val caption: String? = null)
