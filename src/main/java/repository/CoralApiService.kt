/*
 * Wraps the operation name, document and variables in one JSON POST body, enqueues it on the
 * client and parses the response body as a JSON object. The HTTP status is not checked, so any
 * body that parses reaches the callback as an answer for the caller to read.
 */
package repository

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Sends GraphQL operations to the comments endpoint and hands back the parsed answer, or the
 * failure, on OkHttp's thread.
 */
class CoralApiService(private val endpoint: String, private val client: OkHttpClient) {

    fun send(operationName: String, document: String, variables: JsonObject, callback: (JsonObject?, Throwable?) -> Unit) {
        val body = JsonObject().apply {
            addProperty("operationName", operationName)
            addProperty("query", document)
            add("variables", variables)
        }
        val request = Request.Builder()
            .url(endpoint)
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = callback(null, e)

            override fun onResponse(call: Call, response: Response) {
                val answer = try {
                    // An empty or non-object body throws a RuntimeException, which is reported as
                    // the error; the return keeps the callback from being called a second time.
                    JsonParser.parseString(response.body?.string() ?: "").asJsonObject
                } catch (e: RuntimeException) {
                    callback(null, e)
                    return
                }
                callback(answer, null)
            }
        })
    }
}
