/*
 * Mutable, Serializable container for every value gathered during account registration: names,
 * contact details, address parts, birth data, consents, verification and social identities. Nearly
 * all fields are private with plain accessors; tncConsent is also public. Most consent fields are
 * Boolean wrappers, and several getters return primitive boolean, so those values must be set
 * before they are read. setMarketingConsent is the only writer of hkMarketingConsent, keeping it
 * equal to marketingConsent.
 */
package com.melbelix.baselib.bean;

import java.io.Serializable;

public class RegisterAccountRequestBean implements Serializable {
    private String ageRange;
    private String area;
    /**
     * Day and month are nullable Integers, so null marks an unset value rather than zero.
     */
    private Integer birthDay;
    private Integer birthMonth;
    /**
     * Consent flags are Boolean wrappers, so null means never set; the primitive getters below
     * unbox them and throw NullPointerException on null.
     */
    private Boolean bjMarketingConsent;
    private String city;
    private String country;
    private Boolean chinaPIPLConsent;
    private Boolean groupMarketingConsent;
    private Boolean marketingConsent;
    private String creditCardRegisteredName;
    private String email;
    private String firstName;
    private String firstNameZh;
    private String gender;
    private Boolean ignoreCreditCardName;
    private String lang;
    private String lastName;
    private String lastNameZh;
    private String maritalStatus;
    private Boolean moMarketingConsent;
    /**
     * Has no accessor of its own; only setMarketingConsent writes it.
     */
    private Boolean hkMarketingConsent;
    private String occupation;
    private String password;
    private String phoneCountry;
    private String phoneNumber;
    private String placeOfResidence;
    private String promoCode;
    private String province;
    private String referralCode;
    private Boolean regionalDTConsent;
    private String registrationChannel;
    private String status;
    private String title;
    /**
     * Being public it can be assigned null directly, which isTncConsent would then fail to unbox.
     */
    public Boolean tncConsent;
    private VerificationCheckRequest verification;
    private String verificationType;
    private WechatIdentityBean wechatIdentity;
    private String workEmail;
    private String facebookId;
    /**
     * These is-prefixed fields are reached through isNewChannel/setNewChannel and
     * getCentricity/setCentricity, so accessor names differ from field names.
     */
    private Boolean isNewChannel;
    private Boolean isCentricity;
    private Boolean personalizedServicesOptout;
    private FormOriginBean formOrigin;

    /**
     * Three nullable identity strings carried under wechatIdentity; Serializable so it can be
     * serialized along with the outer request.
     */
    public static class WechatIdentityBean implements Serializable {
        private String appName;
        private String openId;
        private String unionId;

        public String getAppName() {
            return appName;
        }

        public String getOpenId() {
            return openId;
        }

        public String getUnionId() {
            return unionId;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }
    }

    /**
     * Market and name strings carried under formOrigin, Serializable with the outer request.
     */
    public static class FormOriginBean implements Serializable {
        private String market;
        private String name;

        public String getMarket() {
            return market;
        }

        public String getName() {
            return name;
        }

