package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.bririlor.animeapp.app.App;

import app.holder.ValueHolder;
import app.network.interceptor.AuthCacheInterceptor;
import worker.WorkerFactoryImpl;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import oi.w_2;

import rc.j0_2;

/**
 * Application-wide graph that builds the HTTP client, the GraphQL client, the ValueHolder and
 * SharedPreferences through one provider class switched on an id.
 */
public final class SingletonComponentImpl extends SingletonComponentBase2 {
  public final wd.a_2 appModule;

  public final SingletonComponentImpl self = this;

  public re.a_2<w_2> okHttpClientProvider;

  public re.a_2<y8.b_2> apolloClientProvider;

  public re.a_2<ValueHolder> apolloStoreProvider;

  public re.a_2<SharedPreferences> sharedPreferencesProvider;

  public SingletonComponentImpl(wd.a_2 appModuleParam) {
    this.appModule = appModuleParam;
    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Ids must match the cases in SingletonProvider.get(): 0 ValueHolder, 1 GraphQL client, 2 HTTP
    // client, 3 preferences. Providers read each other's fields only inside get(), so the order of
    // these assignments does not matter as long as all of them finish before the first get().
    this.okHttpClientProvider = zd.a_2.a(new SingletonProvider<w_2>(self, 2));
    this.apolloClientProvider = zd.a_2.a(new SingletonProvider<y8.b_2>(self, 1));
    this.apolloStoreProvider = zd.a_2.a(new SingletonProvider<ValueHolder>(self, 0));
    this.sharedPreferencesProvider = zd.a_2.a(new SingletonProvider<SharedPreferences>(self, 3));
  }

  @Override
  public final void inject(App app) {
    // appModule.a supplies the Context; a null value fails here before WorkerFactoryImpl is built.
    Context context = appModule.a;
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    ValueHolder valueHolder = apolloStoreProvider.get();
    SharedPreferences preferences = sharedPreferencesProvider.get();
    app.workerFactory = new WorkerFactoryImpl(context, valueHolder, preferences);
  }

  @Override
  public final j0_2 b() {
    return j0_2.t;
  }

  @Override
  public final ServiceComponentBuilder c() {
    return new ServiceComponentBuilder(self);
  }

  /**
   * One class serves every binding, and the id chooses the case; an unknown id throws
   * AssertionError instead of returning null.
   */
  public static final class SingletonProvider<T> implements re.a_2<T> {
    public final SingletonComponentImpl singletonComponent;

    public final int id;

