package com.news.receipt.utils

import com.android.billingclient.api.ProductDetails

/*
 * Reading the pricing phases of a subscription's offers: the recurring price billed every month
 * (P1M) or year (P1Y), a free trial (a phase priced 0) and an introductory offer (a paid phase
 * that does not recur for ever).
 */

private const val MONTHLY = "P1M"
private const val YEARLY = "P1Y"

private fun isRecurring(phase: ProductDetails.PricingPhase) =
    phase.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING

fun getMonthlyPrice(phases: List<ProductDetails.PricingPhase>): ProductDetails.PricingPhase? =
    phases.firstOrNull { isRecurring(it) && it.billingPeriod == MONTHLY }

fun getAnnualPrice(phases: List<ProductDetails.PricingPhase>): ProductDetails.PricingPhase? =
    phases.firstOrNull { isRecurring(it) && it.billingPeriod == YEARLY }

fun getIntroductoryOffer(phases: List<ProductDetails.PricingPhase>): ProductDetails.PricingPhase? =
    phases.firstOrNull { !isRecurring(it) && it.priceAmountMicros > 0 }

fun isFreeTrialAvailable(phases: List<ProductDetails.PricingPhase>): Boolean =
    phases.any { it.priceAmountMicros == 0L }

fun isIntroTrialAvailable(phases: List<ProductDetails.PricingPhase>): Boolean =
    getIntroductoryOffer(phases) != null
