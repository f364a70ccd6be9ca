/*
 * Shows the plan-expired dialog when an activity accepted by IMainService runs this task, using
 * one instance per process and never in other processes. The shared SubscriptionUtil flag acts as
 * a one-shot skip: if it is true, the run clears it and returns without showing anything. If the
 * service is missing, no activity is valid.
 */
package com.belrozo.videobox.billing;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.core.helper.LogHelper;
import us.zoom.module.api.IMainService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.model.ActivityValidator;

public class NoticeOnBillingExpiredTask extends ActivityValidator {

    public NoticeOnBillingExpiredTask(String activityClazz) {
        super(activityClazz);
    }

    private static final String TAG = "ZMNoticeOnBillingExpiredTask";

    @Override
    public boolean isMultipleInstancesAllowed() {
        return false;
    }

    @Override
    public boolean isValidActivity(String activityClazzName) {
        IMainService mainService = (IMainService) ServiceLocator.getService(IMainService.class);
        return mainService != null && mainService.isNoticeOnBillingValidActivity(activityClazzName);
    }

    @Override
    public boolean isOtherProcessSupported() {
        return false;
    }

    @Override
    public void run(ZMActivity activity) {
        LogHelper.e(TAG, "running");

        // Checking and clearing happen together, so a true flag suppresses exactly one run and the
        // next run shows the dialog.
        if (SubscriptionUtil.isExpiredNoticeShown()) {
            SubscriptionUtil.setExpiredNoticeShown(false);
            LogHelper.e(TAG, "isShowExpired==true");
            return;
        }

        SubscriptionUtil.createPlanExpiredDialog(activity).show();
    }
}
