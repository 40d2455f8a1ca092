/*
 * Answers GraphQL requests against an in-memory Store: handle reads the JSON body into query,
 * variables and operation name, and execute turns the bearer token into a viewer and runs
 * graphql-java under one lock. The fetchers wired in wiring() read or change the Store's maps
 * during that run. A thrown ApiException keeps its own status, other resolver failures become 500,
 * and schema or validation errors become 400. Several fields are computed here from the Store
 * alone rather than taken from AniList's own data, as noted where they are built.
 */
package anilist.standin;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphQLError;
import graphql.ErrorClassification;
import graphql.ErrorType;
import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerParameters;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.SourceLocation;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.SelectedField;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Part of the AniList stand-in (see stubs/anilist/README.md): the GraphQL endpoint https://graphql.anilist.co.
 * graphql-java runs the operations against the SDL in stubs/anilist/schema.graphqls (AniList's names and types);
 * the resolvers here compute each answer from {@link Store} and the operation's arguments (ids, filters, sort,
 * paging); mutations change the Store. Errors look like AniList's: {"errors":[{"message","status",...}]} with the
 * same HTTP status (400 invalid token / bad query, 401 viewer needed, 404 not found).
 */
public final class Api {
    private final Store store;
    private final GraphQL graphql;
    private final Object lock = new Object();

    /** Per request: the viewer (user of the bearer token, or null) and the time. */
    static final class Ctx {
        final Map<String, Object> viewer;
        final long now;

        Ctx(Map<String, Object> viewer, long now) {
            this.viewer = viewer;
            this.now = now;
        }
    }

    /** An AniList-style error: message plus HTTP-like status. */
    static final class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiException(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class AniError implements GraphQLError {
        private static final long serialVersionUID = 1L;
        final String message;
        final int status;
        final List<SourceLocation> locations;
        final List<Object> path;

        AniError(String message, int status, List<SourceLocation> locations, List<Object> path) {
            this.message = message;
            this.status = status;
            this.locations = locations;
            this.path = path;
        }

        @Override public String getMessage() { return message; }
        @Override public List<SourceLocation> getLocations() { return locations; }
        @Override public ErrorClassification getErrorType() { return ErrorType.DataFetchingException; }
        @Override public List<Object> getPath() { return path; }

        @Override
        public Map<String, Object> toSpecification() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("message", message);
            m.put("status", status);
            List<Object> locs = new ArrayList<>();
            if (locations != null) {
                for (SourceLocation l : locations) {
                    Map<String, Object> lm = new LinkedHashMap<>();
                    lm.put("line", l.getLine());
                    lm.put("column", l.getColumn());
                    locs.add(lm);
                }
            }
            m.put("locations", locs);
            if (path != null) m.put("path", path);
            return m;
        }
    }

    /** An HTTP answer: status and JSON body. */
    public static final class Response {
        public final int status;
        public final String body;

