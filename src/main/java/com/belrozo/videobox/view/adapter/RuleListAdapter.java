/*
 * Shows a PRules object as a flat list of up to two sections, the must rules and the must-not
 * rules, each with a header row followed by its rule rows. buildItems flattens the rules into
 * PRuleItemModel rows, each tagged with a type code from 0 to 3. getItemViewType returns that
 * code, onCreateViewHolder uses it to pick the layout, and onBindViewHolder fills the row based on
 * which holder class it got. A rule row shows one icon and text colour when the rule is met and
 * another when it is not. updateRules swaps in new rules, rebuilds the rows and redraws the whole
 * list.
 */
package com.belrozo.videobox.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.confapp.meeting.PItem;
import com.belrozo.videobox.confapp.meeting.PRuleItemModel;
import com.belrozo.videobox.confapp.meeting.PRules;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

public class RuleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NonNull
    private Context context;
    @NonNull
    private PRules rules;
    @NonNull
    private List<PRuleItemModel<?>> ruleItems = new ArrayList<>();

    public RuleListAdapter(@NonNull Context context,
                           @NonNull PRules rules) {
        this.context = context;
        this.rules = rules;
        // The rows are built here so getItemCount is already correct before the RecyclerView asks
        // for it.
        buildItems();
    }

    @Override
    public int getItemCount() {
        return this.ruleItems.size();
    }

    public int getItemViewType(int position) {
        // Type codes: 0 is the must header, 1 a must rule, 2 the must-not header, 3 a must-not
        // rule.
        return ruleItems.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RuleItemViewHolder) {
            RuleItemViewHolder ruleItemViewHolder = (RuleItemViewHolder) holder;
            if (ruleItems.get(position).data instanceof PItem) {
                PItem item = (PItem) ruleItems.get(position).data;
                if (item != null) {
                    // A met rule gets the correct icon and the success text colour. An unmet rule
                    // gets the other icon and the primary text colour.
                    ruleItemViewHolder.icon.setImageResource(
                            item.isCorrect() ? R.drawable.ic_password_correct : R.drawable.ic_password_uncorrect);
                    ruleItemViewHolder.text.setText(item.getRuleTxt());
                    ruleItemViewHolder.text.setTextColor(
                            item.isCorrect() ? context.getResources().getColor(R.color.zm_v2_txt_success) : context.getResources().getColor(R.color.zm_v2_txt_primary));
                }
            }
        } else if (holder instanceof RuleHeaderViewHolder) {
            RuleHeaderViewHolder headerViewHolder = (RuleHeaderViewHolder) holder;
            // Header rows carry the header String as their data, so toString gives the text to
            // show.
            String text = ruleItems.get(position).data.toString();
            headerViewHolder.header.setText(text);
        }
        
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // types 1 and 3 are rule entries, the others are headers
        if (viewType == 1 || viewType == 3) {
            return new RuleItemViewHolder(LayoutInflater.from(context).inflate(R.layout.zm_schedule_p_item, parent, false));
        }
        return new RuleHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.zm_schedule_p_header, parent, false));
    }

    public void updateRules(@NonNull PRules rules) {
        this.rules = rules;
        buildItems();
        // The whole list is refreshed because the row count and every position may have changed.
        notifyDataSetChanged();
    }

    private void buildItems() {
        List<PRuleItemModel<?>> items = new ArrayList<PRuleItemModel<?>>();
        String mustRuleHeader = rules.getMustRuleHeader();
        // An empty or null header drops the whole section, rules included. For example, a header
        // of "" with three rules adds no rows at all.
        if (!StringUtils.isEmptyOrNull(mustRuleHeader)) {
            items.add(new PRuleItemModel(0, mustRuleHeader));
            List<PItem> mustRuleList = rules.getmMustRuleList();
            // A header with a null or empty rule list still adds the header row on its own.
            if (mustRuleList != null && mustRuleList.size() > 0) {
                for (PItem mustRule : mustRuleList) {
                    items.add(new PRuleItemModel(1, mustRule));
                }
            }
        }
        String mustNotRuleHeader = rules.getMustNotRuleHeader();
        if (!StringUtils.isEmptyOrNull(mustNotRuleHeader)) {
            items.add(new PRuleItemModel(2, mustNotRuleHeader));
            List<PItem> mustNotRuleList = rules.getmMustNotRuleList();
            if (mustNotRuleList != null && mustNotRuleList.size() > 0) {
                for (PItem mustNotRule : mustNotRuleList) {
                    items.add(new PRuleItemModel(3, mustNotRule));
                }
            }
        }

        // The rows are swapped in only once the new list is fully built.
        ruleItems = items;
    }

    public static class RuleItemViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;

        TextView text;

        public RuleItemViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.imgP);
            text = itemView.findViewById(R.id.tvP);
        }
    }

    public static class RuleHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView header;

        public RuleHeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            header = itemView.findViewById(R.id.txRuleHeader);
        }
    }
}
