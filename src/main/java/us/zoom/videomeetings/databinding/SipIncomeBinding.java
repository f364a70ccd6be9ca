/*
 * Collects the views of the incoming-call screen layout into one object with typed, non-null
 * fields. inflate builds R.layout.zm_sip_income and passes its root to bind. bind looks up 24
 * required views in alphabetical field order and stops at the first one missing. When all are
 * found, it passes them by position to the private constructor, which only stores them. The
 * binding keeps no other state and sets no listeners, text or visibility, so all of that is left
 * to the caller. A missing view ends in a NullPointerException carrying that view's resource name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.SimpleAnimCloseView;
import com.belrozo.videobox.view.sip.SipIncomeAvatar;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;

/**
 * {@link ViewBinding} class for {@code zm_sip_income.xml}.
 *
 */
public final class SipIncomeBinding implements ViewBinding {
    
    /**
     * Returned by getRoot. bind casts its argument to ConstraintLayout only after all 24 lookups
     * succeed, so a root of another type fails with ClassCastException at that point.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final SipIncomeAvatar avatar;
    
    /**
     * btnAcceptCall, btnEndAcceptCall and btnEndCall are ImageViews, while btnDeclineWithMes is a
     * TextView. Code that sets images or text on them must use the matching type.
     */
    @NonNull
    public final ImageView btnAcceptCall;
    
    @NonNull
    public final TextView btnDeclineWithMes;
    
    @NonNull
    public final ImageView btnEndAcceptCall;
    
    @NonNull
    public final ImageView btnEndCall;
    
    /**
     * Looked up by id btn_ignore. Several other fields also differ from their ids (last_from_line,
     * presence_state_view, to_line_name, to_line_number, txt_for_zra), so when editing the layout,
     * go by the ids used in bind rather than the field names.
     */
    @NonNull
    public final SimpleAnimCloseView btnIgnore;
    
    /**
     * Guidelines are ConstraintLayout anchors that draw nothing. They are still required here, so
     * removing either one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline3;
    
    @NonNull
    public final Guideline guideline4;
    
    @NonNull
    public final TextView lastFromLine;
    
    /**
     * Six LinearLayout panels are held as fields separate from the buttons and labels. Setting a
     * panel's visibility does not change the stored visibility of any view inside it, even though
     * those views are then not drawn.
     */
    @NonNull
    public final LinearLayout panelAcceptCall;
    
    @NonNull
    public final LinearLayout panelCallBtns;
    
    @NonNull
    public final LinearLayout panelCallType;
    
    @NonNull
    public final LinearLayout panelDeclineWithMes;
    
    @NonNull
    public final LinearLayout panelEndAcceptCall;
    
    @NonNull
    public final LinearLayout panelEndCall;
    
    /**
     * Typed as IMPresenceStateView. A layout element with id presence_state_view of an unrelated
     * type would fail when assigned here, not report as missing.
     */
    @NonNull
    public final IMPresenceStateView presenceStateView;
    
    @NonNull
    public final TextView toLineName;
    
    @NonNull
    public final TextView toLineNumber;
    
    @NonNull
    public final TextView tvBuddyName;
    
    @NonNull
    public final TextView tvStatus;
    
    @NonNull
    public final TextView txtAccpetCall;
    
    @NonNull
    public final TextView txtEndAcceptCall;
    
    @NonNull
    public final TextView txtEndCall;
    
