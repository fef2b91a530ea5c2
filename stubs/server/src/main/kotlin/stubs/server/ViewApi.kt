// Stand-in for the View app's REST API (its Retrofit paths on the path of BuildConfig.URL, /api/, and the trade-in and payment
// @Url paths) answered from the shop's state: the same users, products, carts, orders and wallets the Compose app's
// calls see. The View app names its user by user_id in each request and its guest cart by guid; it reads "status" as
// the text "true"/"false" and shows "message" when it is "false", so a refused call answers 200 with status "false".
package stubs.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.time.ZoneOffset
import java.util.UUID

/** The same call with more (or other) body fields. */
fun Req.with(vararg p: Pair<String, Any?>, headers: Map<String, String> = this.headers) =
    Req(method, path, query, JsonObject(obj + p.associate { it.first to j(it.second) }), headers, host, raw)
fun JsonElement.f(k: String) = jsonObject[k]!!.jsonPrimitive.content

@Suppress("UNCHECKED_CAST")
class ViewApi(private val s: Shop) {
    private val follows = mutableMapOf<Int, MutableSet<Int>>()
    private val chats = mutableListOf<Rec>()
    private val disputes = mutableListOf<Rec>()
    private val messages = mutableListOf<Rec>()
    /** Each user's profile picture: the name of its uploaded file, as setSettings names it. */
    private val pictures = mutableMapOf<Int, String>()
    private val sellers get() = s.list("sellers").map { it.jsonObject }

    private fun ok(msg: String = "", vararg more: Pair<String, Any?>) = o("status" to "true", "success" to "true", "message" to msg, *more)
    /** A Compose handler's answer, with the View app's kind of status. */
    private fun reuse(name: String, r: Req, vararg p: Pair<String, Any?>) = (s.routes[name]!!(r.with(*p)) as Rec).also { it["status"] = "true"; it["success"] = "true" }
    /** Models the View app declares elsewhere are read under their snake_case names or their property names: both are sent. */
    private fun both(m: Map<String, Any?>): Rec = m.entries.fold(o()) { a, (k, v) ->
        val w = when (v) { is Map<*, *> -> both(v as Map<String, Any?>); is List<*> -> v.map { if (it is Map<*, *>) both(it as Map<String, Any?>) else it }; else -> v }
        a[k] = w; a.putIfAbsent(k.split('_').mapIndexed { i, x -> if (i == 0) x else x.replaceFirstChar { c -> c.uppercase() } }.joinToString(""), w); a }
    private fun img(r: Req, key: Any) = "${r.base}/img/$key.png"
    private fun epoch(t: java.time.LocalDateTime) = t.toEpochSecond(ZoneOffset.UTC)
    private fun ids(r: Req, k: String) = (r.obj[k] as? JsonArray)?.joinToString(",") { it.jsonPrimitive.content }?.takeIf { it.isNotEmpty() } ?: r.s(k)?.takeIf { it != "0" }
    /** The chosen sub-categories, and the chosen categories none of whose sub-categories is chosen (a sub-category narrows its own category). */
    private fun cats(r: Req, cat: String, sub: String): String? { val subs = ids(r, sub)?.split(',').orEmpty()
        return (ids(r, cat)?.split(',').orEmpty().filter { c -> subs.none { "${it.toIntOrNull()?.let { id -> s.topCat(id) }}" == c } } + subs).joinToString(",").ifEmpty { null } }
    private fun offer(r: Req, vararg k: String) = s.offer(r.need(*k))
    private fun store(id: Int) = sellers.firstOrNull { it.f("id").toInt() == id } ?: fail("Store not found.", 404)

    /** A card paid with "save_cards" is kept for its customer under its token, as the saved-card list reads it: its gateway token (with the card's
     *  checkout answer) in "tokens", which the app hands back to pay with the card. */
    private fun saveCard(r: Req) { val t = r.s("token") ?: return; if (r.b("save_cards") != true) return
        val c = r.s("checkout_request")?.let { Json.parseToJsonElement(it).jsonObject } ?: return; val u = s.me(r)
        if (u.cards.none { it["token_name"] == t }) u.cards += o("id" to s.next(), "token_name" to t, "card_number" to "**** ${c.f("last4")}", "card_type" to c.f("type"),
            "card_holder_name" to c.f("name"), "expiry" to "${c.f("expiry_month")}/${c.f("expiry_year")}", "merchant_reference" to r.s("merchant_reference"), "language" to r.lang,
            "created_at" to s.now(), "updated_at" to s.now(),
            "tokens" to listOf(o("gateway" to "checkout", "response_data" to r.s("checkout_request"), "token_name" to t, "card_number" to "**** ${c.f("last4")}"))) }

    // ---- shapes ------------------------------------------------------------------------------------------------
    /** An offer as a product card (search, home, similar, wishlist and store items). */
    fun card(r: Req, of: Shop.Offer): Rec { val d = s.discount(of).toInt()
        return o("id" to of.id, "item_id" to of.id, "product_id" to of.p.id, "item_title" to of.title, "item_title_ar" to of.title, "title" to of.title, "image" to img(r, of.p.id),
            "price" to s.px(r, of.price), "mainprice" to s.px(r, of.price), "market_price" to s.px(r, of.market), "discount_percentage" to d, "discount" to d, "discount_message" to "$d% off",
            "currency" to s.cur(r), "grade" to of.grade.title, "grade_ar" to of.grade.title, "grade_name" to of.grade.title, "grade_id" to of.grade.id, "grade_condition" to of.grade.bullets.first(),
            "grade_color" to listOf("#16A34A", "#2563EB", "#D97706")[(of.grade.id - 1) % 3], "brand" to of.p.brand, "brand_name" to of.p.brand, "brand_id" to s.brands.indexOf(of.p.brand) + 1,
            "category" to s.catName(of.p.cat), "category_id" to of.p.cat, "parents" to listOf(s.topCat(of.p.cat)), "quantity" to of.stock, "min_buyable_quantity" to 1,
            "max_buyable_quantity" to of.stock, "liked" to if (s.user(r)?.wishlist?.contains(of.id) == true) "1" else "0", "shipping_time" to "2-4 days",
            "shipping_text" to "Delivery in 2-4 days", "is_express" to (of.p.seller == 1), "cod" to "1", "deal_enabled" to "0", "status" to "1", "sku" to "SKU-${of.id}",
            "shop_id" to of.p.seller, "shop_name" to store(of.p.seller).f("name"))
    }
    private fun cards(r: Req, q: Map<String, String?>) = s.search(r, q) { card(r, it) }["data"] as List<Rec>

    private fun addr(a: Rec) = (a["address"] as? List<*>).let { l -> o("shipping_id" to a["id"], "full_name" to "${a["first_name"]} ${a["last_name"]}".trim(),
        "nick_name" to (a["company_name"] ?: "Home"), "phone_no" to a["phone"], "phone" to a["phone"], "address1" to l?.firstOrNull(), "address2" to l?.getOrNull(1),
        "city" to a["city"], "state" to a["state"], "country" to a["country_name"], "zipcode" to a["postcode"], "default" to if (a["is_default"] == true) 1 else 0,
        "country_id" to (s.list("channels").firstOrNull { it.f("iso") == a["country"] }?.f("id")?.toInt() ?: 0)) }

    private fun cart(r: Req): Rec { val c = s.cart(r); val t = s.totals(r, c); val u = s.user(r)
        val items = c.lines.map { (id, q) -> val of = s.offers[id]!!
            card(r, of) + o("cart_id" to id, "item_name" to of.title, "item_image" to img(r, of.p.id), "quantity" to q, "total_quantity" to of.stock, "item_total" to s.round2(s.px(r, of.price) * q),
                "price_label" to s.cur(r), "store_id" to of.p.seller, "store_name" to store(of.p.seller).f("name"), "merchant_id" to of.p.seller, "service_id" to c.services[id]?.joinToString(","),
                "item_type" to "product", "sku_code" to "SKU-$id", "size" to of.variant, "buyable" to "1", "is_quantity_low" to (of.stock in 1..2),
                "quantity_message" to if (of.stock in 1..2) "Only ${of.stock} left" else null) }
        // after each product, one row per add-on attached to it (CartWithServicesAdapter draws a row of another type as an add-on, with its remove)
        val rows = items.flatMap { p -> val id = p["cart_id"] as Long; listOf(p) + c.services[id].orEmpty().map { sid -> val sv = s.services.first { it.f("id").toInt() == sid }
            val px = s.px(r, sv.f("price").toDouble()); o("item_type" to "service", "service_id" to "$sid", "product_id" to id, "title" to sv.f("title"), "description" to sv.f("description"),
                "price" to px, "market_price" to px, "discount_percentage" to "0", "currency" to s.cur(r), "store_id" to p["store_id"], "quantity" to p["quantity"], "total_quantity" to p["total_quantity"]) } }
        val shipTo = c.address ?: u?.addresses?.firstOrNull { it["is_default"] == true }
        return o("currency" to s.cur(r), "price_label" to s.cur(r), "item_total" to t.sub, "grand_total" to t.grand, "shipping_price" to t.shipping, "shipping_converted_price" to t.shipping,
            "services_total" to s.round2(t.sub - items.sumOf { it["item_total"] as Double }), "tax" to 0.0, "vat_amount" to 0.0, "tax_label" to "VAT", "saved_latter_list" to emptyList<Any>(),
            "coupon" to c.coupon?.let { o("coupon_code" to it, "message" to "Coupon applied") }, "shipping" to shipTo?.let { both(addr(it)) },
            "free_shipping_message" to if (t.shipping == 0.0) "Free shipping" else "Free shipping above ${s.fmt(r, s.px(r, 500.0))}",
            "stores" to rows.groupBy { it["store_id"] as Int }.map { (sid, its) -> both(o("store_id" to sid, "store_name" to store(sid).f("name"), "store_message" to null,
                "is_express" to (sid == 1), "shipping_text" to "Delivery in 2-4 days", "items" to its)) })
    }
    private fun cartAnswer(r: Req, msg: String = "") = ok(msg, "result" to cart(r), "out_of_stock_message" to null)

