/*
 * Shared string constants; PAGE_NAME's value is camel-case, unlike the other two.
 */
package com.dorrelin.android.v2

object HelpActivityConstants {
    const val PAGE_NAME = "pageName"
    const val CONTENT_MAIN = "CONTENT_MAIN"
    const val SUB_CONTENT = "SUB_CONTENT"
}
