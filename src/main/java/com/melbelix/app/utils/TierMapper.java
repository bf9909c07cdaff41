/*
 * Turns a tier name into the next tier up, matching case-insensitively and returning capitalized
 * names such as "T2".
 */
package com.melbelix.app.utils;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TierMapper {
   // Maps a tier to the one above it; "t4plus" maps to null, anything else to "T0".
   public static String mapTier(String tier) {
      // A null tier skips every check and also yields "T0".
      if (tier != null) {
         // Locale.ROOT keeps lowercasing independent of the device language, so "T1" becomes "t1"
         // everywhere.
         String lowerTier = tier.toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(lowerTier, "toLowerCase(...)");
         // The hash picks the case and equals confirms it: "t2" hashes to 116 * 31 + 50 = 3646.
         int hashCode = lowerTier.hashCode();
         // The single six-letter name is tested apart from the two-letter ones.
         if (hashCode != -922518566) {
            switch (hashCode) {
               case 3644:
                  if (lowerTier.equals("t0")) {
                     return "T1";
                  }
                  break;
               case 3645:
                  if (lowerTier.equals("t1")) {
                     return "T2";
                  }
                  break;
               case 3646:
                  if (lowerTier.equals("t2")) {
                     return "T3";
                  }
                  break;
               case 3647:
                  if (lowerTier.equals("t3")) {
                     return "T4";
                  }
                  break;
               case 3648:
                  if (lowerTier.equals("t4")) {
                     return "T4plus";
                  }
                  break;
               default:
                  break;
            }
         } else if (lowerTier.equals("t4plus")) {
            return null;
         }
      }

      return "T0";
   }
}
