/*
 * Another kind-dispatched holder of two objects, first and second, serving several callback
 * interfaces: a guarded critical section that loads stored events, a value supplier routed by
 * kind, a task completion hook that reports an intent as handled, and bottom navigation
 * reselection. Only a reads kind; the other methods always cast first and second to fixed types. A
 * caller must therefore build each instance with the pair that the method it will be used for
 * expects.
 */
package app.ui.handlers;

import android.content.Intent;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.analytic.automatic.annotation.ViewState;
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.SmartlookSensitivity;

import messaging.ServiceIntentHandler;

import org.json.JSONObject;

import runtime.EventContext;
import scheduling.EventUploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class MultiListener
implements NavigationView.OnNavigationItemSelectedListener,
SynchronizationGuard.CriticalSection,
OnCompleteListener,
BottomNavigationView.OnNavigationItemReselectedListener,
lf_2.b_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader)this.first;
        EventContext eventContext = (EventContext)this.second;
        return uploader.store.loadEvents(eventContext);
    }

    @Override
    public final String a() {
        // Kind 4 has no body and falls to the sensitivity call after the switch; every kind other
        // than 4 and 5 takes the default and needs a string plus a JSON object.
        switch (this.kind) {
            default: {
                return SmartlookBase.u((String)this.first, (JSONObject)this.second);
            }
            case 5: {
                return SmartlookBase.R((String)this.first, (ViewState)this.second);
            }
            case 4: 
        }
        return SmartlookBase.b((SmartlookSensitivity)this.first, (Class[])this.second);
    }

    public MultiListener(Object object, Object object2, int kind) {
        this.kind = kind;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void onComplete(Task task) {
        ServiceIntentHandler handler = (ServiceIntentHandler)this.first;
        Intent intent = (Intent)this.second;
        int mode = ServiceIntentHandler.DEFAULT_MODE;
        handler.onIntentHandled(intent);
    }

    /**
     * Kind 3 (MainActivity's bottom bar): first is the item id to host tag map, second the fragment
     * manager. A tap on the shown tab pops its graph back to the start destination.
     */
    @Override
    public final void onNavigationItemReselected(MenuItem item) {
        SparseArray graphIdToTagMap = (SparseArray) this.first;
        FragmentManager fragmentManager = (FragmentManager) this.second;
        String selectedTag = (String) graphIdToTagMap.get(item.getItemId());
        // If the item id has no tag, or no fragment carries that tag, the null result fails with a
        // NullPointerException on the next line.
        NavHostFragment selectedFragment = (NavHostFragment) fragmentManager.findFragmentByTag(selectedTag);
        NavController navController = selectedFragment.getNavController();
        // Passing false keeps the start destination itself on the stack and removes only what lies
        // above it.
        navController.popBackStack(navController.getGraph().getStartDestination(), false);
    }

    /** No screen selects navigation view items through this class. */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Returning false tells the navigation view not to show the item as selected.
        return false;
    }
}
