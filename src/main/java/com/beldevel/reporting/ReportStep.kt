package com.beldevel.reporting

// Steps of the reporting flow
internal enum class ReportStep {
    /**
     * Declared first, so its ordinal is 0 and Feedback's is 1.
     */
    ReasonSelection,
    Feedback
}
