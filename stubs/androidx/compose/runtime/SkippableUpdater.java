package androidx.compose.runtime;

// Stands in for Jetpack Compose's SkippableUpdater (see Composer).
public final class SkippableUpdater<T> {
}
