package com.dorrelin.android.v2.ui.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.CountrySpinnerAdapter
import com.dorrelin.android.v2.core.database.AppDatabase
import com.dorrelin.android.v2.databinding.ActivityCountryLanguageBinding
import com.dorrelin.android.v2.models.SpinnerModel
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.ui.fragments.CartFragment
import com.dorrelin.android.v2.utils.loadDrawable
import com.dorrelin.android.v2.utils.WishListHelper
import com.dorrelin.android.v2.viewmodels.CountryLanguageViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.dorrelin.android.v2.viewutils.localehelper.Locales
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class CountryLanguageActivity : Hilt_CountryLanguageActivity() {



    private lateinit var binding: ActivityCountryLanguageBinding


    private val viewModel: CountryLanguageViewModel by viewModels()


    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var appDatabase: AppDatabase

    var from: String? = null
    var countryName = listOf<String>()
    private var selectedCountry = COUNTRY_UAE
    private var selectedLanguage = LANGUAGE_ENGLISH
    private var selectedLocale = LOCALE_EN
    private var selectedCurrency = CURRENCY_AED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_language)

        // Only the locale is read here. Country and currency keep their UAE/AED defaults until the
        // spinner selection in setOldSettings fires.
        selectedLocale = appPreferences.getString(AppPreferences.Key.LOCALE, LOCALE_EN).toString()

        newFireBaseScreenEvent("CountryLanguageActivity", "language")

        binding.imgCartlow.loadDrawable(R.drawable.ic_cartlow_logo_new)

        // Flags and names must stay index-aligned with each other and with updateCountry.
        val flagArray = intArrayOf(R.drawable.ic_uae, R.drawable.ic_saudi_arabia, R.drawable.ic_kuwait)
        val countryArray = listOf(
            getString(R.string.uae),
            getString(R.string.ksa),
            getString(R.string.kuwait)
            )

        val spinnerModel = SpinnerModel(flagArray, countryArray)

        adapter = CountrySpinnerAdapter(this, spinnerModel)
        binding.countrySpinner.adapter = adapter

        binding.closeBtn.setOnClickListener { finish() }

        binding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                updateCountry(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        val extras = intent.extras
        if (extras != null) {
            from = extras.getString("from")
        }
        setOldSettings()
        val contentParms = HashMap<String, Any>()
        contentParms["screen_name"] = "country and language"
        contentParms["timestamp"] = Date()
        fireEventLog("Change Language", "screen_view_change_language")

    }

    private fun setOldSettings() {
        val country = appPreferences.getString(AppPreferences.Key.COUNTRY, COUNTRY_UAE)
        // Selecting with animate=true fires onItemSelected, which runs updateCountry and so
        // restores selectedCountry and selectedCurrency from preferences. Any stored country other
        // than UAE or KSA selects position 2.
        if (country == COUNTRY_UAE) {
            binding.countrySpinner.setSelection(0, true)
        } else if (country == COUNTRY_KSA) {
            binding.countrySpinner.setSelection(1, true)

        } else {
            binding.countrySpinner.setSelection(2, true)
        }


        val language = appPreferences.getString(AppPreferences.Key.LANGUAGE, LANGUAGE_ENGLISH)
        // A null stored language leaves selectedLanguage at its current value, but the background
        // branch below then highlights Arabic.
        if (language != null) {
            selectedLanguage = language
        }
        if (language == LANGUAGE_ENGLISH) {
            binding.language.setBackgroundResource(R.drawable.onclick_language_bg)
            binding.arLanguage.setBackgroundResource(R.drawable.language_bg)
        } else {
            binding.language.setBackgroundResource(R.drawable.language_bg)
            binding.arLanguage.setBackgroundResource(R.drawable.onclick_language_bg)
        }

    }

    private fun getAppLaunchConfig() {
        viewModel.getAppLaunchConfig()
    }


    private fun observeAppLaunchConfig() {

        viewModel.appLaunchResponse.observe(this, {
            if (it is Resource.Success) {
                if (it.value.is_kuwait_enabled) {
                    val flagArray = intArrayOf(R.drawable.ic_uae, R.drawable.ic_saudi_arabia, R.drawable.ic_kuwait)
                    val countryArray = arrayOf(
                        getString(R.string.uae),
                        getString(R.string.ksa),
                        getString(R.string.kuwait)
                    )
                    countryName = countryArray.toList()
                    val spinnerModel = SpinnerModel(flagArray, countryName)
                    adapter = CountrySpinnerAdapter(this, spinnerModel)
                    binding.countrySpinner.adapter = adapter
                } else {
                    val flagArray = intArrayOf(R.drawable.ic_uae, R.drawable.ic_saudi_arabia)
                    val countryArray = arrayOf(
                        getString(R.string.uae),
                        getString(R.string.ksa)
                    )
                    countryName = countryArray.toList()
                    val spinnerModel = SpinnerModel(flagArray, countryName)
                    adapter = CountrySpinnerAdapter(this, spinnerModel)
                    binding.countrySpinner.adapter = adapter
                }
                // Setting a new adapter resets the spinner to its first item, so the saved
                // selection is applied again.
                setOldSettings()

            } else if (it is Resource.Failure) {
                val flagArray = intArrayOf(R.drawable.ic_uae, R.drawable.ic_saudi_arabia)
                val countryArray = arrayOf(
                    getString(R.string.uae),
                    getString(R.string.ksa)
                )

                countryName = countryArray.toList()
                val spinnerModel = SpinnerModel(flagArray, countryName)
                adapter = CountrySpinnerAdapter(this, spinnerModel)
                binding.countrySpinner.adapter = adapter
                setOldSettings()
            } else if (it is Resource.Loading) {

            }

        })
    }


    fun onClick(v: View) {
        when (v.getId()) {
            R.id.arLanguage -> {
                updateLanguage(1)
                binding.language.setBackgroundResource(R.drawable.language_bg)
                binding.arLanguage.setBackgroundResource(R.drawable.onclick_language_bg)
            }
            R.id.language -> {
                updateLanguage(0)
                binding.language.setBackgroundResource(R.drawable.onclick_language_bg)
                binding.arLanguage.setBackgroundResource(R.drawable.language_bg)

            }
            R.id.doneBtn -> {
                applySettingAndNavigate()
            }
        }
    }

    private fun showCountryDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setItems(R.array.countries) { _, i -> updateCountry(i) }
        builder.create().show()
    }

    private fun showLanguageDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setItems(R.array.languages) { _, i -> updateLanguage(i) }
        builder.create().show()
    }
    /**
     * Positions follow the order of the spinner's flag and name arrays: 0 is UAE, 1 is KSA, and
     * any other position, including out-of-range ones, selects Kuwait.
     */
    private fun updateCountry(position: Int) {
        when (position) {
            0 -> setUae()
            1 -> setKsa()
            else -> setKwt()
        }
    }

    /**
     * Index 1 is Arabic and every other index is English, matching the indices onClick passes.
     */
    private fun updateLanguage(position: Int) {
        if (position == 1) {
            setArabic()
        } else {
            setEnglish()
        }
    }

    private fun setArabic() {
        selectedLanguage = LANGUAGE_ARABIC
        selectedLocale = LOCALE_AR
    }

    private fun setEnglish() {
        selectedLanguage = LANGUAGE_ENGLISH
        selectedLocale = LOCALE_EN
    }


    private fun applySetting() {
        // Shipping, cached cart and home data and the stored wishlist are cleared before the new
        // country is saved. This keeps data from the previous selection from carrying over.
        CartFragment.shippingID = null
        viewModel.clearCachedCart()
        viewModel.clearCachedHome()
        appDatabase.wishListDao().deleteAll()
        appPreferences.put(AppPreferences.Key.COUNTRY, selectedCountry)
        appPreferences.put(AppPreferences.Key.CURRENCY, selectedCurrency)
        appPreferences.put(AppPreferences.Key.LOCALE, selectedLocale)
        val language = appPreferences.getString(AppPreferences.Key.LANGUAGE, LANGUAGE_ENGLISH)
        // The locale is updated and the task rebuilt only when the language actually changed.
        // Otherwise MainActivity is started on top and this screen is finished.
        if (language != selectedLanguage) {
            appPreferences.put(AppPreferences.Key.LANGUAGE, selectedLanguage)
            if (selectedLanguage == LANGUAGE_ENGLISH) {
                this.updateLocale(Locales.english)
            } else {
                this.updateLocale(Locales.arabic)
            }
            // Language changed: restart the main screen in a fresh task
            val i = Intent(this, MainActivity::class.java)
            // CLEAR_TASK removes this activity along with the rest of the task, so no finish()
            // call is needed here.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            // A negative request code means no result is delivered, so this behaves like
            // startActivity.
            this.startActivityForResult(i, -1)
        } else {
            val i = Intent(this, MainActivity::class.java)
            this.startActivityForResult(i, -1)
            finish()
        }
        // Written after navigation starts, on both branches.
        appPreferences.put(AppPreferences.Key.FIRST_TIME_LAUNCH, false)
    }

    private fun applySettingAndNavigate() {

        // Every branch applies the same settings, so the "from" extra does not change the outcome.
        if (intent.extras != null) {
            if (intent.extras!!.getString("from") == "profileFragment") {
                applySetting()

            } else {
                applySetting()
            }
        } else {
            applySetting()
        }
    }


    private fun setKsa() {
        selectedCountry = COUNTRY_KSA
        selectedCurrency = CURRENCY_SAR
        // The recent wishlist count is reset on every country selection, including the one made
        // when saved settings are restored.
        WishListHelper.setRecentWishListCount(0)
    }

    private fun setUae() {
        selectedCountry = COUNTRY_UAE
        selectedCurrency = CURRENCY_AED
        WishListHelper.setRecentWishListCount(0)
    }

    private fun setKwt() {
        selectedCountry = COUNTRY_KWT
        selectedCurrency = CURRENCY_KWT
        WishListHelper.setRecentWishListCount(0)
    }

    private lateinit var adapter: CountrySpinnerAdapter



}
