/*
 * Binds search results into one grid row layout, where a row whose Item has a null id acts as the
 * banner header and every other row becomes a product card. The header reads shared state
 * (carousalList, banners, response, topHeading) that callers set through updateBanner and
 * setTopHeadingText; the values are read when the header row is bound, so they should be in place
 * before that bind. The companion object is the DiffUtil callback that drives list updates, and
 * every bound row fades in. Screen width and cell height helpers are exposed for callers sizing
 * the grid.
 */
package com.dorrelin.android.v2.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.core.database.AppDatabase
import com.dorrelin.android.v2.databinding.SearchListItemGridBinding
import com.dorrelin.android.v2.listeners.SearchActivityListener
import com.dorrelin.android.v2.models.newsearchmodel.Item
import com.dorrelin.android.v2.models.newsearchmodel.SearchBanner
import com.dorrelin.android.v2.network.responses.SearchBannerResponse
import com.dorrelin.android.v2.utils.expressDeliveryText
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.returnFavouriteImageWithoutBoolean
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.google.android.material.tabs.TabLayout

import java.util.Locale
import java.util.Random

import kotlin.math.roundToInt

import org.imaginativeworld.whynotimagecarousel.CarouselItem
import org.imaginativeworld.whynotimagecarousel.CarouselOnScrollListener
import org.imaginativeworld.whynotimagecarousel.OnItemClickListener

