package androidx.databinding;

/**
 * Generated into the app by the data binding compiler in a Gradle build; databinding-runtime refers
 * to it but does not hold it. This app's bindings use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
