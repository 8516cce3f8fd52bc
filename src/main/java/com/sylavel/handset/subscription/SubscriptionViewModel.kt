/*
 * Builds a view model that asks the application's receipt service once for the monthly and yearly
 * plan prices. The answer is published through one LiveData, which both pricing and priceDetails
 * return. It holds no value until the fetch returns.
 */
package com.sylavel.handset.subscription

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.news.receipt.datasource.BillingDataSource
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.utils.SubscriptionSkus
import kotlinx.coroutines.launch

/** The prices billing gives for the monthly and yearly plans, asked for once. */
class SubscriptionViewModel(application: Application) : AndroidViewModel(application) {

    private val details = MutableLiveData<List<BillingDataSource.SubscriptionPriceDetails>>()

    val pricing: LiveData<List<BillingDataSource.SubscriptionPriceDetails>> = details

    init {
        // The application must be a BaseApplication, or this cast throws.
        val receiptService = (application as BaseApplication).receiptService
        // viewModelScope runs on the main thread, so setting value is allowed, and the fetch is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            details.value = receiptService.getSubscriptionPriceDetails(
                listOf(SubscriptionSkus.monthly(application), SubscriptionSkus.yearly(application))
            )
        }
    }

    fun priceDetails(): LiveData<List<BillingDataSource.SubscriptionPriceDetails>> = details
}
