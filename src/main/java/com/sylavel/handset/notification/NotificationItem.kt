package com.sylavel.handset.notification

/**
 * One push topic of the notification settings. key is the push registration tag ("h3o_<topic>"),
 * group the settings header it sits under (0 daily briefing, else general), androidVersion the
 * notification migration version that introduced it, disabled whether it starts switched off, and
 * hide whether the settings screen leaves it out.
 */
data class NotificationItem(
    val name: String,
    val key: String,
    val group: Int,
    val androidVersion: Int,
    val disabled: Boolean,
    val hide: Boolean
)
