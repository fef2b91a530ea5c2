/*
 * Lets the user attach an identity-document image and a holder name, then uploads both as a
 * multipart request through SettingsActivityViewModel. A new image comes either from the system
 * photo picker (API above 32) or from the ImagePicker library. Both paths store the parts in the
 * shared `type` and `body` fields, which the save button reads. If no new image was picked but a
 * saved ID URL exists, save re-encodes the displayed bitmap to a JPEG file and uploads that. The
 * upload result is observed from the view model, which shows or dismisses a loading dialog and, on
 * success, stores the returned URL in AppPreferences.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.appcompat.app.AppCompatActivity

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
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
import com.dorrelin.android.v2.databinding.ActivityUploadIdBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.responses.UploadIDResponse
import com.dorrelin.android.v2.utils.errorToast
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.loadImage
import com.dorrelin.android.v2.utils.loadImageBitMap
import com.dorrelin.android.v2.utils.loadImageFile
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.successToast
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.SettingsActivityViewModel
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
class UploadIDActivity : Hilt_UploadIDActivity(), OkayClickListener{
    private val  viewModel: SettingsActivityViewModel by viewModels()
    /**
     * Set only in onCreate from preferences, and a successful upload does not update it, so it
     * reflects the ID saved before this screen opened and selects the second save branch.
     */
    private var customerIDURL: String? = null
    var userID: String? = null

    private lateinit var mAlertDialog: Dialog
    private lateinit var binding: ActivityUploadIdBinding

    @Inject
    lateinit var appPreferences: AppPreferences
    /**
     * Photo-picker callback: decodes the chosen URI to a bitmap, shows it, writes it to a JPEG in
     * filesDir, and fills `type` and `body` from that file; a null URI (picker closed) leaves both
     * fields unchanged.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        // Callback is invoked after the user selects a media item or closes the photo picker.
        if (uri != null) {
            // ImageDecoder needs API 28, so older devices use the deprecated MediaStore call.
            val bitmap: Bitmap =  if (Build.VERSION.SDK_INT < 28) {
                MediaStore.Images.Media.getBitmap(contentResolver, uri)
            } else {
                val source = ImageDecoder.createSource(this.contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            }
            // Copying gives a mutable ARGB_8888 bitmap no matter which config the decoder chose;
            // this copy is the one shown and compressed.
            val bitmapFinall = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            binding.IDImg.loadImageBitMap(bitmapFinall)
            val file: File = bitmapToFile(bitmapFinall)

            type = getString(R.string.user).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val requestFileToUpload: RequestBody =
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

            // The image goes under the form field name "image"; a non-null `body` is what lets the
            // first save branch upload.
            body = MultipartBody.Part.createFormData("image", file.name, requestFileToUpload)
        } else {
            Log.d("PhotoPicker", "No media selected")
        }
    }

    /**
     * Shared between the two picker callbacks and the save click; both stay null until an image is
     * picked or the saved-URL branch builds them.
     */
    private var body: MultipartBody.Part? = null
    private var type: RequestBody? = null

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must exist before any listener or picker callback runs, since all of them write
        // to `binding.IDImg`.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_upload_id)

        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.loading_dialog, null)
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(dialogView)

        // Not cancellable, so it stays up until a Success or Failure result dismisses it.
        mAlertDialog = dialogBuilder.create()
        val image_button = dialogView.findViewById<ImageView>(R.id.loadingGif)
        image_button.loadLoadingGif()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        userID = appPreferences.getString(AppPreferences.Key.USER_ID,null)
        if(appPreferences.getString(AppPreferences.Key.CUSTOMER_ID_URL,null) != null ){

            customerIDURL = appPreferences.getString(AppPreferences.Key.CUSTOMER_ID_URL,null)
            binding.IDImg.loadImage(appPreferences.getString(AppPreferences.Key.CUSTOMER_ID_URL,null))
        }
        if(appPreferences.getString(AppPreferences.Key.ID_NAME,null) != null ){
            binding.etCardHolderName.setText(appPreferences.getString(AppPreferences.Key.ID_NAME,null))
        }

        binding.saveBtn.setOnClickListener {
            // Branch order: a picked image plus a non-blank name uploads at once; otherwise a
            // saved URL plus a name re-uploads the displayed image; otherwise the name is
            // validated. The three-character minimum is checked only in that last branch.
            if(body != null && !binding.etCardHolderName.text?.trim().isNullOrEmpty()) {

                val verificationIdentityName = binding.etCardHolderName.text?.trim().toString()
                uploadID(type!!,body!!, verificationIdentityName)
            }else if(customerIDURL != null && !binding.etCardHolderName.text?.trim().isNullOrEmpty()){

                // Reuses whatever bitmap the ImageView currently holds, normally the one loaded
                // from the saved URL, and uploads it again as a fresh file.
                val bitmap = (binding.IDImg.drawable as BitmapDrawable).bitmap

                val verificationIdentityName = binding.etCardHolderName.text?.trim().toString()

                type = getString(R.string.user).toRequestBody("multipart/form-data".toMediaTypeOrNull())
                val file: File = bitmapToFile(bitmap)
                 val requestFileToUpload: RequestBody =
                     file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

                body = MultipartBody.Part.createFormData("image", file.name, requestFileToUpload)

                uploadID(type!!,body!!, verificationIdentityName)

            }
            else if(!binding.etCardHolderName.text?.trim().isNullOrEmpty()){
               if(binding.etCardHolderName.text?.trim()!!.length >= 3 ){

                   // Reaching here with a non-blank name means the first branch failed, so `body`
                   // is null and the alert asking for an ID is shown.
                   if (customerIDURL == null || body == null) {
                       showAlertDialog(getString(R.string.alert),getString(R.string.upload_your_id),this)
                   }
               }
                else{
                   showAlertDialog(getString(R.string.alert),getString(R.string.name_should_be_3_characters_long),this)
                }
            }else{
                // An empty or whitespace-only name marks the field as required instead of showing
                // a dialog.
                binding.etCardHolderName.error = getString(R.string.required)
            }
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnUploadImg.setOnClickListener {
            // API 33 and above use the system photo picker; older versions use the ImagePicker
            // library, whose result comes back in onActivityResult under request code 55.
            if(Build.VERSION.SDK_INT > 32){
                pickMedia.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            }else{
                openImagePicker()
            }
        }
    }
    /**
     * Writes the bitmap as a quality-100 JPEG into app-private filesDir. The name has one-second
     * resolution, so two calls within the same second reuse and overwrite the same file. On a
     * write error it logs and still returns the file, which may be empty or partial.
     */
    private fun bitmapToFile(bitmap: Bitmap): File {

        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val mediaStorageDir = applicationContext.filesDir
        val file = File(mediaStorageDir, "temp_file_ $timeStamp.jpg")
        // Encode the file as a JPEG image.
        var outputStream: OutputStream? = null
        try {
            // Get the file output stream
            outputStream = FileOutputStream(file)
            // Compress bitmap
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            // Flush the stream
            outputStream.flush()
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, "Error writing bitmap", e)
        } finally {
            // Close stream
            outputStream?.close()
        }

        return file
    }
    /**
     * With a "from" extra of NOTIFICATION_SCREEN, back restarts MainActivity in a cleared task.
     * With a "from" extra holding any other value, back does nothing. Without the extra, default
     * back handling runs.
     */
    override fun onBackPressed() {
        val intent = intent.extras
        if(intent?.get("from") != null){
            if (intent.get("from") == "NOTIFICATION_SCREEN") {
                val i = Intent(this, MainActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // A negative request code means no result is delivered back, so this acts like
                // startActivity.
                startActivityForResult(i, -1, null)
                finish()
            }
        }else{
            super.onBackPressed()
        }
    }

    /**
     * Unlike the photo-picker path, the library crops and resizes itself, and its output file is
     * uploaded without re-encoding.
     */
    private fun openImagePicker() {
        ImagePicker.with(this)
           .cropSquare()
            .setImageProviderInterceptor { imageProvider -> //Intercept ImageProvider
                Timber.d("Selected ImageProvider: " + imageProvider + ".name")
            }
            .compress(1024)          //Final image size will be less than 1 MB(Optional)
            .maxResultSize(512, 512)    //Final image resolution will be less than 512 x 512(Optional)
            .start(55)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                //Image Uri will not be null for RESULT_OK
                if (requestCode == 55) {
                    // For code 55 with RESULT_OK, the file the library produced is used directly
                    // to build `type` and `body`.
                    val fileUri  = ImagePicker.getFile(data)!!
                    binding.IDImg.loadImageFile(fileUri)
                    type = getString(R.string.user).toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val requestFileToUpload: RequestBody =
                        fileUri.asRequestBody("multipart/form-data".toMediaTypeOrNull())

                    body = MultipartBody.Part.createFormData("image", fileUri.name, requestFileToUpload)

                }
            }
            // On a library error, its message is shown as a toast and `type` and `body` keep their
            // previous values.
            ImagePicker.RESULT_ERROR -> {
                this.toast(ImagePicker.getError(data))
            }
        }
    }

    /**
     * Builds text parts for the user ID and holder name and saves the name to preferences before
     * sending. The request goes out only when `userID` is non-null, but the observer below is
     * attached either way.
     */
    private fun uploadID(type:RequestBody,image: MultipartBody.Part, id_name: String) {
        val typeUserID: RequestBody? = userID?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val idName: RequestBody = id_name.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        appPreferences.put(AppPreferences.Key.ID_NAME,id_name)
        if (typeUserID != null) {
            viewModel.uploadVerificationIDImageRequest(
                type,typeUserID,image,idName
            )
        }
        // Removing earlier observers first keeps repeated saves from stacking observers that would
        // each dismiss the dialog and toast once per result.
        viewModel.uploadVerificationIDImage.removeObservers(this)
        viewModel.uploadVerificationIDImage.observe(this) { response ->
            when (response) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    val data = response.value
                    // Status is converted with toBoolean; anything that maps to false shows the
                    // server message as an error toast.
                    if (data.status.toBoolean()) {
                        binding.IDImg.loadImage(data.customer_id_url)
                        if(data.customer_id_url != null){
                            // Only a non-null URL is persisted, so the next visit to this screen
                            // preloads it and enables the re-upload branch.
                            appPreferences.put(AppPreferences.Key.CUSTOMER_ID_URL,data.customer_id_url)
                        }
                        data.message?.let { this.successToast(it) }
                    } else {
                        data.message?.let { this.errorToast(it) }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    this.handleApiErrorWithToast(response)
                }
                is Resource.Loading -> {
                    // The loading dialog appears only when the view model emits Loading, and the
                    // Success and Failure branches both dismiss it.
                    mAlertDialog.show()
                    this.toast("Uploading image...")
                }
            }
        }
    }

    override fun onOkayClicked() {
    }


}
