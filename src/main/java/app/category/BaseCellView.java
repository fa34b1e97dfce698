/*
 * One ConstraintLayout base for many cell views, injecting each one through Hilt's view component.
 * Both constructors set the kind and then call inject. inject asks for the component, casts it to
 * the injector interface for that kind, and casts this to the matching view class. A subclass must
 * pass the kind that matches its own class, or construction fails on a cast. A kind with no case
 * throws AssertionError. generatedComponent creates the component manager on first use and keeps
 * it.
 */
package app.category;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import address.AddressInjector;
import address.AddressListener;
import app.cart.cell.CartItemView;
import app.cart.cell.OnProductSelectedListener;
import app.checkout.address.BranchAddressCell;
import app.checkout.address.LoginOrAddAddressCell;
import app.home.sections.StoreFeaturesView;
import app.home.sections.TestimonialsView;
import app.notifications.NotificationItemView;
import app.options.LayoutInjector;
import app.options.ProductOptionInfoView;
import app.orderdetails2.AttachmentCellView;
import app.orderdetails2.OrderItemView;
import app.orders.OrderView;
import app.product.cell.ProductListCell;
import app.search.LoadMoreView;
import app.settings.LogoutView;
import app.testimonial.view.TestimonialView;
import app.ui.product.OnSomeListener;
import app.ui.product.OnTabListener;
import app.ui.product.ProductDetailsView;
import catalog.ProductListInjector;
import category.CategoryInjector;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import notifications.NotificationsInjector;
import orderdetails2.OrderDetails2Callback;
import orderdetails2.OrderDetails2Injector;
import orders.OrdersInjector;
import productcell.ProductCellInjector;
import search.SearchListener;
import search.SearchResultsInjector;
import sections.SectionsInjector;
import sections.SectionsListener;
import settings.SettingsListener;
import testimonial.TestimonialInjector;

/**
 * Hilt's generated bases of the cell views, merged into one class (written by hand, as no annotation
 * processor runs). The kind each subclass passes picks the view it injects through its view
 * component; the AttributeSet constructor is kind 0, CategoryItemView.
 */
public abstract class BaseCellView extends ConstraintLayout implements GeneratedComponentManager<Object> {
    /**
     * Created on the first generatedComponent call and kept for the life of the view.
     */
    private ViewComponentManager componentManager;
    /**
     * Stops a second inject call from injecting again.
     */
    private boolean injected;
    /**
     * Final, and set before inject runs, since inject switches on it.
     */
    private final int kind;

    public BaseCellView(Context context, int kind) {
        super(context);
        this.kind = kind;
        // Runs inside the superclass constructor, before the subclass's own field initializers. A
        // subclass that initializes an injected field would overwrite the injected value.
        inject();
    }

    public BaseCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Any subclass other than CategoryItemView that is built through this constructor fails
        // the kind 0 cast.
        this.kind = 0;
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // false means no fragment bindings, so the component comes from the hosting activity,
            // not from a fragment.
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }

    private void inject() {
        if (injected) {
            return;
        }
        injected = true;
        // If the component does not implement the injector that the kind names, or this is not the
        // named view class, the cast throws ClassCastException.
        Object component = generatedComponent();
        switch (kind) {
            case 0: ((CategoryInjector) component).injectCategoryItemView((CategoryItemView) this); return;
            case 1: ((OnProductSelectedListener) component).onProductSelected((CartItemView) this); return;
            case 2: ((NotificationsInjector) component).injectNotificationItemView((NotificationItemView) this); return;
            case 3: ((SettingsListener) component).injectLogoutView((LogoutView) this); return;
            case 4: ((TestimonialInjector) component).injectTestimonialView((TestimonialView) this); return;
            case 7: ((SectionsInjector) component).injectStoreFeaturesView((StoreFeaturesView) this); return;
            case 8: ((SectionsListener) component).injectTestimonialsView((TestimonialsView) this); return;
            // Kinds 9, 18 and 20 each inject a different class named ProductCellView, so the fully
            // qualified name picks the right one.
            case 9: ((OnSomeListener) component).onEvent((app.ui.product.ProductCellView) this); return;
            case 10: ((OnTabListener) component).onTab((ProductDetailsView) this); return;
            case 11: ((AddressInjector) component).injectBranchAddressCell((BranchAddressCell) this); return;
            case 12: ((AddressListener) component).injectLoginOrAddAddressCell((LoginOrAddAddressCell) this); return;
            case 13: ((OrderDetails2Callback) component).injectAttachmentCellView((AttachmentCellView) this); return;
            case 14: ((OrderDetails2Injector) component).injectOrderItemView((OrderItemView) this); return;
            case 15: ((OrdersInjector) component).injectOrderView((OrderView) this); return;
            case 16: ((LayoutInjector) component).injectLayout((ProductOptionInfoView) this); return;
            case 17: ((SearchListener) component).injectLoadMoreView((LoadMoreView) this); return;
            case 18: ((SearchResultsInjector) component).injectSearchProductCellView((app.search.ProductCellView) this); return;
            case 19: ((ProductListInjector) component).injectProductListCell((ProductListCell) this); return;
            case 20: ((ProductCellInjector) component).injectProductCellView((app.product.cell.ProductCellView) this); return;
            // Kinds 5 and 6, and any kind above 20, stop construction with the kind as the
            // message.
            default: throw new AssertionError(kind);
        }
    }
}
