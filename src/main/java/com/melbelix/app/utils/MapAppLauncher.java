/*
 * Opens a route or location view in one of four map apps for a fixed destination. invoke receives
 * the chosen entry as a string from "0" to "3". Each branch builds that app's URI from latitude
 * and longitude and starts it from the host activity. If starting throws, an ErrorMsgActivity
 * opens instead with that branch's error string as msgContent. Any other string does nothing, and
 * invoke always returns Unit.
 */
package com.melbelix.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melbelix.app.R;
import com.melbelix.baselib.weiget.ErrorMsgActivity;

import com.melbelix.app.application.LandApplication;
import base.HostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MapAppLauncher implements Function1<Object, Unit> {
   public final String latitude;
   public final String longitude;
   public final HostActivity activity;

   @Override
   public final Unit invoke(Object value) {
      String it = (String)value;
      Intrinsics.checkNotNullParameter(it, "it");
      String latitude = this.latitude;
      String longitude = this.longitude;
      HostActivity activity = this.activity;
      // Used when the message is null, so msgContent always gets a string.
      String fallback = "";
      // The switch is on hashCode and equals then confirms the match; "0" hashes to 48, "1" to 49,
      // and so on, so each case holds one choice.
      switch (it.hashCode()) {
         case 48:
            if (it.equals("0")) {
               try {
                  Intent intent = new Intent();
                  // The baidumap scheme takes the destination as latlng, with an empty name and
                  // driving mode; this intent has data but no action.
                  Uri parse = Uri.parse("baidumap://map/direction?destination=latlng:" + latitude + ',' + longitude + "|name:&mode=driving&src=com.baidu.BaiduMap");
                  intent.setData(parse);
                  activity.startActivity(intent);
               } catch (Exception e) {
                  String message = activity.getBaseContext().getString(R.string.parking_locations_direction_no_baidu_map_error);
                  LandApplication appContext = LandApplication.mContext;
                  Context context = LandApplication.Companion.getContext();
                  Intent intent = new Intent(context, ErrorMsgActivity.class);
                  // NEW_TASK is needed because the error screen is started from the application
                  // context, not from an activity.
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  intent.putExtra("msgContent", message != null ? message : fallback);
                  LandApplication.Companion.getContext().startActivity(intent);
               }
            }
            break;
         case 49:
            if (it.equals("1")) {
               // A web URL whose q holds the coordinates, followed by an empty label "()".
               String googleMapsUrl = "http://maps.google.com/maps?hl=zh&mrt=loc&q=" + latitude + "," + longitude + "()";

               try {
                  Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(googleMapsUrl));
                  // Binding the intent to the Google Maps package keeps a browser from opening the
                  // URL; without that app, startActivity throws and the error screen shows.
                  localIntent.setPackage("com.google.android.apps.maps");
                  activity.startActivity(localIntent);
               } catch (Exception e) {
                  String message = activity.getBaseContext().getString(R.string.parking_locations_direction_no_google_map_error);
                  LandApplication appContext = LandApplication.mContext;
                  Context context = LandApplication.Companion.getContext();
                  Intent intent = new Intent(context, ErrorMsgActivity.class);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  intent.putExtra("msgContent", message != null ? message : fallback);
                  LandApplication.Companion.getContext().startActivity(intent);
               }
            }
            break;
         case 50:
            if (it.equals("2")) {
               try {
                  // dlat and dlon are the destination; the remaining parameters, including the app
                  // label, are fixed.
                  Uri amapUri = Uri.parse("androidamap://route?sourceApplication=示例应用&dlat=" + latitude + "&dlon=" + longitude + "&dname=&dev=0&t=1");
                  Intent amapIntent = new Intent("android.intent.action.VIEW", amapUri);
                  activity.startActivity(amapIntent);
               } catch (Exception e) {
                  String message = activity.getBaseContext().getString(R.string.parking_locations_direction_no_guad_map_error);
                  LandApplication appContext = LandApplication.mContext;
                  Context context = LandApplication.Companion.getContext();
                  Intent intent = new Intent(context, ErrorMsgActivity.class);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  intent.putExtra("msgContent", message != null ? message : fallback);
                  LandApplication.Companion.getContext().startActivity(intent);
               }
            }
            break;
         case 51:
            if (it.equals("3")) {
               try {
                  // tocoord takes "latitude,longitude", and the destination name is left empty.
                  Uri tencentUri = Uri.parse("qqmap://map/routeplan?type=drive&tocoord=" + latitude + "," + longitude + "&to=");
                  Intent tencentIntent = new Intent("android.intent.action.VIEW", tencentUri);
                  activity.startActivity(tencentIntent);
               } catch (Exception e) {
                  String message = activity.getBaseContext().getString(R.string.parking_locations_direction_no_tencent_map_error);
                  LandApplication appContext = LandApplication.mContext;
                  Context context = LandApplication.Companion.getContext();
                  Intent intent = new Intent(context, ErrorMsgActivity.class);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  intent.putExtra("msgContent", message != null ? message : fallback);
                  LandApplication.Companion.getContext().startActivity(intent);
               }
            }
      }

      return Unit.INSTANCE;
   }

   /**
    * Only stores the arguments; nothing is checked until invoke runs.
    */
   public MapAppLauncher(HostActivity activity, String latitude, String longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
      this.activity = activity;
   }
}
