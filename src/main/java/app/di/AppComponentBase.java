package app.di;

import observers.LifecycleObserver;
import observers.NetworkObserver;
import observers.ConnectivityObserver;
import cart.CartCallback;
import app.callbacks3.SettingsFragmentHandler;
import app.menu3.MenuCallback;
import commentsinjection.AllCommentsInjector;
import app.orderdetails.OrderDetailsInjector;
import pageinjection.PageInfoInjector;
import webviewinjection.WebViewCallback;
import ui.gifts.GiftSheetCallback;
import review.ReviewInjector;
import app.product.details.CommentsFragmentBinder;
import app.product.details.ProductInfoFragmentBinder;
import rating.RatingInjector;
import app.viewmodel.FragmentViewModelFactories;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base class for a Hilt component.
 * Combines the injector and entry point interfaces it exposes.
 */
public abstract class AppComponentBase implements
    LifecycleObserver,
    NetworkObserver,
    ConnectivityObserver,
    CartCallback,
    SettingsFragmentHandler,
    MenuCallback,
    AllCommentsInjector,
    OrderDetailsInjector,
    PageInfoInjector,
    WebViewCallback,
    GiftSheetCallback,
    ReviewInjector,
    CommentsFragmentBinder,
    ProductInfoFragmentBinder,
    RatingInjector,
    FragmentViewModelFactories.FragmentFactoryProvider,
    FragmentComponent,
    GeneratedComponent {
}
