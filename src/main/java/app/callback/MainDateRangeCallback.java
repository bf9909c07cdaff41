/*
 * Receives two strings, stores them in MaintenanceFragment's static fields, and shows that
 * fragment on the main activity unless one is already in its fragment manager. A new default
 * Fragmentation instance is installed on every call before the lookup.
 */
package app.callback;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.melbelix.app.activity.MainActivity;

import kotlin.Unit;
import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.SupportHelper;
import kotlin.jvm.functions.Function2;
import app.account.ui.MaintenanceFragment;

public final class MainDateRangeCallback implements Function2<Object, Object, Unit> {
    public final MainActivity mainActivity;

    public MainDateRangeCallback(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final Unit invoke(Object startDate, Object endDate) {
        MainActivity activity = this.mainActivity;
        // Both arguments must be Strings or null; any other type throws ClassCastException.
        String start = (String) startDate;
        String end = (String) endDate;

        Fragmentation.FragmentationBuilder builder = new Fragmentation.FragmentationBuilder();
        Fragmentation.INSTANCE = new Fragmentation(builder);
        // These are static fields, so the values are set even when an existing fragment is kept
        // and no new one is shown.
        MaintenanceFragment.versionName = start;
        MaintenanceFragment.versionCode = end;

        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        // The lookup keeps a second maintenance fragment from being stacked when the callback runs
        // again.
        if (SupportHelper.findFragment(fragmentManager, MaintenanceFragment.class) == null) {
            Bundle args = new Bundle();
            MaintenanceFragment fragment = new MaintenanceFragment();
            fragment.setArguments(args);
            activity.showFragment(fragment);
        }

        return Unit.INSTANCE;
    }

}
