/*
 * Drives a home screen list with a fixed six rows, where each row's position is also its view
 * type: banner carousel, advance image carousel, categories, sections, grading and a bottom
 * welcome block. Each row hosts its own nested adapter or carousel. The setter methods store
 * incoming data in fields and push it to those nested adapters or to row bindings captured the
 * last time a row was bound. A setter called before its row is bound relies on bind() reading the
 * stored fields later; the grading setter retries after a second instead. The adapter also
 * implements the section, image and banner listener interfaces and forwards those events to the
 * listeners passed in, while banner category clicks become view-all calls on viewAllListener.
 */
package com.dorrelin.android.v2.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.HomeBannerItemBinding
import com.dorrelin.android.v2.databinding.HomeCategoriesItemBinding
import com.dorrelin.android.v2.databinding.HomeGradingLayoutBinding
import com.dorrelin.android.v2.databinding.HomeScreenNewLayoutBinding
import com.dorrelin.android.v2.databinding.HomeSectionsItemBinding
import com.dorrelin.android.v2.listeners.HomeAdvanceCarousalSectionListener
import com.dorrelin.android.v2.listeners.HomeBannerListener
import com.dorrelin.android.v2.listeners.HomeBrandListener
import com.dorrelin.android.v2.listeners.HomeCategoriesListener
import com.dorrelin.android.v2.listeners.HomeGradingListener
import com.dorrelin.android.v2.listeners.HomeSectionListener
import com.dorrelin.android.v2.listeners.ImagesSectionListener
import com.dorrelin.android.v2.listeners.ViewAllListener
import com.dorrelin.android.v2.models.AdvanceImageSection
import com.dorrelin.android.v2.models.Banner
import com.dorrelin.android.v2.models.Category
import com.dorrelin.android.v2.models.Image
import com.dorrelin.android.v2.models.Item
import com.dorrelin.android.v2.models.Section
import com.dorrelin.android.v2.models.homemodels.HomeGrades
import com.dorrelin.android.v2.models.homemodels.HomeWelcome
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
 * homeRepository, currentLocale, currentCountry, userID and appPreferences are only handed on to
 * homeSectionsAdapter. The listener parameters receive the events this adapter forwards.
 */
