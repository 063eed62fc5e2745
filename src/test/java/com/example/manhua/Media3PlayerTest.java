/*
 * Exercises the "media3_player" method channel, the per-player event channels
 * "media3_player/events_<id>" and the "media3_player_view" platform view, backed by a real
 * ExoPlayer under Robolectric. After Host.start, createPlayer hands out ids starting at 1, and a
 * disposed id is not reused. Player events land in the list returned by listen. ExoPlayer work
 * runs on other loopers, so run and runUntil drain every looper while stepping the main clock
 * until a condition holds. The view factory's player lookup is read by reflection so the tests can
 * inspect the ExoPlayer directly.
 */
package com.example.manhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function1;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Media3PlayerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * With no pairs, this sends null arguments rather than an empty map.
     */
    private static String call(String method, Object... kv) {
        return Host.dart().call("media3_player", method, kv.length == 0 ? null : Host.args(kv)).toString();
    }

    /**
     * Each 10 ms step idles every looper, including ExoPlayer's playback thread, then advances the
     * main clock. millis rounds up to whole steps: run(15) makes two steps.
     */
    private static void run(long millis) {
        for (long t = 0; t < millis; t += 10) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                shadowOf(looper).idle();
            }
            Host.idle(10);
        }
    }

    private static void runUntil(BooleanSupplier done) {
        // Gives up after 3000 steps of 10 ms, about 30 seconds of simulated time; the assert then
        // fails if the condition is still false.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            run(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** One second of 8 kHz 16-bit mono silence. */
    private String wav() throws Exception {
        // 8000 samples/s × 2 bytes × 1 channel gives 16000 bytes, one second of audio, after a
        // 44-byte header.
        int bytes = 16000;
        ByteBuffer b = ByteBuffer.allocate(44 + bytes).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is 36 + data: the 44-byte header minus the 8 bytes of "RIFF" and the size
        // itself. The fmt fields are PCM 1, 1 channel, 8000 Hz, byte rate 16000, block align 2 and
        // 16 bits.
        b.put("RIFF".getBytes()).putInt(36 + bytes).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(bytes);
        // TemporaryFolder.newFile throws if the name exists, so wav() can be called only once per
        // test.
        File file = tmp.newFile("silence.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
        return file.getAbsolutePath();
    }

    @SuppressWarnings("unchecked")
    private static ExoPlayer player(int id) throws Exception {
        Object factory = App.getInstance().getFlutterEngine().getPlatformViewsController().getFactory("media3_player_view");
        Field lookup = factory.getClass().getDeclaredField("playerProvider");
        lookup.setAccessible(true);
        return ((Function1<Integer, ExoPlayer>) lookup.get(factory)).invoke(id);
    }

    /**
     * Throws if no event has arrived yet.
     */
    private static String last(List<Object> events) {
        return events.get(events.size() - 1).toString();
    }

    private static String bounds(View view) {
        // Formats a view's bounds as "left,top widthxheight", matching the layout tables below.
        return view.getLeft() + "," + view.getTop() + " " + view.getWidth() + "x" + view.getHeight();
    }

    @Test
    public void playsAFileAndSendsItsEventsToDart() throws Exception {
        Host.start();
        assertEquals("success 1", call("createPlayer"));
        assertEquals("success 2", call("createPlayer"));
        final List<Object> events = Host.dart().listen("media3_player/events_1", null);
        List<Object> other = Host.dart().listen("media3_player/events_2", null);

        assertEquals("success null", call("setDataSource", "playerId", 1, "dataSource", wav(), "isAsset", false));
        // A one-second file is expected to report a duration of 1000 ms once ready.
        runUntil(() -> events.toString().contains("ready"));
        assertEquals("success 1000", call("getDuration", "playerId", 1));
        assertEquals("success null", call("play", "playerId", 1));
        // Waits for isPlaying=false, which follows completed at the end of playback. The position
        // then reads the full 1000 ms.
        runUntil(() -> events.toString().contains("isPlaying=false"));
        assertEquals("[{event=state, state=buffering}, {event=state, state=ready}, {event=isPlaying, isPlaying=true},"
                + " {event=state, state=completed}, {event=isPlaying, isPlaying=false}]", events.toString());
        assertEquals("success 1000", call("getPosition", "playerId", 1));
        // Events of player 1 never reach player 2's channel.
        assertTrue(other.isEmpty());
    }

    @Test
    public void seekLoopPauseVolumeStopAndAssetPathsReachThePlayer() throws Exception {
        Host.start();
        call("createPlayer");
        final List<Object> events = Host.dart().listen("media3_player/events_1", null);
        call("setDataSource", "playerId", 1, "dataSource", wav(), "isAsset", false);
        runUntil(() -> events.toString().contains("ready"));

        assertEquals("success null", call("seekTo", "playerId", 1, "position", 400));
        // A seek reports its target position at once, before any looper runs.
        assertEquals("success 400", call("getPosition", "playerId", 1));
        assertEquals("success null", call("setLooping", "playerId", 1, "looping", true));
        call("play", "playerId", 1);
        // Two seconds of looping over a one-second file must never report completed.
        run(2000);
        assertFalse(events.toString().contains("completed"));
        assertEquals("success null", call("pause", "playerId", 1));
        assertEquals("{event=isPlaying, isPlaying=false}", last(events));
        // Lets the pause settle before sampling, so the 500 ms that follow show the position
        // frozen and no new event.
        run(100);
        String paused = call("getPosition", "playerId", 1);
        run(500);
        assertEquals(paused, call("getPosition", "playerId", 1));
        assertEquals("{event=isPlaying, isPlaying=false}", last(events));

        call("setLooping", "playerId", 1, "looping", false);
        call("play", "playerId", 1);
        runUntil(() -> events.toString().contains("completed"));
        assertEquals("success null", call("setVolume", "playerId", 1, "volume", 0.25));
        assertEquals(0.25f, player(1).getVolume(), 0f);
        assertEquals("success null", call("stop", "playerId", 1));
        run(100);
        // stop is expected to end with the idle state as the last event.
        assertEquals("{event=state, state=idle}", last(events));

        call("setDataSource", "playerId", 1, "dataSource", "clips/a.mp4", "isAsset", true);
        // An asset path gets the "flutter_assets/assets/" prefix. A path already starting with
        // "assets/" is not prefixed twice, as the next call shows.
        assertEquals("asset:///flutter_assets/assets/clips/a.mp4", player(1).getCurrentMediaItem().localConfiguration.uri.toString());
        call("setDataSource", "playerId", 1, "dataSource", "assets/b.mp4", "isAsset", true);
        assertEquals("asset:///flutter_assets/assets/b.mp4", player(1).getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void unknownIdsMissingFilesCancelAndDispose() throws Exception {
        Host.start();
        String notFound = "error PLAYER_NOT_FOUND Player not found";
        // Every call naming an unknown id returns the same PLAYER_NOT_FOUND error. "reset" is not
        // a known method at all.
        assertEquals(notFound, call("setDataSource", "playerId", 7, "dataSource", "/x.wav", "isAsset", false));
        for (String method : new String[]{"play", "pause", "stop", "getPosition", "getDuration"}) {
            assertEquals(method, notFound, call(method, "playerId", 7));
        }
        assertEquals(notFound, call("seekTo", "playerId", 7, "position", 0));
        assertEquals(notFound, call("setVolume", "playerId", 7, "volume", 1.0));
        assertEquals(notFound, call("setLooping", "playerId", 7, "looping", false));
        assertEquals("notImplemented", call("reset", "playerId", 7));

        call("createPlayer");
        final List<Object> events = Host.dart().listen("media3_player/events_1", null);
        call("setDataSource", "playerId", 1, "dataSource", new File(tmp.getRoot(), "none.wav").getPath(), "isAsset", false);
        runUntil(() -> events.toString().contains("idle"));
        // A missing file yields buffering, an error with code 2005, and then idle.
        assertEquals("[{event=state, state=buffering}, {event=error, errorCode=2005, errorMessage=Source error},"
                + " {event=state, state=idle}]", events.toString());
        assertEquals("success null", call("dispose", "playerId", 1));
        assertEquals(notFound, call("play", "playerId", 1));

        // After player 1 is disposed, the next id is 2, so ids are not reused.
        assertEquals("success 2", call("createPlayer"));
        List<Object> cancelled = Host.dart().listen("media3_player/events_2", null);
        Host.dart().cancel("media3_player/events_2");
        call("setDataSource", "playerId", 2, "dataSource", wav(), "isAsset", false);
        runUntil(() -> call("getDuration", "playerId", 2).equals("success 1000"));
        assertTrue(cancelled.isEmpty());
        // Cancelling player 2's stream drops its events, and player 1's list stays at its earlier
        // three events.
        assertEquals(3, events.size());
    }

    @Test
    public void videoViewLaysTheSurfaceOutByFitMode() throws Exception {
        Host.start();
        call("createPlayer");
        // The fit mode can be set before the view exists and is applied when the view is created.
        assertEquals("success null", call("setFitMode", "playerId", 1, "fitMode", 1));
        ViewGroup view = (ViewGroup) App.getInstance().getFlutterEngine().getPlatformViewsController()
                .createView("media3_player_view", Host.args("playerId", 1)).getView();
        Host.idle(100);
        View surface = view.getChildAt(0);
        assertTrue(surface instanceof SurfaceView);
        assertEquals("0,117 320x180", bounds(surface));

        // Surface bounds per fit mode, for a 320x414 view and then a 300x100 one. Mode 0 fills the
        // view, mode 1 fits inside, mode 2 covers and crops, mode 3 fits the width, mode 4 fits
        // the height, and mode 5 centres a fixed 1920x1080 surface. For example, mode 1 in the
        // tall view gives a top of (414 - 180) / 2 = 117, and mode 5 in the wide view gives a left
        // of (300 - 1920) / 2 = -810.
        String[] tall = {"0,0 320x414", "0,117 320x180", "-208,0 736x414", "0,117 320x180", "-208,0 736x414",
                "-800,-333 1920x1080"};
        String[] wide = {"0,0 300x100", "61,0 177x100", "0,-34 300x168", "0,-34 300x168", "61,0 177x100",
                "-810,-490 1920x1080"};
        for (String[] expected : new String[][]{tall, wide}) {
            if (expected == wide) {
                view.setLayoutParams(new FrameLayout.LayoutParams(300, 100));
            }
            for (int mode = 0; mode < expected.length; mode++) {
                call("setFitMode", "playerId", 1, "fitMode", mode);
                Host.idle(100);
                assertEquals("mode " + mode, expected[mode], bounds(surface));
            }
        }
        // An unknown mode such as 9 is expected to lay the surface out as mode 2 does.
        call("setFitMode", "playerId", 1, "fitMode", 9);
        Host.idle(100);
        assertEquals(wide[2], bounds(surface));

        assertEquals("success null", call("dispose", "playerId", 1));
        // After dispose, setFitMode no longer moves the surface.
        call("setFitMode", "playerId", 1, "fitMode", 0);
        Host.idle(100);
        assertEquals(wide[2], bounds(surface));

        ViewGroup unknown = (ViewGroup) App.getInstance().getFlutterEngine().getPlatformViewsController()
                .createView("media3_player_view", Host.args("playerId", 42)).getView();
        // An id with no player yields an empty plain FrameLayout.
        assertEquals(FrameLayout.class, unknown.getClass());
        assertEquals(0, unknown.getChildCount());

        call("createPlayer");
        Field field = player(2).getClass().getDeclaredField("listeners");
        field.setAccessible(true);
        // The player's private listener set is read by reflection, so the count before and after
        // one view's create and dispose can be compared.
        ListenerSet<?> listeners = (ListenerSet<?>) field.get(player(2));
        int before = listeners.size();
        App.getInstance().getFlutterEngine().getPlatformViewsController().createView("media3_player_view", Host.args("playerId", 2));
        App.getInstance().getFlutterEngine().getPlatformViewsController().disposeView(2);
        assertEquals(before, listeners.size());
    }
}
