/*
 * Holds a Version object that Gson reads from and writes to the JSON key "version", with a plain
 * getter and setter.
 */
package com.melbelix.baselib.bean;

import com.google.gson.annotations.SerializedName;

public final class AppversionBean {
   @SerializedName("version")
   private Version version;

   public AppversionBean(Version version) {
      this.version = version;
   }

   public final Version getVersion() {
      return this.version;
   }

   public final void setVersion(Version version) {
      this.version = version;
   }
}
