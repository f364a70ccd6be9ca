/*
 * Orders fax records newest first by comparing create times with the arguments swapped.
 */
package com.belrozo.videobox.view.sip.efax

import java.util.Comparator

class CreateTimeComparator : Comparator<FaxRecordItem> {
    override fun compare(o1: FaxRecordItem, o2: FaxRecordItem): Int {
        return compareValues(o2.getCreateTime(), o1.getCreateTime())
    }
}
