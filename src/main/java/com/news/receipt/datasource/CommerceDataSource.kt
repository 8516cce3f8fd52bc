/*
 * Talks to the commerce backend through a Retrofit CommerceApi, whose base URL comes from the
 * stored data-source setting (PROD, UAT or SIT). Each request passes through OkHttp interceptors
 * in the order added: AuthTokenRefreshInterceptor backed by an Auth0TokenGeneratorDataSource, then
 * CommerceApiInterceptor with the API key, then basic logging. getUserInfo Base64-encodes its
 * argument for the user lookup, and validateEmail builds on it to report whether an email resolves
 * to a username. publisherAccount sends a Google subscription purchase for a user and turns any
 * call failure into ReceiptServiceEndpointException.
 */
package com.news.receipt.datasource

import android.content.Context
import android.util.Base64
import android.util.Log
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.news.receipt.DataSource
import com.news.receipt.getTAG
import com.news.receipt.api.CommerceApi
import com.news.receipt.model.AccountOrderInfo
import com.news.receipt.model.Auth0UserInfo
import com.news.receipt.model.PublisherRequest
import com.news.receipt.network.AuthTokenRefreshInterceptor
import com.news.receipt.network.CommerceApiInterceptor
import com.news.receipt.network.ReceiptServiceEndpointException
import com.news.receipt.network.setNewsTimeout
import com.news.receipt.utils.ReceiptServicePreference
import com.sylavel.adelaideadvertiser.R
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class CommerceDataSource constructor(
    context: Context,
    commerceApiKey: String,
    auth0Domain: String?,
    auth0ClientId: String?,
) {
    private val auth0TokenGeneratorDataSource =
        Auth0TokenGeneratorDataSource(context, auth0Domain, auth0ClientId)
    private val preference = ReceiptServicePreference(context)

    /**
     * Built while the instance is constructed, so preference.dataSource is read once at that
     * moment and the URL stays fixed for this instance.
     */
    private var api = run {
        val url = when (preference.dataSource) {
            DataSource.PROD -> context.getString(R.string.commerce_api_url)
            DataSource.UAT -> context.getString(R.string.commerce_api_url_uat)
            DataSource.SIT -> context.getString(R.string.commerce_api_url_sit)
        }
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthTokenRefreshInterceptor(auth0TokenGeneratorDataSource))
            .addInterceptor(CommerceApiInterceptor(context, commerceApiKey))
            // Request line and status only, so auth tokens and API keys in headers stay out of the log
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .setNewsTimeout()
            .build()
        // The scalars converter is registered before Gson, so String and primitive bodies are
        // taken as raw text and the model types fall through to Gson.
        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofit.create(CommerceApi::class.java)
    }

    suspend fun getUserInfo(requestValue: String): Auth0UserInfo? {
        val base64Value = Base64.encodeToString(requestValue.toByteArray(), Base64.NO_WRAP)
        return api.getUserInformation(base64Value)
    }

    suspend fun publisherAccount(
        token: String,
        userId: String,
        purchase: Purchase?,
        displayName: String?,
        contactEmail: String?,
        contactPhone: String?
    ): Boolean {
        val packageName = preference.appId
        val siteId = preference.siteId
        val productId = preference.productId
        // Returns false without any network call when there is no purchase, or when the app id,
        // site id or product id preference is unset.
        if (purchase == null || productId == null || packageName == null || siteId == null) return false

        val passes = listOf(
            PublisherRequest.IntendedOrder(
                true,
                siteId
            )
        )
        // The first product is read directly, so the purchase must hold at least one product. The
        // stored preference productId goes in as a one-element list.
        val item = PublisherRequest.GoogleSubscription(
            purchase.isAutoRenewing,
            displayName,
            purchase.orderId,
            packageName,
            contactEmail,
            contactPhone,
            purchase.products[0],
            listOf(productId),
            purchase.originalJson,
            purchase.purchaseToken,
            purchase.purchaseTime
        )
        val request = PublisherRequest(item, passes)

        try {
            api.updateSubscriptionStatus(token, userId, request)
        } catch (throwable: Exception) {
            // For HTTP errors, the error body is parsed as AccountOrderInfo and only its code is
            // kept, so a body whose code is 409 gives the message "409". For other exceptions, the
            // exception message is used.
            val message = if (throwable is HttpException) {
                val gson = Gson()
                val type = object : TypeToken<AccountOrderInfo>(){}.type
                val obj = gson.fromJson<AccountOrderInfo>(throwable.response()?.errorBody()?.charStream(), type)
                "${obj?.code}"
            } else {
                "${throwable.message}"
            }
            Log.e(getTAG(), message)
            // Each failure is rethrown as ReceiptServiceEndpointException carrying that message,
            // so true is returned only when the update call completes without throwing.
            throw ReceiptServiceEndpointException(message)
        }
        return true
    }

    /**
     * Any exception from the lookup yields false, the same as a user with no username, so false
     * doesn't separate an unknown email from a failed request.
     */
    suspend fun validateEmail(email: String): Boolean = try {
        val userInfo = getUserInfo(email)
        userInfo?.username != null
    } catch (throwable: Exception) {
        Log.e(getTAG(), "${throwable.message}")
        false
    }
}
