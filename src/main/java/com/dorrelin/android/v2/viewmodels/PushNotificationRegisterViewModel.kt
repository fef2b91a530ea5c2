/*
 * Declares an empty class with no members, constructor or supertype.
 */
package com.dorrelin.android.v2.viewmodels

class PushNotificationRegisterViewModel
