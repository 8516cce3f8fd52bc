/*
 * Holds the current onboarding screen. selectScreen writes it, and observers read it through
 * getScreen as read-only LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * ViewModel responsible for managing the state of the current onboarding screen.
 */
public final class ScreenViewModel extends ViewModel {
    private final MutableLiveData<OnboardingScreen> screenState = new MutableLiveData<>();
    private final LiveData<OnboardingScreen> screen = screenState;

    public final LiveData<OnboardingScreen> getScreen() {
        return screen;
    }

    public final void selectScreen(OnboardingScreen screen) {
        // setValue must run on the main thread. Active observers receive the new screen.
        screenState.setValue(screen);
    }
}
