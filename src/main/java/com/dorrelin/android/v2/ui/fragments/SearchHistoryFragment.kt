/*
 * Runs a search screen that lists saved recent searches and, while the user types, shows live
 * suggestions from SearchHistoryViewModel. onViewCreated builds the adapter and wires the
 * listeners. The text watcher sends trimmed text of two or more characters to viewModel.search,
 * and the searchHistory observer puts each successful result into a new SearchHistoryAdapter.
 * Clearing the text falls back to getHistory, which reloads rows from the database DAO. Picking an
 * entry or submitting a query writes it through the DAO's upsert, then fragmentNavigation routes
 * to SearchFragment or ItemDetailsFragment via the parent host or the activity.
 */
package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.base.BaseFragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.SearchHistoryAdapter
import com.dorrelin.android.v2.core.database.AppDatabase
import com.dorrelin.android.v2.databinding.ActivitySearchHistoryBinding
import com.dorrelin.android.v2.listeners.ConfirmationDialogListener
import com.dorrelin.android.v2.listeners.SearchHistoryListener
import com.dorrelin.android.v2.models.searchHistory.SearchHistory
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.hosts.HomeHostFragment
import com.dorrelin.android.v2.utils.clearBackStackAndOpenHomeFrag
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.hideKeyboard
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showConfirmationDialog
import com.dorrelin.android.v2.utils.showKeyboard
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.SearchHistoryViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

/**
 * Hilt injects appDatabase and appPreferences through this annotation when the fragment attaches,
 * so both are ready before onViewCreated reads them.
 */
@AndroidEntryPoint(BaseFragment::class)
class SearchHistoryFragment : Hilt_SearchHistoryFragment<ActivitySearchHistoryBinding>(), SearchHistoryListener {

    companion object {
        const val tag: String = "SearchHistoryFragment"
    }

    private lateinit var mAlertDialog: Dialog
    /**
     * Kept in a field so onPause can remove the same watcher instance that onResume adds back.
     */
    private lateinit var textListener: TextWatcher

    @Inject
    lateinit var appDatabase: AppDatabase
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Reassigned with a fresh copy on every getHistory call. The clear-history callback relies on
     * the getHistory call in onViewCreated having set it first.
     */
    lateinit var historyList: ArrayList<SearchHistory>
    /**
     * A successful non-empty search replaces this with a new instance, so other code must read the
     * field each time instead of keeping its own reference.
     */
    lateinit var searchHistoryAdapter: SearchHistoryAdapter

