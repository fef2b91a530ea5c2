// Stands in for the Facebook SDK's FacebookException (facebook-core): the error a Facebook callback receives.
package com.facebook

open class FacebookException(message: String? = null) : RuntimeException(message)
