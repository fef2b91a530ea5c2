// Stands in for Firebase Authentication's AuthResult.
package com.google.firebase.auth

class AuthResult(val user: FirebaseUser?)
