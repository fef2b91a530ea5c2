/*
 * Declares an empty class with no members, usable only as a marker value.
 */
package com.dorrelin.android.v2.events

class UpdateCartEvent
