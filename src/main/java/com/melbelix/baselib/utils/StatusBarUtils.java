/*
 * Adjusts the window's status bar for the running device. applyStatusBar dispatches on a type
 * cached in the static field d_2.b. It detects and stores that type on the first call, using the
 * version name in a_2.b, so later calls skip detection. setTransparentStatusBar handles display
 * cutouts from Android P on, then either makes the status bar translucent or lays content out
 * under a transparent status bar.
 */
package com.melbelix.baselib.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import dd.a_2;
import dd.b_2;
import dd.c_2;
import dd.d_2;
import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StatusBarUtils {

    public static void applyStatusBar(AppCompatActivity mAc) {
        String[] OS_BRAND = a_2.a;

        //特殊手机需要原生状态栏
        if (Build.MODEL != null
                && Build.MODEL.toLowerCase().contains("zte c2016")) {
            return;
        }

        // 已记录过状态栏类型时直接按类型处理
        int statusBarType = d_2.b;
        // 0 means not yet detected. Type 1 returns without calling d_2, type 2 calls d_2.b on the
        // window, and type 3 calls d_2.a.
        if (statusBarType != 0) {
            if (statusBarType == 1) {
                mAc.getWindow();
                return;
            }
            if (statusBarType == 2) {
                d_2.b(mAc.getWindow());
                return;
            }
            if (statusBarType == 3) {
                d_2.a(mAc.getWindow());
            }
            return;
        }

        // 尚未检测：按系统版本名判断并记录类型
        String versionName = a_2.b;
        "v9".equals(versionName);
        // Version names v5 to v8 store type 1 with no window change. Any other name, null
        // included, tries d_2.b first and stores 2 if it returns true; otherwise it calls d_2.a
        // and stores 3.
        if (!"v5".equals(versionName) && !"v6".equals(versionName) && !"v7".equals(versionName) && !"v8".equals(versionName)) {
            if (d_2.b(mAc.getWindow())) {
                d_2.b = 2;
                return;
            }
            d_2.a(mAc.getWindow());
            d_2.b = 3;
            return;
        }
        d_2.b = 1;
    }

    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();

        int sdkInt = Build.VERSION.SDK_INT;

        // When a_2.f contains the checked text and the SDK is below O, the window is left
        // unchanged.
        if(a_2.f.contains("essential") && sdkInt < Build.VERSION_CODES.O){
            return;
        }

        if(sdkInt >= Build.VERSION_CODES.P){
            // 处理刘海屏
            View decorView = window.getDecorView();
            if (decorView != null) {
                // Root insets exist only once the decor view is attached, so an unattached view
                // gets a c_2 listener instead of being checked now.
                if (ViewCompat.isAttachedToWindow(decorView)) {
                    if (decorView.getRootWindowInsets() != null && decorView.getRootWindowInsets().getDisplayCutout() != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        b_2.a(attributes);
                        window.setAttributes(attributes);
                    }
                } else {
                    View.OnAttachStateChangeListener attachListener= new c_2(window);
                    decorView.addOnAttachStateChangeListener(attachListener);
                }
            }
        }

        // 主版本号低于 8 的 ROM 使用半透明状态栏
        String romVersionName = a_2.c;
        int rs = 0;
        if(romVersionName != null && !romVersionName.equals("")){
            // Finds the first x.y.z run whose last part is a single digit. V7.5.3 gives 7.5.3 with
            // major 7, so rs becomes 1; V10.2.1 gives major 10, so rs stays 0.
            Pattern p_1 = Pattern.compile("(\\d+\\.){2}\\d");
            Matcher m_1 = p_1.matcher(romVersionName);

            String version = "";
            if(m_1.find()){
                version = m_1.group();
            }

            if(version != null && !version.equals("")){
                String[] versionParts = version.split("\\.");
                if(versionParts.length >= 1){
                    if(Integer.parseInt(versionParts[0]) < 8){
                        rs = 1;
                    }
                }
            }
        }

        // The translucent flag is used only when a_2.a() is also true; otherwise the path below
        // runs even for old ROM versions.
        if(a_2.a() && (rs != 0)){
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            return;
        }

        TextUtils.isEmpty(a_2.b);

        // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content draw under the status bar
        // while keeping the insets stable.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        if ((Build.MODEL != null && Build.MODEL.toLowerCase().contains("zuk z1")) || (Build.MODEL != null && Build.MODEL.toLowerCase().contains("zte c2016"))) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            return;
        }

        // The translucent flag must be cleared and system bar backgrounds enabled for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