        Response(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    public Api(Store store, String sdl) {
        this.store = store;
        GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), wiring());
        DataFetcherExceptionHandler handler = new DataFetcherExceptionHandler() {
            @Override
            public CompletableFuture<DataFetcherExceptionHandlerResult> handleException(
                    DataFetcherExceptionHandlerParameters p) {
                Throwable t = p.getException();
                int status = 500;
                String msg = "Internal Server Error";
                if (t instanceof ApiException) {
                    status = ((ApiException) t).status;
                    msg = t.getMessage();
                } else {
                    System.err.println("[anilist stand-in] resolver error at " + p.getPath());
                    t.printStackTrace();
                    msg = msg + ": " + t;
                }
                List<SourceLocation> loc = p.getSourceLocation() == null ? List.of() : List.of(p.getSourceLocation());
                return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult
                        .newResult(new AniError(msg, status, loc, p.getPath().toList())).build());
            }
        };
        this.graphql = GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(handler).build();
    }

    public Store store() {
        return store;
    }

    // ------------------------------------------------------------------ HTTP entry

    /** Answers one POST body (or GET parameters turned into the same map). */
    @SuppressWarnings("unchecked")
    public Response handle(String authorization, String body) {
        Map<String, Object> req;
        try {
            Object o = Json.parse(body == null || body.isBlank() ? "{}" : body);
            req = o instanceof Map ? (Map<String, Object>) o : Map.of();
        } catch (RuntimeException e) {
            return error(400, "Invalid JSON in request body: " + e.getMessage());
        }
        Object vars = req.get("variables");
        if (vars instanceof String) vars = Json.parse((String) vars);
        return execute(authorization, (String) req.get("query"), vars instanceof Map ? (Map<String, Object>) vars : null,
                (String) req.get("operationName"));
    }

    public Response execute(String authorization, String query, Map<String, Object> variables, String operationName) {
        if (query == null || query.isBlank()) return error(400, "Must provide query string.");
        String token = bearer(authorization);
        synchronized (lock) {
            Map<String, Object> viewer = null;
            if (token != null) {
                viewer = store.userByToken(token);
                if (viewer == null) return error(400, "Invalid token");
            }
            Ctx ctx = new Ctx(viewer, System.currentTimeMillis() / 1000);
            ExecutionInput.Builder in = ExecutionInput.newExecutionInput().query(query)
                    .graphQLContext(Map.of(Ctx.class, ctx));
            if (variables != null) in.variables(variables);
            if (operationName != null && !operationName.isEmpty()) in.operationName(operationName);
            ExecutionResult r = graphql.execute(in.build());
            Map<String, Object> spec = new LinkedHashMap<>();
            int status = 200;
            if (!r.getErrors().isEmpty()) {
                List<Object> errors = new ArrayList<>();
                for (GraphQLError e : r.getErrors()) {
                    Map<String, Object> m = new LinkedHashMap<>(e.toSpecification());
                    if (!m.containsKey("status")) {
                        m.remove("extensions");
                        Map<String, Object> ordered = new LinkedHashMap<>();
                        ordered.put("message", m.remove("message"));
                        ordered.put("status", 400);
                        ordered.putAll(m);
                        m = ordered;
                    }
                    if (status == 200) status = (Integer) m.get("status");
                    errors.add(m);
                }
                spec.put("errors", errors);
            }
            spec.put("data", r.isDataPresent() ? r.getData() : null);
            return new Response(status, Json.write(spec));
        }
    }

    private static String bearer(String authorization) {
        if (authorization == null) return null;
        String a = authorization.trim();
        if (a.regionMatches(true, 0, "Bearer", 0, 6)) a = a.substring(6).trim();
        return a.isEmpty() ? null : a;
    }

    private static Response error(int status, String message) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("message", message);
        e.put("status", status);
        e.put("locations", List.of());
        Map<String, Object> spec = new LinkedHashMap<>();
        spec.put("errors", List.of(e));
        spec.put("data", null);
        return new Response(status, Json.write(spec));
    }

    // ------------------------------------------------------------------ wiring

    private RuntimeWiring wiring() {
        RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring()
                .scalar(scalar("CountryCode", "ISO 3166-1 alpha-2 country code"));
        TypeResolver byTypename = env -> {
            Map<String, Object> o = env.getObject();
            return env.getSchema().getObjectType((String) o.get("__typename"));
        };
        w.type(TypeRuntimeWiring.newTypeWiring("ActivityUnion").typeResolver(byTypename));
        w.type(TypeRuntimeWiring.newTypeWiring("NotificationUnion").typeResolver(byTypename));

        // The User fetcher looks a user up only by id, so a name argument is ignored here, whereas
        // AniList can find the user by name.
        w.type("Query", t -> t
                .dataFetcher("Page", env -> new PageCtx(Store.intOr(env.getArgument("page"), 1),
                        Store.intOr(env.getArgument("perPage"), 50), env.getSelectionSet().getImmediateFields()))
                .dataFetcher("Media", env -> first(mediaList(env.getArguments(), ctx(env))))
                .dataFetcher("Character", env -> byId(store.characters, env.getArgument("id")))
                .dataFetcher("MediaListCollection", env -> mediaListCollection(env.getArguments(), ctx(env)))
                .dataFetcher("GenreCollection", env -> store.genres)
                .dataFetcher("MediaTagCollection", env -> store.tags)
                .dataFetcher("User", env -> byId(store.users, env.getArgument("id")))
                .dataFetcher("Viewer", env -> viewer(env)));

        w.type("Page", t -> {
            t.dataFetcher("pageInfo", env -> {
                PageCtx p = env.getSource();
                for (SelectedField f : p.fields) {
                    BiFunction<Map<String, Object>, Ctx, List<?>> lf = pageLists().get(f.getName());
                    if (lf != null) return pageInfo(lf.apply(f.getArguments(), ctx(env)).size(), p.page, p.perPage);
                }
                return pageInfo(0, p.page, p.perPage);
            });
            for (Map.Entry<String, BiFunction<Map<String, Object>, Ctx, List<?>>> e : pageLists().entrySet()) {
                t.dataFetcher(e.getKey(), env -> {
                    PageCtx p = env.getSource();
                    return slice(e.getValue().apply(env.getArguments(), ctx(env)), p.page, p.perPage);
                });
            }
            return t;
        });

        w.type("Media", t -> t
                .dataFetcher("relations", env -> relations(src(env)))
                .dataFetcher("characters", env -> mediaCharacters(src(env), env))
                .dataFetcher("staff", env -> nodes(src(env).get("_staff"), store.staff))
                .dataFetcher("studios", env -> nodes(src(env).get("_studios"), store.studios))
                .dataFetcher("isFavourite", env -> isFavourite(ctx(env), src(env)))
                .dataFetcher("nextAiringEpisode", env -> nextAiring(src(env), ctx(env)))
                .dataFetcher("streamingEpisodes", env -> streamingEpisodes(src(env), ctx(env)))
                .dataFetcher("rankings", env -> rankings(src(env)))
                .dataFetcher("mediaListEntry", env -> {
                    Ctx c = ctx(env);
                    return c.viewer == null ? null : store.entry(id(c.viewer), id(src(env)));
                })
                .dataFetcher("stats", env -> stats(src(env))));
        w.type("MediaTitle", t -> t.dataFetcher("userPreferred", env -> userPreferred(src(env), ctx(env))));
        w.type("AiringSchedule", t -> t.dataFetcher("media", env -> store.media.get(src(env).get("mediaId"))));
        w.type("Character", t -> t.dataFetcher("media", env -> characterMedia(src(env), env)));
        w.type("Review", t -> t
                .dataFetcher("mediaType", env -> mediaOf(src(env)).get("type"))
                .dataFetcher("user", env -> store.users.get(src(env).get("userId")))
                .dataFetcher("media", env -> mediaOf(src(env))));
        w.type("MediaList", t -> t
                .dataFetcher("score", env -> score(src(env), env.getArgument("format")))
                .dataFetcher("media", env -> mediaOf(src(env))));
        w.type("User", t -> t
                .dataFetcher("isFollowing", env -> {
                    Ctx c = ctx(env);
                    return c.viewer != null && Store.following(c.viewer).contains(id(src(env)));
                })
                .dataFetcher("isFollower", env -> {
                    Ctx c = ctx(env);
                    return c.viewer != null && Store.following(src(env)).contains(id(c.viewer));
                })
                .dataFetcher("statistics", env -> {
                    Map<String, Object> s = new LinkedHashMap<>();
                    s.put("anime", statistics(src(env), "ANIME"));
                    s.put("manga", statistics(src(env), "MANGA"));
                    return s;
                }));
        w.type("Favourites", t -> t.dataFetcher("anime", env -> favouriteAnime(src(env))));
        w.type("ListActivity", t -> t.dataFetcher("media", env -> store.media.get(src(env).get("_mediaId"))));
        w.type("MessageActivity", t -> t
                .dataFetcher("recipient", env -> store.users.get(src(env).get("recipientId")))
                .dataFetcher("messenger", env -> store.users.get(src(env).get("messengerId")))
                .dataFetcher("replies", env -> src(env).get("_replies")));
        w.type("ActivityReply", t -> t.dataFetcher("user", env -> store.users.get(src(env).get("userId"))));
        w.type("AiringNotification", t -> t.dataFetcher("media", env -> store.media.get(src(env).get("animeId"))));
        w.type("ActivityLikeNotification", t -> t.dataFetcher("activity", env -> activityOf(src(env))));
        for (String n : List.of("FollowingNotification", "ActivityMessageNotification", "ActivityMentionNotification",
                "ActivityReplyNotification", "ActivityLikeNotification", "ThreadCommentMentionNotification",
                "ThreadCommentReplyNotification")) {
            w.type(n, t -> t.dataFetcher("user", env -> store.users.get(src(env).get("userId"))));
        }
        w.type("Mutation", t -> t
                .dataFetcher("SaveMediaListEntry", this::saveMediaListEntry)
                .dataFetcher("ToggleFavourite", this::toggleFavourite)
                .dataFetcher("SaveMessageActivity", this::saveMessageActivity));
        return w.build();
    }

    private static GraphQLScalarType scalar(String name, String description) {
        return GraphQLScalarType.newScalar().name(name).description(description).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object v, GraphQLContext c, Locale l) {
                return v;
            }

            @Override
            public Object parseValue(Object v, GraphQLContext c, Locale l) {
                return v;
            }

            @Override
            public Object parseLiteral(Value<?> v, graphql.execution.CoercedVariables vars, GraphQLContext c, Locale l) {
                return literal(v);
            }
        }).build();
    }

    /** A CountryCode written in the query: a string. */
    private static Object literal(Value<?> v) {
        return v instanceof StringValue ? ((StringValue) v).getValue() : null;
    }

    // ------------------------------------------------------------------ small helpers

    private static Ctx ctx(DataFetchingEnvironment env) {
        return env.getGraphQlContext().get(Ctx.class);
    }

    private static Map<String, Object> src(DataFetchingEnvironment env) {
        return env.getSource();
    }

    private static int id(Map<String, Object> m) {
        return (Integer) m.get("id");
    }

    private static String lower(Object o) {
        return o == null ? null : o.toString().toLowerCase(Locale.ROOT);
    }

    private static <T> T first(List<T> l) {
        if (l.isEmpty()) throw new ApiException(404, "Not Found.");
        return l.get(0);
    }

    /** The record with this id, or (no id) the one with the lowest id; 404 when there is none. */
    private static Map<String, Object> byId(Map<Integer, Map<String, Object>> records, Integer id) {
        Map<String, Object> r = id != null ? records.get(id)
                : records.isEmpty() ? null : records.get(java.util.Collections.min(records.keySet()));
        if (r == null) throw new ApiException(404, "Not Found.");
        return r;
    }

    private static Map<String, Object> viewer(DataFetchingEnvironment env) {
        Ctx c = ctx(env);
        if (c.viewer == null) throw new ApiException(401, "Unauthorized.");
        return c.viewer;
    }

    private Map<String, Object> mediaOf(Map<String, Object> o) {
        return store.media.get(o.get("mediaId"));
    }

    private Object activityOf(Map<String, Object> n) {
        return n.get("activityId") == null ? null : store.activity((Integer) n.get("activityId"));
    }

    /** Whether the viewer has this media among their favourite anime or manga. */
    private static boolean isFavourite(Ctx c, Map<String, Object> m) {
        return c.viewer != null && Store.favourites(c.viewer, "ANIME".equals(m.get("type")) ? "anime" : "manga").contains(id(m));
    }

    @SuppressWarnings("unchecked")
    private static List<String> strings(Object o) {
        if (o == null) return null;
        if (o instanceof List) {
            List<String> l = new ArrayList<>();
            for (Object x : (List<Object>) o) if (x != null) l.add(x.toString());
            return l;
        }
        return List.of(o.toString());
    }

    private static boolean has(Map<String, Object> args, String k) {
        return args.get(k) != null;
    }

    // ------------------------------------------------------------------ paging

    static final class PageCtx {
        final int page, perPage;
        final List<SelectedField> fields;

        PageCtx(int page, int perPage, List<SelectedField> fields) {
            this.page = Math.max(1, page);
            this.perPage = Math.max(1, Math.min(50, perPage));
            this.fields = fields;
        }
    }

    private Map<String, BiFunction<Map<String, Object>, Ctx, List<?>>> pageLists;

    private Map<String, BiFunction<Map<String, Object>, Ctx, List<?>>> pageLists() {
        if (pageLists == null) {
            Map<String, BiFunction<Map<String, Object>, Ctx, List<?>>> m = new LinkedHashMap<>();
            m.put("media", this::mediaList);
            m.put("airingSchedules", this::airingList);
            m.put("notifications", this::notificationList);
            m.put("activities", this::activityList);
            m.put("reviews", this::reviewList);
            pageLists = m;
        }
        return pageLists;
    }

    static <T> List<T> slice(List<T> all, int page, int perPage) {
        int from = Math.min(all.size(), (page - 1) * perPage);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + perPage)));
    }

    static Map<String, Object> pageInfo(int total, int page, int perPage) {
        Map<String, Object> m = new LinkedHashMap<>();
        int last = Math.max(1, (total + perPage - 1) / perPage);
        m.put("total", total);
        m.put("perPage", perPage);
        m.put("currentPage", page);
        m.put("lastPage", last);
        m.put("hasNextPage", page < last);
        return m;
    }

    /** A connection (edges and nodes) over one page of edges; each edge map holds its node under "node". */
    private static Map<String, Object> connection(List<Map<String, Object>> edges, int page, int perPage) {
        List<Map<String, Object>> shown = slice(edges, page, perPage);
        List<Object> nodes = new ArrayList<>();
        for (Map<String, Object> e : shown) nodes.add(e.get("node"));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("edges", shown);
        c.put("nodes", nodes);
        return c;
    }

    /** A connection of the records with these ids (a media's staff or studios), in the data's order. */
    private static Map<String, Object> nodes(Object ids, Map<Integer, Map<String, Object>> records) {
        List<Map<String, Object>> edges = new ArrayList<>();
        for (Object i : Store.list(ids)) if (records.get(i) != null) edges.add(edge(records.get(i)));
        return connection(edges, 1, 25);
    }

    private static Map<String, Object> edge(Object node) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("node", node);
        return e;
    }

    private static int pageArg(DataFetchingEnvironment env) {
        return Math.max(1, Store.intOr(env.getArgument("page"), 1));
    }

    private static int perPageArg(DataFetchingEnvironment env, int dflt) {
        return Math.max(1, Math.min(50, Store.intOr(env.getArgument("perPage"), dflt)));
    }

    // ------------------------------------------------------------------ sorting

    /** Sorts by AniList sort names ("X" ascending, "X_DESC" descending), nulls last, then by id. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void sort(List<Map<String, Object>> l, List<String> sorts,
            Function<String, Function<Map<String, Object>, Comparable>> keys) {
        Comparator<Map<String, Object>> c = null;
        if (sorts != null) {
            for (String s : sorts) {
                boolean desc = s.endsWith("_DESC");
                Function<Map<String, Object>, Comparable> f = keys.apply(desc ? s.substring(0, s.length() - 5) : s);
                if (f == null) continue;
                Comparator<Map<String, Object>> one = (a, b) -> {
                    Comparable x = f.apply(a), y = f.apply(b);
                    if (x == null || y == null) return x == null ? (y == null ? 0 : 1) : -1;
                    int r = x.compareTo(y);
                    return desc ? -r : r;
                };
                c = c == null ? one : c.thenComparing(one);
            }
        }
        Comparator<Map<String, Object>> byId = Comparator.comparing(m -> (Integer) m.get("id"));
        l.sort(c == null ? byId : c.thenComparing(byId));
    }

    @SuppressWarnings("rawtypes")
    private Function<Map<String, Object>, Comparable> mediaKey(String k, String search) {
        switch (k) {
            case "ID": return m -> (Integer) m.get("id");
            case "TITLE_ROMAJI": return m -> lower(title(m).get("romaji"));
            case "TITLE_ENGLISH": return m -> lower(title(m).get("english"));
            case "TITLE_NATIVE": return m -> (String) title(m).get("native");
            case "TYPE": case "FORMAT": case "STATUS": return m -> (String) m.get(k.toLowerCase(Locale.ROOT));
            case "START_DATE": return m -> Store.fuzzyInt(m.get("startDate"));
            case "END_DATE": return m -> Store.fuzzyInt(m.get("endDate"));
            case "SCORE": return m -> (Integer) m.get("averageScore");
            case "POPULARITY": return m -> (Integer) m.get("popularity");
            case "TRENDING": return m -> (Integer) m.get("trending");
            case "EPISODES": return m -> (Integer) m.get("episodes");
            case "DURATION": return m -> (Integer) m.get("duration");
            case "CHAPTERS": return m -> (Integer) m.get("chapters");
            case "VOLUMES": return m -> (Integer) m.get("volumes");
            case "UPDATED_AT": return m -> (Integer) m.get("updatedAt");
            case "FAVOURITES": return m -> (Integer) m.get("favourites");
            case "SEARCH_MATCH":
                return m -> search == null ? 0 : searchRank(search, mediaNames(m)) * 100_000_000L
                        - Store.intOr(m.get("popularity"), 0);
            default: return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> title(Map<String, Object> m) {
        return (Map<String, Object>) m.get("title");
    }

    private static List<String> mediaNames(Map<String, Object> m) {
        List<String> n = new ArrayList<>();
        for (Object o : title(m).values()) if (o != null) n.add(o.toString());
        for (Object o : Store.list(m.get("synonyms"))) n.add(o.toString());
        return n;
    }

    /** 0 exact, 1 prefix, 2 substring, 3 all words somewhere, 9 no match. */
    static int searchRank(String search, List<String> names) {
        String q = norm(search);
        if (q.isEmpty()) return 0;
        int best = 9;
        StringBuilder all = new StringBuilder();
        for (String n : names) {
            String s = norm(n);
            all.append(' ').append(s);
            if (s.equals(q)) best = Math.min(best, 0);
            else if (s.startsWith(q)) best = Math.min(best, 1);
            else if (s.contains(q)) best = Math.min(best, 2);
        }
        if (best == 9) {
            boolean every = true;
            for (String w : q.split(" ")) if (!all.toString().contains(w)) every = false;
            if (every) best = 3;
        }
        return best;
    }

    private static String norm(String s) {
        return s.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
    }

    // ------------------------------------------------------------------ Media lists

    private List<Map<String, Object>> mediaList(Map<String, Object> a, Ctx c) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> m : store.media.values()) if (mediaMatches(m, a, c)) l.add(m);
        String search = (String) a.get("search");
        List<String> sorts = strings(a.get("sort"));
        if (sorts == null) sorts = search != null ? List.of("SEARCH_MATCH") : List.of("ID");
        sort(l, sorts, k -> mediaKey(k, search));
        return l;
    }

    @SuppressWarnings("unchecked")
    private boolean mediaMatches(Map<String, Object> m, Map<String, Object> a, Ctx c) {
        for (Map.Entry<String, Object> e : a.entrySet()) {
            Object v = e.getValue();
            if (v == null) continue;
            String k = e.getKey();
            switch (k) {
                case "id": case "idMal": case "season": case "seasonYear": case "type": case "status": case "isAdult":
                case "countryOfOrigin":
                    if (!v.equals(m.get(k))) return false;
                    break;
                case "format_in":
                    if (!((List<Object>) v).contains(m.get("format"))) return false;
                    break;
                case "genre":
                    if (!containsIgnoreCase((List<Object>) m.get("genres"), (String) v)) return false;
                    break;
                case "genre_in":
                    for (Object g : (List<Object>) v) if (!containsIgnoreCase((List<Object>) m.get("genres"), (String) g)) return false;
                    break;
                case "tag_in":
                    for (Object g : (List<Object>) v) if (!containsIgnoreCase((List<Object>) m.get("_tags"), (String) g)) return false;
                    break;
                case "onList":
                    if (c.viewer != null && (store.entry(id(c.viewer), id(m)) != null) != (Boolean) v) return false;
                    break;
                case "search":
                    if (searchRank((String) v, mediaNames(m)) == 9) return false;
                    break;
                // Every other argument is ignored here and does not narrow the list, for example
                // averageScore_greater or startDate_greater, while AniList applies such filters.
                default:
                    break; // sort
            }
        }
        return true;
    }

    private static boolean containsIgnoreCase(List<Object> l, String s) {
        for (Object o : l) if (o.toString().equalsIgnoreCase(s)) return true;
        return false;
    }

    // ------------------------------------------------------------------ Media fields

    /** The media linked to this one, as nodes (links given on one side count on both, see Store). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> relations(Map<String, Object> m) {
        List<Map<String, Object>> edges = new ArrayList<>();
        for (Integer r : ((Map<Integer, Object>) m.get("_relations")).keySet()) {
            Map<String, Object> other = store.media.get(r);
            if (other != null) edges.add(edge(other));
        }
        return connection(edges, 1, Math.max(1, edges.size()));
    }

    private static final List<String> ROLES = List.of("MAIN", "SUPPORTING", "BACKGROUND");

    @SuppressWarnings("unchecked")
    private Map<String, Object> mediaCharacters(Map<String, Object> m, DataFetchingEnvironment env) {
        List<Map<String, Object>> edges = new ArrayList<>();
        int order = 0;
        for (Map.Entry<Integer, Object> c : ((Map<Integer, Object>) m.get("_characters")).entrySet()) {
            Map<String, Object> ch = store.characters.get(c.getKey());
            if (ch == null) continue;
            Map<String, Object> e = edge(ch);
            e.put("id", id(m) * 10000 + c.getKey());
            e.put("role", c.getValue());
            e.put("_order", order++);
            edges.add(e);
        }
        sortEdges(edges, strings(env.getArgument("sort")), k -> {
            switch (k) {
                case "ROLE": return e -> ROLES.indexOf(e.get("role"));
                case "RELEVANCE": return e -> ROLES.indexOf(e.get("role")) * 1000 + (Integer) e.get("_order");
                case "ID": return e -> id((Map<String, Object>) e.get("node"));
                default: return null;
            }
        });
        return connection(edges, 1, perPageArg(env, 25));
    }

    /** Sorts edges like {@link #sort}, falling back to their given order. */
    @SuppressWarnings("rawtypes")
    private static void sortEdges(List<Map<String, Object>> edges, List<String> sorts,
            Function<String, Function<Map<String, Object>, Comparable>> keys) {
        for (int i = 0; i < edges.size(); i++) edges.get(i).put("_pos", i);
        List<Map<String, Object>> tmp = new ArrayList<>();
        for (Map<String, Object> e : edges) {
            Map<String, Object> w = new HashMap<>(e);
            w.put("id", e.get("_pos"));
            w.put("_edge", e);
            tmp.add(w);
        }
        sort(tmp, sorts, keys);
        edges.clear();
        for (Map<String, Object> w : tmp) {
            @SuppressWarnings("unchecked") Map<String, Object> e = (Map<String, Object>) w.get("_edge");
            edges.add(e);
        }
    }

    private Map<String, Object> nextAiring(Map<String, Object> m, Ctx c) {
        for (Map<String, Object> a : store.airingOf(id(m))) if ((Integer) a.get("airingAt") > c.now) return a;
        return null;
    }

    /**
     * The episodes are made up here: there is one per aired schedule entry, or one per episode
     * when there is no schedule, and each has only a generated title and thumbnail. AniList
     * instead lists episodes from streaming sites, and those entries also carry a url and a site.
     */
    private List<Map<String, Object>> streamingEpisodes(Map<String, Object> m, Ctx c) {
        List<Map<String, Object>> l = new ArrayList<>();
        if (!"ANIME".equals(m.get("type")) || "NOT_YET_RELEASED".equals(m.get("status"))) return l;
        List<Map<String, Object>> sched = store.airingOf(id(m));
        int aired = 0;
        if (!sched.isEmpty()) {
            for (Map<String, Object> a : sched) if ((Integer) a.get("airingAt") <= c.now) aired++;
        } else {
            aired = Store.intOr(m.get("episodes"), 0);
        }
        String name = (String) (title(m).get("english") != null ? title(m).get("english") : title(m).get("romaji"));
        for (int e = 1; e <= aired; e++) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("title", "Episode " + e + " - " + name);
            s.put("thumbnail", Store.CDN + "/media/anime/episode/" + id(m) + "-" + e + ".png");
            l.add(s);
        }
        return l;
    }

    /**
     * The ranks are counted only over this Store's media. The maps have no id, type or format
     * keys, which AniList fills in for each rank.
     */
    private List<Map<String, Object>> rankings(Map<String, Object> m) {
        List<Map<String, Object>> l = new ArrayList<>();
        if (m.get("averageScore") == null) return l;
        Integer year = m.get("seasonYear") != null ? (Integer) m.get("seasonYear")
                : (Integer) Store.map(m.get("startDate")).get("year");
        int rated = 1, popular = 1, ratedYear = 1, popularSeason = 1;
        for (Map<String, Object> o : store.media.values()) {
            if (o == m || !o.get("type").equals(m.get("type"))) continue;
            boolean higher = Store.intOr(o.get("averageScore"), -1) > (Integer) m.get("averageScore");
            boolean morePopular = Store.intOr(o.get("popularity"), 0) > Store.intOr(m.get("popularity"), 0);
            if (higher) rated++;
            if (morePopular) popular++;
            boolean sameFormat = java.util.Objects.equals(o.get("format"), m.get("format"));
            Integer oy = o.get("seasonYear") != null ? (Integer) o.get("seasonYear")
                    : (Integer) Store.map(o.get("startDate")).get("year");
            if (sameFormat && year != null && year.equals(oy) && higher) ratedYear++;
            if (sameFormat && m.get("season") != null && m.get("season").equals(o.get("season")) && year != null
                    && year.equals(oy) && morePopular) popularSeason++;
        }
        l.add(rank(rated, null, null, true, "highest rated all time"));
        l.add(rank(popular, null, null, true, "most popular all time"));
        if (year != null) l.add(rank(ratedYear, year, null, false, "highest rated"));
        if (year != null && m.get("season") != null) {
            l.add(rank(popularSeason, year, m.get("season"), false, "most popular"));
        }
        return l;
    }

    private static Map<String, Object> rank(int rank, Integer year, Object season, boolean allTime, String context) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("rank", rank);
        r.put("year", year);
        r.put("season", season);
        r.put("allTime", allTime);
        r.put("context", context);
        return r;
    }

    /**
     * The distributions are synthetic. The status counts come from popularity times the fixed
     * shares below, and the score counts are 60% of popularity spread on a bell curve around
     * averageScore. Only the Store's own entries are then added on top, whereas AniList counts its
     * users' real list entries.
     */
    private Map<String, Object> stats(Map<String, Object> m) {
        int pop = Store.intOr(m.get("popularity"), 0);
        String status = (String) m.get("status");
        double[] share; // CURRENT PLANNING COMPLETED DROPPED PAUSED
        if ("NOT_YET_RELEASED".equals(status)) share = new double[] {0, 1, 0, 0, 0};
        else if ("RELEASING".equals(status)) share = new double[] {0.5, 0.36, 0, 0.06, 0.08};
        else share = new double[] {0.07, 0.26, 0.55, 0.07, 0.05};
        String[] names = {"CURRENT", "PLANNING", "COMPLETED", "DROPPED", "PAUSED"};
        int[] amounts = new int[5];
        for (int i = 0; i < 5; i++) amounts[i] = (int) Math.round(pop * share[i]);
        int[] scores = new int[10];
        Integer avg = (Integer) m.get("averageScore");
        if (avg != null) {
            double sum = 0;
            double[] w = new double[10];
            for (int i = 0; i < 10; i++) {
                double d = (i + 1) * 10 - avg;
                w[i] = Math.exp(-d * d / (2 * 15 * 15));
                sum += w[i];
            }
            for (int i = 0; i < 10; i++) scores[i] = (int) Math.round(pop * 0.6 * w[i] / sum);
        }
        for (Map<String, Object> e : store.entries) {
            if (!e.get("mediaId").equals(m.get("id"))) continue;
            String st = "REPEATING".equals(e.get("status")) ? "CURRENT" : (String) e.get("status");
            for (int i = 0; i < 5; i++) if (names[i].equals(st)) amounts[i]++;
            int raw = (Integer) e.get("_scoreRaw");
            if (raw > 0) scores[Math.max(0, Math.min(9, (int) Math.round(raw / 10.0) - 1))]++;
        }
        List<Map<String, Object>> sd = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            Map<String, Object> x = new LinkedHashMap<>();
            x.put("status", names[i]);
            x.put("amount", amounts[i]);
            sd.add(x);
        }
        sd.sort((a, b) -> (Integer) b.get("amount") - (Integer) a.get("amount"));
        List<Map<String, Object>> sc = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Map<String, Object> x = new LinkedHashMap<>();
            x.put("score", (i + 1) * 10);
            x.put("amount", scores[i]);
            sc.add(x);
        }
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("scoreDistribution", sc);
        s.put("statusDistribution", sd);
        return s;
    }

    private static String userPreferred(Map<String, Object> title, Ctx c) {
        String lang = "ROMAJI";
        if (c.viewer != null) lang = String.valueOf(Store.map(c.viewer.get("options")).get("titleLanguage"));
        Object romaji = title.get("romaji");
        if (lang.startsWith("ENGLISH") && title.get("english") != null) return (String) title.get("english");
        if (lang.startsWith("NATIVE") && title.get("native") != null) return (String) title.get("native");
        return (String) romaji;
    }

    // ------------------------------------------------------------------ characters, users

    @SuppressWarnings("unchecked")
    private Map<String, Object> characterMedia(Map<String, Object> ch, DataFetchingEnvironment env) {
        List<Map<String, Object>> ms = new ArrayList<>();
        for (Map<String, Object> m : store.media.values()) {
            if (((Map<Integer, Object>) m.get("_characters")).containsKey(id(ch))) ms.add(m);
        }
        List<String> sorts = strings(env.getArgument("sort"));
        sort(ms, sorts == null ? List.of("START_DATE") : sorts, k -> mediaKey(k, null));
        List<Map<String, Object>> edges = new ArrayList<>();
        for (Map<String, Object> m : ms) {
            Map<String, Object> e = edge(m);
            e.put("id", id(m) * 10000 + id(ch));
            e.put("characterRole", ((Map<Integer, Object>) m.get("_characters")).get(id(ch)));
            edges.add(e);
        }
        return connection(edges, pageArg(env), perPageArg(env, 25));
    }

    /** The user's favourite anime; each edge's id is the media id. */
    private Map<String, Object> favouriteAnime(Map<String, Object> user) {
        List<Map<String, Object>> edges = new ArrayList<>();
        for (Integer mid : Store.favourites(user, "anime")) {
            Map<String, Object> m = store.media.get(mid);
            if (m == null) continue;
            Map<String, Object> e = edge(m);
            e.put("id", mid);
            edges.add(e);
        }
        return connection(edges, 1, 25);
    }

    private Map<String, Object> statistics(Map<String, Object> user, String type) {
        boolean anime = "ANIME".equals(type);
        List<Map<String, Object>> es = new ArrayList<>();
        for (Map<String, Object> e : store.entries) {
            Map<String, Object> m = mediaOf(e);
            if (e.get("userId").equals(user.get("id")) && m != null && type.equals(m.get("type"))
                    && !"PLANNING".equals(e.get("status"))) es.add(e);
        }
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("count", es.size());
        double total = 0;
        int n = 0;
        for (Map<String, Object> e : es) {
            int raw = (Integer) e.get("_scoreRaw");
            if (raw > 0) {
                total += raw;
                n++;
            }
        }
        s.put("meanScore", n == 0 ? 0.0 : Math.round(total / n * 100) / 100.0);
        s.put("minutesWatched", anime ? sum(es, true, true) : 0);
        s.put("chaptersRead", anime ? 0 : sum(es, false, false));
        s.put("standardDeviation", stdev(es));
        s.put("episodesWatched", anime ? sum(es, true, false) : 0);
        s.put("volumesRead", anime ? 0 : es.stream().mapToInt(e -> (Integer) e.get("progressVolumes")).sum());
        return s;
    }

    /** Episodes (or chapters) consumed, counting repeats; as minutes when {@code minutes}. */
    private int sum(List<Map<String, Object>> es, boolean anime, boolean minutes) {
        int t = 0;
        for (Map<String, Object> e : es) {
            Map<String, Object> m = mediaOf(e);
            int total = Store.intOr(m.get(anime ? "episodes" : "chapters"), 0);
            int units = (Integer) e.get("progress") + (Integer) e.get("repeat") * total;
            t += minutes ? units * Store.intOr(m.get("duration"), 24) : units;
        }
        return t;
    }

    private static double stdev(List<Map<String, Object>> es) {
        List<Integer> s = new ArrayList<>();
        for (Map<String, Object> e : es) if ((Integer) e.get("_scoreRaw") > 0) s.add((Integer) e.get("_scoreRaw"));
        if (s.size() < 2) return 0.0;
        double mean = s.stream().mapToInt(Integer::intValue).average().orElse(0);
        double v = s.stream().mapToDouble(x -> (x - mean) * (x - mean)).sum() / s.size();
        return Math.round(Math.sqrt(v) * 100) / 100.0;
    }

    // ------------------------------------------------------------------ lists (MediaList)

    private static String scoreFormatOf(Map<String, Object> user) {
        return String.valueOf(Store.map(user.get("mediaListOptions")).get("scoreFormat"));
    }

    private Object score(Map<String, Object> e, String format) {
        int raw = (Integer) e.get("_scoreRaw");
        String f = format != null ? format : scoreFormatOf(store.users.get(e.get("userId")));
        switch (f) {
            case "POINT_100": return (double) raw;
            case "POINT_10_DECIMAL": return raw / 10.0;
            case "POINT_10": return (double) Math.round(raw / 10.0);
            case "POINT_5": return (double) Math.round(raw / 20.0);
            case "POINT_3": return raw == 0 ? 0.0 : raw >= 61 ? 3.0 : raw >= 36 ? 2.0 : 1.0;
            default: return (double) raw;
        }
    }

    @SuppressWarnings("rawtypes")
    private Function<Map<String, Object>, Comparable> entryKey(String k) {
        switch (k) {
            case "MEDIA_ID": return e -> (Integer) e.get("mediaId");
            case "SCORE": return e -> (Integer) e.get("_scoreRaw");
            case "UPDATED_TIME": return e -> (Integer) e.get("updatedAt");
            case "MEDIA_TITLE_ROMAJI": return e -> lower(title(mediaOf(e)).get("romaji"));
            default: return null;
        }
    }

    /** An entry of {@code owner}'s list of this media type that the viewer may see (others' private ones are hidden). */
    private boolean entryMatches(Map<String, Object> e, String type, Map<String, Object> owner, Ctx c) {
        if (!e.get("userId").equals(owner.get("id"))) return false;
        boolean mine = c.viewer != null && e.get("userId").equals(c.viewer.get("id"));
        if (Boolean.TRUE.equals(e.get("private")) && !mine) return false;
        Map<String, Object> m = mediaOf(e);
        return m != null && type.equals(m.get("type"));
    }

    private static final Map<String, String> FORMAT_NAMES = Map.of("TV", "TV", "TV_SHORT", "TV Short", "MOVIE",
            "Movie", "SPECIAL", "Special", "OVA", "OVA", "ONA", "ONA", "MUSIC", "Music", "MANGA", "Manga", "NOVEL",
            "Light Novel", "ONE_SHOT", "One Shot");

    private static String statusListName(String status, boolean anime) {
        switch (status) {
            case "CURRENT": return anime ? "Watching" : "Reading";
            case "REPEATING": return anime ? "Rewatching" : "Rereading";
            case "COMPLETED": return "Completed";
            case "PAUSED": return "Paused";
            case "DROPPED": return "Dropped";
            default: return "Planning";
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> mediaListCollection(Map<String, Object> a, Ctx c) {
        // A userName argument is never looked up. With only userName, this serves the viewer's own
        // list, or gives the 400 error when there is no viewer, whereas AniList finds the user by
        // that name.
        Map<String, Object> owner = has(a, "userId") ? store.users.get(a.get("userId")) : c.viewer;
        if (owner == null) {
            if (has(a, "userId")) throw new ApiException(404, "Not Found.");
            throw new ApiException(400, "validation: userId or userName is required");
        }
        String type = has(a, "type") ? (String) a.get("type") : "ANIME";
        boolean anime = "ANIME".equals(type);
        Map<String, Object> typeOptions = Store.map(Store.map(owner.get("mediaListOptions")).get(anime ? "animeList" : "mangaList"));
        boolean split = Store.bool(typeOptions.get("splitCompletedSectionByFormat"), false);
        String row = String.valueOf(Store.map(owner.get("mediaListOptions")).get("rowOrder"));
        List<String> sorts = row.equals("title") ? List.of("MEDIA_TITLE_ROMAJI") : row.equals("updatedAt")
                ? List.of("UPDATED_TIME_DESC") : row.equals("id") ? List.of("MEDIA_ID")
                : List.of("SCORE_DESC", "MEDIA_TITLE_ROMAJI");
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> e : store.entries) {
            if (!entryMatches(e, type, owner, c)) continue;
            String status = (String) e.get("status");
            String name = statusListName(status, anime);
            if (split && "COMPLETED".equals(status)) {
                name = "Completed " + FORMAT_NAMES.getOrDefault(String.valueOf(mediaOf(e).get("format")), "TV");
            }
            group(groups, name).add(e);
            for (Map.Entry<String, Object> cl : ((Map<String, Object>) e.get("_customLists")).entrySet()) {
                if (Boolean.TRUE.equals(cl.getValue())) group(groups, cl.getKey()).add(e);
            }
        }
        List<Object> order = Store.list(typeOptions.get("sectionOrder"));
        List<Map<String, Object>> lists = new ArrayList<>(groups.values());
        lists.sort(Comparator.comparingInt(g -> {
            String n = (String) g.get("name");
            int i = order.indexOf(n.startsWith("Completed") ? "Completed" : n);
            return i < 0 ? 100 : i;
        }));
        for (Map<String, Object> g : lists) sort((List<Map<String, Object>>) g.get("entries"), sorts, this::entryKey);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("lists", lists);
        return r;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> group(Map<String, Map<String, Object>> groups, String name) {
        return (List<Map<String, Object>>) groups.computeIfAbsent(name, n -> {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("name", n);
            g.put("entries", new ArrayList<Map<String, Object>>());
            return g;
        }).get("entries");
    }

    // ------------------------------------------------------------------ airing, reviews, activities, notifications

    private List<Map<String, Object>> airingList(Map<String, Object> a, Ctx c) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> s : store.airing) {
            int at = (Integer) s.get("airingAt");
            if (has(a, "airingAt_greater") && at <= (Integer) a.get("airingAt_greater")) continue;
            if (has(a, "airingAt_lesser") && at >= (Integer) a.get("airingAt_lesser")) continue;
            l.add(s);
        }
        sort(l, strings(a.get("sort")), k -> {
            switch (k) {
                case "ID": return s -> (Integer) s.get("id");
                case "MEDIA_ID": return s -> (Integer) s.get("mediaId");
                case "TIME": return s -> (Integer) s.get("airingAt");
                case "EPISODE": return s -> (Integer) s.get("episode");
                default: return null;
            }
        });
        return l;
    }

    private List<Map<String, Object>> reviewList(Map<String, Object> a, Ctx c) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> r : store.reviews) if (mediaOf(r) != null) l.add(r);
        sort(l, strings(a.get("sort")), k -> {
            switch (k) {
                case "ID": return r -> (Integer) r.get("id");
                case "SCORE": return r -> (Integer) r.get("score");
                case "RATING": return r -> (Integer) r.get("rating");
                case "CREATED_AT": return r -> (Integer) r.get("createdAt");
                case "UPDATED_AT": return r -> (Integer) r.get("updatedAt");
                default: return null;
            }
        });
        return l;
    }

    /** Newest first; private messages only for their two users. */
    private List<Map<String, Object>> activityList(Map<String, Object> a, Ctx c) {
        List<Map<String, Object>> l = new ArrayList<>();
        Integer viewerId = c.viewer == null ? null : id(c.viewer);
        for (Map<String, Object> x : store.activities) {
            String type = (String) x.get("type");
            boolean message = "MESSAGE".equals(type);
            if (message && Boolean.TRUE.equals(x.get("isPrivate"))
                    && (viewerId == null || (!viewerId.equals(x.get("messengerId")) && !viewerId.equals(x.get("recipientId"))))) continue;
            if (has(a, "userId") && !ownedBy(x, a.get("userId"))) continue;
            if (has(a, "type") && !typeMatches(type, (String) a.get("type"))) continue;
            l.add(x);
        }
        sort(l, List.of("ID_DESC"), k -> "ID".equals(k) ? x -> (Integer) x.get("id") : null);
        return l;
    }

    /** For a message, userId matches either side (the recipient owns it on AniList; the sender wrote it). */
    private static boolean ownedBy(Map<String, Object> x, Object userId) {
        if ("MESSAGE".equals(x.get("type"))) return userId.equals(x.get("recipientId")) || userId.equals(x.get("messengerId"));
        return userId.equals(x.get("userId"));
    }

    private static boolean typeMatches(String type, String wanted) {
        if ("MEDIA_LIST".equals(wanted)) return "ANIME_LIST".equals(type) || "MANGA_LIST".equals(type);
        return wanted.equals(type);
    }

    /** The viewer's, newest first (resetNotificationCount is accepted: the unread count is not served). */
    private List<Map<String, Object>> notificationList(Map<String, Object> a, Ctx c) {
        if (c.viewer == null) throw new ApiException(401, "Unauthorized.");
        // Any type or type_in argument is ignored, so every kind of notification for the viewer is
        // returned, while AniList filters by those arguments.
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> n : store.notifications) if (n.get("_owner").equals(c.viewer.get("id"))) l.add(n);
        l.sort(Comparator.comparing((Map<String, Object> n) -> (Integer) n.get("createdAt")).reversed()
                .thenComparing(n -> -(Integer) n.get("id")));
        return l;
    }

    // ------------------------------------------------------------------ mutations

    @SuppressWarnings("unchecked")
    private Object saveMediaListEntry(DataFetchingEnvironment env) {
        Map<String, Object> v = viewer(env);
        Map<String, Object> a = env.getArguments();
        if (!has(a, "mediaId") || !store.media.containsKey(a.get("mediaId"))) {
            throw new ApiException(400, "validation: The selected media id is invalid.");
        }
        Map<String, Object> e = store.entry(id(v), (Integer) a.get("mediaId"));
        int now = (int) ctx(env).now;
        if (e == null) {
            e = new LinkedHashMap<>();
            e.put("id", store.newEntryId());
            e.put("userId", v.get("id"));
            e.put("mediaId", a.get("mediaId"));
            e.put("status", "CURRENT");
            e.put("_scoreRaw", 0);
            e.put("progress", 0);
            e.put("progressVolumes", 0);
            e.put("repeat", 0);
            e.put("private", false);
            e.put("_customLists", new LinkedHashMap<String, Object>());
            e.put("startedAt", Store.fuzzy(null));
            e.put("completedAt", Store.fuzzy(null));
            store.entries.add(e);
        }
        Map<String, Object> m = mediaOf(e);
        Integer total = (Integer) m.get("ANIME".equals(m.get("type")) ? "episodes" : "chapters");
        String oldStatus = (String) e.get("status");
        if (has(a, "status")) e.put("status", a.get("status"));
        if (has(a, "scoreRaw")) e.put("_scoreRaw", Math.max(0, Math.min(100, (Integer) a.get("scoreRaw"))));
        for (String k : List.of("progress", "repeat", "private")) {
            if (has(a, k)) e.put(k, a.get(k));
        }
        if (total != null && (Integer) e.get("progress") > total) e.put("progress", total);
        if (has(a, "customLists")) {
            Map<String, Object> cl = new LinkedHashMap<>();
            for (Object n : (List<Object>) a.get("customLists")) cl.put((String) n, true);
            e.put("_customLists", cl);
        }
        if (has(a, "startedAt")) e.put("startedAt", date((Map<String, Object>) a.get("startedAt")));
        if (has(a, "completedAt")) e.put("completedAt", date((Map<String, Object>) a.get("completedAt")));
        // AniList's list rules: reaching the last episode completes, completing fills progress, starting dates it
        if (!has(a, "status") && total != null && (Integer) e.get("progress") >= total
                && ("CURRENT".equals(e.get("status")) || "REPEATING".equals(e.get("status")))) {
            if ("REPEATING".equals(e.get("status"))) e.put("repeat", (Integer) e.get("repeat") + 1);
            e.put("status", "COMPLETED");
        }
        if ("COMPLETED".equals(e.get("status")) && !"COMPLETED".equals(oldStatus)) {
            if (!has(a, "progress") && total != null) e.put("progress", total);
            if (((Map<String, Object>) e.get("completedAt")).get("year") == null) e.put("completedAt", Store.today());
        }
        if (("CURRENT".equals(e.get("status")) || "COMPLETED".equals(e.get("status")))
                && ((Map<String, Object>) e.get("startedAt")).get("year") == null) {
            e.put("startedAt", Store.today());
        }
        e.put("updatedAt", now);
        return e;
    }

    private static Map<String, Object> date(Map<String, Object> in) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("year", in.get("year"));
        d.put("month", in.get("month"));
        d.put("day", in.get("day"));
        return d;
    }

    /** Adds the anime to the viewer's favourites or takes it out (moving its favourites count); the viewer's Favourites. */
    private Object toggleFavourite(DataFetchingEnvironment env) {
        Map<String, Object> v = viewer(env);
        // Only animeId is acted on. A call that gives mangaId, characterId, staffId or studioId
        // instead returns the viewer unchanged, whereas AniList toggles those favourites too.
        Integer id = env.getArgument("animeId");
        if (id == null) return v;
        Map<String, Object> target = store.media.get(id);
        if (target == null) throw new ApiException(404, "Not Found.");
        List<Integer> favs = Store.favourites(v, "anime");
        int delta;
        if (favs.contains(id)) {
            favs.remove(id);
            delta = -1;
        } else {
            favs.add(id);
            delta = 1;
        }
        target.put("favourites", Store.intOr(target.get("favourites"), 0) + delta);
        return v;
    }

    private Object saveMessageActivity(DataFetchingEnvironment env) {
        Map<String, Object> v = viewer(env);
        Map<String, Object> a = env.getArguments();
        int now = (int) ctx(env).now;
        Map<String, Object> to = store.users.get(a.get("recipientId"));
        if (to == null) throw new ApiException(404, "Not Found.");
        if (!has(a, "message") || ((String) a.get("message")).isBlank()) {
            throw new ApiException(400, "validation: The message field is required.");
        }
        Map<String, Object> x = new LinkedHashMap<>();
        int id = store.newActivityId();
        x.put("__typename", "MessageActivity");
        x.put("id", id);
        x.put("type", "MESSAGE");
        x.put("createdAt", now);
        x.put("messengerId", v.get("id"));
        x.put("recipientId", to.get("id"));
        x.put("message", a.get("message"));
        // No private argument is read, so every message saved here is public, while AniList's
        // SaveMessageActivity can mark a message private.
        x.put("isPrivate", false);
        x.put("_replies", new ArrayList<>());
        store.activities.add(x);
        if (!to.get("id").equals(v.get("id"))) store.notification(null, id(to), "ACTIVITY_MESSAGE", id(v), id, now);
        return x;
    }
}
