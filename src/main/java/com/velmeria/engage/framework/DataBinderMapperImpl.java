/*
 * Data binding mapper with no binding layouts of its own. Lookups by layout id, tag or BR id go
 * through the small static tables below, and collectDependencies hands the binding library the
 * base adapters mapper as its one dependency.
 */
package com.velmeria.engage.framework;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

  public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray tagRequiredLayoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
	    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
	    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
	    return result;
	  }

  	@Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    	// While tagRequiredLayoutIds has no entry for layoutId, get returns 0, so no tag is
    	// required and the method returns null.
    	if(tagRequiredLayoutIds.get(layoutId) > 0 && view.getTag() == null) {
    		throw new RuntimeException("view must have a tag");
    	}
    	return null;
    }

    @Override
    public int getLayoutId(String tag) {
    	if (tag == null) {
    		return 0;
    	}
    	// A tag with no entry in the table maps to 0, the same result as a null tag.
    	Integer layoutId = LayoutIdLookup.layoutIdsByTag.get(tag);
    	return layoutId != null ? layoutId : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    	// Returns null unless the id needs a tag and the first view has none; only in that case
    	// does it throw.
    	if(views == null || views.length == 0 || tagRequiredLayoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
    		return null;
    	}
    	throw new RuntimeException("view must have a tag");
    }

    @Override
    public String convertBrIdToString(int localId) {
      // The static block maps 0 to "_all"; SparseArray.get returns null for ids with no entry.
      return BrIdLookup.brIdStrings.get(localId);
    }

    public static class BrIdLookup {
  		public static final SparseArray<String> brIdStrings = new SparseArray<String>(1);
      static {
        brIdStrings.put(0, "_all");
      }
    }

  	public static class LayoutIdLookup {
  		public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(0);
  	}
  }
