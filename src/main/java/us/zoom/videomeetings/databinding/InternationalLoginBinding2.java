/*
 * Holds typed references to the views of a login layout under a RelativeLayout root. It exposes
 * four LinearLayout sign-in rows, an SSO row, an actions panel, a heading TextView, and one label
 * TextView for each of the five rows. Callers reach it through either inflate overload or, for a
 * view already inflated, through bind. bind resolves all twelve children by id and throws
 * NullPointerException naming the first one it cannot find. The private constructor sets every
 * field once.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class InternationalLoginBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout btnLoginApple;

    @NonNull
    public final LinearLayout btnLoginFacebook;

    @NonNull
    public final LinearLayout btnLoginGoogle;

    @NonNull
    public final LinearLayout btnLoginMicrosoft;

    @NonNull
    public final LinearLayout linkSSOLogin;

    @NonNull
    public final LinearLayout panelActions;

    /**
     * Looked up under the id panelLoginOtherMethod; it is a TextView even though its sibling
     * panels are LinearLayouts.
     */
    @NonNull
    public final TextView panelLoginOtherMethod;

    /**
     * The five label fields drop the zm_thirdparty_ prefix and the _label suffix of their layout
     * ids, so searching the layout for a field name will not match; search for the id used in
     * bind.
     */
    @NonNull
    public final TextView thirdPartyAppleLabel;

    @NonNull
    public final TextView thirdPartyFacebookLabel;

    @NonNull
    public final TextView thirdPartyGoogleLabel;

    @NonNull
    public final TextView thirdPartyMicrosoftLabel;

    @NonNull
    public final TextView thirdPartySsoLabel;

    /**
     * Same object as getRoot, typed as RelativeLayout.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;

    }

    @NonNull
    public static InternationalLoginBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not turned into layout
        // params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InternationalLoginBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflating with attach false and calling addView afterwards keeps root as the inflated
        // RelativeLayout, which bind needs; an attaching inflate would hand back the parent
        // instead. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.zm_layout_international_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InternationalLoginBinding2 bind(@NonNull View rootView) {
        int id;
        // id is assigned inside each lookup expression, so when a lookup returns null and breaks
        // out, id names exactly that view. Because the checks run top to bottom, the reported view
        // is the first missing one in this order, not every missing one.
        missingId: {
            LinearLayout btnLoginApple = ViewBindings.findChildViewById(rootView, id = R.id.btnLoginApple);
            if (btnLoginApple == null) {
                break missingId;
            }

            LinearLayout btnLoginFacebook = ViewBindings.findChildViewById(rootView, id = R.id.btnLoginFacebook);
            if (btnLoginFacebook == null) {
                break missingId;
            }

            LinearLayout btnLoginGoogle = ViewBindings.findChildViewById(rootView, id = R.id.btnLoginGoogle);
            if (btnLoginGoogle == null) {
                break missingId;
            }

            LinearLayout btnLoginMicrosoft = ViewBindings.findChildViewById(rootView, id = R.id.btnLoginMicrosoft);
            if (btnLoginMicrosoft == null) {
                break missingId;
            }

            LinearLayout linkSSOLogin = ViewBindings.findChildViewById(rootView, id = R.id.linkSSOLogin);
            if (linkSSOLogin == null) {
                break missingId;
            }

            LinearLayout panelActions = ViewBindings.findChildViewById(rootView, id = R.id.panelActions);
            if (panelActions == null) {
                break missingId;
            }

            TextView panelLoginOtherMethod = ViewBindings.findChildViewById(rootView, id = R.id.panelLoginOtherMethod);
            if (panelLoginOtherMethod == null) {
                break missingId;
            }

            // From here on, the ids carry the zm_thirdparty_ names while the local variables use
            // the shorter field names.
            TextView thirdPartyAppleLabel = ViewBindings.findChildViewById(rootView, id = R.id.zm_thirdparty_apple_label);
            if (thirdPartyAppleLabel == null) {
                break missingId;
            }

            TextView thirdPartyFacebookLabel = ViewBindings.findChildViewById(rootView, id = R.id.zm_thirdparty_facebook_label);
            if (thirdPartyFacebookLabel == null) {
                break missingId;
            }

            TextView thirdPartyGoogleLabel = ViewBindings.findChildViewById(rootView, id = R.id.zm_thirdparty_google_label);
            if (thirdPartyGoogleLabel == null) {
                break missingId;
            }

            TextView thirdPartyMicrosoftLabel = ViewBindings.findChildViewById(rootView, id = R.id.zm_thirdparty_microsoft_label);
            if (thirdPartyMicrosoftLabel == null) {
                break missingId;
            }

            TextView thirdPartySsoLabel = ViewBindings.findChildViewById(rootView, id = R.id.zm_thirdparty_sso_label);
            if (thirdPartySsoLabel == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all twelve lookups succeed; a root of
            // another type throws ClassCastException here.
            return new InternationalLoginBinding2((RelativeLayout) rootView, btnLoginApple,
                    btnLoginFacebook, btnLoginGoogle, btnLoginMicrosoft, linkSSOLogin, panelActions,
                    panelLoginOtherMethod, thirdPartyAppleLabel, thirdPartyFacebookLabel,
                    thirdPartyGoogleLabel, thirdPartyMicrosoftLabel, thirdPartySsoLabel);
        }
        // Reached only by a break, when id was set by the failed lookup; it is resolved to its
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private InternationalLoginBinding2(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout btnLoginApple, @NonNull LinearLayout btnLoginFacebook,
            @NonNull LinearLayout btnLoginGoogle, @NonNull LinearLayout btnLoginMicrosoft,
            @NonNull LinearLayout linkSSOLogin, @NonNull LinearLayout panelActions,
            @NonNull TextView panelLoginOtherMethod, @NonNull TextView thirdPartyAppleLabel,
            @NonNull TextView thirdPartyFacebookLabel, @NonNull TextView thirdPartyGoogleLabel,
            @NonNull TextView thirdPartyMicrosoftLabel, @NonNull TextView thirdPartySsoLabel) {
        this.rootView = rootView;
        this.btnLoginApple = btnLoginApple;
        this.btnLoginFacebook = btnLoginFacebook;
        this.btnLoginGoogle = btnLoginGoogle;
        this.btnLoginMicrosoft = btnLoginMicrosoft;
        this.linkSSOLogin = linkSSOLogin;
        this.panelActions = panelActions;
        this.panelLoginOtherMethod = panelLoginOtherMethod;
        this.thirdPartyAppleLabel = thirdPartyAppleLabel;
        this.thirdPartyFacebookLabel = thirdPartyFacebookLabel;
        this.thirdPartyGoogleLabel = thirdPartyGoogleLabel;
        this.thirdPartyMicrosoftLabel = thirdPartyMicrosoftLabel;
        this.thirdPartySsoLabel = thirdPartySsoLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
