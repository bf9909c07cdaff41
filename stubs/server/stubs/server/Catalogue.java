// Stand-in for the mall's server: the catalogue it answers from seed.json (shops, dines, events, promotions, rewards, parking, pick lists...).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static stubs.server.MallServer.array;
import static stubs.server.MallServer.findById;
import static stubs.server.MallServer.object;
import static stubs.server.MallServer.objectOf;
import static stubs.server.MallServer.str;
import static stubs.server.MallServer.wrap;

/**
 * List entries in the seed carry their detail page under "detail"; lists are answered without it.
 * isFavorite comes from the calling member's favourites.
 */
final class Catalogue {
    private final JsonObject seed;
    private final State state;
    /** The error reports received on api/logError. */
    final JsonArray loggedErrors = new JsonArray();

    Catalogue(JsonObject seed, State state) {
        this.seed = seed;
        this.state = state;
    }

    private JsonObject section(String name) {
        return object(seed, name);
    }

    /** The list entries of a seed array, without detail, with isFavorite for the member. */
    private JsonArray entries(String name, String idField, String favouriteType, JsonObject member, String search) {
        JsonArray result = new JsonArray();
        for (JsonElement element : array(seed, name)) {
            JsonObject entry = element.getAsJsonObject().deepCopy();
            entry.remove("detail");
            if (!search.isEmpty() && !entry.toString().toLowerCase().contains(search.toLowerCase())) continue;
            entry.addProperty("isFavorite", state.isFavourite(member, favouriteType, str(entry, idField)));
            result.add(entry);
        }
        return result;
    }

    private JsonObject detail(String name, String idField, String id, String favouriteField, String favouriteType, JsonObject member) {
        JsonObject detail = object(findById(array(seed, name), idField, id), "detail").deepCopy();
        if (favouriteField != null) detail.addProperty(favouriteField, state.isFavourite(member, favouriteType, id));
        return detail;
    }

    /** An event with the stand-in's enrollment page where the seed names none, and the member's RSVP status. */
    private JsonObject rsvp(MallServer server, JsonObject event, JsonObject member) {
        String id = str(event, "id");
        if (str(event, "enrollmentPage").isEmpty()) event.addProperty("enrollmentPage", server.url() + "content/v1/events/" + id + "/enrollment");
        if (member != null && state.rsvps(member).has(id)) event.addProperty("rsvpStatus", str(state.rsvps(member), id));
        return event;
    }

    private static boolean hasLabel(JsonObject entry, String field, String value) {
        if (value.isEmpty()) return true;
        for (JsonElement item : array(entry, field)) {
            if (item.isJsonObject() && value.equalsIgnoreCase(str(item.getAsJsonObject(), "value"))) return true;
        }
        return false;
    }

    private JsonArray filtered(JsonArray entries, MallServer.Req req) {
        JsonArray result = new JsonArray();
        for (JsonElement entry : entries) {
            if (hasLabel(entry.getAsJsonObject(), "category", req.query("category")) && hasLabel(entry.getAsJsonObject(), "building", req.query("building"))) {
                result.add(entry);
            }
        }
        return result;
    }

    private JsonObject rewards(MallServer.Req req, JsonObject member) {
        JsonArray result = new JsonArray();
        String minPoints = req.query("minPoints");
        String maxPoints = req.query("maxPoints");
        String type = req.query("rewardType").isEmpty() ? req.query("type") : req.query("rewardType");
        for (JsonElement element : entries("rewards", "id", "reward", member, "")) {
            JsonObject reward = element.getAsJsonObject();
            int points = reward.get("points").getAsInt();
            // The catalogue's type is the entity type ("reward"), its category may name the reward type ("ParkingVoucher").
            if (!type.isEmpty() && !type.equalsIgnoreCase(str(reward, "type")) && !type.equalsIgnoreCase(str(reward, "entityType"))) continue;
            String category = req.query("category");
            if (!category.isEmpty() && !category.equalsIgnoreCase(str(reward, "category")) && !category.equalsIgnoreCase(str(reward, "type"))) continue;
            if (!req.query("status").isEmpty() && !req.query("status").equalsIgnoreCase(str(reward, "status"))) continue;
            if (!minPoints.isEmpty() && points < Double.parseDouble(minPoints)) continue;
            if (!maxPoints.isEmpty() && points > Double.parseDouble(maxPoints)) continue;
            result.add(reward);
        }
        return objectOf("count", result.size(), "result", result);
    }

    private JsonObject vacancies() {
        JsonArray carParks = new JsonArray();
        for (JsonElement carPark : array(section("parking"), "carParkList")) carParks.add(state.carParkAnswer(carPark.getAsJsonObject(), 1));
        return wrap("carParkList", carParks);
    }