    @NonNull
    public final TextView txtForZra;
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static SipIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflates without attaching so that the value handed to bind is the layout's own root. When
     * attachToParent is true, the root is added afterwards with addView, which needs a non-null
     * parent.
     */
    @NonNull
    public static SipIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_sip_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static SipIncomeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view not found.
        int id;
        // Each step stores its id before searching. Whichever check breaks therefore leaves id
        // pointing at exactly the view that failed, and no later view is searched.
        missingId: {
            id = R.id.avatar;
            SipIncomeAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.btnAcceptCall;
            ImageView btnAcceptCall = ViewBindings.findChildViewById(rootView, id);
            if (btnAcceptCall == null) {
                break missingId;
            }
            id = R.id.btnDeclineWithMes;
            TextView btnDeclineWithMes = ViewBindings.findChildViewById(rootView, id);
            if (btnDeclineWithMes == null) {
                break missingId;
            }
            id = R.id.btnEndAcceptCall;
            ImageView btnEndAcceptCall = ViewBindings.findChildViewById(rootView, id);
            if (btnEndAcceptCall == null) {
                break missingId;
            }
            id = R.id.btnEndCall;
            ImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
            if (btnEndCall == null) {
                break missingId;
            }
            id = R.id.btn_ignore;
            SimpleAnimCloseView btnIgnore = ViewBindings.findChildViewById(rootView, id);
            if (btnIgnore == null) {
                break missingId;
            }
            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }
            id = R.id.guideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }
            id = R.id.last_from_line;
            TextView lastFromLine = ViewBindings.findChildViewById(rootView, id);
            if (lastFromLine == null) {
                break missingId;
            }
            id = R.id.panelAcceptCall;
            LinearLayout panelAcceptCall = ViewBindings.findChildViewById(rootView, id);
            if (panelAcceptCall == null) {
                break missingId;
            }
            id = R.id.panelCallBtns;
            LinearLayout panelCallBtns = ViewBindings.findChildViewById(rootView, id);
            if (panelCallBtns == null) {
                break missingId;
            }
            id = R.id.panelCallType;
            LinearLayout panelCallType = ViewBindings.findChildViewById(rootView, id);
            if (panelCallType == null) {
                break missingId;
            }
            id = R.id.panelDeclineWithMes;
            LinearLayout panelDeclineWithMes = ViewBindings.findChildViewById(rootView, id);
            if (panelDeclineWithMes == null) {
                break missingId;
            }
            id = R.id.panelEndAcceptCall;
            LinearLayout panelEndAcceptCall = ViewBindings.findChildViewById(rootView, id);
            if (panelEndAcceptCall == null) {
                break missingId;
            }
            id = R.id.panelEndCall;
            LinearLayout panelEndCall = ViewBindings.findChildViewById(rootView, id);
            if (panelEndCall == null) {
                break missingId;
            }
            id = R.id.presence_state_view;
            IMPresenceStateView presenceStateView = ViewBindings.findChildViewById(rootView, id);
            if (presenceStateView == null) {
                break missingId;
            }
            id = R.id.to_line_name;
            TextView toLineName = ViewBindings.findChildViewById(rootView, id);
            if (toLineName == null) {
                break missingId;
            }
            id = R.id.to_line_number;
            TextView toLineNumber = ViewBindings.findChildViewById(rootView, id);
            if (toLineNumber == null) {
                break missingId;
            }
            id = R.id.tvBuddyName;
            TextView tvBuddyName = ViewBindings.findChildViewById(rootView, id);
            if (tvBuddyName == null) {
                break missingId;
            }
            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.txtAccpetCall;
            TextView txtAccpetCall = ViewBindings.findChildViewById(rootView, id);
            if (txtAccpetCall == null) {
                break missingId;
            }
            id = R.id.txtEndAcceptCall;
            TextView txtEndAcceptCall = ViewBindings.findChildViewById(rootView, id);
            if (txtEndAcceptCall == null) {
                break missingId;
            }
            id = R.id.txtEndCall;
            TextView txtEndCall = ViewBindings.findChildViewById(rootView, id);
            if (txtEndCall == null) {
                break missingId;
            }
            id = R.id.txt_for_zra;
            TextView txtForZra = ViewBindings.findChildViewById(rootView, id);
            if (txtForZra == null) {
                break missingId;
            }
            // Arguments go in by position: ten are TextViews, six are LinearLayouts, three are
            // ImageViews and two are Guidelines. Swapping two of the same type still compiles, so
            // this order must match the constructor's parameter list.
            return new SipIncomeBinding((ConstraintLayout) rootView, avatar, btnAcceptCall,
                btnDeclineWithMes, btnEndAcceptCall, btnEndCall, btnIgnore, guideline3, guideline4,
                lastFromLine, panelAcceptCall, panelCallBtns, panelCallType, panelDeclineWithMes,
                panelEndAcceptCall, panelEndCall, presenceStateView, toLineName, toLineNumber,
                tvBuddyName, tvStatus, txtAccpetCall, txtEndAcceptCall, txtEndCall, txtForZra);
        }
        // Example: if every view through guideline4 is found but last_from_line is absent, the
        // ninth lookup breaks with id at R.id.last_from_line. The exception names it, and the
        // fifteen later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    /**
     * Only stores references. Being private, it is reached only through bind, so every instance
     * has passed all 24 checks.
     */
    private SipIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull SipIncomeAvatar avatar,
            @NonNull ImageView btnAcceptCall, @NonNull TextView btnDeclineWithMes,
            @NonNull ImageView btnEndAcceptCall, @NonNull ImageView btnEndCall,
            @NonNull SimpleAnimCloseView btnIgnore, @NonNull Guideline guideline3,
            @NonNull Guideline guideline4, @NonNull TextView lastFromLine,
            @NonNull LinearLayout panelAcceptCall, @NonNull LinearLayout panelCallBtns,
            @NonNull LinearLayout panelCallType, @NonNull LinearLayout panelDeclineWithMes,
            @NonNull LinearLayout panelEndAcceptCall, @NonNull LinearLayout panelEndCall,
            @NonNull IMPresenceStateView presenceStateView, @NonNull TextView toLineName,
            @NonNull TextView toLineNumber, @NonNull TextView tvBuddyName,
            @NonNull TextView tvStatus, @NonNull TextView txtAccpetCall,
            @NonNull TextView txtEndAcceptCall, @NonNull TextView txtEndCall,
            @NonNull TextView txtForZra) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.btnAcceptCall = btnAcceptCall;
        this.btnDeclineWithMes = btnDeclineWithMes;
        this.btnEndAcceptCall = btnEndAcceptCall;
        this.btnEndCall = btnEndCall;
        this.btnIgnore = btnIgnore;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.lastFromLine = lastFromLine;
        this.panelAcceptCall = panelAcceptCall;
        this.panelCallBtns = panelCallBtns;
        this.panelCallType = panelCallType;
        this.panelDeclineWithMes = panelDeclineWithMes;
        this.panelEndAcceptCall = panelEndAcceptCall;
        this.panelEndCall = panelEndCall;
        this.presenceStateView = presenceStateView;
        this.toLineName = toLineName;
        this.toLineNumber = toLineNumber;
        this.tvBuddyName = tvBuddyName;
        this.tvStatus = tvStatus;
        this.txtAccpetCall = txtAccpetCall;
        this.txtEndAcceptCall = txtEndAcceptCall;
        this.txtEndCall = txtEndCall;
        this.txtForZra = txtForZra;
    }
}
