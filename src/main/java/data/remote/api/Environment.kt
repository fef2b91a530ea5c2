/*
 * Lists the server stages that each URL and key helper chooses between.
 */
package data.remote.api

enum class Environment {
    STAGE,
    NGROK,
    PRODUCTION,
    PRE_PRODUCTION,
}
