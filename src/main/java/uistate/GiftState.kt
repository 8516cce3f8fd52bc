package uistate

/**
 * What the gift sheet shows: the offer (Idle, with the message of a failed request if there was
 * one), the request under way, the link made now or earlier, the limit reached, or the allowance
 * left.
 */
sealed class GiftState {
    sealed class UIState : GiftState() {
        data class Idle(val axnEvent: String? = null) : UIState()
        object Loading : UIState()
        object LinkGenerated : UIState()
        object LinkAlreadyGenerated : UIState()
        object LimitReached : UIState()
        object RemainingAllowance : UIState()
    }
}
