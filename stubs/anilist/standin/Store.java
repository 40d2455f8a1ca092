package anilist.standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the AniList stand-in (see stubs/anilist/README.md): the in-memory data behind the GraphQL stand-in, read
 * from stubs/anilist/data.json and normalised into maps whose keys are AniList's field names (so graphql-java's
 * default fetcher reads them), plus "_"-prefixed internal keys (links by id) that the resolvers in {@link Api} follow.
 * Times in the file are relative ("hoursAgo", airing "inHours"); they are fixed against the moment of loading, so
 * "recently aired" and "airing next" stay true whenever the stand-in starts. Mutations change these maps in place.
 */
public final class Store {
    public static final String CDN = "https://s4.anilist.co/file/anilistcdn";
    public static final String SITE = "https://anilist.co";

    /** Epoch seconds at load time; all relative times in the data are fixed against it. */
    public final long loadedAt;

    public final List<String> genres = new ArrayList<>();
    public final List<Map<String, Object>> tags = new ArrayList<>();
    public final Map<Integer, Map<String, Object>> studios = new LinkedHashMap<>();
    public final Map<Integer, Map<String, Object>> staff = new LinkedHashMap<>();
    public final Map<Integer, Map<String, Object>> characters = new LinkedHashMap<>();
    public final Map<Integer, Map<String, Object>> media = new LinkedHashMap<>();
    public final Map<Integer, Map<String, Object>> users = new LinkedHashMap<>();
    public final List<Map<String, Object>> entries = new ArrayList<>();
    public final List<Map<String, Object>> reviews = new ArrayList<>();
    public final List<Map<String, Object>> activities = new ArrayList<>();
    public final List<Map<String, Object>> notifications = new ArrayList<>();
    public final List<Map<String, Object>> airing = new ArrayList<>();

    private int nextEntryId = 1, nextActivityId = 1, nextReplyId = 1, nextNotificationId = 1;

    public Store(Path dataFile) throws IOException {
        this(Files.readString(dataFile, StandardCharsets.UTF_8), Instant.now().getEpochSecond());
    }

    @SuppressWarnings("unchecked")
    public Store(String json, long now) {
        this.loadedAt = now;
        Map<String, Object> root = (Map<String, Object>) Json.parse(json);
        for (Object g : list(root.get("genres"))) genres.add((String) g);
        for (Object o : list(root.get("tags"))) loadTag((Map<String, Object>) o);
        for (Object o : list(root.get("studios"))) loadStudio((Map<String, Object>) o);
        for (Object o : list(root.get("staff"))) loadStaff((Map<String, Object>) o);
        for (Object o : list(root.get("characters"))) loadCharacter((Map<String, Object>) o);
        for (Object o : list(root.get("media"))) loadMedia((Map<String, Object>) o);
        addInverseRelations();
        for (Object o : list(root.get("users"))) loadUser((Map<String, Object>) o);
        for (Object o : list(root.get("lists"))) loadEntry((Map<String, Object>) o);
        for (Object o : list(root.get("reviews"))) loadReview((Map<String, Object>) o);
        for (Object o : list(root.get("activities"))) loadActivity((Map<String, Object>) o);
        for (Object o : list(root.get("notifications"))) loadNotification((Map<String, Object>) o);
    }

    // ------------------------------------------------------------------ loading

    private void loadTag(Map<String, Object> t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", t.get("name"));
        m.put("isAdult", bool(t.get("isAdult"), false));
        tags.add(m);
    }

    private void loadStudio(Map<String, Object> s) {
        Map<String, Object> m = new LinkedHashMap<>();
        int id = (Integer) s.get("id");
        m.put("id", id);
        m.put("name", s.get("name"));
        m.put("isAnimationStudio", bool(s.get("animation"), true));
        studios.put(id, m);
    }

    private void loadStaff(Map<String, Object> s) {
        Map<String, Object> m = new LinkedHashMap<>();
        int id = (Integer) s.get("id");
        m.put("id", id);
        m.put("name", personName((String) s.get("name"), null));
        staff.put(id, m);
    }

