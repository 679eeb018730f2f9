package app.content2

import com.beldevel.content.ContentSyncManager

// Falls back to "GB" when the region code lookup fails.
suspend fun ContentSyncManager.getRegionCode(): String {
    // runCatching also catches cancellation, so any failure yields the default instead.
    return runCatching { regionCodeProvider.getRegionCode() }.getOrDefault("GB")
}
