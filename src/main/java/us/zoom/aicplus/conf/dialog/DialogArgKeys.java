package us.zoom.aicplus.conf.dialog;

/**
 * Interface defining keys for use in Bundle arguments across dialog fragments.
 */
public interface DialogArgKeys {
    /**
     * Key for AI feature.
     */
    String AIC_FEATURE = "aic_feature";

    /**
     * Key for the switch action.
     */
    String SWITCH_ACTION = "swtich_action";

    /**
     * Key indicating whether the dialog comes from a request.
     */
    String FROM_REQUEST = "from_request";

    /**
     * Key for the sending ID.
     */
    String SEND_ID = "send_id";

    /**
     * Key for the request ID.
     */
    String REQ_ID = "req_id";

    /**
     * Key for the AI option.
     */
    String AIC_OPTION = "aic_option";

    /**
     * Key for the expected setting.
     */
    String EXPECT_SETTING = "expect_setting";

    /**
     * Key for conference information.
     */
    String CONF_INFO = "conf_info";
}
