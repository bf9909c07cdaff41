package com.melbelix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melbelix.app.R;
import com.melbelix.app.Screens;
import com.melbelix.app.StartApp;
import com.melbelix.app.utils.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.ui.LoginRegisterFragment;
import app.account.ui.MaintenanceFragment;
import app.home2.HomeFragment;
import me.yokeyword.fragmentation.SupportHelper;
import stubs.server.MallServer;

/**
 * The start: MainActivity applies the language, loads the pick lists and the app version from the
 * stand-in, passes the maintenance check (the seed's window is over) and shows MainFragment with
 * its five tabs, Home selected and filled from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void launchShowsTheHomeTabFilledFromTheServer() throws Exception {
        Activity activity = StartApp.launch(null).get();

        // Language: none stored, so the device's English is chosen, stored and applied.
        assertEquals("en", SharedPrefsHelper.prefs.getString("language", ""));
        assertEquals("en", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // Pick lists, tiers, rejection reasons and the app version came from the stand-in.
        assertNotNull(SharedPrefsHelper.prefs.getString("pickList", null));
        assertNotNull(SharedPrefsHelper.prefs.getString("tier_picklist", null));
        assertNotNull(SharedPrefsHelper.prefs.getString("rejectionReason", null));
        assertEquals("60", SharedPrefsHelper.prefs.getString("qrCodeRefreshTime", null));

        // Maintenance passed: the tabs, not the maintenance screen.
        FragmentActivity host = (FragmentActivity) activity;
        Fragment main = Screens.main(activity);
        assertNotNull("MainFragment shown", main);
        assertNull(SupportHelper.findFragment(host.getSupportFragmentManager(), MaintenanceFragment.class));

        RadioGroup tabs = activity.findViewById(R.id.main_btngroup);
        assertEquals(5, tabs.getChildCount());
        for (int i = 0; i < tabs.getChildCount(); i++) {
            assertTrue(tabs.getChildAt(i) instanceof RadioButton);
        }
        assertEquals(R.id.home, tabs.getCheckedRadioButtonId());

        Fragment home = SupportHelper.findFragment(main.getChildFragmentManager(), HomeFragment.class);
        assertNotNull("Home tab added", home);
        assertFalse("Home tab shown", home.isHidden());
        View homeView = home.requireView();
        // A guest sees the greeting, the seven tiles with their words and, scrolling, the stand-in's content.
        assertNotNull(Screens.seen(homeView, activity.getString(R.string.home_greeting_guest)));
        for (int tile : new int[] {R.string.home_tile_shop, R.string.home_tile_dine, R.string.home_tile_dining_pass,
                R.string.home_tile_rewards, R.string.home_tile_parking, R.string.home_tile_stamp_card, R.string.home_tile_bespoke}) {
            assertNotNull(activity.getString(tile), Screens.seen(homeView, activity.getString(tile)));
        }
        boolean filled = false;
        for (String title : homeTitles()) {
            filled |= Screens.seen(homeView, title) != null;
        }
        assertTrue("Home shows the stand-in's content:\n" + StartApp.dump(homeView), filled);

        // The Register tab is a guest's way to log in.
        Screens.tap(activity.getWindow().getDecorView(), "Register");
        assertTrue(String.valueOf(Screens.top(activity)), Screens.top(activity) instanceof LoginRegisterFragment);
    }

    /** The titles the seed gives the home page: banners and the what's-on, style and taste picks. */
    private static List<String> homeTitles() throws Exception {
        JsonObject seed = MallServer.readSeed(MallServer.seedPath());
        List<String> titles = new ArrayList<>();
        for (JsonElement banner : seed.getAsJsonObject("homepage").getAsJsonArray("banner")) {
            titles.add(banner.getAsJsonObject().get("bannerTitle").getAsString());
        }
        for (Map.Entry<String, JsonElement> section : seed.getAsJsonObject("home").entrySet()) {
            JsonElement result = section.getValue().getAsJsonObject().get("result");
            if (result != null && result.isJsonArray()) {
                for (JsonElement item : result.getAsJsonArray()) {
                    if (item.getAsJsonObject().has("title")) {
                        titles.add(item.getAsJsonObject().get("title").getAsString());
                    }
                }
            }
        }
        return titles;
    }
}
