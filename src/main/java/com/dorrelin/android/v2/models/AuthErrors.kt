/*
 * Holds an authentication exception with a facebook flag; both fields are mutable.
 */
package com.dorrelin.android.v2.models

data class AuthErrors(var exception: Exception, var facebook: Boolean)
