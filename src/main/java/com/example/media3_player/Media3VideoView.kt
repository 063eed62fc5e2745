/*
 * Shows a player's video in a FrameLayout platform view and sizes an inner SurfaceView according
 * to a FitMode. The video size comes from a player listener and the container size from a
 * layout-change listener. Each change, and setFitMode, goes through scheduleLayout, which folds
 * repeated requests into one applyFitMode posted to the main thread. applyFitMode derives the
 * surface size from the two aspect ratios. dispose detaches the surface, listener and pending work
 * from the player, which the view does not release.
 */
package com.example.media3_player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout

import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer

import playerview.FitMode

import io.flutter.plugin.platform.PlatformView

/**
 * Container platform view that hosts a SurfaceView for video rendering.
 * Uses modifiable layout parameters to adjust video display scaling.
 */
class Media3VideoView(
  context: Context,
  private val player: ExoPlayer,
  private var fitMode: FitMode
) : PlatformView {

  private val container: FrameLayout = FrameLayout(context)
  private val surfaceView: SurfaceView = SurfaceView(context)
  /**
   * Assumed 1920x1080 until the player reports a non-zero size.
   */
  private var videoWidth: Float = 1920f
  private var videoHeight: Float = 1080f
  private val handler = Handler(Looper.getMainLooper())
  /**
   * Stays 0 until the first layout, so applyFitMode does nothing before the view has been
   * measured.
   */
  private var viewWidth: Int = 0
  private var viewHeight: Int = 0
  /**
   * True from the moment a layout is posted until it runs, so further requests in between add no
   * extra posts.
   */
  private var layoutPending: Boolean = false
  private val sizeListener: Player.Listener

  init {
    container.layoutParams = FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.MATCH_PARENT
    )
    // At this point viewWidth and viewHeight are still 0, so this returns without setting params.
    applyFitMode()
    container.addView(surfaceView)

    player.setVideoSurfaceView(surfaceView)

    // Listen for video size changes and trigger relayout; dispose removes the listener again
    sizeListener = object : Player.Listener {
      override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Zero sizes, which the player can report before any video frame, are ignored so the last
        // known dimensions stay in use.
        if (videoSize.width > 0 && videoSize.height > 0) {
          videoWidth = videoSize.width.toFloat()
          videoHeight = videoSize.height.toFloat()
          scheduleLayout()
        }
      }
    }
    player.addListener(sizeListener)

    // Listen for view size changes
    container.addOnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
      val newWidth = right - left
      val newHeight = bottom - top
      // Layout passes that keep the same size do not schedule a relayout.
      if (newWidth != viewWidth || newHeight != viewHeight) {
        viewWidth = newWidth
        viewHeight = newHeight
        scheduleLayout()
      }
    }
  }

  /**
   * Posts a layout update to the main thread, coalescing repeated requests.
   */
  private fun scheduleLayout() {
    if (!layoutPending) {
      layoutPending = true
      // The flag is cleared before applyFitMode runs, so a request made during or after it posts
      // again.
      handler.post {
        layoutPending = false
        applyFitMode()
      }
    }
  }

  override fun getView(): View {
    return container
  }

  override fun dispose() {
    // Drops any queued applyFitMode so it cannot run after the view is gone.
    handler.removeCallbacksAndMessages(null)
    player.clearVideoSurfaceView(surfaceView)
    player.removeListener(sizeListener)
  }

  /**
   * Update the fit mode for this view.
   */
  fun setFitMode(mode: FitMode) {
    if (fitMode != mode) {
      fitMode = mode
      scheduleLayout()
    }
  }

  /**
   * Applies layout parameters to the SurfaceView based on current fit mode and dimensions.
   */
  private fun applyFitMode() {
    val width = viewWidth
    val height = viewHeight

    // Skips until both the container and the video have real sizes, which also avoids dividing by
    // zero below.
    if (width == 0 || height == 0 || videoWidth == 0f || videoHeight == 0f) {
      return
    }

    // For example, 1920x1080 video gives about 1.778, and a 1000x1000 view gives 1.0.
    val videoAspectRatio = videoWidth / videoHeight
    val viewAspectRatio = width.toFloat() / height.toFloat()

    val params = when (fitMode) {
      FitMode.FILL -> {
        FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT
        )
      }

      FitMode.CONTAIN -> {
        // With that example the video is wider than the view, so CONTAIN gives 1000x562, centred
        // with bars above and below.
        val (targetW, targetH) = if (videoAspectRatio > viewAspectRatio) {
          width to (width / videoAspectRatio).toInt()
        } else {
          (height * videoAspectRatio).toInt() to height
        }
        FrameLayout.LayoutParams(targetW, targetH).apply {
          gravity = Gravity.CENTER
        }
      }

      FitMode.COVER -> {
        // With the same example COVER gives 1778x1000, centred so the sides extend past the
        // container.
        val (targetW, targetH) = if (videoAspectRatio > viewAspectRatio) {
          (height * videoAspectRatio).toInt() to height
        } else {
          width to (width / videoAspectRatio).toInt()
        }
        FrameLayout.LayoutParams(targetW, targetH).apply {
          gravity = Gravity.CENTER
        }
      }

      FitMode.FIT_WIDTH -> {
        // Uses the full width whatever the height, so a tall video can end up taller than the
        // container.
        val targetH = (width / videoAspectRatio).toInt()
        FrameLayout.LayoutParams(width, targetH).apply {
          gravity = Gravity.CENTER
        }
      }

      FitMode.FIT_HEIGHT -> {
        val targetW = (height * videoAspectRatio).toInt()
        FrameLayout.LayoutParams(targetW, height).apply {
          gravity = Gravity.CENTER
        }
      }

      FitMode.NONE -> {
        // Uses the video's own pixel size as view pixels, with no scaling to the container.
        FrameLayout.LayoutParams(
          videoWidth.toInt(),
          videoHeight.toInt()
        ).apply {
          gravity = Gravity.CENTER
        }
      }
    }

    // Only update if layout params actually changed
    if (surfaceView.layoutParams == null ||
      surfaceView.layoutParams.width != params.width ||
      surfaceView.layoutParams.height != params.height) {
      // Assigning layoutParams requests a new layout pass, so sizes that have not changed are
      // skipped.
      surfaceView.layoutParams = params
    }
  }
}
