package com.sylavel.api.article.views

/**
 * What a premium video shows a reader without access: its title and length, and where signing in
 * and subscribing lead.
 */
class PaywallView(
    val title: String?,
    val duration: String?,
    val onSignIn: () -> Unit,
    val onSubscribe: () -> Unit
)
