/*
 * Adds no extras to the intent; invoking it leaves the intent unchanged.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

private object SecondaryHomeWishListIntentExtras : (Intent) -> Unit {
    override fun invoke(intent: Intent) = Unit
}
