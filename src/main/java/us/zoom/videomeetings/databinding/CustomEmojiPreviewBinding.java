/*
 * Collects the views of the custom emoji preview layout into one object with a final field per
 * view, so callers reach them without repeated id lookups. Both inflate overloads end in bind, and
 * bind can also take a root that was inflated elsewhere. bind looks up fifteen child views by id,
 * in alphabetical order of id name, and stops at the first one absent. Only after all are found
 * does it cast the root to FrameLayout and build the instance. Apart from these references the
 * binding holds no state.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;

public final class CustomEmojiPreviewBinding implements ViewBinding {
    /**
     * Layout root, kept with its FrameLayout type; bind casts to this type before construction, so
     * a root of another class fails there rather than here.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView blackImage;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final TextView fileNameText;

    @NonNull
    public final TextView fileSizeWarningText;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final TextView inputTipsText;

    @NonNull
    public final ZMKeyboardDetector keyboardDetector;

    @NonNull
    public final ImageView lightImage;

    @NonNull
    public final FrameLayout panelTitleBar;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView sizeLimitText;

    @NonNull
    public final ZMDynTextSizeTextView txtAction;

    @NonNull
    public final TextView updateButton;

    @NonNull
    public final TextView warningText;

    /**
     * Private, so every instance passes through bind, which has already rejected null for each
     * view; the constructor stores the references as given and checks nothing itself.
     */
    private CustomEmojiPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView blackImage,
            @NonNull Button btnClose, @NonNull TextView fileNameText,
            @NonNull TextView fileSizeWarningText, @NonNull EditText inputText,
            @NonNull TextView inputTipsText, @NonNull ZMKeyboardDetector keyboardDetector,
            @NonNull ImageView lightImage, @NonNull FrameLayout panelTitleBar,
            @NonNull Button saveButton, @NonNull ScrollView scrollView,
            @NonNull TextView sizeLimitText, @NonNull ZMDynTextSizeTextView txtAction,
            @NonNull TextView updateButton, @NonNull TextView warningText) {
        this.rootView = rootView;
        this.blackImage = blackImage;
        this.btnClose = btnClose;
        this.fileNameText = fileNameText;
        this.fileSizeWarningText = fileSizeWarningText;
        this.inputText = inputText;
        this.inputTipsText = inputTipsText;
        this.keyboardDetector = keyboardDetector;
        this.lightImage = lightImage;
        this.panelTitleBar = panelTitleBar;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.sizeLimitText = sizeLimitText;
        this.txtAction = txtAction;
        this.updateButton = updateButton;
        this.warningText = warningText;
    }

    /**
     * Same object as getRoot, typed as FrameLayout so callers needing its methods avoid a cast.
     */
    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the root's XML layout parameters are not applied and the view stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static CustomEmojiPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Giving the inflater the parent while passing false for attach lets it build layout
     * parameters suited to that parent. It still returns the layout root instead of the parent,
     * and that root is the view bind must receive.
     */
    @NonNull
    public static CustomEmojiPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_fragment_custom_emoji_preview, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException. The view is added before binding, so if bind then throws, it is
        // already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds these ids, not only one inflated by this class. If both
     * inputText and saveButton were absent, the search would stop at inputText, the fifth lookup,
     * and only that id would reach the message.
     */
    @NonNull
    public static CustomEmojiPreviewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID, which is reported below.
        int id;
        missingId: {
            // Setting id before each lookup, not after, keeps it equal to the view being searched,
            // so the code after the block reads the one that failed.
            id = R.id.blackImage;
            // The generic result is cast to ImageView on assignment, so a view carrying this id
            // but of another class throws ClassCastException instead of taking the missing-view
            // path.
            ImageView blackImage = ViewBindings.findChildViewById(rootView, id);
            if (blackImage == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.fileNameText;
            TextView fileNameText = ViewBindings.findChildViewById(rootView, id);
            if (fileNameText == null) {
                break missingId;
            }

            id = R.id.fileSizeWarningText;
            TextView fileSizeWarningText = ViewBindings.findChildViewById(rootView, id);
            if (fileSizeWarningText == null) {
                break missingId;
            }

            id = R.id.inputText;
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.inputTipsText;
            TextView inputTipsText = ViewBindings.findChildViewById(rootView, id);
            if (inputTipsText == null) {
                break missingId;
            }

            id = R.id.keyboardDetector;
            ZMKeyboardDetector keyboardDetector = ViewBindings.findChildViewById(rootView, id);
            if (keyboardDetector == null) {
                break missingId;
            }

            id = R.id.lightImage;
            ImageView lightImage = ViewBindings.findChildViewById(rootView, id);
            if (lightImage == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            FrameLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sizeLimitText;
            TextView sizeLimitText = ViewBindings.findChildViewById(rootView, id);
            if (sizeLimitText == null) {
                break missingId;
            }

            id = R.id.txtAction;
            ZMDynTextSizeTextView txtAction = ViewBindings.findChildViewById(rootView, id);
            if (txtAction == null) {
                break missingId;
            }

            id = R.id.updateButton;
            TextView updateButton = ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }

            id = R.id.warningText;
            TextView warningText = ViewBindings.findChildViewById(rootView, id);
            if (warningText == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups return non-null; the cast can still throw
            // ClassCastException if the root is not a FrameLayout.
            return new CustomEmojiPreviewBinding((FrameLayout) rootView, blackImage, btnClose,
                    fileNameText, fileSizeWarningText, inputText, inputTipsText, keyboardDetector,
                    lightImage, panelTitleBar, saveButton, scrollView, sizeLimitText, txtAction,
                    updateButton, warningText);
        }
        // Converts the numeric id into its full package:type/name resource name for the message;
        // Resources.getResourceName throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is signalled with NullPointerException, so callers that handle an
        // incomplete layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
