/*
 * Holds the banner's root and its three child views, found by id once when bound, with no data
 * variables and no rebind cycle. Both inflate paths end in bind, which builds the instance from an
 * already inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** View binding of layout view_notification_alert (the foreground notification banner of activity_main). */
public final class ViewNotificationAlertBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout container;
    public final ElmerioTextView tvTitle;
    public final ElmerioTextView tvBody;

    private ViewNotificationAlertBinding(LinearLayout rootView, FrameLayout container, ElmerioTextView tvTitle, ElmerioTextView tvBody) {
        this.rootView = rootView;
        this.container = container;
        this.tvTitle = tvTitle;
        this.tvBody = tvBody;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewNotificationAlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewNotificationAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent but never attached here, so it picks up the parent's
        // layout parameters. It is then added by hand only when asked, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_notification_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewNotificationAlertBinding bind(View rootView) {
        // The root must be a LinearLayout or the cast throws. A child missing from the layout
        // leaves its field null, because findViewById returns null rather than failing.
        return new ViewNotificationAlertBinding((LinearLayout) rootView,
                (FrameLayout) rootView.findViewById(R.id.container),
                (ElmerioTextView) rootView.findViewById(R.id.tv_title),
                (ElmerioTextView) rootView.findViewById(R.id.tv_body));
    }
}
