package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.view.webVuw.WebVuw;
import com.mhatat.app.R;

/** Binding of layout fragment_registration_web_view: its views and variables; WebViewBinding binds them. */
public abstract class WebViewBindingBase extends ViewDataBinding {
    public final WebVuw webVuw;

    protected WebViewBindingBase(DataBindingComponent bindingComponent, View root, WebVuw webVuw) {
        super(bindingComponent, root, 0);
        this.webVuw = webVuw;
    }

    public static WebViewBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebViewBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_registration_web_view, parent, attachToParent);
    }

    public static WebViewBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
