package utils

enum class PlatformType {
    ANDROID,
    IOS,
    /**
     * Covers any platform that is neither Android nor iOS.
     */
    OTHER
}

fun getPlatformType(): PlatformType {
    return PlatformType.ANDROID
}

@get:JvmName("platformTypeValue")
val platformType: PlatformType get() = getPlatformType()
