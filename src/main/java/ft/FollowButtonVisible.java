/*
 * FollowButtonState variant that carries a non-null FollowState and compares and hashes by it
 * alone.
 */
package ft;

public final class FollowButtonVisible extends FollowButtonState {
    private final FollowState followState;

    public FollowButtonVisible(FollowState followState) {
        super(null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followState, "followState");
        this.followState = followState;
    }

    public final FollowState getFollowState() {
        return this.followState;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof FollowButtonVisible) {
            FollowButtonVisible followButtonVisible = (FollowButtonVisible) other;
            // The FollowState singletons do not override equals, so this compares by identity; two
            // instances holding the same singleton are therefore equal.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.followState, followButtonVisible.followState);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.followState.hashCode();
    }

    @Override
    public String toString() {
        return "FollowButtonVisible(followState=" + this.followState + ")";
    }
}
