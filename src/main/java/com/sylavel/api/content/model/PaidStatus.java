package com.sylavel.api.content.model;

/**
 * Whether a story is behind the paywall; PREMIUM stories need a subscription.
 */
public enum PaidStatus {
    NON_PREMIUM,
    PREMIUM
}
