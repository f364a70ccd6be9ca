package us.zoom.internal.jni.bean;

import us.zoom.sdk.MeetingParameter;

/**
 * The meeting's parameters as the engine reports them once joined; convert gives the public form.
 */
public class MeetingParameterInternal {
 public MeetingParameter convert() {
  return new MeetingParameter();
 }
}
