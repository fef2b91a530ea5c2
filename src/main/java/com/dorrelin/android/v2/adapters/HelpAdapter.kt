/*
 * Shows HelpResult page entries as data-bound rows and passes row taps to a HelpListener.
 * ListAdapter diffs each submitted list with the companion callback, onCreateViewHolder inflates
 * the rows, and onBindViewHolder fills them. A title is the item's pageName, replaced by a string
 * resource for known names when locale is LOCALE_AR.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.HelpListItemBinding
import com.dorrelin.android.v2.listeners.HelpListener
import com.dorrelin.android.v2.models.helpmodel.HelpResult
import com.dorrelin.android.v2.utils.setFadeAnimation
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

class HelpAdapter(
    private val listener: HelpListener,
    var locale: String?,
    var context: Context,

    ) :
    ListAdapter<HelpResult,HelpAdapter.ViewHolder>(Companion){
    class ViewHolder(
         val itemBinding: HelpListItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Both checks use full equality, so DiffUtil treats an item whose fields changed as one item
     * removed and another added, not as a change in place.
     */
    companion object
        :DiffUtil.ItemCallback<HelpResult>() {
        override fun areItemsTheSame(oldItem: HelpResult, newItem: HelpResult):Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: HelpResult,
                                        newItem: HelpResult):Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<HelpListItemBinding>(
            LayoutInflater.from(parent.context), R.layout.help_list_item,parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val helpList = getItem(position)
       // Only LOCALE_AR translates names. Any other locale, null included, takes the else branch
       // and shows pageName unchanged.
       if(locale == LocaleAwareCompatActivity.LOCALE_AR){
           // Matches ignore case, so "faq" or "Faq" also map to R.string.faq. Names not listed
           // fall through to the raw pageName.
           if(helpList.pageName.equals("FAQ",true)){
                holder.itemBinding.tvPageName.text = context.getString(R.string.faq)
           }
           else if(helpList.pageName.equals("Return Policy",true)){
               holder.itemBinding.tvPageName.text = context.getString(R.string.return_policy)
           }
           else if(helpList.pageName.equals("Warranty Policy",true)){
               holder.itemBinding.tvPageName.text = context.getString(R.string.warranty_policy)
           }
           else if(helpList.pageName.equals("Privacy Policy",true)){
               holder.itemBinding.tvPageName.text = context.getString(R.string.privacy_policy)
           }
           else if(helpList.pageName.equals("Terms of use",true)){
               holder.itemBinding.tvPageName.text = context.getString(R.string.terms_of_use)
           }
           else if(helpList.pageName.equals("About Us",true)){
               holder.itemBinding.tvPageName.text = context.getString(R.string.about_us)
           }
           else{
               holder.itemBinding.tvPageName.text = helpList.pageName

           }

       }else{
           holder.itemBinding.tvPageName.text = helpList.pageName
       }
        // The listener gets the position from bind time and the item bound to this row.
        holder.itemBinding.helpItemRootView.setOnClickListener {
            listener.onHelpItemClicked(position,helpList)
        }
        // This runs on every bind, including when a recycled holder is rebound to another item.
        holder.itemView.setFadeAnimation()
    }

}
