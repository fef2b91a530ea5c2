/*
 * Lets the user pick order items, a reason loaded from the server and a description, then submits
 * a claim or return dispute and closes with RESULT_OK once the server accepts it. onCreate reads
 * the launch extras, builds a shared loading dialog, starts loading the reason list and wires up
 * the item list, reason spinner, select-all toggle and submit button. The submit handler validates
 * the input and rebuilds idsList and quantityList as matching lists. disputeRequest then observes
 * the view model's response and sends the request. The companion itemList carries the items across
 * the screen and is cleared when the activity finishes.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.DisputeItemAdapter
import com.dorrelin.android.v2.adapters.DisputeQueriesAdapter
import com.dorrelin.android.v2.databinding.ActivityCreateDisputeBinding
import com.dorrelin.android.v2.listeners.ConfirmationDialogListener
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.models.disputequeriesresponse.DisputeQuery
import com.dorrelin.android.v2.models.orderdetailsmodel.Item
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.DisputeQueriesRequest
import com.dorrelin.android.v2.network.requests.DisputeRequest
import com.dorrelin.android.v2.utils.Utils
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.showConfirmationDialog
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.DisputeViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class CreateDisputeActivity : Hilt_CreateDisputeActivity(), OkayClickListener {

    /**
     * Hilt fills this during super.onCreate, so it is ready before any preference is read below.
     */
    @Inject
    lateinit var appPreferences: AppPreferences
    private lateinit var binding: ActivityCreateDisputeBinding

    private val viewModel: DisputeViewModel by viewModels()

    private lateinit var mAlertDialog: Dialog
    private lateinit var itemAdapter: DisputeItemAdapter
    /**
     * Whether every item is currently selected; btnSelectAll flips it.
     */
    private var isSelected: Boolean = false
    var userID: String? = null
    /**
     * Assigned only after a successful reason load. Index 0 is a placeholder, so spinner positions
     * index straight into this list.
     */
    private lateinit var disputeQueries: MutableList<DisputeQuery>
    /**
     * Stays null while the placeholder row is chosen, and submission requires it to be non-null.
     */
    private var selectedQuery: String? = null
    var from: String? = null
    var fromTitle: String? = null
    var currency: String? = null
    /**
     * Slug of the chosen reason. The value "didnt-like-it" adds a fee confirmation before
     * submitting.
     */
    var slug: String? = null
    var typeClaim = "claim"
    var typeReturn = "return"
    var orderID: Int? = null
    /**
     * Rebuilt on each submit tap from the checked items, in the same order as quantityList.
     */
    private var idsList: List<Int>? = emptyList()
    var quantityList: MutableList<Int>? = mutableListOf()
    /**
     * Set only after the server accepts the dispute, and read by onOkayClicked.
     */
    private var isDisputeCreated = false

    private lateinit var queriesAdapter: DisputeQueriesAdapter

    private var spinnerList: List<String>? = null

    companion object {
        // Items handed over by the caller before this screen is started.
        var itemList: List<Item>? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_dispute)
        from = intent.extras?.getString("fromReturn")
        fromTitle = intent.extras?.getString("fromTitle")

        // A single non-cancelable loading dialog is shared by both requests. It is shown on
        // Loading and dismissed on Success or Failure.
        val loadingView = LayoutInflater.from(this).inflate(R.layout.loading_dialog, null)
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(loadingView)
        mAlertDialog = builder.create()

        val loadingGif: ImageView = loadingView.findViewById(R.id.loadingGif)
        loadingGif.loadLoadingGif()

        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The type is chosen by comparing against the localized title. For example, a title equal
        // to the claim_warranty text gives "claim"; any other title, or null, gives "return".
        val type = if (fromTitle == getString(R.string.claim_warranty)) {
            typeClaim
        } else {
            typeReturn
        }
        getDisputeQueries(type)
        setSupportActionBar(binding.cancelOrderToolbar)
        currency = appPreferences.getString(AppPreferences.Key.CURRENCY, LocaleAwareCompatActivity.CURRENCY_AED)
        spinnerList = listOf(getString(R.string.select_reason),
            getString(R.string.stopped_working),
            getString(R.string.damaged_item),
            getString(R.string.slow_processing),
            getString(R.string.other))


        val locale = appPreferences.getString(AppPreferences.Key.LOCALE, LocaleAwareCompatActivity.LOCALE_EN)!!
        val country = appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!
        itemAdapter = DisputeItemAdapter(this, locale, country)

        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)

        // With a "fromReturn" extra, the items come from the companion itemList set by the caller
        // and only the first is pre-checked. Otherwise they come from the Intent's parcelable
        // list, with every item selected.
        if (from != null) {
            itemList?.get(0)?.isChecked = true
            binding.btnSelectAll.visibility = View.GONE
            supportActionBar?.let { actionBar ->
                if (fromTitle != null) {
                    binding.imgTick.visibility = View.VISIBLE
                    itemAdapter.selectAllItems()
                    isSelected = true
                    actionBar.title = fromTitle
                    binding.createDispBtn.text = fromTitle
                }
            }
            // Bundle.getInt yields 0 when the key is absent.
            orderID = intent.extras?.getInt("orderID")
            itemAdapter.submitList(itemList)
            // Placeholder quantities only; the submit handler clears and rebuilds this list.
            itemList?.forEach {
                quantityList?.add(0)
            }
            binding.rvItems.adapter = itemAdapter
        } else {
            orderID = intent.extras?.getInt("orderID")
            isSelected = true
            itemList = intent.extras?.getParcelableArrayList("itemList")
            itemAdapter.submitList(itemList)
            itemAdapter.selectAllItems()
            fromTitle?.let { supportActionBar?.title = it }
            binding.rvItems.adapter = itemAdapter
        }

        fireEventLog("Create Dispute", "screen_view_create_dispute")
        newFireBaseScreenEvent("CreateDisputeActivity", "dispute")
        binding.createDispBtn.setOnClickListener {
            // The map adds each quantity as a side effect, so quantityList lines up with idsList.
            // Example: A checked with quantity "2", B unchecked, C checked with quantity null
            // gives idsList [A, C] and quantityList [2, 0], which later blocks submission.
            quantityList?.clear()
            idsList = itemList?.filter { it.isChecked }?.map {
                quantityList?.add(it.disputeRequestQuantity?.toInt() ?: 0)
                // Throws if a checked item has no itemId.
                it.itemId!!
            }

            val specialInstructions = binding.etDescription.text.toString()
            // Checks run in this order: description, then reason, then at least one item, then the
            // quantities.
            if (specialInstructions.isEmpty()) {
                binding.etDescription.error = getString(R.string.required)
            } else {
                if ((selectedQuery != null) && (binding.disputeSpinner.selectedItemPosition != 0)) {
                    if (idsList.isNullOrEmpty()) {
                        toast(getString(R.string.please_select_an_item))
                    } else {
                        if (quantityList?.size != idsList?.size) {
                            showAlertDialog(getString(R.string.alert), getString(R.string.select_quantity), this)
                        } else if (quantityList?.any { it == 0} == true) {
                            showAlertDialog(getString(R.string.alert), getString(R.string.select_quantity), this)
                        } else {
                            // Only this reason asks for confirmation. The text comes from
                            // Utils.warrantyMsg when it is set, otherwise it is built from the
                            // currency, and the request is sent only on the positive button.
                            if (slug == "didnt-like-it") {
                                val msg = Utils.warrantyMsg
                                    ?: ("Collection fees 0f " + currency + " " + 15 + " will be applied")
                                showConfirmationDialog(getString(R.string.confirm),
                                    msg,
                                    getString(R.string.okay),
                                    getString(R.string.cancel),
                                    R.color.colorAccent,
                                    object : ConfirmationDialogListener {
                                        override fun onPositiveButtonClicked() {
                                            disputeRequest(specialInstructions)
                                        }

                                        override fun onNegativeButtonClicked() {}
                                    })
                            } else {
                                disputeRequest(specialInstructions)
                            }

                        }
                    }
                } else {
                    toast(getString(R.string.please_select_a_query))
                }
            }
        }

        binding.disputeSpinner.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the inserted placeholder. slug is left unchanged here, but a null
                // selectedQuery already stops submission.
                if (position == 0) {
                    selectedQuery = null
                } else {
                    slug = disputeQueries[position].slug
                    selectedQuery = disputeQueries[position].subject
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        })

        // Unselecting clears the quantities; selecting adds one 0 per row. Either way, submit
        // rebuilds both lists from the checked flags.
        binding.btnSelectAll.setOnClickListener {
            if (isSelected) {
                binding.imgTick.visibility = View.GONE
                itemAdapter.unSelectAllItems()
                quantityList?.clear()
                isSelected = false
            } else {
                binding.imgTick.visibility = View.VISIBLE
                itemAdapter.selectAllItems()
                itemAdapter.currentList.forEach {
                    quantityList?.add(0)
                }
                isSelected = true
            }
        }
    }

    /**
     * The request is started before observing. Every outcome except a successful load finishes the
     * screen, because nothing can be submitted without reasons.
     */
    private fun getDisputeQueries(type: String) {
        val disputeQueriesRequest = DisputeQueriesRequest(type)
        viewModel.getDisputeQueries(disputeQueriesRequest)

        val response = viewModel.disputeQueriesResponse
        response.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    with(it.value) {
                        if (status.toBoolean()) {
                            // Cast to a mutable list so the placeholder can be inserted at index
                            // 0, keeping spinner positions aligned with the list.
                            disputeQueries = result?.disputeQueries as MutableList<DisputeQuery>
                            disputeQueries.add(0, DisputeQuery(getString(R.string.select_reason)))

                            queriesAdapter =
                                DisputeQueriesAdapter(this@CreateDisputeActivity, disputeQueries, null)

                            binding.disputeSpinner.adapter = queriesAdapter
                        } else {
                            message?.let { msg ->
                                this@CreateDisputeActivity.toast(msg)
                            }
                            finish()
                        }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                    finish()
                }
                is Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    /**
     * The observer is attached only once, so repeated taps do not stack observers; each tap then
     * sends a fresh request.
     */
    fun disputeRequest(specialInstructions: String) {
        val response = viewModel.disputeResponse
        if (!response.hasObservers()) response.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    with(it.value) {
                        if (status.toBoolean()) {
                            // The flag is set before the alert appears, so its Okay button, which
                            // calls onOkayClicked on this activity, closes the screen.
                            isDisputeCreated = true
                            showAlertDialog(
                                getString(R.string.done),
                                it.value.message.toString(),
                                this@CreateDisputeActivity
                            )
                        } else {
                            message?.let { msg ->
                                this@CreateDisputeActivity.toast(msg)
                            }
                        }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }

        // idsList and quantityList are parallel lists built by the submit handler.
        val disputeRequest = DisputeRequest(userID, specialInstructions, idsList, selectedQuery, orderID, quantityList)
        viewModel.getDisputeResponse(disputeRequest)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up button behaves like back.
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Cleared only when the activity is really finishing, so a configuration change keeps the
        // shared list.
        if (isFinishing) itemList = null
        super.onDestroy()
    }

    /**
     * Validation alerts also pass this activity as their listener. While the flag is false, Okay
     * only dismisses the alert.
     */
    override fun onOkayClicked() {
    if(isDisputeCreated) {
        val intent = Intent()
        setResult(RESULT_OK, intent)
        finish()
    }
    }
}
