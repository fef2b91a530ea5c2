/*
 * Wire shapes for a GraphQL call: the request sent with its query and variables, and the answer
 * holding data or errors.
 */
package data.remote.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class GraphQLRequest(
    val query: String,
    val variables: JsonObject,
    val operationName: String? = null
)

@Serializable
data class GraphQLResponse<T>(
    val data: T? = null,
    val errors: List<GraphQLError>? = null
)

@Serializable
data class GraphQLError(
    val message: String? = null
)
