/*
 * Maps each message protocol version constant to its dotted version string.
 */
package app.chat4

enum class MessageProtocolVersion(val version: String) {
    V2_0("2.0"),
    V2_5("2.5"),
    V3_0("3.0"),
    V3_5("3.5"),
    V4_0("4.0"),
    V4_5("4.5")
}
