package androidx.compose.runtime.internal;

// Stands in for Jetpack Compose's composable lambda (see androidx.compose.runtime.Composer).
public abstract class ComposableLambdaImpl {
    public abstract Object invoke(Object composer, Object changed);

    public abstract Object invoke(Object p1, Object composer, Object changed);
}
