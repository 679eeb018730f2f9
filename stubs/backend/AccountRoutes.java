// Stand-in for the app's own backend: the account URLs (register, log in, confirm a new device,
// log out, forgotten and changed passwords, photo, account status, e-mail settings, graduate join).
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.Res;
import backend.Store.PendingLogin;
import backend.Store.User;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registers the account routes on the given server, and each handler reads or changes the users,
 * sessions and pending logins in that server's Store; country and settings lookups go through its
 * Data. Register and login open a session and return it both in the body and in the AccessToken
 * header, and userJson builds the member fields for those replies and for status. If a member who
 * already has devices logs in from a new device, login does not open a session. It stores a
 * pending login for 48 hours and mails a link; opening that link marks it confirmed. Until then
 * completeAuth answers 401; after that it adds the device and opens a session. Forgot-password
 * stores a reset token, and validate-reset-password exchanges it once for a session.
 */
final class AccountRoutes {
    private final BackendServer s;
    private final Store store;
    private final Data data;

    private AccountRoutes(BackendServer s) {
        this.s = s;
        this.store = s.store;
        this.data = s.data;
    }

    static void register(BackendServer s) {
        AccountRoutes a = new AccountRoutes(s);
        s.on("POST", "/account/register", a::register);
        s.on("POST", "/account/login", a::login);
        s.on("POST", "/account/complete-auth/{id}", a::completeAuth);
        s.on("GET", "/account/confirm-login/{id}", a::confirmLogin);
        s.on("POST", "/account/logout", a::logout);
        s.on("POST", "/account/forgot-password", a::forgotPassword);
        s.on("POST", "/account/validate-reset-password", a::validateResetToken);
        s.on("POST", "/account/change-password", a::changePassword);
        s.on("POST", "/account/photo", a::uploadPhoto);
        s.on("GET", "/account/photo/image", a::downloadPhoto);
        s.on("GET", "/account/status", a::status);
        s.on("POST", "/account/email-settings", a::emailSettings);
        s.on("POST", "/v6.0/graduate/join", a::graduateJoin);
    }

    static String iso(Instant t) {
        return t == null ? null : t.truncatedTo(ChronoUnit.SECONDS).toString();
    }

    JsonObject countryOf(User u) {
        JsonObject c = data.country("id", u.countryId);
        return c != null ? c : data.country("regionCode", data.defaultRegion());
    }

    /** The user as the app's LoginResponse reads it. */
    JsonObject userJson(User u) {
        JsonObject country = countryOf(u);
        JsonObject settings = data.settings(Json.str(country, "regionCode"));
        boolean verified = u.state == Store.VERIFIED;
        boolean rewards = Boolean.TRUE.equals(Json.bool(settings, "rewardsEnabled"));
        String ref = u.id.substring(0, 8);
        Instant canChangePhoto = u.photoChangedOn == null ? Instant.now() : u.photoChangedOn.plus(Duration.ofDays(30));
        return Json.obj(
                "id", u.id, "name", u.name, "institution", u.institution, "expires", iso(u.expires),
                "state", u.state, "isComplete", !u.countryId.isEmpty() && u.sex != 2,
                "photo", Json.obj("imgId", u.photoId, "changedOn", iso(u.photoChangedOn)),
                "sex", u.sex, "canChangePhotoOn", iso(canChangePhoto), "country", country,
                "rewards", Json.obj(
                        "shareUrl", rewards ? s.root + "/web/rewards?ref=" + ref : "",
                        "displayUrl", rewards ? "127.0.0.1/web/rewards?ref=" + ref : "",
                        "shareText", rewards ? "Join with my link and we both get " + Json.str(settings, "defaultRewardsAmount") : "",
                        "shareReward", rewards ? Json.str(settings, "defaultRewardsAmount") : "",
                        "studentRestricted", !verified, "institutionRestricted", false),
                "emailOptIn", u.emailOptIn, "restrictId", !verified, "receiveProgrammaticAds", u.receiveProgrammaticAds,
                "shouldShowEmailOptInInterrupt", !u.optInAnswered, "v7Enabled", true,
                "graduateEligible", verified && !u.graduate, "isGraduate", u.graduate);
    }

    private Res signedIn(User u, String token, int status) {
        JsonObject body = userJson(u);
        body.addProperty("token", token);
        return Res.json(status, body).header("AccessToken", token);
    }

    private User current(Req r) {
        return store.userForToken(r.bearer());
    }

    private static Res unauthorised() {
        return Res.json(401, Json.obj("error", "not signed in"));
    }

    private static boolean weak(String password) {
        return password.length() < 8 || !password.matches(".*\\d.*") || !password.matches(".*[A-Za-z].*");
    }

