/*
 * Sends a GraphQL query as a JSON POST to one endpoint and wraps the decoded reply in a Result.
 */
package data.remote.api

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

class GraphQLClient(
    val httpClient: HttpClient,
    val endpoint: String,
    val json: Json = Json {
        ignoreUnknownKeys = true
    }
) {
    // Reified T lets the call decode GraphQLResponse<T> for the caller's type. A public inline
    // function can only use public members, which is why the constructor properties are public. A
    // non-empty errors list fails with only the first message, even if data came back.
    suspend inline fun <reified T : Any> query(
        query: String,
        variables: JsonObject = buildJsonObject { },
        operationName: String? = null
    ): Result<T> {
        return try {
            // Create the request
            val request = GraphQLRequest(
                query = query,
                variables = variables,
                operationName = operationName
            )

            val response = httpClient.post(endpoint) {
                contentType(ContentType.Application.Json)
                // The body is serialized by the given HttpClient's content negotiation; json only
                // decodes the reply.
                setBody(request)
            }

            val responseText = response.bodyAsText()
            val graphQLResponse = json.decodeFromString<GraphQLResponse<T>>(responseText)


            if (graphQLResponse.errors != null && graphQLResponse.errors.isNotEmpty()) {
                return Result.failure(Exception("GraphQL Error: ${graphQLResponse.errors.first().message}"))
            }

            graphQLResponse.data?.let { Result.success(it) }
                ?: Result.failure(Exception("No data in response"))

        } catch (e: Exception) {
            // Network, timeout and decoding exceptions all end here as a failure.
            Result.failure(e)
        }
    }
}
