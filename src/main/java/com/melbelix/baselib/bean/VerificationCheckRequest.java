/*
 * Mutable holder for a verification check: method, phone country and number, code and a
 * requireToken flag. requireToken is a primitive boolean, so unlike the string fields it always
 * has a value and defaults to false only if set so.
 */
package com.melbelix.baselib.bean;

public final class VerificationCheckRequest {
   private String code;
   private String method;
   private String phoneCountry;
   private String phoneNumber;
   private boolean requireToken;

   /**
    * Parameter order is method, phoneCountry, phoneNumber, code, requireToken, which differs from
    * the field order, so positional callers must follow this signature.
    */
   public VerificationCheckRequest(String method, String phoneCountry, String phoneNumber, String code, boolean requireToken) {
      this.method = method;
      this.phoneCountry = phoneCountry;
      this.phoneNumber = phoneNumber;
      this.code = code;
      this.requireToken = requireToken;
   }

   public final String getCode() {
      return this.code;
   }

   public final String getMethod() {
      return this.method;
   }

   public final String getPhoneCountry() {
      return this.phoneCountry;
   }

   public final String getPhoneNumber() {
      return this.phoneNumber;
   }

   public final boolean getRequireToken() {
      return this.requireToken;
   }

   public final void setCode(String code) {
      this.code = code;
   }

   public final void setMethod(String method) {
      this.method = method;
   }

   public final void setPhoneCountry(String phoneCountry) {
      this.phoneCountry = phoneCountry;
   }

   public final void setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
   }

   public final void setRequireToken(boolean requireToken) {
      this.requireToken = requireToken;
   }
}
