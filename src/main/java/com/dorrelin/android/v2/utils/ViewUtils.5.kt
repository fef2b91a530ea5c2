package com.dorrelin.android.v2.utils

import androidx.appcompat.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ConfirmationDialogLayoutBinding
import com.dorrelin.android.v2.databinding.ForgotPassDialogLayoutBinding
import com.dorrelin.android.v2.databinding.PdpConditionsDialogBinding
import com.dorrelin.android.v2.databinding.SimpleAlertDialogAlliginedLayoutBinding
import com.dorrelin.android.v2.databinding.SimpleAlertDialogLayoutBinding
import com.dorrelin.android.v2.listeners.ConfirmationDialogListener
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.models.itemdetailsmodel.Grade
import com.dorrelin.android.v2.ui.activities.WebViewActivity

fun Fragment.showSimpleAlignedAlertDialog(message: String){
    val binding = DataBindingUtil.inflate<SimpleAlertDialogAlliginedLayoutBinding>(
        LayoutInflater.from(requireContext()),
        R.layout.simple_alert_dialog_alligined_layout, null, false
    )
    val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()).setView(binding.root)

    builder.setCancelable(true)
    // Views from the binding stay live after show(), so filling in text afterwards still updates
    // the shown dialog.
    val dialog = builder.show()
    binding.tvDescription.text = message

    // Drops the default dialog frame so only the inflated layout's own background is drawn.
    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
}

fun Fragment.showPdpConditionsDialog(message: String, heading: String, webUrl: String?){
    val binding = DataBindingUtil.inflate<PdpConditionsDialogBinding>(
        LayoutInflater.from(requireContext()),
        R.layout.pdp_conditions_dialog, null, false
    )
    val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()).setView(binding.root)

    builder.setCancelable(true)
    val dialog = builder.show()
    binding.tvHeading.text = heading
    binding.tvDescription.text = message
    // The dialog stays open when the web page is launched. A null webUrl is passed on in the extra
    // unchanged.
    binding.tvLearnMore.setOnClickListener {
        // Resolved at click time, so this throws if the fragment has been detached while the
        // dialog is still open.
        val context = requireContext()
        context.startActivity(Intent(context, WebViewActivity::class.java).apply {
            putExtra("webUrl", webUrl)
        }, null)
    }

    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
}

fun Activity.showSimpleAlignedAlertDialog(message: String){
    val binding = DataBindingUtil.inflate<SimpleAlertDialogAlliginedLayoutBinding>(
        LayoutInflater.from(this),
        R.layout.simple_alert_dialog_alligined_layout, null, false
    )
    val builder: AlertDialog.Builder = AlertDialog.Builder(this).setView(binding.root)

    builder.setCancelable(true)
    val dialog = builder.show()
    binding.tvDescription.text = message

    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
}

fun Fragment.showSimpleAlertDialog(message: String){
    val binding = DataBindingUtil.inflate<SimpleAlertDialogLayoutBinding>(
        LayoutInflater.from(requireContext()),
        R.layout.simple_alert_dialog_layout, null, false
    )
    val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()).setView(binding.root)

    builder.setCancelable(true)
    val dialog = builder.show()
    binding.tvDescription.text = message

    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
}

fun Activity.showSimpleAlertDialog(message: String){
    val binding = DataBindingUtil.inflate<SimpleAlertDialogLayoutBinding>(
        LayoutInflater.from(this),
        R.layout.simple_alert_dialog_layout, null, false
    )
    val builder: AlertDialog.Builder = AlertDialog.Builder(this).setView(binding.root)

    builder.setCancelable(true)
    val dialog = builder.show()
    binding.tvDescription.text = message

    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
}

fun Fragment.showAlertDialog(title: String, message: String, okayClickListener: OkayClickListener) {
    val binding = DataBindingUtil.inflate<ForgotPassDialogLayoutBinding>(
        LayoutInflater.from(context),
        R.layout.forgot_pass_dialog_layout, null, false
    )

    val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()).setView(binding.root)

    // Back and outside taps cannot close this dialog, so btnOk is the only way out and
    // onOkayClicked always runs before it closes.
    builder.setCancelable(false)
    val dialog = builder.show()
    binding.tvTitle.text = title
    binding.tvDescription.text = message
    binding.btnOk.setOnClickListener { view ->
        okayClickListener.onOkayClicked()
        dialog.dismiss()
    }

    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
}


/**
 * Calls the listener first and dismisses second; the dismiss then fires dialogDismissed too, so a
 * button tap reports both its own callback and dialogDismissed. Cancelling with back or an outside
 * tap stays possible (no setCancelable call) and reports only dialogDismissed.
 */
