package com.dorrelin.android.v2.ui.fragments

import android.app.Dialog
import android.content.Context

/**
 * The dialog that lists the cart's sold-out items.
 */
class SoldOutDialog(context: Context) : Dialog(context)
