// Stand-in for the app's own backend: content endpoints (geolocation, the content response, feeds,
// posts, partners, categories, benefits, placements, follows, polls, competitions, reports, push,
// search suggestions, event tracking, perk and offer access, futures subscriptions, moments).
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.Res;
import backend.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class ContentRoutes {
    private static final Set<Integer> PER_MEMBER_CODES = Set.of(103, 104, 203, 204);

    private final BackendServer s;
    private final Store store;
    private final Data data;

    private ContentRoutes(BackendServer s) {
        this.s = s;
        this.store = s.store;
        this.data = s.data;
    }

    static void register(BackendServer s) {
        ContentRoutes c = new ContentRoutes(s);
        s.on("GET", "/geolocate", c::geolocate);
        s.on("GET", "/content/{cultureCode}/{regionId}", c::content);
        for (String prefix : new String[]{"/posts/feeds/", "/posts/"}) {
            s.on("GET", prefix + "home-feed", c::homeFeed);
            s.on("GET", prefix + "category-feed/{category}", c::categoryFeed);
            s.on("GET", prefix + "subcategory-feed/{sub}", c::subcategoryFeed);
        }
        s.on("GET", "/posts/{postId}/poll/response-summary", c::pollSummary);
        s.on("POST", "/posts/{postId}/poll/responses/{userId}", c::submitPollAnswer);
        s.on("GET", "/posts/{postId}/poll/responses/{userId}", c::pollAnswer);
        s.on("GET", "/posts/{postId}", c::post);
        s.on("GET", "/partners", c::partners);
        s.on("GET", "/partners/{partnerId}", c::partner);
        s.on("GET", "/partners/{partnerId}/posts", c::partnerPosts);
        s.on("GET", "/categories", c::categories);
        s.on("GET", "/benefits/lists/recommended", c::recommendedBenefits);
        s.on("GET", "/benefits/{benefitId}", c::benefit);
        s.on("GET", "/moments", c::moments);
        s.on("GET", "/moments/{momentId}/products", c::momentProducts);
        s.on("GET", "/users/placements/mireria", c::mireriaCards);
        s.on("GET", "/users/placements/{place}", c::placements);
        s.on("PUT", "/users/report-content/{contentType}/{contentId}", c::report);
        s.on("PUT", "/users/{userId}/follows/{partnerId}", c::follow);
        s.on("DELETE", "/users/{userId}/follows/{partnerId}", c::unfollow);
        s.on("GET", "/users/{userId}/follows/{partnerId}", c::followStatus);
        s.on("GET", "/users/{userId}/follows", c::follows);
        s.on("POST", "/competitions/{competitionId}/entries", c::enterCompetition);
        s.on("GET", "/competitions/{competitionId}/entries/{userId}", c::entryState);
        s.on("GET", "/giveaways/{competitionId}/entries", c::entryCount);
        s.on("POST", "/push/register", c::pushRegister);
        s.on("POST", "/push/engaged", c::pushEngaged);
        s.on("POST", "/search/suggestions", c::searchSuggestion);
        s.on("POST", "/event/tracking", c::trackEvent);
        s.on("POST", "/access/online", r -> c.access(r, 1));
        s.on("POST", "/access/instore", r -> c.access(r, 2));
        s.on("POST", "/access/offer", c::offerAccess);
        s.on("GET", "/api/{regionCode}/featured", c::featured);
        s.on("GET", "/api/{regionCode}/subscriptions", c::subscriptions);
        s.on("GET", "/api/{regionCode}/subscriptions/{id}", c::subscription);
        s.on("GET", "/api/{regionCode}/collections", c::collections);
    }

    private User current(Req r) {
        return store.userForToken(r.bearer());
    }

    private String region(Req r) {
        return data.region(r.header("UD-Region"));
    }

    private static Res notFound(String what) {
        return Res.json(404, Json.obj("error", what + " not found"));
    }

    private static JsonObject out(JsonObject o) {
        return Json.without(o, Data.SERVER_KEYS);
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    // ---------------------------------------------------------------- country and content response

    /** Locates the member by the country of the request's Accept-Language, else the default region. */
    private Res geolocate(Req r) {
        String lang = r.header("Accept-Language");
        String region = data.region(lang == null ? null : lang.split("[,;]")[0]);
        return Res.json(200, Json.obj("country", data.country("regionCode", region), "settings", data.settings(region)));
    }

    private Res content(Req r) {
        JsonObject country = data.country("regionId", r.param("regionId"));
        if (country == null) return notFound("region");
        String region = Json.str(country, "regionCode");
        JsonObject c = data.root.getAsJsonObject("content").deepCopy();
        Set<String> perkIds = new HashSet<>();
        List<JsonObject> customers = new ArrayList<>();
        for (JsonObject customer : Json.objects(c.get("customers"))) {
            if (!Data.inRegion(customer, region)) continue;
            List<JsonObject> perks = new ArrayList<>();
            for (JsonObject perk : Json.objects(customer.get("perks"))) {
                if (!Data.inRegion(perk, region)) continue;
                perks.add(out(perk));
                perkIds.add(Json.str(perk, "id"));
            }
            JsonObject o = out(customer);
            o.add("perks", array(perks));
            customers.add(o);
        }
        c.add("customers", array(customers));
        Set<String> tileIds = new HashSet<>();
        List<JsonObject> tiles = new ArrayList<>();
        for (JsonObject tile : Json.objects(c.get("customCells"))) {
            if (Data.inRegion(tile, region)) {
                tiles.add(out(tile));
                tileIds.add(Json.str(tile, "id"));
            }
        }
        c.add("customCells", array(tiles));
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject item : Json.objects(c.get("customSearchResults"))) if (Data.inRegion(item, region)) results.add(out(item));
        c.add("customSearchResults", array(results));
        // Lists and categories keep only pointers to perks and tiles offered in this region.
        for (JsonObject list : Json.objects(c.get("lists"))) {
            keepPointers(list, "showcase", perkIds, tileIds);
            keepPointers(list, "grid", perkIds, tileIds);
        }
        for (JsonObject category : Json.objects(c.get("categories"))) {
            keepPointers(category, "grid", perkIds, tileIds);
            keepPointers(category, "showcases", perkIds, tileIds);
            for (JsonObject section : Json.objects(category.get("sections"))) keepPointers(section, "cells", perkIds, tileIds);
        }
        c.add("countries", data.root.get("countries"));
        c.add("settings", data.settings(region));
        return Res.json(200, c);
    }

    private static void keepPointers(JsonObject holder, String key, Set<String> perkIds, Set<String> tileIds) {
        JsonArray kept = new JsonArray();
        for (JsonObject item : Json.objects(holder.get(key))) {
            int type = Json.num(item, "type", 1);
            String id = Json.str(item, "id");
            if (type == 2 ? tileIds.contains(id) : type == 1 ? perkIds.contains(id) : true) kept.add(item);
        }
        if (holder.has(key)) holder.add(key, kept);
    }

    // ---------------------------------------------------------------- posts and feeds

    private JsonObject postOut(JsonObject post) {
        JsonObject o = out(post);
        JsonObject d = o.getAsJsonObject("data");
        if (d != null && d.has("competitionId")) {
            d.addProperty("numberOfEntries", store.entriesOf(Json.str(d, "competitionId")).size());
        }
        return o;
    }

    /** Published posts of the region for these member types, less those the member reported. */
    private List<JsonObject> visiblePosts(Req r) {
        String region = region(r);
        String targets = r.header("UD-MemberTargets");
        User u = current(r);
        Set<String> reported = u == null ? Set.of() : store.reportedBy(u.id, "post");
        Set<String> followed = u == null ? Set.of() : store.followsOf(u.id);
        Instant now = Instant.now();
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject p : data.list("posts")) {
            Instant published = Data.time(p, "publishDate");
            if (published == null || published.isAfter(now)) continue;
            if (!data.postInRegion(p, region) || !Data.forTargets(p, targets)) continue;
            if (reported.contains(Json.str(p, "id"))) continue;
            posts.add(p);
        }
        // Posts of followed partners first, then newest first.
        posts.sort(Comparator.<JsonObject, Boolean>comparing(p -> !followed.contains(Json.str(p, "partnerId")))
                .thenComparing(p -> Data.time(p, "publishDate"), Comparator.reverseOrder()));
        return posts;
    }

    private Res page(List<JsonObject> posts, int max) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : posts) {
            if (max > 0 && out.size() >= max) break;
            out.add(postOut(p));
        }
        return Res.json(200, Json.obj("posts", array(out)));
    }

    private static int maxPosts(Req r) {
        try {
            return Integer.parseInt(r.query("max-posts"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Res homeFeed(Req r) {
        return page(visiblePosts(r), maxPosts(r));
    }

    private Res categoryFeed(Req r) {
        String name = r.param("category");
        JsonObject category = data.categoryByName(name);
        if (category == null && !name.equalsIgnoreCase("all")) return notFound("category");
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject p : visiblePosts(r)) {
            if (category == null || data.categoriesOfPost(p).contains(Json.str(category, "id"))) posts.add(p);
        }
        return page(posts, maxPosts(r));
    }

    private Res subcategoryFeed(Req r) {
        JsonObject sub = data.subcategoryByName(r.param("sub"));
        if (sub == null) return notFound("subcategory");
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject p : visiblePosts(r)) if (Json.strings(p, "subcategoryIds").contains(Json.str(sub, "id"))) posts.add(p);
        return page(posts, maxPosts(r));
    }

    private Res post(Req r) {
        JsonObject p = data.byId("posts", r.param("postId"));
        return p == null ? notFound("post") : Res.json(200, postOut(p));
    }

    // ---------------------------------------------------------------- partners, categories, benefits

    private JsonObject partnerOut(JsonObject partner, String region) {
        JsonObject o = out(partner);
        List<JsonObject> benefits = new ArrayList<>();
        for (JsonObject b : data.list("benefits")) {
            if (Json.str(b, "partnerId").equals(Json.str(partner, "id")) && Json.str(b, "regionCode").equals(region)) {
                benefits.add(Json.obj("id", Json.str(b, "id"), "name", Json.str(b, "title"), "type", Json.str(b, "type"), "url", Json.str(b, "url")));
            }
        }
        o.add("benefits", array(benefits));
        return o;
    }

    private Res partners(Req r) {
        String region = region(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : data.list("partners")) if (Data.inRegion(p, region)) list.add(partnerOut(p, region));
        return Res.json(200, Json.obj("partners", array(list)));
    }

    private Res partner(Req r) {
        JsonObject p = data.byId("partners", r.param("partnerId"));
        return p == null ? notFound("partner") : Res.json(200, partnerOut(p, region(r)));
    }

    private Res partnerPosts(Req r) {
        String id = r.param("partnerId");
        if (data.byId("partners", id) == null) return notFound("partner");
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject p : visiblePosts(r)) if (Json.str(p, "partnerId").equals(id)) posts.add(p);
        return page(posts, 0);
    }

    private Res categories(Req r) {
        List<JsonObject> categories = new ArrayList<>();
        for (JsonObject c : data.list("categories")) categories.add(out(c));
        List<JsonObject> subs = new ArrayList<>();
        for (JsonObject c : data.list("subcategories")) subs.add(out(c));
        subs.sort(Comparator.comparingInt(c -> Json.num(c, "order", 0)));
        return Res.json(200, Json.obj("categories", array(categories), "subcategories", array(subs)));
    }

    private static boolean live(JsonObject benefit, Instant now) {
        Instant start = Data.time(benefit, "startDate"), end = Data.time(benefit, "endDate");
        return (start == null || !start.isAfter(now)) && (end == null || end.isAfter(now));
    }

    /** Flag "B" ranks by soonest end; any other flag by how many members follow the partner. */
    private Res recommendedBenefits(Req r) {
        String region = region(r);
        String flag = r.query("flag").isEmpty() ? "A" : r.query("flag");
        String categoryName = r.query("category");
        JsonObject category = categoryName.isEmpty() || categoryName.equalsIgnoreCase("all") ? null : data.categoryByName(categoryName);
        Instant now = Instant.now();
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject b : data.list("benefits")) {
            JsonObject partner = data.byId("partners", Json.str(b, "partnerId"));
            if (partner == null || !Json.str(b, "regionCode").equals(region) || !live(b, now)) continue;
            if (!categoryName.isEmpty() && !categoryName.equalsIgnoreCase("all")
                    && (category == null || !Json.strings(partner, "categoryIds").contains(Json.str(category, "id")))) continue;
            picked.add(b);
        }
        Comparator<JsonObject> order = flag.equals("B")
                ? Comparator.comparing(b -> Data.time(b, "endDate"), Comparator.nullsLast(Comparator.naturalOrder()))
                : Comparator.<JsonObject>comparingInt(b -> -store.followerCount(Json.str(b, "partnerId")))
                        .thenComparing(b -> Data.time(b, "startDate"), Comparator.nullsLast(Comparator.reverseOrder()));
        picked.sort(order);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : picked) {
            JsonObject partner = data.byId("partners", Json.str(b, "partnerId"));
            out.add(Json.obj("id", Json.str(b, "id"), "name", Json.str(b, "title"), "type", Json.str(b, "type"),
                    "url", Json.str(b, "url"), "partnerId", Json.str(b, "partnerId"), "partnerName", Json.str(partner, "name"),
                    "logoImageUrl", Json.str(partner, "logo"), "rank", out.size() + 1, "algorithm", flag));
        }
        return Res.json(200, Json.obj("benefits", array(out)));
    }

    private JsonObject competition(String id) {
        JsonObject b = data.byId("benefits", id);
        return b != null && Json.str(b, "type").equals("competition") ? b : null;
    }

    private Res benefit(Req r) {
        JsonObject b = data.byId("benefits", r.param("benefitId"));
        if (b == null) return notFound("benefit");
        JsonObject o = out(b);
        if (Json.str(b, "type").equals("competition")) o.addProperty("numberOfEntries", store.entriesOf(Json.str(b, "id")).size());
        return Res.json(200, o);
    }

    // ---------------------------------------------------------------- moments

    private Res moments(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : data.list("moments")) {
            JsonObject o = m.deepCopy();
            o.remove("products");
            out.add(o);
        }
        return Res.json(200, Json.obj("moments", array(out)));
    }

    private Res momentProducts(Req r) {
        JsonObject m = data.byId("moments", r.param("momentId"));
        return m == null ? notFound("moment") : Res.json(200, Json.obj("products", m.get("products")));
    }

    // ---------------------------------------------------------------- placements

    private static boolean matchesKeywords(JsonObject item, String keywords) {
        return keywords.isEmpty() || keywords.equalsIgnoreCase("category-all")
                || Json.strings(item, "keywords").stream().anyMatch(k -> k.equalsIgnoreCase(keywords));
    }

    private Res placements(Req r) {
        String region = region(r);
        String keywords = r.query("keywords");
        int count = r.query("count").matches("\\d+") ? Integer.parseInt(r.query("count")) : 0;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : data.list("placements")) {
            if (count > 0 && out.size() >= count) break;
            if (!Json.str(p, "place").equals(r.param("place")) || !Data.inRegion(p, region) || !matchesKeywords(p, keywords)) continue;
            if (p.has("postId") && data.byId("posts", Json.str(p, "postId")) == null) continue;
            out.add(out(p));
        }
        return Res.json(200, Json.obj("placements", array(out)));
    }

    private Res mireriaCards(Req r) {
        String region = region(r);
        String keywords = r.query("keywords");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : data.list("mireriaCards")) {
            if (Data.inRegion(card, region) && matchesKeywords(card, keywords)) out.add(out(card));
        }
        return Res.json(200, Json.obj("placements", array(out)));
    }

    // ---------------------------------------------------------------- follows

    private Res follow(Req r) {
        String userId = r.param("userId"), partnerId = r.param("partnerId");
        if (!store.users.containsKey(userId)) return notFound("user");
        if (data.byId("partners", partnerId) == null) return notFound("partner");
        boolean added = store.followsOf(userId).add(partnerId);
        JsonObject attribution = r.json();
        if (attribution.size() > 0) store.followAttributions.put(userId + "/" + partnerId, attribution);
        return Res.json(added ? 201 : 200, Json.obj("userId", userId, "partnerId", partnerId));
    }

    private Res unfollow(Req r) {
        String userId = r.param("userId"), partnerId = r.param("partnerId");
        if (!store.followsOf(userId).remove(partnerId)) return notFound("follow");
        store.followAttributions.remove(userId + "/" + partnerId);
        return Res.empty(204);
    }

    private Res followStatus(Req r) {
        String userId = r.param("userId"), partnerId = r.param("partnerId");
        if (!store.followsOf(userId).contains(partnerId)) return notFound("follow");
        return Res.json(200, Json.obj("userId", userId, "partnerId", partnerId,
                "attribution", store.followAttributions.get(userId + "/" + partnerId)));
    }

    private Res follows(Req r) {
        String userId = r.param("userId");
        if (!store.users.containsKey(userId)) return notFound("user");
        return Res.json(200, Json.obj("partnerIds", new ArrayList<>(store.followsOf(userId)), "userId", userId));
    }

    // ---------------------------------------------------------------- polls

    private JsonObject poll(String postId) {
        JsonObject p = data.byId("posts", postId);
        return p != null && Json.str(p, "type").contains("poll") ? p : null;
    }

    private Res pollSummary(Req r) {
        JsonObject post = poll(r.param("postId"));
        if (post == null) return notFound("poll");
        int options = post.getAsJsonObject("data").getAsJsonArray("options").size();
        Map<String, Integer> answers = store.pollAnswers.getOrDefault(r.param("postId"), Map.of());
        List<Float> shares = new ArrayList<>();
        for (int i = 0; i < options; i++) {
            final int option = i;
            long n = answers.values().stream().filter(a -> a == option).count();
            shares.add(answers.isEmpty() ? 0f : (float) n / answers.size());
        }
        return Res.json(200, Json.obj("id", r.param("postId"), "responses", shares));
    }

    private Res submitPollAnswer(Req r) {
        JsonObject post = poll(r.param("postId"));
        if (post == null) return notFound("poll");
        if (!store.users.containsKey(r.param("userId"))) return notFound("user");
        int option = Json.num(r.json(), "optionIndex", -1);
        if (option < 0 || option >= post.getAsJsonObject("data").getAsJsonArray("options").size()) {
            return Res.json(400, Json.obj("error", "no such option"));
        }
        store.pollAnswers.computeIfAbsent(r.param("postId"), k -> new LinkedHashMap<>()).put(r.param("userId"), option);
        return Res.empty(204);
    }

    private Res pollAnswer(Req r) {
        Integer option = store.pollAnswers.getOrDefault(r.param("postId"), Map.of()).get(r.param("userId"));
        return option == null ? notFound("answer") : Res.json(200, Json.obj("optionIndex", option));
    }

    // ---------------------------------------------------------------- competitions

    private Res enterCompetition(Req r) {
        JsonObject c = competition(r.param("competitionId"));
        if (c == null) return notFound("competition");
        String userId = Json.str(r.json(), "userId");
        if (userId.isEmpty() && current(r) != null) userId = current(r).id;
        if (!store.users.containsKey(userId)) return notFound("user");
        Instant now = Instant.now();
        Instant start = Data.time(c, "startDate"), end = Data.time(c, "endDate");
        if (start != null && start.isAfter(now)) return Res.json(409, Json.obj("error", "competition not open yet"));
        if (end != null && !end.isAfter(now)) return Res.json(410, Json.obj("error", "competition closed"));
        boolean added = store.entriesOf(Json.str(c, "id")).putIfAbsent(userId, now) == null;
        return Res.json(added ? 201 : 200, Json.obj("competitionId", Json.str(c, "id"), "userId", userId));
    }

    /** Pending until the end date; then the draw picks numberOfWinners entrants in a fixed pseudo-random order. */
    private Res entryState(Req r) {
        JsonObject c = competition(r.param("competitionId"));
        if (c == null) return notFound("competition");
        String id = Json.str(c, "id"), userId = r.param("userId");
        Map<String, Instant> entrants = store.entriesOf(id);
        String status;
        Instant end = Data.time(c, "endDate");
        if (!entrants.containsKey(userId)) {
            status = "NotEntered";
        } else if (end == null || end.isAfter(Instant.now())) {
            status = "Pending";
        } else {
            List<String> draw = new ArrayList<>(entrants.keySet());
            draw.sort(Comparator.comparingInt(e -> (id + "/" + e).hashCode()));
            int winners = Json.num(c, "numberOfWinners", 1);
            status = draw.subList(0, Math.min(winners, draw.size())).contains(userId) ? "Successful" : "Unsuccessful";
        }
        return Res.json(200, Json.obj("competitionId", id, "userId", userId, "status", status));
    }

    private Res entryCount(Req r) {
        JsonObject c = competition(r.param("competitionId"));
        if (c == null) return notFound("competition");
        return Res.json(200, Json.obj("entries", String.valueOf(store.entriesOf(Json.str(c, "id")).size())));
    }

    // ---------------------------------------------------------------- reports, push, suggestions, events

    private Res report(Req r) {
        String type = r.param("contentType").toLowerCase(Locale.ROOT), id = r.param("contentId");
        if (type.equals("post") && data.byId("posts", id) == null) return notFound("post");
        JsonObject b = r.json();
        if (Json.str(b, "reportReason").isBlank()) return Res.json(400, Json.obj("error", "reportReason is required"));
        User u = current(r);
        JsonObject report = Json.obj("id", store.newId(), "userId", u == null ? null : u.id, "contentType", type, "contentId", id,
                "reportReason", Json.str(b, "reportReason"), "reportTextEntry", Json.str(b, "reportTextEntry"),
                "reportedAt", AccountRoutes.iso(Instant.now()));
        store.reports.add(report);
        return Res.json(201, report);
    }

    private Res pushRegister(Req r) {
        JsonObject b = r.json();
        // A device turning push off registers without a token.
        boolean enabled = b.has("PushEnabled") && b.get("PushEnabled").getAsBoolean();
        if (Json.str(b, "DeviceId").isBlank() || (enabled && Json.str(b, "PushToken").isBlank())) {
            return Res.json(400, Json.obj("error", "DeviceId, and PushToken when push is enabled, are required"));
        }
        User u = current(r);
        JsonObject reg = b.deepCopy();
        reg.add("userId", Json.of(u == null ? null : u.id));
        store.pushRegistrations.put(Json.str(b, "DeviceId"), reg);
        return Res.empty(204);
    }

    private Res pushEngaged(Req r) {
        String id = Json.str(r.json(), "id");
        if (id.isBlank()) return Res.json(400, Json.obj("error", "id is required"));
        store.pushEngagements.add(id);
        return Res.json(200, new JsonObject());
    }

    private Res searchSuggestion(Req r) {
        JsonObject b = r.json();
        if (Json.str(b, "suggestion").isBlank() && Json.str(b, "searchText").isBlank()) {
            return Res.json(400, Json.obj("error", "empty suggestion"));
        }
        User u = current(r);
        store.searchSuggestions.add(Json.obj("searchText", Json.str(b, "searchText"), "suggestion", Json.str(b, "suggestion"),
                "userId", u == null ? null : u.id, "region", region(r)));
        return Res.empty(204);
    }

    private Res trackEvent(Req r) {
        JsonObject b = r.json();
        if (Json.str(b, "event").isBlank()) return Res.json(400, Json.obj("error", "event is required"));
        store.events.add(b);
        return Res.empty(204);
    }

    // ---------------------------------------------------------------- perk access

    /** Issues a code for the perk: the shared code from data.json, or one per member for per-member code types. */
    private Res access(Req r, int channelBit) {
        User u = current(r);
        if (u == null) return Res.json(401, Json.obj("error", "not signed in"));
        JsonObject b = r.json();
        String subdomain = Json.str(b, "subdomain");
        JsonObject perk = data.perkBySubdomain(subdomain);
        if (perk == null) return notFound("perk");
        int perkType = Json.num(perk, "perkType", 101);
        JsonObject known = Json.obj("result", 8, "perkType", perkType, "knownIssues", Json.strings(perk, "knownIssues"),
                "attributes", Json.obj("required", new ArrayList<>()));
        boolean available = Json.num(perk, "state", 1) == 1 && !Boolean.TRUE.equals(Json.bool(perk, "disabled"));
        if ((Json.num(perk, "channel", 1) & channelBit) == 0 || !available) return Res.json(200, known);
        if (u.state != Store.VERIFIED) {
            known.addProperty("result", 4);
            known.addProperty("restriction", 2);
            return Res.json(200, known);
        }
        JsonElement codes = data.root.getAsJsonObject("accessCodes").get(subdomain);
        JsonObject source = codes == null ? new JsonObject() : codes.getAsJsonObject();
        // The member's attributes the perk's partner asks to be released before its site opens.
        known.add("attributes", Json.obj("required", Json.strings(source, "releasedAttributes")));
        boolean perMember = PER_MEMBER_CODES.contains(perkType);
        String key = u.id + "/" + subdomain;
        String code = Json.str(source, "code");
        if (perMember) {
            if (Boolean.TRUE.equals(Json.bool(b, "forceNew")) || !store.issuedCodes.containsKey(key)) {
                String prefix = subdomain.toUpperCase(Locale.ROOT).replaceAll("[^A-Z]", "");
                store.issuedCodes.put(key, prefix.substring(0, Math.min(4, prefix.length())) + store.newId().substring(0, 8).toUpperCase(Locale.ROOT));
                store.codeIssuedAt.put(key, Instant.now());
            }
            code = store.issuedCodes.get(key);
        }
        Instant issued = store.codeIssuedAt.getOrDefault(key, Instant.now());
        known.addProperty("result", 1);
        known.addProperty("url", Json.str(source, "url"));
        known.addProperty("code", code);
        // A partner whose tills scan codes (codeDisplayType 2) gets the code as a barcode image this server serves.
        int display = Json.num(source, "codeDisplayType", 1);
        known.addProperty("codeDisplayType", display);
        known.addProperty("codeImageUrl", display == 2 ? "{base}/images/barcode/" + code : "");
        known.addProperty("canReissue", perMember);
        known.addProperty("canReissueOn", AccountRoutes.iso(issued.plus(Duration.ofDays(1))));
        known.addProperty("restriction", 0);
        known.addProperty("affiliateFiringMode", 0);
        return Res.json(200, known);
    }

    /** Issues a member's code for an offer benefit ({"OfferId": id}); one code per member and offer. */
    private Res offerAccess(Req r) {
        User u = current(r);
        if (u == null) return Res.json(401, Json.obj("error", "not signed in"));
        JsonObject offer = data.byId("benefits", Json.str(r.json(), "OfferId"));
        if (offer == null || !Json.str(offer, "type").equals("offer")) return notFound("offer");
        JsonObject res = Json.obj("offerType", 1, "legacyCustomerId", Json.str(offer, "partnerId"),
                "discountTitle", Json.str(offer, "title"), "discountDescription", Json.str(offer, "description"),
                "termsAndConditions", Json.str(offer, "termsAndConditions"), "knownIssues", Json.strings(offer, "knownIssues"),
                "destinationUrl", Json.str(offer, "url"), "validTo", Json.str(offer, "endDate"));
        if (u.state != Store.VERIFIED) {
            res.addProperty("result", 4);
            return Res.json(200, res);
        }
        String key = u.id + "/" + Json.str(offer, "id");
        if (!store.issuedCodes.containsKey(key)) {
            store.issuedCodes.put(key, "OFR" + store.newId().substring(0, 8).toUpperCase(Locale.ROOT));
            store.codeIssuedAt.put(key, Instant.now());
        }
        res.addProperty("result", 1);
        res.addProperty("code", store.issuedCodes.get(key));
        res.addProperty("codeImageUrl", "");
        res.addProperty("canReissue", false);
        res.addProperty("canReissueOn", AccountRoutes.iso(store.codeIssuedAt.get(key).plus(Duration.ofDays(1))));
        return Res.json(200, res);
    }

    // ---------------------------------------------------------------- futures subscriptions

    private List<JsonObject> subscriptionsOf(String region) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sub : Json.objects(data.root.getAsJsonObject("futures").get("subscriptions"))) {
            if (Data.inRegion(sub, region.toUpperCase(Locale.ROOT))) out.add(sub);
        }
        return out;
    }

    private JsonObject collection(String name) {
        for (JsonObject c : Json.objects(data.root.getAsJsonObject("futures").get("collections"))) {
            if (Json.str(c, "name").equals(name)) return c;
        }
        return null;
    }

    private JsonObject subscriptionOut(JsonObject sub) {
        JsonObject o = out(sub);
        o.add("collection", collection(Json.str(sub, "collection")));
        return o;
    }

    private Res featured(Req r) {
        List<String> ids = new ArrayList<>();
        for (JsonObject sub : subscriptionsOf(r.param("regionCode"))) {
            if (Boolean.TRUE.equals(Json.bool(sub, "featured"))) ids.add(Json.str(sub, "id"));
        }
        return Res.json(200, Json.of(ids));
    }

    private Res subscriptions(Req r) {
        String collection = r.query("collection");
        if (collection.isEmpty()) return Res.json(400, Json.obj("error", "collection is required"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sub : subscriptionsOf(r.param("regionCode"))) {
            if (Json.str(sub, "collection").equals(collection)) out.add(subscriptionOut(sub));
        }
        return Res.json(200, array(out));
    }

    private Res subscription(Req r) {
        for (JsonObject sub : subscriptionsOf(r.param("regionCode"))) {
            if (Json.str(sub, "id").equals(r.param("id"))) return Res.json(200, subscriptionOut(sub));
        }
        return notFound("subscription");
    }

    private Res collections(Req r) {
        Set<String> used = new HashSet<>();
        for (JsonObject sub : subscriptionsOf(r.param("regionCode"))) used.add(Json.str(sub, "collection"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Json.objects(data.root.getAsJsonObject("futures").get("collections"))) {
            if (used.contains(Json.str(c, "name"))) out.add(c);
        }
        return Res.json(200, array(out));
    }
}
