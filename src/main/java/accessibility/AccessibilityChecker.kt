/*
 * Reports whether high text contrast is on by finding and invoking isHighTextContrastEnabled on
 * the manager's runtime class through reflection.
 */
package accessibility

import android.view.accessibility.AccessibilityManager

class AccessibilityChecker(val accessibilityManager: AccessibilityManager) {

    /**
     * @return true if [high text contrast][AccessibilityManager.isHighTextContrastEnabled] is enabled, else false
     */
    fun isHighContrastEnabled(): Boolean {
        return try {
            accessibilityManager.javaClass
                    .getMethod("isHighTextContrastEnabled")
                    .invoke(accessibilityManager) == true
        } catch (ignored: Throwable) {
            // Any failure, such as a missing method, yields false.
            false
        }
    }
}
