/*
 * Runs one of three actions, chosen by kind. Kind 0 sends a back press to the activity hosting a
 * request detail fragment. Kind 1 scans the app's own manifest services for metadata under the
 * camera feature combination query provider key and returns a Boolean. Any other kind selects the
 * second tab of a car parking fragment's tab layout. Kind 0 and the default branch return Unit,
 * while kind 1 returns Boolean.
 */
package app.alralor.detail;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;

import com.google.android.material.tabs.TabLayout;

import java.util.NoSuchElementException;

import app.databinding.ListScreenBinding;
import app.parking.CarParkingFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.base.BaseFragment;

public final class ThreeWayAction implements Function0 {
    public final int kind;
    public final Object target;

    public ThreeWayAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                {
                    BaseFragment fragment = (RequestDetailFragment) obj;
                    fragment.requireActivity().onBackPressed();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // looks for a manifest service that declares the play services provider key
                    Context context = (Context) obj;
                    Boolean found = null;
                    PackageInfo packageInfo;
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 132);
                    } catch (PackageManager.NameNotFoundException ex) {
                        // If the package lookup fails, found is still null, so the comparison with
                        // FALSE gives false.
                        return Intrinsics.areEqual(found, Boolean.FALSE);
                    }
                    ServiceInfo[] services = packageInfo.services;
                    if (services != null) {
                        for (int index = 0; index < services.length; index++) {
                            ServiceInfo info;
                            try {
                                info = services[index];
                            } catch (ArrayIndexOutOfBoundsException ex) {
                                throw new NoSuchElementException(ex.getMessage());
                            }
                            BaseBundle metaData = info.metaData;
                            if (metaData != null
                                    && metaData.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY")
                                    != null) {
                                // The first service with the key stops the scan; found is TRUE, so
                                // the result is false.
                                found = Boolean.TRUE;
                                return Intrinsics.areEqual(found, Boolean.FALSE);
                            }
                        }
                        // When no service carries the key, found becomes FALSE and the result is
                        // true. The result is therefore true only when the lookup succeeds and no
                        // service declares the key.
                        found = Boolean.FALSE;
                    } else {
                        // An app with no services is treated the same as one where no service has
                        // the key.
                        found = Boolean.FALSE;
                    }
                    return Intrinsics.areEqual(found, Boolean.FALSE);
                }
            default:
                {
                    ListScreenBinding binding = ((CarParkingFragment) obj).binding;
                    Intrinsics.checkNotNull(binding);
                    // getTabAt returns null when there is no tab at index 1, so select runs only
                    // when at least two tabs exist.
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
                    if (tab != null) {
                        tab.select();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
