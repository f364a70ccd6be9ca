package us.zoom.proguard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.databinding.ContextMenuTitleBinding;

/**
 * The title view shown above a sort menu: the title, and a second line only when there is one.
 */
public final class SortTitleHelper {

    private SortTitleHelper() {
    }

    @NonNull
    public static View buildTitle(@NonNull Context context, @Nullable String subInfo, @NonNull String title) {
        ContextMenuTitleBinding binding = ContextMenuTitleBinding.inflate(LayoutInflater.from(context));
        binding.contextMenuTitle.setText(title);
        if (TextUtils.isEmpty(subInfo)) {
            binding.subInfo.setVisibility(View.GONE);
        } else {
            binding.subInfo.setText(subInfo);
        }
        return binding.getRoot();
    }
}
