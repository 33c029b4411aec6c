package app.ui.net;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import rest.ServiceAdapter;
import rest.factory.adapter.AdapterFactory;

import app.feature.config.env.net.AdConfig;
import app.ui.net.common.HeaderInterceptor;
import app.ui.net.common.HttpLogger;
import logging.debug.DebugLog;

/**
 * 网络客户端
 * OkHttp
 */
public final class NetworkClient {

    public static final NetworkClient instance =
            new NetworkClient();

    public static String baseUrl =
            AdConfig.testMode
                    ? "http://test-api.forecast-app.example"
                    : "https://api.forecast-app.example";

    public static boolean loggingEnabled = false;

    public static final OkHttpClient okHttpClient =
            instance.createOkHttpClient();

    public static final ServiceAdapter retrofit =
            instance.createRetrofit();

    /* ================= API ================= */

    public final <T> T create(Class<T> clazz) {
        return retrofit.create(clazz);
    }

    /* ================= Logging ================= */

    public final Interceptor createLoggingInterceptor() {
        if (loggingEnabled) {
            HttpLogger logger =
                    new HttpLogger(new HttpLogger.Logger() {
                        @Override
                        public void log(String message) {
                            try {
                                DebugLog.tag("HTTP").print(message);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
            logger.setLevel(HttpLogger.Level.BODY);
            return logger;
        }
        return null;
    }

    /* ================= Interceptors ================= */

    public final List<Interceptor> createInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>();

        interceptors.add(new HeaderInterceptor());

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

        final OkHttpClient.Builder readTimeout =
                builder.readTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS);

        OkHttpClient srcBuilder = readTimeout.build();

        return srcBuilder;
    }

    /* ================= Service adapter ================= */

    public final ServiceAdapter createRetrofit() {
        ServiceAdapter.Builder builder =
                new ServiceAdapter.Builder();

        builder.client(okHttpClient);
        builder.baseUrl(baseUrl);

        builder.addFactory(
                AdapterFactory.create()
        );

        return builder.build();
    }
}
