/*
 * Bottom sheet that collects an optional deactivation reason and a confirmation checkbox, then
 * asks the host activity to deactivate the account. onCreateView inflates the binding that
 * onViewCreated later uses to build the loading dialog, fill the spinner and wire the button. The
 * spinner listener writes selectedReason and the button reads it, so that field carries the choice
 * between them. onCreateDialog sets the sheet's height once it is shown.
 */
package com.dorrelin.android.v2.ui.fragments.bottomsheets

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.DeactivateAccSpinnerAdapter
import com.dorrelin.android.v2.databinding.FragmentDeactivateAccBottomSheetBinding
import com.dorrelin.android.v2.models.DeactivateAccReasons
import com.dorrelin.android.v2.ui.activities.HelpActivity
import com.dorrelin.android.v2.ui.activities.SettingsActivity
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.viewmodels.ItemDetailsViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DeactivateAccBottomFragment : Hilt_DeactivateAccBottomFragment() {

    /**
     * Supplies the stored locale passed to the spinner adapter.
     */
    @Inject
    lateinit var appPreferences: AppPreferences
    private val viewModel: ItemDetailsViewModel by viewModels()
    private lateinit var binding: FragmentDeactivateAccBottomSheetBinding
    private lateinit var mAlertDialog: Dialog
    /**
     * Spinner positions map one-to-one to indexes in this list, so its order must match
     * addReasons.
     */
    private var reasonsArrayList: ArrayList<DeactivateAccReasons> = ArrayList()
    private lateinit var spinnerAdapter: DeactivateAccSpinnerAdapter
    /**
     * Stays null until a real reason is picked and is passed unchanged to deactivateUserAcc.
     */
    private var selectedReason: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inflater = LayoutInflater.from(requireActivity())
        // Inflated with a null root because the view only gets a parent when the dialog shows it.
        val dialogView: View = inflater.inflate(R.layout.loading_dialog, null)
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        // Back presses and outside taps cannot close this dialog.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(dialogView)
        mAlertDialog = dialogBuilder.create()

        val gifImage = dialogView.findViewById<ImageView>(R.id.loadingGif)
        gifImage.loadLoadingGif()

        // A transparent window background leaves only the inflated layout visible.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Must run before the adapter is created, because the adapter is given this list.
        addReasons()
        // The locale is read with null as the second argument.
        spinnerAdapter = DeactivateAccSpinnerAdapter(context, reasonsArrayList, appPreferences.getString(AppPreferences.Key.LOCALE, null))
        binding.reasonsSpinner.adapter = spinnerAdapter

        binding.btnDeactivateAcc.setOnClickListener {
            // Deactivation goes ahead only when the checkbox is ticked; otherwise a short message
            // asks for confirmation.
            if (binding.checkBox.isChecked) {
                // The sheet closes first. The host is then tried as HelpActivity and, failing
                // that, as SettingsActivity; if it is neither, nothing is called.
                dismiss()
                (activity as? HelpActivity)?.deactivateUserAcc(selectedReason) ?: (activity as? SettingsActivity)?.deactivateUserAcc(selectedReason)
            } else {
                // The message is anchored to a view inside the sheet, so it appears over the sheet
                // itself.
                Snackbar.make(binding.contextMenuItemSnackbarHost, getString(R.string.please_confirm_deactivate_acc), Snackbar.LENGTH_SHORT).show()
            }
        }

        binding.reasonsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the "select a reason" placeholder
                if(position == 0){
                    selectedReason = null
                }else{
                    // The stored value is the reason's display text. For example, position 2 gives
                    // the third entry added in addReasons.
                    selectedReason = reasonsArrayList[position].subject
                }
            }

            // The previous selection is kept as it is.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }

    /**
     * Adds eight entries: the placeholder at index 0, then seven real reasons. Text comes from
     * string resources in the current locale.
     */
    private fun addReasons(){
        reasonsArrayList.add(DeactivateAccReasons(getString(R.string.select_a_reason)))
        reasonsArrayList.add(DeactivateAccReasons(getString(R.string.i_m_not_using_this_account_anymore)))
        reasonsArrayList.add(DeactivateAccReasons(getString(R.string.i_have_another_account)))
        reasonsArrayList.add(DeactivateAccReasons(getString(R.string.i_want_to_create_a_new_account)))
        reasonsArrayList.add(DeactivateAccReasons(getString(R.string.account_security_concerns_unauthorized_activity)))
        reasonsArrayList.add(DeactivateAccReasons(getString(R.string.privacy_concerns)))
        reasonsArrayList.add(DeactivateAccReasons(getString(R.string.i_have_open_issues_with_cartlow)))
        reasonsArrayList.add(DeactivateAccReasons(getString(R.string.i_don_t_want_to_provide_a_reason)))
    }

    /**
     * This is a method from the LifeCycle which inflate the Layout for the Fragment.
     * Here we get all our view from binding. And make sure we inflate our layout from DataBinding
     * @param: We pass the arguments from the onCreate() method of Fragment with **inflate**,
     * **container**, and **saveInstasnceState**.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        this.binding = DataBindingUtil.inflate<FragmentDeactivateAccBottomSheetBinding>(
            inflater, R.layout.fragment_deactivate_acc_bottom_sheet, container, false
        )
        // The binding is assigned here, before onViewCreated reads it.
        return binding.root
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet's container is looked up only after the dialog is shown; the non-null
        // assertion below throws if it is missing. For example, a screen 2400 px tall gives a peek
        // height of 1920 px.
        dialog.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
            val displayMetrics = requireActivity().resources.displayMetrics
            // Peek at 80% of the screen height
            val height = (displayMetrics.heightPixels * 0.8).toInt()
            BottomSheetBehavior.from(bottomSheet!!).peekHeight = height
        }
        return dialog
    }

    companion object {
        const val TAG = "DeactivateAccBottomFragment"
    }
}
