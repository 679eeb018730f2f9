/*
 * Draws an animated pattern of diagonal dashed lines and redraws it on a fixed timer while the
 * view is attached to a window. onDraw lays out lineCount + 3 diagonals, one increment apart,
 * alternating long and short dash styles and cycling colours. After each frame it bumps every
 * entry of offsets, so the next frame is shifted by one more density unit. initTimer's Rx interval
 * invalidates the view on the main thread. Attaching starts the timer and detaching unsubscribes
 * it. offsets lives in the companion object, so every instance advances the same array.
 */
package com.beldevel.access.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import logging.Logger
import rx.Observable
import rx.Subscription
import java.util.concurrent.TimeUnit

class BarcodeAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : View(context, attrs, defStyleAttr) {

  companion object {
    internal val colours = arrayOf("#00BBDC", "#E1FD49", "#1EC26E")

    /** One timer tick as DispatchingAction kind 0 forwards it: the view redraws, as initTimer's ticks do. */
    @JvmStatic
    fun onTimerTick(view: BarcodeAnimationView, tick: Long) = view.invalidate()
    /**
     * Per-line shifts in dp, picked by line index modulo 4; offsets grows each frame, while
     * xOffsets stays fixed.
     */
    private val xOffsets = intArrayOf(0, 0, 0, 3)
    private val offsets = intArrayOf(5, 10, 15, 25)
    /**
     * Indexes into colours, picked by line index modulo 18, so the colour sequence repeats every
     * 18 lines.
     */
    private val colourIndexes = intArrayOf(0, 1, 2, 1, 2, 0, 1, 2, 0, 2, 0, 1, 2, 0, 1, 0, 1, 2)
    const val xAxisBaseSpacing = 15.0
    const val spaceBetweenTwoLineOnSameVector = 3
    const val bigLineSize = 26
    const val smallLineSize = 13

    const val delayBetweenDraws = 8L
  }

  private val density by lazy { resources.displayMetrics.density }
  /**
   * Gap in pixels between consecutive segments on one diagonal, for example 6 px at density 2.
   */
  private val space by lazy { (density * spaceBetweenTwoLineOnSameVector).toInt() }
  private val parsedColours by lazy { colours.map { Color.parseColor(it) } }
  /**
   * Horizontal distance in pixels between diagonals, for example 30 px at density 2.
   */
  private val increment by lazy { (density * xAxisBaseSpacing).toInt() }
  private val strokeWidth by lazy { 2 * density }
  /**
   * -1 means not yet measured; the first onDraw sets it from the canvas width and keeps it
   * afterwards.
   */
  private var lineCount = -1
  private var yOffset = -1
  private var xOffset = -1
  private var x = 0
  private var y = 0

  private var lineStyle : LineStyle = LineStyle.LargeDash
  private val paint = Paint()
  private var timerSubscription: Subscription? = null

  enum class LineStyle { LargeDash, SmallDash }

  private val styles = arrayOf(LineStyle.LargeDash, LineStyle.SmallDash)

  init {
    paint.strokeWidth = strokeWidth
    paint.strokeCap = Paint.Cap.ROUND
  }

  /**
   * Draws one diagonal at 45 degrees as bigLineSize-dp segments, each starting space pixels
   * further along both axes than the previous one ended.
   */
  private fun drawLargeLine(canvas: Canvas, paint: Paint, xStart: Int, yStart: Int) {
    var xStart = xStart
    var yStart = yStart
    var xStop = xStart + (density * bigLineSize).toInt()
    var yStop = yStart + (density * bigLineSize).toInt()

    safeDrawLine(canvas, xStart, yStart, xStop, yStop, paint)

    // Keeps going while either end coordinate is still inside the canvas, so a line that starts
    // off-screen continues until it runs past both edges.
    while (xStop < canvas.width || yStop < canvas.height) {
      xStart = xStop + space
      yStart = yStop + space
      xStop = xStart + (density * bigLineSize).toInt()
      yStop = yStart + (density * bigLineSize).toInt()
      safeDrawLine(canvas, xStart, yStart, xStop, yStop, paint)
    }
  }

