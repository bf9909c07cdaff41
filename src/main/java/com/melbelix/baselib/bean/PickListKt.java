package com.melbelix.baselib.bean;

import java.util.List;
import java.util.Locale;

public final class PickListKt {
   // Hong Kong and Macau addresses need no province but both a city and an area.
   public static final boolean isAddressValid(List<Country> source, String country, String province, String city, String area) {
      boolean valid = false;
      if (country != null && country.length() != 0) {
         String lowerCountry = country.toLowerCase(Locale.ROOT);
         // A null or empty country is invalid. Any other country passes regardless of province,
         // city and area; only these two, matched case-insensitively, add the checks.
         if (!lowerCountry.equals("hongkong") && !lowerCountry.equals("macau")
               || (province == null || province.length() == 0) && city != null && city.length() != 0
               && area != null && area.length() != 0) {
            valid = true;
         }
      }

      return valid;
   }
}
