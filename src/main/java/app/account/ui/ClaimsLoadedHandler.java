/*
 * Callback that receives a freshly loaded list of claim items for an OrderFragment. It replaces
 * the fragment's claim list and refreshes it. On a first load rather than a refresh, it then tries
 * to consume a pending deep link saved in shared preferences under "deep_link_string". The link's
 * id query parameter is matched against item ids, the first match is opened with openClaim, and
 * the stored link is blanked whether or not a match was found. The mode flag set on the fragment
 * decides whether the category list is rebuilt first.
 */
package app.account.ui;

import android.net.Uri;

import com.melbelix.app.utils.DeeplinkHandler;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.wallet.ClaimItemBean;
import extensions.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ClaimsLoadedHandler implements Function1<Object, Unit> {
   public final OrderFragment owner;
   public final boolean refresh;

   /**
    * A true refreshFlag marks a reload of a list already on screen, which skips both category
    * rebuilding and deep-link handling.
    */
   public ClaimsLoadedHandler(OrderFragment owner, boolean refreshFlag) {
      this.owner = owner;
      this.refresh = refreshFlag;
   }

   @Override
   public Unit invoke(Object p0)
   {
      List items = (List) p0;
      int defaultValue = OrderFragment.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(items, "it");
      OrderFragment owner = this.owner;
      // The old list is emptied before the field is pointed at the incoming list, which is then
      // used as a mutable list, so later changes to claimItems act on the list passed in.
      owner.claimItems.clear();
      owner.claimItems = TypeIntrinsics.asMutableList(items);
      owner.refreshClaims();
      // Modes are checked in the order showCategories, listMode, showGrid, and only the first one
      // that is set runs; if none is set, the stored deep link is left untouched.
      if (!this.refresh) {
         if (owner.showCategories) {
            owner.categories.clear();
            Iterable categories = items;
            // Each distinct category is added once, so items in categories A, B, A leave only A
            // and B in the collection.
            for (Object category : categories) {
               ClaimItemBean bean = (ClaimItemBean) category;
               if (!owner.categories.contains(bean.getCategory())) {
                  owner.categories.add(bean.getCategory());
               }
            }
            List tabPaths = DeeplinkHandler.mainTabPaths;
            String link = SharedPrefsHelper.prefs.getString("deep_link_string", "");
            // A missing or empty stored string yields no Uri, so nothing happens and the
            // preference keeps its value.
            if (ObjectUtils.isNotNull((link != null && link.length() != 0) ? Uri.parse(link) : null)) {
               String link2 = SharedPrefsHelper.prefs.getString("deep_link_string", "");
               Uri uri = (link2 != null && link2.length() != 0) ? Uri.parse(link2) : null;
               String id = uri != null ? uri.getQueryParameter("id") : null;
               // A link without an id cannot select an item, so it is blanked and will not be
               // handled again on the next load.
               if (id == null || id.length() == 0) {
                  SharedPrefsHelper.saveValue("", "deep_link_string");
               } else {
                  Iterable itemList = items;
                  ArrayList prizeId2 = new ArrayList();
                  // Example: with a stored id of 42 and items whose ids are 7, 42 and 42, both
                  // later items match and only the first of them is opened.
                  for (Object next1 : itemList) {
                     String str1 = ((ClaimItemBean) next1).getId();
                     if (Intrinsics.areEqual(str1, id)) {
                        prizeId2.add(next1);
                     }
                  }
                  List winningList = prizeId2;
                  // The stored deep link is cleared once it has been processed.
                  if (!winningList.isEmpty()) {
                     owner.openClaim((ClaimItemBean)winningList.get(0));
                  }

                  SharedPrefsHelper.saveValue("", "deep_link_string");
               }

            }
         } else if (owner.listMode) {
            List tabPaths = DeeplinkHandler.mainTabPaths;
            String link = SharedPrefsHelper.prefs.getString("deep_link_string", "");
            if (ObjectUtils.isNotNull((link != null && link.length() != 0) ? Uri.parse(link) : null)) {
               String link3 = SharedPrefsHelper.prefs.getString("deep_link_string", "");
               Uri uri = (link3 != null && link3.length() != 0) ? Uri.parse(link3) : null;
               String link4 = uri != null ? uri.getQueryParameter("id") : null;
               if (link4 == null || link4.length() == 0) {
                  SharedPrefsHelper.saveValue("", "deep_link_string");
               } else {
                  Iterable source = items;
                  ArrayList matches = new ArrayList();
                  for (Object element : source) {
                     String str2 = ((ClaimItemBean) element).getId();
                     if (Intrinsics.areEqual(str2, link4)) {
                        matches.add(element);
                     }
                  }
                  List prizeId3 = (List)matches;
                  if (!prizeId3.isEmpty()) {
                     owner.openClaim((ClaimItemBean)prizeId3.get(0));
                  }

                  SharedPrefsHelper.saveValue("", "deep_link_string");
               }

            }
         } else if (owner.showGrid) {
            List tabPaths = DeeplinkHandler.mainTabPaths;
            String link = SharedPrefsHelper.prefs.getString("deep_link_string", "");
            if (ObjectUtils.isNotNull((link != null && link.length() != 0) ? Uri.parse(link) : null)) {
               String link5 = SharedPrefsHelper.prefs.getString("deep_link_string", "");
               Uri uri = (link5 != null && link5.length() != 0) ? Uri.parse(link5) : null;
               String link6 = uri != null ? uri.getQueryParameter("id") : null;
               if (link6 == null || link6.length() == 0) {
                  SharedPrefsHelper.saveValue("", "deep_link_string");
               } else {
                  Iterable source = items;
                  ArrayList matches = new ArrayList();
                  for (Object element : source) {
                     String str3 = ((ClaimItemBean) element).getId();
                     if (Intrinsics.areEqual(str3, link6)) {
                        matches.add(element);
                     }
                  }
                  List prizeId3 = (List)matches;
                  if (!prizeId3.isEmpty()) {
                     owner.openClaim((ClaimItemBean)prizeId3.get(0));
                  }

                  SharedPrefsHelper.saveValue("", "deep_link_string");
               }

            }
         }
      }

      return Unit.INSTANCE;
   }
}
