/*
 * Turns an inflated view into its data binding object in two steps. layoutIdMap turns the resource
 * id into a local number from 1 to 31, then the switch checks the root view's tag and builds the
 * matching binding class. InnerLayoutIdLookup runs the same mapping the other way, from tag to
 * resource id, and InnerBrLookup names the bindable property ids. A known layout whose view has no
 * tag, or the wrong tag, throws. Several layouts share a binding class: both header titles use
 * HeaderTitleBindingImpl2, both regulatory headers use IconTitleBinding, and both regulatory texts
 * use RegulatoryTextBindingImpl.
 */
package com.velmeria.myveeva.shared;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActionBarBinding;
import app.databinding.ActionBarBinding2;
import app.databinding.BodyHeaderIconBindingImpl;
import app.databinding.BrandActionBarBindingImpl;
import app.databinding.BrandCardBinding;
import app.databinding.BrandCategoryBindingImpl;
import app.databinding.BrandHeaderBinding3;
import app.databinding.BrandItemBindingImpl;
import app.databinding.BrandPageListBindingImpl;
import app.databinding.BrandsContainerBinding;
import app.databinding.CategoryRowBindingImpl;
import app.databinding.ContactRowBindingImpl;
import app.databinding.ContactSectionBindingImpl;
import app.databinding.ContactsListContentBinding;
import app.databinding.DividerLayoutBinding;
import app.databinding.HeaderTitleBindingImpl2;
import app.databinding.IconTitleBinding;
import app.databinding.ImageChooserBinding;
import app.databinding.NotesEditorBinding2Impl;
import app.databinding.OfficesBindingImpl;
import app.databinding.PageLoadingBinding;
import app.databinding.PersonCardDividerBinding;
import app.databinding.PersonListContentBinding;
import app.databinding.PrivacyTermsBindingImpl;
import app.databinding.ProfileEditorBinding;
import app.databinding.RegLinkItemBindingImpl;
import app.databinding.RegulatoryTextBindingImpl;
import app.databinding.WelcomeBackModalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the shared module's layout resource ids and tags to binding classes (the home screen, its
 * app bar, the brand, contact, profile and office screens and their list rows); layouts it does
 * not own resolve to null or 0, and the framework's mapper comes after it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  public static final int LAYOUT_APPBAR = 1;

  public static final int LAYOUT_BODYHEADERICON = 2;

  public static final int LAYOUT_BRANDHEADER = 3;

  public static final int LAYOUT_BRANDITEM = 4;

  public static final int LAYOUT_BRANDPAGELIST = 5;

  public static final int LAYOUT_BRANDTALLHEADER = 6;

  public static final int LAYOUT_BRANDSLIST = 7;

  public static final int LAYOUT_CONTACTROW = 8;

  public static final int LAYOUT_CONTACTSECTION = 9;

  public static final int LAYOUT_CONTACTSLISTLAYOUT = 10;

  public static final int LAYOUT_DIALOGWEBVIEW = 11;

  public static final int LAYOUT_DIVIDERLAYOUT = 12;

  public static final int LAYOUT_EDITHEADER = 13;

  public static final int LAYOUT_FRAGMENTMYOFFICES = 14;

  public static final int LAYOUT_GREYLISTITEMHEADER = 15;

  public static final int LAYOUT_HEADERTITLE = 16;

  public static final int LAYOUT_HOMEACTIVITY = 17;

  public static final int LAYOUT_LISTITEMLAYOUT = 18;

  public static final int LAYOUT_NOTESEDITOR = 19;

  public static final int LAYOUT_PERSONCARD = 20;

  public static final int LAYOUT_PERSONLISTLAYOUT = 21;

  public static final int LAYOUT_PHOTOOPTIONS = 22;

  public static final int LAYOUT_PRIVACYTERMS = 23;

  public static final int LAYOUT_REGLINKITEM = 24;

  public static final int LAYOUT_REGULATORYTEXT = 25;

  public static final int LAYOUT_REGULATORYTEXTHEADERCONTENT = 26;

  public static final int LAYOUT_WELCOMEBACKMODAL = 27;

  /**
   * Numbers 1 to 27 run in layout-name order, ignoring case; 28 to 31 are outside that order.
   */
  public static final int LAYOUT_BRANDACTIONBARCONTENT = 28;

  public static final int LAYOUT_BRANDCATEGORY = 29;

  public static final int LAYOUT_REGULATORYHEADER = 30;

  public static final int LAYOUT_REGULATORYBODY = 31;

  /**
   * Resource id to local number for all 31 layouts. A resource id that is not here reads as 0.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(31);

  static {
    // Each resource id here also appears as a value in InnerLayoutIdLookup, so a tag found there
    // maps back to an id this map knows. Adding a layout means adding it to both maps and to the
    // switch.
    layoutIdMap.put(R.layout.app_bar, LAYOUT_APPBAR);
    layoutIdMap.put(R.layout.body_header_icon, LAYOUT_BODYHEADERICON);
    layoutIdMap.put(R.layout.brand_header, LAYOUT_BRANDHEADER);
    layoutIdMap.put(R.layout.brand_item, LAYOUT_BRANDITEM);
    layoutIdMap.put(R.layout.brand_page_list, LAYOUT_BRANDPAGELIST);
    layoutIdMap.put(R.layout.brand_tall_header, LAYOUT_BRANDTALLHEADER);
    layoutIdMap.put(R.layout.brands_list, LAYOUT_BRANDSLIST);
    layoutIdMap.put(R.layout.contact_row, LAYOUT_CONTACTROW);
    layoutIdMap.put(R.layout.contactSection, LAYOUT_CONTACTSECTION);
    layoutIdMap.put(R.layout.contactsListLayout, LAYOUT_CONTACTSLISTLAYOUT);
    layoutIdMap.put(R.layout.dialogWebView, LAYOUT_DIALOGWEBVIEW);
    layoutIdMap.put(R.layout.dividerLayout, LAYOUT_DIVIDERLAYOUT);
    layoutIdMap.put(R.layout.EDIT_HEADER, LAYOUT_EDITHEADER);
    layoutIdMap.put(R.layout.fragment_my_offices, LAYOUT_FRAGMENTMYOFFICES);
    layoutIdMap.put(R.layout.grey_list_item_header, LAYOUT_GREYLISTITEMHEADER);
    layoutIdMap.put(R.layout.headerTitle, LAYOUT_HEADERTITLE);
    layoutIdMap.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    layoutIdMap.put(R.layout.listItemLayout, LAYOUT_LISTITEMLAYOUT);
    layoutIdMap.put(R.layout.notesEditor, LAYOUT_NOTESEDITOR);
    layoutIdMap.put(R.layout.person_card, LAYOUT_PERSONCARD);
    layoutIdMap.put(R.layout.personListLayout, LAYOUT_PERSONLISTLAYOUT);
    layoutIdMap.put(R.layout.PHOTO_OPTIONS, LAYOUT_PHOTOOPTIONS);
    layoutIdMap.put(R.layout.PRIVACY_TERMS, LAYOUT_PRIVACYTERMS);
    layoutIdMap.put(R.layout.reg_link_item, LAYOUT_REGLINKITEM);
    layoutIdMap.put(R.layout.regulatory_text, LAYOUT_REGULATORYTEXT);
    layoutIdMap.put(R.layout.regulatory_text_header_content, LAYOUT_REGULATORYTEXTHEADERCONTENT);
    layoutIdMap.put(R.layout.welcome_back_modal, LAYOUT_WELCOMEBACKMODAL);
    layoutIdMap.put(R.layout.brand_action_bar_content, LAYOUT_BRANDACTIONBARCONTENT);
    layoutIdMap.put(R.layout.BRAND_CATEGORY, LAYOUT_BRANDCATEGORY);
    layoutIdMap.put(R.layout.REGULATORY_HEADER, LAYOUT_REGULATORYHEADER);
    layoutIdMap.put(R.layout.REGULATORY_BODY, LAYOUT_REGULATORYBODY);
  }

  /**
   * Single-root case. Example: a view inflated from R.layout.brand_item with the tag
   * "layout/brand_item_0" gets a BrandItemBindingImpl. With the tag "layout/brand_item_1" it
   * throws IllegalArgumentException. A view from a layout not in the map returns null without its
   * tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the map gives 0 and goes straight to the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. It is the layout's name behind "layout/" plus a _0
      // suffix, the only variant any case accepts.
      final Object tag = view.getTag();
      // A known layout with no tag is an error, not a fall-through to another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // app_bar gets ActionBarBinding, while home_activity further down gets ActionBarBinding2.
        case  LAYOUT_APPBAR: {
          if ("layout/app_bar_0".equals(tag)) {
            return new ActionBarBinding(component, view);
          }
          // Each case throws instead of returning null when the tag does not match, so a view from
          // another layout never gets this binding.
          throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_BODYHEADERICON: {
          if ("layout/body_header_icon_0".equals(tag)) {
            return new BodyHeaderIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for body_header_icon is invalid. Received: " + tag);
        }
        // brand_header is bound with BrandCardBinding, while brand_tall_header is bound with
        // BrandHeaderBinding3.
        case  LAYOUT_BRANDHEADER: {
          if ("layout/brand_header_0".equals(tag)) {
            return new BrandCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDITEM: {
          if ("layout/brand_item_0".equals(tag)) {
            return new BrandItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDPAGELIST: {
          if ("layout/brand_page_list_0".equals(tag)) {
            return new BrandPageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_page_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDTALLHEADER: {
          if ("layout/brand_tall_header_0".equals(tag)) {
            return new BrandHeaderBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_tall_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDSLIST: {
          if ("layout/brands_list_0".equals(tag)) {
            return new BrandsContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for brands_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTROW: {
          if ("layout/contact_row_0".equals(tag)) {
            return new ContactRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTSECTION: {
          if ("layout/contactSection_0".equals(tag)) {
            return new ContactSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contactSection is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTSLISTLAYOUT: {
          if ("layout/contactsListLayout_0".equals(tag)) {
            return new ContactsListContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for contactsListLayout is invalid. Received: " + tag);
        }
        // dialogWebView is bound with PageLoadingBinding.
        case  LAYOUT_DIALOGWEBVIEW: {
          if ("layout/dialogWebView_0".equals(tag)) {
            return new PageLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogWebView is invalid. Received: " + tag);
        }
        case  LAYOUT_DIVIDERLAYOUT: {
          if ("layout/dividerLayout_0".equals(tag)) {
            return new DividerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dividerLayout is invalid. Received: " + tag);
        }
        // EDIT_HEADER is bound with ProfileEditorBinding, and PHOTO_OPTIONS below with
        // ImageChooserBinding.
        case  LAYOUT_EDITHEADER: {
          if ("layout/EDIT_HEADER_0".equals(tag)) {
            return new ProfileEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for EDIT_HEADER is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYOFFICES: {
          if ("layout/fragment_my_offices_0".equals(tag)) {
            return new OfficesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_offices is invalid. Received: " + tag);
        }
        // This case and LAYOUT_HEADERTITLE both build HeaderTitleBindingImpl2, each from its own
        // tag.
        case  LAYOUT_GREYLISTITEMHEADER: {
          if ("layout/grey_list_item_header_0".equals(tag)) {
            return new HeaderTitleBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for grey_list_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTITLE: {
          if ("layout/headerTitle_0".equals(tag)) {
            return new HeaderTitleBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for headerTitle is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITY: {
          if ("layout/home_activity_0".equals(tag)) {
            return new ActionBarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        // listItemLayout is bound with CategoryRowBindingImpl.
        case  LAYOUT_LISTITEMLAYOUT: {
          if ("layout/listItemLayout_0".equals(tag)) {
            return new CategoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listItemLayout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTESEDITOR: {
          if ("layout/notesEditor_0".equals(tag)) {
            return new NotesEditorBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for notesEditor is invalid. Received: " + tag);
        }
        // person_card is bound with PersonCardDividerBinding.
        case  LAYOUT_PERSONCARD: {
          if ("layout/person_card_0".equals(tag)) {
            return new PersonCardDividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for person_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONLISTLAYOUT: {
          if ("layout/personListLayout_0".equals(tag)) {
            return new PersonListContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personListLayout is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOOPTIONS: {
          if ("layout/PHOTO_OPTIONS_0".equals(tag)) {
            return new ImageChooserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for PHOTO_OPTIONS is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYTERMS: {
          if ("layout/PRIVACY_TERMS_0".equals(tag)) {
            return new PrivacyTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for PRIVACY_TERMS is invalid. Received: " + tag);
        }
        case  LAYOUT_REGLINKITEM: {
          if ("layout/reg_link_item_0".equals(tag)) {
            return new RegLinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reg_link_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REGULATORYTEXT: {
          if ("layout/regulatory_text_0".equals(tag)) {
            return new RegulatoryTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for regulatory_text is invalid. Received: " + tag);
        }
        // Shares IconTitleBinding with LAYOUT_REGULATORYHEADER. RegulatoryTextBindingImpl is
        // likewise built for both regulatory_text and REGULATORY_BODY.
        case  LAYOUT_REGULATORYTEXTHEADERCONTENT: {
          if ("layout/regulatory_text_header_content_0".equals(tag)) {
            return new IconTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for regulatory_text_header_content is invalid. Received: " + tag);
        }
        case  LAYOUT_WELCOMEBACKMODAL: {
          if ("layout/welcome_back_modal_0".equals(tag)) {
            return new WelcomeBackModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_back_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDACTIONBARCONTENT: {
          if ("layout/brand_action_bar_content_0".equals(tag)) {
            return new BrandActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_action_bar_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDCATEGORY: {
          if ("layout/BRAND_CATEGORY_0".equals(tag)) {
            return new BrandCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for BRAND_CATEGORY is invalid. Received: " + tag);
        }
        case  LAYOUT_REGULATORYHEADER: {
          // The expected tag names brand_resource_regulatory_header, not REGULATORY_HEADER.
          // InnerLayoutIdLookup maps the same tag back to R.layout.REGULATORY_HEADER, so both
          // lookups agree.
          if ("layout/brand_resource_regulatory_header_0".equals(tag)) {
            return new IconTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_resource_regulatory_header is invalid. Received: " + tag);
        }
        case  LAYOUT_REGULATORYBODY: {
          // Same pattern: the brand_resource_regulatory_body tag stands for
          // R.layout.REGULATORY_BODY in both lookups.
          if ("layout/brand_resource_regulatory_body_0".equals(tag)) {
            return new RegulatoryTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_resource_regulatory_body is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout, so the dependency mappers
    // can be asked.
    return null;
  }

  /**
   * Case for a layout inflated as several root views. It returns null in every case, after
   * throwing when the first view of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id step as the single-view method; an unknown id returns null without reading
    // any tag.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the other roots are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, as does a tag not in the lookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/app_bar_0" gives R.layout.app_bar, while "layout/app_bar_1" is not a key
    // and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary keeps a missing key from being unboxed from null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 43.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The returned list holds the library's base adapters mapper first, then the engage framework
    // module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmeria.engage.framework.DataBinderMapperImpl());
    return result;
  }

  /** BR id to property name, as app.ui.contracts.BR numbers them. */
  public static class InnerBrLookup {
    /**
     * 44 entries, ids 0 to 43, one bindable property name each.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // Id 0, "_all", stands for every property at once, as BR._all does in data binding.
      sKeys.put(0, "_all");
      sKeys.put(1, "arrowDrawable");
      sKeys.put(2, "backgroundColor");
      sKeys.put(3, "backgroundDrawable");
      sKeys.put(4, "bodyText");
      sKeys.put(5, "bodyTextVisibility");
      sKeys.put(6, "brand");
      sKeys.put(7, "brandColor");
      sKeys.put(8, "brandFullName");
      sKeys.put(9, "categoryId");
      sKeys.put(10, "categoryType");
      sKeys.put(11, "companyLabelVisibility");
      sKeys.put(12, "email");
      sKeys.put(13, "handler");
      sKeys.put(14, "hasConnectionsAndContacts");
      sKeys.put(15, "headerText");
      sKeys.put(16, "headerTitle");
      sKeys.put(17, "icon");
      sKeys.put(18, "iconDrawable");
      sKeys.put(19, "imageChooserInterface");
      sKeys.put(20, "isScientificNameVisible");
      sKeys.put(21, "lastRegLink");
      sKeys.put(22, "lineSeparatorVisibility");
      sKeys.put(23, "officesFragmentInterface");
      sKeys.put(24, "personDisplay");
      sKeys.put(25, "profileModifyInterface");
      sKeys.put(26, "regTitle");
      sKeys.put(27, "regulatoryViewModel");
      sKeys.put(28, "repNotesInterface");
      sKeys.put(29, "resourceViewModel");
      sKeys.put(30, "sentToString");
      sKeys.put(31, "showBottomLine");
      sKeys.put(32, "showBrandHeader");
      sKeys.put(33, "showDividerLine");
      sKeys.put(34, "text");
      sKeys.put(35, "title");
      sKeys.put(36, "upgradeFragmentHandler");
      sKeys.put(37, "viewModel");
      sKeys.put(38, "websiteURL");
      // Ids 1 to 38 run in alphabetical order of name; 39 to 43 come after, outside that order.
      sKeys.put(39, "brandResource");
      sKeys.put(40, "formattedValue");
      sKeys.put(41, "isRep");
      sKeys.put(42, "successText");
      sKeys.put(43, "titleText");
    }
  }

  /**
   * The reverse of layoutIdMap: maps a root tag to its resource id, for getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 31 entries, one per layout, each keyed by the tag its getDataBinder case expects.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Tags are "layout/" plus the layout name plus "_0", except the two regulatory ones at the
      // end.
      sKeys.put("layout/app_bar_0", R.layout.app_bar);
      sKeys.put("layout/body_header_icon_0", R.layout.body_header_icon);
      sKeys.put("layout/brand_header_0", R.layout.brand_header);
      sKeys.put("layout/brand_item_0", R.layout.brand_item);
      sKeys.put("layout/brand_page_list_0", R.layout.brand_page_list);
      sKeys.put("layout/brand_tall_header_0", R.layout.brand_tall_header);
      sKeys.put("layout/brands_list_0", R.layout.brands_list);
      sKeys.put("layout/contact_row_0", R.layout.contact_row);
      sKeys.put("layout/contactSection_0", R.layout.contactSection);
      sKeys.put("layout/contactsListLayout_0", R.layout.contactsListLayout);
      sKeys.put("layout/dialogWebView_0", R.layout.dialogWebView);
      sKeys.put("layout/dividerLayout_0", R.layout.dividerLayout);
      sKeys.put("layout/EDIT_HEADER_0", R.layout.EDIT_HEADER);
      sKeys.put("layout/fragment_my_offices_0", R.layout.fragment_my_offices);
      sKeys.put("layout/grey_list_item_header_0", R.layout.grey_list_item_header);
      sKeys.put("layout/headerTitle_0", R.layout.headerTitle);
      sKeys.put("layout/home_activity_0", R.layout.home_activity);
      sKeys.put("layout/listItemLayout_0", R.layout.listItemLayout);
      sKeys.put("layout/notesEditor_0", R.layout.notesEditor);
      sKeys.put("layout/person_card_0", R.layout.person_card);
      sKeys.put("layout/personListLayout_0", R.layout.personListLayout);
      sKeys.put("layout/PHOTO_OPTIONS_0", R.layout.PHOTO_OPTIONS);
      sKeys.put("layout/PRIVACY_TERMS_0", R.layout.PRIVACY_TERMS);
      sKeys.put("layout/reg_link_item_0", R.layout.reg_link_item);
      sKeys.put("layout/regulatory_text_0", R.layout.regulatory_text);
      sKeys.put("layout/regulatory_text_header_content_0", R.layout.regulatory_text_header_content);
      sKeys.put("layout/welcome_back_modal_0", R.layout.welcome_back_modal);
      sKeys.put("layout/brand_action_bar_content_0", R.layout.brand_action_bar_content);
      sKeys.put("layout/BRAND_CATEGORY_0", R.layout.BRAND_CATEGORY);
      // These two tags differ from their resource names but match the tags checked in the
      // LAYOUT_REGULATORYHEADER and LAYOUT_REGULATORYBODY cases.
      sKeys.put("layout/brand_resource_regulatory_header_0", R.layout.REGULATORY_HEADER);
      sKeys.put("layout/brand_resource_regulatory_body_0", R.layout.REGULATORY_BODY);
    }
  }
}
