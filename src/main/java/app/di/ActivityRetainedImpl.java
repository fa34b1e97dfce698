package app.di;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.l0_2;

import badges.LocalizedBadge;
import banners.LocalizedBanner;
import builders.ActivityBuilder;
import builders.FragmentBuilder;
import builders.ServiceBuilder;
import builders.ViewBuilder;
import builders.ViewModelLifecycle;
import cards.LabeledCard;
import cards.LocalizedCard;
import chips.LocalizedChip;
import component.ApplicationComponent;
import forms.LocalizedForm;
import headers.LocalizedHeader;
import items.CaptionedItem;
import items.LabeledItem;
import items.LocalizedItem;
import items.TitledItem;
import labels.SupportedLabel;
import modules.ContextModule_ProvideContextFactory;
import app.network3.ErrorMapper;
import notices.LocalizedNotice;
import app.observers.MainActivity2;
import options.LocalizedOption;
import options.SettingsOption;
import panels.LabeledPanel;
import panels.LocalizedPanel;
import pickers.SupportedPicker;
import providers.Provider;
import retained.ActivityRetainedManager;
import rows.LabeledRow;
import rows.LocalizedRow;
import scoping.DoubleCheck;
import sections.LocalizedSection;
import sets.SetBuilder;
import storage.AppSettingFactory;
import storage.LanguageWordsFactory;
import storage.SupportedFactory;
import tiles.LabeledTile;
import tiles.LocalizedTile;
import unnamed.ContextUtils;
import unnamed.MapBuilder;
import app.viewmodel.FragmentViewModelFactories;
import widgets.CaptionedWidget;
import widgets.LabeledWidget;
import widgets.LocalizedWidget;
import widgets.TitledWidget;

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

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Component root for this part of the graph. appModule is the ApplicationComponent whose context
 * the SingletonImpl providers pass to their factories. Most nested classes keep a reference to
 * this object to reach it.
 */
public final class ActivityRetainedImpl extends ActivityRetainedComponentBase {

    public final ApplicationComponent appModule;
    /**
     * self is this. It is handed to child builders so they all point at this one component.
     */
    public final ActivityRetainedImpl self = this;

    public ActivityRetainedImpl(ApplicationComponent appModule) {
        this.appModule = appModule;
    }

    /**
     * No Boolean bindings are contributed. The returned set is empty and immutable, so callers can
     * iterate it but cannot add to it.
     */
    @Override
    public final Set<Boolean> getBooleanSet() {
        return Collections.<Boolean>emptySet();
    }


    /**
     * Despite the method name, this returns a ServiceBuilderImpl that keeps only a reference to
     * this component.
     */
    @Override
    public final ServiceBuilder newActivityCBuilder() {
        return new ServiceBuilderImpl(self);
    }


    /**
     * The body is empty, so calling this injects nothing at this level.
     */
    @Override
    public final void injectAll() {
    }

    /**
     * Holds the two components an activity-level component needs. The constructor does not set
     * activity, so it starts null.
     */
    public static final class ActivityBuilderImpl implements ActivityBuilder {
        public final ActivityRetainedImpl appImpl;
        public final SingletonImpl singletonImpl;
        public Activity activity;

        public ActivityBuilderImpl(ActivityRetainedImpl appImpl, SingletonImpl singletonImpl) {
            this.appImpl = appImpl;
            this.singletonImpl = singletonImpl;
        }

    }

    /**
     * Activity-level component. It injects the three activity types directly and creates view and
     * fragment builders that carry this same component, so those children reach the same
     * SingletonImpl providers.
     */
    public static final class ActivityCImpl extends ActivityComponentBase {
        public final ActivityRetainedImpl appImpl;
        public final SingletonImpl singletonImpl;
        public final ActivityCImpl self = this;

        public ActivityCImpl(
                ActivityRetainedImpl appImpl,
                SingletonImpl singletonImpl) {
            this.appImpl = appImpl;
            this.singletonImpl = singletonImpl;
        }

