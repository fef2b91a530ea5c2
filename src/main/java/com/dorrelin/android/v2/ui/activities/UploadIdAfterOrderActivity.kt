/*
 * Collects an ID image and a cardholder name after an order is placed, uploads them through
 * MyCartViewModel and then opens OrderSuccessfullActivity in a fresh task. The image comes either
 * from the system photo picker or from ImagePicker, and each path fills the shared type and body
 * fields that the Next button later reads. A previously stored ID URL and name from AppPreferences
 * prefill the screen, so that unchanged data skips the upload. A successful upload saves the
 * returned URL and name back to preferences and clears the cached cart before navigating.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.appcompat.app.AppCompatActivity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivityUploadIdAfterOrderBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.responses.UploadIDResponse
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadImage
import com.dorrelin.android.v2.utils.loadImageBitMap
import com.dorrelin.android.v2.utils.loadImageFile
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.MyCartViewModel
import com.github.dhaval2404.imagepicker.ImagePicker

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
class UploadIdAfterOrderActivity : Hilt_UploadIdAfterOrderActivity(), OkayClickListener {
    @Inject
    lateinit var appPreferences : AppPreferences
    /**
     * Holds the loading dialog built in onCreate; uploadID shows it on Loading and dismisses it on
     * Success or Failure, so it must be created before any upload starts.
     */
    private lateinit var binding: ActivityUploadIdAfterOrderBinding
    private val viewModel by viewModels<MyCartViewModel>()
    private lateinit var mAlertDialog: Dialog
    /**
     * Non-null only when preferences already hold an uploaded ID, meaning IDImg shows a stored ID
     * rather than nothing.
     */
    private var customerIDURL: String? = null
    var userID: String? = null
    /**
     * Saved name that the Next handler compares with the current text to tell whether the user
     * changed anything.
     */
    private var oldName: String? = null
    /**
     * Set together with type wherever an image is prepared, so a non-null body means an image is
     * ready to send and type is non-null too.
     */
    private var body : MultipartBody.Part? = null
    private var type : RequestBody? = null
    private var orderID: String? = null
    var needsUploadMsg : String? = null
    private var parentOrderID: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_upload_id_after_order
        )
        needsUploadMsg = intent.extras?.get("NEEDS_UPLOAD_ID_MESSAGE") as String?
        binding.uploadIDMsg.text = needsUploadMsg
        binding.closeBtn.setOnClickListener{
            binding.orderPlacedLay.hide()
        }
        // Non-cancelable progress dialog with a transparent window background, so only the
        // inflated loading layout is visible.
        val mDialogView = LayoutInflater.from(this).inflate(R.layout.loading_dialog, null)
        val mBuilder = AlertDialog.Builder(this)
        mBuilder.setCancelable(false)
        mBuilder.setView(mDialogView)
        mAlertDialog = mBuilder.create()
        val loadingImg : ImageView = mDialogView.findViewById(R.id.loadingGif)
        loadingImg.loadLoadingGif()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        userID = appPreferences.getString(AppPreferences.Key.USER_ID,null)
        orderID = intent.extras?.getString("orderId")
        parentOrderID = intent.extras?.getString("PARENT_ORDER_ID")
        // Prefills the image and name from the last successful upload, which lets the first Next
        // branch skip the network entirely.
        if(appPreferences.getString(AppPreferences.Key.CUSTOMER_ID_URL,null) != null){
            customerIDURL = appPreferences.getString(AppPreferences.Key.CUSTOMER_ID_URL,null)
            binding.IDImg.loadImage(appPreferences.getString(AppPreferences.Key.CUSTOMER_ID_URL,null))
        }
        if(appPreferences.getString(AppPreferences.Key.ID_NAME,null) != null){
            oldName = appPreferences.getString(AppPreferences.Key.ID_NAME,null)
            binding.etCardHolderName.setText(appPreferences.getString(AppPreferences.Key.ID_NAME,null))
        }
        // Branches are checked in order. With stored URL and name "A", typing "A" and picking
        // nothing takes the first branch with no upload. Changing the name to "B" without a new
        // image reaches the third branch, which re-uploads the displayed image.
        binding.nextBtn.setOnClickListener{
            if(binding.etCardHolderName.text?.toString() == oldName && body == null && customerIDURL != null) {
                viewModel.clearCachedCart()
                val intent = Intent(this, OrderSuccessfullActivity::class.java)
                intent.putExtra("orderId", orderID)
                intent.putExtra("PARENT_ORDER_ID", parentOrderID)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                overridePendingTransition(R.anim.stay, R.anim.slide_down)
            }
            else if(body != null && !binding.etCardHolderName.text?.trim().isNullOrEmpty()){
                uploadID(type!!,body!!,binding.etCardHolderName.text?.trim().toString())
            }
            else if(customerIDURL != null && !binding.etCardHolderName.text?.trim().isNullOrEmpty()){
                // Requires IDImg's drawable to be a BitmapDrawable; the cast throws for any other
                // drawable type.
                val bitmap = (binding.IDImg.drawable as BitmapDrawable).bitmap
                val name = binding.etCardHolderName.text?.trim().toString()
                type = getString(R.string.user).toRequestBody("multipart/form-data".toMediaTypeOrNull())
                val file : File? = bitmapToFile(bitmap)
                if(file != null) {
                    val imageRequectBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    body = MultipartBody.Part.createFormData("image", file.name, imageRequectBody)
                    uploadID(type!!, body!!, name)
                }
            }
            else if(!binding.etCardHolderName.text?.trim().isNullOrEmpty() && (customerIDURL == null || body == null)) {
                showAlertDialog(
                    getString(R.string.alert),
                    getString(R.string.upload_your_id),
                    this
                )
            }
            else {
                // Only an empty or blank name reaches this branch.
                binding.etCardHolderName.error = getString(R.string.required)
            }
        }
        binding.btnUploadImg.setOnClickListener{
            // API 33 and above use the system photo picker; older versions fall back to
            // ImagePicker, whose result arrives in onActivityResult.
            if(Build.VERSION.SDK_INT > 32){
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            else {
                openImagePicker()
            }
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into app-private storage. Write errors are only
     * logged, so the returned file may be empty or partial. The name has one-second resolution, so
     * two calls within the same second write to the same path.
     */
    private fun bitmapToFile(bitmap: Bitmap): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val file = File(applicationContext.filesDir, "temp_file_ $timeStamp" + ".jpg")
        try {
            val out: OutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
        } catch (e: Exception) {
            Log.e(this.javaClass.simpleName, "Error writing bitmap", e)
        }
        return file
    }


    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * which registerForActivityResult requires.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: $uri")
            // Below API 28 the MediaStore bitmap loader is used; from API 28 onward ImageDecoder
            // decodes the URI.
            val bitmap = if (Build.VERSION.SDK_INT < 28) {
                MediaStore.Images.Media.getBitmap(
                    this.contentResolver,
                    uri
                )
            } else {
                val source = ImageDecoder.createSource(this.contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            }
            // A mutable ARGB_8888 copy is made, and this same copy is both displayed and written
            // to the upload file.
            val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            binding.IDImg.loadImageBitMap(result)
            val file : File? = bitmapToFile(result)
            type = getString(R.string.user).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val imageRequectBody = file?.let { it.asRequestBody("multipart/form-data".toMediaTypeOrNull()) }
            body = imageRequectBody?.let { MultipartBody.Part.createFormData("image", file?.name, it) }
        } else {
            Log.d("PhotoPicker", "No media selected")
        }
    }

    /**
     * Starts the picker with a square crop, compress(1024) and a 512 by 512 size cap; request code
     * 55 is what onActivityResult checks for.
     */
    private fun openImagePicker() {
        ImagePicker.with(this)
            .cropSquare()
            .setImageProviderInterceptor { imageProvider ->
                Timber.d("Selected ImageProvider: ${imageProvider.name}")
            }
            .compress(1024)
            .maxResultSize(
                512,
                512
            )
            .start(55)
    }

    /**
     * Only an OK result with code 55 is handled. RESULT_ERROR shows a toast for any request code,
     * and cancellations fall through silently.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                if(requestCode == 55) {
                    // The picker is expected to return a file on RESULT_OK; the !! throws if it
                    // does not.
                    val file = ImagePicker.getFile(data)!!
                    type = getString(R.string.user).toRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                    )
                    val imageRequectBody =
                        file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    body = MultipartBody.Part.createFormData("image", file.name, imageRequectBody)
                    binding.IDImg.loadImageFile(file)
                }
            }
            ImagePicker.RESULT_ERROR -> {
                toast(ImagePicker.getError(data))
            }
        }
    }

    /**
     * Sends userID, the type, the image part and the name as multipart form parts. The request is
     * issued only when userID is non-null, though the observer is attached either way.
     */
    private fun uploadID(type: RequestBody, image: MultipartBody.Part, idName: String){
        var imgName: RequestBody? = null
        if (userID != null) {
            imgName = userID!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }
        val name = idName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        imgName?.let { viewModel.uploadVerificationIDImageRequest(type, it,image,name) }
        // Observers are removed first so repeated Next presses do not stack observers that would
        // each toast and navigate.
        viewModel.uploadVerificationIDImage.removeObservers(this)
        viewModel.uploadVerificationIDImage.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    // status is parsed with String.toBoolean, which is true only for "true" in any
                    // letter case; any other value shows the server message.
                    if (it.value.status.toBoolean()) {
                        toast(getString(R.string.id_uploaded_successfully))
                        if(it.value.customer_id_url != null){
                            // Persisting the returned URL and name means the next visit prefills
                            // them, and Next can then skip the upload.
                            appPreferences.put(AppPreferences.Key.CUSTOMER_ID_URL,it.value.customer_id_url)
                        }
                        if(it.value.idName != null){
                            appPreferences.put(AppPreferences.Key.ID_NAME,it.value.idName)
                        }
                        viewModel.clearCachedCart()
                        val intent = Intent(this, OrderSuccessfullActivity::class.java)
                        intent.putExtra("orderId", orderID)
                        intent.putExtra("PARENT_ORDER_ID", parentOrderID)
                        // Clearing the task means back navigation cannot return to this screen or
                        // the cart.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        overridePendingTransition(R.anim.stay, R.anim.slide_down)
                    }
                    else
                        it.value.message?.let { it1 -> toast(it1) }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                Resource.Loading -> {
                    mAlertDialog.show()
                    toast("Uploading image...")
                }
            }
        }
    }
    override fun onOkayClicked() {
    }

    /**
     * super is not called, so the system back action does nothing here.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
