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
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.ObjectValue;
import graphql.language.SourceLocation;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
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
                .scalar(scalar("Json", "Arbitrary JSON"))
                .scalar(scalar("CountryCode", "ISO 3166-1 alpha-2 country code"))
                .scalar(scalar("FuzzyDateInt", "8 digit long date integer (YYYYMMDD)"));
        TypeResolver byTypename = env -> {
            Map<String, Object> o = env.getObject();
            return env.getSchema().getObjectType((String) o.get("__typename"));
        };
        w.type(TypeRuntimeWiring.newTypeWiring("ActivityUnion").typeResolver(byTypename));
        w.type(TypeRuntimeWiring.newTypeWiring("NotificationUnion").typeResolver(byTypename));

        w.type("Query", t -> t
                .dataFetcher("Page", env -> new PageCtx(Store.intOr(env.getArgument("page"), 1),
                        Store.intOr(env.getArgument("perPage"), 50), env.getSelectionSet().getImmediateFields()))
                .dataFetcher("Media", env -> first(mediaList(env.getArguments(), ctx(env))))
                .dataFetcher("AiringSchedule", env -> first(airingList(env.getArguments(), ctx(env))))
                .dataFetcher("Character", env -> first(characterList(env.getArguments(), ctx(env))))
                .dataFetcher("Staff", env -> first(staffList(env.getArguments(), ctx(env))))
                .dataFetcher("Studio", env -> first(studioList(env.getArguments(), ctx(env))))
                .dataFetcher("MediaList", env -> first(entryList(env.getArguments(), ctx(env))))
                .dataFetcher("MediaListCollection", env -> mediaListCollection(env.getArguments(), ctx(env)))
                .dataFetcher("GenreCollection", env -> store.genres)
                .dataFetcher("MediaTagCollection", env -> store.tags)
                .dataFetcher("User", env -> first(userList(env.getArguments(), ctx(env))))
                .dataFetcher("Viewer", env -> viewer(env))
                .dataFetcher("Review", env -> first(reviewList(env.getArguments(), ctx(env))))
                .dataFetcher("Activity", env -> first(activityList(env.getArguments(), ctx(env)))));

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
                    if (e.getKey().equals("notifications")) resetNotifications(env);
                    return slice(e.getValue().apply(env.getArguments(), ctx(env)), p.page, p.perPage);
                });
            }
            return t;
        });

        w.type("Media", t -> t
                .dataFetcher("tags", env -> mediaTags(src(env)))
                .dataFetcher("relations", env -> relations(src(env)))
                .dataFetcher("characters", env -> mediaCharacters(src(env), env))
                .dataFetcher("staff", env -> mediaStaff(src(env), env))
                .dataFetcher("studios", env -> mediaStudios(src(env), env))
                .dataFetcher("isFavourite", env -> isFavourite(ctx(env), "anime".equals(lower(src(env).get("type"))) ? "anime" : "manga", src(env)))
                .dataFetcher("nextAiringEpisode", env -> nextAiring(src(env), ctx(env)))
                .dataFetcher("airingSchedule", env -> airingConnection(src(env), env))
                .dataFetcher("streamingEpisodes", env -> streamingEpisodes(src(env), ctx(env)))
                .dataFetcher("rankings", env -> rankings(src(env)))
                .dataFetcher("mediaListEntry", env -> {
                    Ctx c = ctx(env);
                    return c.viewer == null ? null : store.entry(id(c.viewer), id(src(env)));
                })
                .dataFetcher("reviews", env -> mediaReviews(src(env), env))
                .dataFetcher("recommendations", env -> recommendations(src(env), env))
                .dataFetcher("stats", env -> stats(src(env))));
        w.type("MediaTitle", t -> t.dataFetcher("userPreferred", env -> userPreferred(src(env), ctx(env))));
        w.type("MediaEdge", t -> t
                .dataFetcher("voiceActors", env -> voiceActors(src(env).get("_character"), env.getArgument("language")))
                .dataFetcher("isMainStudio", env -> Store.bool(src(env).get("isMainStudio"), false)));
        w.type("CharacterEdge", t -> t
                .dataFetcher("voiceActors", env -> voiceActors(src(env).get("_character"), env.getArgument("language"))));
        w.type("AiringSchedule", t -> t
                .dataFetcher("timeUntilAiring", env -> (int) ((Integer) src(env).get("airingAt") - ctx(env).now))
                .dataFetcher("media", env -> store.media.get(src(env).get("mediaId"))));
        w.type("Character", t -> t
                .dataFetcher("isFavourite", env -> isFavourite(ctx(env), "characters", src(env)))
                .dataFetcher("media", env -> characterMedia(src(env), env)));
        w.type("Staff", t -> t.dataFetcher("isFavourite", env -> isFavourite(ctx(env), "staff", src(env))));
        w.type("Studio", t -> t
                .dataFetcher("isFavourite", env -> isFavourite(ctx(env), "studios", src(env)))
                .dataFetcher("media", env -> studioMedia(src(env), env)));
        w.type("Recommendation", t -> t
                .dataFetcher("media", env -> store.media.get(src(env).get("_media")))
                .dataFetcher("mediaRecommendation", env -> store.media.get(src(env).get("_recommendation")))
                .dataFetcher("user", env -> store.users.get(src(env).get("_user"))));
        w.type("Review", t -> t
                .dataFetcher("mediaType", env -> mediaOf(src(env)).get("type"))
                .dataFetcher("user", env -> store.users.get(src(env).get("userId")))
                .dataFetcher("media", env -> mediaOf(src(env))));
        w.type("MediaList", t -> t
                .dataFetcher("score", env -> score(src(env), env.getArgument("format")))
                .dataFetcher("customLists", env -> customLists(src(env), Boolean.TRUE.equals(env.getArgument("asArray"))))
                .dataFetcher("media", env -> mediaOf(src(env)))
                .dataFetcher("user", env -> store.users.get(src(env).get("userId"))));
        w.type("User", t -> t
                .dataFetcher("isFollowing", env -> {
                    Ctx c = ctx(env);
                    return c.viewer != null && Store.following(c.viewer).contains(id(src(env)));
                })
                .dataFetcher("isFollower", env -> {
                    Ctx c = ctx(env);
                    return c.viewer != null && Store.following(src(env)).contains(id(c.viewer));
                })
                .dataFetcher("favourites", env -> src(env))
                .dataFetcher("statistics", env -> {
                    Map<String, Object> s = new LinkedHashMap<>();
                    s.put("anime", statistics(src(env), "ANIME"));
                    s.put("manga", statistics(src(env), "MANGA"));
                    return s;
                }));
        w.type("Favourites", t -> t
                .dataFetcher("anime", env -> favouriteMedia(src(env), "anime", env))
                .dataFetcher("manga", env -> favouriteMedia(src(env), "manga", env))
                .dataFetcher("characters", env -> favouriteConnection(src(env), "characters", store.characters, env))
                .dataFetcher("staff", env -> favouriteConnection(src(env), "staff", store.staff, env))
                .dataFetcher("studios", env -> favouriteConnection(src(env), "studios", store.studios, env)));
        for (String a : List.of("TextActivity", "ListActivity", "MessageActivity")) {
            w.type(a, t -> t
                    .dataFetcher("user", env -> store.users.get(src(env).get("userId")))
                    .dataFetcher("recipient", env -> store.users.get(src(env).get("recipientId")))
                    .dataFetcher("messenger", env -> store.users.get(src(env).get("messengerId")))
                    .dataFetcher("media", env -> store.media.get(src(env).get("_mediaId")))
                    .dataFetcher("replies", env -> src(env).get("_replies"))
                    .dataFetcher("replyCount", env -> ((List<?>) src(env).get("_replies")).size())
                    .dataFetcher("likes", env -> users((List<?>) src(env).get("_likes")))
                    .dataFetcher("likeCount", env -> ((List<?>) src(env).get("_likes")).size())
                    .dataFetcher("isLiked", env -> isLiked(src(env), ctx(env))));
        }
        w.type("ActivityReply", t -> t
                .dataFetcher("user", env -> store.users.get(src(env).get("userId")))
                .dataFetcher("likes", env -> users((List<?>) src(env).get("_likes")))
                .dataFetcher("likeCount", env -> ((List<?>) src(env).get("_likes")).size())
                .dataFetcher("isLiked", env -> isLiked(src(env), ctx(env))));
        for (String n : List.of("AiringNotification", "FollowingNotification", "ActivityMessageNotification",
                "ActivityMentionNotification", "ActivityReplyNotification", "ActivityLikeNotification",
                "ThreadCommentMentionNotification", "ThreadCommentReplyNotification")) {
            w.type(n, t -> t
                    .dataFetcher("user", env -> store.users.get(src(env).get("userId")))
                    .dataFetcher("media", env -> store.media.get(src(env).get("animeId")))
                    .dataFetcher("activity", env -> activityOf(src(env)))
                    .dataFetcher("message", env -> activityOf(src(env))));
        }
        w.type("Mutation", t -> t
                .dataFetcher("SaveMediaListEntry", this::saveMediaListEntry)
                .dataFetcher("DeleteMediaListEntry", this::deleteMediaListEntry)
                .dataFetcher("ToggleFavourite", this::toggleFavourite)
                .dataFetcher("UpdateUser", this::updateUser)
                .dataFetcher("SaveMessageActivity", this::saveMessageActivity)
                .dataFetcher("SaveActivityReply", this::saveActivityReply)
                .dataFetcher("DeleteActivity", this::deleteActivity)
                .dataFetcher("ToggleFollow", this::toggleFollow));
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

    private static Object literal(Value<?> v) {
        if (v instanceof IntValue) return ((IntValue) v).getValue().intValue();
        if (v instanceof FloatValue) return ((FloatValue) v).getValue().doubleValue();
        if (v instanceof StringValue) return ((StringValue) v).getValue();
        if (v instanceof BooleanValue) return ((BooleanValue) v).isValue();
        if (v instanceof ArrayValue) {
            List<Object> l = new ArrayList<>();
            for (Value<?> x : ((ArrayValue) v).getValues()) l.add(literal(x));
            return l;
        }
        if (v instanceof ObjectValue) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((ObjectValue) v).getObjectFields().forEach(f -> m.put(f.getName(), literal(f.getValue())));
            return m;
        }
        return null;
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

    private static Map<String, Object> viewer(DataFetchingEnvironment env) {
        Ctx c = ctx(env);
        if (c.viewer == null) throw new ApiException(401, "Unauthorized.");
        return c.viewer;
    }

    private Map<String, Object> mediaOf(Map<String, Object> o) {
        return store.media.get(o.get("mediaId"));
    }

    private List<Map<String, Object>> users(List<?> ids) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Object i : ids) if (store.users.get(i) != null) l.add(store.users.get(i));
        return l;
    }

    private Object activityOf(Map<String, Object> n) {
        return n.get("activityId") == null ? null : store.activity((Integer) n.get("activityId"));
    }

    private static boolean isLiked(Map<String, Object> o, Ctx c) {
        return c.viewer != null && ((List<?>) o.get("_likes")).contains(id(c.viewer));
    }

    private static boolean isFavourite(Ctx c, String kind, Map<String, Object> o) {
        return c.viewer != null && Store.favourites(c.viewer, kind).contains(id(o));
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
            m.put("characters", this::characterList);
            m.put("staff", this::staffList);
            m.put("studios", this::studioList);
            m.put("users", this::userList);
            m.put("mediaList", this::entryList);
            m.put("airingSchedules", this::airingList);
            m.put("notifications", this::notificationList);
            m.put("followers", (a, c) -> followers(a, true));
            m.put("following", (a, c) -> followers(a, false));
            m.put("activities", this::activityList);
            m.put("activityReplies", this::replyList);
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

    /** A connection (edges/nodes/pageInfo) over one page of edges; each edge map holds its node under "node". */
    private static Map<String, Object> connection(List<Map<String, Object>> edges, int page, int perPage) {
        List<Map<String, Object>> shown = slice(edges, page, perPage);
        List<Object> nodes = new ArrayList<>();
        for (Map<String, Object> e : shown) nodes.add(e.get("node"));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("edges", shown);
        c.put("nodes", nodes);
        c.put("pageInfo", pageInfo(edges.size(), page, perPage));
        return c;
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

    @SuppressWarnings("unchecked")
    private static List<String> personNames(Map<String, Object> p) {
        Map<String, Object> name = (Map<String, Object>) p.get("name");
        List<String> n = new ArrayList<>();
        if (name == null) {
            n.add(String.valueOf(p.get("name")));
            return n;
        }
        for (String k : List.of("full", "native", "first", "last")) if (name.get(k) != null) n.add(name.get(k).toString());
        for (Object o : Store.list(name.get("alternative"))) n.add(o.toString());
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
        int minRank = Store.intOr(a.get("minimumTagRank"), 0);
        List<Object[]> tags = new ArrayList<>();
        for (Object[] t : (List<Object[]>) m.get("_tags")) if ((Integer) t[1] >= minRank) tags.add(t);
        for (Map.Entry<String, Object> e : a.entrySet()) {
            Object v = e.getValue();
            if (v == null) continue;
            String k = e.getKey();
            switch (k) {
                case "id": case "idMal": case "season": case "seasonYear": case "type": case "format": case "status":
                case "episodes": case "duration": case "chapters": case "volumes": case "isAdult": case "averageScore":
                case "popularity": case "source": case "countryOfOrigin":
                    if (!v.equals(m.get(k))) return false;
                    break;
                case "id_not": case "idMal_not": case "format_not": case "status_not": case "averageScore_not":
                case "popularity_not":
                    if (v.equals(m.get(k.substring(0, k.length() - 4)))) return false;
                    break;
                case "id_in": case "idMal_in": case "format_in": case "status_in": case "source_in":
                    if (!((List<Object>) v).contains(m.get(k.substring(0, k.length() - 3)))) return false;
                    break;
                case "id_not_in": case "idMal_not_in": case "format_not_in": case "status_not_in":
                    if (((List<Object>) v).contains(m.get(k.substring(0, k.length() - 7)))) return false;
                    break;
                case "episodes_greater": case "duration_greater": case "chapters_greater": case "volumes_greater":
                case "averageScore_greater": case "popularity_greater": {
                    Object x = m.get(k.substring(0, k.length() - 8));
                    if (x == null || (Integer) x <= (Integer) v) return false;
                    break;
                }
                case "episodes_lesser": case "duration_lesser": case "chapters_lesser": case "volumes_lesser":
                case "averageScore_lesser": case "popularity_lesser": {
                    Object x = m.get(k.substring(0, k.length() - 7));
                    if (x == null || (Integer) x >= (Integer) v) return false;
                    break;
                }
                case "startDate": case "endDate":
                    if (!fuzzyEquals(Store.fuzzyInt(m.get(k)), (Integer) v)) return false;
                    break;
                case "startDate_greater": case "endDate_greater": {
                    Integer x = Store.fuzzyInt(m.get(k.substring(0, k.length() - 8)));
                    if (x == null || x <= (Integer) v) return false;
                    break;
                }
                case "startDate_lesser": case "endDate_lesser": {
                    Integer x = Store.fuzzyInt(m.get(k.substring(0, k.length() - 7)));
                    if (x == null || x >= (Integer) v) return false;
                    break;
                }
                case "genre":
                    if (!containsIgnoreCase((List<Object>) m.get("genres"), (String) v)) return false;
                    break;
                case "genre_in":
                    for (Object g : (List<Object>) v) if (!containsIgnoreCase((List<Object>) m.get("genres"), (String) g)) return false;
                    break;
                case "genre_not_in":
                    for (Object g : (List<Object>) v) if (containsIgnoreCase((List<Object>) m.get("genres"), (String) g)) return false;
                    break;
                case "tag":
                    if (!hasTag(tags, (String) v)) return false;
                    break;
                case "tag_in":
                    for (Object g : (List<Object>) v) if (!hasTag(tags, (String) g)) return false;
                    break;
                case "tag_not_in":
                    for (Object g : (List<Object>) v) if (hasTag((List<Object[]>) m.get("_tags"), (String) g)) return false;
                    break;
                case "tagCategory":
                    if (!hasCategory(tags, List.of(v))) return false;
                    break;
                case "tagCategory_in":
                    if (!hasCategory(tags, (List<Object>) v)) return false;
                    break;
                case "tagCategory_not_in":
                    if (hasCategory(tags, (List<Object>) v)) return false;
                    break;
                case "onList":
                    if (c.viewer != null && (store.entry(id(c.viewer), id(m)) != null) != (Boolean) v) return false;
                    break;
                case "search":
                    if (searchRank((String) v, mediaNames(m)) == 9) return false;
                    break;
                default:
                    break; // sort, minimumTagRank
            }
        }
        return true;
    }

    private static boolean fuzzyEquals(Integer date, int v) {
        if (date == null) return false;
        if (v % 10000 == 0) return date / 10000 == v / 10000;
        if (v % 100 == 0) return date / 100 == v / 100;
        return date == v;
    }

    private static boolean containsIgnoreCase(List<Object> l, String s) {
        for (Object o : l) if (o.toString().equalsIgnoreCase(s)) return true;
        return false;
    }

    private static boolean hasTag(List<Object[]> tags, String name) {
        for (Object[] t : tags) if (t[0].toString().equalsIgnoreCase(name)) return true;
        return false;
    }

    private boolean hasCategory(List<Object[]> tags, List<Object> categories) {
        for (Object[] t : tags) {
            Map<String, Object> tag = store.tagsByName.get(t[0].toString().toLowerCase(Locale.ROOT));
            if (tag != null && categories.contains(tag.get("category"))) return true;
        }
        return false;
    }

    // ------------------------------------------------------------------ Media fields

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> mediaTags(Map<String, Object> m) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Object[] t : (List<Object[]>) m.get("_tags")) {
            Map<String, Object> tag = store.tagsByName.get(t[0].toString().toLowerCase(Locale.ROOT));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", tag != null ? tag.get("id") : Math.abs(t[0].hashCode() % 10000) + 10000);
            r.put("name", tag != null ? tag.get("name") : t[0]);
            r.put("description", tag != null ? tag.get("description") : null);
            r.put("category", tag != null ? tag.get("category") : null);
            r.put("rank", t[1]);
            r.put("isGeneralSpoiler", tag != null ? tag.get("isGeneralSpoiler") : false);
            r.put("isMediaSpoiler", t[2]);
            r.put("isAdult", tag != null ? tag.get("isAdult") : false);
            r.put("userId", null);
            l.add(r);
        }
        return l;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> relations(Map<String, Object> m) {
        List<Map<String, Object>> edges = new ArrayList<>();
        for (Map.Entry<Integer, Object> r : ((Map<Integer, Object>) m.get("_relations")).entrySet()) {
            Map<String, Object> other = store.media.get(r.getKey());
            if (other == null) continue;
            Map<String, Object> e = edge(other);
            e.put("id", id(m) * 1000 + r.getKey());
            e.put("relationType", r.getValue());
            e.put("isMainStudio", false);
            edges.add(e);
        }
        return connection(edges, 1, Math.max(1, edges.size()));
    }

    private static final List<String> ROLES = List.of("MAIN", "SUPPORTING", "BACKGROUND");

    @SuppressWarnings("unchecked")
    private Map<String, Object> mediaCharacters(Map<String, Object> m, DataFetchingEnvironment env) {
        List<Map<String, Object>> edges = new ArrayList<>();
        String role = env.getArgument("role");
        int order = 0;
        for (Map.Entry<Integer, Object> c : ((Map<Integer, Object>) m.get("_characters")).entrySet()) {
            Map<String, Object> ch = store.characters.get(c.getKey());
            if (ch == null || (role != null && !role.equals(c.getValue()))) continue;
            Map<String, Object> e = edge(ch);
            e.put("id", id(m) * 10000 + c.getKey());
            e.put("role", c.getValue());
            e.put("name", null);
            e.put("favouriteOrder", null);
            if ("ANIME".equals(m.get("type"))) e.put("_character", c.getKey()); // voice actors: anime only
            e.put("_order", order++);
            edges.add(e);
        }
        sortEdges(edges, strings(env.getArgument("sort")), k -> {
            switch (k) {
                case "ROLE": return e -> ROLES.indexOf(e.get("role"));
                case "RELEVANCE": return e -> ROLES.indexOf(e.get("role")) * 1000 + (Integer) e.get("_order");
                case "ID": return e -> id((Map<String, Object>) e.get("node"));
                case "FAVOURITES": return e -> Store.intOr(((Map<String, Object>) e.get("node")).get("favourites"), 0);
                default: return null;
            }
        });
        return connection(edges, pageArg(env), perPageArg(env, 25));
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

    private List<Map<String, Object>> voiceActors(Object characterId, String language) {
        List<Map<String, Object>> l = new ArrayList<>();
        Map<String, Object> ch = store.characters.get(characterId);
        if (ch == null || ch.get("_va") == null) return l;
        String lang = language == null ? "JAPANESE" : language;
        for (Object vaId : ch.get("_va") instanceof List ? (List<?>) ch.get("_va") : List.of(ch.get("_va"))) {
            Map<String, Object> s = store.staff.get(vaId);
            if (s != null && lang.equalsIgnoreCase(String.valueOf(s.get("languageV2")))) l.add(s);
        }
        return l;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> mediaStaff(Map<String, Object> m, DataFetchingEnvironment env) {
        List<Map<String, Object>> edges = new ArrayList<>();
        for (Map.Entry<Integer, Object> s : ((Map<Integer, Object>) m.get("_staff")).entrySet()) {
            Map<String, Object> st = store.staff.get(s.getKey());
            if (st == null) continue;
            Map<String, Object> e = edge(st);
            e.put("id", id(m) * 10000 + s.getKey());
            e.put("role", s.getValue());
            e.put("favouriteOrder", null);
            edges.add(e);
        }
        sortEdges(edges, strings(env.getArgument("sort")), k -> {
            switch (k) {
                case "ID": return e -> id((Map<String, Object>) e.get("node"));
                case "ROLE": return e -> (String) e.get("role");
                case "FAVOURITES": return e -> (Integer) ((Map<String, Object>) e.get("node")).get("favourites");
                default: return null;
            }
        });
        return connection(edges, pageArg(env), perPageArg(env, 25));
    }

    private Map<String, Object> mediaStudios(Map<String, Object> m, DataFetchingEnvironment env) {
        List<Map<String, Object>> edges = new ArrayList<>();
        Boolean isMain = env.getArgument("isMain");
        for (Object sid : Store.list(m.get("_studios"))) {
            Map<String, Object> st = store.studios.get(sid);
            if (st == null) continue;
            boolean main = Store.bool(st.get("isAnimationStudio"), true);
            if (isMain != null && isMain != main) continue;
            Map<String, Object> e = edge(st);
            e.put("id", id(m) * 1000 + (Integer) sid);
            e.put("isMain", main);
            e.put("favouriteOrder", null);
            edges.add(e);
        }
        return connection(edges, 1, Math.max(1, edges.size()));
    }

    private Map<String, Object> nextAiring(Map<String, Object> m, Ctx c) {
        for (Map<String, Object> a : store.airingOf(id(m))) if ((Integer) a.get("airingAt") > c.now) return a;
        return null;
    }

    private Map<String, Object> airingConnection(Map<String, Object> m, DataFetchingEnvironment env) {
        Boolean notYet = env.getArgument("notYetAired");
        long now = ctx(env).now;
        List<Map<String, Object>> edges = new ArrayList<>();
        for (Map<String, Object> a : store.airingOf(id(m))) {
            if (notYet != null && notYet != ((Integer) a.get("airingAt") > now)) continue;
            Map<String, Object> e = edge(a);
            e.put("id", a.get("id"));
            edges.add(e);
        }
        return connection(edges, pageArg(env), perPageArg(env, 25));
    }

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
            s.put("url", Store.SITE + "/anime/" + id(m) + "/episode/" + e);
            s.put("site", "AniList Stand-in");
            l.add(s);
        }
        return l;
    }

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
        l.add(rank(m, 1, rated, "RATED", null, null, true, "highest rated all time"));
        l.add(rank(m, 2, popular, "POPULAR", null, null, true, "most popular all time"));
        if (year != null) l.add(rank(m, 3, ratedYear, "RATED", year, null, false, "highest rated"));
        if (year != null && m.get("season") != null) {
            l.add(rank(m, 4, popularSeason, "POPULAR", year, m.get("season"), false, "most popular"));
        }
        return l;
    }

    private static Map<String, Object> rank(Map<String, Object> m, int k, int rank, String type, Integer year,
            Object season, boolean allTime, String context) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", id(m) * 10 + k);
        r.put("rank", rank);
        r.put("type", type);
        r.put("format", m.get("format") != null ? m.get("format") : "TV");
        r.put("year", year);
        r.put("season", season);
        r.put("allTime", allTime);
        r.put("context", context);
        return r;
    }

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

    private Map<String, Object> mediaReviews(Map<String, Object> m, DataFetchingEnvironment env) {
        Map<String, Object> a = new HashMap<>();
        a.put("mediaId", m.get("id"));
        a.put("sort", env.getArgument("sort"));
        List<Map<String, Object>> edges = new ArrayList<>();
        for (Map<String, Object> r : reviewList(a, ctx(env))) edges.add(edge(r));
        int perPage = perPageArg(env, env.getArgument("limit") != null ? (Integer) env.getArgument("limit") : 25);
        return connection(edges, pageArg(env), perPage);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> recommendations(Map<String, Object> m, DataFetchingEnvironment env) {
        List<Map<String, Object>> recs = new ArrayList<>();
        List<Integer> userIds = new ArrayList<>(store.users.keySet());
        for (Map.Entry<Integer, Object> r : ((Map<Integer, Object>) m.get("_recommendations")).entrySet()) {
            if (!store.media.containsKey(r.getKey())) continue;
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("id", id(m) * 1000 + r.getKey());
            rec.put("rating", r.getValue());
            rec.put("_media", m.get("id"));
            rec.put("_recommendation", r.getKey());
            rec.put("_user", userIds.isEmpty() ? null : userIds.get(r.getKey() % userIds.size()));
            recs.add(rec);
        }
        List<String> sorts = strings(env.getArgument("sort"));
        sort(recs, sorts == null ? List.of("RATING_DESC") : sorts, k -> {
            switch (k) {
                case "ID": return x -> (Integer) x.get("id");
                case "RATING": return x -> (Integer) x.get("rating");
                default: return null;
            }
        });
        List<Map<String, Object>> edges = new ArrayList<>();
        for (Map<String, Object> r : recs) edges.add(edge(r));
        return connection(edges, pageArg(env), perPageArg(env, 25));
    }

    private static String userPreferred(Map<String, Object> title, Ctx c) {
        String lang = "ROMAJI";
        if (c.viewer != null) lang = String.valueOf(Store.map(c.viewer.get("options")).get("titleLanguage"));
        Object romaji = title.get("romaji");
        if (lang.startsWith("ENGLISH") && title.get("english") != null) return (String) title.get("english");
        if (lang.startsWith("NATIVE") && title.get("native") != null) return (String) title.get("native");
        return (String) romaji;
    }

    // ------------------------------------------------------------------ characters, staff, studios, users

    private List<Map<String, Object>> characterList(Map<String, Object> a, Ctx c) {
        List<Map<String, Object>> l = new ArrayList<>();
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
        for (Map<String, Object> ch : store.characters.values()) {
            if (!idFilters(ch, a)) continue;
            if (has(a, "search") && searchRank((String) a.get("search"), personNames(ch)) == 9) continue;
            if (Boolean.TRUE.equals(a.get("isBirthday"))) {
                Map<String, Object> b = Store.map(ch.get("dateOfBirth"));
                if (!Integer.valueOf(today.getMonthValue()).equals(b.get("month"))
                        || !Integer.valueOf(today.getDayOfMonth()).equals(b.get("day"))) continue;
            }
            l.add(ch);
        }
        sortPeople(l, a);
        return l;
    }

    private List<Map<String, Object>> staffList(Map<String, Object> a, Ctx c) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> s : store.staff.values()) {
            if (!idFilters(s, a)) continue;
            if (has(a, "search") && searchRank((String) a.get("search"), personNames(s)) == 9) continue;
            l.add(s);
        }
        sortPeople(l, a);
        return l;
    }

    private List<Map<String, Object>> studioList(Map<String, Object> a, Ctx c) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> s : store.studios.values()) {
            if (!idFilters(s, a)) continue;
            if (has(a, "search") && searchRank((String) a.get("search"), List.of((String) s.get("name"))) == 9) continue;
            l.add(s);
        }
        sortPeople(l, a);
        return l;
    }

    @SuppressWarnings("unchecked")
    private static boolean idFilters(Map<String, Object> o, Map<String, Object> a) {
        if (has(a, "id") && !a.get("id").equals(o.get("id"))) return false;
        if (has(a, "id_not") && a.get("id_not").equals(o.get("id"))) return false;
        if (has(a, "id_in") && !((List<Object>) a.get("id_in")).contains(o.get("id"))) return false;
        if (has(a, "id_not_in") && ((List<Object>) a.get("id_not_in")).contains(o.get("id"))) return false;
        return true;
    }

    private static void sortPeople(List<Map<String, Object>> l, Map<String, Object> a) {
        String search = (String) a.get("search");
        List<String> sorts = strings(a.get("sort"));
        if (sorts == null) sorts = search != null ? List.of("SEARCH_MATCH") : List.of("ID");
        sort(l, sorts, k -> {
            switch (k) {
                case "ID": return o -> (Integer) o.get("id");
                case "FAVOURITES": case "RELEVANCE": return o -> Store.intOr(o.get("favourites"), 0);
                case "NAME": return o -> lower(o.get("name"));
                case "SEARCH_MATCH": return o -> search == null ? 0 : searchRank(search, personNames(o));
                default: return null;
            }
        });
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> characterMedia(Map<String, Object> ch, DataFetchingEnvironment env) {
        Ctx c = ctx(env);
        List<Map<String, Object>> ms = new ArrayList<>();
        String type = env.getArgument("type");
        Boolean onList = env.getArgument("onList");
        for (Map<String, Object> m : store.media.values()) {
            Map<Integer, Object> chars = (Map<Integer, Object>) m.get("_characters");
            if (!chars.containsKey(id(ch)) || (type != null && !type.equals(m.get("type")))) continue;
            if (onList != null && c.viewer != null && (store.entry(id(c.viewer), id(m)) != null) != onList) continue;
            ms.add(m);
        }
        List<String> sorts = strings(env.getArgument("sort"));
        sort(ms, sorts == null ? List.of("START_DATE") : sorts, k -> mediaKey(k, null));
        List<Map<String, Object>> edges = new ArrayList<>();
        for (Map<String, Object> m : ms) {
            Map<String, Object> e = edge(m);
            e.put("id", id(m) * 10000 + id(ch));
            e.put("characterRole", ((Map<Integer, Object>) m.get("_characters")).get(id(ch)));
            e.put("characterName", null);
            e.put("isMainStudio", false);
            e.put("characters", List.of(ch));
            if ("ANIME".equals(m.get("type"))) e.put("_character", ch.get("id")); // voice actors: anime only
            edges.add(e);
        }
        return connection(edges, pageArg(env), perPageArg(env, 25));
    }

    private Map<String, Object> studioMedia(Map<String, Object> st, DataFetchingEnvironment env) {
        List<Map<String, Object>> ms = new ArrayList<>();
        for (Map<String, Object> m : store.media.values()) if (Store.list(m.get("_studios")).contains(st.get("id"))) ms.add(m);
        List<String> sorts = strings(env.getArgument("sort"));
        sort(ms, sorts == null ? List.of("START_DATE_DESC") : sorts, k -> mediaKey(k, null));
        List<Map<String, Object>> edges = new ArrayList<>();
        for (Map<String, Object> m : ms) {
            Map<String, Object> e = edge(m);
            e.put("id", id(m) * 1000 + id(st));
            e.put("isMainStudio", Store.bool(st.get("isAnimationStudio"), true));
            edges.add(e);
        }
        return connection(edges, pageArg(env), perPageArg(env, 25));
    }

    private List<Map<String, Object>> userList(Map<String, Object> a, Ctx c) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> u : store.users.values()) {
            if (has(a, "id") && !a.get("id").equals(u.get("id"))) continue;
            if (has(a, "name") && !((String) u.get("name")).equalsIgnoreCase((String) a.get("name"))) continue;
            if (has(a, "search") && searchRank((String) a.get("search"), List.of((String) u.get("name"))) == 9) continue;
            l.add(u);
        }
        return l;
    }

    private List<Map<String, Object>> followers(Map<String, Object> a, boolean followersOf) {
        Object uid = a.get("userId");
        Map<String, Object> u = store.users.get(uid);
        List<Map<String, Object>> l = new ArrayList<>();
        if (u == null) return l;
        if (followersOf) {
            for (Map<String, Object> o : store.users.values()) if (Store.following(o).contains(uid)) l.add(o);
        } else {
            l.addAll(users(Store.following(u)));
        }
        return l;
    }

    private Map<String, Object> favouriteMedia(Map<String, Object> user, String kind, DataFetchingEnvironment env) {
        List<Map<String, Object>> edges = new ArrayList<>();
        int order = 1;
        for (Integer mid : Store.favourites(user, kind)) {
            Map<String, Object> m = store.media.get(mid);
            if (m == null) continue;
            Map<String, Object> e = edge(m);
            e.put("id", mid);
            e.put("favouriteOrder", order++);
            e.put("isMainStudio", false);
            edges.add(e);
        }
        return connection(edges, pageArg(env), perPageArg(env, 25));
    }

    private Map<String, Object> favouriteConnection(Map<String, Object> user, String kind,
            Map<Integer, Map<String, Object>> records, DataFetchingEnvironment env) {
        List<Map<String, Object>> edges = new ArrayList<>();
        int order = 1;
        for (Integer id : Store.favourites(user, kind)) {
            Map<String, Object> r = records.get(id);
            if (r == null) continue;
            Map<String, Object> e = edge(r);
            e.put("id", id);
            e.put("favouriteOrder", order++);
            e.put("isMain", false);
            edges.add(e);
        }
        return connection(edges, pageArg(env), perPageArg(env, 25));
    }

    private Map<String, Object> statistics(Map<String, Object> user, String type) {
        boolean anime = "ANIME".equals(type);
        List<Map<String, Object>> es = new ArrayList<>();
        for (Map<String, Object> e : store.entries) {
            Map<String, Object> m = mediaOf(e);
            if (e.get("userId").equals(user.get("id")) && m != null && type.equals(m.get("type"))
                    && !"PLANNING".equals(e.get("status"))) es.add(e);
        }
        Map<String, Object> s = totals(es, anime);
        s.put("standardDeviation", stdev(es));
        s.put("episodesWatched", anime ? sum(es, true, false) : 0);
        s.put("volumesRead", anime ? 0 : es.stream().mapToInt(e -> (Integer) e.get("progressVolumes")).sum());
        s.put("statuses", group(es, anime, e -> List.of(e.get("status")), "status"));
        s.put("formats", group(es, anime, e -> List.of(String.valueOf(mediaOf(e).get("format"))), "format"));
        s.put("genres", group(es, anime, e -> Store.list(mediaOf(e).get("genres")), "genre"));
        return s;
    }

    private Map<String, Object> totals(List<Map<String, Object>> es, boolean anime) {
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
        return s;
    }

    private List<Map<String, Object>> group(List<Map<String, Object>> es, boolean anime,
            Function<Map<String, Object>, List<Object>> keys, String name) {
        Map<Object, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Map<String, Object> e : es) for (Object k : keys.apply(e)) groups.computeIfAbsent(k, x -> new ArrayList<>()).add(e);
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map.Entry<Object, List<Map<String, Object>>> g : groups.entrySet()) {
            Map<String, Object> s = totals(g.getValue(), anime);
            s.put(name, g.getKey());
            l.add(s);
        }
        l.sort((a, b) -> (Integer) b.get("count") - (Integer) a.get("count"));
        return l;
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

    private static int rawScore(double score, String format) {
        switch (format) {
            case "POINT_10_DECIMAL": case "POINT_10": return (int) Math.round(score * 10);
            case "POINT_5": return (int) Math.round(score * 20);
            case "POINT_3": return score <= 0 ? 0 : score >= 3 ? 85 : score >= 2 ? 60 : 35;
            default: return (int) Math.round(score);
        }
    }

    @SuppressWarnings("unchecked")
    private Object customLists(Map<String, Object> e, boolean asArray) {
        Map<String, Object> custom = new LinkedHashMap<>();
        Map<String, Object> user = store.users.get(e.get("userId"));
        Map<String, Object> m = mediaOf(e);
        String key = m != null && "MANGA".equals(m.get("type")) ? "mangaList" : "animeList";
        for (Object name : Store.list(Store.map(Store.map(user.get("mediaListOptions")).get(key)).get("customLists"))) {
            custom.put((String) name, false);
        }
        custom.putAll((Map<String, Object>) e.get("_customLists"));
        if (custom.isEmpty()) return null;
        if (!asArray) return custom;
        List<Object> l = new ArrayList<>();
        for (Map.Entry<String, Object> x : custom.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", x.getKey());
            item.put("enabled", x.getValue());
            l.add(item);
        }
        return l;
    }

    @SuppressWarnings("rawtypes")
    private Function<Map<String, Object>, Comparable> entryKey(String k) {
        switch (k) {
            case "MEDIA_ID": return e -> (Integer) e.get("mediaId");
            case "SCORE": return e -> (Integer) e.get("_scoreRaw");
            case "STATUS": return e -> (String) e.get("status");
            case "PROGRESS": return e -> (Integer) e.get("progress");
            case "PROGRESS_VOLUMES": return e -> (Integer) e.get("progressVolumes");
            case "REPEAT": return e -> (Integer) e.get("repeat");
            case "PRIORITY": return e -> (Integer) e.get("priority");
            case "STARTED_ON": return e -> Store.fuzzyInt(e.get("startedAt"));
            case "FINISHED_ON": return e -> Store.fuzzyInt(e.get("completedAt"));
            case "ADDED_TIME": return e -> (Integer) e.get("createdAt");
            case "UPDATED_TIME": return e -> (Integer) e.get("updatedAt");
            case "MEDIA_TITLE_ROMAJI": return e -> lower(title(mediaOf(e)).get("romaji"));
            case "MEDIA_TITLE_ENGLISH": return e -> lower(title(mediaOf(e)).get("english"));
            case "MEDIA_TITLE_NATIVE": return e -> (String) title(mediaOf(e)).get("native");
            case "MEDIA_POPULARITY": return e -> (Integer) mediaOf(e).get("popularity");
            default: return null;
        }
    }

    private Map<String, Object> listOwner(Map<String, Object> a, Ctx c) {
        if (has(a, "userId")) {
            Map<String, Object> u = store.users.get(a.get("userId"));
            if (u == null) throw new ApiException(404, "Not Found.");
            return u;
        }
        if (has(a, "userName")) {
            Map<String, Object> u = store.userByName((String) a.get("userName"));
            if (u == null) throw new ApiException(404, "Not Found.");
            return u;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private boolean entryMatches(Map<String, Object> e, Map<String, Object> a, Map<String, Object> owner, Ctx c) {
        if (owner != null && !e.get("userId").equals(owner.get("id"))) return false;
        boolean mine = c.viewer != null && e.get("userId").equals(c.viewer.get("id"));
        if (Boolean.TRUE.equals(e.get("private")) && !mine) return false;
        Map<String, Object> m = mediaOf(e);
        if (m == null) return false;
        if (has(a, "id") && !a.get("id").equals(e.get("id"))) return false;
        if (has(a, "type") && !a.get("type").equals(m.get("type"))) return false;
        if (has(a, "mediaId") && !a.get("mediaId").equals(e.get("mediaId"))) return false;
        if (has(a, "mediaId_in") && !((List<Object>) a.get("mediaId_in")).contains(e.get("mediaId"))) return false;
        if (has(a, "status") && !a.get("status").equals(e.get("status"))) return false;
        if (has(a, "status_not") && a.get("status_not").equals(e.get("status"))) return false;
        if (has(a, "status_in") && !((List<Object>) a.get("status_in")).contains(e.get("status"))) return false;
        if (has(a, "status_not_in") && ((List<Object>) a.get("status_not_in")).contains(e.get("status"))) return false;
        if (has(a, "notes") && (e.get("notes") == null
                || !lower(e.get("notes")).contains(lower(a.get("notes"))))) return false;
        return true;
    }

    private List<Map<String, Object>> entryList(Map<String, Object> a, Ctx c) {
        Map<String, Object> owner = listOwner(a, c);
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> e : store.entries) if (entryMatches(e, a, owner, c)) l.add(e);
        List<String> sorts = strings(a.get("sort"));
        sort(l, sorts == null ? List.of("MEDIA_ID") : sorts, this::entryKey);
        return l;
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
        Map<String, Object> owner = listOwner(a, c);
        if (owner == null) owner = c.viewer;
        if (owner == null) throw new ApiException(400, "validation: userId or userName is required");
        String type = has(a, "type") ? (String) a.get("type") : "ANIME";
        boolean anime = "ANIME".equals(type);
        Map<String, Object> args = new HashMap<>(a);
        args.put("type", type);
        Map<String, Object> typeOptions = Store.map(Store.map(owner.get("mediaListOptions")).get(anime ? "animeList" : "mangaList"));
        boolean split = Store.bool(typeOptions.get("splitCompletedSectionByFormat"), false)
                && !Boolean.TRUE.equals(a.get("forceSingleCompletedList"));
        List<String> sorts = strings(a.get("sort"));
        if (sorts == null) {
            String row = String.valueOf(Store.map(owner.get("mediaListOptions")).get("rowOrder"));
            sorts = row.equals("title") ? List.of("MEDIA_TITLE_ROMAJI") : row.equals("updatedAt")
                    ? List.of("UPDATED_TIME_DESC") : row.equals("id") ? List.of("MEDIA_ID")
                    : List.of("SCORE_DESC", "MEDIA_TITLE_ROMAJI");
        }
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> e : store.entries) {
            if (!entryMatches(e, args, owner, c)) continue;
            String status = (String) e.get("status");
            String name = statusListName(status, anime);
            if (split && "COMPLETED".equals(status)) {
                name = "Completed " + FORMAT_NAMES.getOrDefault(String.valueOf(mediaOf(e).get("format")), "TV");
            }
            group(groups, name, status, false, split && "COMPLETED".equals(status)).add(e);
            for (Map.Entry<String, Object> cl : ((Map<String, Object>) e.get("_customLists")).entrySet()) {
                if (Boolean.TRUE.equals(cl.getValue())) group(groups, cl.getKey(), null, true, false).add(e);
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
        r.put("user", owner);
        r.put("hasNextChunk", false);
        return r;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> group(Map<String, Map<String, Object>> groups, String name, String status,
            boolean custom, boolean split) {
        return (List<Map<String, Object>>) groups.computeIfAbsent(name, n -> {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("name", n);
            g.put("isCustomList", custom);
            g.put("isSplitCompletedList", split);
            g.put("status", status);
            g.put("entries", new ArrayList<Map<String, Object>>());
            return g;
        }).get("entries");
    }

    // ------------------------------------------------------------------ airing, reviews, activities, notifications

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> airingList(Map<String, Object> a, Ctx c) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> s : store.airing) {
            int at = (Integer) s.get("airingAt");
            if (has(a, "id") && !a.get("id").equals(s.get("id"))) continue;
            if (has(a, "mediaId") && !a.get("mediaId").equals(s.get("mediaId"))) continue;
            if (has(a, "episode") && !a.get("episode").equals(s.get("episode"))) continue;
            if (has(a, "airingAt") && !a.get("airingAt").equals(at)) continue;
            if (has(a, "notYetAired") && (Boolean) a.get("notYetAired") != (at > c.now)) continue;
            if (has(a, "id_in") && !((List<Object>) a.get("id_in")).contains(s.get("id"))) continue;
            if (has(a, "mediaId_in") && !((List<Object>) a.get("mediaId_in")).contains(s.get("mediaId"))) continue;
            if (has(a, "episode_greater") && (Integer) s.get("episode") <= (Integer) a.get("episode_greater")) continue;
            if (has(a, "episode_lesser") && (Integer) s.get("episode") >= (Integer) a.get("episode_lesser")) continue;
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
        for (Map<String, Object> r : store.reviews) {
            if (has(a, "id") && !a.get("id").equals(r.get("id"))) continue;
            if (has(a, "mediaId") && !a.get("mediaId").equals(r.get("mediaId"))) continue;
            if (has(a, "userId") && !a.get("userId").equals(r.get("userId"))) continue;
            Map<String, Object> m = mediaOf(r);
            if (m == null || (has(a, "mediaType") && !a.get("mediaType").equals(m.get("type")))) continue;
            l.add(r);
        }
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

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> activityList(Map<String, Object> a, Ctx c) {
        List<Map<String, Object>> l = new ArrayList<>();
        Integer viewerId = c.viewer == null ? null : id(c.viewer);
        for (Map<String, Object> x : store.activities) {
            String type = (String) x.get("type");
            boolean message = "MESSAGE".equals(type);
            if (message && Boolean.TRUE.equals(x.get("isPrivate"))
                    && (viewerId == null || (!viewerId.equals(x.get("messengerId")) && !viewerId.equals(x.get("recipientId"))))) continue;
            if (has(a, "id") && !a.get("id").equals(x.get("id"))) continue;
            if (has(a, "id_in") && !((List<Object>) a.get("id_in")).contains(x.get("id"))) continue;
            if (has(a, "userId") && !ownedBy(x, a.get("userId"))) continue;
            if (has(a, "userId_in")) {
                boolean any = false;
                for (Object u : (List<Object>) a.get("userId_in")) any |= ownedBy(x, u);
                if (!any) continue;
            }
            if (has(a, "messengerId") && !a.get("messengerId").equals(x.get("messengerId"))) continue;
            if (has(a, "mediaId") && !a.get("mediaId").equals(x.get("_mediaId"))) continue;
            if (has(a, "type") && !typeMatches(type, (String) a.get("type"))) continue;
            if (has(a, "type_not") && typeMatches(type, (String) a.get("type_not"))) continue;
            if (has(a, "type_in")) {
                boolean any = false;
                for (Object t : (List<Object>) a.get("type_in")) any |= typeMatches(type, (String) t);
                if (!any) continue;
            }
            if (has(a, "hasReplies") && (Boolean) a.get("hasReplies") == ((List<?>) x.get("_replies")).isEmpty()) continue;
            if (has(a, "createdAt_greater") && (Integer) x.get("createdAt") <= (Integer) a.get("createdAt_greater")) continue;
            if (has(a, "createdAt_lesser") && (Integer) x.get("createdAt") >= (Integer) a.get("createdAt_lesser")) continue;
            l.add(x);
        }
        List<String> sorts = strings(a.get("sort"));
        sort(l, sorts == null ? List.of("ID_DESC") : sorts, k -> {
            switch (k) {
                case "ID": return x -> (Integer) x.get("id");
                case "PINNED": return x -> Store.bool(x.get("isPinned"), false) ? 0 : 1;
                default: return null;
            }
        });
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

    private List<Map<String, Object>> replyList(Map<String, Object> a, Ctx c) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> x : activityList(new HashMap<>(), c)) {
            if (has(a, "activityId") && !a.get("activityId").equals(x.get("id"))) continue;
            for (Object o : Store.list(x.get("_replies"))) {
                @SuppressWarnings("unchecked") Map<String, Object> r = (Map<String, Object>) o;
                if (has(a, "id") && !a.get("id").equals(r.get("id"))) continue;
                l.add(r);
            }
        }
        sort(l, List.of("ID"), k -> null);
        return l;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> notificationList(Map<String, Object> a, Ctx c) {
        if (c.viewer == null) throw new ApiException(401, "Unauthorized.");
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> n : store.notifications) {
            if (!n.get("_owner").equals(c.viewer.get("id"))) continue;
            if (has(a, "type") && !a.get("type").equals(n.get("type"))) continue;
            if (has(a, "type_in") && !((List<Object>) a.get("type_in")).contains(n.get("type"))) continue;
            l.add(n);
        }
        l.sort(Comparator.comparing((Map<String, Object> n) -> (Integer) n.get("createdAt")).reversed()
                .thenComparing(n -> -(Integer) n.get("id")));
        return l;
    }

    /** AniList resets the unread count when notifications are read, unless resetNotificationCount: false. */
    private static void resetNotifications(DataFetchingEnvironment env) {
        Ctx c = ctx(env);
        if (c.viewer != null && !Boolean.FALSE.equals(env.getArgument("resetNotificationCount"))) {
            c.viewer.put("unreadNotificationCount", 0);
        }
    }

    // ------------------------------------------------------------------ mutations

    @SuppressWarnings("unchecked")
    private Object saveMediaListEntry(DataFetchingEnvironment env) {
        Map<String, Object> v = viewer(env);
        Map<String, Object> a = env.getArguments();
        Map<String, Object> e;
        if (has(a, "id")) {
            e = store.entryById((Integer) a.get("id"));
            if (e == null || !e.get("userId").equals(v.get("id"))) throw new ApiException(404, "Not Found.");
        } else {
            if (!has(a, "mediaId") || !store.media.containsKey(a.get("mediaId"))) {
                throw new ApiException(400, "validation: The selected media id is invalid.");
            }
            e = store.entry(id(v), (Integer) a.get("mediaId"));
        }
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
            e.put("priority", 0);
            e.put("private", false);
            e.put("notes", null);
            e.put("hiddenFromStatusLists", false);
            e.put("_customLists", new LinkedHashMap<String, Object>());
            e.put("startedAt", Store.fuzzy(null));
            e.put("completedAt", Store.fuzzy(null));
            e.put("createdAt", now);
            store.entries.add(e);
        }
        Map<String, Object> m = mediaOf(e);
        Integer total = (Integer) m.get("ANIME".equals(m.get("type")) ? "episodes" : "chapters");
        String oldStatus = (String) e.get("status");
        if (has(a, "status")) e.put("status", a.get("status"));
        if (has(a, "scoreRaw")) e.put("_scoreRaw", Math.max(0, Math.min(100, (Integer) a.get("scoreRaw"))));
        else if (has(a, "score")) {
            e.put("_scoreRaw", Math.max(0, Math.min(100, rawScore(((Number) a.get("score")).doubleValue(), scoreFormatOf(v)))));
        }
        for (String k : List.of("progress", "progressVolumes", "repeat", "priority", "private", "notes", "hiddenFromStatusLists")) {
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

    private Object deleteMediaListEntry(DataFetchingEnvironment env) {
        Map<String, Object> v = viewer(env);
        Integer id = env.getArgument("id");
        Map<String, Object> e = id == null ? null : store.entryById(id);
        boolean ok = e != null && e.get("userId").equals(v.get("id")) && store.entries.remove(e);
        return Map.of("deleted", ok);
    }

    private Object toggleFavourite(DataFetchingEnvironment env) {
        Map<String, Object> v = viewer(env);
        Map<String, Object> a = env.getArguments();
        Object[][] kinds = {{"animeId", "anime", store.media}, {"mangaId", "manga", store.media},
                {"characterId", "characters", store.characters}, {"staffId", "staff", store.staff},
                {"studioId", "studios", store.studios}};
        for (Object[] k : kinds) {
            Integer id = (Integer) a.get(k[0]);
            if (id == null) continue;
            @SuppressWarnings("unchecked") Map<String, Object> target = ((Map<Integer, Map<String, Object>>) k[2]).get(id);
            if (target == null) throw new ApiException(404, "Not Found.");
            List<Integer> favs = Store.favourites(v, (String) k[1]);
            int delta;
            if (favs.contains(id)) {
                favs.remove(id);
                delta = -1;
            } else {
                favs.add(id);
                delta = 1;
            }
            target.put("favourites", Store.intOr(target.get("favourites"), 0) + delta);
        }
        return v;
    }

    private Object updateUser(DataFetchingEnvironment env) {
        Map<String, Object> v = viewer(env);
        Map<String, Object> a = env.getArguments();
        @SuppressWarnings("unchecked") Map<String, Object> options = (Map<String, Object>) v.get("options");
        @SuppressWarnings("unchecked") Map<String, Object> mlo = (Map<String, Object>) v.get("mediaListOptions");
        if (has(a, "about")) v.put("about", a.get("about"));
        for (String k : List.of("titleLanguage", "displayAdultContent", "airingNotifications", "profileColor")) {
            if (has(a, k)) options.put(k, a.get(k));
        }
        for (String k : List.of("scoreFormat", "rowOrder")) if (has(a, k)) mlo.put(k, a.get(k));
        return v;
    }

    private Object saveMessageActivity(DataFetchingEnvironment env) {
        Map<String, Object> v = viewer(env);
        Map<String, Object> a = env.getArguments();
        int now = (int) ctx(env).now;
        if (has(a, "id")) {
            Map<String, Object> x = store.activity((Integer) a.get("id"));
            if (x == null || !"MESSAGE".equals(x.get("type")) || !v.get("id").equals(x.get("messengerId"))) {
                throw new ApiException(404, "Not Found.");
            }
            if (has(a, "message")) x.put("message", a.get("message"));
            if (has(a, "private")) x.put("isPrivate", a.get("private"));
            return x;
        }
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
        x.put("isPrivate", Boolean.TRUE.equals(a.get("private")));
        x.put("isLocked", false);
        x.put("isSubscribed", true);
        x.put("isPinned", false);
        x.put("siteUrl", Store.SITE + "/activity/" + id);
        x.put("_likes", new ArrayList<>());
        x.put("_replies", new ArrayList<>());
        store.activities.add(x);
        if (!to.get("id").equals(v.get("id"))) notify(to, "ACTIVITY_MESSAGE", v, id, now);
        return x;
    }

    @SuppressWarnings("unchecked")
    private Object saveActivityReply(DataFetchingEnvironment env) {
        Map<String, Object> v = viewer(env);
        Map<String, Object> a = env.getArguments();
        int now = (int) ctx(env).now;
        if (has(a, "id")) {
            for (Map<String, Object> x : store.activities) {
                for (Map<String, Object> r : (List<Map<String, Object>>) x.get("_replies")) {
                    if (r.get("id").equals(a.get("id")) && r.get("userId").equals(v.get("id"))) {
                        if (has(a, "text")) r.put("text", a.get("text"));
                        return r;
                    }
                }
            }
            throw new ApiException(404, "Not Found.");
        }
        Map<String, Object> x = has(a, "activityId") ? store.activity((Integer) a.get("activityId")) : null;
        if (x == null) throw new ApiException(404, "Not Found.");
        if (!has(a, "text") || ((String) a.get("text")).isBlank()) {
            throw new ApiException(400, "validation: The text field is required.");
        }
        Map<String, Object> r = store.reply(id(x), id(v), (String) a.get("text"), now);
        ((List<Map<String, Object>>) x.get("_replies")).add(r);
        Object owner = "MESSAGE".equals(x.get("type"))
                ? (v.get("id").equals(x.get("recipientId")) ? x.get("messengerId") : x.get("recipientId"))
                : x.get("userId");
        Map<String, Object> ou = store.users.get(owner);
        if (ou != null && !ou.get("id").equals(v.get("id"))) notify(ou, "ACTIVITY_REPLY", v, id(x), now);
        return r;
    }

    private Object deleteActivity(DataFetchingEnvironment env) {
        Map<String, Object> v = viewer(env);
        Integer id = env.getArgument("id");
        Map<String, Object> x = id == null ? null : store.activity(id);
        boolean ok = x != null && (v.get("id").equals(x.get("userId")) || v.get("id").equals(x.get("messengerId"))
                || v.get("id").equals(x.get("recipientId"))) && store.activities.remove(x);
        return Map.of("deleted", ok);
    }

    private Object toggleFollow(DataFetchingEnvironment env) {
        Map<String, Object> v = viewer(env);
        Integer uid = env.getArgument("userId");
        Map<String, Object> u = uid == null ? null : store.users.get(uid);
        if (u == null || u == v) throw new ApiException(404, "Not Found.");
        List<Integer> f = Store.following(v);
        if (f.contains(uid)) {
            f.remove(uid);
        } else {
            f.add(uid);
            notify(u, "FOLLOWING", v, null, (int) ctx(env).now);
        }
        return u;
    }

    private void notify(Map<String, Object> to, String type, Map<String, Object> from, Integer activityId, int now) {
        store.notification(null, id(to), type, id(from), activityId, now);
        to.put("unreadNotificationCount", Store.intOr(to.get("unreadNotificationCount"), 0) + 1);
    }
}
