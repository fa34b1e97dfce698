/*
 * Keeps a RadioOptionGroupView's selected OptionValue in step with its checked radio button. The
 * checked id is matched against the option's value ids. On a match, the group's placeholderValue
 * is unselected and the new value selected. The group's onItemClick callback is then given both
 * values, and placeholderValue is replaced by the new value.
 */
package app.options;

import utils.AppUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.functions.Function2;

import com.elmerio.model.components.ProductOption;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioOptionGroupView owner;
    public final ProductOption option;

    public RadioCheckListener(RadioOptionGroupView radioOptionGroupView, ProductOption productOption) {
        this.owner = radioOptionGroupView;
        this.option = productOption;
    }

    @Override 
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        RadioOptionGroupView me = this.owner;
        ProductOption it = this.option;
        AppUtils.checkParameterNotNull(me, "this$0");
        AppUtils.checkParameterNotNull(it, "$item");
        // The button is found within the owner view, not within the RadioGroup argument.
        RadioButton radioButton = (RadioButton) me.findViewById(i);
        if (radioButton != null) {
            radioButton.setChecked(true);
        }
        ProductOption.OptionValue _colorToCheck = (ProductOption.OptionValue) null;
        List<ProductOption.OptionValue> values = it.getValues();
        if (values != null) {
            Iterator it2 = values.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                ProductOption.OptionValue it3 = (ProductOption.OptionValue) next;
                Long id = it3.getId();
                // Int-to-long widening lets a checked id of 12 match a value id of 12L; null ids
                // are skipped, and the first match ends the search.
                if (id != null && ((long) i) == id.longValue()) {
                    _colorToCheck = it3;
                    break;
                }
            }
        }
        // With no match, or no values list, nothing changes and onItemClick is not called.
        if (_colorToCheck != null) {
            me.placeholderValue.setSelected(false);
            _colorToCheck.setSelected(true);
            // onItemClick receives the previous selection as its second argument because
            // placeholderValue is reassigned only afterwards.
            Function2 function2 = me.onItemClick;
            if (function2 != null) {
                function2.invoke(_colorToCheck, me.placeholderValue);
            }
            me.placeholderValue = _colorToCheck;
        }
    }
}
