package callbacks;

/** Told of a tap on a live coverage key event. */
public interface Listener {
}
