// Stand-in for the image picker's SnackBarView (com.github.nguyenhoanglam:ImagePicker, not served here): a bar
// at the bottom of the picker screen; f tells whether it is showing.
package com.nguyenhoanglam.imagepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SnackBarView extends RelativeLayout {
    public boolean f;

    public SnackBarView(Context context) {
        this(context, null);
    }

    public SnackBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
