/*
 * Tells whether the app is on its first install or has been updated by comparing the package's
 * first install time with its last update time; equal times mean it was never updated.
 */
package com.dorrelin.android.v2.scrapbook

import android.content.Context
import android.content.pm.PackageManager

fun isFirstInstall(context: Context): Boolean {
    try {
        return context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime ==
                context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    // If the package lookup fails, the app is treated as a first install.
    return true
}

fun isInstallFromUpdate(context: Context): Boolean {
    try {
        return context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime !=
                context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    // On lookup failure this returns false, the opposite of isFirstInstall.
    return false
}
