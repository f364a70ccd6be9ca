// Stand-in server state: the in-memory data the stub backend answers from and mutates (see StubServer).
package stub.server;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;

/** People, contacts, channels, messages, notifications, brands, offices and meetings; seeded with a small plain set. */
final class Store {
    final Map<String, Map<String, Object>> people = new LinkedHashMap<>();
    final Set<String> contacts = new HashSet<>();                       // "a|b" with a < b
    final Map<String, Map<String, Object>> channels = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> messages = new HashMap<>();
    final Map<String, Map<String, Integer>> unread = new HashMap<>();   // channelId -> userId -> count
    final Map<String, Map<String, Object>> notifications = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> brands = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> resources = new LinkedHashMap<>();   // brand resources by id
    final Map<String, Map<String, List<String>>> categories = new HashMap<>();  // brandId -> category -> resource ids
    final Map<String, Map<String, Object>> samples = new LinkedHashMap<>();     // what an HCP can ask a brand's reps for, by id
    final Map<String, List<String>> brandSamples = new HashMap<>();             // brandId -> sample ids
    final Map<String, Map<String, Object>> offices = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> meetings = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();   // the customer's records of people it knows who have no sign-up here
    final Map<String, Map<String, Object>> invites = new LinkedHashMap<>();
    final Map<String, String> pushTokens = new HashMap<>();             // deviceId -> token
    final Map<String, Object> notes = new HashMap<>();                  // "viewer|rep" -> the viewer's private note on the rep
    final Map<String, Map<String, Object>> photos = new HashMap<>();    // file name -> posted photo {type, bytes}
    final Map<String, String> tokens = new HashMap<>();                 // API key -> userId
    final Map<String, String> secrets = new HashMap<>();                // client secret -> userId
    final Map<String, String> codes = new HashMap<>();                  // email -> emailed sign-in code
    final Map<String, String> signups = new HashMap<>();                // client secret -> e-mail whose code checked out, not yet signed up
    final Map<String, String> verifyTopics = new HashMap<>();           // join token -> email
    final List<Object> logs = new ArrayList<>();
    final Map<String, String> meetingTokens = new HashMap<>();          // meeting token (JWT stand-in) -> meeting number
    final Map<String, Map<String, Object>> clmSessions = new LinkedHashMap<>();    // PIN -> remote CLM session (rep, participants)
    final Map<String, Map<String, Object>> signinEvents = new LinkedHashMap<>();   // signinId -> signature request and answer
    /** The experience questionnaire in the app's shape: the star question, then follow-up options for low, middle and top ratings. */
    final Map<String, Object> questionnaire = map("mainQuestion", map("question", "How was this meeting?"),
            "feedback", List.of(
                    map("question", "What went wrong?", "condition", List.of(1, 2), "feedbackOptions", List.of(map("id", 1, "text", "Audio", "field", "audio"), map("id", 2, "text", "Video", "field", "video"))),
                    map("question", "What could be better?", "condition", List.of(3, 4), "feedbackOptions", List.of(map("id", 3, "text", "Content", "field", "content"))),
                    map("question", "What did you like?", "condition", List.of(5), "feedbackOptions", List.of(map("id", 4, "text", "Content", "field", "content")))),
            "buttonNext", "Next", "buttonSubmit", "Submit");
    private final SecureRandom random = new SecureRandom();
    private int seq = 100;
    final String publicUrl;                                             // the server's own address

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    String id(String prefix) { return prefix + "-" + (++seq); }

    String secret() { return UUID.randomUUID().toString(); }

    String code() { return String.format("%06d", random.nextInt(1_000_000)); }

    static String now() { return Instant.now().toString(); }

