/*
 * Step kinds; each constant's ordinal is sent to native log-trace tracking.
 */
package us.zoom.telemetry.jni;

public enum LogTraceEventStepType {
  kLogTraceStepUnknow,
  kLogTraceStepStart,
  kLogTraceStepEnd,
  kLogTraceStepAlone
}
