// Stands in for Checkout.com Frames' Environment.
package com.checkout.base.model

enum class Environment { SANDBOX, PRODUCTION }
