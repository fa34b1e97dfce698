/*
 * Binding for the main screen layout, holding typed references to its views with nothing bound by
 * expression. The static table gives each view id a slot; mapBindings walks the inflated tree once
 * and fills an 18-slot array with the root in slot 0, and the private constructor casts each slot
 * into its field. mDirtyFlags only tracks whether a rebind is pending, since executeBindings has
 * no expressions to run.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.databinding.MaintenanceViewBinding;
import com.elmerio.controller.activities.mainActivity.views.SliderMainActivity;
import com.elmerio.view.assBar.NewAssBar;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mhatat.app.R;

/** Data binding of layout activity_main. */
public class ActivityMainBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot index; each index must match the bindings[] cast in the
     * constructor, and the count passed to mapBindings must exceed the largest index, 17.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_view, 1);
        sViewsWithIds.put(R.id.toolbar_container, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn_menu, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.btn_search, 7);
        sViewsWithIds.put(R.id.ass_bar, 8);
        sViewsWithIds.put(R.id.ad_view, 9);
        sViewsWithIds.put(R.id.tv_ad_icon, 10);
        sViewsWithIds.put(R.id.tv_ad_description, 11);
        sViewsWithIds.put(R.id.bottom_navigation, 12);
        sViewsWithIds.put(R.id.maintenance_view, 13);
        sViewsWithIds.put(R.id.notification_view, 14);
        sViewsWithIds.put(R.id.loader_view, 15);
        sViewsWithIds.put(R.id.btn_support, 16);
        sViewsWithIds.put(R.id.navigation_drawer, 17);
    }

    public final LinearLayout mainView;
    public final LinearLayout toolbarContainer;
    public final Toolbar toolbar;
    public final ElmerioIcons btnMenu;
    public final ImageView ivLogo;
    public final ElmerioTextView tvTitle;
    public final ElmerioIcons btnSearch;
    public final NewAssBar assBar;
    public final LinearLayout adView;
    public final ElmerioIcons tvAdIcon;
    public final ElmerioTextView tvAdDescription;
    public final BottomNavigationView bottomNavigation;
    public final MaintenanceViewBinding maintenanceView;
    public final ViewNotificationAlertBinding notificationView;
    public final ContentLoadingProgressBar loaderView;
    public final ElmerioIcons btnSupport;
    public final SliderMainActivity navigationDrawer;
    public final DrawerLayout drawerLayout;
    /**
     * -1L sets every bit, so hasPendingBindings is true until the first executeBindings clears the
     * flags to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count, the root at 0 plus the seventeen ids; adding a view means a new
        // table entry, a larger count and a new field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The final 0 is the number of observable fields this binding watches; it watches none.
        super(bindingComponent, root, 0);
        this.mainView = (LinearLayout) bindings[1];
        this.toolbarContainer = (LinearLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[3];
        this.btnMenu = (ElmerioIcons) bindings[4];
        this.ivLogo = (ImageView) bindings[5];
        this.tvTitle = (ElmerioTextView) bindings[6];
        this.btnSearch = (ElmerioIcons) bindings[7];
        this.assBar = (NewAssBar) bindings[8];
        this.adView = (LinearLayout) bindings[9];
        this.tvAdIcon = (ElmerioIcons) bindings[10];
        this.tvAdDescription = (ElmerioTextView) bindings[11];
        this.bottomNavigation = (BottomNavigationView) bindings[12];
        // Included layouts arrive as plain Views and are wrapped in their own bindings; when the
        // inflated layout lacks that id the slot is null, and the field stays null instead of
        // failing.
        this.maintenanceView = (bindings[13] == null ? null : MaintenanceViewBinding.bind((View) bindings[13]));
        this.notificationView = (bindings[14] == null ? null : ViewNotificationAlertBinding.bind((View) bindings[14]));
        this.loaderView = (ContentLoadingProgressBar) bindings[15];
        this.btnSupport = (ElmerioIcons) bindings[16];
        this.navigationDrawer = (SliderMainActivity) bindings[17];
        // Slot 0 always holds the root view given to mapBindings, here the DrawerLayout.
        this.drawerLayout = (DrawerLayout) bindings[0];
        // The root's tag is cleared, then the binding is stored under R.id.dataBinding so
        // DataBindingUtil.getBinding(root) can find it later.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Marks the binding dirty and returns true, which tells ViewDataBinding to schedule a
            // rebind for the change.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
