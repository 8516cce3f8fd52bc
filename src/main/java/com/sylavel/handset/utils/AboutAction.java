package com.sylavel.handset.utils;

/**
 * The settings and About rows a tap can open; SettingsActivity.onAction maps each to its screen.
 */
public enum AboutAction {
    TERMS,
    ABOUT,
    PRIVACY,
    DELETE_MY_ACCOUNT,
    NIELSEN,
    FAQ,
    NOTIFICATION,
    CAPI,
    LONG_FORM,
    FONT_SIZE,
    AB_TESTING_VARIANTS
}
