/*
 * Builds a Compose column measure policy from the given vertical arrangement and the start
 * horizontal alignment, then opens a replaceable group keyed by groupKey on the same composer and
 * returns the policy.
 */
package com.belrozo.videobox.billing;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnMeasurePolicyHelper {

  public static MeasurePolicy columnMeasurePolicy(
      Alignment.Companion companion,
      Arrangement.Vertical verticalArrangement,
      Composer composer,
      int changed,
      int groupKey) {
    MeasurePolicy policy =
        ColumnKt.columnMeasurePolicy(
            verticalArrangement,
            companion.getStart(),
            composer,
            changed);
    // The group opens only after the policy call, and the caller must end it.
    composer.startReplaceableGroup(groupKey);
    return policy;
  }
}
