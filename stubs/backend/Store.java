// Stand-in for the app's own backend: the in-memory state (users, sessions, follows, poll answers,
// competition entries, reports, push registrations, search suggestions, tracked events, mail sent).
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    /** UserState bit values as the app reads them. */
    static final int REGISTERED = 2, VERIFIED = 4;

    static final class User {
        String id, email, salt, passwordHash, name, countryId = "", institution = "";
        int sex = 2, state = REGISTERED;
        boolean marketingOptIn, emailOptIn, receiveProgrammaticAds, optInAnswered, graduate, suspended;
        Instant expires, photoChangedOn;
        String photoId;
        byte[] photo;
        String resetToken;
        final Set<String> devices = new HashSet<>();
    }

    /** A login from an unknown device, waiting for the e-mailed link to be opened. */
    static final class PendingLogin {
        String id, userId, token, deviceId;
        Instant expires;
        boolean confirmed;
    }

    private final SecureRandom random = new SecureRandom();

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, PendingLogin> pendingLogins = new HashMap<>();
    final Map<String, Set<String>> follows = new HashMap<>();
    final Map<String, JsonObject> followAttributions = new HashMap<>();
    final Map<String, Map<String, Integer>> pollAnswers = new HashMap<>();
    final Map<String, Map<String, Instant>> entries = new HashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<String, JsonObject> pushRegistrations = new LinkedHashMap<>();
    final List<String> pushEngagements = new ArrayList<>();
    final List<JsonObject> searchSuggestions = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>();
    final Map<String, Integer> adImpressions = new HashMap<>();
    final Map<String, Integer> adClicks = new HashMap<>();
    final Map<String, String> issuedCodes = new HashMap<>();
    final Map<String, Instant> codeIssuedAt = new HashMap<>();
    final Map<String, List<String>> outbox = new HashMap<>();

    String newId() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    void setPassword(User u, String password) {
        u.salt = newId();
        u.passwordHash = hash(u.salt, password);
    }

    boolean checkPassword(User u, String password) {
        return u.passwordHash.equals(hash(u.salt, password));
    }

    User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    String openSession(User u) {
        String token = newId() + newId();
        sessions.put(token, u.id);
        return token;
    }

    User userForToken(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    Set<String> followsOf(String userId) {
        return follows.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    int followerCount(String partnerId) {
        int n = 0;
        for (Set<String> s : follows.values()) if (s.contains(partnerId)) n++;
        return n;
    }

    Set<String> reportedBy(String userId, String contentType) {
        Set<String> ids = new HashSet<>();
        for (JsonObject r : reports) {
            if (Json.str(r, "userId").equals(userId) && Json.str(r, "contentType").equalsIgnoreCase(contentType)) {
                ids.add(Json.str(r, "contentId"));
            }
        }
        return ids;
    }

    Map<String, Instant> entriesOf(String competitionId) {
        return entries.computeIfAbsent(competitionId, k -> new LinkedHashMap<>());
    }

    void mail(String to, String text) {
        outbox.computeIfAbsent(to.toLowerCase(), k -> new ArrayList<>()).add(text);
        System.err.println("[backend] mail to " + to + ": " + text);
    }
}
