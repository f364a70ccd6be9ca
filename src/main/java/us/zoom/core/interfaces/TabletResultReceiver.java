/*
 * Declares one setter that takes a possibly null Bundle as a tablet fragment result.
 */
package us.zoom.core.interfaces;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface TabletResultReceiver {
  void setTabletFragmentResult(@Nullable Bundle paramBundle);
}
