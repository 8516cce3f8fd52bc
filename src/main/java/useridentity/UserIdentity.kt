package useridentity

/**
 * Who is reading, as the gifting and tracking calls report it: the member id (empty when signed
 * out) and the user type.
 */
object UserIdentity {
    @Volatile
    var userId: String? = null
        private set

    @Volatile
    var userType: String? = null
        private set

    fun updateUserId(id: String?) {
        userId = id
    }

    fun updateUserType(type: String?) {
        userType = type
    }
}
