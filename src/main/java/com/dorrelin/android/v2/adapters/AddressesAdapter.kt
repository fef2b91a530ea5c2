/*
 * Shows saved addresses in a RecyclerView, binding each AddressesResult into the address layout
 * and building a per-row dropdown of actions. onBindViewHolder picks which controls are visible
 * from the `from` string and marks the row whose shippingId equals shippingID. It joins the
 * address parts with commas and chooses the menu entries and the label of action 1 from
 * hideDeleteBtn, isDeliverHere, isPickupHere and the item's isDefault flag. Row taps, the edit
 * button and menu choices are passed to AddressEditListener with the row position and item. The
 * companion object is the DiffUtil callback, which treats rows with the same shippingId as the
 * same address.
 */
package com.dorrelin.android.v2.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.AddressViewLayoutBinding
import com.dorrelin.android.v2.listeners.AddressEditListener
import com.dorrelin.android.v2.models.MoreActionModel
import com.dorrelin.android.v2.models.addressListModel.AddressesResult
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.openDropDown
import com.dorrelin.android.v2.utils.setFadeAnimation
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.extensions.addAddressesActionsList

/**
 * The constructor flags are fixed for the adapter's life, so every row is bound under the same
 * menu rules; a null shippingID leaves every row unchecked.
 */
