/*
 * Contract for a named sink that receives each ApmIssue to report.
 */
package us.zoom.apm.apis

interface ApmReporter {
    val name: String
    fun report(issue: ApmIssue)
}
