package android.databinding;

/**
 * The component interface that the data-binding compiler writes per app. This app's layouts use no
 * instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
