/*
 * Names the two possible outcomes of a choice: ACCEPT or DECLINE.
 */
package app.deeplink

enum class Decision { ACCEPT, DECLINE }
