/*
 * Joins device information and point hit testing into one host type.
 */
package us.zoom.meeting.remotecontrol.host

interface RemoteControlHostPort : HostDeviceInfo, PointHitTester
