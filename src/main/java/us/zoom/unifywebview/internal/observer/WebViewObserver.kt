/*
 * Empty base type that each observer interface shown here extends.
 */
package us.zoom.unifywebview.internal.observer

interface WebViewObserver
