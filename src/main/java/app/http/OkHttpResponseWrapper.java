/*
 * Wraps an OkHttp response and computes derived values lazily, each through a Kotlin lazy holder
 * built from a small Function0 class. The body text is read from the response stream at most once,
 * and text(), toString() and the parsed document all draw on that single cached string. Parsing
 * the document therefore forces the body read if it has not happened yet. The other suppliers work
 * only from the response, its request and its headers: the request URL, a name-to-value map built
 * from the Set-Cookie headers, the raw body object and the Content-Length value.
 */
package app.http;

import kotlin.jvm.functions.Function0;
import gf.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.Response;
import okhttp3.Headers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class OkHttpResponseWrapper {

    /**
     * Needed because ResponseBody.string() consumes and closes the stream, so a second direct read
     * would fail; caching here lets every accessor share the one read.
     */
    public final Lazy bodyText;
    public final TextDecoder decoder;
    public final Response response;
    public final Lazy contentLength;
    public final Lazy document;

    public OkHttpResponseWrapper(Response okhttpResponse, TextDecoder decoder) {
        Intrinsics.f(okhttpResponse, "okhttpResponse");
        this.response = okhttpResponse;
        this.decoder = decoder;

        final class BodySourceSupplier extends Lambda implements Function0 {
            public BodySourceSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                try {
                    // Function0.invoke cannot declare checked exceptions, so a read failure
                    // surfaces as UncheckedIOException from the lazy's getValue.
                    return OkHttpResponseWrapper.this.response.body().string();
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
        }

       BodySourceSupplier bodySourceSupplier = new BodySourceSupplier();
        bodyText = LazyKt.lazy(bodySourceSupplier);

        final class UrlSupplier extends Lambda implements Function0 {
            public UrlSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Full request URL, including any query, as text.
                return OkHttpResponseWrapper.this.response.request().url().toString();
            }
        }


        UrlSupplier urlSupplier = new UrlSupplier();
        LazyKt.lazy(urlSupplier);

        final class SetCookieSupplier extends Lambda implements Function0 {
            public SetCookieSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Response httpResponse = OkHttpResponseWrapper.this.response;
                Intrinsics.f(httpResponse, "<this>");
                List<String> methodsWithBody = HttpMethods.methodsWithBody;
                Headers headers = httpResponse.headers();
                Intrinsics.f(headers, "<this>");
                // collect all Set-Cookie header pairs
                ArrayList setCookieHeaders = new ArrayList<>();
                Iterator<Pair<String, String>> iterator = headers.iterator();
                while (true) {
                    Iterator headerIterator = iterator;
                    if (!headerIterator.hasNext()) {
                        break;
                    }
                    Object header = headerIterator.next();
                    // Header names are compared ignoring case, so Set-Cookie, set-cookie and
                    // SET-COOKIE all match.
                    if (StringsKt.equals((String) ((Pair) header).getFirst(), "set-cookie", true)) {
                        setCookieHeaders.add(header);
                    }
                }
                // keep only the "name=value" part before the first ';'
                ArrayList cookieStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(setCookieHeaders, 10));
                for (Pair header : (ArrayList<Pair>) setCookieHeaders) {
                    // substringBefore returns the whole value when no ';' is present, so "a=b;
                    // Path=/" and "a=b" both give "a=b".
                    cookieStrings.add(StringsKt.substringBefore((String) header.getSecond(), ";", (String) header.getSecond()));
                }
                int mapCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(cookieStrings, 10));
                // The map is sized from the cookie count through mapCapacity, with a floor of 16.
                int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
                LinkedHashMap cookies = new LinkedHashMap<>(initialCapacity);
                for (String cookie : (ArrayList<String>) cookieStrings) {
                    // Splits at every '=' with no limit, so "t=x=y" gives t, x and y, and only the
                    // first two parts are used: name t, value x.
                    List parts = StringsKt.split(cookie, new String[]{"="}, false, 0);
                    String rawName = (String) CollectionsKt.getOrNull(parts, 0);
                    String value = "";
                    String name;
                    if (rawName == null || (name = StringsKt.trim(rawName).toString()) == null) {
                        name = "";
                    }
                    String rawValue = (String) CollectionsKt.getOrNull(parts, 1);
                    if (rawValue != null) {
                        String trimmedValue = StringsKt.trim(rawValue).toString();
                        if (trimmedValue != null) {
                            value = trimmedValue;
                        }
                    }
                    // When a name repeats, the later value replaces the earlier one, but
                    // LinkedHashMap keeps the position of the first insertion.
                    cookies.put(name, value);
                }
                // drop cookies with a blank name or value
                Map result = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) cookies.entrySet()) {
                    // Entries such as "a=" or " =x" are dropped here because the name or the value
                    // is empty or whitespace after trimming.
                    if (!StringsKt.isBlank((CharSequence) entry.getKey()) && !StringsKt.isBlank((CharSequence) entry.getValue())) {
                        result.put(entry.getKey(), entry.getValue());
                    }
                }
                return result;
            }
        }


        SetCookieSupplier cookieSupplier = new SetCookieSupplier();
        LazyKt.lazy(cookieSupplier);

        final class BodySupplier extends Lambda implements Function0 {
            public BodySupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return OkHttpResponseWrapper.this.response.body();
            }
        }

        BodySupplier bodySupplier = new BodySupplier();
        LazyKt.lazy(bodySupplier);

        final class ContentLengthSupplier extends Lambda implements Function0 {
            public ContentLengthSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                OkHttpResponseWrapper this_ = OkHttpResponseWrapper.this;
                String contentLength = this_.response.headers().get("Content-Length");
                if (contentLength == null) {
                    contentLength = this_.response.headers().get("content-length");
                }
                // toLongOrNull gives null for a value that is absent or not a number, so "1024"
                // becomes 1024 and "12abc" becomes null.
                return contentLength != null ? StringsKt.toLongOrNull(contentLength) : null;
            }
        }

        ContentLengthSupplier contentLengthSupplier = new ContentLengthSupplier();
        contentLength = LazyKt.lazy(contentLengthSupplier);

        final class DocumentSupplier extends Lambda implements Function0 {
            public DocumentSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                String docContent = OkHttpResponseWrapper.this.text();
                // Parses the cached body text with no base URI.
                return org.jsoup.Jsoup.parse(docContent);
            }
        }


        DocumentSupplier documentSupplier = new DocumentSupplier();
        document = LazyKt.lazy(documentSupplier);
    }

    /**
     * The first call blocks while the body is read; later calls return the cached string.
     */
    public final String text() {
        return (String) bodyText.getValue();
    }


    /**
     * Returns the parsed document. The stored value is checked before the cast to Document.
     */
    public final org.jsoup.nodes.Document document() {
        Object value = document.getValue();
        Intrinsics.e(value, "<get-document>(...)");
        return (org.jsoup.nodes.Document) value;
    }

    @Override
    public final String toString() {
        // Returns the body text, so printing the wrapper reads the body the first time.
        return text();
    }
}
