// Stands in for the Facebook SDK's AccessToken (facebook-core): the token a successful log-in carries.
package com.facebook

class AccessToken(val token: String)
