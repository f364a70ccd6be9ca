/*
 * Static helpers that report car interaction events through the main service and tag each one with
 * the current car make and model. Each track method returns without reporting when no main service
 * is registered. The last argument of trackingCarPlayInteract selects the event, and only
 * trackCall passes a first argument other than 0, the microphone status.
 */
package com.belrozo.videobox.auto;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.module.api.IMainService;

public class CarPlayTracker {

  public static final String EVENT_TAG = "AutoEventTracking";
  /**
   * Defaults stay in use until setCarMake and setCarModel replace them; the static fields are
   * shared by all callers.
   */
  private static String carMake = "Android_Auto_make";
  private static String carModel = "Android_Auto_model";

  public static void trackConnect() {
    IMainService mainService = ServiceLocator.getService(IMainService.class);
    if (mainService == null) {
      return;
    }
    mainService.trackingCarPlayInteract(0, carMake, carModel, 1);
  }

  public static void trackDisconnect() {
    IMainService mainService = ServiceLocator.getService(IMainService.class);
    if (mainService == null) {
      return;
    }
    mainService.trackingCarPlayInteract(0, carMake, carModel, 9);
  }

  /**
   * micStatus is cast down to int, so values outside the int range wrap.
   */
  public static void trackCall(long micStatus) {
    IMainService mainService = ServiceLocator.getService(IMainService.class);
    if (mainService == null) {
      return;
    }
    mainService.trackingCarPlayInteract((int) micStatus, carMake, carModel, 5);
  }

  public static void setCarModel(String model) {
    carModel = model;
  }

  public static void trackSilenceState(boolean isSilent) {
    IMainService mainService = ServiceLocator.getService(IMainService.class);
    if (mainService == null) {
      return;
    }
    mainService.trackingCarPlayInteract(0, carMake, carModel, isSilent ? 10 : 11);

  }

  public static void setCarMake(String carPlayMake) {
    carMake = carPlayMake;
  }
}
