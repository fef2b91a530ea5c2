/*
 * Serializable class with no properties, so its instances carry no data fields.
 */
package data.remote.dto.orderdetails

import kotlinx.serialization.Serializable

@Serializable
class FeedbackData