        @Override
        public final ViewBuilder newViewCBuilder() {
            // Passes this same activity component along, so a view created through it shares its
            // SingletonImpl.
            return new ViewCImpl(appImpl, singletonImpl, self);
        }

        @Override
        public final void injectSplash(SplashActivity activity) {
            activity.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final FragmentBuilder newFragmentBuilder() {
            return new FragmentBuilderImpl(appImpl, singletonImpl, self);
        }

        @Override
        public final void injectView(MainActivity2 activity) {
            activity.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        /**
         * MainRestaurantActivity is the only activity here that also receives AppSetting; the
         * other two get LanguageWords alone.
         */
        @Override
        public final void inject(MainRestaurantActivity activity) {
            activity.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            activity.setting = singletonImpl.bindAppSettingFactoryProvider.get();
        }

        /**
         * Builds a new config on every call from the application, the view-model key set and a new
         * ViewModelLifecycleImpl. The key strings must be exactly the class names used as map keys
         * in ViewModelCImpl.getFactoryMap.
         */
        @Override
        public final FragmentViewModelFactories.ViewModelFactoryConfig getActivityFactoryConfig() {
            Application application = ContextUtils.getApplication(appImpl.appModule.applicationContext);
            // Throws NullPointerException with this message when ContextUtils returns no
            // Application for the stored context, so a config is never built with a null
            // application.
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            SetBuilder keyBuilder = new SetBuilder();
            ((List) keyBuilder.items).add("com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel");
            ((List) keyBuilder.items).add("com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel");
            ((List) keyBuilder.items).add("com.elmerio.controller.fragments.sub.brands.BrandsViewModel");
            ((List) keyBuilder.items).add("com.elmerio.controller.fragments.main.cart.CardViewModel");
            ((List) keyBuilder.items)
                    .add("com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel");
            ((List) keyBuilder.items).add("com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel");
            ((List) keyBuilder.items).add("com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel");
            ((List) keyBuilder.items).add("com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel");
            ((List) keyBuilder.items).add("com.elmerio.controller.fragments.main.notifications.NotificationsViewModel");
            ((List) keyBuilder.items).add("com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel");
            ((List) keyBuilder.items).add("com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel");
            ((List) keyBuilder.items).add("com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel");
            ((List) keyBuilder.items).add("com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel");
            ((List) keyBuilder.items).add("com.elmerio.controller.activities.search.SearchViewModel");
            ((List) keyBuilder.items).add("com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel");
            ((List) keyBuilder.items).add("com.elmerio.controller.fragments.main.settings.SettingsViewModel");
            ((List) keyBuilder.items).add("com.elmerio.controller.fragments.main.selreZo.SelreZoViewModel");
            ((List) keyBuilder.items).add("com.elmerio.controller.activities.splashActivity.SplashViewModel");
            ((List) keyBuilder.items).add("com.elmerio.controller.fragments.main.cart.UploadImageViewModel");
            // Turns the list into a read-only set. An empty list gives emptySet, one name gives a
            // singleton, and more names go through a HashSet, so a repeated name collapses. The 19
            // distinct names above give 19 elements; adding one new name twice gives 20, not 21.
            Set keys = ((List) keyBuilder.items).isEmpty() ? Collections.emptySet()
                    : ((List) keyBuilder.items).size() == 1 ? Collections.singleton(((List) keyBuilder.items).get(0))
                    : Collections.unmodifiableSet(new HashSet<>((List) keyBuilder.items));
            ViewModelLifecycleImpl viewModelLifecycle = new ViewModelLifecycleImpl(appImpl, singletonImpl);
            return new FragmentViewModelFactories.ViewModelFactoryConfig(application, keys, viewModelLifecycle);
        }
    }

    /**
     * Carries the parent activity component so fragment-level code can reach that activity's
     * factory config. The constructor does not set fragment, so it starts null.
     */
    public static final class FragmentBuilderImpl implements FragmentBuilder {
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

    }

    /**
     * A view builder tied to an activity component. The constructor does not set view, so it
     * starts null.
     */
    public static final class ViewCImpl implements ViewBuilder {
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


    }


    /**
     * Owns the four shared providers. Every inject method in the activity, view and fragment
     * components reads LanguageWords, AppSetting or Supported from these fields. Replacing a field
     * changes what every later injection receives.
     */
    public static final class SingletonImpl extends ActivityRetainedHolder {
        public final ActivityRetainedImpl appComponent;
        public final SingletonImpl self = this;
        public Provider<ActivityRetainedManager> activityManagerProvider;
        public Provider<LanguageWords> bindLanguageWordsFactoryProvider;
        public Provider<AppSetting> bindAppSettingFactoryProvider;
        public Provider<AppSetting.Supported> bindMultiSupportedFactoryProvider;

        /**
         * The ids 0 to 3 passed here select the case in SwitchingProvider.get(). Each provider is
         * wrapped by DoubleCheck.provider before it is stored. Every injector below reads these
         * fields and never builds a SwitchingProvider itself. All four are assigned before the
         * constructor returns, so none is null once a SingletonImpl exists.
         */
        @SuppressWarnings("unchecked")
        public SingletonImpl(ActivityRetainedImpl appComponent) {
            this.appComponent = appComponent;
            this.activityManagerProvider =
                    DoubleCheck.provider(new SwitchingProvider<ActivityRetainedManager>(appComponent, 0));
            this.bindLanguageWordsFactoryProvider =
                    DoubleCheck.provider(new SwitchingProvider<LanguageWords>(appComponent, 1));
            this.bindAppSettingFactoryProvider =
                    DoubleCheck.provider(new SwitchingProvider<AppSetting>(appComponent, 2));
            this.bindMultiSupportedFactoryProvider =
                    DoubleCheck.provider(new SwitchingProvider<AppSetting.Supported>(appComponent, 3));
        }

        /**
         * Each call goes through the wrapped provider for id 0.
         */
        @Override
        public final ActivityRetainedManager getRetainedManager() {
            return activityManagerProvider.get();
        }

        @Override
        public final ActivityBuilder newActivityBuilder() {
            return new ActivityBuilderImpl(appComponent, self);
        }

        public static final class SwitchingProvider<T> implements Provider<T> {
            public final ActivityRetainedImpl appImpl;
            public final int id;

            public SwitchingProvider(ActivityRetainedImpl appImpl, int id) {
                this.appImpl = appImpl;
                this.id = id;
            }

            /**
             * Case 0 builds a new object on every call, and cases 1 to 3 pass the application
             * context from appModule to a factory's create. The id must match the constructor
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
                        return (T) new ActivityRetainedComponentManager.c_2();

                    case 1: // LanguageWords
                        return (T) LanguageWordsFactory.Companion.getInstance().create(ContextModule_ProvideContextFactory.provideContext(appImpl.appModule));

                    case 2: // AppSetting
                        return (T) AppSettingFactory.Companion.getInstance().create(ContextModule_ProvideContextFactory.provideContext(appImpl.appModule));

                    case 3: // Supported
                        return (T) SupportedFactory.Companion.getInstance().create(ContextModule_ProvideContextFactory.provideContext(appImpl.appModule));

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Field injection for custom views. Each method only assigns fields from the SingletonImpl
     * providers and never reads the view. A null view throws NullPointerException on the first
     * assignment.
     */
    public static final class ViewInjectionImpl extends ViewInjectionBase {
        public final SingletonImpl singletonImpl;

        public ViewInjectionImpl(SingletonImpl singletonImpl) {
            this.singletonImpl = singletonImpl;
        }

        @Override
        public final void injectLoginView(LoginView view) {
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
        public final void injectLabeledPanel(LabeledPanel view) {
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

        @Override
        public final void injectLocalizedCard(LocalizedCard view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectTabContainer(TabContainer container) {
            container.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectLocalizedBanner(LocalizedBanner view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectLabeledWidget(LabeledWidget view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectLocalizedOption(LocalizedOption view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectLabeledCard(LabeledCard view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectLocalizedTile(LocalizedTile view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectItemLogoutView(ItemLogoutView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectLabeledRow(LabeledRow view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectLocalizedNotice(LocalizedNotice view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectLabeledItem(LabeledItem view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        /**
         * SupportedPicker gets Supported as well as LanguageWords; ItemLanguageView and
         * SettingsOption are the other views given more than LanguageWords.
         */
        @Override
        public final void injectSupportedPicker(SupportedPicker view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            view.supported = singletonImpl.bindMultiSupportedFactoryProvider.get();
        }

        @Override
        public final void injectCaptionedWidget(CaptionedWidget view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectAuthEmailInput(AuthEmailInput input) {
            input.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectSendCommentCell(SendCommentCell cell) {
            cell.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectResendContainer(ResendContainer container) {
            container.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectLocalizedHeader(LocalizedHeader view) {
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
        public final void injectLocalizedSection(LocalizedSection view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectLocalizedBadge(LocalizedBadge view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectLocalizedChip(LocalizedChip view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectLocalizedRow(LocalizedRow view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectTitledItem(TitledItem view) {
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

        @Override
        public final void injectLocalizedItem(LocalizedItem view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectTitledWidget(TitledWidget view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectSliderMainActivity(SliderMainActivity activity) {
            activity.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectLabeledTile(LabeledTile view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectStepperView(StepperView view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectCaptionedItem(CaptionedItem view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectLocalizedPanel(LocalizedPanel view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectLocalizedWidget(LocalizedWidget view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        /**
         * SupportedLabel is the only view here that receives Supported without LanguageWords.
         */
        @Override
        public final void injectSupportedLabel(SupportedLabel view) {
            view.supported = singletonImpl.bindMultiSupportedFactoryProvider.get();
        }

        /**
         * SettingsOption is the only view that receives all three shared values.
         */
        @Override
        public final void injectSettingsOption(SettingsOption view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            view.supported = singletonImpl.bindMultiSupportedFactoryProvider.get();
            view.appSetting = singletonImpl.bindAppSettingFactoryProvider.get();
        }

        @Override
        public final void injectLocalizedForm(LocalizedForm view) {
            view.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }
    }

    /**
     * Fragment-level injection. Each fragment gets LanguageWords plus Supported, AppSetting or
     * both, depending on its type. ProductInfoFragment is the only one that receives all three
     * values.
     */
    public static final class ViewWithFragmentCImpl extends FragmentComponentBase {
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
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            fragment.supported = singletonImpl.bindMultiSupportedFactoryProvider.get();
        }

        @Override
        public final void injectProductInfoFragment(ProductInfoFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            fragment.supported = singletonImpl.bindMultiSupportedFactoryProvider.get();
            fragment.appSetting = singletonImpl.bindAppSettingFactoryProvider.get();
        }

        @Override
        public final void injectBaseBottomSheetFragment(BaseBottomSheetFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectSendAsGiftBottomSheetFragment(SendAsGiftBottomSheetFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectBaseDialogFragment(BaseDialogFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        @Override
        public final void injectCommentsAndOffersFragment(CommentsAndOffersFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            fragment.supported = singletonImpl.bindMultiSupportedFactoryProvider.get();
        }

        @Override
        public final void injectSettingsFragment(SettingsFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            fragment.appSetting = singletonImpl.bindAppSettingFactoryProvider.get();
        }

        @Override
        public final void injectCartFragment(CartFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            fragment.appSetting = singletonImpl.bindAppSettingFactoryProvider.get();
        }

        @Override
        public final void injectWebViewBottomSheetFragment(WebViewBottomSheetFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            fragment.supported = singletonImpl.bindMultiSupportedFactoryProvider.get();
        }

        @Override
        public final void injectSizeGuideDetailsFragment(SizeGuideDetailsFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            fragment.supported = singletonImpl.bindMultiSupportedFactoryProvider.get();
        }

        @Override
        public final void injectAllCommentsFragment(AllCommentsFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            fragment.supported = singletonImpl.bindMultiSupportedFactoryProvider.get();
        }

        @Override
        public final void injectPageInfoFragment(PageInfoFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            fragment.supported = singletonImpl.bindMultiSupportedFactoryProvider.get();
        }

        @Override
        public final void injectOrderDetailsFragment(OrderDetailsFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            fragment.appSetting = singletonImpl.bindAppSettingFactoryProvider.get();
        }

        @Override
        public final void injectMenuFragment(MenuFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
            fragment.appSetting = singletonImpl.bindAppSettingFactoryProvider.get();
        }

        @Override
        public final void injectBaseFragment(BaseFragment fragment) {
            fragment.languageWords = singletonImpl.bindLanguageWordsFactoryProvider.get();
        }

        /**
         * Fragments reuse the owning activity's config building, so they see the same 19 keys.
         * Each call still returns a new config object.
         */
        @Override
        public final FragmentViewModelFactories.ViewModelFactoryConfig getFragmentFactoryConfig() {
            return activityCImpl.getActivityFactoryConfig();
        }
    }

    public static final class ViewModelCImpl extends ViewComponentBase {
        /**
         * Ids run 0 to 18 in the same order as the puts in getFactoryMap. The field is the only
         * link between a class-name key and its switch case.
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

        public SwitchingProvider sendAsGiftViewModelProvider = new SwitchingProvider<>(14);
        public SwitchingProvider settingsViewModelProvider = new SwitchingProvider<>(15);
        public SwitchingProvider selreZoViewModelProvider = new SwitchingProvider<>(16);
        public SwitchingProvider splashViewModelProvider = new SwitchingProvider<>(17);
        public SwitchingProvider uploadImageViewModelProvider = new SwitchingProvider<>(18);

        /**
         * Both arguments are ignored. The view models built here take only a new ErrorMapper, so
         * this component keeps no reference to the rest of the graph.
         */
        public ViewModelCImpl(
                ActivityRetainedImpl appImpl,
                SingletonImpl singletonImpl) {
        }

        /**
         * Maps each view-model class name to its provider. The keys are fully qualified names and
         * must be the same names listed in ActivityCImpl.getActivityFactoryConfig. A name listed
         * there but missing here has no provider to build it. An empty builder yields
         * Collections.emptyMap(); otherwise the map is read-only, so callers cannot add entries.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final Map<String, Provider<ViewModel>> getFactoryMap() {
            // The first argument, 19, equals the number of put calls below; keep it in step when a
            // view model is added or removed.
            MapBuilder builder = new MapBuilder(19, 7);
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
            return ((Map) builder.contents).isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap((Map) builder.contents);
        }


        public static final class SwitchingProvider<T> implements Provider<T> {
            public final int id;

            public SwitchingProvider(int id) {
                this.id = id;
            }

            /**
             * These providers are not wrapped the way the SingletonImpl ones are, so every get()
             * returns a new view model holding its own new ErrorMapper. Id n must match the field
             * that passes it above. For example, 11 builds ProductDetailsViewModel for
             * productDetailsViewModelProvider. An id outside 0 to 18 throws AssertionError.
             */
            @SuppressWarnings("unchecked")
            @Override
            public final T get() {
                switch (id) {
                    case 0:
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
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Mind the field names: singletonCImpl holds the ActivityRetainedImpl and
     * activityRetainedCImpl holds the SingletonImpl, matching the constructor's argument order.
     * The constructor leaves lifecycle null.
     */
    public static final class ViewModelLifecycleImpl implements ViewModelLifecycle {
        public final ActivityRetainedImpl singletonCImpl;
        public final SingletonImpl activityRetainedCImpl;

        public l0_2 lifecycle;

        public ViewModelLifecycleImpl(
                ActivityRetainedImpl singletonCImpl,
                SingletonImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * Keeps only the root component; newActivityCBuilder returns this type.
     */
    public static final class ServiceBuilderImpl implements ServiceBuilder {
        public final ActivityRetainedImpl appImpl;

        public ServiceBuilderImpl(ActivityRetainedImpl appImpl) {
            this.appImpl = appImpl;
        }

    }
}
