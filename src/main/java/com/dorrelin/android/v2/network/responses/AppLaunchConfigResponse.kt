/*
 * Holds a launch configuration flag that defaults to false when omitted.
 */
package com.dorrelin.android.v2.network.responses

data class AppLaunchConfigResponse (val is_kuwait_enabled : Boolean = false)
