/*
 * Starts the main activity through Host and checks three things: it uses the application's
 * FlutterEngine itself, not another instance; an unknown method sent on topon.method is still
 * answered as a success with true, while media3_player answers it as not implemented; and a
 * platform view factory is registered for each of the five view types.
 */
package com.example.manhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import io.flutter.embedding.engine.FlutterEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appAndMainActivityJoinEveryChannelAndView() {
        MainActivity activity = Host.start();
        FlutterEngine engine = App.getInstance().getFlutterEngine();
        assertTrue(activity.getFlutterEngine() == engine);
        assertEquals("success true", engine.getDartExecutor().call("topon.method", "unknown", null).toString());
        assertEquals("notImplemented", engine.getDartExecutor().call("media3_player", "unknown", null).toString());
        for (String type : new String[]{"topon.native.view", "topon.banner.view", "com.plugin.web.view", "com.lele.web.view", "media3_player_view"}) {
            assertNotNull(type, engine.getPlatformViewsController().getFactory(type));
        }
    }
}
