/*
 * Handles two clicks on a cart row, chosen by constructor order. Type 0 opens the image upload
 * sheet, seeded with the product's first uploaded image and its id. Type 1 converts the product to
 * product details and passes them to the row's product click callback.
 */
package app.cart.cell;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.b2_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elmerio.controller.fragments.main.cart.UploadImagesBottomSheetFragment;
import com.elmerio.model.CartModel;
import com.elmerio.model.ImageModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CartRemoveClickListener implements View.OnClickListener {
        public final int type;
        public final CartModel.CartProduct cartProduct;
        public final CartItemView cartItemView;

        /**
         * Product-first order gives type 0, the upload sheet; view-first order gives type 1.
         */
        public CartRemoveClickListener(CartModel.CartProduct cartProduct, CartItemView cartItemView) {
            this.type = 0;
            this.cartProduct = cartProduct;
            this.cartItemView = cartItemView;
        }

        public CartRemoveClickListener(CartItemView cartItemView, CartModel.CartProduct cartProduct) {
            this.type = 1;
            this.cartItemView = cartItemView;
            this.cartProduct = cartProduct;
        }

        @Override
        public final void onClick(View view) {
            switch (type) {
                case 0: {
                    CartModel.CartProduct product = this.cartProduct;
                    CartItemView cartItemView = this.cartItemView;
                    UploadImagesBottomSheetFragment uploadImagesFragment = new UploadImagesBottomSheetFragment();
                    ArrayList<ImageModel> arrayList = product.getUploadedFiles();
                    if (arrayList != null) {
                        // Only the first uploaded file goes into the sheet. getOrNull yields null
                        // for an empty list, which leaves the sheet's images empty.
                        ImageModel imageModel = (ImageModel) CollectionsKt.getOrNull(arrayList, 0);
                        if (imageModel != null) {
                            uploadImagesFragment.images.add(imageModel);
                        }
                    }
                    Long l = product.getId();
                    // A missing id becomes 0 instead of stopping the sheet from opening.
                    uploadImagesFragment.itemId = l == null ? 0 : l.longValue();
                    // Image picks in the sheet are handled by an action bound to this row view.
                    uploadImagesFragment.onPickImage = new UploadImageClickAction(cartItemView);
                    Context context = cartItemView.getContext();
                    // The row's context must be a Hilt fragment context wrapper. The sheet appears
                    // only when a FragmentActivity host is found.
                    Activity uiIContext = b2_2.T((ViewComponentManager.FragmentContextWrapper) context);
                    FragmentActivity hostActivity = (FragmentActivity) (uiIContext == null ? null : uiIContext);
                    if (hostActivity != null) {
                        FragmentManager childFragmentManager = hostActivity.getSupportFragmentManager();
                        if (childFragmentManager != null) {
                            uploadImagesFragment.show(childFragmentManager, "ProductOption");
                        }
                    }
                    return;
                }
                default: {
                    CartItemView cartItemView = this.cartItemView;
                    CartModel.CartProduct product = this.cartProduct;
                    Function1 onOpenProduct = cartItemView.onProductClick;
                    if (onOpenProduct != null) {
                        // Nothing opens when the row has no product click callback set.
                        onOpenProduct.invoke(product.convertCartModelToProductDetails());
                    }
                    return;
                }
            }
        }
    }
