package us.zoom.proguard

/**
 * Wraps a value posted to live data, so the same value posted twice still reaches observers as a
 * new result.
 */
class ResultHolder<T>(val value: T)
