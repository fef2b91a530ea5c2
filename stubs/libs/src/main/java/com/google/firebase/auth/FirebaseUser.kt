// Stands in for Firebase Authentication's FirebaseUser and UserInfo: the signed-in user and the
// entries of its sign-in providers.
package com.google.firebase.auth

import android.net.Uri

interface UserInfo {
    val uid: String
    val email: String?
}

class FirebaseUser(
    override val uid: String,
    override val email: String? = null,
    val displayName: String? = null,
    val photoUrl: Uri? = null,
    val providerData: List<UserInfo> = emptyList()
) : UserInfo
