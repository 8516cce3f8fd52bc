package com.sylavel.comments.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The config's comments-upgrade switches handed to the comments screen: the newer comments
 * service, its maintenance state and the app-update window, with their messages and the word of
 * the message that links.
 */
@Parcelize
data class CoralUpgradeData(
    val isCoralV9Enabled: Boolean,
    val isCoralMaintenanceEnabled: Boolean,
    val isUpdateWindowEnabled: Boolean,
    val maintenanceMessage: String?,
    val updateAppMessage: String?,
    val linkTextWord: String?
) : Parcelable
