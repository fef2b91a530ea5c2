/*
 * Serializable class with no properties, so it carries no decoded data.
 */
package data.remote.dto.orderdetails

import kotlinx.serialization.Serializable

@Serializable
class OrderRunningLate(
)
