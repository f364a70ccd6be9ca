/*
 * Message filter that holds its target only weakly, so the handler does not keep that target
 * alive. accept passes each message to handleInnerMsg, which rejects every message unless a
 * subclass overrides it.
 */
package com.belrozo.videobox.conference.model.handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.message.ConferenceMessage;

import java.lang.ref.WeakReference;

public class WeakTargetHandler<V> implements MessageFilter {

  @Nullable
  protected WeakReference<V> target;

  public WeakTargetHandler(@NonNull V context) {
    this.target = new WeakReference<>(context);
  }

  @Override
  public <T> boolean accept(@NonNull ConferenceMessage<T> msg) {
    return handleInnerMsg(msg);
  }

  /** @return true if the inner message was handled; subclasses handle theirs. */
  public <T> boolean handleInnerMsg(@NonNull ConferenceMessage<T> msg) {
    return false;
  }

  /**
   * Clears the old reference before replacing it, so any holder of that old reference object sees
   * null.
   */
  public void setTarget(@NonNull V target) {
    if (this.target != null) {
      this.target.clear();
    }
    this.target = new WeakReference<>(target);
  }
}
