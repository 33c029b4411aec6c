// Stand-in for the androidx data-binding runtime (not served here): the marker type for binding components.
package androidx.databinding;

/** Passed through inflate/bind to the binding classes; this app defines no component methods. */
public interface DataBindingComponent {
}
