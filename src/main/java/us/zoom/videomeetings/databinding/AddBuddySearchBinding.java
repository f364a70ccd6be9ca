/*
 * Ties the view tree of the zm_mm_add_buddy_search layout to typed, final fields so callers reach
 * each child without their own lookups. Callers use one of the static inflate methods, which
 * inflate the layout and hand the root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up all twenty-four child ids under the root in a fixed order. It
 * builds an instance only when every one is found, so a constructed binding never holds a null
 * field. The fields are set once in the private constructor and never change afterwards.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the class is final
 * and its constructor private, so bind is the only way to create an instance.
 */
public final class AddBuddySearchBinding implements ViewBinding {
    /**
     * The outermost root layout for `zm_mm_add_buddy_search.xml`.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * The `@+id/actionPanel` view.
     */
    @NonNull
    public final RelativeLayout actionPanel;

    /**
     * The `@+id/actionSharePanel` view.
     */
    @NonNull
    public final LinearLayout actionSharePanel;

    /**
     * The `@+id/actionShareText` view.
     */
    @NonNull
    public final TextView actionShareText;

    /**
     * The `@+id/actionText` view.
     */
    @NonNull
    public final TextView actionText;

    /**
     * The `@+id/addPanel` view.
     */
    @NonNull
    public final LinearLayout addPanel;

    /**
     * The `@+id/avatar` view.
     */
    @NonNull
    public final AvatarView avatar;

    /**
     * The `@+id/btnBack` view.
     */
    @NonNull
    public final Button btnBack;

    /**
     * The `@+id/chatPanel` view.
     */
    @NonNull
    public final LinearLayout chatPanel;

    /**
     * The `@+id/contentPanel` view.
     */
    @NonNull
    public final LinearLayout contentPanel;

    /**
     * The `@+id/editText` view.
     */
    @NonNull
    public final EditText editText;

    /**
     * The `@+id/editText2` view.
     */
    @NonNull
    public final EditText editText2;

    /**
     * The `@+id/emailPanel` view.
     */
    @NonNull
    public final LinearLayout emailPanel;

    /**
     * The `@+id/emailText` view.
     */
    @NonNull
    public final TextView emailText;

    /**
     * The `@+id/errorText` view.
     */
    @NonNull
    public final TextView errorText;

    /**
     * The `@+id/invitationSentText` view.
     */
    @NonNull
    public final TextView invitationSentText;

    /**
     * The `@+id/newMessageBanner` view.
     */
    @NonNull
    public final LinearLayout newMessageBanner;

    /**
     * The `@+id/newMessageBannerText` view.
     */
    @NonNull
    public final TextView newMessageBannerText;

    /**
     * The `@+id/noteCharCounter` view.
     */
    @NonNull
    public final TextView noteCharCounter;

    /**
     * The `@+id/progressBar` view.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The `@+id/screenName` view.
     */
    @NonNull
    public final TextView screenName;

    /**
     * The `@+id/sentPanel` view.
     */
    @NonNull
    public final LinearLayout sentPanel;

    /**
     * The `@+id/title_bar` view.
     */
    @NonNull
    public final ZMIOSStyleTitlebarLayout titleBar;

    /**
     * The `@+id/txtTitle` view.
     */
    @NonNull
    public final TextView txtTitle;

    /**
     * The `@+id/viewRight` view.
     */
    @NonNull
    public final View viewRight;

