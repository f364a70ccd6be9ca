/*
 * Builds preset title bar configurations, each made of a units visibility state, a start
 * navigation style, a centre text state and an end operation style. Each factory call returns a
 * new TitleBarStyle, so a caller can change the var fields of one preset without touching later
 * ones. All three presets use the R.string.zm_zapps title. They differ in their visibility flags,
 * navigation style and end-unit flags.
 */
package us.zoom.zapp.customview.titlebar.style

import us.zoom.aicplus.pt.mgr.AicPlusManager
import us.zoom.videomeetings.R
import us.zoom.zapp.customview.titlebar.action.TitleBarAction
import us.zoom.zapp.customview.titlebar.components.ZappTitleBarContainer.UnitsVisibilityState
import us.zoom.zapp.customview.titlebar.components.centerunit.CenterInfoState
import us.zoom.zapp.customview.titlebar.components.centerunit.CenterInfoState.TextResState
import us.zoom.zapp.customview.titlebar.components.endunit.EndUnitStyle
import us.zoom.zapp.customview.titlebar.components.endunit.EndUnitStyle.OperationStyle
import us.zoom.zapp.customview.titlebar.components.endunit.OperationIconVisibilityState
import us.zoom.zapp.customview.titlebar.components.startunit.StartUnitStyle
import us.zoom.zapp.customview.titlebar.components.startunit.StartUnitStyle.CloseNavigationStyle
import us.zoom.zapp.customview.titlebar.components.startunit.StartUnitStyle.DarkBackNavigationStyle

/**
 * As a data class it gets equals and copy over all four states. The var fields let a caller swap
 * one part of a preset after it is built.
 */
internal data class TitleBarStyle(
    var unitsVisibilityState: UnitsVisibilityState,
    var startUnitStyleState: StartUnitStyle,
    var centerUnitStyleState: CenterInfoState,
    var endUnitStyleState: EndUnitStyle

) {
    companion object {
        /**
         * Every flag in the visibility state and the operation-icon state is false here. The start
         * unit uses the close navigation style, and the centre text uses the one-argument
         * TextResState form.
         */
        fun createDefault() = TitleBarStyle(
            unitsVisibilityState = UnitsVisibilityState(
                false,
                false,
                false,
            ),
            startUnitStyleState = CloseNavigationStyle,
            centerUnitStyleState = TextResState(R.string.zm_zapps),
            endUnitStyleState = OperationStyle(
                OperationIconVisibilityState(
                    false,
                    false,
                    false,
                ), false
            )
        )

        /**
         * Only the first visibility flag follows isFromSetting, and the other two are always true.
         * The first operation-icon flag is read from AicPlusManager at call time, so a style built
         * earlier keeps the value it had then.
         */
        fun createFromSetting(isFromSetting: Boolean) = TitleBarStyle(
            unitsVisibilityState = UnitsVisibilityState(
                isFromSetting,
                true,
                true,
            ),
            startUnitStyleState = DarkBackNavigationStyle(TitleBarAction.CloseAction),
            centerUnitStyleState = TextResState(R.string.zm_zapps, true),
            endUnitStyleState = OperationStyle(
                OperationIconVisibilityState(
                    AicPlusManager.getInstance().isAicPlusEnabled(),
                    false,
                    false,
                ), true
            )
        )

        /**
         * The start, centre and outer end-unit values match createFromSetting. The visibility
         * flags are fixed at true, true, false, and every operation-icon flag is false, so
         * AicPlusManager is never consulted.
         */
        fun createHidden() = TitleBarStyle(
            unitsVisibilityState = UnitsVisibilityState(
                true,
                true,
                false,
            ),
            startUnitStyleState = DarkBackNavigationStyle(TitleBarAction.CloseAction),
            centerUnitStyleState = TextResState(R.string.zm_zapps, true),
            endUnitStyleState = OperationStyle(
                OperationIconVisibilityState(
                    false,
                    false,
                    false,
                ), true
            )
        )
    }
}
