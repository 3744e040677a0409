package androidx.compose.runtime;

// Stands in for Jetpack Compose's composer implementation (see Composer).
public abstract class ComposerImpl implements Composer {
}
