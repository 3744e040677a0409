package com.selnotor.simple.notepad;

import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.squareup.picasso.Picasso;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.pluginapi.config.ConfigurationStrategy;

import java.lang.reflect.Field;

import javax.inject.Named;

/**
 * Android installs the manifest's content providers before the application starts (androidx.startup's
 * InitializationProvider starts WorkManager, PicassoProvider hands Picasso its context); Robolectric
 * leaves them out unless told. This test environment (named in META-INF/services) has them installed,
 * and first forgets the library singletons a previous test's application made, as a new process would.
 */
public class ManifestProvidersEnvironment extends AndroidTestEnvironment {

    public ManifestProvidersEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
            ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
        super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
        // Without this, Robolectric skips the manifest's content providers.
        setInstallContentProviders(true);
    }

    @Override
    public void setUpApplicationState(String tmpDirName, ConfigurationStrategy.Configuration configuration, AndroidManifest appManifest) {
        // These are cleared before super, which creates the application and runs the providers.
        // WorkManager refuses to initialize again if a previous test's instance is left.
        WorkManagerImpl.setDelegate(null);
        forget(WorkManagerImpl.class, "sDefaultInstance");
        // AppInitializer caches what it has run; clearing it lets the initialization provider
        // start WorkManager again.
        forget(AppInitializer.class, "sInstance");
        super.setUpApplicationState(tmpDirName, configuration, appManifest);
        forget(Picasso.class, "singleton"); // made on first use, from the context its provider was given
    }

    /**
     * Sets a static field to null by reflection. A missing field throws IllegalStateException, so
     * a library change fails loudly instead of leaking state between tests.
     */
    private static void forget(Class<?> c, String name) {
        try {
            Field field = c.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Robolectric's choice of test environment. */
    public static class Spec extends AndroidSandbox.TestEnvironmentSpec {
        /**
         * Robolectric builds this spec to pick the test environment.
         */
        public Spec() {
            super(ManifestProvidersEnvironment.class);
        }
    }
}
