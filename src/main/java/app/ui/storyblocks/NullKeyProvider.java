/*
 * One shared one-argument function that ignores its argument and always returns null;
 * TabletVideoCarousel uses it as the per-story content type.
 */
package app.ui.storyblocks;

import q20.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullKeyProvider extends Lambda implements Function1 {
	public static final NullKeyProvider INSTANCE = new NullKeyProvider();

	public NullKeyProvider() {
		super(1);
	}

	@Override
	public final Void invoke(Object obj) {
		return null;
	}
}
