package com.velmeria.myveeva.shared;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActionBarBinding;
import app.databinding.ActionBarBinding2;
import app.databinding.HeaderTitleBindingImpl2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the shared module's layouts (the home screen, its app bar and the grey list header that
 * other layouts include) to their binding classes; the framework's mapper comes after it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_APPBAR = 1;

  public static final int LAYOUT_GREYLISTITEMHEADER = 2;

  public static final int LAYOUT_HOMEACTIVITY = 3;

  public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  static {
    layoutIdMap.put(R.layout.app_bar, LAYOUT_APPBAR);
    layoutIdMap.put(R.layout.grey_list_item_header, LAYOUT_GREYLISTITEMHEADER);
    layoutIdMap.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPBAR: {
          if ("layout/app_bar_0".equals(tag)) {
            return new ActionBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_GREYLISTITEMHEADER: {
          if ("layout/grey_list_item_header_0".equals(tag)) {
            return new HeaderTitleBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for grey_list_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITY: {
          if ("layout/home_activity_0".equals(tag)) {
            return new ActionBarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmeria.engage.framework.DataBinderMapperImpl());
    return result;
  }

  /** BR id to property name, as app.ui.contracts.BR numbers them. */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(39);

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
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/app_bar_0", R.layout.app_bar);
      sKeys.put("layout/grey_list_item_header_0", R.layout.grey_list_item_header);
      sKeys.put("layout/home_activity_0", R.layout.home_activity);
    }
  }
}
