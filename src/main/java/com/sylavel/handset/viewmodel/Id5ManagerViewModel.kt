package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.AccountManager
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.content.model.id5.Id5Request
import com.sylavel.api.content.model.id5.Id5Response
import com.sylavel.api.content.model.snowplow.SnowPlowResponse
import com.sylavel.api.content.model.snowplow.SnowplowRequest
import com.sylavel.api.content.service.Id5Service
import com.sylavel.api.content.service.SnowplowService
import com.sylavel.api.content.service.common.ResultWrapper
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.DeviceUtils
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The ID5 chain behind Id5Manager: the signed-in reader's hashed email, the reader's ID5 id (from
 * the ID5 service, with the signature it gave last time) and the event that tells the event
 * collector that id. Each step's result is posted to its LiveData; a sent event stores its time,
 * which Id5Manager reads to run the chain at most every eight hours.
 */
class Id5ManagerViewModel(application: Application) : AndroidViewModel(application) {

    private val hashedEmailLiveData = MutableLiveData<String?>()
    private val id5LiveData = MutableLiveData<ResultWrapper<*>>()
    private val snowplowLiveData = MutableLiveData<ResultWrapper<*>>()

    private val id5Service: Id5Service = service(R.string.id5_api_url, Id5Service::class.java)
    private val snowplowService: SnowplowService = service(R.string.snowplow_api_url, SnowplowService::class.java)

    fun getHashedEmailLiveData(): LiveData<String?> = hashedEmailLiveData

    fun getId5LiveData(): LiveData<ResultWrapper<*>> = id5LiveData

    fun getSnowplowLiveData(): LiveData<ResultWrapper<*>> = snowplowLiveData

    private fun email(): String? = AccountManager.getInstance(getApplication()).profile?.email

    /** Only a signed-in reader with an email has one to hash. */
    fun canFetchHashedEmail(): Boolean = !email().isNullOrBlank()

    /** Posts the SHA-256 (hex) of the trimmed, lower-case email, or null when there is none. */
    fun fetchHashedEmail() {
        val email = email()?.trim()?.lowercase(Locale.ROOT)
        hashedEmailLiveData.value = if (email.isNullOrEmpty()) null else
            MessageDigest.getInstance("SHA-256").digest(email.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    fun fetchId5(hashedEmail: String) {
        val context = getApplication<Application>()
        val request = Id5Request(AppPreferences.getId5Signature(context), hashedEmail)
        viewModelScope.launch {
            val result: ResultWrapper<*> = try {
                val response = suspendCoroutineUninterceptedOrReturn<Id5Response> { id5Service.getId5Details(request, it) }
                response.signature?.let { AppPreferences.saveId5Signature(context, it) }
                ResultWrapper.Success(response)
            } catch (e: Exception) {
                ResultWrapper.Failure(e)
            }
            id5LiveData.value = result
        }
    }

    fun sendSnowplowEvent(id5Uid: String) {
        val context = getApplication<Application>()
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val time = format.format(Date())
        val request = SnowplowRequest("id5", id5Uid, DeviceUtils.getDeviceId(context), time)
        viewModelScope.launch {
            val result: ResultWrapper<*> = try {
                val response = suspendCoroutineUninterceptedOrReturn<SnowPlowResponse> { snowplowService.snowplowEvent(request, it) }
                AppPreferences.saveId5EventTime(context, time)
                ResultWrapper.Success(response)
            } catch (e: Exception) {
                ResultWrapper.Failure(e)
            }
            snowplowLiveData.value = result
        }
    }

    private fun <T> service(urlRes: Int, type: Class<T>): T =
        Retrofit.Builder().baseUrl(getApplication<Application>().getString(urlRes))
            .addConverterFactory(GsonConverterFactory.create()).build().create(type)
}
