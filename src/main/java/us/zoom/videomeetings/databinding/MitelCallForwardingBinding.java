/*
 * Wraps one inflated call-forwarding screen in typed, final view fields so callers reach each
 * widget without id lookups. Control runs inflate, then bind, then the private constructor:
 * inflate builds the tree from the layout resource, bind fetches every required id under the root
 * in a fixed order, and the constructor only stores what bind found. A binding either holds every
 * view or is never built, because bind throws on the first id that is not present. The views
 * repeat per forwarding rule and caller scope, each pairing owning a divider, an edit text, a next
 * arrow, three layouts, two switches and its text views.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ScrollView;
import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * Holds the views of the zm_mitel_call_forwarding layout (the call-forwarding rules screen: always, no answer
 * and busy, each for all, internal and external callers).
 */
public final class MitelCallForwardingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot. bind passes the same root object for this
   * field and for rootLayout, so both refer to one view and a change made through either shows in
   * the other.
   */
  @NonNull
  private final ZMPrismLinearLayout rootView;

  /**
   * Public handle on the root layout, the very instance also held in rootView, so callers can work
   * on the root without going through getRoot.
   */
  @NonNull
  public final ZMPrismLinearLayout rootLayout;

  /**
   * Header buttons. btnBack is the first id bind looks up, so when several ids are absent the
   * exception names btnBack whenever it is one of them.
   */
  @NonNull
  public final ZMPrismButton btnBack;

  @NonNull
  public final ZMPrismButton btnSave;

  /**
   * Dividers, one per pairing of rule type (Always, Busy, NoAnswer) and caller scope (All,
   * External, Internal). Fields are declared in alphabetical order of their ids, which keeps all
   * views of one kind together rather than all views of one pairing; the same ordering runs
   * through the constructor and bind.
   */
  @NonNull
  public final ZMPrismView dividerAlwaysAll;

  @NonNull
  public final ZMPrismView dividerAlwaysExternal;

  @NonNull
  public final ZMPrismView dividerAlwaysInternal;

  @NonNull
  public final ZMPrismView dividerBusyAll;

  @NonNull
  public final ZMPrismView dividerBusyExternal;

  @NonNull
  public final ZMPrismView dividerBusyInternal;

  @NonNull
  public final ZMPrismView dividerNoAnswerAll;

  @NonNull
  public final ZMPrismView dividerNoAnswerExternal;

  @NonNull
  public final ZMPrismView dividerNoAnswerInternal;

  /**
   * Input fields for the same nine pairings; each name joins the rule type and the caller scope,
   * so etBusyExternal belongs to the busy rule for external callers.
   */
  @NonNull
  public final ZMPrismEditText etAlwaysAll;

  @NonNull
  public final ZMPrismEditText etAlwaysExternal;

  @NonNull
  public final ZMPrismEditText etAlwaysInternal;

  @NonNull
  public final ZMPrismEditText etBusyAll;

  @NonNull
  public final ZMPrismEditText etBusyExternal;

  @NonNull
  public final ZMPrismEditText etBusyInternal;

  @NonNull
  public final ZMPrismEditText etNoAnswerAll;

  @NonNull
  public final ZMPrismEditText etNoAnswerExternal;

  @NonNull
  public final ZMPrismEditText etNoAnswerInternal;

  /**
   * Next arrows, one per pairing; like every field here they are never null once a binding exists,
   * because bind refuses to build one otherwise.
   */
  @NonNull
  public final ZMPrismImageView ivNextAlwaysAll;

  @NonNull
  public final ZMPrismImageView ivNextAlwaysExternal;

  @NonNull
  public final ZMPrismImageView ivNextAlwaysInternal;

  @NonNull
  public final ZMPrismImageView ivNextBusyAll;

  @NonNull
  public final ZMPrismImageView ivNextBusyExternal;

  @NonNull
  public final ZMPrismImageView ivNextBusyInternal;

  @NonNull
  public final ZMPrismImageView ivNextNoAnswerAll;

  @NonNull
  public final ZMPrismImageView ivNextNoAnswerExternal;

  @NonNull
  public final ZMPrismImageView ivNextNoAnswerInternal;

  /**
   * Three layouts per pairing, the row plus an Input and a Type layout, 27 in all;
   * layoutBusyInternal, layoutBusyInternalInput and layoutBusyInternalType, for example, belong to
   * one pairing.
   */
  @NonNull
  public final ZMPrismLinearLayout layoutAlwaysAll;

  @NonNull
  public final ZMPrismLinearLayout layoutAlwaysAllInput;

  @NonNull
  public final ZMPrismLinearLayout layoutAlwaysAllType;

  @NonNull
  public final ZMPrismLinearLayout layoutAlwaysExternal;

  @NonNull
  public final ZMPrismLinearLayout layoutAlwaysExternalInput;

  @NonNull
  public final ZMPrismLinearLayout layoutAlwaysExternalType;

  @NonNull
  public final ZMPrismLinearLayout layoutAlwaysInternal;

  @NonNull
  public final ZMPrismLinearLayout layoutAlwaysInternalInput;

  @NonNull
  public final ZMPrismLinearLayout layoutAlwaysInternalType;

  @NonNull
  public final ZMPrismLinearLayout layoutBusyAll;

  @NonNull
  public final ZMPrismLinearLayout layoutBusyAllInput;

  @NonNull
  public final ZMPrismLinearLayout layoutBusyAllType;

  @NonNull
  public final ZMPrismLinearLayout layoutBusyExternal;

  @NonNull
  public final ZMPrismLinearLayout layoutBusyExternalInput;

  @NonNull
  public final ZMPrismLinearLayout layoutBusyExternalType;

  @NonNull
  public final ZMPrismLinearLayout layoutBusyInternal;

  @NonNull
  public final ZMPrismLinearLayout layoutBusyInternalInput;

  @NonNull
  public final ZMPrismLinearLayout layoutBusyInternalType;

  @NonNull
  public final ZMPrismLinearLayout layoutNoAnswerAll;

  @NonNull
  public final ZMPrismLinearLayout layoutNoAnswerAllInput;

  @NonNull
  public final ZMPrismLinearLayout layoutNoAnswerAllType;

  @NonNull
  public final ZMPrismLinearLayout layoutNoAnswerExternal;

  @NonNull
  public final ZMPrismLinearLayout layoutNoAnswerExternalInput;

  @NonNull
  public final ZMPrismLinearLayout layoutNoAnswerExternalType;

  @NonNull
  public final ZMPrismLinearLayout layoutNoAnswerInternal;

  @NonNull
  public final ZMPrismLinearLayout layoutNoAnswerInternalInput;

  @NonNull
  public final ZMPrismLinearLayout layoutNoAnswerInternalType;

  /**
   * The one field of the plain platform ScrollView type; every other view here, the root included,
   * is a ZMPrism widget. If the layout puts a view that is not a ScrollView under this id, bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ScrollView svContent;

  /**
   * Two switches per pairing, a plain one and an Input one, 18 in all; bind requires every one of
   * them, so a layout cannot drop one without this class changing too.
   */
  @NonNull
  public final ZMPrismSwitch switchAlwaysAll;

  @NonNull
  public final ZMPrismSwitch switchAlwaysAllInput;

  @NonNull
  public final ZMPrismSwitch switchAlwaysExternal;

  @NonNull
  public final ZMPrismSwitch switchAlwaysExternalInput;

  @NonNull
  public final ZMPrismSwitch switchAlwaysInternal;

  @NonNull
  public final ZMPrismSwitch switchAlwaysInternalInput;

  @NonNull
  public final ZMPrismSwitch switchBusyAll;

  @NonNull
  public final ZMPrismSwitch switchBusyAllInput;

  @NonNull
  public final ZMPrismSwitch switchBusyExternal;

  @NonNull
  public final ZMPrismSwitch switchBusyExternalInput;

  @NonNull
  public final ZMPrismSwitch switchBusyInternal;

  @NonNull
  public final ZMPrismSwitch switchBusyInternalInput;

  @NonNull
  public final ZMPrismSwitch switchNoAnswerAll;

  @NonNull
  public final ZMPrismSwitch switchNoAnswerAllInput;

  @NonNull
  public final ZMPrismSwitch switchNoAnswerExternal;

  @NonNull
  public final ZMPrismSwitch switchNoAnswerExternalInput;

  @NonNull
  public final ZMPrismSwitch switchNoAnswerInternal;

  @NonNull
  public final ZMPrismSwitch switchNoAnswerInternalInput;

  /**
   * Text views per pairing: ErrorInput, ErrorType and Type for every pairing, Label only for the
   * External and Internal scopes, and State further down. A label added to an All row in the
   * layout gets no field here until one is added to this class.
   */
  @NonNull
  public final ZMPrismTextView tvAlwaysAllErrorInput;

  @NonNull
  public final ZMPrismTextView tvAlwaysAllErrorType;

  @NonNull
  public final ZMPrismTextView tvAlwaysAllType;

  @NonNull
  public final ZMPrismTextView tvAlwaysExternalErrorInput;

  @NonNull
  public final ZMPrismTextView tvAlwaysExternalErrorType;

  /**
   * First label field; the three All scopes go straight from ErrorType to Type because they carry
   * no label.
   */
  @NonNull
  public final ZMPrismTextView tvAlwaysExternalLabel;

  @NonNull
  public final ZMPrismTextView tvAlwaysExternalType;

  @NonNull
  public final ZMPrismTextView tvAlwaysInternalErrorInput;

  @NonNull
  public final ZMPrismTextView tvAlwaysInternalErrorType;

  @NonNull
  public final ZMPrismTextView tvAlwaysInternalLabel;

  @NonNull
  public final ZMPrismTextView tvAlwaysInternalType;

  @NonNull
  public final ZMPrismTextView tvBusyAllErrorInput;

  @NonNull
  public final ZMPrismTextView tvBusyAllErrorType;

  @NonNull
  public final ZMPrismTextView tvBusyAllType;

  @NonNull
  public final ZMPrismTextView tvBusyExternalErrorInput;

  @NonNull
  public final ZMPrismTextView tvBusyExternalErrorType;

  @NonNull
  public final ZMPrismTextView tvBusyExternalLabel;

  @NonNull
  public final ZMPrismTextView tvBusyExternalType;

  @NonNull
  public final ZMPrismTextView tvBusyInternalErrorInput;

  @NonNull
  public final ZMPrismTextView tvBusyInternalErrorType;

  @NonNull
  public final ZMPrismTextView tvBusyInternalLabel;

  @NonNull
  public final ZMPrismTextView tvBusyInternalType;

  @NonNull
  public final ZMPrismTextView tvNoAnswerAllErrorInput;

  @NonNull
  public final ZMPrismTextView tvNoAnswerAllErrorType;

  @NonNull
  public final ZMPrismTextView tvNoAnswerAllType;

  @NonNull
  public final ZMPrismTextView tvNoAnswerExternalErrorInput;

  @NonNull
  public final ZMPrismTextView tvNoAnswerExternalErrorType;

  @NonNull
  public final ZMPrismTextView tvNoAnswerExternalLabel;

  @NonNull
  public final ZMPrismTextView tvNoAnswerExternalType;

  @NonNull
  public final ZMPrismTextView tvNoAnswerInternalErrorInput;

  @NonNull
  public final ZMPrismTextView tvNoAnswerInternalErrorType;

  @NonNull
  public final ZMPrismTextView tvNoAnswerInternalLabel;

  @NonNull
  public final ZMPrismTextView tvNoAnswerInternalType;

  /**
   * State text views, one per pairing and the last group bind looks up; tvStateNoAnswerInternal is
   * the final id it checks.
   */
  @NonNull
  public final ZMPrismTextView tvStateAlwaysAll;

  @NonNull
  public final ZMPrismTextView tvStateAlwaysExternal;

  @NonNull
  public final ZMPrismTextView tvStateAlwaysInternal;

  @NonNull
  public final ZMPrismTextView tvStateBusyAll;

  @NonNull
  public final ZMPrismTextView tvStateBusyExternal;

  @NonNull
  public final ZMPrismTextView tvStateBusyInternal;

  @NonNull
  public final ZMPrismTextView tvStateNoAnswerAll;

  @NonNull
  public final ZMPrismTextView tvStateNoAnswerExternal;

  @NonNull
  public final ZMPrismTextView tvStateNoAnswerInternal;

  /**
   * Private, so bind is the only way in and no binding exists with a missing view. Many parameters
   * share a type, so swapping two of them still compiles yet wires a field to the wrong widget;
   * the order must match both the assignments below and the argument list in bind.
   */
  private MitelCallForwardingBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismLinearLayout rootLayout,
      @NonNull ZMPrismButton btnBack,
      @NonNull ZMPrismButton btnSave,
      @NonNull ZMPrismView dividerAlwaysAll,
      @NonNull ZMPrismView dividerAlwaysExternal,
      @NonNull ZMPrismView dividerAlwaysInternal,
      @NonNull ZMPrismView dividerBusyAll,
      @NonNull ZMPrismView dividerBusyExternal,
      @NonNull ZMPrismView dividerBusyInternal,
      @NonNull ZMPrismView dividerNoAnswerAll,
      @NonNull ZMPrismView dividerNoAnswerExternal,
      @NonNull ZMPrismView dividerNoAnswerInternal,
      @NonNull ZMPrismEditText etAlwaysAll,
      @NonNull ZMPrismEditText etAlwaysExternal,
      @NonNull ZMPrismEditText etAlwaysInternal,
      @NonNull ZMPrismEditText etBusyAll,
      @NonNull ZMPrismEditText etBusyExternal,
      @NonNull ZMPrismEditText etBusyInternal,
      @NonNull ZMPrismEditText etNoAnswerAll,
      @NonNull ZMPrismEditText etNoAnswerExternal,
      @NonNull ZMPrismEditText etNoAnswerInternal,
      @NonNull ZMPrismImageView ivNextAlwaysAll,
      @NonNull ZMPrismImageView ivNextAlwaysExternal,
      @NonNull ZMPrismImageView ivNextAlwaysInternal,
      @NonNull ZMPrismImageView ivNextBusyAll,
      @NonNull ZMPrismImageView ivNextBusyExternal,
      @NonNull ZMPrismImageView ivNextBusyInternal,
      @NonNull ZMPrismImageView ivNextNoAnswerAll,
      @NonNull ZMPrismImageView ivNextNoAnswerExternal,
      @NonNull ZMPrismImageView ivNextNoAnswerInternal,
      @NonNull ZMPrismLinearLayout layoutAlwaysAll,
      @NonNull ZMPrismLinearLayout layoutAlwaysAllInput,
      @NonNull ZMPrismLinearLayout layoutAlwaysAllType,
      @NonNull ZMPrismLinearLayout layoutAlwaysExternal,
      @NonNull ZMPrismLinearLayout layoutAlwaysExternalInput,
      @NonNull ZMPrismLinearLayout layoutAlwaysExternalType,
      @NonNull ZMPrismLinearLayout layoutAlwaysInternal,
      @NonNull ZMPrismLinearLayout layoutAlwaysInternalInput,
      @NonNull ZMPrismLinearLayout layoutAlwaysInternalType,
      @NonNull ZMPrismLinearLayout layoutBusyAll,
      @NonNull ZMPrismLinearLayout layoutBusyAllInput,
      @NonNull ZMPrismLinearLayout layoutBusyAllType,
      @NonNull ZMPrismLinearLayout layoutBusyExternal,
      @NonNull ZMPrismLinearLayout layoutBusyExternalInput,
      @NonNull ZMPrismLinearLayout layoutBusyExternalType,
      @NonNull ZMPrismLinearLayout layoutBusyInternal,
      @NonNull ZMPrismLinearLayout layoutBusyInternalInput,
      @NonNull ZMPrismLinearLayout layoutBusyInternalType,
      @NonNull ZMPrismLinearLayout layoutNoAnswerAll,
      @NonNull ZMPrismLinearLayout layoutNoAnswerAllInput,
      @NonNull ZMPrismLinearLayout layoutNoAnswerAllType,
      @NonNull ZMPrismLinearLayout layoutNoAnswerExternal,
      @NonNull ZMPrismLinearLayout layoutNoAnswerExternalInput,
      @NonNull ZMPrismLinearLayout layoutNoAnswerExternalType,
      @NonNull ZMPrismLinearLayout layoutNoAnswerInternal,
      @NonNull ZMPrismLinearLayout layoutNoAnswerInternalInput,
      @NonNull ZMPrismLinearLayout layoutNoAnswerInternalType,
      @NonNull ScrollView svContent,
      @NonNull ZMPrismSwitch switchAlwaysAll,
      @NonNull ZMPrismSwitch switchAlwaysAllInput,
      @NonNull ZMPrismSwitch switchAlwaysExternal,
      @NonNull ZMPrismSwitch switchAlwaysExternalInput,
      @NonNull ZMPrismSwitch switchAlwaysInternal,
      @NonNull ZMPrismSwitch switchAlwaysInternalInput,
      @NonNull ZMPrismSwitch switchBusyAll,
      @NonNull ZMPrismSwitch switchBusyAllInput,
      @NonNull ZMPrismSwitch switchBusyExternal,
      @NonNull ZMPrismSwitch switchBusyExternalInput,
      @NonNull ZMPrismSwitch switchBusyInternal,
      @NonNull ZMPrismSwitch switchBusyInternalInput,
      @NonNull ZMPrismSwitch switchNoAnswerAll,
      @NonNull ZMPrismSwitch switchNoAnswerAllInput,
      @NonNull ZMPrismSwitch switchNoAnswerExternal,
      @NonNull ZMPrismSwitch switchNoAnswerExternalInput,
      @NonNull ZMPrismSwitch switchNoAnswerInternal,
      @NonNull ZMPrismSwitch switchNoAnswerInternalInput,
      @NonNull ZMPrismTextView tvAlwaysAllErrorInput,
      @NonNull ZMPrismTextView tvAlwaysAllErrorType,
      @NonNull ZMPrismTextView tvAlwaysAllType,
      @NonNull ZMPrismTextView tvAlwaysExternalErrorInput,
      @NonNull ZMPrismTextView tvAlwaysExternalErrorType,
      @NonNull ZMPrismTextView tvAlwaysExternalLabel,
      @NonNull ZMPrismTextView tvAlwaysExternalType,
      @NonNull ZMPrismTextView tvAlwaysInternalErrorInput,
      @NonNull ZMPrismTextView tvAlwaysInternalErrorType,
      @NonNull ZMPrismTextView tvAlwaysInternalLabel,
      @NonNull ZMPrismTextView tvAlwaysInternalType,
      @NonNull ZMPrismTextView tvBusyAllErrorInput,
      @NonNull ZMPrismTextView tvBusyAllErrorType,
      @NonNull ZMPrismTextView tvBusyAllType,
      @NonNull ZMPrismTextView tvBusyExternalErrorInput,
      @NonNull ZMPrismTextView tvBusyExternalErrorType,
      @NonNull ZMPrismTextView tvBusyExternalLabel,
      @NonNull ZMPrismTextView tvBusyExternalType,
      @NonNull ZMPrismTextView tvBusyInternalErrorInput,
      @NonNull ZMPrismTextView tvBusyInternalErrorType,
      @NonNull ZMPrismTextView tvBusyInternalLabel,
      @NonNull ZMPrismTextView tvBusyInternalType,
      @NonNull ZMPrismTextView tvNoAnswerAllErrorInput,
      @NonNull ZMPrismTextView tvNoAnswerAllErrorType,
      @NonNull ZMPrismTextView tvNoAnswerAllType,
      @NonNull ZMPrismTextView tvNoAnswerExternalErrorInput,
      @NonNull ZMPrismTextView tvNoAnswerExternalErrorType,
      @NonNull ZMPrismTextView tvNoAnswerExternalLabel,
      @NonNull ZMPrismTextView tvNoAnswerExternalType,
      @NonNull ZMPrismTextView tvNoAnswerInternalErrorInput,
      @NonNull ZMPrismTextView tvNoAnswerInternalErrorType,
      @NonNull ZMPrismTextView tvNoAnswerInternalLabel,
      @NonNull ZMPrismTextView tvNoAnswerInternalType,
      @NonNull ZMPrismTextView tvStateAlwaysAll,
      @NonNull ZMPrismTextView tvStateAlwaysExternal,
      @NonNull ZMPrismTextView tvStateAlwaysInternal,
      @NonNull ZMPrismTextView tvStateBusyAll,
      @NonNull ZMPrismTextView tvStateBusyExternal,
      @NonNull ZMPrismTextView tvStateBusyInternal,
      @NonNull ZMPrismTextView tvStateNoAnswerAll,
      @NonNull ZMPrismTextView tvStateNoAnswerExternal,
      @NonNull ZMPrismTextView tvStateNoAnswerInternal) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.dividerAlwaysAll = dividerAlwaysAll;
    this.dividerAlwaysExternal = dividerAlwaysExternal;
    this.dividerAlwaysInternal = dividerAlwaysInternal;
    this.dividerBusyAll = dividerBusyAll;
    this.dividerBusyExternal = dividerBusyExternal;
    this.dividerBusyInternal = dividerBusyInternal;
    this.dividerNoAnswerAll = dividerNoAnswerAll;
    this.dividerNoAnswerExternal = dividerNoAnswerExternal;
    this.dividerNoAnswerInternal = dividerNoAnswerInternal;
    // Java rejects a final field left unassigned, so adding a view takes a field, a parameter, an
    // assignment here, a lookup in bind and an argument in bind's constructor call.
    this.etAlwaysAll = etAlwaysAll;
    this.etAlwaysExternal = etAlwaysExternal;
    this.etAlwaysInternal = etAlwaysInternal;
    this.etBusyAll = etBusyAll;
    this.etBusyExternal = etBusyExternal;
    this.etBusyInternal = etBusyInternal;
    this.etNoAnswerAll = etNoAnswerAll;
    this.etNoAnswerExternal = etNoAnswerExternal;
    this.etNoAnswerInternal = etNoAnswerInternal;
    this.ivNextAlwaysAll = ivNextAlwaysAll;
    this.ivNextAlwaysExternal = ivNextAlwaysExternal;
    this.ivNextAlwaysInternal = ivNextAlwaysInternal;
    this.ivNextBusyAll = ivNextBusyAll;
    this.ivNextBusyExternal = ivNextBusyExternal;
    this.ivNextBusyInternal = ivNextBusyInternal;
    this.ivNextNoAnswerAll = ivNextNoAnswerAll;
    this.ivNextNoAnswerExternal = ivNextNoAnswerExternal;
    this.ivNextNoAnswerInternal = ivNextNoAnswerInternal;
    this.layoutAlwaysAll = layoutAlwaysAll;
    this.layoutAlwaysAllInput = layoutAlwaysAllInput;
    this.layoutAlwaysAllType = layoutAlwaysAllType;
    this.layoutAlwaysExternal = layoutAlwaysExternal;
    this.layoutAlwaysExternalInput = layoutAlwaysExternalInput;
    this.layoutAlwaysExternalType = layoutAlwaysExternalType;
    this.layoutAlwaysInternal = layoutAlwaysInternal;
    this.layoutAlwaysInternalInput = layoutAlwaysInternalInput;
    this.layoutAlwaysInternalType = layoutAlwaysInternalType;
    this.layoutBusyAll = layoutBusyAll;
    this.layoutBusyAllInput = layoutBusyAllInput;
    this.layoutBusyAllType = layoutBusyAllType;
    this.layoutBusyExternal = layoutBusyExternal;
    this.layoutBusyExternalInput = layoutBusyExternalInput;
    this.layoutBusyExternalType = layoutBusyExternalType;
    this.layoutBusyInternal = layoutBusyInternal;
    this.layoutBusyInternalInput = layoutBusyInternalInput;
    this.layoutBusyInternalType = layoutBusyInternalType;
    this.layoutNoAnswerAll = layoutNoAnswerAll;
    this.layoutNoAnswerAllInput = layoutNoAnswerAllInput;
    this.layoutNoAnswerAllType = layoutNoAnswerAllType;
    this.layoutNoAnswerExternal = layoutNoAnswerExternal;
    this.layoutNoAnswerExternalInput = layoutNoAnswerExternalInput;
    this.layoutNoAnswerExternalType = layoutNoAnswerExternalType;
    this.layoutNoAnswerInternal = layoutNoAnswerInternal;
    this.layoutNoAnswerInternalInput = layoutNoAnswerInternalInput;
    this.layoutNoAnswerInternalType = layoutNoAnswerInternalType;
    this.svContent = svContent;
    this.switchAlwaysAll = switchAlwaysAll;
    this.switchAlwaysAllInput = switchAlwaysAllInput;
    this.switchAlwaysExternal = switchAlwaysExternal;
    this.switchAlwaysExternalInput = switchAlwaysExternalInput;
    this.switchAlwaysInternal = switchAlwaysInternal;
    this.switchAlwaysInternalInput = switchAlwaysInternalInput;
    this.switchBusyAll = switchBusyAll;
    this.switchBusyAllInput = switchBusyAllInput;
    this.switchBusyExternal = switchBusyExternal;
    this.switchBusyExternalInput = switchBusyExternalInput;
    this.switchBusyInternal = switchBusyInternal;
    this.switchBusyInternalInput = switchBusyInternalInput;
    this.switchNoAnswerAll = switchNoAnswerAll;
    this.switchNoAnswerAllInput = switchNoAnswerAllInput;
    this.switchNoAnswerExternal = switchNoAnswerExternal;
    this.switchNoAnswerExternalInput = switchNoAnswerExternalInput;
    this.switchNoAnswerInternal = switchNoAnswerInternal;
    this.switchNoAnswerInternalInput = switchNoAnswerInternalInput;
    this.tvAlwaysAllErrorInput = tvAlwaysAllErrorInput;
    this.tvAlwaysAllErrorType = tvAlwaysAllErrorType;
    this.tvAlwaysAllType = tvAlwaysAllType;
    this.tvAlwaysExternalErrorInput = tvAlwaysExternalErrorInput;
    this.tvAlwaysExternalErrorType = tvAlwaysExternalErrorType;
    this.tvAlwaysExternalLabel = tvAlwaysExternalLabel;
    this.tvAlwaysExternalType = tvAlwaysExternalType;
    this.tvAlwaysInternalErrorInput = tvAlwaysInternalErrorInput;
    this.tvAlwaysInternalErrorType = tvAlwaysInternalErrorType;
    this.tvAlwaysInternalLabel = tvAlwaysInternalLabel;
    this.tvAlwaysInternalType = tvAlwaysInternalType;
    this.tvBusyAllErrorInput = tvBusyAllErrorInput;
    this.tvBusyAllErrorType = tvBusyAllErrorType;
    this.tvBusyAllType = tvBusyAllType;
    this.tvBusyExternalErrorInput = tvBusyExternalErrorInput;
    this.tvBusyExternalErrorType = tvBusyExternalErrorType;
    this.tvBusyExternalLabel = tvBusyExternalLabel;
    this.tvBusyExternalType = tvBusyExternalType;
    this.tvBusyInternalErrorInput = tvBusyInternalErrorInput;
    this.tvBusyInternalErrorType = tvBusyInternalErrorType;
    this.tvBusyInternalLabel = tvBusyInternalLabel;
    this.tvBusyInternalType = tvBusyInternalType;
    this.tvNoAnswerAllErrorInput = tvNoAnswerAllErrorInput;
    this.tvNoAnswerAllErrorType = tvNoAnswerAllErrorType;
    this.tvNoAnswerAllType = tvNoAnswerAllType;
    this.tvNoAnswerExternalErrorInput = tvNoAnswerExternalErrorInput;
    this.tvNoAnswerExternalErrorType = tvNoAnswerExternalErrorType;
    this.tvNoAnswerExternalLabel = tvNoAnswerExternalLabel;
    this.tvNoAnswerExternalType = tvNoAnswerExternalType;
    this.tvNoAnswerInternalErrorInput = tvNoAnswerInternalErrorInput;
    this.tvNoAnswerInternalErrorType = tvNoAnswerInternalErrorType;
    this.tvNoAnswerInternalLabel = tvNoAnswerInternalLabel;
    this.tvNoAnswerInternalType = tvNoAnswerInternalType;
    this.tvStateAlwaysAll = tvStateAlwaysAll;
    this.tvStateAlwaysExternal = tvStateAlwaysExternal;
    this.tvStateAlwaysInternal = tvStateAlwaysInternal;
    this.tvStateBusyAll = tvStateBusyAll;
    this.tvStateBusyExternal = tvStateBusyExternal;
    this.tvStateBusyInternal = tvStateBusyInternal;
    this.tvStateNoAnswerAll = tvStateNoAnswerAll;
    this.tvStateNoAnswerExternal = tvStateNoAnswerExternal;
    // Every field is set once here and never reassigned, so a binding keeps pointing at the views
    // of the tree it was built from; a new inflate needs a new binding.
    this.tvStateNoAnswerInternal = tvStateNoAnswerInternal;
  }

  /**
   * Returns the top of the inflated tree, the view a caller places into a window or a parent; it
   * is the same object as rootLayout.
   */
  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    // Returns the stored field rather than doing a new lookup, so it is the same object for the
    // binding's whole life.
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; with a null parent the inflater creates no layout
   * params for the root, so the caller supplies them when adding the view somewhere.
   */
  @NonNull
  public static MitelCallForwardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so this path never reaches parent.addView.
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent to build the root's layout params, and also appends the root to parent when
   * attachToParent is true; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static MitelCallForwardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout's own root rather than
    // parent, which is the starting point bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.zm_mitel_call_forwarding, parent, false);
    if (attachToParent) {
      // Appended after any existing children of parent, with the layout params the inflater built
      // from parent.
      parent.addView(root);
    }
    // Binding comes after attaching, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Expects the layout's root, which must be a ZMPrismLinearLayout; any other root type makes the
   * cast in the constructor call throw ClassCastException.
   */
  @NonNull
  public static MitelCallForwardingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each null lookup jumps past the return to the throw below the block, so reaching the return
    // means every lookup succeeded.
    missingId: {
      // id is set before each lookup, so on a break it still holds the id of the view that was not
      // found.
      id = R.id.btnBack;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself; its generic result is cast to the declared type on assignment, so a view of the
      // wrong class fails with ClassCastException rather than giving null.
      ZMPrismButton btnBack = ViewBindings.findChildViewById(rootView, id);
      // The break skips every later lookup, so a second missing view stays unreported until the
      // first one is present.
      if (btnBack == null) {
        break missingId;
      }

      // If btnBack is found but btnSave is not, id is R.id.btnSave when the break happens, and the
      // message ends with the resource name of btnSave.
      id = R.id.btnSave;
      ZMPrismButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Divider lookups follow the field order: Always before Busy before NoAnswer, and All before
      // External before Internal within each.
      id = R.id.dividerAlwaysAll;
      ZMPrismView dividerAlwaysAll = ViewBindings.findChildViewById(rootView, id);
      if (dividerAlwaysAll == null) {
        break missingId;
      }

      id = R.id.dividerAlwaysExternal;
      ZMPrismView dividerAlwaysExternal = ViewBindings.findChildViewById(rootView, id);
      if (dividerAlwaysExternal == null) {
        break missingId;
      }

      id = R.id.dividerAlwaysInternal;
      ZMPrismView dividerAlwaysInternal = ViewBindings.findChildViewById(rootView, id);
      if (dividerAlwaysInternal == null) {
        break missingId;
      }

      id = R.id.dividerBusyAll;
      ZMPrismView dividerBusyAll = ViewBindings.findChildViewById(rootView, id);
      if (dividerBusyAll == null) {
        break missingId;
      }

      id = R.id.dividerBusyExternal;
      ZMPrismView dividerBusyExternal = ViewBindings.findChildViewById(rootView, id);
      if (dividerBusyExternal == null) {
        break missingId;
      }

      id = R.id.dividerBusyInternal;
      ZMPrismView dividerBusyInternal = ViewBindings.findChildViewById(rootView, id);
      if (dividerBusyInternal == null) {
        break missingId;
      }

      id = R.id.dividerNoAnswerAll;
      ZMPrismView dividerNoAnswerAll = ViewBindings.findChildViewById(rootView, id);
      if (dividerNoAnswerAll == null) {
        break missingId;
      }

      id = R.id.dividerNoAnswerExternal;
      ZMPrismView dividerNoAnswerExternal = ViewBindings.findChildViewById(rootView, id);
      if (dividerNoAnswerExternal == null) {
        break missingId;
      }

      id = R.id.dividerNoAnswerInternal;
      ZMPrismView dividerNoAnswerInternal = ViewBindings.findChildViewById(rootView, id);
      if (dividerNoAnswerInternal == null) {
        break missingId;
      }

      // Edit text lookups, the same nine pairings in the same order as the dividers.
      id = R.id.etAlwaysAll;
      ZMPrismEditText etAlwaysAll = ViewBindings.findChildViewById(rootView, id);
      if (etAlwaysAll == null) {
        break missingId;
      }

      id = R.id.etAlwaysExternal;
      ZMPrismEditText etAlwaysExternal = ViewBindings.findChildViewById(rootView, id);
      if (etAlwaysExternal == null) {
        break missingId;
      }

      id = R.id.etAlwaysInternal;
      ZMPrismEditText etAlwaysInternal = ViewBindings.findChildViewById(rootView, id);
      if (etAlwaysInternal == null) {
        break missingId;
      }

      id = R.id.etBusyAll;
      ZMPrismEditText etBusyAll = ViewBindings.findChildViewById(rootView, id);
      if (etBusyAll == null) {
        break missingId;
      }

      id = R.id.etBusyExternal;
      ZMPrismEditText etBusyExternal = ViewBindings.findChildViewById(rootView, id);
      if (etBusyExternal == null) {
        break missingId;
      }

      id = R.id.etBusyInternal;
      ZMPrismEditText etBusyInternal = ViewBindings.findChildViewById(rootView, id);
      if (etBusyInternal == null) {
        break missingId;
      }

      id = R.id.etNoAnswerAll;
      ZMPrismEditText etNoAnswerAll = ViewBindings.findChildViewById(rootView, id);
      if (etNoAnswerAll == null) {
        break missingId;
      }

      id = R.id.etNoAnswerExternal;
      ZMPrismEditText etNoAnswerExternal = ViewBindings.findChildViewById(rootView, id);
      if (etNoAnswerExternal == null) {
        break missingId;
      }

      id = R.id.etNoAnswerInternal;
      ZMPrismEditText etNoAnswerInternal = ViewBindings.findChildViewById(rootView, id);
      if (etNoAnswerInternal == null) {
        break missingId;
      }

      // Next-arrow lookups; if one of these ids sits on a view that is not a ZMPrismImageView, the
      // assignment throws instead of breaking out.
      id = R.id.ivNextAlwaysAll;
      ZMPrismImageView ivNextAlwaysAll = ViewBindings.findChildViewById(rootView, id);
      if (ivNextAlwaysAll == null) {
        break missingId;
      }

      id = R.id.ivNextAlwaysExternal;
      ZMPrismImageView ivNextAlwaysExternal = ViewBindings.findChildViewById(rootView, id);
      if (ivNextAlwaysExternal == null) {
        break missingId;
      }

      id = R.id.ivNextAlwaysInternal;
      ZMPrismImageView ivNextAlwaysInternal = ViewBindings.findChildViewById(rootView, id);
      if (ivNextAlwaysInternal == null) {
        break missingId;
      }

      id = R.id.ivNextBusyAll;
      ZMPrismImageView ivNextBusyAll = ViewBindings.findChildViewById(rootView, id);
      if (ivNextBusyAll == null) {
        break missingId;
      }

      id = R.id.ivNextBusyExternal;
      ZMPrismImageView ivNextBusyExternal = ViewBindings.findChildViewById(rootView, id);
      if (ivNextBusyExternal == null) {
        break missingId;
      }

      id = R.id.ivNextBusyInternal;
      ZMPrismImageView ivNextBusyInternal = ViewBindings.findChildViewById(rootView, id);
      if (ivNextBusyInternal == null) {
        break missingId;
      }

      id = R.id.ivNextNoAnswerAll;
      ZMPrismImageView ivNextNoAnswerAll = ViewBindings.findChildViewById(rootView, id);
      if (ivNextNoAnswerAll == null) {
        break missingId;
      }

      id = R.id.ivNextNoAnswerExternal;
      ZMPrismImageView ivNextNoAnswerExternal = ViewBindings.findChildViewById(rootView, id);
      if (ivNextNoAnswerExternal == null) {
        break missingId;
      }

      id = R.id.ivNextNoAnswerInternal;
      ZMPrismImageView ivNextNoAnswerInternal = ViewBindings.findChildViewById(rootView, id);
      if (ivNextNoAnswerInternal == null) {
        break missingId;
      }

      // Layout lookups, three per pairing: the row, then its Input and Type layouts.
      id = R.id.layoutAlwaysAll;
      ZMPrismLinearLayout layoutAlwaysAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlwaysAll == null) {
        break missingId;
      }

      id = R.id.layoutAlwaysAllInput;
      ZMPrismLinearLayout layoutAlwaysAllInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlwaysAllInput == null) {
        break missingId;
      }

      id = R.id.layoutAlwaysAllType;
      ZMPrismLinearLayout layoutAlwaysAllType = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlwaysAllType == null) {
        break missingId;
      }

      id = R.id.layoutAlwaysExternal;
      ZMPrismLinearLayout layoutAlwaysExternal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlwaysExternal == null) {
        break missingId;
      }

      id = R.id.layoutAlwaysExternalInput;
      ZMPrismLinearLayout layoutAlwaysExternalInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlwaysExternalInput == null) {
        break missingId;
      }

      id = R.id.layoutAlwaysExternalType;
      ZMPrismLinearLayout layoutAlwaysExternalType = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlwaysExternalType == null) {
        break missingId;
      }

      id = R.id.layoutAlwaysInternal;
      ZMPrismLinearLayout layoutAlwaysInternal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlwaysInternal == null) {
        break missingId;
      }

      id = R.id.layoutAlwaysInternalInput;
      ZMPrismLinearLayout layoutAlwaysInternalInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlwaysInternalInput == null) {
        break missingId;
      }

      id = R.id.layoutAlwaysInternalType;
      ZMPrismLinearLayout layoutAlwaysInternalType = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlwaysInternalType == null) {
        break missingId;
      }

      id = R.id.layoutBusyAll;
      ZMPrismLinearLayout layoutBusyAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusyAll == null) {
        break missingId;
      }

      id = R.id.layoutBusyAllInput;
      ZMPrismLinearLayout layoutBusyAllInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusyAllInput == null) {
        break missingId;
      }

      id = R.id.layoutBusyAllType;
      ZMPrismLinearLayout layoutBusyAllType = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusyAllType == null) {
        break missingId;
      }

      id = R.id.layoutBusyExternal;
      ZMPrismLinearLayout layoutBusyExternal = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusyExternal == null) {
        break missingId;
      }

      id = R.id.layoutBusyExternalInput;
      ZMPrismLinearLayout layoutBusyExternalInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusyExternalInput == null) {
        break missingId;
      }

      id = R.id.layoutBusyExternalType;
      ZMPrismLinearLayout layoutBusyExternalType = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusyExternalType == null) {
        break missingId;
      }

      id = R.id.layoutBusyInternal;
      ZMPrismLinearLayout layoutBusyInternal = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusyInternal == null) {
        break missingId;
      }

      id = R.id.layoutBusyInternalInput;
      ZMPrismLinearLayout layoutBusyInternalInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusyInternalInput == null) {
        break missingId;
      }

      id = R.id.layoutBusyInternalType;
      ZMPrismLinearLayout layoutBusyInternalType = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusyInternalType == null) {
        break missingId;
      }

      id = R.id.layoutNoAnswerAll;
      ZMPrismLinearLayout layoutNoAnswerAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAnswerAll == null) {
        break missingId;
      }

      id = R.id.layoutNoAnswerAllInput;
      ZMPrismLinearLayout layoutNoAnswerAllInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAnswerAllInput == null) {
        break missingId;
      }

      id = R.id.layoutNoAnswerAllType;
      ZMPrismLinearLayout layoutNoAnswerAllType = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAnswerAllType == null) {
        break missingId;
      }

      id = R.id.layoutNoAnswerExternal;
      ZMPrismLinearLayout layoutNoAnswerExternal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAnswerExternal == null) {
        break missingId;
      }

      id = R.id.layoutNoAnswerExternalInput;
      ZMPrismLinearLayout layoutNoAnswerExternalInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAnswerExternalInput == null) {
        break missingId;
      }

      id = R.id.layoutNoAnswerExternalType;
      ZMPrismLinearLayout layoutNoAnswerExternalType = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAnswerExternalType == null) {
        break missingId;
      }

      id = R.id.layoutNoAnswerInternal;
      ZMPrismLinearLayout layoutNoAnswerInternal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAnswerInternal == null) {
        break missingId;
      }

      id = R.id.layoutNoAnswerInternalInput;
      ZMPrismLinearLayout layoutNoAnswerInternalInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAnswerInternalInput == null) {
        break missingId;
      }

      id = R.id.layoutNoAnswerInternalType;
      ZMPrismLinearLayout layoutNoAnswerInternalType = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAnswerInternalType == null) {
        break missingId;
      }

      // The lone ScrollView lookup sits between the layouts and the switches, in keeping with the
      // alphabetical order of the ids.
      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // Switch lookups, plain then Input for each pairing; all 18 are required.
      id = R.id.switchAlwaysAll;
      ZMPrismSwitch switchAlwaysAll = ViewBindings.findChildViewById(rootView, id);
      if (switchAlwaysAll == null) {
        break missingId;
      }

      id = R.id.switchAlwaysAllInput;
      ZMPrismSwitch switchAlwaysAllInput = ViewBindings.findChildViewById(rootView, id);
      if (switchAlwaysAllInput == null) {
        break missingId;
      }

      id = R.id.switchAlwaysExternal;
      ZMPrismSwitch switchAlwaysExternal = ViewBindings.findChildViewById(rootView, id);
      if (switchAlwaysExternal == null) {
        break missingId;
      }

      id = R.id.switchAlwaysExternalInput;
      ZMPrismSwitch switchAlwaysExternalInput = ViewBindings.findChildViewById(rootView, id);
      if (switchAlwaysExternalInput == null) {
        break missingId;
      }

      id = R.id.switchAlwaysInternal;
      ZMPrismSwitch switchAlwaysInternal = ViewBindings.findChildViewById(rootView, id);
      if (switchAlwaysInternal == null) {
        break missingId;
      }

      id = R.id.switchAlwaysInternalInput;
      ZMPrismSwitch switchAlwaysInternalInput = ViewBindings.findChildViewById(rootView, id);
      if (switchAlwaysInternalInput == null) {
        break missingId;
      }

      id = R.id.switchBusyAll;
      ZMPrismSwitch switchBusyAll = ViewBindings.findChildViewById(rootView, id);
      if (switchBusyAll == null) {
        break missingId;
      }

      id = R.id.switchBusyAllInput;
      ZMPrismSwitch switchBusyAllInput = ViewBindings.findChildViewById(rootView, id);
      if (switchBusyAllInput == null) {
        break missingId;
      }

      id = R.id.switchBusyExternal;
      ZMPrismSwitch switchBusyExternal = ViewBindings.findChildViewById(rootView, id);
      if (switchBusyExternal == null) {
        break missingId;
      }

      id = R.id.switchBusyExternalInput;
      ZMPrismSwitch switchBusyExternalInput = ViewBindings.findChildViewById(rootView, id);
      if (switchBusyExternalInput == null) {
        break missingId;
      }

      id = R.id.switchBusyInternal;
      ZMPrismSwitch switchBusyInternal = ViewBindings.findChildViewById(rootView, id);
      if (switchBusyInternal == null) {
        break missingId;
      }

      id = R.id.switchBusyInternalInput;
      ZMPrismSwitch switchBusyInternalInput = ViewBindings.findChildViewById(rootView, id);
      if (switchBusyInternalInput == null) {
        break missingId;
      }

      id = R.id.switchNoAnswerAll;
      ZMPrismSwitch switchNoAnswerAll = ViewBindings.findChildViewById(rootView, id);
      if (switchNoAnswerAll == null) {
        break missingId;
      }

      id = R.id.switchNoAnswerAllInput;
      ZMPrismSwitch switchNoAnswerAllInput = ViewBindings.findChildViewById(rootView, id);
      if (switchNoAnswerAllInput == null) {
        break missingId;
      }

      id = R.id.switchNoAnswerExternal;
      ZMPrismSwitch switchNoAnswerExternal = ViewBindings.findChildViewById(rootView, id);
      if (switchNoAnswerExternal == null) {
        break missingId;
      }

      id = R.id.switchNoAnswerExternalInput;
      ZMPrismSwitch switchNoAnswerExternalInput = ViewBindings.findChildViewById(rootView, id);
      if (switchNoAnswerExternalInput == null) {
        break missingId;
      }

      id = R.id.switchNoAnswerInternal;
      ZMPrismSwitch switchNoAnswerInternal = ViewBindings.findChildViewById(rootView, id);
      if (switchNoAnswerInternal == null) {
        break missingId;
      }

      id = R.id.switchNoAnswerInternalInput;
      ZMPrismSwitch switchNoAnswerInternalInput = ViewBindings.findChildViewById(rootView, id);
      if (switchNoAnswerInternalInput == null) {
        break missingId;
      }

      // Text view lookups; each All pairing has three here (ErrorInput, ErrorType, Type) because
      // it has no label, while each External and Internal pairing has four.
      id = R.id.tvAlwaysAllErrorInput;
      ZMPrismTextView tvAlwaysAllErrorInput = ViewBindings.findChildViewById(rootView, id);
      if (tvAlwaysAllErrorInput == null) {
        break missingId;
      }

      id = R.id.tvAlwaysAllErrorType;
      ZMPrismTextView tvAlwaysAllErrorType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlwaysAllErrorType == null) {
        break missingId;
      }

      id = R.id.tvAlwaysAllType;
      ZMPrismTextView tvAlwaysAllType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlwaysAllType == null) {
        break missingId;
      }

      id = R.id.tvAlwaysExternalErrorInput;
      ZMPrismTextView tvAlwaysExternalErrorInput = ViewBindings.findChildViewById(rootView, id);
      if (tvAlwaysExternalErrorInput == null) {
        break missingId;
      }

      id = R.id.tvAlwaysExternalErrorType;
      ZMPrismTextView tvAlwaysExternalErrorType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlwaysExternalErrorType == null) {
        break missingId;
      }

      // First label lookup; no label id is checked for any All pairing.
      id = R.id.tvAlwaysExternalLabel;
      ZMPrismTextView tvAlwaysExternalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlwaysExternalLabel == null) {
        break missingId;
      }

      id = R.id.tvAlwaysExternalType;
      ZMPrismTextView tvAlwaysExternalType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlwaysExternalType == null) {
        break missingId;
      }

      id = R.id.tvAlwaysInternalErrorInput;
      ZMPrismTextView tvAlwaysInternalErrorInput = ViewBindings.findChildViewById(rootView, id);
      if (tvAlwaysInternalErrorInput == null) {
        break missingId;
      }

      id = R.id.tvAlwaysInternalErrorType;
      ZMPrismTextView tvAlwaysInternalErrorType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlwaysInternalErrorType == null) {
        break missingId;
      }

      id = R.id.tvAlwaysInternalLabel;
      ZMPrismTextView tvAlwaysInternalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlwaysInternalLabel == null) {
        break missingId;
      }

      id = R.id.tvAlwaysInternalType;
      ZMPrismTextView tvAlwaysInternalType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlwaysInternalType == null) {
        break missingId;
      }

      id = R.id.tvBusyAllErrorInput;
      ZMPrismTextView tvBusyAllErrorInput = ViewBindings.findChildViewById(rootView, id);
      if (tvBusyAllErrorInput == null) {
        break missingId;
      }

      id = R.id.tvBusyAllErrorType;
      ZMPrismTextView tvBusyAllErrorType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusyAllErrorType == null) {
        break missingId;
      }

      id = R.id.tvBusyAllType;
      ZMPrismTextView tvBusyAllType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusyAllType == null) {
        break missingId;
      }

      id = R.id.tvBusyExternalErrorInput;
      ZMPrismTextView tvBusyExternalErrorInput = ViewBindings.findChildViewById(rootView, id);
      if (tvBusyExternalErrorInput == null) {
        break missingId;
      }

      id = R.id.tvBusyExternalErrorType;
      ZMPrismTextView tvBusyExternalErrorType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusyExternalErrorType == null) {
        break missingId;
      }

      id = R.id.tvBusyExternalLabel;
      ZMPrismTextView tvBusyExternalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusyExternalLabel == null) {
        break missingId;
      }

      id = R.id.tvBusyExternalType;
      ZMPrismTextView tvBusyExternalType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusyExternalType == null) {
        break missingId;
      }

      id = R.id.tvBusyInternalErrorInput;
      ZMPrismTextView tvBusyInternalErrorInput = ViewBindings.findChildViewById(rootView, id);
      if (tvBusyInternalErrorInput == null) {
        break missingId;
      }

      id = R.id.tvBusyInternalErrorType;
      ZMPrismTextView tvBusyInternalErrorType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusyInternalErrorType == null) {
        break missingId;
      }

      id = R.id.tvBusyInternalLabel;
      ZMPrismTextView tvBusyInternalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusyInternalLabel == null) {
        break missingId;
      }

      id = R.id.tvBusyInternalType;
      ZMPrismTextView tvBusyInternalType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusyInternalType == null) {
        break missingId;
      }

      id = R.id.tvNoAnswerAllErrorInput;
      ZMPrismTextView tvNoAnswerAllErrorInput = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswerAllErrorInput == null) {
        break missingId;
      }

      id = R.id.tvNoAnswerAllErrorType;
      ZMPrismTextView tvNoAnswerAllErrorType = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswerAllErrorType == null) {
        break missingId;
      }

      id = R.id.tvNoAnswerAllType;
      ZMPrismTextView tvNoAnswerAllType = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswerAllType == null) {
        break missingId;
      }

      id = R.id.tvNoAnswerExternalErrorInput;
      ZMPrismTextView tvNoAnswerExternalErrorInput = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswerExternalErrorInput == null) {
        break missingId;
      }

      id = R.id.tvNoAnswerExternalErrorType;
      ZMPrismTextView tvNoAnswerExternalErrorType = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswerExternalErrorType == null) {
        break missingId;
      }

      id = R.id.tvNoAnswerExternalLabel;
      ZMPrismTextView tvNoAnswerExternalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswerExternalLabel == null) {
        break missingId;
      }

      id = R.id.tvNoAnswerExternalType;
      ZMPrismTextView tvNoAnswerExternalType = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswerExternalType == null) {
        break missingId;
      }

      id = R.id.tvNoAnswerInternalErrorInput;
      ZMPrismTextView tvNoAnswerInternalErrorInput = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswerInternalErrorInput == null) {
        break missingId;
      }

      id = R.id.tvNoAnswerInternalErrorType;
      ZMPrismTextView tvNoAnswerInternalErrorType = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswerInternalErrorType == null) {
        break missingId;
      }

      id = R.id.tvNoAnswerInternalLabel;
      ZMPrismTextView tvNoAnswerInternalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswerInternalLabel == null) {
        break missingId;
      }

      id = R.id.tvNoAnswerInternalType;
      ZMPrismTextView tvNoAnswerInternalType = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswerInternalType == null) {
        break missingId;
      }

      // State text views close the sequence, so a layout lacking only one of these fails after
      // every earlier lookup has already run.
      id = R.id.tvStateAlwaysAll;
      ZMPrismTextView tvStateAlwaysAll = ViewBindings.findChildViewById(rootView, id);
      if (tvStateAlwaysAll == null) {
        break missingId;
      }

      id = R.id.tvStateAlwaysExternal;
      ZMPrismTextView tvStateAlwaysExternal = ViewBindings.findChildViewById(rootView, id);
      if (tvStateAlwaysExternal == null) {
        break missingId;
      }

      id = R.id.tvStateAlwaysInternal;
      ZMPrismTextView tvStateAlwaysInternal = ViewBindings.findChildViewById(rootView, id);
      if (tvStateAlwaysInternal == null) {
        break missingId;
      }

      id = R.id.tvStateBusyAll;
      ZMPrismTextView tvStateBusyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvStateBusyAll == null) {
        break missingId;
      }

      id = R.id.tvStateBusyExternal;
      ZMPrismTextView tvStateBusyExternal = ViewBindings.findChildViewById(rootView, id);
      if (tvStateBusyExternal == null) {
        break missingId;
      }

      id = R.id.tvStateBusyInternal;
      ZMPrismTextView tvStateBusyInternal = ViewBindings.findChildViewById(rootView, id);
      if (tvStateBusyInternal == null) {
        break missingId;
      }

      id = R.id.tvStateNoAnswerAll;
      ZMPrismTextView tvStateNoAnswerAll = ViewBindings.findChildViewById(rootView, id);
      if (tvStateNoAnswerAll == null) {
        break missingId;
      }

      id = R.id.tvStateNoAnswerExternal;
      ZMPrismTextView tvStateNoAnswerExternal = ViewBindings.findChildViewById(rootView, id);
      if (tvStateNoAnswerExternal == null) {
        break missingId;
      }

      // Last lookup; getting past it is the only way to reach the return.
      id = R.id.tvStateNoAnswerInternal;
      ZMPrismTextView tvStateNoAnswerInternal = ViewBindings.findChildViewById(rootView, id);
      if (tvStateNoAnswerInternal == null) {
        break missingId;
      }

      // The root is cast and passed twice, filling both rootView and rootLayout; every other
      // argument is a view just found, in the constructor's parameter order.
      return new MitelCallForwardingBinding((ZMPrismLinearLayout) rootView, (ZMPrismLinearLayout) rootView, btnBack, btnSave, dividerAlwaysAll, dividerAlwaysExternal, dividerAlwaysInternal, dividerBusyAll, dividerBusyExternal, dividerBusyInternal, dividerNoAnswerAll, dividerNoAnswerExternal, dividerNoAnswerInternal, etAlwaysAll, etAlwaysExternal, etAlwaysInternal, etBusyAll, etBusyExternal, etBusyInternal, etNoAnswerAll, etNoAnswerExternal, etNoAnswerInternal, ivNextAlwaysAll, ivNextAlwaysExternal, ivNextAlwaysInternal, ivNextBusyAll, ivNextBusyExternal, ivNextBusyInternal, ivNextNoAnswerAll, ivNextNoAnswerExternal, ivNextNoAnswerInternal, layoutAlwaysAll, layoutAlwaysAllInput, layoutAlwaysAllType, layoutAlwaysExternal, layoutAlwaysExternalInput, layoutAlwaysExternalType, layoutAlwaysInternal, layoutAlwaysInternalInput, layoutAlwaysInternalType, layoutBusyAll, layoutBusyAllInput, layoutBusyAllType, layoutBusyExternal, layoutBusyExternalInput, layoutBusyExternalType, layoutBusyInternal, layoutBusyInternalInput, layoutBusyInternalType, layoutNoAnswerAll, layoutNoAnswerAllInput, layoutNoAnswerAllType, layoutNoAnswerExternal, layoutNoAnswerExternalInput, layoutNoAnswerExternalType, layoutNoAnswerInternal, layoutNoAnswerInternalInput, layoutNoAnswerInternalType, svContent, switchAlwaysAll, switchAlwaysAllInput, switchAlwaysExternal, switchAlwaysExternalInput, switchAlwaysInternal, switchAlwaysInternalInput, switchBusyAll, switchBusyAllInput, switchBusyExternal, switchBusyExternalInput, switchBusyInternal, switchBusyInternalInput, switchNoAnswerAll, switchNoAnswerAllInput, switchNoAnswerExternal, switchNoAnswerExternalInput, switchNoAnswerInternal, switchNoAnswerInternalInput, tvAlwaysAllErrorInput, tvAlwaysAllErrorType, tvAlwaysAllType, tvAlwaysExternalErrorInput, tvAlwaysExternalErrorType, tvAlwaysExternalLabel, tvAlwaysExternalType, tvAlwaysInternalErrorInput, tvAlwaysInternalErrorType, tvAlwaysInternalLabel, tvAlwaysInternalType, tvBusyAllErrorInput, tvBusyAllErrorType, tvBusyAllType, tvBusyExternalErrorInput, tvBusyExternalErrorType, tvBusyExternalLabel, tvBusyExternalType, tvBusyInternalErrorInput, tvBusyInternalErrorType, tvBusyInternalLabel, tvBusyInternalType, tvNoAnswerAllErrorInput, tvNoAnswerAllErrorType, tvNoAnswerAllType, tvNoAnswerExternalErrorInput, tvNoAnswerExternalErrorType, tvNoAnswerExternalLabel, tvNoAnswerExternalType, tvNoAnswerInternalErrorInput, tvNoAnswerInternalErrorType, tvNoAnswerInternalLabel, tvNoAnswerInternalType, tvStateAlwaysAll, tvStateAlwaysExternal, tvStateAlwaysInternal, tvStateBusyAll, tvStateBusyExternal, tvStateBusyInternal, tvStateNoAnswerAll, tvStateNoAnswerExternal, tvStateNoAnswerInternal);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name (package, type and entry), which reads better in a crash log than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null result, so callers of bind and inflate never need
    // to check for a missing binding; the message is the fixed prefix followed by that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
