package app.di;

import category.CategoryInjector;
import catalog.ProductListInjector;
import catalog.ProductSortInjector;
import catalog.ProductFilterInjector;
import ui.tabs.TabContainerInjector;
import app.auth.verification.ResendContainerInjector;
import app.cart.cell.OnProductSelectedListener;
import notifications.NotificationsInjector;
import settings.SettingsInjector;
import settings.SettingsListener;
import theme.ThemeInjector;
import theme.ThemeListener;
import app.languagepicker.LanguageViewInjector;
import app.about2.RateUsViewInjector;
import testimonial.TestimonialInjector;
import sections.SectionsInjector;
import sections.SectionsListener;
import sections.SectionsAdapterInjector;
import sections.SectionsCallback;
import app.ui.product.OnSomeListener;
import app.ui.product.OnTabListener;
import address.AddressInjector;
import address.AddressListener;
import orderdetails2.OrderDetails2Injector;
import orderdetails2.OrderDetails2Callback;
import orders.OrdersInjector;
import app.options.LayoutInjector;
import app.options.FragmentInjector;
import app.options.ItemInjector;
import app.options.OptionInjector;
import app.callback.EventCallback;
import prices.PriceInjector;
import discounts.DiscountInjector;
import search.SearchInjector;
import search.SearchListener;
import search.SearchResultsInjector;
import checkout.CheckoutInjector;
import productcell.ProductCellInjector;
import app.stepper.StepperInjector;
import cartsummary.CartSummaryInjector;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base class for a Hilt component.
 * Combines the injector interfaces it exposes.
 */
public abstract class FragmentComponentBase implements
        CategoryInjector,
        ProductListInjector,
        ProductSortInjector,
        ProductFilterInjector,
        TabContainerInjector,
        ResendContainerInjector,
        OnProductSelectedListener,
        NotificationsInjector,
        SettingsInjector,
        SettingsListener,
        ThemeInjector,
        ThemeListener,
        LanguageViewInjector,
        RateUsViewInjector,
        TestimonialInjector,
        SectionsInjector,
        SectionsListener,
        SectionsAdapterInjector,
        SectionsCallback,
        OnSomeListener,
        OnTabListener,
        AddressInjector,
        AddressListener,
        OrderDetails2Injector,
        OrderDetails2Callback,
        OrdersInjector,
        LayoutInjector,
        FragmentInjector,
        ItemInjector,
        OptionInjector,
        EventCallback,
        PriceInjector,
        DiscountInjector,
        SearchInjector,
        SearchListener,
        SearchResultsInjector,
        CheckoutInjector,
        ProductCellInjector,
        StepperInjector,
        CartSummaryInjector,
        ViewComponent,
        GeneratedComponent {
}
