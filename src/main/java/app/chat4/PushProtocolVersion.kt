/*
 * Maps each push protocol version constant to its dotted version string.
 */
package app.chat4

enum class PushProtocolVersion(val version: String) {
    V1_0("1.0"),
    V1_5("1.5")
}
