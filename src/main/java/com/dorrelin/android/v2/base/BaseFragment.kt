/*
 * Subclasses supply their layout's binding through getFragmentBinding. onCreateView stores that
 * binding and returns its root view. The two log helpers send screen-view events through the
 * injected loggers.
 */
package com.dorrelin.android.v2.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dorrelin.android.v2.analytics.CartlowEventsLogger
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import java.util.Date
import javax.inject.Inject

/**
 * Base of the View app's fragments: inflates the view through [getFragmentBinding] and holds the
 * event loggers.
 */
abstract class BaseFragment<B : ViewBinding> : Fragment() {

    /**
     * Set only in onCreateView. Reading it earlier throws UninitializedPropertyAccessException,
     * which isBindingInitialized lets callers check for first.
     */
    lateinit var binding: B

    /**
     * Both loggers are field-injected and must be filled before fireEventLog or
     * newFireBaseScreenEvent runs.
     */
    @Inject
    lateinit var cartlowEventsLogger: CartlowEventsLogger

    @Inject
    lateinit var newFireBaseEventLogger: NewFireBaseEventLogger

    abstract fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = getFragmentBinding(inflater, container)
        return binding.root
    }

    fun isBindingInitialized(): Boolean = this::binding.isInitialized

    /** Logs a screen view under [screenView], with a timestamp. */
    fun fireEventLog(screenView: String) {
        cartlowEventsLogger.logScreenViewEvent(hashMapOf("screen_view_name" to screenView, "timestamp" to Date()))
    }

    /**
     * A null screenName is logged as an empty string.
     */
    fun newFireBaseScreenEvent(screenName: String?, screenClass: String) {
        newFireBaseEventLogger.logScreenViewEvent(
            hashMapOf("screen_name" to (screenName ?: ""), "class_name" to screenClass)
        )
    }
}
