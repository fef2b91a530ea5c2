/*
 * Declares an empty class with no members, constructor parameters or methods.
 */
package com.dorrelin.android.v2.paymentdata

class SpotiiPaymentUtil
