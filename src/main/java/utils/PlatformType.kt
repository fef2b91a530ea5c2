/*
 * Lists three platform kinds: Android, iOS and OTHER.
 */
package utils

enum class PlatformType {
    ANDROID,
    IOS,
    OTHER
}
