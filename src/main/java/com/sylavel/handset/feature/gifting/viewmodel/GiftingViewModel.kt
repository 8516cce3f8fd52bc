package com.sylavel.handset.feature.gifting.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylavel.adelaideadvertiser.R
import com.sylavel.commonapi.model.gifting.GiftDetailsResponse
import com.sylavel.commonapi.service.GiftDetailsService
import com.sylavel.handset.utils.AppUtils
import giftresult.GiftLinkResult
import giftservice.GiftServiceFactory
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient
import retrofit2.HttpException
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
    private val service: GiftDetailsService = GiftServiceFactory().createGiftDetailsService(
        application.getString(R.string.gift_api_url), application, OkHttpClient())!!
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
        viewModelScope.launch {
            val valid = try {
                service.validateGift(articleUrl, slug, giftId, deviceId, userId).get("valid")?.asBoolean == true
            } catch (e: IOException) {
                false
            } catch (e: HttpException) {
                false
            }
            result.value = GiftLinkResult(isLoading = false, isValid = valid)
        }
    }

    /** Asks the gift service how many gifts a cycle allows the reader, for the sheet's count. */
    suspend fun loadGiftLimit() {
        try {
            limit.value = service.giftDetails(AppUtils.getUserId(getApplication())).giftLimit
        } catch (e: IOException) {
        } catch (e: HttpException) {
        }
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
        viewModelScope.launch {
            val answer = try {
                service.generateGiftLink(event.newsStory.id, event.newsStory.canonicalUrl ?: event.newsStory.link,
                    AppUtils.getUserId(app))
            } catch (e: IOException) {
                state.value = GiftState.UIState.Idle(e.message ?: "")
                return@launch
            } catch (e: HttpException) {
                state.value = GiftState.UIState.Idle("HTTP " + e.code())
                return@launch
            }
            details.value = answer
            limit.value = answer.giftLimit
            state.value = when {
                answer.pathWithToken == null -> GiftState.UIState.LimitReached
                answer.alreadyGenerated -> GiftState.UIState.LinkAlreadyGenerated
                else -> GiftState.UIState.LinkGenerated
            }
        }
    }

    /** "1 January 2027" for an ISO-8601 date-time; "" for none or one it cannot read. */
    fun formatExpiryDate(date: String?): String = try {
        if (date.isNullOrEmpty()) "" else OffsetDateTime.parse(date)
            .format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH))
    } catch (e: Exception) {
        ""
    }
}
