/*
 * Sign-up screen whose only wired action switches to the sign-in screen. It does this by asking
 * the hosting RegistrationActivity to add a SignInFragment.
 */
package com.dorrelin.android.v2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorrelin.android.v2.base.BaseFragment
import com.dorrelin.android.v2.databinding.FragmentSignUpBinding
import com.dorrelin.android.v2.ui.activities.RegistrationActivity

class SignUpFragment : BaseFragment<FragmentSignUpBinding>() {

    companion object {
        const val tag = "SignUpFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host is some other activity type. If the fragment is detached and
        // activity is null, the click does nothing.
        binding.alreadyHaveAccBtn.setOnClickListener {
            (activity as RegistrationActivity?)?.addFragment(SignInFragment(), SignUpFragment.tag, false)
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSignUpBinding {
        // Passing false leaves attaching the view to the fragment framework.
        return FragmentSignUpBinding.inflate(inflater, container, false)
    }

}
