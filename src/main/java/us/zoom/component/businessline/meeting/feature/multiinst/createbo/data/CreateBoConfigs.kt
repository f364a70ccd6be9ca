package us.zoom.component.businessline.meeting.feature.multiinst.createbo.data

/**
 * The breakout-room creation settings, kept in [ZmCreateBOConfigs].
 */
typealias CreateBoConfigs = ZmCreateBOConfigs
