/*
 * Resolves Android data-binding requests for this module's ten layouts. A layout resource id is
 * first translated through layoutIdMap into a local constant. The root view's tag is then checked
 * against the expected "layout/<name>_0" string, and the matching generated binding class is
 * constructed. getLayoutId runs the reverse direction, from tag to resource id, through
 * InnerLayoutIdLookup; convertBrIdToString names binding variable ids through InnerBrLookup; and
 * collectDependencies lists two further mappers. All lookup tables are static, are filled once at
 * class initialisation and are afterwards only read.
 */
package com.velmeria.myveeva.mvde;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.EngageMeetingNameFragmentBinding;
import app.ui.databinding.EnvironmentSelectionFragmentBinding;
import app.ui.databinding.JoinMeetingBindingImpl;
import app.ui.databinding.LandingFragmentBindingImpl;
import app.ui.databinding.MeetingActivityBindingImpl;
import app.ui.databinding.MeetingNameBindingImpl;
import app.ui.databinding.RegistrationTrapBindingImpl;
import app.ui.databinding.SignatureBindingImpl;
import app.ui.databinding.SignupFragmentBindingImpl;
import app.ui.databinding.SpinnerTextItemBindingImpl;

import com.velmeria.engage.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 10 and never use 0, because SparseIntArray.get yields 0 for
   * an unknown key and getDataBinder treats 0 as a layout this mapper does not handle.
   */
  public static final int LAYOUT_ENGAGEFRAGMENTLANDING = 1;

  public static final int LAYOUT_ENGAGEMEETINGACTIVITY = 2;

  public static final int LAYOUT_ENGAGEMEETINGIDFRAGMENT = 3;

  public static final int LAYOUT_ENGAGEMEETINGNAMEFRAGMENT = 4;

  public static final int LAYOUT_ENVIRONMENTSELECTIONFRAGMENT = 5;

  public static final int LAYOUT_MEETINGSSLIDEUPFRAGMENT = 6;

  public static final int LAYOUT_REGISTRATIONADVERTISEMENT = 7;

  public static final int LAYOUT_REGISTRATIONTRAPFRAGMENT = 8;

  public static final int LAYOUT_SIGNATUREWEBFRAGMENT = 9;

  public static final int LAYOUT_SPINNERTEXTITEM = 10;

  /**
   * Keys are R.layout resource ids and values are the local codes above; each key here also
   * appears as a value in InnerLayoutIdLookup, so the tag-to-id and id-to-binding lookups agree.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(10);

  static {
    layoutIdMap.put(R.layout.engage_fragment_landing, LAYOUT_ENGAGEFRAGMENTLANDING);
    layoutIdMap.put(R.layout.engage_meeting_activity, LAYOUT_ENGAGEMEETINGACTIVITY);
    layoutIdMap.put(R.layout.engage_meeting_id_fragment, LAYOUT_ENGAGEMEETINGIDFRAGMENT);
    layoutIdMap.put(R.layout.engage_meeting_name_fragment, LAYOUT_ENGAGEMEETINGNAMEFRAGMENT);
    layoutIdMap.put(R.layout.environment_selection_fragment, LAYOUT_ENVIRONMENTSELECTIONFRAGMENT);
    layoutIdMap.put(R.layout.meetings_slide_up_fragment, LAYOUT_MEETINGSSLIDEUPFRAGMENT);
    layoutIdMap.put(R.layout.registration_advertisement, LAYOUT_REGISTRATIONADVERTISEMENT);
    layoutIdMap.put(R.layout.registration_trap_fragment, LAYOUT_REGISTRATIONTRAPFRAGMENT);
    layoutIdMap.put(R.layout.signature_web_fragment, LAYOUT_SIGNATUREWEBFRAGMENT);
    layoutIdMap.put(R.layout.spinner_text_item, LAYOUT_SPINNERTEXTITEM);
  }

  /**
   * Builds the binding for a single root view. A layout id missing from layoutIdMap gives 0, skips
   * the switch and ends in null. A known id requires the view to carry a non-null tag, and that
   * tag must equal the one string listed for its case; otherwise an IllegalArgumentException names
   * the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The case constant, not the binding class name, decides what is built: for
      // R.layout.engage_meeting_id_fragment the lookup yields 3, the tag must be
      // "layout/engage_meeting_id_fragment_0", and the result is a MeetingNameBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ENGAGEFRAGMENTLANDING: {
          if ("layout/engage_fragment_landing_0".equals(tag)) {
            return new LandingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for engage_fragment_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ENGAGEMEETINGACTIVITY: {
          if ("layout/engage_meeting_activity_0".equals(tag)) {
            return new MeetingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for engage_meeting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ENGAGEMEETINGIDFRAGMENT: {
          if ("layout/engage_meeting_id_fragment_0".equals(tag)) {
            return new MeetingNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for engage_meeting_id_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ENGAGEMEETINGNAMEFRAGMENT: {
          if ("layout/engage_meeting_name_fragment_0".equals(tag)) {
            return new EngageMeetingNameFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for engage_meeting_name_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ENVIRONMENTSELECTIONFRAGMENT: {
          if ("layout/environment_selection_fragment_0".equals(tag)) {
            return new EnvironmentSelectionFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for environment_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSSLIDEUPFRAGMENT: {
          if ("layout/meetings_slide_up_fragment_0".equals(tag)) {
            return new JoinMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_slide_up_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONADVERTISEMENT: {
          if ("layout/registration_advertisement_0".equals(tag)) {
            return new SignupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONTRAPFRAGMENT: {
          if ("layout/registration_trap_fragment_0".equals(tag)) {
            return new RegistrationTrapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_trap_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNATUREWEBFRAGMENT: {
          if ("layout/signature_web_fragment_0".equals(tag)) {
            return new SignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signature_web_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERTEXTITEM: {
          if ("layout/spinner_text_item_0".equals(tag)) {
            return new SpinnerTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_text_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIdMap, since every case in the switch either
    // returns or throws.
    return null;
  }

  /**
   * Multi-view overload: a null or empty array gives null, and for a known layout only the first
   * view's tag is checked, with a missing tag throwing. No binding is ever constructed here, so
   * every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id, where a null tag or one not in
   * InnerLayoutIdLookup gives 0. For example, "layout/spinner_text_item_0" gives
   * R.layout.spinner_text_item, while "layout/spinner_text_item_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id from InnerBrLookup: ids 0 to 51 map to names, and
   * any other id yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh two-element list on every call, holding the base adapters mapper from the
   * data-binding library and the mapper of the shared module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmeria.myveeva.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids 0 to 51 in ascending, contiguous order, with 0 given to "_all"; the
   * initial capacity of 52 matches the number of entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "arrowDrawable");
      sKeys.put(2, "backgroundColor");
      sKeys.put(3, "backgroundDrawable");
      sKeys.put(4, "bodyText");
      sKeys.put(5, "bodyTextVisibility");
      sKeys.put(6, "brand");
      sKeys.put(7, "brandColor");
      sKeys.put(8, "brandFullName");
      sKeys.put(9, "categoryType");
      sKeys.put(10, "companyLabelVisibility");
      sKeys.put(11, "email");
      sKeys.put(12, "engageMeetingInterface");
      sKeys.put(13, "enterDetailsViewModel");
      sKeys.put(14, "environmentSelectionInterface");
      sKeys.put(15, "formattedValue");
      sKeys.put(16, "geoLocViewModel");
      sKeys.put(17, "handler");
      sKeys.put(18, "hasConnectionsAndContacts");
      sKeys.put(19, "headerText");
      sKeys.put(20, "headerTitle");
      sKeys.put(21, "icon");
      sKeys.put(22, "iconDrawable");
      sKeys.put(23, "imageChooserInterface");
      sKeys.put(24, "imeInterface");
      sKeys.put(25, "isRep");
      sKeys.put(26, "isScientificNameVisible");
      sKeys.put(27, "landingFragmentInterface");
      sKeys.put(28, "lastRegLink");
      sKeys.put(29, "lineSeparatorVisibility");
      sKeys.put(30, "loggedOutViewModel");
      sKeys.put(31, "officesFragmentInterface");
      sKeys.put(32, "personDisplay");
      sKeys.put(33, "privacySettingsFragmentInterface");
      sKeys.put(34, "profileModifyInterface");
      sKeys.put(35, "regText");
      sKeys.put(36, "regTitle");
      sKeys.put(37, "registrationStartViewModel");
      sKeys.put(38, "registrationTrapInterface");
      sKeys.put(39, "repNotesInterface");
      sKeys.put(40, "resource");
      sKeys.put(41, "sentToString");
      sKeys.put(42, "showBottomLine");
      sKeys.put(43, "showBrandHeader");
      sKeys.put(44, "showDividerLine");
      sKeys.put(45, "signupInterface");
      sKeys.put(46, "successText");
      sKeys.put(47, "title");
      sKeys.put(48, "titleText");
      sKeys.put(49, "upgradeFragmentHandler");
      sKeys.put(50, "viewModel");
      sKeys.put(51, "websiteURL");
    }
  }

  /**
   * Maps each expected root-view tag to its R.layout id. The ten keys are the same strings that
   * getDataBinder compares against, so a tag added there needs an entry here too.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/engage_fragment_landing_0", com.velmeria.engage.R.layout.engage_fragment_landing);
      sKeys.put("layout/engage_meeting_activity_0", com.velmeria.engage.R.layout.engage_meeting_activity);
      sKeys.put("layout/engage_meeting_id_fragment_0", com.velmeria.engage.R.layout.engage_meeting_id_fragment);
      sKeys.put("layout/engage_meeting_name_fragment_0", com.velmeria.engage.R.layout.engage_meeting_name_fragment);
      sKeys.put("layout/environment_selection_fragment_0", com.velmeria.engage.R.layout.environment_selection_fragment);
      sKeys.put("layout/meetings_slide_up_fragment_0", com.velmeria.engage.R.layout.meetings_slide_up_fragment);
      sKeys.put("layout/registration_advertisement_0", com.velmeria.engage.R.layout.registration_advertisement);
      sKeys.put("layout/registration_trap_fragment_0", com.velmeria.engage.R.layout.registration_trap_fragment);
      sKeys.put("layout/signature_web_fragment_0", com.velmeria.engage.R.layout.signature_web_fragment);
      sKeys.put("layout/spinner_text_item_0", com.velmeria.engage.R.layout.spinner_text_item);
    }
  }
}
