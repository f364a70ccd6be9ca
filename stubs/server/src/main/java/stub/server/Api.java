// Stand-in server routes: the app backend's api/oapi endpoints and the meeting server's routes (see StubServer).
package stub.server;

import java.time.Instant;
import java.util.*;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import static stub.server.Store.map;

/** Answers one HTTP request from the {@link Store}; chat pushes go through {@code push}. */
final class Api {
    record Reply(int status, Object body, Map<String, String> headers) {
        static Reply ok(Object body) { return new Reply(200, body, Map.of()); }
        static Reply error(int status, String message) { return new Reply(status, map("error", message), Map.of()); }
    }

    /** One request: method, path split on '/', query, lower-case headers, the JSON body (a Map, or null) and the body's bytes. */
    record Req(String method, String[] p, Map<String, String> query, Map<String, String> headers, Map<String, Object> body, byte[] raw) {
        String q(String k, String d) { return query.getOrDefault(k, d); }
        Object b(String k) { return body == null ? null : body.get(k); }
    }

    static final String AUTH_HEADER = "X-MyVelmeria-Auth";
    private final Store s;
    private final String publicUrl;
    private final List<Map<String, Object>> environments;        // the environments list (GET envs)
    private final BiConsumer<String, Map<String, Object>> push;  // (userId, event)
    private final StompEndpoint.Sessions stomp;                   // the meeting server's STOMP attendees
    private static final com.fasterxml.jackson.databind.ObjectMapper JSON = new com.fasterxml.jackson.databind.ObjectMapper();
    /** What the server takes for an e-mail address (the sign-in code, invites, the e-mail status check). */
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    Api(Store store, String publicUrl, List<Map<String, Object>> environments, BiConsumer<String, Map<String, Object>> push, StompEndpoint.Sessions stomp) {
        this.s = store; this.publicUrl = publicUrl; this.environments = environments; this.push = push; this.stomp = stomp;
    }

    Reply handle(Req r) {
        synchronized (s) {
            String[] p = r.p();
            if (p.length >= 3 && p[0].matches("v\\d+") && p[1].equals("oapi")) return oapi(r, String.join("/", Arrays.copyOfRange(p, 2, p.length)));
            if (p.length >= 3 && p[0].matches("v\\d+") && p[1].equals("api")) {
                String user = s.tokens.get(r.headers().get(AUTH_HEADER.toLowerCase()));
                if (user == null) return Reply.error(401, "invalid or missing API key");
                return api(r, user, Arrays.copyOfRange(p, 2, p.length));
            }
            if (p.length >= 1 && p[0].equals("api")) return meetingServer(r, String.join("/", p));
            if (p.length == 2 && p[0].equals("photos") && r.method().equals("GET")) {   // a posted photo, at the address handed out
                Map<String, Object> photo = s.photos.get(p[1]);
                return photo == null ? Reply.error(404, "no photo " + p[1]) : new Reply(200, photo.get("bytes"), Map.of("Content-Type", (String) photo.get("type")));
            }
            if (p.length == 3 && p[0].equals("brands") && p[2].equals("prescribing-information") && r.method().equals("GET")) {   // a brand's regulatory link
                Map<String, Object> brand = s.brands.get(p[1]);
                return brand == null ? Reply.error(404, "no brand " + p[1])
                        : Reply.ok("<!doctype html><title>" + brand.get("name") + ": prescribing information</title><h1>" + brand.get("name")
                                + " (" + brand.get("nonProprietaryName") + ")</h1><p>Prescribing information.</p>");
            }
            if (p.length == 0 && r.method().equals("GET") && r.query().containsKey("pin")) return clmPlayer(r);
            return Reply.error(404, "no route " + r.method() + " /" + String.join("/", p));
        }
    }

