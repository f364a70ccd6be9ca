/*
 * Fax list adapter typed for FaxRecordItem, adding nothing of its own to FaxItemAdapter.
 */
package com.belrozo.videobox.view.sip.efax

import android.content.Context

class FaxHistoryAdapter2 constructor(
    context: Context,
) : FaxItemAdapter<FaxRecordItem>(context)
