/*
 * Binds the signup screen's views to four models. A user model's email LiveData is two-way bound
 * to emailInput. A popup model supplies first and last names, also two-way, plus terms text. A
 * callout model's HTML text fills regCallout, and a RegistrationListener receives three button
 * clicks. Setters and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots those bits, re-reads only the values whose masks match, moves
 * observers to replaced LiveData and writes the views. Edits flow back through three
 * InverseBindingListeners into the MutableLiveData, whose observers then set the matching bit.
 */
package app.ui.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velmeria.engage.R;

import listeners.ViewClickAdapter;
import app.email.EmailVerificationViewModel2;
import registration.ui.RegistrationListener;
import app.viewmodel4.MeetingCalloutViewModel;
import app.viewmodel4.RegistrationDetailsViewModel;

public class SignupFragmentBindingImpl extends RegistrationAdvertisementBinding implements ViewClickAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 24 are found by view id; slots 0 to 8 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.constraint_layout_header, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.constraint_layout_popup, 11);
        sViewsWithIds.put(R.id.complete_registration_callout, 12);
        sViewsWithIds.put(R.id.registration_benefits_callout, 13);
        sViewsWithIds.put(R.id.callout_meetings_icon, 14);
        sViewsWithIds.put(R.id.callout_meetings, 15);
        sViewsWithIds.put(R.id.callout_connections_icon, 16);
        sViewsWithIds.put(R.id.callout_connections, 17);
        sViewsWithIds.put(R.id.callout_chat_icon, 18);
        sViewsWithIds.put(R.id.callout_chat, 19);
        sViewsWithIds.put(R.id.signup_now_container, 20);
        sViewsWithIds.put(R.id.signup_now_text, 21);
        sViewsWithIds.put(R.id.first_name_text, 22);
        sViewsWithIds.put(R.id.last_name_text, 23);
        sViewsWithIds.put(R.id.email_text, 24);
    }
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    // listeners
    public InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userModel.email.getValue()
            //         is userModel.email.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // userModel
            EmailVerificationViewModel2 userModel = mUserModel;
            // userModel != null
            boolean userModelJavaLangObjectNull = (userModel) != (null);
            if (userModelJavaLangObjectNull) {
                // userModel.email
                MutableLiveData<String> userModelEmail = userModel.getEmail();
                // userModel.email != null
                boolean userModelEmailJavaLangObjectNull = (userModelEmail) != (null);
                if (userModelEmailJavaLangObjectNull) {
                    // LiveData.setValue must run on the main thread, where EditText watchers fire;
                    // the observer in slot 0 then sets bit 0x1 for the next pass.
                    userModelEmail.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for firstNameInput and popupModel.firstName; when the resulting pass writes the
     * same text back, TextViewBindingAdapter.setText sees no change and leaves the view alone, so
     * the edit neither loops nor resets the cursor.
     */
    public InverseBindingListener firstNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of popupModel.firstName.getValue()
            //         is popupModel.firstName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameInput);
            // popupModel
            RegistrationDetailsViewModel popupModel = mPopupModel;
            // popupModel != null
            boolean popupModelJavaLangObjectNull = (popupModel) != (null);
            if (popupModelJavaLangObjectNull) {
                // popupModel.firstName
                MutableLiveData<String> popupModelFirstName = popupModel.getFirstName();
                // popupModel.firstName != null
                boolean popupModelFirstNameJavaLangObjectNull = (popupModelFirstName) != (null);
                if (popupModelFirstNameJavaLangObjectNull) {
                    popupModelFirstName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for lastNameInput and popupModel.lastName, whose observer lives in slot 1.
     */
    public InverseBindingListener lastNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of popupModel.lastName.getValue()
            //         is popupModel.lastName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameInput);
            // popupModel
            RegistrationDetailsViewModel popupModel = mPopupModel;
            // popupModel != null
            boolean popupModelJavaLangObjectNull = (popupModel) != (null);
            if (popupModelJavaLangObjectNull) {
                // popupModel.lastName
                MutableLiveData<String> popupModelLastName = popupModel.getLastName();
                // popupModel.lastName != null
                boolean popupModelLastNameJavaLangObjectNull = (popupModelLastName) != (null);
                if (popupModelLastNameJavaLangObjectNull) {
                    popupModelLastName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public SignupFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: nine tagged views at 0 to 8 and sixteen id-mapped views at 9 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public SignupFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves observer slots 0 to 3, used by updateLiveDataRegistration
        // for email, last name, callout text and first name.
        super(bindingComponent, root, 4
            , (TextView) bindings[19]
            , (ImageView) bindings[18]
            , (TextView) bindings[17]
            , (ImageView) bindings[16]
            , (TextView) bindings[15]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[11]
            , (EditText) bindings[5]
            , (TextView) bindings[24]
            , (EditText) bindings[3]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[0]
            , (EditText) bindings[4]
            , (TextView) bindings[23]
            , (ImageButton) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[13]
            , (ScrollView) bindings[10]
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            );
        this.emailInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.header.setTag(null);
        this.lastNameInput.setTag(null);
        this.myveevaBackButton.setTag(null);
        this.needHelp.setTag(null);
        this.regCallout.setTag(null);
        this.signupContinueBtn.setTag(null);
        this.termsAndPrivacyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickAdapter(this, 3);
        // Source ids do not follow the field names: mCallback2 carries id 3, mCallback3 id 1 and
        // mCallback1 id 2, and executeBindings puts them on needHelp, the back image button and
        // signupContinueBtn respectively.
        mCallback3 = new ViewClickAdapter(this, 1);
        mCallback1 = new ViewClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set, replacing the all-ones start value: every mask in
                // executeBindings includes it, so one pass reads all models, registers all
                // observers and attaches watchers and click adapters.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 37, 45, 13 and 50 select the user, signup, popup and callout models; any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (37 == variableId) {
            setUserModel((EmailVerificationViewModel2) variable);
        }
        else if (45 == variableId) {
            setSignupModel((RegistrationListener) variable);
        }
        else if (13 == variableId) {
            setPopupModel((RegistrationDetailsViewModel) variable);
        }
        else if (50 == variableId) {
            setCalloutModel((MeetingCalloutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserModel(@Nullable EmailVerificationViewModel2 RegistrationStartViewModel) {
        this.mUserModel = RegistrationStartViewModel;
        synchronized(this) {
            // Bit 0x10 is part of mask 0x111, so the next pass reads email from the new model and
            // moves the slot 0 observer to that LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setSignupModel(@Nullable RegistrationListener SignupInterface) {
        this.mSignupModel = SignupInterface;
        synchronized(this) {
            // Bit 0x20 appears in no mask: the listener is read when a click arrives, so the pass
            // changes no views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPopupModel(@Nullable RegistrationDetailsViewModel EnterDetailsViewModel) {
        this.mPopupModel = EnterDetailsViewModel;
        synchronized(this) {
            // Bit 0x40 matches masks 0x142, 0x140 and 0x148, so first name, last name and terms
            // text are all re-read.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCalloutModel(@Nullable MeetingCalloutViewModel ViewModel) {
        this.mCalloutModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 re-reads the callout text through mask 0x184.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true result tells the
        // library to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserModelEmail((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangePopupModelLastName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeCalloutModelCalloutText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangePopupModelFirstName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserModelEmail(MutableLiveData<String> RegistrationStartViewModelEmailText, int fieldId) {
        // A LiveData observer reports field id 0 for a new value; any other id leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePopupModelLastName(MutableLiveData<String> EnterDetailsViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 passes masks 0x14a and 0x142 only, so just the last name is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCalloutModelCalloutText(LiveData<String> ViewModelSignupCalloutText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 re-renders only the callout text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePopupModelFirstName(MutableLiveData<String> EnterDetailsViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 refreshes only the first name, through masks 0x14a and 0x148.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes raised while views are written set
            // bits for a following pass.
            mDirtyFlags = 0;
        }
        // userModel
        EmailVerificationViewModel2 userModel = mUserModel;
        // popupModel
        RegistrationDetailsViewModel popupModel = mPopupModel;
        // calloutModel
        MeetingCalloutViewModel calloutModel = mCalloutModel;
        // userModel.email
        MutableLiveData<String> userModelEmail = null;
        // userModel.email.getValue()
        String userModelEmailGetValue = null;
        // popupModel.lastName
        MutableLiveData<String> popupModelLastName = null;
        // popupModel.lastName.getValue()
        String popupModelLastNameGetValue = null;
        // popupModel.termsText
        Spanned popupModelTermsText = null;
        // popupModel.firstName
        MutableLiveData<String> popupModelFirstName = null;
        // popupModel.firstName.getValue()
        String popupModelFirstNameGetValue = null;
        // calloutModel.calloutText
        LiveData<String> calloutModelCalloutText = null;
        // calloutModel.calloutText.getValue()
        String calloutModelCalloutTextGetValue = null;

        // 0x111 joins the full-rebind, userModel and email-value bits; with a null userModel,
        // registering null in slot 0 drops the old observer and emailInput gets null text.
        if ((dirtyFlags & 0x111L) != 0) {
            if (userModel != null) {
                // read userModel.email
                userModelEmail = userModel.getEmail();
            }
            updateLiveDataRegistration(0, userModelEmail);

            if (userModelEmail != null) {
                // read userModel.email.getValue()
                userModelEmailGetValue = userModelEmail.getValue();
            }
        }
        // 0x14a is the union of the three popup masks. Example: a first-name edit sets only 0x8,
        // which passes 0x14a and 0x148 but not 0x142 or 0x140, so last name and terms text are
        // neither re-read nor re-registered and slot 1 keeps observing.
        if ((dirtyFlags & 0x14aL) != 0) {
            if ((dirtyFlags & 0x142L) != 0) {
                if (popupModel != null) {
                    // read popupModel.lastName
                    popupModelLastName = popupModel.getLastName();
                }
                updateLiveDataRegistration(1, popupModelLastName);

                if (popupModelLastName != null) {
                    // read popupModel.lastName.getValue()
                    popupModelLastNameGetValue = popupModelLastName.getValue();
                }
            }
            // termsText is a plain Spanned, not LiveData, so it refreshes only when popupModel is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x140L) != 0) {
                if (popupModel != null) {
                    // read popupModel.termsText
                    popupModelTermsText = popupModel.getTermsText();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                if (popupModel != null) {
                    // read popupModel.firstName
                    popupModelFirstName = popupModel.getFirstName();
                }
                updateLiveDataRegistration(3, popupModelFirstName);

                if (popupModelFirstName != null) {
                    // read popupModel.firstName.getValue()
                    popupModelFirstNameGetValue = popupModelFirstName.getValue();
                }
            }
        }
        // 0x184 covers a full rebind, a new callout model and a new callout text value.
        if ((dirtyFlags & 0x184L) != 0) {
            if (calloutModel != null) {
                // read calloutModel.calloutText
                calloutModelCalloutText = calloutModel.getCalloutText();
            }
            updateLiveDataRegistration(2, calloutModelCalloutText);

            if (calloutModelCalloutText != null) {
                // read calloutModel.calloutText.getValue()
                calloutModelCalloutTextGetValue = calloutModelCalloutText.getValue();
            }
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, userModelEmailGetValue);
        }
        // Watchers and click adapters are attached only on the full-rebind pass; each watcher
        // calls its inverse listener after an edit.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lastNameInputandroidTextAttrChanged);
            this.myveevaBackButton.setOnClickListener(mCallback3);
            this.needHelp.setOnClickListener(mCallback2);
            this.signupContinueBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameInput, popupModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameInput, popupModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The callout string is parsed as HTML in legacy mode so its markup shows as styled
            // text; a null string is passed through as null without parsing.
            TextViewBindingAdapter.setText(this.regCallout, calloutModelCalloutTextGetValue == null ? null : HtmlCompat.fromHtml(calloutModelCalloutTextGetValue, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.termsAndPrivacyText, popupModelTermsText);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Id 1, from the back image button, calls onSecondaryAction; each branch ignores the
            // click when no RegistrationListener is set.
            case 1: {
                RegistrationListener signupModel = mSignupModel;
                if (signupModel != null) {
                    signupModel.onSecondaryAction();
                }
                break;
            }
            // Id 2, from signupContinueBtn, calls onDismiss.
            case 2: {
                RegistrationListener signupModel = mSignupModel;
                if (signupModel != null) {
                    signupModel.onDismiss();
                }
                break;
            }
            // Id 3, from needHelp, calls onPrimaryAction.
            case 3: {
                RegistrationListener signupModel = mSignupModel;
                if (signupModel != null) {
                    signupModel.onPrimaryAction();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userModel.email
        flag 1 (0x2L): popupModel.lastName
        flag 2 (0x4L): calloutModel.calloutText
        flag 3 (0x8L): popupModel.firstName
        flag 4 (0x10L): userModel
        flag 5 (0x20L): signupModel
        flag 6 (0x40L): popupModel
        flag 7 (0x80L): calloutModel
        flag 8 (0x100L): null
    flag mapping end*/
}
