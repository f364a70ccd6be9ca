/*
 * Pairs each of the two environments with its domain string.
 */
package origin

enum class EngageEnvironment(val domain: String) {
    ENGAGE_DEV("test.portal.example"),
    ENGAGE_PROD("portal.example")
}
