package events;

/** Posted when a sign-in ends: whether it succeeded and the access token it gave. */
public final class AuthEvent {
    private final boolean success;
    private final String token;

    public AuthEvent(boolean success, String token) {
        this.success = success;
        this.token = token;
    }

    public boolean success() {
        return success;
    }

    public String token() {
        return token;
    }
}
