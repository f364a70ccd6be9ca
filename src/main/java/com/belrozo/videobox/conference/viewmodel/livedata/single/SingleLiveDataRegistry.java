package com.belrozo.videobox.conference.viewmodel.livedata.single;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.viewmodel.livedata.ZmAnnotationLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmJoinConfirmMLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmShareLiveDataType;

import us.zoom.libtools.lifecycle.EventLiveData;

/**
 * Registry that drops single-event live data by type or conference command.
 */
public interface SingleLiveDataRegistry {
  /**
   * Must be called on the main thread, like every other member.
   */
  @MainThread
  void removeConfCmdMutableLiveData(int cmd);
  /**
   * Returns the removed live data, or null when nothing is registered for the type.
   */
  @MainThread
  @Nullable
  EventLiveData removeSingleMutableLiveData(@NonNull ZmAnnotationLiveDataType type);
  @MainThread
  @Nullable
  EventLiveData removeSingleMutableLiveData(@NonNull ZmConfDialogLiveDataType type);
  @MainThread
  @Nullable
  EventLiveData removeSingleMutableLiveData(@NonNull ZmJoinConfirmMLiveDataType type);
  /**
   * conf share 会议分享
   */
  @MainThread
  @Nullable
  EventLiveData removeSingleMutableLiveData(@NonNull ZmShareLiveDataType type);
}
