package app.http;

import ff.a_2;
import gf.Intrinsics;
import gf.j_2;
import oi.b0_2;
import oi.r_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import ue.l_2;
import app.util.collections.a0_2;
import app.util.collections.n_2;
import app.util.collections.t_2;
import vh.k_2;
import vh.p_2;

/**
 * Derives body text, content length and a parsed document from an okhttp response. Each value
 * comes from its own supplier class built in the constructor, and only those three wrappers are
 * kept in fields.
 */
public final class OkHttpResponseWrapper {

    public final l_2 bodyText;
    public final TextDecoder decoder;
    public final b0_2 response;
    public final l_2 contentLength;
    public final l_2 document;

    public OkHttpResponseWrapper(b0_2 okhttpResponse, TextDecoder decoder) {
        Intrinsics.f(okhttpResponse, "okhttpResponse");
        this.response = okhttpResponse;
        this.decoder = decoder;

        final class BodySourceSupplier extends j_2 implements a_2 {
            public BodySourceSupplier() {
                super(0);
            }

            @Override
            public final Object J() {
                return OkHttpResponseWrapper.this.response.q.p();
            }
        }

       BodySourceSupplier bodySourceSupplier = new BodySourceSupplier();
        bodyText = new l_2<>(bodySourceSupplier);

        final class UrlSupplier extends j_2 implements a_2 {
            public UrlSupplier() {
                super(0);
            }

            @Override
            public final Object J() {
                return OkHttpResponseWrapper.this.response.k.a.i;
            }
        }


        UrlSupplier urlSupplier = new UrlSupplier();
        new l_2<>(urlSupplier);

        final class SetCookieSupplier extends j_2 implements a_2 {
            public SetCookieSupplier() {
                super(0);
            }

            @Override
            public final Object J() {
                b0_2 httpResponse = OkHttpResponseWrapper.this.response;
                Intrinsics.f(httpResponse, "<this>");
                List<String> methodsWithBody = HttpMethods.methodsWithBody;
                r_2 headers = httpResponse.p;
                Intrinsics.f(headers, "<this>");
                // collect all Set-Cookie header pairs
                ArrayList setCookieHeaders = new ArrayList<>();
                Iterator<ue.i_2<String, String>> iterator = headers.iterator();
                while (true) {
                    a0_2 headerIterator = (a0_2) iterator;
                    if (!headerIterator.hasNext()) {
                        break;
                    }
                    Object header = headerIterator.next();
                    if (vh.l_2.N0((String) ((ue.i_2) header).k, "set-cookie")) {
                        setCookieHeaders.add(header);
                    }
                }
                // keep only the "name=value" part before the first ';'
                ArrayList cookieStrings = new ArrayList<>(n_2.y0(setCookieHeaders, 10));
                for (ue.i_2 header : (ArrayList<ue.i_2>) setCookieHeaders) {
                    cookieStrings.add(p_2.y1((String) header.l, ";"));
                }
                int mapCapacity = b9.a_2.b0(n_2.y0(cookieStrings, 10));
                // The initial map capacity never goes below 16, however few cookies there are.
                int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
                LinkedHashMap cookies = new LinkedHashMap<>(initialCapacity);
                for (String cookie : (ArrayList<String>) cookieStrings) {
                    // Splits each cookie on "=". A missing name or value part becomes an empty
                    // string, which the blank filter below then drops.
                    List parts = p_2.q1(cookie, new String[]{"="});
                    String rawName = (String) t_2.O0(0, parts);
                    String value = "";
                    String name;
                    if (rawName == null || (name = p_2.A1(rawName).toString()) == null) {
                        name = "";
                    }
                    String rawValue = (String) t_2.O0(1, parts);
                    if (rawValue != null) {
                        String trimmedValue = p_2.A1(rawValue).toString();
                        if (trimmedValue != null) {
                            value = trimmedValue;
                        }
                    }
                    // A repeated name overwrites the earlier value but keeps its first insertion
                    // position. So "a=1" followed by "a=" leaves "a" blank, and the cookie is then
                    // dropped entirely.
                    cookies.put(name, value);
                }
                // drop cookies with a blank name or value
                Map result = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) cookies.entrySet()) {
                    if (!vh.l_2.O0((CharSequence) entry.getKey()) && !vh.l_2.O0((CharSequence) entry.getValue())) {
                        result.put(entry.getKey(), entry.getValue());
                    }
                }
                return result;
            }
        }


        SetCookieSupplier cookieSupplier = new SetCookieSupplier();
        new l_2<>(cookieSupplier);

        final class BodySupplier extends j_2 implements a_2 {
            public BodySupplier() {
                super(0);
            }

            @Override
            public final Object J() {
                return OkHttpResponseWrapper.this.response.q;
            }
        }

        BodySupplier bodySupplier = new BodySupplier();
        new l_2<>(bodySupplier);

        final class ContentLengthSupplier extends j_2 implements a_2 {
            public ContentLengthSupplier() {
                super(0);
            }

            @Override
            public final Object J() {
                OkHttpResponseWrapper this_ = OkHttpResponseWrapper.this;
                // Tries the canonical header spelling first, then the all-lowercase one. The
                // result is null when neither header is present.
                String contentLength = this_.response.p.a("Content-Length");
                if (contentLength == null) {
                    contentLength = this_.response.p.a("content-length");
                }
                return contentLength != null ? k_2.L0(contentLength) : null;
            }
        }

        ContentLengthSupplier contentLengthSupplier = new ContentLengthSupplier();
        contentLength = new l_2<>(contentLengthSupplier);

        final class DocumentSupplier extends j_2 implements a_2 {
            public DocumentSupplier() {
                super(0);
            }

            @Override
            public final Object J() {
                // Builds the document from text(), so it uses the same bodyText result rather than
                // reading the body again.
                String docContent = OkHttpResponseWrapper.this.text();
                return rj.a_2.a(docContent);
            }
        }


        DocumentSupplier documentSupplier = new DocumentSupplier();
        document = new l_2<>(documentSupplier);
    }

    public final String text() {
        return (String) bodyText.getValue();
    }


    /**
     * Returns the parsed document. The stored value is checked before the cast to uj.f_2.
     */
    public final uj.f_2 document() {
        Object value = document.getValue();
        Intrinsics.e(value, "<get-document>(...)");
        return (uj.f_2) value;
    }

    @Override
    public final String toString() {
        return text();
    }
}
