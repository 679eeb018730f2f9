// Stand-in for the app's own backend: reads the content (countries, partners, posts, benefits,
// categories, placements, the content response, futures, web pages) from data.json and answers
// look-ups on it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class Data {
    /** Keys in data.json that only the server reads; they are dropped from every answer. */
    static final Set<String> SERVER_KEYS = Set.of("regions", "memberTargets", "categoryIds", "keywords", "place", "featured");

    final JsonObject root;

    Data(String json) {
        root = JsonParser.parseString(json).getAsJsonObject();
    }

    List<JsonObject> list(String key) {
        return Json.objects(root.get(key));
    }

    JsonObject byId(String listKey, String id) {
        for (JsonObject o : list(listKey)) if (Json.str(o, "id").equals(id)) return o;
        return null;
    }

    String defaultRegion() {
        return Json.str(root, "defaultRegion");
    }

    /** Turns a UD-Region value ("GB") or a culture code ("en-GB") into a known region code. */
    String region(String header) {
        if (header != null && !header.isBlank()) {
            String code = header.substring(header.lastIndexOf('-') + 1).trim().toUpperCase(Locale.ROOT);
            if (country("regionCode", code) != null) return code;
        }
        return defaultRegion();
    }

    JsonObject country(String field, String value) {
        for (JsonObject c : list("countries")) if (Json.str(c, field).equalsIgnoreCase(value)) return c;
        return null;
    }

    JsonObject settings(String regionCode) {
        JsonElement s = root.getAsJsonObject("settings").get(regionCode);
        return s == null ? new JsonObject() : s.getAsJsonObject();
    }

    /** True when o has no "regions" list or its list holds the region. */
    static boolean inRegion(JsonObject o, String region) {
        List<String> regions = Json.strings(o, "regions");
        return regions.isEmpty() || regions.contains(region);
    }

    static Instant time(JsonObject o, String key) {
        String s = Json.str(o, key);
        try {
            return s.isEmpty() ? null : Instant.parse(s);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** A post belongs to its own regions, else to its partner's. */
    boolean postInRegion(JsonObject post, String region) {
        if (post.has("regions")) return inRegion(post, region);
        JsonObject partner = byId("partners", Json.str(post, "partnerId"));
        return partner == null || inRegion(partner, region);
    }

    /** Posts without member targets reach everyone; others only members of one of the listed types. */
    static boolean forTargets(JsonObject post, String targetsHeader) {
        List<String> targets = Json.strings(post, "memberTargets");
        if (targets.isEmpty()) return true;
        if (targetsHeader == null) return false;
        for (String t : targetsHeader.toLowerCase(Locale.ROOT).split("[,;| ]+")) if (targets.contains(t)) return true;
        return false;
    }

    JsonObject categoryByName(String nameOrId) {
        for (JsonObject c : list("categories")) {
            if (Json.str(c, "name").equalsIgnoreCase(nameOrId) || Json.str(c, "id").equals(nameOrId)) return c;
        }
        return null;
    }

    JsonObject subcategoryByName(String nameOrId) {
        for (JsonObject c : list("subcategories")) {
            if (Json.str(c, "name").equalsIgnoreCase(nameOrId) || Json.str(c, "id").equals(nameOrId)) return c;
        }
        return null;
    }

    /** The category ids a post falls under, through its subcategories. */
    Set<String> categoriesOfPost(JsonObject post) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (String sub : Json.strings(post, "subcategoryIds")) {
            JsonObject s = byId("subcategories", sub);
            if (s != null) ids.add(Json.str(s, "parentId"));
        }
        return ids;
    }

    /** Finds the perk with this subdomain among the content response's customers. */
    JsonObject perkBySubdomain(String subdomain) {
        for (JsonObject customer : Json.objects(root.getAsJsonObject("content").get("customers"))) {
            for (JsonObject perk : Json.objects(customer.get("perks"))) {
                if (Json.str(perk, "subdomain").equalsIgnoreCase(subdomain)) return perk;
            }
        }
        return null;
    }
}
