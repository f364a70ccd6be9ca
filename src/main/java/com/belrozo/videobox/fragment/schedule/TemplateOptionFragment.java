/*
 * Shows the schedule template picker as a fragment over the current activity and passes the chosen
 * template back to the hosting TemplateOptionActivity. showTemplateOption stores the possibly null
 * template item and the user id as arguments. It then adds the fragment to the activity's content
 * view from a FragmentManagerWrapper callback, and onTemplateConfirmed delivers the result.
 */
package com.belrozo.videobox.fragment.schedule;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.TemplateOptionActivity;
import com.belrozo.videobox.ptapp.TemplateItem;

import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.fragmentmanager.SafeTransaction;
import us.zoom.uicommon.activity.ZMActivity;

public class TemplateOptionFragment extends ZmBaseScheduleTemplateFragment {

  private static final String TAG = "ZmTemplateOptionFragment";

  public static void showTemplateOption(@NonNull ZMActivity activity,
      @Nullable TemplateItem templateItem, @Nullable String userId) {
    TemplateOptionFragment templateOptionFragment = new TemplateOptionFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("ARG_SELECT_TEMPLATE_ITEM", templateItem);
    bundle.putString("ARG_USER_ID", userId);
    templateOptionFragment.setArguments(bundle);
    // The fragment is built and its arguments are set before the callback is registered; the
    // lambda only adds the captured instance.
    new FragmentManagerWrapper(activity.getSupportFragmentManager())
        .registerCallback(safeTransaction -> commitFragment(templateOptionFragment, safeTransaction));
  }

  private static void commitFragment(TemplateOptionFragment templateOptionFragment,
      SafeTransaction safeTransaction) {
    safeTransaction.setEnabled(true);
    safeTransaction.add(android.R.id.content, templateOptionFragment,
        TemplateOptionFragment.class.getName());
  }

  @Override
  public void onTemplateConfirmed(@Nullable TemplateItem templateItem) {
    FragmentActivity activity = getActivity();
    // A host of any other type, or no host at all, drops the template silently; a null template is
    // forwarded as is.
    if (activity instanceof TemplateOptionActivity) {
      ((TemplateOptionActivity) activity).onOkDone(templateItem);
    }
  }
}
