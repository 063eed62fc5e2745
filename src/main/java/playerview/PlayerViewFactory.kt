package playerview

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.media3.exoplayer.ExoPlayer

import com.example.media3_player.Media3VideoView

import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/**
 * Creates the "media3_player_view" views; each view shows the player named by the creation
 * argument "playerId" and keeps the fit mode last set for that id.
 */
class PlayerViewFactory(
  private val playerProvider: (Int) -> ExoPlayer?
) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {

  private val views = mutableMapOf<Int, Media3VideoView>()
  private val fitModes = mutableMapOf<Int, FitMode>()

  override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
    // Anything but a map, or a non-numeric playerId, gives the empty view. A fractional id is
    // truncated by toInt, e.g. 2.7 gives 2.
    val params = args as? Map<*, *>
    val playerId = (params?.get("playerId") as? Number)?.toInt()
    val player = playerId?.let { playerProvider(it) }
    if (playerId == null || player == null) {
      // An unknown or disposed player still gets a view, so Dart has something to lay out.
      return EmptyPlayerView(FrameLayout(context))
    }

    // COVER until setFitMode has named this id.
    val view = Media3VideoView(context, player, fitModes[playerId] ?: FitMode.COVER)
    // A second view for the same player replaces the first as the one fit mode changes go to.
    views[playerId] = view
    return view
  }

  /**
   * Kept for views created later too, so the mode can be set before the view exists.
   */
  fun setFitMode(playerId: Int, mode: FitMode) {
    fitModes[playerId] = mode
    // With no view yet the mode is only remembered.
    views[playerId]?.setFitMode(mode)
  }

  fun release(playerId: Int) {
    views.remove(playerId)?.dispose()
    // The fit mode is forgotten too, so a later player with the same id starts at COVER.
    fitModes.remove(playerId)
  }

  private class EmptyPlayerView(private val view: View) : PlatformView {
    override fun getView(): View {
      return view
    }

    /**
     * Nothing to release: the frame holds no player.
     */
    override fun dispose() {
    }
  }
}
