package app.config

/**
 * Reads a typed config value from a known config [map], returning the key's default value when
 * the entry is missing.
 *
 * @param T The type of the config value.
 * @param map The map containing the raw config values keyed by their string key.
 * @param key The typed [ConfigKey] identifying the config entry.
 * @return The config value stored under [key], or its default value if unavailable.
 */
inline fun <reified T> readConfigValue(map: Map<String, Any>, key: ConfigKey<T>): T {
    // An entry of a different type is not defaulted; the cast may fail at runtime instead.
    return (map[key.key] ?: key.defaultValue) as T
}
