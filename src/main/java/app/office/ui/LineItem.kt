/*
 * Holds three text columns as an immutable value with structural equality.
 */
package app.office.ui

data class LineItem(val col1: String, val col2: String, val col3: String)
