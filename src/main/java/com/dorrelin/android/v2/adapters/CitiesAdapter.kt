/*
 * Shows a selectable list of cities and filters it by area name without losing the full list.
 * modifyList stores the complete list and submits it. Each filter call then builds a new list from
 * that stored copy and submits it, and ListAdapter diffs it against what is on screen. Taps go to
 * AddNewAddressesListener with the row position and the city.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.SelectCitiesLayoutBinding
import com.dorrelin.android.v2.listeners.AddNewAddressesListener
import com.dorrelin.android.v2.models.citiesmodel.City
import com.dorrelin.android.v2.utils.setFadeAnimation
import java.util.Locale

class CitiesAdapter(private var addNewAddressesListener: AddNewAddressesListener) :
    ListAdapter<City, CitiesAdapter.DubaiCitiesViewHolder>(Companion) {

    /**
     * Holds the full list from the last modifyList call. Before that call it is empty, so filter
     * shows nothing.
     */
    private var unfilteredList: List<City> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DubaiCitiesViewHolder {
        val itemBinding: SelectCitiesLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.select_cities_layout, parent, false
        )
        return DubaiCitiesViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: DubaiCitiesViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemBinding.item = item
        holder.itemBinding.executePendingBindings()
        holder.itemBinding.rootView.setOnClickListener {
            // The position passed here is the one captured at bind time, not read again at click
            // time.
            addNewAddressesListener.onCityClicked(position, item)
        }
        holder.itemView.setFadeAnimation()
    }

    class DubaiCitiesViewHolder(val itemBinding: SelectCitiesLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    companion object : DiffUtil.ItemCallback<City>() {
        override fun areItemsTheSame(oldItem: City, newItem: City): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: City, newItem: City): Boolean {
            return oldItem == newItem
        }
    }

    fun modifyList(list: List<City>) {
        unfilteredList = list;
        submitList(list)
    }

    fun filter(query: CharSequence?) {
        val filteredList: MutableList<City> = mutableListOf()
        // A null or empty query restores every city from the stored full list.
        if (query.isNullOrEmpty()) {
            filteredList.addAll(unfilteredList)
        } else {
            // For example, the query "MAR" is lowercased to "mar" and matches an area name "Al
            // Marina".
            filteredList.addAll(unfilteredList.filter {
                // Keeps cities whose area name contains the query as a case-insensitive substring
                // in the default locale. A null areaName does not match.
                it.areaName?.lowercase(Locale.getDefault())
                    ?.contains(query.toString().lowercase(Locale.getDefault())) == true
            })
        }
        // A fresh list is submitted on every call, so ListAdapter diffs it against the shown list
        // by id and equals.
        submitList(filteredList)
    }
}
