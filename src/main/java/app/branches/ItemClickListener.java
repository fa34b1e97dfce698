/*
 * Handles row clicks for two RecyclerView adapters. For kind 0 it moves the selection in
 * BranchListWithFooterAdapter: it clears the flag on the branch whose id matches selectedBranchId,
 * marks the clicked branch, stores its id, reports it to onDetailsClick and redraws the list. Any
 * other kind treats the owner as an OrderDetailsAdapter and passes the clicked item's product to
 * its item-click callback. Adapter and position are fixed when the listener is built, so each row
 * needs its own instance.
 */
package app.branches;

import utils.AppUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.components.Product;


import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import adapters.OrderDetailsAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter owner;
    /**
     * Must still be a valid index into the adapter's list when the click arrives, otherwise get
     * throws IndexOutOfBoundsException.
     */
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, int clickedPosition, int listenerKind) {
        this.kind = listenerKind;
        this.owner = adapter;
        this.position = clickedPosition;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which adapter this listener belongs to
        switch (this.kind) {
            case 0: {
                BranchListWithFooterAdapter branchListWithFooterAdapter = (BranchListWithFooterAdapter) this.owner;
                int clickedPosition = this.position;
                Object obj;
                AppUtils.checkParameterNotNull(branchListWithFooterAdapter, "this$0");
                // find the currently selected branch and deselect it
                Iterator<BranchRestaurant> it = branchListWithFooterAdapter.branches.iterator();
                // Stops at the first id match; if the loop runs out, as with an empty list, obj is
                // left null.
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (AppUtils.areEqual(((BranchRestaurant) obj).getId(), branchListWithFooterAdapter.selectedBranchId)) {
                        break;
                    }
                }
                BranchRestaurant branchRestaurant = (BranchRestaurant) obj;
                // Null means no branch matched the stored id, so only the clicked branch changes.
                if (branchRestaurant != null) {
                    branchRestaurant.setSelected(false);
                }
                // If the clicked branch was the selected one, it was just cleared above and is set
                // again here, so it ends selected.
                branchListWithFooterAdapter.branches.get(clickedPosition).setSelected(true);
                // Storing the new id lets the next click's search find and clear this branch.
                branchListWithFooterAdapter.selectedBranchId = branchListWithFooterAdapter.branches.get(clickedPosition).getId();
                // The callback is optional; without it the selection still moves and the list
                // still redraws.
                Function1 function1 = branchListWithFooterAdapter.onDetailsClick;
                if (function1 != null) {
                    Object branchRestaurant2 = branchListWithFooterAdapter.branches.get(clickedPosition);
                    AppUtils.checkNotNullWithMessage(branchRestaurant2, "items[position]");
                    function1.invoke(branchRestaurant2);
                }
                // A full refresh, since both the old and the new row change; the new selection is
                // already stored, so the rebind shows it.
                branchListWithFooterAdapter.notifyDataSetChanged();
                AppUtils.checkNotNullWithMessage(view, "it");
                // A zero delay still defers this until after the click handler returns, so the row
                // is marked selected once the list has been redrawn.
                view.postDelayed(() -> view.setSelected(true), 0L);
                return;
            }
            // Any kind other than 0 reaches this branch, so the owner must then be an
            // OrderDetailsAdapter or the cast fails.
            default: {
                OrderDetailsAdapter productItemsAdapter = (OrderDetailsAdapter) this.owner;
                int clickedPosition = this.position;
                AppUtils.checkParameterNotNull(productItemsAdapter, "this$0");
                Product product = productItemsAdapter.items.get(clickedPosition).getProduct();
                // Items without a product are ignored and no callback fires.
                if (product != null) {
                    // The callback is optional; when it is unset the click does nothing.
                    Function1 function1 = productItemsAdapter.getOnItemClick();
                    if (function1 != null) {
                        function1.invoke(product);
                    }
                }
                return;
            }
        }
    }
}
