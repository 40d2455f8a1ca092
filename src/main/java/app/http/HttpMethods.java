package app.http;

import gf.Intrinsics;
import okhttp3.OkHttpClient;

import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import kotlin.collections.CollectionsKt;

public final class HttpMethods {
    public static final List<String> methodsWithBody = CollectionsKt.listOf(
            new String[]{"POST", "PUT"}
    );
    public static final List<String> methodsWithoutBody = CollectionsKt.listOf(
            new String[]{"GET", "HEAD"}
    );

    /**
     * Installs a TrustAllManager and an "SSL" context socket factory on the builder. Any failure,
     * checked or not, propagates unwrapped through rethrow.
     */
    public static final void trustAllCertificates(OkHttpClient.Builder builder) {
        try {
            TrustAllManager trustAllCert = new TrustAllManager();
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustAllCert}, new SecureRandom());
            SSLSocketFactory insecureSocketFactory = sslContext.getSocketFactory();
            Intrinsics.e(insecureSocketFactory, "insecureSocketFactory");
            // The builder drops its route database whenever the new factory or trust manager differs
            // from the one already stored, and derives its certificate chain cleaner from the same
            // manager, so the two stay consistent.
            builder.sslSocketFactory(insecureSocketFactory, trustAllCert);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