fun Activity.showConfirmationDialog(title: String, message : String,
                                    positiveButtonText : String, negativeButtonText : String?
                                    , titleColor : Int, listener : ConfirmationDialogListener){

    val builder : android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(this)
    val binding = DataBindingUtil.inflate<ConfirmationDialogLayoutBinding>(layoutInflater,
        R.layout.confirmation_dialog_layout, null, false)
    builder.setView(binding.root)

    val dialog = builder.show()

    binding.tvTitle.text = title
    binding.tvDescription.text = message
    binding.btnYes.text = positiveButtonText
    // A null label only leaves the button text empty; the button stays visible and clickable.
    binding.btnNo.text = negativeButtonText
    binding.tvTitle.setTextColor(ContextCompat.getColor(this, titleColor))

    binding.btnYes.setOnClickListener { view -> listener.onPositiveButtonClicked()
        dialog.dismiss()
    }

    binding.btnNo.setOnClickListener { view -> listener.onNegativeButtonClicked()
        dialog.dismiss()
    }

    dialog.setOnDismissListener { listener.dialogDismissed() }

    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

/**
 * Unlike the Activity version, this dismisses before calling the listener and sets no dismiss
 * listener, so dialogDismissed is never called from here.
 */
fun Fragment.showConfirmationDialog(title: String, message : String,
                                    positiveButtonText : String, negativeButtonText : String,
                                    titleColor : Int, listener : ConfirmationDialogListener){

    val builder : android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(context)
    val binding = DataBindingUtil.inflate<ConfirmationDialogLayoutBinding>(layoutInflater,
        R.layout.confirmation_dialog_layout, null, false)
    builder.setView(binding.root)

    val dialog = builder.show()

    binding.tvTitle.text = title
    binding.tvDescription.text = message
    binding.btnYes.text = positiveButtonText
    binding.btnNo.text = negativeButtonText
    binding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), titleColor))

    binding.btnYes.setOnClickListener { view ->
        dialog.dismiss()
        listener.onPositiveButtonClicked()
    }

    binding.btnNo.setOnClickListener { view ->
        dialog.dismiss()
        listener.onNegativeButtonClicked()
    }

    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}


fun View.startFlashAnimation(){
    // Fades from opaque to invisible over 1000 ms, and REVERSE fades back, so one full blink takes
    // 2 s and repeats until stopFlashAnimation.
    val flashAnimation = AlphaAnimation(1.0f, 0.0f)
    flashAnimation.duration = 1000L // time duration in ms
    flashAnimation.interpolator = LinearInterpolator()
    flashAnimation.repeatCount = Animation.INFINITE
    flashAnimation.repeatMode = Animation.REVERSE
    this.startAnimation(flashAnimation)
}


fun View.stopFlashAnimation(){
    // The animated alpha is not kept, so the view returns to its own alpha.
    this.clearAnimation()
}

/**
 * Builds a new Grade on each call. Ids 11 to 14, 20 and anything above 25 fall through to the "Not
 * available" entry.
 */
fun generateGrades(gradeID : Int): Grade {
    val grade = Grade()
    when(gradeID){
        9 -> {
            grade.id = "9"
            grade.cond = "Renewed by manufacturer"
            grade.color = "#ff671b"
            grade.grade = "Refurbished A"
            grade.gradeAr ="A مجدد "
            return grade
        }

        10 -> {
            grade.id = "10"
            grade.cond = "Renewed by manufacturer"
            grade.color = "#ff671b"
            grade.grade = "Refurbished B"
            grade.gradeAr ="B مجدد "
            return grade
        }

        15 -> {
            grade.id = "15"
            grade.cond = "Renewed by Cartlow"
            grade.color = "#ff671b"
            grade.grade = "Refurbished B"
            grade.gradeAr ="B مجدد "
            return grade
        }

        16 -> {


            grade.id = "16"
            grade.cond = "Like New"
            grade.color = "#f6b221"
            grade.grade = "Open-box"
            grade.gradeAr ="مفتوح العلبة"
            return grade

        }

        // 17 and 18 give the same fields apart from id, as do 16 and 23.
        17 -> {
            grade.id = "17"
            grade.cond = "Sealed"
            grade.color = "#FF0000"
            grade.grade = "Clearance"
            grade.gradeAr ="تصفية"
            return grade

        }

        18 -> {
            grade.id = "18"
            grade.cond = "Sealed"
            grade.color = "#FF0000"
            grade.grade = "Clearance"
            grade.gradeAr ="تصفية"
            return grade

        }
        19 -> {
            grade.id = "19"
            grade.cond = "Damaged Box"
            grade.color = "#FF0000"
            grade.grade = "Clearance"
            grade.gradeAr ="تصفية"
            return grade

        }
        21 -> {
            grade.id = "21"
            grade.cond = "Slightly used"
            grade.color = "#5bba48"
            grade.grade = "Pre-owned A"
            grade.gradeAr ="محدود الاستعمال"
            return grade
        }

        22 -> {
            grade.id = "22"
            grade.cond = "Fairly Used"
            grade.color = "#5bba48"
            grade.grade = "Pre-owned B"
            grade.gradeAr ="محدود الاستعمال"
            return grade
        }

        23 -> {
            grade.id = "23"
            grade.cond = "Like New"
            grade.color = "#f6b221"
            grade.grade = "Open-box"
            grade.gradeAr ="مفتوح العلبة"
            return grade

        }
        24 -> {
            grade.id = "24"
            grade.cond = "Renewed by Cartlow"
            grade.color = "#ff671b"
            grade.grade = "Refurbished A"
            grade.gradeAr ="A مجدد"
            return grade
        }

        // Same cond and Arabic label as 22, but grade has no letter.
        25 -> {
            grade.id = "25"
            grade.cond = "Fairly Used"
            grade.color = "#5bba48"
            grade.grade = "Pre-owned"
            grade.gradeAr ="محدود الاستعمال"
            return grade
        }


        else -> {
            // id, cond and color are empty here, so a caller must check before parsing color;
            // Color.parseColor throws on an empty string.
            grade.id = ""
            grade.cond = ""
            grade.color = ""
            grade.grade = "Not available"
            grade.gradeAr =""
            return grade
        }
    }

}