    private Reply oapi(Req r, String path) {
        String m = r.method();
        switch (m + " " + path) {
            case "GET config":
                return Reply.ok(map("countryCode", r.q("countryCode", "US"), "supportsSignup", true, "searchEnabled", true,
                        "officePostalCodeRequired", false, "officeSearchEnabled", true,
                        "privacyUrl", publicUrl + "/legal/privacy", "termsUrl", publicUrl + "/legal/terms",
                        "engageApiHost", publicUrl, "engageBaseHost", publicUrl, "engageRemoteCLMHost", publicUrl));
            case "GET envs": case "POST envs":
                return Reply.ok(map("environments", environments));
            case "POST logs":
                s.logs.add(r.body());
                return Reply.ok(map("stored", s.logs.size()));
            case "GET dataConsent":
                return Reply.ok(map("title", "Stay in touch", "message", "Reps you connect with can contact you by e-mail and chat. You can withdraw this consent at any time.",
                        "label", "I agree to be contacted by the reps I connect with."));
            case "POST hcpVerification": {
                String email = String.valueOf(r.b("email")).toLowerCase();
                if (!email.matches(EMAIL)) return new Reply(400, map("error", "not an e-mail address", "code", "INVALID_EMAIL"), Map.of());
                // someone new on a life-sciences company's domain (one of its reps' domains) uses the other app
                String domain = email.substring(email.indexOf('@') + 1);
                if (s.people.values().stream().noneMatch(x -> email.equalsIgnoreCase((String) x.get("email")))
                        && s.people.values().stream().anyMatch(x -> "REP".equals(x.get("type")) && String.valueOf(x.get("email")).toLowerCase().endsWith("@" + domain)))
                    return new Reply(403, map("error", "life-sciences users sign in with Engage Connect", "code", "BLOCKED_DOMAIN"), Map.of());
                String code = s.code(), topic = s.secret();
                s.codes.put(email, code);
                s.verifyTopics.put(topic, email);
                System.out.println("[email] to " + email + ": your sign-in code is " + code);
                return Reply.ok(map("email", email, "status", "SENT", "token", topic));
            }
            case "POST login_hcp": {
                String email = String.valueOf(r.b("email")).toLowerCase(), code = String.valueOf(r.b("code"));
                String expected = s.codes.get(email);
                if (expected == null) return Reply.ok(map("next", "VERIFICATION_INVALIDATED"));
                if (!expected.equals(code)) return new Reply(403, map("error", "wrong code", "code", "WRONG_CODE"), Map.of());
                s.codes.remove(email);
                String user = s.people.values().stream().filter(x -> email.equalsIgnoreCase((String) x.get("email")))
                        .map(x -> (String) x.get("id")).findFirst().orElse(null);
                if (user == null) {   // someone new (from the sign-up form too): the details and consent come next, with POST hcps
                    s.signups.put(String.valueOf(r.b("clientSecret")), email);   // the sign-up (POST hcps) of this client goes on with it
                    return Reply.ok(map("next", "SIGNUP", "email", email, "firstName", null, "lastName", null));
                }
                return signedIn(user, String.valueOf(r.b("clientSecret")));
            }
            case "POST hcps": {   // sign-up: the details and consent of the person whose code login_hcp checked for this client
                String clientSecret = String.valueOf(r.b("clientSecret")), email = s.signups.get(clientSecret);
                if (email == null) return Reply.error(401, "no verified e-mail for this client");
                if (!Boolean.TRUE.equals(r.b("dataConsent")))
                    return new Reply(403, map("error", "consent required", "code", "DATA_CONSENT_REQUIRED", "translations",
                            map("title", "Consent required", "msg", "Agree to be contacted to finish signing up.")), Map.of());
                s.signups.remove(clientSecret);
                String user = newHcp(email, String.valueOf(r.b("firstName")), String.valueOf(r.b("lastName")),
                        String.valueOf(r.b("displayName")), String.valueOf(r.b("countryCode")));
                s.people.get(user).putAll(map("dataConsent", r.b("dataConsent"), "signUpSource", r.b("source"),
                        "isPrescriber", Boolean.TRUE.equals(r.b("isPrescriber"))));
                return signedIn(user, clientSecret);
            }
            case "POST refresh": {
                String user = s.secrets.get(String.valueOf(r.b("clientSecret")));
                if (user == null) return Reply.error(401, "unknown client secret");
                String key = s.secret();
                s.tokens.put(key, user);
                return new Reply(200, map("status", "OK"), Map.of(AUTH_HEADER, key));
            }
            case "GET countries":
                return Reply.ok(map("locale", r.q("locale", "US"), "selectableCountries",
                        map("US", "United States", "GB", "United Kingdom", "DE", "Germany")));
            case "GET timezones":
                return Reply.ok(map("currentTz", r.q("tz", "America/New_York"), "timezones", Stream.of("America/New_York", "America/Chicago",
                        "America/Los_Angeles", "Europe/London", "Europe/Berlin").map(z -> map("name", z, "label", z.replace('_', ' '))).toList()));
            case "POST engage/scheduling/details": {   // the person a scheduling link (.../schedule/{id}) books for
                String[] u = String.valueOf(r.b("bookingUrl")).split("\\?")[0].split("/");
                Map<String, Object> hcp = s.people.get(u[u.length - 1]);
                if (hcp == null) return Reply.error(404, "no scheduling link " + r.b("bookingUrl"));
                return Reply.ok(map("hcpFirstName", hcp.get("firstName"), "hcpLastName", hcp.get("lastName"), "accountEmail", hcp.get("email")));
            }
            case "POST deeplinks": {
                // a rep's digital business card link, <host>/dbc/<repId>, opens that rep's profile
                String link = String.valueOf(r.b("deeplink")), rep = link.replaceAll(".*/dbc/", "");
                if (link.contains("/dbc/") && s.people.containsKey(rep) && "REP".equals(s.people.get(rep).get("type")))
                    return Reply.ok(map("deeplink", link, "actions", List.of(map("action", "NAVIGATE",
                            "navigate", map("location", "REP_PROFILE", "rep", s.personView(rep, null))))));
                // an HCP's scheduling link, <host>/schedule/<hcpId> (hcps/{id}/scheduleLink), opens its scheduling page
                String hcp = link.split("\\?")[0].replaceAll(".*/schedule/", "");
                if (link.contains("/schedule/") && s.people.containsKey(hcp) && "HCP".equals(s.people.get(hcp).get("type")))
                    return Reply.ok(map("deeplink", link, "actions", List.of(map("action", "SCHEDULE", "schedule", map("schedulingUrl", link)))));
                // a card or scheduling link of no one it holds is not found, as reps/digital-business-card answers
                if (link.contains("/dbc/") || link.contains("/schedule/")) return Reply.error(404, "no such link " + link);
                return Reply.ok(map("deeplink", r.b("deeplink"), "actions", List.of()));
            }
            case "POST reps/digital-business-card": case "POST reps/lookup": {
                Object id = r.b("repId") != null ? r.b("repId") : r.b("inviteUrl");
                String rep = id == null ? null : String.valueOf(id).replaceAll(".*/", "");
                if (rep == null || !s.people.containsKey(rep)) return Reply.error(404, "no such rep");
                return Reply.ok(path.equals("reps/lookup") ? repCardReply(rep) : s.personReply(rep, null));
            }
            case "POST clmSession":   // a signed-out guest, who names no one here (its name reached the session through the player)
                return joinClm(r, null);
            case "POST meetings":
                return meetingInfo(r);
        }
        if (m.equals("GET") && path.startsWith("meetings/")) {
            Map<String, Object> mt = byNumber(path.substring(9));   // by its number, as the app names the meeting it left
            return mt == null ? Reply.error(404, "no such meeting") : Reply.ok(repCardReply((String) mt.get("repId")));
        }
        return Reply.error(404, "no oapi route " + m + " " + path);
    }

    private String newHcp(String email, String first, String last, String displayName, String country) {
        String user = s.id("hcp");
        s.people.put(user, map("id", user, "type", "HCP", "firstName", first, "lastName", last, "displayName", displayName,
                "email", email, "title", null, "phone", null, "photoUrl", null, "countryCodes", List.of(country),
                "licenseAccepted", true, "samplesAllowed", false, "channelType", "CHAT", "brands", List.of(),
                "notes", null, "inactive", false, "isPrescriber", false, "createdAt", Store.now()));
        return user;
    }

