/*
 * Lets an interpreter choose between two interpretation languages and shows the language currently
 * being listened to. bindView wires two language TextViews and a listening selector to this click
 * listener. refresh reads the language pair, the active language and the listening language from
 * the default conference instance's InterpretationMgr and restyles the views. Each language view
 * carries its integer language id in its view tag, set by bindLanguage and read by selectLanguage.
 * The views' selected state follows the active language after each accepted change.
 */
package com.belrozo.videobox.conference.ui.container.control.dynamic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.InterpretationMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.view.ViewUtils;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.videomeetings.R;

public class InterpretationPanel extends DynamicPanel implements View.OnClickListener {
    public InterpretationPanel(@NonNull DynamicPanelHost host) {
        super(host);
    }

    /**
     * Views for the first and second entries of getInterpreterLans; the selected one gets the
     * highlighted style.
     */
    @Nullable
    private TextView lan1View;

    @Nullable
    private TextView lan2View;

    /**
     * The TextView that displays the selected Interpreted language of participant.
     */
    @Nullable
    private TextView listenText;

    /**
     * The Layout references the listening audio parent view.
     */
    @Nullable
    private View listenSelector;

    @Override
    public void bindView(@NonNull ViewGroup root) {
        super.bindView(root);

        lan1View = root.findViewById(R.id.showLan1);
        lan2View = root.findViewById(R.id.showLan2);
        initLanguageView(lan1View);
        initLanguageView(lan2View);

        listenSelector = root.findViewById(R.id.selectListeningIn);
        listenText = root.findViewById(R.id.txtListeningIn);
        if (listenSelector != null) {
            listenSelector.setOnClickListener(this);
        }
    }

    /**
     * Starts a language view in the unselected style and routes its clicks here. A missing
     * activity or view is reported and skipped.
     */
    private void initLanguageView(@Nullable View view) {
        AppCompatActivity activity = getActivity();
        if (activity == null || view == null) {
            ErrorReporter.logNullPointer("initLan");
            return;
        }
        view.setOnClickListener(this);
        view.setBackgroundResource(R.drawable.zm_transparent);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(activity.getResources().getColor(R.color.zm_color_F7F9FA));
        }
    }

    /**
     * Choose the language of the interpretation.
     *
     * @param sv The language view
     */
    private void selectLanguage(@Nullable TextView sv) {
        if (sv == null) {
            return;
        }
        // The other view is deselected only after the manager accepts the change, so a rejected id
        // leaves both styles as they were.
        TextView other = sv == lan1View ? lan2View : lan1View;
        InterpretationMgr interpreterMgr = ConfInstMgr.getInstance().getDefaultConfInst().getInterpretationObj();
        if (interpreterMgr == null) {
            return;
        }
        Object value = sv.getTag();
        // A view with no integer tag, for example one bindLanguage never labelled, sends id 0.
        int updateId = value instanceof Integer ? (int) value : 0;
        boolean succeed = interpreterMgr.setInterpreterActiveLan(updateId);
        if (succeed) {
            setLanguageSelected(other, false);
            setLanguageSelected(sv, true);
        }
    }

    private void setLanguageSelected(@Nullable TextView languageView, boolean isSelected) {
        if (languageView == null) {
            return;
        }
        AppCompatActivity activity = getActivity();
        // Hidden views are left untouched, so bindLanguage must make a view visible before it can
        // be styled.
        if (activity == null || languageView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (isSelected) {
            languageView.setBackgroundResource(R.drawable.zm_corner_bg_white_onlight);
            languageView.setTextColor(activity.getResources().getColor(R.color.zm_v1_black));
        } else {
            languageView.setBackgroundResource(R.drawable.zm_transparent);
            languageView.setTextColor(activity.getResources().getColor(R.color.zm_color_F7F9FA));
        }
        languageView.setSelected(isSelected);
    }

    /**
     * Shows the view and labels it with the language's display name. The tag is set only when
     * details exist for the id, so an unknown id keeps the previous tag and text.
     */
    private void bindLanguage(@Nullable View container, int lanId) {
        if (container == null || !(container instanceof TextView)) {
            return;
        }
        TextView view = (TextView) container;
        container.setVisibility(View.VISIBLE);
        InterpretationMgr interpretationMgr = ConfInstMgr.getInstance().getDefaultConfInst().getInterpretationObj();
        if (interpretationMgr == null) {
            return;
        }
        ConfAppProtos.CustomInterpreteLanInfo lanInfo = interpretationMgr.getInterpreteLanDetailByIntID(lanId);
        if (lanInfo != null) {
            view.setText(lanInfo.getDisplayName());
            container.setTag(lanId);
        }
    }

    @NonNull
    @Override
    public String getContainerName() {
        return "ZmDynamicLiveTranscriptContainer";
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void refresh() {
        // Both views come from bindView; before that there is nothing to update.
        if (lan1View == null || lan2View == null) {
            return;
        }
        InterpretationMgr interpretationMgr = ConfInstMgr.getInstance().getDefaultConfInst().getInterpretationObj();
        if (interpretationMgr == null) {
            return;
        }
        int[] lans = interpretationMgr.getInterpreterLans();
        // A null or single-entry list leaves the views as they are.
        if (lans == null || lans.length < 2) {
            return;
        }
        // Binding comes before styling because setLanguageSelected ignores views that are not
        // visible.
        bindLanguage(lan1View, lans[0]);
        bindLanguage(lan2View, lans[1]);
        int active = interpretationMgr.getInterpreterActiveLan();
        if (active == lans[0]) {
            setLanguageSelected(lan1View, true);
            setLanguageSelected(lan2View, false);
        } else if (active == lans[1]) {
            setLanguageSelected(lan1View, false);
            setLanguageSelected(lan2View, true);
        } else {
            // If the active language matches neither entry, the selected view's language is sent
            // back to the manager. The second view is used when the first is not selected.
            selectLanguage(lan1View.isSelected() ? lan1View : lan2View);
        }

        int listenLan = interpretationMgr.getInterpreterListenLan();
        TextView listenTextView = listenText;
        if (listenText != null) {
            String show = listenTextView.getResources().getString(R.string.zm_language_interpretation_main_audio_140281);
            // A value of -1, or an id with no details, keeps the main-audio label.
            if (listenLan != -1) {
                ConfAppProtos.CustomInterpreteLanInfo lanInfo = interpretationMgr.getInterpreteLanDetailByIntID(listenLan);
                if (lanInfo != null) {
                    show = lanInfo.getDisplayName();
                }
            }
            listenText.setText(show);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == lan1View || v == lan2View) {
            TextView sv = (TextView) v;
            // Clicking the selected language switches to the other one, and clicking the
            // unselected one selects it, so either click moves the selection.
            if (v.isSelected()) {
                selectLanguage(sv == lan1View ? lan2View : lan1View);
            } else {
                selectLanguage(sv == lan1View ? lan1View : lan2View);
            }
            return;
        }

        if (v == listenSelector) {
            ViewUtils.showListeningLanguageSelector(getActivity());
        }
    }
}
