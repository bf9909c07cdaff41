/*
 * Mutable holder for four strings (lot number, captcha output, pass token and generation time)
 * with a getter and setter for each and no checks on their values.
 */
package com.melbelix.baselib.bean;

public final class GeeInfo {
   private String captchaOutput;
   private String genTime;
   private String lotNumber;
   private String passToken;

   /**
    * Parameters run lotNumber, captchaOutput, passToken, genTime, which is not the field order, so
    * positional callers must follow this signature.
    */
   public GeeInfo(String lotNumber, String captchaOutput, String passToken, String genTime) {
      this.lotNumber = lotNumber;
      this.captchaOutput = captchaOutput;
      this.passToken = passToken;
      this.genTime = genTime;
   }

   public final String getCaptchaOutput() {
      return this.captchaOutput;
   }

   public final String getGenTime() {
      return this.genTime;
   }

   public final String getLotNumber() {
      return this.lotNumber;
   }

   public final String getPassToken() {
      return this.passToken;
   }

   public final void setCaptchaOutput(String captchaOutput) {
      this.captchaOutput = captchaOutput;
   }

   public final void setGenTime(String genTime) {
      this.genTime = genTime;
   }

   public final void setLotNumber(String lotNumber) {
      this.lotNumber = lotNumber;
   }

   public final void setPassToken(String passToken) {
      this.passToken = passToken;
   }
}
