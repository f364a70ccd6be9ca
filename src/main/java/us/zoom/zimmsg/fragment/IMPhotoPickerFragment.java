/*
 * Binds the shared photo picker to the IM module: it looks up the actual-size controls in the
 * inflated layout and answers the picker's hooks with this module's chat option, messenger
 * instance and navigation component.
 */
package us.zoom.zimmsg.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.photopicker.PhotoPickerFragment;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zimmsg.module.ChatOptionHolder;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;

public class IMPhotoPickerFragment extends PhotoPickerFragment {

    /**
     * Fills the inherited actual-size fields from the given view; any id missing from that layout
     * leaves its field null, because findViewById returns null when nothing matches.
     */
    @Override
    public void initActualSizeViews(@NonNull View view) {
        mTotalActualSizeLayout = view.findViewById(R.id.total_actual_size_layout);
        mEnableOriginalSizeCB = view.findViewById(R.id.enable_selected_images_original_size_cb);
        mTotalSizeTV = view.findViewById(R.id.total_size_text);
        mActualSizeLabelTV = view.findViewById(R.id.actual_size_label);
    }

    @NonNull
    @Override
    public ChatOption getChatOption() {
        return ChatOptionHolder.getChatOption();
    }

    @NonNull
    @Override
    public MessengerInstance getMessengerInst() {
        return ZmMessengerModule.getInstance();
    }

    /**
     * Returns the one static NavigationImpl, built at class load, which registers itself as a
     * lifecycle listener of the messenger module.
     */
    @NonNull
    @Override
    public NavigationComponent getNavContext() {
        return NavigationImpl.getInstance();
    }
}
