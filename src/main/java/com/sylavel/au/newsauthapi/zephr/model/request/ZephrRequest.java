package com.sylavel.au.newsauthapi.zephr.model.request;

/**
 * The body of a decision-engine request; ZephrApiService sends it as JSON.
 */
public final class ZephrRequest {
}
