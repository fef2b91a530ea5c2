package com.dorrelin.android.v2.models

/** A flag from the server that may be missing. */
data class BooleanEntity(val isChecked: Boolean?)