  /**
   * Writes the shared x and y fields while it walks the diagonal with short segments.
   */
  private fun drawSmallLine(canvas: Canvas, paint: Paint, xStart: Int, yStart: Int) {
    var isDown = false
    x = xStart
    y = yStart
    val seg1Start = x
    var seg1Stop = x + (density * smallLineSize).toInt()
    val seg2Start = y
    var seg2Stop = y + (density * smallLineSize).toInt()

    safeDrawLine(canvas, seg1Start, seg2Start, seg1Stop, seg2Stop, paint)

    while (x + (density * smallLineSize).toInt() < canvas.width || y + (density * smallLineSize).toInt() < canvas.height) {
      // Gaps alternate between space and 2 * space, which pairs the dashes; at density 2 a segment
      // is 26 px and the gaps run 6, 12, 6, 12.
      x += (density * smallLineSize).toInt() + if (isDown) space * 2 else space
      y += (density * smallLineSize).toInt() + if (isDown) space * 2 else space
      isDown = !isDown
      val seg1Start = x
      val seg1Stop = x + (density * smallLineSize).toInt()
      val seg2Start = y
      val seg2Stop = y + (density * smallLineSize).toInt()
      safeDrawLine(canvas, seg1Start, seg2Start, seg1Stop, seg2Stop, paint)
    }
  }

  private fun incrementOffsets() {
    (0..offsets.lastIndex).forEach { offsets[it]++ }
  }

  private fun initTimer() {
    // The first tick and the period are both 8 ms; ticks are computed off the main thread and
    // observed on the main thread for invalidate().
    timerSubscription = Observable.interval(delayBetweenDraws, delayBetweenDraws, TimeUnit.MILLISECONDS, rx.schedulers.Schedulers.computation())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe({ invalidate() },
            {
              Logger.error("Subscribe error with Barcode Animation View", it)
            })
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    if (lineCount == -1) {
      lineCount = (canvas.width / increment)
    }

    (0..(lineCount + 2)).forEach { i ->
      lineStyle = styles[i % styles.size]
      paint.color = parsedColours[colourIndexes[i % colourIndexes.size]]
      yOffset = (offsets[i % offsets.size] * density).toInt()
      xOffset = (xOffsets[i % xOffsets.size] * density).toInt()
      // Starting two lines to the left and subtracting the offsets keeps the left edge covered.
      // Example: i = 0, increment 30, offsets[0] = 5, density 2 gives x = -60 - 10 = -70 and y =
      // -10.
      x = ((i - 2) * increment) - yOffset - xOffset
      y = 0 - yOffset

      when (lineStyle) {
        LineStyle.LargeDash -> drawLargeLine(canvas, paint, x, y)
        LineStyle.SmallDash -> drawSmallLine(canvas, paint, x, y)
      }
    }
    // Advancing after drawing makes each frame start every line one density unit further up and to
    // the left.
    incrementOffsets()
  }

  /**
   * Skips segments that lie entirely left of or above the canvas, or that start beyond its right
   * or bottom edge.
   */
  private fun safeDrawLine(canvas: Canvas, startX: Int, startY: Int, stopX: Int, stopY: Int, paint: Paint) {
    // bounds checking
    if (stopX < 0) return
    if (stopY < 0) return
    if (startX > canvas.width) return
    if (startY > canvas.height) return
    canvas.drawLine(startX.toFloat(), startY.toFloat(), stopX.toFloat(), stopY.toFloat(), paint)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // A new subscription is created only if there is none or the earlier one was unsubscribed, so
    // detaching and reattaching restarts the animation.
    if (timerSubscription == null || timerSubscription!!.isUnsubscribed) {
      initTimer()
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (timerSubscription != null && !timerSubscription!!.isUnsubscribed) {
      timerSubscription?.unsubscribe()
    }
  }
}
