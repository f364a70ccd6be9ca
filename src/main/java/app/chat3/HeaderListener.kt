package app.chat3

/**
 * Callback contract that receives a map of header names to values.
 */
interface HeaderListener {
    fun onHeadersReceived(headers: Map<String, String>)
}
