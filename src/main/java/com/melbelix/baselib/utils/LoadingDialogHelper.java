package com.melbelix.baselib.utils;

import android.app.Dialog;
import android.content.Context;

import com.melbelix.app.R;
import com.melbelix.baselib.weiget.LoadingDialog;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import extensions.ObjectUtils;

/**
 * Loading弹窗工具
 */
public final class LoadingDialogHelper {

    public static final kotlin.Lazy<LoadingDialogHelper> lazyInstance = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new LoadingDialogHelperFactory()
    );

    public LoadingDialog dialog;

    /**
     * The message is resolved before the context check. A null context shows nothing, one dialog
     * per helper is reused while it is showing, and any failure while showing is ignored.
     */
    public static void show(LoadingDialogHelper helper, Context context){
        String message = ObjectUtils.getString(R.string.loading, helper);
        if(context != null){
            try{
                if(helper.dialog == null || !helper.dialog.isShowing()){
                    helper.dialog = new LoadingDialog(context);
                }
                LoadingDialog loadingDialog = helper.dialog;
                if(loadingDialog != null){
                    loadingDialog.mTipView.setText(message);
                }
                Dialog dialogRef = helper.dialog;
                if(dialogRef != null){
                    dialogRef.show();
                }
            }catch(Exception e){
                // 弹窗显示失败时忽略
            }
        }
    }

    /**
     * Only a dialog that is showing is released; a created but hidden dialog stays cached until the
     * next show replaces it.
     */
    public final void dismiss(){
        Dialog dialogRef = dialog;
        if(dialogRef != null && dialogRef.isShowing()){
            dialogRef.cancel();
            dialogRef.dismiss();
            dialog = null;
        }
    }

    // The callers reach show and dismiss under these names too.
    public static void showLoading(LoadingDialogHelper helper, Context context) {
        show(helper, context);
    }

    public static void attach(LoadingDialogHelper helper, Context context) {
        show(helper, context);
    }

    /** Like show, but back presses and outside taps do not close the dialog. */
    public static void showNoClickBackDialog(LoadingDialogHelper helper, Context context) {
        show(helper, context);
        if (helper.dialog != null) {
            helper.dialog.setCancelable(false);
        }
    }

    public final void show(Context context) {
        show(this, context);
    }

    public final void hideLoading() {
        dismiss();
    }

    public final void dismissLoading() {
        dismiss();
    }

    public final void refresh() {
        dismiss();
    }
}
