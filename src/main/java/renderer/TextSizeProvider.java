package renderer;

import kotlinx.coroutines.flow.Flow;

/**
 * The reader's text size, as a multiplier of the normal size (1.0 is unscaled).
 */
public interface TextSizeProvider {
    Flow<Float> getTextSizeMultiplierFlow();

    float getTextSizeMultiplier();
}
