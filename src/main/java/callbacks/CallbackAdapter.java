/*
 * One adapter class serves many unrelated callbacks: each instance keeps a target object and an
 * int flag, and each callback method casts the target to the type it expects before acting on it.
 * An instance therefore works only when it is registered for a callback whose expected target type
 * matches the object it was built with; otherwise the cast fails with ClassCastException. The flag
 * selects the branch in execute, onRefresh and a(), while the remaining callbacks ignore it. Both
 * fields are final, so an instance never changes after construction.
 */
package callbacks;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.location.Location;

import androidx.lifecycle.LifecycleOwner;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.PreferenceManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.bases.BaseActivity;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.activities.MapActivity;
import com.elmerio.controller.activities.search.SearchActivity;
import com.elmerio.controller.activities.search.SearchViewModel;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.main.settings.SettingsFragment;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel;
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantFragment;
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel;
import com.elmerio.controller.fragments.sub.rating.RatingFragment;
import com.elmerio.controller.fragments.sub.rating.RatingViewModel;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.model.MapLocation;
import com.elmerio.model.components.Pagination;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductDetails;
import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.Smartlook;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.RecordingMask;
import com.smartlook.sdk.smartlook.integration.model.Integration;

import app.databinding.CartBindingBase;
import databinding.FragmentRatingDetailsBinding;
import databinding.ActivitySearchBinding;

import e8.l_2;
import e8.n_2;

import f8.q_2;

import app.menu3.ProductDetailsShowCoroutineKt;

import app.callbacks2.CallbackDispatcher;

import app.repo.requests.ProductRequest;

