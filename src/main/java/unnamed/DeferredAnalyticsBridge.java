/*
 * Adapts one deferred analytics proxy to three Crashlytics interfaces by forwarding each callback
 * to a matching static method on the proxy class, with the stored proxy as the first argument. The
 * deferred handler passes on the provider once it is available, event logging passes the name and
 * parameters, and breadcrumb registration passes the handler. What happens to them is decided by
 * the proxy's static methods.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class DeferredAnalyticsBridge implements BreadcrumbSource, AnalyticsEventLogger, Deferred.DeferredHandler {
    /**
     * Shared target of all three forwards; it is set once in the constructor and never replaced.
     */
    public final AnalyticsDeferredProxy analyticsProxy;

    public DeferredAnalyticsBridge(AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.analyticsProxy = analyticsDeferredProxy;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider asyncEventBusProvider) {
        AnalyticsDeferredProxy.a(this.analyticsProxy, asyncEventBusProvider);
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public void logEvent(String str, Bundle bundle) {
        AnalyticsDeferredProxy.b(this.analyticsProxy, str, bundle);
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.c(this.analyticsProxy, breadcrumbHandler);
    }
}
