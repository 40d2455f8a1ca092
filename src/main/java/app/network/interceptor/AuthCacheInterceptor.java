/*
 * Provides an OkHttp interceptor whose behaviour is chosen by type. Type 0 rewrites each request
 * with a bearer token for the selected account plus JSON Accept and Content-Type headers. Any
 * other type passes the request through and rewrites the response's caching headers to the
 * FORCE_CACHE directive.
 */
package app.network.interceptor;

import com.bririlor.animeapp.settings.AccountSettings;

import app.anilist.media.AppLog;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthCacheInterceptor implements Interceptor {

	public final int type;

	/**
	 * 0 selects the request-authorizing branch, and every other value selects the response
	 * cache-rewriting branch.
	 */
	public AuthCacheInterceptor(int i) {
		this.type = i;
	}

	@Override
	public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
		Request background;
		switch (type) {
			case 0:
				Request request = chain.request();
				Integer selected = (Integer) AppLog.loadData("selectedAccount", null, 6);
				// A missing selectedAccount value counts as account 1.
				int i = selected != null ? selected : 1;
				// Account 1 uses firstAccountToken, account 2 uses secondAccountToken, and any
				// other number, for example 3 or 0, uses otherAccountToken.
				if (i != 1) {
					if (i == 2) {
						String token = AccountSettings.secondAccountToken;
						background = request;
						// A null token sends the original request without any added headers.
						if (token != null) {
							request.getClass();
							Request.Builder builder = request.newBuilder();
							// header replaces any existing value of the same name rather than
							// appending a second one.
							builder.header("Authorization", "Bearer " + token);
							builder.header("Accept", "application/json");
							builder.header("Content-Type", "application/json");
							background = builder.build();
						}
					} else {
						String token = AccountSettings.otherAccountToken;
						background = request;
						if (token != null) {
							request.getClass();
							Request.Builder builder = request.newBuilder();
							builder.header("Authorization", "Bearer " + token);
							builder.header("Accept", "application/json");
							builder.header("Content-Type", "application/json");
							background = builder.build();
						}
					}
				} else {
					String token = AccountSettings.firstAccountToken;
					background = request;
					if (token != null) {
						request.getClass();
						Request.Builder builder = request.newBuilder();
						builder.header("Authorization", "Bearer " + token);
						builder.header("Accept", "application/json");
						builder.header("Content-Type", "application/json");
						background = builder.build();
					}
				}
				return chain.proceed(background);
			default:
				// The request itself is not altered in this branch, only the returned response.
				Response response = chain.proceed(chain.request());
				Response.Builder responseBuilder = response.newBuilder();
				// Both old directives are removed first, so the single Cache-Control added below
				// is the only caching instruction the response carries.
				responseBuilder.removeHeader("Cache-Control");
				responseBuilder.removeHeader("Pragma");
				String cacheControl = CacheControl.FORCE_CACHE.toString();
				responseBuilder.addHeader("Cache-Control", cacheControl);
				return responseBuilder.build();
		}
	}
}
