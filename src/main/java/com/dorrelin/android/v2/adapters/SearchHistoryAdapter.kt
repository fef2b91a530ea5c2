/*
 * Shows search-history suggestions in a RecyclerView and picks one of two row layouts by whether
 * an entry has a price. submitCustomData stores the typed query in the adapter-wide text field
 * before passing the list to ListAdapter. Both view holders read that field at bind time to make
 * each case-insensitive match in the title bold and black. Rows without a price get a plain
 * suggestion row with a copy action. Priced rows also show the price and market price, with the
 * currency chosen by country and its order by locale. Clicks go back through SearchHistoryListener
 * with the bound position and item.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.SearchSuggessionItemNewBinding
import com.dorrelin.android.v2.databinding.SearchSuggestionsItemBinding
import com.dorrelin.android.v2.listeners.SearchHistoryListener
import com.dorrelin.android.v2.models.searchHistory.SearchHistory
import com.dorrelin.android.v2.utils.setFadeAnimation
import com.dorrelin.android.v2.utils.setHtmlTextt
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import java.util.Locale
import java.util.regex.Pattern

class SearchHistoryAdapter(
    private val searchHistoryListener: SearchHistoryListener,
    private val context: Context,
    private val currentLocale: String,
    private val currentCountry: String
) : ListAdapter<SearchHistory, RecyclerView.ViewHolder>(SearchHistoryAdapter) {

    /**
     * The companion object is the DiffUtil callback handed to the ListAdapter constructor, so list
     * diffs decide row identity and rebinding by these two checks.
     */
    companion object : DiffUtil.ItemCallback<SearchHistory>() {
        override fun areItemsTheSame(oldItem: SearchHistory, newItem: SearchHistory): Boolean {
            // Entries count as the same row when their searchKey matches, even if the price
            // differs, so such a change rebinds the existing row instead of moving it.
            return oldItem.searchKey == newItem.searchKey
        }

        override fun areContentsTheSame(oldItem: SearchHistory, newItem: SearchHistory): Boolean {
            // Content equality uses SearchHistory's equals, and any difference it reports makes
            // the row rebind.
            return oldItem == newItem
        }
    }

    /**
     * Holds the last query from submitCustomData. It stays null until the first call, and titles
     * are then shown without highlighting. Every holder reads it only when binding, so rows
     * already on screen keep the old highlight until they are rebound.
     */
    private var text: String? = null

    /**
     * Returns 0 for entries without a price and 1 otherwise. onCreateViewHolder and
     * onBindViewHolder use the same null test, so all three must stay in step or the casts in
     * onBindViewHolder fail.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).price == null) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 inflates the plain suggestion layout. Any other value inflates the layout
        // with price views.
        if (viewType == 0) {
            val itemBinding: SearchSuggestionsItemBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.search_suggestions_item,
                    parent,
                    false
                )
            return SearchWithoutImagesViewHolder(itemBinding)
        } else {
            val itemBinding: SearchSuggessionItemNewBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.search_suggession_item_new,
                    parent,
                    false
                )
            return SearchWithImagesViewHolder(itemBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Repeats the price test from getItemViewType on the same item, so the holder created for
        // that type is the one cast here.
        if (getItem(position).price == null) {
            (holder as SearchWithoutImagesViewHolder).bind(position, getItem(position))
        } else {
            (holder as SearchWithImagesViewHolder).bind(position, getItem(position))
        }
        // Runs on every bind, including the full rebind that submitCustomData triggers when the
        // query changes.
        holder.itemView.setFadeAnimation()
    }

    inner class SearchWithoutImagesViewHolder(val itemBinding: SearchSuggestionsItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * The position passed to the listeners is the one captured when this row was bound.
         */
        fun bind(position: Int, item: SearchHistory) {
            val title = item.searchKey
            if (text != null) {
                // Both sides are lowercased with the default locale, so "SHO" matches "Shoes".
                // Highlighting is attempted only when this containment check succeeds.
                if (title != null && title.lowercase(Locale.getDefault())
                        .contains(text!!.lowercase(Locale.getDefault()))
                ) {
                    // Highlight every occurrence of the typed text in the suggestion
                    val spannable = Spannable.Factory.getInstance().newSpannable(title)
                    // Quoting makes regex characters in the query match literally, so typing "c++"
                    // finds "C++ book" at index 0 instead of failing to compile.
                    val pattern = Pattern.compile(
                        Pattern.quote(
                            text!!.lowercase(
                                Locale.getDefault()
                            )
                        )
                    )
                    // Matches are found in a lowercased copy, but the spans are set on the
                    // original title. This relies on lowercasing keeping every character at the
                    // same index.
                    val matcher =
                        pattern.matcher(title.lowercase(Locale.getDefault()))
                    while (matcher.find()) {
                        val BLACKSpan =
                            ForegroundColorSpan(Color.BLACK)
                        // Each span runs from the match start for the query's length. With query
                        // "sh" and title "Shoes shop", matches at 0 and 6 give bold black spans
                        // 0–2 and 6–8.
                        spannable.setSpan(
                            BLACKSpan,
                            matcher.start(),
                            matcher.start() + text!!.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val boldSpan =
                            StyleSpan(Typeface.BOLD)
                        spannable.setSpan(
                            boldSpan,
                            matcher.start(),
                            matcher.start() + text!!.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    itemBinding.suggestions.text = spannable
                } else {
                    // Titles without a match, and null titles, go through setHtmlTextt
                    // unhighlighted.
                    itemBinding.suggestions.setHtmlTextt(title)
                }
            } else {
                itemBinding.suggestions.setHtmlTextt(title)
            }

            // Gives the layout's data binding the full entry for any fields it binds itself.
            itemBinding.item = item
            itemBinding.searchRoot.setOnClickListener {
                searchHistoryListener.onHistoryItemClicked(position, item)
            }
            // Only the plain layout has a copy action. Priced rows expose just the row click.
            itemBinding.copyImg.setOnClickListener {
                searchHistoryListener.onCopyItemClicked(position, item)
            }
        }
    }

    inner class SearchWithImagesViewHolder(val itemBinding: SearchSuggessionItemNewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Uses the same highlighting steps as the plain holder, but writes to itemTitle. Any
         * change to matching must be made in both holders.
         */
        fun bind(position: Int, item: SearchHistory) {
            val title = item.searchKey
            if (text != null) {
                if (title != null && title.lowercase(Locale.getDefault())
                        .contains(text!!.lowercase(Locale.getDefault()))
                ) {
                    // Highlight every occurrence of the typed text in the suggestion
                    val spannable = Spannable.Factory.getInstance().newSpannable(title)
                    val pattern = Pattern.compile(
                        Pattern.quote(
                            text!!.lowercase(
                                Locale.getDefault()
                            )
                        )
                    )
                    val matcher =
                        pattern.matcher(title.lowercase(Locale.getDefault()))
                    while (matcher.find()) {
                        val BLACKSpan =
                            ForegroundColorSpan(Color.BLACK)
                        spannable.setSpan(
                            BLACKSpan,
                            matcher.start(),
                            matcher.start() + text!!.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val boldSpan =
                            StyleSpan(Typeface.BOLD)
                        spannable.setSpan(
                            boldSpan,
                            matcher.start(),
                            matcher.start() + text!!.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    itemBinding.itemTitle.text = spannable
                } else {
                    itemBinding.itemTitle.setHtmlTextt(title)
                }
            } else {
                itemBinding.itemTitle.setHtmlTextt(title)
            }
            itemBinding.item = item
            itemBinding.rootView.setOnClickListener {
                searchHistoryListener.onHistoryItemClicked(position, item)
            }

            // Under the Arabic locale, the discounted-price text puts the amount before the
            // currency. Otherwise the currency comes first, so a UAE marketPrice of 120 reads "120
            // <aed>" in Arabic and "<aed> 120" elsewhere.
            if (currentLocale == LocaleAwareCompatActivity.LOCALE_AR) {
                when (currentCountry) {
                    LocaleAwareCompatActivity.COUNTRY_UAE -> {
                        itemBinding.currencyView.setCurrency(
                            context.getString(
                                R.string.aed
                            )
                        )
                        // item.price is non-null here, because this holder is only created for
                        // view type 1.
                        itemBinding.currencyView.setPrice(item.price)
                        itemBinding.tvDiscountedPrice.text =
                            "${item.marketPrice} ${context.getString(R.string.aed)}"
                    }
                    LocaleAwareCompatActivity.COUNTRY_KSA -> {
                        itemBinding.currencyView.setCurrency(
                            context.getString(
                                R.string.sar
                            )
                        )
                        itemBinding.currencyView.setPrice(item.price)
                        itemBinding.tvDiscountedPrice.text =
                            "${item.marketPrice} ${context.getString(R.string.sar)}"
                    }
                    else -> {
                        // Any country other than UAE or KSA, including an unrecognised one, falls
                        // through to the kwt currency string.
                        itemBinding.currencyView.setCurrency(
                            context.getString(
                                R.string.kwt
                            )
                        )
                        itemBinding.currencyView.setPrice(item.price)
                        itemBinding.tvDiscountedPrice.text =
                            "${item.marketPrice} ${context.getString(R.string.kwt)}"
                    }
                }
            } else {
                // The non-Arabic branch keeps the same country-to-currency choice and only
                // reverses the order in tvDiscountedPrice.
                when (currentCountry) {
                    LocaleAwareCompatActivity.COUNTRY_UAE -> {
                        itemBinding.currencyView.setCurrency(
                            context.getString(
                                R.string.aed
                            )
                        )
                        itemBinding.currencyView.setPrice(item.price)
                        itemBinding.tvDiscountedPrice.text =
                            "${context.getString(R.string.aed)} ${item.marketPrice}"
                    }
                    LocaleAwareCompatActivity.COUNTRY_KSA -> {
                        itemBinding.currencyView.setCurrency(
                            context.getString(
                                R.string.sar
                            )
                        )
                        itemBinding.currencyView.setPrice(item.price)
                        itemBinding.tvDiscountedPrice.text =
                            "${context.getString(R.string.sar)} ${item.marketPrice}"
                    }
                    else -> {
                        itemBinding.currencyView.setCurrency(
                            context.getString(
                                R.string.kwt
                            )
                        )
                        itemBinding.currencyView.setPrice(item.price)
                        itemBinding.tvDiscountedPrice.text =
                            "${context.getString(R.string.kwt)} ${item.marketPrice}"
                    }
                }
            }
        }
    }

    /**
     * Sets the query before submitting, so rows bound from this list are highlighted with the new
     * text. When the text changed, rows the diff keeps are rebound as well. A null list clears the
     * adapter.
     */
    fun submitCustomData(text: String, results: MutableList<SearchHistory>?) {
        // Compares before overwriting. On the first call the field is null, so any query counts as
        // changed.
        val textChanged = this.text != text
        this.text = text
        // The callback runs after the diff is committed, so itemCount is the new size. Rebinding
        // the whole range refreshes highlights on rows the diff left alone. A null list clears the
        // adapter and makes the range empty.
        submitList(results) { if (textChanged) notifyItemRangeChanged(0, itemCount) }
    }
}