    /**
     * Gets the outermost root layout for `zm_mm_add_buddy_search.xml`, as non-null.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        // Returns the same object as getRoot, but typed as RelativeLayout so callers need no cast.
        return rootLayout;
    }

    /**
     * Inflate the view.
     * @param inflater The inflater to use.
     */
    @NonNull
    public static AddBuddySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a parent and is not
        // attached anywhere, so the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the view.
     * @param inflater The inflater to use.
     * @param parent The parent for root, if not null.
     * @param attachToParent If true, root will be added to parent.
     */
    @NonNull
    public static AddBuddySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The third argument is always false. A given parent is only used by LayoutInflater to
        // build layout params suited to it, and attaching happens below, so the view returned here
        // is the layout root rather than the parent.
        final View root = inflater.inflate(R.layout.zm_mm_add_buddy_search, parent, false);
        // When attachToParent is true, parent must be non-null; with a null parent the addView
        // call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required child is missing, the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Binds the view from the XML layout file.
     * @param root Root view.
     */
    @NonNull
    public static AddBuddySearchBinding bind(@NonNull View root) {
        // Declared outside the labeled block so the lookup that fails leaves its id here for the
        // error message after the block.
        int id;
        // Each lookup below breaks out of this block on a null result, and the return statement is
        // reached only when all twenty-four succeed. The String named missingId after the block is
        // a separate variable, since labels and variables do not share a namespace.
        missingId: {
            // Ids are checked in this fixed order, so when several children are missing only the
            // first is reported. For example, if actionPanel is found but actionSharePanel and
            // avatar are not, the checks stop at actionSharePanel and the message names that id.
            // findChildViewById searches the root's child views and their descendants, not the
            // root itself. Its generic result is cast to the declared variable type, so a child of
            // a different class under this id fails with ClassCastException rather than yielding
            // null.
            id = R.id.actionPanel;
            RelativeLayout actionPanel = ViewBindings.findChildViewById(root, id);
            if (actionPanel == null) {
                break missingId;
            }

            id = R.id.actionSharePanel;
            LinearLayout actionSharePanel = ViewBindings.findChildViewById(root, id);
            if (actionSharePanel == null) {
                break missingId;
            }

            id = R.id.actionShareText;
            TextView actionShareText = ViewBindings.findChildViewById(root, id);
            if (actionShareText == null) {
                break missingId;
            }

            id = R.id.actionText;
            TextView actionText = ViewBindings.findChildViewById(root, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.addPanel;
            LinearLayout addPanel = ViewBindings.findChildViewById(root, id);
            if (addPanel == null) {
                break missingId;
            }

            id = R.id.avatar;
            AvatarView avatar = ViewBindings.findChildViewById(root, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.btnBack;
            Button btnBack = ViewBindings.findChildViewById(root, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.chatPanel;
            LinearLayout chatPanel = ViewBindings.findChildViewById(root, id);
            if (chatPanel == null) {
                break missingId;
            }

            id = R.id.contentPanel;
            LinearLayout contentPanel = ViewBindings.findChildViewById(root, id);
            if (contentPanel == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(root, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.editText2;
            EditText editText2 = ViewBindings.findChildViewById(root, id);
            if (editText2 == null) {
                break missingId;
            }

            id = R.id.emailPanel;
            LinearLayout emailPanel = ViewBindings.findChildViewById(root, id);
            if (emailPanel == null) {
                break missingId;
            }

            id = R.id.emailText;
            TextView emailText = ViewBindings.findChildViewById(root, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(root, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.invitationSentText;
            TextView invitationSentText = ViewBindings.findChildViewById(root, id);
            if (invitationSentText == null) {
                break missingId;
            }

            id = R.id.newMessageBanner;
            LinearLayout newMessageBanner = ViewBindings.findChildViewById(root, id);
            if (newMessageBanner == null) {
                break missingId;
            }

            id = R.id.newMessageBannerText;
            TextView newMessageBannerText = ViewBindings.findChildViewById(root, id);
            if (newMessageBannerText == null) {
                break missingId;
            }

            id = R.id.noteCharCounter;
            TextView noteCharCounter = ViewBindings.findChildViewById(root, id);
            if (noteCharCounter == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.screenName;
            TextView screenName = ViewBindings.findChildViewById(root, id);
            if (screenName == null) {
                break missingId;
            }

            id = R.id.sentPanel;
            LinearLayout sentPanel = ViewBindings.findChildViewById(root, id);
            if (sentPanel == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(root, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(root, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewRight;
            // viewRight is held as a plain View, so any view class under this id is accepted.
            View viewRight = ViewBindings.findChildViewById(root, id);
            if (viewRight == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout without a check, so binding a root of another
            // class throws ClassCastException; the cast happens only after all children were
            // found.
            return new AddBuddySearchBinding((RelativeLayout) root, actionPanel, actionSharePanel, actionShareText,
                    actionText, addPanel, avatar, btnBack, chatPanel, contentPanel, editText, editText2, emailPanel,
                    emailText, errorText, invitationSentText, newMessageBanner, newMessageBannerText, noteCharCounter,
                    progressBar, screenName, sentPanel, titleBar, txtTitle, viewRight);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName turns
        // it into the full package:type/entry name, and would itself throw
        // Resources.NotFoundException for an id unknown to the root's resources.
        String missingId = root.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException whose message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private so that only bind, after checking every id, can build an instance; the arguments
     * follow the order of the fields, with the root first.
     */
    private AddBuddySearchBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout actionPanel,
                                  @NonNull LinearLayout actionSharePanel, @NonNull TextView actionShareText,
                                  @NonNull TextView actionText, @NonNull LinearLayout addPanel,
                                  @NonNull AvatarView avatar, @NonNull Button btnBack, @NonNull LinearLayout chatPanel,
                                  @NonNull LinearLayout contentPanel, @NonNull EditText editText,
                                  @NonNull EditText editText2, @NonNull LinearLayout emailPanel,
                                  @NonNull TextView emailText, @NonNull TextView errorText,
                                  @NonNull TextView invitationSentText, @NonNull LinearLayout newMessageBanner,
                                  @NonNull TextView newMessageBannerText, @NonNull TextView noteCharCounter,
                                  @NonNull ProgressBar progressBar, @NonNull TextView screenName,
                                  @NonNull LinearLayout sentPanel, @NonNull ZMIOSStyleTitlebarLayout titleBar,
                                  @NonNull TextView txtTitle, @NonNull View viewRight) {
        // Each assignment stores a reference to a view found in bind; the fields are final, so a
        // binding stays tied to one view tree.
        this.rootLayout = rootLayout;
        this.actionPanel = actionPanel;
        this.actionSharePanel = actionSharePanel;
        this.actionShareText = actionShareText;
        this.actionText = actionText;
        this.addPanel = addPanel;
        this.avatar = avatar;
        this.btnBack = btnBack;
        this.chatPanel = chatPanel;
        this.contentPanel = contentPanel;
        this.editText = editText;
        this.editText2 = editText2;
        this.emailPanel = emailPanel;
        this.emailText = emailText;
        this.errorText = errorText;
        this.invitationSentText = invitationSentText;
        this.newMessageBanner = newMessageBanner;
        this.newMessageBannerText = newMessageBannerText;
        this.noteCharCounter = noteCharCounter;
        this.progressBar = progressBar;
        this.screenName = screenName;
        this.sentPanel = sentPanel;
        this.titleBar = titleBar;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    /**
     * Gets the outermost root layout for `zm_mm_add_buddy_search.xml`, as a View object.
     */
    @Override
    @NonNull
    public View getRoot() {
        // Same object as getRootLayout, widened to View as the ViewBinding interface requires.
        return rootLayout;
    }
}
