/*
 * Opens a SelectOptionBottomSheetFragment for a product option when the title view is clicked, in
 * one of two modes chosen by type. Type 0 treats container as a ProductOptionRadioView and sets up
 * a sheet flagged as non-radio, whose toggles go to a MultiSelectHandler. Any other type treats
 * container as a RadioOptionGroupView and sets up a radio sheet, whose selection goes to an
 * OptionChangeHandler. That radio sheet is also given the group's current placeholderValue. In
 * both modes the option travels to the sheet as a Gson JSON string in its arguments, and the sheet
 * is shown on the supportFragmentManager of the activity reached from the title view's context.
 */
package app.options;

import utils.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.b2_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import com.elmerio.controller.fragments.sub.productDetails.productOptions.SelectOptionBottomSheetFragment;
import com.elmerio.model.components.ProductOption;
import com.elmerio.widgets.ElmerioTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * 0 selects the non-radio sheet; any other value selects the radio sheet, and container must
     * be the view type that mode casts it to.
     */
    public final int type;
    public final ElmerioTextView titleView;
    public final LinearLayout container;
    public final ProductOption option;

    public OptionClickListener(ElmerioTextView elmerioTextView, LinearLayout linearLayout, ProductOption productOption, int i) {
        this.type = i;
        this.titleView = elmerioTextView;
        this.container = linearLayout;
        this.option = productOption;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                View view2 = this.titleView;
                ProductOptionRadioView me = (ProductOptionRadioView) this.container;
                ProductOption it = this.option;
                AppUtils.checkParameterNotNull(view2, "$this_apply");
                AppUtils.checkParameterNotNull(me, "this$0");
                AppUtils.checkParameterNotNull(it, "$item");
                SelectOptionBottomSheetFragment selectOptionBottomSheetFragment = new SelectOptionBottomSheetFragment();
                // The toggle handler lives on this sheet instance only; the Bundle carries just
                // the radio flag and the option JSON.
                selectOptionBottomSheetFragment.onOptionToggled = new MultiSelectHandler(me);
                Bundle bundle = new Bundle();
                bundle.putBoolean("arg_is_radio_type", false);
                // The whole ProductOption, including its values, becomes one JSON string under
                // arg_list_of_options, so the sheet receives it as text rather than as this
                // object.
                bundle.putString("arg_list_of_options", new Gson().toJson(it));
                selectOptionBottomSheetFragment.setArguments(bundle);
                Context context = view2.getContext();
                AppUtils.checkNotNullWithMessage(context, "context");
                // The title view's context is cast to ViewComponentManager.FragmentContextWrapper,
                // so a view holding any other kind of context throws ClassCastException here.
                Activity unwrapActivity = b2_2.T((ViewComponentManager.FragmentContextWrapper) context);
                FragmentActivity hostActivity = (FragmentActivity) unwrapActivity;
                // If no FragmentActivity is obtained, or it has no fragment manager, the sheet is
                // built but never shown.
                if (hostActivity != null) {
                    FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        selectOptionBottomSheetFragment.show(supportFragmentManager, "SelectOptionBottomSheetFragment");
                        return;
                    }
                    return;
                }
                return;
            default:
                View view3 = this.titleView;
                RadioOptionGroupView me2 = (RadioOptionGroupView) this.container;
                ProductOption it2 = this.option;
                int i = RadioOptionGroupView.initialFlag;
                AppUtils.checkParameterNotNull(view3, "$this_apply");
                AppUtils.checkParameterNotNull(me2, "this$0");
                AppUtils.checkParameterNotNull(it2, "$item");
                SelectOptionBottomSheetFragment selectOptionBottomSheetFragment2 = new SelectOptionBottomSheetFragment();
                // The change handler is built with the group, the option and the very sheet it is
                // attached to.
                selectOptionBottomSheetFragment2.onOptionSelected = new OptionChangeHandler(me2, it2, selectOptionBottomSheetFragment2);
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("arg_is_radio_type", true);
                bundle2.putString("arg_list_of_options", new Gson().toJson(it2));
                // The group's current placeholderValue is sent as JSON under arg_old_item, so the
                // sheet is given the value the group currently holds.
                bundle2.putString("arg_old_item", new Gson().toJson(me2.placeholderValue));
                selectOptionBottomSheetFragment2.setArguments(bundle2);
                Context context2 = view3.getContext();
                AppUtils.checkNotNullWithMessage(context2, "context");
                Activity unwrapActivity2 = b2_2.T((ViewComponentManager.FragmentContextWrapper) context2);
                FragmentActivity hostActivity2 = (FragmentActivity) unwrapActivity2;
                // As in the other mode, a missing activity or fragment manager ends the click
                // silently.
                if (hostActivity2 != null) {
                    FragmentManager supportFragmentManager2 = hostActivity2.getSupportFragmentManager();
                    if (supportFragmentManager2 != null) {
                        selectOptionBottomSheetFragment2.show(supportFragmentManager2, "SelectOptionBottomSheetFragment");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
