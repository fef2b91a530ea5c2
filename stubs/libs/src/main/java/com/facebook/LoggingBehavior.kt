// Stands in for the Facebook SDK's LoggingBehavior (facebook-core): the log category the app switches on.
package com.facebook

enum class LoggingBehavior { APP_EVENTS }
