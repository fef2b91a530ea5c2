// Stand-in for the shop's REST API and the payment gateways behind it (no such server can be had): a small HTTP
// server on 127.0.0.1 that answers the app's calls from the in-memory state of Shop, seeded from shop-seed.json.
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** An error answer: a non-2xx status with `{"status": false, "message": ...}`. */
class Fail(val code: Int, message: String) : RuntimeException(message)

fun fail(message: String, code: Int = 422): Nothing = throw Fail(code, message)

/** A raw (non-JSON) answer, e.g. an invoice PDF or an image. */
class Raw(val type: String, val bytes: ByteArray)

/** One call as the handlers see it: query, form and JSON body fields behind one look-up. */
class Req(val method: String, val path: String, val query: Map<String, String>, val body: JsonElement,
          headers: Map<String, String>, val host: String, val raw: ByteArray = ByteArray(0)) {
    val headers = headers.mapKeys { it.key.lowercase() }
    val obj: JsonObject get() = body as? JsonObject ?: JsonObject(emptyMap())
    val base get() = "http://$host"
    fun header(name: String) = headers[name.lowercase()]
    val channel get() = header("X-Channel-Id")?.uppercase()?.takeIf { it.isNotBlank() } ?: "UAE"
    val lang get() = header("X-Locale") ?: "en"
    val token get() = header("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() && it != "null" }
    val device get() = header("X-UUID") ?: header("device_id") ?: "guest"

    /** The first of the given fields that has a non-blank value (body first, then query). */
    fun s(vararg keys: String): String? {
        for (k in keys) {
            val v = obj[k]
            if (v is JsonPrimitive && v !is JsonNull && v.content.isNotBlank()) return v.content
            query[k]?.takeIf { it.isNotBlank() }?.let { return it }
        }
        return null
    }
    fun i(vararg keys: String) = s(*keys)?.toDoubleOrNull()?.toInt()
    fun d(vararg keys: String) = s(*keys)?.toDoubleOrNull()
    fun b(vararg keys: String) = s(*keys)?.let { it == "true" || it == "1" }
    fun arr(key: String) = obj[key] as? JsonArray ?: JsonArray(emptyList())
    fun need(vararg keys: String) = s(*keys) ?: fail("The ${keys.first().replace('_', ' ')} field is required.")
    /** The file part of a multipart call: its filename, its bytes and its extension (the filename's, else its content type's). */
    val file: FilePart? get() {
        val boundary = header("Content-Type")?.substringAfter("boundary=", "")?.substringBefore(';')?.trim('"')?.takeIf { it.isNotEmpty() } ?: return null
        return String(raw, Charsets.ISO_8859_1).split("--$boundary").firstNotNullOfOrNull { p -> val head = p.substringBefore("\r\n\r\n")
            Regex("filename=\"([^\"]*)\"").find(head)?.let { FilePart(it.groupValues[1], Regex("(?i)content-type:\\s*([^;\\s]+)").find(head)?.groupValues?.get(1) ?: "",
                p.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)) } }
    }
}

class FilePart(val name: String, val type: String, val bytes: ByteArray) {
    val ext get() = name.substringAfterLast('.', "").ifEmpty { type.substringAfter('/', "bin") }
}

/** Kotlin values (maps, lists, numbers, strings) to JSON. */
fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to j(it.value) })
    is Iterable<*> -> JsonArray(v.map { j(it) })
    is Array<*> -> JsonArray(v.map { j(it) })
    else -> JsonPrimitive(v.toString())
}

fun o(vararg p: Pair<String, Any?>): MutableMap<String, Any?> = linkedMapOf(*p)

class ShopServer(val state: Shop = Shop(), port: Int = 0) {
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port: Int get() = http.address.port

    init {
        http.createContext("/") { handle(it) }
        http.executor = Executors.newFixedThreadPool(8) { r -> Thread(r, "shop-server").apply { isDaemon = true } }
        http.start()
    }

    fun close() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        var code = 200
        val out: Any? = try {
            val raw = ex.requestBody.readBytes()
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val query = form(ex.requestURI.rawQuery)
            val text = String(raw)
            val body: JsonElement = when {
                type.startsWith("application/x-www-form-urlencoded") -> j(form(text))
                text.isNotBlank() && !type.startsWith("multipart") ->
                    runCatching { Json.parseToJsonElement(text) }.getOrElse { JsonObject(emptyMap()) }
                else -> JsonObject(emptyMap())
            }
            val headers = ex.requestHeaders.entries.associate { it.key to (it.value.firstOrNull() ?: "") }
            val req = Req(ex.requestMethod, ex.requestURI.path, query, body, headers,
                ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port", raw)
            state.call(req)
        } catch (f: Fail) {
            code = f.code; o("status" to false, "message" to f.message)
        } catch (e: Exception) {
            e.printStackTrace()
            code = 500; o("status" to false, "message" to (e.message ?: e.toString()))
        }
        val (ctype, bytes) = if (out is Raw) out.type to out.bytes
        else "application/json; charset=utf-8" to j(out ?: o("status" to true)).toString().toByteArray()
        ex.responseHeaders.add("Content-Type", ctype)
        ex.sendResponseHeaders(code, bytes.size.toLong().takeIf { it > 0 } ?: -1)
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        @Volatile private var running: ShopServer? = null

        /** Starts the shared server (port 0: a free one) and returns its port; a second call returns the same port. */
        @JvmStatic @JvmOverloads
        fun start(port: Int = 0): Int = synchronized(this) { (running ?: ShopServer(Shop(), port).also { running = it }).port }

        @JvmStatic fun stop() = synchronized(this) { running?.close(); running = null }

        /** The running server's state (OTPs sent, payment outcome, users, orders). */
        @JvmStatic val shop: Shop get() = running?.state ?: error("server not started")

        /** The last OTP code sent to a phone number or e-mail address, as an SMS gateway would have delivered it. */
        @JvmStatic fun lastOtp(to: String): String? = shop.lastOtp(to)

        /** `http://127.0.0.1:PORT`, the value for the system property `dorrelin.server`. */
        @JvmStatic val url: String get() = "http://127.0.0.1:${start()}"

        fun form(s: String?): Map<String, String> = s?.split('&')?.filter { it.contains('=') }?.associate {
            val (k, v) = it.split('=', limit = 2); URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        } ?: emptyMap()
    }
}

fun main(args: Array<String>) {
    val port = ShopServer.start(args.firstOrNull()?.toInt() ?: 0)
    println("listening on http://127.0.0.1:$port")
    Thread.currentThread().join()
}
