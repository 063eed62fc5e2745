/*
 * Reads a script of one-line steps and drives the running app through them, printing what each
 * step produced. run walks the script lines and hands each to step, which dispatches the command.
 * report runs after every step and after every 100 ms of a wait, and prints only what is new since
 * the last report. The open-screen list is shared: launched screens are appended, finished ones
 * removed, and back and tap go to its last entry. The counters invocationsShown, toastsShown,
 * eventsShown and tipsShown remember how far each source was already printed.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.manhua.App;
import com.example.manhua.Host;
import com.example.manhua.R;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start example: starts App and MainActivity under Robolectric as Android does, then plays
 * Dart and the user from the script named by -Dscript, one step a line (README), and prints each
 * result, each call native code invoked on a channel, each event, toast and tip overlay text.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    /**
     * Open screens in launch order, with the last entry being the top screen; report appends newly
     * launched screens and removes finishing ones.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * Event lists from listen steps, keyed by channel and kept in listen order, so reports print
     * channels in a stable order.
     */
    private final Map<String, List<Object>> events = new LinkedHashMap<>();
    /**
     * How many events of each channel were already printed; a missing key counts as 0.
     */
    private final Map<String, Integer> eventsShown = new HashMap<>();
    /**
     * Last tip text printed per activity, or null when no tip showed, so a report prints only
     * appearances, changes and disappearances.
     */
    private final Map<Activity, String> tipsShown = new HashMap<>();
    private DartExecutor dart;
    /**
     * Index into dart.invocations() of the first call not yet printed.
     */
    private int invocationsShown;
    /**
     * Index into the shown-toast list of the first toast not yet printed.
     */
    private int toastsShown;
    /**
     * Numbers printed by view steps, counting up from 0 by one per view step.
     */
    private int nextViewId;

    @Test
    public void run() throws Exception {
        // Host.start must run first, because the screen list and the dart executor are taken from
        // Host right after it.
        Host.start();
        screens.add(Host.main);
        dart = Host.dart();
        // The script path defaults to example/session.txt when -Dscript is not set; blank lines
        // and lines starting with # are skipped.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script", "example/session.txt")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            step(line);
            // Reporting after each step keeps a step's output directly under its "> " echo.
            report();
        }
    }

    private void step(String line) throws Exception {
        // The line is split into at most four words so the JSON argument of a call keeps its
        // spaces, e.g. call ch m {"a": 1} gives words[3] = {"a": 1}.
        String[] words = line.split("\\s+", 4);
        switch (words[0]) {
            case "call":
                // call needs a channel and a method name; an optional fourth word is decoded by
                // dart(), and the call's result is printed after "= ".
                System.out.println("= " + dart.call(words[1], words[2], words.length > 3 ? dart(words[3]) : null));
                break;
            case "view":
                // Everything after the view type is taken from the whole line, not from words, so
                // JSON with spaces survives; nothing after the type passes null.
                String rest = line.substring(line.indexOf(words[1]) + words[1].length()).trim();
                App.getInstance().getFlutterEngine().getPlatformViewsController().createView(words[1], rest.isEmpty() ? null : dart(rest));
                System.out.println("= view " + nextViewId++);
                break;
            case "listen":
                // listen keeps the list returned for the channel so that report can print its new
                // entries.
                events.put(words[1], dart.listen(words[1], null));
                break;
            case "wait":
                // Every looper runs (the player's playback thread too), 10 ms at a time; the
                // player's loader threads run on the real clock, which moves alike.
                for (long time = 0; time < Long.parseLong(words[1]); time += 10) {
                    for (Looper looper : ShadowLooper.getAllLoopers()) {
                        shadowOf(looper).idle();
                    }
                    Host.idle(10);
                    Thread.sleep(10);
                    // Mid-wait reports every 100 ms let long waits print output as it arrives; the
                    // step's own report still follows the last round.
                    if (time % 100 == 90) {
                        report();
                    }
                }
                break;
            case "back":
                Activity top = top();
                // A down then an up event, as a hardware back press sends; a screen that finishes
                // is picked up by the next report through isFinishing.
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "tap":
                // The text after "tap" is matched as a substring of visible TextView text, and the
                // first match in depth-first order gets the click.
                String text = line.substring(4).trim();
                View view = find(top().getWindow().getDecorView(), text);
                if (view == null) {
                    System.out.println("! nothing shows \"" + text + "\"");
                } else {
                    view.performClick();
                }
                break;
            default:
                System.out.println("! unknown step");
        }
    }

    /** Runs posted work, launches what the app started, closes what finished, prints what came. */
    private void report() {
        // Idling first lets work posted by the step run before started activities and output are
        // collected.
        Host.idle(0);
        Intent intent;
        // Intents without a component are only printed by action; explicit ones are launched as
        // the new top screen, with another idle so its start-up work runs before the next intent.
        while ((intent = shadowOf(App.getInstance()).getNextStartedActivity()) != null) {
            if (intent.getComponent() == null) {
                System.out.println("started " + intent.getAction());
                continue;
            }
            // The regex strips everything up to the last dot, so a.b.RewardActivity prints as
            // RewardActivity.
            System.out.println("screen " + intent.getComponent().getClassName().replaceAll(".*\\.", ""));
            screens.add(Host.launch(intent));
            Host.idle(0);
        }
        // Removing through the iterator drops finishing screens during the walk; each is then
        // driven through pause, stop and destroy.
        for (Iterator<ActivityController<? extends Activity>> it = screens.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> screen = it.next();
            if (screen.get().isFinishing()) {
                System.out.println("closed " + screen.get().getClass().getSimpleName());
                it.remove();
                screen.pause().stop().destroy();
            }
        }
        List<DartExecutor.Invocation> invocations = dart.invocations();
        for (; invocationsShown < invocations.size(); invocationsShown++) {
            System.out.println("<- " + invocations.get(invocationsShown));
        }
        for (Map.Entry<String, List<Object>> channel : events.entrySet()) {
            List<Object> list = channel.getValue();
            for (int i = eventsShown.getOrDefault(channel.getKey(), 0); i < list.size(); i++) {
                System.out.println("~ " + channel.getKey() + " " + list.get(i));
            }
            // The list size is stored after printing, so the next report starts right after the
            // last event shown.
            eventsShown.put(channel.getKey(), list.size());
        }
        List<Toast> toasts = shadowOf(App.getInstance()).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            View toastView = toasts.get(toastsShown).getView();
            // A toast with a view prints the first text found in it; otherwise the text comes from
            // ShadowToast's latest toast.
            System.out.println("toast " + (toastView != null ? textOf(toastView) : ShadowToast.getTextOfLatestToast()));
        }
        for (ActivityController<? extends Activity> screen : screens) {
            // Each open screen's tip overlay is looked up by R.id.tip_view; an unchanged text
            // prints nothing.
            View tip = screen.get().getWindow().getDecorView().findViewById(R.id.tip_view);
            String text = tip == null ? null : textOf(tip);
            if (text != null && !text.equals(tipsShown.get(screen.get()))) {
                System.out.println("tip " + text);
            } else if (text == null && tipsShown.get(screen.get()) != null) {
                System.out.println("tip gone");
            }
            tipsShown.put(screen.get(), text);
        }
    }

    private Activity top() {
        return screens.get(screens.size() - 1).get();
    }

    /**
     * Returns the text of the first TextView in depth-first order, or null when there is none;
     * unlike find, visibility is not checked.
     */
    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textOf(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        // An invisible or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** JSON as Flutter's codec delivers Dart's values: Integer, Long, Double, String, Map, List. */
    private static Object dart(String json) throws Exception {
        return fromJson(new JSONTokener(json).nextValue());
    }

    /**
     * Converts recursively: JSONObject becomes a HashMap, JSONArray becomes an ArrayList and
     * JSONObject.NULL becomes null, while numbers and strings pass through as parsed.
     */
    private static Object fromJson(Object value) throws Exception {
        if (value instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(((JSONObject) value).get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(fromJson(((JSONArray) value).get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
