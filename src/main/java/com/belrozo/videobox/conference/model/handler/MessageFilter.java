package com.belrozo.videobox.conference.model.handler;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.message.ConferenceMessage;

/**
 * 接收筛选
 */
public interface MessageFilter {

  /**
   * 是否处理该调用消息
   */
  public <T> boolean accept(@NonNull ConferenceMessage<T> msg);
}
