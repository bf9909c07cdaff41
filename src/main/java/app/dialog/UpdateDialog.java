/*
 * Shows an update prompt on a full-screen, dimmed, transparent window. It shows the title and uses
 * the content as its confirm label. Tapping tv_confirm builds a VIEW intent for the shopper URL
 * carried in the presenter's version data and starts it if some app can handle it. It then calls
 * finishAffinity on the presenter's MainActivity. Outside taps do not close the prompt, but the
 * back key is left at the Dialog default.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melbelix.app.R;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.bean.AppversionBean;
import app.callback.VersionUpdateArgs;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.DialogTipBinding;

public final class UpdateDialog extends Dialog implements View.OnClickListener {
    public final String title;
    public final String content;
    public final VersionUpdateArgs presenter;
    public DialogTipBinding binding;

    public UpdateDialog(AppCompatActivity context, String title, String content, VersionUpdateArgs presenter) {
        // Uses the custom_dialog style, unlike the R.style.Dialog theme of the sibling dialogs.
        super(context, R.style.custom_dialog);
        this.title = title;
        this.content = content;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (v.getId() == R.id.tv_confirm) {
            VersionUpdateArgs presenter = this.presenter;
            // getClass() only makes a null presenter throw NullPointerException here.
            presenter.getClass();
            Intent intent = new Intent("android.intent.action.VIEW");
            AppversionBean version = presenter.version;
            // The URL comes from version.getVersion().getAndroidShopper().getUrl(). A null
            // anywhere in that chain throws NullPointerException.
            intent.setData(Uri.parse(version.getVersion().getAndroidShopper().getUrl()));
            MainActivity mainActivity = presenter.activity;
            Context applicationContext = mainActivity.getApplicationContext();
            ComponentName componentName = null;
            // A null application context or package manager counts as having no handler.
            PackageManager packageManager = applicationContext != null ? applicationContext.getPackageManager() : null;
            // resolveActivity returns null when no installed activity accepts the intent. Starting
            // such an intent would throw ActivityNotFoundException, so it is started only when a
            // handler is found.
            if ((packageManager != null ? intent.resolveActivity(packageManager) : null) != null) {
                mainActivity.startActivity(intent);
            } else {
                // The fallback parses the same URL again and repeats the lookup, so a URL that no
                // app handles opens nothing.
                Uri parse = Uri.parse(version.getVersion().getAndroidShopper().getUrl());
                intent.setData(parse);
                Context applicationContext2 = mainActivity.getApplicationContext();
                PackageManager packageManager2 = applicationContext2 != null ? applicationContext2.getPackageManager() : null;
                if (packageManager2 != null) {
                    componentName = intent.resolveActivity(packageManager2);
                }
                if (componentName != null) {
                    mainActivity.startActivity(intent);
                }
            }
            // finishAffinity runs whether or not an app was opened, so the app's activities close
            // in both cases.
            mainActivity.finishAffinity();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.binding = DialogTipBinding.inflate(getLayoutInflater());
        setContentView(this.binding.rootView);
        // Outside taps are ignored. setCancelable is not called, so the back key keeps its default
        // behaviour.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes != null) {
            attributes.gravity = Gravity.CENTER;
        }
        if (attributes != null) {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (attributes != null) {
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(R.color.color_transparent);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setDimAmount(0.4f);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        DialogTipBinding titleBinding = this.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title goes into the contentText view.
        titleBinding.contentText.setText(this.title);
        DialogTipBinding contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The content string becomes the text of the tappable confirmText view.
        contentBinding.confirmText.setText(this.content);
        DialogTipBinding clickBinding = this.binding;
        if (clickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // confirmText is the only view given this listener. onClick acts only if that view's id is
        // tv_confirm.
        clickBinding.confirmText.setOnClickListener(this);
    }
}
