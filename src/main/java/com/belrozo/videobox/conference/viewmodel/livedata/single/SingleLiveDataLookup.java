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
 * Main-thread lookups of single-event live data that make the entry on first use, one per type family.
 */
public interface SingleLiveDataLookup {
  /**
   * Each getter may return null when the type has no live data of its own.
   */
  @MainThread
  @Nullable
  EventLiveData getOrCreateSingleMutableLiveData(@NonNull ZmAnnotationLiveDataType type);
  @MainThread
  @Nullable
  EventLiveData getOrCreateSingleMutableLiveData(@NonNull ZmConfDialogLiveDataType type);
  @MainThread
  @Nullable
  EventLiveData getOrCreateSingleMutableLiveData(@NonNull ZmJoinConfirmMLiveDataType type);
  /**
   * conf share 会议分享
   */
  @MainThread
  @Nullable
  EventLiveData getOrCreateSingleMutableLiveData(@NonNull ZmShareLiveDataType type);
  /**
   * Keyed by a conference command value instead of a type enum.
   */
  @MainThread
  @Nullable
  EventLiveData getOrCreateSingleConfCmdMutableLiveData(final int cmd);
}
