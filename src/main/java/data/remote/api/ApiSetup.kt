/*
 * Builds the shared Ktor client and the helpers that pick server addresses, partner IDs and keys.
 * Ktor runs the defaultRequest block for each request, so every call gets headers built from the
 * stored user, the cached fingerprint, the platform, the app version and the session. Most get
 * wrappers pass AppConfig.environment into a when over Environment, so the chosen stage decides
 * each URL and key.
 */
package data.remote.api

import appupdatecheck.appVersion
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.SIMPLE
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.mp.KoinPlatform
import sessionmanager.SessionManager
import storage.UserManager
import utils.FingerprintManager
import utils.applogger.AppLogger
import utils.platformType

const val BASE_URL = "https://dummyjson.com/"
const val CARTLOW_BAE_URL = "https://web.shop-net.example/api/"
const val STOR_ID = "com.example.shop.android"
const val TIKTOK_APP_ID = "YOUR_TIKTOK_APP_ID"

val httpClient = HttpClient {
    install(ContentNegotiation) {
        // ignoreUnknownKeys lets responses carry fields the data classes don't declare without
        // failing decoding.
        json(Json {
            prettyPrint = true
            ignoreUnknownKeys = true
        })
    }

    install(HttpTimeout) {
        this.requestTimeoutMillis = 300_000L
        this.connectTimeoutMillis = 300_000L
        this.socketTimeoutMillis = 300_000L
    }

    install(Logging) {
        logger = Logger.SIMPLE
        level = LogLevel.HEADERS // ALL (headers + body), BODY, INFO, HEADERS, NONE
        // Keep the bearer token out of the logs
        sanitizeHeader { header -> header == HttpHeaders.Authorization }
    }

    defaultRequest {

        // The Koin lookup is lazy and happens at the first getUser call below, so Koin must be
        // started before the first request is sent.
        val userManager: UserManager by KoinPlatform.getKoin().inject()
        val token = userManager.getUser()?.authToken
        val code = userManager.getUser()?.userLanguage ?: "en"
        val platform = platformType.name

        val fingerprintVisitorId = FingerprintManager.getCached()?.visitorId
        val fingerprintRequestId = FingerprintManager.getCached()?.requestId
        val channelId = userManager.getUser()?.userCountry ?: "UAE"
        // Dots are stripped, so "2.3.1" becomes "231". If appVersion is null, this stays null, and
        // Ktor's header helper skips null values, so X-App-Version is then left out.
        val appVersionFormatted = appVersion?.replace(".", "")
        val deviceId = userManager.getUUID()
        val sessionId = SessionManager.getSessionId()
        // A Bearer header is only sent when a token is stored, and the check keeps a second
        // Authorization value from being added when the builder already holds one.
        if (token != null && !headers.contains(HttpHeaders.Authorization))
            header(HttpHeaders.Authorization, "Bearer $token")
        header(HttpHeaders.Accept, ContentType.Application.Json)
        header(HttpHeaders.ContentType, ContentType.Application.Json)
        // Fingerprint headers are left off while nothing is cached or the cached ID is empty.
        if (!fingerprintVisitorId.isNullOrEmpty()) {
            header("X-Fingerprint-VisitorId", fingerprintVisitorId)
        }
        if (!fingerprintRequestId.isNullOrEmpty()) {
            header("X-Fingerprint-RequestId", fingerprintRequestId)
        }
        header (key = "mac", value = "123")
        header ( key = "X-Locale" , value = code)
        header ( key = "X-Channel-Id" , value = channelId)
        header ( key = "X-Platform" , value = platform.lowercase())
        header ( key = "X-UUID" , value = deviceId)
        header ( key = "X-Session-Id" , value = sessionId)
        header ( key = "X-App-Version" , value = appVersionFormatted)

    }

}

/**
 * The environment is read on every call, so the result follows AppConfig.environment at call time.
 */
fun getCARTLOW_UAE_BASE_URL(): String = getCartlowBaseUrl(AppConfig.environment)

