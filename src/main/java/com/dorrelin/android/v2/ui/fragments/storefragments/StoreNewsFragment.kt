/*
 * Shows the store news screen, whose only behaviour is inflating its binding layout. The Hilt
 * annotation generates the Hilt_StoreNewsFragment base, which extends BaseFragment and adds
 * injection.
 */
package com.dorrelin.android.v2.ui.fragments.storefragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrelin.android.v2.base.BaseFragment
import com.dorrelin.android.v2.databinding.FragmentStoreNewsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class StoreNewsFragment : Hilt_StoreNewsFragment<FragmentStoreNewsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStoreNewsBinding {
        // Passing false leaves attaching the view to the fragment manager, which adds it to the
        // container itself.
        return FragmentStoreNewsBinding.inflate(inflater, container, false)
    }
}
