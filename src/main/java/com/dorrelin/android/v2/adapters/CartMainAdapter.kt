/*
 * Shows the cart grouped by store. Each row is a Store with a header line, a delivery icon and
 * text, and a nested RecyclerView with its own CartWithServicesAdapter for that store's items.
 * setData keeps the whole response so that each bind can pass its currency to the child adapter.
 * Rows bound before setData get a null currency until they are bound again. Diffing and stable
 * item ids both use storeId.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.core.database.AppDatabase
import com.dorrelin.android.v2.databinding.CartMainLayoutBinding
import com.dorrelin.android.v2.listeners.CartItemListener
import com.dorrelin.android.v2.listeners.CartQuantityApiCall
import com.dorrelin.android.v2.listeners.CartServicesListener
import com.dorrelin.android.v2.models.cartresponsenew.CartWithStoresResponse
import com.dorrelin.android.v2.models.cartresponsenew.Store
import com.dorrelin.android.v2.utils.expressDeliveryText

class CartMainAdapter(
    val context: Context,
    private val cartItemListener: CartItemListener,
    private val cartServicesListener: CartServicesListener,
    private val appDatabase: AppDatabase,
    private val currentLocale: String?,
    private val currentCountry: String,
    private val cartQuantityApiCall: CartQuantityApiCall
) : ListAdapter<Store, CartMainAdapter.ViewHolder>(Companion) {

    /**
     * Replaced on every bind, so it only refers to the child adapter of the row bound most
     * recently.
     */
    var cartWithServicesAdapter: CartWithServicesAdapter? = null

    /**
     * Stays null until setData is called; bind reads it through safe calls, so the currency is
     * null until then.
     */
    private var cartWithStoresResponse: CartWithStoresResponse? = null

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: CartMainLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.cart_main_layout,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Only isExpress == true picks the express icon; false or null both pick the green icon. Both
     * branches build the text from shippingText in the same way.
     */
    private fun changeDeliveryView(
        item: Store,
        cartMainLayoutBinding: CartMainLayoutBinding
    ) {
        if (item.isExpress == true) {
            cartMainLayoutBinding.icDeliver.setImageResource(R.drawable.ic_cartlow_rounded)
            cartMainLayoutBinding.tvDelivery.text =
                context.expressDeliveryText(item.shippingText)
        } else {
            cartMainLayoutBinding.icDeliver.setImageResource(R.drawable.ic_delivery_green)
            cartMainLayoutBinding.tvDelivery.text =
                context.expressDeliveryText(item.shippingText)
        }
    }

    inner class ViewHolder(val itemBinding: CartMainLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(position: Int) {
            val item = getItem(position)
            // Elvis binds looser than +, so the whole "fulfilled_by + storeName" string is the
            // fallback when storeMessage is null; a non-null storeMessage is shown as is.
            itemBinding.tvStoreName.text =
                item.storeMessage ?: "${context.getString(R.string.fulfilled_by)} " +
                    "${item.storeName}"
            // A new child adapter is made on every bind, including rebinds of a recycled holder.
            // It gets the same listeners and settings as this adapter.
            cartWithServicesAdapter = CartWithServicesAdapter(
                context,
                cartItemListener,
                cartServicesListener,
                appDatabase,
                currentLocale,
                currentCountry,
                cartQuantityApiCall
            )
            cartWithServicesAdapter?.let {
                changeDeliveryView(item, itemBinding)
                // RecyclerView throws if stable ids are changed after observers are registered, so
                // this call must come before the adapter is attached on the next line.
                it.setHasStableIds(true)
                itemBinding.rvCart.adapter = it
                it.updateCurrency(cartWithStoresResponse?.result?.currency)
                it.submitList(item.items)
            }
        }
    }

    /**
     * Uses storeId when it is present; otherwise falls back to the default, which is
     * RecyclerView.NO_ID. These ids are only used when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        getItem(position).storeId?.let {
            return it.toLong()
        } ?: run {
            return super.getItemId(position)
        }
    }

    /**
     * Rows with the same storeId count as the same store, and the row is redrawn only when the
     * Store objects are not equal.
     */
    companion object : DiffUtil.ItemCallback<Store>() {
        override fun areItemsTheSame(oldItem: Store, newItem: Store): Boolean {
            return oldItem.storeId == newItem.storeId
        }

        override fun areContentsTheSame(oldItem: Store, newItem: Store): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Does not notify or rebind anything; the new currency reaches only the rows bound after this
     * call.
     */
    fun setData(response: CartWithStoresResponse) {
        this.cartWithStoresResponse = response
    }
}
