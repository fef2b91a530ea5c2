// Stands in for the WhyNotImageCarousel library's CarouselOnScrollListener.
package org.imaginativeworld.whynotimagecarousel;

import androidx.recyclerview.widget.RecyclerView;

public interface CarouselOnScrollListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState, int position, CarouselItem carouselItem);

    default void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
