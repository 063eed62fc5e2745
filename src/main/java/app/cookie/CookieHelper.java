package app.cookie;

import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.Map;

public class CookieHelper {

    /**
     * Sets each entry as a "key=value" cookie for the url, then flushes. A null or empty url, a
     * null map or a null manager sets nothing.
     */
    public static void setCookies(String url, CookieManager cookieManager, Map<String, String> cookies) {
        if (TextUtils.isEmpty(url) || cookies == null || cookieManager == null) {
            return;
        }
        for (Map.Entry<String, String> entry : cookies.entrySet()) {
            if (entry.getKey() == null) {
                continue;
            }
            String value = entry.getValue() == null ? "" : entry.getValue();
            cookieManager.setCookie(url, entry.getKey() + "=" + value);
        }
        cookieManager.flush();
    }
}
