package auth;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.sylavel.handset.services.AuthManager;
import com.sylavel.handset.utils.NetworkUtils;

/**
 * Keeps the device's signed-in flag in step with the stored credentials while an activity it is
 * attached to is in front: each time the activity resumes, the flag is set from the sign-in state.
 */
public class AuthClient {

    private final AuthManager authManager;

    public AuthClient(AuthManager authManager) {
        this.authManager = authManager;
    }

    public void attach(ComponentActivity activity) {
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                NetworkUtils.setUserLoggedIn(activity, authManager.isAuthenticated());
            }
        });
    }
}