    /**
     * Scoped to this fragment, so a pending request and its LiveData last only as long as the
     * fragment does.
     */
    private val viewModel: SearchHistoryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).hideBottomNavigation()

        binding.toolbar.toolbarLogo.setOnClickListener {
            clearBackStackAndOpenHomeFrag(false
            )
        }

        // Builds a non-cancelable dialog whose view plays the loading GIF, with a transparent
        // window background so only that view is visible.
        val inflater = LayoutInflater.from(requireContext())
        val mPromptView: View = inflater.inflate(R.layout.loading_dialog, null)
        val alert: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        alert.setCancelable(false)
        alert.setView(mPromptView)
        mAlertDialog = alert.create()


        mPromptView.findViewById<ImageView>(R.id.loadingGif).loadLoadingGif()

        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Locale and country come from preferences, falling back to LOCALE_EN and COUNTRY_UAE. The
        // !! asserts that getString returned a value.
        searchHistoryAdapter = SearchHistoryAdapter(
            this@SearchHistoryFragment, requireContext(),
            appPreferences.getString(AppPreferences.Key.LOCALE, LocaleAwareCompatActivity.LOCALE_EN)!!,
            appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!
        )

        fireEventLog("screen_view_search_history")
        newFireBaseScreenEvent("searchhistoryFragment", "search")
        binding.toolbar.btnBack.show()

        binding.rvHistory.adapter = searchHistoryAdapter
        binding.tvClear.setOnClickListener {
            // On confirm, every stored row is deleted and the in-memory list is cleared.
            // getHistory then reloads the now-empty list, which hides recentGroup, and mainLay is
            // hidden last.
            showConfirmationDialog(getString(R.string.confirmation),
                getString(R.string.clear_search_dialog_string),
                getString(R.string.ok),
                getString(R.string.cancel), R.color.colorAccent
                , object : ConfirmationDialogListener {
                    override fun onPositiveButtonClicked() {
                        appDatabase.searchHistoryDao().deleteAll()
                        historyList.clear()
                        searchHistoryAdapter.notifyDataSetChanged()
                        getHistory()
                        binding.mainLay.hide()
                    }

                    override fun onNegativeButtonClicked() {

                    }
                }
            )
        }


        // Emptying the text makes the watcher's empty branch reload history. mainLay is hidden
        // afterwards so the list area stays collapsed.
        binding.clearImg.setOnClickListener {
            binding.searchBar.setText("")
            binding.mainLay.hide()
        }

        getHistory()


        binding.tvSeeAll.setOnClickListener {
            onSeeAllAndSearchClick()
        }

        // Returning false lets the editor still run its default handling for the search or done
        // action after the query is submitted.
        binding.searchBar.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                Timber.i("Enter pressed")
                binding.matchingGroup.hide()
                onSeeAllAndSearchClick()
            }
            false
        }

        binding.toolbar.btnBack.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
        // Focuses the search bar and opens the keyboard so the user can type straight away.
        binding.searchBar.requestFocus()
        showKeyboard(activity?.currentFocus)

        textListener = object : TextWatcher {
            // Holds the last trimmed text seen, so an edit that trims to the same string sends no
            // request. For example, "ab" then "ab " trims to "ab" both times, and only the first
            // causes a search.
            private var searchFor = ""
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val searchText = s.toString().trim()
                if (searchText.isNotEmpty()) {
                    binding.clearImg.setImageResource(R.drawable.ic_close)
                    binding.clearImg.show()
                    if (searchText != searchFor) {
                        searchFor = searchText
                        // Single characters update searchFor but send nothing. For example, "a"
                        // sends no request, and "ab" sends one.
                        if (searchText.length > 1) {
                            viewModel.search(searchFor, searchText)
                        }
                    }
                } else {
                    // Reset so that typing the same query again after clearing the field fires a
                    // new request.
                    searchFor = ""
                    getHistory()
                    binding.clearImg.hide()
                    binding.clearImg.setImageResource(R.drawable.ic_close)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        }
        binding.searchBar.addTextChangedListener(textListener)

        // Observed with viewLifecycleOwner so updates stop once the view is destroyed, even though
        // the view model outlives it.
        viewModel.searchHistory
            .observe(
                viewLifecycleOwner
            ) { response ->
                when (response) {

                    is Resource.Success -> {
                        binding.searchProgress.hide()
                        binding.clearImg.show()
                        val apiResponse = response.value
                        // parseBoolean treats only "true", in any case, as true. A null or any
                        // other status skips this block.
                        if (java.lang.Boolean.parseBoolean(apiResponse.status)) {

                            if (!apiResponse.results.isNullOrEmpty()) {
                                binding.recentGroup.hide()
                                binding.matchingGroup.show()
                            } else {
                                binding.clearImg.setImageResource(R.drawable.ic_close)
                            }
                        }
                        // The empty state is shown only when results is non-null and empty. A null
                        // list leaves it hidden.
                        binding.emptyStateLayout.root.visibility =
                            if (apiResponse.results?.isEmpty() == true) VISIBLE else GONE
                        binding.emptyStateLayout.tvMessage.text =
                            getString(R.string.search_error_message)
                        binding.emptyStateLayout.tvEmptyCart.text =
                            getString(R.string.try_your_luck_with_msg)
                        binding.emptyStateLayout.imgEmptyState.setImageResource(R.drawable.ic_no_data_found)
                        binding.emptyStateLayout.btnRetry.hide()
                        binding.recentGroup.hide()
                        // Reads the bar at delivery time, not the text that started the request.
                        // If the field was emptied meanwhile, the history list is shown instead.
                        val query = binding.searchBar.text
                        if (query.isNotEmpty()) {
                            searchHistoryAdapter = SearchHistoryAdapter(
                                this@SearchHistoryFragment, requireContext(),
                                appPreferences.getString(AppPreferences.Key.LOCALE, LocaleAwareCompatActivity.LOCALE_EN)!!,
                                appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!
                            )
                            // The fresh adapter is attached before data is submitted, so the list
                            // never shows entries from the previous search.
                            binding.rvHistory.adapter = searchHistoryAdapter
                            if (!apiResponse.results.isNullOrEmpty()) {
                                if (apiResponse.results?.size?:0 > 0) {
                                    binding.mainLay.show()
                                }
                            }
                            searchHistoryAdapter.submitCustomData(
                                binding.searchBar.text.toString(),
                                apiResponse.results?.toMutableList()
                            )
                        } else getHistory()
                        // Scrolls to the top so the first suggestion is visible after the data is
                        // replaced.
                        if (!apiResponse.results.isNullOrEmpty()) {
                            binding.rvHistory.layoutManager?.scrollToPosition(0)
                        }
                    }
                    is Resource.Failure -> {
                        handleApiErrorWithToast(response)
                        binding.searchProgress.hide()
                        binding.clearImg.show()
                    }
                    // While loading, the progress spinner takes the place of the clear icon, and
                    // the Success and Failure branches swap them back.
                    Resource.Loading -> {
                        binding.searchProgress.show()
                        binding.clearImg.hide()

                    }
                }
            }
    }

    /**
     * Blank or whitespace-only input only shows a toast. Otherwise the untrimmed text is logged,
     * stored with an empty categoryName, and passed on in the bundle.
     */
    private fun onSeeAllAndSearchClick() {
        if (binding.searchBar.text.toString().trim().isNotEmpty()) {
            try {
                val searchStr = binding.searchBar.text.toString()
                logSearchEvent(searchStr)
                logNewSearchEvent(searchStr)
                appDatabase.searchHistoryDao().upsert(
                    SearchHistory(categoryName = "", searchKey = searchStr)
                )
                // Cancels the pending autocomplete request so a late result cannot update this
                // screen after it navigates away.
                viewModel.cancelJob()
                val bundle = Bundle().apply {
                    putString("searchKey", searchStr)
                    putString("LIST_NAME", "search result page")
                    putString("LIST_ID", "SRP")
                    putString("subCatList", searchStr)
                }
                navigateToSearchFragment(bundle)
                // With false, the list is reloaded but not resubmitted to the adapter:
                // matchingGroup stays visible and recentGroup hidden.
                getHistory(false)
            } catch (e: Exception) {
                // Any exception from logging, storing or navigating is printed, and the user stays
                // on this screen.
                e.printStackTrace()
            }
        } else {
            toast(getString(R.string.please_enter_a_product_nam))
        }
    }

    private fun navigateToItemDetails(bundle: Bundle) {
        val itemDetailsFragment = ItemDetailsFragment()
        itemDetailsFragment.arguments = bundle
        fragmentNavigation(itemDetailsFragment, "ItemDetailsFragment")
        hideKeyboard()
    }

    /**
     * The new fragment goes onto the host fragment whose tag matches the parent. With no parent or
     * an unknown tag, it goes to MainActivity.
     */
    private fun fragmentNavigation(
        newFragment: Fragment,
        tag: String
    ) {

        when (parentFragment?.tag) {
            "ProfileHostFragment" -> {
                (parentFragment as ProfileHostFragment).addFragment(
                    newFragment,
                    tag,
                    true
                )
            }
            "HomeHostFragment" -> {
                (parentFragment as HomeHostFragment).addFragment(
                    newFragment,
                    tag,
                    true
                )
            }

            else -> (activity as MainActivity).addFragment(
                newFragment,
                tag,
                true
            )
        }
    }

    private fun navigateToSearchFragment(bundle: Bundle?) {
        val searchFragment = SearchFragment()
        searchFragment.arguments = bundle
        fragmentNavigation(searchFragment, "SearchFragment")
        hideKeyboard()
    }

    /**
     * Shows the empty state with the no-data message when the current adapter holds no items,
     * whichever adapter instance is attached.
     */
    fun checkEmpty() {
        binding.emptyStateLayout.root.visibility =
            if (searchHistoryAdapter.itemCount == 0) VISIBLE else GONE
        binding.emptyStateLayout.tvMessage.text = getString(R.string.no_data_found)
    }

    /**
     * Reloads history from the DAO and toggles groups: a non-empty history shows mainLay and
     * recentGroup. With showHistory false, matchingGroup is forced visible and the adapter keeps
     * its current items. The empty-state view is always hidden.
     */
    private fun getHistory(showHistory: Boolean = true) {
        historyList = ArrayList(appDatabase.searchHistoryDao().getHistory())
        if (historyList.isNotEmpty()) {
            binding.mainLay.show()
            binding.recentGroup.show()
            binding.matchingGroup.hide()
        } else
            binding.recentGroup.hide()
        if (!showHistory) {
            binding.matchingGroup.show()
            binding.recentGroup.hide()
        }

        if (showHistory)
            searchHistoryAdapter.submitCustomData(binding.searchBar.text.toString(), historyList)
        binding.emptyStateLayout.root.hide()
    }

    /**
     * An entry with an id is treated as a stored item and opens item details with "item_id". An
     * entry without one is a keyword and opens search results. Either way it is written back
     * through upsert.
     */
    override fun onHistoryItemClicked(position: Int, query: SearchHistory) {
        if (query.id != null) {
            appDatabase.searchHistoryDao().upsert(
                SearchHistory(
                    categoryName = query.categoryName,
                    discountPercent = query.discountPercent,
                    id = query.id,
                    image = query.image,
                    marketPrice = query.marketPrice,
                    price = query.price,
                    searchKey = query.searchKey
                )
            )
            val bundle = Bundle()
            query.id?.let {
                bundle.putInt("item_id", it)
                navigateToItemDetails(bundle)
            }
        } else {
            try {
                // A null searchKey makes this !! throw, and the catch below prints it without
                // navigating.
                logSuggestedSearchEvent(query.searchKey!!)
                viewModel.cancelJob()

                val bundle = Bundle().apply {
                    putString(
                        "searchKey", query.searchKey?.replace("[;\\/:*?\"<>\\(\\)|&'\\-\\]\\{\\}]".toRegex(), " ")
                    )

                    putString("LIST_NAME", "search result page")
                    putString("LIST_ID", "SRP")
                    putString("subCatList", query.searchKey?.replace("[;\\/:*?\"<>\\(\\)|&'\\-\\]\\{\\}]".toRegex(), " "))
                }

                navigateToSearchFragment(bundle)

                // The stored copy keeps the original, uncleaned searchKey. Only the navigation
                // bundle carries the cleaned form.
                appDatabase.searchHistoryDao().upsert(
                    SearchHistory(
                        categoryName = query.categoryName,
                        discountPercent = query.discountPercent,
                        id = query.id,
                        image = query.image,
                        marketPrice = query.marketPrice,
                        price = query.price,
                        searchKey = query.searchKey
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Setting the text fires the text watcher, so a copied key of two or more characters starts a
     * new suggestion request.
     */
    override fun onCopyItemClicked(position: Int, query: SearchHistory) {
        binding.searchBar.setText(query.searchKey)
        // Setting cursor at end of the text
        if (query.searchKey?.isNotEmpty() == true) {
            // Places the cursor after the last character, with 0 when the key is null, then opens
            // the keyboard on the bar.
            binding.searchBar.setSelection(query.searchKey?.length?:0)
            binding.searchBar.requestFocus()
            (this.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.searchBar,
                InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Each event logger receives a map with a single "search_string" entry holding the raw query.
     */
    private fun logSearchEvent(searchString: String) {
        val map: HashMap<String, Any> = HashMap()
        map["search_string"] = searchString
        cartlowEventsLogger.logSearchEvent(map)
    }

    private fun logSuggestedSearchEvent(searchString: String) {
        val map: HashMap<String, Any> = HashMap()
        map["search_string"] = searchString
        newFireBaseEventLogger.logSuggestedSearchEvent(map)
    }

    private fun logNewSearchEvent(searchString: String) {
        val map: HashMap<String, Any> = HashMap()
        map["search_string"] = searchString
        newFireBaseEventLogger.logNewSearchEvent(map)
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ActivitySearchHistoryBinding.inflate(inflater, container, false)

    /**
     * Adds the watcher back each time the fragment resumes, pairing with its removal in onPause.
     */
    override fun onResume() {
        super.onResume()
        binding.searchBar.addTextChangedListener(textListener)
        fireEventLog("screen_view_search_history")
    }

    /**
     * Removes the watcher first, so text changes while paused start no searches, and hides the
     * keyboard before the fragment leaves the screen.
     */
    override fun onPause() {
        binding.searchBar.removeTextChangedListener(textListener)
        hideKeyboard()
        super.onPause()
    }

    /**
     * Cancels any running autocomplete job when the fragment is destroyed. The safe call skips
     * this when no job exists.
     */
    override fun onDestroy() {
        viewModel.autoCompleteViewJob?.cancel()
        super.onDestroy()
    }

}
