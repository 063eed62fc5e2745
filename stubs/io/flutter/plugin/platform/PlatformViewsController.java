// Stand-in for the Flutter engine's PlatformViewsController: holds the view factories and lets a caller create views as Dart would.
package io.flutter.plugin.platform;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class PlatformViewsController {
    private final Map<String, PlatformViewFactory> factories = new HashMap<String, PlatformViewFactory>();
    private final Map<Integer, PlatformView> views = new HashMap<Integer, PlatformView>();
    private final PlatformViewRegistry registry = new PlatformViewRegistry() {
        @Override
        public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
            if (factories.containsKey(viewTypeId)) {
                return false;
            }
            factories.put(viewTypeId, factory);
            return true;
        }
    };
    private Activity activity;
    private int nextViewId;

    public PlatformViewRegistry getRegistry() {
        return registry;
    }

    /** Platform views are created in this activity. */
    public void attach(Activity activity) {
        this.activity = activity;
    }

    // ---- Dart's side ----

    /** Creates a view of the type with the next id and adds it to the activity's content, full size. */
    public PlatformView createView(String viewType, Object creationArgs) {
        PlatformViewFactory factory = factories.get(viewType);
        if (factory == null) {
            throw new IllegalStateException("No factory registered for view type " + viewType);
        }
        // Ids count up from 0 here; in Flutter, Dart picks each id.
        int id = nextViewId++;
        PlatformView view = factory.create(activity, id, creationArgs);
        views.put(id, view);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        content.addView(view.getView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Removes the view from its parent and calls dispose(). */
    public void disposeView(int id) {
        PlatformView view = views.remove(id);
        if (view == null) {
            return;
        }
        View androidView = view.getView();
        if (androidView != null && androidView.getParent() instanceof ViewGroup) {
            ((ViewGroup) androidView.getParent()).removeView(androidView);
        }
        view.dispose();
    }

    /** Null when the view type is not registered. */
    public PlatformViewFactory getFactory(String viewType) {
        return factories.get(viewType);
    }
}