    private static Res fieldErrors(int status, Map<String, List<String>> errors) {
        return Res.json(status, Json.of(errors));
    }

    private Res register(Req r) {
        JsonObject b = r.json();
        String email = Json.str(b, "email").trim();
        String confirmEmail = Json.str(b, "confirmEmail").trim();
        String password = Json.str(b, "password");
        String confirmPassword = Json.str(b, "confirmPassword");
        String countryId = Json.str(b, "countryOfStudyId");
        JsonObject country = countryId.isEmpty() ? data.country("regionCode", data.region(r.header("UD-Region"))) : data.country("id", countryId);
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.put("Email", List.of("Enter a valid e-mail address."));
        } else if (!confirmEmail.isEmpty() && !confirmEmail.equalsIgnoreCase(email)) {
            errors.put("Email", List.of("The e-mail addresses do not match."));
        }
        if (!confirmPassword.isEmpty() && !confirmPassword.equals(password)) {
            errors.put("Password", List.of("The passwords do not match."));
        }
        if (country == null) {
            errors.put("Email", List.of("Unknown country of study."));
        } else if (Json.num(country, "termsAgreementMode", 3) == 2 && !Boolean.TRUE.equals(Json.bool(b, "agreeToTerms"))) {
            errors.put("AgreeToTerms", List.of("You must agree to the terms of service."));
        }
        if (!errors.isEmpty()) return fieldErrors(400, errors);
        if (store.userByEmail(email) != null) {
            return fieldErrors(409, Map.of("Email", List.of("An account already uses this e-mail address.")));
        }
        if (weak(password)) {
            return fieldErrors(409, Map.of("Password", List.of("Use at least 8 characters with a letter and a number.")));
        }
        User u = new User();
        u.id = store.newId();
        u.email = email;
        u.name = email.substring(0, email.indexOf('@'));
        u.sex = Json.num(b, "sex", 2);
        u.countryId = Json.str(country, "id");
        u.marketingOptIn = u.emailOptIn = Boolean.TRUE.equals(Json.bool(b, "agreeToMarketing"));
        u.optInAnswered = b.has("agreeToMarketing");
        u.expires = Instant.now().plus(Duration.ofDays(365));
        // An address at a known institution verifies the member at once; others stay registered.
        String domain = email.substring(email.indexOf('@') + 1).toLowerCase(Locale.ROOT);
        for (JsonObject inst : data.list("institutions")) {
            if (domain.equals(Json.str(inst, "domain")) || domain.endsWith("." + Json.str(inst, "domain"))) {
                u.institution = Json.str(inst, "name");
                u.state = Store.VERIFIED;
            }
        }
        store.setPassword(u, password);
        String device = r.header("Deviceid");
        if (device != null && !device.isBlank()) u.devices.add(device);
        store.users.put(u.id, u);
        return signedIn(u, store.openSession(u), 201);
    }

    private Res login(Req r) {
        JsonObject b = r.json();
        String email = Json.str(b, "emailAddress").trim();
        User u = store.userByEmail(email);
        if (u == null || !store.checkPassword(u, Json.str(b, "password"))) {
            String field = u == null ? "EmailAddress" : "Password";
            String message = u == null ? "No account uses this e-mail address." : "The password is incorrect.";
            return Res.json(403, Json.obj("result", "failed", "email", email, "errors", Json.obj(field, List.of(message))));
        }
        if (u.suspended) return Res.json(403, Json.obj("result", "failed", "email", email, "suspended", true));
        String device = r.header("Deviceid");
        if (device != null && !device.isBlank() && !u.devices.isEmpty() && !u.devices.contains(device)) {
            // A device the member never used: the login waits until the mailed link is opened.
            PendingLogin p = new PendingLogin();
            p.id = store.newId();
            p.userId = u.id;
            p.token = store.newId();
            p.deviceId = device;
            p.expires = Instant.now().plus(Duration.ofHours(48));
            store.pendingLogins.put(p.id, p);
            store.mail(u.email, "Confirm this login: " + s.root + "/account/confirm-login/" + p.id);
            JsonObject country = countryOf(u);
            return Res.json(200, Json.obj(
                    "success", "acknowledged", "regionCode", Json.str(country, "regionCode"),
                    "cultureCode", Json.str(country, "cultureCode"), "expires", iso(p.expires),
                    "notified", iso(Instant.now()), "links", Json.obj("complete", s.root + "/account/complete-auth/" + p.id),
                    "token", p.token));
        }
        if (device != null && !device.isBlank()) u.devices.add(device);
        return signedIn(u, store.openSession(u), 200);
    }

    /** The check-token call: 401 while the mailed link is unopened, 410 once the wait expired. */
    private Res completeAuth(Req r) {
        PendingLogin p = store.pendingLogins.get(r.param("id"));
        if (p == null || Instant.now().isAfter(p.expires)) {
            store.pendingLogins.remove(r.param("id"));
            return Res.json(410, Json.obj("error", "login request expired"));
        }
        if (!p.confirmed) return unauthorised();
        store.pendingLogins.remove(p.id);
        User u = store.users.get(p.userId);
        u.devices.add(p.deviceId);
        return signedIn(u, store.openSession(u), 200);
    }

    private Res confirmLogin(Req r) {
        PendingLogin p = store.pendingLogins.get(r.param("id"));
        boolean ok = p != null && Instant.now().isBefore(p.expires);
        if (ok) p.confirmed = true;
        String html = "<!DOCTYPE html><html><body><p>" + (ok ? "Login confirmed. Return to the app." : "This link has expired.") + "</p></body></html>";
        return Res.bytes(ok ? 200 : 410, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Res logout(Req r) {
        if (current(r) == null) return unauthorised();
        store.sessions.remove(r.bearer());
        return Res.empty(204);
    }

    private Res forgotPassword(Req r) {
        String email = Json.str(r.json(), "email").trim();
        if (!email.contains("@")) return fieldErrors(400, Map.of("Email", List.of("Enter a valid e-mail address.")));
        User u = store.userByEmail(email);
        if (u != null) {
            u.resetToken = store.newId().substring(0, 12);
            store.mail(u.email, "Password reset token: " + u.resetToken);
        }
        // The same answer whether or not the address is known.
        return Res.json(200, new JsonObject());
    }

    /** Exchanges the mailed reset token for a session, so the member can then set a new password. */
    private Res validateResetToken(Req r) {
        JsonObject b = r.json();
        User u = store.userByEmail(Json.str(b, "email"));
        String token = Json.str(b, "token");
        if (u == null || u.resetToken == null || !u.resetToken.equals(token)) {
            return fieldErrors(400, Map.of("authToken", List.of("This reset link is not valid.")));
        }
        u.resetToken = null;
        return signedIn(u, store.openSession(u), 200);
    }

    private Res changePassword(Req r) {
        User u = current(r);
        if (u == null) return unauthorised();
        JsonObject b = r.json();
        String password = Json.str(b, "Password");
        if (!password.equals(Json.str(b, "ConfirmPassword"))) {
            return fieldErrors(400, Map.of("ConfirmPassword", List.of("The passwords do not match.")));
        }
        if (weak(password)) {
            return fieldErrors(400, Map.of("Password", List.of("Use at least 8 characters with a letter and a number.")));
        }
        store.setPassword(u, password);
        return Res.json(200, userJson(u));
    }

    private Res uploadPhoto(Req r) {
        User u = current(r);
        if (u == null) return unauthorised();
        if (r.body.length == 0) return Res.json(400, Json.obj("error", "no image"));
        u.photo = r.body;
        u.photoId = store.newId();
        u.photoChangedOn = Instant.now();
        return Res.json(200, Json.obj("photoId", u.photoId));
    }

    private Res downloadPhoto(Req r) {
        User u = current(r);
        if (u == null) return unauthorised();
        return u.photo == null ? Res.empty(404) : Res.bytes(200, "image/jpeg", u.photo);
    }

    private Res status(Req r) {
        User u = current(r);
        return u == null ? unauthorised() : Res.json(200, userJson(u));
    }

    /** EMAIL_ACCOUNT_SETTINGS and PROGRAMMATIC_ADS_SETTINGS share this URL; each body sets its own field. */
    private Res emailSettings(Req r) {
        User u = current(r);
        if (u == null) return unauthorised();
        JsonObject b = r.json();
        Boolean emailOptIn = Json.bool(b, "EmailOptIn");
        if (emailOptIn == null) emailOptIn = Json.bool(b, "emailOptIn");
        if (emailOptIn != null) {
            u.emailOptIn = emailOptIn;
            u.optInAnswered = true;
        }
        Boolean ads = Json.bool(b, "receiveProgrammaticAds");
        if (ads != null) u.receiveProgrammaticAds = ads;
        return Res.json(200, Json.obj("emailOptIn", u.emailOptIn, "receiveProgrammaticAds", u.receiveProgrammaticAds));
    }

    private Res graduateJoin(Req r) {
        User u = current(r);
        if (u == null) return unauthorised();
        if (u.state != Store.VERIFIED) return Res.json(403, Json.obj("error", "only verified members can join"));
        if (u.graduate) return Res.json(409, Json.obj("error", "already a graduate member"));
        u.graduate = true;
        return signedIn(u, r.bearer(), 200);
    }
}
