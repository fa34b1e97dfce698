package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.view.webVuw.WebVuw;
import com.mhatat.app.R;

/** Binding of layout fragment_payment: its views and variables; WebViewBinding2 binds them. */
public abstract class WebViewBindingBase2 extends ViewDataBinding {
    public final WebVuw webView;

    protected WebViewBindingBase2(DataBindingComponent bindingComponent, View root, WebVuw webView) {
        super(bindingComponent, root, 0);
        this.webView = webView;
    }

    public static WebViewBindingBase2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebViewBindingBase2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_payment, parent, attachToParent);
    }

    public static WebViewBindingBase2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
