/*
 * Hosts the sign-in flow in a single container. On a fresh start it adds the sign-in fragment, and
 * addFragment adds further fragments with fade animations, optionally recording each on the back
 * stack under its tag.
 */
package com.dorrelin.android.v2.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.fragments.SignInFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class RegistrationActivity : Hilt_RegistrationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)
        // Skipped on recreation because the fragment manager restores the existing fragment, and
        // adding it again would stack a duplicate.
        if (savedInstanceState == null)
            addFragment(SignInFragment(), "SignInFragment", true)
    }

    fun addFragment(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            .add(R.id.registrationContainer, fragment, tag)
        if (addToBackStack)
            transaction.addToBackStack(tag)
        transaction.commit()

    }
}
