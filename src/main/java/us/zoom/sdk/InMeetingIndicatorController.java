package us.zoom.sdk;

import androidx.fragment.app.FragmentActivity;

import us.zoom.core.interfaces.FeatureMarker;

/**
 * Listens for Indicator notifications.
 *
 */
public interface InMeetingIndicatorController {

    /**
     * Shows the menu item of the Indicator.
     */
    interface InMeetingIndicatorHandler {

        /**
         * Returns the ID of the Indicator item. It is used to indicate the uniqueness of an Indicator item.
         * @return The ID of the Indicator item.
         */
        String getIndicatorItemId();

        /**
         * Returns the icon of an Indicator item on the Indicator panel at the end of the toolbar.
         * @return Returns the icon of an Indicator item.
         */
        String getIndicatorIcon();

        /**
         * Returns the name of an Indicator item.
         * @return The name of the Indicator item.
         */
        String getIndicatorName();

        /**
         * Shows the Indicator panel.
         * <br>This method can be called when the Indicator panel is not displayed.
         *
         * @param acticity:Mobile Device Context.
         * @return
         */
        MobileRTCSDKError showIndicatorPanel(FragmentActivity acticity);

        /**
         * Hides the Indicator panel.
         * <br>This method can be called only when the Indicator panel is displayed.
         *
         * @return If the function succeeds, the return value is MobileRTCSDKError#SDKERR_SUCCESS.
         */
        MobileRTCSDKError hideIndicatorPanel();
    }

    /**
     * Listens for the receiving and removal of Indicator items.
     */
    interface InMeetingIndicatorListener extends FeatureMarker {

        /**
         * Notifies that an Indicator item is received.
         *
         * @param indicatorHandler The Indicator item is displayed in the menu list of the corresponding module.
         */
        void onIndicatorItemReceived(InMeetingIndicatorController.InMeetingIndicatorHandler indicatorHandler);

        /**
         * Notifies that an Indicator item is removed.
         *
         * @param indicatorHandler The Indicator item is removed from the menu in the corresponding module.
         */
        void onIndicatorItemRemoved(InMeetingIndicatorController.InMeetingIndicatorHandler indicatorHandler);
    }

    /**<pre>Add Indicator listeners.</pre>
     *
     * @param listener Indicator item to be added.
     */
    public void addListener(InMeetingIndicatorController.InMeetingIndicatorListener listener);

    /**
     *<pre>Remove Indicator listeners.</pre>
     *
     * @param listener Indicator item to be removed.
     */
    public void removeListener(InMeetingIndicatorController.InMeetingIndicatorListener listener);

}
