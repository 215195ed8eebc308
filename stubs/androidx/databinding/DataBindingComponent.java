// Stands in for androidx.databinding.DataBindingComponent (data binding runtime); the app has no
// binding adapters of its own, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
