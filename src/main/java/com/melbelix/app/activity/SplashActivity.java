package com.melbelix.app.activity;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;

import app.callback.SplashMaintenanceCallback;
import app.pointhistory.PageAction;
import app.viewmodel.PickListViewModel;
import base.HostActivity;

/**
 * Launch screen: shows the splash image and checks maintenance first. Under maintenance
 * SplashMaintenanceCallback opens the maintenance screen; otherwise, or when the check fails, the app
 * goes on to the first-launch guide while "isFirstOpen" is not false, else to the main screen.
 */
public class SplashActivity extends HostActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initSettings() {
        PickListViewModel viewModel = new ViewModelProvider(this).get(PickListViewModel.class);
        viewModel.fetchPickLists(this, this, new PageAction(this, 1), new SplashMaintenanceCallback(this));
    }

    /** Leaves the splash for the guide on the first launch, else for the main screen. */
    public void navigateNext() {
        boolean isFirstOpen = SharedPrefsHelper.prefs.getBoolean("isFirstOpen", true);
        startActivity(new Intent(this, isFirstOpen ? LauncherGuideActivity.class : MainActivity.class));
        finish();
    }
}
