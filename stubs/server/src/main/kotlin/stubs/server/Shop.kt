// The in-memory state of the shop stand-in and the answers computed from it (see ShopServer.kt).
package stubs.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import java.util.UUID
import kotlin.math.min
import kotlin.math.roundToLong
import kotlin.random.Random

typealias Rec = MutableMap<String, Any?>

class Shop(seedText: String = Shop::class.java.getResource("/shop-seed.json")!!.readText()) {
    val seed = Json.parseToJsonElement(seedText).jsonObject
    internal fun JsonElement.str(i: Int) = jsonArray[i].jsonPrimitive.content
    internal fun JsonElement.num(i: Int) = jsonArray[i].jsonPrimitive.double
    internal fun JsonObject.s(k: String) = this[k]!!.jsonPrimitive.content
    internal fun list(k: String) = seed[k]!!.jsonArray
    internal fun now() = LocalDateTime.now().withNano(0).toString().replace('T', ' ')

    // ---- catalogue -------------------------------------------------------------------------------------------
    class Grade(val id: Int, val title: String, val factor: Double, val bullets: List<String>)
    class Product(val id: Int, val name: String, val brand: String, val cat: Int, val price: Double, val market: Double,
                  val variants: List<String>, val seller: Int)
    class Offer(val id: Long, val p: Product, val variant: String, val grade: Grade, val price: Double, val market: Double, var stock: Int) {
        val title get() = "${p.name} ${variant} - ${grade.title}"
    }

    val grades = list("grades").map { val g = it.jsonObject
        Grade(g.s("id").toInt(), g.s("title"), g.s("factor").toDouble(), g["bullets"]!!.jsonArray.map { b -> b.jsonPrimitive.content }) }
    val categories = list("categories").map { it.jsonObject }
    internal val subCats = categories.flatMap { c -> c["children"]!!.jsonArray.map { it.jsonObject to c } }
    val products = list("products").map { p ->
        Product(p.num(0).toInt(), p.str(1), p.str(2), p.num(3).toInt(), p.num(4), p.num(5),
            p.jsonArray[6].jsonArray.map { it.jsonPrimitive.content }, p.num(7).toInt())
    }
    val brands = products.map { it.brand }.distinct()
    val offers: Map<Long, Offer> = products.flatMap { p ->
        p.variants.flatMapIndexed { vi, v ->
            grades.map { g -> Offer(p.id * 100L + vi * 10 + g.id, p, v, g, (p.price * (1 + 0.15 * vi) * g.factor).roundToLong().toDouble(), p.market * (1 + 0.15 * vi), 5) }
        }
    }.associateBy { it.id }
    internal fun offer(id: Any?) = id?.toString()?.toDoubleOrNull()?.toLong()?.let { offers[it] } ?: fail("Product not found.", 404)
    internal fun catName(id: Int) = (subCats.firstOrNull { it.first.s("id").toInt() == id }?.first ?: categories.firstOrNull { it.s("id").toInt() == id })?.s("name")
    internal fun topCat(id: Int) = subCats.firstOrNull { it.first.s("id").toInt() == id }?.second?.s("id")?.toInt() ?: id
    internal fun seller(id: Int) = list("sellers").map { it.jsonObject }.first { it.s("id").toInt() == id }

    // ---- channels and money ------------------------------------------------------------------------------------
    fun channel(r: Req) = list("channels").map { it.jsonObject }.let { cs -> cs.firstOrNull { it.s("code") == r.channel } ?: cs.first() }
    internal fun cur(r: Req) = channel(r).s("currency")
    internal fun px(r: Req, aed: Double) = round2(aed * channel(r).s("rate").toDouble())
    internal fun round2(x: Double) = Math.round(x * 100) / 100.0
    internal fun fmt(r: Req, x: Double) = String.format(Locale.US, "%s %,.2f", cur(r), x)

    // ---- users, sessions and OTPs ------------------------------------------------------------------------------
    class User(val id: Int, var email: String, var phone: String, var password: String, var first: String, var last: String) {
        var gender: String? = null; var dob: String? = null; var wallet = 0.0; var deleted = false; var cashback = false
        val addresses = mutableListOf<Rec>(); val banks = mutableListOf<Rec>(); val tx = mutableListOf<Rec>()
        val wishlist = linkedSetOf<Long>(); val buyback = mutableListOf<Rec>(); val cards = mutableListOf<Rec>()
    }
    val users = mutableListOf<User>()
    internal val tokens = mutableMapOf<String, Int>()
    internal val otps = mutableMapOf<String, String>()
    internal val sent = mutableMapOf<String, String>()
    internal val pendingSignUps = mutableMapOf<String, Rec>()
    internal val verified = mutableMapOf<String, String>()   // verification token -> contact, once its OTP was right
    internal var seq = 1000
    internal fun next() = ++seq

    /** The stores' reviews (the View app writes them); an offer is rated by its seller's. */
    val reviews = mutableListOf<Rec>()
    /** A seller's average rating ("0" with none) and its count of reviews. */
    internal fun rating(seller: Int) = reviews.filter { it["store_id"] == seller }.map { (it["rating"] as Number).toDouble() }
        .let { l -> (if (l.isEmpty()) "0" else "%.1f".format(java.util.Locale.ROOT, l.average())) to l.size }

    /** Whether the payment gateways behind the server report an order as paid; a test sets it. Default: declined. */
    @Volatile var paymentsApproved = false

    internal fun norm(to: String): String = to.trim().lowercase().let { t ->
        if (t.contains('@')) t else t.filter { it.isDigit() }.trimStart('0')
    }
    fun lastOtp(to: String) = synchronized(this) { sent[norm(to)] }
    internal fun sendOtp(purpose: String, to: String, digits: Int = 6): String {
        val low = "1".padEnd(digits, '0').toInt(); val code = (low + Random.nextInt(9 * low)).toString()
        otps["$purpose:${norm(to)}"] = code; sent[norm(to)] = code
        // The code is only printed to standard output and kept for lastOtp; nothing reaches the
        // phone or inbox, unlike a real SMS or e-mail gateway, which delivers it to the contact.
        println("[sms-gateway] to $to: your verification code is $code")
        return code
    }
    /** [refusal]: the HTTP status of a refusal (the app reads sign-in, sign-up, reset and profile-phone refusals from a 200 answer's status). */
    internal fun checkOtp(purpose: String, to: String, code: String?, refusal: Int = 422) {
        if (code.isNullOrBlank()) fail("Please enter the OTP.", refusal)
        if (otps["$purpose:${norm(to)}"] != code) fail("The OTP you entered is invalid.", refusal)
        otps.remove("$purpose:${norm(to)}")
        confirmed += norm(to)
    }
    internal fun find(contact: String?) = contact?.let { c -> users.firstOrNull { !it.deleted && (it.email.equals(c.trim(), true) || (norm(it.phone).isNotEmpty() && norm(it.phone) == norm(c))) } }
    fun user(r: Req) = r.token?.let { tokens[it] }?.let { id -> users.firstOrNull { it.id == id && !it.deleted } }
    /** A deleted account's token (kept in [tokens]) is refused as the app reads "Unauthenticated.": a 200 answer's status; no session answers 401. */
    fun me(r: Req) = user(r) ?: fail("Unauthenticated.", if (r.token?.let { tokens[it] } != null) 200 else 401)
    /** A lasting token for a user (the View app names its user by id; its calls carry this one). */
    fun tokenOf(u: User) = "v-${u.id}".also { tokens[it] = u.id }
    internal fun login(u: User): String = ("tok-${u.id}-" + UUID.randomUUID().toString().take(8)).also { tokens[it] = u.id }
    internal fun contact(r: Req) = r.s("email", "contact", "value", "phone", "emailOrPhone", "phone_number")

    fun addUser(email: String, phone: String, password: String, first: String, last: String) =
        User(next(), email, phone, password, first, last).also { users += it }

    init {
        addUser("demo@example.com", "971501234567", "Passw0rd!", "Demo", "User").apply {
            wallet = 500.0
            tx += o("id" to next(), "action" to "credit", "amount" to 500.0, "created_at" to now(), "is_approved" to 1,
                "note" to "Welcome credit", "reference" to "WELCOME", "status" to "approved", "type" to "credit")
        }
    }
    /** The contacts (as [norm] gives them) that a code has confirmed, the seeded account's from the start; the cart asks to verify a customer's others. */
    internal val confirmed = users.flatMap { listOf(norm(it.email), norm(it.phone)) }.toMutableSet()
    /** An address's [phone] no code has confirmed yet: the answer asks for one, and one goes to it when [send] (the address form's dialog checks it as "address_verification"; the checkout's screen asks for its own). */
    internal fun addressOtp(phone: String, send: Boolean = true) = (norm(phone) !in confirmed).also { if (it && send) sendOtp("profile", phone) }

    // LoginData / UserProfile: numbers and flags quoted, which decodes into numeric, boolean and string fields alike
    internal fun userJson(u: User, token: String? = null) = o(
        "id" to "${u.id}", "name" to "${u.first} ${u.last}".trim(), "full_name" to "${u.first} ${u.last}".trim(),
        "first_name" to u.first, "firstName" to u.first, "last_name" to u.last, "lastName" to u.last,
        "email" to u.email, "phone" to u.phone, "gender" to u.gender, "date_of_birth" to u.dob, "dateOfBirth" to u.dob,
        "wallet_balance" to "${u.wallet}", "walletBalance" to "${u.wallet}", "token" to token, "access_token" to token,
        "is_withdrawal_request_disabled" to "false", "isWithdrawalRequestDisabled" to "false")
    internal fun loginAnswer(u: User, msg: String) = login(u).let { t -> o("status" to true, "message" to msg, "customer" to userJson(u, t), "token" to t) }
    internal fun otpAnswer(msg: String, token: String) = o("status" to true, "message" to msg, "resend_after" to "30", "resendAfter" to "30",
        "verification_token" to token, "verificationToken" to token, "token" to token)
    internal fun ok(msg: String, vararg more: Pair<String, Any?>) = o("status" to true, "success" to msg, "message" to msg, *more)

    // ---- carts -------------------------------------------------------------------------------------------------
    class Cart { val lines = linkedMapOf<Long, Int>(); val services = mutableMapOf<Long, MutableSet<Int>>()
        var coupon: String? = null; var wallet = 0.0; var payment: String? = null; var shipping: String? = null; var address: Rec? = null }
    val carts = mutableMapOf<String, Cart>()
    internal fun cartKey(r: Req) = user(r)?.let { "u:${it.id}" } ?: "g:${r.device}"
    fun cart(r: Req) = carts.getOrPut(cartKey(r)) { Cart() }
    internal val services = list("services").map { it.jsonObject }

    class Totals(val sub: Double, val discount: Double, val shipping: Double, val cod: Double, val wallet: Double, val grand: Double, val count: Int)
    fun totals(r: Req, c: Cart): Totals {
        val sub = round2(c.lines.entries.sumOf { (id, q) -> px(r, offers[id]!!.price) * q } +
            c.services.entries.sumOf { (id, s) -> s.sumOf { sid -> px(r, services.first { it.s("id").toInt() == sid }.s("price").toDouble()) } * (c.lines[id] ?: 0) })
        val discount = round2(c.coupon?.let { couponValue(r, it, sub) } ?: 0.0)
        val stores = c.lines.keys.map { offers[it]!!.p.seller }.distinct().size
        val shipping = if (sub == 0.0 || sub >= px(r, 500.0)) 0.0 else px(r, 25.0) * stores
        val cod = if (c.payment == "cashondelivery") px(r, 10.0) else 0.0
        val before = round2(sub - discount + shipping + cod)
        val wallet = round2(min(c.wallet, before))
        return Totals(sub, discount, shipping, cod, wallet, round2(before - wallet), c.lines.values.sum())
    }
    internal fun couponValue(r: Req, code: String, sub: Double): Double {
        list("coupons").map { it.jsonObject }.firstOrNull { it.s("code").equals(code, true) }?.let { cp ->
            cp["min"]?.let { if (sub < px(r, it.jsonPrimitive.double)) fail("This coupon needs a cart total of at least ${fmt(r, px(r, it.jsonPrimitive.double))}.") }
            return cp["percent"]?.let { min(sub * it.jsonPrimitive.double / 100, px(r, cp.s("max").toDouble())) } ?: px(r, cp.s("amount").toDouble())
        }
        list("banks").map { it.jsonObject }.firstOrNull { it.s("coupon").equals(code, true) }?.let { b ->
            return min(sub * b.s("percent").toDouble() / 100, px(r, b.s("max").toDouble()))
        }
        fail("The coupon code is invalid.")
    }

