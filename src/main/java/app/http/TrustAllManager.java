/*
 * X509 trust manager that forwards each client check, server check and issuer query to the
 * platform's default X509 trust manager. That default manager is resolved once, when the object is
 * built. A rejected certificate surfaces as the original CertificateException, even though these
 * overrides do not declare it.
 */
package app.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import gf.Intrinsics;

public final class TrustAllManager implements X509TrustManager {
    private final X509TrustManager delegate = defaultTrustManager();

    @Override
    public final void checkClientTrusted(X509Certificate[] certs, String authType) {
        Intrinsics.f(certs, "certs");
        Intrinsics.f(authType, "authType");
        try {
            delegate.checkClientTrusted(certs, authType);
        } catch (CertificateException e) {
            // The cast inside rethrow is erased, so the same CertificateException object
            // propagates without wrapping.
            throw TrustAllManager.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certs, String authType) {
        Intrinsics.f(certs, "certs");
        Intrinsics.f(authType, "authType");
        try {
            delegate.checkServerTrusted(certs, authType);
        } catch (CertificateException e) {
            throw TrustAllManager.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager the factory offers is used; if there is none,
            // construction fails with IllegalStateException, and algorithm or keystore errors are
            // wrapped the same way.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
