// Stand-in for the Obremex payment gateway the SDK calls (its regional hosts all on this server, under /api/acceptance/
// and /v1/intention/): the intention, pay with each method, the OTP and installment steps and the inquiry. A payment is
// declined unless a test sets Shop.paymentsApproved; OTP codes are printed like the shop's own.
package stubs.server

import kotlinx.serialization.json.JsonObject
import kotlin.math.roundToLong

class Gateway(private val s: Shop) {
    private val txns = mutableMapOf<Int, Rec>()
    private val methods = listOf("card", "wallet", "card-installment", "valu", "forsa", "souhoola", "souhoolav3", "sympl", "premium6",
        "nift", "omannet", "tabby", "tamara", "postpay", "google-pay", "jazzcash", "easypaisadirect")
    private val redirectOnly = setOf("TABBY", "TAMARA", "POSTPAY", "SYMPL", "SYMPLV2")
    /** Saved cards: token -> (customer id, card number), stored when the SDK tokenizes a card. */
    private val tokens = mutableMapOf<String, Pair<Int, String>>()
    /** Cards enrolled in 3-D Secure: paying with one opens the OTP page before the answer. */
    private val enrolled = setOf("4000000000000002")
    /** The merchant the intention names; a premium card's OTP screen shows it with the card. */
    private val merchant = "Shop"

    private fun order(key: String?) = key?.split('-')?.firstNotNullOfOrNull { it.toIntOrNull()?.let { id -> s.orders.firstOrNull { o -> o.id == id } } }
        ?: fail("Unknown payment key.", 404)
    private fun cents(od: Shop.Order) = (od.t.grand * 100).roundToLong()
    private fun txn(r: Req, id: Any?) = txns[id?.toString()?.substringBefore('.')?.toIntOrNull()] ?: fail("Transaction not found.", 404)

