/*
 * Hostname verifier that returns, for each host and session, whatever verdict the platform's
 * default HttpsURLConnection verifier gives.
 */
package app.http;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String str, SSLSession session) {
        List<String> methodsWithBody = HttpMethods.methodsWithBody;
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, session);
    }
}
