/*
 * Holds call log filter codes, line numbers and a hideZra flag, converts them to and from the
 * filter parameter proto, and compares instances by value.
 */
package com.belrozo.videobox.sip.server.history

import com.belrozo.videobox.ptapp.PhoneProtos.CmmCallLogFilterParamProto

class CallLogFilter {
    var filters: MutableList<Int> = ArrayList()
    var lineNumbers: MutableList<String> = ArrayList()
    var hideZra: Boolean = false

    constructor(filter: Int) {
        this.filters = mutableListOf(filter)
    }

    constructor(filter: Int, lineNumber: String) : this(filter) {
        // An empty line number gives an empty list, not a list holding one empty string.
        this.lineNumbers = if (lineNumber.isEmpty()) arrayListOf() else mutableListOf(lineNumber)
    }

    constructor(filters: List<Int>, lineNumbers: List<String>) {
        this.filters = filters.toMutableList()
        this.lineNumbers = lineNumbers.toMutableList()
    }

    constructor(proto: CmmCallLogFilterParamProto) : this(
        proto.filtersList,
        proto.lineNumbersList
    ) {
        this.hideZra = proto.isHideZra
    }

    fun toProto(): CmmCallLogFilterParamProto {
        return CmmCallLogFilterParamProto.newBuilder().also {
            it.addAllFilters(filters)
            it.addAllLineNumbers(lineNumbers)
            it.setIsHideZra(hideZra)
        }.build()
    }

    /**
     * The list constructor gives the copy its own lists; hideZra is set afterwards because that
     * constructor leaves it false.
     */
    fun copy() = CallLogFilter(filters, lineNumbers).also {
        it.hideZra = hideZra
    }

    override fun equals(other: Any?): Boolean {
        return other is CallLogFilter && filters == other.filters && lineNumbers == other.lineNumbers && hideZra == other.hideZra
    }

    // Filter values -1 and 4 do not count as effective filters
    fun hasEffectiveFilters(): Boolean {
        // For example, [-1, 4] gives false, while [4, 2] gives true.
        return filters.isNotEmpty() && filters.any { it != -1 && it != 4 }
    }

    override fun hashCode(): Int {
        // Only the size of filters is hashed; equal instances have equal sizes, so the hash stays
        // consistent with equals.
        var result = filters.size + 1
        result = 31 * result + lineNumbers.hashCode()
        result = 31 * result + hideZra.hashCode()
        return result
    }
}
