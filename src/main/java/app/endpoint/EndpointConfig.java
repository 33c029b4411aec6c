/*
 * Resolves two service URLs for the current SDK context by looking up its ServiceUrls in
 * ConfigRegistry, with a fixed default when no entry exists or the value is empty.
 */
package app.endpoint;

import android.text.TextUtils;

import app.sdk.core.config.ConfigRegistry;
import app.sdk.core.config.ServiceUrls;
import app.sdk.core.endpoint.context.SdkContext;

public final class EndpointConfig {
    public static EndpointConfig instance;

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized EndpointConfig getInstance() {
        if (instance == null) {
            instance = new EndpointConfig();
        }
        return instance;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both yield defaultValue.
     */
    public static String valueOrDefault(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    // Uses the URL configured for the current context, falling back to the built-in default.
    public static String getAdUrl() {
        ServiceUrls urls = ConfigRegistry.get(SdkContext.getInstance().getId());
        return urls != null ? valueOrDefault(urls.getAdUrl(), "https://aa.service.example/v1/d_api") : "https://aa.service.example/v1/d_api";
    }

    public static String getPtkUrl() {
        ServiceUrls urls = ConfigRegistry.get(SdkContext.getInstance().getId());
        // Same fallback rule as getAdUrl, applied to the ptk URL.
        return urls != null ? valueOrDefault(urls.getPtkUrl(), "https://pitk.service.example/v1/ptk") : "https://pitk.service.example/v1/ptk";
    }
}
