/*
 * One Context serves two roles. For Lottie it supplies a network cache directory named
 * lottie_network_cache under the app cache dir. For SQLite it acts as an open-helper factory that
 * builds a fresh configuration for this context, copies b and c from the incoming one, sets d and
 * e to true, and delegates to the framework factory.
 */
package unnamed

import android.content.Context

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import com.airbnb.lottie.network.LottieNetworkCacheProvider

import java.io.File

class LottieCacheFactory(private val context: Context): LottieNetworkCacheProvider, SupportSQLiteOpenHelper.Factory {
    /**
     * A new File object is returned on each call, and the directory itself isn't created here.
     */
    override fun getCacheDir(): File {
        return File(context.cacheDir, "lottie_network_cache")
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
            .a(context).apply {
                b = configuration.b
                c = configuration.c
                d = true
                e = true
            }.a())
    }
}
