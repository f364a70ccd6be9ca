package com.belrozo.videobox.conference.model.handler;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.ConferenceEventListener;
import com.belrozo.videobox.conference.model.message.ConfUICommand;

/**
 * UI command handler
 */
public interface UICommandHandler extends ConferenceEventListener {

  /**
   * @return true if command handled by current handler
   */
  public <T> boolean handleUICommand(@NonNull ConfUICommand<T> command);

}
