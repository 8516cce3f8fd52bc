package giftresult

/** The state of a gifted link's check: still loading, or done and valid or not. */
data class GiftLinkResult(val isLoading: Boolean, val isValid: Boolean)
