/*
 * Shows the entries of a string-array resource as a sort list in a bottom sheet and relays the
 * result to the search screen through static members of SearchFragment. The chosen option and its
 * position live in SearchFragment.selectedsort and SearchFragment.sortPosition, which this class
 * only reads or resets. Each time the view is created it logs a screen view to both injected
 * loggers. After a sort is applied it logs the chosen option to both loggers. The filter and reset
 * callbacks of the shared listener interface are left empty here.
 */
package com.dorrelin.android.v2.ui.fragments.bottomsheets

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.SortViewAdapter
import com.dorrelin.android.v2.analytics.CartlowEventsLogger
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import com.dorrelin.android.v2.databinding.FragmentSortBottomSheetBinding
import com.dorrelin.android.v2.listeners.SortFilterListener
import com.dorrelin.android.v2.models.newsearchmodel.Brand
import com.dorrelin.android.v2.models.newsearchmodel.Grade
import com.dorrelin.android.v2.models.newsearchmodel.SearchSubCategory
import com.dorrelin.android.v2.network.responses.Shops
import com.dorrelin.android.v2.ui.fragments.SearchFragment
import com.dorrelin.android.v2.utils.show

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date
import java.util.HashMap

import javax.inject.Inject

/**
 * Hilt generates Hilt_SortBottomSheetFragment, which injects the two logger fields when the
 * fragment attaches, before onViewCreated uses them.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SortBottomSheetFragment : Hilt_SortBottomSheetFragment(), SortFilterListener {

    companion object {
        const val TAG = "SortBottomSheet"
    }

    private lateinit var binding: FragmentSortBottomSheetBinding

    @Inject
    lateinit var cartlowEventsLogger: CartlowEventsLogger

    @Inject
    lateinit var newFirebaseEventLogger: NewFireBaseEventLogger

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    /**
     * Left empty because this sheet handles sorting only, so reset and filter events from the
     * shared listener interface are ignored.
     */
    override fun onResetClicked() {
    }

    override fun onFilterSelected(
        currentList: MutableList<Grade>,
        currentBrandList: MutableList<Brand>,
        shopList: MutableList<Shops>,
        subCategoriesList: MutableList<SearchSubCategory>
    ) {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the dialog fragment adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sort_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dataList = requireActivity().resources.getStringArray(R.array.sorting_array)
        // Passing this fragment as the SortFilterListener gives the adapter a way to call
        // onSortItemClicked.
        val adapter = SortViewAdapter(dataList, this)
        binding.rvSorting.adapter = adapter
        fireEventLog("Sort", "screen_view_sort")
        newFireBaseScreenEvent("SortBottomSheetFragment", "sort")
        binding.btnDismiss.setOnClickListener {
            dismiss()
        }

        // Reset is revealed only when a sort other than position 0 is active, and nothing here
        // hides it again.
        if (SearchFragment.sortPosition != 0) {
            binding.btnReset.show()
        }

        // Clears the shared sort state, redraws the rows, then reuses onSortItemClicked so the
        // search screen's callback runs and the sheet closes. Because selectedsort is already null
        // at that point, no sort event is logged.
        binding.btnReset.setOnClickListener {
            SearchFragment.selectedsort = null
            SearchFragment.sortPosition = 0
            adapter.notifyDataSetChanged()
            onSortItemClicked()
        }
    }

    /**
     * Notifies the search screen first and then dismisses the sheet. The sort event is logged
     * last, and only when selectedsort is non-null.
     */
    override fun onSortItemClicked() {
        SearchFragment.sortFilterCallback?.onSortItemClicked()
        dismiss()
        SearchFragment.selectedsort?.let { logSortEvent(it) }
    }

    private fun logSortEvent(sortOption: String) {
        val sortDetails = HashMap<String, Any>()
        sortDetails["sort_option"] = sortOption
        cartlowEventsLogger.logSortEvent(sortDetails)
        newFirebaseEventLogger.logNewSortEvent(sortDetails)
    }

    /**
     * Builds the screen-view map for the first logger. A null argument leaves its key out, and the
     * current time is always added.
     */
    fun fireEventLog(className: String?, screenView: String?) {
        val attrbMap = HashMap<String, Any>()
        if (className != null) {
            attrbMap["screen_name"] = className
        }
        if (screenView != null) {
            attrbMap["screen_view_name"] = screenView
        }
        attrbMap["timestamp"] = Date()

        cartlowEventsLogger.logScreenViewEvent(attrbMap)
    }

    /**
     * Works like fireEventLog but for the second logger, using class_name and screen_name keys;
     * screenView cannot be null here.
     */
    fun newFireBaseScreenEvent(className: String?, screenView: String) {
        val attrbMap = HashMap<String, Any>()
        if (className != null) {
            attrbMap["class_name"] = className
        }
        attrbMap["timestamp"] = Date()
        attrbMap["screen_name"] = screenView
        newFirebaseEventLogger.logScreenViewEvent(attrbMap)
    }
}
