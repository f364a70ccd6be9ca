/*
 * Presents a selectable list of meeting templates for one user and hands the chosen one to a
 * subclass through onTemplateConfirmed. onViewCreated restores the selection and user id from
 * arguments or saved state, builds the adapter, then calls loadTemplates, which re-marks the
 * selection in a fresh list. onItemClick keeps exactly one template id selected, refreshes the
 * adapter and toggles a details link that opens a per-template URL. Both the back button and
 * confirmSelection report the current selection, which may be null, rather than discarding it.
 */
package com.belrozo.videobox.fragment.schedule;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.ptapp.TemplateItem;
import com.belrozo.videobox.UserSettingProvider;
import com.belrozo.videobox.utils.meeting.MeetingTemplateHelper;
import com.belrozo.videobox.view.adapter.TemplateAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.HtmlLinkUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.FileShareUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public abstract class ZmBaseScheduleTemplateFragment extends BaseDialogFragment implements View.OnClickListener, TemplateAdapter.TemplateClickListener {
    @Nullable
    private TemplateItem selectedTemplateItem;
    private TextView titleView;
    private TextView descriptionView;
    private TemplateAdapter adapter;
    @Nullable
    private String userId;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnBack) {
            onClickBack();
        }
    }

    protected void onClickBack() {
        // Back confirms rather than cancels: the subclass receives whatever is currently selected.
        onTemplateConfirmed(this.selectedTemplateItem);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter passes a position into this list, so the adapter and this field must hold
        // the same list; every change here is pushed back with setTemplates.
        TemplateItem templateItem = this.templateItems.get(position);
        if (templateItem == null) {
            return;
        }
        if (!templateItem.isSelect()) {
            templateItem.setSelect(true);
        }
        // Deselection compares template ids, not object identity. With A, B (selected) and C,
        // tapping C sets C, clears A and B and stores C as the selection.
        for (TemplateItem item : templateItems) {
            if (!Objects.equals(item.getTemplateId(), templateItem.getTemplateId())) {
                item.setSelect(false);
            }
        }
        this.selectedTemplateItem = templateItem;
        if (this.adapter != null) {
            this.adapter.setTemplates(this.templateItems);
        }
        // Announced after the flags change, so a screen reader hears the template name followed by
        // the selected text.
        setItemContentDescription(view, templateItem);
        updateDescriptionVisibility();
    }

    @NonNull
    private List<TemplateItem> templateItems = new ArrayList();

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.zm_data_regions_option, null);
    }

    private void setItemContentDescription(View view, @NonNull TemplateItem templateItem) {
        Context context = getContext();
        // Announcing is skipped when no accessibility service runs; isSelect decides which suffix
        // is appended to the name.
        if (view != null && AccessibilityUtils.isAccessibilityServiceEnabled(context)) {
            String item_unselected;
            if (templateItem.isSelect()) {
                item_unselected = context.getString(R.string.zm_accessibility_icon_item_selected_19247);
            } else {
                item_unselected = context.getString(R.string.zm_accessibility_icon_item_unselected_151495);
            }
            AccessibilityUtils.announceTextWithMode(view, templateItem.getTemplateName() + item_unselected, true);
        }
    }

    // Keeps the previous selection if it is still in the list, otherwise selects the first template.
    private void loadTemplates() {
        // Replaces the whole list; flags set on the previous list are lost, which is why the
        // selection is re-marked by id below.
        this.templateItems = MeetingTemplateHelper.getTemplateItems(this.userId);
        TemplateItem templateItem = this.selectedTemplateItem;
        boolean found = false;
        if (templateItem != null && !StringUtils.isEmptyOrNull(templateItem.getTemplateId())) {
            for (TemplateItem item : templateItems) {
                if (item == null || !this.selectedTemplateItem.getTemplateId().equals(item.getTemplateId())) {
                    continue;
                }
                item.setSelect(true);
                found = true;
                break;
            }
        }
        // Runs for a null selection, a blank id, or an id missing from the new list; an empty list
        // leaves the selection unchanged.
        if (!found && templateItems.size() > 0) {
            templateItems.get(0).setSelect(true);
            this.selectedTemplateItem = templateItems.get(0);
        }
        // Null only if this runs before onViewCreated builds the adapter.
        if (this.adapter != null) {
            this.adapter.setTemplates(this.templateItems);
        }
    }

    private void openDetailsLink() {
        TemplateItem templateItem = this.selectedTemplateItem;
        // Nothing opens without a selected template that has a non-blank id, or when user settings
        // or the context are unavailable.
        if (templateItem != null && !StringUtils.isEmptyOrNull(templateItem.getTemplateId())) {
            PTUserSetting userSetting = UserSettingProvider.getUserSetting();
            if (userSetting != null) {
                String url = userSetting.getTemplateDetailsUrl(this.selectedTemplateItem.getTemplateId(), this.userId);
                Context context = getContext();
                if (context != null) {
                    FileShareUtils.openUrl(context, url, false);
                }
            }
        }
    }

    private void updateDescriptionVisibility() {
        if (this.descriptionView == null) {
            return;
        }
        TemplateItem templateItem = this.selectedTemplateItem;
        // Hidden for template type 0 and when nothing is selected; any other type shows the
        // details link.
        if (templateItem != null && templateItem.getTemplateType() != 0) {
            this.descriptionView.setVisibility(View.VISIBLE);
            return;
        }
        this.descriptionView.setVisibility(View.GONE);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Uses the same keys as the fragment arguments, so onViewCreated reads both sources the
        // same way.
        bundle.putParcelable("ARG_SELECT_TEMPLATE_ITEM", this.selectedTemplateItem);
        bundle.putString("ARG_USER_ID", this.userId);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle bundle) {
        TemplateItem templateItem;
        super.onViewCreated(view, bundle);
        if (getArguments() != null) {
            templateItem = (TemplateItem) getArguments().getParcelable("ARG_SELECT_TEMPLATE_ITEM");
            if (templateItem != null) {
                this.selectedTemplateItem = templateItem;
            }
            this.userId = getArguments().getString("ARG_USER_ID");
        }
        // Saved state is read after the arguments and so takes precedence over them on recreation.
        if (bundle != null) {
            this.selectedTemplateItem = (TemplateItem) bundle.getParcelable("ARG_SELECT_TEMPLATE_ITEM");
            this.userId = bundle.getString("ARG_USER_ID");
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        this.descriptionView = (TextView) view.findViewById(R.id.txtTemplateDesp);
        this.titleView = (TextView) view.findViewById(R.id.txtTitle);
        this.titleView.setText(R.string.zm_lbl_select_template_title_220898);
        ((ImageButton) view.findViewById(R.id.btnBack)).setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        boolean isAccessibilityServiceEnabled = AccessibilityUtils.isAccessibilityServiceEnabled(getContext());
        this.adapter = new TemplateAdapter(isAccessibilityServiceEnabled);
        // With accessibility on, animations are dropped and ids declared stable, presumably so
        // focus stays on the same row after setTemplates refreshes the list.
        if (isAccessibilityServiceEnabled) {
            recyclerView.setItemAnimator(null);
            this.adapter.setHasStableIds(true);
        }
        recyclerView.setAdapter(this.adapter);
        this.adapter.setmOnItemClickListener(this);
        // Must follow adapter creation so the loaded list reaches the adapter.
        loadTemplates();
        if (this.descriptionView != null) {
            String string = getString(R.string.zm_lbl_template_details_220898);
            this.descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
            this.descriptionView.setText(HtmlLinkUtils.buildLinkedText(getContext(), string, new HtmlLinkUtils.LinkClickListener() {
                @Override
                public void onLinkClick(View view, String url, String text) {
                    ZmBaseScheduleTemplateFragment.this.openDetailsLink();
                }
            }, R.color.zm_v2_txt_action, false));
            // With accessibility on, the whole text view also opens the link, since an inline span
            // is hard to reach by touch exploration.
            if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
                this.descriptionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ZmBaseScheduleTemplateFragment.this.openDetailsLink();
                    }
                });
            }
        }
        // Runs after loadTemplates so visibility reflects the selection it may have chosen.
        updateDescriptionVisibility();
    }

    /**
     * Public entry for a host to report the selection without pressing back.
     */
    public void confirmSelection() {
        onTemplateConfirmed(this.selectedTemplateItem);
    }

    public abstract void onTemplateConfirmed(@Nullable TemplateItem templateItem);
}
