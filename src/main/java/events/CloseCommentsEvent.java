package events;

/** Posted when the comments button is tapped on an article that has no comments yet. */
public final class CloseCommentsEvent {
}