    internal fun img(r: Req, key: Any) = "${r.base}/img/$key.png".let { u -> o("small_image_url" to u, "medium_image_url" to u, "large_image_url" to u, "original_image_url" to u, "url" to u, "path" to u) }
    internal fun discount(o: Offer) = Math.round((1 - o.price / o.market) * 100).toDouble()

    /** One offer in the shape of a product card (HomeSectionProduct / listing item). */
    fun item(r: Req, of: Offer): Rec = o("id" to of.p.id, "sku" to "SKU-${of.id}", "name" to of.title, "description" to "${of.p.name}, ${of.variant}, grade ${of.grade.title}.",
        "url_key" to "p-${of.id}", "base_image" to img(r, of.p.id), "images" to listOf(img(r, of.p.id)), "is_new" to false, "is_featured" to (of.grade.id == 1),
        "on_sale" to true, "is_saleable" to (of.stock > 0), "is_wishlist" to (user(r)?.wishlist?.contains(of.id) == true), "min_price" to fmt(r, px(r, of.price)),
        "prices" to o("regular" to o("price" to px(r, of.price), "formatted_price" to fmt(r, px(r, of.price))), "final" to o("price" to px(r, of.price), "formatted_price" to fmt(r, px(r, of.price)))),
        "price_html" to fmt(r, px(r, of.price)), "ratings" to rating(of.p.seller).let { (a, n) -> o("average" to a, "total" to n) }, "reviews" to o("total" to rating(of.p.seller).second), "seller_id" to of.p.seller,
        "mp_product_id" to of.id, "market_price" to fmt(r, px(r, of.market)), "discounted_percentage" to discount(of), "discount_message" to "${discount(of).toInt()}% off",
        "condition" to of.grade.title, "from_trusted_seller" to true, "currency" to cur(r), "is_express" to (of.p.seller == 1), "is_gift_card" to false,
        "brand_id" to brands.indexOf(of.p.brand) + 1, "brand_name" to of.p.brand, "category_id" to of.p.cat, "category_name" to catName(of.p.cat),
        "shipping_time" to "2-4 days", "shipping_text" to "Delivery in 2-4 days", "condition_id" to of.grade.id, "condition_name" to of.grade.title,
        "seller_city" to seller(of.p.seller).s("city"))

    /** The best (cheapest in stock) offer of each product. */
    internal fun best() = products.mapNotNull { p -> offers.values.filter { it.p == p && it.stock > 0 }.minByOrNull { it.price } }

