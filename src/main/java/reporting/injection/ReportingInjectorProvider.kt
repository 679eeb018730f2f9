/*
 * Lets callers get the ReportingInjector without knowing how it is built.
 */
package reporting.injection

internal interface ReportingInjectorProvider {

    fun getReportingInjector(): ReportingInjector
}
