/*
 * Shows a help or policy page as HTML in a WebView, under a toolbar whose back button leaves the
 * screen. onCreate reads the launching intent once: without a "from" extra it takes a page name
 * and two content strings from the extras, picks a toolbar title and joins the two strings. With
 * any "from" value it instead shows the terms-of-use title and a terms text taken from the extras
 * or the bundled fallback. Both paths end in loadData, which passes the string through
 * loadWebViewContent with the injected preferences before rendering it.
 */
package com.dorrelin.android.v2.ui.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivityHelpContentBinding
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.extensions.loadWebViewContent
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_HelpContentActivity on top of LocaleAwareCompatActivity, and the field
 * injection runs inside super.onCreate, so appPreferences is ready before it is read below.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class HelpContentActivity : Hilt_HelpContentActivity() {
    /**
     * Stays null when the extra is absent; a null name matches none of the named cases below, so
     * the title falls through to the else branch and is set to null.
     */
    private var pageName: String? = null
    /**
     * Defaults to empty so a missing extra adds nothing but the separator; with both extras
     * missing the loaded text is just "\n".
     */
    private var contentMain: String = ""
    private var subContent: String = ""

    @Inject
    lateinit var appPreferences: AppPreferences

    private lateinit var binding: ActivityHelpContentBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because every toolbar and WebView access below goes through binding and
        // would throw on an uninitialised lateinit.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_content)

        // Any non-null value, whatever its text, selects the terms branch; only a missing extra
        // leads to the help-page path.
        if (intent.getStringExtra("from") == null) {
            pageName = intent?.extras?.getString("pageName")
            contentMain = intent?.extras?.getString("CONTENT_MAIN") ?: ""
            subContent = intent?.extras?.getString("SUB_CONTENT") ?: ""

            // Help pages show the back button and title and hide the logo; the terms branch only
            // makes the back button visible and leaves the logo as the layout sets it.
            binding.toolbar.btnBack.show()
            binding.toolbar.tvTitle.show()
            binding.toolbar.toolbarLogo.hide()

            // Only in the Arabic locale are known page names replaced by string resources. The
            // comparisons ignore case, so "faq" or "about us" also match, and any other name is
            // shown as passed.
            if (appPreferences.getString(AppPreferences.Key.LOCALE) == LocaleAwareCompatActivity.LOCALE_AR) {
                with(binding) {
                    when {
                        pageName.equals("FAQ", true) -> {
                            toolbar.tvTitle.text = getString(R.string.faq)
                        }

                        pageName.equals(
                            "Return Policy",
                            true
                        ) -> toolbar.tvTitle.text = getString(
                            R.string.return_policy
                        )

                        pageName.equals(
                            "Warranty Policy",
                            true
                        ) -> toolbar.tvTitle.text = getString(
                            R.string.warranty_policy
                        )

                        pageName.equals(
                            "Privacy Policy",
                            true
                        ) -> toolbar.tvTitle.text = getString(
                            R.string.privacy_policy
                        )

                        pageName.equals(
                            "Terms of use",
                            true
                        ) -> toolbar.tvTitle.text = getString(
                            R.string.terms_of_use
                        )

                        pageName.equals("About Us", true) -> toolbar.tvTitle.text = getString(
                            R.string.about_us
                        )

                        else -> toolbar.tvTitle.text = pageName
                    }
                }
            } else {
                // In every other locale the page name from the extras is shown verbatim,
                // untranslated.
                binding.toolbar.tvTitle.text = pageName
            }
            // The main and sub content are joined with a newline, for example "A" and "B" become
            // "A\nB".
            loadData("$contentMain\n$subContent")
        } else {
            // Trade-in terms: falls back to the bundled terms text when none is passed
            binding.toolbar.tvTitle.text = getString(R.string.terms_of_use)
            binding.toolbar.btnBack.visibility = View.VISIBLE
            // getStringExtra returns null only when the extra is missing; an empty string that was
            // passed is loaded as-is and does not trigger the fallback.
            loadData(
                intent.getStringExtra("BUY_BACK_TERMS_MSG")
                ?: "<ol>\\r\\n\\t<li>This Cartlow Trade-In Program (the &ldquo;Program&rdquo;) is available to customers (Customer(s)&rdquo;) on eligible devices (Eligible Devices) for Customers&rsquo; old devices (Old Device(s)). Eligible Devices shall be limited to the devices that are mentioned in the Trade-In portal (&ldquo;in the Kingdom of Saudi Arabia &ldquo;KSA&rdquo; and United Arab Emirates &ldquo;UAE&rdquo;.</li>\\r\\n\\t<li>Once the Customer completes the Trade-In process for an Eligible Device, Customer will either receive the Trade-In amount in their Cartlow wallet or via Bank Transfer or STC Wallet )for KSA).and/ or as per any other method to be specified by Cartlow.</li>\\r\\n\\t<li>By participating in this Program and before handing over the Old Device to Cartlow through the Courier Associate, Customer shall : 3.1. Remove and disable all Personal Security Identity such as iCloud, Find My Phone, Pattern, PIN Codes, Carrier Lock 3.2 Remove personal data, SIM Card and all kind of data including memory cards available on the Old Device (&ldquo;Customer&rsquo;s Data&rdquo;)..</li>\\r\\n\\t<li>The Customer shall be fully responsible for the loss of his/her Personal Data on the Old Device and Cartlow shall not accept any liability for loss of any Customer&rsquo;s Data, content, data or any other information contained in the Old Device..</li>\\r\\n\\t<li>All devices traded in must be local and approved by country&rsquo;s (Telecommunications Regulatory Authority)..</li>\\r\\n\\t<li>Cartlow has the right to reject and return back the Old Device to the customer.</li>\\r\\n\\t<li>The Old Device shall be assessed and evaluated by Cartlow and then classified as per the following:.\\r\\n\\t<table>\\r\\n\\t\\t<thead>\\r\\n\\t\\t\\t<tr>\\r\\n\\t\\t\\t\\t<th><strong>Good</strong></th>\\r\\n\\t\\t\\t\\t<th><strong>Faulty/broken</strong></th>\\r\\n\\t\\t\\t</tr>\\r\\n\\t\\t</thead>\\r\\n\\t\\t<tbody>\\r\\n\\t\\t\\t<tr>\\r\\n\\t\\t\\t\\t<td>Fully Functional</td>\\r\\n\\t\\t\\t\\t<td>Faulty device</td>\\r\\n\\t\\t\\t</tr>\\r\\n\\t\\t\\t<tr>\\r\\n\\t\\t\\t\\t<td>No cracks / damages</td>\\r\\n\\t\\t\\t\\t<td>Cracks / Damages</td>\\r\\n\\t\\t\\t</tr>\\r\\n\\t\\t\\t<tr>\\r\\n\\t\\t\\t\\t<td>No missing parts (back cover, buttons or sim tray)</td>\\r\\n\\t\\t\\t\\t<td>Any missing parts (back cover, buttons, sim tray)</td>\\r\\n\\t\\t\\t</tr>\\r\\n\\t\\t\\t<tr>\\r\\n\\t\\t\\t\\t<td>Free from all locks (device lock / network lock)</td>\\r\\n\\t\\t\\t\\t<td>Device Lock, Network Lock</td>\\r\\n\\t\\t\\t</tr>\\r\\n\\t\\t</tbody>\\r\\n\\t</table>\\r\\n\\t</li>\\r\\n\\t<li>The final amount offered by Cartlow for the Eligible Device, will be decided by Cartlow upon collection of the Old Device upon the assessing and evaluating the Old Device by Cartlow</li>\\r\\n\\t<li>Cartlow will have the sole discretion in deciding the Eligible Devices.</li>\\r\\n\\t<li>Customer understands and agrees that by participating in this Program, the Customer may not request for refund of the Old Device sold, or the Customer may not avail this Program should Cartlow deem that the Old Device is not an Eligible Device upon assessing and evaluating the Old Device by Cartlow.</li>\\r\\n\\t<li>Cartlow shall be entitled at its sole discretion and subject to applicable laws to terminate or modify the Program or to modify any of these Terms and Conditions at any time.</li>\\r\\n\\t<li>The Customer accepts that any dispute which is directly or indirectly related to these Terms and Conditions or to his/her participation in the Program, will be subject to, the laws and courts of the territory of the Program.</li>\\r\\n</ol>"
            )
        }

        // Set after both branches so the button works in either mode; calling the superclass
        // version goes straight to the inherited back handling.
        binding.toolbar.btnBack.setOnClickListener {
            super.onBackPressed()
        }
    }

    /**
     * Wraps the content with loadWebViewContent using the preferences, then renders it as UTF-8
     * HTML with no base URL and no history URL.
     */
    private fun loadData(content: String) {
        binding.helpContentWebView.loadDataWithBaseURL(
            null, loadWebViewContent(
                content,
                appPreferences
            ), "text/html", "UTF-8", null
        )
    }

    companion object {

    }

    /**
     * Clears the held page text before the superclass tears the activity down.
     */
    override fun onDestroy() {
        contentMain = ""
        subContent = ""
        super.onDestroy()
    }
}
