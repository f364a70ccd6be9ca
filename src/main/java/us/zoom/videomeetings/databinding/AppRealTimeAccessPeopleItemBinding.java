/*
 * Binds the two views of the R.layout.zm_app_with_real_time_access_people_item row, an avatar and
 * a name text, under a LinearLayout root. inflate builds the view tree and hands it to bind, which
 * finds both children or throws, naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class AppRealTimeAccessPeopleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ZMCommonTextView userName;

  private AppRealTimeAccessPeopleItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatar, @NonNull ZMCommonTextView userName) {
    this.rootLayout = rootView;
    this.avatar = avatar;
    this.userName = userName;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AppRealTimeAccessPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get LayoutParams and never lets the inflater attach. addView
   * does the attaching when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static AppRealTimeAccessPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_app_with_real_time_access_people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRealTimeAccessPeopleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar field comes from id imgUserIcon and userName from txtUserName, so the field
      // names do not match the ids.
      id = R.id.imgUserIcon;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      ZMCommonTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Both children were found at this point. The cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new AppRealTimeAccessPeopleItemBinding((LinearLayout) rootView, avatar, userName);
    }
    // Reports the failed id by its resource name, for example "<package>:id/txtUserName" when only
    // the name view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
