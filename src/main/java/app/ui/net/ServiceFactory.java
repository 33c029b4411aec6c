/*
 * Passes service creation to NetworkClient, so services made here share its single Retrofit
 * instance.
 */
package app.ui.net;

public final class ServiceFactory {

    public static final ServiceFactory instance =
            new ServiceFactory();

    /**
     * 创建 API Service
     */
    public final <T> T create(Class<T> service) {
        return NetworkClient.instance.create(service);
    }
}
