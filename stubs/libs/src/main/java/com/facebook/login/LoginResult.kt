// Stands in for the Facebook SDK's LoginResult (facebook-login): what a successful Facebook log-in gives.
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(val accessToken: AccessToken?)
