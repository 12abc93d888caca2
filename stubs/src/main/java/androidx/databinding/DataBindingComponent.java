package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding, which no
 * registry serves in this form): the generated bindings pass it on; this app binds no adapter
 * instances through it.
 */
public interface DataBindingComponent {
}
