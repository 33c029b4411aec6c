/*
 * Builds one shared OkHttp client and Retrofit instance when the class loads, and creates API
 * service proxies from them. Static fields initialise in declaration order: instance first, then
 * baseUrl and loggingEnabled, then the client, which reads loggingEnabled, then Retrofit, which
 * reads the client and baseUrl. Moving these fields into another order would leave the builders
 * reading null.
 */
package app.ui.net;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.config.info.AppConfig;
import app.ui.info.intercept.CommonRequestInterceptor;
import timber.log.Timber;

/**
 * 网络客户端
 * OkHttp
 */
public final class NetworkClient {

    public static final NetworkClient instance =
            new NetworkClient();

    // The setting "weather.api.url" points it elsewhere, e.g. at the stand-in server in stubs/.
    public static String baseUrl = System.getProperty("weather.api.url",
            AppConfig.debugMode
                    ? "http://test-api.forecast-app.example"
                    : "https://api.forecast-app.example");

    /**
     * Read only once, while okHttpClient is built during class initialisation, so setting it
     * afterwards adds no logging to the existing client.
     */
    public static boolean loggingEnabled = false;

    public static final OkHttpClient okHttpClient =
            instance.createOkHttpClient();

    public static final Retrofit retrofit =
            instance.createRetrofit();

    /* ================= API ================= */

    public final <T> T create(Class<T> clazz) {
        // Retrofit generates an implementation of the given interface, backed by the shared client
        // and baseUrl.
        return retrofit.create(clazz);
    }

    /* ================= Logging ================= */

    public final Interceptor createLoggingInterceptor() {
        // Returns null when logging is off, and createInterceptors drops that null so OkHttp never
        // receives it.
        if (loggingEnabled) {
            HttpLoggingInterceptor logger =
                    new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                        @Override
                        public void log(String message) {
                            try {
                                Timber.tag("HTTP").i(message);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
            // BODY level logs headers and full request and response bodies through Timber under
            // the HTTP tag.
            logger.setLevel(HttpLoggingInterceptor.Level.BODY);
            return logger;
        }
        return null;
    }

    /* ================= Interceptors ================= */

    public final List<Interceptor> createInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>();

        // Added before the logger, and application interceptors run in insertion order, so the log
        // shows each request after CommonRequestInterceptor has handled it.
        interceptors.add(new CommonRequestInterceptor());

        Interceptor logging = createLoggingInterceptor();
        if (logging != null) {
            interceptors.add(logging);
        }

        return interceptors;
    }

    public final OkHttpClient.Builder addInterceptors(
            OkHttpClient.Builder builder,
            List<? extends Interceptor> interceptors
    ) {
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder;
    }

    /* ================= OkHttp ================= */

    public final OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder builder =
                new OkHttpClient.Builder();

        // 拦截器
        addInterceptors(builder, createInterceptors());

        return builder.readTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build();
    }

    /* ================= Service adapter ================= */

    public final Retrofit createRetrofit() {
        Retrofit.Builder builder =
                new Retrofit.Builder();

        builder.client(okHttpClient);
        // Uses the value baseUrl holds at class load, so later changes to baseUrl do not affect
        // this Retrofit.
        builder.baseUrl(baseUrl);

        builder.addConverterFactory(
                GsonConverterFactory.create()
        );

        return builder.build();
    }
}
