/*
 * Callback contract for four activity lifecycle stages: create, resume, pause and destroy.
 */
package com.belrozo.videobox.conference.model.handler;

public interface ActivityLifecycleListener {

  public void onActivityCreate();
  public void onActivityResume();
  public void onActivityPause();
  public void onActivityDestroy();
}
