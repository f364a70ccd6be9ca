package com.belrozo.videobox.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.belrozo.videobox.constants.VideoBoxRoutes;
import com.belrozo.videobox.model.ActivityShowRequest;
import com.belrozo.videobox.service.SimpleActivityService;

import us.zoom.annotation.ZmRoute;

/**
 * Starts the activity of a show request, with its extras, from the request's context; a context
 * that is no activity starts it as a new task.
 */
@ZmRoute(path = VideoBoxRoutes.simpleActivityServicePath)
public class ActivityNavigationProvider implements SimpleActivityService {

    @Override
    public void show(@NonNull ActivityShowRequest request) {
        Context context = request.getContext();
        Intent intent = new Intent(context, request.getActivityClass());
        if (request.getExtras() != null) {
            intent.putExtras(request.getExtras());
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
