/*
 * Shows the search filter as a full-height bottom sheet. In it the user narrows results by price
 * range, condition grade, brand, shop and sub-category, then applies or clears the choice. All
 * setup happens in onViewCreated: it wires the section toggles and buttons, reads the lists and
 * price data from the arguments bundle, decides which sections to show and fills each adapter with
 * the first eight entries of its list. The full lists live in companion fields that the apply
 * button, the see-all handlers and the search watchers all read, and onDestroy nulls them. Chosen
 * values go into SearchFragment's static fields and reach the search screen through
 * SearchFragment.sortFilterCallback. Dragging the seek bar rewrites both price fields, but typing
 * in the fields does not move the thumbs.
 */
package com.dorrelin.android.v2.ui.fragments.bottomsheets

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.CustomisedFilterConditionsAdapter
import com.dorrelin.android.v2.adapters.FilterBrandsAdapter
import com.dorrelin.android.v2.adapters.FilterCategoriesAdapter
import com.dorrelin.android.v2.adapters.FilterShopsAdapter
import com.dorrelin.android.v2.analytics.CartlowEventsLogger
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import com.dorrelin.android.v2.databinding.SearchFilterLayoutBinding
import com.dorrelin.android.v2.listeners.SortFilterListener
import com.dorrelin.android.v2.models.newsearchmodel.Brand
import com.dorrelin.android.v2.models.newsearchmodel.Grade
import com.dorrelin.android.v2.models.newsearchmodel.SearchSubCategory
import com.dorrelin.android.v2.network.responses.FilterPrices
import com.dorrelin.android.v2.network.responses.Shops
import com.dorrelin.android.v2.ui.activities.WebViewActivity
import com.dorrelin.android.v2.ui.fragments.SearchFragment
import com.dorrelin.android.v2.utils.Constants
import com.dorrelin.android.v2.utils.extensions.getCurrency
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadDrawable
import com.dorrelin.android.v2.utils.setPaintFlags
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.innovattic.rangeseekbar.RangeSeekBar
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigInteger
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class FilterBottomSheetFragment : Hilt_FilterBottomSheetFragment(), SortFilterListener {
    /**
     * These hold the full, untruncated lists from the arguments. As companion fields they are
     * shared by every instance and outlive the view. onDestroy sets them back to null so a later
     * sheet starts without the previous one's data. When one of them is null, the apply button
     * falls back to the adapter's current list.
     */
    companion object {
        var brandsArrayList: ArrayList<Brand>? = null
        var shopsArrayList: ArrayList<Shops>? = null
        var subCatsArrayList: ArrayList<SearchSubCategory>? = null
        const val TAG = "FilterBottomSheet"
    }

    @Inject
    lateinit var newFireBaseEventLogger: NewFireBaseEventLogger

    @Inject
    lateinit var cartlowEventsLogger: CartlowEventsLogger

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Set in onCreateView. Every view access in onViewCreated and in the click handlers relies on
     * it being inflated first.
     */
    private lateinit var binding: SearchFilterLayoutBinding
    private var conditionsAdapter: CustomisedFilterConditionsAdapter? = null
    /**
     * Each of these holds at most the first eight entries of its full list. The adapters show them
     * until see-all is pressed, or until a search is cleared while the label reads see all.
     */
    private var limitedBrandsArrayList = ArrayList<Brand>()
    private var limitedShopsArrayList = ArrayList<Shops>()
    private var limitedCategoriesArrayList = ArrayList<SearchSubCategory>()
    private var brandsAdapter = FilterBrandsAdapter()
    private var filterCategoriesAdapter = FilterCategoriesAdapter()
    private var shopsAdapter = FilterShopsAdapter()
    /**
     * Assigned in onViewCreated from the "conditionsList" argument, and read again when deciding
     * whether the condition section is shown.
     */
    private lateinit var conditionsArrayList: ArrayList<Grade>
    /**
     * Null until late in onViewCreated. It then comes from FILTER_PRICES_DATA or is rebuilt from
     * SearchFragment's selected prices.
     */
    private var filterPrices: FilterPrices? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.search_filter_layout,
            container,
            false
        )
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The sheet container only exists once the dialog is shown, so sizing and expansion are
        // done in the show listener.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            // design_bottom_sheet is the Material container that wraps this layout. If it isn't
            // found, the sheet keeps its default behaviour.
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // The height is set to MATCH_PARENT first, so that the expanded state fills the
                // screen rather than only the content height.
                setupFullHeight(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed set, dragging down hides the sheet instead of stopping at the
                // peek height.
                behavior.skipCollapsed = true
            }
        }
        return dialog
    }

    /**
     * Opens the terms page in WebViewActivity, choosing the title and URL by the stored locale; an
     * unset locale counts as English. A negative request code makes startActivityForResult act
     * like startActivity, so no result comes back to this fragment.
     */
    private fun navigateTOStandardButton() {
        if (appPreferences.getString(
                AppPreferences.Key.LOCALE,
                LocaleAwareCompatActivity.LOCALE_EN
            ) == LocaleAwareCompatActivity.LOCALE_AR
        ) {
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            intent.putExtra("webViewTitle", "الشروط و المصطلحات")
            intent.putExtra("webViewUrl", Constants.TERMS_CONDITIONS_AR)
            startActivityForResult(intent, -1)
        } else {
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            intent.putExtra("webViewTitle", "Terms & Conditions")
            intent.putExtra("webViewUrl", Constants.TERMS_CONDITIONS_EN)
            startActivityForResult(intent, -1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built here rather than at field initialisation because it needs a context, which the
        // fragment object doesn't have when it's constructed.
        conditionsAdapter = CustomisedFilterConditionsAdapter(requireContext())
        binding.currency = getCurrency(appPreferences, requireContext())
        binding.rvBrands.setHasFixedSize(false)
        binding.rvConditions.adapter = conditionsAdapter
        binding.rvBrands.adapter = brandsAdapter
        binding.rvCategories.adapter = filterCategoriesAdapter
        binding.rvShops.adapter = shopsAdapter
        // Closes the sheet without writing anything to SearchFragment.
        binding.btnBack.setOnClickListener { dismiss() }
        binding.tvConditionsLearnMore.setOnClickListener { navigateTOStandardButton() }
        binding.seeAllBrands.setOnClickListener {
            handleSeeAllBrandsClick()

        }
        binding.seeAllCategories.setOnClickListener {
            handleSeeAllCategoriesClick()
        }
        binding.seeAllShops.setOnClickListener {
            handleSeeAllSellersClick()
        }

        // Each section toggle treats the group's current visibility as its open or closed state
        // and swaps the arrow icon to match.
        binding.imgDropDownPrice.setOnClickListener {
            if (binding.priceLayout.visibility == View.VISIBLE) {
                binding.priceLayout.hide()
                binding.imgDropDownPrice.loadDrawable(R.drawable.ic_drop_down_arrow)
            } else {
                binding.priceLayout.show()
                binding.imgDropDownPrice.loadDrawable(R.drawable.ic_dropdown_upwords)
            }
        }

        binding.imgShopsDropDown.setOnClickListener {
            if (binding.shopsGroup.visibility == View.VISIBLE) {
                binding.shopsGroup.hide()
                binding.seeAllShops.hide()
                binding.imgShopsDropDown.loadDrawable(R.drawable.ic_drop_down_arrow)
            } else {
                binding.shopsGroup.show()
                binding.imgShopsDropDown.loadDrawable(R.drawable.ic_dropdown_upwords)
                // On reopening, see-all returns only when the full shop list has more than 10
                // entries. For example, exactly 10 shops keep it hidden.
                if (shopsArrayList != null && shopsArrayList!!.size > 10)
                    binding.seeAllShops.show()
                else binding.seeAllShops.hide()
            }
        }

        binding.imgConditionsDropDown.setOnClickListener {
            if (binding.conditionsGroup.visibility == View.VISIBLE) {
                binding.conditionsGroup.hide()
                binding.imgConditionsDropDown.loadDrawable(R.drawable.ic_drop_down_arrow)
            } else {
                binding.conditionsGroup.show()
                binding.imgConditionsDropDown.loadDrawable(R.drawable.ic_dropdown_upwords)
            }
        }

        binding.imgCategoriesDropDown.setOnClickListener {
            if (binding.categoriesGroup.visibility == View.VISIBLE) {
                binding.categoriesGroup.hide()
                binding.seeAllCategories.hide()
                binding.imgCategoriesDropDown.loadDrawable(R.drawable.ic_drop_down_arrow)
            } else {
                binding.categoriesGroup.show()
                binding.imgCategoriesDropDown.loadDrawable(R.drawable.ic_dropdown_upwords)

                // The test here is 10 or more, so exactly 10 sub-categories do show the link when
                // this section is reopened.
                if (subCatsArrayList != null && subCatsArrayList!!.size >= 10) {
                    binding.seeAllCategories.show()
                } else {
                    binding.seeAllCategories.hide()
                }
            }
        }

        binding.imgBrandsDropDown.setOnClickListener {
            if (binding.brandsGroup.visibility == View.VISIBLE) {
                binding.brandsGroup.hide()
                binding.seeAllBrands.hide()
                binding.imgBrandsDropDown.loadDrawable(R.drawable.ic_drop_down_arrow)
            } else {
                binding.brandsGroup.show()
                // Brands use the same 10-or-more test as categories when the section is reopened.
                if (brandsArrayList != null && brandsArrayList!!.size >= 10) binding.seeAllBrands.show()
                else binding.seeAllBrands.hide()
                binding.imgBrandsDropDown.loadDrawable(R.drawable.ic_dropdown_upwords)
            }
        }

        // Both screen-view events fire on every view creation, including a recreation after a
        // configuration change.
        fireEventLog(
            "Filter",
            "screen_view_filter"
        )
        newFireBaseScreenEvent(
            "FilterBottomSheetFragment",
            "filter"
        )

        // Resets the shared search state to defaults taken from the minPrice and maxPrice string
        // resources, which must parse as Int for the toInt calls. It then notifies the search
        // screen through onResetClicked and closes. If no callback is registered, the statics are
        // still reset but nobody is notified.
        binding.btnClearFilter.setOnClickListener {
            SearchFragment.selectedCondition = null
            SearchFragment.conditionsList = listOf()
            SearchFragment.selectedMinPrice = getString(R.string.minPrice)
            SearchFragment.selectedMaxPrice = getString(R.string.maxPrice)
            binding.rangeSeekBar.setMinThumbValue(SearchFragment.selectedMinPrice?.toInt()!!)
            binding.rangeSeekBar.setMaxThumbValue(SearchFragment.selectedMaxPrice?.toInt()!!)
            SearchFragment.sortFilterCallback?.onResetClicked()
            dismiss()
        }

        // The checks run in a fixed order and stop at the first failure: empty fields, max below
        // 1, min above 50000, max above 50000, then min above max. For example, min 60000 with max
        // 70000 flags only the min field, and min 500 with max 200 passes the range checks but
        // fails the last one.
        binding.btnApplyFilter.setOnClickListener {
            // Validate the price fields
            if (binding.tvMinPrice.text.isNullOrEmpty() || binding.tvMaxPrice.text.isNullOrEmpty()) {
                // Mark the min field as required first, otherwise the max field
                if (binding.tvMinPrice.text.isNullOrEmpty()) {
                    binding.tvMinPrice.error = getString(R.string.required)
                } else {
                    binding.tvMaxPrice.error = getString(R.string.required)
                }
            } else {
                // Parse the values from the text fields
                val maxPrice = BigInteger(binding.tvMaxPrice.text.toString())

                // Max is checked before min is parsed, so a max of 0 is reported even when the min
                // text is also bad.
                if (maxPrice < BigInteger.valueOf(1)) {
                    binding.tvMaxPrice.error = "Max price should be greater than 0!!"
                    return@setOnClickListener
                }

                val minPrice = BigInteger(binding.tvMinPrice.text.toString())

                // The limit is inclusive: exactly 50000 passes both bound checks.
                if (minPrice > BigInteger("50000")) {
                    binding.tvMinPrice.error = "Min price should be less than 50000"
                    return@setOnClickListener
                }

                if (maxPrice > BigInteger("50000")) {
                    binding.tvMaxPrice.error = "Max price should be less than 50000"
                    return@setOnClickListener
                }

                if (minPrice > maxPrice) {
                    binding.tvMinPrice.error = "Min price should be less than max price"
                    return@setOnClickListener
                }

                // Update SearchFragment values
                SearchFragment.selectedMinPrice = binding.tvMinPrice.text.toString()
                // The raw text is stored rather than the parsed value, so an entry such as "0100"
                // is kept as typed.
                SearchFragment.selectedMaxPrice = binding.tvMaxPrice.text.toString()
                // Both applied values are recorded only if SearchFragment.filterPrices exists. The
                // callback below fires only when the conditions adapter has a list; it passes the
                // full companion lists, or the adapter's list for any that is null. The sheet is
                // dismissed either way.
                SearchFragment.filterPrices?.appliedMin =
                    binding.tvMinPrice.text.toString()
                SearchFragment.filterPrices?.appliedMax =
                    binding.tvMaxPrice.text.toString()

                // Call the filter selected callback if it exists
                conditionsAdapter?.currentList?.let { conditions ->
                    SearchFragment.sortFilterCallback?.onFilterSelected(
                        conditions,
                        brandsArrayList ?: brandsAdapter.getCurrentList(),
                        shopsArrayList ?: shopsAdapter.getCurrentList(),
                        subCatsArrayList ?: filterCategoriesAdapter.getCurrentList()
                    )
                }

                // Dismiss the dialog after applying the filter
                dismiss()
            }
        }


        // filterPrices is still null on this pass. It is bound again once the price argument has
        // been read further down.
        binding.filterPrices = filterPrices

        // API 34 (UPSIDE_DOWN_CAKE) and later use the typed getter, and older versions the
        // deprecated untyped one. The same split repeats for each list and for the price data
        // below.
        arguments?.also { bundle ->
            val subCategoriesList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                bundle.getParcelableArrayList("subCategoriesList", SearchSubCategory::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<SearchSubCategory>("subCategoriesList")
            }
            subCategoriesList?.let { list ->
                subCatsArrayList = list
                // Keeps the first eight entries for the initial view. For example, 25
                // sub-categories give a limited list of 8, and the other 17 are reached through
                // see-all or search.
                list.take(8).forEach { limitedCategoriesArrayList.add(it) }
            }
        }

        arguments?.also { bundle ->
            val brandsList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                bundle.getParcelableArrayList("brandsList", Brand::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<Brand>("brandsList")
            }
            brandsList?.let { list ->
                brandsArrayList = list
                list.take(8).forEach { limitedBrandsArrayList.add(it) }
            }
        }

        arguments?.also { bundle ->
            val shopsList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                bundle.getParcelableArrayList("shopsList", Shops::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<Shops>("shopsList")
            }
            shopsList?.let { list ->
                shopsArrayList = list
                list.take(8).forEach { limitedShopsArrayList.add(it) }
            }
        }
        // Unlike the other lists, this one isn't optional. A missing bundle or a missing key
        // leaves null, and the cast to ArrayList<Grade> then fails, so callers must always supply
        // "conditionsList".
        conditionsArrayList = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                bundle.getParcelableArrayList("conditionsList", Grade::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<Grade>("conditionsList")
            }
        } as ArrayList<Grade>

        // When "from" is present, only the brand title and list are hidden, and every other
        // section keeps its layout defaults. When it's absent, each section is shown only if its
        // list has more than one entry. Nothing here runs when the fragment has no arguments at
        // all.
        arguments?.let {
            val value = it.getString("from")
            if (value != null) {
                binding.tvBrand.hide()
                binding.rvBrands.hide()
            } else {
                // For example, 1 brand hides the whole section, 9 brands show it without see-all,
                // and 10 or more add see-all.
                if (brandsArrayList != null && brandsArrayList!!.size > 1) {
                    binding.tvBrand.show()
                    binding.imgBrandsDropDown.show()
                    binding.brandsDivider.show()
                    binding.brandsGroup.show()

                    if (brandsArrayList != null && brandsArrayList!!.size >= 10) {
                        binding.seeAllBrands.show()
                    } else {
                        binding.seeAllBrands.hide()
                    }
                } else {
                    binding.tvBrand.hide()
                    binding.imgBrandsDropDown.hide()
                    binding.brandsDivider.hide()
                    binding.brandsGroup.hide()
                    binding.seeAllBrands.hide()

                }
                if (shopsArrayList != null && shopsArrayList!!.size > 1) {
                    binding.tvShop.show()
                    binding.imgShopsDropDown.show()
                    binding.shopsDivider.show()
                    binding.shopsGroup.show()

                    // On first display, see-all for shops needs more than 10 entries, the same
                    // test the shop toggle uses.
                    if (shopsArrayList != null && shopsArrayList!!.size > 10) {
                        binding.seeAllShops.show()
                    } else {
                        binding.seeAllShops.hide()
                    }
                } else {
                    binding.tvShop.hide()
                    binding.imgShopsDropDown.hide()
                    binding.shopsDivider.hide()
                    binding.shopsGroup.hide()
                    binding.seeAllShops.hide()
                }
                // Zero or one grade hides the whole condition section, including the learn-more
                // link.
                if (conditionsArrayList.size <= 1) {
                    binding.tvCondition.hide()
                    binding.conditionsGroup.hide()
                    binding.tvConditionsLearnMore.hide()
                    binding.imgConditionsDropDown.hide()
                } else {
                    binding.tvCondition.show()
                    binding.conditionsGroup.show()
                    binding.tvConditionsLearnMore.show()
                    binding.imgConditionsDropDown.show()
                }
                if (subCatsArrayList != null && subCatsArrayList!!.size > 1) {
                    binding.categoriesGroup.show()
                    binding.tvCategories.show()
                    binding.imgCategoriesDropDown.show()
                    binding.categoriesDivider.show()

                    // On first display, see-all for categories needs more than 10 entries, while
                    // the category toggle above uses 10 or more.
                    if (subCatsArrayList != null && subCatsArrayList!!.size > 10) {
                        binding.seeAllCategories.show()
                    } else {
                        binding.seeAllCategories.hide()
                    }
                } else {
                    binding.categoriesGroup.hide()
                    binding.tvCategories.hide()
                    binding.imgCategoriesDropDown.hide()
                    binding.categoriesDivider.hide()
                    binding.seeAllCategories.hide()
                }
            }
        }

        // Orders grades by fixed ranks: "l1" to "l4" first, in that order, and any other id after
        // them. sortedBy is stable and returns a new list. Unknown ids therefore keep their bundle
        // order, and conditionsArrayList itself is left unchanged.
        conditionsAdapter?.submitList(conditionsArrayList.sortedBy {
            when (it.id) {
                "l1" -> {
                    1
                }

                "l2" -> {
                    2
                }

                "l3" -> {
                    3
                }

                "l4" -> {
                    4
                }

                else -> {
                    5
                }
            }
        })
        // Every adapter starts on its limited list; the full lists appear only through see-all or
        // search.
        brandsAdapter.modifyList(limitedBrandsArrayList)
        filterCategoriesAdapter.modifyList(limitedCategoriesArrayList)
        shopsAdapter.modifyList(limitedShopsArrayList)

        if (appPreferences.getString(AppPreferences.Key.LOCALE) == LocaleAwareCompatActivity.LOCALE_AR) {
            // In the Arabic locale the bar is turned 180 degrees, so its low end sits on the
            // right.
            binding.rangeSeekBar.rotation = 180f
        }

        binding.rangeSeekBar.setSeekBarChangeListener(object : RangeSeekBar.SeekBarChangeListener {
            override fun onStartedSeeking() {
            }

            override fun onStoppedSeeking() {

            }

            // Each thumb move writes both values into SearchFragment's statics and into the text
            // fields. A dragged range is therefore exactly what the apply button validates.
            override fun onValueChanged(minThumbValue: Int, maxThumbValue: Int) {
                SearchFragment.selectedMinPrice = minThumbValue.toString()
                SearchFragment.selectedMaxPrice = maxThumbValue.toString()
                binding.tvMinPrice.setText(SearchFragment.selectedMinPrice)
                binding.tvMaxPrice.setText(SearchFragment.selectedMaxPrice)
            }
        })

        binding.etSearchBrands.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // If the full list has more than 10 entries, the adapter is switched to it first, so
            // the search covers every brand and not only the eight shown. The filter then runs 500
            // ms later on the main thread. Each keystroke posts its own filter call and none is
            // cancelled, so the last one to run matches the final text.
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                brandsArrayList?.let {
                    if (it.size > 10) {
                        brandsAdapter.modifyList(it)
                    }
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    brandsAdapter.filter(p0)
                }, 500)
            }

            // Clearing the box restores the list that matches the see-all label: the full list
            // when it reads see less, and the first eight when it reads see all. Lists of 10 or
            // fewer are left as the filter set them.
            override fun afterTextChanged(p0: Editable?) {
                if (binding.etSearchBrands.text.isEmpty()) {
                    brandsArrayList?.let {
                        if (it.size > 10) {
                            if (binding.seeAllBrands.text == getString(R.string.see_less)) {
                                brandsAdapter.modifyList(it)
                            }
                        }
                        if (it.size > 10) {
                            if (binding.seeAllBrands.text == getString(R.string.see_all)) {
                                brandsAdapter.modifyList(limitedBrandsArrayList)
                            }
                        }

                    }
                }
            }
        })

        binding.etShopsSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Same flow as the brand search, over shopsArrayList and shopsAdapter.
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                shopsArrayList?.let {
                    if (it.size > 10) {
                        shopsAdapter.modifyList(it)
                    }
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    shopsAdapter.filter(p0)
                }, 500)
            }

            // Restores the shop list by the see-all label once the box is empty, as for brands.
            override fun afterTextChanged(p0: Editable?) {
                if (binding.etShopsSearch.text.isEmpty()) {
                    shopsArrayList?.let {
                        if (it.size > 10) {
                            if (binding.seeAllShops.text == getString(R.string.see_less)) {
                                shopsAdapter.modifyList(it)
                            }
                        }
                        if (it.size > 10) {
                            if (binding.seeAllShops.text == getString(R.string.see_all)) {
                                shopsAdapter.modifyList(limitedShopsArrayList)
                            }
                        }

                    }
                }
            }
        })

        binding.etSearchCategories.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Same flow as the brand search, over subCatsArrayList and filterCategoriesAdapter.
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                subCatsArrayList?.let {
                    if (it.size > 10) {
                        filterCategoriesAdapter.modifyList(it)
                    }
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    filterCategoriesAdapter.filter(p0)
                }, 500)
            }

            // Restores the category list by the see-all label once the box is empty, as for
            // brands.
            override fun afterTextChanged(p0: Editable?) {
                if (binding.etSearchCategories.text.isEmpty()) {
                    subCatsArrayList?.let {
                        if (it.size > 10) {
                            if (binding.seeAllCategories.text == getString(R.string.see_less)) {
                                filterCategoriesAdapter.modifyList(it)
                            }
                        }
                        if (it.size > 10) {
                            if (binding.seeAllCategories.text == getString(R.string.see_all)) {
                                filterCategoriesAdapter.modifyList(limitedCategoriesArrayList)
                            }
                        }

                    }
                }
            }
        })
        // Receive the filterPrices argument from the arguments Bundle
        val fetchedFilterPrices: FilterPrices? = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                bundle.getParcelable("FILTER_PRICES_DATA", FilterPrices::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("FILTER_PRICES_DATA") as? FilterPrices
            }
        }

        // Set the retrieved filterPrices or create a new one if it's null
        filterPrices = fetchedFilterPrices ?: FilterPrices(
            SearchFragment.selectedMinPrice,
            SearchFragment.selectedMaxPrice
        )
        // Rebinds now that filterPrices is non-null. Without a FILTER_PRICES_DATA argument it
        // holds SearchFragment's current selection as both bounds.
        binding.filterPrices = filterPrices


        // Writes the bounds back to SearchFragment, then fills the fields and the seek bar. The
        // upper bound is set before either thumb.
        filterPrices?.let { priceData ->
            SearchFragment.selectedMinPrice = priceData.min
            SearchFragment.selectedMaxPrice = priceData.max

            binding.tvMinPrice.setText(priceData.min)
            binding.tvMaxPrice.setText(priceData.max)

            val minBound = priceData.min
            val maxBound = priceData.max
            // Non-null bounds must be integer strings for toInt. A null max falls back to 5000.
            binding.rangeSeekBar.setMax(maxBound?.toInt() ?: 5000)

            // Applied values override the bounds when present. For example, with min "10", max
            // "3000", appliedMin "200" and appliedMax null, the fields show 200 and 3000, the
            // thumbs sit at 200 and 3000, and the bar's max is 3000. With min null and no
            // appliedMin, the min thumb goes to 1.
            priceData.appliedMin?.let { appliedMinValue ->
                binding.tvMinPrice.setText(appliedMinValue)
                binding.rangeSeekBar.setMinThumbValue(appliedMinValue.toInt())
            } ?: binding.rangeSeekBar.setMinThumbValue(minBound?.toInt() ?: 1)

            priceData.appliedMax?.let { appliedMaxValue ->
                binding.tvMaxPrice.setText(appliedMaxValue)
                binding.rangeSeekBar.setMaxThumbValue(appliedMaxValue.toInt())
            } ?: binding.rangeSeekBar.setMaxThumbValue(maxBound?.toInt() ?: 5000)
        }

    }

    /**
     * The layout params are read, changed and set back, because changing the height alone doesn't
     * trigger a relayout.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * The listener methods are left empty; this sheet only raises these events through
     * SearchFragment.sortFilterCallback and never receives them.
     */
    override fun onResetClicked() {

    }

    override fun onSortItemClicked() {

    }

    override fun onFilterSelected(
        currentList: MutableList<Grade>,
        currentBrandList: MutableList<Brand>,
        shopList: MutableList<Shops>,
        subCategoriesList: MutableList<SearchSubCategory>
    ) {

    }

    /**
     * Builds a map with screen_name, screen_view_name and a Date timestamp and hands it to the
     * injected screen-view logger. A null argument simply leaves its key out.
     */
    fun fireEventLog(className: String?, screenView: String?) {
        val data = HashMap<String, Any>()
        className?.let { data["screen_name"] = it }
        screenView?.let { data["screen_view_name"] = it }
        data["timestamp"] = Date()
        cartlowEventsLogger.logScreenViewEvent(data)
    }

    /**
     * Same as fireEventLog but for the other logger, with class_name in place of screen_view_name
     * and screen_name always set.
     */
    fun newFireBaseScreenEvent(className: String?, screenView: String) {
        val data = HashMap<String, Any>()
        className?.let { data["class_name"] = it }
        data["timestamp"] = Date()
        data["screen_name"] = screenView
        newFireBaseEventLogger.logScreenViewEvent(data)
    }

    /**
     * The link's text is the only state here. "See less" means the full list is showing, so a tap
     * restores the first eight; otherwise the tap shows the full list, if there is one, and flips
     * the label. The search watchers read the same label to decide what to restore.
     */
    private fun handleSeeAllBrandsClick() {
        if (binding.seeAllBrands.text == getString(R.string.see_less)) {
            brandsAdapter.modifyList(limitedBrandsArrayList)
            binding.seeAllBrands.text = getString(R.string.see_all)
        } else {
            brandsArrayList?.let { brandsAdapter.modifyList(it) }
            binding.seeAllBrands.text = getString(R.string.see_less)
        }
        binding.seeAllBrands.setPaintFlags()
    }

    /**
     * Same toggle as brands, over the sub-category lists.
     */
    private fun handleSeeAllCategoriesClick() {
        if (binding.seeAllCategories.text == getString(R.string.see_less)) {
            filterCategoriesAdapter.modifyList(limitedCategoriesArrayList)
            binding.seeAllCategories.text = getString(R.string.see_all)
        } else {
            subCatsArrayList?.let { filterCategoriesAdapter.modifyList(it) }
            binding.seeAllCategories.text = getString(R.string.see_less)
        }
        binding.seeAllCategories.setPaintFlags()
    }

    /**
     * Same toggle as brands, over the shop lists.
     */
    private fun handleSeeAllSellersClick() {
        if (binding.seeAllShops.text == getString(R.string.see_less)) {
            shopsAdapter.modifyList(limitedShopsArrayList)
            binding.seeAllShops.text = getString(R.string.see_all)
        } else {
            shopsArrayList?.let { shopsAdapter.modifyList(it) }
            binding.seeAllShops.text = getString(R.string.see_less)
        }
        binding.seeAllShops.setPaintFlags()
    }

    /**
     * Clears the shared lists when the fragment is destroyed. This doesn't happen on a plain view
     * teardown, so the lists are still set if the view is recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        brandsArrayList = null
        subCatsArrayList = null
        shopsArrayList = null
    }
}
