/*
 * Feeds a slider with one page per string in textArray, showing each through the title binding
 * variable. There is no diffing: textArray is a public var read directly on every bind and count,
 * so after changing or replacing it the caller has to notify the adapter.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.SigninTitleSliderBinding

class SignInTitleSliderAdapter(var textArray: ArrayList<String>) :
    RecyclerView.Adapter<SignInTitleSliderAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignInTitleSliderAdapter.ViewHolder {

        val itemBinding: SigninTitleSliderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.signin_title_slider, parent, false
        )

        return SignInTitleSliderAdapter.ViewHolder(itemBinding)

    }

    override fun onBindViewHolder(holder: SignInTitleSliderAdapter.ViewHolder, position: Int) {

        val item = textArray.get(position)
        holder.itemBinding.title = item
        // Applies the title at once, so the page measures with its text instead of waiting for the
        // next frame.
        holder.itemBinding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        // An empty list gives zero pages.
        return textArray.size

    }

    class ViewHolder(val itemBinding: SigninTitleSliderBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
