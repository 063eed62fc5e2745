/*
 * Process-wide singleton helpers. It lazily reads a channel config JSON entry from the installed
 * APK and caches it in channel. It also offers screen-size and density conversions, HTML parsing,
 * unwrapping a Context to its Activity, lenient int parsing and detaching a view from its parent.
 * The screen, density and channel methods read through App.getInstance(), so the application
 * singleton must already exist.
 */
package ads.util;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;

import com.example.manhua.App;
import com.example.manhua.java.expand.bean.Channel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

//App帮助类
final public class AppHelper {

	public static volatile AppHelper instance;

	/**
	 * Double-checked locking; the volatile field makes the constructed instance visible to other
	 * threads once it is published.
	 */
	public static AppHelper getInstance() {
		if (instance == null) {
			synchronized (AppHelper.class) {
				if (instance == null) {
					instance = new AppHelper();
				}
			}
		}
		return instance;
	}

	/**
	 * Opens the APK at sourceDir as a zip and parses site_id and soft_id from
	 * META-INF/channelconfig.json. After the first call the result stays cached in channel. If the
	 * entry is missing or unparsable, an empty Channel is cached and later calls do not retry.
	 */
	public Channel getChannel() {
		if (channel == null) {
			channel = new Channel();
			String path = App.getInstance().getContext().getApplicationInfo().sourceDir;
			String channelStr = "";

			ZipFile zipFile = null;
			try {
				zipFile = new ZipFile(path);
				// getEntry returns null for a missing entry; getInputStream then throws, and the
				// catch below swallows it, leaving channelStr empty. The stream is read fully
				// here, before the zip is closed.
				InputStream inputStream = zipFile.getInputStream(zipFile.getEntry("META-INF/channelconfig.json"));
				channelStr = readStream(inputStream);
			} catch (Exception e) {
			} finally {
				try {
					if (zipFile != null) {
						zipFile.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			if (!TextUtils.isEmpty(channelStr)) {
				try {
					JSONObject object = new JSONObject(channelStr);
					// If soft_id is missing, getString throws after site_id was set, so this new
					// Channel is kept with only site_id filled in.
					channel = new Channel();
					channel.setSite_id(object.getString("site_id"));
					channel.setSoft_id(object.getString("soft_id"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return channel;
	}

	public Channel channel;

	/**
	 * Joins lines with "\n", so non-empty input always ends in a newline. It decodes with the
	 * platform default charset and returns "" on any error.
	 */
	public final String readStream(InputStream is) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			StringBuffer buffer = new StringBuffer();
			String line = "";
			while ((line = reader.readLine()) != null) {
				buffer.append(line + "\n");
			}
			String text = buffer.toString();
			is.close();
			reader.close();
			return text;
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return "";
	}

	public int getScreenWidth() {
		return App.getInstance().getResources().getDisplayMetrics().widthPixels;
	}

	public int getScreenHeight() {
		return App.getInstance().getResources().getDisplayMetrics().heightPixels;
	}

	public float getScreenWidthDp() {
		return pxToDp(getScreenWidth());
	}

	public Spanned fromHtml(String html) {
		if (TextUtils.isEmpty(html)) {
			return new SpannableString("");
		}
		try {
			return Html.fromHtml(html);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return new SpannableString(html);
	}

	/**
	 * Activity is itself a ContextThemeWrapper, so it must be tested first. Base contexts are
	 * unwrapped recursively; any other kind of Context ends in null.
	 */
	public Activity getActivity(Context context) {
		if (context == null)
			return null;
		else if (context instanceof Activity)
			return (Activity) context;
		else if (context instanceof ContextThemeWrapper)
			return getActivity(((ContextThemeWrapper) context).getBaseContext());
		return null;
	}

	/**
	 * Returns 0 for null, empty or unparsable input, which cannot be told apart from a real "0".
	 */
	public int parseInt(String str) {
		int nInt = 0;
		if (TextUtils.isEmpty(str)) {
			return 0;
		}
		try {
			nInt = Integer.valueOf(str);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return nInt;
	}

	/**
	 * Rounds to nearest: 10 dp at density 2.75 is 27.5 + 0.5, giving 28 px.
	 */
	public int dpToPx(float dpValue) {
		final float scale = App.getInstance().getContext().getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * A non-positive density falls back to 1. Example: 1080 px at density 2.75 is 392.7 + 0.5,
	 * giving 393 dp.
	 */
	public int pxToDp(float pxValue) {
		float scale = App.getInstance().getContext().getResources().getDisplayMetrics().density;
		if(scale<=0) scale=1f;
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * Does nothing for a null view or one without a ViewGroup parent, and any exception from
	 * removeView is only printed.
	 */
	public void removeFromParent(ViewGroup view) {
		try {
			if (null != view && null != view.getParent() && view.getParent() instanceof ViewGroup) {
				((ViewGroup) view.getParent()).removeView(view);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
