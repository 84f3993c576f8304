package androidx.databinding;

/**
 * The component type the bindings take (the data-binding compiler normally writes it); the app
 * declares no binding adapters that need one, so it has no members.
 */
public interface DataBindingComponent {
}
