/*
 * Handles two click actions on a cart row, and the constructor that builds the listener picks
 * which one. The product-first constructor opens the note bottom sheet, filled from the product.
 * The view-first constructor raises the quantity shown in the row by one, stores it on the product
 * and reports the change through the row's update callback. Both paths replace null product fields
 * with defaults and pass options normalized by the row view.
 */
package app.cart.cell;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.b2_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elmerio.controller.fragments.main.cart.WriteNoteBottomSheetFragment;
import com.elmerio.model.CartModel;
import com.elmerio.model.SelectedOption;
import com.elmerio.model.components.ProductOption;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.functions.Function3;

import utils.AppUtils;

public final class CartNoteClickListener implements View.OnClickListener {
        /**
         * Selects the branch in onClick. It is fixed at 0 or 1 by the constructor used, so
         * argument order decides the action.
         */
        public final int type;
        public final CartModel.CartProduct cartProduct;
        public final CartItemView cartItemView;

        /**
         * Product-first argument order builds the note-sheet listener.
         */
        public CartNoteClickListener(CartModel.CartProduct cartProduct, CartItemView cartItemView) {
            this.type = 0;
            this.cartProduct = cartProduct;
            this.cartItemView = cartItemView;
        }

        /**
         * View-first argument order builds the increment listener, which the default branch
         * handles.
         */
        public CartNoteClickListener(CartItemView cartItemView, CartModel.CartProduct cartProduct) {
            this.type = 1;
            this.cartItemView = cartItemView;
            this.cartProduct = cartProduct;
        }

        @Override
        public final void onClick(View view) {
            switch (type) {
                case 0: {
                    String str;
                    int i;
                    CartModel.CartProduct product = this.cartProduct;
                    CartItemView cartItemView = this.cartItemView;
                    Number number = product.getId();
                    // Without an id the click does nothing, because the sheet is keyed by the item
                    // id.
                    if (number != null) {
                        long itemId = number.longValue();
                        WriteNoteBottomSheetFragment noteFragment = new WriteNoteBottomSheetFragment();
                        noteFragment.itemId = itemId;
                        Integer num = product.getQuantity();
                        // A missing quantity is passed to the sheet's position field as 1.
                        if (num == null) {
                            i = 1;
                        } else {
                            i = num.intValue();
                        }
                        noteFragment.position = i;
                        String str2 = product.getNotes();
                        if (str2 == null) {
                            str = "";
                        } else {
                            str = str2;
                        }
                        noteFragment.note = str;
                        // Null selections and null options become empty lists before the product's
                        // copySelectedOption and the row's normalizeSelectedOptions run.
                        ArrayList<SelectedOption> selectedOptions = product.getSelectedOptions();
                        if (selectedOptions == null) {
                            selectedOptions = new ArrayList<>();
                        }
                        ArrayList<SelectedOption> copySelectedOption$app_automation_appRelease = product.copySelectedOption(selectedOptions);
                        ArrayList<ProductOption> options = product.getOptions();
                        if (options == null) {
                            options = new ArrayList<>();
                        }
                        noteFragment.selectedOptions = cartItemView.normalizeSelectedOptions(copySelectedOption$app_automation_appRelease, options);
                        // Saving the note reports through the same row callback that the quantity
                        // buttons use.
                        noteFragment.onNoteSaved = cartItemView.onUpdateItem;
                        Context context = cartItemView.getContext();
                        // The row's context must be a Hilt fragment context wrapper for this cast
                        // to succeed.
                        Activity uiIContext = b2_2.T((ViewComponentManager.FragmentContextWrapper) context);
                        FragmentActivity hostActivity = (FragmentActivity) (uiIContext == null ? null : uiIContext);
                        // The sheet is shown, under the tag ProductOption, only when a
                        // FragmentActivity host with a fragment manager is found.
                        if (hostActivity != null) {
                            FragmentManager childFragmentManager = hostActivity.getSupportFragmentManager();
                            if (childFragmentManager != null) {
                                noteFragment.show(childFragmentManager, "ProductOption");
                            }
                        }
                    }
                    return;
                }
                default: {
                    CartItemView cartItemView = this.cartItemView;
                    CartModel.CartProduct product = this.cartProduct;
                    // The current quantity is parsed from the row's text, so that text must hold
                    // an integer such as "3".
                    int currentQuantity = Integer.parseInt(cartItemView.binding.quantityLayout.tvQuantity.getText().toString());
                    Integer maxItemsPerUser = product.getMaxItemsPerUser();
                    // The limit is maxItemsPerUser, or 99 when it is unset. With a limit of 5, a
                    // shown 5 gets the toast and stops, while a shown 4 becomes 5.
                    if (currentQuantity >= (maxItemsPerUser != null ? maxItemsPerUser.intValue() : 99)) {
                        Integer maxItems = product.getMaxItemsPerUser();
                        // A limit of 0 skips the toast and lets the increment through, so 0
                        // behaves as no limit.
                        if (maxItems == null || maxItems.intValue() != 0) {
                            Context context = cartItemView.getContext();
                            // The toast text is looked up by the key you_cant_increase_quantity in
                            // the row's language strings map.
                            AppUtils.showToast(context,
                                    (String) ((HashMap) cartItemView.getLanguageWords().getMobileApp().getStrings())
                                    .get("you_cant_increase_quantity"), 2);
                            return;
                        }
                    }
                    TextView textView = cartItemView.binding.quantityLayout.tvQuantity;
                    // The text is raised first and then parsed back into the product, so the view
                    // and the model hold the same quantity.
                    textView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) + 1));
                    product.setQuantity(Integer.parseInt(cartItemView.binding.quantityLayout.tvQuantity.getText().toString()));
                    kotlin.jvm.functions.Function4 onUpdateItem = cartItemView.onUpdateItem;
                    // With no update callback, the change stays in the view and the product only.
                    if (onUpdateItem != null) {
                        Long id = product.getId();
                        // The id must be present here; a null id throws NullPointerException
                        // before the callback runs.
                        Objects.requireNonNull(id);
                        String notes = product.getNotes();
                        if (notes == null) {
                            notes = "";
                        }
                        Integer quantity = product.getQuantity();
                        int intValue = 1;
                        if (quantity != null) {
                            intValue = quantity.intValue();
                        }
                        ArrayList<SelectedOption> selectedOptions = product.getSelectedOptions();
                        if (selectedOptions == null) {
                            selectedOptions = new ArrayList<>();
                        }
                        ArrayList<SelectedOption> copySelectedOption$app_automation_appRelease = product.copySelectedOption(selectedOptions);
                        ArrayList<ProductOption> options = product.getOptions();
                        if (options == null) {
                            options = new ArrayList<>();
                        }
                        // The callback gets the id, the notes (empty if null), the quantity (1 if
                        // null) and the normalized options.
                        onUpdateItem.invoke(id, notes, Integer.valueOf(intValue), cartItemView.normalizeSelectedOptions(copySelectedOption$app_automation_appRelease, options));
                    }
                    return;
                }
            }
        }
    }
