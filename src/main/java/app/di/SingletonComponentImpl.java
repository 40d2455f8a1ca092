/*
 * Provides the application-wide objects: one OkHttpClient, one ApolloClient for the AniList
 * GraphQL endpoint on that client, one ValueHolder around the Apollo client, and the app's
 * SharedPreferences. Each comes from a SingletonProvider chosen by an integer id and wrapped in
 * DoubleCheck, so it is built on the first get() and the same instance is returned afterwards.
 * Dependencies are pulled on demand: the first ValueHolder request builds the ApolloClient, which
 * builds the OkHttpClient. inject(App) uses these objects to give App a WorkerFactoryImpl, and the
 * builder methods return new retained and service component builders.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.bririlor.animeapp.app.App;

import app.holder.ValueHolder;
import app.network.interceptor.AuthCacheInterceptor;
import worker.WorkerFactoryImpl;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.network.OkHttpExtensionsKt;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class SingletonComponentImpl extends SingletonComponentBase2 {
  public final ApplicationContextModule appModule;

  public final SingletonComponentImpl self = this;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<ApolloClient> apolloClientProvider;

  public Provider<ValueHolder> apolloStoreProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public SingletonComponentImpl(ApplicationContextModule appModuleParam) {
    this.appModule = appModuleParam;
    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Ids pick the case in SingletonProvider.get(): 0 ValueHolder, 1 ApolloClient, 2 OkHttpClient,
    // 3 SharedPreferences. No get() runs here, so these assignments may come in any order even
    // though the providers read each other's fields.
    this.okHttpClientProvider = DoubleCheck.provider(new SingletonProvider<OkHttpClient>(self, 2));
    this.apolloClientProvider = DoubleCheck.provider(new SingletonProvider<ApolloClient>(self, 1));
    this.apolloStoreProvider = DoubleCheck.provider(new SingletonProvider<ValueHolder>(self, 0));
    this.sharedPreferencesProvider = DoubleCheck.provider(new SingletonProvider<SharedPreferences>(self, 3));
  }

  @Override
  public final void inject(App app) {
    // appModule supplies the Context; a null value fails here before WorkerFactoryImpl is built.
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule);
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // On the first call this builds the whole chain of ValueHolder, ApolloClient and OkHttpClient;
    // later calls return the cached instances.
    ValueHolder valueHolder = apolloStoreProvider.get();
    SharedPreferences preferences = sharedPreferencesProvider.get();
    app.workerFactory = new WorkerFactoryImpl(context, valueHolder, preferences);
  }

  @Override
  public final ImmutableSet<Boolean> getDisableFragmentGetContextFix() {
    // An empty set means no binding sets this flag.
    return ImmutableSet.of();
  }

  @Override
  public final RetainedComponentBuilder retainedComponentBuilder() {
    return new RetainedComponentBuilder(self);
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(self);
  }

  /**
   * One class serves all four bindings, and the id decides what get() builds. Because of the
   * unchecked cast, a mismatched id and type pair fails only where the caller uses the value.
   */
  public static final class SingletonProvider<T> implements Provider<T> {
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
        return (T) new ValueHolder(singletonComponent.apolloClientProvider.get());

        case 1: { // ApolloClient for the AniList GraphQL API
          OkHttpClient okHttpClient = singletonComponent.okHttpClientProvider.get();
          ApolloClient.Builder clientBuilder = new ApolloClient.Builder();
          // This URL is used by the HTTP transport and again by the web socket transport, both on
          // okHttpClient.
          clientBuilder.serverUrl("https://graphql.anilist.co/");
          // The extension sets okHttpClient as the builder's HTTP engine, so Apollo calls share
          // its interceptors and timeouts.
          return (T) OkHttpExtensionsKt.okHttpClient(clientBuilder, okHttpClient).build();
        }

        case 2: { // OkHttpClient HTTP client with 60 second timeouts
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
          loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
          // OkHttp runs application interceptors in the order they were added, so the logger sees
          // each request before AuthCacheInterceptor acts on it and sees the response after it
          // returns.
          clientBuilder.addInterceptor(loggingInterceptor);
          AuthCacheInterceptor authCacheInterceptor = new AuthCacheInterceptor(0);
          clientBuilder.addInterceptor(authCacheInterceptor);
          TimeUnit unit = TimeUnit.SECONDS;
          // Three timeouts of 60 s each: connect, read and write.
          clientBuilder.connectTimeout(60L, unit);
          clientBuilder.readTimeout(60L, unit);
          clientBuilder.writeTimeout(60L, unit);
          return (T) clientBuilder.build();
        }

        case 3: { // SharedPreferences
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule);
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // The file name must stay the same, or values stored earlier are no longer found.
          SharedPreferences sharedPreferences = context.getSharedPreferences("com.bririlor.animeapp.LocalStorage", Context.MODE_PRIVATE);
          return (T) sharedPreferences;
        }

        // Reached only for an id outside 0 to 3, which initialize never passes.
        default: throw new AssertionError(id);
      }
    }
  }
}
