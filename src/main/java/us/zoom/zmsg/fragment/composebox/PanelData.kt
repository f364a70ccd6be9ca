/*
 * Marker type for the payloads that come with EmojiPanelAction callbacks.
 */
package us.zoom.zmsg.fragment.composebox

interface PanelData
