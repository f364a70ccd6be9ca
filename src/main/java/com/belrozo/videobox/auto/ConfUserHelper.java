package com.belrozo.videobox.auto;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

public final class ConfUserHelper {

  /**
   * This throws if there is no conference instance for the given type. The returned user may be
   * null.
   */
  public static CmmUser getUser(int instType) {
    return ConfInstMgr.getInstance().getConfInst(instType).getMyself();
  }

  /** My user in the default conference instance; null before I am in it. */
  public static CmmUser getMyself() {
    return ConfInstMgr.getInstance().getDefaultConfInst().getMyself();
  }
}
