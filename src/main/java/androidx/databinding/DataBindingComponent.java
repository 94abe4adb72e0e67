package androidx.databinding;

/**
 * The binding adapters that need an instance: this app has none.
 */
public interface DataBindingComponent {
}
