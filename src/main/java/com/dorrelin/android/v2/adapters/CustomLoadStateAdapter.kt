package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R

/**
 * Header/footer row for paging load states. Every error shows the same noInternet
 * text, not the error's own message.
 */
class CustomLoadStateAdapter(private val noInternet:String,
                             private val retry:()->Unit) : LoadStateAdapter<CustomLoadStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {

        val progress = holder.itemView.findViewById<ProgressBar>(R.id.load_state_progress)
        val btnRetry = holder.itemView.findViewById<Button>(R.id.load_state_retry)
        val txtErrorMessage = holder.itemView.findViewById<TextView>(R.id.load_state_errorMessage)

        txtErrorMessage.visibility = if (loadState is LoadState.Loading) View.GONE else View.VISIBLE
        progress.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE

        // Any error, with or without a localizedMessage, shows the retry button and the
        // noInternet text.
        if (loadState is LoadState.Error) {
            btnRetry.visibility = View.VISIBLE
            txtErrorMessage.text = noInternet
        }
        else {
            btnRetry.visibility = View.GONE
        }

        // The listener is set for every state, but the button is only visible for an error.
        btnRetry.setOnClickListener { retry.invoke() }

    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            loadState: LoadState
    ): LoadStateViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.load_state_view, parent, false)
        return LoadStateViewHolder(view)
    }




    class LoadStateViewHolder (private val view:View) : RecyclerView.ViewHolder(view) {

    }



}
