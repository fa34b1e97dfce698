/*
 * Builds the object graph that hands shared language, setting and lifecycle values to activities,
 * fragments and views, and that lists and creates the app's view models. ActivityRetainedImpl
 * holds the application context; ServiceBuilderImpl creates a SingletonImpl, whose four
 * DoubleCheck providers each read their value once, through that context, and then cache it.
 * SingletonImpl hands out ActivityBuilderImpl, and the resulting ActivityCImpl hands out
 * FragmentBuilderImpl and ViewCImpl; their built objects copy the cached values into fields of
 * fragments and views. ActivityCImpl also builds a factory config from 19 view-model class names
 * and a ViewModelLifecycleImpl, whose ViewModelCImpl maps the same names to providers that make a
 * new view model on each call. The name list in activityFactoryConfig and the map in getFactoryMap
 * must stay in step.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import app.about2.RateUsView;
import app.cart.cell.CartItemView;
import app.category.CategoryItemView;
import app.checkout.address.BranchAddressCell;
import app.checkout.address.LoginOrAddAddressCell;
import app.home.sections.StoreFeaturesView;
import app.home.sections.TestimonialsView;
import app.modules.ApplicationContextHolder;
import app.notifications.NotificationItemView;
import app.options.ProductDateOptionView;
import app.options.ProductOptionInfoView;
import app.options.ProductOptionRadioView;
import app.options.RadioOptionGroupView;
import app.orderdetails2.AttachmentCellView;
import app.orderdetails2.OrderItemView;
import app.orders.OrderView;
import app.product.cell.ProductListCell;
import app.search.LoadMoreView;
import app.settings.LogoutView;
import app.splash.ContextModule;
import app.storage.AppSettingStorage;
import app.storage.LanguageStorage;
import app.storage.WordsStore;
import app.testimonial.view.TestimonialView;
import app.ui.product.ProductDetailsView;
import app.network3.ErrorMapper;
import app.observers.MainActivity2;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.SetBuilder;
import dagger.internal.MapBuilder;
import app.viewmodel.FragmentViewModelFactories;

import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseDialogFragment;
import com.elmerio.bases.BaseFragment;
import com.elmerio.controller.activities.mainActivity.views.ItemLogoutView;
import com.elmerio.controller.activities.mainActivity.views.MainSliderHeaderView;
import com.elmerio.controller.activities.mainActivity.views.SliderMainActivity;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel;
import com.elmerio.controller.activities.mainRestaurantActivity.view.RestaurantMenuSliderView;
import com.elmerio.controller.activities.search.SearchViewModel;
import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.controller.activities.splashActivity.SplashViewModel;
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer;
import com.elmerio.controller.fragments.main.cart.CardViewModel;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.main.cart.UploadImageViewModel;
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel;
import com.elmerio.controller.fragments.main.settings.SettingsFragment;
import com.elmerio.controller.fragments.main.settings.SettingsViewModel;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView;
import com.elmerio.controller.fragments.main.selreZo.SelreZoViewModel;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel;
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel;
import com.elmerio.controller.fragments.sub.brands.BrandsViewModel;
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel;
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel;
import com.elmerio.controller.fragments.sub.productDetails.WebViewBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel;
import com.elmerio.controller.fragments.sub.productDetails.sizeGuide.SizeGuideDetailsFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.OfferCornerLabelView;
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel;
import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.stepperRating.StepperView;
import com.elmerio.view.timeInputView.DateView;
import com.elmerio.view.timeInputView.TimeView;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Component root for this part of the graph. appModule is the ApplicationContextHolder whose context
 * the SingletonImpl providers pass to their factories. Most nested classes keep a reference to
 * this object to reach it.
 */
public final class ActivityRetainedImpl extends ActivityRetainedComponentBase {

    /**
     * The only source of application context in the graph: SwitchingProvider cases 1 to 3 pass it
     * to ContextModule.provideContext, and activityFactoryConfig reads its applicationContext to
     * find the Application.
     */
    public final ApplicationContextHolder appModule;
    /**
     * A final copy of this, handed to ServiceBuilderImpl so builders reach the root without
     * capturing a constructor-local this.
     */
    public final ActivityRetainedImpl self = this;

