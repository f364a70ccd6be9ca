/*
 * Handler that receives UnifyWebViewModels.BridgeMessage values and returns a Boolean for each
 * one.
 */
package us.zoom.unifywebview.handler

import us.zoom.unifywebview.UnifyWebViewModels

interface WebMessageHandler : WebViewHandler {

    fun onWebMessage(webMessage: UnifyWebViewModels.BridgeMessage): Boolean
}
