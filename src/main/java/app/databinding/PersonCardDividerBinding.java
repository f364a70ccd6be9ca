/*
 * Binds a PersonContactInfo and a nullable divider flag onto the person card layout, adding the
 * root, a frame and a group to the views declared in PersonCardBinding. The constructor maps
 * thirteen slots, hands ten views to the base class, clears binding tags and calls invalidateAll
 * for a first full pass. Setters record a value, set bit 0 or 1 and schedule a rebind.
 * executeBindings takes and clears the bits under the lock, derives texts and flags from the
 * person on bit 0 or 2 and the divider state on bit 1 or 2, then writes only those view groups.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindingAdapters;
import app.display.PersonContactInfo;
import app.ui.contracts.BR;

import com.velmeria.myveeva.shared.R;

public class PersonCardDividerBinding extends PersonCardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 10 to 12 are read back by the constructor as mainContent, connectionAvatar and
    // connectedToBadge.
    sViewsWithIds.put(R.id.main_content, 10);
    sViewsWithIds.put(R.id.connection_avatar, 11);
    sViewsWithIds.put(R.id.connected_to_badge, 12);
  }

  // bit 0: personDisplay, bit 1: showDividerLine, bit 2: full rebind
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Group group;

  public PersonCardDividerBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots cover indices 0 to 12 used by the other constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public PersonCardDividerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the name, 3 and 4 the badges, 5 and 6 the details, 8 the connected-to text and 9
    // the bottom line; slots 0, 2 and 7 are kept in this class.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (androidx.compose.ui.platform.ComposeView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (com.velmeria.myveeva.shared.ui.components.AccurateWidthTextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags mapBindings used to find views; the three views located by id are not
    // cleared.
    this.badgeConn.setTag(null);
    this.badgeCoworker.setTag(null);
    this.bottomLine.setTag(null);
    this.connectedToText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.frameLayout = (FrameLayout) bindings[2];
    this.frameLayout.setTag(null);
    this.group = (Group) bindings[7];
    this.group.setTag(null);
    this.name.setTag(null);
    this.personcardFirstDetail.setTag(null);
    this.secondDetail.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 alone makes every block in executeBindings run.
        mDirtyFlags = 0x4L;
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
    // Unknown ids return false; a value of the wrong type fails the cast with ClassCastException.
    if (BR.personDisplay == variableId) {
      setPersonDisplay((PersonContactInfo) variable);
    }
    else if (BR.showDividerLine == variableId) {
      setShowDividerLine((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPersonDisplay(@Nullable PersonContactInfo PersonDisplay) {
    // Written before the dirty bit is set, so the pass that consumes the bit reads the new person;
    // calls before that pass merge.
    this.mPersonDisplay = PersonDisplay;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.personDisplay);
    super.requestRebind();
  }
  @Override
  public void setShowDividerLine(@Nullable Boolean ShowDividerLine) {
    this.mShowDividerLine = ShowDividerLine;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showDividerLine);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Zeroing under the lock lets a setter running during this pass schedule its own later
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    PersonContactInfo personDisplay = mPersonDisplay;
    Boolean showDividerLine = mShowDividerLine;
    int personDisplayConnectionsListSize = 0;
    boolean personDisplayConnectionsList = false;
    boolean personDisplayIsProductUserForPerson = false;
    boolean personDisplayIsProductUserForPersonNot = false;
    boolean personDisplayShouldShowBadge = false;
    java.lang.String connectedToTextQuantityString = null;
    java.lang.String personDisplayName = null;
    java.lang.String personDisplayFirstDetailText = null;
    java.lang.String personDisplaySecondDetailText = null;
    boolean personDisplayNameNotNull = false;
    boolean personDisplayFirstDetailTextNotNull = false;
    boolean personDisplaySecondDetailTextNotNull = false;
    boolean showDividerLineNot = false;
    if ((dirtyFlags & 0x5L) != 0) {

        // A null personDisplay leaves every value at its default: count 0, flags false, texts
        // null. Example: badgeConn then gets true, badgeCoworker false, and the name and both
        // detail views get false with null text.
        if (personDisplay != null) {
            // read personDisplay.hasLinkedContacts()
            personDisplayConnectionsList = personDisplay.getHasLinkedContacts();
            // read personDisplay.connectionsList.getSize()
            personDisplayConnectionsListSize = personDisplay.getPersonLevel();
            // read personDisplay.getDisplayName()
            personDisplayName = personDisplay.getDisplayName();
            // read personDisplay.isProductUserForPerson()
            personDisplayIsProductUserForPerson = personDisplay.isProductUserForPerson();
            // read personDisplay.shouldShowBadge()
            personDisplayShouldShowBadge = personDisplay.getShouldShowBadge();
            // read personDisplay.getSecondDetailText()
            personDisplaySecondDetailText = personDisplay.getSecondDetailText();
            // read personDisplay.getFirstDetailText()
            personDisplayFirstDetailText = personDisplay.getFirstDetailText();
        }

        Resources resources = this.connectedToText.getResources();
        int connectedToCountPlural = R.plurals.connected_to_count;
        resources.getQuantityString(connectedToCountPlural, personDisplayConnectionsListSize, Integer.valueOf(personDisplayConnectionsListSize));
        // The same count, read from getPersonLevel, both selects the plural form of
        // connected_to_count and is passed as its format argument.
        connectedToTextQuantityString = this.connectedToText.getResources().getQuantityString(connectedToCountPlural, personDisplayConnectionsListSize
        , Integer.valueOf(personDisplayConnectionsListSize));

        // Each text view's visibility flag is simply whether its text is non-null.
        personDisplayNameNotNull = personDisplayName != null;

        personDisplayIsProductUserForPersonNot = !personDisplayIsProductUserForPerson;

        personDisplaySecondDetailTextNotNull = personDisplaySecondDetailText != null;

        personDisplayFirstDetailTextNotNull = personDisplayFirstDetailText != null;
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // A null showDividerLine unboxes to false, so the negation is true; the outer safeUnbox of
        // a non-null Boolean leaves the value as it is.
        showDividerLineNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(showDividerLine)));
    }

    // Person views refresh only on bit 0 or 2, so toggling the divider alone leaves them as they
    // are.
    if ((dirtyFlags & 0x5L) != 0) {

        // badgeConn and badgeCoworker get opposite flags, so exactly one of them is passed true.
        ViewBindingAdapters.setVisibleIf(this.badgeConn, personDisplayIsProductUserForPersonNot);
        ViewBindingAdapters.setVisibleIf(this.badgeCoworker, personDisplayIsProductUserForPerson);

        TextViewBindingAdapter.setText(this.connectedToText, connectedToTextQuantityString);

        ViewBindingAdapters.setVisibleIf(this.frameLayout, personDisplayShouldShowBadge);
        ViewBindingAdapters.setVisibleIf(this.group, personDisplayConnectionsList);

        ViewBindingAdapters.setVisibleIf(this.name, personDisplayNameNotNull);
        TextViewBindingAdapter.setText(this.name, personDisplayName);
        ViewBindingAdapters.setVisibleIf(this.personcardFirstDetail, personDisplayFirstDetailTextNotNull);
        TextViewBindingAdapter.setText(this.personcardFirstDetail, personDisplayFirstDetailText);
        ViewBindingAdapters.setVisibleIf(this.secondDetail, personDisplaySecondDetailTextNotNull);
        TextViewBindingAdapter.setText(this.secondDetail, personDisplaySecondDetailText);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Example: showDividerLine true passes false to setInvisibleIf, while false or null passes
        // true.
        ViewBindingAdapters.setInvisibleIf(this.bottomLine, showDividerLineNot);
    }
  }
}
