/*
 * Renders a home screen as a vertical list of sections, each shown through its own horizontal or
 * grid inner RecyclerView. getItemViewType maps each Section's sectionType to one of five view
 * types. onCreateViewHolder inflates the matching layout, and each holder's bind builds a fresh
 * inner adapter and submits that section's items. Item-section and category holders are also
 * stored by adapter position in holderlist and categorySectionHolderList, so the cart, wish-list
 * and scroll methods can reach their inner adapters, flip flags on matching items and notify those
 * rows. Category sections load their products from HomeRepository in a coroutine whose job is
 * cancelled on rebind, on recycle and on detach.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.HomeAdvanceImageSectionBinding
import com.dorrelin.android.v2.databinding.HomeBrandsItemBinding
import com.dorrelin.android.v2.databinding.HomeImagesItemBinding
import com.dorrelin.android.v2.databinding.HomeItemSectionBinding
import com.dorrelin.android.v2.databinding.HomeScreenCenterLayoutBinding
import com.dorrelin.android.v2.listeners.HomeBrandListener
import com.dorrelin.android.v2.listeners.HomeSectionListener
import com.dorrelin.android.v2.listeners.ImagesSectionListener
import com.dorrelin.android.v2.listeners.ViewAllListener
import com.dorrelin.android.v2.models.AdvanceImageSection
import com.dorrelin.android.v2.models.BrandSection
import com.dorrelin.android.v2.models.Image
import com.dorrelin.android.v2.models.ImageSection
import com.dorrelin.android.v2.models.Item
import com.dorrelin.android.v2.models.ItemSection
import com.dorrelin.android.v2.models.Section
import com.dorrelin.android.v2.models.SectionType
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.SolarSearchRequest
import com.dorrelin.android.v2.network.responses.SolarSearchResponse
import com.dorrelin.android.v2.repositories.HomeRepository
import com.dorrelin.android.v2.ui.fragments.SearchFragment
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.WishListHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The context, locale, country, user id and preferences are passed into the inner adapters that
 * the holders create. The three listener parameters receive item, image and brand clicks that the
 * holders forward from those inner adapters.
 */
