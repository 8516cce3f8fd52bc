/*
 * Holds home-screen state shared between screens: a scroll direction starting at DEFAULT, a
 * pending-events holder and a panel flag starting true. Changes use setValue, so they must be made
 * on the main thread.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SharedHomeContentViewModel extends ViewModel {
    private final MutableLiveData scrollDirection = new MutableLiveData(SwipeDirection.DEFAULT);
    private final MutableLiveData pendingEvents = new MutableLiveData();
    private final MutableLiveData panelVisible = new MutableLiveData(Boolean.TRUE);

    public final MutableLiveData getPendingEvents() {
        return this.pendingEvents;
    }

    public final void resetScrollDirection() {
        this.scrollDirection.setValue(SwipeDirection.DEFAULT);
    }

    public final void setScrollDirection(SwipeDirection swipeDirection) {
        Intrinsics.checkNotNullParameter(swipeDirection, "direction");
        // Skips setValue when the direction is unchanged, so observers are not notified again for
        // the same direction; both branches log under the same tag.
        if (this.scrollDirection.getValue() == swipeDirection) {
            Timber.Forest.tag("SharedHomeContentViewModel").d("Scroll direction is already set to " + swipeDirection);
            return;
        }
        Timber.Forest.tag("SharedHomeContentViewModel").d("Scroll direction is Not set to " + swipeDirection);
        this.scrollDirection.setValue(swipeDirection);
    }
}
