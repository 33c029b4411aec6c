package app.sdk.core.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Service URLs by SDK context id; a context with none configured gets null.
 */
public class ConfigRegistry {
    public static final Map<String, ServiceUrls> urls = new HashMap<>();

    public static ServiceUrls get(String contextId) {
        return urls.get(contextId);
    }
}
