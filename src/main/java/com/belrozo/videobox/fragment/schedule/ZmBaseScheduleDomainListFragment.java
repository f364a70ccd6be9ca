package com.belrozo.videobox.fragment.schedule;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The specified-domains page of a meeting being scheduled: the domains (extra_specified_domains)
 * that authenticated participants must sign in from, editable unless extra_domain_edit_lock is
 * set. Back passes the edited domains to onDomainsSelected and closes the page.
 */
public abstract class ZmBaseScheduleDomainListFragment extends BaseDialogFragment {

    @Nullable
    private EditText domainsEdit;
    @Nullable
    private String initialDomains;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = getArguments();
        boolean locked = false;
        if (args != null) {
            initialDomains = args.getString("extra_specified_domains");
            locked = args.getBoolean("extra_domain_edit_lock", false);
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        Button backButton = new Button(context);
        backButton.setText(R.string.zm_btn_back);
        backButton.setOnClickListener(v -> handleBack());
        root.addView(backButton);
        domainsEdit = new EditText(context);
        domainsEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        domainsEdit.setText(initialDomains);
        domainsEdit.setEnabled(!locked);
        root.addView(domainsEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /** Reports the edited domains and closes the page. */
    public void handleBack() {
        String domains = domainsEdit != null ? domainsEdit.getText().toString().trim() : initialDomains;
        onDomainsSelected(domains);
        if (getShowsDialog()) {
            dismiss();
        } else {
            finishFragment(true);
        }
    }

    /** The domains chosen on this page; by default returned as the page's result. */
    public void onDomainsSelected(@Nullable String selectedDomain) {
        setResultDomains(selectedDomain);
    }

    /** Sets the page's result; hosts that return results another way override onDomainsSelected. */
    public void setResultDomains(@Nullable String domainId) {
    }
}
