/*
 * Serves two separate LiveData streams for MainActivity in one class, chosen by branch. Branch 0
 * hands search autocomplete results to the search bar and changes the search view's loader and QR
 * button for statuses 2 and 3. Every other branch handles a categories response. On success it
 * moves "offers" to the front, saves the list under "categories_api", builds the navigation
 * drawer, and gives the bar the list along with a home title. On status ordinal 1 it reads the
 * saved categories back from default shared preferences and acts on the bar only when nothing
 * could be read.
 */
package app.main.ui;

import utils.AppUtils;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.compose.ui.platform.b2_2;
import androidx.lifecycle.Observer;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.StoreCategory;
import com.elmerio.model.appArchitecture.TabBar;
import com.elmerio.model.appArchitecture.enums.ScreenType;
import com.elmerio.model.singleton.AppSettingsHolder;
import com.elmerio.view.assBar.NewAssBar;
import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;

import app.network3.Resource;
import app.storage.PrefsStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityObserver implements Observer {
    /**
     * 0 selects the search path. Every other value selects the categories path.
     */
    public final int branch;
    public final MainActivity activity;

    @Override
    public final void onChanged(Object o) {
        // Both stay null unless a Home tab is found, and that null later triggers the fallback
        // title.
        TabBar.Tab tab = null;
        Object homeTab = null;

        switch (this.branch) {
            case 0:
                MainActivity activity = this.activity;
                Resource response = (Resource) o;
                AppUtils.checkParameterNotNull(activity, "this$0");

                // Only ordinals 0, 2 and 3 have an effect. Any other ordinal returns without
                // changes.
                switch (response.status.ordinal()) {
                    case 0:
                        NewAssBar searchBar = activity.getBinding().assBar;
                        Object data = response.data;
                        // Null response data is passed to the bar as null items.
                        ResponseListModel items = (ResponseListModel) (data != null ? data : null);
                        searchBar.setItemsAutoComplete$app_automation_appRelease(items);
                        return;

                    case 2:
                        SearchBarView searchView = activity.getBinding().assBar.getSearchBar$app_automation_appRelease().binding.searchBarView;
                        b2_2.D0(searchView.getProgressBar());
                        // Ordinal 2 shows the loader and hides the QR icon; ordinal 3 below is the
                        // exact mirror, so keep the two cases in step.
                        b2_2.w0(searchView.getLoaderContainer(), false);
                        b2_2.w0(searchView.getBtnQrCode(), true);
                        return;

                    case 3:
                        searchView = activity.getBinding().assBar.getSearchBar$app_automation_appRelease().binding.searchBarView;
                        b2_2.w0(searchView.getLoaderContainer(), true);
                        // Unlike ordinal 2, this case also clears the progress bar's image.
                        searchView.getProgressBar().setImageDrawable(null);
                        b2_2.w0(searchView.getBtnQrCode(), false);
                        return;
                }
                return;

            default:
                activity = this.activity;
                response = (Resource) o;
                AppUtils.checkParameterNotNull(activity, "$this_fetchCategories");
                // Adding 1 shifts the numbering, so status 1 means ordinal 0 and status 2 means
                // ordinal 1.
                int status = response.status.ordinal() + 1;

                if (status == 1) {
                    Object data = response.data;
                    ResponseListModel model = (ResponseListModel) (data == null ? null : data);

                    ArrayList categories;
                    // A missing model or data becomes an empty list, so the drawer and bar always
                    // get a list, never null.
                    ArrayList list = model != null && (categories = model.getData()) != null
                            ? categories
                            : new ArrayList();

                    // Move the offers category to the front of the list
                    for (Object categoryObj : list) {
                        StoreCategory category = (StoreCategory) categoryObj;
                        if (AppUtils.areEqual(category.getId(), "offers")) {
                            list.remove(category);
                            list.add(0, category);
                            break;
                        }
                    }

                    // The list is saved under "categories_api", the same key the status-2 branch
                    // reads back.
                    new PrefsStore().saveList(activity, list, "categories_api");
                    activity.setupNavigationDrawer(list);

                    Iterable tabs = activity.getLanguageWords().getMobileApp().getTabs();
                    // The tabs are fetched a second time only to test them for null or empty
                    // before choosing the fallback.
                    Collection tabsList = activity.getLanguageWords().getMobileApp().getTabs();

                    // Fall back to the tab bar of the app settings when the app defines no tabs
                    if (tabsList == null || tabsList.isEmpty()) {
                        TabBar tabBar = AppSettingsHolder.Companion.getSingletonAppData().getTabBar();
                        tabs = tabBar != null
                                ? tabBar.getTabs()
                                : null;
                    }

                    if (tabs != null) {
                        for (Object tabObj : tabs) {
                            TabBar.Tab tabItem = (TabBar.Tab) tabObj;
                            if (tabItem.getType() == ScreenType.Home) {
                                homeTab = tabObj;
                                break;
                            }
                        }
                        // If no tab has type Home, homeTab stays null and so does tab.
                        tab = (TabBar.Tab) homeTab;
                        homeTab = tab;
                    }

                    NewAssBar categoriesBar = activity.getBinding().assBar;
                    String text;
                    // The title comes from the Home tab's text when it has one. Otherwise it is
                    // the "home" entry of the common titles, which is null if that key is absent.
                    if (homeTab == null || (text = tab.getText()) == null) {
                        text = (String) ((HashMap) activity.getLanguageWords().getCommon().getTitles())
                                .get("home");
                    }

                    categoriesBar.setCategories$app_automation_appRelease(list, text);
                } else if (status == 2) {
                    Object companion = PrefsStore.companion;
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                    AppUtils.checkNotNullWithMessage(preferences, "getDefaultSharedPreferences(context)");

                    Gson gson = new Gson();
                    // TextUtils.split returns an empty array for an empty string, so with nothing
                    // stored under the key the loop below adds no categories.
                    String[] tokens = TextUtils.split(
                            preferences.getString("categories_api", ""),
                            "\u201a\u2017\u201a"
                    );
                    ArrayList tokenList = new ArrayList(Arrays.asList(tokens));
                    ArrayList resultList = new ArrayList();

                    for (Object tokenObj : tokenList) {
                        String jsonString = (String) tokenObj;
                        // Each token is parsed on its own with Gson into one StoreCategory.
                        StoreCategory category = gson.fromJson(jsonString, StoreCategory.class);
                        resultList.add(category);
                    }

                    // An empty result is the only case in which this branch touches the categories
                    // bar.
                    if (resultList.isEmpty()) {
                        NewAssBar categoriesBar = activity.getBinding().assBar;
                        AppUtils.checkNotNullWithMessage(categoriesBar, "binding.assBar");
                        b2_2.w0(categoriesBar, true);
                    }
                }
                return;
        }
    }

    public MainActivityObserver(MainActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }
}