    Store(String publicUrl) {
        this.publicUrl = publicUrl;
        person("hcp-1", "HCP", "Ada", "Lind", "ada.lind@example.org", "MD, Cardiology");
        person("rep-1", "REP", "Ben", "Okafor", "ben.okafor@example.com", "Medical Science Liaison");
        person("rep-2", "REP", "Clara", "Ruiz", "clara.ruiz@example.com", "Account Manager");
        person("rep-3", "REP", "Dan", "Vey", "dan.vey@example.com", "Territory Rep");
        person("hcp-2", "HCP", "Eva", "Moreau", "eva.moreau@example.org", "MD, Cardiology");   // Ada's office colleague
        brand("brand-1", "Cardiolex", "examplamide", "#B03A2E", "#F5B7B1");
        brand("brand-2", "Respira", "inhalotrone", "#1F618D", "#AED6F1");
        resource("brand-1", "HCP", "res-1", "Cardiolex dosing guide", "DOCUMENT", "https://example.org/cardiolex/dosing.pdf", "LINK");
        resource("brand-1", "MEDINFO", "res-2", "Medical information", "EMAIL", "medinfo@example.com", "EMAIL");
        sample("brand-1", "sample-1", "Cardiolex 10 mg", "Cardiolex 10 mg starter pack", "SAMPLE_SAMPLE", "Starter pack, 28 tablets");
        sample("brand-1", "sample-2", "Cardiolex patient leaflet", "Cardiolex patient leaflets", "SAMPLE_MATERIAL", "Pack of 50");
        sample("brand-2", "sample-3", "Respira 100 mcg", "Respira 100 mcg inhaler", "SAMPLE_SAMPLE", "Inhaler, 200 doses");
        sample("brand-2", "sample-4", "Respira spacer", "Respira spacer device", "SAMPLE_MATERIAL", null);
        people.get("rep-1").put("brands", List.of("brand-1"));
        people.get("rep-1").put("roleCategory", "MEDICAL");
        people.get("rep-2").put("brands", List.of("brand-2"));
        people.get("rep-3").put("brands", List.of("brand-1", "brand-2"));
        // reps an HCP may book a meeting with: the path of their scheduling page on this server
        people.get("rep-1").put("hcpInitiatedSchLink", "/schedule/rep-1");
        people.get("rep-3").put("hcpInitiatedSchLink", "/schedule/rep-3");
        connect("hcp-1", "rep-1");
        connect("hcp-1", "rep-2");
        String c1 = channelFor("hcp-1", "rep-1"), c2 = channelFor("hcp-1", "rep-2");
        addMessage(c1, "rep-1", "Hello Dr. Lind, thanks for connecting.", null);
        addMessage(c1, "hcp-1", "Hi Ben, could you send the latest dosing guide?", null);
        addMessage(c1, "rep-1", "Of course, I will share it this week.", null);
        addMessage(c2, "rep-2", "Samples for Respira are available again.", null);
        Instant t = Instant.now().truncatedTo(ChronoUnit.HOURS);
        notification("hcp-1", "CXREQUEST", "rep-3", map("inviteMessage", "I would like to connect about Cardiolex."));
        notification("hcp-1", "SCHREQUEST", "rep-1", map("scheduleDetails", map(
                "startTime", t.plus(2, ChronoUnit.DAYS).toString(), "endTime", t.plus(2, ChronoUnit.DAYS).plus(30, ChronoUnit.MINUTES).toString(),
                "title", "Cardiolex update", "location", "Video meeting",
                "timeslot", "ANY", "date", t.plus(2, ChronoUnit.DAYS).atZone(java.time.ZoneOffset.UTC).toLocalDate().toString())));
        notification("hcp-1", "CXCREATED", "rep-2", map("new", false));
        offices.put("office-1", map("id", "office-1", "name", "Lind Cardiology", "countryCode", "US",
                "description", "Cardiology practice", "postalCode", "10001", "timezone", "America/New_York",
                "phones", List.of(map("number", "+1 555 0100", "extension", null, "label", "Main")),
                "hours", List.of(map("day", 0, "startTime", "09:00", "durationMins", 480), map("day", 1, "startTime", "09:00", "durationMins", 480)),
                "memberIds", new ArrayList<>(List.of("hcp-1", "hcp-2"))));   // days as the app numbers them: 0 is Monday
        meeting("hcp-1", "rep-1", "Cardiolex follow-up", t.plus(1, ChronoUnit.DAYS));
        meeting("hcp-1", "rep-2", "Respira introduction", t.minus(3, ChronoUnit.DAYS));
        // a meeting Ben set up from his company's records for a doctor it knows (account-1) who has not signed up here:
        // the invitation she got carries its number and password
        accounts.put("account-1", map("id", "account-1", "firstName", "Ines", "lastName", "Calder", "displayName", "Ines Calder"));
        meeting(null, "rep-1", "Cardiolex introduction", t.plus(1, ChronoUnit.HOURS))
                .putAll(map("accountId", "account-1", "meetingId", "8100000001", "password", "cardio01"));
        clmSessions.put("135790", map("pin", "135790", "repId", "rep-1", "participants", new ArrayList<>()));
    }

