/*
 * Lets the user rate and review a store for an order. The result observer is attached before any
 * submission, and the store image and title come from intent extras. The submit button checks the
 * rating, title and message before sending a request through the view model. Replies and errors
 * appear as toasts.
 */
package com.dorrelin.android.v2.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivityReviewStoreBinding
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.WriteReviewRequest
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.loadRoundedImage
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.WriteReviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class ReviewStoreActivity : Hilt_ReviewStoreActivity() {
    @Inject
    lateinit var appPreferences: AppPreferences
    private val viewModel: WriteReviewViewModel by viewModels()
    var userID: String? = null
    private lateinit var binding: ActivityReviewStoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_review_store
        )

        // The enter animation slides this screen up while the previous one stays in place, and
        // onBackPressed plays the reverse.
        overridePendingTransition(R.anim.slide_up, R.anim.stay)
        setSupportActionBar(binding.cancelOrderToolbar)
        // Registers the observer with this activity as lifecycle owner, so results arrive only
        // while it is started.
        reviewRequest()

        // May be null if no user ID is stored; it goes into the request unchanged.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)

        if (intent != null) {
            val storeImage = intent.extras?.getString("storeImage")
            val storeTitle = intent.extras?.getString("storeTitle")
            binding.itemImage.loadRoundedImage(storeImage)
            binding.itemTitle.text = storeTitle
        }

        // Store and order IDs may be null when the extras are missing; they are sent as they are.
        val storeID = intent.extras?.getString("storeID")
        val orderID = intent.extras?.getString("orderID")

        binding.submitBtn.setOnClickListener {
            val itemRating = binding.ratingBar.rating
            val title = binding.etReviewTitle.text.toString()
            val reviewMessage = binding.etMessage.text.toString()

            // Checks run in order and stop at the first failure, so only one error shows per tap;
            // a rating of 0 means no star was set.
            when {
                itemRating == 0.0f -> {
                    toast(getString(R.string.required))
                }
                title.isEmpty() -> {
                    binding.etReviewTitle.error = getString(R.string.required)
                }
                reviewMessage.isEmpty() -> {
                    binding.etMessage.error = getString(R.string.required)
                }
                else -> {
                    val request = WriteReviewRequest(
                        itemRating, userID,
                        storeID, orderID, title, reviewMessage
                    )
                    // The reply comes through the observer registered in reviewRequest, not as a
                    // return value.
                    viewModel.getReviewResponse(request)
                }
            }
        }
    }

    private fun reviewRequest() {
        viewModel.reviewResponse.observe(
            this
        ) { result ->
            when (result) {
                is Resource.Success -> {
                    val res: StatusMessageResponse = result.value
                    // Both outcomes show the server message; the status only picks the branch.
                    if (res.status.toBoolean()) {
                        toast(res.message.toString())
                    }
                    else
                    {
                        toast(res.message.toString())
                    }
                }

                is Resource.Failure -> {
                    // Failures are handed to the shared error helper.
                    handleApiErrorWithToast(result)
                }

                is Resource.Loading -> {

                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        // Returns true for every item, so each menu selection counts as handled here.
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so that the slide-down exit applies to the finishing transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }
}
