package com.news.receipt.model

/**
 * The commerce API's account record for an email; username is null when no account uses it.
 */
data class Auth0UserInfo(
    val username: String?,
    val userId: String?,
    val thinkId: String?
)
