package androidx.databinding;

/**
 * The app's binding component. Every binding adapter of the app is static (utils/BindingAdapters),
 * so it provides no adapter instances.
 */
public interface DataBindingComponent {
}
