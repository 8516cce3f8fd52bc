/*
 * Keeps one VideoConfig2, built once when the class loads, and hands that same instance to every
 * caller of getSharedBuffer.
 */
package app.buffers;

import video.VideoConfig;
import video.VideoConfig2;

public abstract class SharedBuffers {
	private static final VideoConfig sharedBuffer = new VideoConfig2(2048, 4098);

	public static final VideoConfig getSharedBuffer() {
		return sharedBuffer;
	}
}