import app.about2.RateUsView;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CallbackAdapter implements
        SwipeRefreshLayout.OnRefreshListener,
        com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection,
        q_2.a_2,
        OnSuccessListener,
        OnFailureListener,
        GoogleMap.OnCameraMoveListener,
        ActivityResultCallback,
        SimpleRatingBar.OnRatingBarChangeListener,
        lf_2.b_2 {

    // Selects which callback body runs where several interfaces share a method
    public final int flag;
    /**
     * The object every callback acts on; its runtime type decides which callback this instance may
     * serve.
     */
    public final Object target;

    /**
     * Neither argument is checked; a wrong target or flag only shows up as a cast failure or a
     * different branch when a callback fires.
     */
    public CallbackAdapter(Object target, int flag) {
        this.flag = flag;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        // A null location means no location was delivered, and the method then does nothing.
        MapActivity activity = (MapActivity) target;
        Location location = (Location) result;

        if (location != null) {
            MapLocation mapLocation = activity.getLocationDetails();
            // Saved location details win over the device location only when both latitude and
            // longitude are present; if either is null, the device fix is used instead, also at
            // zoom 14.
            LatLng latLng = (mapLocation != null && mapLocation.getLat() != null && mapLocation.getLng() != null)
                    ? new LatLng(mapLocation.getLat(), mapLocation.getLng()) : null;
            if (latLng != null) {
                GoogleMap googleMap = activity.googleMap;
                // With no map, the camera move is skipped, but the marker update below still runs.
                if (googleMap != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.0f));
                }
                activity.updateMarkerAtCamera();
            } else {
                activity.moveCamera(location.getLatitude(), location.getLongitude(), 14.0F);
                activity.updateMarkerAtCamera();
            }
        }
    }


    @Override
    public Object apply(Object target) {
        // The target must be a Map from id to Set; rows are merged into it, so entries already
        // present in the map are kept.
        Map spots = (Map) this.target;
        Cursor cursor = (Cursor) target;

        // Groups the rows by the id in the first column
        while (cursor.moveToNext()) {

            long imageId = cursor.getLong(0);
            Set bucket = (Set) spots.get(imageId);
            if (bucket == null) {
                // The long id is boxed to Long, so the map's keys are Long values.
                spots.put(imageId, (bucket = new HashSet()));
            }

            q_2.b_2 poly = new q_2.b_2(cursor.getString(1), cursor.getString(2));
            bucket.add(poly);
        }


        // All the output goes into the target map; the return value is always null.
        return null;
    }

    @Override
    public void onFailure(Exception e) {
        RateUsView rateUsView = (RateUsView) target;

        String errorMessage = e.getMessage();
        // An exception without a message produces no feedback at all.
        if (errorMessage != null) {
            Context context = rateUsView.getContext();
            cj.a0_2.E0(context, errorMessage, 2);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        MenuFragment menuFragment = (MenuFragment) this.target;

        ActivityResult activityResult = (ActivityResult) result;

        // Only a RESULT_OK whose intent carries a non-null "product" JSON extra that parses to a
        // Product goes on; every other case returns silently.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {

            Intent intent = activityResult.getData();
            if (intent != null) {

                String productJson = intent.getStringExtra("product");

                if (productJson != null) {

                    Product product = (Product) new Gson().fromJson(productJson, Product.class);

                    if (product != null) {
                        Context context = menuFragment.getContext();

                        if (context != null) {
                            Long id = product.getId();
                            // The cache key is the prefix followed by the numeric id, so id 42
                            // gives product_details_api42.
                            String key = "product_details_api" + id.longValue();

                            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                            // When no entry is stored under the key, the empty-string default is
                            // used.
                            String json = preferences.getString(key, "");

                            if (json == null) {
                                json = "";
                            }

                            StringReader stringReader = new StringReader(json);
                            JsonReader jsonReader = new JsonReader(stringReader);
                            // Lenient mode makes Gson accept relaxed JSON syntax in the stored
                            // text.
                            jsonReader.setLenient(true);

                            Gson gson = new Gson();
                            ProductDetails productDetails = (ProductDetails) gson.fromJson(jsonReader, ProductDetails.class);

                            if (productDetails == null) {
                                productDetails = null;
                            }
                            ProductDetails details = productDetails == null ? null : productDetails;
                            // Cached details are shown directly; otherwise they are requested
                            if (details == null) {
                                MenuViewModel viewModel = (MenuViewModel) menuFragment.getViewModel();

                                LifecycleOwner viewLifecycleOwner = menuFragment.getViewLifecycleOwner();

                                Long productId = product.getId();
                                // A null id is sent as 0.
                                long productIdValue = productId != null ? productId.longValue() : 0;
                                // The request's LiveData is observed with the fragment's view
                                // lifecycle owner, so the observer is removed once that view
                                // lifecycle is destroyed.
                                new ProductRequest().makeRequest(0,
                                        productIdValue,
                                        null,
                                        0,
                                        null,
                                        null,
                                        0,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        0L,
                                        0L).observe(viewLifecycleOwner, new CallbackDispatcher(viewModel, 10));
                            } else {
                                // The coroutine runs in the fragment's lifecycle scope and is
                                // cancelled when that lifecycle is destroyed.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(menuFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ProductDetailsShowCoroutineKt.ProductDetailsShowCoroutine(menuFragment, details, continuation));
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
        // fromUser is ignored, so changes made in code also update the text. A positive rating is
        // truncated before use, so 3.7 becomes 3; 0 clears the label.
        RatingDetailsFragment ratingDetailsFragment = (RatingDetailsFragment) this.target;
        ((FragmentRatingDetailsBinding) ratingDetailsFragment.getBinding()).storeSection.ratingExpression.setText(
                rating > 0.0F ? cj.a0_2.D0((int) rating, ratingDetailsFragment.getLanguageWords()) : "");
    }

    @Override
    public Object execute() {
        // Flags 1 and 3 return the target's value; flag 2 and every other flag, 0 included, return
        // null.
        switch (this.flag) {
            case 1: {
                return ((f8.d) target).u();
            }
            case 2: {
                ((l_2) target).i.b();
                break;
            }
            case 3: {
                return ((f8.c_2) target).e();
            }
            default:
                n_2 pagesFragment = (n_2) target;
                // Each TransportContext returned by F() on the target's b field is passed to c.a
                // with the argument 1.
                for (com.google.android.datatransport.runtime.TransportContext page : pagesFragment.b.F()) {
                    pagesFragment.c.a(page, 1);
                }
                break;
        }
        return null;
    }

    @Override
    public void onRefresh() {
        // Flags 0 to 6 each refresh a different screen; any other value falls to the default,
        // which only stops the spinner of a RatingDetailsFragment target.
        switch (this.flag) {
            case 0: {
                BaseActivity searchActivity = (SearchActivity) this.target;
                ((SearchViewModel) searchActivity.getViewModel()).pagination.setCurrentPage(1);
                ((SearchViewModel) searchActivity.getViewModel()).searchProducts(((ActivitySearchBinding) searchActivity.getBinding()).etSearch.getText().toString());
                break;
            }
            case 1: {
                CartFragment fragment = (CartFragment) this.target;
                fragment.loadCart(4, 0L, "", 1, new ArrayList<>(), "");
                ((CartBindingBase) fragment.getBinding()).swipeRefreshLayout.setRefreshing(false);
                break;
            }

            case 2: {
                SettingsFragment fragment = (SettingsFragment) this.target;
                fragment.loadSettings();
                break;
            }
            case 3: {
                ProductsRestaurantFragment fragment = (ProductsRestaurantFragment) this.target;
                // A new Pagination is passed on each refresh, so the earlier paging position is
                // not reused.
                ProductsRestaurantFragment.loadProducts(fragment, new Pagination());
                break;
            }
            case 4: {
                FavoritesListFragment fragment = (FavoritesListFragment) this.target;
                fragment.fetchFavorites(3, 0L);
                break;
            }
            case 5: {
                OrderDetailsFragment fragment = (OrderDetailsFragment) this.target;
                ((OrderDetailsViewModel) fragment.getViewModel()).fetchOrderDetails(fragment.getOrderId());
                break;
            }
            case 6: {
                RatingFragment fragment = (RatingFragment) this.target;
                RatingViewModel ratingViewModel = (RatingViewModel) fragment.getViewModel();
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                ratingViewModel.observeRatings(viewLifecycleOwner);
                break;
            }
            default: {
                // Any flag outside 0 to 6 ends up here, so the target must then be a
                // RatingDetailsFragment.
                NewBaseFragment fragment = (RatingDetailsFragment) this.target;
                ((FragmentRatingDetailsBinding) fragment.getBinding()).swipeRefresh.setRefreshing(false);
                break;
            }
        }
    }

    @Override
    public void onCameraMove() {
        // Runs on every camera move reported by the map, so updateMarker is called many times
        // during one gesture.
        AddNewAddressFragment addNewAddressFragment = (AddNewAddressFragment) this.target;
        addNewAddressFragment.updateMarker();
    }

    @Override
    public String a() {
        // Flags 12 and 13 expect an Integration and a String target; any other flag casts the
        // target to RecordingMask.
        switch (this.flag) {
            case 12: {
                return Smartlook.H0((Integration) target);
            }
            case 13: {
                return SmartlookBase.t((String) target);
            }
            default: {
                return SmartlookBase.A((RecordingMask) target);
            }
        }
    }
}
