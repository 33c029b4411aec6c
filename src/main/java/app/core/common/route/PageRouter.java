package app.core.common.route;

import com.briteren.MainActivity;

/**
 * Where the start screen leads: the home screen.
 */
public class PageRouter {

    public static Class<?> getHomeClass() {
        return MainActivity.class;
    }
}
