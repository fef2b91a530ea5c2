/*
 * Lists a store's reviews as paged data. Once the activity exists, the fragment attaches a
 * StoreReviewAdapter to the RecyclerView and collects a paging flow from StoreProfileViewModel,
 * submitting each emission to the adapter. The request reads the store and user IDs statically
 * from StoreProfileActivity, so they must be set before this fragment runs.
 */
package com.dorrelin.android.v2.ui.fragments.storefragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorrelin.android.v2.adapters.StoreReviewAdapter
import com.dorrelin.android.v2.base.BaseFragment
import com.dorrelin.android.v2.databinding.FragmentStoreReviewBinding
import com.dorrelin.android.v2.network.requests.StoreProductRequest
import com.dorrelin.android.v2.ui.activities.StoreProfileActivity
import com.dorrelin.android.v2.viewmodels.StoreProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class StoreReviewFragment : Hilt_StoreReviewFragment<FragmentStoreReviewBinding>() {

    private val viewModel: StoreProfileViewModel by viewModels()
    var adapter = StoreReviewAdapter()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The adapter is attached before collection starts, so the first submitted page has a list
        // to render into.
        binding.rvReviewItems.adapter = adapter
        observeStoreReviewsResponse()
    }

    private fun observeStoreReviewsResponse() {
        // This scope is cancelled when the fragment's view is destroyed, which stops the
        // collection before the binding goes away.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getStoreReviewsResponse(
                StoreProductRequest(
                    storeID = StoreProfileActivity.storeID,
                    offset = 0,
                    userID = StoreProfileActivity.userID,
                    limit = 24
                )
            ).collectLatest {
                adapter.submitData(it)
            }
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStoreReviewBinding {
        return FragmentStoreReviewBinding.inflate(inflater, container, false)
    }
}
