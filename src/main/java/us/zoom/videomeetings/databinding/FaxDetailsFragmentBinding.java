/*
 * Gives typed, non-null access to the ZMPrismConstraintLayout root and thirty-two child views of
 * the fax details layout. Both inflate overloads build the tree and hand it to bind, which
 * resolves each child id in field order. All thirty-two must be present before the private
 * constructor runs; the first one that is absent stops the search and raises an exception naming
 * it. The resulting binding holds only final references into that one tree, so callers read the
 * public fields directly and it stays tied to the views it was built from.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;

/**
 * Each public field below is assigned once in the constructor from a view that bind has already
 * checked, so none of them can be null on a built instance.
 */
public final class FaxDetailsFragmentBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it with the narrower
     * ZMPrismConstraintLayout type instead of a plain View.
     */
    @NonNull
    private final ZMPrismConstraintLayout rootView;

    @NonNull
    public final ZMPrismLinearLayout addressBanner;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final ZMPrismButton btAddress;

    @NonNull
    public final ZMPrismButton btBack;

    @NonNull
    public final ZMPrismImageButton btCopy;

    @NonNull
    public final ZMPrismButton btDelete;

    @NonNull
    public final ZMPrismButton btFollowUp;

    @NonNull
    public final ZMPrismButton btMark;

    @NonNull
    public final ZMPrismImageButton btMore;

    @NonNull
    public final ZMPrismImageButton btPhone;

    @NonNull
    public final ZMPrismButton btRecover;

    @NonNull
    public final ZMPrismImageButton btSms;

    @NonNull
    public final ZMPrismButton btView;

    @NonNull
    public final ZMPrismView divider;

    @NonNull
    public final ZMPrismImageView icBlock;

    /**
     * Typed as IMPresenceStateView rather than a prism view. The view found under the imgPresence
     * id must therefore be that class, or bind fails with a ClassCastException at its lookup
     * instead of at the null check.
     */
    @NonNull
    public final IMPresenceStateView imgPresence;

    @NonNull
    public final ZMPrismImageView imgPreview;

    @NonNull
    public final ZMPrismRelativeLayout layoutAvatar;

    @NonNull
    public final ZMPrismLinearLayout tabBar;

    @NonNull
    public final ZMIOSStyleTitlebarLayout titleBar;

    @NonNull
    public final ZMPrismLinearLayout topPanel;

    @NonNull
    public final ZMPrismTextView tvFaxPeerNumber;

    @NonNull
    public final ZMPrismTextView tvMyDirection;

    @NonNull
    public final ZMPrismTextView tvMyName;

    @NonNull
    public final ZMPrismTextView tvMyNumber;

    @NonNull
    public final ZMPrismTextView tvName;

    @NonNull
    public final ZMPrismTextView tvPageNumber;

    @NonNull
    public final ZMPrismTextView tvPeerDirection;

    @NonNull
    public final ZMPrismTextView tvPeerName;

    @NonNull
    public final ZMPrismTextView tvPeerNumber;

    @NonNull
    public final ZMPrismTextView tvTime;

    @NonNull
    public final ZMPrismTextView tvTitle;

    /**
     * Only bind calls this, with every argument already null-checked. Parameters are matched by
     * position and many share a type: eleven are ZMPrismTextView, seven ZMPrismButton and four
     * ZMPrismImageButton. Swapping two of the same type in the call in bind would still compile
     * but wire fields to the wrong views, so new views must be added at the same position in both
     * places.
     */
    private FaxDetailsFragmentBinding(
            @NonNull ZMPrismConstraintLayout rootView,
            @NonNull ZMPrismLinearLayout addressBanner,
            @NonNull AvatarView avatarView,
            @NonNull ZMPrismButton btAddress,
            @NonNull ZMPrismButton btBack,
            @NonNull ZMPrismImageButton btCopy,
            @NonNull ZMPrismButton btDelete,
            @NonNull ZMPrismButton btFollowUp,
            @NonNull ZMPrismButton btMark,
            @NonNull ZMPrismImageButton btMore,
            @NonNull ZMPrismImageButton btPhone,
            @NonNull ZMPrismButton btRecover,
            @NonNull ZMPrismImageButton btSms,
            @NonNull ZMPrismButton btView,
            @NonNull ZMPrismView divider,
            @NonNull ZMPrismImageView icBlock,
            @NonNull IMPresenceStateView imgPresence,
            @NonNull ZMPrismImageView imgPreview,
            @NonNull ZMPrismRelativeLayout layoutAvatar,
            @NonNull ZMPrismLinearLayout tabBar,
            @NonNull ZMIOSStyleTitlebarLayout titleBar,
            @NonNull ZMPrismLinearLayout topPanel,
            @NonNull ZMPrismTextView tvFaxPeerNumber,
            @NonNull ZMPrismTextView tvMyDirection,
            @NonNull ZMPrismTextView tvMyName,
            @NonNull ZMPrismTextView tvMyNumber,
            @NonNull ZMPrismTextView tvName,
            @NonNull ZMPrismTextView tvPageNumber,
            @NonNull ZMPrismTextView tvPeerDirection,
            @NonNull ZMPrismTextView tvPeerName,
            @NonNull ZMPrismTextView tvPeerNumber,
            @NonNull ZMPrismTextView tvTime,
            @NonNull ZMPrismTextView tvTitle) {
        // Plain field copies; no view is read or altered, so building a binding has no effect on
        // the layout itself.
        this.rootView = rootView;
        this.addressBanner = addressBanner;
        this.avatarView = avatarView;
        this.btAddress = btAddress;
        this.btBack = btBack;
        this.btCopy = btCopy;
        this.btDelete = btDelete;
        this.btFollowUp = btFollowUp;
        this.btMark = btMark;
        this.btMore = btMore;
        this.btPhone = btPhone;
        this.btRecover = btRecover;
        this.btSms = btSms;
        this.btView = btView;
        this.divider = divider;
        this.icBlock = icBlock;
        this.imgPresence = imgPresence;
        this.imgPreview = imgPreview;
        this.layoutAvatar = layoutAvatar;
        this.tabBar = tabBar;
        this.titleBar = titleBar;
        this.topPanel = topPanel;
        this.tvFaxPeerNumber = tvFaxPeerNumber;
        this.tvMyDirection = tvMyDirection;
        this.tvMyName = tvMyName;
        this.tvMyNumber = tvMyNumber;
        this.tvName = tvName;
        this.tvPageNumber = tvPageNumber;
        this.tvPeerDirection = tvPeerDirection;
        this.tvPeerName = tvPeerName;
        this.tvPeerNumber = tvPeerNumber;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ZMPrismConstraintLayout getRoot() {
        // Returns the same object bind received, so it is the view to add to a container when
        // inflate was called without attaching.
        return rootView;
    }

    @NonNull
    public static FaxDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout attributes are not resolved against any container.
        // Callers that need them use the three-argument overload with the eventual parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaxDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params because attachToRoot is false.
        // Attaching is done separately below so that bind always receives the inflated layout's
        // top view rather than the parent.
        View root = inflater.inflate(R.layout.zm_fax_details_fragment, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which therefore needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaxDetailsFragmentBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        // Each failed lookup leaves this block with id still holding the id being checked, so the
        // code after the block always knows which view was missing. The return at the end of the
        // block is reached only when all thirty-two lookups succeeded.
        missingId: {
            id = R.id.addressBanner;
            // findChildViewById searches the root's children and their descendants but not the
            // root itself, and returns the first match. If an id appears more than once, the view
            // in the earlier child subtree is the one bound.
            ZMPrismLinearLayout addressBanner = ViewBindings.findChildViewById(rootView, id);
            if (addressBanner == null) {
                break missingId;
            }

            id = R.id.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.btAddress;
            ZMPrismButton btAddress = ViewBindings.findChildViewById(rootView, id);
            if (btAddress == null) {
                break missingId;
            }

            id = R.id.btBack;
            ZMPrismButton btBack = ViewBindings.findChildViewById(rootView, id);
            if (btBack == null) {
                break missingId;
            }

            id = R.id.btCopy;
            ZMPrismImageButton btCopy = ViewBindings.findChildViewById(rootView, id);
            if (btCopy == null) {
                break missingId;
            }

            id = R.id.btDelete;
            ZMPrismButton btDelete = ViewBindings.findChildViewById(rootView, id);
            if (btDelete == null) {
                break missingId;
            }

            id = R.id.btFollowUp;
            ZMPrismButton btFollowUp = ViewBindings.findChildViewById(rootView, id);
            if (btFollowUp == null) {
                break missingId;
            }

            id = R.id.btMark;
            ZMPrismButton btMark = ViewBindings.findChildViewById(rootView, id);
            if (btMark == null) {
                break missingId;
            }

            id = R.id.btMore;
            ZMPrismImageButton btMore = ViewBindings.findChildViewById(rootView, id);
            if (btMore == null) {
                break missingId;
            }

            id = R.id.btPhone;
            ZMPrismImageButton btPhone = ViewBindings.findChildViewById(rootView, id);
            if (btPhone == null) {
                break missingId;
            }

            id = R.id.btRecover;
            ZMPrismButton btRecover = ViewBindings.findChildViewById(rootView, id);
            if (btRecover == null) {
                break missingId;
            }

            id = R.id.btSms;
            ZMPrismImageButton btSms = ViewBindings.findChildViewById(rootView, id);
            if (btSms == null) {
                break missingId;
            }

            id = R.id.btView;
            ZMPrismButton btView = ViewBindings.findChildViewById(rootView, id);
            if (btView == null) {
                break missingId;
            }

            id = R.id.divider;
            ZMPrismView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.icBlock;
            ZMPrismImageView icBlock = ViewBindings.findChildViewById(rootView, id);
            if (icBlock == null) {
                break missingId;
            }

            id = R.id.imgPresence;
            IMPresenceStateView imgPresence = ViewBindings.findChildViewById(rootView, id);
            if (imgPresence == null) {
                break missingId;
            }

            id = R.id.imgPreview;
            ZMPrismImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }

            id = R.id.layoutAvatar;
            ZMPrismRelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
            if (layoutAvatar == null) {
                break missingId;
            }

            id = R.id.tabBar;
            ZMPrismLinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }

            id = R.id.titleBar;
            ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.topPanel;
            ZMPrismLinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }

            id = R.id.tvFaxPeerNumber;
            // The text view ids that follow are checked in field order. With several missing, the
            // reported one is the earliest in this list, not the earliest in the layout.
            ZMPrismTextView tvFaxPeerNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvFaxPeerNumber == null) {
                break missingId;
            }

            id = R.id.tvMyDirection;
            ZMPrismTextView tvMyDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvMyDirection == null) {
                break missingId;
            }

            id = R.id.tvMyName;
            ZMPrismTextView tvMyName = ViewBindings.findChildViewById(rootView, id);
            if (tvMyName == null) {
                break missingId;
            }

            id = R.id.tvMyNumber;
            ZMPrismTextView tvMyNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMyNumber == null) {
                break missingId;
            }

            id = R.id.tvName;
            ZMPrismTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPageNumber;
            ZMPrismTextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPageNumber == null) {
                break missingId;
            }

            id = R.id.tvPeerDirection;
            ZMPrismTextView tvPeerDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvPeerDirection == null) {
                break missingId;
            }

            id = R.id.tvPeerName;
            ZMPrismTextView tvPeerName = ViewBindings.findChildViewById(rootView, id);
            if (tvPeerName == null) {
                break missingId;
            }

            id = R.id.tvPeerNumber;
            ZMPrismTextView tvPeerNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPeerNumber == null) {
                break missingId;
            }

            id = R.id.tvTime;
            ZMPrismTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            ZMPrismTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a ZMPrismConstraintLayout; if it is not,
            // this throws ClassCastException even though every child was found.
            return new FaxDetailsFragmentBinding((ZMPrismConstraintLayout) rootView, addressBanner,
                    avatarView, btAddress, btBack, btCopy, btDelete, btFollowUp, btMark, btMore,
                    btPhone, btRecover, btSms, btView, divider, icBlock, imgPresence, imgPreview,
                    layoutAvatar, tabBar, titleBar, topPanel, tvFaxPeerNumber, tvMyDirection,
                    tvMyName, tvMyNumber, tvName, tvPageNumber, tvPeerDirection, tvPeerName,
                    tvPeerNumber, tvTime, tvTitle);
        }
        // Example: if tvTime is absent, the thirty lookups before it succeed and the block exits
        // with id equal to R.id.tvTime. The message is the fixed prefix followed by that id's full
        // resource name, and tvTitle is never looked up in that case.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the NonNull result of bind: a binding with
        // any absent view is never constructed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
