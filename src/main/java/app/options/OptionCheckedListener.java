/*
 * Reacts to a radio selection inside a SelectOptionBottomSheetFragment and keeps the fragment's
 * selected OptionValue in step with it. The checked button's view id is matched against the ids of
 * the fragment option's values. On a match, the previous value in oldItem is unselected and the
 * new one selected. The fragment's onOptionSelected callback is then given both values, and
 * oldItem is replaced.
 */
package app.options;

import utils.AppUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.functions.Function2;

import com.elmerio.controller.fragments.sub.productDetails.productOptions.SelectOptionBottomSheetFragment;
import com.elmerio.model.components.ProductOption;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OptionCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioGroup group;
    public final SelectOptionBottomSheetFragment fragment;

    public OptionCheckedListener(RadioGroup radioGroup, SelectOptionBottomSheetFragment selectOptionBottomSheetFragment) {
        this.group = radioGroup;
        this.fragment = selectOptionBottomSheetFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        RadioGroup it = this.group;
        SelectOptionBottomSheetFragment it2 = this.fragment;
        int i2 = SelectOptionBottomSheetFragment.DEFAULT_INT;
        AppUtils.checkParameterNotNull(it, "$this_apply");
        AppUtils.checkParameterNotNull(it2, "this$0");
        // The button is looked up in the stored group, not in the group passed in, and is checked
        // explicitly.
        RadioButton radioButton = (RadioButton) it.findViewById(i);
        if (radioButton != null) {
            radioButton.setChecked(true);
        }
        ProductOption.OptionValue _colorToCheck = (ProductOption.OptionValue) null;
        List<ProductOption.OptionValue> values = it2.getOption().getValues();
        if (values != null) {
            Iterator it3 = values.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                Object next = it3.next();
                ProductOption.OptionValue it4 = (ProductOption.OptionValue) next;
                Long id = it4.getId();
                // Matching relies on radio button view ids equalling option value ids: a checked
                // id of 7 widens to 7L and matches a value whose id is 7L. Values with null ids
                // never match, and the first match wins.
                if (id != null && ((long) i) == id.longValue()) {
                    _colorToCheck = it4;
                    break;
                }
            }
        }
        // If no value matches, or the option has no values list, the selection state and the
        // callback are left untouched.
        if (_colorToCheck != null) {
            it2.oldItem.setSelected(false);
            _colorToCheck.setSelected(true);
            // The callback runs before oldItem is reassigned, so its second argument is still the
            // previous selection.
            Function2 function2 = it2.onOptionSelected;
            if (function2 != null) {
                function2.invoke(_colorToCheck, it2.oldItem);
            }
            it2.oldItem = _colorToCheck;
        }
    }
}
