package com.sylavel.au.newsauthapi.zephr.model.response;

/**
 * The decision engine's answer to a ZephrRequest.
 */
public final class ZephrResponse {
}
