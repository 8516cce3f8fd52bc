package commentcount

/**
 * The article page's comments prompt asking its host to start sign-up.
 */
interface MarketingPushCallbacks {
    fun onSignUpClick(str: String)
}
