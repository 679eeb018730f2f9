/*
 * Masks sensitive content in a captured frame by drawing occlusions directly onto its bitmap
 * through a Canvas, with OcclusionProcessor doing each pass. run first works out candidate screen
 * names from the shared transition state and the request, then uses the first name that has a
 * full-screen occlusion. A full-screen occlusion of overlay type replaces every other pass.
 * Otherwise the registry, transition, cross-platform, legacy manual, Compose and (behind a flag)
 * WebView occlusions are painted in that order, then any non-overlay full-screen occlusion, the
 * secure-window pass and keyboard insets. Any exception returns the frame object as it stands
 * instead of a processed frame.
 */
package com.uxcam.screenshot.capture

import android.graphics.Canvas
import com.uxcam.screenshot.di.ScreenshotModule
import com.uxcam.screenshot.model.UXCamOcclusion
import com.uxcam.screenshot.model.UXCamOverlay
import com.uxcam.shared.state.ScreenSnapshot

internal class ProcessOcclusionsCapture(
    private val request: FrameCaptureRequest,
    private val processor: OcclusionProcessor,
    private val frame: CapturedFrame,
    private val resolvedSnapshot: OcclusionSnapshot?
) {
    suspend fun run(): CapturedFrame {
        val activityScreenName = request.screenTagName ?: request.activity.javaClass.simpleName
        // A failure reading the shared screen state counts as no transition data, so the names
        // fall back to the values in the request.
        val transitionMeta: ScreenSnapshot? = try {
            ScreenshotModule.getInstance().occlusionScreenState.current()
        } catch (e: Exception) {
            null
        }

        val primaryScreenName =
            processor.firstNonBlank(transitionMeta?.screenName, request.occlusionScreenName)
        val previousScreenName =
            processor.firstNonBlank(transitionMeta?.previousScreenName, request.previousScreenName)

        // Names are ordered by priority, and blanks and repeats of earlier names are skipped; for
        // example primary "Checkout", activity "MainActivity" and previous "Checkout" give
        // ["Checkout", "MainActivity"], and the legacy name is then appended.
        val candidateScreenNames = listOfNotNull(
            primaryScreenName?.takeIf { it.isNotBlank() },
            activityScreenName.takeIf { it.isNotBlank() && it != primaryScreenName },
            previousScreenName
                ?.takeIf { it.isNotBlank() && it != primaryScreenName && it != activityScreenName }
        ) + listOfNotNull(transitionMeta?.legacyScreenName?.takeIf { it.isNotBlank() })

        // Removes duplicates that the per-item checks miss, such as a legacy name equal to the
        // primary name.
        val candidatesDistinct = candidateScreenNames.distinct()
        val startTime = processor.telemetry.startCaptureTimer()
        var bmp = frame
        var snapshotForProcessing = bmp.occlusionSnapshot
        try {
            // Drop the snapshot when its orientation doesn't match the captured bitmap
            if (snapshotForProcessing != null) {
                val cw = snapshotForProcessing.contentWidth
                val ch = snapshotForProcessing.contentHeight
                // Zero or negative content sizes skip the check. For example, content of 1080x2400
                // (portrait) against a 2400x1080 bitmap is a mismatch, so the frame's snapshot is
                // cleared and the WebView pass gets null, while resolvedSnapshot is not affected.
                if (cw > 0f && ch > 0f) {
                    val snapIsLandscape = cw > ch
                    val captureIsLandscape = bmp.bitmap.width > bmp.bitmap.height
                    if (snapIsLandscape != captureIsLandscape) {
                        bmp = bmp.copy(occlusionSnapshot = null)
                        snapshotForProcessing = null
                    }
                }
            }
            val canvas = Canvas(bmp.bitmap)
            var fullScreenOccluded: UXCamOcclusion? = null
            for (name in candidatesDistinct) {
                fullScreenOccluded = processor.getFullScreenOcclusion(name)
                if (fullScreenOccluded != null) break
            }
            // Only an overlay replaces all other passes; other full-screen occlusion types are
            // drawn later, on top of the per-view masks.
            if (fullScreenOccluded is UXCamOverlay) {
                processor.applyFullScreenOcclusion(canvas, bmp.bitmap, fullScreenOccluded, request.activity)
                return processor.createProcessedFrame(bmp, startTime.stop(), true)
            }

            processor.applyRegistryOcclusions(canvas, request, bmp, resolvedSnapshot)

            val managerSnapshot = processor.transitionOcclusionSnapshot
            if (managerSnapshot != null) {
                processor.applyTransitionOcclusions(canvas, request, bmp, managerSnapshot)
            }

            processor.applyCrossPlatformOcclusions(canvas, request, bmp)

            processor.applyLegacyManualOcclusions(canvas, request, bmp)

            val snapshotRects = resolvedSnapshot?.composeRects?.takeIf { it.isNotEmpty() }
            processor.applyComposeOcclusions(canvas, request, bmp, snapshotRects)

            if (FrameCaptureFeatureFlags.isEnabled("webview_occlusion_new_pipeline_enabled")) {
                processor.applyWebViewOcclusions(canvas, request, bmp, snapshotForProcessing)
            }

            if (fullScreenOccluded != null) {
                processor.applyFullScreenOcclusion(canvas, bmp.bitmap, fullScreenOccluded, request.activity)
            }

            processor.applySecureWindowOcclusion(canvas, request)

            if (processor.config.enableKeyboardOverlay) {
                processor.applyKeyboardOverlayInsets(canvas, request, bmp)
            }

            return processor.createProcessedFrame(bmp, startTime.stop(), true)
        } catch (e: Exception) {
            return bmp
        }
    }
}
