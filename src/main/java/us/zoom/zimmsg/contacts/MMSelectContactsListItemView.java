/*
 * A vertical row that inflates its layout into itself. It exposes setters that list items call
 * while binding: name, avatar, check box state, presence, description and email lines, group
 * badges and the folder part. Each setter only changes views of the binding. The name view comes
 * from the title view, and the folder part is inflated from its stub the first time it has to
 * show.
 */
package us.zoom.zimmsg.contacts;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.view.AvatarView;
import us.zoom.videomeetings.databinding.MmSelectContactsListItemBinding;
import us.zoom.zimmsg.single.MessageViewFactory;
import us.zoom.zimmsg.view.mm.MMSelectGroupsListItem;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;
import us.zoom.zmsg.view.mm.BriefInfoTitleItem;

/**
 * Row view of the contact pickers: avatar, check box, name with its badges, presence, a description
 * line, an extra info (email) line and, in folder mode, the folder part.
 */
public class MMSelectContactsListItemView extends LinearLayout {
    @NonNull
    private final MmSelectContactsListItemBinding binding;
    @Nullable
    private final ZMSimpleEmojiTextView txtScreenName;
    @Nullable
    private View folderView;

    public MMSelectContactsListItemView(@NonNull Context context) {
        this(context, null);
    }

    public MMSelectContactsListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = MmSelectContactsListItemBinding.inflate(LayoutInflater.from(context), this, true);
        // The title view creates the name view through the message view factory; the field is
        // nullable, so setScreenName checks it.
        txtScreenName = binding.sessionListItemTitleView.createTitleView(MessageViewFactory.getInstance());
    }

    @NonNull
    public MmSelectContactsListItemBinding getBinding() {
        return binding;
    }

    public void setScreenName(@Nullable CharSequence screenName) {
        // Without a name view, the name is dropped silently.
        if (txtScreenName != null) {
            txtScreenName.setText(screenName);
        }
    }

    public void setAvatar(@DrawableRes int resId) {
        // A drawable resource is wrapped in avatar options, with null as the second argument, and
        // shown the same way as the options overload.
        binding.avatarView.show(new AvatarView.AvatarOptions(0, true).setResource(resId, null));
    }

    public void setAvatar(@Nullable AvatarView.AvatarOptions options) {
        binding.avatarView.show(options);
    }

    public void setHidePresencePanel(boolean hide) {
        // Hiding uses GONE, not INVISIBLE, so a hidden presence panel takes no room in the row.
        binding.presenceStateView.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void setCheckVisible(boolean visible) {
        binding.check.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setChecked(boolean checked) {
        binding.check.setChecked(checked);
    }

    public boolean isChecked() {
        return binding.check.isChecked();
    }

    public void setCheckDisabled(boolean disabled) {
        // The check box is disabled, not hidden, so it still shows whether it is checked.
        binding.check.setEnabled(!disabled);
    }

    public void setContactsDesc(@Nullable String desc) {
        binding.txtContactsDescrption.setText(desc);
        // A null or empty description hides the line. For example, bindView passes null when notes
        // are off, and the row drops to name and email.
        binding.txtContactsDescrption.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
    }

    /** The extra info line (the email); shown only when asked to and not empty. */
    public void setExtraInfo(@Nullable String extraInfo, boolean show) {
        binding.txtEmail.setText(extraInfo);
        // Both conditions must hold to show the line. For example, show set to true with a null
        // email still hides it, and show set to false hides it whatever the text is.
        binding.txtEmail.setVisibility(show && !TextUtils.isEmpty(extraInfo) ? View.VISIBLE : View.GONE);
    }

    /**
     * This does exactly what setExtraInfo does.
     */
    public void bindExtraInfo(@Nullable String extraInfo, boolean show) {
        setExtraInfo(extraInfo, show);
    }

    public void setmE2eFlag(@NonNull MMSelectGroupsListItem item) {
        binding.imgE2EFlag.setVisibility(item.isE2E() ? View.VISIBLE : View.GONE);
    }

    public void setIconsAndLabels(@NonNull MMSelectGroupsListItem item) {
        BriefInfoTitleItem briefInfo = new BriefInfoTitleItem();
        // A channel is marked private only when it is a room that is not public; a non-room is
        // never marked private.
        briefInfo.setPrivateChannel(item.isRoom() && !item.isPublic());
        briefInfo.setEncrypted(item.isE2E());
        binding.sessionListItemTitleView.updateBriefInfo(briefInfo, false);
    }

    /** The folder part shows only in folder mode, for a row listed under a folder. */
    public void setFolderInfo(boolean folderMode, @Nullable String folderId, @Nullable String itemId) {
        // For example, folderMode set to true with a null folderId gives show as false.
        boolean show = folderMode && !TextUtils.isEmpty(folderId) && !TextUtils.isEmpty(itemId);
        if (folderView == null) {
            // The stub is inflated lazily; while the folder part has never been needed and still
            // is not, nothing is inflated.
            if (!show) {
                return;
            }
            folderView = binding.viewStubFolder.inflate();
        }
        // Once inflated, the folder view is kept, and later binds only toggle its visibility.
        folderView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Binds the everyone row: its extra info line, and whether it carries a check box. */
    public void bindEveryoneItem(@Nullable String extraInfo, boolean showCheck) {
        // The email line is asked to show only for a non-null extra info, and setExtraInfo still
        // hides it when the text is empty.
        setExtraInfo(extraInfo, extraInfo != null);
        setCheckVisible(showCheck);
    }
}
