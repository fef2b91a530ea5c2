/*
 * Shows one dispute's details and its paged chat, and lets the user send text messages with an
 * optional image attachment or cancel the dispute. onCreate reads the dispute ID, amount, currency
 * and image from the intent extras and the user ID and locale from AppPreferences, builds the chat
 * adapter, wires the buttons and starts loading chat pages. Sending, cancelling and uploading each
 * go through DisputeViewModel, and this screen observes the LiveData each one reports on. A
 * finished upload stores the image path in attachment, which the next send carries and a
 * successful send clears; a successful cancel returns RESULT_OK and closes the screen.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.DisputeChatAdapter
import com.dorrelin.android.v2.databinding.ActivityViewDisputeBinding
import com.dorrelin.android.v2.listeners.ConfirmationDialogListener
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.DisputeCancelRequest
import com.dorrelin.android.v2.network.requests.DisputeChatRequest
import com.dorrelin.android.v2.network.requests.DisputeSendMessageRequest
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.loadRoundedProfileImage
import com.dorrelin.android.v2.utils.showConfirmationDialog
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.DisputeViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.github.dhaval2404.imagepicker.ImagePicker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

/**
 * Hilt generates Hilt_ViewDisputeActivity on top of LocaleAwareCompatActivity and injects
 * appPreferences during super.onCreate, so appPreferences must not be read before that call.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class ViewDisputeActivity : Hilt_ViewDisputeActivity() {
    private val viewModel: DisputeViewModel by viewModels()

    private lateinit var binding: ActivityViewDisputeBinding
    /**
     * Bundle.getInt yields 0 when extras exist but lack the key, so this is null only when the
     * intent has no extras at all.
     */
    var disputeID:Int?= null
    var userID:String?=null
    var amount:String?=null
    var currency:String?=null
    var storeImage:String?=null
    var attachment:String?=null

    /**
     * Set only when a user ID is stored, so every use first checks isInitialized.
     */
    lateinit var adapter : DisputeChatAdapter
    /**
     * Holds the running paging collector so that a reload can cancel it before starting another.
     */
    private var chatJob: Job? = null

    @Inject lateinit var appPreferences: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_dispute)
        fireEventLog("Dispute Detail", "screen_view_dispute_details")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_dispute)

        // The user ID decides whether the chat adapter exists at all, and it is sent with every
        // chat, message and cancel request.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        disputeID = intent.extras?.getInt("disputeID")
        amount = intent.extras?.getString("amount")
        currency = intent.extras?.getString("currency")
        storeImage = intent.extras?.getString("image")

        binding.itemID.text = "ID: ${disputeID}"
        binding.tvTotalCurrency.text = currency
        binding.tvTotalPayableAmount.text = amount
        binding.itemImage.loadRoundedProfileImage(storeImage)

        // In the Arabic locale the layout runs right to left, so the back button shows a
        // forward-pointing arrow.
        if(appPreferences.getString(AppPreferences.Key.LOCALE)== LocaleAwareCompatActivity.LOCALE_AR){
            binding.backBtn.setImageResource(R.drawable.ic__arrow_forward)
        }else{
            binding.backBtn.setImageResource(R.drawable.ic_arrow_black_left)
        }



        if (userID != null) {
            // The locale falls back to "en" when none is stored, and the adapter gets both the
            // user ID and the locale.
            appPreferences.getString(AppPreferences.Key.LOCALE,"en")?.let { adapter = DisputeChatAdapter(userID!!, it) }
        }
        if (::adapter.isInitialized) binding.rvChat.adapter = adapter

        binding.sendBtn.setOnClickListener {
            val message = binding.etChatMessage.text.toString()
            // Only the text is checked, so an attachment cannot be sent without some text, and
            // whitespace alone passes.
            if(message.isEmpty()){
                binding.etChatMessage.error = getString(R.string.required)
                return@setOnClickListener
            }
            sendMessage(message)
        }
        binding.cancelBtn.setOnClickListener {
            // Only the Yes button acts; No simply closes the dialog.
            showConfirmationDialog(
                getString(R.string.confirm),
                getString(R.string.do_you_really_want_cancel_the_dispute),
                getString(R.string.yes),
                getString(R.string.no),
                R.color.colorAccent,
                object: ConfirmationDialogListener {
                    override fun onPositiveButtonClicked() {
                        cancelDispute()
                    }
                    override fun onNegativeButtonClicked() {
                    }
                }
            )
        }

        // The picked image comes back through onActivityResult under IMAGE_REQ_CODE.
        binding.attachBtn.setOnClickListener {
            ImagePicker.with(this)
                .cropSquare() // this will crop the image to make it square
                .setImageProviderInterceptor { imageProvider -> //Intercept ImageProvider
                    Timber.d("Selected ImageProvider: " + imageProvider + ".name")
                }
                .compress(1024) // final image size will be less than 1 MB(Optional)
                .maxResultSize(512, 512) // final image resolution
                .start(IMAGE_REQ_CODE)
        }

        disputeChatRequest()
    }


    private fun disputeChatRequest() {
        // Without an adapter there is nothing to submit pages to, so the chat never loads for a
        // user with no stored ID.
        if (!::adapter.isInitialized) return
        chatJob?.cancel()
        chatJob = lifecycleScope.launch {
            // Each call cancels the previous collector and starts a new one; collectLatest drops the handling of a page set as
            // soon as a newer one arrives. Pages hold 24 messages.
            viewModel.getDisputeChatResponse(DisputeChatRequest(offset = 0, userID = userID,disputeID = disputeID,limit = 24)).collectLatest {
                adapter.submitData(it)
            }
        }
    }

    private fun sendMessage(message: String) {
        // The observer is attached only on the first send, and later sends reuse it.
        if (!viewModel.sendDisputeMessageResponse.hasObservers()) viewModel.sendDisputeMessageResponse.observe(this,
            Observer { outcome: Resource<StatusMessageResponse> ->

                when (outcome) {
                    is Resource.Success -> {
                        val data = outcome.value
                        // For a String, toBoolean is true only for the text "true" in any letter
                        // case, so any other status leaves the input and attachment as they are.
                        val status = data.status.toBoolean()
                        if (status) {
                            binding.etChatMessage.setText("")
                            attachment = null
                            // After a successful send the chat is reloaded from offset 0, so the
                            // new message shows up.
                            disputeChatRequest()
                        }
                    }
                    is Resource.Failure -> {
                        handleApiErrorWithToast(outcome)
                    }
                    Resource.Loading -> {

                    }
                }
            })
        // attachment is the image path from the last successful upload not yet sent, or null, and is sent along
        // with the text.
        viewModel.getDisputeSendMessageResponse(DisputeSendMessageRequest(attachment, userID, disputeID, message))
    }

    /**
     * Not private, because the confirmation dialog's listener calls it.
     */
    fun cancelDispute() {
        // As in sendMessage, the observer is attached once and serves every later cancel attempt.
        if (!viewModel.cancelDisputeResponse.hasObservers()) viewModel.cancelDisputeResponse.observe(this,
            Observer { outcome: Resource<StatusMessageResponse> ->

                when (outcome) {
                    is Resource.Success -> {
                        val data = outcome.value
                        val status = data.status.toBoolean()
                        if (status) {
                            toast("Cancelled Successfully")
                            val returnIntent = Intent()
                            // RESULT_OK with an empty intent lets the calling screen know the
                            // dispute changed.
                            setResult(RESULT_OK, returnIntent)
                            finish()
                        } else {
                            // A false status keeps the screen open and shows the server's message,
                            // if there is one.
                            data.message?.let { toast(it) }
                        }
                    }
                    is Resource.Failure -> {
                        handleApiErrorWithToast(outcome)
                    }
                    Resource.Loading -> {

                    }
                }
            })
        val request = DisputeCancelRequest(userID = userID,disputeID = disputeID,"resolve")
        viewModel.getCancelDisputeResponse(request)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on resultCode first. A RESULT_OK carrying any other request code is ignored,
        // and any code other than OK or ERROR shows "Cancelled", whatever the request was.
        when (resultCode) {
            RESULT_OK -> if (requestCode == IMAGE_REQ_CODE) {

                Timber.e("Path:" + ImagePicker.getFilePath(data))
                // Throws if the picker reports success but returns no file.
                val file = ImagePicker.getFile(data)!!
                // The type part carries the text of the selfie string resource, and the file goes
                // under the form field "images" with its own file name.
                val typePart = getString(R.string.selfie).toRequestBody("multipart/form-data".toMediaTypeOrNull())
                val filePart = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                observeUploadIDImage(
                    typePart,
                    MultipartBody.Part.createFormData("images", file.name, filePart)
                )
            }
            ImagePicker.RESULT_ERROR -> {
                toast(ImagePicker.getError(data))
            }
            else -> {
                toast("Cancelled")
            }
        }

    }

    /**
     * Uploads the picked image and reports the outcome. On success it keeps the returned path in
     * attachment for the next message rather than sending it at once.
     */
    private fun observeUploadIDImage(
        type: RequestBody,
        image: MultipartBody.Part
    ) {

        val uploadUrl= "https://api.shop.example/imageuploadapi.php"

        // The upload starts before the observer is attached, and LiveData hands a newly attached
        // observer its latest value.
        viewModel.uploadIDImage(uploadUrl,
            type,
            image
        )

        // Attached only once, so each later upload reuses the same observer.
        if (!viewModel.uploadIDImage.hasObservers()) viewModel.uploadIDImage.observe(this, Observer{ response ->

            when (response) {
                is Resource.Success -> {
                    val data = response.value

                    if (data.status.toBoolean()) {
                        // If the response holds no image, attachment becomes null even though the
                        // toast still says it was added.
                        attachment = data.result?.image
                        toast(getString(R.string.attachment_added))
                    } else {
                        data.message?.let { toast(it) }
                    }

                }

                is Resource.Failure -> {
                    handleApiErrorWithToast(response)
                }

                is Resource.Loading -> toast("Uploading image...")
            }
        })
    }

    companion object{
        /**
         * Request code that onActivityResult matches to tell image picker results apart.
         */
        const val IMAGE_REQ_CODE=105
    }

}
