package app.network;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.session.SessionStore;
import util.AppConstants;

/**
 * The one Retrofit client of the app: base URL from the app's setting (AppConstants.BASE_URL), Gson,
 * RxJava2, and an OkHttp client that signs requests (AuthInterceptor) and renews a stale token
 * (TokenAuthenticator).
 */
public final class RetrofitClient {

    private static SessionStore sessionStore;
    private static Retrofit retrofit;

    private RetrofitClient() {
    }

    /** The app calls this on start with its session; the client is built on first use. */
    public static synchronized void init(SessionStore store) {
        sessionStore = store;
        retrofit = null;
    }

    /**
     * The service resolves the client on each call, so holders built before the base URL is
     * known (the repositories, built on start) use the client of the moment they call.
     */
    public static <T> T createService(Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                (proxy, method, args) -> {
                    try {
                        return method.invoke(retrofit().create(service), args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
    }

    private static synchronized Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new AuthInterceptor(sessionStore))
                    .authenticator(new TokenAuthenticator(sessionStore))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppConstants.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
