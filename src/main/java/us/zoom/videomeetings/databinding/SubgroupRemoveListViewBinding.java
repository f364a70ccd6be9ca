/*
 * Binds a layout whose root is itself a SubgroupMemberInfoListView, with no child views to find.
 * The inflate overloads inflate the layout and hand the root to bind, which only checks it for
 * null and casts it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.view.SubgroupMemberInfoListView;

public final class SubgroupRemoveListViewBinding implements ViewBinding {
    @NonNull
    private final SubgroupMemberInfoListView rootView;

    private SubgroupRemoveListViewBinding(@NonNull SubgroupMemberInfoListView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SubgroupMemberInfoListView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SubgroupRemoveListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The root is inflated unattached and added to parent only on request. A null parent together
     * with attach true throws from addView.
     */
    @NonNull
    public static SubgroupRemoveListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.viewstub_subgroup_remove_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SubgroupRemoveListViewBinding bind(@NonNull View rootView) {
        // The check still runs even though the parameter is marked NonNull. A null root fails with
        // a NullPointerException whose message is rootView. Any non-null root that is not a
        // SubgroupMemberInfoListView fails at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new SubgroupRemoveListViewBinding((SubgroupMemberInfoListView) rootView);
        }
    }
}
