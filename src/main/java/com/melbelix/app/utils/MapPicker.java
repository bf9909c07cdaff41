/*
 * Shows a picker of four map apps and sends the choice to MapAppLauncher for the given
 * destination, through showCountryCodeDialog with IgnoreStringAction as its other callback.
 */
package com.melbelix.app.utils;

import com.melbelix.app.R;
import com.melbelix.app.bean.MapInfo;

import base.HostActivity;
import app.device.AppHelpersKt;

import java.util.ArrayList;

public final class MapPicker {
   public static void showMapPicker(HostActivity activity, String latitude, String longitude) {
      ArrayList mapInfos = new ArrayList<>();

      // The index i becomes each entry's id, in the same order as MapAppLauncher's choices "0" to
      // "3".
      for(int i = 0; i < 4; ++i) {
         switch(i) {
         case 0:
            mapInfos.add(new MapInfo(i, activity.getString(R.string.map_baidu)));
            break;
         case 1:
            mapInfos.add(new MapInfo(i, activity.getString(R.string.map_google)));
            break;
         case 2:
            mapInfos.add(new MapInfo(i, activity.getString(R.string.map_gaud)));
            break;
         case 3:
            mapInfos.add(new MapInfo(i, activity.getString(R.string.map_tencent)));
         }
      }

      AppHelpersKt.showCountryCodeDialog(activity, "", mapInfos, new IgnoreStringAction(), new MapAppLauncher(activity, latitude, longitude));
   }
}
