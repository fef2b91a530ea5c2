// Stands in for the WhyNotImageCarousel library's OnItemClickListener.
package org.imaginativeworld.whynotimagecarousel;

public interface OnItemClickListener {
    void onClick(int position, CarouselItem carouselItem);

    void onLongClick(int position, CarouselItem dataObject);
}
