/*
 * Holds a stream and a cache key until call hands both to AnimationParser.parseJsonStream and
 * returns its result. Nothing here opens or closes the stream.
 */
package app.animation.cache;

import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Parses an animation from a stream when called.
 */
public class StreamParseTask implements Callable {
    public final String cacheKey;
    public final InputStream stream;

    public StreamParseTask(InputStream stream, String cacheKey) {
        this.stream = stream;
        this.cacheKey = cacheKey;
    }

    @Override
    public Object call() {
        return AnimationParser.parseJsonStream(this.stream, this.cacheKey);
    }
}
