package events;

/** Posted when an action needs a signed-in user and none is signed in. */
public final class LoginRequiredEvent {
}
