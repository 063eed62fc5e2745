/*
 * Checks three parts of the app under Robolectric: the countdown overlays and repeating toasts
 * that TipManager shows over an activity, the JSON that AdUtils.extractAdContent builds from the
 * texts and web views in an activity's content, and the Binder stub and proxy of
 * DeviceIdInterface. The tip tests start MainActivity through Host and go through the TipManager
 * singleton. Their assertions read the state after each Host.idle call, and the countdown text
 * goes down one second for every 1000 ms idled. The device id test needs no activity, because a
 * local Binder plays the remote service.
 */
package com.example.manhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ads.sdk.TipManager;
import ads.util.AdUtils;
import ads.view.CompactCountdownView;
import ads.view.DefaultCountdownView;
import app.deviceid.DeviceIdInterface;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The xxhdpi qualifier fixes the density at 3, so the pixel margins asserted below do not depend
 * on Robolectric's default device; at this density 48 px is 16 dp and 360 px is 120 dp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class TipAndUtilTest {

    /**
     * Interface descriptor that the fake service enforces on every call; the local stub below
     * attaches itself under the same string so that asInterface can find it.
     */
    private static final String TOKEN = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";

    /**
     * Counts the direct children of the decor view that carry the tip id, since findViewById stops
     * at the first match and would hide a second overlay.
     */
    private static int tipCount(ViewGroup decor) {
        int count = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i).getId() == R.id.tip_view) {
                count++;
            }
        }
        return count;
    }

    /**
     * Reads the label inside the overlay, which holds the given text followed by the remaining
     * seconds in parentheses.
     */
    private static String tipText(ViewGroup decor) {
        return ((TextView) decor.findViewById(R.id.tip_view).findViewById(R.id.t)).getText().toString();
    }

    @Test
    public void countdownOverlaysShowOneAtATimeAndGoAway() {
        MainActivity activity = Host.start();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Type 2 is expected to give the full-width DefaultCountdownView pinned to the bottom of
        // the window, counting down from 3 seconds.
        TipManager.getInstance().showTip(activity, 2, 3, "看完领取");
        Host.idle(0);
        View tip = decor.findViewById(R.id.tip_view);
        assertTrue(tip instanceof DefaultCountdownView);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tip.getLayoutParams();
        assertEquals(Gravity.BOTTOM, lp.gravity);
        assertEquals(48, lp.leftMargin);
        assertEquals(48, lp.rightMargin);
        assertEquals(360, lp.bottomMargin);
        assertEquals(0, lp.topMargin);
        assertEquals("看完领取(3秒)", tipText(decor));
        // After 1000 ms the label reads 2 seconds; 2600 ms later, 3600 ms after the start and so
        // past the 3 second count, the overlay must be gone from the decor view.
        Host.idle(1000);
        assertEquals("看完领取(2秒)", tipText(decor));
        Host.idle(2600);
        assertNull(decor.findViewById(R.id.tip_view));

        // Two calls in a row, made before anything runs, must leave a single overlay, and it must
        // be the later one: type 1, a CompactCountdownView with the second label.
        TipManager.getInstance().showTip(activity, 2, 10, "第一");
        TipManager.getInstance().showTip(activity, 1, 10, "第二");
        Host.idle(0);
        assertEquals(1, tipCount(decor));
        tip = decor.findViewById(R.id.tip_view);
        assertTrue(tip instanceof CompactCountdownView);
        // -1 is FrameLayout's unspecified gravity, so the compact view sets no gravity and no
        // bottom margin, unlike type 2.
        assertEquals(-1, ((FrameLayout.LayoutParams) tip.getLayoutParams()).gravity);
        assertEquals(0, ((FrameLayout.LayoutParams) tip.getLayoutParams()).bottomMargin);
        assertEquals("第二(10秒)", tipText(decor));
        // cancelAndDismiss removes the overlay at once, with no idling needed.
        TipManager.getInstance().cancelAndDismiss(activity);
        assertNull(decor.findViewById(R.id.tip_view));

        TipManager.getInstance().showTip(activity, 1, 10, "");
        assertNull(decor.findViewById(R.id.tip_view));
    }

    @Test
    public void typeZeroShowsARepeatingToastUntilCancelled() {
        MainActivity activity = Host.start();
        // Type 0 shows a toast straight away instead of an overlay; the toast's own view carries
        // the text in tip_text.
        TipManager.getInstance().showTip(activity, 0, 10, "再看一个");
        assertEquals(1, ShadowToast.shownToastCount());
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tip_text);
        assertEquals("再看一个", text.getText().toString());
        assertNull(((ViewGroup) activity.getWindow().getDecorView()).findViewById(R.id.tip_view));
        // 5000 ms later the toast has been shown a second time; after cancelAndDismiss, another
        // 10000 ms add no more.
        Host.idle(5000);
        assertEquals(2, ShadowToast.shownToastCount());
        TipManager.getInstance().cancelAndDismiss(activity);
        Host.idle(10000);
        assertEquals(2, ShadowToast.shownToastCount());

        // The two showText calls and the 5000 ms after them add three toasts, taking the count
        // from 2 to 5.
        TipManager.getInstance().showText("一");
        TipManager.getInstance().showText("二");
        Host.idle(5000);
        assertEquals(5, ShadowToast.shownToastCount());
    }

    @Test
    public void extractAdContentListsTextsAndWebViews() {
        MainActivity activity = Host.start();
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout box = new FrameLayout(activity);
        content.addView(box);
        // Worked case for the text filter: of these seven labels the result keeps the first one
        // once, plus 1.5 and 12a. The empty label, the whole numbers 12 and -3 and the repeated
        // label are all left out.
        for (String s : new String[]{"广告标题", "", "12", "-3", "1.5", "广告标题", "12a"}) {
            TextView tv = new TextView(activity);
            tv.setText(s);
            box.addView(tv);
        }
        // Three web views: one visible with a page loaded, one invisible that never loaded, and
        // one gone with a page loaded; only the first two are expected in the list.
        WebView shown = new WebView(activity);
        shown.loadUrl("https://ad.example/a");
        WebView hidden = new WebView(activity);
        hidden.setVisibility(View.INVISIBLE);
        WebView gone = new WebView(activity);
        gone.loadUrl("https://ad.example/gone");
        gone.setVisibility(View.GONE);
        box.addView(shown);
        box.addView(hidden);
        box.addView(gone);

        // Expected here: type 2, with the visible loaded view as state 1 carrying its title and
        // both URLs, and the invisible one as state 2 with empty strings. The title is read from
        // the view rather than written out.
        String expected = "{\"texts\":[\"广告标题\",\"1.5\",\"12a\"],\"type\":\"2\",\"web\":["
                + "{\"state\":\"1\",\"title\":\"" + shown.getTitle() + "\",\"original_url\":\"https://ad.example/a\",\"url\":\"https://ad.example/a\"},"
                + "{\"state\":\"2\",\"title\":\"\",\"original_url\":\"\",\"url\":\"\"}]}";
        // Both sides are parsed with Gson, so the comparison is of JSON trees: key order does not
        // matter, but array order does.
        assertEquals(JsonParser.parseString(expected), JsonParser.parseString(AdUtils.extractAdContent(activity)));

        // With only the gone view left, the web list is empty and the type drops to 1; the texts
        // are unchanged.
        box.removeView(shown);
        box.removeView(hidden);
        assertEquals(JsonParser.parseString("{\"texts\":[\"广告标题\",\"1.5\",\"12a\"],\"type\":\"1\",\"web\":[]}"),
                JsonParser.parseString(AdUtils.extractAdContent(activity)));

        // Once the activity is finishing, the result is an empty string rather than JSON.
        activity.finish();
        assertEquals("", AdUtils.extractAdContent(activity));

        // A plain FragmentActivity shows that text inside a fragment's view is found as well;
        // commitNow adds the fragment to the content frame synchronously, so it is in place before
        // extracting.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LabelFragment()).commitNow();
        assertEquals(JsonParser.parseString("{\"texts\":[\"碎片\"],\"type\":\"1\",\"web\":[]}"),
                JsonParser.parseString(AdUtils.extractAdContent(host)));
    }

    /**
     * Fragment whose whole view is one label, used for the fragment case above.
     */
    public static class LabelFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView label = new TextView(inflater.getContext());
            label.setText("碎片");
            return label;
        }
    }

    /**
     * Binder playing the remote device id service: it answers the proxy's transactions in-process,
     * and the test sets id, supported and fail to choose the reply.
     */
    private static class DeviceService extends Binder {
        String id;
        int supported;
        boolean fail;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // enforceInterface throws a SecurityException when the caller wrote a different
            // descriptor, so every call is checked before its code is read.
            data.enforceInterface(TOKEN);
            if (fail) {
                // With fail set, every call writes an exception into the reply, and the proxy
                // throws it again on the caller's side when it reads the reply.
                reply.writeException(new SecurityException("denied"));
                return true;
            }
            reply.writeNoException();
            // Code 1 answers with the id string and code 3 with the supported flag as an int; any
            // other code returns false, meaning the transaction was not handled.
            if (code == 1) {
                reply.writeString(id);
            } else if (code == 3) {
                reply.writeInt(supported);
            } else {
                return false;
            }
            return true;
        }
    }

    @Test
    public void deviceIdIsReadThroughTheServiceBinder() throws RemoteException {
        DeviceService service = new DeviceService();
        service.id = "OAID-42";
        service.supported = 2;
        // The plain Binder has no local interface attached, so asInterface wraps it in a proxy,
        // and every call below goes through onTransact and Parcels.
        DeviceIdInterface proxy = DeviceIdInterface.DeviceIdInterfaceStub.asInterface(service);
        assertEquals("OAID-42", proxy.getDeviceId());
        // A supported value of 2 reads as true and 0 as false; asBinder of the proxy gives back
        // the service itself.
        assertTrue(proxy.isSupported());
        assertSame(service, proxy.asBinder());
        service.supported = 0;
        assertFalse(proxy.isSupported());
        // The SecurityException written by the service must reach the caller with its message.
        service.fail = true;
        try {
            proxy.getDeviceId();
            throw new AssertionError("no exception");
        } catch (SecurityException expected) {
            assertEquals("denied", expected.getMessage());
        }

        // A stub that attaches itself under TOKEN is a local interface, so asInterface returns
        // that very object instead of a proxy; a null binder gives null.
        DeviceIdInterface local = new DeviceIdInterface.DeviceIdInterfaceStub() {
            {
                attachInterface(this, TOKEN);
            }

            @Override
            public String getDeviceId() {
                return "local";
            }

            @Override
            public boolean isSupported() {
                return true;
            }

            @Override
            public IBinder asBinder() {
                return this;
            }
        };
        assertSame(local, DeviceIdInterface.DeviceIdInterfaceStub.asInterface((IBinder) local));
        assertNull(DeviceIdInterface.DeviceIdInterfaceStub.asInterface(null));
    }
}
