/*
 * Declares main-thread getters for single-event live data, overloaded by type family (annotation,
 * conference dialog, join confirm and share), plus one getter keyed by a conference command code;
 * every getter may return null.
 */
package com.belrozo.videobox.conference.viewmodel.livedata.single;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.viewmodel.livedata.ZmAnnotationLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmJoinConfirmMLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmShareLiveDataType;

import us.zoom.libtools.lifecycle.EventLiveData;

public interface SingleMutableLiveDataSource {
  @MainThread
  @Nullable
  EventLiveData getSingleMutableLiveData(@NonNull ZmAnnotationLiveDataType type);

  @MainThread
  @Nullable
  EventLiveData getSingleMutableLiveData(@NonNull ZmConfDialogLiveDataType type);

  @MainThread
  @Nullable
  EventLiveData getSingleMutableLiveData(@NonNull ZmJoinConfirmMLiveDataType type);

  /**
   * conf share 会议分享
   */
  @MainThread
  @Nullable
  EventLiveData getSingleMutableLiveData(@NonNull ZmShareLiveDataType type);

  /**
   * Looks up by conference command code rather than by a type object, and may return null like the
   * overloads above.
   */
  @MainThread
  @Nullable
  EventLiveData getSingleConfCmdMutableLiveData(final int cmd);
}