    /**
     * Stores the holder and creates nothing else, so no provider exists and no storage is read
     * until ServiceBuilderImpl.build makes a SingletonImpl.
     */
    public ActivityRetainedImpl(ApplicationContextHolder appModule) {
        this.appModule = appModule;
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // Returns the immutable empty set from Collections on every call, so a caller that tries
        // to add to it gets UnsupportedOperationException.
        return Collections.<Boolean>emptySet();
    }


    /**
     * Returns a ServiceBuilderImpl that keeps only a reference to this component.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call makes a new builder, and each build() on it makes a new SingletonImpl with its
        // own DoubleCheck caches, so cached values are shared only among objects reached from the
        // same SingletonImpl.
        return new ServiceBuilderImpl(self);
    }


    /**
     * The body is empty, so GeneratedApplication.onCreate can call it before super.onCreate()
     * without reading any storage or context.
     */
    @Override
    public final void injectAll() {
    }

    /**
     * Builder returned by SingletonImpl.activityComponentBuilder; it carries the root and the
     * SingletonImpl so the ActivityCImpl it builds reads the same cached providers as every other
     * activity from that SingletonImpl.
     */
    public static final class ActivityBuilderImpl implements ActivityComponentBuilder {
        public final ActivityRetainedImpl appImpl;
        public final SingletonImpl singletonImpl;
        /**
         * Set by activity(Activity); build() creates the component from appImpl and singletonImpl
         * alone.
         */
        public Activity activity;

        public ActivityBuilderImpl(ActivityRetainedImpl appImpl, SingletonImpl singletonImpl) {
            this.appImpl = appImpl;
            this.singletonImpl = singletonImpl;
        }

        @Override
        public final ActivityBuilderImpl activity(Activity activity) {
            // Objects.requireNonNull throws NullPointerException on null, so a null activity is
            // rejected here, and returning this lets the call chain into build().
            this.activity = Objects.requireNonNull(activity);
            return this;
        }

        @Override
        public final ActivityCImpl build() {
            // Makes a new ActivityCImpl on every call; the shared state lives in singletonImpl,
            // not in the activity component.
            return new ActivityCImpl(appImpl, singletonImpl);
        }

    }

    /**
     * Activity-level component: it fills fields of three activity types from the SingletonImpl
     * providers and hands out fragment and view builders that carry itself, so those children can
     * reach activityFactoryConfig.
     */
    public static final class ActivityCImpl extends ActivityComponentBase {
        public final ActivityRetainedImpl appImpl;
        public final SingletonImpl singletonImpl;
        /**
         * Passed to FragmentBuilderImpl and ViewCImpl so fragment components can later delegate
         * fragmentFactoryConfig back to this object.
         */
        public final ActivityCImpl self = this;

        public ActivityCImpl(
                ActivityRetainedImpl appImpl,
                SingletonImpl singletonImpl) {
            this.appImpl = appImpl;
            this.singletonImpl = singletonImpl;
        }

        @Override
        public final ViewComponentBuilder viewComponentBuilder() {
            // Each call returns a new ViewCImpl; whatever view it is given, its build() yields a
            // ViewInjectionImpl bound only to singletonImpl.
            return new ViewCImpl(appImpl, singletonImpl, self);
        }

