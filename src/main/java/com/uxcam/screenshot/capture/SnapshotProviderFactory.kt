/*
 * Builds OcclusionSnapshotProvider objects that prepare a capture request before
 * OcclusionProcessor takes its snapshot. Each capture first adds a view root from the activity's
 * decor view when the request has none. It then rescans sensitive views on the main thread and
 * stores the results in the registry, and on the suspend path it also collects WebView rects.
 * Every scanning step swallows exceptions, so a failed scan leaves the snapshot to whatever the
 * processor can still produce.
 */
package com.uxcam.screenshot.capture

import android.graphics.Rect
import android.view.ViewGroup
import com.uxcam.screenaction.models.ViewRootData
import com.uxcam.screenshot.occlusion.OcclusionDecisionRepository
import com.uxcam.screenshot.occlusion.ScreenId
import com.uxcam.screenshot.viewocclusion.SensitiveViewRegistry
import com.uxcam.screenshot.viewocclusion.SensitiveViewScanner
import com.uxcam.screenshot.viewocclusion.ViewRoot
import com.uxcam.screenshot.viewocclusion.WebViewOcclusionScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Factory for creating [OcclusionSnapshotProvider] instances from [OcclusionProcessor].
 *
 * Encapsulates scanning logic: sensitive views, WebView rects.
 */
class SnapshotProviderFactory(
    private val occlusionProcessor: OcclusionProcessor?,
    private val sensitiveViewScanner: SensitiveViewScanner?,
    private val sensitiveViewRegistry: SensitiveViewRegistry?,
    private val occlusionDecisionRepository: OcclusionDecisionRepository?,
    private val webViewOcclusionScanner: WebViewOcclusionScanner? = null,
) {

    /**
     * Returns the request unchanged unless it has no roots and an attached decor view. The root
     * rect is the decor view's on-screen bounds; for example, location (0, 63) with size 1080x2337
     * gives Rect(0, 63, 1080, 2400).
     */
    private fun refreshViewRootsIfEmpty(request: FrameCaptureRequest): FrameCaptureRequest {
        if (request.viewRoots.isNotEmpty()) return request
        val window = request.activity.window ?: return request
        val decorView = window.decorView ?: return request
        if (!decorView.isAttachedToWindow) return request
        val loc = IntArray(2); decorView.getLocationOnScreen(loc)
        val rootRect = Rect(loc[0], loc[1], loc[0] + decorView.width, loc[1] + decorView.height)
        val root = ViewRootData(decorView, rootRect, window.attributes)
        return request.copy(viewRoots = listOf(root))
    }

    private suspend fun scanSensitiveViews(request: FrameCaptureRequest) {
        if (sensitiveViewScanner == null || sensitiveViewRegistry == null) return
        // View trees must be walked on the main thread; Main.immediate runs the block inline when
        // the caller is already on that thread.
        withContext(Dispatchers.Main.immediate) {
            scanSensitiveViewsSync(request)
        }
    }

    private fun scanSensitiveViewsSync(request: FrameCaptureRequest) {
        val scanner = sensitiveViewScanner ?: return
        val registry = sensitiveViewRegistry ?: return

        try {
            val screenName = request.screenTagName ?: request.activity.javaClass.simpleName
            val autoDetectTextFields = occlusionDecisionRepository?.shouldOccludeTextFields(
                ScreenId(screenName)) ?: false

            // Each root is guarded separately so that one failing root does not stop the rest;
            // roots that are not ViewGroups are skipped.
            request.viewRoots.forEach { root ->
                try {
                    if (root.view is ViewGroup) {
                        val handle = ViewRoot(root.view.rootView)
                        val discovered = scanner.scan(root.view as ViewGroup, screenName,
                            true, autoDetectTextFields)
                        // The automatic results replace the previous set for this root before the
                        // manual descriptors are bound to the root view.
                        registry.replaceAuto(handle, discovered)
                        registry.bindManualDescriptors(root.view)
                    }
                } catch (_: Exception) {}
            }
        } catch (_: Exception) {}
    }

    private suspend fun scanWebViews(request: FrameCaptureRequest): List<WebViewRectSnapshot>? {
        return try {
            val screenName = request.screenTagName ?: request.activity.javaClass.simpleName
            val autoDetectTextFields = occlusionDecisionRepository?.shouldOccludeTextFields(
                ScreenId(screenName)) ?: false
            val roots = request.viewRoots.map { it.view }
            // An empty result becomes null, as do a missing scanner and any exception, so callers
            // see null whenever there are no WebView rects.
            webViewOcclusionScanner?.scanAllWebViews(request.activity, roots,
                autoDetectTextFields, 500L)
                ?.takeIf { it.isNotEmpty() }
        } catch (_: Exception) { null }
    }

    fun create(
        enableOcclusionProcessing: Boolean = true,
    ): OcclusionSnapshotProvider? {
        // Returns no provider when processing is disabled or there is no processor.
        if (!enableOcclusionProcessing || occlusionProcessor == null) return null
        return object : OcclusionSnapshotProvider {
            /**
             * The steps run in this order so the processor's snapshot sees the refreshed roots and
             * the registry contents; a null result becomes an empty OcclusionSnapshot.
             */
            override suspend fun captureSnapshot(request: FrameCaptureRequest): OcclusionSnapshot {
                val refreshed = refreshViewRootsIfEmpty(request)
                scanSensitiveViews(refreshed)
                val webViewRects = scanWebViews(refreshed)
                return occlusionProcessor
                    .captureOcclusionSnapshot(refreshed, webViewRects)
                    ?: OcclusionSnapshot()
            }
            /**
             * Runs the sensitive-view scan on the calling thread, skips the WebView scan, and may
             * return null.
             */
            override fun captureSnapshotSync(request: FrameCaptureRequest): OcclusionSnapshot? {
                val refreshed = refreshViewRootsIfEmpty(request)
                scanSensitiveViewsSync(refreshed)
                return occlusionProcessor.captureOcclusionSnapshotSync(refreshed)
            }
        }
    }

    companion object {
        private const val TAG = "SnapshotProviderFactory"
    }
}