    private void person(String id, String type, String first, String last, String email, String title) {
        people.put(id, map("id", id, "type", type, "firstName", first, "lastName", last,
                "displayName", first + " " + last, "email", email, "title", title, "phone", null,
                "photoUrl", null, "countryCodes", List.of("US"), "licenseAccepted", true, "samplesAllowed", "REP".equals(type),
                "channelType", "CHAT", "brands", List.of(), "notes", null, "inactive", false, "createdAt", now()));
        // the seeded HCPs are verified prescribers (the app's HCP model reads it as isPrescriber)
        if ("HCP".equals(type)) people.get(id).put("isPrescriber", true);
        // a rep belongs to their company's group (name and colours of the rep's avatar and headers: a mid blue, so the white Back arrow (3:1) and the dark words (4.5:1) on them read)
        if ("REP".equals(type)) people.get(id).putAll(map("group", map("id", "group-1", "name", "Example Pharma",
                "primaryColorHex", "#4B92C4", "secondaryColorHex", "#5499C7", "photoUrl", null), "roleCategory", "SALES"));
    }

    /** A brand; its regulatory link is its prescribing information, a page of this server (GET /brands/<id>/prescribing-information). */
    private void brand(String id, String name, String npn, String c1, String c2) {
        brands.put(id, map("id", id, "name", name, "nonProprietaryName", npn, "website", null, "regTitle", null,
                "regText", null, "brandCompanyName", "Example Pharma", "brandCompanyLogo", null, "primaryColor", c1,
                "secondaryColor", c2, "hasPage", true, "cardVisible", true, "regLinks", List.of(map("id", id + "-pi",
                        "name", "Prescribing information", "url", publicUrl + "/brands/" + id + "/prescribing-information")), "regStatement", null,
                "regStatementHtml", null));
    }

    /** A resource of a brand page's category: the app's BrandResource (icon a ResourceType, type a ContactChannel). */
    private void resource(String brandId, String category, String id, String title, String icon, String value, String type) {
        resources.put(id, map("id", id, "title", title, "subheader", null, "icon", icon, "value", value, "type", type));
        categories.computeIfAbsent(brandId, b -> new LinkedHashMap<>()).computeIfAbsent(category, c -> new ArrayList<>()).add(id);
    }

    /** A sample request of a brand: the app's Content.SampleRequest (subType a SampleKind; message the words a request names it by). */
    private void sample(String brandId, String id, String name, String message, String subType, String description) {
        samples.put(id, map("id", id, "name", name, "message", message, "subType", subType, "description", description));
        brandSamples.computeIfAbsent(brandId, b -> new ArrayList<>()).add(id);
    }

    /** The samples an HCP can request from a person, by brand id: a rep who allows samples offers those of his brands. */
    Map<String, Object> sampleRequests(String personId) {
        Map<String, Object> byBrand = new LinkedHashMap<>();
        Map<String, Object> p = people.get(personId);
        if (!"REP".equals(p.get("type")) || !Boolean.TRUE.equals(p.get("samplesAllowed"))) return byBrand;
        for (Object brand : (List<?>) p.get("brands"))
            if (brandSamples.containsKey(brand)) byBrand.put((String) brand, brandSamples.get(brand).stream().map(samples::get).toList());
        return byBrand;
    }

    /** The brand a resource belongs to, or null. */
    String brandOf(String resourceId) {
        for (var e : categories.entrySet())
            for (List<String> ids : e.getValue().values()) if (ids.contains(resourceId)) return e.getKey();
        return null;
    }

    Map<String, Object> notification(String owner, String type, String fromId, Map<String, Object> extra) {
        String id = id("notif");
        Map<String, Object> n = map("id", id, "userId", owner, "type", type, "personId", fromId, "new", true,
                "inviteMessage", null, "scheduleDetails", null, "scheduleAdvDetails", null, "unreadMessages", null, "createdAt", now());
        n.putAll(extra);
        notifications.put(id, n);
        return n;
    }

    Map<String, Object> meeting(String hcpId, String repId, String title, Instant start) {
        String id = id("meeting");
        Map<String, Object> m = map("id", id, "meetingId", String.valueOf(8_000_000_000L + seq), "password", secret().substring(0, 8),
                "title", title, "hcpId", hcpId, "repId", repId, "attendeeNumber", 7_000 + seq, "startTime", start.toString(),
                "endTime", start.plus(30, ChronoUnit.MINUTES).toString(), "activities", new ArrayList<>());
        meetings.put(id, m);
        return m;
    }

