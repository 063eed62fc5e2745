/*
 * Gathers the distinct non-numeric strings shown by TextViews in an activity's content view, plus
 * the WebViews not marked GONE in that view and in its support fragments, and serializes both to
 * one JSON string. extractAdContent drives the work: collectTexts walks the tree through
 * getTextViews and findTextViews, and collectWebViews walks it through getContentView and
 * findWebViews. buildWebInfo then turns each WebView into a string map. Every method is static and
 * no state is shared between calls.
 */
package ads.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract public class AdUtils {

    /**
     * Returns "" rather than JSON for a null, finishing or destroyed activity. Otherwise the JSON
     * has three keys: texts, a list of strings; type, which is "1" when no WebView was kept and
     * "2" otherwise; and web, a list of per-WebView maps. For example, two labels and no WebView
     * give type "1" with an empty web array.
     */
    public static String extractAdContent(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return "";
        }
        
        List<String> texts = collectTexts(activity);
        
        List<WebView> webs = collectWebViews(activity);
        AppLog.debug("AdUtils", "extractAdContent-->Text tags=" + texts.size() + ", WebViews=" + webs.size());
        Map<String, Object> map = new HashMap<>();
        map.put("texts", texts);
        map.put("type", webs.isEmpty() ? "1" : "2");
        map.put("web", buildWebInfo(webs));
        String result = new Gson().toJson(map);
        AppLog.debug("AdUtils", "extractAdContent-->result: " + result);
        return result;
    }

    /**
     * Keeps the first-seen order and skips empty strings, duplicates and anything isNumeric
     * accepts. So "42" and "-7" are dropped, while "3.5" and "99999999999" (too large for an int)
     * are kept. The contains check is linear, so cost grows quadratically with the number of
     * distinct texts.
     */
    public static List<String> collectTexts(Activity activity) {
        List<TextView> tvs = getTextViews(activity);
        List<String> texts = new ArrayList<>();
        for (TextView t : tvs) {
            String text = t.getText().toString();
            if (text.isEmpty() || isNumeric(text) || texts.contains(text))
                continue;
            texts.add(text);
            AppLog.debug("AdUtils", "extractAdContent-->element " + texts.size() + ": " + text);
        }
        return texts;
    }

    /**
     * Returns an empty list when the content view is not a ViewGroup, before any fragment is
     * searched. Nothing removes duplicates, so a WebView reachable from both the content view and
     * a fragment root is listed once per root.
     */
    public static List<WebView> collectWebViews(Activity activity) {
        ViewGroup rootView = getContentView(activity);
        if (rootView == null) {
            return new ArrayList<>();
        }
        List<WebView> webs = new ArrayList<>();
        findWebViews(rootView, webs);
        if (activity instanceof FragmentActivity) {
            // getFragments lists only fragments added to the activity's own manager; fragments
            // nested in child managers are not visited.
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // A fragment whose root is a single plain View holds no WebView to search.
                if (fragment != null && fragment.getView() instanceof ViewGroup) {
                    findWebViews((ViewGroup) fragment.getView(), webs);
                }
            }
        }
        List<WebView> visibleWebs = new ArrayList<>();
        for (WebView web : webs) {
            // INVISIBLE WebViews are kept; only GONE ones are dropped.
            if (web.getVisibility() != View.GONE) { // 放开隐藏view
                visibleWebs.add(web);
                AppLog.debug("AdUtils", "extractAdContent-->WebView - "
                        + "Title: " + web.getTitle() + ", "
                        + "Original URL: " + web.getOriginalUrl() + ", "
                        + "Current URL: " + web.getUrl()
                        + ", "
                        + "Visibility: " + web.getVisibility());
            }
        }
        return visibleWebs;
    }

    /**
     * state is "1" for VISIBLE and "2" otherwise, which after collectWebViews can only mean
     * INVISIBLE. Null titles and URLs become "", so every map always carries all four keys.
     */
    public static List<Map<String, String>> buildWebInfo(List<WebView> webs) {
        List<Map<String, String>> list = new ArrayList<>();
        for (WebView web : webs) {
            Map<String, String> map = new HashMap<>();
            map.put("state", web.getVisibility() == View.VISIBLE ? "1" : "2");
            map.put("title", nonNull(web.getTitle()));
            map.put("original_url", nonNull(web.getOriginalUrl()));
            map.put("url", nonNull(web.getUrl()));
            list.add(map);
        }
        return list;
    }

    /**
     * Returns null when the content view is missing, is not a ViewGroup, or the lookup throws (for
     * example when there is no window yet); callers treat null as nothing to search.
     */
    public static ViewGroup getContentView(Activity activity) {
        try {
            View v = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            if (v instanceof ViewGroup)
                return (ViewGroup) v;
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static String nonNull(String str) {
        return str == null ? "" : str;
    }

    /**
     * Only what Integer.parseInt accepts counts: a base-10 int with an optional sign and no
     * surrounding spaces, so " 5" returns false. Null is rejected too, because parseInt throws
     * NumberFormatException.
     */
    public static boolean isNumeric(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * 获取activity内所有textview控件
     */
    public static List<TextView> getTextViews(Activity activity) {
        ViewGroup rootView = getContentView(activity);
        if (rootView == null) {
            return new ArrayList<>();
        }
        List<TextView> tvs = new ArrayList<>();
        findTextViews(rootView, tvs);
        return tvs;
    }

    /**
     * 递归查找textview控件
     */
    public static void findTextViews(ViewGroup group, List<TextView> tvs) {
        // Subclasses such as Button and EditText match the TextView check, so their text is
        // collected too, and no matched TextView is searched further.
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                tvs.add((TextView) child);
            } else if (child instanceof ViewGroup) {
                findTextViews((ViewGroup) child, tvs);
            }
        }
    }

    /**
     * 递归查找webview控件
     */
    public static void findWebViews(ViewGroup group, List<WebView> webs) {
        // WebView is itself a ViewGroup; testing for it first stops recursion into its internal
        // children.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof WebView) {
                webs.add((WebView) child);
            } else if (child instanceof ViewGroup) {
                findWebViews((ViewGroup) child, webs);
            }
        }
    }
}
