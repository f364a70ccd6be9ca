/*
 * Empty marker interface that the progress, title, ready, message and error handlers extend.
 */
package us.zoom.unifywebview.handler

interface WebViewHandler
