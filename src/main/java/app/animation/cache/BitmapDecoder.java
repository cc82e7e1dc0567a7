package app.animation.cache;

import android.graphics.Bitmap;

/**
 * Abstraction interface for bitmap decoding.
 */
public interface BitmapDecoder {
    /**
     * Takes one source and returns its decoded bitmap.
     */
    Bitmap decode(AnimationSource animationSource);
}
