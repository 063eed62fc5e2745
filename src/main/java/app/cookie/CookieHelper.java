package app.cookie;

import android.webkit.CookieManager;

import java.util.Map;

public class CookieHelper {

    /**
     * Sets each entry as a "key=value" cookie for the url, then flushes.
     */
    public static void setCookies(String url, CookieManager cookieManager, Map<String, String> cookies) {
        // An empty map sets nothing but still flushes; a null map throws.
        for (Map.Entry<String, String> entry : cookies.entrySet()) {
            cookieManager.setCookie(url, entry.getKey() + "=" + entry.getValue());
        }
        cookieManager.flush();
    }
}