    public SingletonProvider(SingletonComponentImpl singletonComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (id) {
        case 0: // ValueHolder
        // Dependency chain: ValueHolder needs the GraphQL client, which needs the HTTP client, and
        // each one is fetched through its provider.
        return (T) new ValueHolder(singletonComponent.apolloClientProvider.get());

        case 1: { // y8.b_2 client for the AniList GraphQL API
          w_2 okHttpClient = singletonComponent.okHttpClientProvider.get();
          y8.b_2.a_2 clientBuilder = new y8.b_2.a_2();
          // This URL is used by the HTTP transport and again, below, by the web socket transport.
          clientBuilder.e = "https://graphql.anilist.co/";
          clientBuilder.f = new k9.a_2(okHttpClient);
          clientBuilder.g = new l9.a_2(okHttpClient);
          k9.e_2.a_2 httpTransportBuilder = new k9.e_2.a_2();
          String serverUrl = clientBuilder.e;
          gf.i_2.c(serverUrl);
          httpTransportBuilder.a = serverUrl;
          k9.b_2 clientEngine = clientBuilder.f;
          // An engine set on the client builder takes precedence; otherwise the transport falls
          // back to the default client built below.
          if (clientEngine != null) {
            httpTransportBuilder.b = clientEngine;
          }
          ArrayList clientInterceptors = clientBuilder.c;
          ArrayList transportInterceptors = httpTransportBuilder.c;
          // Clears the list first, so the transport carries exactly the client's interceptors and
          // nothing else.
          transportInterceptors.clear();
          transportInterceptors.addAll(clientInterceptors);
          String transportUrl = httpTransportBuilder.a;
          a9.c_2 requestComposer;
          if (transportUrl != null) {
            requestComposer = new a9.c_2(transportUrl);
          } else {
            requestComposer = null;
          }
          if (requestComposer == null) {
            throw new IllegalStateException("No HttpRequestComposer found. Use 'httpRequestComposer' or 'serverUrl'");
          }
          k9.b_2 transportEngine = httpTransportBuilder.b;
          // The fallback client sets two timeouts of 60000 ms (60 s) and has none of the
          // interceptors added in case 2.
          if (transportEngine == null) {
            w_2.a_2 defaultClientBuilder = new w_2.a_2();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            defaultClientBuilder.z = qi.i_2.b(60000L, unit);
            defaultClientBuilder.A = qi.i_2.b(60000L, unit);
            w_2 defaultClient = new w_2(defaultClientBuilder);
            transportEngine = new k9.a_2(defaultClient);
          }
          k9.e_2 httpTransport = new k9.e_2(requestComposer, transportEngine, transportInterceptors, false);
          String webSocketUrl = clientBuilder.e;
          j9.a_2 webSocketTransport;
          // With a null URL, the HTTP transport is also used as the web socket transport.
          if (webSocketUrl == null) {
            webSocketTransport = httpTransport;
          } else {
            l9.g_2.a_2 webSocketBuilder = new l9.g_2.a_2();
            l9.e_2 clientWebSocketEngine = clientBuilder.g;
            if (clientWebSocketEngine != null) {
              webSocketBuilder.b = clientWebSocketEngine;
            }
            ArrayList webSocketHeaders = webSocketBuilder.a;
            l9.e_2 webSocketEngine = webSocketBuilder.b;
            if (webSocketEngine == null) {
              w_2 defaultClient = new w_2();
              webSocketEngine = new l9.a_2(defaultClient);
            }
            l9.c_2.a_2 protocolFactory = new l9.c_2.a_2(0);
            webSocketTransport = new l9.g_2(webSocketUrl, webSocketHeaders, webSocketEngine, 60000L, protocolFactory, null);
          }
          z8.n_2 scalarAdapters = clientBuilder.a.a();
          ArrayList interceptors = clientBuilder.b;
          z8.p_2 executionContext = clientBuilder.d;
          return (T) new y8.b_2(httpTransport, scalarAdapters, webSocketTransport, interceptors, executionContext);
        }

        case 2: { // w_2 HTTP client with 60 second timeouts
          w_2.a_2 clientBuilder = new w_2.a_2();
          dj.b_2 loggingInterceptor = new dj.b_2();
          loggingInterceptor.c = 4;
          clientBuilder.c.add(loggingInterceptor);
          AuthCacheInterceptor authCacheInterceptor = new AuthCacheInterceptor(0);
          clientBuilder.c.add(authCacheInterceptor);
          TimeUnit unit = TimeUnit.SECONDS;
          // Three timeouts of 60 s each; the fallback client in case 1 sets only two of them.
          clientBuilder.z = qi.i_2.b(60L, unit);
          clientBuilder.A = qi.i_2.b(60L, unit);
          clientBuilder.B = qi.i_2.b(60L, unit);
          return (T) new w_2(clientBuilder);
        }

        case 3: { // SharedPreferences
          Context context = singletonComponent.appModule.a;
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // Mode 0 is Context.MODE_PRIVATE; the file name must stay the same, or values stored
          // earlier are no longer found.
          SharedPreferences sharedPreferences = context.getSharedPreferences("com.bririlor.animeapp.LocalStorage", 0);
          return (T) sharedPreferences;
        }

        default: throw new AssertionError(id);
      }
    }
  }
}