    // ---- search -----------------------------------------------------------------------------------------------------
    internal fun ids(s: String?) = s?.split(',', '|')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
    fun search(r: Req, q: Map<String, String?>, card: (Offer) -> Any? = { item(r, it) }): Rec {
        val query = q["query"]?.lowercase()?.trim()
        val cats = ids(q["categories"] ?: q["category"] ?: q["category_id"]).mapNotNull { it.toIntOrNull() }
        val brandSel = ids(q["brands"] ?: q["brand"]).map { b -> b.toIntOrNull()?.let { brands.getOrNull(it - 1) } ?: b }
        // the home's grade cards ask for grade_key (a grade id) 0, 1, 2, 3 as the conditions 12, 13, 10, 11
        val conds = ids(q["conditions"] ?: q["condition"]).mapNotNull { it.toIntOrNull() }.map { c -> listOf(12, 13, 10, 11).indexOf(c).takeIf { it >= 0 } ?: c }
        val sellers = ids(q["sellers"] ?: q["seller"]).mapNotNull { it.toIntOrNull() }
        val only = ids(q["product_ids"] ?: q["product_id"]).mapNotNull { it.toLongOrNull() }
        val (lo, hi) = q["price"]?.split('-', ',', '_')?.mapNotNull { it.trim().toDoubleOrNull() }?.let { (it.getOrNull(0) ?: 0.0) to (it.getOrNull(1) ?: Double.MAX_VALUE) } ?: (0.0 to Double.MAX_VALUE)
        var pool = if (conds.isEmpty() && only.isEmpty()) best() else offers.values.filter { it.stock > 0 && (conds.isEmpty() || it.grade.id in conds) }
            .groupBy { it.p }.mapNotNull { (_, v) -> v.minByOrNull { it.price } }
        if (only.isNotEmpty()) pool = offers.values.filter { it.id in only || it.p.id.toLong() in only }.distinctBy { it.p }
        val facet = pool.filter { of -> (query == null || of.title.lowercase().contains(query) || of.p.brand.lowercase().contains(query) || catName(of.p.cat)!!.lowercase().contains(query)) &&
            (cats.isEmpty() || of.p.cat in cats || topCat(of.p.cat) in cats) }
        val hits = facet.filter { (brandSel.isEmpty() || brandSel.any { b -> b.equals(it.p.brand, true) }) && (sellers.isEmpty() || it.p.seller in sellers) && px(r, it.price) in lo..hi }
        val sorted = when (q["sort"]?.lowercase()) {
            "price_asc", "price-asc", "low_to_high", "price" -> hits.sortedBy { it.price }
            "price_desc", "price-desc", "high_to_low" -> hits.sortedByDescending { it.price }
            "discount", "best_deals" -> hits.sortedByDescending { discount(it) }
            "name", "name_asc" -> hits.sortedBy { it.title }
            "newest", "new" -> hits.sortedByDescending { it.p.id }
            "oldest" -> hits.sortedBy { it.p.id }
            else -> hits
        }
        val per = q["limit"]?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val page = q["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val last = maxOf(1, (sorted.size + per - 1) / per)
        val slice = sorted.drop((page - 1) * per).take(per)
        fun opts(xs: List<Pair<Int, String>>) = xs.groupingBy { it }.eachCount().map { (k, n) -> o("id" to k.first, "name" to k.second, "count" to n) }
        val prices = facet.map { px(r, it.price) }
        return o("status" to true, "data" to slice.map(card),
            "links" to o("first" to "${r.base}${r.path}?page=1", "last" to "${r.base}${r.path}?page=$last", "prev" to null, "next" to if (page < last) "${r.base}${r.path}?page=${page + 1}" else null),
            "meta" to meta(r, page, per, sorted.size) + o(
                "aggregations" to o(
                    "categories" to o("code" to "categories", "name" to "Categories", "options" to opts(facet.map { it.p.cat to catName(it.p.cat)!! })),
                    "conditions" to o("code" to "conditions", "name" to "Condition", "options" to opts(facet.map { it.grade.id to it.grade.title })),
                    "price" to o("code" to "price", "name" to "Price", "type" to "range", "min" to (prices.minOrNull() ?: 0.0), "max" to (prices.maxOrNull() ?: 0.0), "options" to emptyList<Int>()),
                    "seller" to o("code" to "sellers", "name" to "Seller", "options" to opts(facet.map { it.p.seller to seller(it.p.seller).s("name") })),
                    "brand" to o("code" to "brands", "name" to "Brand", "options" to opts(facet.map { brands.indexOf(it.p.brand) + 1 to it.p.brand }))),
                "sort" to listOf("relevance" to "Relevance", "price_asc" to "Price: low to high", "price_desc" to "Price: high to low", "discount" to "Best deals", "newest" to "Newest")
                    .map { o("code" to it.first, "name" to it.second) }))
    }
    internal fun meta(r: Req, page: Int, per: Int, total: Int) = o("current_page" to page, "from" to if (total == 0) 0 else (page - 1) * per + 1,
        "last_page" to maxOf(1, (total + per - 1) / per), "path" to "${r.base}${r.path}", "per_page" to per, "to" to min(page * per, total), "total" to total, "links" to emptyList<Any>())
    internal fun <T> page(r: Req, xs: List<T>): Pair<List<T>, Rec> {
        val q = ShopServer.form(r.s("query")) + r.query
        val per = q["limit"]?.toIntOrNull() ?: 20; val page = q["page"]?.toIntOrNull() ?: 1
        return xs.drop((page - 1) * per).take(per) to meta(r, page, per, xs.size)
    }

    // ---- home --------------------------------------------------------------------------------------------------
    internal fun link(r: Req, l: String) = l.split(':').let { (k, v) -> when (k) {
        "brand" -> "${r.base}/${r.channel.lowercase()}/${r.lang}/search?brands=${brands.indexOf(v) + 1}"
        else -> "${r.base}/${r.channel.lowercase()}/${r.lang}/category/${v}" } }
    internal fun filtersOf(s: JsonObject) = o("category_id" to s["category"]?.jsonPrimitive?.content, "sort" to s["sort"]?.jsonPrimitive?.content, "limit" to s["limit"]?.jsonPrimitive?.content)
    fun home(r: Req, slug: String? = null): Rec {
        val cat = slug?.let { sl -> (categories + subCats.map { it.first }).firstOrNull { it.s("slug") == sl || it.s("id") == sl } ?: fail("Page not found.", 404) }
        val sections = list("home").map { it.jsonObject }.filter { cat == null || it.s("type") in setOf("image_carousel", "product_carousel", "category_carousel") }
        return o("status" to true, "message" to "", "data" to sections.map { s ->
            val type = s.s("type"); val id = s.s("id").toInt()
            val links = s["links"]?.jsonArray?.map { it.jsonPrimitive.content } ?: emptyList()
            fun cards() = links.map { l -> o("title" to l.substringAfter(':').let { v -> v.toIntOrNull()?.let { catName(it) } ?: v }, "link" to link(r, l), "image" to "${r.base}/img/card-$l.png", "mobile_image" to "${r.base}/img/card-$l.png") }
            val data: Any? = when (type) {
                "image_carousel" -> s["banners"]!!.jsonArray.mapIndexed { i, b -> o("title" to b.jsonPrimitive.content, "link" to link(r, "category:${categories[i % categories.size].s("id")}"), "image" to "${r.base}/img/banner-$i.png", "mobile_image" to "${r.base}/img/banner-$i.png", "aspectRatio" to 2.0) }
                "category_carousel" -> (cat?.let { c -> subCats.filter { it.second == c }.map { it.first } }?.takeIf { it.isNotEmpty() } ?: categories).map { c ->
                    o("id" to c.s("id").toInt(), "name" to c.s("name"), "slug" to c.s("slug"), "status" to 1, "logo" to img(r, "cat-${c.s("id")}")) }
                "product_carousel" -> search(r, mapOf("categories" to (cat?.s("id") ?: s["category"]?.jsonPrimitive?.content), "sort" to s["sort"]?.jsonPrimitive?.content, "limit" to s["limit"]?.jsonPrimitive?.content))["data"]
                "cartlow_grades" -> o("grade_section_title" to s.s("name"), "grade_section_url" to "${r.base}/grades", "home_grade" to grades.map { g ->
                    o("grade_key" to g.id, "title" to g.title, "on_average" to "${(100 - g.factor * 60).toInt()}%", "up_to" to "${(100 - g.factor * 50).toInt()}%", "percentage" to "${(g.factor * 100).toInt()}%",
                        "less_vs_new" to "less than new", "bullets" to g.bullets, "features" to g.bullets, "button_title" to "Shop ${g.title}") })
                "stat_image_section" -> o("title" to s.s("name"), "description" to "Every device is tested and cleaned.", "button_link" to "${r.base}/mobile/why-buy-renewed",
                    "services" to s["services"]!!.jsonArray.mapIndexed { i, t -> o("short_title" to t.jsonPrimitive.content, "stats_value" to listOf("12", "7", "70+")[i % 3], "service_icon" to "${r.base}/img/stat-$i.png") })
                "featured_collections" -> s["collections"]!!.jsonArray.map { c -> o("title" to c.str(1), "icon" to "${r.base}/img/col-${c.str(0)}.png", "filters" to o("category_id" to c.str(0)),
                    "items" to search(r, mapOf("categories" to c.str(0), "limit" to "6"))["data"]) }
                "static_content" -> o("html" to s.s("html"), "css" to "p{margin:8px}")
                else -> cards()
            }
            o("id" to id, "type" to type, "name" to s.s("name"), "filters" to filtersOf(s), "data" to data, "aspect_ratio" to 1.0f, "ratio" to 1.0f,
                "row" to 1, "column" to if (type.startsWith("six")) 3 else 2, "isCounter" to false)
        })
    }

    // ---- product details ---------------------------------------------------------------------------------------
    fun details(r: Req, of: Offer): Rec {
        val all = offers.values.filter { it.p == of.p }
        fun variant(v: Offer) = item(r, v) + o("id" to v.id, "mp_product_id" to v.id, "name" to v.title, "price" to px(r, v.price).toString(), "price_formatted" to fmt(r, px(r, v.price)),
            "quantity" to v.stock, "short_description" to "Grade ${v.grade.title}", "type" to "simple", "brand" to v.p.brand, "images" to listOf(img(r, v.p.id)),
            "item_in_cart" to (cart(r).lines.containsKey(v.id)), "is_wishlist" to (user(r)?.wishlist?.contains(v.id) == true), "tabby_enabled" to false, "tamara_enabled" to false,
            "services" to listOf(o("text" to "1 year warranty", "shouldShow" to true), o("text" to "7 days return", "shouldShow" to true)),
            "shop_id" to v.p.seller, "shop_name" to seller(v.p.seller).s("name"), "market_price" to px(r, v.market).toString(), "market_price_formatted" to fmt(r, px(r, v.market)),
            "warranty_enabled" to true, "return_enabled" to true, "warranty_text" to "1 year warranty", "return_text" to "7 days return", "product_url" to "${r.base}/p/${v.id}", "product_rating" to rating(v.p.seller).first.toDouble())
        return o("status" to true, "data" to o("current_variant" to of.id, "mp_product_ids" to services.map { it.s("id").toLong() },
            "attributes" to listOf(
                o("code" to "grade", "id" to 1L, "label" to "Grade", "swatch_type" to "text", "options" to grades.map { g -> o("id" to g.id.toLong(), "label" to g.title, "products" to all.filter { it.grade == g }.map { it.id }) }),
                o("code" to "variant", "id" to 2L, "label" to "Variant", "swatch_type" to "text", "options" to of.p.variants.mapIndexed { i, v -> o("id" to 100L + i, "label" to v, "products" to all.filter { it.variant == v }.map { it.id }) })),
            "variant_attributes_map" to all.map { v -> o("variant_id" to v.id, "attributes" to o("1" to v.grade.id.toLong(), "2" to 100L + of.p.variants.indexOf(v.variant))) },
            "variants" to all.map { variant(it) }, "is_trusted_seller" to true, "mobocheck_enabled" to false, "excluded_countries" to emptyList<Any>()))
    }

    // ---- cart JSON ---------------------------------------------------------------------------------------------
    internal fun cartItem(r: Req, c: Cart, id: Long, q: Int): Map<String, Any?> { val of = offers[id]!!
        return item(r, of) + o("id" to id, "additional" to o("id" to id, "product_id" to id, "quantity" to q), "name" to of.title, "quantity" to q, "sku" to "SKU-$id",
            "price" to px(r, of.price).toString(), "formatted_price" to fmt(r, px(r, of.price)), "base_price" to px(r, of.price).toString(),
            "total" to (px(r, of.price) * q).toString(), "formatted_total" to fmt(r, round2(px(r, of.price) * q)), "base_total" to (px(r, of.price) * q).toString(),
            "type" to "simple", "brand_name" to of.p.brand, "condition" to of.grade.title, "is_wishlist" to (user(r)?.wishlist?.contains(id) == true), "currency_code" to cur(r),
            "vas_services" to services.map { s -> serviceJson(r, s, id, c.services[id]?.contains(s.s("id").toInt()) == true) })
    }
    internal fun serviceJson(r: Req, s: JsonObject, offerId: Long, selected: Boolean) = o("id" to s.s("id").toInt(), "title" to s.s("title"), "description" to s.s("description"),
        "long_description" to s.s("description"), "price" to px(r, s.s("price").toDouble()), "currency" to cur(r), "is_selected" to selected, "mp_product_id" to offerId, "product_attached_service_id" to s.s("id").toLong())
    fun cartJson(r: Req, flat: Boolean = false): Rec {
        val c = cart(r); val t = totals(r, c); val u = user(r)
        val items = c.lines.map { (id, q) -> cartItem(r, c, id, q) }
        val data = o("id" to (u?.id ?: 0).toLong(), "items_count" to t.count, "items_qty" to t.count, "is_active" to 1, "is_guest" to if (u == null) 1 else 0,
            "customer_email" to u?.email, "customer_first_name" to u?.first, "customer_last_name" to u?.last,
            "base_currency_code" to cur(r), "cart_currency_code" to cur(r), "channel_currency_code" to cur(r), "global_currency_code" to cur(r),
            "sub_total" to t.sub, "base_sub_total" to t.sub, "formatted_sub_total" to fmt(r, t.sub), "formatted_base_sub_total" to fmt(r, t.sub),
            "sub_total_incl_tax" to t.sub, "formatted_sub_total_incl_tax" to fmt(r, t.sub),
            "discount" to t.discount, "base_discount" to t.discount, "formatted_discount" to fmt(r, t.discount), "formatted_base_discount" to fmt(r, t.discount),
            "formatted_base_discounted_sub_total" to fmt(r, t.sub - t.discount), "coupon_code" to c.coupon, "coupon_used_type" to c.coupon?.let { "coupon" },
            "tax_total" to 0.0, "base_tax_total" to 0.0, "formatted_tax_total" to fmt(r, 0.0),
            "grand_total" to t.grand, "base_grand_total" to t.grand, "formatted_grand_total" to fmt(r, t.grand), "formatted_base_grand_total" to fmt(r, t.grand),
            "total_shipping_price" to t.shipping, "cod_charges" to t.cod, "formatted_cod_charges" to fmt(r, t.cod),
            "wallet_credit_used" to t.wallet, "wallet_credit_used_formatted" to fmt(r, t.wallet), "wallet_balance" to (u?.wallet ?: 0.0), "wallet_balance_formatted" to fmt(r, u?.wallet ?: 0.0),
            "is_coupon_allowed" to true, "is_credit_useage_allowed" to (u != null), "is_bank_coupon_allowed" to true, "have_only_giftcard_items" to false, "have_giftcard_items" to false,
            "phone_verification_required" to (u != null && norm(u.phone) !in confirmed), "email_verification_required" to (u != null && norm(u.email) !in confirmed), "cashback_opt_in" to (u?.cashback == true),
            "cashback_details" to null,  // the shop gives no cashback on a cart
            "selected_shipping_rate" to c.shipping?.let { o("method" to it, "carrier_title" to "Standard delivery", "method_title" to "Standard delivery", "price" to "${t.shipping}", "formatted_price" to fmt(r, t.shipping)) },
            "payment" to c.payment?.let { m -> o("method" to m, "method_title" to methodTitle(r, m)) },
            "billing_address" to u?.addresses?.firstOrNull { it["is_default"] == true }?.let { a -> o("id" to a["id"], "address1" to a["address"], "city" to a["city"], "state" to a["state"],
                "country" to a["country"], "countryName" to a["country_name"], "firstName" to a["first_name"], "lastName" to a["last_name"], "phone" to a["phone"],
                "postcode" to a["postcode"], "isEditRequired" to false) })
        if (flat) data["items"] = items
        else data["stores"] = items.groupBy { offers[it["id"] as Long]!!.p.seller }.map { (sid, its) ->
            val ship = if (t.shipping == 0.0) 0.0 else px(r, 25.0)
            o("store_id" to sid, "store_name" to seller(sid).s("name"), "shipping_price" to ship, "formatted_shipping_price" to fmt(r, ship), "shipping_time" to "2-4 days",
                "is_free_shipping" to (ship == 0.0), "has_only_gift_cards" to false, "free_shipping_threshold" to px(r, 500.0),
                "free_shipping_message" to if (ship == 0.0) "Free shipping" else "Free shipping above ${fmt(r, px(r, 500.0))}", "is_express" to (sid == 1),
                "shipping_text" to if (sid == 1) "Express delivery, tomorrow" else "Delivery in 2-4 days", "items" to its)
        }
        return o("status" to true, "message" to "", "data" to data)
    }
    internal fun paymentMethods(r: Req) = listOf("cashondelivery" to "Cash on delivery", "mpwalletsystem" to "Wallet", "checkout" to "Credit / debit card",
        "tabby" to "Tabby", "tamara" to "Tamara", "obremex" to "Obremex", "coinpayments" to "Crypto (CoinPayments)")
        .mapIndexed { i, (m, t) -> o("method" to m, "method_title" to t, "description" to t, "image" to "${r.base}/img/pay-$m.png", "sort" to "${i + 1}", "verification" to o("phone" to false, "email" to false)) }
    /** A payment method's title, or its code where the list has none (a View-app method). */
    internal fun methodTitle(r: Req, m: String?) = paymentMethods(r).firstOrNull { it["method"] == m }?.get("method_title") ?: m
    internal fun checkoutAnswer(r: Req, msg: String = "") = o("status" to true, "message" to msg, "methods" to paymentMethods(r), "data" to cartJson(r, flat = true)["data"],
        "payment_message" to if (cart(r).payment == "cashondelivery") "A fee of ${fmt(r, px(r, 10.0))} applies to cash on delivery." else null)

    // ---- orders --------------------------------------------------------------------------------------------------
    class Order(val id: Int, val userId: Int, val lines: List<Pair<Long, Int>>, val t: Totals, val currency: String, val payment: String,
                val address: Rec, val coupon: String?, val channel: String) {
        var status = "pending"; val created = LocalDateTime.now().withNano(0); val logs = mutableListOf<Pair<String, String>>(); var paid = false
        val proofs = mutableListOf<Rec>(); var feedback: Rec? = null
    }
    val orders = mutableListOf<Order>()
    internal fun myOrder(r: Req, id: Any?) = orders.firstOrNull { it.id.toString() == id.toString().substringBefore('.') && it.userId == me(r).id } ?: fail("Order not found.", 404)
    internal val statusLabel = mapOf("pending" to "Pending", "pending_payment" to "Pending payment", "processing" to "Processing", "completed" to "Completed", "canceled" to "Canceled", "payment_failed" to "Payment failed",
        "pending_payment_proof" to "Pending payment proof")
    fun orderJson(r: Req, od: Order): Rec {
        val f = { x: Double -> String.format(Locale.US, "%s %,.2f", od.currency, x) }
        val a = od.address
        return o("id" to od.id, "increment_id" to "${od.id}", "channel_name" to od.channel, "status" to od.status, "status_label" to statusLabel[od.status],
            "created_date" to od.created.format(DateTimeFormatter.ofPattern("dd MMM yyyy")), "order_date" to od.created.toString(), "updated_at" to od.created.toString(),
            "expected_Date" to LocalDate.now().plusDays(4).toString(), "payment_method" to methodTitle(r, od.payment),
            "sub_total" to od.t.sub, "formatted_sub_total" to f(od.t.sub), "base_discount_amount" to od.t.discount, "formatted_base_discount_amount" to f(od.t.discount),
            "shipping_amount" to od.t.shipping, "formatted_shipping_amount" to f(od.t.shipping), "tax_amount" to 0.0, "formatted_tax_amount" to f(0.0),
            "cod_charges" to od.t.cod.toString(), "formatted_cod_charges" to f(od.t.cod), "wallet_credit_used" to od.t.wallet,
            "grand_total" to od.t.grand, "formatted_grand_total" to f(od.t.grand), "invoice_url" to "${r.base}/invoice/${od.id}.pdf",
            "shipping_time" to "2-4 days", "shipping_text" to "Delivery in 2-4 days", "is_express" to false, "is_gift_card" to false, "has_only_gift_cards" to false,
            "can_user_return_item" to (od.status == "completed" && returns.none { it["order_id"] == od.id }), "can_user_claim_warranty" to (od.status == "completed"),
            "reasons_list" to list("cancelReasons").map { it.jsonPrimitive.content },
            "shipping_address" to addressJson(a), "payment_proof" to o("status" to od.proofs.lastOrNull()?.get("status"), "proofs" to od.proofs),
            "order_logs" to od.logs.mapIndexed { i, (s, at) -> o("id" to i + 1, "status" to s, "status_label" to statusLabel[s], "changed_by" to od.userId, "changed_by_type" to "customer",
                "changed_by_label" to "Customer", "created_at" to at, "formatted_date" to at) },
            "items" to od.lines.map { (id, q) -> val of = offers[id]!!
                o("id" to (id % 100000).toInt(), "product_id" to id, "mp_product_id" to id, "name" to of.title, "brand" to of.p.brand, "category" to catName(of.p.cat), "type" to "simple",
                    "image_url" to "${r.base}/img/${of.p.id}.png", "price" to px(r, of.price).toString(), "formatted_price" to f(px(r, of.price)), "quantity" to q,
                    "seller_info" to o("attribute_name" to "Seller", "option_label" to seller(of.p.seller).s("name")), "is_gift_card" to false) })
    }
    internal fun addressJson(a: Rec) = o("id" to a["id"], "first_name" to a["first_name"], "last_name" to a["last_name"], "phone" to a["phone"], "email" to null,
        "address1" to a["address"], "city" to a["city"], "state" to a["state"], "country" to a["country"], "country_name" to a["country_name"])
    internal fun place(r: Req, method: String): Order {
        val u = me(r); val c = cart(r)
        if (c.lines.isEmpty()) fail("Your cart is empty.")
        val addr = c.address ?: u.addresses.firstOrNull { it["is_default"] == true } ?: u.addresses.firstOrNull() ?: fail("Please add a shipping address.")
        c.payment = method
        val t = totals(r, c)
        if (method == "mpwalletsystem" && t.grand > 0.0) fail("Your wallet balance does not cover this order.")
        c.lines.forEach { (id, q) -> if (offers[id]!!.stock < q) fail("${offers[id]!!.title} is out of stock.") }
        val od = Order(next(), u.id, c.lines.map { it.key to it.value }, t, cur(r), method, addr, c.coupon, r.channel)
        c.lines.forEach { (id, q) -> offers[id]!!.stock -= q }
        if (t.wallet > 0) { u.wallet = round2(u.wallet - t.wallet); u.tx += txn("debit", t.wallet, "Paid for order #${od.id}", "ORDER-${od.id}") }
        od.status = if (r.channel == "B2B") "pending_payment_proof"
            else if (method in setOf("cashondelivery", "mpwalletsystem", "cashonpickup", "wiretransfer")) "pending" else "pending_payment"
        od.logs += od.status to now()
        orders += od; carts.remove(cartKey(r))
        return od
    }
    /** [refusal] 200: a declined payment answers status false with the message, as the screen that asked reads it. */
    internal fun settle(r: Req, orderId: Any?, paid: Boolean = paymentsApproved, refusal: Int = 402): Rec {
        val od = myOrder(r, orderId)
        if (!paid) { od.status = "payment_failed"; od.logs += od.status to now()
            if (refusal == 200) return o("status" to false, "message" to "Payment was declined."); fail("Payment was declined.", refusal) }
        od.paid = true; od.status = "pending"; od.logs += "pending" to now()
        return ok("Payment successful.")
    }
    internal fun txn(action: String, amount: Double, note: String, ref: String, status: String = "approved") = o("id" to next(), "action" to action, "amount" to amount,
        "created_at" to now(), "is_approved" to if (status == "approved") 1 else 0, "note" to note, "reference" to ref, "status" to status, "type" to action)
    internal fun pdf(text: String): ByteArray {
        val stream = "BT /F1 14 Tf 50 780 Td (${text.replace("(", "").replace(")", "")}) Tj ET"
        val objs = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val sb = StringBuilder("%PDF-1.4\n"); val offs = mutableListOf<Int>()
        objs.forEachIndexed { i, s -> offs += sb.length; sb.append("${i + 1} 0 obj\n$s\nendobj\n") }
        val x = sb.length
        sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n"); offs.forEach { sb.append(String.format("%010d 00000 n \n", it)) }
        sb.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$x\n%%EOF\n")
        return sb.toString().toByteArray()
    }

    // ---- returns -------------------------------------------------------------------------------------------------
    val returns = mutableListOf<Rec>()
    internal fun rmaJson(r: Req, rm: Rec, detail: Boolean): Map<String, Any?> {
        val od = orders.first { it.id == rm["order_id"] }
        @Suppress("UNCHECKED_CAST") val its = (rm["items"] as List<Rec>).map { it2 -> val of = offers[it2["product_id"] as Long]!!
            o("id" to it2["id"], "product_id" to of.id, "name" to of.title, "image_url" to "${r.base}/img/${of.p.id}.png", "price" to px(r, of.price).toString(),
                "formatted_base_price" to fmt(r, px(r, of.price)), "quantity" to it2["qty"], "reason" to it2["reason"], "brand_name" to of.p.brand, "condition_name" to of.grade.title, "type" to "simple") }
        val base = o("id" to rm["id"], "increment_id" to "${rm["id"]}", "created_date" to rm["created"], "status" to rm["status"], "order_status" to rm["status"], "items" to its)
        if (!detail) return base
        return base + o("orderId" to od.id, "order_status" to od.status, "resolution" to rm["resolution"], "additional_info" to rm["info"], "images" to rm["images"],
            "shipping_address" to addressJson(rm["pickup"] as Rec), "isCourierScheduled" to false,
            "ui" to o("alert" to o("message" to "Return ${rm["status"]}", "background" to "#FFF7E6", "border_color" to "#F59E0B", "text_color" to "#92400E", "icon" to null),
                "card" to o("title" to "Return ${rm["status"]}", "message" to "Return #${rm["id"]} of order #${od.id} is ${rm["status"]}.", "background_color" to "#FFF7E6")))
    }

    // ---- buy-back ---------------------------------------------------------------------------------------------------
    internal val bb get() = seed["buyback"]!!.jsonObject
    internal fun bbGrades(price: Double, deviceId: Long) = bb["grades"]!!.jsonArray.map { g -> o("id" to g.num(0).toLong(), "grade_title" to g.str(1), "grade_title_ar" to g.str(1),
        "grade_condtions" to g.jsonArray[2].jsonArray.map { it.jsonPrimitive.content }, "grade_condtions_ar" to g.jsonArray[2].jsonArray.map { it.jsonPrimitive.content },
        "pivot" to o("device_id" to deviceId, "grade_id" to g.num(0).toLong(), "grade_price" to round2(price * g.num(3)))) }
    internal fun bbDevice(id: Long) = bb["devices"]!!.jsonArray.firstOrNull { it.num(0).toLong() == id } ?: fail("Device not found.", 404)

    // ---- the calls -------------------------------------------------------------------------------------------------
    internal val images = mutableMapOf<String, ByteArray>()
    internal val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")

    internal val routes: Map<String, (Req) -> Any?> = buildMap {
        // devices and badges
        put("registerDeviceForNotifications") { _ -> ok("Device registered.") }
        put("notificationTrack") { _ -> ok("Tracked.") }
        put("getCounts") { r -> o("status" to true, "message" to "", "data" to o("cart_count" to cart(r).lines.values.sum(), "wishlist_count" to (user(r)?.wishlist?.size ?: 0),
            "android_force_update" to false, "ios_force_update" to false, "is_south_africa_enable" to true, "is_postal_code_enable" to (r.channel == "ZA"))) }
        put("getChannels") { r -> o("status" to true, "data" to list("channels").map { it.jsonObject }.map { c -> o("countryName" to c.s("name"), "countryNameAr" to c.s("nameAr"),
            "countryCode" to "+${c.s("dial")}", "countryImage" to "${r.base}/img/flag-${c.s("iso")}.png", "currency" to c.s("currency"), "countryHint" to c.s("hint"),
            "countryCodeWithoutPlusSymbol" to c.s("dial"), "countryID" to c.s("id").toInt(), "countryFromLocaleAware" to c.s("code"), "countryPhonePickerName" to c.s("iso"),
            "selectedLanguage" to r.lang, "title" to c.s("code"), "isArabicEnabled" to c.s("arabic").toBoolean()) }) }
        put("fetchAvailableCountriesList") { _ -> list("countries").map { o("iso2" to it.str(0), "name" to it.str(1), "country_name" to it.str(1)) }.let { cs ->
            o("status" to true, "ISOCountries" to cs, "iso_countries" to cs, "iso2List" to cs.map { it["iso2"] }) } }
        // a channel's contact data (help answer and contact page); the first channel's for an unknown code
        fun contacts(code: String) = seed["contacts"]!!.jsonObject.let { cs -> cs[code] ?: cs.values.first() }.jsonObject
        put("help") { r -> val c = contacts(r.channel); o("status" to true, "address" to c.s("address"), "email" to c.s("email"), "phone" to c.s("phone"),
            "contact_topics" to listOf("Order", "Return", "Payment", "Other"),
            "result" to list("help").map { o("url_key" to it.str(0), "page_name" to it.str(1), "main_content" to "<h3>${it.str(2)}</h3><p>${it.str(3)}</p>", "sub_content" to "", "type" to it.str(4)) }) }
        put("mobile/contact-us") { r -> val c = contacts(r.s("channel_code")?.uppercase() ?: r.channel)
            Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><title>Contact us</title></head><body>" +
                "<h2>Contact us</h2><p>${c.s("address")}</p><p><a href=\"tel:${c.s("phone")}\">${c.s("phone")}</a></p><p><a href=\"mailto:${c.s("email")}\">${c.s("email")}</a></p>" +
                "<p>${c.s("hours")}</p></body></html>").toByteArray()) }
        put("mobile/why-buy-renewed") { _ -> val s = list("home").map { it.jsonObject }.first { it.s("type") == "stat_image_section" }
            Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><title>${s.s("name")}</title></head><body>" +
                "<h2>${s.s("name")}</h2><p>Every device is tested and cleaned.</p><ul>${s["services"]!!.jsonArray.joinToString("") { "<li>${it.jsonPrimitive.content}</li>" }}</ul></body></html>").toByteArray()) }
        // home and catalogue
        put("getHomeData") { r -> home(r) }
        put("getSecondaryHomeData") { r -> home(r, r.need("slug")) }
        put("getAdminSecondaryHomeData") { r -> home(r, r.need("slug")) }
        put("getHomeBanners") { r -> o("banners" to (0..2).map { o("id" to it + 1, "imageUrl" to "${r.base}/img/banner-$it.png") }) }
        put("getHomeCategories") { r -> o("categories" to categories.map { o("id" to it.s("id").toInt(), "imageUrl" to "${r.base}/img/cat-${it.s("id")}.png") }) }
        put("getFoodDeals") { _ -> o("food_deals" to emptyList<Any>()) }
        put("getHomeProducts") { r -> best().let { b -> o("limit" to b.size, "skip" to 0, "total" to b.size, "products" to b.map { of ->
            o("id" to of.id, "title" to of.title, "description" to of.p.name, "price" to px(r, of.price), "discountPercentage" to discount(of), "rating" to rating(of.p.seller).first.toDouble(), "stock" to of.stock,
                "brand" to of.p.brand, "category" to catName(of.p.cat), "thumbnail" to "${r.base}/img/${of.p.id}.png", "images" to listOf("${r.base}/img/${of.p.id}.png"), "dimensions" to null) }) } }
        put("getAllCategories") { r -> o("status" to true, "categories" to categories.map { c -> o("id" to c.s("id").toInt(), "name" to c.s("name"), "logo_path" to "${r.base}/img/cat-${c.s("id")}.png",
            "children" to c["children"]!!.jsonArray.map { s -> o("id" to s.jsonObject.s("id").toInt(), "name" to s.jsonObject.s("name"), "logo_path" to "${r.base}/img/cat-${s.jsonObject.s("id")}.png") }) }) }
        put("fetchSuggestionsForUser") { r -> val q = r.s("query")?.lowercase() ?: ""
            o("status" to true, "data" to best().filter { q.isNotBlank() && it.title.lowercase().contains(q) }.take(8).map { of ->
                o("id" to of.p.id.toLong(), "offer_id" to of.id, "name" to of.title, "price" to px(r, of.price), "image_url" to "${r.base}/img/${of.p.id}.png", "url_key" to "p-${of.id}") }) }
        put("fetchProducts") { r -> search(r, listOf("query", "categories", "brands", "conditions", "sellers", "price", "sort", "limit", "page", "product_ids").associateWith { r.s(it) }) }
        put("getProductDetails") { r -> details(r, offer(r.need("offer_id", "itemID", "item_id"))) }
        put("fetchSimilarProducts") { r -> val of = offer(r.s("mpProductID", "itemId"))
            search(r, mapOf("categories" to of.p.cat.toString(), "limit" to "10")).also { m -> @Suppress("UNCHECKED_CAST") (m["data"] as MutableList<Rec>).removeAll { it["id"] == of.p.id } } }
        put("getProductServices") { r -> val ids = (r.obj["servicesIDs"] as? JsonArray)?.map { it.jsonPrimitive.content } ?: ids(r.s("servicesIDs"))
            o("success" to true, "message" to "", "data" to services.filter { ids.isEmpty() || it.s("id") in ids }.map { serviceJson(r, it, 0L, false) }) }
        // auth
        put("checkIfUserExists") { r -> val u = find(r.need("emailOrPhone", "email"))
            o("status" to true, "exists" to (u != null), "message" to if (u != null) "Account found." else "No account found.") }
        put("signUpRequest") { r ->
            val email = r.s("email")?.trim(); val phone = r.s("phone", "phone_number")?.trim()
            val contact = phone ?: email ?: fail("Please enter your e-mail address or phone number.")
            if (email != null && find(email) != null) fail("The email has already been taken.")
            if (phone != null && find(phone) != null) fail("The phone has already been taken.")
            val pw = r.need("password")
            if (pw.length < 6) fail("The password must be at least 6 characters.")
            r.s("password_confirmation", "confirmPassword")?.let { if (it != pw) fail("The password confirmation does not match.") }
            val name = (r.s("full_name", "name") ?: "").trim()
            val token = UUID.randomUUID().toString()
            val p = o("email" to (email ?: ""), "phone" to (phone ?: ""), "password" to pw, "first" to (r.s("first_name") ?: name.substringBefore(' ')),
                "last" to (r.s("last_name", "lastName") ?: name.substringAfter(' ', "")), "gender" to r.s("gender"))
            pendingSignUps[norm(contact)] = p; pendingSignUps[token] = p
            sendOtp("signup", contact); otpAnswer("We have sent a verification code to $contact.", token)
        }
        put("resendOtpForSignUp") { r -> val c = contact(r) ?: fail("Please enter your e-mail address or phone number.")
            pendingSignUps[norm(c)] ?: fail("No sign-up is waiting for $c.")
            sendOtp("signup", c); otpAnswer("A new code was sent to $c.", r.s("verification_token") ?: "") }
        put("verifyOtpForSignUp") { r -> val c = contact(r) ?: fail("Please enter your e-mail address or phone number.")
            val p = pendingSignUps[norm(c)] ?: r.s("verification_token")?.let { pendingSignUps[it] } ?: fail("No sign-up is waiting for $c.")
            checkOtp("signup", c, r.s("otp"), 200)
            pendingSignUps.values.removeAll { it === p }
            val u = addUser(p["email"] as String, p["phone"] as String, p["password"] as String, p["first"] as String, p["last"] as String).apply { gender = p["gender"] as String? }
            mergeGuestCart(r, u); loginAnswer(u, "Your account has been created.") }
        put("loginRequest") { r -> val u = find(r.need("email", "contact", "phone")) ?: fail("These credentials do not match our records.", 200)
            if (u.password != r.s("password")) fail("These credentials do not match our records.", 200)
            mergeGuestCart(r, u); loginAnswer(u, "Logged in successfully.") }
        put("signInWithOtp") { r -> val c = contact(r) ?: fail("Please enter your e-mail address or phone number.")
            find(c) ?: fail("No account found for $c.", 404); sendOtp("signin", c); otpAnswer("We have sent a verification code to $c.", UUID.randomUUID().toString()) }
        put("resendOtpForSignIn") { r -> val c = contact(r) ?: fail("Please enter your e-mail address or phone number.")
            find(c) ?: fail("No account found for $c.", 404); sendOtp("signin", c); otpAnswer("A new code was sent to $c.", r.s("verification_token") ?: "") }
        put("verifyOtpForSignIn") { r -> val c = contact(r) ?: fail("Please enter your e-mail address or phone number.")
            val u = find(c) ?: fail("No account found for $c.", 404); checkOtp("signin", c, r.s("otp"), 200); mergeGuestCart(r, u); loginAnswer(u, "Logged in successfully.") }
        put("userLogoutRequest") { r -> r.token?.let { tokens.remove(it) }; ok("Logged out successfully.") }
        put("changeUserPassword") { r -> val u = me(r)
            if (u.password != r.s("current_password", "currentPassword")) fail("The current password is incorrect.", 200)
            val pw = r.need("password", "new_password")
            if (pw.length < 6) fail("The password must be at least 6 characters.")
            if (r.s("password_confirmation", "confirmPassword") != pw) fail("The password confirmation does not match.")
            u.password = pw; ok("Your password has been changed.") }
        put("sendOtpToVerifyChangeOrAddProfileNumber") { r -> me(r); val c = contact(r) ?: fail("Please enter your phone number.")
            if (find(c)?.let { it != me(r) } == true) fail("The phone has already been taken.")
            sendOtp("profile", c); otpAnswer("We have sent a verification code to $c.", UUID.randomUUID().toString()) }
        put("resendOtpToVerifyChangeOrAddProfileNumber") { r -> me(r); val c = contact(r) ?: fail("Please enter your phone number.")
            sendOtp("profile", c); otpAnswer("A new code was sent to $c.", r.s("verification_token") ?: "") }
        put("verifyOtpToChangeOrAddProfileNumber") { r -> val u = me(r); val c = contact(r) ?: fail("Please enter your phone number.")
            checkOtp("profile", c, r.s("otp"), 200)
            if (r.s("type") != "address_verification") { if (c.contains('@')) u.email = c else u.phone = c }  // an address's number is only confirmed
            ok("Your phone number has been verified.") }
        put("forgotPasswordRequest") { r -> val c = contact(r) ?: fail("Please enter your e-mail address or phone number.")
            find(c) ?: fail("We can't find a user with that e-mail address or phone number.", 404)
            val token = UUID.randomUUID().toString(); pendingSignUps["reset:$token"] = o("contact" to c)
            sendOtp("reset", c); otpAnswer("We have sent a verification code to $c.", token) }
        put("forgotPasswordResendOtp") { r -> val t = r.need("verification_token"); val c = pendingSignUps["reset:$t"]?.get("contact") as String? ?: fail("The reset session has expired.")
            sendOtp("reset", c); otpAnswer("A new code was sent to $c.", t) }
        put("forgotPasswordVerifyOtp") { r -> val t = r.need("verification_token"); val c = pendingSignUps["reset:$t"]?.get("contact") as String? ?: fail("The reset session has expired.")
            checkOtp("reset", c, r.s("otp"), 200); verified[t] = c; ok("OTP verified.") }
        put("resetPassword") { r -> val t = r.need("verification_token"); val c = verified[t] ?: fail("Please verify the OTP first.")
            val pw = r.need("password"); if (pw.length < 6) fail("The password must be at least 6 characters.")
            if (r.s("password_confirmation") != pw) fail("The password confirmation does not match.")
            val u = find(c)!!; u.password = pw; verified.remove(t); pendingSignUps.remove("reset:$t"); loginAnswer(u, "Your password has been reset.") }
        put("deleteUserAccount") { r -> val u = me(r); u.deleted = true; ok("Your account has been deleted.") }
        put("getUserProfileDetailsRequest") { r -> o("status" to true, "message" to "", "data" to userJson(me(r))) }
        put("updateUserProfileRequest") { r -> val u = me(r)
            r.s("first_name", "firstName")?.let { u.first = it }; r.s("last_name", "lastName")?.let { u.last = it }
            r.s("name", "full_name")?.takeIf { r.s("first_name", "firstName") == null }?.let { u.first = it.substringBefore(' '); u.last = it.substringAfter(' ', "") }
            r.s("gender")?.let { u.gender = it }; r.s("date_of_birth", "dob", "dateOfBirth")?.let { u.dob = it }
            r.s("email")?.let { e -> if (find(e)?.let { it != u } == true) fail("The email has already been taken."); u.email = e }
            o("status" to true, "message" to "Your profile has been updated.", "data" to userJson(u)) }
        // wishlist
        put("getWishlistResponse") { r -> o("status" to true, "message" to "", "data" to me(r).wishlist.map { id -> val of = offers[id]!!
            o("id" to id.toInt(), "mp_product_id" to id.toInt(), "created_at" to now(), "condition" to of.grade.title, "currency" to cur(r), "market_price" to fmt(r, px(r, of.market)),
                "discounted_percentage" to discount(of), "from_trusted_seller" to true, "is_express" to false,
                "product" to o("id" to id, "name" to of.title, "sku" to "SKU-$id", "type" to "simple", "price" to px(r, of.price), "formatted_price" to fmt(r, px(r, of.price)),
                    "price_formatted" to fmt(r, px(r, of.price)), "market_price" to px(r, of.market), "market_price_formatted" to fmt(r, px(r, of.market)), "in_stock" to (of.stock > 0),
                    "base_image" to img(r, of.p.id), "images" to listOf(img(r, of.p.id) + o("id" to of.p.id)), "condition" to of.grade.title, "condition_name" to of.grade.title,
                    "brand_name" to of.p.brand, "category_name" to catName(of.p.cat), "discounted_percentage" to discount(of))) }) }
        put("addRemoveWishlistItem") { r -> val u = me(r); val of = offer(r.need("itemId"))
            if (u.wishlist.remove(of.id)) ok("Removed from wishlist.") else { u.wishlist += of.id; ok("Added to wishlist.") } }
        put("deleteUserWishlist") { r -> me(r).wishlist.clear(); ok("Wishlist cleared.") }
        put("moveItemFromWishlistToCart") { r -> val u = me(r); val of = offer(r.need("itemId"))
            if (!u.wishlist.remove(of.id)) fail("The item is not in your wishlist.")
            cart(r).lines.merge(of.id, 1, Int::plus); (routes["getWishlistResponse"]!!(r) as Rec).also { it["message"] = "Moved to cart." } }
        put("moveItemFromCartToWishlist") { r -> val u = me(r); val of = offer(r.need("itemId"))
            cart(r).lines.remove(of.id) ?: fail("The item is not in your cart."); u.wishlist += of.id; cartJson(r).also { it["message"] = "Moved to wishlist." } }
        // cart
        put("getCartResponse") { r -> r.s("couponCode")?.let { c -> runCatching { couponValue(r, c, totals(r, cart(r)).sub); cart(r).coupon = c } }; cartJson(r) }
        put("addToCartRequest") { r -> try { setQty(r); cartJson(r).also { it["message"] = "Cart updated." } } catch (e: Fail) { o("status" to false, "message" to e.message) } }  // the cart reads a refused quantity from a 200 answer
        put("cartQuantityIncreaseRequest") { r -> setQty(r); cartJson(r) }
        put("removeFromCartRequest") { r -> cart(r).lines.remove(offer(r.need("product_id")).id) ?: fail("The item is not in your cart."); cartJson(r).also { it["message"] = "Item removed." } }
        put("removeServiceFromCartRequest") { r -> cart(r).services[offer(r.need("mp_product_id")).id]?.remove(r.i("service_id") ?: -1); cartJson(r) }
        put("cashBackOtpInRequest") { r -> me(r).cashback = r.b("request") ?: true; ok("Saved.") }
        put("applyPaymentCoupon") { r -> val c = cart(r); val code = r.need("code")
            try { couponValue(r, code, totals(r, c).sub) } catch (e: Fail) { return@put checkoutAnswer(r, e.message ?: "").also { it["status"] = false } }  // the coupon field reads a refusal from a 200 answer
            c.coupon = code; checkoutAnswer(r, "Coupon applied.") }
        put("removePaymentCoupon") { r -> cart(r).coupon = null; checkoutAnswer(r, "Coupon removed.") }
        put("applyWalletAmountOnOrder") { r -> val u = me(r); val a = r.d("amount") ?: fail("Please enter an amount.")
            if (a <= 0 || a > u.wallet) fail("The amount exceeds your wallet balance."); cart(r).wallet = a; checkoutAnswer(r, "Wallet amount applied.") }
        put("removeWalletAmountOnOrder") { r -> cart(r).wallet = 0.0; checkoutAnswer(r, "Wallet amount removed.") }
        put("getPaymentBankList") { r -> o("status" to true, "result" to list("banks").map { it.jsonObject }.map { b -> o("id" to b.s("id").toInt(), "bank_name" to b.s("name"),
            "coupon_code" to b.s("coupon"), "coupon_value" to b.s("percent").toDouble(), "discount_type" to "percentage", "is_fixed" to false, "is_active" to true, "currency" to cur(r),
            "bin_code" to b["bins"]!!.jsonArray.map { it.jsonPrimitive.content }, "image" to "${r.base}/img/bank-${b.s("id")}.png", "expiry" to LocalDate.now().plusDays(30).toString(), "isEndingSoon" to false) }) }
        // checkout
        put("checkoutFlowSaveAddress") { r -> val u = me(r); val sh = r.obj["shipping"] as? JsonObject ?: r.obj["billing"] as? JsonObject ?: fail("Please choose a shipping address.")
            val sub = Req(r.method, r.path, emptyMap(), sh, emptyMap(), r.host)
            val old = sub.i("id", "address_id", "shipping_id")?.let { id -> u.addresses.firstOrNull { it["id"] == id } }
            if (addressOtp(old?.get("phone") as String? ?: sub.need("phone"), send = false)) return@put o("status" to true, "message" to "Please verify the phone number of this address.", "otp_required" to true)
            val a = old ?: saveAddress(sub, u, null, r.b("save_as_address") != false)
            cart(r).address = a
            o("status" to true, "message" to "Address saved.", "otp_required" to false, "rates" to listOf(o("id" to 1, "method" to "flatrate_flatrate", "carrier" to "flatrate",
                "carrier_title" to "Standard delivery", "method_title" to "Standard delivery", "method_description" to "2-4 days", "price" to totals(r, cart(r)).shipping,
                "formatted_price" to fmt(r, totals(r, cart(r)).shipping), "base_price" to totals(r, cart(r)).shipping))) }
        put("checkoutFlowSaveShipping") { r -> me(r); cart(r).shipping = r.s("shippingMethod") ?: "flatrate_flatrate"; checkoutAnswer(r) }
        put("checkoutFlowSavePaymentMethod") { r -> me(r); val m = r.need("paymentMethod")
            if (paymentMethods(r).none { it["method"] == m }) fail("This payment method is not available.")
            cart(r).payment = m; checkoutAnswer(r) }
        put("checkoutFlowSaveOrderPayment") { r -> val od = place(r, cart(r).payment ?: fail("Please choose a payment method."))
            o("status" to true, "message" to "Your order has been placed.", "data" to o("order" to o("id" to od.id, "increment_id" to "${od.id}", "status" to od.status, "status_label" to statusLabel[od.status],
                "created_date" to od.created.toString(), "channel_name" to od.channel, "payment_method" to od.payment, "grand_total" to od.t.grand, "shipping_amount" to od.t.shipping,
                "cod_charges" to od.t.cod, "vat_amount" to 0.0, "currency" to od.currency, "order_currency_code" to od.currency, "billing_id" to od.address["id"],
                "items" to od.lines.map { (id, q) -> val of = offers[id]!!; o("id" to (id % 100000).toInt(), "product_id" to id, "name" to of.title, "quantity" to q, "type" to "simple",
                    "price" to px(r, of.price).toString(), "image_url" to "${r.base}/img/${of.p.id}.png", "brand_name" to of.p.brand, "brand_id" to (brands.indexOf(of.p.brand) + 1).toLong(),
                    "category_id" to of.p.cat.toLong(), "category_name" to catName(of.p.cat), "condition_name" to of.grade.title) }))) }
        put("getPaymentProcessWithServices") { r -> val t = totals(r, cart(r)); o("status" to "success", "message" to "", "result" to o("currency" to cur(r), "currency_code" to cur(r),
            "grand_total" to t.grand, "grand_total_formatted" to fmt(r, t.grand), "item_total" to t.sub, "item_count" to t.count, "cod" to "1", "cod_charges" to t.cod.toString(),
            "default_payment_gateway" to "cashondelivery", "tax" to 0.0, "vat_amount" to 0.0, "is_coupon_allowed" to true,
            "payment_gateways" to paymentMethods(r).mapIndexed { i, m -> o("id" to "${i + 1}", "gateway" to m["method"], "name" to m["method_title"], "payment_type" to m["method"], "is_default" to (i == 0), "availability" to "1") })) }
        put("funnelLogRequest") { _ -> ok("Logged.") }
        // payment gateways: not paid unless a test approved payments
        put("checkOutPaymentAuthorize") { r -> myOrder(r, r.need("order_id")); if (!paymentsApproved) fail("Your card was declined.", 402)
            o("status" to true, "message" to "Authorised.", "redirect_url" to "${r.base}/api/v1/payments/checkout/order-success") }
        put("payments/checkout/initilize") { r -> val id = r.need("order_id"); settle(r, id); o("status" to true, "message" to "Authorised.", "redirect_url" to "${r.base}/pay/checkout/$id") }  // the 3-D Secure page
        put("payments/checkout/order-success") { r -> val od = myOrder(r, r.need("order_id")); if (!od.paid) fail("Payment was declined.", 402)
            o("status" to true, "message" to "Payment successful.", "redirect_url" to "${r.base}/pay/checkout/${od.id}") }
        put("successCheckoutPayment") { r -> settle(r, r.need("order_id")) }
        put("failedCheckoutPayment") { r -> settle(r, r.need("orderID"), false) }
        put("initObreMexPayment") { r -> val od = myOrder(r, r.need("orderID"))
            o("status" to true, "message" to "", "public_key" to "are_pk_test_${od.id}", "sdk_token" to "sdk-${od.id}-${UUID.randomUUID().toString().take(8)}", "redirect_url" to "${r.base}/pay/obremex/${od.id}") }
        put("initJioPayment") { r -> myOrder(r, r.need("orderID")).let { o("status" to true, "redirect_url" to "${r.base}/pay/jio/${it.id}") } }
        put("initTabbyPayment") { r -> myOrder(r, r.need("orderID")).let { o("status" to true, "payment_id" to "tabby-${it.id}", "session_id" to "${r.base}/pay/tabby/${it.id}", "redirect_url" to "${r.base}/pay/tabby/${it.id}") } }
        put("initTamaraPayment") { r -> myOrder(r, r.need("orderID")).let { o("status" to true, "message" to "", "checkout_url" to "${r.base}/pay/tamara/${it.id}", "order_id" to "${it.id}",
            "redirect_url" to "${r.base}/pay/tamara/${it.id}", "success_url" to "${r.base}/pay/tamara/${it.id}/success",
            "failure_url" to "${r.base}/pay/tamara/${it.id}/failure", "cancel_url" to "${r.base}/pay/tamara/${it.id}/cancel",
            "data" to o("checkout_url" to "${r.base}/pay/tamara/${it.id}", "order_id" to "${it.id}")) } }
        put("initCoinPayment") { r -> val od = myOrder(r, r.need("orderID"))
            o("status" to true, "message" to "", "data" to o("rates" to listOf(o("code" to "BTC", "name" to "Bitcoin", "amount" to String.format(Locale.US, "%.6f", od.t.grand / 250000), "image" to "${r.base}/img/btc.png")),
                "order" to od.lines.map { (id, q) -> o("name" to offers[id]!!.title, "quantity" to q, "price" to px(r, offers[id]!!.price).toString()) },
                "summary" to o("currency" to od.currency, "grand_total" to od.t.grand.toString(), "sub_total" to od.t.sub.toString(), "shipping" to od.t.shipping.toString(), "mgmt_fee" to "0"))) }
        put("coinTransactionPayment") { r -> val od = myOrder(r, r.need("orderID")); coin(r, "CP-${od.id}-${r.s("crypto") ?: "BTC"}", od) }
        put("checkCoinTransactionStatus") { r -> val tx = r.need("txnId"); val od = myOrder(r, tx.split('-').getOrNull(1)); coin(r, tx, od) }
        // the checkout screen shows a declined card's (and Jio Pay's) failure from a 200 answer with status false
        put("successJioPayment") { r -> settle(r, r.need("paymentId").substringAfterLast('-'), refusal = 200) }
        put("successTabbyPayment") { r -> settle(r, r.need("paymentId").substringAfterLast('-')) }
        put("successTamaraPayment") { r -> settle(r, r.need("orderID")) }
        put("failedTamaraPayment") { r -> settle(r, r.need("orderID"), false) }
        put("successObreMexPayment") { r -> settle(r, r.need("orderID")) }
        put("successApplePayPayment") { r -> settle(r, r.need("order_id")) }
        // the gateways' pages (/pay/<gateway>/<order or transaction>): Tabby's answers its web view's bridge (tabbyMobileSDK.postMessage) with the payment
        put("pay") { r -> val gw = r.path.split('/')[2]; val od = orders.firstOrNull { it.id.toString() == Regex("\\d+").find(r.path.substringAfter("/pay/$gw/"))?.value } ?: fail("Order not found.", 404)
            val answer = j(o("payment" to o("id" to "$gw-${od.id}", "status" to if (paymentsApproved) "authorized" else "rejected", "amount" to od.t.grand))).toString()
            val bridge = if (gw != "tabby") "" else "<button data-message='$answer' onclick='tabbyMobileSDK.postMessage(this.dataset.message)'>Pay</button> <button onclick=\"tabbyMobileSDK.postMessage('close')\">Close</button>"
            Raw("text/html; charset=utf-8", "<html><body><h3>$gw</h3><p>Order #${od.id}: ${od.currency} ${od.t.grand}${if (od.paid) ", paid" else ""}</p>$bridge</body></html>".toByteArray()) }
        // Always answers rejected with installments not available, whatever the cart, amount or
        // customer; Tabby's real checkout session decides eligibility per customer and can also
        // answer created.
        put("tabbyCheckoutCall") { r -> o("id" to "tabby-${UUID.randomUUID().toString().take(8)}", "status" to "rejected", "flow" to "web", "lang" to r.lang,
            "configuration" to o("products" to o("installments" to o("is_available" to false, "rejection_reason" to "not_available", "type" to "installments")))) }
        // orders
        put("fetchUserOrdersList") { r -> val u = me(r); val q = ShopServer.form(r.s("query")); val st = q["status"]
            val (pg, meta) = page(r, orders.filter { it.userId == u.id && (st == null || it.status == st) }.reversed())
            o("status" to true, "data" to pg.map { orderJson(r, it) }, "meta" to meta) }
        put("fetchUserOrderDetails") { r -> o("status" to true, "data" to orderJson(r, myOrder(r, r.need("orderId")))) }
        put("cancelUserOrder") { r -> val od = myOrder(r, r.need("order_Id", "orderID", "order_id"))
            if (od.status !in setOf("pending", "pending_payment")) fail("This order can no longer be cancelled.")
            r.s("cancellation_reason") ?: fail("Please choose a reason for cancelling.")
            od.status = "canceled"; od.logs += "canceled" to now()
            od.lines.forEach { (id, q) -> offers[id]!!.stock += q }
            if (od.t.wallet > 0 || od.paid) { val back = if (od.paid) od.t.grand + od.t.wallet else od.t.wallet
                me(r).wallet = round2(me(r).wallet + back); me(r).tx += txn("credit", back, "Refund for order #${od.id}", "REFUND-${od.id}") }
            ok("Your order has been cancelled.") }
        put("invoice") { r -> val od = orders.firstOrNull { it.id.toString() == r.path.substringAfterLast('/').removeSuffix(".pdf") } ?: fail("Order not found.", 404)
            Raw("application/pdf", pdf("Invoice for order #${od.id}: ${od.lines.size} item(s), total ${od.currency} ${od.t.grand}")) }
        // returns
        put("initReturn") { r -> val od = myOrder(r, r.need("orderID"))
            if (od.status != "completed") fail("Only delivered orders can be returned.")
            o("status" to true, "message" to "", "seller" to "Seller", "shipmentaddressId" to od.address["id"], "items" to od.lines.map { (id, q) -> val of = offers[id]!!
                o("item_id" to (id % 100000).toInt(), "title" to of.title, "grade" to of.grade.title, "image_url" to "${r.base}/img/${of.p.id}.png", "price" to px(r, of.price), "quantity" to q) }) }
        put("fetchOptionsForReturnOrder") { _ -> o("status" to true, "data" to list("returnReasons").mapIndexed { i, t -> o("id" to i + 1, "title" to t.jsonPrimitive.content) }) }
        put("createOrderReturn") { r -> val od = myOrder(r, r.need("order_id"))
            if (od.status != "completed") fail("Only delivered orders can be returned.")
            val its = r.arr("items").map { it.jsonObject }.ifEmpty { fail("Please choose the items to return.") }.map { x ->
                val oid = x["order_item_id"]!!.jsonPrimitive.int; val line = od.lines.firstOrNull { (it.first % 100000).toInt() == oid } ?: fail("The item is not part of this order.")
                val qty = x["rma_qty"]!!.jsonPrimitive.int; if (qty < 1 || qty > line.second) fail("The quantity to return is invalid.")
                val reason = x["rma_reason_id"]?.jsonPrimitive?.content?.toIntOrNull() ?: fail("Please choose a reason.")
                o("id" to oid, "product_id" to line.first, "qty" to qty, "reason" to list("returnReasons").getOrNull(reason - 1)?.jsonPrimitive?.content) }
            val rm = o("id" to next(), "order_id" to od.id, "user" to od.userId, "items" to its, "status" to "pending", "resolution" to r.s("resolution_type"), "info" to r.s("information"),
                "images" to r.arr("images").map { it.jsonPrimitive.content }, "created" to LocalDate.now().toString(),
                "pickup" to (me(r).addresses.firstOrNull { it["id"] == r.i("return_pickup_address") } ?: od.address))
            returns += rm; ok("Your return request has been submitted.", "rma_id" to rm["id"]) }
        put("fetchReturnOrdersList") { r -> val u = me(r); val (pg, meta) = page(r, returns.filter { it["user"] == u.id }.reversed())
            o("status" to true, "data" to pg.map { rmaJson(r, it, false) }, "meta" to meta) }
        put("fetchReturnOrderDetails") { r -> val u = me(r); val rm = returns.firstOrNull { it["id"].toString() == r.need("rmaID") && it["user"] == u.id } ?: fail("Return not found.", 404)
            o("status" to true, "data" to rmaJson(r, rm, true)) }
        put("cancelReturnOrder") { r -> val u = me(r); val rm = returns.firstOrNull { it["id"].toString() == r.need("id").substringBefore('.') && it["user"] == u.id } ?: fail("Return not found.", 404)
            val to = r.need("status")
            when { to.equals("Canceled", true) && rm["status"] == "pending" -> rm["status"] = "canceled"
                to.equals("Dispatched Package", true) && rm["status"] in setOf("awaiting", "accept") -> rm["status"] = "dispatched"
                to.equals("Closed", true) && rm["status"] == "resolved" -> rm["status"] = "closed"
                else -> fail("This return can no longer be changed.") }
            ok("Return updated.") }
        put("customer/account/rma/uploadimage") { r -> val u = me(r); val f = r.file ?: fail("Please choose a file."); val name = "rma-${next()}.${f.ext}"; images[name] = f.bytes
            val file = f.name
            Regex("(image|document)_(\\d+)_\\d+\\.(\\w+)").matchEntire(file)?.let { m -> orders.firstOrNull { it.id == m.groupValues[2].toInt() && it.userId == u.id && it.status == "pending_payment_proof" }
                ?.proofs?.add(o("id" to next(), "name" to file, "url" to "${r.base}/files/$name", "imageUrl" to "${r.base}/files/$name", "status" to "pending", "fileType" to m.groupValues[3])) }
            o("status" to true, "message" to "Uploaded.", "image_urls" to "${r.base}/files/$name") }
        // addresses
        put("getAddresses") { r -> val u = me(r); o("status" to true, "data" to u.addresses, "meta" to meta(r, 1, 50, u.addresses.size)) }
        put("saveAddress") { r -> val u = me(r); if (addressOtp(r.need("phone"))) return@put ok("We have sent a verification code to ${r.s("phone")}.", "otp_required" to true)
            saveAddress(r, u, null); ok("Address saved.") }
        put("updateAddresses") { r -> val u = me(r); val a = u.addresses.firstOrNull { it["id"] == r.i("id", "address_id", "shipping_id") } ?: fail("Address not found.", 404)
            if (addressOtp(r.need("phone"))) return@put ok("We have sent a verification code to ${r.s("phone")}.", "otp_required" to true)
            saveAddress(r, u, a); ok("Address updated.") }
        put("deleteAddress") { r -> val u = me(r); val a = u.addresses.firstOrNull { it["id"] == r.i("shipping_id") } ?: fail("Address not found.", 404)
            u.addresses.remove(a); if (a["is_default"] == true) u.addresses.firstOrNull()?.set("is_default", true); ok("Address deleted.") }
        put("setDefaultAddress") { r -> val u = me(r); val a = u.addresses.firstOrNull { it["id"] == r.i("shipping_id") } ?: fail("Address not found.", 404)
            u.addresses.forEach { it["is_default"] = it === a }; ok("Default address updated.") }
        put("getAllStates") { r -> val all = seed["states"]!!.jsonObject
            val key = (r.s("country")?.uppercase()?.let { c -> list("channels").map { it.jsonObject }.firstOrNull { it.s("code") == c || it.s("iso") == c }?.s("code") } ?: r.channel).takeIf { all.containsKey(it) } ?: "UAE"
            o("status" to true, "data" to all[key]!!.jsonArray.mapIndexed { i, s -> o("id" to (all.keys.indexOf(key) + 1) * 100 + i + 1, "name" to s.str(0)) }) }
        put("getAllCitiesOfState") { r -> val id = r.i("stateId") ?: fail("Please choose a state.")
            val st = seed["states"]!!.jsonObject.values.flatMapIndexed { ci, v -> v.jsonArray.mapIndexed { i, s -> (ci + 1) * 100 + i + 1 to s } }.firstOrNull { it.first == id }?.second
                ?: fail("State not found.", 404)
            o("status" to true, "data" to st.jsonArray[1].jsonArray.mapIndexed { i, c -> o("id" to id * 100 + i + 1, "name" to c.jsonPrimitive.content) }) }
        // wallet
        put("userWalletTransactionHistory") { r -> val u = me(r); val (pg, meta) = page(r, u.tx.reversed())
            o("status" to true, "message" to "", "data" to pg, "meta" to meta, "transferable_amount" to u.wallet) }
        put("fetchListOfAllBankAccounts") { r -> o("status" to true, "message" to "", "data" to me(r).banks) }
        put("addUserBankForWithdrawal") { r -> val u = me(r)
            val acct = r.need("account_number", "accountNumber"); val holder = r.need("name", "account_holder_name", "accountHolderName")
            if (acct.filter { it.isLetterOrDigit() }.length < 8) fail("The account number is invalid.")
            val b = o("id" to next(), "name" to holder, "bank_name" to r.need("bank_name", "bankName"), "account_number" to acct, "code" to r.s("code", "ifsc_code", "ifscCode", "iban"),
                "additional_info" to r.s("additional_info", "additionalInfo"), "customer_id" to u.id, "created_at" to now(), "updated_at" to now())
            u.banks += b; o("status" to true, "message" to "Bank account added.", "data" to b) }
        put("deleteUserBank") { r -> val u = me(r); if (!u.banks.removeIf { it["id"] == r.i("bankId") }) fail("Bank account not found.", 404); ok("Bank account deleted.") }
        put("walletRedeemRequest") { r -> val u = me(r); val a = r.d("amount") ?: fail("Please enter an amount.")
            u.banks.firstOrNull { it["id"] == r.i("account_id") } ?: fail("Please choose a bank account.")
            if (a <= 0) fail("Please enter an amount.")
            if (a > u.wallet) fail("The amount exceeds your wallet balance.")
            u.wallet = round2(u.wallet - a); u.tx += txn("debit", a, r.s("note") ?: "Withdrawal to bank", "WD-${next()}", "pending"); ok("Your withdrawal request has been submitted.") }
        // gift cards
        put("checkGiftCardStatus") { r -> val g = giftCard(r); sendOtp("gift", g.s("phone")); ok("We have sent a code to the phone number of this card.", "otp_required" to true) }
        put("verifyOtpToFetchGiftCardDetails") { r -> val g = giftCard(r); checkOtp("gift", g.s("phone"), r.s("otp"))
            o("status" to true, "message" to "", "data" to o("brand" to g.s("brand"), "card_number" to g.s("number"), "currency" to cur(r), "face_value" to g.s("value"),
                "formatted_face_value" to fmt(r, g.s("value").toDouble()), "name" to g.s("brand"), "pin" to g.s("pin"))) }
        put("sendECardVerificationOtp") { r -> eCardOtp(r) }
        put("resendECardVerificationOtp") { r -> eCardOtp(r) }
        put("verifyECardVerificationOtp") { r -> me(r)
            // both codes are checked before either is used up; the screen reads a refusal from a 200 answer's results
            val e = r.s("email")?.let { !r.s("email_otp").isNullOrBlank() && otps["ecard:${norm(it)}"] == r.s("email_otp") }
            val p = r.s("phone")?.let { !r.s("phone_otp").isNullOrBlank() && otps["ecard:${norm(it)}"] == r.s("phone_otp") }
            val ok = e != false && p != false
            if (ok) { r.s("email")?.let { checkOtp("ecard", it, r.s("email_otp")) }; r.s("phone")?.let { checkOtp("ecard", it, r.s("phone_otp")) } }
            fun res(v: Boolean?) = v?.let { o("status" to it, "message" to if (it) "Verified" else "The OTP you entered is invalid.") }
            o("status" to ok, "message" to if (ok) "Verified." else "The OTP you entered is invalid.", "results" to o("email" to res(e), "phone" to res(p))) }
        // buy-back (trade-in)
        put("fetchPartnerToken") { r -> o("status" to true, "token" to "bb-${r.s("partnerId") ?: "partner"}-${UUID.randomUUID().toString().take(8)}") }
        put("fetchBuyBackCategories") { r -> o("code" to 200, "status" to "success", "data" to bb["categories"]!!.jsonArray.map { c -> o("id" to c.num(0).toInt(), "category_id" to c.num(0).toLong(),
            "category_name" to c.str(1), "category_name_ar" to c.str(2), "category_image" to "${r.base}/img/bb-cat-${c.str(0)}.png", "partner_id" to r.s("partner_id")) }) }
        put("fetchBuyBackBrands") { r -> val cat = r.s("category_id")?.toDoubleOrNull()?.toLong()
            o("code" to 200L, "status" to "success", "data" to bb["brands"]!!.jsonArray.filter { cat == null || it.num(1).toLong() == cat }.map { b -> o("brand_id" to b.num(0).toLong(),
                "category_id" to b.num(1).toLong(), "brand_name" to b.str(2), "brand_name_ar" to b.str(2), "image" to "${r.base}/img/bb-brand-${b.str(0)}.png", "partner_id" to r.s("partner_id")) }) }
        put("fetchBuyBackDevices") { r -> val brand = r.s("brand_id")?.toDoubleOrNull()?.toLong()
            o("code" to 200L, "status" to "success", "data" to bb["devices"]!!.jsonArray.filter { brand == null || it.num(2).toLong() == brand }.map { d ->
                o("id" to d.num(0).toLong(), "category_id" to d.num(1).toLong(), "brand_id" to d.num(2).toLong(), "device_name" to d.str(3), "image" to "${r.base}/img/bb-dev-${d.str(0)}.png",
                    "grades" to bbGrades(px(r, d.num(4)), d.num(0).toLong())) }) }
        put("fetchBuyBackTerms") { _ -> o("status" to "success", "success" to "true", "terms" to bb.s("terms"), "success_massage" to "Your device is booked for pickup.",
            "agreed_message" to "I agree to the terms and conditions", "Conditions_message" to "Please accept the terms and conditions.") }
        put("createBuyBackOrder") { r -> val u = me(r)
            val x = (r.arr("items").firstOrNull() as? JsonObject)?.let { Req(r.method, r.path, emptyMap(), it, emptyMap(), r.host) } ?: r
            val d = bbDevice(x.s("device_id")?.toDoubleOrNull()?.toLong() ?: fail("Please choose a device."))
            val g = bb["grades"]!!.jsonArray.firstOrNull { it.num(0).toLong() == x.s("grade_id")?.toDoubleOrNull()?.toLong() } ?: fail("Please choose the condition of your device.")
            val a = u.addresses.firstOrNull { it["id"] == r.i("address_id") } ?: fail("Please choose a pickup address.")
            val price = round2(px(r, d.num(4)) * g.num(3))
            @Suppress("UNCHECKED_CAST") val line = a["address"] as List<String>?
            val bo = o("id" to next(), "order_id" to (seq + 0L), "device_id" to d.num(0).toLong(), "device_name" to d.str(3), "grade_id" to g.num(0).toLong(), "grade_title" to g.str(1),
                "grade_title_ar" to g.str(1), "grade_price" to price.toString(), "order_price" to price, "price" to price, "order_status" to "CONFIRMATION PENDING", "order_date" to LocalDate.now().toString(),
                "address_1" to line?.firstOrNull(), "address_2" to line?.lastOrNull(), "area" to a["city"], "state" to a["state"], "country" to r.channel, "user_phone" to u.phone, "user_email" to u.email,
                "user_name" to "${u.first} ${u.last}", "image" to "${r.base}/img/bb-dev-${d.str(0)}.png", "brand_id" to d.num(2).toLong(), "category_id" to d.num(1).toLong())
            u.buyback += bo
            o("code" to 200, "status" to true, "message" to "Your sell order has been created.", "data" to listOf(bo), "item" to o("id" to bo["id"], "order_id" to (bo["order_id"] as Long).toInt(),
                "device_name" to bo["device_name"], "order_status" to "CONFIRMATION PENDING", "order_price" to price, "currency" to cur(r), "status" to "pending")) }
        put("fetchBuyBackOrders") { r -> o("code" to 200, "status" to true, "data" to me(r).buyback.reversed().map { it.filterKeys { k -> k !in setOf("user_email", "price") } }) }
        put("cancelBuyBackOrder") { r -> val u = me(r); val bo = u.buyback.firstOrNull { it["order_id"].toString() == r.need("order_id") || it["id"].toString() == r.need("order_id") }
            ?: fail("Order not found.", 404)
            // the statuses the apps offer Cancel for
            if (bo["order_status"] !in setOf("CONFIRMATION PENDING", "CLIENT ORDER CONFIRMATION", "ORDER RECIEVED", "ORDER RECEIVED")) fail("This order can no longer be cancelled.")
            r.s("reason") ?: fail("Please choose a reason for cancelling.")
            bo["order_status"] = "REJECTED ORDER BY CLIENT"; bo["reason"] = r.s("reason"); ok("Your sell order has been cancelled.") }
        put("fetchBuyBackCancelOrderReasons") { _ -> o("status" to true, "result" to bb["reasons"]!!.jsonArray.map { it.jsonPrimitive.content }) }
    }

    internal fun giftCard(r: Req) = list("giftCards").map { it.jsonObject }.firstOrNull { it.s("uuid").equals(r.need("uuid"), true) } ?: fail("This gift card does not exist.", 404)
    internal fun eCardOtp(r: Req): Rec { me(r)
        val e = r.s("email")?.also { sendOtp("ecard", it) }; val p = r.s("phone")?.also { sendOtp("ecard", it) }
        if (e == null && p == null) fail("Please enter an e-mail address or phone number.")
        return o("status" to true, "message" to "Verification code sent.", "resend_after" to 30,
            "results" to o("email" to e?.let { o("status" to true, "message" to "Code sent to $it") }, "phone" to p?.let { o("status" to true, "message" to "Code sent to $it") })) }
    internal fun coin(r: Req, tx: String, od: Order): Rec { if (paymentsApproved && !od.paid) settle(r, od.id, true)
        return o("status" to true, "message" to "", "is_complete" to od.paid,
        "data" to o("txn_id" to tx, "coin" to tx.substringAfterLast('-'), "address" to "bc1q${tx.hashCode().toUInt()}", "total_amount" to String.format(Locale.US, "%.6f", od.t.grand / 250000),
            "received_amount" to if (paymentsApproved) String.format(Locale.US, "%.6f", od.t.grand / 250000) else "0", "pending_amount" to "0", "confirms_needed" to 2, "expires_in" to 3600,
            "status_text" to if (paymentsApproved) "Complete" else "Waiting for buyer funds", "status_url" to "${r.base}/pay/coin/$tx", "qrcode_url" to "${r.base}/img/qr.png")) }

    /** The fulfilment side (no app call does it): marks an order delivered, so that it can be returned. */
    fun deliver(orderId: Int) = synchronized(this) { orders.first { it.id == orderId }.apply { status = "completed"; logs += status to now() } }

    /** The return desk's answer to a return request: "accept", "awaiting" or "resolved". */
    fun setReturnStatus(rmaId: Int, status: String) = synchronized(this) { returns.first { it["id"] == rmaId }["status"] = status }

    internal fun setQty(r: Req) {
        val of = offer(r.need("product_id", "productId", "sku")); val q = r.i("quantity") ?: 1; val c = cart(r)
        if (q <= 0) { c.lines.remove(of.id); c.services.remove(of.id); return }
        if (q > of.stock) fail("Only ${of.stock} left in stock.")
        c.lines[of.id] = q
        r.s("add_ons")?.let { a -> c.services[of.id] = ids(a).mapNotNull { it.toIntOrNull() }.toMutableSet() }
    }
    internal fun mergeGuestCart(r: Req, u: User) {
        val g = carts.remove("g:${r.device}") ?: return
        val c = carts.getOrPut("u:${u.id}") { Cart() }
        g.lines.forEach { (id, q) -> c.lines.merge(id, q, Int::plus) }; c.services.putAll(g.services)
    }
    internal fun saveAddress(r: Req, u: User, old: Rec?, keep: Boolean = true): Rec {
        val first = r.need("first_name", "firstName"); val phone = r.need("phone")
        val street = (r.obj["address"] as? JsonArray)?.map { it.jsonPrimitive.content } ?: (r.obj["address1"] as? JsonArray)?.map { it.jsonPrimitive.content }
            ?: listOfNotNull(r.s("address", "address1", "street")) 
        if (street.all { it.isBlank() }) fail("The address field is required.")
        val city = r.need("city")
        val country = r.s("country") ?: "AE"
        val a = old ?: o("id" to next(), "created_at" to now())
        a.putAll(o("first_name" to first, "last_name" to (r.s("last_name", "lastName") ?: ""), "company_name" to r.s("company_name", "companyName"), "phone" to phone,
            "address" to street, "city" to city, "state" to r.s("state"), "country" to country,
            "country_name" to (list("countries").firstOrNull { it.str(0).equals(country, true) }?.str(1) ?: country), "postcode" to (r.s("postcode") ?: ""),
            "vat_id" to r.s("vat_id"), "updated_at" to now(), "is_default" to (a["is_default"] ?: false)))
        if (old == null && keep) u.addresses += a
        val def = r.b("is_default", "isDefault", "default_address")
        if (def == true || u.addresses.size == 1) u.addresses.forEach { it["is_default"] = it === a }
        return a
    }

    internal val view by lazy { ViewApi(this) }
    internal val gateway by lazy { Gateway(this) }

    /** Routes one call: `/api/v1/<name>` and `/api/<name>` (the trade-in base) to the handler named as the Compose app's ApiService method;
     *  the View app's paths to [ViewApi], the payment SDK's (`/api/acceptance/`, `/v1/intention/`) to [Gateway]. */
    fun call(r: Req): Any? = synchronized(this) {
        val p = r.path
        when {
            // Every image path answers the same bytes, whatever the product, category, banner or
            // flag key in it.
            p.startsWith("/img/") -> return Raw("image/png", png)
            p.startsWith("/files/") -> return p.substringAfterLast('/').let { Raw(java.net.URLConnection.guessContentTypeFromName(it) ?: "application/octet-stream", images[it] ?: fail("Not found.", 404)) }
            p.startsWith("/invoice/") || p.startsWith("/sc-1-order-invoice/") -> return routes["invoice"]!!(r)
            p.startsWith("/pay/") -> return routes["pay"]!!(r)
        }
        if (p.startsWith("/v1/intention/")) return gateway.call("intention", r)
        if (p.startsWith("/api/acceptance/")) return gateway.call(p.removePrefix("/api/acceptance/").trim('/'), r)
        if (!p.startsWith("/api/v1/")) view.name(p)?.let { return view.call(it, r) }
        val h = routes[p.removePrefix("/api/v1/").removePrefix("/api/").trim('/')] ?: fail("No route for ${r.method} $p", 404)
        h(r)
    }
}
