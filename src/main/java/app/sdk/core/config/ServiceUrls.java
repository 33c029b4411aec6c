package app.sdk.core.config;

/**
 * The service URLs configured for one SDK context (EndpointConfig falls back to its defaults).
 */
public class ServiceUrls {
    public String adUrl;
    public String ptkUrl;

    public String getAdUrl() {
        return adUrl;
    }

    public String getPtkUrl() {
        return ptkUrl;
    }
}