class SearchBackupAdapter(
    private val context: Context,
    internal val listener: SearchActivityListener,
    val appDatabase: AppDatabase,
    private val selectedLocale: String?,
    private val currentCountry: String
) :
    ListAdapter<Item, RecyclerView.ViewHolder>(SearchBackupAdapter) {
    /**
     * Highest position already animated by setAnimation; starting at -1 lets position 0 qualify on
     * the first pass.
     */
    private var mLastPosition = -1
    /**
     * Set through setViewType, which then rebinds every row.
     */
    var mType = 0

    /**
     * Images shown in the header carousel; when it has more than one entry, one indicator tab is
     * created per image.
     */
    var carousalList: List<CarouselItem>? = null
    /**
     * The carousel click handler reads banners[position], so this list must follow the same order
     * as carousalList and be at least as long.
     */
    internal var banners: List<SearchBanner>? = null
    /**
     * Only checked for null, to decide whether the header's banner layout is visible.
     */
    var response: SearchBannerResponse? = null

    var topHeading: String? = null

    /**
     * Parses the item's gradeColor and falls back to red when the value is null or when parseColor
     * throws on malformed text, e.g. "blue-ish" throws and yields #FF0000.
     */
    private fun getGradeColor(item: Item?): Int {
        return try {
            val colorHex = item?.gradeColor ?: "#FF0000"
            Color.parseColor(colorHex)
        } catch (e: Exception) {
            Color.parseColor("#FF0000")
        }
    }

    /**
     * Passed to the ListAdapter constructor as the diff callback: rows match by id, so two null-id
     * header rows count as the same row, and contents match by equals.
     */
    companion object : DiffUtil.ItemCallback<Item>() {
        const val VIEW_TYPE_BANNER_ITEM = 0
        const val VIEW_TYPE_GRID_ITEM = 1

        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem.id == newItem.id
        }
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The same search_list_item_grid layout is inflated whatever viewType is passed, so header and
     * product rows share one binding and bind toggles which sections are visible; the cast relies
     * on that layout generating SearchListItemGridBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.search_list_item_grid, parent, false
        )
        return ViewHolderGrid(itemBinding as SearchListItemGridBinding)
    }

    inner class ViewHolderGrid(val itemBinding: SearchListItemGridBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) {
            val item = getItem(position)

            // An item without id is the banner header row
            if (item?.id == null) {
                if (response == null){
                    itemBinding.topBannerLay.hide()
                }
                else{
                    itemBinding.topBannerLay.show()
                }

                itemBinding.setHeading(topHeading)
                itemBinding.tvTopHeading.apply {
                    if (!topHeading.isNullOrEmpty()) {
                        this.show()
                    } else {
                        this.hide()
                    }
                }
                itemBinding.carousel.setAutoPlay(true)
                // Views are recycled between header and product rows, so the product card must be
                // hidden explicitly here.
                itemBinding.viewAllItemRoot.hide()
                carousalList?.let {
                    itemBinding.carousel.setData(it)
                    itemBinding.carousel.setAutoPlay(true)
                    // With 3 images, the tabs are cleared and 3 are added; with a single image
                    // this block leaves the indicator as the layout or an earlier bind left it.
                    if (it.size>1) {
                        // Clearing first keeps a rebind from appending a second set of tabs.
                        itemBinding.itemImagesIndicator.removeAllTabs()
                        itemBinding.itemImagesIndicatorLay.show()
                        for (carouselItem in it){
                            val tab: TabLayout.Tab = itemBinding.itemImagesIndicator.newTab()
                            itemBinding.itemImagesIndicator.addTab(tab)
                        }
                    }
                }
                itemBinding.carousel.setOnScrollListener(object : CarouselOnScrollListener {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                        position: Int,
                        carouselItem: CarouselItem
                    ) {
                        // Keeps the selected indicator tab in step with the carousel page reported
                        // by the scroll callback.
                        itemBinding.itemImagesIndicator.selectTab(itemBinding.itemImagesIndicator.getTabAt(position))
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                    }
                })
                itemBinding.carousel.apply {
                    // A click looks up the banner at the same index and forwards it only when its
                    // url is non-empty; a null url becomes "" and is skipped.
                    setOnItemClickListener(object : OnItemClickListener {
                        override fun onClick(position: Int, carouselItem: CarouselItem) {
                            banners?.let {
                                val item = it[position]
                                item.let {item->
                                    val url = item.url?:""
                                    if (url.length > 0) {
                                        listener.onBannerClick(url, banners?.get(position)!!, position,carouselItem)
                                    }
                                }
                            }
                        }

                        override fun onLongClick(position: Int, dataObject: CarouselItem) {
                        }
                    })
                }
            }
            else {
                // The reverse of the header branch: the card is shown and header pieces hidden,
                // because this holder may have last shown the header.
                itemBinding.viewAllItemRoot.show()
                itemBinding.topBannerLay.hide()
                itemBinding.tvTopHeading.hide()

                // executePendingBindings flushes the binding at once; the title, grade and price
                // lines after it then set their text directly.
                itemBinding.item = item
                itemBinding.tvExpress.text = context.expressDeliveryText(item?.shippingText)
                itemBinding.executePendingBindings()
                // For the Arabic locale, Arabic title and grade are preferred when non-empty, and
                // the currency label follows the number; otherwise it precedes it.
                if (selectedLocale == LocaleAwareCompatActivity.LOCALE_AR) {
                    if (item?.itemTitleAr?.isNotEmpty() == true) itemBinding.itemTitle.text = item.itemTitleAr else itemBinding.itemTitle.text = item?.itemTitle
                    if (item?.gradeAr?.isNotEmpty() == true) itemBinding.tvGrade.text = item.gradeAr + " | " + item.gradeCondition else itemBinding.tvGrade.text = "${item?.grade} | ${item?.gradeCondition}"

                    // Any country other than COUNTRY_UAE or COUNTRY_KSA falls back to the kwt
                    // currency string.
                    if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
                        itemBinding.currencyView.setCurrency(context.getString(R.string.aed))
                        // Locale.US fixes Western digits and a dot separator: a price of 1199.6
                        // shows as "1199.60", while marketPrice with "%.0f" shows as "1200".
                        itemBinding.currencyView.setPrice(String.format(Locale.US,"%.2f",item?.price))
                        itemBinding.tvDiscountedPrice.text = "${String.format(Locale.US,"%.0f",item?.marketPrice)} ${context.getString(R.string.aed)}"
                    } else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA) {
                        itemBinding.currencyView.setCurrency( context.getString(R.string.sar))
                        itemBinding.currencyView.setPrice(String.format(Locale.US,"%.2f",item?.price))
                        itemBinding.tvDiscountedPrice.text = "${String.format(Locale.US,"%.0f",item?.marketPrice)} ${context.getString(R.string.sar)}"
                    } else {
                        itemBinding.currencyView.setCurrency(  context.getString(R.string.kwt))
                        itemBinding.currencyView.setPrice(String.format(Locale.US,"%.2f",item?.price))
                        itemBinding.tvDiscountedPrice.text = "${String.format(Locale.US,"%.0f",item?.marketPrice)} ${context.getString(R.string.kwt)}"
                    }
                } else {
                    itemBinding.itemTitle.text = item?.itemTitle
                    itemBinding.tvGrade.text = "${item?.grade} | ${item?.gradeCondition}"

                    if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
                        itemBinding.currencyView.setCurrency( context.getString(R.string.aed))
                        itemBinding.currencyView.setPrice(String.format(Locale.US,"%.2f",item?.price))
                        itemBinding.tvDiscountedPrice.text = "${context.getString(R.string.aed)} ${String.format(Locale.US,"%.0f",item?.marketPrice)}"
                    } else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA) {
                        itemBinding.currencyView.setCurrency(  context.getString(R.string.sar))
                        itemBinding.currencyView.setPrice(String.format(Locale.US,"%.2f",item?.price))
                        itemBinding.tvDiscountedPrice.text = "${context.getString(R.string.sar)} ${String.format(Locale.US,"%.0f",item?.marketPrice)}"
                    } else {
                        itemBinding.currencyView.setCurrency(  context.getString(R.string.kwt))
                        itemBinding.currencyView.setPrice(String.format(Locale.US,"%.2f",item?.price))
                        itemBinding.tvDiscountedPrice.text = "${context.getString(R.string.kwt)} ${String.format(Locale.US,"%.0f",item?.marketPrice)}"
                    }
                }

                // Sends the id as Int (null when absent) together with the position captured when
                // this row was bound.
                itemBinding.viewAllItemRoot.setOnClickListener {
                    if (item != null) {
                        listener.onSectionItemClicked(item.id?.toInt(), position,item)
                    }
                }
                item?.let {
                    item.id?.let { id ->
                        itemBinding.btnFav.setImageResource(returnFavouriteImageWithoutBoolean(id.toInt()))
                    }
                }
                itemBinding.btnFav.setOnClickListener {
                    if (item != null) {
                        listener.onWishButtonClicked( item.id?.toInt(), position,item)
                    }
                }
            }
        }
    }

    /**
     * Binding and fading run on every bind, so rows also fade in again when rebound after
     * notifyDataSetChanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderGrid).bind(position)
        setFadeAnimation(holder.itemView, position)
    }

    fun setViewType(type: Int) {
        mType = type
        notifyDataSetChanged()
    }


    /**
     * Fades from transparent to opaque over 500 ms; the position argument is not consulted.
     */
    private fun setFadeAnimation(view: View, position: Int) {
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 500
        view.startAnimation(anim)
    }

    /**
     * Scales the view out from its centre, only for positions beyond mLastPosition, so after
     * reaching position 10 scrolling back to position 3 plays nothing.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        if (position > mLastPosition) {
            val scaleAnimation = ScaleAnimation(
                0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            scaleAnimation.duration = Random().nextInt(501).toLong()
            //to make duration random number between [0,501)
            viewToAnimate.startAnimation(scaleAnimation)
            mLastPosition = position
        }
    }

    /**
     * Stores the banner data without notifying the adapter, so the header shows it the next time
     * that row is bound.
     */
    fun updateBanner(carousalList: List<CarouselItem>?, response: SearchBannerResponse) {
        this.banners = response.result
        this.response = response
        this.carousalList = carousalList
    }

    /**
     * From API 30 the display's real metrics are read via the context; on older versions the
     * context must be an Activity or the cast throws.
     */
    fun getWidth(context: Context): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val displayMetrics = DisplayMetrics()
            context.display!!.getRealMetrics(displayMetrics)
            displayMetrics.widthPixels
        } else {
            val displayMetrics = DisplayMetrics()

            (context as Activity).windowManager
                .defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }

    /**
     * Returns 37% of the width rounded to the nearest pixel, e.g. 1080 gives 399.6 and rounds to
     * 400.
     */
    fun getCellHeight(width : Int) : Int {
        return (width * 0.37).roundToInt()
    }

    /**
     * Applied on the next header bind, where a null or empty heading hides the heading view.
     */
    fun setTopHeadingText(heading: String?) {
        this.topHeading = heading
    }
}
