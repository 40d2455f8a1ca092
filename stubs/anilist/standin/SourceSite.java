/*
 * Loads the show list and the video settings once from the data file, giving each episode a post
 * id equal to its show's post number plus the episode number. Each request is then answered by its
 * path: the CDN host serves only the video paths, while the site host serves the home, search,
 * show and episode pages, the admin-ajax player list, the player pages and the placeholder images.
 * The URL builders tie these together: the ajax list points at player URLs that carry the post id,
 * and each player page points at the CDN video URL. The handlers map those ids and slugs back to
 * shows. Generated images and clips are cached in concurrent maps, so each one is built only once.
 */
package anilist.standin;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands for the streaming source site that the app's parser reads (app.anime.parsers.HentaiMama,
 * https://hentaimama.io) and for its video host: a WordPress-style site (search page, show pages with an episode
 * list, episode pages, the admin-ajax call that lists the players, player pages) and the episode videos (MP4, made
 * by {@link VideoClip}), all from stubs/anilist/sources.json. Served by the AniList stand-in's HTTPS
 * server for the host names in {@link #HOSTS}. See stubs/anilist/README.md, "Source sites".
 *
 * <p>Like the real site, player pages and video files answer 403 unless the request carries a Referer from the
 * site ({@code https://hentaimama.io/...}), as the parser sends.
 */
public final class SourceSite {
    /** The site's host (the parser's baseUrl) and its video host. */
    public static final String SITE = "hentaimama.io", CDN = "cdn.hentaimama.io";
    public static final List<String> HOSTS = List.of(SITE, CDN);
    public static final String BASE = "https://" + SITE, CDN_BASE = "https://" + CDN;

    /** One show on the site. */
    static final class Show {
        String slug, title, type, description;
        List<String> aka = new ArrayList<>();
        int media, year, episodes, post, rgb;
        List<String> mirrors = new ArrayList<>();        // "jwplayer mp4", "video mp4"
        List<Integer> noMirrors = new ArrayList<>();     // episodes whose player list is empty
    }

    private final Path dataFile;
    private final List<Show> shows = new ArrayList<>();
    private final Map<Integer, Object[]> posts = new LinkedHashMap<>(); // post id -> {show, episode}
    private int width = 128, height = 72, fps = 10, seconds = 6;
    private final Map<String, VideoClip> clips = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    public SourceSite(Path dataFile) throws IOException {
        this.dataFile = dataFile;
        Map<String, Object> d = Store.map(Json.parse(Files.readString(dataFile, StandardCharsets.UTF_8)));
        Map<String, Object> v = Store.map(d.get("video"));
        width = Store.intOr(v.get("width"), width) & ~1;
        height = Store.intOr(v.get("height"), height) & ~1;
        fps = Store.intOr(v.get("fps"), fps);
        seconds = Store.intOr(v.get("seconds"), seconds);
        for (Object o : Store.list(d.get("shows"))) {
            Map<String, Object> m = Store.map(o);
            Show s = new Show();
            s.slug = (String) m.get("slug");
            s.title = (String) m.get("title");
            s.type = (String) m.getOrDefault("type", "TV");
            s.description = (String) m.getOrDefault("description", "");
            for (Object a : Store.list(m.get("aka"))) s.aka.add((String) a);
            s.media = Store.intOr(m.get("media"), 0);
            s.year = Store.intOr(m.get("year"), 0);
            s.episodes = Store.intOr(m.get("episodes"), 1);
            s.post = Store.intOr(m.get("post"), 0);
            String color = (String) m.getOrDefault("color", Store.colorFor(s.media));
            s.rgb = Integer.parseInt(color.replace("#", ""), 16);
            for (Object a : Store.list(m.get("mirrors"))) s.mirrors.add((String) a);
            for (Object a : Store.list(m.get("noMirrors"))) s.noMirrors.add(Store.intOr(a, -1));
            if (s.slug == null || s.title == null) throw new IOException(dataFile + ": a show needs slug and title");
            for (int e = 1; e <= s.episodes; e++) {
                if (posts.put(s.post + e, new Object[] {s, e}) != null) {
                    throw new IOException(dataFile + ": post id " + (s.post + e) + " used twice (show " + s.slug + ")");
                }
            }
            shows.add(s);
        }
    }

    public Path dataFile() {
        return dataFile;
    }

    public List<String> titles() {
        List<String> t = new ArrayList<>();
        for (Show s : shows) t.add(s.title);
        return t;
    }

    /** The shows that a search for {@code query} finds, best first (the site's own search). */
    List<Show> search(String query) {
        List<String> terms = words(query);
        String phrase = String.join(" ", terms);
        List<Show> found = new ArrayList<>();
        if (terms.isEmpty()) return found;
        for (Show s : shows) {
            // A show matches when each term occurs in its title or an aka name. The description is
            // not searched, unlike WordPress' built-in search, which also matches post content and
            // excerpt.
            String all = String.join(" ", words(s.title + " " + String.join(" ", s.aka)));
            boolean every = true;
            for (String t : terms) every &= all.contains(t);
            if (every) found.add(s);
        }
        found.sort(Comparator.comparingInt(s -> rank(s, phrase)));
        return found;
    }

    /** 0: a title is the query; 1: a title starts with it; 2: the rest (stable: data order). */
    private static int rank(Show s, String phrase) {
        List<String> names = new ArrayList<>(s.aka);
        names.add(0, s.title);
        int best = 2;
        for (String n : names) {
            String w = String.join(" ", words(n));
            if (w.equals(phrase)) return 0;
            if (w.startsWith(phrase + " ")) best = 1;
        }
        return best;
    }

    /** Lower case, accents dropped, split at anything but letters and digits (like WordPress' LIKE search). */
    private static List<String> words(String s) {
        String n = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}+", "").toLowerCase(Locale.ROOT);
        List<String> w = new ArrayList<>();
        for (String p : n.split("[^\\p{L}\\p{N}]+")) if (!p.isEmpty()) w.add(p);
        return w;
    }

    // ------------------------------------------------------------------ URLs

    static String showUrl(Show s) {
        return BASE + "/tvshows/" + s.slug + "/";
    }

    static String episodeUrl(Show s, int e) {
        return BASE + "/episodes/" + s.slug + "-episode-" + e + "/";
    }

    static String coverUrl(Show s) {
        return BASE + "/wp-content/uploads/" + s.slug + ".png";
    }

    static String thumbnailUrl(Show s, int e) {
        return BASE + "/wp-content/uploads/" + s.slug + "-episode-" + e + ".png";
    }

    static String playerUrl(Show s, int e, int mirror) {
        return BASE + "/player.php?p=" + (s.post + e) + "&m=" + mirror;
    }

    static String mp4Url(Show s, int e) {
        return CDN_BASE + "/videos/" + s.slug + "/" + e + ".mp4";
    }

    // ------------------------------------------------------------------ HTTP

    private static final Pattern SHOW = Pattern.compile("^/tvshows/([a-z0-9-]+)/?$");
    private static final Pattern EPISODE = Pattern.compile("^/episodes/([a-z0-9-]+)-episode-(\\d+)/?$");
    private static final Pattern IMAGE = Pattern.compile("^/wp-content/uploads/([a-z0-9-]+?)(?:-episode-(\\d+))?\\.png$");
    private static final Pattern VIDEO = Pattern.compile("^/videos/([a-z0-9-]+)/(\\d+)\\.mp4$");

    /** Answers one request for a host of {@link #HOSTS}. */
    public void handle(HttpExchange x, String host) throws IOException {
        String path = x.getRequestURI().getPath();
        Map<String, String> q = query(x.getRequestURI().getRawQuery());
        String method = x.getRequestMethod();
        if (host.equals(CDN)) {
            video(x, path);
            return;
        }
        Matcher m;
        if (path.equals("/wp-admin/admin-ajax.php")) {
            ajax(x);
        } else if (path.equals("/") && q.containsKey("s")) {
            searchPage(x, q.get("s"));
        } else if (path.equals("/")) {
            html(x, 200, page("Home", "<div class=\"module\"><h2>Series</h2>" + items(shows) + "</div>"));
        } else if ((m = SHOW.matcher(path)).find()) {
            Show s = bySlug(m.group(1));
            if (s == null) notFound(x);
            else showPage(x, s);
        } else if ((m = EPISODE.matcher(path)).find()) {
            Show s = bySlug(m.group(1));
            int e = Integer.parseInt(m.group(2));
            if (s == null || e < 1 || e > s.episodes) notFound(x);
            else episodePage(x, s, e);
        } else if (path.equals("/player.php")) {
            playerPage(x, q);
        } else if ((m = IMAGE.matcher(path)).find()) {
            boolean thumb = m.group(2) != null;
            Show s = bySlug(m.group(1));
            if (s == null) {
                notFound(x);
                return;
            }
            byte[] png = images.computeIfAbsent(path, p -> thumb ? Png.make(320, 180, s.rgb) : Png.make(230, 325, s.rgb));
            x.getResponseHeaders().add("Cache-Control", "public, max-age=86400");
            send(x, 200, "image/png", png);
        } else if (!method.equals("GET") && !method.equals("HEAD")) {
            send(x, 405, "text/plain", "Method Not Allowed".getBytes(StandardCharsets.UTF_8));
        } else {
            notFound(x);
        }
    }

    private Show bySlug(String slug) {
        for (Show s : shows) if (s.slug.equals(slug)) return s;
        return null;
    }

    private void searchPage(HttpExchange x, String query) throws IOException {
        List<Show> found = search(query);
        String body = "<header><h1>Results found: " + esc(query) + "</h1><span>" + found.size() + " results</span></header>"
                + (found.isEmpty()
                        ? "<div class=\"no-result animation-2\"><h2>No results to show</h2><strong>Suggestions:</strong>"
                                + "<ul><li>Make sure all words are spelled correctly.</li></ul></div>"
                        : "<div class=\"search-page\">" + results(found) + "</div>");
        html(x, 200, page(query + " - Search", body));
    }

    private static String results(List<Show> found) {
        StringBuilder b = new StringBuilder();
        for (Show s : found) {
            b.append("<div class=\"result-item\"><article>")
                    .append("<div class=\"image\"><div class=\"thumbnail animation-2\"><a href=\"").append(showUrl(s))
                    .append("\"><img src=\"").append(coverUrl(s)).append("\" alt=\"").append(esc(s.title))
                    .append("\" /><span class=\"tvshows\">").append(esc(s.type)).append("</span></a></div></div>")
                    .append("<div class=\"details\"><div class=\"title\"><a href=\"").append(showUrl(s)).append("\">")
                    .append(esc(s.title)).append("</a></div><div class=\"meta\"><span class=\"year\">").append(s.year)
                    .append("</span></div><div class=\"contenido\"><p>").append(esc(s.description))
                    .append("</p></div></div></article></div>\n");
        }
        return b.toString();
    }

    private static String items(List<Show> list) {
        StringBuilder b = new StringBuilder("<div class=\"items\">");
        for (Show s : list) {
            b.append("<article class=\"item tvshows\"><div class=\"poster\"><img src=\"").append(coverUrl(s))
                    .append("\" alt=\"").append(esc(s.title)).append("\"><a href=\"").append(showUrl(s))
                    .append("\"></a></div><div class=\"data\"><h3><a href=\"").append(showUrl(s)).append("\">")
                    .append(esc(s.title)).append("</a></h3><span>").append(s.year).append("</span></div></article>\n");
        }
        return b.append("</div>").toString();
    }

    private void showPage(HttpExchange x, Show s) throws IOException {
        StringBuilder b = new StringBuilder();
        b.append("<div class=\"sheader\"><div class=\"poster\"><img src=\"").append(coverUrl(s)).append("\" alt=\"")
                .append(esc(s.title)).append("\"></div><div class=\"data\"><h1>").append(esc(s.title)).append("</h1>");
        if (!s.aka.isEmpty()) b.append("<div class=\"extra\"><span>").append(esc(String.join(", ", s.aka))).append("</span></div>");
        b.append("<div class=\"wp-content\"><p>").append(esc(s.description)).append("</p></div></div></div>\n");
        // Newest first, as the site lists them; the parser sorts by number.
        b.append("<div id=\"episodes\" class=\"sbox fixidtab\"><h2>Episodes</h2><div class=\"items full\">\n");
        for (int e = s.episodes; e >= 1; e--) {
            b.append("<article class=\"item se episodes\" id=\"post-").append(s.post + e).append("\">")
                    .append("<div class=\"poster\"><img data-src=\"").append(thumbnailUrl(s, e))
                    .append("\" src=\"data:image/gif;base64,R0lGODlhAQABAAAAACw=\" class=\"lazyload\" alt=\"")
                    .append(esc(s.title)).append(" Episode ").append(e).append("\">")
                    .append("<div class=\"season_m animation-1\"><a href=\"").append(episodeUrl(s, e))
                    .append("\"><span class=\"b\">Watch</span><span class=\"c\">").append(esc(s.title))
                    .append("</span></a></div></div><div class=\"data\"><h3>Episode ").append(e)
                    .append("</h3><span>").append(s.year).append("</span></div></article>\n");
        }
        b.append("</div></div>");
        html(x, 200, page(s.title, b.toString()));
    }

    private void episodePage(HttpExchange x, Show s, int e) throws IOException {
        String body = "<div id=\"info\" class=\"sbox\"><h1 class=\"epih1\">" + esc(s.title) + " Episode " + e + "</h1>"
                + "<p><a href=\"" + showUrl(s) + "\">" + esc(s.title) + "</a></p></div>"
                + "<div id=\"playeroptions\" class=\"options\"><ul id=\"playeroptionsul\"></ul></div>"
                + "<div id=\"dooplay_player_response\"><div class=\"pframe\"></div></div>"
                + "<div id=\"post_report\" class=\"report-video-form\"><form id=\"report_form\">"
                + "<input type=\"hidden\" name=\"action\" value=\"report_video\">"
                + "<input type=\"hidden\" name=\"idpost\" value=\"" + (s.post + e) + "\">"
                + "<textarea name=\"message\"></textarea></form></div>";
        html(x, 200, page(s.title + " Episode " + e, body));
    }

    /** WordPress admin-ajax: {@code action=get_player_contents&a={post id}} answers a JSON array of iframes. */
    private void ajax(HttpExchange x) throws IOException {
        Map<String, String> form = new LinkedHashMap<>(query(x.getRequestURI().getRawQuery()));
        if (x.getRequestMethod().equals("POST")) {
            form.putAll(query(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        if (!"get_player_contents".equals(form.get("action"))) {
            send(x, 400, "text/html; charset=UTF-8", "0".getBytes(StandardCharsets.UTF_8)); // WordPress: unknown action
            return;
        }
        List<Object> players = new ArrayList<>();
        Object[] post = form.get("a") != null && form.get("a").matches("\\d+") ? posts.get(Integer.parseInt(form.get("a"))) : null;
        if (post != null) {
            Show s = (Show) post[0];
            int e = (Integer) post[1];
            if (!s.noMirrors.contains(e)) {
                for (int k = 1; k <= s.mirrors.size(); k++) {
                    players.add("<iframe src=\"" + playerUrl(s, e, k).replace("&", "&amp;") + "\" width=\"100%\" height=\"100%\" frameborder=\"0\""
                            + " scrolling=\"no\" allowfullscreen></iframe>");
                }
            }
        }
        send(x, 200, "application/json; charset=UTF-8", Json.write(players).getBytes(StandardCharsets.UTF_8));
    }

    /** {@code /player.php?p={post id}&m={mirror}}: a jwplayer set-up ({@code file: "…"}) or an HTML5 video. */
    private void playerPage(HttpExchange x, Map<String, String> q) throws IOException {
        if (!fromSite(x)) return;
        String p = q.getOrDefault("p", ""), mirror = q.getOrDefault("m", "1");
        Object[] post = p.matches("\\d+") ? posts.get(Integer.parseInt(p)) : null;
        int k = mirror.matches("\\d+") ? Integer.parseInt(mirror) : 0;
        if (post == null || k < 1 || k > ((Show) post[0]).mirrors.size()) {
            notFound(x);
            return;
        }
        Show s = (Show) post[0];
        int e = (Integer) post[1];
        String file = mp4Url(s, e);
        String html;
        if (s.mirrors.get(k - 1).startsWith("jwplayer")) {
            html = "<!DOCTYPE html><html><head><title>Player</title></head><body><div id=\"player\"></div><script type=\"text/javascript\">\n"
                    + "var player = jwplayer(\"player\");\nplayer.setup({\n  sources: [{\n    file: \"" + file + "\",\n"
                    + "    type: \"mp4\"\n  }],\n  image: \""
                    + thumbnailUrl(s, e) + "\",\n  width: \"100%\",\n  aspectratio: \"16:9\"\n});\n</script></body></html>";
        } else {
            html = "<!DOCTYPE html><html><head><title>Player</title></head><body>"
                    + "<video id=\"video\" controls preload=\"none\" poster=\"" + thumbnailUrl(s, e) + "\">"
                    + "<source src=\"" + file + "\" type=\"video/mp4\"></video></body></html>";
        }
        html(x, 200, html);
    }

    /** cdn host: {@code /videos/{slug}/{n}.mp4}. */
    private void video(HttpExchange x, String path) throws IOException {
        Matcher m = VIDEO.matcher(path);
        Show s = m.find() ? bySlug(m.group(1)) : null;
        int e = s != null ? Integer.parseInt(m.group(2)) : 0;
        if (s == null || e < 1 || e > s.episodes) {
            notFound(x);
            return;
        }
        if (!fromSite(x)) return;
        VideoClip clip = clips.computeIfAbsent(s.slug + "/" + e,
                key -> new VideoClip(width, height, fps, seconds, s.rgb, "EP " + e));
        x.getResponseHeaders().add("Access-Control-Allow-Origin", "*");
        ranged(x, "video/mp4", clip.mp4());
    }

    /** Player pages and videos need a Referer from the site; without one they answer 403 (and false). */
    private static boolean fromSite(HttpExchange x) throws IOException {
        String referer = x.getRequestHeaders().getFirst("Referer");
        if (referer != null && (referer.startsWith(BASE + "/") || referer.equals(BASE))) return true;
        send(x, 403, "text/html; charset=UTF-8", "<html><body><h1>403 Forbidden</h1></body></html>".getBytes(StandardCharsets.UTF_8));
        return false;
    }

    private static final Pattern RANGE = Pattern.compile("^bytes=(\\d*)-(\\d*)$");

    /** Sends {@code body}, or the part named by a {@code Range: bytes=a-b} header (206). */
    private static void ranged(HttpExchange x, String type, byte[] body) throws IOException {
        x.getResponseHeaders().add("Accept-Ranges", "bytes");
        String range = x.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m == null || !m.find() || (m.group(1).isEmpty() && m.group(2).isEmpty())) {
            send(x, 200, type, body);
            return;
        }
        long from, to;
        if (m.group(1).isEmpty()) { // suffix: the last n bytes
            from = Math.max(0, body.length - Long.parseLong(m.group(2)));
            to = body.length - 1;
        } else {
            from = Long.parseLong(m.group(1));
            to = m.group(2).isEmpty() ? body.length - 1 : Math.min(body.length - 1, Long.parseLong(m.group(2)));
        }
        if (from >= body.length || from > to) {
            x.getResponseHeaders().add("Content-Range", "bytes */" + body.length);
            send(x, 416, "text/plain", new byte[0]);
            return;
        }
        x.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
        send(x, 206, type, java.util.Arrays.copyOfRange(body, (int) from, (int) to + 1));
    }

    // ------------------------------------------------------------------ HTML and HTTP helpers

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html lang=\"en-US\"><head><meta charset=\"UTF-8\"><title>" + esc(title)
                + " - HentaiMama</title></head><body><div id=\"contenedor\"><header id=\"header\" class=\"main\">"
                + "<div class=\"hbox\"><div class=\"logo\"><a href=\"" + BASE + "/\">HentaiMama</a></div>"
                + "<div class=\"search\"><form method=\"get\" id=\"searchform\" action=\"" + BASE + "\">"
                + "<input type=\"text\" name=\"s\" placeholder=\"Search...\"></form></div></div></header>"
                + "<div id=\"single\" class=\"dtsingle\"><div class=\"content\">" + body
                + "</div></div></div></body></html>";
    }

    private static void notFound(HttpExchange x) throws IOException {
        html(x, 404, page("Page not found", "<div class=\"error404\"><h1>404</h1><p>Page not found</p></div>"));
    }

    private static void html(HttpExchange x, int status, String html) throws IOException {
        send(x, status, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        boolean head = x.getRequestMethod().equals("HEAD");
        if (head) x.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        x.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream o = x.getResponseBody()) {
                o.write(body);
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            m.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
