/*
 * Carries one QR code record as nineteen string fields: code, redemption location and id, member
 * id, title, description, category, type, id, reward and internal ids, created and claimed times,
 * stock remaining, points, image URL, status, region and redeemed count. The full constructor
 * assigns all nineteen as given. The masked constructor first swaps in an empty string for every
 * argument whose bit is set and then delegates to the full one, and the two short constructors go
 * through the mask to get empty defaults. Getters and setters read and write single fields with no
 * checks, so any field can still be set to null after construction.
 */
package com.melbelix.app.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WallectQrCodeBean {

    /**
     * Every field is non-final and is assigned by every constructor path, so the setters below can
     * change any of them later.
     */
    private  String category;
    private  String claimedAt;
    private  String code;
    private  String createdAt;
    private  String crmInternalId;
    private  String crmRewardId;
    private  String description;
    private  String id;
    private  String imgUrl;
    private  String memberId;
    private  String points;
    private  String redeemedCount;
    private  String redemptionId;
    private  String redemptionLocation;
    private  String region;
    private  String status;
    private  String stockRemaining;
    private  String title;
    private  String type;

    public WallectQrCodeBean(String code, String redemptionLocation, String redemptionId, String memberId, String title, String description, String category) {
        // Keeps the first seven arguments as given, nulls included, and empties the other twelve.
        // 524160 has bits 128 through 262144 set, which are the masks for type through
        // redeemedCount, so the twelve nulls passed here are replaced with empty strings before
        // they are stored.
        this(code, redemptionLocation, redemptionId, memberId, title, description, category, null, null, null, null, null, null, null, null, null, null, null, null, 524160, null);
    }

    public WallectQrCodeBean() {
        // 524287 sets all nineteen bits, 1 through 262144, so every field becomes an empty string
        // rather than null.
        this(null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,524287,null);
    }
    /**
     * Each accessor below reads or writes one field with no conversion. Numeric-looking values
     * such as points, stockRemaining and redeemedCount therefore stay as text, and callers must
     * parse them.
     */
    public  String getCategory() {
        return this.category;
    }

    public  String getClaimedAt() {
        return this.claimedAt;
    }

    public  String getCode() {
        return this.code;
    }

    public  final String getCreatedAt() {
        return this.createdAt;
    }

    public  String getCrmInternalId() {
        return this.crmInternalId;
    }

    public  String getCrmRewardId() {
        return this.crmRewardId;
    }

    public  String getDescription() {
        return this.description;
    }

    public  String getId() {
        return this.id;
    }

    public  String getImgUrl() {
        return this.imgUrl;
    }

    public  String getMemberId() {
        return this.memberId;
    }

    public  String getPoints() {
        return this.points;
    }

    public  String getRedeemedCount() {
        return this.redeemedCount;
    }

    public  String getRedemptionId() {
        return this.redemptionId;
    }

    public  String getRedemptionLocation() {
        return this.redemptionLocation;
    }

    public  String getRegion() {
        return this.region;
    }

    public  String getStatus() {
        return this.status;
    }

    public  String getStockRemaining() {
        return this.stockRemaining;
    }

    public  String getTitle() {
        return this.title;
    }

    public  String getType() {
        return this.type;
    }

    public  void setCategory( String category) {
        this.category = category;
    }

    public  void setClaimedAt( String claimedAt) {
        this.claimedAt = claimedAt;
    }

    public  void setCode( String code) {
        this.code = code;
    }

    public  final void setCreatedAt( String createdAt) {
        this.createdAt = createdAt;
    }

    public  void setCrmInternalId( String crmInternalId) {
        this.crmInternalId = crmInternalId;
    }

    public  void setCrmRewardId( String crmRewardId) {
        this.crmRewardId = crmRewardId;
    }

    public  void setDescription( String description) {
        this.description = description;
    }

    public  void setId( String id) {
        this.id = id;
    }

    public  void setImgUrl( String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public  void setMemberId( String memberId) {
        this.memberId = memberId;
    }

    public  void setPoints( String points) {
        this.points = points;
    }

    public  void setRedeemedCount( String redeemedCount) {
        this.redeemedCount = redeemedCount;
    }

    public  void setRedemptionId( String redemptionId) {
        this.redemptionId = redemptionId;
    }

    public  void setRedemptionLocation( String redemptionLocation) {
        this.redemptionLocation = redemptionLocation;
    }

    public  void setRegion( String region) {
        this.region = region;
    }

    public  void setStatus( String status) {
        this.status = status;
    }

    public  void setStockRemaining( String stockRemaining) {
        this.stockRemaining = stockRemaining;
    }

    public  void setTitle( String title) {
        this.title = title;
    }

    public  void setType( String type) {
        this.type = type;
    }
    /**
     * Assigns every argument as given, including nulls. The parameter order differs from the field
     * declaration order, so callers must follow this parameter list, which the masked constructor
     * below matches position by position.
     */
    public WallectQrCodeBean( String code, String redemptionLocation, String redemptionId, String memberId, String title, String description, String category, String type, String id, String crmRewardId, String createdAt, String claimedAt, String crmInternalId, String stockRemaining, String points, String imgUrl, String status, String region, String redeemedCount) {
        this.code = code;
        this.redemptionLocation = redemptionLocation;
        this.redemptionId = redemptionId;
        this.memberId = memberId;
        this.title = title;
        this.description = description;
        this.category = category;
        this.type = type;
        this.id = id;
        this.crmRewardId = crmRewardId;
        this.createdAt = createdAt;
        this.claimedAt = claimedAt;
        this.crmInternalId = crmInternalId;
        this.stockRemaining = stockRemaining;
        this.points = points;
        this.imgUrl = imgUrl;
        this.status = status;
        this.region = region;
        this.redeemedCount = redeemedCount;
    }

    // every argument whose bit is set in defaultsMask is replaced by an empty string
    public WallectQrCodeBean(String code, String redemptionLocation, String redemptionId, String memberId, String title, String description, String category, String type, String id, String crmRewardId, String createdAt, String claimedAt, String crmInternalId, String stockRemaining, String points, String imgUrl, String status, String region, String redeemedCount, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit value 2^k belongs to the argument at position k counted from zero. For example, a
        // mask of 3 empties code and redemptionLocation and keeps the rest. Bits above 262144 are
        // ignored, and the marker is never read.
        this((defaultsMask & 1) != 0 ? "" : code,
                (defaultsMask & 2) != 0 ? "" : redemptionLocation,
                (defaultsMask & 4) != 0 ? "" : redemptionId,
                (defaultsMask & 8) != 0 ? "" : memberId,
                (defaultsMask & 16) != 0 ? "" : title,
                (defaultsMask & 32) != 0 ? "" : description,
                (defaultsMask & 64) != 0 ? "" : category,
                (defaultsMask & 128) != 0 ? "" : type,
                (defaultsMask & 256) != 0 ? "" : id,
                (defaultsMask & 512) != 0 ? "" : crmRewardId,
                (defaultsMask & 1024) != 0 ? "" : createdAt,
                (defaultsMask & 2048) != 0 ? "" : claimedAt,
                (defaultsMask & 4096) != 0 ? "" : crmInternalId,
                (defaultsMask & 8192) != 0 ? "" : stockRemaining,
                (defaultsMask & 16384) != 0 ? "" : points,
                (defaultsMask & 32768) != 0 ? "" : imgUrl,
                (defaultsMask & 65536) != 0 ? "" : status,
                (defaultsMask & 131072) != 0 ? "" : region,
                (defaultsMask & 262144) != 0 ? "" : redeemedCount);
    }

}
