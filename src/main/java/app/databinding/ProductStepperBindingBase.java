package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mhatat.app.R;
import databinding.ViewGiftInformationBinding;
import databinding.ViewReceiverInformationBinding;

/** Binding of layout fragment_send_as_gift: its views and variables; ProductStepperBinding binds them. */
public abstract class ProductStepperBindingBase extends ViewDataBinding {
    public final ElmerioIcons stepperIcon;
    public final ElmerioButtonView submitButtonTag;
    public final ViewGiftInformationBinding giftInformation;
    public final ViewReceiverInformationBinding receiverInformation;
    public final ShapeableImageView ivProduct;
    public final MotionLayout stepperLayout;
    public final MotionLayout stepperMotionLayout;
    public final ElmerioTextView tvPreviousPrice;
    public final ElmerioTextView tvProductName;
    public final ElmerioTextView tvProductPrice;
    public final ElmerioTextView extraText;
    public LanguageWords languageWords;
    public SendAsGiftViewModel viewModel;

    protected ProductStepperBindingBase(DataBindingComponent bindingComponent, View root, ElmerioIcons stepperIcon, ElmerioButtonView submitButtonTag, ViewGiftInformationBinding giftInformation, ViewReceiverInformationBinding receiverInformation, ShapeableImageView ivProduct, MotionLayout stepperLayout, MotionLayout stepperMotionLayout, ElmerioTextView tvPreviousPrice, ElmerioTextView tvProductName, ElmerioTextView tvProductPrice, ElmerioTextView extraText) {
        super(bindingComponent, root, 3);
        this.stepperIcon = stepperIcon;
        this.submitButtonTag = submitButtonTag;
        this.giftInformation = giftInformation;
        this.receiverInformation = receiverInformation;
        this.ivProduct = ivProduct;
        this.stepperLayout = stepperLayout;
        this.stepperMotionLayout = stepperMotionLayout;
        this.tvPreviousPrice = tvPreviousPrice;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.extraText = extraText;
    }

    public abstract void setWords(LanguageWords languageWords);

    public abstract void setViewModel(SendAsGiftViewModel viewModel);

    public static ProductStepperBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductStepperBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_send_as_gift, parent, attachToParent);
    }

    public static ProductStepperBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
