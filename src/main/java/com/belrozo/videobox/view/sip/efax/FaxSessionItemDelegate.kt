/*
 * Renders FaxSessionItem rows by reusing FaxItemAdapter typed to that class; FaxHistoryAdapter
 * registers it for session items.
 */
package com.belrozo.videobox.view.sip.efax

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class FaxSessionItemDelegate(context: Context) : FaxItemAdapter<FaxSessionItem>(context)
