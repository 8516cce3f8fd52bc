/*
 * Sends a GraphQL request through C3poApi for a given host. A String is wrapped into a JSON body
 * with one query field. It is sent with the host's API key when present and otherwise with its
 * token. A GraphQlRequest always goes out with the token. A missing token or any other request
 * type throws IllegalArgumentException.
 */
package app.c3po.request

import com.google.gson.JsonObject
import com.news.c3po.api.C3poApi
import com.news.c3po.api.model.C3poHost
import com.news.c3po.api.model.C3poResponseWrap
import com.news.c3po.models.GraphQlRequest

suspend fun C3poApi.submitRequest(
    host: C3poHost,
    request: Any,
    tokenRequest: (suspend (String, String) -> C3poResponseWrap?)? = null
): Any? {
    return when (request) {
        is String -> {
            // For example, the string { a } becomes {"query":"{ a }"}.
            val query = JsonObject().apply { addProperty("query", request) }.toString()
            val apiKey = host.apiKey
            if (apiKey != null) {
                originGraphql(apiKey, host.productId, query)
            } else {
                val token = host.token ?: throw IllegalArgumentException("Have you called updateToken()??")
                // A non-null result of the token request is returned as is, otherwise the Akamai endpoint is used
                tokenRequest?.invoke(token, query) ?: akamaiPreferences(token, host.productId, query)
            }
        }
        is GraphQlRequest -> {
            // No API key path here; the token is required even when apiKey is set.
            submitGraphQlRequest(host.token ?: throw IllegalArgumentException("Have you called updateToken()??"),
                host.productId, request)
        }
        else -> throw IllegalArgumentException("Unsupported request type")
    }
}
