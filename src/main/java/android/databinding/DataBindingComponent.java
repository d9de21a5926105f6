package android.databinding;

/**
 * Data binding's component interface, which the build of the app generates; this app binds no
 * custom adapters, so it is empty.
 */
public interface DataBindingComponent {
}