        public void setMarket(String market) {
            this.market = market;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public String getAgeRange() {
        return ageRange;
    }

    public String getArea() {
        return area;
    }

    public Integer getBirthDay() {
        return birthDay;
    }

    public Integer getBirthMonth() {
        return birthMonth;
    }

    public Boolean getBjMarketingConsent() {
        return bjMarketingConsent;
    }

    /**
     * Returns the wrapper unchanged, so null passes through, unlike the primitive getters.
     */
    public Boolean getCentricity() {
        return isCentricity;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCreditCardRegisteredName() {
        return creditCardRegisteredName;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFirstNameZh() {
        return firstNameZh;
    }

    public FormOriginBean getFormOrigin() {
        return formOrigin;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Unboxes ignoreCreditCardName; setIgnoreCreditCardName accepts null, and a null or never-set
     * value makes this throw NullPointerException.
     */
    public boolean getIgnoreCreditCardName() {
        return ignoreCreditCardName;
    }

    public String getLang() {
        return lang;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLastNameZh() {
        return lastNameZh;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public Boolean getMoMarketingConsent() {
        return moMarketingConsent;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getPassword() {
        return password;
    }

    public Boolean getPersonalizedServicesOptout() {
        return personalizedServicesOptout;
    }

    public String getPhoneCountry() {
        return phoneCountry;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPlaceOfResidence() {
        return placeOfResidence;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getProvince() {
        return province;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getRegistrationChannel() {
        return registrationChannel;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public VerificationCheckRequest getVerification() {
        return verification;
    }

    public String getVerificationType() {
        return verificationType;
    }

    public WechatIdentityBean getWechatIdentity() {
        return wechatIdentity;
    }

    public String getWorkEmail() {
        return workEmail;
    }

    /**
     * setChinaPIPLConsent takes a Boolean, so passing null there makes this getter throw when
     * unboxing.
     */
    public boolean isChinaPIPLConsent() {
        return chinaPIPLConsent;
    }

    /**
     * Call only after setGroupMarketingConsent, whose primitive parameter can never store null.
     */
    public boolean isGroupMarketingConsent() {
        return groupMarketingConsent;
    }

    /**
     * Reads only marketingConsent; the matching hkMarketingConsent value cannot be read back.
     */
    public boolean isMarketingConsent() {
        return marketingConsent;
    }

    /**
     * Throws NullPointerException until setNewChannel has been called.
     */
    public boolean isNewChannel() {
        return isNewChannel;
    }

    /**
     * Same rule: setRegionalDTConsent must run first.
     */
    public boolean isRegionalDTConsent() {
        return regionalDTConsent;
    }

    /**
     * Throws when tncConsent is null, either never set or assigned null through the public field.
     */
    public boolean isTncConsent() {
        return tncConsent;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBirthDay(Integer birthDay) {
        this.birthDay = birthDay;
    }

    public void setBirthMonth(Integer birthMonth) {
        this.birthMonth = birthMonth;
    }

    public void setBjMarketingConsent(Boolean bjMarketingConsent) {
        this.bjMarketingConsent = bjMarketingConsent;
    }

    /**
     * Accepts null, which getCentricity then returns as is.
     */
    public void setCentricity(Boolean centricity) {
        isCentricity = centricity;
    }

    public void setChinaPIPLConsent(Boolean chinaPIPLConsent) {
        this.chinaPIPLConsent = chinaPIPLConsent;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreditCardRegisteredName(String creditCardRegisteredName) {
        this.creditCardRegisteredName = creditCardRegisteredName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFirstNameZh(String firstNameZh) {
        this.firstNameZh = firstNameZh;
    }

    public void setFormOrigin(FormOriginBean formOrigin) {
        this.formOrigin = formOrigin;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGroupMarketingConsent(boolean groupMarketingConsent) {
        this.groupMarketingConsent = groupMarketingConsent;
    }

    public void setIgnoreCreditCardName(Boolean ignoreCreditCardName) {
        this.ignoreCreditCardName = ignoreCreditCardName;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLastNameZh(String lastNameZh) {
        this.lastNameZh = lastNameZh;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    /**
     * Writes marketingConsent and hkMarketingConsent together, so after this call both hold the
     * same value.
     */
    public void setMarketingConsent(boolean marketingConsent) {
        this.marketingConsent = marketingConsent;
        this.hkMarketingConsent = marketingConsent;
    }

    public void setMoMarketingConsent(Boolean moMarketingConsent) {
        this.moMarketingConsent = moMarketingConsent;
    }

    /**
     * Primitive parameter, so after this call isNewChannel cannot throw.
     */
    public void setNewChannel(boolean isNewChannel) {
        this.isNewChannel = isNewChannel;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPersonalizedServicesOptout(Boolean personalizedServicesOptout) {
        this.personalizedServicesOptout = personalizedServicesOptout;
    }

    public void setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPlaceOfResidence(String placeOfResidence) {
        this.placeOfResidence = placeOfResidence;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setRegionalDTConsent(boolean regionalDTConsent) {
        this.regionalDTConsent = regionalDTConsent;
    }

    public void setRegistrationChannel(String registrationChannel) {
        this.registrationChannel = registrationChannel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Primitive parameter, but the public tncConsent field can still be set to null directly.
     */
    public void setTncConsent(boolean tncConsent) {
        this.tncConsent = tncConsent;
    }

    public void setVerification(VerificationCheckRequest verification) {
        this.verification = verification;
    }

    public void setVerificationType(String verificationType) {
        this.verificationType = verificationType;
    }

    /**
     * Stores the reference given, so later changes to that object show through this request.
     */
    public void setWechatIdentity(WechatIdentityBean wechatIdentity) {
        this.wechatIdentity = wechatIdentity;
    }

    public void setWorkEmail(String workEmail) {
        this.workEmail = workEmail;
    }
}
