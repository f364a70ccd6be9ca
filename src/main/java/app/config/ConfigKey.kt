package app.config

/** Typed key definition plus default fallback for a config value. */
data class ConfigKey<T>(val key: String, val defaultValue: T)
