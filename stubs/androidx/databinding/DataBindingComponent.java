package androidx.databinding;

/**
 * Stand-in for the androidx data binding runtime: the component handed to the binding classes.
 * The app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
