/*
 * Connects a Flutter method channel to a set of ExoPlayer instances, each reached by an integer
 * id, so Dart code can create, drive and dispose players. createPlayer must come first: it takes
 * the next id, builds the player, adds a listener that forwards state, playing, error and
 * video-size changes, and opens an event channel for that id. The channel's sink is stored once
 * Dart listens. The player calls look the id up in the players map and answer PLAYER_NOT_FOUND
 * when it is absent. The view factory reads the same map, and detaching from the engine releases
 * every player and clears the maps.
 */
package com.example.media3_player

import android.content.Context
import android.net.Uri

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory

import playerview.FitMode
import playerview.PlayerViewFactory

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.EventChannel.EventSink
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

import java.util.concurrent.atomic.AtomicInteger

@UnstableApi
class Media3PlayerPlugin: FlutterPlugin, MethodCallHandler {
  private lateinit var channel: MethodChannel
  private lateinit var messenger: BinaryMessenger
  private lateinit var context: Context
  /**
   * Owns every live player, keyed by id; any removal from this map should be paired with
   * release().
   */
  private val players = mutableMapOf<Int, ExoPlayer>()
  private val views = mutableMapOf<Int, Media3VideoView>()
  /**
   * Holds an entry only while Dart is listening on that player's event channel; emitEvent reads
   * it.
   */
  private val eventSinks = mutableMapOf<Int, EventSink>()
  /**
   * incrementAndGet is applied before use, so the first id is 1, and ids are not reused while this
   * plugin instance lives.
   */
  private val nextPlayerId = AtomicInteger(0)
  private lateinit var viewFactory: PlayerViewFactory


  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "media3_player")
    channel.setMethodCallHandler(this)
    messenger = flutterPluginBinding.binaryMessenger
    context = flutterPluginBinding.applicationContext

    // The lookup runs whenever the factory calls it, so it sees players added after registration
    // and yields null for ids that are unknown or already disposed.
    viewFactory = PlayerViewFactory { playerId ->
      players[playerId]
    }
    flutterPluginBinding.platformViewRegistry.registerViewFactory(
      "media3_player_view",
      viewFactory
    )
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
    // Players are released before the map is cleared so their decoders and surfaces are freed
    // rather than just dropped.
    players.values.forEach { it.release() }
    players.clear()
    eventSinks.clear()
    views.clear()
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    when (call.method) {
      "createPlayer" -> createPlayer(result)
      "setDataSource" -> {
        // A missing argument makes !! throw. Reading it as Number accepts either Int or Long,
        // whichever the standard codec delivers for the Dart int.
        val playerId = call.argument<Number>("playerId")!!.toInt()
        val dataSource = call.argument<String>("dataSource")!!
        val isAsset = call.argument<Boolean>("isAsset") ?: false
        setDataSource(playerId, dataSource, isAsset, result)
      }
      "play" -> play(call.argument<Number>("playerId")!!.toInt(), result)
      "pause" -> pause(call.argument<Number>("playerId")!!.toInt(), result)
      "stop" -> stop(call.argument<Number>("playerId")!!.toInt(), result)
      "seekTo" -> {
        val playerId = call.argument<Number>("playerId")!!.toInt()
        // ExoPlayer.seekTo takes the position in milliseconds.
        val position = call.argument<Number>("position")!!.toInt().toLong()
        seekTo(playerId, position, result)
      }
      "getPosition" -> {
        val playerId = call.argument<Number>("playerId")!!.toInt()
        getPosition(playerId, result)
      }
      "getDuration" -> {
        val playerId = call.argument<Number>("playerId")!!.toInt()
        getDuration(playerId, result)
      }
      "setVolume" -> {
        val playerId = call.argument<Number>("playerId")!!.toInt()
        // Dart doubles arrive as Double. ExoPlayer's volume is a float gain where 0 is silent and
        // 1 is full level.
        val volume = call.argument<Number>("volume")!!.toDouble().toFloat()
        setVolume(playerId, volume, result)
      }
      "setLooping" -> {
        val playerId = call.argument<Number>("playerId")!!.toInt()
        val looping = call.argument<Boolean>("looping")!!
        setLooping(playerId, looping, result)
      }
      "dispose" -> {
        val playerId = call.argument<Number>("playerId")!!.toInt()
        disposePlayer(playerId, result)
      }
      "setFitMode" -> {
        val playerId = call.argument<Number>("playerId")!!.toInt()
        // The value is an index into FitMode.values(); a missing argument uses COVER.
        val fitMode = call.argument<Int>("fitMode") ?: FitMode.COVER.ordinal
        setFitMode(playerId, fitMode, result)
      }
      else -> result.notImplemented()
    }
  }

  private fun createPlayer(result: Result) {
    // The first call returns 1, the next 2, and so on.
    val playerId = nextPlayerId.incrementAndGet()

    // EXTENSION_RENDERER_MODE_ON lets extension decoders be used when present, ordered after the
    // core renderers of the same track type.
    val renderersFactory = DefaultRenderersFactory(context)
      .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)

    val player = ExoPlayer.Builder(context, renderersFactory)
      .setMediaSourceFactory(DefaultMediaSourceFactory(context))
      .build()

    player.addListener(object : Player.Listener {
      override fun onPlaybackStateChanged(state: Int) {
        // STATE_ENDED is reported to Dart as "completed", not "ended".
        val stateStr = when (state) {
          Player.STATE_IDLE -> "idle"
          Player.STATE_BUFFERING -> "buffering"
          Player.STATE_READY -> "ready"
          Player.STATE_ENDED -> "completed"
          else -> "unknown"
        }
        // Events reach Dart once it listens on the player's event channel; before that emitEvent
        // drops them.
        emitEvent(playerId, "state", mapOf("state" to stateStr))
      }

      override fun onIsPlayingChanged(isPlaying: Boolean) {
        emitEvent(playerId, "isPlaying", mapOf("isPlaying" to isPlaying))
      }

      override fun onPlayerError(error: PlaybackException) {
        // error.message may be null, so errorMessage can reach Dart as null.
        emitEvent(playerId, "error", mapOf(
          "errorCode" to error.errorCode,
          "errorMessage" to error.message
        ))
      }
      override fun onVideoSizeChanged(videoSize: VideoSize) {
        emitEvent(playerId, "videoSize", mapOf(
          "width" to videoSize.width,
          "height" to videoSize.height
        ))
      }
    })

    // The player is stored before replying so the view factory and every later call can find it
    // under the returned id.
    players[playerId] = player
    // Dart listens on "media3_player/events_<playerId>"; its sink takes this player's events.
    EventChannel(messenger, "media3_player/events_$playerId").setStreamHandler(object : EventChannel.StreamHandler {
      override fun onListen(arguments: Any?, events: EventSink) {
        eventSinks[playerId] = events
      }

      override fun onCancel(arguments: Any?) {
        eventSinks.remove(playerId)
      }
    })
    // Dart uses this id for every later call and to build the event channel name.
    result.success(playerId)

  }

  private fun setDataSource(playerId: Int, dataSource: String, isAsset: Boolean, result: Result) {
    val player = players[playerId]
    if (player == null) {
      result.error("PLAYER_NOT_FOUND", "Player not found", null)
      return
    }

    val mediaItem = if (isAsset) {
      val assetPath = if (dataSource.startsWith("assets/")) {
        "flutter_assets/$dataSource"
      } else {
        "flutter_assets/assets/$dataSource"
      }
      MediaItem.fromUri("asset:///$assetPath")
    } else {
      // Any URI scheme ExoPlayer's default data source handles (for example http, file or content)
      // is passed through unchanged.
      MediaItem.fromUri(Uri.parse(dataSource))
    }

    player.setMediaItem(mediaItem)
    // prepare starts loading without starting playback; state events such as buffering and ready
    // follow on the listener.
    player.prepare()
    result.success(null)
  }

  private fun play(playerId: Int, result: Result) {
    val player = players[playerId]
    if (player == null) {
      result.error("PLAYER_NOT_FOUND", "Player not found", null)
      return
    }

    player.play()
    result.success(null)
  }

  private fun pause(playerId: Int, result: Result) {
    val player = players[playerId]
    if (player == null) {
      result.error("PLAYER_NOT_FOUND", "Player not found", null)
      return
    }

    player.pause()
    result.success(null)
  }

  private fun stop(playerId: Int, result: Result) {
    val player = players[playerId]
    if (player == null) {
      result.error("PLAYER_NOT_FOUND", "Player not found", null)
      return
    }

    player.stop()
    result.success(null)
  }

  private fun seekTo(playerId: Int, position: Long, result: Result) {
    val player = players[playerId]
    if (player == null) {
      result.error("PLAYER_NOT_FOUND", "Player not found", null)
      return
    }

    player.seekTo(position)
    result.success(null)
  }

  private fun getPosition(playerId: Int, result: Result) {
    val player = players[playerId]
    if (player == null) {
      result.error("PLAYER_NOT_FOUND", "Player not found", null)
      return
    }

    // currentPosition is in milliseconds.
    result.success(player.currentPosition)
  }

  private fun getDuration(playerId: Int, result: Result) {
    val player = players[playerId]
    if (player == null) {
      result.error("PLAYER_NOT_FOUND", "Player not found", null)
      return
    }

    // The value is in milliseconds; before the duration is known ExoPlayer returns C.TIME_UNSET
    // instead of a length.
    result.success(player.duration)
  }

  private fun setVolume(playerId: Int, volume: Float, result: Result) {
    val player = players[playerId]
    if (player == null) {
      result.error("PLAYER_NOT_FOUND", "Player not found", null)
      return
    }

    player.volume = volume
    result.success(null)
  }

  private fun setLooping(playerId: Int, looping: Boolean, result: Result) {
    val player = players[playerId]
    if (player == null) {
      result.error("PLAYER_NOT_FOUND", "Player not found", null)
      return
    }

    // With one media item set, REPEAT_MODE_ALL replays that item after it ends.
    player.repeatMode = if (looping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
    result.success(null)
  }

  private fun setFitMode(playerId: Int, fitModeValue: Int, result: Result) {
    // Out-of-range values fall back to COVER
    val fitMode = FitMode.values().getOrElse(fitModeValue) { FitMode.COVER }

    // Unlike the player calls, this does not check the players map; the id goes straight to the
    // view factory.
    viewFactory.setFitMode(playerId, fitMode)

    result.success(null)
  }

  private fun disposePlayer(playerId: Int, result: Result) {
    // The removals from players and eventSinks tolerate an id that is absent, so disposing the
    // same id twice still replies success.
    players.remove(playerId)?.release()
    viewFactory.release(playerId)
    eventSinks.remove(playerId)
    views.remove(playerId)
    result.success(null)
  }

  /**
   * Flattens the event name and its data into one map. For example, a ready state is sent as
   * {"event": "state", "state": "ready"}. Data is added after "event", so a data key named "event"
   * would replace it.
   */
  private fun emitEvent(playerId: Int, event: String, data: Map<String, Any?>) {
    val eventData = mutableMapOf<String, Any?>("event" to event)
    eventData.putAll(data)
    eventSinks[playerId]?.success(eventData)
  }

}
