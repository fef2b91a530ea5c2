/*
 * Displays states for address entry and filters them by a text query, reporting the tapped state
 * and its row position to a listener. modifyList stores the full list and shows it. filter always
 * rebuilds its result from that stored list, so modifyList must run first, or filtering has
 * nothing to search. ListAdapter diffs each submitted list against the current one using the id
 * and equality callbacks below.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.SelectStatesLayoutBinding
import com.dorrelin.android.v2.listeners.AddNewAddressesListener
import com.dorrelin.android.v2.models.statesmodel.State
import com.dorrelin.android.v2.utils.setFadeAnimation

import java.util.Locale

class StatesAdapter(private var addNewAddressesListener: AddNewAddressesListener) :
        ListAdapter<State, StatesAdapter.StatesViewHolder>(StatesAdapter) {

    companion object : DiffUtil.ItemCallback<State>() {
        override fun areItemsTheSame(
                oldItem: State,
                newItem: State
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
                oldItem: State,
                newItem: State
        ): Boolean {
            return oldItem == newItem
        }
    }

    private var states: List<State>? = null
    /**
     * The full list from the last modifyList call. Because filter always starts from this list,
     * successive queries do not narrow one another, and clearing the query brings back every
     * state.
     */
    private var unfilteredList: List<State> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatesViewHolder {
        return StatesViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.select_states_layout, parent, false
                )
        )
    }

    override fun onBindViewHolder(holder: StatesViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemBinding.item = item
        holder.itemBinding.executePendingBindings()
        // The position is captured at bind time. While a filter is active, it is the index within
        // the filtered list, not within the full list.
        holder.itemBinding.rootView.setOnClickListener {
            addNewAddressesListener.onStateClicked(position, item)
        }
        holder.itemView.setFadeAnimation()
    }

    fun modifyList(list: List<State>) {
        // Saved before submitting, so a later filter call searches this list rather than whatever
        // subset is currently displayed.
        unfilteredList = list
        submitList(list)
    }


    fun filter(query: CharSequence?) {
        val filteredList: MutableList<State> = mutableListOf()
        // A null or empty query shows the full stored list again.
        if (query.isNullOrEmpty()) {
            filteredList.addAll(unfilteredList)
        } else {
            filteredList.addAll(unfilteredList.filter {
                // Case-insensitive substring match in the default locale. For example, "KA"
                // matches "Alaska". A null stateName does not match.
                it.stateName?.lowercase(Locale.getDefault())?.contains(query.toString().lowercase(Locale.getDefault())) == true
            }.toMutableList())
        }
        // A new list object is submitted each time. ListAdapter diffs it against the displayed
        // list off the main thread, then updates only the rows that changed.
        this.submitList(filteredList);
    }

    class StatesViewHolder(val itemBinding: SelectStatesLayoutBinding) :
            RecyclerView.ViewHolder(itemBinding.root)
}
