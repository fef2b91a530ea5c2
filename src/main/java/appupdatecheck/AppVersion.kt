package appupdatecheck

fun getAppVersion(): String? {
    return "8.2.4"
}

@get:JvmName("appVersionValue")
val appVersion: String? get() = getAppVersion()
