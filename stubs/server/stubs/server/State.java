// Stand-in for the mall's server: the member state it keeps (accounts, codes, tokens, points, claims, parking, spending).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static stubs.server.MallServer.array;
import static stubs.server.MallServer.findById;
import static stubs.server.MallServer.newId;
import static stubs.server.MallServer.now;
import static stubs.server.MallServer.object;
import static stubs.server.MallServer.objectOf;
import static stubs.server.MallServer.str;
import static stubs.server.MallServer.wrap;

/**
 * Members by id, each a JSON object: "password", "profile" (the app's ProfileBean, with
 * rewardProfile and carPlates), "favourites", "claims", "reservations", "transactions",
 * "pointHistory", "referralCode", "stamp". Codes and tokens expire after the seed's
 * settings.codeTtlSeconds and settings.tokenTtlSeconds.
 */
final class State {
    private static final String SESSION_EXPIRED = "member_session_expired";

    private final JsonObject seed;
    private final Map<String, JsonObject> members = new LinkedHashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();      // phone -> {code, expiry}
    private final Map<String, Long> verified = new HashMap<>();       // phone -> expiry of the check
    private final Map<String, Object[]> tokens = new HashMap<>();     // access token -> {memberId, expiry}
    private final java.util.Set<String> uploads = new java.util.HashSet<>(); // bucket/key of uploaded receipt images
    private final Map<String, String> refreshTokens = new HashMap<>(); // refresh token -> memberId
    private final Map<String, Integer> passwordFailures = new HashMap<>();
    private final Random random = new Random();
    private final long codeTtl;
    private final long tokenTtl;

    State(JsonObject seed) {
        this.seed = seed;
        JsonObject settings = object(seed, "settings");
        codeTtl = settings.has("codeTtlSeconds") ? settings.get("codeTtlSeconds").getAsLong() * 1000 : 300_000;
        tokenTtl = settings.has("tokenTtlSeconds") ? settings.get("tokenTtlSeconds").getAsLong() * 1000 : 3_600_000;
        for (JsonElement member : array(seed, "members")) {
            JsonObject copy = member.deepCopy().getAsJsonObject();
            members.put(str(object(copy, "profile"), "memberId"), copy);
        }
    }

    private static String phone(String country, String number) {
        return country.replace("+", "") + " " + number;
    }

    String issuedCode(String country, String number) {
        String[] code = codes.get(phone(country, number));
        return code == null ? null : code[0];
    }

    JsonObject memberCopy(String memberId) {
        JsonObject member = members.get(memberId);
        return member == null ? null : member.deepCopy();
    }

    private JsonObject byPhone(String country, String number) {
        for (JsonObject member : members.values()) {
            JsonObject profile = object(member, "profile");
            if (phone(str(profile, "phoneCountry"), str(profile, "phoneNumber")).equals(phone(country, number))) return member;
        }
        return null;
    }

    /** The member the Bearer token belongs to; a missing, unknown or lapsed token is the session-expired error. */
    JsonObject member(MallServer.Req req) {
        String header = req.authorization == null ? "" : req.authorization.replaceFirst("^Bearer ", "");
        Object[] token = tokens.get(header);
        if (token == null || (Long) token[1] < System.currentTimeMillis()) {
            throw new MallServer.ApiError(400, SESSION_EXPIRED, "Your session has expired. Please log in again.");
        }
        return members.get((String) token[0]);
    }

    /** The member of the token when one is sent, else null (the anonymous variants). */
    JsonObject memberOrNull(MallServer.Req req) {
        return req.authorization == null || req.authorization.trim().equals("Bearer") ? null : member(req);
    }

    /** The member with this id (the id a web page is given); an unknown id is not found. */
    JsonObject memberById(String memberId) {
        JsonObject member = members.get(memberId);
        if (member == null) throw new MallServer.ApiError(404, "member_not_found", "No member " + memberId);
        return member;
    }

    /** The member's RSVPs: event id -> status. */
    JsonObject rsvps(JsonObject member) {
        if (!member.has("rsvps")) member.add("rsvps", new JsonObject());
        return member.getAsJsonObject("rsvps");
    }

    JsonArray favourites(JsonObject member) {
        if (!member.has("favourites")) member.add("favourites", new JsonArray());
        return member.getAsJsonArray("favourites");
    }

    boolean isFavourite(JsonObject member, String type, String id) {
        return member != null && favourites(member).contains(new JsonPrimitive(type + ":" + id));
    }

    private JsonArray list(JsonObject member, String name) {
        if (!member.has(name) || !member.get(name).isJsonArray()) member.add(name, new JsonArray());
        return member.getAsJsonArray(name);
    }

