/*
 * Observer subtype that adds no callbacks of its own, so it serves as a pure tag.
 */
package us.zoom.unifywebview.internal.observer

interface WebViewObserverMarker : WebViewObserver
