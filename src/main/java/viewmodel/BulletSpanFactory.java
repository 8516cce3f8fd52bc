package viewmodel;

/**
 * The marker of a screen's UI events (what EventViewModel emits); declares no members.
 */
public interface BulletSpanFactory {
}
