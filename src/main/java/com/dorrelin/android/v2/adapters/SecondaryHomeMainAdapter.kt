/*
 * Drives a home screen made of exactly three stacked rows: a banner carousel with an optional
 * message strip, a horizontal category list, and a list of product sections. Data comes in through
 * setBanners, setCategories and setSections, which may run before or after a row is bound. The
 * banner data is cached in fields, and the category and section lists go into long-lived child
 * adapters. Binding is deferred by two seconds, and the banner row then stores its binding and
 * carousel in adapter fields. From then on, setBanners and toggleAutoPlay update the live views.
 * Clicks from the child adapters come back through the listener overrides and are forwarded to the
 * listeners passed to the constructor.
 */
package com.dorrelin.android.v2.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.HomeBannerItemBinding
import com.dorrelin.android.v2.databinding.HomeCategoriesItemBinding
import com.dorrelin.android.v2.databinding.HomeSectionsItemBinding
import com.dorrelin.android.v2.listeners.HomeBannerListener
import com.dorrelin.android.v2.listeners.HomeBrandListener
import com.dorrelin.android.v2.listeners.HomeCategoriesListener
import com.dorrelin.android.v2.listeners.HomeSectionListener
import com.dorrelin.android.v2.listeners.ImagesSectionListener
import com.dorrelin.android.v2.listeners.ViewAllListener
import com.dorrelin.android.v2.models.Banner
import com.dorrelin.android.v2.models.Category
import com.dorrelin.android.v2.models.Image
import com.dorrelin.android.v2.models.Item
import com.dorrelin.android.v2.models.Section
import com.dorrelin.android.v2.repositories.HomeRepository
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show

import kotlin.math.roundToInt

import org.imaginativeworld.whynotimagecarousel.CarouselItem
import org.imaginativeworld.whynotimagecarousel.CarouselOnScrollListener
import org.imaginativeworld.whynotimagecarousel.ImageCarousel
import org.imaginativeworld.whynotimagecarousel.OnItemClickListener

import timber.log.Timber

/**
 * Row order is fixed by position, and the view type equals the position. Callers must call
 * setViewAllButtonClickListener before any view-all or banner item click can be handled.
 */