    static String pair(String a, String b) { return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a; }

    boolean connected(String a, String b) { return contacts.contains(pair(a, b)); }

    void connect(String a, String b) { contacts.add(pair(a, b)); }

    List<String> contactIds(String user) {
        List<String> ids = new ArrayList<>();
        for (String p : people.keySet()) if (!p.equals(user) && connected(user, p)) ids.add(p);
        return ids;
    }

    /** The one-to-one channel of two people, or null when they have none. */
    String channelOf(String a, String b) {
        for (Map<String, Object> c : channels.values())
            if (((List<?>) c.get("memberIds")).containsAll(List.of(a, b))) return (String) c.get("id");
        return null;
    }

    /** The one-to-one channel of two people, created when missing. */
    String channelFor(String a, String b) {
        String id = channelOf(a, b);
        if (id != null) return id;
        id = id("channel");
        channels.put(id, map("id", id, "memberIds", List.of(a, b), "mode", "CHAT", "createdAt", now(), "updatedAt", now()));
        messages.put(id, new ArrayList<>());
        unread.put(id, new HashMap<>());
        return id;
    }

    Map<String, Object> addMessage(String channelId, String senderId, String body, Map<String, Object> extra) {
        Map<String, Object> m = map("id", id("msg"), "channelId", channelId, "sender",
                map("type", people.get(senderId).get("type"), "id", senderId), "body", body, "createdAt", now());
        if (extra != null) extra.forEach((k, v) -> { if (v != null) m.put(k, v); });   // absent fields stay absent, as the app's readers expect
        messages.get(channelId).add(m);
        Map<String, Object> c = channels.get(channelId);
        c.put("updatedAt", m.get("createdAt"));
        for (Object member : (List<?>) c.get("memberIds"))
            if (!member.equals(senderId)) unread.get(channelId).merge((String) member, 1, Integer::sum);
        return m;
    }

    int totalUnread(String user) {
        int n = 0;
        for (Map<String, Integer> u : unread.values()) n += u.getOrDefault(user, 0);
        return n;
    }

    /** A person as the viewer sees them: contact state and their shared channel. */
    Map<String, Object> personView(String id, String viewer) {
        Map<String, Object> p = new LinkedHashMap<>(people.get(id));
        boolean self = id.equals(viewer);
        p.put("isContact", !self && viewer != null && connected(viewer, id));
        p.put("rawDisplayName", p.get("displayName"));   // the name as given, which the chat thread's reconnect words read
        p.put("notes", notes.get(viewer + "|" + id));   // only the one who wrote a note reads it
        p.put("invitePending", viewer != null && invites.values().stream().anyMatch(i -> viewer.equals(i.get("fromId")) && id.equals(i.get("toId"))));
        // the person's connection request to the viewer while it is open (accepting makes it CXCREATED, declining deletes it)
        p.put("invitedNotificationId", viewer == null ? null : notifications.values().stream()
                .filter(n -> viewer.equals(n.get("userId")) && id.equals(n.get("personId")) && "CXREQUEST".equals(n.get("type"))).map(n -> n.get("id")).findFirst().orElse(null));
        // a contact's channel is made when first asked for; one they had stays theirs, with its messages, after a disconnect
        p.put("channelId", self || viewer == null ? null : connected(viewer, id) ? channelFor(viewer, id) : channelOf(viewer, id));
        p.put("unreadNotifications", self ? (int) notifications.values().stream().filter(n -> id.equals(n.get("userId")) && Boolean.TRUE.equals(n.get("new"))).count() : 0);
        p.put("brands", ((List<?>) p.get("brands")).stream().map(brands::get).toList());
        if ("REP".equals(p.get("type"))) p.put("profileShareLink", publicUrl + "/profile/" + id);   // the rep's digital business card
        if ("REP".equals(p.get("type"))) {   // what a rep offers an HCP, as the app's rep model holds it beside its sources
            p.put("canChat", "CHAT".equals(p.get("channelType")));
            p.put("canPing", "PING".equals(p.get("channelType")));
            p.put("canChatOrPing", Boolean.TRUE.equals(p.get("canChat")) || Boolean.TRUE.equals(p.get("canPing")));
            p.put("hcpCanInitiateScheduling", p.get("hcpInitiatedSchLink") != null && !String.valueOf(p.get("hcpInitiatedSchLink")).isEmpty());
        }
        if ("HCP".equals(p.get("type"))) p.put("countryCode", ((List<?>) p.get("countryCodes")).stream().map(Object.class::cast).findFirst().orElse("US"));   // an HCP has one country
        return p;
    }

