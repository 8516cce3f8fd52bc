package com.sylavel.handset.feature.gifting.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.sylavel.adelaideadvertiser.R
import giftresult.GiftLinkResult
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Checks a gifted article link with the gift service (R.string.gift_api_url). The result is
 * loading until the service answers; a failed request or an answer without "valid": true counts
 * as not valid.
 */
class GiftingViewModel(application: Application) : AndroidViewModel(application) {
    private val result = MutableLiveData<GiftLinkResult>()
    private val client = OkHttpClient()

    fun giftResult(): LiveData<GiftLinkResult> = result

    /** articleUrl arrives URL-encoded already and is passed on as it is. */
    fun validateGift(articleUrl: String, slug: String, giftId: String, deviceId: String?, userId: String) {
        result.value = GiftLinkResult(isLoading = true, isValid = false)
        val url = (getApplication<Application>().getString(R.string.gift_api_url) + "validate").toHttpUrl()
            .newBuilder()
            .addEncodedQueryParameter("url", articleUrl)
            .addQueryParameter("slug", slug)
            .addQueryParameter("giftId", giftId)
            .addQueryParameter("deviceId", deviceId)
            .addQueryParameter("userId", userId)
            .build()
        client.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                result.postValue(GiftLinkResult(isLoading = false, isValid = false))
            }

            override fun onResponse(call: Call, response: Response) {
                val valid = response.use {
                    it.isSuccessful && JsonParser.parseString(it.body!!.string()).asJsonObject
                        .get("valid")?.asBoolean == true
                }
                result.postValue(GiftLinkResult(isLoading = false, isValid = valid))
            }
        })
    }
}
