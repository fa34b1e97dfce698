// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served; the
// data binding compiler generates it per app). This app's binding adapters are static, so the
// component holds no adapter instances.
package androidx.databinding;

public interface DataBindingComponent {
}
