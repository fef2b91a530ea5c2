/*
 * Shows a list of similar-product groups, where each row holds a horizontal-style nested list
 * built from the group's collection. onBindViewHolder either wires a fresh SimilarProductsAdapter
 * into the row's RecyclerView and submits the collection, or swaps in a placeholder view when the
 * collection is null or empty. Locale, country and listener pass unchanged into every nested
 * adapter.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ItemSimilarProductsViewBinding
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProductItemsData
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show

class SimilarProductItemsAdapter(private val context: Context, private val similarProductsListener: SimilarProductsListener, private val currentLocale: String, private val currentCountry: String) :
    ListAdapter<SimilarProductItemsData, SimilarProductItemsAdapter.ProductsViewHolder>(
        SimilarProductItemsAdapter
    ) {

    /**
     * Holds only the nested adapter created by the most recent bind; each bind replaces it, so it
     * does not track every row's adapter.
     */
    private var similarProductsAdapter: SimilarProductsAdapter? = null

    /**
     * Both callbacks use equals, so a group whose data changed is treated as a removed item plus a
     * new one rather than an in-place update.
     */
    companion object : DiffUtil.ItemCallback<SimilarProductItemsData>() {

        override fun areItemsTheSame(
            oldItem: SimilarProductItemsData,
            newItem: SimilarProductItemsData
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SimilarProductItemsData,
            newItem: SimilarProductItemsData
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class ProductsViewHolder(val itemBinding: ItemSimilarProductsViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsViewHolder {
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_similar_products_view,
            parent,
            false
        ) as ItemSimilarProductsViewBinding

        return ProductsViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ProductsViewHolder, position: Int) {
        val item: SimilarProductItemsData = getItem(position)

        val currentSimilarProductCollection = item.collection
        // Both branches set both views' visibility because holders are recycled; a row that
        // earlier showed products must have them hidden again when rebound to an empty group.
        if (currentSimilarProductCollection!=null && !currentSimilarProductCollection.isEmpty()) {
            holder.itemBinding.similarProductsView.show()
            holder.itemBinding.dummyView.hide()
            // A new nested adapter is built on every bind, so the nested list starts from its own
            // empty state before submitList.
            similarProductsAdapter = SimilarProductsAdapter(
                context,
                similarProductsListener,
                currentLocale,
                currentCountry
            )
            holder.itemBinding.similarProduct = item
            holder.itemBinding.rvSimilarProducts.adapter = similarProductsAdapter
            similarProductsAdapter?.submitList(item.collection)
        }else{
            holder.itemBinding.similarProductsView.hide()
            holder.itemBinding.dummyView.show()
        }
    }
}