class AddressesAdapter(
    val hideDeleteBtn: Boolean,
    val isDeliverHere: Boolean, val isPickupHere: Boolean, val context: Context,
    private val addressClickListeners: AddressEditListener, val shippingID: Int?, val from: String?, val currentLocale : String, val appPreferences: AppPreferences) : ListAdapter<AddressesResult, AddressesAdapter.ViewHolder>(
    Companion) {
    inner class ViewHolder(val itemBinding: AddressViewLayoutBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: AddressViewLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.address_view_layout, parent, false)
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Only the hideDeleteBtn step, the default branch or the final else branch put entries
        // into this list; otherwise the dropdown opens with no options.
        var menuOptions: MutableList<MoreActionModel> = ArrayList()
        // Only the default (1), edit (2) and delete (3) actions apply to addresses
        var defaultOptionsList =
            context.addAddressesActionsList().filter { it.actionId == 1 || it.actionId == 2 || it.actionId == 3 }.toMutableList()

        // The binding is executed at once so its values are in place before the code below sets
        // views by hand.
        holder.itemBinding.address = item
        holder.itemBinding.executePendingBindings()

        // For "cartAdd" the edit button and check box are shown and the menu icon is hidden; for
        // "profileFragment" the menu is shown and the check box is hidden. For any other value, or
        // null, visibility is left as the layout or a recycled row set it.
        if(from != null && from.equals("cartAdd")){
            holder.itemBinding.btnEdit.show()
            holder.itemBinding.checkBox.show()
            holder.itemBinding.imgOrderStatusMenu.hide()
        } else if(from != null && from.equals("profileFragment")){
            holder.itemBinding.imgOrderStatusMenu.show()
            holder.itemBinding.checkBox.hide()
        }


        // The text is cleared because the lines below only append, and a recycled holder still
        // carries the previous row's address.
        holder.itemBinding.tvUserAddress.text = ""

        // The check icon is used only when shippingID is non-null and equals this item's
        // shippingId; every other case gets the unchecked radio image.
        if (shippingID != null) {
            if(item.shippingId == shippingID){
                holder.itemBinding.checkBox.setImageResource(R.drawable.ic_check_rounded)
            } else{
                holder.itemBinding.checkBox.setImageResource(R.drawable.radio_unchecked)
            }
        }else{
            holder.itemBinding.checkBox.setImageResource(R.drawable.radio_unchecked)
        }

        // The parts are appended in order (address1, address2, city, state, country), and ", " is
        // added only when text is already present, so skipped parts leave no stray commas. For
        // example, with address1 empty, city "A" and country "B", the result is "A, B".
        if(!item?.address1.isNullOrEmpty()){
            holder.itemBinding.tvUserAddress.append(item?.address1)
        }
        if(!item?.address2.isNullOrEmpty()){
            holder.itemBinding.tvUserAddress.append("${if (holder.itemBinding.tvUserAddress.text.isNotEmpty()) ", " else ""}${item?.address2}")
        }
        if(!item?.city.isNullOrEmpty()){
            holder.itemBinding.tvUserAddress.append("${if (holder.itemBinding.tvUserAddress.text.isNotEmpty()) ", " else ""}${item?.city}")
        }
        if(!item?.state.isNullOrEmpty()){
            holder.itemBinding.tvUserAddress.append("${if (holder.itemBinding.tvUserAddress.text.isNotEmpty()) ", " else ""}${item?.state}")
        }
        if(!item?.country.isNullOrEmpty()){
            holder.itemBinding.tvUserAddress.append("${if (holder.itemBinding.tvUserAddress.text.isNotEmpty()) ", " else ""}${item?.country}")
        }

        // When the item has no name, the name saved under FULL_NAME in preferences is shown; it
        // may be null.
        if(!item?.fullName.isNullOrEmpty()){
            holder.itemBinding.tvFullName.text = item?.fullName
        } else{
            holder.itemBinding.tvFullName.text = appPreferences.getString(AppPreferences.Key.FULL_NAME, null)
        }

        // The menu becomes the default actions without delete (id 3).
        if(hideDeleteBtn){
            menuOptions.clear()
            menuOptions.addAll(defaultOptionsList.filter{
                it.actionId != 3
            })
        }
        // The label of action 1 is chosen in this order: deliver here, pick from here, default,
        // make default. Only the last two branches set the location icon; otherwise it keeps
        // whatever image the view already had.
        if(isDeliverHere){
            handleMenuOptions(menuOptions, 1, context.getString(R.string.deliver_here))
        } else if(isPickupHere) {
            handleMenuOptions(menuOptions, 1, context.getString(R.string.pick_from_here))
        } else if (item?.isDefault == 1) {
            menuOptions.clear()
            menuOptions.addAll(defaultOptionsList.filter{
                it.actionId != 3
            })
            handleMenuOptions(menuOptions, 1, context.getString(R.string.defaultString))
            holder.itemBinding.imgLocation.setImageResource(R.drawable.ic_location_filled)
        }else{
            // This assigns the list itself, so the renaming below changes entries of
            // defaultOptionsList. When hideDeleteBtn is true, the delete-less list built above is
            // kept instead.
            if (!hideDeleteBtn) menuOptions = defaultOptionsList
            handleMenuOptions(menuOptions, 1, context.getString(R.string.make_default))
            holder.itemBinding.imgLocation.setImageResource(R.drawable.ic_location)
        }

        // position is captured at bind time and passed as is to the listener.
        holder.itemBinding.btnEdit.setOnClickListener{
            addressClickListeners.onAddressEditClicked(position, item)
        }
        holder.itemBinding.addressRootView.setOnClickListener{
            addressClickListeners.onAddressDefaultClicked(position, item)
        }
        // Menu ids map to listener calls: 1 is default, 2 is edit and 3 is delete; any other id
        // does nothing.
        holder.itemBinding.imgOrderStatusMenu.setOnClickListener {
            context.openDropDown(holder.itemBinding.imgOrderStatusMenu, menuOptions, currentLocale) { action ->
                when (action.actionId) {
                    1 -> {
                        addressClickListeners.onAddressDefaultClicked(position, item)
                    }
                    2 -> {
                        addressClickListeners.onAddressEditClicked(position, item)
                    }
                    3 -> {
                        addressClickListeners.onAddressDeleteClicked(position, item)
                    }
                }
            }
        }
        // The fade animation runs on every bind, including rebinding of recycled rows.
        holder.itemView.setFadeAnimation()
    }

    // Renames the first menu option that has the given action id
    private fun handleMenuOptions(
        menuOptions: MutableList<MoreActionModel>,
        actionID: Int,
        actionTitle: String
    ) {
        // The matching MoreActionModel is changed in place. If no option has actionID, the list is
        // left unchanged.
        for ((index, it) in menuOptions.withIndex()) {
            if (it.actionId == actionID) {
                menuOptions[index].actionName = actionTitle
                break
            }
        }
    }
    /**
     * Rows are matched by shippingId. Contents are compared with AddressesResult's equals, and the
     * lint suppression silences the warning about using == in areContentsTheSame.
     */
    companion object : DiffUtil.ItemCallback<AddressesResult>() {
        override fun areItemsTheSame(oldItem: AddressesResult, newItem: AddressesResult): Boolean {
            return oldItem.shippingId == newItem.shippingId
        }
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: AddressesResult, newItem: AddressesResult): Boolean {
            return oldItem == newItem
        }
    }


}