    private fun login(r: Req, u: Shop.User, msg: String, first: Boolean = false) = ok(msg, "access_token" to s.tokenOf(u), "user_id" to u.id, "full_name" to "${u.first} ${u.last}".trim(),
        "user_name" to u.email.ifBlank { u.phone }, "email" to u.email, "user_image" to img(r, "user-${u.id}"), "first_time_logged" to if (first) "1" else "0", "id_name" to null)
    private fun otpAnswer(msg: String, to: String, key: String? = null) = ok(msg, "expiry_in_minutes" to 5, "fieldValue" to to, "type" to if (to.contains('@')) "email" else "phone", "key" to key)

    private val label = mapOf("pending" to "Pending", "pending_payment" to "Pending", "processing" to "Processing", "completed" to "Delivered", "canceled" to "Cancelled", "payment_failed" to "Payment failed")
    private fun orderRow(r: Req, od: Shop.Order): Rec { val first = s.offers[od.lines.first().first]!!; val d = disputes.lastOrNull { it["order_id"] == od.id }
        return o("order_id" to od.id, "item_id" to first.id, "item_name" to first.title, "item_image" to img(r, first.p.id), "grand_total" to od.t.grand, "currency" to od.currency,
            "items" to od.lines.map { (id, _) -> o("item_id" to id, "item_name" to s.offers[id]!!.title, "item_image" to img(r, s.offers[id]!!.p.id)) },
            "sale_date" to "${epoch(od.created)}", "status" to label[od.status], "text_color_code" to "#FFFFFF",
            "background_color_code" to if (od.status in setOf("canceled", "payment_failed")) "#DC2626" else "#16A34A",
            "expected_delivery" to o("from" to epoch(od.created.plusDays(2)), "to" to epoch(od.created.plusDays(4))), "dispute_id" to d?.get("id"), "dispute_status" to d?.get("status"))
    }
    private fun orderDetail(r: Req, od: Shop.Order): Rec { val st = s.store(od.lines.first().first); val d = disputes.lastOrNull { it["order_id"] == od.id }
        val steps = listOf("pending" to "Order received", "processing" to "Processing", "shipped" to "Shipped", "completed" to "Delivered")
        val at = steps.indexOfFirst { it.first == od.status }.let { if (od.status == "pending_payment") 0 else it }
        return o("order_id" to od.id, "status" to label[od.status], "status_en" to label[od.status], "payment_mode" to (payNames.getOrNull(pay.values.indexOf(od.payment)) ?: s.methodTitle(r, od.payment)), "currency" to od.currency,
            "grand_total" to od.t.grand, "grand_total_float" to od.t.grand, "item_total" to od.t.sub, "shipping_price" to od.t.shipping, "cod_charges" to od.t.cod,
            "credit_used" to od.t.wallet, "credit_used_float" to od.t.wallet, "coupon_discount" to od.t.discount.toInt(), "coupon_discount_float" to od.t.discount,
            "tax" to 0, "vat_amount" to 0.0, "tax_label" to "VAT", "sale_date" to epoch(od.created),
            "deliver_date" to epoch(od.logs.lastOrNull { it.first == "completed" }?.second?.let { java.time.LocalDateTime.parse(it.replace(' ', 'T')) } ?: od.created.plusDays(4)), "delivery_type" to "standard", "shipping_text" to "Delivery in 2-4 days",
            "expected_delivery" to o("from" to epoch(od.created.plusDays(2)), "to" to epoch(od.created.plusDays(4))), "shipping" to addr(od.address),
            "text_color_code" to if (od.status in setOf("canceled", "payment_failed")) "#DC2626" else "#16A34A",
            // handed to the courier once shipped or delivered: the courier's reference, as getOrderTrackingHistory names it
            "tracking_details" to od.logs.firstOrNull { it.first in setOf("shipped", "completed") }?.let { (_, at) -> o("id" to "TRK${od.id}", "tracking_id" to "TRK${od.id}",
                "courier_name" to "Shop delivery", "courier_service" to "standard", "shipping_date" to "${epoch(java.time.LocalDateTime.parse(at.replace(' ', 'T')))}", "notes" to null) },
            "items" to od.lines.map { (id, q) -> val of = s.offers[id]!!; both(o("item_id" to id, "item_image" to img(r, of.p.id), "item_name" to of.title, "item_skucode" to "SKU-$id",
                "price" to s.px(r, of.price), "brand" to of.p.brand, "grade" to of.grade.id, "quantity" to q, "currency" to od.currency,
                "return_qty" to disputes.filter { it["order_id"] == od.id && it["status"] != "cancelled" }.sumOf { (it["qty"] as Map<Long, Int>)[id] ?: 0 })) },
            "order_statuses" to steps.mapIndexed { i, (_, t) -> o("status" to t, "is_processed" to (at >= i),
                "created_at" to if (at >= i) od.logs.lastOrNull()?.second?.let { "${epoch(java.time.LocalDateTime.parse(it.replace(' ', 'T')))}" } else null) },
            "store_id" to st.f("id").toInt(), "store_name" to st.f("name"), "store_address" to st.f("city"), "store_image" to img(r, "store-${st.f("id")}"),
            "dispute_id" to d?.get("id"), "dispute_status" to d?.get("status"), "dispute_created" to if (d != null) "1" else "0",
            "is_warranty_enable" to (od.status == "completed"), "is_return_enable" to (od.status == "completed"), "rls_required" to false, "feedback_given" to if (od.feedback != null) 1 else 0, "feedback_data" to od.feedback, "is_express" to false)
    }
    private fun Shop.store(offerId: Long) = store(offers[offerId]!!.p.seller)
    private fun dispute(r: Req) = disputes.firstOrNull { it["id"] == r.i("dispute_id") && it["user"] == s.me(r).id } ?: fail("Dispute not found.", 404)
    private fun chatJson(r: Req, c: Rec) = (c["item_id"] as Long?)?.let { s.offers[it] }.let { of -> o("chat_id" to c["chat_id"], "item_id" to c["item_id"],
        "item_title" to of?.title, "image" to of?.let { img(r, it.p.id) }, "shop_id" to c["shop_id"], "shop_name" to store(c["shop_id"] as Int).f("name"),
        "shop_image" to img(r, "store-${c["shop_id"]}"), "subject" to c["subject"], "messages" to c["messages"]) }
    private fun storeJson(r: Req, st: JsonObject): Rec { val id = st.f("id").toInt(); val (avg, n) = s.rating(id)
        return o("store_id" to id, "store_name" to st.f("name"), "merchant_name" to st.f("name"), "store_image" to img(r, "store-$id"), "banner_image" to img(r, "banner-store-$id"),
            "store_description" to "Renewed devices from ${st.f("city")}.", "follow_status" to if (s.user(r)?.let { follows[it.id]?.contains(id) } == true) "1" else "0",
            "store_followers" to follows.values.count { id in it }, "product_count" to s.products.count { it.seller == id }, "reviewCount" to "$n",
            "average_rating" to avg, "lat" to 25.2, "lon" to 55.3)
    }
    private fun walletRows(u: Shop.User): List<Map<String, Any?>> { var bal = 0.0
        return u.tx.map { t -> val a = t["amount"] as Double; val cr = t["action"] == "credit"; bal = s.round2(bal + if (cr) a else -a)
            o("transaction_id" to t["id"], "id" to t["id"], "created_at" to t["created_at"], "credit" to if (cr) a else 0.0, "debit" to if (cr) 0.0 else a, "amount" to a,
                "total_balance" to bal, "transaction" to t["note"], "type" to t["action"], "status" to t["status"], "transaction_reference" to t["reference"],
                "cr_color_code" to "#16A34A", "dr_color_code" to "#DC2626", "cr_bg_color_code" to "#DCFCE7", "dr_bg_color_code" to "#FEE2E2", "user_id" to u.id) + (t["bank"] as Rec? ?: o()) }.reversed()
    }
    private fun homeJson(r: Req, cat: JsonObject?): Rec {
        val catId = cat?.f("id")?.toInt()
        fun sec(id: Any, type: String, label: String, items: Any?, cid: Int? = catId, cols: Int = 2, rows: Int = 1) = o("id" to "$id", "type" to type, "label" to label, "sub_type" to null,
            "category" to (cid?.let { s.catName(it) } ?: ""), "category_id" to cid, "columns" to cols, "rows" to rows, "aspect_ratio" to 1.0, "show_view_all" to 1, "items" to items)
        fun image(l: String, i: Int, h: JsonObject) = l.substringAfter(':').let { v -> o("id" to i + 1, "image" to img(r, "card-$l"), "title" to (v.toIntOrNull()?.let { s.catName(it) } ?: v),
            "link" to "${r.base}/search?" + (if (l.startsWith("brand")) "brand_id=${s.brands.indexOf(v) + 1}" else "category_id=$v"), "category_id" to v.takeIf { !l.startsWith("brand") },
            "section_id" to h.f("id"), "section_label" to h.f("name"), "section_type" to l.substringBefore(':'), "home_id" to h.f("id")) }
        val home = s.list("home").map { it.jsonObject }
        val subs = cat?.let { c -> s.subCats.filter { it.second == c }.map { it.first } } ?: emptyList()
        val sections = home.mapNotNull { h -> val links = h["links"]?.jsonArray?.map { it.jsonPrimitive.content } ?: emptyList()
            when (h.f("type")) {
                "product_carousel" -> (catId ?: h["category"]?.jsonPrimitive?.int).let { c -> sec(if (catId != null) "${h.f("id")}-$catId" else h.f("id"), "items", h.f("name"),
                    cards(r, mapOf("categories" to c?.toString(), "sort" to h["sort"]?.jsonPrimitive?.content, "limit" to h["limit"]?.jsonPrimitive?.content)), c) }
                else -> if (cat != null || links.isEmpty()) null else if (links.all { it.startsWith("brand:") })
                    sec(h.f("id"), "brands", h.f("name"), links.map { l -> l.substringAfter(':').let { b -> o("id" to s.brands.indexOf(b) + 1, "name" to b, "image" to img(r, "brand-$b")) } }, null)
                else sec(h.f("id"), "advanceimages", h.f("name"), links.mapIndexed { i, l -> image(l, i, h) }, null, minOf(links.size, 3), (links.size + 2) / 3)
            } } + listOfNotNull(subs.takeIf { it.isNotEmpty() }?.let { sec("sub-$catId", "advanceimages", "Shop by category", it.mapIndexed { i, c ->
                image("category:${c.f("id")}", i, JsonObject(mapOf("id" to j("sub-$catId"), "name" to j("Shop by category")))) }, catId, minOf(it.size, 3)) })
        val stat = home.first { it.f("type") == "stat_image_section" }
        return o("status" to "true", "message" to "", "sections" to sections,
            "banner" to home.first { it.f("type") == "image_carousel" }["banners"]!!.jsonArray.mapIndexed { i, b -> val c = cat ?: s.categories[i % s.categories.size]
                o("id" to "${i + 1}", "image" to img(r, "banner-$i"), "slider_link" to "${r.base}/search?category_id=${c.f("id")}", "section_type" to "category",
                    "section_category" to c.f("name"), "section_id" to c.f("id"), "section_label" to b.jsonPrimitive.content) },
            "category" to (if (cat == null) s.categories else subs).map { catJson(r, it) },
            "grade_section_title" to "Our grades", "grade_section_url" to "${r.base}/grades", "home_grade" to s.grades.map { g -> o("grade_key" to g.id, "title" to g.title,
                "on_average" to "${(100 - g.factor * 60).toInt()}%", "up_to" to "${(100 - g.factor * 50).toInt()}%", "percentage" to "${(g.factor * 100).toInt()}%",
                "less_vs_new" to "less than new", "bullets" to g.bullets, "bottom_text" to "Shop ${g.title}") },
            "home_welcome" to o("title" to stat.f("name"), "text" to "Every device is tested and cleaned.", "image" to img(r, "welcome"),
                "icons" to stat["services"]!!.jsonArray.mapIndexed { i, t -> o("title" to t.jsonPrimitive.content, "count" to listOf("12", "7", "70+")[i % 3], "image" to img(r, "stat-$i")) }))
    }
    private fun catJson(r: Req, c: JsonObject): Rec = both(o("id" to c.f("id").toInt(), "name" to c.f("name"), "name_ar" to c.f("name"), "icon" to img(r, "cat-${c.f("id")}"),
        "image" to img(r, "cat-${c.f("id")}"), "subcategory" to (c["children"]?.jsonArray ?: JsonArray(emptyList())).map { x -> val sc = x.jsonObject
            o("id" to sc.f("id").toInt(), "name" to sc.f("name"), "name_ar" to sc.f("name"), "image" to img(r, "cat-${sc.f("id")}"), "icon" to img(r, "cat-${sc.f("id")}")) }))
        .also { it["sub_category"] = it["subcategory"] } // the home reads subcategory, the categories screen sub_category
    /** Search with filters and sort: the Compose search over the same catalogue, with the View app's facets. */
    private fun searchAnswer(r: Req, q: Map<String, String?>): Rec {
        val res = s.search(r, q) { card(r, it) + o("position" to "", "queryID" to "") }
        val meta = res["meta"] as Map<String, Any?>; val agg = meta["aggregations"] as Map<String, Map<String, Any?>>
        fun opts(k: String) = agg[k]!!["options"] as List<Map<String, Any?>>
        // the heading's words before the query, category or store, which the app appends in bold
        return ok("Results for",
            "items" to res["data"], "total" to meta["total"],
            "brands" to opts("brand").map { o("id" to it["id"], "name" to it["name"], "name_ar" to it["name"], "count" to it["count"], "image" to img(r, "brand-${it["name"]}")) },
            "grades" to opts("conditions").map { g -> o("tag" to g["id"], "grade" to g["name"], "grade_ar" to g["name"], "cond" to g["name"],
                "condition" to s.grades.first { it.id == g["id"] }.bullets.first(), "count" to g["count"]) },
            "shops" to opts("seller").map { both(o("id" to it["id"], "shop_id" to it["id"], "name" to it["name"], "shop_name" to it["name"], "count" to it["count"])) },
            "categories" to opts("categories").map { o("id" to it["id"], "name" to it["name"], "name_ar" to it["name"], "count" to it["count"], "image" to img(r, "cat-${it["id"]}")) },
            "prices" to o("min" to agg["price"]!!["min"].toString(), "max" to agg["price"]!!["max"].toString()))
    }
    /** A home section's own choice, for its "view all" (section_id; `<home id>-<category id>` on a category page): its category and sort, or the categories and brands it links. */
    private fun section(id: String?): Map<String, String?> { val h = s.list("home").map { it.jsonObject }.firstOrNull { it.f("id") == id?.substringBefore('-') } ?: return emptyMap()
        val links = h["links"]?.jsonArray?.map { it.jsonPrimitive.content } ?: emptyList()
        fun linked(k: String) = links.filter { it.startsWith("$k:") }.joinToString(",") { it.substringAfter(':') }.ifEmpty { null }
        return mapOf("categories" to (id!!.substringAfter('-', "").ifEmpty { null } ?: h["category"]?.jsonPrimitive?.content ?: linked("category")), "brands" to linked("brand"),
            "sort" to h["sort"]?.jsonPrimitive?.content)
    }
    /** A link search's keyword as the app's links hand it, `<kind>/<value>`: q, search and ele a text, shop a store, grade a grade, sec a home section. */
    private fun keyword(r: Req): Map<String, String?> { val k = r.s("keywords") ?: return emptyMap(); val v = java.net.URLDecoder.decode(k.substringAfter('/'), "UTF-8").replace('-', ' ')
        return when (k.substringBefore('/')) {
            "shop" -> mapOf("sellers" to (sellers.firstOrNull { it.f("id") == v || it.f("name").equals(v, true) }?.f("id") ?: "0"))
            "grade" -> mapOf("conditions" to (s.grades.firstOrNull { "${it.id}" == v || it.title.equals(v, true) }?.id ?: 0).toString())
            "sec" -> section(k.substringAfter('/'))
            else -> mapOf("query" to v)
        }
    }
    /** The View app's sort keys as the shop's; "popularity" is the shop's own order. */
    private fun sort(r: Req) = r.s("sort")?.let { mapOf("lowtohigh" to "price_asc", "hightolow" to "price_desc")[it] ?: it }
    private fun page(r: Req) = ((r.i("offset") ?: 0) / (r.i("limit")?.takeIf { it > 0 } ?: 24) + 1).toString()
    private fun price(r: Req) = listOf(r.s("price_min") ?: "", r.s("price_max") ?: "").takeIf { it.any { p -> p.isNotBlank() } }?.joinToString("-") { it.ifBlank { "0" } }
        ?.let { if (r.s("price_max").isNullOrBlank()) "${it.substringBefore('-')}-${Double.MAX_VALUE}" else it }

