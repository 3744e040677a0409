package androidx.compose.runtime;

// Stands in for Jetpack Compose's composer as the shrunk helper outlines in unnamed/ call it (the
// members under their shrunk names; Compose itself is not in the build).
public interface Composer {
    void p(int key);

    void j(Object value, Object block);

    void v(int key);

    void I();

    void q();

    void T(boolean value);
}
