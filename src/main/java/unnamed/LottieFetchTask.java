/*
 * Runs one of three background jobs chosen by kind and returns the result from call(). Kind 0
 * loads a Lottie composition from a URL: it tries the network cache's file first, downloads on a
 * miss, then stores any success in LottieCompositionCache under the cache key. Kind 1 hands the
 * same three arguments to a LottieCompositionFactory loader. The three-argument constructor sets
 * kind 2, which appends a work id's tags from the WorkManager database to the caller's list and
 * returns a second DAO query for that id.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkTagDao;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.airbnb.lottie.network.DefaultLottieNetworkFetcher;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.airbnb.lottie.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class LottieFetchTask implements Callable
{
    public final int kind; // Indica que modo

    /**
     * This is typed as Object because it holds a Context for kinds 0 and 1 but a Processor for
     * kind 2, and call() casts it for each kind.
     */
    public final Object context;
    public final String key;
    /**
     * Holds the cache key String for kinds 0 and 1. For kind 2 it holds the caller's list, which
     * call() fills in place, so the caller reads the tags from its own reference.
     */
    public final Serializable extra;

    public LottieFetchTask(int kind, Context context, String url, String cacheKey)
    {
        this.kind = kind;
        this.context = context;
        this.key = url;
        this.extra = cacheKey;
    }

    public LottieFetchTask(Processor processor, ArrayList tags, String id)
    {
        this.kind = 2;
        this.context = processor;
        this.extra = tags;
        this.key = id;
    }

    @Override
    public final Object call()
    {
        switch (kind) {
            case 0:
                Context context = (Context) this.context;
                String url = this.key;
                String cacheKey = (String) this.extra;
                // The fetcher in L.a and the cache in L.b are created lazily with the same
                // pattern: an unlocked read, then a second check under a class lock before
                // creating and storing one. Tasks that pass the first check together therefore
                // reuse whatever was stored first.
                NetworkFetcher fetcher = L.a;
                if (fetcher == null) {
                    synchronized (NetworkFetcher.class) {
                        fetcher = L.a;
                        if (fetcher == null) {
                            Context applicationContext = context.getApplicationContext();
                            NetworkCache platformNetworkCache = L.b;
                            if (platformNetworkCache == null) {
                                synchronized (NetworkCache.class) {
                                    platformNetworkCache = L.b;
                                    if (platformNetworkCache == null) {
                                        platformNetworkCache = new NetworkCache(
                                                new LottieCacheFactory(applicationContext));
                                        L.b = platformNetworkCache;
                                    }
                                }
                            }
                            NetworkCache cache = platformNetworkCache;
                            fetcher = new NetworkFetcher(cache, new DefaultLottieNetworkFetcher());
                            L.a = fetcher;
                        }
                    }
                }
                LottieResult lottieResult = null;
                LottieComposition cached = null;
                // With a null cache key, both the file-cache read here and the memory-cache write
                // at the end are skipped, so the result always comes from the network fetch.
                if (cacheKey != null) {
                    NetworkCache networkCache = fetcher.a;
                    if (networkCache != null) {
                        Pair cachedFile = null;
                        try {
                            File file = networkCache.b(url);
                            if (file != null) {
                                FileInputStream fileInputStream = new FileInputStream(file);
                                // The file suffix picks the format: ".zip" gives ZIP, ".gz" gives
                                // GZIP, and anything else gives JSON. The branch below wraps the
                                // stream in a ZipInputStream for ordinal 1 and a GZIPInputStream
                                // for ordinal 2, and parses it as it is otherwise.
                                cachedFile = new Pair(file.getAbsolutePath().endsWith(".zip") ? FileExtension.ZIP : file.getAbsolutePath().endsWith(".gz") ? FileExtension.GZIP : FileExtension.JSON, fileInputStream);
                                file.getAbsolutePath();
                                Logger.a();
                            }
                        } catch (FileNotFoundException e) {
                        }
                        if (cachedFile != null) {
                            FileExtension fileExtension = (FileExtension) cachedFile.first;
                            InputStream inputStream = (InputStream) cachedFile.second;
                            int ordinal = fileExtension.ordinal();
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    try {
                                        lottieResult = LottieCompositionFactory.c(new GZIPInputStream(inputStream), cacheKey);
                                    } catch (IOException e2) {
                                        lottieResult = new LottieResult(e2);
                                    }
                                } else {
                                    lottieResult = LottieCompositionFactory.c(inputStream, cacheKey);
                                }
                            } else {
                                lottieResult = LottieCompositionFactory.f(context, new ZipInputStream(inputStream), cacheKey);
                            }
                            // Only a successfully parsed composition counts as a hit. A parse
                            // error leaves cached null and falls through to a fresh download,
                            // whose result replaces this one.
                            Object value = lottieResult.a;
                            cached = value != null ? (LottieComposition) value : null;
                        }
                    }
                }
                if (cached != null) {
                    lottieResult = new LottieResult(cached);
                } else {
                    Logger.a();
                    Logger.a();
                    DefaultLottieFetchResult defaultLottieFetchResult = null;
                    try {
                        defaultLottieFetchResult = fetcher.b.a(url);
                        // When h() is false, the response becomes a result carrying an
                        // IllegalArgumentException with g()'s text, rather than an exception
                        // thrown from call().
                        if (defaultLottieFetchResult.h()) {
                            lottieResult = fetcher.a(context, url, defaultLottieFetchResult.b.getInputStream(), defaultLottieFetchResult.b.getContentType(), cacheKey);
                            Object loaded = lottieResult.a;
                            Logger.a();
                        } else {
                            lottieResult = new LottieResult(new IllegalArgumentException(defaultLottieFetchResult.g()));
                        }
                    } catch (Exception e3) {
                        // Exceptions from the download and its parse are captured into the result
                        // instead of escaping call().
                        lottieResult = new LottieResult(e3);
                    } finally {
                        // The fetch result is closed on every path once it has been obtained. A
                        // close failure is only logged and does not replace the result.
                        if (defaultLottieFetchResult != null) {
                            try {
                                defaultLottieFetchResult.close();
                            } catch (IOException e4) {
                                Logger.c("LottieFetchResult close failed ", e4);
                            }
                        }
                    }
                }
                // Only results with a non-null value and a non-null key go into the shared cache,
                // so an error result is not stored and a later call tries again.
                if (!(cacheKey == null || lottieResult.a == null)) {
                    LottieCompositionCache.b.a.put(cacheKey, (LottieComposition) lottieResult.a);
                }
                return lottieResult;
            case 1:
                return LottieCompositionFactory.b((Context) this.context, this.key, (String) this.extra);
            default:
                // Kind 2 returns the other DAO's j(id) result, while the tags travel back through
                // the list given to the constructor.
                WorkDatabase workDatabase = ((Processor) this.context).g;
                WorkTagDao workTagDao = (WorkTagDao) workDatabase.g();
                String id = this.key;
                ArrayList tags = workTagDao.a(id);
                ((ArrayList) this.extra).addAll(tags);
                return workDatabase.f().j(id);
        }
    }
}
