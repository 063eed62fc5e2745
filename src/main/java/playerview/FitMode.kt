package playerview

/**
 * How a player view lays its video out; Dart sends the index into values(), so the order is fixed.
 */
enum class FitMode {
  /**
   * FILL is index 0 and NONE index 5; new modes must go at the end.
   */
  FILL,
  CONTAIN,
  COVER,
  FIT_WIDTH,
  FIT_HEIGHT,
  NONE
}
