/*
 * Handles three kinds of response, chosen by kind, with the target cast to the matching screen.
 * Kind 0 compares the server's minimum Android version with the built-in version and shows a
 * non-cancelable UpdateDialog when the server's is newer. Kind 1 stores a picked country code on
 * an UpdatePhoneFragment and shows it in its title. Any other kind replaces the cached dine list
 * in Realm, keeps the full list on the DineListFragment, and shows only its "you may also like"
 * entries in the recycler view.
 */
package app.callback;

import android.app.Dialog;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.bean.dine.DineListRealmData;
import com.melbelix.baselib.bean.AppversionBean;
import com.melbelix.baselib.bean.DineListBean;

import analytics.Analytics2;
import app.databinding.BaseTabListBinding;
import app.databinding.TopBarEditBinding2;
import app.dialog.UpdateDialog;
import app.dine.DineListFragment;
import app.dine.DineListFragment.FavoriteToggleHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.Unit;
import app.account.ui.UpdatePhoneFragment;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.text.StringsKt;

public final class ResponseHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ResponseHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int kind1 = this.kind;
        Object v = this.target;

        switch (kind1) {
            case 0: {
                MainActivity activity = (MainActivity) v;
                AppversionBean response = (AppversionBean) o;
                int defaultState = MainActivity.DEFAULT_STATE;

                Intrinsics.checkNotNullParameter(response, "it");
                // A null minimum version skips the check, and the handler just returns Unit.
                String version = response.getVersion().getAndroidShopper().getMinVersion();
                // Limit 0 puts no cap on the number of parts, so "8.19.2" becomes ["8", "19",
                // "2"].
                List latestVersionCode = version != null ? StringsKt.split(version, new String[]{"."}, false, 0) : null;
                Unit result = Unit.INSTANCE;
                if (latestVersionCode != null) {
                    // Version parts are compared one by one with the built-in version's; a missing
                    // part counts as 0
                    List currentVersionCode = StringsKt.split("8.18.0", new String[]{"."}, false, 0);
                    // Holds the first non-zero comparison of matching parts: positive when the
                    // server's part is larger, negative when it is smaller.
                    int order = 0;
                    // The loop stops at the first unequal part and runs over the longer list. For
                    // "8.18" against "8.18.0", the third step compares 0 with 0, so order stays 0
                    // and no dialog appears.
                    for (int i = 0; order == 0 && i < Math.max(latestVersionCode.size(), currentVersionCode.size()); i++) {
                        // parseInt throws NumberFormatException if a part is not a plain integer, and
                        // nothing here catches it.
                        order = Integer.compare(i < latestVersionCode.size() ? Integer.parseInt((String) latestVersionCode.get(i)) : 0,
                                i < currentVersionCode.size() ? Integer.parseInt((String) currentVersionCode.get(i)) : 0);
                    }
                    // Only a strictly newer server minimum prompts the user. For "8.19", the
                    // second parts compare 19 with 18, which gives order 1.
                    if (order > 0) {
                        AppCompatActivity host = activity.getHostActivity();
                        String s1 = activity.getHostActivity().getBaseContext().getString(com.melbelix.app.R.string.force_update_continue);
                        Intrinsics.checkNotNullExpressionValue(s1, "getString(...)");
                        String s2 = activity.getHostActivity().getBaseContext().getString(com.melbelix.app.R.string.force_update_updatenow);
                        Intrinsics.checkNotNullExpressionValue(s2, "getString(...)");
                        VersionUpdateArgs args = new VersionUpdateArgs(response, activity);
                        Dialog dialog = new UpdateDialog(host, s1, s2, args);
                        // Because the dialog is not cancelable, the back key and touches outside
                        // it do not dismiss it.
                        dialog.setCancelable(false);
                        dialog.show();
                    }

                    result = Unit.INSTANCE;
                }

                return result;
            }
            case 1: {
                UpdatePhoneFragment f = (UpdatePhoneFragment) v;
                String code = (String) o;
                Intrinsics.checkNotNullParameter(code, "it");
                f.countryCode = code;
                TopBarEditBinding2 binding = f.binding;
                Intrinsics.checkNotNull(binding);
                // For a code of "852" the title reads "+852". The binding must still exist, or
                // checkNotNull throws.
                binding.titleText.setText("+" + code);
                return Unit.INSTANCE;
            }
            default: {
                DineListFragment f = (DineListFragment) v;
                List sourceList = (List) o;
                Analytics2.AnalyticsPage page = DineListFragment.Companion.getS_listType();
                Intrinsics.checkNotNullParameter(sourceList, "it");

                // The full response stays on the fragment, even though only part of it is shown
                // below.
                f.dineList = TypeIntrinsics.asMutableList(sourceList);

                ArrayList items = f.pendingList;
                Realm realm = Realm.getDefaultInstance();
                DineListRealmData.Companion companion = DineListRealmData.Companion;
                Intrinsics.checkNotNull(realm);
                // Clearing before saving makes Realm hold exactly this response rather than a mix
                // with earlier data. The instance is closed once both calls return.
                companion.clearAllData(realm);
                companion.saveFromBean(sourceList, realm);
                realm.close();

                // Matching entries are appended, in response order, to whatever pendingList
                // already holds.
                for (Object item : sourceList) {
                    if (((DineListBean) item).isYouMayAlsoLike()) {
                        items.add(item);
                    }
                }

                FavoriteToggleHandler listener = new FavoriteToggleHandler(f);
                // The adapter wraps pendingList, not the full list, and gets a
                // FavoriteToggleHandler bound to this fragment.
                f.mayAlsoLikeAdapter = new DineListFragment.DineListAdapter(items, listener);
                BaseTabListBinding binding = f.binding;
                Intrinsics.checkNotNull(binding);
                binding.recyclerView.setAdapter(f.mayAlsoLikeAdapter);
                f.trackListView();
                return Unit.INSTANCE;
            }
        }
    }
}