class HomeMainAdapter(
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
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewAllListener, HomeSectionListener,
    ImagesSectionListener, HomeBannerListener {

    /**
     * Set by toggleBottomView. The grading and bottom rows read it one second after they are bound
     * to decide whether their root view is shown or hidden.
     */
    private var isBottomViewVisible = false
    /**
     * Both values are kept so the banner row's bind() can reapply them. COVIDMsgColor goes through
     * Color.parseColor, which throws IllegalArgumentException for a string it cannot parse.
     */
    private var COVIDMsg: String? = null
    private var COVIDMsgColor: String? = null
    /**
     * Carousel of the most recently bound banner row. It stays null until that row is bound, so
     * toggleAutoPlay and the carousel calls in setBanners do nothing before then.
     */
    private var carousel: ImageCarousel? = null
    /**
     * Must be set through setViewAllButtonClickListener before any view-all or banner category
     * event arrives. Otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var viewAllListener: ViewAllListener
    /**
     * Images shown by the banner carousel. The listeners below index banners by the carousel's
     * page position, so both lists must line up index for index.
     */
    private var carousalList: List<CarouselItem>? = null
    private var sectionsList: List<Section>? = null
    private var advanceImagesCarousalPosition: Int? = null
    private var carousalListBinded = false
    private var banners: List<Banner?>? = null
    /**
     * Captured in the banner holder's bind(). While it is null, setBanners only stores its data,
     * and the stored data is applied when the row is bound.
     */
    private var homeBannerItemBinding: HomeBannerItemBinding? = null
    private var homeSectionsItemBinding: HomeSectionsItemBinding? = null
    private var sectionTitle: TextView? = null
    private var gradingRecyclerView: RecyclerView? = null
    /**
     * These nested adapters are created once and reattached on every bind, so data submitted to
     * them survives rebinding of their rows.
     */
    private val homeProductGradingAdapter = HomeProductGradingAdapter()
    private var categoryAdapter = CategoryAdapter(context, homeCategoriesListener)
    private var advanceImageCarousalAdapter = AdvanceImageCarousalAdapter()
    private var homeGradingLayoutBinding: HomeGradingLayoutBinding? = null
    private var homeWelcome: HomeWelcome? = null
    private val homeWelcomeIconsAdapter = HomeWelcomeIconsAdapter()
    /**
     * Kept so the next setGradingConditions call can remove the previous listener before adding a
     * new one, rather than stacking listeners on the same pager.
     */
    private var gradingScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * This adapter is passed as the section and image listener, so clicks inside sections pass
     * through the forwarding overrides at the bottom of this class. The trailing lambda is empty.
     */
    var homeSectionsAdapter = HomeSectionsAdapter(
        context,
        this,
        this,
        homeBrandListener,
        currentLocale,
        currentCountry,
        homeRepository,
        userID,
        appPreferences
    ) {

    }

    private var tvCovidMessage: TextView? = null

    /**
     * Because getItemViewType returns the position, each constant is also the position of its row.
     * notifyItemChanged(VIEW_TYPE_GRADING_LAYOUT) therefore refreshes row 4.
     */
    companion object {
        const val VIEW_TYPE_BANNER = 0
        const val VIEW_TYPE_ADVANCE_IMAGE_CAROUSAL = 1
        const val VIEW_TYPE_CATEGORY = 2
        const val VIEW_TYPE_SECTIONS = 3
        const val VIEW_TYPE_GRADING_LAYOUT = 4
        const val VIEW_TYPE_BOTTOM_LAYOUT = 5
    }

    /**
     * Every position has its own view type, so a recycled holder is only ever rebound to the same
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * On API 30 and up, it reads the real metrics of the context's display, and the !! throws if
     * the context has no display. Below that, the context must be an Activity or the cast throws
     * ClassCastException.
     */
    fun getWidth(context: Context): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val displayMetrics = DisplayMetrics()
            context.display!!.getRealMetrics(displayMetrics)
            displayMetrics.widthPixels
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }

    /**
     * Height is 37% of the width, rounded to the nearest pixel. For example, a width of 1080 gives
     * 399.6, which rounds to 400.
     */
    fun getCellHeight(width: Int): Int {
        val cellHeight = width * 0.37
        return cellHeight.roundToInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_BANNER -> {
                val itemView: HomeBannerItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.home_banner_item,
                    parent,
                    false
                )

                // Runs after the view is attached, so layoutParams already exist. bannerSwitchTime
                // is read as whole seconds and converted to milliseconds, so "5" gives a 5000 ms
                // delay. A non-numeric value makes Integer.parseInt throw NumberFormatException.
                // When the value is null or empty, the carousel keeps its own delay.
                itemView.carousel.post {
                    val width = getWidth(context)
                    val height = getCellHeight(width)
                    if (MainActivity.bannerSwitchTime?.isNotEmpty() == true) {
                        itemView.carousel.setAutoPlayDelay(
                            MainActivity.bannerSwitchTime?.let {
                                Integer.parseInt(it) * 1000
                            } ?: 4000
                        )
                    }

                    (itemView.carousel.layoutParams).width = width
                    (itemView.carousel.layoutParams).height = height
                    itemView.carousel.requestLayout()
                }

                HomeBannerViewHolder(itemView)
            }
            // The advance image carousel reuses the categories item layout. Only the adapter
            // attached in bind() differs.
            VIEW_TYPE_ADVANCE_IMAGE_CAROUSAL -> {
                val itemView: HomeCategoriesItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.home_categories_item,
                    parent,
                    false
                )

                AdvanceImageCarousalViewHolder(itemView)
            }
            VIEW_TYPE_SECTIONS -> {
                val itemView: HomeSectionsItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.home_sections_item,
                    parent,
                    false
                )

                HomeSectionsViewHolder(itemView)
            }
            VIEW_TYPE_CATEGORY -> {
                val itemView: HomeCategoriesItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.home_categories_item,
                    parent,
                    false
                )

                CategoryViewHolder(itemView)
            }
            VIEW_TYPE_GRADING_LAYOUT -> {
                val itemView: HomeGradingLayoutBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.home_grading_layout,
                    parent,
                    false
                )
                HomeGradingViewHolder(itemView)
            }
            VIEW_TYPE_BOTTOM_LAYOUT -> {
                val itemView: HomeScreenNewLayoutBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.home_screen_new_layout,
                    parent,
                    false
                )
                HomeBottomLayViewHolder(itemView)
            }
            else -> {
                val itemView: HomeCategoriesItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.home_categories_item,
                    parent,
                    false
                )

                CategoryViewHolder(itemView)
            }
        }
    }

    /**
     * Each cast matches the holder that onCreateViewHolder built for the same type. Since type
     * equals position, a type never arrives with a holder of another class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_BANNER -> (holder as HomeBannerViewHolder).bind()
            VIEW_TYPE_ADVANCE_IMAGE_CAROUSAL -> (holder as AdvanceImageCarousalViewHolder).bind(
                position
            )
            VIEW_TYPE_SECTIONS -> (holder as HomeSectionsViewHolder).bind()
            VIEW_TYPE_CATEGORY -> (holder as CategoryViewHolder).bind()
            VIEW_TYPE_GRADING_LAYOUT -> (holder as HomeGradingViewHolder).bind()
            VIEW_TYPE_BOTTOM_LAYOUT -> (holder as HomeBottomLayViewHolder).bind()
        }
    }

    /**
     * If the grading row is not yet bound, sectionTitle and the binding are null. In that case
     * only the grades list is submitted, row 4 is notified, and the whole call repeats every
     * second until bind() has stored the binding.
     */
    fun setGradingConditions(
        homeGrades: List<HomeGrades>?,
        homeSectionTitle: String?,
        homeGradingListener: HomeGradingListener,
        gradeSectionURL: String?
    ) {
        homeProductGradingAdapter.submitList(homeGrades)
        sectionTitle?.text = homeSectionTitle
        homeGradingLayoutBinding?.sectionBtnLearnMore?.setOnClickListener {
            homeGradingListener.onLearnMoreClick(gradeSectionURL)
        }
        homeProductGradingAdapter.setGradingListener(homeGradingListener)
        homeGradingLayoutBinding?.conditionsViewPager?.let {
            it.adapter = homeProductGradingAdapter
            gradingRecyclerView = it
            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the
            // RecyclerView already has an OnFlingListener. Clearing it first lets repeated calls
            // attach a new helper.
            it.onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(it)
        }
        // The indicator is rebuilt with exactly one tab per grade. A null grades list leaves it
        // empty.
        homeGradingLayoutBinding?.itemsIndicator?.removeAllTabs()
        homeGrades?.forEach { _ ->
            homeGradingLayoutBinding?.itemsIndicator?.let {
                it.newTab()?.let { it1 ->
                    it.addTab(
                        it1
                    )
                }
            }
        }

        // The button is hidden only for a non-null empty list. A null list leaves the button
        // shown.
        if (homeGrades?.isEmpty() == true) {
            homeGradingLayoutBinding?.sectionBtnLearnMore?.let {
                it.hide()
            }
        } else {
            homeGradingLayoutBinding?.sectionBtnLearnMore?.let {
                it.show()
            }
        }
        // Removes the listener added by the previous call, so that only one listener updates the
        // indicator.
        gradingScrollListener?.let {
            homeGradingLayoutBinding?.conditionsViewPager?.removeOnScrollListener(it)
        }
        homeGradingLayoutBinding?.conditionsViewPager?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisiblePosition: Int =
                        layoutManager.findFirstVisibleItemPosition()
                    val lastVisiblePosition: Int = layoutManager.findLastVisibleItemPosition()
                    // Selects each visible position's tab in turn, so the last visible position
                    // ends up selected. With positions 2 and 3 partly visible, tab 3 stays
                    // selected.
                    for (i in firstVisiblePosition..lastVisiblePosition) {
                        homeGradingLayoutBinding?.itemsIndicator?.selectTab(
                            homeGradingLayoutBinding?.itemsIndicator?.getTabAt(
                                i
                            )
                        )
                    }
                }
            }
        }.also { gradingScrollListener = it })
        // Triggers a rebind of the grading row. That rebind is what sets homeGradingLayoutBinding
        // when this call finds it null.
        notifyItemChanged(VIEW_TYPE_GRADING_LAYOUT)
        // The grading row is not bound yet, so try again a second later
        if (homeGradingLayoutBinding == null) {
            Handler(Looper.getMainLooper()).postDelayed({
                setGradingConditions(
                    homeGrades,
                    homeSectionTitle,
                    homeGradingListener,
                    gradeSectionURL
                )
            }, 1000)
        }
    }

    /**
     * Only row 5 is notified. The grading row picks up the new flag on its next bind.
     */
    fun toggleBottomView(isBottomViewVisible: Boolean, homeWelcome: HomeWelcome?) {
        this.isBottomViewVisible = isBottomViewVisible
        this.homeWelcome = homeWelcome
        notifyItemChanged(VIEW_TYPE_BOTTOM_LAYOUT)
        // Welcome icons whose title is "countries", in any letter case, are dropped before
        // reaching the icon adapter.
        val filteredCountries = homeWelcome?.icons?.filterNot { it.title.equals("countries", true) }
        homeWelcomeIconsAdapter.submitList(filteredCountries)
    }

    /**
     * The listener is set even when the list is null or empty. In that case the carousel's current
     * items are left unchanged.
     */
    fun setImageCarousalCategories(
        sectionsList: List<Section>?,
        advanceCarousalSectionListener: HomeAdvanceCarousalSectionListener
    ) {
        this.sectionsList = sectionsList
        advanceImageCarousalAdapter.setListener(advanceCarousalSectionListener)
        if (!sectionsList.isNullOrEmpty()) {
            try {
                // The first section is always used, whether or not that row has been bound.
                val section = sectionsList[0]
                advanceImageCarousalAdapter.submitList(
                    (section as AdvanceImageSection).items
                )
            } catch (exception: Exception) {
                // A section of another type leaves the carousel as it is
            }
        }
    }

    /**
     * The nested adapter is shared with the category row, so submitting works whether or not the
     * row has been bound yet.
     */
    fun setCategories(categoriesList: List<Category>?) {
        categoryAdapter.submitList(categoriesList)
    }

    /**
     * Does nothing until the banner row has been bound and carousel is set.
     */
    fun toggleAutoPlay(enable: Boolean) {
        carousel?.setAutoPlay(enable)
        if (enable)
            carousel?.start()
        else
            carousel?.stop()
    }

    /**
     * The fields are stored first so that a later bind() of the banner row can apply them. The
     * binding-dependent steps below only take effect on a row that has already been bound.
     */
    fun setBanners(
        carousalList: List<CarouselItem>?,
        banners: List<Banner>?,
        COVIDMsg: String?,
        COVIDMsgColor: String?
    ) {
        this.carousalList = carousalList
        this.banners = banners
        this.COVIDMsg = COVIDMsg
        this.COVIDMsgColor = COVIDMsgColor
        carousalList?.let {
            carousel?.setData(carousalList)
            if (homeBannerItemBinding != null) {
                // With a single image, the indicator tabs are neither rebuilt nor shown. With two
                // or more, there is one tab per image.
                if (carousalList.size > 1) {
                    homeBannerItemBinding?.itemImagesIndicator?.removeAllTabs()
                    homeBannerItemBinding?.itemImagesIndicatorLay?.let {
                        it.show()
                    }
                    carousalList.forEach { _ ->
                        homeBannerItemBinding?.itemImagesIndicator?.let {
                            it.newTab()?.let { it1 ->
                                it.addTab(
                                    it1
                                )
                            }
                        }
                    }
                }
            }
            homeBannerItemBinding?.topBannerLay?.let { it.show() }
        }
        // An empty or null message hides the message block.
        if (COVIDMsg.isNullOrEmpty()) {
            homeBannerItemBinding?.covidMessageLay?.visibility = View.GONE
        } else {
            homeBannerItemBinding?.covidMessageLay?.visibility = View.VISIBLE
        }
        tvCovidMessage?.text = COVIDMsg
        // The block's background must be a GradientDrawable or the cast throws. A null color falls
        // back to colorAccent.
        if(COVIDMsgColor != null && homeBannerItemBinding?.covidMessageLay  != null){
            val drawable: GradientDrawable =
                homeBannerItemBinding?.covidMessageLay?.background as GradientDrawable
            drawable.setColor(Color.parseColor(COVIDMsgColor))
        } else if (homeBannerItemBinding?.covidMessageLay != null) {
            val drawable: GradientDrawable =
                homeBannerItemBinding?.covidMessageLay?.background as GradientDrawable
            drawable.setColor(context.getColor(R.color.colorAccent))
        }
        // Hides the carousel view for a null or empty list. This only applies once the banner row
        // is bound.
        if (carousalList.isNullOrEmpty()) {
            carousel?.let { it.hide() }
        } else {
            carousel?.let { it.show() }
        }
    }

    /**
     * Sets this adapter as the click handler on every call, before submitting the list.
     */
    fun setSections(sectionsList: List<Section>?) {
        homeSectionsAdapter.setClickHandler(this)
        homeSectionsAdapter.submitList(sectionsList)
    }

    fun setViewAllButtonClickListener(viewAllListener: ViewAllListener) {
        this.viewAllListener = viewAllListener
    }

    /**
     * The row count is fixed at six and does not depend on whether any data has been set.
     */
    override fun getItemCount(): Int {
        return 6
    }

    /**
     * bind() captures the binding and carousel into the outer fields, reapplies the stored banner
     * data, and installs fresh scroll and click listeners. Each rebind therefore replaces the
     * listeners of the previous bind.
     */
    inner class HomeBannerViewHolder(private val itemBinding: HomeBannerItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind() {
            homeBannerItemBinding = itemBinding
            carousalList?.let {
                itemBinding.carousel.setData(carousalList!!)
            }
            itemBinding.covidMessage.text = COVIDMsg
            if (COVIDMsg.isNullOrEmpty()) {
                homeBannerItemBinding?.covidMessageLay?.visibility = View.GONE
            } else {
                homeBannerItemBinding?.covidMessageLay?.visibility = View.VISIBLE
            }
            tvCovidMessage?.text = COVIDMsg
            homeBannerItemBinding?.covidMessageLay?.let {
                if(COVIDMsgColor != null){
                    val drawable: GradientDrawable =
                        it.background as GradientDrawable
                    drawable.setColor(Color.parseColor(COVIDMsgColor))
                } else {
                    val drawable: GradientDrawable =
                        it.background as GradientDrawable
                    drawable.setColor(context.getColor(R.color.colorAccent))
                }
            }
            carousel = itemBinding.carousel
            tvCovidMessage = itemBinding.covidMessage
            if (carousalList != null) {
                carousalListBinded = true
            }
            // Local to this bind, so it resets whenever the row is rebound. It makes each fully
            // visible page report only once.
            var lastCompletelyVisiblePosition: Int? = null
            itemBinding.carousel.setOnScrollListener(object : CarouselOnScrollListener {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                    position: Int,
                    carouselItem: CarouselItem?
                ) {

                    // Reacts only when some page is completely visible and it differs from the
                    // last one handled. It then selects the tab at the callback's position and
                    // reports the banner only if its sliderLink is non-empty.
                    val lastCompletelyVisibleItemPosition =
                        (recyclerView.layoutManager!! as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    if (lastCompletelyVisibleItemPosition > -1) {
                        if (lastCompletelyVisiblePosition != lastCompletelyVisibleItemPosition) {
                            itemBinding.itemImagesIndicator.selectTab(
                                itemBinding.itemImagesIndicator.getTabAt(
                                    position
                                )
                            )
                            banners?.let {
                                if (banners!![position]?.sliderLink?.isNotEmpty() == true) {
                                    homeBannerListener.onBannerViewChanged(
                                        position,
                                        banners!![position]!!
                                    )
                                }
                            }
                            lastCompletelyVisiblePosition = lastCompletelyVisibleItemPosition
                        }
                    }
                }
            })
            // A non-empty sliderLink goes to onBannerLinkClicked. An empty link with a
            // sectionCategory goes to onBannerItemClicked. A null link, or no category, does
            // nothing.
            itemBinding.carousel.setOnItemClickListener(object : OnItemClickListener {
                override fun onClick(position: Int, carouselItem: CarouselItem) {
                    banners?.let {
                        banners!![position]?.sliderLink?.let { sliderLink ->
                            if (sliderLink.isNotEmpty()) {
                                homeBannerListener.onBannerLinkClicked(
                                    sliderLink,
                                    banners!![position]!!,
                                    position
                                )
                            } else {
                                if (banners!![position]?.sectionCategory != null) {
                                    homeBannerListener.onBannerItemClicked(
                                        banners!![position]?.sectionCategory!!,
                                        banners!![position]!!.sectionId,
                                        banners!![position]!!.sectionLabel,
                                        banners!![position]!!.productId,
                                        banners!![position]!!,
                                        position
                                    )
                                }
                            }
                        }
                    }
                }

                override fun onLongClick(position: Int, dataObject: CarouselItem) {

                }
            })
        }
    }

    /**
     * The shared sections adapter is attached on every bind. The binding is kept in
     * homeSectionsItemBinding.
     */
    inner class HomeSectionsViewHolder(private val itemBinding: HomeSectionsItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind() {
            itemBinding.rvHomeSections.adapter = homeSectionsAdapter
            itemBinding.rvHomeSections.setOnClickListener {

            }
            homeSectionsItemBinding = itemBinding
        }
    }

    /**
     * A new horizontal layout manager is created on each bind, and the shared categoryAdapter is
     * reattached.
     */
    inner class CategoryViewHolder(private val itemBinding: HomeCategoriesItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind() {
            itemBinding.rvCategoryItem.layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            itemBinding.rvCategoryItem.setHasFixedSize(true)
            itemBinding.rvCategoryItem.adapter = categoryAdapter
        }
    }

    /**
     * Same setup as the category row but with advanceImageCarousalAdapter. The bound position is
     * stored in advanceImagesCarousalPosition.
     */
    inner class AdvanceImageCarousalViewHolder(private val itemBinding: HomeCategoriesItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(position: Int) {
            advanceImagesCarousalPosition = position
            itemBinding.rvCategoryItem.layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            itemBinding.rvCategoryItem.setHasFixedSize(true)
            itemBinding.rvCategoryItem.adapter = advanceImageCarousalAdapter
        }
    }

    /**
     * Visibility is decided one second after binding, using isBottomViewVisible as it stands at
     * that moment. The binding and title are stored so setGradingConditions can fill this row.
     */
    inner class HomeGradingViewHolder(private val itemBinding: HomeGradingLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind() {
            Handler(Looper.getMainLooper()).postDelayed({
                if (isBottomViewVisible)
                    itemBinding.rootView.show()
                else
                    itemBinding.rootView.hide()
            }, 1000)
            homeGradingLayoutBinding = itemBinding
            this@HomeMainAdapter.sectionTitle = itemBinding.sectionTitle

        }
    }

    /**
     * Also applies isBottomViewVisible after one second. homeWelcome is bound as it is at bind
     * time, so toggleBottomView notifies this row to refresh it.
     */
    inner class HomeBottomLayViewHolder(private val itemBinding: HomeScreenNewLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind() {
            Handler(Looper.getMainLooper()).postDelayed({
                if (isBottomViewVisible)
                    itemBinding.bottomRootView.show()
                else
                    itemBinding.bottomRootView.hide()
            }, 1000)
            itemBinding.setData(homeWelcome)

            itemBinding.rvBottomIcons.adapter = homeWelcomeIconsAdapter
        }
    }

    /**
     * Forwards section item clicks from homeSectionsAdapter to the screen's homeSectionListener
     * unchanged. The overrides that follow do the same.
     */
    override fun onSectionItemClicked(
        id: Int?,
        position: Int,
        item: Item,
        section: String
    ) {
        homeSectionListener.onSectionItemClicked(id, position, item, section)
    }

    /**
     * The no-argument overload is ignored.
     */
    override fun onSectionItemClicked() {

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

    /**
     * Cart membership is answered by homeSectionListener, so this adapter holds no cart state.
     */
    override fun doesItemExistInCart(id: Int?): Boolean {
        return homeSectionListener.doesItemExistInCart(id)
    }

    override fun doesSecCatItemExistInCart(id: Int?): Boolean {
        return homeSectionListener.doesSecCatItemExistInCart(id)
    }

    /**
     * The event goes to viewAllListener, not homeSectionListener, so it needs
     * setViewAllButtonClickListener to have been called.
     */
    override fun onSectionViewAllButtonClicked(
        category: String,
        label: String?,
        listName: String?,
        listID: String?,
        sectionId: String?
    ) {
        // The listName and listID values are not forwarded; null is passed for both.
        viewAllListener.onSectionViewAllButtonClicked(category, label, null, null, sectionId)
    }

    override fun onImageItemClicked(
        id: Int?,
        position: Int,
        image: Image,
        section: Section
    ) {
        imagesSectionListener.onImageItemClicked(id, position, image, section)
    }

    /**
     * Banner taps on this adapter's own carousel go to homeBannerListener directly. This override
     * only handles calls made to this adapter as a HomeBannerListener.
     */
    override fun onBannerItemClicked(
        categoryID: String,
        sectionId: String?,
        sectionLabel: String?,
        productId: String?,
        banner: Banner,
        position: Int
    ) {
        // A banner category is opened as a view-all list, with sectionLabel as the label and
        // sectionId as the section id; productId and the banner are not used.
        onSectionViewAllButtonClicked(categoryID, sectionLabel, null, null, sectionId)
    }

    /**
     * Both banner callbacks below are ignored when they are called on this adapter.
     */
    override fun onBannerViewChanged(position: Int, banner: Banner) {

    }

    override fun onBannerLinkClicked(sliderLink: String, banner: Banner, position: Int) {

    }

    /**
     * The attach and detach overrides only log through Timber and otherwise keep RecyclerView's
     * default behaviour.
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
}