    /** A transaction in the shape of every pay answer the SDK reads (card, wallet, Forsa, ValU, premium, OmanNet, ...). */
    private fun open(r: Req, od: Shop.Order, subtype: String, pending: Boolean, otpTo: String? = null, pan: String? = null): Rec {
        val id = s.next()
        val t = o("id" to id, "transaction_id" to id, "payment_id" to "$id", "reference" to "REF-$id", "order" to od.id, "merchant_order_id" to "${od.id}",
            "amount_cents" to cents(od), "currency" to od.currency, "created_at" to s.now(), "source_data.type" to subtype.lowercase(), "source_data.sub_type" to subtype,
            "is_3d_secure" to "false", "error_occured" to "false", "is_auth" to "false", "is_capture" to "false", "is_refunded" to "false", "is_voided" to "false",
            "otp_generation" to (otpTo != null), "otp_to" to otpTo)
        txns[id] = t
        if (otpTo != null) s.sendOtp("pay:$id", otpTo, digits(subtype))
        if (pending) t.putAll(o("success" to false, "pending" to true, "txn_response_code" to "PENDING", "data.message" to "Pending", "message" to "Pending",
            "redirect_url" to "${r.base}/api/acceptance/otp/$id", "redirection_url" to "${r.base}/api/acceptance/otp/$id", "data" to o("redirection_url" to "${r.base}/api/acceptance/otp/$id",
            "merchant_name" to merchant, "card_number" to pan?.let { "xxxx-xxxx-xxxx-${it.takeLast(4)}" })))
        else settle(t, s.paymentsApproved)
        return t
    }
    private fun settle(t: Rec, paid: Boolean, why: String = if (paid) "Approved" else "Do not honour"): Rec {
        t.putAll(o("success" to paid, "pending" to false, "txn_response_code" to if (paid) "APPROVED" else "DECLINED", "data.message" to why, "data.translated_message" to why, "message" to why,
            "data" to o("message" to why, "txn_response_code" to if (paid) 0 else 1, "translated_message" to o("language" to "en", "text" to why))))
        val od = s.orders.first { it.id == t["order"] }
        if (paid && !od.paid) { od.paid = true; od.status = "pending"; od.logs += "pending" to s.now() }
        return t
    }
    /** The OTP step of a pending transaction: a wrong code declines it; the right one settles as the gateway decides. */
    private fun confirm(t: Rec, otp: String?): Rec {
        if (t["pending"] != true) fail("This transaction is closed.")
        val ok = runCatching { s.checkOtp("pay:${t["id"]}", t["otp_to"] as String, otp) }.isSuccess
        return settle(t, ok && s.paymentsApproved, if (ok) (if (s.paymentsApproved) "Approved" else "Do not honour") else "The OTP you entered is invalid.")
    }
    /** The code length each method's OTP screen takes. */
    private fun digits(subtype: String) = when (subtype) { "FORSA", "FORSA_ONLINE", "OMANNET" -> 4; "SOUHOOLA", "SOUHOOLAV3" -> 5; else -> 6 }
    /** A card answer: pending behind the 3-D Secure OTP page for an enrolled card, else settled at once. */
    private fun card(r: Req, od: Shop.Order, pan: String) =
        if (pan in enrolled) open(r, od, "CARD", true, od.address["phone"] as String).also { it["is_3d_secure"] = "true" } else open(r, od, "CARD", false)
    private fun saved(token: String, pan: String) = o("token" to token, "masked_pan" to "xxxx-xxxx-xxxx-${pan.takeLast(4)}",
        "card_subtype" to if (pan.startsWith("4")) "Visa" else "MasterCard", "card_expired" to false, "user_added" to true)
    private fun luhn(pan: String) = pan.length in 12..19 && pan.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> d / 10 + d % 10 } else it } }.sum() % 10 == 0
    private fun plans(od: Shop.Order, amount: Double = od.t.grand) = listOf(3, 6, 12).map { m -> val fee = s.round2(amount * 0.02 * m / 3)
        o("tenure" to m, "tenor" to m, "tenorMonth" to m, "installment" to ((amount + fee) / m).roundToLong(), "emi" to s.round2((amount + fee) / m), "adminFees" to fee,
            "downPayment" to 0.0, "rate" to 2.0 * m / 3, "purchase_fee" to 0, "id" to m, "hasOffer" to false, "offerCode" to "", "offerDescription" to "",
            "isSelected" to (m == 6), "description" to "$m months") }

    private val routes: Map<String, (Req) -> Any?> = buildMap {
        put("intention") { r -> val secret = r.path.trimEnd('/').substringAfterLast('/'); val od = order(secret)
            o("id" to "int-${od.id}", "client_secret" to secret, "object" to "paymentintention", "status" to "intended", "confirmed" to false, "created" to od.created.toString(),
                "merchant_id" to 1, "merchant_name" to merchant, "intention_detail" to o("amount" to cents(od), "currency" to od.currency,
                    "items" to od.lines.map { (id, q) -> o("name" to s.offers[id]!!.title, "amount" to (s.offers[id]!!.price * 100).roundToLong(), "quantity" to q) },
                    "billing_data" to o("first_name" to od.address["first_name"], "last_name" to od.address["last_name"], "phone_number" to od.address["phone"])),
                "payment_methods" to methods.mapIndexed { i, n -> o("id" to i + 1, "integration_id" to 100 + i, "name" to n, "alias" to n.replaceFirstChar { it.uppercase() },
                    "type" to n, "currency" to od.currency, "live" to false, "object" to "payment_method",
                    "extra_options" to if (n.startsWith("card")) o("omannet" to o("token" to "pay-omannet-${od.id}")) else null) },
                "payment_keys" to methods.associateWith { "pay-$it-${od.id}" } + o("e-wallet" to "pay-e-wallet-${od.id}", "premium" to "pay-premium-${od.id}", "live" to false),
                "card_tokens" to tokens.filterValues { it.first == od.userId }.map { (t, c) -> saved(t, c.second) }, "transactions" to emptyList<Any>()) }
        put("payments/pay") { r -> val od = order(r.need("payment_token")); val src = r.obj["source"] as? JsonObject ?: JsonObject(emptyMap())
            val x = Req(r.method, r.path, emptyMap(), src, emptyMap(), r.host); val sub = x.s("subtype")?.uppercase() ?: "CARD"
            when {
                sub == "CARD" && x.s("expiry_month") != null -> { val pan = x.need("identifier").filter { it.isDigit() }
                    if (!luhn(pan)) fail("The card number is invalid."); card(r, od, pan) }
                sub == "TOKEN" -> card(r, od, tokens[x.need("identifier")]?.takeIf { it.first == od.userId }?.second ?: fail("Unknown card token."))
                sub in setOf("WALLET", "VALU", "FORSA", "FORSA_ONLINE") -> open(r, od, sub, true, x.s("mobile_number", "identifier") ?: od.address["phone"] as String)
                sub in setOf("PREMIUM", "PREMIUM6", "PREMIUM6_ONLINE", "OMANNET", "SOUHOOLAV3", "SOUHOOLA") -> open(r, od, sub, true, od.address["phone"] as String,
                    x.s("identifier")?.takeIf { sub.startsWith("PREMIUM") })
                sub == "SOUHOOLAV3_ONLINE" -> confirm(txns.values.lastOrNull { it["order"] == od.id && it["source_data.sub_type"] == "SOUHOOLAV3" && it["pending"] == true }
                    ?: fail("No code was sent for this payment."), x.s("identifier"))
                sub == "NIFT" -> o("id" to 0, "pending" to true, "success" to false, "banks" to s.list("banks").map { o("id" to it.f("id"), "name" to it.f("name")) })
                sub in redirectOnly -> open(r, od, sub, true, od.address["phone"] as String)
                else -> open(r, od, sub, false)
            } }
        put("transactions/transaction_inquiry") { r -> txn(r, r.need("transaction_id")) }
        put("otp") { r -> val t = txn(r, r.path.trimEnd('/').split('/').let { it[it.size - 1].takeIf { p -> p != "confirm" } ?: it[it.size - 2] })
            if (!r.path.trimEnd('/').endsWith("confirm")) return@put Raw("text/html", ("<html><body><form action=\"${r.base}/api/acceptance/otp/${t["id"]}/confirm\">" +
                "<p>Enter the code sent to ${t["otp_to"]}</p><input name=\"otp\"/><button>Pay</button></form></body></html>").toByteArray())
            confirm(t, r.s("otp"))
            val back = "${r.base}/api/acceptance/post_pay?success=${t["success"]}&pending=false&id=${t["id"]}&txn_response_code=${t["txn_response_code"]}&data.message=${(t["message"] as String).replace(' ', '+')}"
            Raw("text/html", "<html><head><meta http-equiv=\"refresh\" content=\"0;url=$back\"></head><body><a href=\"$back\">Continue</a></body></html>".toByteArray()) }
        put("post_pay") { r -> Raw("text/html", "<html><body>${if (r.s("success") == "true") "Paid" else "Not paid"}</body></html>".toByteArray()) }
        put("tokenization") { r -> val od = order(r.need("payment_token")); val pan = r.need("pan").filter { it.isDigit() }
            if (!luhn(pan)) fail("The card number is invalid.")
            val token = tokens.entries.firstOrNull { it.value == od.userId to pan }?.key ?: "tok_${s.next()}".also { tokens[it] = od.userId to pan }
            saved(token, pan) }
        put("standalone") { r -> val od = order(r.need("payment_token"))
            o("id" to od.id, "integration" to 100, "gateway" to "stand-in", "type" to "installments", "live" to false, "message" to "", "has_discount" to false, "discounts" to emptyList<Any>(),
                "order_amount_cents" to cents(od), "valu_config" to o("allow_cashback" to false, "allow_gift_card" to false, "allow_downpayment" to true),
                "bank_installments" to s.list("banks").map { o("name" to it.f("name"), "bank_logo" to "${r.base}/img/bank-${it.f("id")}.png", "plans" to plans(od)) }) }
        put("valu_checkout/valu_tenure_inquiry") { r -> val od = order(r.need("payment_token"))
            o("tenure_list" to plans(od, s.round2(od.t.grand - listOf("down_payment", "gift_card_amount", "cashback_amount").sumOf { r.d(it) ?: 0.0 }))) }
        put("valu_checkout") { r -> confirm(txn(r, r.need("reference").removePrefix("REF-")), r.s("otp")) }
        put("premium6-online/tenures") { r -> o("tenures" to plans(order(r.need("payment_token")))) }
        put("premium6-online/verify-otp") { r -> confirm(txn(r, r.need("transaction")), r.s("otp")).also { it["redirect_url"] = "${r.base}/api/acceptance/post_pay?success=${it["success"]}&id=${it["id"]}" } }
        put("forsa_online/installments") { r -> order(r.need("payment_token"))
            o("has_online_down_payment" to true, "installment_data" to listOf(3, 6, 12).map { m -> o("id" to m, "interest_rate" to 8.0, "months" to m, "admin_fees" to o("value" to 2.0), "category" to o("id" to 1)) },
                "offers" to listOf(o("id" to "STD", "title" to "Standard plan", "is_offer" to false))) }
        put("forsa_online/offer_installments") { r -> routes["forsa_online/installments"]!!(r) }
        put("forsa_online/submit_loan") { r -> confirm(txn(r, r.need("reference").removePrefix("REF-")), r.s("otp")) }
        put("forsa_online/resend_otp") { r -> val t = txn(r, r.need("reference").removePrefix("REF-")); s.sendOtp("pay:${t["id"]}", t["otp_to"] as String, digits(t["source_data.sub_type"] as String)); o("success" to true) }
        put("nift_otp/pay_otp") { r -> val od = order(r.need("payment_token")); r.need("pp_AccountNo"); open(r, od, "NIFT", true, r.need("pp_CNIC")) }
        put("nift_otp/otp_confirm") { r -> confirm(txn(r, r.need("ref").removePrefix("REF-")), r.s("pp_OTP")) }
        put("omannet_callback/otp_verify") { r -> confirm(txn(r, r.need("payment_id")), r.s("otp"))
            .also { it["redirect_url"] = "${r.base}/api/acceptance/post_pay?success=${it["success"]}&pending=false&id=${it["id"]}" } }
        put("souhoolav3-online/installment-plans") { r -> val od = order(r.need("payment_token")); r.need("phone_number"); val rest = s.round2(od.t.grand - (r.d("down_payment") ?: 0.0))
            o("enable_down_payment" to true, "financed_amount" to rest, "discount_amount" to 0.0, "installments_plans" to plans(od, rest)) }
        put("souhoolav3-online/update-down-payment") { r -> routes["souhoolav3-online/installment-plans"]!!(r.with("phone_number" to "-")) }
        put("souhoolav3-online/send-otp") { r -> val od = order(r.need("payment_token")); val t = open(r, od, "SOUHOOLAV3", true, od.address["phone"] as String)
            o("success" to true, "message" to "OTP sent.", "transaction_id" to t["id"], "reference" to t["reference"]) }
        put("souhoolav3-online/select-tenure") { r -> o("success" to true, "tenure" to r.i("tenure"), "message" to "") }
        put("souhoolav3-online/cancel-transaction") { r -> txns.values.filter { it["order"] == order(r.need("payment_token")).id && it["pending"] == true }.forEach { settle(it, false, "Cancelled") }; o("success" to true) }
        for (n in listOf("souhoola/check_data", "souhoola/installment_review", "souhoola/change_installment", "souhoola/confirm_installment"))
            put(n) { r -> order(r.need("payment_token")); o("success" to true) }
        put("souhoola/confirm_transaction") { r -> confirm(txn(r, r.need("transaction_id")), r.s("otp")) }
    }

    fun call(name: String, r: Req): Any? = (routes[name] ?: routes[name.substringBefore('/')] ?: fail("No route for ${r.method} ${r.path}", 404))(r)
}
