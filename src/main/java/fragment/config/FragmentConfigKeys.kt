/*
 * Holds one constant naming the fragment configuration.
 */
package fragment.config

object FragmentConfigKeys {
    const val fragmentConfigName = "FragmentConfig"
}
