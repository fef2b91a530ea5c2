/*
 * Supplies the environment the URL and key helpers read; it always returns PRODUCTION.
 */
package data.remote.api

object AppConfig {

    val environment: Environment
        get() {
            return Environment.PRODUCTION
        }

}