    private JsonObject newToken(String memberId) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        tokens.put(access, new Object[]{memberId, System.currentTimeMillis() + tokenTtl});
        refreshTokens.put(refresh, memberId);
        return objectOf("expireIn", String.valueOf(tokenTtl / 1000), "accessToken", access, "refreshToken", refresh);
    }

    private JsonObject account(JsonObject member, JsonObject token) {
        JsonObject profile = object(member, "profile");
        if (token != null) profile.add("token", token);
        JsonObject account = new JsonObject();
        account.add("profile", profile);
        account.add("token", token == null ? profile.get("token") : token);
        account.addProperty("sessionId", UUID.randomUUID().toString());
        return account;
    }

    /** Stores a field the app sends in the profile, in the profile's form: a wechatIdentity object becomes the list's entry. */
    private static void putField(JsonObject profile, String key, JsonElement value) {
        if (key.equals("wechatIdentity") && value.isJsonObject()) {
            JsonArray identities = new JsonArray();
            identities.add(value);
            value = identities;
        }
        profile.add(key, value);
    }

    private static boolean linkedWechat(JsonObject profile, String unionId) {
        if (!profile.has("wechatIdentity") || !profile.get("wechatIdentity").isJsonArray()) return false;
        for (JsonElement identity : profile.getAsJsonArray("wechatIdentity")) {
            if (identity.isJsonObject() && unionId.equals(str(identity.getAsJsonObject(), "unionId"))) return true;
        }
        return false;
    }

    private String tierFor(double spending) {
        String tier = "";
        for (JsonElement item : array(object(seed, "picklists").getAsJsonObject("tiers"), "tiersInfo")) {
            if (spending >= item.getAsJsonObject().get("spending").getAsDouble()) tier = str(item.getAsJsonObject(), "tiers");
        }
        return tier;
    }

    private static int points(JsonObject rewardProfile) {
        String points = str(rewardProfile, "points");
        return points.isEmpty() ? 0 : (int) Double.parseDouble(points);
    }

    /** Checks a verification code sent by api/start for that phone. */
    private void checkCode(String country, String number, String code) {
        String[] issued = codes.get(phone(country, number));
        if (issued == null || !issued[0].equals(code)) {
            throw new MallServer.ApiError(400, "verification_code_incorrect", "The verification code is incorrect.");
        }
        if (Long.parseLong(issued[1]) < System.currentTimeMillis()) {
            throw new MallServer.ApiError(400, "verification_code_expired", "The verification code has expired.");
        }
    }

    private void requireVerified(String country, String number, JsonObject verification) {
        Long until = verified.get(phone(country, number));
        if (until != null && until >= System.currentTimeMillis()) return;
        if (verification.has("code")) {
            checkCode(str(verification, "phoneCountry"), str(verification, "phoneNumber"), str(verification, "code"));
            return;
        }
        throw new MallServer.ApiError(400, "verification_required", "Please verify your mobile number first.");
    }

    void routes(MallServer server) {
        server.route("GET", "api/userStatus", req -> {
            JsonObject member = byPhone(req.query("phoneCountry"), req.query("phoneNumber"));
            JsonObject profile = member == null ? null : object(member, "profile");
            return objectOf("activeMarkets", new Object[0], "status", profile == null ? "not_found" : str(profile, "status"),
                    "isRegionalMember", false, "setPassword", profile != null && member.has("password"));
        });
        server.route("POST", "api/start", req -> {
            JsonObject body = req.bodyObject();
            String country = str(body, "phoneCountry");
            String number = str(body, "phoneNumber");
            if (number.isEmpty()) throw new MallServer.ApiError(400, "invalid_phone_number", "Please enter your mobile number.");
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(phone(country, number), new String[]{code, String.valueOf(System.currentTimeMillis() + codeTtl)});
            // The verification code is only printed to this process's standard output and no SMS
            // is sent, so whoever tests the flow reads it from the log here or asks issuedCode for
            // it.
            System.out.println("SMS to +" + phone(country, number) + ": verification code " + code);
            return objectOf("result", "pending", "phoneNumber", number, "phoneCountry", country, "token", null);
        });
        server.route("POST", "api/check", req -> {
            JsonObject body = req.bodyObject();
            String country = str(body, "phoneCountry");
            String number = str(body, "phoneNumber");
            try {
                checkCode(country, number, str(body, "code"));
            } catch (MallServer.ApiError wrongCode) {
                return objectOf("result", "INVALID", "phoneNumber", number, "phoneCountry", country, "token", null);
            }
            verified.put(phone(country, number), System.currentTimeMillis() + codeTtl);
            JsonObject member = byPhone(country, number);
            JsonObject token = member != null && body.has("requireToken") && body.get("requireToken").getAsBoolean()
                    ? newToken(str(object(member, "profile"), "memberId")) : null;
            return objectOf("result", "VALID", "phoneNumber", number, "phoneCountry", country, "token", token);
        });
        server.route("POST", "api/members", req -> {
            JsonObject body = req.bodyObject();
            String country = str(body, "phoneCountry");
            String number = str(body, "phoneNumber");
            requireVerified(country, number, object(body, "verification"));
            if (byPhone(country, number) != null) throw new MallServer.ApiError(400, "member_already_exists", "This mobile number is already registered.");
            if (str(body, "password").length() < 8) throw new MallServer.ApiError(400, "password_too_short", "The password must have at least 8 characters.");
            JsonObject profile = object(seed, "newMemberProfile").deepCopy();
            // The request's profile fields (those of the new profile, in ProfileBean's shape) and the group marketing consent.
            for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                if ((profile.has(field.getKey()) || field.getKey().equals("groupMarketingConsent")) && !field.getValue().isJsonNull()) {
                    putField(profile, field.getKey(), field.getValue());
                }
            }
            String memberId = newId("M");
            profile.addProperty("memberId", memberId);
            profile.addProperty("ID", memberId);
            profile.addProperty("fullName", (str(profile, "firstName") + " " + str(profile, "lastName")).trim());
            profile.addProperty("registrationDate", now());
            JsonObject member = new JsonObject();
            member.addProperty("password", str(body, "password"));
            member.add("profile", profile);
            member.addProperty("referralCode", "R" + memberId.substring(1).toUpperCase());
            members.put(memberId, member);
            verified.remove(phone(country, number));
            return account(member, newToken(memberId));
        });
        server.route("POST", "api/login", req -> {
            JsonObject body = req.bodyObject();
            if ("social".equals(req.query("loginType"))) {
                // The social service would turn the token or code into the account's id; it is made as api/linkSocialAccount makes it.
                boolean facebook = "facebook".equals(str(body, "method"));
                String facebookId = facebook ? "fb-" + str(object(body, "tokens"), "socialToken") : "";
                String code = facebook ? "" : str(object(body, "social"), "code");
                for (JsonObject member : members.values()) {
                    JsonObject profile = object(member, "profile");
                    boolean linked = facebook ? facebookId.equals(str(profile, "facebookId")) : linkedWechat(profile, "wu-" + code);
                    if (!linked) continue;
                    JsonObject token = newToken(str(profile, "memberId"));
                    profile.add("token", token);
                    return objectOf("isRegistered", true, "status", str(profile, "status"), "facebookId", str(profile, "facebookId"),
                            "openId", facebook ? "" : "wo-" + code, "unionId", facebook ? "" : "wu-" + code, "phoneNumber", str(profile, "phoneNumber"),
                            "phoneCountry", str(profile, "phoneCountry"), "profile", profile, "token", token);
                }
                return objectOf("isRegistered", false, "status", "NOT_FOUND", "facebookId", facebookId, "openId", facebook ? "" : "wo-" + code,
                        "unionId", facebook ? "" : "wu-" + code, "phoneNumber", "", "phoneCountry", "", "profile", null, "token", null);
            }
            JsonObject member = byPhone(str(body, "phoneCountry"), str(body, "phoneNumber"));
            if (member == null || !str(member, "password").equals(str(body, "password"))) {
                throw new MallServer.ApiError(400, "login_invalid_credentials", "Incorrect mobile number or password.");
            }
            JsonObject profile = object(member, "profile");
            profile.addProperty("lastLoginDate", now());
            return account(member, newToken(str(profile, "memberId")));
        });
        server.route("POST", "api/refreshToken", req -> {
            String memberId = refreshTokens.get(str(object(req.bodyObject(), "tokens"), "refresh_token"));
            if (memberId == null) throw new MallServer.ApiError(400, SESSION_EXPIRED, "Your session has expired. Please log in again.");
            return newToken(memberId);
        });
        server.route("GET", "api/members/([^/]+)", req -> {
            JsonObject member = member(req);
            if ("Affiliate".equals(req.query("type"))) {
                return objectOf("affiliateMemberName", "", "affiliateMemberID", "", "authorizedUserName", "", "authorizedUserPhone", "");
            }
            return account(member, null);
        });
        server.route("PUT", "api/members/favorite", req -> {
            JsonObject member = member(req);
            JsonObject body = req.bodyObject();
            JsonPrimitive key = new JsonPrimitive(str(body, "entityType") + ":" + str(body, "entityId"));
            favourites(member).remove(key);
            if (body.has("isFavorite") && body.get("isFavorite").getAsBoolean()) favourites(member).add(key);
            return new JsonPrimitive("OK");
        });
        server.route("PUT", "api/members/([^/]+)/mobileNumber", req -> {
            JsonObject member = member(req);
            JsonObject body = req.bodyObject();
            requireVerified(str(body, "phoneCountry"), str(body, "phoneNumber"), object(body, "verification"));
            JsonObject profile = object(member, "profile");
            profile.addProperty("phoneCountry", str(body, "phoneCountry"));
            profile.addProperty("phoneNumber", str(body, "phoneNumber"));
            return account(member, null);
        });
        server.route("PUT", "api/members/([^/]+)", req -> {
            JsonObject member = member(req);
            JsonObject profile = object(member, "profile");
            for (Map.Entry<String, JsonElement> field : req.bodyObject().entrySet()) {
                if (!field.getKey().equals("memberId") && !field.getKey().equals("rewardProfile")) putField(profile, field.getKey(), field.getValue());
            }
            return account(member, null);
        });
        server.route("GET", "api/members/([^/]+)/referralCode", req ->
                objectOf("referralCode", str(member(req), "referralCode"), "referralStatus", "active", "usedDate", ""));
        server.route("POST", "api/verifyReferralCode", req -> {
            String code = str(req.bodyObject(), "referralCode");
            for (JsonObject member : members.values()) {
                if (code.equalsIgnoreCase(str(member, "referralCode"))) return objectOf("type", "valid", "title", "Referral code accepted", "details", "");
            }
            // The app reads this error's title as the key it words (ReferralCodeErrorCallback).
            throw new MallServer.ApiError(400, "referral_code_is_not_exist", "referral_code_is_not_exist");
        });
        server.route("POST", "api/password", req -> {
            JsonObject body = req.bodyObject();
            JsonObject verification = object(body, "verification");
            String country = str(verification, "phoneCountry");
            String number = str(verification, "phoneNumber");
            requireVerified(country, number, verification);
            JsonObject member = byPhone(country, number);
            if (member == null) throw new MallServer.ApiError(400, "member_not_found", "This mobile number is not registered.");
            member.addProperty("password", str(body, "password"));
            return wrap("token", newToken(str(object(member, "profile"), "memberId")));
        });
        server.route("PUT", "api/password", req -> {
            JsonObject member = member(req);
            JsonObject body = req.bodyObject();
            if (!str(member, "password").equals(str(body, "oldPassword"))) {
                throw new MallServer.ApiError(400, "error_old_password_incorrect", "The current password is incorrect.");
            }
            member.addProperty("password", str(body, "password"));
            return wrap("token", newToken(str(object(member, "profile"), "memberId")));
        });
        server.route("POST", "api/verifyPassword", req -> {
            JsonObject member = member(req);
            String memberId = str(object(member, "profile"), "memberId");
            if (str(member, "password").equals(str(req.bodyObject(), "password"))) {
                passwordFailures.remove(memberId);
                return new JsonPrimitive("OK");
            }
            int failures = passwordFailures.merge(memberId, 1, Integer::sum);
            if (failures >= 5) throw new MallServer.ApiError(400, "error_password_verfication_over_limit", "Too many attempts. Please log in again.");
            throw new MallServer.ApiError(400, "error_password_verfication_failed", "The password is incorrect.");
        });
        server.route("GET", "api/primaryOrAffiliateCheck", req -> {
            member(req);
            return objectOf("result", "primary");
        });
        server.route("POST", "api/linkSocialAccount", req -> {
            JsonObject profile = object(member(req), "profile");
            JsonObject body = req.bodyObject();
            // The social service would turn the token or code into the account's id; here the id is made from it.
            JsonObject social = object(body, "facebook".equals(str(body, "method")) ? "socialData" : "social");
            JsonObject wechat = null;
            switch (str(body, "method")) {
                case "facebook":
                    profile.addProperty("facebookId", "fb-" + str(social, "inputToken"));
                    break;
                case "instagram":
                    profile.addProperty("instagramId", "ig-" + str(social, "code"));
                    break;
                case "wechat":
                    wechat = objectOf("phoneNumber", str(profile, "phoneNumber"), "unionId", "wu-" + str(social, "code"), "openId", "wo-" + str(social, "code"),
                            "appName", str(social, "appName"), "phoneCountry", str(profile, "phoneCountry"));
                    if (!profile.has("wechatIdentity") || !profile.get("wechatIdentity").isJsonArray()) profile.add("wechatIdentity", new JsonArray());
                    profile.getAsJsonArray("wechatIdentity").add(wechat);
                    break;
                default:
                    throw new MallServer.ApiError(400, "social_method_invalid", "This social account cannot be linked.");
            }
            return objectOf("facebookId", str(profile, "facebookId"), "instagramId", str(profile, "instagramId"), "wechatIdentity", wechat);
        });
        server.route("POST", "api/members/unlink", req -> {
            JsonObject profile = object(member(req), "profile");
            String account = str(req.bodyObject(), "socialAccount");
            switch (account) {
                case "facebook":
                    profile.addProperty("facebookId", "");
                    break;
                case "instagram":
                    profile.addProperty("instagramId", "");
                    break;
                case "wechat":
                    profile.add("wechatIdentity", new JsonArray());
                    break;
                default:
                    throw new MallServer.ApiError(400, "social_account_invalid", "No such social account: " + account);
            }
            return new JsonPrimitive("OK");
        });
        server.route("GET", "api/stamp", req -> {
            JsonObject member = member(req);
            JsonObject stamp = object(member, "stamp");
            return objectOf("id", "S" + str(object(member, "profile"), "memberId"), "memberId", str(object(member, "profile"), "memberId"),
                    "stampCompletionCount", str(stamp, "stampCompletionCount"), "stampCount", str(stamp, "stampCount"));
        });

        // Rewards redeemed: points go down, a claim appears in the wallet.
        server.route("POST", "api/claims", req -> {
            JsonObject member = member(req);
            JsonObject rewardProfile = object(object(member, "profile"), "rewardProfile");
            JsonArray results = new JsonArray();
            for (JsonElement detail : array(req.bodyObject(), "claimDetails")) {
                JsonObject reward = findById(array(seed, "rewards"), "id", str(detail.getAsJsonObject(), "id"));
                int quantity = detail.getAsJsonObject().has("quantity") ? detail.getAsJsonObject().get("quantity").getAsInt() : 1;
                if (quantity < 1) throw new MallServer.ApiError(400, "invalid_quantity", "Please choose how many to redeem.");
                int cost = reward.get("points").getAsInt() * quantity;
                int stock = Integer.parseInt(str(reward, "stockRemaining").isEmpty() ? "0" : str(reward, "stockRemaining"));
                if (stock < quantity) throw new MallServer.ApiError(400, "reward_out_of_stock", "This reward is out of stock.");
                if (points(rewardProfile) < cost) throw new MallServer.ApiError(400, "insufficient_points", "You do not have enough points.");
                rewardProfile.addProperty("points", String.valueOf(points(rewardProfile) - cost));
                reward.addProperty("stockRemaining", String.valueOf(stock - quantity));
                for (int i = 0; i < quantity; i++) {
                    String code = newId("C").toUpperCase();
                    JsonObject claim = objectOf("redemptionId", newId("RD"), "title", str(reward, "title"), "description", str(reward, "description"),
                            "id", str(reward, "id"), "code", code, "category", str(reward, "category"), "couponStatus", "claimed",
                            "status", "active", "rewardStatus", "claimed", "imgUrl", str(reward, "imgUrl"), "createdAt", now(), "claimedAt", now(),
                            "stockRemaining", str(reward, "stockRemaining"), "redeemedCount", "1", "points", String.valueOf(reward.get("points").getAsInt()),
                            "type", str(reward, "entityType"), "rewardType", str(reward, "type"), "region", str(reward, "region"), "location", "", "redemptionStartDate", str(reward, "redemptionStartDate"),
                            "redemptionEndDate", str(reward, "redemptionEndDate"), "expiryDate", str(reward, "redemptionEndDate"));
                    // Its coupon, which the wallet shows as the claim's QR code.
                    JsonArray coupons = new JsonArray();
                    coupons.add(objectOf("code", code, "name", str(reward, "title"), "status", "claimed", "expires_at", str(reward, "redemptionEndDate")));
                    claim.add("coupons", coupons);
                    list(member, "claims").add(claim);
                    results.add(objectOf("apiStatus", "success", "memberId", str(object(member, "profile"), "memberId"), "rewardId", str(reward, "id"),
                            "code", code, "name", str(reward, "title"), "status", "active", "created_at", now(), "claimed_at", now(),
                            "type", str(reward, "type"), "value", reward.get("points").getAsInt()));
                }
                list(member, "pointHistory").add(objectOf("pointHistoryId", newId("P"), "sfId", "", "region", str(reward, "region"), "rewardId", str(reward, "id"),
                        "date", now(), "activity", "Redemption", "rewardTitle", str(reward, "title"), "type", "redeem", "points", -cost,
                        "shoppingMall", "", "tenantName", "", "tenantId", ""));
            }
            return results;
        });
        server.route("GET", "api/claims", req -> {
            JsonObject member = member(req);
            JsonArray result = new JsonArray();
            for (JsonElement claim : list(member, "claims")) {
                JsonObject item = claim.getAsJsonObject();
                // A category asked may name the reward's type (category=ParkingVoucher, as the wallet asks).
                boolean category = matches(req, item, "category") || req.query("category").equalsIgnoreCase(str(item, "rewardType"));
                if (matches(req, item, "type") && category && matches(req, item, "couponStatus") && matches(req, item, "rewardStatus")
                        && expiresWithin(req, item) && pointsWithin(req, item)) {
                    result.add(item);
                }
            }
            return objectOf("count", result.size(), "result", result);
        });
        server.route("GET", "api/erp/points", req -> {
            JsonArray result = new JsonArray();
            for (JsonElement item : list(member(req), "pointHistory")) {
                boolean positiveOnly = "true".equals(req.query("pointGreaterThanZero"));
                // The filter's dates (yyyy-MM-dd) bound the day of each entry.
                String day = str(item.getAsJsonObject(), "date");
                day = day.length() > 10 ? day.substring(0, 10) : day;
                boolean inDates = day.compareTo(req.query("createDateFrom")) >= 0
                        && (req.query("createDateTo").isEmpty() || day.compareTo(req.query("createDateTo")) <= 0);
                if (inDates && (!positiveOnly || item.getAsJsonObject().get("points").getAsDouble() > 0)) result.add(item);
            }
            return wrap("result", result);
        });

        // Receipt images the app uploads through the OSS SDK, which puts them path-style under
        // /bucket/key when its endpoint is this machine; the keys are kept.
        server.route("PUT", "/([^/]+)/(.+)", req -> {
            uploads.add(req.path.group(1) + "/" + req.path.group(2));
            return new JsonPrimitive("OK");
        });

        // Spending registrations (receipts for points) and their appeals.
        server.route("POST", "api/mdm/points", req -> {
            JsonObject member = member(req);
            JsonObject body = req.bodyObject();
            if (array(body, "merchantReceiptImageUrls").size() == 0) {
                throw new MallServer.ApiError(400, "receipt_required", "Please add a photo of the receipt.");
            }
            JsonObject transaction = objectOf("id", newId("T"), "title", "Spending registration", "submissionDate", now(), "transactionDateTime", now(),
                    "purchaseDate", "", "approvedDate", "", "invoiceNo", "", "status", "pending", "approvalStatus", "PENDING", "shopName", "",
                    "merchantAddress", "", "merchantAddressValue", "", "points", "0", "transactionAmount", "",
                    "paymentReceiptImageUrl", array(body, "creditCardImageUrls"), "merchantReceiptImageUrls", array(body, "merchantReceiptImageUrls"),
                    "appealReceiptImageUrls", new JsonArray(), "type", str(body, "type"), "promoCode", str(body, "promoCode"));
            list(member, "transactions").add(transaction);
            return wrap("data", objectOf("createdAt", now(), "updatedAt", now(), "status", "pending"));
        });
        server.route("GET", "api/transactions", req -> {
            JsonArray history = new JsonArray();
            String status = req.query("pointRegistartionStatus");
            for (JsonElement element : list(member(req), "transactions")) {
                JsonObject t = element.getAsJsonObject();
                if (!status.isEmpty() && !status.equalsIgnoreCase(str(t, "approvalStatus"))) continue;
                history.add(objectOf("id", str(t, "id"), "submissionDate", str(t, "submissionDate"), "invoiceNo", str(t, "invoiceNo"),
                        "approvalStatus", str(t, "approvalStatus"), "shopName", str(t, "shopName"), "points", str(t, "points"),
                        "isVoid", false, "validPointsIssued", str(t, "points"), "validYTDIssued", str(t, "transactionAmount"), "isBasehallTenant", false));
            }
            return wrap("transactionHistory", history);
        });
        server.route("GET", "api/transactions/([^/]+)", req ->
                wrap("transactionDetail", findById(list(member(req), "transactions"), "id", req.path.group(1))));
        server.route("PUT", "api/transactions/([^/]+)", req -> {
            JsonObject transaction = findById(list(member(req), "transactions"), "id", req.path.group(1));
            if (!"rejected".equalsIgnoreCase(str(transaction, "status"))) {
                throw new MallServer.ApiError(400, "appeal_not_allowed", "Only a rejected registration can be appealed.");
            }
            JsonObject body = req.bodyObject();
            transaction.addProperty("status", "appealing");
            transaction.addProperty("approvalStatus", "PENDING");
            transaction.add("appealReceiptImageUrls", array(body, "appealReceiptImageUrls"));
            // The appeal's fields under the names the registration keeps them (AppealReq's merchantName is its shopName, ...).
            String[][] fields = {{"invoiceNumber", "invoiceNo"}, {"purchaseDate", "purchaseDate"}, {"merchantName", "shopName"},
                    {"merchantAddress", "merchantAddress"}, {"purchaseAmount", "transactionAmount"}};
            for (String[] field : fields) {
                if (body.has(field[0]) && !body.get(field[0]).isJsonNull()) transaction.addProperty(field[1], body.get(field[0]).getAsString());
            }
            return new JsonPrimitive("OK");
        });

        // Car plates and parking.
        server.route("GET", "api/carPlates", req -> wrap("carPlates", array(object(member(req), "profile"), "carPlates")));
        server.route("POST", "api/carPlates", req -> {
            JsonObject profile = object(member(req), "profile");
            String plate = str(req.bodyObject(), "carPlateNo").trim().toUpperCase();
            if (plate.isEmpty()) throw new MallServer.ApiError(400, "car_plate_invalid", "Please enter a car plate number.");
            if (!profile.has("carPlates")) profile.add("carPlates", new JsonArray());
            JsonObject added = objectOf("sfid", newId("CP"), "carPlateNo", plate, "displayCarPlate", plate, "externalId", "", "method", "add");
            profile.getAsJsonArray("carPlates").add(added);
            return added;
        });
        server.route("POST", "api/parking/reservations", req -> {
            JsonObject member = member(req);
            JsonObject body = req.bodyObject();
            JsonObject carPark = carPark(body.get("parkingLocationId").getAsString());
            takeQuota(carPark, str(body, "validFrom"), -1);
            JsonObject reservation = objectOf("bookingOrderId", newId("B"), "validFrom", str(body, "validFrom"),
                    "parkingLocationId", str(carPark, "parkingLocationId"), "id", newId("R"), "type", "reservation",
                    "customer", str(object(member, "profile"), "memberId"), "LPN", str(body, "LPN"), "status", "Confirmed",
                    "carParkingLocation", str(carPark, "carParkName"), "carParkName", str(carPark, "carParkName"), "carParkStatus", "Confirmed",
                    "carParkRegion", "");
            list(member, "reservations").add(reservation);
            return reservationAnswer(member, reservation, "create");
        });
        server.route("GET", "api/parking/reservations", req -> list(member(req), "reservations"));
        server.route("GET", "api/parking/reservations/([^/]+)", req -> {
            JsonArray one = new JsonArray();
            one.add(findById(list(member(req), "reservations"), "bookingOrderId", req.path.group(1)));
            return one;
        });
        server.route("PUT", "api/parking/reservations", req -> {
            JsonObject member = member(req);
            JsonObject body = req.bodyObject();
            JsonObject reservation = findById(list(member, "reservations"), "bookingOrderId", str(body, "bookingOrderId"));
            JsonObject carPark = carPark(str(reservation, "parkingLocationId"));
            takeQuota(carPark, str(reservation, "validFrom"), 1);
            if ("Delete".equalsIgnoreCase(str(body, "actionType"))) {
                reservation.addProperty("status", "Cancelled");
                reservation.addProperty("carParkStatus", "Cancelled");
            } else {
                takeQuota(carPark, str(body, "validFrom"), -1);
                reservation.addProperty("LPN", str(body, "LPN"));
                reservation.addProperty("validFrom", str(body, "validFrom"));
            }
            return reservationAnswer(member, reservation, str(body, "actionType"));
        });
        server.route("GET", "api/parking/eticket", req -> object(member(req), "eticket"));
        server.route("POST", "api/parking/([^/]+)/eticket/bind", req -> {
            JsonObject member = member(req);
            JsonObject carPark = carPark(req.bodyObject().get("parkingLocationId").getAsString());
            JsonArray plates = array(object(member, "profile"), "carPlates");
            String plate = plates.size() == 0 ? "" : str(plates.get(0).getAsJsonObject(), "carPlateNo");
            member.add("eticket", objectOf("parkingId", req.path.group(1), "outstandingAmount", "0", "carParkName", str(carPark, "carParkName"),
                    "LPN", plate, "entryTime", now(), "parkingLocationId", str(carPark, "parkingLocationId")));
            return objectOf("memberId", str(object(member, "profile"), "memberId"), "sessionId", req.path.group(1), "bookingId", "",
                    "plateNumber", plate, "parkCode", str(carPark, "cpkId"), "parkRegion", "", "entryTime", now(), "carType", "private",
                    "chargeType", "hourly", "channelNo", "", "channelName", "", "garageNo", "", "garageName", str(carPark, "carParkName"),
                    "notes", "", "tokenType", "eticket", "tokenValue", req.path.group(1));
        });
        server.route("GET", "api/parking", req -> wrap("vehicleHistory", list(member(req), "parkingHistory")));
        server.route("GET", "api/parking/([^/]+)/inspectionreport", req -> {
            JsonObject member = member(req);
            JsonObject eticket = object(member, "eticket");
            JsonObject report = objectOf("parkingId", req.path.group(1), "carPark", str(eticket, "carParkName"), "LPN", str(eticket, "LPN"));
            for (java.util.Map.Entry<String, JsonElement> section : object(object(seed, "parking"), "inspectionReport").entrySet()) report.add(section.getKey(), section.getValue());
            return report;
        });
    }

    /**
     * Points turned into a dynamic reward (Bespoke Dollars) worth them at the reward's rate: the
     * points are taken, the claim is kept, and the reward comes back with the claim's code as its
     * encryptedId (what the payment QR carries).
     */
    JsonObject redeemDynamic(JsonObject member, JsonObject catalogue, String pointsText) {
        JsonArray rewards = array(catalogue, "result");
        if (rewards.size() == 0) throw new MallServer.ApiError(404, "not_found", "No reward to redeem points for.");
        int cost = (int) Double.parseDouble(pointsText);
        JsonObject rewardProfile = object(object(member, "profile"), "rewardProfile");
        if (cost <= 0) throw new MallServer.ApiError(400, "invalid_points", "Please enter the points to redeem.");
        if (points(rewardProfile) < cost) throw new MallServer.ApiError(400, "insufficient_points", "You do not have enough points.");
        rewardProfile.addProperty("points", String.valueOf(points(rewardProfile) - cost));
        JsonObject reward = rewards.get(0).getAsJsonObject().deepCopy();
        String code = newId("E").toUpperCase();
        reward.addProperty("encryptedId", code);
        reward.addProperty("points", cost);
        list(member, "claims").add(objectOf("redemptionId", newId("RD"), "title", str(reward, "title"), "description", str(reward, "description"),
                "id", str(reward, "id"), "code", code, "category", str(reward, "category"), "couponStatus", "claimed", "status", "active",
                "rewardStatus", "claimed", "imgUrl", str(reward, "imgUrl"), "createdAt", now(), "claimedAt", now(), "points", String.valueOf(cost),
                "type", str(reward, "type"), "region", str(reward, "region"), "location", "", "expiryDate", str(reward, "redemptionEndDate")));
        list(member, "pointHistory").add(objectOf("pointHistoryId", newId("P"), "sfId", "", "region", str(reward, "region"), "rewardId", str(reward, "id"),
                "date", now(), "activity", "Redemption", "rewardTitle", str(reward, "title"), "type", "redeem", "points", -cost,
                "shoppingMall", "", "tenantName", "", "tenantId", ""));
        JsonArray result = new JsonArray();
        result.add(reward);
        return objectOf("count", 1, "result", result);
    }

    private static boolean matches(MallServer.Req req, JsonObject item, String field) {
        String wanted = req.query(field);
        return wanted.isEmpty() || wanted.equalsIgnoreCase(str(item, field));
    }

    /** The filters' expiry dates (couponExpiryDateFrom/To, dd/MM/yyyy as the app sends them) bound the claim's expiry day. */
    private static boolean expiresWithin(MallServer.Req req, JsonObject item) {
        String day = str(item, "expiryDate");
        day = day.length() > 10 ? day.substring(0, 10) : day;
        String from = isoDay(req.query("couponExpiryDateFrom")), to = isoDay(req.query("couponExpiryDateTo"));
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    /** A dd/MM/yyyy date as yyyy-MM-dd; "" stays "". */
    private static String isoDay(String date) {
        return date.isEmpty() ? "" : LocalDate.parse(date, DateTimeFormatter.ofPattern("dd/MM/yyyy")).toString();
    }

    /** The filters' points range (minPoints, maxPoints) bounds the points of the claim's reward. */
    private static boolean pointsWithin(MallServer.Req req, JsonObject item) {
        int points = points(item);
        return (req.query("minPoints").isEmpty() || points >= Double.parseDouble(req.query("minPoints")))
                && (req.query("maxPoints").isEmpty() || points <= Double.parseDouble(req.query("maxPoints")));
    }

    JsonObject carPark(String parkingLocationId) {
        return findById(array(object(seed, "parking"), "carParkList"), "parkingLocationId", parkingLocationId);
    }

    /** Moves the reservation quota of a car park for the date of validFrom (yyyy-MM-dd...); a day first
     *  booked gets its own entry from the car park's undated (every-day) quota. */
    private void takeQuota(JsonObject carPark, String validFrom, int change) {
        String day = validFrom.length() >= 10 ? validFrom.substring(0, 10) : validFrom;
        JsonObject item = quotaOf(carPark, day);
        if (item == null) throw new MallServer.ApiError(400, "parking_quota_full", "No parking space is left for that day.");
        if (str(item, "date").isEmpty()) {
            item = item.deepCopy();
            item.addProperty("date", day);
            array(carPark, "quotaType").add(item);
        }
        int left = Integer.parseInt(str(item, "quota")) + change;
        if (left < 0) throw new MallServer.ApiError(400, "parking_quota_full", "No parking space is left for that day.");
        item.addProperty("quota", String.valueOf(left));
    }

    /** The quota entry of a car park for a day: its dated entry, else the undated one, else null. */
    private static JsonObject quotaOf(JsonObject carPark, String day) {
        JsonObject everyDay = null;
        for (JsonElement quota : array(carPark, "quotaType")) {
            JsonObject item = quota.getAsJsonObject();
            if (str(item, "date").equals(day)) return item;
            if (str(item, "date").isEmpty() && everyDay == null) everyDay = item;
        }
        return everyDay;
    }

    /** A car park as answered: its quotas listed per day from today for that many days (1: its vacancy now; the lists add the quotas up). */
    JsonObject carParkAnswer(JsonObject carPark, int days) {
        JsonObject answer = carPark.deepCopy();
        JsonArray quotas = new JsonArray();
        for (int ahead = 0; ahead < days; ahead++) {
            String day = java.time.LocalDate.now().plusDays(ahead).toString();
            JsonObject item = quotaOf(carPark, day);
            if (item == null) continue;
            item = item.deepCopy();
            item.addProperty("date", day);
            quotas.add(item);
        }
        answer.add("quotaType", quotas);
        return answer;
    }

    static final int BOOKABLE_DAYS = 7;

    private static JsonObject reservationAnswer(JsonObject member, JsonObject reservation, String actionType) {
        return objectOf("bookingOrderId", str(reservation, "bookingOrderId"), "memberId", str(object(member, "profile"), "memberId"),
                "carParkName", str(reservation, "carParkName"), "actionType", actionType, "LPN", str(reservation, "LPN"),
                "validFrom", str(reservation, "validFrom"));
    }

    /** An approved registration adds its amount to the year-to-date spending; the tier follows it. */
    void approveSpending(String memberId, String transactionId, double amount) {
        JsonObject member = members.get(memberId);
        JsonObject transaction = findById(list(member, "transactions"), "id", transactionId);
        transaction.addProperty("status", "approved");
        transaction.addProperty("approvalStatus", "APPROVED");
        transaction.addProperty("approvedDate", now());
        transaction.addProperty("transactionAmount", String.valueOf((long) amount));
        JsonObject rewardProfile = object(object(member, "profile"), "rewardProfile");
        String spending = str(rewardProfile, "ytdSpending");
        double total = (spending.isEmpty() ? 0 : Double.parseDouble(spending)) + amount;
        rewardProfile.addProperty("ytdSpending", String.valueOf((long) total));
        String tier = tierFor(total);
        if (!tier.isEmpty() && !tier.equals(str(rewardProfile, "tier"))) {
            rewardProfile.addProperty("tier", tier);
            rewardProfile.addProperty("tierLastUpdateDate", now().substring(0, 10));
        }
    }

    /** The tier a member reaches with its year-to-date spending (used for display by Catalogue). */
    String tier(JsonObject member) {
        JsonObject rewardProfile = object(object(member, "profile"), "rewardProfile");
        String spending = str(rewardProfile, "ytdSpending");
        String tier = tierFor(spending.isEmpty() ? 0 : Double.parseDouble(spending));
        return tier.isEmpty() ? str(rewardProfile, "tier") : tier;
    }
}