class HomeSectionsAdapter(
    private val context: Context,
    private val homeSectionListener: HomeSectionListener,
    private val imagesSectionListener: ImagesSectionListener,
    private val homeBrandListener: HomeBrandListener,
    private val currentLocale: String,
    private val currentCountry: String,
    private val homeRepository: HomeRepository,
    private val userID: String?, private val appPreferences: AppPreferences,
    private val sectionIsEmpty: (Boolean) -> Unit
) : ListAdapter<Section, RecyclerView.ViewHolder>(Companion) {

    /**
     * Reassigned on every HomeSectionsViewHolder bind, so it holds only the inner adapter of the
     * item section bound most recently. The methods below reach the other sections' adapters
     * through holderlist instead.
     */
    lateinit var sectionsAdapter: ItemSectionsAdapter

    /**
     * Doubles as the DiffUtil callback for submitList. Two sections with the same label count as
     * the same row, and that row is rebound only when equals reports a change.
     */
    companion object : DiffUtil.ItemCallback<Section>() {
        /**
         * Values returned by getItemViewType. Any sectionType other than items, brands, images or
         * advanceimages maps to VIEW_TYPE_CATEGORY.
         */
        const val VIEW_TYPE_ITEM_SECTION = 0
        const val VIEW_TYPE_BRAND = 1
        const val VIEW_TYPE_IMAGE = 2
        const val VIEW_TYPE_CATEGORY = 3
        const val VIEW_TYPE_ADVANCE_IMAGE = 4

        override fun areItemsTheSame(oldItem: Section, newItem: Section) =
            oldItem.label == newItem.label

        override fun areContentsTheSame(oldItem: Section, newItem: Section) =
            oldItem == newItem
    }

    /**
     * Must be set through setClickHandler before a View All button in an item, brand, image or
     * advance-image section is tapped. Reading a lateinit property before it is assigned throws.
     */
    lateinit var viewAllListener: ViewAllListener

    /**
     * Keys are adapter positions. Entries are set and moved in onBindViewHolder. The cart,
     * wish-list and scroll methods below walk every holder stored here.
     */
    var holderlist: HashMap<Int, HomeSectionsViewHolder>? = hashMapOf()
    /**
     * Keyed by adapter position in the same way as holderlist, for category holders only.
     * onDetachedFromRecyclerView also walks it to cancel every pending fetch.
     */
    var categorySectionHolderList: HashMap<Int, CategorySectionViewHolder>? = hashMapOf()

    /**
     * Picks the grid width for an image section from its item count. 6 or 9 images give 3 columns,
     * 4 or 8 give 2, and 1 gives 1. Counts such as 5 or 7 fall through to 3, and 0 also gives 3
     * because 0 % 3 == 0.
     */
    fun getNumberOfColumns(items: List<Image>): Int {
        return when {
            items.size % 3 == 0 -> 3
            items.size % 2 == 0 -> 2
            items.size == 1 -> 1
            else -> 3
        }
    }

    /**
     * Item and category sections inflate the same home_item_section layout but get different
     * holder classes. Any view type not listed falls back to an item-section holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM_SECTION -> {
                return HomeSectionsViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.home_item_section,
                        parent, false
                    )
                )
            }
            VIEW_TYPE_BRAND -> {
                return BrandsViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.home_brands_item,
                        parent, false
                    )
                )
            }
            VIEW_TYPE_IMAGE -> {
                return ImagesViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.home_images_item,
                        parent, false
                    )
                )
            }
            VIEW_TYPE_CATEGORY -> {
                return CategorySectionViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.home_item_section,
                        parent, false
                    )
                )
            }
            VIEW_TYPE_ADVANCE_IMAGE -> {
                return AdvanceImagesViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.home_advance_image_section,
                        parent, false
                    )
                )
            }
            else -> {
                return HomeSectionsViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.home_item_section,
                        parent, false
                    )
                )
            }
        }
    }

    /**
     * Dispatches on the view type of the section now at this position, so each holder is cast to
     * the class that onCreateViewHolder made for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_ITEM_SECTION -> {
                // Remember the holder currently bound at each position so its inner list can be updated later
                holderlist?.values?.remove(holder as HomeSectionsViewHolder)
                holderlist?.put(position, holder as HomeSectionsViewHolder)
                (holder as HomeSectionsViewHolder).bind(position)
            }
            VIEW_TYPE_BRAND -> (holder as BrandsViewHolder).bind(position)
            VIEW_TYPE_IMAGE -> (holder as ImagesViewHolder).bind(position)
            VIEW_TYPE_CATEGORY -> {
                val catList = getItem(position)
                // Same bookkeeping as for item sections: the holder is removed from any earlier
                // position key and then stored under its new position, so one holder never sits
                // under two keys.
                categorySectionHolderList?.values?.remove(holder as CategorySectionViewHolder)
                categorySectionHolderList?.put(position, holder as CategorySectionViewHolder)
                (holder as CategorySectionViewHolder).bind(position)
            }
            VIEW_TYPE_ADVANCE_IMAGE -> (holder as AdvanceImagesViewHolder).bind(position)
        }
    }

    fun getViewByPosition(position: Int): HomeSectionsViewHolder? {
        // Returns null for a position with no item-section holder bound to it now.
        return holderlist!![position]
    }

    /**
     * A section with no holder bound now is skipped. position indexes the inner items list.
     */
    fun updateItem(sectionsPosition: Int, position: Int) {
        // Finds the inner list by its itemsList id and asks its adapter to rebind one row. For
        // example, updateItem(2, 5) redraws the sixth product of the section at outer position 2.
        getViewByPosition(sectionsPosition)?.itemView?.findViewById<RecyclerView>(R.id.itemsList)
            ?.adapter?.notifyItemChanged(position)
    }

    fun getCatSectionViewByPosition(position: Int): CategorySectionViewHolder? {
        return categorySectionHolderList!![position]
    }

    /**
     * A section with no holder bound now is skipped.
     */
    fun updateCategorySectionItem(sectionsPosition: Int, position: Int) {
        // Same lookup as updateItem, but in the category holders, whose inner adapter is a
        // HomeCategorySectionAdapter.
        getCatSectionViewByPosition(sectionsPosition)?.itemView?.findViewById<RecyclerView>(R.id.itemsList)
            ?.adapter?.notifyItemChanged(position)
    }

    /**
     * Reads the section at this position each time it is called, so the type follows the current
     * list. The checks run in order, and anything unmatched becomes a category section.
     */
    override fun getItemViewType(position: Int): Int {
        val section = getItem(position)
        return if (section.sectionType == SectionType.items) {
            VIEW_TYPE_ITEM_SECTION
        } else if (section.sectionType == SectionType.brands) {
            VIEW_TYPE_BRAND
        } else if (section.sectionType == SectionType.images) {
            VIEW_TYPE_IMAGE
        } else if(section.sectionType == SectionType.advanceimages){
            VIEW_TYPE_ADVANCE_IMAGE
        } else {
            VIEW_TYPE_CATEGORY
        }

    }

    fun setClickHandler(viewAllListener: ViewAllListener) {
        this.viewAllListener = viewAllListener
    }

    /**
     * For each stored item-section holder, this casts the inner adapter to ItemSectionsAdapter and
     * clears addedToCart on the first item in that section whose id matches. The item object is
     * changed in place, so notifyItemChanged is what makes the row redraw. A product shown in
     * several sections is updated once in each of them.
     */
    fun itemRemovedFromCart(itemID: Int?) {
        for ((key,viewHolder) in holderlist!!) {
            val rv = viewHolder.itemView.findViewById<RecyclerView>(R.id.itemsList)
            rv.adapter?.itemCount
            val itemsAdapter = rv.adapter as ItemSectionsAdapter
            for ((index, item) in itemsAdapter.currentList.withIndex()) {
                if (item.id == itemID) {
                    item.addedToCart = false
                    itemsAdapter.notifyItemChanged(index)
                    break
                }
            }
        }
    }

    /**
     * Category-section version of itemRemovedFromCart. Each item's id goes through toInt before it
     * is compared with itemID, because that id is not held as a plain Int here.
     */
    fun secCatItemRemovedFromCart(itemID: Int?) {

        for ((key,viewHolder) in categorySectionHolderList!!) {
            val rv = viewHolder.itemView.findViewById<RecyclerView>(R.id.itemsList)
            rv.adapter?.itemCount
            val categoryAdapter = rv.adapter as HomeCategorySectionAdapter
            for ((index, item) in categoryAdapter.currentList.withIndex()) {
                if (item.id?.toInt() == itemID) {
                    item.addedToCart = false
                    categoryAdapter.notifyItemChanged(index)
                    break
                }
            }
        }
    }

    /**
     * Mirror of itemRemovedFromCart that sets addedToCart to true on the first match in each
     * stored item section.
     */
    fun addItemInCart(itemID: Int?) {
        for ((key,viewHolder) in holderlist!!) {
            val rv = viewHolder.itemView.findViewById<RecyclerView>(R.id.itemsList)
            rv.adapter?.itemCount
            val itemsAdapter = rv.adapter as ItemSectionsAdapter
            for ((index, item) in itemsAdapter.currentList.withIndex()) {
                if (item.id == itemID) {
                    item.addedToCart = true
                    itemsAdapter.notifyItemChanged(index)
                    break
                }
            }
        }
    }

    /**
     * Sets addedToWishList to isAdded on the first match in each stored item section. An item
     * whose id is null never matches, because the safe call yields null rather than true.
     */
    fun notifyWishList(itemID: Int, isAdded: Boolean) {
        for ((key,viewHolder) in holderlist!!) {
            val rv = viewHolder.itemView.findViewById<RecyclerView>(R.id.itemsList)
            val itemsAdapter = rv.adapter as ItemSectionsAdapter
            for ((index, item) in itemsAdapter.currentList.withIndex()) {
                if (item.id?.equals(itemID) == true) {
                    item.addedToWishList = isAdded
                    itemsAdapter.notifyItemChanged(index)
                    break
                }
            }
        }
    }

    /**
     * Marks every id in WishListHelper.wishList through addItemInWishList. This costs one pass
     * over every stored section per wish-listed id, and it only ever sets flags to true, never
     * clears them.
     */
    fun checkItemsInWishList()  {
        for (id in WishListHelper.wishList)
            addItemInWishList(id)
    }

    /**
     * Sets addedToWishList to true on the first item with this id in each stored item section,
     * then redraws that row.
     */
    fun addItemInWishList(itemID: Int?) {
        for ((key,viewHolder) in holderlist!!) {
            val rv = viewHolder.itemView.findViewById<RecyclerView>(R.id.itemsList)
            val itemsAdapter = rv.adapter as ItemSectionsAdapter
            for ((index, item) in itemsAdapter.currentList.withIndex()) {
                if (item.id == itemID) {
                    item.addedToWishList = true
                    itemsAdapter.notifyItemChanged(index)
                    break
                }
            }
        }
    }

    /**
     * Clears addedToWishList on the first item with this id in each stored item section, then
     * redraws that row.
     */
    fun itemRemovedFromWishList(itemID: Int?) {
        for ((key,viewHolder) in holderlist!!) {
            val rv = viewHolder.itemView.findViewById<RecyclerView>(R.id.itemsList)
            val itemsAdapter = rv.adapter as ItemSectionsAdapter
            for ((index, item) in itemsAdapter.currentList.withIndex()) {
                if (item.id == itemID) {
                    item.addedToWishList = false
                    itemsAdapter.notifyItemChanged(index)
                    break
                }
            }
        }
    }

    /**
     * Scrolls every stored item-section inner list to the same index, not just one section. A list
     * shorter than position simply goes to its end.
     */
    fun scrollItem(position: Int)  {

        for ((key,viewHolder) in holderlist!!) {
            val rv = viewHolder.itemView.findViewById<RecyclerView>(R.id.itemsList)
            rv.scrollToPosition(position)
        }
    }

    /**
     * Category-section version of addItemInCart, with the same toInt conversion of each item id as
     * secCatItemRemovedFromCart.
     */
    fun addSecCategoryItemInCart(itemID: Int?) {
        for ((key,viewHolder) in categorySectionHolderList!!) {
            val rv = viewHolder.itemView.findViewById<RecyclerView>(R.id.itemsList)
            rv.adapter?.itemCount
            val categoryAdapter = rv.adapter as HomeCategorySectionAdapter
            for ((index, item) in categoryAdapter.currentList.withIndex()) {
                if (item.id?.toInt() == itemID) {
                    item.addedToCart = true
                    categoryAdapter.notifyItemChanged(index)
                    break
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        Timber.d("homeSectionsAdapter: visible")
    }

    /**
     * Stops the recycled holder's pending category fetch, so no request keeps running for a row
     * that is no longer shown.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? CategorySectionViewHolder)?.fetchJob?.cancel()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The fetches run in GlobalScope, which no lifecycle cancels, so every stored category
        // holder's job is cancelled here when the adapter leaves its RecyclerView.
        categorySectionHolderList?.values?.forEach { it.fetchJob?.cancel() }
        Timber.d("homeSectionsAdapter: gone")
    }
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        Timber.d("homeSectionsAdapter: visible on Window")
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        Timber.d("homeSectionsAdapter: gone on Window")
    }
    /*****************************************************************************
     * Item Section ViewHolder
     ******************************************************************************/
    inner class HomeSectionsViewHolder(private val itemBinding: HomeItemSectionBinding) :
        RecyclerView.ViewHolder(itemBinding.root), HomeSectionListener {
        /**
         * A new inner adapter is built on every bind. The click handler reports the section that
         * was bound here.
         */
        fun bind(position: Int) {
            // This holder implements HomeSectionListener and forwards every callback unchanged to
            // the adapter's homeSectionListener. Passing this holder into the inner adapter routes
            // that adapter's clicks through these overrides.
            val item = getItem(position)
            // The inner adapter gets this holder as its listener, along with the outer position
            // and the section label.
            sectionsAdapter = ItemSectionsAdapter(
                context,
                this,
                position,
                currentLocale,
                currentCountry,
                item.label, userID, appPreferences
            )
            itemBinding.section = item
            itemBinding.executePendingBindings()
            itemBinding.itemsList.run {
                layoutManager = LinearLayoutManager(this@HomeSectionsAdapter.context, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = sectionsAdapter
            }
            // Casting to ItemSection means any section typed as items must actually be an
            // ItemSection, or binding fails.
            sectionsAdapter.submitList((currentList[position] as ItemSection).items)
            // A showViewAll of 0 hides the button, and any other value shows it.
            if ((currentList[position] as ItemSection).showViewAll == 0)
                itemBinding.sectionBtnViewAll.hide()
            else
                itemBinding.sectionBtnViewAll.show()

            // The lambda captures the section read in this bind, so a tap reports that section
            // even if the list changes before a rebind.
            itemBinding.sectionBtnViewAll.setOnClickListener {
                viewAllListener.onSectionViewAllButtonClicked(item.category, item.label,
                    null, null,item.id)
            }

        }

        override fun onSectionItemClicked(
            id: Int?,
            position: Int,
            item: Item,
            section: String
        ) {
            homeSectionListener.onSectionItemClicked(id, position, item, section)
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

        override fun onSectionCategoryItemClicked(
            id: String?,
            position: Int,
            item: com.dorrelin.android.v2.models.newsearchmodel.Item
        ) {
            homeSectionListener.onSectionCategoryItemClicked(id, position, item)
        }

        override fun doesItemExistInCart(id: Int?): Boolean = homeSectionListener.doesItemExistInCart(id)
        /**
         * The category check is answered by the same doesItemExistInCart call on
         * homeSectionListener.
         */
        override fun doesSecCatItemExistInCart(id: Int?): Boolean = homeSectionListener.doesItemExistInCart(id)

    }

    /*****************************************************************************
     * Brands ViewHolder
     ******************************************************************************/
    inner class BrandsViewHolder(private val itemBinding: HomeBrandsItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Brand sections keep their View All button INVISIBLE, so it still takes up space in the
         * layout but cannot be seen.
         */
        fun bind(position: Int) {
            val brandsAdapter = BrandsAdapter(homeBrandListener)
            itemBinding.sectionBtnViewAll.visibility = View.INVISIBLE
            val item = getItem(position)
            itemBinding.section = item
            itemBinding.executePendingBindings()
            itemBinding.itemsList.run {
                layoutManager = LinearLayoutManager(this@HomeSectionsAdapter.context, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = brandsAdapter
            }

            brandsAdapter.submitList((currentList[position] as BrandSection).items)

            itemBinding.sectionBtnViewAll.setOnClickListener {
                // getItem(position) is read at tap time with the position captured at bind, so a
                // tap reports whatever section then sits at that index.
                viewAllListener.onSectionViewAllButtonClicked(getItem(position).category, getItem(position).label,
                    null, null, getItem(position).id)
            }
        }
    }

    /*****************************************************************************
     * AdvanceImages ViewHolder
     ******************************************************************************/
    inner class AdvanceImagesViewHolder(private val itemBinding: HomeAdvanceImageSectionBinding) :
        RecyclerView.ViewHolder(itemBinding.root), ImagesSectionListener {
        fun bind(position: Int) {
            val item =  getItem(position)
            // The inner adapter receives the whole section plus its column count and aspect ratio,
            // and this holder as its click listener.
            val sectionsAdapter = AdvanceImagesAdapter(item, context, this, item.columns, item.aspectRatio)
            itemBinding.sectionBtnViewAll.visibility = View.INVISIBLE
            itemBinding.section = item
            itemBinding.executePendingBindings()
            // More than 3 columns switches to a single horizontal strip whose children are all
            // sized by checkLayoutParams. Otherwise a grid with exactly item.columns columns is
            // used.
            if (item.columns != null && item.columns!! > 3) {
                val slideLayoutManager = object : LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false) {

                    // Sizes every child to a third of the list width, minus a fixed gap
                    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                        // width is the RecyclerView's width in pixels, so a 1080 px list makes
                        // each child 1080 / 3 - 70 = 290 px wide. Returning true keeps the params
                        // that were just widened.
                        val maxWidth = width / 3 - 70
                        Timber.d("WidthBefore : $width WidthAfter : $maxWidth")
                        lp.width = maxWidth
                        return true
                    }

                    // Ignores the requested value and always stays horizontal, so nothing can turn
                    // the strip vertical.
                    override fun setOrientation(orientation: Int) {
                        super.setOrientation(LinearLayoutManager.HORIZONTAL)
                    }

                }

                // The strip keeps a 25 px start margin and drops its end margin, so items scroll
                // out to the right edge. The grid branch uses 25 px on both sides.
                itemBinding.itemsList.layoutManager = slideLayoutManager
                itemBinding.itemsList.setHasFixedSize(true)
                itemBinding.itemsList.adapter = sectionsAdapter

                (itemBinding.itemsList.layoutParams as ViewGroup.MarginLayoutParams).marginStart = 25
                (itemBinding.itemsList.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = 0

            } else {

                (itemBinding.itemsList.layoutParams as ViewGroup.MarginLayoutParams).marginStart = 25
                (itemBinding.itemsList.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = 25

                itemBinding.itemsList.run {
                    layoutManager = GridLayoutManager(this@HomeSectionsAdapter.context, item.columns!!)
                    setHasFixedSize(true)
                    adapter = sectionsAdapter
                }
            }

            // Casting to AdvanceImageSection means any section typed as advanceimages must be that
            // class.
            sectionsAdapter.submitList((currentList[position] as AdvanceImageSection).items)

            itemBinding.sectionBtnViewAll.setOnClickListener {
                viewAllListener.onSectionViewAllButtonClicked(getItem(position).category, getItem(position).label,
                    null, null,getItem(position).id)
            }
        }

        /**
         * Forwards inner image clicks unchanged to the adapter-level imagesSectionListener.
         */
        override fun onImageItemClicked(id: Int?, position: Int, image: Image, section: Section) {
            imagesSectionListener.onImageItemClicked(id, position, image, section)
        }
    }

    inner class HomeBottomLayViewHolder(private val itemBinding: HomeScreenCenterLayoutBinding):RecyclerView.ViewHolder(itemBinding.root)

    /*****************************************************************************
     * Category ViewHolder
     ******************************************************************************/
    inner class CategorySectionViewHolder(private val itemBinding: HomeItemSectionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * The coroutine started by the latest bind, kept so that rebind, recycle and adapter
         * detach can cancel it.
         */
        var fetchJob: Job? = null
        /**
         * Each bind creates a new HomeCategorySectionAdapter and shows the progress bar. The bar
         * stays visible until the fetch returns Success or Failure; a Loading result leaves it
         * shown.
         */
        fun bind(position: Int) {
            val solarAdapter = HomeCategorySectionAdapter(context, currentLocale, currentCountry, homeSectionListener, position)
            itemBinding.pb.show()
            val item = getItem(position)
            itemBinding.section = item
            itemBinding.executePendingBindings()
            // The fetch runs in GlobalScope and is cancelled when this holder is bound again or
            // recycled. Its result is submitted to the solarAdapter created in this call.
            fetchJob?.cancel()
            fetchJob = GlobalScope.launch(Dispatchers.Main) {
                // The repository call runs on the IO dispatcher while the result is awaited on
                // Main, so the view updates below happen on the UI thread.
                val getProductsFromCategory = async(Dispatchers.IO) {
                    return@async homeRepository.getSolarSearch(
                        getSolarSearchRequest(item))
                }
                when (getProductsFromCategory.await()) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {

                        itemBinding.pb.hide()
                        // Awaiting the already completed Deferred again returns the same Resource
                        // without a second request.
                        with(getProductsFromCategory.await() as Resource.Success<SolarSearchResponse>) {
                            solarAdapter.submitList(value.items)

                        }

                    }
                    is Resource.Failure -> {

                        itemBinding.pb.hide()

                    }
                }
            }

            itemBinding.itemsList.run {
                layoutManager = LinearLayoutManager(this@HomeSectionsAdapter.context, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = solarAdapter
            }


            // Category sections report View All through homeSectionListener with the category id
            // as a string, not through viewAllListener.
            itemBinding.sectionBtnViewAll.setOnClickListener {
                homeSectionListener.onCatSectionViewAllClicked(item.categoryID.toString(),item)
            }
        }

        /**
         * Builds the search for a category section from its categoryID and the filter values
         * currently held in SearchFragment, so the home fetch follows whatever filters were last
         * set there. The two branches differ only in which id list carries the category: 300 goes
         * in the first list and 305 in the second.
         */
        fun getSolarSearchRequest(section:Section): SolarSearchRequest {
            // Category ids that are multiples of 100 go in the first id list, all others in the second
            val solarSearchRequest : SolarSearchRequest =

                if(section.categoryID!!.toInt() % 100 == 0){
                    SolarSearchRequest(0,
                        null,
                        null,
                        24,
                        SearchFragment.selectedMinPrice,
                        arrayListOf(section.categoryID),
                        emptyList(),
                        SearchFragment.selectedCondition,
                        SearchFragment.selectedBrand,
                        SearchFragment.selectedMinPrice,
                        SearchFragment.selectedMaxPrice, null, null , null)
                }
                else{
                    SolarSearchRequest(0,
                        null,
                        null,
                        24,
                        SearchFragment.selectedMinPrice,
                        emptyList(),
                        arrayListOf(section.categoryID),
                        SearchFragment.selectedCondition,
                        SearchFragment.selectedBrand,
                        SearchFragment.selectedMinPrice,
                        SearchFragment.selectedMaxPrice, null, null , null)
                }

            return solarSearchRequest
        }

    }

    /*****************************************************************************
     * Images ViewHolder
     ******************************************************************************/
    inner class ImagesViewHolder(private val itemBinding: HomeImagesItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root), ImagesSectionListener {
        /**
         * The grid width comes from getNumberOfColumns. For example, 4 images form a 2 by 2 grid,
         * while 5 images use 3 columns, giving a row of 3 and a row of 2.
         */
        fun bind(position: Int) {
            val numberOfColumns = getNumberOfColumns((currentList[position] as ImageSection).items)
            itemBinding.sectionBtnViewAll.visibility = View.INVISIBLE
            // The inner adapter receives the whole section and this holder, which forwards image
            // clicks.
            val sectionsAdapter = ImagesAdapter(getItem(position), context, this )
            val item = getItem(position)
            itemBinding.section = item
            itemBinding.executePendingBindings()
            itemBinding.itemsList.run {
                layoutManager = GridLayoutManager(this@HomeSectionsAdapter.context, numberOfColumns)
                setHasFixedSize(true)
                adapter = sectionsAdapter
            }

            sectionsAdapter.submitList((currentList[position] as ImageSection).items)

            itemBinding.sectionBtnViewAll.setOnClickListener {
                viewAllListener.onSectionViewAllButtonClicked(getItem(position).category, getItem(position).label,
                    null, null, getItem(position).id)
            }

        }

        /**
         * Forwards inner image clicks unchanged to the adapter-level imagesSectionListener.
         */
        override fun onImageItemClicked(id: Int?, position: Int, image: Image, section: Section) {
            imagesSectionListener.onImageItemClicked(id, position, image, section)
        }
    }

}
