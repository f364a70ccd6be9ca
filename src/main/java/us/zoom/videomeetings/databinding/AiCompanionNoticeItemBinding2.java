/*
 * Gives typed access to the child views of a notice item layout whose root is a LinearLayout, so
 * callers use fields instead of repeated view lookups. Both inflate overloads build the view tree
 * and end in bind, which can also be called on a tree built elsewhere. bind looks up each required
 * child by ID and passes the results to the private constructor, where every field is set once. A
 * layout lacking any required ID fails inside bind rather than on later use.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class AiCompanionNoticeItemBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView aiIcon;

    @NonNull
    public final ImageButton openUrlButton;

    @NonNull
    public final LinearLayout panelAiNotice;

    @NonNull
    public final TextView noticeName;

    @NonNull
    public final TextView noticeService;

    private AiCompanionNoticeItemBinding2(@NonNull LinearLayout rootView, @NonNull AppCompatImageView aiIcon,
                                          @NonNull ImageButton openUrlButton, @NonNull LinearLayout panelAiNotice, @NonNull TextView noticeName,
                                          @NonNull TextView noticeService) {
        this.rootView = rootView;
        this.aiIcon = aiIcon;
        this.openUrlButton = openUrlButton;
        this.panelAiNotice = panelAiNotice;
        this.noticeName = noticeName;
        this.noticeService = noticeService;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AiCompanionNoticeItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiCompanionNoticeItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can still build layout
        // params from it, while attaching is left to the next step; a true attachToParent
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_voice_recorder_ai_companion_notice_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiCompanionNoticeItemBinding2 bind(@NonNull View rootView) {
        int id;
        // Every lookup first writes its ID into id, so when one returns null the break leaves id
        // holding the first missing ID in lookup order; for example a layout lacking both
        // imgOpenUrl and txtAiNoticeName reports imgOpenUrl.
        missingId: {
            id = R.id.imgAiIcon;
            AppCompatImageView aiIcon = ViewBindings.findChildViewById(rootView, id);
            if (aiIcon == null) {
                break missingId;
            }

            id = R.id.imgOpenUrl;
            ImageButton openUrlButton = ViewBindings.findChildViewById(rootView, id);
            if (openUrlButton == null) {
                break missingId;
            }

            id = R.id.panelAiNotice;
            LinearLayout panelAiNotice = ViewBindings.findChildViewById(rootView, id);
            if (panelAiNotice == null) {
                break missingId;
            }

            id = R.id.txtAiNoticeName;
            TextView noticeName = ViewBindings.findChildViewById(rootView, id);
            if (noticeName == null) {
                break missingId;
            }

            id = R.id.txtAiNoticeService;
            TextView noticeService = ViewBindings.findChildViewById(rootView, id);
            if (noticeService == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; a layout root that is not a LinearLayout
            // throws ClassCastException here.
            return new AiCompanionNoticeItemBinding2((LinearLayout) rootView, aiIcon, openUrlButton,
                    panelAiNotice, noticeName, noticeService);
        }
        // getResourceName turns the recorded numeric ID into its package-qualified name, so the
        // message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
