/*
 * Kinds of issue an ApmIssue can carry: jank, slow trace and ANR.
 */
package us.zoom.apm.apis

enum class IssueType {
    FPS_JANK, TRACE_SLOW, ANR
}
