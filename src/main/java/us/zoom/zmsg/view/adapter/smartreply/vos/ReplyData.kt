/*
 * Marker type for data that smart reply items can carry.
 */
package us.zoom.zmsg.view.adapter.smartreply.vos

interface ReplyData
