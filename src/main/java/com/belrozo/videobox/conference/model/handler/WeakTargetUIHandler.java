/*
 * Base UI command handler that reaches its target through a weak reference. It returns false from
 * every command and event callback, so a subclass overrides only what it handles and everything
 * else is reported as unhandled.
 */
package com.belrozo.videobox.conference.model.handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.message.ConfUICommand;

import java.lang.ref.WeakReference;
import java.util.List;

public class WeakTargetUIHandler<V> implements UICommandHandler {
  /**
   * Weak so this handler does not keep the target from being garbage collected. get() can return
   * null once the target is collected, so subclasses must check it.
   */
  @Nullable
  protected WeakReference<V> mRef;

  public WeakTargetUIHandler(@NonNull V target) {
    this.mRef = new WeakReference<>(target);
  }

  @Override
  public <T> boolean handleUICommand(@NonNull ConfUICommand<T> command) {
    return false;
  }

  @Override
  public boolean onChatMessagesReceived(int type, boolean batch, @NonNull List<ChatMessage> messages){
    return false;
  }
  @Override
  public boolean onUserEvents(int type, boolean batch, int eventType, @NonNull List<UserEventInfo> events){
    return false;
  }
  @Override
  public boolean onUserStatusChanged(int type, int cmd, long userId, int value){
    return false;
  }
  @Override
  public boolean onUsersStatusChanged(int type, boolean batch, int cmd, @NonNull List<Long> userIds){
    return false;
  }

  /**
   * Clears the previous reference first so it no longer yields the old target. The null check is
   * needed because mRef is declared nullable.
   */
  public void setTarget(@NonNull V target) {
    if (this.mRef != null) {
      this.mRef.clear();
    }

    this.mRef = new WeakReference<>(target);
  }
}
