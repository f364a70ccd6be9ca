package us.zoom.zapp.web;

import androidx.annotation.Nullable;

import us.zoom.hybrid.safeweb.core.JsInterface;

/**
 * Bridge object exposed to page JavaScript for sending messages to Zapp.
 */
public interface ZappJsInterface extends JsInterface {

  /**
   * Post a message to Zapp
   * @param jsonStr message string
   */
  void postMessage(@Nullable String jsonStr);


}
