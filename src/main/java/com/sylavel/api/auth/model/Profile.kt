package com.sylavel.api.auth.model

import com.auth0.android.result.UserProfile

/** The signed-in user's profile as AuthStorage keeps it (stored as JSON). */
data class Profile(
    val userId: String?,
    val name: String?,
    val email: String?
) {
    constructor(profile: UserProfile) : this(profile.id, profile.name, profile.email)
}