val CARTLOW_UAE_BASE_URL: String @JvmName("cartlowUaeBaseUrlValue") get() = getCARTLOW_UAE_BASE_URL()
val CONTACT_US_BASE_URL: String @JvmName("contactUsBaseUrlValue") get() = getCONTACT_US_BASE_URL()
val BUY_BACK_PARTNER_ID: String @JvmName("buyBackPartnerIdValue") get() = getBUY_BACK_PARTNER_ID()
val CHECK_OUT_SDK_KEY: String @JvmName("checkOutSdkKeyValue") get() = getCHECK_OUT_SDK_KEY()


fun getCartlowBaseUrl(environment: Environment): String {


    val userManager: UserManager by KoinPlatform.getKoin().inject()
    val channel = (userManager.getUser()?.userCountry ?: "UAE").lowercase()
    return serverUrl(when (environment) {
        Environment.STAGE -> "https://stage.shop.example/api/v1/"
        Environment.NGROK -> "https://tunnel-one.example/api/v1/"
        Environment.PRODUCTION -> "https://api.shop.example/api/v1/"
        Environment.PRE_PRODUCTION -> "https://preprod.shop.example/api/v1/"
    })
}

fun getCONTACT_US_BASE_URL(): String = getContactUSBaseURL(AppConfig.environment)


fun getContactUSBaseURL(environment: Environment): String {
    val userManager: UserManager by KoinPlatform.getKoin().inject()
    val channel = (userManager.getUser()?.userCountry ?: "UAE").lowercase()
    return serverUrl(when (environment) {
        Environment.STAGE -> "https://stage.shop.example"
        Environment.NGROK -> "https://tunnel-two.example"
        Environment.PRODUCTION -> "https://api.shop.example"
        Environment.PRE_PRODUCTION -> "https://preprod.shop.example"
    })
}


fun getBUY_BACK_URL(): String = getBuyBackBaseUrl(AppConfig.environment)


fun getBuyBackBaseUrl(environment: Environment): String {
    // Unlike the two URL helpers above, this one needs no Koin lookup and depends on the
    // environment alone.
    return serverUrl(when (environment) {
        Environment.STAGE -> "http://tradein.shop-lan.example/api/"
        Environment.NGROK -> "https://tunnel-three.example/api/v1/"
        Environment.PRODUCTION -> "https://tradein-api.shop.example/api/"
        Environment.PRE_PRODUCTION -> "https://preprod.shop.example/api/v1/"
    })
}

fun getBUY_BACK_PARTNER_ID(): String = getBuyBackPartnerID()

fun getBuyBackPartnerID(): String {
    val userManager: UserManager by KoinPlatform.getKoin().inject()
    val user = userManager.getUser()
    val channel = user?.userCountry ?: "UAE"
    val lowercaseChannel = channel.lowercase()
    AppLogger.log("Buy Back Channel : $lowercaseChannel")
    // The compare ignores case: "KSA" or "ksa" picks the KSA partner, while no user, "UAE" or any
    // other country gets the default partner.
    return when {
        lowercaseChannel == "uae" -> "tradein-buyback"
        lowercaseChannel == "ksa" -> "tradein-buyback-ksa"
        else -> "tradein-buyback"
    }
}

fun getCHECK_OUT_SDK_KEY(): String =
    getCheckoutKey(AppConfig.environment)

fun getCheckoutKey(environment: Environment): String {
    // Only PRODUCTION selects the live key; STAGE, NGROK and PRE_PRODUCTION share one sandbox key.
    return when (environment) {
        Environment.STAGE -> "YOUR_CHECKOUT_SANDBOX_PUBLIC_KEY"
        Environment.NGROK -> "YOUR_CHECKOUT_SANDBOX_PUBLIC_KEY"
        Environment.PRE_PRODUCTION -> "YOUR_CHECKOUT_SANDBOX_PUBLIC_KEY"
        Environment.PRODUCTION -> "YOUR_CHECKOUT_LIVE_PUBLIC_KEY"
    }
}

fun getTABBY_KEY(): String =
    getTabbyKey(AppConfig.environment)

fun getTabbyKey(environment: Environment): String {
    return when (environment) {
        Environment.STAGE -> "YOUR_TABBY_TEST_PUBLIC_KEY"
        Environment.NGROK -> "YOUR_TABBY_TEST_PUBLIC_KEY"
        Environment.PRE_PRODUCTION -> "YOUR_TABBY_TEST_PUBLIC_KEY"
        Environment.PRODUCTION -> "YOUR_TABBY_LIVE_PUBLIC_KEY"
    }
}
