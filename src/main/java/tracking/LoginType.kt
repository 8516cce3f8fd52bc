package tracking

/** How the user signed in, as the value sent with analytics events. */
data class LoginType(val value: String)
