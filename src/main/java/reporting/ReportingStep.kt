package reporting

//Represents navigational steps within reporting flow
enum class ReportingStep {
    /**
     * Declaration order gives ReasonSelection ordinal 0 and Feedback ordinal 1.
     */
    ReasonSelection,
    Feedback
}