        @Override
        public final void injectSplash(SplashActivity activity) {
            // The provider is DoubleCheck-wrapped, so the first get() on this SingletonImpl reads
            // WordsStore and every later get() returns that same LanguageWords; SplashActivity,
            // MainActivity2 and every view or fragment injected from here share one instance.
            activity.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final FragmentComponentBuilder fragmentComponentBuilder() {
            // Returns a new FragmentBuilderImpl that keeps this activity component, so fragment
            // config requests come back to activityFactoryConfig.
            return new FragmentBuilderImpl(appImpl, singletonImpl, self);
        }

        @Override
        public final void injectView(MainActivity2 activity) {
            activity.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void inject(MainRestaurantActivity activity) {
            // MainRestaurantActivity gets two values; the first get() of each provider triggers
            // its storage read, and the two reads are independent, so their order here does not
            // matter.
            activity.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            activity.setting = singletonImpl.bindAppSettingFactoryProvider.get();
        }

        @Override
        public final FragmentViewModelFactories.ViewModelFactoryConfig activityFactoryConfig() {
            // Contexts.getApplication derives the Application from the stored application context;
            // the null check that follows stops a config from being built around a missing
            // application.
            Application application = Contexts.getApplication(appImpl.appModule.applicationContext);
            // Throws NullPointerException with this message when Contexts returns no
            // Application for the stored context, so a config is never built with a null
            // application.
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // The capacity 19 matches the nineteen add calls below. Each key is a fully qualified
            // view-model class name and must equal a key put into ViewModelCImpl.getFactoryMap, or
            // that name has no provider behind it.
            SetBuilder<String> keyBuilder = SetBuilder.newSetBuilder(19);
            keyBuilder.add("com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel");
            keyBuilder.add("com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel");
            keyBuilder.add("com.elmerio.controller.fragments.sub.brands.BrandsViewModel");
            keyBuilder.add("com.elmerio.controller.fragments.main.cart.CardViewModel");
            keyBuilder.add("com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel");
            keyBuilder.add("com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel");
            keyBuilder.add("com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel");
            keyBuilder.add("com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel");
            keyBuilder.add("com.elmerio.controller.fragments.main.notifications.NotificationsViewModel");
            keyBuilder.add("com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel");
            keyBuilder.add("com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel");
            keyBuilder.add("com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel");
            keyBuilder.add("com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel");
            keyBuilder.add("com.elmerio.controller.activities.search.SearchViewModel");
            keyBuilder.add("com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel");
            keyBuilder.add("com.elmerio.controller.fragments.main.settings.SettingsViewModel");
            keyBuilder.add("com.elmerio.controller.fragments.main.selreZo.SelreZoViewModel");
            keyBuilder.add("com.elmerio.controller.activities.splashActivity.SplashViewModel");
            keyBuilder.add("com.elmerio.controller.fragments.main.cart.UploadImageViewModel");
            // The raw Set is passed straight to the config constructor; its elements are the
            // nineteen names added above.
            Set keys = keyBuilder.build();
            // A new ViewModelLifecycleImpl is built on every call, so each config gets its own
            // builder, and each ViewModelCImpl made from it gets its own providers.
            ViewModelLifecycleImpl viewModelLifecycle = new ViewModelLifecycleImpl(appImpl, singletonImpl);
            // Every call builds a fresh key set and builder, so two calls return equal but
            // separate configs rather than one shared object.
            return new FragmentViewModelFactories.ViewModelFactoryConfig(application, keys, viewModelLifecycle);
        }
    }

    /**
     * Builder handed out by ActivityCImpl.fragmentComponentBuilder; it keeps the activity
     * component so the fragment component it builds can answer fragmentFactoryConfig through that
     * activity.
     */
    public static final class FragmentBuilderImpl implements FragmentComponentBuilder {
        public final ActivityRetainedImpl appImpl;
        public final SingletonImpl singletonImpl;
        public final ActivityCImpl activityCImpl;
        public Fragment fragment;

        public FragmentBuilderImpl(
                ActivityRetainedImpl appImpl,
                SingletonImpl singletonImpl,
                ActivityCImpl activityCImpl) {
            this.appImpl = appImpl;
            this.singletonImpl = singletonImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public final FragmentBuilderImpl fragment(Fragment fragment) {
            // A null fragment throws NullPointerException here rather than being stored; returning
            // this allows chaining into build().
            this.fragment = Objects.requireNonNull(fragment);
            return this;
        }

        @Override
        public final ViewWithFragmentCImpl build() {
            // build() returns a ViewWithFragmentCImpl, the type that holds the fragment injection
            // methods, built from the same root, SingletonImpl and activity component.
            return new ViewWithFragmentCImpl(appImpl, singletonImpl, activityCImpl);
        }

    }

    /**
     * Builder for the view component: view(View) stores a non-null view, and build() returns a
     * ViewInjectionImpl that needs only singletonImpl to fill view fields.
     */
    public static final class ViewCImpl implements ViewComponentBuilder {
        public final ActivityRetainedImpl appImpl;
        public final SingletonImpl singletonImpl;
        public final ActivityCImpl activityCImpl;

        public View view;

        public ViewCImpl(
                ActivityRetainedImpl appImpl,
                SingletonImpl singletonImpl,
                ActivityCImpl activityCImpl) {
            this.appImpl = appImpl;
            this.singletonImpl = singletonImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public final ViewCImpl view(View view) {
            // Objects.requireNonNull makes a null view fail with NullPointerException at this
            // call.
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public final ViewInjectionImpl build() {
            // Only singletonImpl is passed on, because every ViewInjectionImpl method reads from
            // its providers and nothing else.
            return new ViewInjectionImpl(singletonImpl);
        }
    }


    /**
     * Owns the four cached values for one branch of the graph. Every activity, fragment and view
     * component created through it reads these same providers, so all of them see the same
     * LanguageWords, AppSetting and Supported objects.
     */
    public static final class SingletonImpl extends ActivityRetainedHolder {
        public final ActivityRetainedImpl appComponent;
        public final SingletonImpl self = this;
        /**
         * Memoized by DoubleCheck around SwitchingProvider id 0; getActivityRetainedLifecycle
         * reads it.
         */
        public Provider<ActivityRetainedLifecycle> activityManagerProvider;
        /**
         * The most used provider: nearly every injection method in the view, fragment and activity
         * components reads it.
         */
        public Provider<LanguageWords> bindLanguageWordsFactoryProvider;
        /**
         * Read by the settings, cart, order details, menu, product info, item language and product
         * details injections, plus MainRestaurantActivity.
         */
        public Provider<AppSetting> bindAppSettingFactoryProvider;
        /**
         * Supplies the value stored in fields named currentLang, supported or language, or passed
         * to setSupported, depending on the receiving type.
         */
        public Provider<AppSetting.Supported> bindMultiSupportedFactoryProvider;

        /**
         * Each DoubleCheck.provider wraps a SwitchingProvider with a fixed id; the wrapper runs
         * the switch on the first get() only, under double-checked locking, and returns the cached
         * result afterwards. Example: the first bindAppSettingFactoryProvider.get() runs case 2
         * and reads AppSettingStorage; later calls skip the storage read, so a setting stored
         * later is not seen through this SingletonImpl.
         */
        @SuppressWarnings("unchecked")
        public SingletonImpl(ActivityRetainedImpl appComponent) {
            this.appComponent = appComponent;
            this.activityManagerProvider =
                    DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponent, 0));
            this.bindLanguageWordsFactoryProvider =
                    DoubleCheck.provider(new SwitchingProvider<LanguageWords>(appComponent, 1));
            this.bindAppSettingFactoryProvider =
                    DoubleCheck.provider(new SwitchingProvider<AppSetting>(appComponent, 2));
            this.bindMultiSupportedFactoryProvider =
                    DoubleCheck.provider(new SwitchingProvider<AppSetting.Supported>(appComponent, 3));
        }

        @Override
        public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Because of the DoubleCheck wrapper, case 0 runs once per SingletonImpl, and every
            // caller gets the same lifecycle object.
            return activityManagerProvider.get();
        }

        @Override
        public final ActivityComponentBuilder activityComponentBuilder() {
            // Passes self, so each ActivityCImpl built from it shares this SingletonImpl's cached
            // providers instead of getting its own.
            return new ActivityBuilderImpl(appComponent, self);
        }

        /**
         * One provider class serves all four bindings; the id picks the branch, and the root
         * component gives cases 1 to 3 access to the application context.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final ActivityRetainedImpl appImpl;
            /**
             * Fixed at construction; it is only checked when get() runs.
             */
            public final int id;

            public SwitchingProvider(ActivityRetainedImpl appImpl, int id) {
                this.appImpl = appImpl;
                this.id = id;
            }

            /**
             * Case 0 builds a new object on every call, and cases 1 to 3 pass the application
             * context from appModule to a storage class's getter. The id must match the constructor
             * argument in SingletonImpl: 0 is the retained manager, 1 LanguageWords, 2 AppSetting
             * and 3 Supported. The cast to T is unchecked, so pairing an id with the wrong type
             * argument compiles and only fails with a ClassCastException where the value is
             * assigned. An unknown id throws AssertionError when get() is called, not when the
             * provider is constructed.
             */
            @Override
            @SuppressWarnings("unchecked")
            public final T get() {
                switch (id) {
                    case 0:
                        // Builds a new lifecycle object on each call; the DoubleCheck wrapper in
                        // SingletonImpl is what limits it to one per SingletonImpl.
                        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

                    case 1: // LanguageWords
                        // companion.getInstance() returns the storage object that getWords reads;
                        // the context comes from the root's ApplicationContextHolder via
                        // ContextModule.provideContext.
                        return (T) WordsStore.companion.getInstance().getWords(ContextModule.provideContext(appImpl.appModule));

                    case 2: // AppSetting
                        return (T) AppSettingStorage.companion.getInstance().getAppSetting(ContextModule.provideContext(appImpl.appModule));

                    case 3: // Supported
                        // Supported is read from LanguageStorage's current language, so it
                        // reflects the stored language at the time of the first get() on this
                        // SingletonImpl.
                        return (T) LanguageStorage.companion.getInstance().getCurrentLanguage(ContextModule.provideContext(appImpl.appModule));

                    default:
                        // Reached only if a SwitchingProvider is built with an id other than 0 to
                        // 3; AssertionError carries the bad id.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Each method copies one to three values from the SingletonImpl providers into public fields
     * of a view or cell, so all views injected through the same SingletonImpl share the same
     * instances.
     */
    public static final class ViewInjectionImpl extends FragmentComponentBase {
        public final SingletonImpl singletonImpl;

        public ViewInjectionImpl(SingletonImpl singletonImpl) {
            this.singletonImpl = singletonImpl;
        }

        @Override
        public final void injectLoginView(LoginView view) {
            // One get() per field assignment; after the first storage read the provider returns
            // its cached object, so calling it once per view adds no storage access.
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectRestaurantCurrencyView(RestaurantCurrencyView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectDateView(DateView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectCategoryItemView(CategoryItemView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectTimeView(TimeView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectMainSliderHeaderView(MainSliderHeaderView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectSortingView(SortingView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        /**
         * ProductOptionInfoView is injected through a method named injectLayout; the name is part
         * of the overridden contract, so renaming it here alone breaks the override.
         */
        @Override
        public final void injectLayout(ProductOptionInfoView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void inject(TabContainer container) {
            container.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectOption(RadioOptionGroupView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectItem(ProductOptionRadioView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void inject(ProductDateOptionView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        /**
         * The fully qualified type separates app.ui.product.ProductCellView from the
         * ProductCellView classes in app.search and app.product.cell, which have their own methods
         * below.
         */
        @Override
        public final void onEvent(app.ui.product.ProductCellView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectAttachmentCellView(AttachmentCellView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectItemLogoutView(ItemLogoutView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectOrderItemView(OrderItemView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectNotificationItemView(NotificationItemView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        /**
         * Overload for the search package's ProductCellView; it sets the same field as the other
         * two ProductCellView methods but is a separate override.
         */
        @Override
        public final void injectSearchProductCellView(app.search.ProductCellView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        /**
         * OrderView gets Supported as well as LanguageWords; ItemLanguageView and
         * ProductDetailsView are the other views given more than LanguageWords.
         */
        @Override
        public final void injectOrderView(OrderView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            view.currentLang = singletonImpl.bindMultiSupportedFactoryProvider.get();
        }

        @Override
        public final void injectLoadMoreView(LoadMoreView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectAuthEmailInput(AuthEmailInput input) {
            input.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void dispatch(SendCommentCell cell) {
            cell.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void inject(ResendContainer container) {
            container.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void inject(RateUsView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectRestaurantMenuSliderView(RestaurantMenuSliderView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectItemLanguageView(ItemLanguageView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            view.appSetting = singletonImpl.bindAppSettingFactoryProvider.get();
        }

        @Override
        public final void injectStoreFeaturesView(StoreFeaturesView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectTestimonialsView(TestimonialsView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectLogoutView(LogoutView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectLoginOrAddAddressCell(LoginOrAddAddressCell view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectBranchAddressCell(BranchAddressCell view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectSearchBarView(SearchBarView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectOfferCornerLabelView(OfferCornerLabelView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        /**
         * CartItemView is injected through an override named onProductSelected; the method only
         * sets languageWords and does nothing with selection.
         */
        @Override
        public final void onProductSelected(CartItemView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        /**
         * Third ProductCellView overload, for the app.product.cell package.
         */
        @Override
        public final void injectProductCellView(app.product.cell.ProductCellView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        /**
         * SliderMainActivity is imported from a views package and receives languageWords here in
         * the view component, not in ActivityCImpl.
         */
        @Override
        public final void injectSliderMainActivity(SliderMainActivity activity) {
            activity.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void inject(StepperView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectProductListCell(ProductListCell view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        /**
         * TestimonialView is the only view here that receives Supported without LanguageWords.
         */
        @Override
        public final void injectTestimonialView(TestimonialView view) {
            view.currentLang = singletonImpl.bindMultiSupportedFactoryProvider.get();
        }

        /**
         * ProductDetailsView is the only view that receives all three shared values.
         */
        @Override
        public final void onTab(ProductDetailsView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            view.currentLang = singletonImpl.bindMultiSupportedFactoryProvider.get();
            view.appSetting = singletonImpl.bindAppSettingFactoryProvider.get();
        }
    }

    /**
     * Fragment-level component: each method fills a fragment's fields from the shared providers,
     * and fragmentFactoryConfig hands back the activity's view-model config so fragments and their
     * activity use the same key list.
     */
    public static final class ViewWithFragmentCImpl extends AppComponentBase {
        public final ViewWithFragmentCImpl self = this;
        public final ActivityRetainedImpl appImpl;
        public final SingletonImpl singletonImpl;
        public final ActivityCImpl activityCImpl;

        public ViewWithFragmentCImpl(
                ActivityRetainedImpl appImpl,
                SingletonImpl singletonImpl,
                ActivityCImpl activityCImpl) {
            this.appImpl = appImpl;
            this.singletonImpl = singletonImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public final void injectRatingDetailsFragment(RatingDetailsFragment fragment) {
            // RatingDetailsFragment gets words and the Supported value, stored in currentLang.
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            fragment.currentLang = singletonImpl.bindMultiSupportedFactoryProvider.get();
        }

        @Override
        public final void bindProductInfoFragment(ProductInfoFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            // ProductInfoFragment takes the Supported value in a field named supported rather than
            // currentLang, and is the only fragment here given all three values.
            fragment.supported = singletonImpl.bindMultiSupportedFactoryProvider.get();
            fragment.appSetting = singletonImpl.bindAppSettingFactoryProvider.get();
        }

        @Override
        public final void injectBaseBottomSheetFragment(BaseBottomSheetFragment fragment) {
            // Base bottom sheets get only languageWords; SendAsGiftBottomSheetFragment has its own
            // override below that also sets only languageWords.
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void onSheet(SendAsGiftBottomSheetFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectBaseDialogFragment(BaseDialogFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void bindFragment(CommentsAndOffersFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            // CommentsAndOffersFragment names its Supported field language.
            fragment.language = singletonImpl.bindMultiSupportedFactoryProvider.get();
        }

        @Override
        public final void apply(SettingsFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            fragment.appSetting = singletonImpl.bindAppSettingFactoryProvider.get();
        }

        @Override
        public final void injectCartFragment(CartFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            // CartFragment gets words plus AppSetting, the same pair as SettingsFragment,
            // OrderDetailsFragment and MenuFragment.
            fragment.appSetting = singletonImpl.bindAppSettingFactoryProvider.get();
        }

        @Override
        public final void attach(WebViewBottomSheetFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            fragment.currentLang = singletonImpl.bindMultiSupportedFactoryProvider.get();
        }

        @Override
        public final void injectSizeGuideDetailsFragment(SizeGuideDetailsFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            fragment.currentLang = singletonImpl.bindMultiSupportedFactoryProvider.get();
        }

        @Override
        public final void injectAllComments(AllCommentsFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            // AllCommentsFragment is the only receiver here that takes Supported through a setter
            // instead of a public field.
            fragment.setSupported(singletonImpl.bindMultiSupportedFactoryProvider.get());
        }

        @Override
        public final void injectPageInfo(PageInfoFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            fragment.supported = singletonImpl.bindMultiSupportedFactoryProvider.get();
        }

        @Override
        public final void injectOrderDetails(OrderDetailsFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            fragment.appSetting = singletonImpl.bindAppSettingFactoryProvider.get();
        }

        @Override
        public final void inject(MenuFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            // MenuFragment keeps AppSetting in a field named setting, matching
            // MainRestaurantActivity.
            fragment.setting = singletonImpl.bindAppSettingFactoryProvider.get();
        }

        @Override
        public final void injectBaseFragment(BaseFragment fragment) {
            // Covers BaseFragment itself; subclasses with their own method above are filled by
            // that method instead.
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final FragmentViewModelFactories.ViewModelFactoryConfig fragmentFactoryConfig() {
            // Delegates to the activity component, so each call builds a new config with the same
            // nineteen names and a new ViewModelLifecycleImpl.
            return activityCImpl.activityFactoryConfig();
        }
    }

    /**
     * View-model component: it holds one SwitchingProvider per view model, ids 0 to 18, and
     * exposes them by class name through getFactoryMap.
     */
    public static final class ViewModelCImpl extends ViewComponentBase {
        /**
         * The fields use the raw SwitchingProvider type so they can go into the
         * Provider<ViewModel> map under the unchecked-cast suppression; the id order matches both
         * the switch in get() and the put order below.
         */
        public SwitchingProvider allCommentsViewModelProvider = new SwitchingProvider<>(0);
        public SwitchingProvider brandDetailsViewModelProvider = new SwitchingProvider<>(1);
        public SwitchingProvider brandsViewModelProvider = new SwitchingProvider<>(2);
        public SwitchingProvider cardViewModelProvider = new SwitchingProvider<>(3);
        public SwitchingProvider commentsAndOffersViewModelProvider = new SwitchingProvider<>(4);
        public SwitchingProvider favoritesListViewModelProvider = new SwitchingProvider<>(5);
        public SwitchingProvider loyaltyProgramViewModelProvider = new SwitchingProvider<>(6);
        public SwitchingProvider mainRestaurantViewModelProvider = new SwitchingProvider<>(7);
        public SwitchingProvider notificationsViewModelProvider = new SwitchingProvider<>(8);
        public SwitchingProvider orderDetailsViewModelProvider = new SwitchingProvider<>(9);
        public SwitchingProvider pageViewViewModelProvider = new SwitchingProvider<>(10);
        public SwitchingProvider productDetailsViewModelProvider = new SwitchingProvider<>(11);
        public SwitchingProvider productsCategoryViewModelProvider = new SwitchingProvider<>(12);
        public SwitchingProvider searchViewModelProvider = new SwitchingProvider<>(13);

        /**
         * Ids 14 to 18 continue the sequence; adding a view model needs a new id, a new switch
         * case, a map entry and a key in activityFactoryConfig.
         */
        public SwitchingProvider sendAsGiftViewModelProvider = new SwitchingProvider<>(14);
        public SwitchingProvider settingsViewModelProvider = new SwitchingProvider<>(15);
        public SwitchingProvider selreZoViewModelProvider = new SwitchingProvider<>(16);
        public SwitchingProvider splashViewModelProvider = new SwitchingProvider<>(17);
        public SwitchingProvider uploadImageViewModelProvider = new SwitchingProvider<>(18);

        /**
         * The providers come from field initializers, which run before this body, so they exist as
         * soon as the object is built.
         */
        public ViewModelCImpl(
                ActivityRetainedImpl appImpl,
                SingletonImpl singletonImpl) {
        }

        /**
         * Maps each view-model class name to its provider. The keys are fully qualified names and
         * must be the same names listed in ActivityCImpl.activityFactoryConfig. A name listed
         * there but missing here has no provider to build it. An empty builder yields
         * Collections.emptyMap(); otherwise the map is read-only, so callers cannot add entries.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final Map<String, Provider<ViewModel>> getFactoryMap() {
            // The size 19 matches the nineteen put calls; each key is the same class name string
            // added in activityFactoryConfig.
            MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(19);
            builder.put("com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel", allCommentsViewModelProvider);
            builder.put("com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel", brandDetailsViewModelProvider);
            builder.put("com.elmerio.controller.fragments.sub.brands.BrandsViewModel", brandsViewModelProvider);
            builder.put("com.elmerio.controller.fragments.main.cart.CardViewModel", cardViewModelProvider);
            builder.put("com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel", commentsAndOffersViewModelProvider);
            builder.put("com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel", favoritesListViewModelProvider);
            builder.put("com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel", loyaltyProgramViewModelProvider);
            builder.put("com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel", mainRestaurantViewModelProvider);
            builder.put("com.elmerio.controller.fragments.main.notifications.NotificationsViewModel", notificationsViewModelProvider);
            builder.put("com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel", orderDetailsViewModelProvider);
            builder.put("com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel", pageViewViewModelProvider);
            builder.put("com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel", productDetailsViewModelProvider);
            builder.put("com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel", productsCategoryViewModelProvider);
            builder.put("com.elmerio.controller.activities.search.SearchViewModel", searchViewModelProvider);
            builder.put("com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel", sendAsGiftViewModelProvider);
            builder.put("com.elmerio.controller.fragments.main.settings.SettingsViewModel", settingsViewModelProvider);
            builder.put("com.elmerio.controller.fragments.main.selreZo.SelreZoViewModel", selreZoViewModelProvider);
            builder.put("com.elmerio.controller.activities.splashActivity.SplashViewModel", splashViewModelProvider);
            builder.put("com.elmerio.controller.fragments.main.cart.UploadImageViewModel", uploadImageViewModelProvider);
            // Builds a new map on every call, and the providers inside it are this component's own
            // fields.
            return builder.build();
        }


        /**
         * Unlike the SingletonImpl providers, these are not wrapped in DoubleCheck, so each get()
         * constructs a new view model.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final int id;

            public SwitchingProvider(int id) {
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public final T get() {
                // The id selects the class; each case passes a new ErrorMapper, so no two view
                // models share a mapper.
                switch (id) {
                    case 0:
                        // Example: allCommentsViewModelProvider has id 0, so its get() lands here
                        // and returns a fresh AllCommentsViewModel.
                        return (T) new AllCommentsViewModel(new ErrorMapper());

                    case 1:
                        return (T) new BrandDetailsViewModel(new ErrorMapper());

                    case 2:
                        return (T) new BrandsViewModel(new ErrorMapper());

                    case 3:
                        return (T) new CardViewModel(new ErrorMapper());

                    case 4:
                        return (T) new CommentsAndOffersViewModel(new ErrorMapper());

                    case 5:
                        return (T) new FavoritesListViewModel(new ErrorMapper());

                    case 6:
                        return (T) new LoyaltyProgramViewModel(new ErrorMapper());

                    case 7:
                        return (T) new MainRestaurantViewModel(new ErrorMapper());

                    case 8:
                        return (T) new NotificationsViewModel(new ErrorMapper());

                    case 9:
                        return (T) new OrderDetailsViewModel(new ErrorMapper());

                    case 10:
                        return (T) new PageViewViewModel(new ErrorMapper());

                    case 11:
                        return (T) new ProductDetailsViewModel(new ErrorMapper());

                    case 12:
                        return (T) new ProductsCategoryViewModel(new ErrorMapper());

                    case 13:
                        return (T) new SearchViewModel(new ErrorMapper());

                    case 14:
                        return (T) new SendAsGiftViewModel(new ErrorMapper());

                    case 15:
                        return (T) new SettingsViewModel(new ErrorMapper());

                    case 16:
                        return (T) new SelreZoViewModel(new ErrorMapper());

                    case 17:
                        return (T) new SplashViewModel(new ErrorMapper());

                    case 18:
                        return (T) new UploadImageViewModel(new ErrorMapper());

                    default:
                        // Any id outside 0 to 18 throws AssertionError with that id when get()
                        // runs.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Builder returned inside the view-model factory config; savedStateHandle stores a non-null
     * handle, and build() creates a new ViewModelCImpl.
     */
    public static final class ViewModelLifecycleImpl implements ViewModelComponentBuilder {
        /**
         * Despite its name this holds the root ActivityRetainedImpl; activityRetainedCImpl holds
         * the SingletonImpl.
         */
        public final ActivityRetainedImpl singletonCImpl;
        public final SingletonImpl activityRetainedCImpl;

        public SavedStateHandle lifecycle;

        public ViewModelLifecycleImpl(
                ActivityRetainedImpl singletonCImpl,
                SingletonImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public final ViewModelLifecycleImpl savedStateHandle(SavedStateHandle handle) {
            // A null handle throws NullPointerException here, before any view-model component is
            // built.
            this.lifecycle = Objects.requireNonNull(handle);
            return this;
        }

        @Override
        public final ViewModelCImpl build() {
            // Each call returns a new component with nineteen new providers; only the two stored
            // components are passed on.
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
        }
    }

    /**
     * Keeps only the root component; retainedComponentBuilder returns this type.
     */
    public static final class ServiceBuilderImpl implements ActivityRetainedComponentBuilder {
        /**
         * The root component, the only thing SingletonImpl needs to reach the application context.
         */
        public final ActivityRetainedImpl appImpl;

        public ServiceBuilderImpl(ActivityRetainedImpl appImpl) {
            this.appImpl = appImpl;
        }

        @Override
        public final SingletonImpl build() {
            // Each call creates a separate SingletonImpl, so two builds give two independent sets
            // of cached values.
            return new SingletonImpl(appImpl);
        }
    }
}
