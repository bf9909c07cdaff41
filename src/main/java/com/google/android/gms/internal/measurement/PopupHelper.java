package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melbelix.app.weiget.popupwindows.SmartPopupWindow;

/**
 * The app's tip popup helper, which R8 moved into this package (the callers name it here, also as
 * l9_2.c). It puts the tip text into its view and returns a builder for a popup of the given
 * width showing the content view.
 */
public final class PopupHelper {
    private PopupHelper() {
    }

    public static SmartPopupWindow.Builder createTipPopup(TextView tipView, String tip, Context context, View contentView, int width) {
        tipView.setText(tip);
        SmartPopupWindow.Builder builder = new SmartPopupWindow.Builder();
        builder.popupWindow = new SmartPopupWindow(context);
        builder.popupWindow.contentView = contentView;
        builder.popupWindow.width = width;
        return builder;
    }
}
