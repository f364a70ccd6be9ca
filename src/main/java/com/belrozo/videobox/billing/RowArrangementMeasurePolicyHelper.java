/*
 * Builds a Compose row measure policy from the start horizontal arrangement and the given vertical
 * alignment, then opens a replaceable group keyed by groupKey and returns the policy.
 */
package com.belrozo.videobox.billing;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowArrangementMeasurePolicyHelper {

  public static MeasurePolicy rowMeasurePolicy(
      Arrangement arrangement,
      Alignment.Vertical verticalAlignment,
      Composer composer,
      int changed,
      int groupKey) {
    MeasurePolicy policy =
        RowKt.rowMeasurePolicy(
            arrangement.getStart(),
            verticalAlignment,
            composer,
            changed);
    // The group opens only after the policy call, and the caller must end it.
    composer.startReplaceableGroup(groupKey);
    return policy;
  }
}
