package com.melbelix.app.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.melbelix.app.R;

import java.util.Locale;

import app.callback.ActionDispatcher;
import app.callback.MaintenanceStatusCallback;
import app.databinding.SystemMaintenanceBinding;
import app.viewmodel.PickListViewModel;
import base.HostActivity;

/**
 * Maintenance screen shown at launch while the server is under maintenance. It shows the window
 * (the formatted start and end texts set before it starts) and checks again each time it comes to
 * the front: once maintenance is over, or the check fails, the app carries on to the main screen.
 */
public class SystemMaintenenceActivity extends HostActivity {
    /** The formatted start of the maintenance window. */
    public static String maintenanceCode = "";
    /** The formatted end of the maintenance window. */
    public static String maintenanceMessage = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_system_maintenence;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemMaintenanceBinding binding = SystemMaintenanceBinding.inflate(getLayoutInflater(), null);
        setContentView(binding.root);
        binding.tvTitle.setText(getString(R.string.error_maintenance_title).toUpperCase(Locale.ROOT));
        binding.tvContent.setText(String.format(getString(R.string.error_maintenance_description), maintenanceCode, maintenanceMessage));
    }

    @Override
    protected void onResume() {
        super.onResume();
        PickListViewModel viewModel = new ViewModelProvider(this).get(PickListViewModel.class);
        viewModel.fetchPickLists(this, this, new ActionDispatcher(this, 0), new MaintenanceStatusCallback(this));
    }

    /** Leaves the maintenance screen for the main screen. */
    public void navigateNext() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
