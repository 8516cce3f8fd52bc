package auth;

import app.config.AccountManager;

import com.sylavel.handset.services.AuthManager;

/**
 * The reader's account as screens see it: getUser() tells whether someone is signed in.
 */
public class AccountRepository {

    private final AuthManager authManager;

    public AccountRepository(AuthManager authManager) {
        this.authManager = authManager;
    }

    public AuthManager getUser() {
        return this.authManager;
    }

    /** The same sign-in state as getUser, under the name the article pager uses. */
    public AuthManager authManager() {
        return this.authManager;
    }

    /** The sign-in client for an activity that shows signed-in content. */
    public AuthClient authClient() {
        return new AuthClient(authManager);
    }

    /** The reader's account: profile, subscription and sign-out. */
    public AccountManager getAccountManager() {
        return AccountManager.getInstance();
    }
}
