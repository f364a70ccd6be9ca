/*
 * Builds a Compose row measure policy from the given horizontal arrangement and the top vertical
 * alignment, then opens a replaceable group keyed by groupKey and returns the policy.
 */
package com.belrozo.videobox.billing;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowMeasurePolicyHelper {

  public static MeasurePolicy rowMeasurePolicy(
      Alignment.Companion companion,
      Arrangement.Horizontal horizontalArrangement,
      Composer composer,
      int changed,
      int groupKey) {
    MeasurePolicy policy =
        RowKt.rowMeasurePolicy(
            horizontalArrangement,
            companion.getTop(),
            composer,
            changed);
    // The group opens only after the policy call, and the caller must end it.
    composer.startReplaceableGroup(groupKey);
    return policy;
  }
}
