/*
 * Shows a search screen that lists saved search history from the local database and, once the
 * query is longer than two characters, live matches fetched through SearchHistoryViewModel. Typed
 * text flows through a TextWatcher into viewModel.search, whose Resource states drive a shared
 * loading dialog and switch the list between the recent-history group and the matching group.
 * getHistory reloads the database and reassigns historyList, and onCreate calls it before any
 * click or text listener can fire, so the clear action always finds the list set. Submitting a
 * query or tapping an entry saves it back through the DAO, cancels the view model's pending job
 * and opens the search results or item details screen.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.SearchHistoryAdapter
import com.dorrelin.android.v2.core.database.AppDatabase
import com.dorrelin.android.v2.databinding.ActivitySearchHistoryBinding
import com.dorrelin.android.v2.listeners.ConfirmationDialogListener
import com.dorrelin.android.v2.listeners.SearchHistoryListener
import com.dorrelin.android.v2.models.searchHistory.SearchHistory
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showConfirmationDialog
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.SearchHistoryViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class SearchHistoryActivity : Hilt_SearchHistoryActivity(), SearchHistoryListener {

    @Inject
    lateinit var appDatabase: AppDatabase

    lateinit var binding: ActivitySearchHistoryBinding
    lateinit var searchHistoryAdapter: SearchHistoryAdapter
    /**
     * Reassigned with a fresh copy of the DAO rows on every getHistory call; the clear action
     * empties it in place before reloading.
     */
    lateinit var historyList: ArrayList<SearchHistory>
    /**
     * Loading dialog shared by the observer: shown on Resource.Loading and dismissed on both
     * Success and Failure.
     */
    private lateinit var mAlertDialog: Dialog


    /**
     * Kept as a field so onResume and onPause can remove and re-add the same instance.
     */
    private lateinit var textListener: TextWatcher
    private val viewModel: SearchHistoryViewModel by viewModels()

    @Inject
    lateinit var appPreferences: AppPreferences

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this@SearchHistoryActivity,
            R.layout.activity_search_history
        )

        // The loading dialog is non-cancelable, so it stays up until the observer dismisses it;
        // the transparent window background leaves only the inflated layout visible.
        val mView = LayoutInflater.from(this@SearchHistoryActivity)
            .inflate(R.layout.loading_dialog, null)
        val mBuilder = AlertDialog.Builder(this@SearchHistoryActivity)
        mBuilder.setCancelable(false)
        mBuilder.setView(mView)
        mAlertDialog = mBuilder.create()
        val imgLoading = mView.findViewById<ImageView>(R.id.loadingGif)
        imgLoading.loadLoadingGif()
        mAlertDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // The activity is passed twice and implements SearchHistoryListener, whose callbacks are
        // handled below. Locale falls back to LOCALE_EN and country to COUNTRY_UAE when unset, and
        // the !! throws if getString still returns null.
        searchHistoryAdapter = SearchHistoryAdapter(
            this, this, appPreferences.getString(
                AppPreferences.Key.LOCALE,
                LocaleAwareCompatActivity.LOCALE_EN
            )!!, appPreferences.getString(
                AppPreferences.Key.COUNTRY,
                LocaleAwareCompatActivity.COUNTRY_UAE
            )!!
        )
        fireEventLog("Search History", "screen_view_search_history")
        newFireBaseScreenEvent("SearchHistoryActivity", "search")
        binding.apply {
            toolbar.btnBack.show()

            rvHistory.adapter = searchHistoryAdapter

            tvClear.setOnClickListener {
                this@SearchHistoryActivity.showConfirmationDialog(
                    getString(R.string.confirmation),
                    getString(R.string.clear_search_dialog_string),
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    R.color.colorAccent,
                    object : ConfirmationDialogListener {
                        // Deletes every stored row, empties the adapter, then reloads; with the
                        // table now empty getHistory hides the recent group, and mainLay is hidden
                        // afterwards.
                        override fun onPositiveButtonClicked() {
                            appDatabase.searchHistoryDao().deleteAll()
                            historyList.clear()
                            searchHistoryAdapter.notifyDataSetChanged()
                            getHistory()
                            mainLay.hide()
                        }

                        override fun onNegativeButtonClicked() {
                        }

                    })
            }
            clearImg.setOnClickListener {
                // Setting empty text fires the text watcher's empty branch, which reloads the
                // history list.
                binding.searchBar.setText("")
            }
            // Runs before the listeners below are set, so historyList is initialised before the
            // clear action or the text watcher can use it.
            getHistory()
            tvSeeAll.setOnClickListener {
                onSeeAllAndSearchClick()
            }
            // Only DONE and SEARCH submit the query; returning false leaves the action unconsumed
            // so the editor's default handling still runs.
            binding.searchBar.setOnEditorActionListener { view, actionID, _ ->
                when (actionID) {
                    EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_SEARCH -> {
                        Timber.i("Enter pressed")
                        binding.matchingGroup.hide()
                        onSeeAllAndSearchClick()
                    }
                }
                false
            }
            binding.toolbar.btnBack.setOnClickListener {
                finish()
            }
            binding.searchBar.requestFocus()
        }

        textListener = object : TextWatcher {
            private var searchFor = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Works on trimmed text. Repeating the last query returns early, and the close icon is
            // still set. Example: typing "ab" only stores searchFor; typing "abc" then calls
            // search, and "abc " trims to "abc" and is skipped.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val searchText = s.toString().trim()
                if (searchText.isNotEmpty()) {
                    binding.clearImg.setImageResource(R.drawable.ic_close)
                    if (searchText == searchFor) return
                    searchFor = searchText
                    if(searchText.length > 2)
                        viewModel.search(searchFor, searchText)
                }
                else {
                    // Empty or all-space text returns to the stored history instead of searching.
                    getHistory()
                    binding.clearImg.setImageResource(R.drawable.ic_close)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
        binding.searchBar.addTextChangedListener(textListener)


        viewModel.searchHistory.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    val response = it.value
                    // Matches are shown only when the status reads true and results is non-empty.
                    if (response.status.toBoolean()) {
                        if (!response.results.isNullOrEmpty()) {
                            binding.recentGroup.hide()
                            binding.matchingGroup.show()
                        } else {
                            binding.clearImg.setImageResource(R.drawable.ic_close)
                        }
                    }
                    // The empty state appears only for a non-null empty list; a null results value
                    // gives null == true, which is false, so the layout stays GONE.
                    binding.emptyStateLayout.root.visibility = if (response.results?.isEmpty() == true) View.VISIBLE else View.GONE
                    binding.emptyStateLayout.tvMessage.text = getString(R.string.no_data_found)
                    binding.recentGroup.hide()
                    // The response may arrive after the user has cleared the box; in that case the
                    // history is shown instead of the matches.
                    if (binding.searchBar.text.isNotEmpty()) {
                        // A new adapter is built and attached on each response with text present,
                        // using the same locale and country fallbacks as in onCreate.
                        searchHistoryAdapter = SearchHistoryAdapter(
                            this,
                            this,
                            appPreferences.getString(AppPreferences.Key.LOCALE, LocaleAwareCompatActivity.LOCALE_EN)!!,
                            appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!,
                        )
                        binding.rvHistory.adapter = searchHistoryAdapter
                        if (!response.results.isNullOrEmpty()) {
                            if ((response.results?.size ?: 0) > 0) {
                                binding.mainLay.show()
                            }
                        }
                        searchHistoryAdapter.submitCustomData(
                            binding.searchBar.text.toString(),
                            response.results?.toMutableList()
                        )
                    } else {
                        getHistory()
                    }
                    // Brings the first match into view after the list content is replaced.
                    if (!response.results.isNullOrEmpty()) {
                            binding.rvHistory.layoutManager?.scrollToPosition(0)

                    }

                }
                is Resource.Failure -> {
                    // Shows the error as a toast, then hides the loading dialog.
                    handleApiErrorWithToast(it)
                    mAlertDialog.dismiss()
                }

                Resource.Loading -> {
                   mAlertDialog.show()
                }
                else -> {

                }            }
        }

    }

    /**
     * Shared by the See all button and the keyboard DONE/SEARCH action. Blank or all-space input
     * only toasts; otherwise the untrimmed text is logged, saved as a history row with empty
     * category and discount message, and sent to SearchActivity.
     */
    private fun onSeeAllAndSearchClick() {
        if (binding.searchBar.text.toString()
                .trim().isEmpty()
        ) {
            toast(getString(R.string.please_enter_a_product_nam))
        } else {
            try {
                val searchTerm = binding.searchBar.text.toString()
                logSearchEvent(searchTerm)
                logNewSearchEvent(searchTerm)

                val searchHistory = SearchHistory(
                    categoryName = "",
                    searchKey = searchTerm,
                    discountMessage = ""
                )
                appDatabase.searchHistoryDao().upsert(searchHistory)
                // Cancels the view model's pending request before the results screen opens.
                viewModel.cancelJob() // Cancel existing request
                val intent = Intent(this, SearchActivity::class.java)
                intent.putExtra("searchKey", searchTerm)
                intent.putExtra("LIST_NAME", "search result page")
                intent.putExtra("LIST_ID", "SRP")
                // A negative request code makes this behave like startActivity, so no result comes
                // back to this activity.
                startActivityForResult(intent, -1, null)
                // Passing false reloads historyList and shows the matching group, but leaves the
                // adapter's current contents unchanged.
                getHistory(false)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Shows the no-data message whenever the adapter has no items, and hides it otherwise.
     */
    fun checkEmpty() {
        binding.emptyStateLayout.root.visibility =
            if (searchHistoryAdapter.itemCount == 0) View.VISIBLE else View.GONE
        binding.emptyStateLayout.tvMessage.text = getString(R.string.no_data_found)
    }

    /**
     * With showHistory true, a non-empty table shows mainLay and the recent group and hides
     * matches; an empty table only hides the recent group. With false, the matching group is shown
     * and the recent group hidden whatever the table holds, and nothing is submitted. The empty
     * state is hidden in every case.
     */
    private fun getHistory(showHistory: Boolean = true) {
        historyList = ArrayList(appDatabase.searchHistoryDao().getHistory())

        if (historyList.isNotEmpty()) {
            binding.mainLay.show()
            binding.recentGroup.show()
            binding.matchingGroup.hide()
        } else {
            binding.recentGroup.hide()
        }
        if (!showHistory) {
            binding.matchingGroup.show()
            binding.recentGroup.hide()
        }
        if(showHistory)
            searchHistoryAdapter.submitCustomData(binding.searchBar.text.toString(),historyList)
        binding.emptyStateLayout.root.hide()
    }

    /**
     * Entries with an id open item details for that id; entries without one run a text search on
     * searchKey. Both cases copy the entry and upsert it through the DAO.
     */
    override fun onHistoryItemClicked(position: Int, query: SearchHistory) {
        if (query.id != null) {
            val searchHistory: SearchHistory? = SearchHistory(
                query.categoryName,
                query.discountPercent,
                query.id,
                query.image,
                query.marketPrice,
                query.price,
                query.searchKey,
                discountMessage = query.discountMessage
            )
            appDatabase.searchHistoryDao().upsert(searchHistory!!)
            val intent = Intent(this, ItemDetailsActivity::class.java)
            intent.putExtra("item_id", query.id)
            startActivityForResult(intent, -1, null)
        } else {
            try {
                // A null searchKey throws here; the catch below swallows it, so the tap then does
                // nothing.
                logSuggestedSearchEvent(query.searchKey!!)
                viewModel.cancelJob() // Cancel existing request
                val intent = Intent(this, SearchActivity::class.java)
                intent.putExtra(
                    "searchKey",
                    query.searchKey?.replace(
                        "[;\\/:*?\"<>\\(\\)|&'\\-\\]\\{\\}]".toRegex(),
                        " "
                    )
                )
                intent.putExtra("LIST_NAME", "search result page")
                intent.putExtra("LIST_ID", "SRP")
                startActivityForResult(intent, -1, null)
                val searchHistory: SearchHistory? = SearchHistory(
                    query.categoryName,
                    query.discountPercent,
                    query.id,
                    query.image,
                    query.marketPrice,
                    query.price,
                    query.searchKey,
                    discountMessage = query.discountMessage
                )
                appDatabase.searchHistoryDao().upsert(searchHistory!!)

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Copies the entry's key into the search box. While the text watcher is attached, this can
     * start a search once the key is longer than two characters.
     */
    override fun onCopyItemClicked(position: Int, query: SearchHistory) {
        binding.searchBar.setText(query.searchKey)
        // A null or empty key still replaces the box text but skips the cursor move, focus and
        // keyboard.
        query.searchKey?.let { query ->
            if (query.isNotEmpty()) {
                binding.searchBar.setSelection(query.length)
                binding.searchBar.requestFocus()
                var inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(
                    binding.searchBar,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }
        }
    }

 /**
  * Each of these three helpers wraps the term in a map under the key "search_string" and hands it
  * to a different event logger.
  */
 private fun logSearchEvent(searchString: String){
    val hashMap = hashMapOf<String, Any>()
    hashMap["search_string"] = searchString
    cartlowEventsLogger.logSearchEvent(hashMap)
}
    private fun logSuggestedSearchEvent(searchString: String){
        val hashMap = hashMapOf<String, Any>()
        hashMap["search_string"] = searchString
        newFirebaseEventLogger.logSuggestedSearchEvent(hashMap)
    }
    private fun logNewSearchEvent(searchString: String){
        val hashMap = hashMapOf<String, Any>()
        hashMap["search_string"] = searchString
        newFirebaseEventLogger.logNewSearchEvent(hashMap)
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps a single registration; TextView keeps a list of watchers, so adding
        // the same one again without removing it would run each callback twice. This also covers
        // the watcher added in onCreate.
        binding.searchBar.removeTextChangedListener(textListener)
        binding.searchBar.addTextChangedListener(textListener)
        // Logs the screen view on every resume. On the first launch onCreate has already logged it
        // once.
        fireEventLog("Search History", "screen_view_search_history")
    }

    override fun onPause() {
        // Text changes made while paused do not reach the watcher, so they trigger no search or
        // history reload.
        binding.searchBar.removeTextChangedListener(textListener)
        super.onPause()
    }

    override fun onDestroy() {
        // autoCompleteViewJob may be null, so the safe call skips cancelling when no job exists.
        viewModel.autoCompleteViewJob?.cancel()
        super.onDestroy()
    }
}