class SecondaryHomeMainAdapter(
    private val context: Context,
    private val homeSectionListener: HomeSectionListener,
    private val imagesSectionListener: ImagesSectionListener,
    private val homeCategoriesListener: HomeCategoriesListener,
    private val homeBannerListener: HomeBannerListener,
    private val homeBrandListener: HomeBrandListener,
    private val currentLocale: String,
    private val currentCountry: String,
    homeRepository: HomeRepository,
    private val userID: String?,
    private val appPreferences: AppPreferences
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewAllListener,
    HomeSectionListener, ImagesSectionListener, HomeBannerListener {

    /**
     * Assigned only when the banner row binds, so until then toggleAutoPlay and setBanners can
     * only cache or skip.
     */
    private var carousel: ImageCarousel? = null
    private var imageCarousal: ImageCarousel? = null
    private var tvCovidMessage: TextView? = null
    private var carousalListBinded: Boolean = false
    /**
     * Banner data is cached in these fields so the delayed bind can apply whatever setBanners last
     * received.
     */
    private var carousalList: MutableList<CarouselItem>? = null
    private var banners: MutableList<Banner>? = null
    private var COVIDMsg: String? = null
    private var COVIDMsgColor: String? = null
    /**
     * Set only by HomeBannerViewHolder.bind; the same-named local in onCreateViewHolder does not
     * assign it.
     */
    private var homeBannerItemBinding: HomeBannerItemBinding? = null

    private var categoryAdapter: CategoryAdapter

    var homeSectionsAdapter: HomeSectionsAdapter

    /**
     * Must be assigned through setViewAllButtonClickListener before use, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var viewAllListener: ViewAllListener

    init {
        // Both child adapters are created once and kept for the adapter's lifetime, so data
        // submitted before a row binds is still there when that row attaches the adapter.
        categoryAdapter = CategoryAdapter(context, homeCategoriesListener)
        // This adapter is passed twice as a listener argument, so section and image callbacks land
        // in the overrides below and are then forwarded to the constructor's listeners.
        homeSectionsAdapter = HomeSectionsAdapter(
            context, this, this,
            homeBrandListener, currentLocale, currentCountry, homeRepository, userID, appPreferences
        ) {

        }
    }

    /**
     * Returns the display width in pixels. On API 30 and later it reads real metrics from
     * context.display. On older versions the context must be an Activity, because it is cast to
     * one to reach its window manager.
     */
    fun getWidth(context: Context): Int {
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val displayMetrics = DisplayMetrics()
            context.display!!.getRealMetrics(displayMetrics)
            displayMetrics.widthPixels
        } else {
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
        return width
    }

    fun getCellHeight(width: Int): Int {
            /*
            37% of the width
             */
        val ePercent = 37
        // Example: a width of 1080 gives 1080 × 0.37 = 399.6, which rounds to 400 pixels of
        // carousel height.
        val percent = ePercent.toDouble() / 100
        val height = width * percent
        return height.roundToInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The carousel size is set inside post so it runs after the view is attached and laid
            // out. It is given full screen width and 37% of that width as height.
            VIEW_TYPE_BANNER -> {
                val homeBannerItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.home_banner_item,
                    parent,
                    false
                ) as HomeBannerItemBinding
                homeBannerItemBinding.carousel.let {
                    homeBannerItemBinding.carousel.post {
                        val width = getWidth(context)
                        val height = getCellHeight(width)
                        // bannerSwitchTime is read as whole seconds and turned into milliseconds,
                        // so "5" gives an autoplay delay of 5000. If it is null or empty, the
                        // carousel keeps its own delay. A non-numeric value makes toInt throw
                        // NumberFormatException.
                        if(!MainActivity.bannerSwitchTime.isNullOrEmpty()) {
                            homeBannerItemBinding.carousel.autoPlayDelay = if(MainActivity.bannerSwitchTime != null) (MainActivity.bannerSwitchTime!!.toInt() * 1000) else 4000
                        }
                        homeBannerItemBinding.carousel.layoutParams.width = width
                        homeBannerItemBinding.carousel.layoutParams.height = height
                        homeBannerItemBinding.carousel.requestLayout()
                    }
                }
                // The holder keeps its own binding, and data is applied only later in bind.
                HomeBannerViewHolder(itemBinding = homeBannerItemBinding)
            }
            VIEW_TYPE_CATEGORY -> {
                val homeCategoriesItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.home_categories_item,
                    parent,
                    false
                ) as HomeCategoriesItemBinding
                CategoryViewHolder(itemBinding = homeCategoriesItemBinding)
            }
            else -> {
                val homeSectionsItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.home_sections_item,
                    parent,
                    false
                ) as HomeSectionsItemBinding
                HomeSectionsViewHolder(itemBinding = homeSectionsItemBinding)
            }
        }
    }

    override fun getItemCount(): Int {
        // The count is fixed at three whether or not any data has arrived, so every row is always
        // created. The banner row hides itself when it has no data.
        return 3
    }

    override fun getItemViewType(position: Int): Int {
        // Because the view type is the position, the VIEW_TYPE constants must stay equal to
        // positions 0, 1 and 2.
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Postpones binding the heavy items of the home screen
         */
        Handler(Looper.getMainLooper()).postDelayed({
            // Each holder cast relies on the view type matching the holder made in
            // onCreateViewHolder. A view type with no branch binds nothing.
            when (getItemViewType(position)) {
                VIEW_TYPE_BANNER -> {
                    (holder as HomeBannerViewHolder).bind()
                }
                VIEW_TYPE_CATEGORY -> {
                    (holder as CategoryViewHolder).bind()
                }
                VIEW_TYPE_SECTIONS -> {
                    (holder as HomeSectionsViewHolder).bind()
                }
            }
        }, 2000)
    }

    /**
     * Goes straight to categoryAdapter, which CategoryViewHolder attaches, so it works whether or
     * not that row is bound yet.
     */
    fun setCategories(categories: MutableList<Category>?) {
        categoryAdapter.submitList(categories)
    }

    /**
     * Does nothing until the banner row has bound and set carousel. When load is true, it turns
     * autoplay on and starts the carousel; otherwise it stops it.
     */
    fun toggleAutoPlay(load: Boolean){
        carousel?.autoPlay = load
        if(load)
            carousel?.start()
        else
            carousel?.stop()
    }

    @SuppressLint("CheckResult")
    fun setBanners(carousalList: MutableList<CarouselItem>?, listBanner: MutableList<Banner>?, COVIDMsg: String?, COVIDMsgColor: String?) {
        this.carousalList = carousalList
        this.banners = listBanner
        this.COVIDMsg = COVIDMsg
        this.COVIDMsgColor = COVIDMsgColor
            carousalList?.let {
                carousel?.setData(it)
                // The page indicator is rebuilt only for two or more items, with one tab per item,
                // so 3 banners give 3 tabs. With one item, the indicator is left as it is.
                if(homeBannerItemBinding !=null && it.size > 1) {
                    homeBannerItemBinding?.itemImagesIndicator?.removeAllTabs()
                    homeBannerItemBinding?.itemImagesIndicatorLay?.show()
                    for (item in it) {
                        homeBannerItemBinding?.itemImagesIndicator?.newTab()?.let { it1 ->
                            homeBannerItemBinding?.itemImagesIndicator?.addTab(
                                it1
                            )
                        }
                    }
                }
                // The message strip is shown only when the message is non-empty and there is at
                // least one banner.
                if(!COVIDMsg.isNullOrEmpty() && it.isNotEmpty()){
                    homeBannerItemBinding?.covidMessageLay?.show()
                }else{
                    homeBannerItemBinding?.covidMessageLay?.hide()
                }
                tvCovidMessage?.text = COVIDMsg
                // The strip background must be a GradientDrawable. A given color string such as
                // "#FF0000" is applied through Color.parseColor, which throws
                // IllegalArgumentException on an unparseable value. With no color, colorAccent is
                // used.
                if (COVIDMsgColor != null && homeBannerItemBinding?.covidMessageLay != null)
                    (homeBannerItemBinding?.covidMessageLay?.background as GradientDrawable).setColor(
                        Color.parseColor(COVIDMsgColor)
                    ) else if (homeBannerItemBinding?.covidMessageLay != null)
                    (homeBannerItemBinding?.covidMessageLay?.background as GradientDrawable).setColor(context.getColor(R.color.colorAccent))
                if(it.isEmpty()){
                    homeBannerItemBinding?.topBannerLay?.hide()
                }else {
                    homeBannerItemBinding?.topBannerLay?.show()
                }
            } ?: run {
                homeBannerItemBinding?.topBannerLay?.hide()
            }
    }

    /**
     * Sets this adapter as the click handler before every submit, so section clicks route back
     * here.
     */
    fun setSections(sections: List<Section>?) {
        homeSectionsAdapter.setClickHandler(this)
        homeSectionsAdapter.submitList(sections)
    }

    fun setViewAllButtonClickListener(viewAllListener: ViewAllListener) {
        this.viewAllListener = viewAllListener
    }

    /**
     * The no-argument variant is implemented with no action.
     */
    override fun onSectionItemClicked() {

    }

    /**
     * This and the following overrides only forward the call, with the same arguments, to the
     * constructor's homeSectionListener.
     */
    override fun onSectionItemClicked(
        id: Int?,
        position: Int,
        item: Item,
        section: String,
    ) {
        homeSectionListener.onSectionItemClicked(id, position, item, section)
    }

    override fun onSectionCategoryItemClicked(
        id: String?,
        position: Int,
        item: com.dorrelin.android.v2.models.newsearchmodel.Item
    ) {
        homeSectionListener.onSectionCategoryItemClicked(id, position, item)
    }

    override fun onSectionCategoryCartClicked(
        id: String?,
        position: Int,
        item: com.dorrelin.android.v2.models.newsearchmodel.Item,
        homeSectionPosition: Int
    ) {
        homeSectionListener.onSectionCategoryCartClicked(id, position, item, homeSectionPosition)
    }

    override fun onCatSectionViewAllClicked(id: String?, item: Section) {
        homeSectionListener.onCatSectionViewAllClicked(id, item)
    }

    override fun onSectionCartClicked(
        id: Int?,
        position: Int,
        item: Item,
        homeSectionPosition: Int
    ) {

        homeSectionListener.onSectionCartClicked(id, position, item, homeSectionPosition)
    }

    override fun addOrRemoveWishListClicked(
        id: Int?,
        position: Int,
        item: Item,
        homeSectionPosition: Int
    ) {
        homeSectionListener.addOrRemoveWishListClicked(id, position, item, homeSectionPosition)
    }

    override fun doesItemExistInCart(productId: Int?): Boolean {
        return homeSectionListener.doesItemExistInCart(productId)
    }

    /**
     * Answers through homeSectionListener.doesItemExistInCart, the same query that
     * doesItemExistInCart uses.
     */
    override fun doesSecCatItemExistInCart(productId: Int?): Boolean {
        return homeSectionListener.doesItemExistInCart(productId)
    }


    override fun onSectionViewAllButtonClicked(
        category: String,
        label: String?,
        listName: String?,
        listID: String?,
        sectionId: String?
    ) {
       // listName and listID are always dropped and sent as null. viewAllListener must be set
       // through setViewAllButtonClickListener first, or this throws
       // UninitializedPropertyAccessException.
       viewAllListener.onSectionViewAllButtonClicked(category, label, null, null, sectionId)
    }

    override fun onImageItemClicked(id: Int?, position: Int, image: Image, section: Section) {
        imagesSectionListener.onImageItemClicked(id, position, image, section)
    }

    /**
     * These lifecycle overrides keep the default behavior and only add debug log lines through
     * Timber.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        Timber.d("homeMainAdapter: visible")
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        Timber.d("homeMainAdapter: gone")
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        Timber.d("homeMainAdapter: visible on Window")
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        Timber.d("homeMainAdapter: gone on Window")
    }

    /**
     * view holders
     */

    inner class HomeBannerViewHolder(private val itemBinding: HomeBannerItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Stores this binding in the adapter field first, so the setBanners call below can reach
         * the indicator, message strip and banner area. With no banner list cached, the banner
         * area is hidden and a placeholder view is shown instead.
         */
        fun bind() {
            homeBannerItemBinding = itemBinding
            /**
             * Image Carousel
             */
            carousalList?.let {
                itemBinding.carousel.setData(it)
                itemBinding.covidMessage.text = COVIDMsg
                tvCovidMessage?.text = COVIDMsg
                if(COVIDMsgColor != null && homeBannerItemBinding?.covidMessageLay != null)
                    (homeBannerItemBinding?.covidMessageLay?.background as GradientDrawable).setColor(Color.parseColor(COVIDMsgColor)) else if (homeBannerItemBinding?.covidMessageLay != null)
                    (homeBannerItemBinding?.covidMessageLay?.background as GradientDrawable).setColor(context.getColor(R.color.colorAccent))
                // Exposes the live carousel and message view to toggleAutoPlay and later
                // setBanners calls.
                carousel = itemBinding.carousel
                tvCovidMessage = itemBinding.covidMessage
                // Calls setBanners with the cached values to rebuild the indicator tabs, message
                // strip and banner visibility now that the binding exists.
                setBanners(carousalList, banners, COVIDMsg, COVIDMsgColor)
                // Captured per bind, so each bind of the row starts with no remembered visible
                // item.
                var lastCompletelyVisible:Int? = null

                itemBinding.carousel.onScrollListener = object : CarouselOnScrollListener {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                        position: Int,
                        carouselItem: CarouselItem?
                    ) {

                            val layoutManager =
                                recyclerView.getLayoutManager() as LinearLayoutManager?

                            // Returns the last completely visible item position
                            val lastVisiblePositionLatest = layoutManager!!.findLastCompletelyVisibleItemPosition()

                            // The indicator tab is chosen from the callback's position, not from
                            // the layout manager. The layout manager's index only guards against
                            // an invalid position and repeated events. For example, two settles on
                            // index 2 report once.
                            if (lastVisiblePositionLatest > -1 && lastCompletelyVisible != lastVisiblePositionLatest) {
                                itemBinding.itemImagesIndicator.selectTab(
                                    itemBinding.itemImagesIndicator.getTabAt(
                                        position
                                    )
                                )
                                // banners must be index-aligned with the carousel items, because
                                // banners[position] is read for carousel position. A view change
                                // is reported only for a banner with a non-empty sliderLink.
                                banners?.let { banners ->
                                    banners[position]?.let { banner ->
                                        banner.sliderLink?.let { sliderLink ->
                                            if (sliderLink.isNotEmpty()) {
                                                homeBannerListener.onBannerViewChanged(
                                                    position, this@SecondaryHomeMainAdapter.banners?.get(
                                                        position
                                                    )!!
                                                )
                                            }
                                        }
                                    }
                                }

                                // change current position
                                lastCompletelyVisible = lastVisiblePositionLatest
                            }


                    }
                }


                // A click routes by sliderLink: a non-empty link goes to onBannerLinkClicked, and
                // an empty link with a sectionCategory goes to onBannerItemClicked. A null link or
                // a null category does nothing.
                itemBinding.carousel.onItemClickListener = object : OnItemClickListener {
                    override fun onClick(position: Int, carouselItem: CarouselItem) {
                        banners?.let { banners ->
                            banners[position]?.let { banner->
                                banner.sliderLink?.let {sliderLink->
                                    if (sliderLink.isNotEmpty()){
                                        homeBannerListener.onBannerLinkClicked(sliderLink, this@SecondaryHomeMainAdapter.banners?.get(position)!!, position)
                                    }else {
                                        banners.get(position)?.sectionCategory?.let { sectionCategory ->
                                            homeBannerListener.onBannerItemClicked(
                                                sectionCategory,
                                                banners.get(position)!!.sectionId,
                                                banners.get(position)!!.sectionLabel,
                                                banners.get(position)!!.productId,
                                                this@SecondaryHomeMainAdapter.banners?.get(position)!!,
                                                position
                                            )
                                        }
                                    }
                                }

                            }
                        }

                    }

                    override fun onLongClick(position: Int, dataObject: CarouselItem) {
                        // do nothing
                    }
                }
            } ?: run {
                itemBinding.topBannerLay.hide()
                itemBinding.dummyView.show()
            }

        }
    }

    companion object {
        /**
         * These values double as the adapter positions of the three rows.
         */
        const val VIEW_TYPE_BANNER = 0
        const val VIEW_TYPE_CATEGORY = 1
        const val VIEW_TYPE_SECTIONS = 2
    }

    inner class CategoryViewHolder(private val itemBinding: HomeCategoriesItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Attaches the shared categoryAdapter with a horizontal layout. setHasFixedSize tells the
         * RecyclerView that adapter changes do not alter its size.
         */
        fun bind() {
            with(itemBinding.rvCategoryItem) {
                layoutManager = LinearLayoutManager(this@SecondaryHomeMainAdapter.context, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = categoryAdapter
            }
        }
    }

    inner class HomeSectionsViewHolder(private val itemBinding: HomeSectionsItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind() {
            // The shared homeSectionsAdapter is attached, so lists submitted through setSections
            // before this bind show up here.
            itemBinding.rvHomeSections.adapter = homeSectionsAdapter
            itemBinding.rvHomeSections.setOnClickListener {

            }
        }
    }

    /**
     * Implemented with no action. The banner row reports view changes to the constructor's
     * homeBannerListener rather than to this adapter.
     */
    override fun onBannerViewChanged(position: Int, banner: Banner) {

    }

    override fun onBannerItemClicked(
        categoryID: String,
        sectionId: String?,
        sectionLabel: String?,
        productId: String?,
        banner: Banner,
        position: Int
    ) {
        // A banner click is turned into a view-all request: categoryID becomes the category,
        // sectionLabel the label, and sectionId the section id.
        onSectionViewAllButtonClicked(categoryID, sectionLabel, null, null, sectionId)
    }

    /**
     * Implemented with no action. The banner row sends link clicks to the constructor's
     * homeBannerListener.
     */
    override fun onBannerLinkClicked(sliderLink: String, banner: Banner, position: Int) {

    }
}
