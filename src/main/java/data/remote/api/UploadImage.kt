/*
 * Posts image bytes to an upload endpoint as multipart form data and returns each response body as
 * text. The single-file function turns Ktor's upload callback into a fraction of the file size.
 * The concurrent function starts one async post per file inside a coroutine scope and waits for
 * all of them. Both functions pass the bytes as a kotlinx-io Buffer built by
 * ProgressByteReadChannel.
 */
package data.remote.api

import io.ktor.client.plugins.onUpload
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.utils.io.core.writeFully
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.io.Buffer
import kotlinx.io.Source

suspend fun uploadImageWithProgress(
    fileName: String,
    bytes: ByteArray,
    onProgress: (Float) -> Unit
): String {
    // Progress is reported by the request below while its body is being sent.
    val channel = ProgressByteReadChannel(bytes) { _, _ -> }

    val client = httpClient

    val response: HttpResponse = client.submitFormWithBinaryData(
        url = CARTLOW_UAE_BASE_URL + "customer/account/rma/uploadimage",
        formData = formData {
            append(
                key = "images",
                value = channel,
                headers = Headers.build {
                    append(HttpHeaders.ContentType, "application/octet-stream")
                    // The disposition names the part "images", matching the key, and sets the
                    // filename to fileName as given.
                    append(
                        HttpHeaders.ContentDisposition,
                        "form-data; name=\"images\"; filename=\"$fileName\""
                    )
                }
            )
        }
    ) {
        // Example: 4096 sent of 8192 gives 0.5. minOf caps the ratio at 1f because sent can exceed
        // bytes.size. The isNotEmpty check avoids dividing by zero for empty input.
        onUpload { sent, _ ->
            if (bytes.isNotEmpty()) onProgress(minOf(sent.toFloat() / bytes.size.toFloat(), 1f))
        }
    }

    return response.bodyAsText()
}

/**
 * Uploads MULTIPLE images at once
 * with progress callback for each file
 */
suspend fun uploadImagesConcurrentlyWithProgress(
    images: List<Pair<String, ByteArray>>, // fileName to bytes
    onProgress: (fileName: String, progress: Float) -> Unit
): List<Pair<String, String>> = coroutineScope {

    // awaitAll returns results in the order of images. Inside coroutineScope, a failure in one
    // upload cancels the others.
    images.map { (fileName, bytes) ->
        async {
            // send initial progress
            onProgress(fileName, 0f)
            val httpClient = httpClient

            val response: HttpResponse =  httpClient.submitFormWithBinaryData(
                url = CARTLOW_UAE_BASE_URL + "customer/account/rma/uploadimage",
                formData = formData {
                    // total equals bytes.size and is non-zero whenever the callback runs, because
                    // empty data never enters the copy loop.
                    val channel = ProgressByteReadChannel(bytes) { sent, total ->
                        onProgress(fileName, sent.toFloat() / total.toFloat())
                    }

                    append(
                        key = "images",
                        value = channel,
                        headers = Headers.build {
                            append(HttpHeaders.ContentType, "application/octet-stream")
                            append(
                                HttpHeaders.ContentDisposition,
                                "form-data; name=\"images\"; filename=\"$fileName\""
                            )
                        }
                    )
                }
            )

            val result = response.bodyAsText()
            fileName to result
        }
    }.awaitAll()
}


/**
 * Copies data into a new Buffer returned as a Source. Empty data yields an empty buffer and no
 * callback.
 */
fun ProgressByteReadChannel(
    data: ByteArray,
    onProgress: (sent: Long, total: Long) -> Unit
): Source {

    val total = data.size.toLong()
    val buffer = Buffer()

    var offset = 0
    val chunkSize = 8 * 1024 // 8KB

    while (offset < data.size) {
        val remaining = data.size - offset
        val size = minOf(chunkSize, remaining)

        buffer.writeFully(data, offset, size)
        offset += size

        // Reports the cumulative count. Example: 20000 bytes gives 8192, 16384 and 20000, each of
        // 20000.
        onProgress(offset.toLong(), total)
    }

    return buffer
}
