/*
 * Tests BaseRepository's safeApiCall against a local HTTP server, and cleanMessage against fixed
 * inputs.
 */
package base

import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.get
import io.ktor.http.HttpStatusCode
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import utils.ApiResultResource

class BaseRepositoryTest {

    /**
     * An empty anonymous subclass is enough to call safeApiCall.
     */
    private val repository = object : BaseRepository() {}

    @Test
    fun clientErrorBecomesErrorWithStatusAndServerMessage() = runBlocking {
        val body = """{"status":false,"message":"Invalid OTP"}"""
        // Port 0 lets the system pick a free port, which is read back through server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every request gets status 422 and the JSON body; its length in chars equals its byte
        // count because the text is ASCII.
        server.createContext("/") { exchange ->
            exchange.sendResponseHeaders(422, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        try {
            val client = HttpClient()
            val results = repository.safeApiCall<String> {
                client.get("http://127.0.0.1:${server.address.port}/api/v1/verifyOtpForSignIn") {
                    // expectSuccess makes Ktor throw on the 422, so safeApiCall has to turn that
                    // exception into an Error with the status and the raw body.
                    expectSuccess = true
                }.body()
            }.toList()
            // The flow emits Loading first, then one Error, and no Success.
            assertEquals(listOf(ApiResultResource.Loading, ApiResultResource.Error(422, body)), results)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun unreadableErrorBodiesAreReplaced() {
        // An HTML body, a body over 200 characters and a null body each become fixed text; the
        // null case uses the status description.
        assertEquals("Server returned an error", "<html>oops</html>".cleanMessage(HttpStatusCode.BadGateway))
        assertEquals("Unexpected error occurred", "x".repeat(201).cleanMessage(HttpStatusCode.BadRequest))
        assertEquals("Not Found", null.cleanMessage(HttpStatusCode.NotFound))
    }
}
