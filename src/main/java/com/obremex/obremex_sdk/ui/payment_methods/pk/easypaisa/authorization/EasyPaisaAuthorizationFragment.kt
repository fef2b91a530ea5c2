/*
 * Shows an Easypaisa authorization screen whose circular progress ring fills over 30 seconds and
 * then starts again, repeating without end. The layout is data-bound to this fragment as handler
 * and to a Koin-supplied view model. onViewCreated reads the payment method from the arguments, or
 * calls requiredDataNotFound when it is missing. A main-looper Handler drives the ring loop, and
 * its callbacks are dropped in onDestroyView. The view model's timer is stopped in onDestroy
 * except during a configuration change.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.authorization

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentEasyPaisaAuthorizationBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import org.koin.androidx.viewmodel.ext.android.viewModel

class EasyPaisaAuthorizationFragment : HeaderFragment<EasyPaisaAuthorizationViewModel,ObremexSdkFragmentEasyPaisaAuthorizationBinding>(),EasyPaisaAuthorizationHandler {

    /**
     * Set only when the arguments contain "payment_method"; otherwise it stays null.
     */
    private var paymentMethod : PaymentMethod? = null
    /**
     * Posting to the main looper keeps restarts on the UI thread and lets onDestroyView drop them
     * all in one call.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        // The inherited viewModel is assigned before super.onCreate runs, so it is already set
        // when the base class's onCreate executes.
        val easyPaisaAuthorizationViewModel: EasyPaisaAuthorizationViewModel by viewModel()
        viewModel = easyPaisaAuthorizationViewModel
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_easy_paisa_authorization,
            container,
            false
        )
        // Using the view lifecycle stops bound LiveData from updating views after onDestroyView.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.easyPaisaHandler = this
        binding.easyPaisaViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navController must be found before the argument check, because requiredDataNotFound
        // receives it.
        navController = Navigation.findNavController(view)
        arguments.let {
            if (it != null && it.containsKey("payment_method")) {
                paymentMethod = (it.getParcelable("payment_method"))
            } else {
                requiredDataNotFound(this@EasyPaisaAuthorizationFragment, navController)
            }
        }

        initProgress()

    }

    private fun initProgress() {
        with(binding.progressCircular) {
            // With a maximum of 100, animating to 100 fills the whole ring.
            progressMax = 100f
            progressBarWidth = 10f
            backgroundProgressBarWidth = 10f
            backgroundProgressBarColor = ContextCompat.getColor(
                requireContext(),
                R.color.obremex_sdk_white
            )
            progressBarColorStart = ContextCompat.getColor(
                requireContext(),
                R.color.obremex_sdk_black
            )
            progressBarColorEnd = ContextCompat.getColor(
                requireContext(),
                R.color.obremex_sdk_black
            )
            progressBarColorDirection =
                CircularProgressBar.GradientDirection.TOP_TO_BOTTOM
        }
        startProgressAnimation()
    }

    private fun startProgressAnimation() {
        // The ring animates to 100 over 30000 ms, and the restart is posted with the same 30000 ms
        // delay so each loop begins as the last one ends.
        binding.progressCircular.setProgressWithAnimation(100F, 30000)

        // Schedule the next animation iteration
        handler.postDelayed({
            restartProgressAnimation()
        }, 30000)
    }

    private fun restartProgressAnimation() {
        // Resetting to 0 makes the next animation fill the ring from empty.
        binding.progressCircular.progress = 0F
        startProgressAnimation()
    }

    private fun stopProgressAnimation() {
        binding.progressCircular.progress = 0F
        binding.progressCircular.clearAnimation()
    }


    fun observeState() {
        // Observers use the fragment's own lifecycle, so they stay active until the fragment is
        // destroyed rather than until its view is.
        observeLoadingState(this,viewModel.loading)
        viewModel.counterSec.observe(this){
            it?.toInt()
        }
    }

    override fun onDestroyView() {
        // Clearing the queue keeps a pending restart from touching the binding after the view is
        // gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a rotation isChangingConfigurations is true, and the retained timer keeps
        // running. A null activity counts as not changing, so the timer is stopped.
        if (activity?.isChangingConfigurations != true) {
            viewModel.stopTimer()
        }
    }

    override fun pay() {
        TODO("Not yet implemented")
    }

}
