/*
 * Shows paged search results as a RecyclerView grid in which every row inflates the same layout,
 * and binding decides what each row shows. A row whose item is missing or has no id becomes a
 * header with a banner carousel, a tab indicator and an optional heading. Any other row becomes a
 * product card with title, grade, prices in the country's currency and a favourite button. Header
 * data is pushed in through updateBanner and setTopHeadingText and read only when a row binds.
 * Clicks are forwarded to SearchActivityListener, and the companion object tells the paging diff
 * how to compare items.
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
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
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
import org.imaginativeworld.whynotimagecarousel.CarouselItem
import org.imaginativeworld.whynotimagecarousel.CarouselOnScrollListener
import org.imaginativeworld.whynotimagecarousel.OnItemClickListener
import java.util.Random
import kotlin.math.roundToInt

/**
 * selectedLocale picks the Arabic text fields and puts the currency after the amount, and
 * currentCountry picks the currency string. The companion object is the DiffUtil callback handed
 * to PagingDataAdapter.
 */
class SearchAdapter(
    private val context: Context,
    internal val listener: SearchActivityListener,
    val appDatabase: AppDatabase,
    private val selectedLocale: String?,
    private val currentCountry: String,
) : PagingDataAdapter<Item, RecyclerView.ViewHolder>(SearchAdapter) {

    var mType = 0
    /**
     * Highest position already animated by setAnimation; it starts at -1 so that position 0
     * qualifies.
     */
    private var mLastPosition = -1

    /**
     * Falls back to the same red when gradeColor is null or when parseColor rejects the string,
     * for example a value without a leading '#'.
     */
    private fun getGradeColor(item: Item?): Int {
        return try {
            val gradeColorStr = item?.gradeColor ?: "#FF0000"
            Color.parseColor(gradeColorStr)
        } catch (e: Exception) {
            Color.parseColor("#FF0000")
        }
    }

    /**
     * viewType is ignored: every row gets the grid layout and bind switches between header and
     * card content.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderGrid(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.search_list_item_grid, parent, false
            )
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ViewHolderGrid. The fade also
     * runs when a recycled row is bound again on scroll.
     */
    override fun onBindViewHolder(holderView: RecyclerView.ViewHolder, position: Int) {
        holderView as ViewHolderGrid
        holderView.bind(position)
        setFadeAnimation(holderView.itemView, position)
    }

    /**
     * Stores the type and forces every visible row to rebind.
     */
    fun setViewType(type: Int) {
        mType = type
        notifyDataSetChanged()
    }

    /**
     * A 500 ms fade from fully transparent to opaque on each call.
     */
    private fun setFadeAnimation(view: View, position: Int) {
        val anim: Animation = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 500
        view.startAnimation(anim)
    }

    /**
     * Scales the view up from its centre, only for positions beyond the last animated one. After
     * position 5 has animated, binding position 3 again does nothing.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        if (position > mLastPosition) {
            val animation = ScaleAnimation(
                0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            animation.duration = Random().nextInt(501).toLong() // to make duration random number between [0,501)
            viewToAnimate.startAnimation(animation)
            mLastPosition = position
        }
    }

    /**
     * Indexed by the carousel's click position, so its order must match carousalList.
     */
    internal var banners: List<SearchBanner>? = null
    var carousalList: List<CarouselItem>? = null
    var topHeading: String? = null

    var response: SearchBannerResponse? = null
    /**
     * Nothing is notified here, so a header that is already shown keeps its old banners until it
     * is bound again.
     */
    fun updateBanner(carousalList: List<CarouselItem>?, response: SearchBannerResponse) {
        banners = response.result
        this.response = response
        this.carousalList = carousalList
    }

    /**
     * From API 30 the real metrics of the context's display are used, and the !! throws if display
     * is null. Below that the context is cast to Activity, so a non-Activity context fails there.
     */
    fun getWidth(context: Context): Int {
        val displayMetrics: DisplayMetrics = DisplayMetrics()
        var width = 0
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display = context.display!!
            display.getRealMetrics(displayMetrics)
            width = displayMetrics.widthPixels
        } else {
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            width = displayMetrics.widthPixels
        }
        return width
    }

    fun getCellHeight(width: Int): Int {
        // For example, a width of 1080 gives 1080 × 0.37 = 399.6, which rounds to 400.
        return (width * .37).roundToInt()
    }

    fun setTopHeadingText(heading: String?) {
        this.topHeading = heading
    }


    /**
     * Inner so bind can read the adapter's banner, heading, locale and country state directly.
     */
    inner class ViewHolderGrid(itemBinding: SearchListItemGridBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val itemBinding: SearchListItemGridBinding = itemBinding


        fun bind(position: Int) {
            val item = getItem(position)
            // Placeholders (null items) and items with no id both take the header branch.
            if (item?.id == null) {

                // The banner area depends only on whether a response has arrived, not on whether
                // carousalList is empty.
                if (response == null) {
                    itemBinding.topBannerLay.hide()
                } else
                    itemBinding.topBannerLay.show()

                itemBinding.heading = topHeading
                if (topHeading != null && topHeading!!.isNotEmpty()) {
                    itemBinding.tvTopHeading.show()
                } else {
                    itemBinding.tvTopHeading.hide()
                }
                itemBinding.carousel.setAutoPlay(true)



                // Rows are recycled between headers and cards, so each branch hides the other
                // branch's views.
                itemBinding.viewAllItemRoot.hide()
                carousalList?.let {
                    itemBinding.carousel.setData(it)
                    itemBinding.carousel.setAutoPlay(true)

                    // Tabs are rebuilt on every bind, one per carousel item. With zero or one item
                    // the indicator is left as it was.
                    if (it.size > 1) {
                        itemBinding.itemImagesIndicator.removeAllTabs()//re-creating tabs
                        itemBinding.itemImagesIndicatorLay.show()
                        it.forEach { tabItem ->
                            val tab: TabLayout.Tab = itemBinding.itemImagesIndicator.newTab()
                            itemBinding.itemImagesIndicator.addTab(tab)
                        }
                    }
                }


                // Keeps the selected indicator tab in step with the carousel page.
                itemBinding.carousel.setOnScrollListener(object : CarouselOnScrollListener {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                        position: Int,
                        carouselItem: CarouselItem
                    ) {
                        itemBinding.itemImagesIndicator.selectTab(
                            itemBinding.itemImagesIndicator.getTabAt(
                                position
                            )
                        )
                    }

                })

                itemBinding.carousel.setOnItemClickListener(object : OnItemClickListener {
                    override fun onClick(position: Int, dataObject: CarouselItem) {
                        // The click position indexes banners, and onBannerClick fires only when
                        // that banner has a non-empty url.
                        banners?.let { banners ->
                            banners[position]?.let {
                                it.url?.let { url ->
                                    if (url.isNotEmpty()) {
                                        listener.onBannerClick(
                                            url, banners[position]!!, position, dataObject
                                        )
                                    }
                                }
                            }
                        }
                    }

                    override fun onLongClick(position: Int, dataObject: CarouselItem) {}
                })

            } else {

                // Reaching here means item and its id are non-null.
                itemBinding.viewAllItemRoot.show()
                itemBinding.topBannerLay.hide()
                itemBinding.tvTopHeading.hide()
                itemBinding.item = item


                itemBinding.tvExpress.text = context.expressDeliveryText(item.shippingText)
                // Applies the bound item now, so the texts set below are written after the
                // binding's own updates.
                itemBinding.executePendingBindings()

                // In Arabic the Ar title and grade are used when non-empty, and the currency
                // string follows the amount. For example, price 99.5 shows "99.50", and
                // marketPrice 1299.6 gives "1300" followed by the currency string.
                if (selectedLocale == LocaleAwareCompatActivity.LOCALE_AR) {
                    if (item?.itemTitleAr != null && item.itemTitleAr!!.isNotEmpty()) {
                        itemBinding.itemTitle.text = item.itemTitleAr
                    } else {
                        itemBinding.itemTitle.text = item?.itemTitle
                    }

                    if (item?.gradeAr != null && item.gradeAr!!.isNotEmpty()) {
                        itemBinding.tvGrade.text = "${item?.gradeAr} | ${item?.gradeCondition}"
                    } else {
                        itemBinding.tvGrade.text = "${item?.grade} | ${item?.gradeCondition}"
                    }

                    // Only the exact UAE and KSA constants match; any other country gets the kwt
                    // currency string.
                    if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
                        itemBinding.currencyView.setCurrency(context.getString(R.string.aed))
                        itemBinding.currencyView.price = "%.2f".format(java.util.Locale.US, item?.price)
                        itemBinding.tvDiscountedPrice.text = "${"%.0f".format(java.util.Locale.US, item?.marketPrice)} ${context.getString(R.string.aed)}"
                    } else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA) {
                        itemBinding.currencyView.setCurrency(context.getString(R.string.sar))
                        itemBinding.currencyView.price = "%.2f".format(java.util.Locale.US, item?.price)
                        itemBinding.tvDiscountedPrice.text = "${"%.0f".format(java.util.Locale.US, item?.marketPrice)} ${context.getString(R.string.sar)}"
                    } else {
                        itemBinding.currencyView.setCurrency(context.getString(R.string.kwt))
                        itemBinding.currencyView.price = "%.2f".format(java.util.Locale.US, item?.price)
                        itemBinding.tvDiscountedPrice.text = "${"%.0f".format(java.util.Locale.US, item?.marketPrice)} ${context.getString(R.string.kwt)}"
                    }
                } else {
                    // Outside Arabic the currency string comes before the amount, with the same
                    // two-decimal and whole-number formatting.
                    itemBinding.itemTitle.text = item?.itemTitle
                    itemBinding.tvGrade.text = "${item?.grade} | ${item?.gradeCondition}"

                    if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
                        itemBinding.currencyView.setCurrency(context.getString(R.string.aed))
                        itemBinding.currencyView.price = "%.2f".format(java.util.Locale.US, item?.price)
                        itemBinding.tvDiscountedPrice.text = "${context.getString(R.string.aed)} ${"%.0f".format(java.util.Locale.US, item?.marketPrice)}"
                    } else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA) {
                        itemBinding.currencyView.setCurrency(context.getString(R.string.sar))
                        itemBinding.currencyView.price = "%.2f".format(java.util.Locale.US, item?.price)
                        itemBinding.tvDiscountedPrice.text = "${context.getString(R.string.sar)} ${"%.0f".format(java.util.Locale.US, item?.marketPrice)}"
                    } else {
                        itemBinding.currencyView.setCurrency(context.getString(R.string.kwt))
                        itemBinding.currencyView.price = "%.2f".format(java.util.Locale.US, item?.price)
                        itemBinding.tvDiscountedPrice.text = "${context.getString(R.string.kwt)} ${"%.0f".format(java.util.Locale.US, item?.marketPrice)}"
                    }
                }
                // The id is converted to Int, and position is the one captured when this row was
                // bound.
                itemBinding.viewAllItemRoot.setOnClickListener {
                    item?.let { it1 -> listener.onSectionItemClicked(it1.id?.toInt(), position, it1) }
                }


                // Picks the favourite icon for this id on every bind, so a recycled row shows the
                // right state.
                item?.let {
                    it.id?.let { id ->
                        val imageRes = returnFavouriteImageWithoutBoolean(id.toInt())
                        itemBinding.btnFav.setImageResource(imageRes)
                    }
                }

                // Forwards the id, position and item, and the listener decides what toggling the
                // wish state means.
                itemBinding.btnFav.setOnClickListener {
                    item?.let { it1 ->
                        listener.onWishButtonClicked(
                            it1.id?.toInt(),
                            position,
                            item
                        )
                    }
                }

            }
        }
    }


    /**
     * areItemsTheSame compares ids, so two items with null ids count as the same item.
     * areContentsTheSame relies on Item's equals.
     */
    companion object : DiffUtil.ItemCallback<Item>() {
        const val VIEW_TYPE_GRID_ITEM = 1
        const val VIEW_TYPE_BANNER_ITEM = 0


        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }

    }
}
