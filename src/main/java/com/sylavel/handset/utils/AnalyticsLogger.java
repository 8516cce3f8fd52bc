/*
 * Sends diagnostics and analytics through three channels: a log target with optional exception
 * recording, FirebaseAnalytics events tagged with the current account, and a CustomLogger for
 * story identifiers. The FirebaseAnalytics instance and account manager are fetched once in the
 * constructor and reused by every logEvent call. The log target used by logError and logMessage is
 * fetched again on each call.
 */
package com.sylavel.handset.utils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile;

import app.config.AccountManager;
import auth.AccountRepository;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsLogger {
    private final CustomLogger customLog;
    private final FirebaseAnalytics firebaseAnalytics;
    private final AccountManager userRepository;
    private final AccountRepository authenticationHelper;

    public AnalyticsLogger(CustomLogger firebaseCustomLog, AccountRepository authenticationApiHelper) {
        Intrinsics.checkNotNullParameter(firebaseCustomLog, "firebaseCustomLog");
        Intrinsics.checkNotNullParameter(authenticationApiHelper, "authenticationApiHelper");
        this.customLog = firebaseCustomLog;
        this.authenticationHelper = authenticationApiHelper;
        this.firebaseAnalytics = mm.a_2.a(un.a_2.a);
        this.userRepository = authenticationApiHelper.getAccountManager();
    }

    public final void logError(String message, Exception exception) {
        en.a_2.a(un.a_2.a).log(message);
        // A null exception logs only the message, and nothing is recorded as an exception.
        if (exception != null) {
            en.a_2.a(un.a_2.a).recordException(exception);
        }
    }

    public final void logEvent(String eventName, String message) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(message, "message");
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        km.b_2 eventParamsBuilder = new km.b_2();
        NewsAuProfile profile = this.userRepository.getProfile();
        String str;
        // Falls back to the placeholder both when no profile is loaded and when the profile has no
        // email.
        if (profile == null || (str = profile.getEmail()) == null) {
            str = "Unknown User";
        }
        eventParamsBuilder.b("userEmail", str);
        // The subscriber flag is sent as the text "true" or "false", so every parameter is a
        // string.
        eventParamsBuilder.b("isSubscriber", String.valueOf(this.userRepository.isSubscriber()));
        eventParamsBuilder.b("message", message);
        firebaseAnalytics.logEvent(eventName, eventParamsBuilder.a());
    }

    public final void logStory(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "newsStory");
        // Type news and id 42 give "news|42", and no exception is passed along.
        this.customLog.log(newsStory.getContentType() + "|" + newsStory.getId(), null);
    }

    public final void logMessage(String className, String message) {
        Intrinsics.checkNotNullParameter(className, "className");
        Intrinsics.checkNotNullParameter(message, "message");
        en.a_2.a(un.a_2.a).log(className + '|' + message);
    }

    // Default-argument variant: bit 2 of the mask drops the exception.
    public static void logError(AnalyticsLogger analyticsLogger, String str, Exception exc, int i, Object obj) {
        // The mask overrides the argument: a caller passing mask 2 logs the message alone, even if
        // exc is non-null.
        if ((i & 2) != 0) {
            exc = null;
        }
        analyticsLogger.logError(str, exc);
    }
}
