/*
 * Finds an animation for a cache key and file name, and uses a copy already in the network cache
 * before downloading one. call gets the cache from a NetworkFetcher. It opens a cached JSON or ZIP
 * file named from the fetcher's url and parses it with AnimationParser. It calls fetcher.fetch
 * only when that gives no animation, and it returns either outcome as an AnimationResult.
 */
package app.animation.cache;

import android.content.Context;

import app.animation.cache.logging.Logger;
import app.animation.cache.network.FileExtension;
import app.animation.cache.network.NetworkCache;
import app.animation.cache.network.NetworkFetcher;
import app.common.text.StringBuilders;
import app.common.util.ValuePair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public class AnimationLoadTask implements Callable {
    public final Context context;
    public final String cacheKey;
    public final String fileName;

    public AnimationLoadTask(Context context, String cacheKey, String fileName) {
        this.context = context;
        this.cacheKey = cacheKey;
        this.fileName = fileName;
    }

    @Override
    public Object call() {
        NetworkFetcher fetcher = new NetworkFetcher(context, cacheKey, fileName);
        NetworkCache cache = fetcher.cache;
        Animation animation = null;
        // Try a cached JSON or ZIP file first, then fall back to the network
        if (cache != null) {
            String url = fetcher.url;
            ValuePair cached;
            // The two labeled blocks work as a pair. break notFound falls through to set cached to
            // null, while break found skips that step and keeps the opened stream with its file
            // type.
            found:
            {
                notFound:
                {
                    File file;
                    FileInputStream stream;
                    try {
                        // The JSON name is checked before the ZIP name, so the JSON file wins when
                        // both exist.
                        file = new File(cache.getCacheDir(), NetworkCache.cacheFileName(url, FileExtension.JSON, false));
                        if (!file.exists()) {
                            file = new File(cache.getCacheDir(), NetworkCache.cacheFileName(url, FileExtension.ZIP, false));
                            if (!file.exists()) {
                                file = null;
                            }
                        }
                        if (file == null) {
                            break notFound;
                        }
                        stream = new FileInputStream(file);
                    } catch (FileNotFoundException e) {
                        // A file that goes away between the exists check and the open counts as a
                        // cache miss, not an error.
                        break notFound;
                    }
                    // The type comes from the path itself: a path ending in .zip is read as ZIP,
                    // and any other path as JSON.
                    FileExtension extension = file.getAbsolutePath().endsWith(".zip") ? FileExtension.ZIP : FileExtension.JSON;
                    Logger.log("Cache hit for " + url + " at " + file.getAbsolutePath());
                    cached = new ValuePair<>(extension, stream);
                    break found;
                }
                cached = null;
            }
            if (cached != null) {
                FileExtension extension = (FileExtension) cached.first;
                InputStream stream = (InputStream) cached.second;
                Object value = (extension == FileExtension.ZIP
                        ? AnimationParser.parseZipStream(new ZipInputStream(stream), fetcher.url)
                        : AnimationParser.parseJsonStream(stream, fetcher.url)).value;
                // A parse that returns a null value leaves animation null, which sends control to
                // the network fetch below, just as a miss does.
                if (value != null) {
                    animation = (Animation) value;
                }
            }
        }
        AnimationResult result;
        if (animation != null) {
            result = new AnimationResult<>(animation);
        } else {
            Logger.log(StringBuilders.create("Animation for ")
                    .append(fetcher.url).append(" not found in cache. Fetching from network.").toString());
            try {
                result = fetcher.fetch();
            } catch (IOException e) {
                // A network failure comes back as an AnimationResult holding the exception, so
                // call does not throw it.
                result = new AnimationResult<>(e);
            }
        }
        return result;
    }
}