    // ---- the calls ---------------------------------------------------------------------------------------------
    private val routes: Map<String, (Req) -> Any?> = buildMap {
        // start-up, badges, notifications
        put("appLaunchConfiguration") { _ -> o("is_kuwait_enabled" to false, "status" to "true") }
        put("getCounts") { r -> val u = s.user(r)
            o("status" to "true", "cart_count" to s.cart(r).lines.values.sum(), "credits" to "${u?.wallet ?: 0.0}", "currency" to s.cur(r), "currency_code" to s.cur(r),
                "mesage_count" to "${chats.count { it["user"] == u?.id }}", "notification_count" to "${s.orders.count { it.userId == u?.id }}", "warranty_msg" to "1 year warranty on every device") }
        for (n in listOf("pushNotificationRegister", "pushNotificationUnRegister", "session-started", "itemGlanceView", "admitad/order-success", "branchPurchaseEvent"))
            put(n) { _ -> ok() }
        // the PayFort card page's answer, as the app logs it: the order it names is paid when payments are approved, declined otherwise
        put("log-mobile-purchase") { r -> s.settle(r, r.need("order_id")); ok("Payment successful.") }
        put("pushnotifications") { r -> val u = s.me(r)
            ok("", "result" to s.orders.filter { it.userId == u.id }.reversed().map { od -> val st = s.store(od.lines.first().first)
                o("date" to epoch(od.created), "type" to "order", "order_id" to od.id, "order_message" to "Order #${od.id}: ${label[od.status]}", "message" to "Order #${od.id}: ${label[od.status]}",
                    "store_id" to st.f("id").toInt(), "store_name" to st.f("name"), "store_image" to img(r, "store-${st.f("id")}"), "user_id" to u.id, "user_name" to u.first) }) }
        put("help") { r -> reuse("help", r).also { it["result"] = (it["result"] as List<Rec>).map { p -> both(p) } } }
        put("contactAdmin") { r -> r.need("message"); messages += o("from" to (r.s("email") ?: s.user(r)?.email ?: fail("Please enter your e-mail address.")), "topic" to r.s("topic"),
            "order" to r.s("order_no"), "text" to r.s("message")); ok("Thank you, we will get back to you soon.") }
        // home, categories, search
        put("getHomeNew") { r -> homeJson(r, null) }
        put("getSecondaryHome") { r -> val id = r.need("home_id"); homeJson(r, (s.categories + s.subCats.map { it.first }).firstOrNull { it.f("id") == id || it.f("slug") == id } ?: fail("Page not found.", 404)) }
        put("getCategories") { r -> s.categories.map { catJson(r, it) }.let { cs -> ok("", "category" to cs, "categories" to cs,
            "banner" to s.categories.map { c -> both(o("id" to c.f("id").toInt(), "category_id" to c.f("id").toInt(), "image" to img(r, "banner-cat-${c.f("id")}"))) }) } }
        put("viewAllItemsMy") { r -> val items = cards(r, mapOf("brands" to r.s("brand_id"), "sort" to r.s("type"), "limit" to "${r.i("limit") ?: 24}", "page" to page(r)))
            ok("", "items" to items, "result" to items) }
        put("getSolrSearch") { r -> val f = section(r.s("section_id")) + keyword(r)
            searchAnswer(r, mapOf("query" to (r.s("search_key") ?: f["query"]), "categories" to (cats(r, "category", "subcategory") ?: f["categories"]),
            "brands" to (ids(r, "brands") ?: f["brands"]), "conditions" to (ids(r, "grades") ?: f["conditions"]), "sellers" to (ids(r, "shop_id") ?: f["sellers"]), "price" to price(r),
            "sort" to (sort(r) ?: f["sort"]), "limit" to "${r.i("limit") ?: 24}", "page" to page(r))) }
        put("getElasticItems") { r -> searchAnswer(r, mapOf("query" to r.s("search_key"), "categories" to cats(r, "category_id", "subcat_id"),
            "brands" to ids(r, "brand_id"), "conditions" to ids(r, "condition_id"), "price" to price(r), "sort" to sort(r), "limit" to "${r.i("limit") ?: 24}", "page" to page(r))) }
        put("getSolrSearchSuggestion") { r -> val q = r.s("query")?.lowercase() ?: ""
            o("status" to "true", "results" to s.best().filter { q.isNotBlank() && it.title.lowercase().contains(q) }.take(8).map { of -> o("id" to of.id, "search_key" to of.p.name,
                "search_key_ar" to of.p.name, "category_name" to s.catName(of.p.cat), "image" to img(r, of.p.id), "price" to "${s.px(r, of.price)}", "market_price" to "${s.px(r, of.market)}",
                "discount_percent" to "${s.discount(of).toInt()}", "discount_message" to "${s.discount(of).toInt()}% off") }) }
        put("getBanners") { r -> val c = r.s("category")?.toIntOrNull() ?: (r.obj["subcategory"] as? JsonArray)?.firstOrNull()?.jsonPrimitive?.content?.toIntOrNull()
            ok("", "result" to listOfNotNull(c).map { both(o("id" to "$it", "category_id" to it, "image" to img(r, "banner-cat-$it"), "url" to "${r.base}/search?category_id=$it")) }) }
        // product details
        put("itemDetailsNew") { r -> val of = offer(r, "item_id"); val u = s.user(r); val all = s.offers.values.filter { it.p == of.p }
            val sim = cards(r, mapOf("categories" to "${of.p.cat}", "limit" to "10")).filter { it["product_id"] != of.p.id }
            // a variation's code is `<grade>/<variant>`, each setting's value keys one segment, in the settings' order
            fun grade(g: Shop.Grade) = g.title.lowercase()
            fun code(v: Shop.Offer) = "${grade(v.grade)}/${v.variant}"
            val levels = listOf<(Shop.Offer) -> String>({ grade(it.grade) }, { it.variant })
            fun setting(key: String, type: String, cur: String, vals: List<Map<String, Any?>>) = o("key" to key, "type" to type, "current_value" to cur, "values" to vals)
            ok("", "result" to card(r, of) + o("item_description" to "${of.p.name}, ${of.variant}, grade ${of.grade.title}. ${of.grade.bullets.joinToString(". ")}.",
                "item_description_length" to 200, "product_url" to "${r.base}/p/${of.id}", "photos" to listOf(o("item_url_main_350" to img(r, of.p.id), "item_url_main_70" to img(r, of.p.id),
                    "item_url_main_original" to img(r, of.p.id), "width" to 350, "height" to 350)),
                "grade" to o("grade" to of.grade.title, "cond" to of.grade.title, "condition" to of.grade.bullets.joinToString(", "), "tag" to of.grade.id),
                "services" to s.services.map { sv -> val sid = sv.f("id").toInt(); val on = s.cart(r).services[of.id]?.contains(sid) == true
                    o("id" to sid, "service_id" to sid, "product_id" to of.id, "title" to sv.f("title"), "description" to sv.f("description"), "price" to s.px(r, sv.f("price").toDouble()),
                        "currency" to s.cur(r), "price_label" to s.cur(r), "in_cart" to on, "in_cart_string" to if (on) "1" else "0", "type" to "service") },
                "similar_products" to sim, "related_products" to sim.take(4), "similar_products_title" to "Similar products", "related_products_title" to "You may also like",
                "category_title" to s.catName(of.p.cat), "store_follow" to if (u?.let { follows[it.id]?.contains(of.p.seller) } == true) "1" else "0",
                "shop_image" to img(r, "store-${of.p.seller}"), "average_rating" to s.rating(of.p.seller).first, "like_count" to s.users.count { of.id in it.wishlist }, "tabby_enabled" to false,
                "tamara_enabled" to false, "has_warranty" to 1, "has_return" to 1, "exchange_return_text" to "7 days return", "country" to r.channel, "buy_type" to "buy",
                "cart_message" to if (s.cart(r).lines.containsKey(of.id)) "Already in your cart" else null,
                "product_variations" to o("current_variation" to of.id, "default_variation" to of.id, "current_variation_code" to code(of), "default_variation_code" to code(of),
                    "variation_is_enable" to 1, "grades" to s.grades.map { o("grade_id" to "${it.id}", "grade" to it.title, "grade_code" to grade(it), "description" to it.bullets.joinToString(", ")) },
                    "variation_settings" to listOf(setting("Condition", "conditions", grade(of.grade), s.grades.map { g -> o("key" to grade(g), "value" to g.title, "condition" to g.bullets.first(),
                            "color" to listOf("#16A34A", "#2563EB", "#D97706")[(g.id - 1) % 3]) }),
                        setting("Storage", "variant", of.variant, of.p.variants.map { o("key" to it, "value" to it) })),
                    // for each value of a level, the other level's values it comes with in stock, the shown offer's first
                    "variation_values_by_levels" to levels.flatMapIndexed { l, key -> all.map(key).distinct().map { v -> o("variation_level" to o("level" to l, "value" to v),
                        "other_levels" to levels.indices.filter { it != l }.map { m -> o("level" to m, "options" to all.filter { key(it) == v && it.stock > 0 }
                            .sortedByDescending { levels[m](it) == levels[m](of) }.map(levels[m]).distinct()) }) } },
                    "variation_image_base_path_original" to "${r.base}/img/", "variation_image_base_path_350" to "${r.base}/img/", "variation_image_base_path_75" to "${r.base}/img/",
                    "variations" to all.map { v -> o("id" to v.id, "product_id" to v.p.id, "title" to v.title, "title_ar" to v.title, "grade_id" to "${v.grade.id}", "variation" to code(v),
                        "description" to "${v.p.name}, ${v.variant}, grade ${v.grade.title}. ${v.grade.bullets.joinToString(". ")}.", "item_description_length" to 200, "has_warranty" to 1, "has_return" to 1,
                        "display_text" to "${v.variant} - ${v.grade.title}", "market_price" to s.px(r, v.market), "status" to "1", "images" to listOf(o("id" to v.p.id, "image" to "${v.p.id}.png", "variation_id" to v.id))) },
                    // the offer behind each variation (variation_code: the variation's id)
                    "items" to all.map { v -> val d = s.discount(v).toInt(); o("variation_code" to v.id, "item_asc_id" to v.id, "product_url" to "${r.base}/p/${v.id}", "quantity" to v.stock,
                        "price" to s.px(r, v.price), "market_price" to s.px(r, v.market), "discounted_percentage" to d, "discount_message" to "$d% off", "is_express" to (v.p.seller == 1),
                        "shipping_text" to "Delivery in 2-4 days", "shop" to o("id" to v.p.seller, "shop_name" to store(v.p.seller).f("name"))) }))) }
        put("getItemPriceAndQuantity") { r -> val of = offer(r, "item_id"); val d = s.discount(of).toInt()
            ok("", "price" to s.px(r, of.price), "mainprice" to s.px(r, of.price), "market_price" to s.px(r, of.market), "quantity" to of.stock, "currency" to s.cur(r),
                "discount_percentage" to d, "discount_message" to "$d% off", "is_quantity_message" to (of.stock < 3), "quantity_message" to if (of.stock < 3) "Only ${of.stock} left" else null) }
        put("getRelatedAndSimilar") { r -> val of = offer(r, "item_id", "id"); val sim = cards(r, mapOf("categories" to "${of.p.cat}", "limit" to "10")).filter { it["product_id"] != of.p.id }
            ok("", "data" to listOf(o("title" to "Similar products", "collection" to sim))) }
        put("getAffiliateItem") { _ -> o("status" to "false", "message" to "No offer for this item.") }
        // the app sends item_id = the service, product_id = the product
        put("addProductServiceToCart") { r -> val of = offer(r, "product_id"); val c = s.cart(r)
            if (!c.lines.containsKey(of.id)) fail("Add the item to your cart first.")
            val sid = r.i("item_id", "service_id") ?: fail("Please choose a service."); s.services.firstOrNull { it.f("id").toInt() == sid } ?: fail("Service not found.", 404)
            c.services.getOrPut(of.id) { mutableSetOf() } += sid; cartAnswer(r, "Service added.") }
        put("removeProductServiceFromCart") { r -> s.cart(r).services[offer(r, "product_id").id]?.remove(r.i("item_id", "service_id")); cartAnswer(r, "Service removed.") }
        // cart
        put("addToCart") { r -> val of = offer(r, "item_id"); val had = s.cart(r).lines[of.id]
            val q = (had ?: 0) + (r.i("qty") ?: 1); val add = ids(r, "services")
            if (q > of.stock) return@put o("status" to "false", "success" to "false", "already_in_cart" to if (had != null) "1" else "0", "message" to "Only ${of.stock} left in stock.")
            s.routes["addToCartRequest"]!!(r.with("product_id" to of.id, "quantity" to q, "add_ons" to add))
            if (r.b("item_from_wishlist") == true) s.user(r)?.wishlist?.remove(of.id)
            val t = s.totals(r, s.cart(r))
            ok(if (had != null) "Cart updated." else "Added to cart.", "already_in_cart" to if (had != null) "1" else "0", "cart_id" to of.id, "totalItems" to "${t.count}", "totalPrice" to t.grand) }
        put("changeCartQuantity") { r -> val id = r.i("cart_id", "item_id") ?: fail("Item not found.", 404)
            if (!s.cart(r).lines.containsKey(id.toLong())) fail("The item is not in your cart.")
            s.routes["cartQuantityIncreaseRequest"]!!(r.with("product_id" to id, "quantity" to (r.i("quantity") ?: 1))); cartAnswer(r, "Cart updated.") }
        put("removeCartItem") { r -> s.cart(r).let { c -> c.lines.remove((r.i("cart_id", "item_id") ?: 0).toLong()) ?: fail("The item is not in your cart."); c.services.remove((r.i("cart_id", "item_id") ?: 0).toLong()) }
            cartAnswer(r, "Item removed.") }
        put("removeCartItems") { r -> val c = s.cart(r); (ids(r, "cart_id") ?: ids(r, "item_id"))?.split(',')?.forEach { c.lines.remove(it.toDouble().toLong()) }; cartAnswer(r, "Items removed.") }
        put("cartWithStoreAndServices") { r -> r.i("shipping_id")?.takeIf { it > 0 }?.let { id -> s.user(r)?.addresses?.firstOrNull { it["id"] == id }?.let { s.cart(r).address = it } }; cartAnswer(r) }
        put("getPickupAddresses") { r -> ok("", "result" to sellers.map { st -> both(o("id" to st.f("id").toInt(), "pickup_id" to st.f("id").toInt(), "name" to st.f("name"),
            "address" to "${st.f("name")} store, ${st.f("city")}", "city" to st.f("city"), "phone" to "+971 4 000 000${st.f("id")}", "timing" to "10:00 - 22:00")) }) }
        // wishlist
        put("likedItems") { r -> o("status" to "true", "result" to s.me(r).wishlist.map { card(r, s.offers[it]!!) }) }
        put("itemLike") { r -> val u = s.me(r); val of = offer(r, "item_id")
            val msg = when { r.b("item_from_cart") == true -> { s.cart(r).lines.remove(of.id); u.wishlist += of.id; "Moved to wishlist." }
                u.wishlist.remove(of.id) -> "Removed from wishlist."
                else -> { u.wishlist += of.id; "Added to wishlist." } }
            cartAnswer(r, msg) }
        put("clearWishlist") { r -> s.me(r).wishlist.clear(); ok("Wishlist cleared.") }
        // checkout
        put("getBankList") { r -> ok("", "result" to s.list("banks").map { b -> o("id" to b.f("id").toInt(), "bank_name" to b.f("name"), "coupon_code" to b.f("coupon"),
            "image" to img(r, "bank-${b.f("id")}"), "comments" to "${b.f("percent")}% off up to ${s.fmt(r, s.px(r, b.f("max").toDouble()))}", "bin_code" to b.jsonObject["bins"]!!.jsonArray.map { it.jsonPrimitive.content }) }) }
        put("paymentProcessWithServices") { r -> val u = s.me(r); val c = s.cart(r)
            if (c.lines.isEmpty()) fail("Your cart is empty.")
            if (r.b("is_pickup") != true) c.address = r.i("shipping_id")?.let { id -> u.addresses.firstOrNull { it["id"] == id } } ?: c.address ?: u.addresses.firstOrNull { it["is_default"] == true }
                ?: fail("Please add a shipping address.")
            val code = r.s("coupon_code"); val before = s.totals(r, c)
            var couponMsg: String? = null
            if (code != null) runCatching { s.couponValue(r, code, before.sub); c.coupon = code; couponMsg = "Coupon applied." }.onFailure { c.coupon = null; couponMsg = it.message } else c.coupon = null
            c.wallet = minOf(r.d("credit_amount") ?: 0.0, u.wallet)
            c.payment = pay[r.s("payment_type")] ?: c.payment
            val t = s.totals(r, c); val idAbove = s.channel(r)["idAbove"]?.jsonPrimitive?.double?.let { s.px(r, it) }
            // a refused coupon's reason is the answer's message, which the app shows under the coupon field
            ok(if (code != null && c.coupon == null) couponMsg ?: "" else "", "result" to o("currency" to s.cur(r), "currency_code" to s.cur(r), "price_label" to s.cur(r), "item_total" to t.sub, "item_count" to t.count, "shipping_price" to t.shipping,
                "coupon_discount" to t.discount, "coupon_message" to couponMsg, "credit_used" to t.wallet, "total_credit" to u.wallet, "max_credit_usable" to minOf(u.wallet, t.grand + t.wallet).toInt(),
                "grand_total" to t.grand, "cod" to "1", "cod_charges" to s.px(r, 10.0), "cod_message" to "A fee of ${s.fmt(r, s.px(r, 10.0))} applies to cash on delivery.", "cod_message_color" to "#92400E",
                "tax" to 0.0, "vat_amount" to 0.0, "tax_label" to "VAT", "services_total" to 0, "gift_amount" to 0, "user_email" to u.email, "user_locale" to r.lang,
                "credit_card_enabled" to "1", "credit_card_label" to "Credit / debit card", "installments_enabled" to true, "bank_discount_enable" to true,
                // the channel's amount (seed idAbove, in AED as the prices) above which an order needs a copy of the customer's ID
                "needs_id" to (idAbove != null && t.grand > idAbove), "needs_id_message" to idAbove?.let { "Orders above ${s.fmt(r, it)} need a copy of your ID." },
                "tabby_enabled" to true, "spotii_enabled" to false, "checkout_gateway_enabled" to true, "stc_gateway_enabled" to (r.channel == "KSA"),
                "shippingbyitem" to c.lines.keys.associate { "$it" to 0 }, "shippingbyseller" to c.lines.keys.map { s.offers[it]!!.p.seller }.distinct().associate { "$it" to t.shipping },
                "taxbyitem" to c.lines.keys.associate { "$it" to 0 }, "payment_trust_message" to "Your payment is secure.",
                // STC Pay (the last) in the Saudi channel only
                "payment_gateways" to pay.keys.filter { it != "stc" || r.channel == "KSA" }.mapIndexed { i, m -> o("id" to i + 1,
                    "name" to payNames[i],
                    "payment_type" to m, "is_default" to (i == 0), "availability" to "enabled", "message" to null) })) }
        val order: (Req) -> Any? = { r -> val c = s.cart(r)
            s.user(r)?.let { u -> r.i("shipping_id")?.let { id -> u.addresses.firstOrNull { it["id"] == id }?.let { c.address = it } } }
            val method = pay[r.s("payment_type", "paymentType")] ?: c.payment ?: "cashondelivery"
            val od = s.place(r, method)
            ok("Your order has been placed.", "parent_order_id" to "${od.id}", "orderID" to "${od.id}", "result" to "${od.id}", "totalPrice" to "${od.t.grand}", "currency" to od.currency,
                "email" to s.me(r).email, "name" to "${s.me(r).first} ${s.me(r).last}", "merchant_reference" to "MR-${od.id}", "locale" to r.lang, "sdk_token" to "sdk-${od.id}",
                "ip" to r.host.substringBefore(':'), "tamara_session" to if (method == "tamara") o("status" to "true", "order_id" to "${od.id}", "url" to "${r.base}/pay/tamara/${od.id}",
                    "success_url" to "${r.base}/api/tamara/notify", "failure_url" to "${r.base}/api/tamara/notify", "cancel_url" to "${r.base}/api/tamara/notify") else null,
                "items" to od.lines.map { (id, q) -> o("id" to "$id", "title" to s.offers[id]!!.title, "price" to s.px(r, s.offers[id]!!.price), "quantity" to "$q", "currency" to od.currency) }) }
        put("createOrderWithServices") { r -> order(r) }
        put("payment/createOrderWithServices") { r -> order(r) }
        // the card instalment page the app opens on the order it placed (order_id, user_id): settles it as the payments below, and its link hands the outcome
        // back as the app reads it (code=complete or code=error)
        put("payment/card-installment-checkout") { r -> val od = s.myOrder(r, r.need("order_id")); s.settle(r, od.id, refusal = 200)
            val code = if (od.paid) "complete" else "error"
            Raw("text/html; charset=utf-8", ("<html><body><h3>Card instalments</h3><p>Order #${od.id}: ${od.currency} ${od.t.grand}, ${if (od.paid) "paid" else "declined"}</p>" +
                "<a href='${r.base}/pay/installment/${od.id}?code=$code'>Continue</a></body></html>").toByteArray()) }
        put("payment-token/get") { r -> s.find(r.need("user_email"))?.cards ?: emptyList<Rec>() }
        put("payment-token/delete") { r -> val t = r.need("token_name"); val u = s.users.firstOrNull { u -> u.cards.any { it["token_name"] == t } } ?: fail("Card not found.", 404)
            u.cards.removeAll { it["token_name"] == t }; o("status" to true, "message" to "Card removed.") }
        put("getFeedbackOptions") { r -> o("status" to "true", "data" to feedback.groupBy { it.second }.mapValues { (k, l) -> l.map { (id, _, t) ->
            o("feedback_id" to id, "feedback_type" to k, "title_en" to t, "title_ar" to t, "type" to r.s("type"), "image" to img(r, "feedback-$id")) } }) }
        // the app's sheets close on status "success"; an ORDER_CANCELLED rating cancels the order, for the reasons chosen; an ORDER_DELIVERED one is kept on the order
        put("userFeedback") { r -> val type = r.need("type"); val ids = r.arr("feedback_id").mapNotNull { it.jsonPrimitive.content.toDoubleOrNull()?.toInt() }
            val why = (feedback.filter { it.first in ids }.map { it.third } + listOfNotNull(r.s("other_comment"))).joinToString(", ").ifEmpty { null }
            if (type == "ORDER_CANCELLED") reuse("cancelUserOrder", r, "order_Id" to r.s("order_id"), "cancellation_reason" to why)
            if (type == "ORDER_DELIVERED") s.myOrder(r, r.need("order_id")).feedback = o("overall_experience" to r.s("overall_experience"),
                "other_comment" to r.s("other_comment"), "choices" to feedback.filter { it.first in ids }.map { it.third })
            o("status" to "success", "message" to if (type == "ORDER_CANCELLED") "Your order has been cancelled." else "Thank you for your feedback.") }
        // card and instalment gateways behind the shop: not paid unless a test approved payments
        put("checkout/payment-authorize") { r -> s.settle(r, r.need("order_ids", "parent_order_id")); saveCard(r); ok("Authorised.", "3ds" to null) }
        put("checkout/payment-capture") { r -> s.settle(r, r.need("order_ids", "parent_order_id")); ok("Captured.") }
        put("capture-tabby-callback") { r -> s.settle(r, r.need("order_ids", "parent_order_id")); ok("Payment successful.") }
        put("capture-spotii-callback") { r -> s.settle(r, r.need("orderIds", "parentOrderId")); ok("Payment successful.") }
        // Tamara's outcome, as the app posts it to the session's URL (paymentStatus approved, canceled or failed; orderId)
        put("tamara/notify") { r -> val od = s.myOrder(r, r.need("orderId")); val st = r.need("paymentStatus")
            if (st == "approved") s.settle(r, od.id) else { od.status = "payment_failed"; od.logs += od.status to s.now() }
            ok(if (st == "approved") "Payment successful." else "Payment $st.") }
        // approved: a created session for the order its reference names (MR-<order id>), whose web page is the stand-in's Tabby page
        put("v2/checkout") { r -> val ref = (r.obj["payment"] as? JsonObject)?.get("order")?.jsonObject?.get("reference_id")?.jsonPrimitive?.content
            val od = s.orders.firstOrNull { "MR-${it.id}" == ref }; val st = if (s.paymentsApproved) "created" else "rejected"
            both(o("id" to "tabby-${od?.id ?: UUID.randomUUID().toString().take(8)}", "status" to st,
            "configuration" to o("products" to o("installments" to if (s.paymentsApproved) null else o("rejection_reason" to "not_available")),
                "available_products" to if (s.paymentsApproved) o("installments" to listOf(o("web_url" to od?.let { "${r.base}/pay/tabby/${it.id}" }))) else null),
            "payment" to o("id" to ref, "status" to st))) }
        // Spotii answers a checkout it accepts with a URL to send the buyer to. This stub rejects
        // every checkout, whatever the body holds: it echoes reference, total and currency back
        // with a null checkout_url and a fresh random id.
        put("v1.0/checkouts") { r -> o("checkout_id" to "sp-${UUID.randomUUID().toString().take(8)}", "status" to "rejected", "reference" to r.s("reference"), "total" to r.s("total"),
            "currency" to r.s("currency"), "rejections" to listOf("not_available"), "checkout_url" to null) }
        // STC Pay texts the one-time code to the customer's phone itself. This stub texts nothing
        // and hands the code to Shop.sendOtp under "stc:<order id>" instead. Its
        // STCPayPmtReference is just "<order id>:<phone>", which direct-payment-confirm splits
        // back apart to check the code and settle the order. OtpReference and ExpiryDuration are
        // fixed values that nothing here reads back. Without MobileNo, the phone is taken from the
        // order's address, and the cast assumes that field is a string.
        put("stc/direct-payment-authorize") { r -> val od = s.myOrder(r, r.need("OrderIds")); val to = r.s("MobileNo") ?: od.address["phone"] as String
            s.sendOtp("stc:${od.id}", to); ok("", "OtpReference" to "STC-${od.id}", "STCPayPmtReference" to "${od.id}:$to", "ExpiryDuration" to 300) }
        put("stc/direct-payment-confirm") { r -> val (id, to) = r.need("STCPayPmtReference", "payment_reference").split(':', limit = 2)
            s.checkOtp("stc:$id", to, r.s("OtpValue", "otp")); s.settle(r, id); ok("Payment successful.") }
        put("revertOrder") { r -> val od = s.myOrder(r, r.need("parent_order_id"))
            if (od.paid || od.status !in setOf("pending_payment", "payment_failed")) fail("This order cannot be reverted.")
            od.lines.forEach { (id, q) -> s.offers[id]!!.stock += q; s.cart(r).lines.merge(id, q, Int::plus) }
            od.status = "canceled"; od.logs += "canceled" to s.now(); ok("Your cart has been restored.") }
        // sign in, sign up, passwords
        put("validate-username") { r -> val c = r.need("email"); val u = s.find(c); val login = r.s("auth_type") != AUTH_SIGNUP
            o("status" to "true", "is_user_exist" to (u != null), "type" to if (c.contains('@')) "email" else "phone",
                "message" to when { login && u == null -> "No account found for $c."; !login && u != null -> "An account already exists for $c."; else -> "" }) }
        put("auth/otp/send") { r -> val c = r.need("email"); val type = r.s("auth_type") ?: "login"
            if (type == AUTH_SIGNUP && s.find(c) != null) fail("An account already exists for $c.")
            if (type != AUTH_SIGNUP) s.find(c) ?: fail("No account found for $c.")
            s.sendOtp("v2:$type", c); otpAnswer(if (r.s("is_resend_otp") == "1") "A new code was sent to $c." else "We have sent a verification code to $c.", c) }
        put("auth/otp/verify") { r -> val c = r.need("email"); val type = r.s("auth_type") ?: "login"; s.checkOtp("v2:$type", c, r.s("otp"))
            val u = if (type == AUTH_SIGNUP) s.find(c) ?: s.addUser(if (c.contains('@')) c else "", if (c.contains('@')) "" else c, "", "", "") else s.find(c)!!
            s.mergeGuestCart(r, u); login(r, u, "Logged in successfully.", u.password.isEmpty()) }
        put("authenticate") { r -> val u = s.find(r.need("email")) ?: fail("These credentials do not match our records.")
            if (u.password.isEmpty() || u.password != r.s("password")) fail("These credentials do not match our records.")
            s.mergeGuestCart(r, u); login(r, u, "Logged in successfully.") }
        put("loginWithSocial") { _ -> fail("Social sign-in is not available.") }
        put("signup") { r -> val a = reuse("signUpRequest", r, "full_name" to r.s("full_name", "user_name"))
            ok(a["message"] as String, "verification_token" to a["verification_token"], "fieldValue" to r.s("email")) }
        put("otp/send") { r -> val c = r.need("input_value"); val purpose = if (s.pendingSignUps.containsKey(s.norm(c))) "signup" else "v2:otp"
            s.sendOtp(purpose, c); otpAnswer("We have sent a verification code to $c.", c) }
        put("otp/confirm") { r -> val c = r.need("input_value")
            if (s.pendingSignUps.containsKey(s.norm(c))) { val a = reuse("verifyOtpForSignUp", r, "email" to c, "otp" to r.s("code"))
                return@put login(r, s.find(c)!!, a["message"] as String, false) }
            s.checkOtp("v2:otp", c, r.s("code")); val u = s.user(r) ?: s.find(c) ?: fail("No account found for $c.")
            if (r.i("shipping_id") != null) u.addresses.firstOrNull { it["id"] == r.i("shipping_id") }?.set("phone_verified", true)
            login(r, u, "Verified.") }
        put("forgotPassword") { r -> val c = r.need("email"); val u = s.find(c) ?: fail("We can't find a user with that e-mail address or phone number.")
            s.sendOtp("v2:reset", c); ok("We have sent a verification code to $c.", "user_id" to u.id) }
        put("user/set-password/send-resend-otp") { r -> val c = r.need("email"); s.user(r) ?: s.find(c) ?: fail("No account found for $c.")
            s.sendOtp("v2:reset", c); otpAnswer("We have sent a verification code to $c.", c) }
        put("user/set-password/verify-otp") { r -> val c = r.need("email"); s.checkOtp("v2:reset", c, r.s("otp"))
            val key = UUID.randomUUID().toString(); s.verified[key] = c; otpAnswer("OTP verified.", c, key) }
        put("user/set-password") { r -> val c = s.verified[r.need("security_key")] ?: fail("Please verify the OTP first.")
            val pw = r.need("password"); if (pw.length < 6) fail("The password must be at least 6 characters.")
            if (r.s("password_confirmation") != pw) fail("The password confirmation does not match.")
            val u = s.find(c)!!; u.password = pw; s.verified.remove(r.s("security_key")); login(r, u, "Your password has been set.") }
        // orders, cancel, tracking, disputes
        // the app's tabs: Processing (also the pending orders), Delivered, Cancelled, Returned ("Disputes": the orders with a claim)
        put("myOrders") { r -> val u = s.me(r); val st = r.s("order_status")?.lowercase()
            val all = s.orders.filter { od -> od.userId == u.id && (st == null || st == "all" || label[od.status]?.lowercase() == st || (st == "processing" && label[od.status] == "Pending")
                || (st == "disputes" && disputes.any { it["order_id"] == od.id })) }.reversed()
            o("status" to "true", "result" to all.drop(r.i("offset") ?: 0).take(r.i("limit")?.takeIf { it > 0 } ?: 20).map { orderRow(r, it) }) }
        put("myDisputes") { r -> val u = s.me(r)
            o("status" to "true", "result" to disputes.filter { it["user"] == u.id }.reversed().map { d -> orderRow(r, s.orders.first { it.id == d["order_id"] }) }) }
        put("orderDetails") { r -> ok("", "result" to orderDetail(r, s.myOrder(r, r.need("order_id")))) }
        put("orderCancellationReasons") { r -> r.s("order_id")?.let { s.myOrder(r, it) }; ok("", "result" to s.list("cancelReasons").map { it.jsonPrimitive.content }) }
        put("cancelOrder") { r -> reuse("cancelUserOrder", r, "order_Id" to r.s("order_id"), "cancellation_reason" to r.s("reason")) }
        put("getOrderTrackingHistory") { r -> val od = s.myOrder(r, r.need("order_id"))
            o("status" to "true", "data" to od.logs.mapIndexed { i, (st, at) -> o("id" to i + 1, "activity" to label[st], "date" to at, "courier" to "Shop delivery", "tracking_no" to "TRK${od.id}") }) }
        put("warrantyReasons") { _ -> ok("", "result" to o("dispute_queries" to listOf("Item is defective", "Item not as described", "Missing accessories", "Other")
            .map { o("subject" to it, "slug" to it.lowercase().replace(' ', '-')) })) }
        put("dispute") { r -> val u = s.me(r); val od = s.myOrder(r, r.need("order_id"))
            if (od.status != "completed") fail("A claim can be opened only for a delivered order.")
            if (disputes.any { it["order_id"] == od.id && it["status"] == "open" }) fail("A claim for this order is already open.")
            val items = (r.obj["item_ids"] as? JsonArray)?.map { it.jsonPrimitive.content.toLong() }?.ifEmpty { null } ?: fail("Please choose the items.")
            if (items.any { id -> od.lines.none { it.first == id } }) fail("The item is not part of this order.")
            // qty: how many of each item (in the order of item_ids) the claim is for
            val qty = items.mapIndexed { i, id -> id to ((r.obj["qty"] as? JsonArray)?.getOrNull(i)?.jsonPrimitive?.content?.toIntOrNull() ?: 1) }.toMap()
            val d = o("id" to s.next(), "order_id" to od.id, "user" to u.id, "title" to r.need("title"), "status" to "open", "items" to items, "qty" to qty, "created" to s.now(),
                "messages" to mutableListOf(o("user_id" to u.id, "user_name" to u.first, "full_name" to "${u.first} ${u.last}", "message" to r.need("message"), "type" to "user", "chat_date" to epoch(od.created))))
            disputes += d; ok("Your claim has been submitted.", "dispute_id" to d["id"]) }
        put("disputeChat") { r -> val d = dispute(r); val od = s.orders.first { it.id == d["order_id"] }; val st = s.store(od.lines.first().first)
            ok("", "result" to o("dispute_id" to d["id"], "dispute_date" to d["created"], "status" to d["status"], "item_id" to (d["items"] as List<Long>).first(), "price" to od.t.grand,
                "currency" to od.currency, "image" to img(r, s.offers[(d["items"] as List<Long>).first()]!!.p.id), "shop_id" to st.f("id"), "shop_name" to st.f("name"),
                "shop_image" to img(r, "store-${st.f("id")}"), "messages" to (d["messages"] as List<Rec>).drop(r.i("offset") ?: 0))) }
        put("sendDispMessage") { r -> val d = dispute(r); val u = s.me(r); if (d["status"] != "open") fail("This claim is closed.")
            (d["messages"] as MutableList<Rec>) += o("user_id" to u.id, "user_name" to u.first, "full_name" to "${u.first} ${u.last}", "message" to r.need("message"),
                "attachment" to r.s("attachment"), "type" to "user", "chat_date" to System.currentTimeMillis() / 1000); ok("Message sent.") }
        put("cancelDisp") { r -> val d = dispute(r); if (d["status"] != "open") fail("This claim is closed."); d["status"] = "cancelled"; ok("Your claim has been cancelled.") }
        // chat with a seller
        put("viewsellermessage") { r -> val u = s.me(r)
            val c = r.i("chat_id")?.let { id -> chats.firstOrNull { it["chat_id"] == id && it["user"] == u.id } }
                ?: chats.firstOrNull { it["user"] == u.id && it["item_id"] == r.s("item_id")?.toDoubleOrNull()?.toLong() && "${it["shop_id"]}" == r.s("shop_id") }
            val view = c?.let { chatJson(r, it) + o("messages" to (it["messages"] as List<Rec>).drop(r.i("offset") ?: 0)) }
            val options = listOf("Is this item available?", "Can you share more photos?", "What is the warranty?").map { o("subject" to it) }
            // an item's or order's question (item_id and shop_id) is read from a JSON text: status "true" with the thread, else "false" with the subjects to ask about
            if ("shop_id" in r.obj) return@put j(o("status" to "${c != null}", "message" to "", "options" to options, "chat" to view)).toString()
            ok("", "options" to options, "chat" to view, "result" to view?.let { both(it) }) }
        put("sendSellerMessage") { r -> val u = s.me(r)
            val c = r.i("chat_id")?.takeIf { it > 0 }?.let { id -> chats.firstOrNull { it["chat_id"] == id && it["user"] == u.id } ?: fail("Chat not found.", 404) }
                ?: offer(r, "item_id").let { of -> o("chat_id" to s.next(), "user" to u.id, "item_id" to of.id, "shop_id" to of.p.seller, "subject" to r.need("subject"),
                    "messages" to mutableListOf<Rec>()).also { chats += it } }
            (c["messages"] as MutableList<Rec>) += o("user_id" to u.id, "user_name" to u.first, "user_image" to img(r, "user-${u.id}"), "message" to r.need("message"), "chat_date" to System.currentTimeMillis() / 1000)
            ok("Message sent.", "chat_id" to c["chat_id"], "result" to both(chatJson(r, c) + o("message" to "Your message has been sent to ${store(c["shop_id"] as Int).f("name")}."))) }
        put("contactSellerMessage") { r -> val u = s.me(r); val q = r.s("search_key")?.lowercase()
            ok("", "result" to chats.filter { it["user"] == u.id }.map { chatJson(r, it) }.filter { q == null || "${it["shop_name"]} ${it["item_title"]}".lowercase().contains(q) }
                .map { c -> val last = (c["messages"] as List<Rec>).lastOrNull(); both(c - "messages" + o("last_message" to last?.get("message"), "chat_date" to last?.get("chat_date"))) }) }
        // stores
        put("storeProfile") { r -> ok("", "result" to storeJson(r, store(r.need("store_id").toDouble().toInt()))) }
        put("storeProducts") { r -> val id = store(r.need("store_id").toDouble().toInt()).f("id")
            o("status" to "true", "items" to cards(r, mapOf("sellers" to id, "limit" to "${r.i("limit") ?: 24}", "page" to page(r))).map { both(it) }) }
        put("storeReviews") { r -> val id = r.need("store_id").toDouble().toInt()
            o("status" to "true", "result" to s.reviews.filter { it["store_id"] == id }.reversed().map { it + o("store_name" to store(id).f("name"), "store_image" to img(r, "store-$id"), "type" to "review") }) }
        put("followStore") { r -> val st = store(r.need("store_id").toDouble().toInt()); follows.getOrPut(s.me(r).id) { mutableSetOf() } += st.f("id").toInt(); ok("You are following ${st.f("name")}.") }
        put("unfollowStore") { r -> val st = store(r.need("store_id").toDouble().toInt()); follows[s.me(r).id]?.remove(st.f("id").toInt()); ok("You unfollowed ${st.f("name")}.") }
        put("followingStores") { r -> ok("", "result" to (follows[s.me(r).id] ?: emptySet()).drop(r.i("offset") ?: 0).map { both(storeJson(r, store(it))) }) }
        put("writeReview") { r -> val u = s.me(r); val od = s.myOrder(r, r.need("order_id")); val rating = r.d("rating") ?: fail("Please rate the store.")
            if (rating !in 1.0..5.0) fail("Please rate the store.")
            s.reviews += o("store_id" to s.offers[od.lines.first().first]!!.p.seller, "user_id" to u.id, "user_name" to u.first, "rating" to rating, "title" to r.s("title"),
                "message" to (r.s("message") ?: ""), "date" to System.currentTimeMillis() / 1000); ok("Thank you for your review.") }
        // wallet ("redeem" 1: every transaction, the transactions tab; 0: the withdrawals, the redeem tab)
        put("wallet/transactions") { r -> val u = s.me(r); val rows = walletRows(u)
            ok("", "history" to if (r.s("redeem") == "0") rows.filter { "${it["transaction_reference"]}".startsWith("WD-") } else rows, "balance" to u.wallet) }
        put("redeemBanksList") { r -> o("status" to "true", "banks" to s.list("banks").map { b -> o("id" to b.f("id").toInt(), "name" to b.f("name"), "country" to r.channel, "country_id" to "1") }) }
        put("redeemRequest") { r -> val u = s.me(r); val bank = s.list("banks").firstOrNull { it.f("id") == r.s("bank_id") } ?: fail("Please choose a bank.")
            val acct = r.s("iban", "account_number") ?: fail("Please enter your IBAN.")
            val b = o("id" to s.next(), "name" to (r.s("payee_name") ?: "${u.first} ${u.last}"), "bank_name" to bank.f("name"), "account_number" to acct, "code" to r.s("swift")); u.banks += b
            val a = reuse("walletRedeemRequest", r, "account_id" to b["id"], "amount" to r.s("amount"))
            u.tx.last()["bank"] = o("bank_name" to bank.f("name"), "account_number" to r.s("account_number"), "iban" to r.s("iban"), "payee_name" to b["name"], "swift" to r.s("swift"))
            ok(a["message"] as String) }
        // settings
        put("profile") { r -> val u = s.users.firstOrNull { "${it.id}" == r.s("other_user_id", "logged_user_id") && !it.deleted } ?: s.me(r)
            o("status" to "true", "result" to both(o("user_id" to u.id, "full_name" to "${u.first} ${u.last}".trim(), "user_name" to u.email.ifBlank { u.phone }, "email" to u.email,
                "phone" to u.phone, "phone_no" to u.phone, "user_image" to (pictures[u.id]?.let { "${r.base}/files/$it" } ?: img(r, "user-${u.id}")), "credits" to u.wallet, "currency" to s.cur(r), "gender" to u.gender,
                "access_token" to s.tokenOf(u), "id_name" to null,
                "license_cr" to s.channel(r).f("cr"), "license_vat" to s.channel(r).f("vat"), "orders_count" to s.orders.count { it.userId == u.id }, "followings" to (follows[u.id]?.size ?: 0)))) }
        put("setSettings") { r -> val u = s.me(r); r.s("full_name")?.let { u.first = it.substringBefore(' '); u.last = it.substringAfter(' ', "") }
            r.s("user_image")?.let { pictures[u.id] = it }
            r.s("email")?.let { e -> if (s.find(e)?.let { it != u } == true) fail("The email has already been taken."); u.email = e }; ok("Your profile has been updated.") }
        put("changePassword") { r -> reuse("changeUserPassword", r, "current_password" to r.s("old_password"), "password" to r.s("new_password"), "password_confirmation" to r.s("new_password")) }
        put("user/phone/change-request") { r -> val u = s.me(r); val to = r.need("phone")
            if (s.find(to)?.let { it != u } == true) fail("The ${if (to.contains('@')) "email" else "phone"} has already been taken.")
            s.sendOtp("v2:change", to); otpAnswer("We have sent a verification code to $to.", to) }
        put("user/phone/change") { r -> val u = s.me(r); val to = r.need("phone"); s.checkOtp("v2:change", to, r.s("otp"))
            if (to.contains('@')) u.email = to else u.phone = to; otpAnswer("Your ${if (to.contains('@')) "e-mail address" else "phone number"} has been changed.", to) }
        put("verifyPhoneNumber") { r -> s.me(r); s.checkOtp("v2:otp", r.need("phone_no"), r.s("code")); ok("Your phone number has been verified.") }
        put("updateUserStatus") { r -> val u = s.me(r); r.need("reason")
            // token: the hex MD5 of the account's e-mail address, as the app hashes it
            if (r.s("token") != java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(u.email.toByteArray())).toString(16)) fail("The account could not be verified.")
            u.deleted = true; s.tokens.values.removeAll { it == u.id }; ok("Your account has been deactivated.") }
        for (n in listOf("uploadVerificationImage", "imageuploadapi.php", "upload-profile-image")) put(n) { r -> val u = s.user(r); val f = r.file ?: fail("Please choose a file.")
            val name = "id-${s.next()}.${f.ext}"; s.images[name] = f.bytes
            ok("Uploaded.", "result" to both(o("image" to "${r.base}/files/$name", "url" to "${r.base}/files/$name", "path" to "${r.base}/files/$name", "name" to name)),
                "customer_id_url" to "${r.base}/files/$name", "id_name" to u?.first) }
        // addresses
        put("getAddress") { r -> o("status" to "true", "message" to "", "result" to s.me(r).addresses.map { addr(it) }) }
        put("addAddressNew") { r -> val u = s.me(r); val name = r.need("full_name")
            val iso = s.list("channels").firstOrNull { it.f("id") == r.s("country_id") }?.f("iso") ?: s.channel(r).f("iso")
            val x = r.with("first_name" to name.substringBefore(' '), "last_name" to name.substringAfter(' ', ""), "phone" to r.s("phone_no"), "company_name" to r.s("nick_name"),
                "address" to listOfNotNull(r.s("address1"), r.s("address2")), "country" to iso, "postcode" to r.s("zipcode"))
            val old = r.i("shipping_id")?.takeIf { it > 0 }?.let { id -> u.addresses.firstOrNull { it["id"] == id } ?: fail("Address not found.", 404) }
            ok(if (old == null) "Address saved." else "Address updated.", "verification" to "0", "result" to both(addr(s.saveAddress(x, u, old)))) }
        put("removeAddress") { r -> reuse("deleteAddress", r) }
        put("defaultAddress") { r -> reuse("setDefaultAddress", r) }
        put("getLocations") { r -> val states = reuse("getAllStates", r)["data"] as List<Rec>
            val st = r.s("state_name") ?: return@put ok("", "result" to states.map { both(o("id" to it["id"], "state_name" to it["name"], "name" to it["name"])) })
            val id = states.firstOrNull { "${it["name"]}".equals(st, true) }?.get("id") ?: fail("State not found.", 404)
            ok("", "result" to (reuse("getAllCitiesOfState", r, "stateId" to id)["data"] as List<Rec>).map { both(o("id" to it["id"], "area_id" to it["id"], "area_name" to it["name"])) }) }
        put("productBeforeadd") { r -> ok("", "country" to s.list("channels").map { both(o("id" to it.f("id").toInt(), "name" to it.f("name"), "code" to it.f("dial"))) },
            "category" to s.categories.map { catJson(r, it) }, "color" to listOf("Black", "White", "Silver"), "relation_ship" to emptyList<String>(), "gender" to emptyList<Any>(), "ship_delivery_time" to emptyList<Any>()) }
        // buy-back (trade-in host)
        put("get/partner/token") { r -> ok("", "token" to reuse("fetchPartnerToken", r, "partnerId" to r.s("partner_id"))["token"]) }
        put("categories") { r -> reuse("fetchBuyBackCategories", r) }
        put("category/brand") { r -> reuse("fetchBuyBackBrands", r) }
        put("brand/devices") { r -> reuse("fetchBuyBackDevices", r) }
        put("get/terms") { r -> reuse("fetchBuyBackTerms", r) }
        put("create/order") { r -> bbStreet(reuse("createBuyBackOrder", r)).also { it["code"] = 200 } }
        put("buyback/orderslist") { r -> bbStreet(reuse("fetchBuyBackOrders", r)) }
        put("buyback/order-cancel") { r -> reuse("cancelBuyBackOrder", r).also { it["code"] = "200" } }
        put("buyback/getcancleorderreason") { r -> reuse("fetchBuyBackCancelOrderReasons", r) }
    }
    /** Trade-in orders with the pickup street as the View app's models read it (address1, address2: the second line, where there is one). */
    private fun bbStreet(a: Rec) = a.also { it["data"] = (it["data"] as List<Map<String, Any?>>).map { b ->
        b - "address_1" - "address_2" + o("address1" to b["address_1"], "address2" to b["address_2"].takeIf { l -> l != b["address_1"] }) } }
    /** The shop's feedback reasons: id, rating (BAD, NEUTRAL, GOOD) and title. */
    private val feedback = listOf("BAD" to listOf("Late delivery", "Item not as described"), "NEUTRAL" to listOf("Packaging", "Delivery time"), "GOOD" to listOf("Fast delivery", "Great price"))
        .flatMap { (k, v) -> v.map { k to it } }.mapIndexed { i, (k, t) -> Triple(i + 1, k, t) }
    /** The View app's payment types and the shop's payment methods. */
    private val pay = linkedMapOf("cod" to "cashondelivery", "credit" to "mpwalletsystem", "checkout" to "checkout", "braintree" to "payfort", "tabby" to "tabby", "tamara" to "tamara",
        "installment" to "installments", "stc" to "stcpay")
    /** Their titles, in the same order: the gateways' names and the View order details' payment mode. */
    private val payNames = listOf("Cash on delivery", "Wallet credit", "Credit / debit card", "Card (PayFort)", "Tabby", "Tamara", "Card instalments", "STC Pay")

    /** The route a path names, if the View app (or its trade-in and payment hosts) has one there. */
    fun name(path: String) = path.removePrefix("/api/").removePrefix("/payment/").let { if (path.startsWith("/payment/")) "payment/$it" else it }.trim('/').takeIf { it in routes }

    /** Answers one call: the user named by user_id (and the guest cart by guid) stand for the caller; a refusal is status "false". */
    fun call(name: String, incoming: Req): Any? {
        val u = incoming.s("user_id", "userId", "logged_user_id")?.toDoubleOrNull()?.toInt()?.let { id -> s.users.firstOrNull { it.id == id && !it.deleted } }
        val h = incoming.headers + listOfNotNull(u?.let { "authorization" to "Bearer ${s.tokenOf(it)}" }, incoming.s("guid", "device_id")?.let { "x-uuid" to it },
            incoming.header("country")?.takeIf { incoming.header("X-Channel-Id") == null }?.let { "x-channel-id" to it })
        val r = Req(incoming.method, incoming.path, incoming.query, incoming.body, h, incoming.host, incoming.raw)
        return try { routes[name]!!(r) } catch (f: Fail) { o("status" to "false", "success" to "false", "message" to f.message, "code" to "${f.code}") }
    }

    companion object { const val AUTH_SIGNUP = "signup" }
}
