package com.dorrelin.android.v2

import com.checkout.base.model.Environment

// The Checkout.com Frames environment the card form runs against (its public key is a test key).
val ENVIRONMENT = Environment.SANDBOX