    void routes(MallServer server) {
        server.route("GET", "api/about", req -> section("about"));
        server.route("GET", "api/appversion", req -> section("appversion"));
        server.route("GET", "api/maintanance", req -> section("maintenance"));
        server.route("GET", "api/tnc", req -> {
            JsonObject tnc = object(section("tnc"), req.query("type"));
            if (tnc.size() == 0) throw new MallServer.ApiError(404, "not_found", "No terms of type " + req.query("type"));
            return tnc;
        });
        server.route("GET", "api/faq", req -> section("faq"));
        server.route("GET", "api/homepage", req -> {
            JsonObject member = state.memberOrNull(req);
            JsonObject homepage = section("homepage").deepCopy();
            if (member != null) {
                JsonObject profile = object(member, "profile");
                JsonObject rewardProfile = object(profile, "rewardProfile");
                homepage.add("profile", objectOf("firstName", str(profile, "firstName"), "lastName", str(profile, "lastName"),
                        "tier", state.tier(member), "points", str(rewardProfile, "points")));
            }
            return wrap("homepage", homepage);
        });
        server.route("GET", "api/home", req -> {
            JsonObject home = object(section("home"), req.query("type"));
            return home.size() == 0 ? wrap("result", new JsonArray()) : home;
        });

        server.route("GET", "api/events", req -> wrap("result", entries("events", "id", "event", state.memberOrNull(req), "")));
        server.route("GET", "api/events/([^/]+)", req -> rsvp(server, detail("events", "id", req.path.group(1), null, null, null), state.memberOrNull(req)));
        server.route("GET", "api/members/events", req -> {
            JsonObject member = state.member(req);
            // My requests' events: those the member has answered.
            JsonArray events = new JsonArray();
            for (JsonElement event : entries("events", "id", "event", null, "")) {
                if (state.rsvps(member).has(str(event.getAsJsonObject(), "id"))) events.add(rsvp(server, event.getAsJsonObject(), member));
            }
            return wrap("result", events);
        });
        // The member's event request by its event id or, as my requests' rows ask, its campaign id.
        server.route("GET", "api/members/events/([^/]+)", req -> {
            String id = req.path.group(1);
            for (JsonElement event : array(seed, "events")) {
                if (id.equals(str(event.getAsJsonObject(), "campaignId"))) id = str(event.getAsJsonObject(), "id");
            }
            return rsvp(server, detail("events", "id", id, null, null, null), state.memberOrNull(req));
        });
        // The event's enrollment page (the RSVP form the app opens in its web view): opening it with the member's id enrols them.
        server.route("GET", "events/([^/]+)/enrollment", req -> {
            JsonObject member = state.memberById(req.query("memberid"));
            findById(array(seed, "events"), "id", req.path.group(1));
            state.rsvps(member).addProperty(req.path.group(1), "Attending");
            return objectOf("eventId", req.path.group(1), "rsvpStatus", "Attending");
        });
        server.route("GET", "api/articles", req -> wrap("results", entries("articles", "promotionId", "promotion", null, "")));
        server.route("GET", "api/articles/([^/]+)", req -> detail("articles", "promotionId", req.path.group(1), null, null, null));

        server.route("GET", "api/rewardCatalog", req -> req.query("dynRedeemPoints").isEmpty() ? rewards(req, state.memberOrNull(req))
                : state.redeemDynamic(state.member(req), rewards(req, null), req.query("dynRedeemPoints")));
        server.route("GET", "api/rewardCatalog/([^/]+)", req -> {
            JsonObject member = state.memberOrNull(req);
            JsonObject detail = detail("rewards", "id", req.path.group(1), "isFavorite", "reward", member);
            detail.addProperty("stockRemaining", str(findById(array(seed, "rewards"), "id", req.path.group(1)), "stockRemaining"));
            return detail;
        });
        server.route("GET", "api/profileCardPrivilege", req -> {
            state.member(req);
            return wrap("profile_card_privilege_list", array(section("profileCardPrivilege"), req.query("tier")));
        });
        server.route("GET", "api/privilege", req -> {
            state.member(req);
            return wrap("privilege", array(section("privileges"), req.query("tier")));
        });
        server.route("POST", "api/signURL", req -> {
            state.member(req);
            // Signed on this machine, where the receipts are uploaded (bucket/key), not on the endpoint sent.
            return wrap("signedURL", new JsonPrimitive(server.url() + str(req.bodyObject(), "bucketName") + "/" + str(req.bodyObject(), "objectName")));
        });

        server.route("GET", "api/picklists/salesforce", req -> {
            if ("rejectionReason".equals(req.query("object"))) return object(section("picklists"), "rejectionReason");
            return object(section("picklists"), "account");
        });
        server.route("GET", "api/picklists/salesforce/tiers", req -> object(section("picklists"), "tiers"));
        server.route("GET", "api/picklists/shopCategories", req -> object(section("picklists"), "shopCategories"));
        server.route("GET", "api/picklists/dineCategories", req -> object(section("picklists"), "dineCategories"));
        server.route("GET", "api/picklists/filterCategories", req -> object(section("picklists"), "filterCategories"));
        server.route("GET", "api/picklists/productCategories", req -> object(section("picklists"), "productCategories"));

        server.route("GET", "api/shops", req ->
                wrap("shopList", filtered(entries("shops", "shopId", "shop", state.memberOrNull(req), req.query("search")), req)));
        server.route("GET", "api/shops/([^/]+)", req -> {
            JsonObject member = state.memberOrNull(req);
            JsonObject detail = detail("shops", "shopId", req.path.group(1), "isFavorite", "shop", member);
            // The shop's products, from which the detail screen's tabs filter.
            JsonArray products = new JsonArray();
            for (JsonElement item : entries("products", "id", "product", member, "")) {
                if (req.path.group(1).equals(str(item.getAsJsonObject(), "shopId"))) products.add(item);
            }
            detail.add("productList", products);
            return wrap("shopDetail", detail);
        });
        server.route("GET", "api/dines", req ->
                wrap("dineList", filtered(entries("dines", "dineId", "restaurant", state.memberOrNull(req), req.query("search")), req)));
        server.route("GET", "api/dines/([^/]+)", req ->
                wrap("dineDetail", detail("dines", "dineId", req.path.group(1), "isFavorite", "restaurant", state.memberOrNull(req))));
        server.route("GET", "api/products", req -> {
            JsonArray items = new JsonArray();
            for (JsonElement item : entries("products", "id", "product", state.memberOrNull(req), req.query("productName"))) {
                String shopId = req.query("shopId");
                if (!shopId.isEmpty() && !shopId.equals(str(item.getAsJsonObject(), "shopId"))) continue;
                // The filter's categories (primaryTags, comma-separated): a product with any of them.
                if (!req.query("primaryTags").isEmpty() && java.util.Arrays.stream(req.query("primaryTags").split(","))
                        .noneMatch(tag -> array(item.getAsJsonObject(), "primaryTagList").contains(new JsonPrimitive(tag)))) continue;
                items.add(item);
            }
            // The page asked for (pageNo from 1, pageSize items a page).
            if (!req.query("pageNo").isEmpty() && !req.query("pageSize").isEmpty()) {
                int size = Integer.parseInt(req.query("pageSize")), from = (Integer.parseInt(req.query("pageNo")) - 1) * size;
                JsonArray page = new JsonArray();
                for (int i = Math.max(0, from); i < Math.min(items.size(), from + size); i++) page.add(items.get(i));
                items = page;
            }
            return wrap("items", items);
        });
        server.route("GET", "api/products/([^/]+)", req ->
                wrap("productDetails", detail("products", "id", req.path.group(1), "isFavourite", "product", state.memberOrNull(req))));
        // The merchants taking Bespoke Dollars: every shop and restaurant of the seed that accepts them.
        server.route("GET", "api/merchants", req -> {
            state.member(req);
            JsonArray merchants = new JsonArray();
            for (String[] kind : new String[][] {{"shops", "shop"}, {"dines", "dine"}}) {
                for (JsonElement element : array(seed, kind[0])) {
                    JsonObject entry = element.getAsJsonObject();
                    if (!entry.has("acceptBespokeDollar") || !entry.get("acceptBespokeDollar").getAsBoolean()) continue;
                    JsonObject merchant = objectOf("id", str(entry, kind[1] + "Id"), "type", kind[1], "name", str(entry, kind[1] + "Name"),
                            "location", str(entry, "location"), "thumbnail", str(entry, "imgUrl"), "isNewShop", entry.has("isNewShop") && entry.get("isNewShop").getAsBoolean(),
                            "publishOn", "", "unpublishOn", "", "searchableName", str(entry, "searchableName"));
                    merchant.add("category", array(entry, "category"));
                    merchant.add("building", array(entry, "building"));
                    merchants.add(merchant);
                }
            }
            return wrap("merchants", merchants);
        });
        server.route("GET", "api/stsToken", req -> {
            state.member(req);
            return wrap("Credentials", objectOf("SecurityToken", "stand-in", "AccessKeyId", "stand-in", "AccessKeySecret", "stand-in",
                    "Expiration", MallServer.now()));
        });
        server.route("POST", "api/verifyPromoCode", req -> {
            String code = str(req.bodyObject(), "promoCode");
            for (JsonElement item : array(seed, "promoCodes")) {
                if (code.equalsIgnoreCase(str(item.getAsJsonObject(), "PromoCode__c"))) {
                    JsonArray payload = new JsonArray();
                    payload.add(item);
                    return objectOf("title", "Promo code accepted", "details", "", "type", str(item.getAsJsonObject(), "type"), "payload", payload);
                }
            }
            throw new MallServer.ApiError(400, "promo_code_invalid", "The promo code is not valid.");
        });
        // Error reports the app sends (e.g. an unusable bespoke-dollar rate) are kept in arrival order.
        server.route("POST", "api/logError", req -> {
            loggedErrors.add(req.body.deepCopy());
            return new JsonPrimitive("OK");
        });

        server.route("GET", "api/parking/vacancies", req -> vacancies());
        server.route("GET", "api/members/parking/vacancies", req -> {
            state.member(req);
            if (req.query("parkingLocationId").isEmpty()) return vacancies();
            JsonArray one = new JsonArray();
            one.add(state.carParkAnswer(state.carPark(req.query("parkingLocationId")), State.BOOKABLE_DAYS));
            return wrap("carParkList", one);
        });
    }
}
