/*
 * Applies the result of a terms-and-conditions request to shared Utils fields that hold the
 * buy-back texts. Only a Success changes anything. Its response supplies a conditions title, terms
 * markup, an agreement phrase and a success message. Any of these that is null is replaced by a
 * fixed English default before it is stored. Failure and Loading leave all four fields untouched,
 * so whatever an earlier call or Utils itself stored stays visible. Because the fields are global,
 * the most recent Success decides the text for every reader.
 */
package com.dorrelin.android.v2.ui.fragments.buybackfragments

import com.dorrelin.android.v2.models.BuyBackTermsAndCondistionsResponse
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.utils.Utils

/**
 * Being an object with no fields of its own, one instance can be passed wherever a (Resource) ->
 * Unit is expected and reused across any number of calls.
 */
internal object BuyBackTermsAndConditionsHandler : (Resource<BuyBackTermsAndCondistionsResponse>) -> Unit {
    override fun invoke(resource: Resource<BuyBackTermsAndCondistionsResponse>) {
        // The when handles the three Resource cases named here. Failure and Loading have empty
        // bodies, so an error or an in-progress state neither clears nor resets the stored texts.
        when (resource) {
            is Resource.Success -> {
                // Each of the response's four text fields is defaulted on its own. A response that
                // lacks only terms still keeps a server-sent agreedMessage and the other fields.
                val res = resource.value
                // The status is converted with toBoolean(), but both branches make the same four
                // assignments with the same defaults. The stored values therefore never depend on
                // status, and an edit to only one branch makes them differ for that status value
                // alone.
                if (res.status.toBoolean()) {
                    // The elvis default applies only to null. An empty conditionsMessage from the
                    // server is stored as the empty string and is not replaced by "Terms &
                    // Conditions".
                    Utils.buybackConditionsMessage =
                        res.conditionsMessage ?: "Terms & Conditions"
                    // The fallback terms are an HTML ordered list containing a table and HTML
                    // entities, so they read properly only when rendered as HTML. In this Kotlin
                    // literal every carriage-return, newline and tab escape is written with a
                    // doubled backslash. The stored text therefore holds a literal backslash
                    // followed by r, n or t rather than a real line break or tab.
                    Utils.buyBackTerms = res.terms ?: "<ol>\\r\\n\\t<li>This Cartlow Trade-In Program (the &ldquo;Program&rdquo;) is available to customers (Customer(s)&rdquo;) on eligible devices (Eligible Devices) for Customers&rsquo; old devices (Old Device(s)). Eligible Devices shall be limited to the devices that are mentioned in the Trade-In portal (&ldquo;in the Kingdom of Saudi Arabia &ldquo;KSA&rdquo; and United Arab Emirates &ldquo;UAE&rdquo;.</li>\\r\\n\\t<li>Once the Customer completes the Trade-In process for an Eligible Device, Customer will either receive the Trade-In amount in their Cartlow wallet or via Bank Transfer or STC Wallet )for KSA).and/ or as per any other method to be specified by Cartlow.</li>\\r\\n\\t<li>By participating in this Program and before handing over the Old Device to Cartlow through the Courier Associate, Customer shall : 3.1. Remove and disable all Personal Security Identity such as iCloud, Find My Phone, Pattern, PIN Codes, Carrier Lock 3.2 Remove personal data, SIM Card and all kind of data including memory cards available on the Old Device (&ldquo;Customer&rsquo;s Data&rdquo;)..</li>\\r\\n\\t<li>The Customer shall be fully responsible for the loss of his/her Personal Data on the Old Device and Cartlow shall not accept any liability for loss of any Customer&rsquo;s Data, content, data or any other information contained in the Old Device..</li>\\r\\n\\t<li>All devices traded in must be local and approved by country&rsquo;s (Telecommunications Regulatory Authority)..</li>\\r\\n\\t<li>Cartlow has the right to reject and return back the Old Device to the customer.</li>\\r\\n\\t<li>The Old Device shall be assessed and evaluated by Cartlow and then classified as per the following:.\\r\\n\\t<table>\\r\\n\\t\\t<thead>\\r\\n\\t\\t\\t<tr>\\r\\n\\t\\t\\t\\t<th><strong>Good</strong></th>\\r\\n\\t\\t\\t\\t<th><strong>Faulty/broken</strong></th>\\r\\n\\t\\t\\t</tr>\\r\\n\\t\\t</thead>\\r\\n\\t\\t<tbody>\\r\\n\\t\\t\\t<tr>\\r\\n\\t\\t\\t\\t<td>Fully Functional</td>\\r\\n\\t\\t\\t\\t<td>Faulty device</td>\\r\\n\\t\\t\\t</tr>\\r\\n\\t\\t\\t<tr>\\r\\n\\t\\t\\t\\t<td>No cracks / damages</td>\\r\\n\\t\\t\\t\\t<td>Cracks / Damages</td>\\r\\n\\t\\t\\t</tr>\\r\\n\\t\\t\\t<tr>\\r\\n\\t\\t\\t\\t<td>No missing parts (back cover, buttons or sim tray)</td>\\r\\n\\t\\t\\t\\t<td>Any missing parts (back cover, buttons, sim tray)</td>\\r\\n\\t\\t\\t</tr>\\r\\n\\t\\t\\t<tr>\\r\\n\\t\\t\\t\\t<td>Free from all locks (device lock / network lock)</td>\\r\\n\\t\\t\\t\\t<td>Device Lock, Network Lock</td>\\r\\n\\t\\t\\t</tr>\\r\\n\\t\\t</tbody>\\r\\n\\t</table>\\r\\n\\t</li>\\r\\n\\t<li>The final amount offered by Cartlow for the Eligible Device, will be decided by Cartlow upon collection of the Old Device upon the assessing and evaluating the Old Device by Cartlow</li>\\r\\n\\t<li>Cartlow will have the sole discretion in deciding the Eligible Devices.</li>\\r\\n\\t<li>Customer understands and agrees that by participating in this Program, the Customer may not request for refund of the Old Device sold, or the Customer may not avail this Program should Cartlow deem that the Old Device is not an Eligible Device upon assessing and evaluating the Old Device by Cartlow.</li>\\r\\n\\t<li>Cartlow shall be entitled at its sole discretion and subject to applicable laws to terminate or modify the Program or to modify any of these Terms and Conditions at any time.</li>\\r\\n\\t<li>The Customer accepts that any dispute which is directly or indirectly related to these Terms and Conditions or to his/her participation in the Program, will be subject to, the laws and courts of the territory of the Program.</li>\\r\\n</ol>"
                    // Example: a response with agreedMessage null and terms set stores this
                    // default phrase here, while the server's terms from the line above are kept.
                    Utils.buybackAgreedMessage =
                        res.agreedMessage ?: "I have read and agreed with the"
                    // The success text comes from the response property spelled successMassage.
                    // Its default describes pickup, grading and payment, and it is stored whole as
                    // plain text.
                    Utils.buybackSuccessMessage =
                        res.successMassage ?: "You are selling your device! Once you submit the order, our logistics partner will connect with you to collect the device from your preferred location. Once we receive your device, we will grade it, then you will get paid."
                } else {
                    // This branch runs when toBoolean() yields false. Its writes mirror the true
                    // branch line for line, including the same defaults.
                    Utils.buybackConditionsMessage =
                        res.conditionsMessage ?: "Terms & Conditions"
                    // This is the same HTML fallback as in the true branch. The two copies are
                    // separate literals, so changing the default text means editing both.
                    Utils.buyBackTerms = res.terms ?: "<ol>\\r\\n\\t<li>This Cartlow Trade-In Program (the &ldquo;Program&rdquo;) is available to customers (Customer(s)&rdquo;) on eligible devices (Eligible Devices) for Customers&rsquo; old devices (Old Device(s)). Eligible Devices shall be limited to the devices that are mentioned in the Trade-In portal (&ldquo;in the Kingdom of Saudi Arabia &ldquo;KSA&rdquo; and United Arab Emirates &ldquo;UAE&rdquo;.</li>\\r\\n\\t<li>Once the Customer completes the Trade-In process for an Eligible Device, Customer will either receive the Trade-In amount in their Cartlow wallet or via Bank Transfer or STC Wallet )for KSA).and/ or as per any other method to be specified by Cartlow.</li>\\r\\n\\t<li>By participating in this Program and before handing over the Old Device to Cartlow through the Courier Associate, Customer shall : 3.1. Remove and disable all Personal Security Identity such as iCloud, Find My Phone, Pattern, PIN Codes, Carrier Lock 3.2 Remove personal data, SIM Card and all kind of data including memory cards available on the Old Device (&ldquo;Customer&rsquo;s Data&rdquo;)..</li>\\r\\n\\t<li>The Customer shall be fully responsible for the loss of his/her Personal Data on the Old Device and Cartlow shall not accept any liability for loss of any Customer&rsquo;s Data, content, data or any other information contained in the Old Device..</li>\\r\\n\\t<li>All devices traded in must be local and approved by country&rsquo;s (Telecommunications Regulatory Authority)..</li>\\r\\n\\t<li>Cartlow has the right to reject and return back the Old Device to the customer.</li>\\r\\n\\t<li>The Old Device shall be assessed and evaluated by Cartlow and then classified as per the following:.\\r\\n\\t<table>\\r\\n\\t\\t<thead>\\r\\n\\t\\t\\t<tr>\\r\\n\\t\\t\\t\\t<th><strong>Good</strong></th>\\r\\n\\t\\t\\t\\t<th><strong>Faulty/broken</strong></th>\\r\\n\\t\\t\\t</tr>\\r\\n\\t\\t</thead>\\r\\n\\t\\t<tbody>\\r\\n\\t\\t\\t<tr>\\r\\n\\t\\t\\t\\t<td>Fully Functional</td>\\r\\n\\t\\t\\t\\t<td>Faulty device</td>\\r\\n\\t\\t\\t</tr>\\r\\n\\t\\t\\t<tr>\\r\\n\\t\\t\\t\\t<td>No cracks / damages</td>\\r\\n\\t\\t\\t\\t<td>Cracks / Damages</td>\\r\\n\\t\\t\\t</tr>\\r\\n\\t\\t\\t<tr>\\r\\n\\t\\t\\t\\t<td>No missing parts (back cover, buttons or sim tray)</td>\\r\\n\\t\\t\\t\\t<td>Any missing parts (back cover, buttons, sim tray)</td>\\r\\n\\t\\t\\t</tr>\\r\\n\\t\\t\\t<tr>\\r\\n\\t\\t\\t\\t<td>Free from all locks (device lock / network lock)</td>\\r\\n\\t\\t\\t\\t<td>Device Lock, Network Lock</td>\\r\\n\\t\\t\\t</tr>\\r\\n\\t\\t</tbody>\\r\\n\\t</table>\\r\\n\\t</li>\\r\\n\\t<li>The final amount offered by Cartlow for the Eligible Device, will be decided by Cartlow upon collection of the Old Device upon the assessing and evaluating the Old Device by Cartlow</li>\\r\\n\\t<li>Cartlow will have the sole discretion in deciding the Eligible Devices.</li>\\r\\n\\t<li>Customer understands and agrees that by participating in this Program, the Customer may not request for refund of the Old Device sold, or the Customer may not avail this Program should Cartlow deem that the Old Device is not an Eligible Device upon assessing and evaluating the Old Device by Cartlow.</li>\\r\\n\\t<li>Cartlow shall be entitled at its sole discretion and subject to applicable laws to terminate or modify the Program or to modify any of these Terms and Conditions at any time.</li>\\r\\n\\t<li>The Customer accepts that any dispute which is directly or indirectly related to these Terms and Conditions or to his/her participation in the Program, will be subject to, the laws and courts of the territory of the Program.</li>\\r\\n</ol>"
                    Utils.buybackAgreedMessage =
                        res.agreedMessage ?: "I have read and agreed with the"
                    // After this write all four Utils texts come from this one response, and any
                    // earlier values have been overwritten.
                    Utils.buybackSuccessMessage =
                        res.successMassage ?: "You are selling your device! Once you submit the order, our logistics partner will connect with you to collect the device from your preferred location. Once we receive your device, we will grade it, then you will get paid."
                }
            }
            is Resource.Failure ->{
            }
            is Resource.Loading -> {
            }
        }
    }
}