    /** A person in the app's sealed-class layout: {"HCP": {...}} or {"Rep": {...}}. */
    Map<String, Object> sealedPerson(String id, String viewer) {
        return map("HCP".equals(people.get(id).get("type")) ? "HCP" : "Rep", personView(id, viewer));
    }

    /**
     * The app reads every answer as a dossier: per kind ("hcps", "reps", "channels", "notifications", "offices",
     * "meetings", "brands" ...) an object from id to entry, beside the ids the answer is about ("personId", "hcpIds" ...).
     */
    Map<String, Object> dossier(String viewer, Collection<?> personIds) {
        Map<String, Object> d = map("hcps", new LinkedHashMap<>(), "reps", new LinkedHashMap<>());
        for (Object p : personIds) kind(d, "HCP".equals(people.get((String) p).get("type")) ? "hcps" : "reps").put((String) p, personView((String) p, viewer));
        return d;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> kind(Map<String, Object> dossier, String kind) {
        return (Map<String, Object>) dossier.computeIfAbsent(kind, k -> new LinkedHashMap<>());
    }

    /** The people who carry a brand (whose "brands" hold it). */
    List<Object> repsOf(String brandId) {
        return people.values().stream().filter(x -> ((List<?>) x.get("brands")).contains(brandId)).map(x -> x.get("id")).toList();
    }

    /** One person: "personId", and "hcpId" or "repId" by type. */
    Map<String, Object> personReply(String id, String viewer) {
        Map<String, Object> d = dossier(viewer, List.of(id));
        d.put("personId", id);
        d.put("HCP".equals(people.get(id).get("type")) ? "hcpId" : "repId", id);
        return d;
    }

    /** A message in the app's layout: the sender as a sealed person, "created", its place in the channel as "index". */
    Map<String, Object> messageView(Map<String, Object> m, String viewer) {
        Map<String, Object> v = new LinkedHashMap<>(m);
        v.put("sender", sealedPerson((String) ((Map<?, ?>) m.get("sender")).get("id"), viewer));
        v.put("created", m.get("createdAt"));
        v.put("index", messages.get((String) m.get("channelId")).indexOf(m));
        v.put("external", false);
        if (m.get("contactId") != null) v.put("sharedContact", sealedPerson((String) m.get("contactId"), viewer));   // as the viewer sees them
        v.putIfAbsent("type", "PLAINTEXT");
        return v;
    }

    Map<String, Object> channelView(String id, String viewer) {
        Map<String, Object> c = new LinkedHashMap<>(channels.get(id));
        List<Map<String, Object>> ms = messages.get(id);
        c.put("members", ((List<?>) c.get("memberIds")).stream().map(m -> sealedPerson((String) m, viewer)).toList());
        c.put("latestMessage", ms.isEmpty() ? null : messageView(ms.get(ms.size() - 1), viewer));
        c.put("unreadCount", unread.get(id).getOrDefault(viewer, 0));
        c.put("created", c.get("createdAt"));
        c.put("active", true);
        c.put("partial", false);
        return c;
    }

    Map<String, Object> notificationView(Map<String, Object> n) {
        Map<String, Object> v = new LinkedHashMap<>(n);
        v.put("person", sealedPerson((String) n.get("personId"), (String) n.get("userId")));
        v.put("timestamp", n.get("createdAt"));
        return v;
    }

    Map<String, Object> officeView(String id) {
        return new LinkedHashMap<>(offices.get(id));
    }

    /** One office in a dossier with its members: "officeId", "memberIds". */
    Map<String, Object> officeReply(String id) {
        List<?> members = (List<?>) offices.get(id).get("memberIds");
        Map<String, Object> d = dossier(null, members);
        kind(d, "offices").put(id, officeView(id));
        d.put("officeId", id);
        d.put("memberIds", members);
        return d;
    }

    Map<String, Object> meetingView(Map<String, Object> m) {
        Map<String, Object> v = new LinkedHashMap<>(m);
        v.put("rep", personView((String) m.get("repId"), (String) m.get("hcpId")));
        v.put("start", m.get("startTime"));
        v.put("attendeeId", m.get("meetingId"));
        return v;
    }
}