    private Reply signedIn(String user, String clientSecret) {
        String key = s.secret();
        s.tokens.put(key, user);
        s.secrets.put(clientSecret, user);
        Map<String, Object> body = s.personReply(user, user);
        body.put("next", "SUCCESS");
        return new Reply(200, body, Map.of(AUTH_HEADER, key));
    }

    private Reply api(Req r, String me, String[] p) {
        String m = r.method(), path = String.join("/", p);
        String a = p[0], id = p.length > 1 ? p[1] : null, sub = p.length > 2 ? p[2] : null;
        switch (m + " " + path) {
            case "GET user": return Reply.ok(s.personReply(me, me));
            case "PATCH user": {
                Map<String, Object> person = s.people.get(me);
                for (String k : List.of("firstName", "lastName", "title", "phone", "countryCodes", "notificationMinutes", "licenseAccepted"))
                    if (r.body() != null && r.body().containsKey(k)) person.put(k, r.b(k));
                // the onboarding cards' dismissals, sent as "True"
                for (String k : List.of("onboardingGetStartedDismissed", "onboardingFirstConnectionDismissed"))
                    if (r.body() != null && r.body().containsKey(k)) person.put(k, Boolean.parseBoolean(String.valueOf(r.b(k))));
                // the reminder delay in minutes, sent as text ("null" turns the reminders off)
                if (r.body() != null && r.body().containsKey("unreadMessageNotificationMinutes")) {
                    Object v = r.b("unreadMessageNotificationMinutes");
                    person.put("unreadMessageNotificationMinutes", v == null || "null".equals(String.valueOf(v)) ? null : Integer.valueOf(String.valueOf(v)));
                }
                person.put("displayName", person.get("firstName") + " " + person.get("lastName"));
                return Reply.ok(s.personReply(me, me));
            }
            case "DELETE user": {
                s.people.get(me).put("inactive", true);
                s.tokens.values().removeIf(me::equals);
                s.secrets.values().removeIf(me::equals);
                return Reply.ok(map("deleted", true));
            }
            case "POST user/photo": {   // the image is the whole body (the app sends a JPEG), kept and served at its address
                String name = me + "-" + Instant.now().toEpochMilli() + ".jpg";
                s.photos.put(name, map("type", r.headers().getOrDefault("content-type", "image/jpeg"), "bytes", r.raw()));
                s.people.get(me).put("photoUrl", publicUrl + "/photos/" + name);
                return Reply.ok(s.personReply(me, me));
            }
            case "DELETE user/photo": {
                Object url = s.people.get(me).put("photoUrl", null);
                if (url != null) s.photos.remove(url.toString().substring(url.toString().lastIndexOf('/') + 1));
                return Reply.ok(s.personReply(me, me));
            }
            case "GET user/contacts": case "GET messages/contacts": case "GET messages/forward/contacts":
                return Reply.ok(contactsReply(s.contactIds(me), me, r.q("q", "")));
            case "GET user/channels": {
                List<String> ids = s.channels.values().stream().filter(c -> ((List<?>) c.get("memberIds")).contains(me))
                        .map(c -> (String) c.get("id")).toList();
                Set<Object> persons = new LinkedHashSet<>(s.contactIds(me));   // the contacts and every channel member (the user too)
                for (String c : ids) persons.addAll((List<?>) s.channels.get(c).get("memberIds"));
                Map<String, Object> d = s.dossier(me, persons);
                for (String c : ids) Store.kind(d, "channels").put(c, s.channelView(c, me));
                d.put("channelIds", ids);
                d.put("totalUnreadCount", s.totalUnread(me));
                return Reply.ok(d);
            }
            case "GET user/notifications": {
                List<Object> ids = new ArrayList<>();
                Map<String, Object> d = map("notificationIds", ids);
                s.notifications.values().stream().filter(n -> me.equals(n.get("userId"))).forEach(n -> {
                    Store.kind(d, "notifications").put((String) n.get("id"), s.notificationView(n));
                    ids.add(n.get("id"));
                });
                return Reply.ok(d);
            }
            case "GET user/offices": {
                List<Object> counts = new ArrayList<>();
                // the user's own offices, and the offices her contacts belong to with how many of them
                Map<String, Object> d = map("officeIds", s.offices.values().stream().filter(o -> ((List<?>) o.get("memberIds")).contains(me)).map(o -> o.get("id")).toList(), "contactOffices", counts);
                for (Map<String, Object> o : s.offices.values()) {
                    Store.kind(d, "offices").put((String) o.get("id"), s.officeView((String) o.get("id")));
                    long n = ((List<?>) o.get("memberIds")).stream().filter(x -> s.connected(me, (String) x)).count();
                    if (n > 0) counts.add(map("officeId", o.get("id"), "contactCount", n));
                }
                return Reply.ok(d);
            }
            case "GET user/content":
                return Reply.ok(map("brands", s.brands, "approved", map(), "samples", map()));
            case "GET reps/query": {
                String q = r.q("q", "").toLowerCase();
                List<Object> reps = s.people.values().stream().filter(x -> "REP".equals(x.get("type")))
                        .filter(x -> ((String) x.get("displayName")).toLowerCase().contains(q)).map(x -> x.get("id")).toList();
                // brands whose name or non-proprietary name holds the term, each with the reps who carry it
                Map<String, List<Object>> brands = new LinkedHashMap<>();
                s.brands.values().stream().filter(b -> Stream.of(b.get("name"), b.get("nonProprietaryName"))
                        .anyMatch(n -> n != null && n.toString().toLowerCase().contains(q)))
                        .forEach(b -> brands.put((String) b.get("id"), s.repsOf((String) b.get("id"))));
                Set<Object> people = new LinkedHashSet<>(reps);
                brands.values().forEach(people::addAll);
                Map<String, Object> d = s.dossier(me, people);
                brands.keySet().forEach(b -> Store.kind(d, "brands").put(b, s.brands.get(b)));
                d.put("targets", Stream.concat(reps.stream().map(x -> map("repId", x, "hideCompany", false)),
                        brands.entrySet().stream().map(b -> map("brandId", b.getKey(), "repIds", b.getValue()))).toList());
                return Reply.ok(d);
            }
            case "GET invites":
                return Reply.ok(map("pendingInvites", s.invites.values().stream().filter(i -> me.equals(i.get("fromId")))
                        .map(i -> map("email", i.get("email"), "sent", i.get("createdAt"))).toList()));
            case "POST invite": case "POST messages/contact": case "POST messages": {
                if (r.b("email") != null && !String.valueOf(r.b("email")).matches(EMAIL))
                    return new Reply(400, map("code", "VALIDATION", "detail", List.of(map("field", "email", "reason", "INVALID"))), Map.of());
                String inv = s.id("invite");
                Map<String, Object> i = map("id", inv, "fromId", me, "email", r.b("email"), "toId", r.b("repId") != null ? r.b("repId") : r.b("hcpId"),
                        "inviteMessage", r.b("inviteMessage"), "source", r.b("source"), "createdAt", Store.now());
                s.invites.put(inv, i);
                if (i.get("toId") != null && s.people.containsKey(i.get("toId")))
                    s.notification((String) i.get("toId"), "CXREQUEST", me, map("inviteMessage", r.b("inviteMessage")));
                System.out.println("[email] invite from " + me + " to " + i.get("email"));
                Object to = i.get("toId");
                return Reply.ok(map("result", inv, "status", "SENT", "invites", List.of(map("userRef", to != null ? map("id", to) : map("email", i.get("email")),
                        "status", to != null && s.connected(me, (String) to) ? "CONNECTED" : "INVITED"))));
            }
            case "POST contacts": {   // accept an invite (connection request notification)
                Map<String, Object> n = s.notifications.get(String.valueOf(r.b("notificationId")));
                String other = n != null && me.equals(n.get("userId")) ? (String) n.get("personId")
                        : r.b("inviteUrl") != null ? String.valueOf(r.b("inviteUrl")).replaceAll(".*/", "") : null;
                if (other == null || !s.people.containsKey(other)) return Reply.error(404, "no such invite");
                return Reply.ok(connectWith(me, other, n));
            }
            case "POST schedule": {   // accept or decline a meeting request
                Map<String, Object> n = s.notifications.get(String.valueOf(r.b("notificationId")));
                if (n == null || !me.equals(n.get("userId"))) return Reply.error(404, "no such notification");
                boolean accept = Boolean.TRUE.equals(r.b("accept"));
                String type = (String) n.get("type");
                if (!type.endsWith("REQUEST")) return Reply.error(409, "already answered");
                n.put("type", type.replace("REQUEST", accept ? "ACCEPTED" : "DECLINED"));
                n.put("new", false);
                if (accept) {
                    @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) n.get("scheduleDetails");
                    Map<String, Object> mt = s.meeting(me, (String) n.get("personId"), String.valueOf(d.get("title")), Instant.parse((String) d.get("startTime")));
                    d.put("meetingId", mt.get("id"));
                }
                s.notification((String) n.get("personId"), n.get("type").toString(), me, map());
                Map<String, Object> d = map("notificationIds", List.of(n.get("id")));
                Store.kind(d, "notifications").put((String) n.get("id"), s.notificationView(n));
                return Reply.ok(d);
            }
            case "POST push":
                s.pushTokens.put(String.valueOf(r.b("deviceId") != null ? r.b("deviceId") : me), String.valueOf(r.b("token")));
                return Reply.ok(map("registered", true));
            case "GET brands":
                return Reply.ok(map("brands", s.brands, "ownBrandIds", new ArrayList<>(s.brands.keySet()), "otherBrandIds", List.of()));
            case "POST offices": {
                if (r.b("name") == null || String.valueOf(r.b("name")).isBlank()) return nameRequired();
                String oid = s.id("office");
                Map<String, Object> o = map("id", oid, "countryCode", "US", "phones", List.of(), "hours", List.of(), "timezone", "America/New_York");
                o.putAll(officeFields(r.body()));
                o.put("id", oid);
                o.put("memberIds", new ArrayList<>(List.of(me)));
                s.offices.put(oid, o);
                return Reply.ok(s.officeReply(oid));
            }
            case "GET meetingRefs": {
                // the app sends the day's start as an offset date-time, seconds left out when zero (2026-12-15T00:00Z),
                // and the direction as asc (from then on, soonest first) or desc (before then, latest first)
                Instant at = java.time.OffsetDateTime.parse(r.q("datetime", Instant.now().toString())).toInstant();
                boolean newer = !"desc".equalsIgnoreCase(r.q("direction", "asc"));
                int count = Integer.parseInt(r.q("count", "300"));
                Comparator<Map<String, Object>> byStart = Comparator.comparing(x -> Instant.parse((String) x.get("startTime")));
                List<Map<String, Object>> refs = s.meetings.values().stream()
                        .filter(x -> me.equals(x.get("hcpId")) || me.equals(x.get("repId")))
                        .filter(x -> newer == !Instant.parse((String) x.get("startTime")).isBefore(at))
                        .sorted(newer ? byStart : byStart.reversed()).limit(count)
                        .toList();
                Map<String, Object> d = map("meetingRefs", refs.stream().map(x -> map("id", x.get("id"), "type", "MEETING")).toList());
                for (Map<String, Object> x : refs) Store.kind(d, "meetings").put((String) x.get("id"), s.meetingView(x));
                return Reply.ok(d);
            }
            case "POST meetings": return meetingInfo(r);
            case "POST clmSession": {
                Map<String, Object> person = s.people.get(me);
                return joinClm(r, map("firstName", person.get("firstName"), "lastName", person.get("lastName"),
                        "displayName", person.get("displayName"), "personId", me));
            }
            case "POST messages/forward": {
                List<Object> sent = new ArrayList<>();
                for (Object to : (List<?>) Optional.ofNullable(r.b("contactIds")).orElse(List.of())) {
                    if (!s.people.containsKey(to)) continue;
                    String ch = s.channelFor(me, (String) to);
                    sent.add(s.addMessage(ch, me, String.valueOf(r.b("body")), null));
                    notifyMessage(ch);
                }
                return Reply.ok(map("messages", sent));
            }
        }
        // the people a brand resource can be sent to (the user's contacts), as the contacts search answers
        if (m.equals("GET") && a.equals("messages") && "brands".equals(id) && p.length == 6 && "contacts".equals(p[5]) && s.resources.containsKey(p[4]))
            return Reply.ok(contactsReply(s.contactIds(me), me, r.q("q", "")));
        if (m.equals("POST") && path.equals("messages/brands")) {   // send a brand resource to a contact (by id or e-mail)
            String rid = String.valueOf(r.b("brandResourceId")), brandId = s.brandOf(rid);
            String to = r.b("userId") != null ? String.valueOf(r.b("userId")) : s.people.values().stream()
                    .filter(x -> String.valueOf(r.b("email")).equalsIgnoreCase((String) x.get("email"))).map(x -> (String) x.get("id")).findFirst().orElse(null);
            if (brandId == null) return Reply.error(404, "no such brand resource");
            if (to == null || !s.people.containsKey(to)) return Reply.error(404, "no such recipient");
            if (!s.connected(me, to)) return new Reply(403, map("error", "not connected", "code", "DISCONNECTED"), Map.of());
            String ch = s.channelFor(me, to);
            s.addMessage(ch, me, null, map("type", "BRAND_RESOURCE", "brandResourceId", rid,
                    "content", map("BrandResourceMetadata", map("resource", s.resources.get(rid), "brand", s.brands.get(brandId), "contentType", "BRAND_RESOURCE"))));
            notifyMessage(ch);
            // the app draws a brand resource as its card alone: the note follows it as words of their own, from the sender
            if (r.b("optionalMessage") != null) {
                s.addMessage(ch, me, String.valueOf(r.b("optionalMessage")), null);
                notifyMessage(ch);
            }
            return Reply.ok(map("channelId", ch));
        }
        if (a.equals("channels") && id != null && s.channels.containsKey(id)) {
            if (!((List<?>) s.channels.get(id).get("memberIds")).contains(me)) return Reply.error(403, "not a member");
            if (m.equals("GET") && sub == null) {
                Map<String, Object> d = s.dossier(me, (List<?>) s.channels.get(id).get("memberIds"));
                Store.kind(d, "channels").put(id, s.channelView(id, me));
                return Reply.ok(d);
            }
            if (m.equals("GET") && "messages".equals(sub)) return messagesPage(r, me, id);
            if (m.equals("POST") && "messages".equals(sub)) {
                Map<String, Object> extra = map("nonce", r.b("nonce"), "approvedContentId", r.b("approvedContentId"),
                        "sampleIds", r.b("sampleIds"), "contactId", r.b("contactId"), "metadata", r.b("metadata"));
                // what it carries says what it is (the app sends no type): a request of samples, a shared contact, or words
                if (r.b("approvedContentId") != null) return Reply.error(404, "no such approved content");   // the store holds none
                if (r.b("sampleIds") instanceof List<?> ids) {
                    if (!s.samples.keySet().containsAll(ids)) return Reply.error(404, "no such sample");
                    extra.put("type", "SAMPLE");
                    extra.put("content", map("SampleMessageContent", map("message", r.b("body"), "sampleIds", ids, "ids", ids)));
                } else if (r.b("contactId") != null) {
                    Map<String, Object> contact = s.people.get(String.valueOf(r.b("contactId")));
                    if (contact == null) return Reply.error(404, "no such contact");
                    extra.put("type", "HCP".equals(contact.get("type")) ? "SHARE_HCP" : "SHARE_REP");
                }
                Map<String, Object> msg = s.addMessage(id, me, r.b("body") == null ? null : String.valueOf(r.b("body")), extra);
                notifyMessage(id);
                Map<String, Object> out = new LinkedHashMap<>(msg);
                out.put("message", msg);
                return Reply.ok(out);
            }
        }
        if (a.equals("user") && "channels".equals(id) && sub != null && m.equals("PATCH") && s.channels.containsKey(sub)) {
            s.unread.get(sub).put(me, 0);   // marks the channel read
            push.accept(me, map("type", "UNREAD_CHANGED", "data", map("channelId", sub, "totalUnreadCount", s.totalUnread(me))));
            if (r.body() != null && r.body().containsKey("typing"))   // the other members hear the user typing, or stopping
                for (Object u : (List<?>) s.channels.get(sub).get("memberIds"))
                    if (!me.equals(u)) push.accept((String) u, map("type", "TYPING", "data", map("channelId", sub, "status", r.b("typing"),
                            "sender", map("type", "HCP".equals(s.people.get(me).get("type")) ? "HCP" : "REP", "id", me))));
            Map<String, Object> d = map("channelId", sub, "channelIds", List.of(sub));
            Store.kind(d, "channels").put(sub, s.channelView(sub, me));
            return Reply.ok(d);
        }
        if (a.equals("user") && "notifications".equals(id) && sub != null && m.equals("DELETE")) {
            Map<String, Object> n = s.notifications.get(sub);
            if (n == null || !me.equals(n.get("userId"))) return Reply.error(404, "no such notification");
            s.notifications.remove(sub);
            return Reply.ok(map("notificationIds", List.of(sub)));
        }
        if (a.equals("push") && id != null && m.equals("DELETE")) {
            s.pushTokens.remove(id);
            return Reply.ok(map("unregistered", true));
        }
        if ((a.equals("reps") || a.equals("hcps")) && id != null && s.people.containsKey(id)) {
            if (m.equals("GET") && sub == null) return Reply.ok(s.personReply(id, me));
            if ("contact".equals(sub) && m.equals("POST")) {   // connect to a rep: an HCP's connection is made at once (the rep, with its chat, as a contact)
                return Reply.ok(s.connected(me, id) ? s.personReply(id, me) : connectWith(me, id, null));
            }
            if ("contact".equals(sub) && m.equals("DELETE")) {
                s.contacts.remove(Store.pair(me, id));
                Map<String, Object> d = s.personReply(id, me);
                d.put("hcpIds", List.of(me));
                return Reply.ok(d);
            }
            if ("contacts".equals(sub) && m.equals("GET")) {
                List<String> ids = s.contactIds(id).stream().filter(c -> s.connected(me, c)).toList();
                Map<String, Object> d = s.dossier(me, ids);
                d.put("hcpIds", ids.stream().filter(c -> "HCP".equals(s.people.get(c).get("type"))).toList());
                return Reply.ok(d);
            }
            if ("notes".equals(sub) && m.equals("POST")) {
                s.notes.put(me + "|" + id, r.b("notes"));
                return Reply.ok(s.personReply(id, me));
            }
            if ("content".equals(sub)) return Reply.ok(map("brands", s.brands, "content", s.sampleRequests(id)));   // a rep's samples by brand
            if ("offices".equals(sub)) {
                Map<String, Object> d = map("officeIds", s.offices.values().stream().filter(o -> ((List<?>) o.get("memberIds")).contains(id)).map(o -> o.get("id")).toList());
                for (Object o : (List<?>) d.get("officeIds")) Store.kind(d, "offices").put((String) o, s.officeView((String) o));
                return Reply.ok(d);
            }
            if ("scheduleLink".equals(sub)) return Reply.ok(map("scheduleLink", publicUrl + "/schedule/" + id));
        }
        if (a.equals("brands") && id != null && s.brands.containsKey(id) && m.equals("GET")) {
            List<Object> reps = s.repsOf(id);
            Map<String, Object> d = s.dossier(me, reps);
            Store.kind(d, "brands").put(id, s.brands.get(id));
            d.put("brandId", id);
            Map<String, List<String>> cats = s.categories.getOrDefault(id, Map.of());
            d.put("categories", cats);
            cats.values().forEach(ids -> ids.forEach(x -> Store.kind(d, "resources").put(x, s.resources.get(x))));
            d.put("contacts", map("OTHER", reps));
            d.put("contactCount", reps.stream().filter(x -> s.connected(me, (String) x)).count());
            d.put("connectionCount", reps.size());
            return Reply.ok(d);
        }
        if (a.equals("offices") && id != null && s.offices.containsKey(id)) {
            Map<String, Object> o = s.offices.get(id);
            @SuppressWarnings("unchecked") List<Object> members = (List<Object>) o.get("memberIds");
            if (m.equals("GET")) return Reply.ok(s.officeReply(id));
            if (m.equals("PATCH")) {
                if (r.body() != null && r.body().containsKey("name") && (r.b("name") == null || String.valueOf(r.b("name")).isBlank())) return nameRequired();
                if (r.body() != null) { o.putAll(officeFields(r.body())); o.put("id", id); o.put("memberIds", members); }
                return Reply.ok(s.officeReply(id));
            }
            if ("join".equals(sub)) { if (!members.contains(me)) members.add(me); return Reply.ok(s.officeReply(id)); }
            if ("leave".equals(sub)) { members.remove(me); return Reply.ok(s.officeReply(id)); }
        }
        return Reply.error(404, "no api route " + m + " " + path);
    }

    /** An office without a name: the validation answer the app maps onto the form's fields. */
    private static Reply nameRequired() {
        return new Reply(400, map("error", "name is required", "code", "VALIDATION", "detail", List.of(map("field", "name", "reason", "REQUIRED"))), Map.of());
    }

    /** An office create/update body in the stored form: hours {startDay, startTime, duration} as {day, startTime,
     *  durationMins}, the flat phoneNumber/phoneLabel/phoneExtension as the one entry of phones. */
    private static Map<String, Object> officeFields(Map<String, Object> body) {
        Map<String, Object> o = new LinkedHashMap<>(body == null ? Map.of() : body);
        if (o.get("hours") instanceof List<?> hours)
            o.put("hours", hours.stream().map(h -> (Map<?, ?>) h).map(h -> map("day", h.get("startDay"), "startTime", h.get("startTime"), "durationMins", h.get("duration"))).toList());
        if (o.containsKey("phoneNumber"))
            o.put("phones", o.get("phoneNumber") == null ? List.of() : List.of(map("number", o.get("phoneNumber"), "label", o.get("phoneLabel"), "extension", o.get("phoneExtension"))));
        o.keySet().removeAll(List.of("phoneNumber", "phoneLabel", "phoneExtension"));
        return o;
    }

    private Map<String, Object> connectWith(String me, String other, Map<String, Object> notification) {
        s.connect(me, other);
        s.invites.values().removeIf(i -> other.equals(i.get("fromId")) && me.equals(i.get("toId")));
        if (notification != null) { notification.put("type", "CXCREATED"); notification.put("new", false); }
        String ch = s.channelFor(me, other);
        s.notification(other, "CXCREATED", me, map());
        for (String u : List.of(me, other)) push.accept(u, map("type", "CHANNEL", "data", map("channelId", ch, "status", "CREATED")));
        return s.personReply(other, me);
    }

    /** Contacts as "contactIds" with an "emailStatus" for a searched address (VALID, SELF, INVALID; "" for no address). */
    private Map<String, Object> contactsReply(List<String> ids, String me, String q) {
        List<String> hits = ids.stream().filter(c -> (s.people.get(c).get("displayName") + " " + s.people.get(c).get("email")).toLowerCase().contains(q.toLowerCase())).toList();
        Map<String, Object> d = s.dossier(me, hits);
        d.put("contactIds", hits);
        d.put("emailStatus", !q.contains("@") ? "" : q.equalsIgnoreCase((String) s.people.get(me).get("email")) ? "SELF"
                : q.matches(EMAIL) ? "VALID" : "INVALID");
        return d;
    }

    /** A rep as a rep card ("repCardId", "repCards"). */
    private Map<String, Object> repCardReply(String rep) {
        Map<String, Object> p = s.personView(rep, null);
        Map<String, Object> d = map("repCardId", rep);
        Store.kind(d, "repCards").put(rep, map("id", rep, "firstName", p.get("firstName"), "lastName", p.get("lastName"),
                "displayName", p.get("displayName"), "title", p.get("title"), "brands", p.get("brands"), "photoUrl", p.get("photoUrl"),
                "primaryColor_", "#1F618D", "roleCategory", "OTHER"));
        return d;
    }

    private void notifyMessage(String channelId) {
        for (Object u : (List<?>) s.channels.get(channelId).get("memberIds"))
            push.accept((String) u, map("type", "MSG", "data", map("channelId", channelId, "totalUnreadCount", s.totalUnread((String) u))));
    }

    /** Newest first pages: direction "older" (default) from {@code before}, "newer" after {@code after}; {@code next} links the following page. */
    private Reply messagesPage(Req r, String me, String channelId) {
        List<Map<String, Object>> all = s.messages.get(channelId);
        int count = Integer.parseInt(r.q("count", "50"));
        boolean newer = "newer".equalsIgnoreCase(r.q("direction", "older"));
        int idx = all.size();
        String cursor = r.query().get(newer ? "after" : "before");
        for (int i = 0; cursor != null && i < all.size(); i++) if (all.get(i).get("id").equals(cursor)) idx = i;
        List<Map<String, Object>> page;
        String next = null;
        if (newer) {
            int from = cursor == null ? 0 : idx + 1, to = Math.min(all.size(), from + count);
            page = all.subList(Math.min(from, to), to);
            if (to < all.size()) next = "?count=" + count + "&direction=newer&after=" + all.get(to - 1).get("id");
        } else {
            int from = Math.max(0, idx - count);
            page = all.subList(from, idx);
            if (from > 0) next = "?count=" + count + "&direction=older&before=" + all.get(from).get("id");
        }
        Map<String, Object> d = s.dossier(me, (List<?>) s.channels.get(channelId).get("memberIds"));
        Store.kind(d, "channels").put(channelId, s.channelView(channelId, me));
        d.put("channelId", channelId);
        d.put("messages", page.stream().map(m -> s.messageView(m, me)).toList());
        d.put("next", next);
        return Reply.ok(d);
    }

    /** Records that the HCP took part in meeting {@code hcpAttendeeId} (its number or id), checking the password. */
    @SuppressWarnings("unchecked")
    private Reply meetingInfo(Req r) {
        Map<String, Object> mt = byNumber(String.valueOf(r.b("hcpAttendeeId")));
        if (mt == null) return Reply.error(404, "no such meeting");
        if (!mt.get("password").equals(r.b("password"))) return Reply.error(403, "wrong password");
        ((List<Object>) mt.get("activities")).add(map("sessionId", r.b("sessionId"), "extra", r.b("extra"), "at", Store.now()));
        return Reply.ok(map("stored", true, "meeting", mt));
    }

    /** The meeting server's routes (/api/v1..v3/...). */
    @SuppressWarnings("unchecked")
    private Reply meetingServer(Req r, String path) {
        String[] p = path.split("/");
        if (path.startsWith("api/v3/engage/engage-meeting/ids/") && path.endsWith("/tokens")) {
            Map<String, Object> mt = byNumber(p[5]);
            if (mt == null) return new Reply(404, map("status", "FAILURE", "data", null), Map.of());   // as its join-details
            String token = s.secret();
            s.meetingTokens.put(token, (String) mt.get("meetingId"));
            return Reply.ok(map("status", "SUCCESS", "data", map("token", token)));
        }
        if (path.startsWith("api/v3/engage/engage-meeting/join-details/")) {
            Map<String, Object> mt = byNumber(p[5]);
            if (mt == null) return new Reply(404, map("status", "FAILURE", "data", null), Map.of());
            String pwd = r.query().get("pwd");
            if (pwd != null && !pwd.equals(mt.get("password"))) return new Reply(403, map("status", "WRONG_PASSWORD", "data", null), Map.of());
            Map<String, Object> host = s.people.get((String) mt.get("repId")), attendee = mt.get("hcpId") != null
                    ? s.people.get((String) mt.get("hcpId")) : s.accounts.get((String) mt.get("accountId"));
            // the attendee (the meeting's HCP, or the customer's account it was set up for, by their number in it; an
            // account as accountId) and the client's settings: rate the meeting after it
            return Reply.ok(map("status", "SUCCESS", "data", map("meetingId", mt.get("meetingId"), "meetingNumber", mt.get("meetingId"), "zoomMeetingId", mt.get("meetingId"),
                    "password", mt.get("password"), "topic", mt.get("title"), "hostName", host.get("displayName"), "hostId", mt.get("repId"),
                    "attendeeId", mt.get("attendeeNumber"), "firstName", attendee.get("firstName"), "lastName", attendee.get("lastName"),
                    "displayName", attendee.get("displayName"), "accountId", mt.get("accountId"), "clientAppParameters", map("isExperienceRating", true),
                    "startTime", mt.get("startTime"), "endTime", mt.get("endTime"), "zoomSdkJwt", s.secret(), "region", "us")));
        }
        if (path.startsWith("api/v1/hcp-message/signin-events")) return signinEvents(r, p);
        if (path.equals("api/v1/hcp/questionnaires"))
            return Reply.ok(map("status", "SUCCESS", "data", s.questionnaire));
        if (r.method().equals("POST") && (path.contains("/answers") || path.contains("/signatures") || path.contains("-activities")
                || path.endsWith("/instances") || path.contains("/surveys"))) {
            String itemId = s.id("item");
            Map<String, Object> mt = p.length > 5 ? byNumber(p[5]) : null;
            if (mt != null) ((List<Object>) mt.get("activities")).add(map("id", itemId, "path", path, "body", r.body()));
            else s.logs.add(map("id", itemId, "path", path, "body", r.body()));
            // a joined attendee's session: the meeting's instance and the session its later session-activities name
            if (path.endsWith("/instances")) {
                Object session = r.body() == null ? null : r.body().get("session");
                return Reply.ok(map("status", "SUCCESS", "data", map("meetingInstanceId", itemId, "zoomInstanceId", r.b("zoomInstanceId"),
                        "session", map("sessionId", s.id("session"), "zoomUserId", session instanceof Map<?, ?> m ? m.get("zoomUserId") : null))));
            }
            return Reply.ok(map("status", "SUCCESS", "data", map("id", itemId)));
        }
        if (path.equals("api/v1/engage/engage-remote/session/attendees")) {
            // a remote CLM session's people by its PIN: its presenter (the rep), then those who joined
            Map<String, Object> clm = s.clmSessions.get(r.query().get("pin"));
            if (clm == null) return new Reply(404, map("status", "FAILURE", "data", null), Map.of());
            Map<String, Object> rep = s.people.get((String) clm.get("repId"));
            List<Object> people = new ArrayList<>(List.of(map("firstName", rep.get("firstName"), "lastName", rep.get("lastName"),
                    "displayName", rep.get("displayName"), "role", "PRESENTER")));
            for (Object x : (List<?>) clm.get("participants")) {
                Map<String, Object> a = new LinkedHashMap<>(Store.map("role", "PARTICIPANT"));
                a.putAll((Map<String, Object>) x);
                people.add(a);
            }
            return Reply.ok(map("status", "SUCCESS", "data", people));
        }
        return Reply.error(404, "no meeting route " + r.method() + " /" + path);
    }

    /**
     * In-meeting signatures: the host's POST signin-events {attendeeId, signinType} asks a connected attendee (STOMP
     * CONNECT Attendee-Id "<meeting number>_<user>") for a signature, sent as a REQUEST_SIGNATURE message to its
     * /user/ws-topic/signatures; the attendee's answer, POST signin-events/{id}/signatures {status, signature} with its
     * meeting token, is kept on the event, which GET signin-events/{id} shows.
     */
    private Reply signinEvents(Req r, String[] p) {
        if (r.method().equals("POST") && p.length == 4) {
            String attendee = String.valueOf(r.b("attendeeId"));
            Map<String, Object> mt = byNumber(attendee.split("_")[0]);
            if (mt == null) return Reply.error(404, "no meeting for attendee " + attendee);
            String id = s.id("signin"), type = r.b("signinType") == null ? "SAMPLE" : String.valueOf(r.b("signinType"));
            Map<String, Object> message = map("action", "REQUEST_SIGNATURE", "signinId", id, "signinType", type,
                    "hostName", s.people.get((String) mt.get("repId")).get("displayName"));
            String body;
            try { body = JSON.writeValueAsString(message); } catch (Exception e) { throw new IllegalStateException(e); }
            if (stomp.send(attendee, "/user/ws-topic/signatures", body) == 0) return Reply.error(409, "attendee " + attendee + " is not connected");
            Map<String, Object> event = map("signinId", id, "attendeeId", attendee, "meetingId", mt.get("meetingId"), "signinType", type,
                    "status", "REQUESTED", "signature", null, "sourceTag", null, "requestedAt", Store.now());
            s.signinEvents.put(id, event);
            return Reply.ok(map("status", "SUCCESS", "data", new LinkedHashMap<>(event)));
        }
        Map<String, Object> event = p.length > 4 ? s.signinEvents.get(p[4]) : null;
        if (event == null) return Reply.error(404, "no such signin event");
        if (r.method().equals("GET") && p.length == 5) return Reply.ok(map("status", "SUCCESS", "data", new LinkedHashMap<>(event)));
        if (r.method().equals("POST") && p.length == 6 && p[5].equals("signatures")) {
            String auth = r.headers().getOrDefault("authorization", "");
            if (!auth.startsWith("Bearer ") || !event.get("meetingId").equals(s.meetingTokens.get(auth.substring(7))))
                return Reply.error(401, "not a token of this meeting");
            event.put("status", r.b("status"));
            event.put("signature", r.b("signature"));
            event.put("sourceTag", r.headers().get("x-source-tag"));
            event.put("answeredAt", Store.now());
            return Reply.ok(map("status", "SUCCESS", "data", new LinkedHashMap<>(event)));
        }
        return Reply.error(404, "no signin-events route " + r.method());
    }

    /**
     * The app's join of the remote CLM session of the body's PIN (404 for a PIN no session has): a signed-in person
     * is its attendee (the one of the same name the player joined, or a new one); a guest ({@code attendee} null) adds no one.
     */
    private Reply joinClm(Req r, Map<String, Object> attendee) {
        Map<String, Object> clm = s.clmSessions.get(String.valueOf(r.b("pin")));
        if (clm == null) return Reply.error(404, "no remote CLM session with this PIN");
        if (attendee != null) attend(clm, attendee);
        return Reply.ok(map("pin", clm.get("pin"), "status", "JOINED"));
    }

    /** Adds an attendee to a remote CLM session; one of the same first and last name is the same attendee. */
    @SuppressWarnings("unchecked")
    private static void attend(Map<String, Object> clm, Map<String, Object> attendee) {
        for (Object x : (List<?>) clm.get("participants")) {
            Map<String, Object> a = (Map<String, Object>) x;
            if (Objects.equals(a.get("firstName"), attendee.get("firstName")) && Objects.equals(a.get("lastName"), attendee.get("lastName"))) {
                a.putAll(attendee);
                return;
            }
        }
        ((List<Object>) clm.get("participants")).add(attendee);
    }

    /**
     * The remote CLM web player (the config's engageRemoteCLMHost is this server): opened with the session's PIN and
     * the joining person's name ({@code ?locale=&pin=&firstName=&lastName=}, the lastName left out when the app has
     * none), it joins that person to the session's attendees; 404 for a PIN no session has.
     */
    private Reply clmPlayer(Req r) {
        Map<String, Object> clm = s.clmSessions.get(r.query().get("pin"));
        if (clm == null) return Reply.error(404, "no remote CLM session with this PIN");
        String first = r.q("firstName", ""), last = r.query().get("lastName");
        attend(clm, map("firstName", first, "lastName", last, "displayName", last == null ? first : first + " " + last));
        return Reply.ok("<!doctype html><title>Remote presentation</title><p>You joined the presentation.</p>");
    }

    private Map<String, Object> byNumber(String n) {
        return s.meetings.values().stream().filter(x -> n.equals(x.get("meetingId")) || n.equals(x.get("id"))).findFirst().orElse(null);
    }
}