    private void loadCharacter(Map<String, Object> c) {
        Map<String, Object> m = new LinkedHashMap<>();
        int id = (Integer) c.get("id");
        m.put("id", id);
        m.put("name", personName((String) c.get("name"), (String) c.get("native")));
        m.put("image", images(CDN + "/character/large/b" + id + ".png", CDN + "/character/medium/b" + id + ".png"));
        m.put("description", c.get("about"));
        m.put("gender", c.get("gender"));
        m.put("dateOfBirth", fuzzy((String) c.get("birth")));
        m.put("age", c.get("age") == null ? null : String.valueOf(c.get("age")));
        characters.put(id, m);
    }

    @SuppressWarnings("unchecked")
    private void loadMedia(Map<String, Object> d) {
        Map<String, Object> m = new LinkedHashMap<>();
        int id = (Integer) d.get("id");
        String type = (String) d.getOrDefault("type", "ANIME");
        String t = type.toLowerCase(Locale.ROOT);
        m.put("id", id);
        m.put("idMal", d.get("idMal"));
        m.put("type", type);
        m.put("format", d.get("format"));
        m.put("status", d.get("status"));
        Map<String, Object> title = new LinkedHashMap<>();
        title.put("romaji", d.get("romaji"));
        title.put("english", d.get("english"));
        title.put("native", d.get("native"));
        m.put("title", title);
        m.put("description", d.get("description"));
        m.put("episodes", d.get("episodes"));
        m.put("duration", d.get("duration"));
        m.put("chapters", d.get("chapters"));
        m.put("volumes", d.get("volumes"));
        m.put("countryOfOrigin", d.getOrDefault("country", "JP"));
        m.put("genres", new ArrayList<>(list(d.get("genres"))));
        m.put("synonyms", new ArrayList<>(list(d.get("synonyms"))));
        m.put("averageScore", d.get("score"));
        m.put("meanScore", d.containsKey("mean") ? d.get("mean") : d.get("score"));
        m.put("popularity", intOr(d.get("popularity"), 0));
        m.put("favourites", intOr(d.get("favourites"), 0));
        m.put("trending", intOr(d.get("trending"), 0));
        m.put("isAdult", bool(d.get("isAdult"), false));
        m.put("siteUrl", SITE + "/" + t + "/" + id);
        String color = (String) d.getOrDefault("color", colorFor(id));
        Map<String, Object> cover = new LinkedHashMap<>();
        cover.put("extraLarge", CDN + "/media/" + t + "/cover/extraLarge/bx" + id + ".png");
        cover.put("large", CDN + "/media/" + t + "/cover/large/bx" + id + ".png");
        cover.put("medium", CDN + "/media/" + t + "/cover/medium/bx" + id + ".png");
        cover.put("color", color);
        m.put("coverImage", cover);
        m.put("bannerImage", bool(d.get("banner"), true) ? CDN + "/media/" + t + "/banner/" + id + ".png" : null);
        // airing schedule, relative to now; it also fixes the start date (and so the season) of airing media
        Map<String, Object> air = (Map<String, Object>) d.get("airing");
        if (air != null) {
            int next = intOr(air.get("next"), 1);
            long nextAt = loadedAt + Math.round(((Number) air.getOrDefault("inHours", 24)).doubleValue() * 3600);
            long every = intOr(air.get("every"), 7) * 86400L;
            Integer eps = (Integer) d.get("episodes");
            int last = eps != null ? eps : next + 5;
            for (int e = 1; e <= last; e++) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("id", airing.size() + 1);
                a.put("mediaId", id);
                a.put("episode", e);
                a.put("airingAt", (int) (nextAt - (next - e) * every));
                airing.add(a);
            }
            long first = nextAt - (next - 1) * every;
            LocalDate start = LocalDate.ofEpochDay(Math.floorDiv(first, 86400));
            m.put("startDate", fuzzy(start.toString()));
            long lastAt = nextAt + (last - next) * every;
            m.put("endDate", fuzzy("FINISHED".equals(d.get("status"))
                    ? LocalDate.ofEpochDay(Math.floorDiv(lastAt, 86400)).toString() : null));
        } else {
            m.put("startDate", fuzzy((String) d.get("start")));
            m.put("endDate", fuzzy((String) d.get("end")));
        }
        Map<String, Object> sd = (Map<String, Object>) m.get("startDate");
        String season = (String) d.get("season");
        Integer seasonYear = (Integer) d.get("seasonYear");
        if ("current".equalsIgnoreCase(season)) { // "the season of now", so that this-season lists always have some
            LocalDate today = LocalDate.ofEpochDay(Math.floorDiv(loadedAt, 86400));
            season = seasonOf(today.getMonthValue());
            seasonYear = today.getYear();
        }
        if ("ANIME".equals(type) && sd.get("year") != null && sd.get("month") != null) {
            if (season == null) season = seasonOf((Integer) sd.get("month"));
            if (seasonYear == null) seasonYear = (Integer) sd.get("year");
        }
        m.put("season", "ANIME".equals(type) ? season : null);
        m.put("seasonYear", "ANIME".equals(type) ? seasonYear : null);
        // Media that have no episode aired before load get a made-up edit time: loadedAt minus 30
        // to 329 days, by id % 300. For example, id 21 gives 51 days before load. AniList returns
        // the record's real last edit time.
        int updated = (int) (loadedAt - 86400L * (30 + id % 300));
        for (Map<String, Object> a : airing) { // an airing show was last updated when its latest episode aired
            int at = (Integer) a.get("airingAt");
            if ((Integer) a.get("mediaId") == id && at <= loadedAt && at > updated) updated = at;
        }
        m.put("updatedAt", updated);
        // links to other records, followed by the resolvers (tag, staff and relation ids; the values are not served)
        m.put("_tags", new ArrayList<Object>(map(d.get("tags")).keySet()));
        m.put("_studios", new ArrayList<>(list(d.get("studios"))));
        m.put("_staff", new ArrayList<Object>(idMap(d.get("staff")).keySet()));
        m.put("_characters", idMap(d.get("characters")));
        m.put("_relations", idMap(d.get("relations")));
        media.put(id, m);
    }

    /** A relation given on one side only is added on the other side too. */
    @SuppressWarnings("unchecked")
    private void addInverseRelations() {
        for (Map<String, Object> m : media.values()) {
            for (Map.Entry<Integer, Object> r : ((Map<Integer, Object>) m.get("_relations")).entrySet()) {
                Map<String, Object> other = media.get(r.getKey());
                if (other == null) continue;
                ((Map<Integer, Object>) other.get("_relations")).putIfAbsent((Integer) m.get("id"), r.getValue());
            }
        }
    }

    private void loadUser(Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>();
        int id = (Integer) u.get("id");
        m.put("id", id);
        m.put("name", u.get("name"));
        m.put("about", u.get("about"));
        m.put("avatar", images(CDN + "/user/avatar/large/b" + id + ".png", CDN + "/user/avatar/medium/b" + id + ".png"));
        // Every user gets a banner URL here. On AniList, bannerImage is null for a user who has
        // set none.
        m.put("bannerImage", CDN + "/user/banner/b" + id + ".png");
        Map<String, Object> options = new LinkedHashMap<>();
        options.put("titleLanguage", u.getOrDefault("titleLanguage", "ROMAJI")); // for title.userPreferred
        options.put("displayAdultContent", bool(u.get("displayAdultContent"), false));
        m.put("options", options);
        Map<String, Object> mlo = new LinkedHashMap<>();
        mlo.put("scoreFormat", u.getOrDefault("scoreFormat", "POINT_10"));
        mlo.put("rowOrder", u.getOrDefault("rowOrder", "score"));
        mlo.put("animeList", listTypeOptions(List.of("Watching", "Rewatching", "Completed", "Paused", "Dropped", "Planning"),
                bool(u.get("splitCompleted"), false), list(u.get("customAnimeLists"))));
        // The manga list takes the anime list's splitCompleted flag and never has custom lists.
        // AniList keeps both settings separately for each list type.
        mlo.put("mangaList", listTypeOptions(List.of("Reading", "Rereading", "Completed", "Paused", "Dropped", "Planning"),
                bool(u.get("splitCompleted"), false), List.of()));
        m.put("mediaListOptions", mlo);
        m.put("siteUrl", SITE + "/user/" + u.get("name"));
        m.put("donatorTier", intOr(u.get("donatorTier"), 0));
        m.put("donatorBadge", u.getOrDefault("donatorBadge", "Donator"));
        m.put("moderatorRoles", u.get("moderatorRoles"));
        m.put("_token", u.get("token"));
        Map<String, Object> favs = map(u.get("favourites"));
        Map<String, List<Integer>> fav = new LinkedHashMap<>();
        for (String k : List.of("anime", "manga")) {
            List<Integer> ids = new ArrayList<>();
            for (Object o : list(favs.get(k))) ids.add((Integer) o);
            fav.put(k, ids);
        }
        m.put("_favourites", fav);
        List<Integer> following = new ArrayList<>();
        for (Object o : list(u.get("following"))) following.add((Integer) o);
        m.put("_following", following);
        users.put(id, m);
    }

    private static Map<String, Object> listTypeOptions(List<String> order, boolean split, List<Object> custom) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sectionOrder", order);
        m.put("splitCompletedSectionByFormat", split);
        m.put("customLists", custom);
        // Advanced scoring is fixed for every user: these five categories, always disabled.
        // AniList returns each user's own categories and setting.
        m.put("advancedScoring", List.of("Story", "Characters", "Visuals", "Audio", "Enjoyment"));
        m.put("advancedScoringEnabled", false);
        return m;
    }

    private void loadEntry(Map<String, Object> e) {
        Map<String, Object> m = new LinkedHashMap<>();
        int id = intOr(e.get("id"), nextEntryId);
        nextEntryId = Math.max(nextEntryId, id + 1);
        m.put("id", id);
        m.put("userId", e.get("user"));
        m.put("mediaId", e.get("media"));
        m.put("status", e.get("status"));
        m.put("_scoreRaw", intOr(e.get("score"), 0));
        m.put("progress", intOr(e.get("progress"), 0));
        m.put("progressVolumes", intOr(e.get("volumes"), 0));
        m.put("repeat", intOr(e.get("repeat"), 0));
        m.put("private", bool(e.get("private"), false));
        Map<String, Object> custom = new LinkedHashMap<>();
        for (Object c : list(e.get("customLists"))) custom.put((String) c, true);
        m.put("_customLists", custom);
        m.put("startedAt", fuzzy((String) e.get("started")));
        m.put("completedAt", fuzzy((String) e.get("completed")));
        m.put("updatedAt", (int) (loadedAt - 3600L * intOr(e.get("hoursAgo"), 240)));
        entries.add(m);
    }

    private void loadReview(Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>();
        int id = (Integer) r.get("id");
        m.put("id", id);
        m.put("userId", r.get("user"));
        m.put("mediaId", r.get("media"));
        m.put("summary", r.get("summary"));
        m.put("body", r.get("body"));
        m.put("rating", intOr(r.get("rating"), 0));
        m.put("ratingAmount", intOr(r.get("ratingAmount"), 0));
        m.put("score", r.get("score"));
        m.put("siteUrl", SITE + "/review/" + id);
        int created = (int) (loadedAt - 3600L * intOr(r.get("hoursAgo"), 500));
        m.put("createdAt", created);
        m.put("updatedAt", created); // for sort UPDATED_AT
        reviews.add(m);
    }

    private void loadActivity(Map<String, Object> a) {
        Map<String, Object> m = new LinkedHashMap<>();
        int id = intOr(a.get("id"), nextActivityId);
        nextActivityId = Math.max(nextActivityId, id + 1);
        String type = (String) a.get("type");
        m.put("id", id);
        m.put("type", type);
        m.put("createdAt", (int) (loadedAt - Math.round(3600 * ((Number) a.getOrDefault("hoursAgo", 1)).doubleValue())));
        if ("MESSAGE".equals(type)) {
            m.put("__typename", "MessageActivity");
            m.put("messengerId", a.get("from"));
            m.put("recipientId", a.get("to"));
            m.put("message", a.get("message"));
            m.put("isPrivate", bool(a.get("private"), false));
        } else if ("TEXT".equals(type)) {
            m.put("__typename", "TextActivity");
            m.put("userId", a.get("user"));
            m.put("text", a.get("text"));
        } else {
            m.put("__typename", "ListActivity");
            m.put("userId", a.get("user"));
            m.put("status", a.get("status"));
            m.put("progress", a.get("progress") == null ? null : String.valueOf(a.get("progress")));
            m.put("_mediaId", a.get("media"));
        }
        List<Map<String, Object>> replies = new ArrayList<>();
        for (Object o : list(a.get("replies"))) {
            @SuppressWarnings("unchecked") Map<String, Object> r = (Map<String, Object>) o;
            replies.add(reply((Integer) r.get("user"), (String) r.get("text"),
                    (int) (loadedAt - Math.round(3600 * ((Number) r.getOrDefault("hoursAgo", 1)).doubleValue()))));
        }
        m.put("_replies", replies);
        activities.add(m);
    }

    private Map<String, Object> reply(int userId, String text, int createdAt) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", nextReplyId++);
        r.put("userId", userId);
        r.put("text", text);
        r.put("createdAt", createdAt);
        return r;
    }

    private static final Map<String, String> NOTIFICATION_TYPENAME = Map.of(
            "AIRING", "AiringNotification", "FOLLOWING", "FollowingNotification",
            "ACTIVITY_MESSAGE", "ActivityMessageNotification", "ACTIVITY_MENTION", "ActivityMentionNotification",
            "ACTIVITY_REPLY", "ActivityReplyNotification", "ACTIVITY_LIKE", "ActivityLikeNotification",
            "THREAD_COMMENT_MENTION", "ThreadCommentMentionNotification",
            "THREAD_COMMENT_REPLY", "ThreadCommentReplyNotification");
    private static final Map<String, String> NOTIFICATION_CONTEXT = Map.of(
            "FOLLOWING", " started following you.", "ACTIVITY_MESSAGE", " sent you a message.",
            "ACTIVITY_MENTION", " mentioned you in their activity.", "ACTIVITY_REPLY", " replied to your activity.",
            "ACTIVITY_LIKE", " liked your activity.", "THREAD_COMMENT_MENTION", " mentioned you, in the forum thread ",
            "THREAD_COMMENT_REPLY", " replied to your comment, in the forum thread ");

    private void loadNotification(Map<String, Object> n) {
        String type = (String) n.get("type");
        Integer createdAt = n.get("hoursAgo") == null ? null
                : (int) (loadedAt - Math.round(3600 * ((Number) n.get("hoursAgo")).doubleValue()));
        Map<String, Object> m = notification((Integer) n.get("id"), (Integer) n.get("user"), type,
                (Integer) n.get("from"), (Integer) n.get("activity"), createdAt);
        if ("AIRING".equals(type)) {
            int mediaId = (Integer) n.get("media");
            Map<String, Object> ep = null;
            for (Map<String, Object> a : airing) {
                if ((Integer) a.get("mediaId") != mediaId || (Integer) a.get("airingAt") > loadedAt) continue;
                if (n.get("episode") != null ? a.get("episode").equals(n.get("episode"))
                        : ep == null || (Integer) a.get("episode") > (Integer) ep.get("episode")) ep = a;
            }
            m.put("animeId", mediaId);
            m.put("episode", ep != null ? ep.get("episode") : intOr(n.get("episode"), 1));
            m.put("contexts", List.of("Episode ", " of ", " aired."));
            if (createdAt == null) m.put("createdAt", ep != null ? ep.get("airingAt") : (int) loadedAt - 3600);
        }
    }

    public Map<String, Object> notification(Integer id, int owner, String type, Integer from, Integer activityId,
            Integer createdAt) {
        Map<String, Object> m = new LinkedHashMap<>();
        int nid = id != null ? id : nextNotificationId;
        nextNotificationId = Math.max(nextNotificationId, nid + 1);
        m.put("__typename", NOTIFICATION_TYPENAME.get(type));
        m.put("id", nid);
        m.put("_owner", owner);
        m.put("type", type);
        m.put("userId", from);
        m.put("activityId", activityId);
        m.put("context", NOTIFICATION_CONTEXT.get(type));
        m.put("createdAt", createdAt != null ? createdAt : (int) (System.currentTimeMillis() / 1000));
        notifications.add(m);
        return m;
    }

    // ------------------------------------------------------------------ look-ups

    public Map<String, Object> userByToken(String token) {
        if (token == null) return null;
        for (Map<String, Object> u : users.values()) if (token.equals(u.get("_token"))) return u;
        return null;
    }

    /** The user of the sign-in's user=name parameter. */
    public Map<String, Object> userByName(String name) {
        for (Map<String, Object> u : users.values()) if (((String) u.get("name")).equalsIgnoreCase(name)) return u;
        return null;
    }

    public Map<String, Object> entry(int userId, int mediaId) {
        for (Map<String, Object> e : entries) {
            if ((Integer) e.get("userId") == userId && (Integer) e.get("mediaId") == mediaId) return e;
        }
        return null;
    }

    public Map<String, Object> activity(int id) {
        for (Map<String, Object> a : activities) if ((Integer) a.get("id") == id) return a;
        return null;
    }

    public int newEntryId() {
        return nextEntryId++;
    }

    public int newActivityId() {
        return nextActivityId++;
    }

    @SuppressWarnings("unchecked")
    public static List<Integer> favourites(Map<String, Object> user, String kind) {
        return ((Map<String, List<Integer>>) user.get("_favourites")).get(kind);
    }

    @SuppressWarnings("unchecked")
    public static List<Integer> following(Map<String, Object> user) {
        return (List<Integer>) user.get("_following");
    }

    /** The airing schedule of one media, by episode. */
    public List<Map<String, Object>> airingOf(int mediaId) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> a : airing) if ((Integer) a.get("mediaId") == mediaId) l.add(a);
        return l;
    }

    // ------------------------------------------------------------------ helpers

    /** The season of a start month, by quarter as AniList's seasonal charts use it (January-March is WINTER). */
    public static String seasonOf(int month) {
        return List.of("WINTER", "SPRING", "SUMMER", "FALL").get((month - 1) / 3);
    }

    /** "2021-04-03", "2021-04", "2021", "04-03" (no year), or null: a FuzzyDate map. */
    public static Map<String, Object> fuzzy(String s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("year", null);
        m.put("month", null);
        m.put("day", null);
        if (s == null || s.isEmpty()) return m;
        String[] p = s.split("-");
        if (p[0].length() == 4) {
            m.put("year", Integer.parseInt(p[0]));
            if (p.length > 1) m.put("month", Integer.parseInt(p[1]));
            if (p.length > 2) m.put("day", Integer.parseInt(p[2]));
        } else {
            m.put("month", Integer.parseInt(p[0]));
            if (p.length > 1) m.put("day", Integer.parseInt(p[1]));
        }
        return m;
    }

    public static Map<String, Object> today() {
        return fuzzy(LocalDate.now(ZoneOffset.UTC).toString());
    }

    /** FuzzyDateInt form (YYYYMMDD, unknown parts 0), or null when there is no year. */
    @SuppressWarnings("unchecked")
    public static Integer fuzzyInt(Object date) {
        if (!(date instanceof Map)) return null;
        Map<String, Object> d = (Map<String, Object>) date;
        if (d.get("year") == null) return null;
        return (Integer) d.get("year") * 10000 + intOr(d.get("month"), 0) * 100 + intOr(d.get("day"), 0);
    }

    /** A character's or staff member's name: first (staff), full, native and userPreferred (characters). */
    private static Map<String, Object> personName(String full, String nativeName) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("first", full == null ? null : full.split(" ")[0]);
        n.put("full", full);
        n.put("native", nativeName);
        n.put("userPreferred", full);
        return n;
    }

    private static Map<String, Object> images(String large, String medium) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("large", large);
        m.put("medium", medium);
        return m;
    }

    /** A colour for records without one: hue from the id. */
    public static String colorFor(int id) {
        float h = (id * 47 % 360) / 60f;
        int i = (int) h;
        float f = h - i, v = 0.85f, s = 0.55f;
        float p = v * (1 - s), q = v * (1 - s * f), t = v * (1 - s * (1 - f));
        float[][] rgb = {{v, t, p}, {q, v, p}, {p, v, t}, {p, q, v}, {t, p, v}, {v, p, q}};
        float[] c = rgb[i % 6];
        return String.format("#%02x%02x%02x", (int) (c[0] * 255), (int) (c[1] * 255), (int) (c[2] * 255));
    }

    @SuppressWarnings("unchecked")
    public static List<Object> list(Object o) {
        return o == null ? Collections.emptyList() : (List<Object>) o;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> map(Object o) {
        return o == null ? Collections.emptyMap() : (Map<String, Object>) o;
    }

    private static Map<Integer, Object> idMap(Object o) {
        Map<Integer, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map(o).entrySet()) m.put(Integer.parseInt(e.getKey()), e.getValue());
        return m;
    }

    public static int intOr(Object o, int dflt) {
        return o instanceof Number ? ((Number) o).intValue() : dflt;
    }

    public static boolean bool(Object o, boolean dflt) {
        return o instanceof Boolean ? (Boolean) o : dflt;
    }

    /** Used by tests and the README: the tokens that the stand-in accepts, by user name. */
    public Map<String, String> tokens() {
        Map<String, String> t = new TreeMap<>();
        for (Map<String, Object> u : users.values()) t.put((String) u.get("name"), (String) u.get("_token"));
        return t;
    }
}
