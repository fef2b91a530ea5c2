/*
 * Names the two environments, sandbox or production, passed to the payment calls.
 */
package payment

enum class CheckoutEnvironment { SANDBOX, PRODUCTION }
