// Stands in for the WhyNotImageCarousel library's ImageCarousel: a horizontal row of images (loaded
// with Glide) that snaps page by page and, with auto-play on, moves to the next page every
// autoPlayDelay milliseconds.
package org.imaginativeworld.whynotimagecarousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImageCarousel extends FrameLayout {
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final List<CarouselItem> items = new ArrayList<>();
    private boolean autoPlay;
    private int autoPlayDelay = 3000;
    private CarouselOnScrollListener onScrollListener;
    private OnItemClickListener onItemClickListener;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (!items.isEmpty()) {
                recyclerView.smoothScrollToPosition((currentPosition() + 1) % items.size());
            }
            postDelayed(this, autoPlayDelay);
        }
    };

    public ImageCarousel(Context context) {
        this(context, null);
    }

    public ImageCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new ImageAdapter());
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                int position = currentPosition();
                if (onScrollListener != null && position >= 0 && position < items.size()) {
                    onScrollListener.onScrollStateChanged(view, newState, position, items.get(position));
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (onScrollListener != null) onScrollListener.onScrolled(view, dx, dy);
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the given items in place of the current ones. */
    public void setData(List<CarouselItem> data) {
        items.clear();
        items.addAll(data);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public boolean getAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) start(); else stop();
    }

    public int getAutoPlayDelay() {
        return autoPlayDelay;
    }

    public void setAutoPlayDelay(int autoPlayDelay) {
        this.autoPlayDelay = autoPlayDelay;
    }

    public void start() {
        removeCallbacks(nextPage);
        if (autoPlay) postDelayed(nextPage, autoPlayDelay);
    }

    public void stop() {
        removeCallbacks(nextPage);
    }

    public CarouselOnScrollListener getOnScrollListener() {
        return onScrollListener;
    }

    public void setOnScrollListener(CarouselOnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private int currentPosition() {
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        return position >= 0 ? position : layoutManager.findFirstVisibleItemPosition();
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            CarouselItem item = items.get(position);
            // Only the image is bound: the item's caption is never shown in this stub, whereas the
            // library's carousel can show each item's caption with its image.
            Glide.with(image).load(item.getImageUrl()).into(image);
            image.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onClick(holder.getBindingAdapterPosition(), item);
            });
            image.setOnLongClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onLongClick(holder.getBindingAdapterPosition(), item);
                return onItemClickListener != null;
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
