// The interface the data-binding compiler generates into each app (no binding adapter here needs
// an instance, so it has no members).
package androidx.databinding;

/**
 * Has no members, so any implementing class satisfies it without defining methods.
 */
public interface DataBindingComponent {
}
