package com.dorrelin.android.v2.utils

/** Intent extra keys shared between screens. */
object CommonKeys {
    /** The wallet screen reads the balance under "amount". */
    const val WALLET_BALANCE = "amount"
}
