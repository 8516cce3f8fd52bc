/*
 * Keeps one shared, statically built wrapper of NextButtonContent.INSTANCE, created with key
 * 1594206794 and exposed through getButtonContent.
 */
package app.composables;

public final class ComposableSingletons {

	public static final ComposableSingletons INSTANCE = new ComposableSingletons();

	public static q20.q_2 buttonContent = z0.d_2.c(1594206794, false, NextButtonContent.INSTANCE);

	public final q20.q_2 getButtonContent() {
		return this.buttonContent;
	}
}
