package com.sylavel.handset.feature.gifting.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sylavel.adelaideadvertiser.R
import com.sylavel.commonapi.model.gifting.GiftDetailsResponse
import com.sylavel.handset.utils.AppUtils
import giftresult.GiftLinkResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import uistate.GiftState
import uistate.GiftingUIEvent
import java.io.IOException
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The gift service (R.string.gift_api_url) for the article screens: checks a gifted article link,
 * and makes a gift link for a subscriber's article on the gift sheet, whose state it holds.
 */
class GiftingViewModel(application: Application) : AndroidViewModel(application) {
    private val result = MutableLiveData<GiftLinkResult>()
    private val client = OkHttpClient()
    private val state = MutableStateFlow<GiftState.UIState>(GiftState.UIState.Idle())
    private val details = MutableStateFlow<GiftDetailsResponse?>(null)
    private val limit = MutableStateFlow<Int?>(null)

    /** What the gift sheet shows. */
    val uiState: StateFlow<GiftState.UIState> = state

    /** The last answer of the gift service, null before the first. */
    val giftDetails: StateFlow<GiftDetailsResponse?> = details

    /** How many gifts a cycle allows, once the service has said. */
    val giftLimit: StateFlow<Int?> = limit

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

    fun onUiEvent(event: GiftingUIEvent) {
        when (event) {
            is GiftingUIEvent.IdleEvent -> state.value = GiftState.UIState.Idle()
            is GiftingUIEvent.GenerateLink -> generateLink(event)
        }
    }

    /**
     * Asks the service for a gift link to the story for the signed-in subscriber: the answer's
     * link is new or was made before, or there is none because the cycle's gifts are used up. A
     * failed request goes back to Idle with its message.
     */
    private fun generateLink(event: GiftingUIEvent.GenerateLink) {
        state.value = GiftState.UIState.Loading
        val app = getApplication<Application>()
        val url = (app.getString(R.string.gift_api_url) + "generate").toHttpUrl().newBuilder()
            .addQueryParameter("articleId", event.newsStory.id)
            .addQueryParameter("url", event.newsStory.canonicalUrl ?: event.newsStory.link)
            .addQueryParameter("userId", AppUtils.getUserId(app))
            .build()
        client.newCall(Request.Builder().url(url).post(ByteArray(0).toRequestBody()).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                state.value = GiftState.UIState.Idle(e.message ?: "")
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!it.isSuccessful) {
                        state.value = GiftState.UIState.Idle("HTTP " + it.code)
                        return
                    }
                    val answer = Gson().fromJson(it.body!!.string(), GiftDetailsResponse::class.java)
                    details.value = answer
                    limit.value = answer.giftLimit
                    state.value = when {
                        answer.pathWithToken == null -> GiftState.UIState.LimitReached
                        answer.alreadyGenerated -> GiftState.UIState.LinkAlreadyGenerated
                        else -> GiftState.UIState.LinkGenerated
                    }
                }
            }
        })
    }

    /** "1 January 2027" for an ISO-8601 date-time; "" for none or one it cannot read. */
    fun formatExpiryDate(date: String?): String = try {
        if (date.isNullOrEmpty()) "" else OffsetDateTime.parse(date)
            .format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH))
    } catch (e: Exception) {
        ""
    }
}
