/*
 * Gives typed access to the views of the statistic_content_layout resource: text views, progress
 * bars and a nested LinearLayout, all under a LinearLayout root. Callers get an instance either
 * from an inflate overload, which builds the view tree and then hands it to bind, or by calling
 * bind on a tree they inflated themselves. bind looks up each required child by id, then either
 * passes them all to the private constructor or throws an exception naming the first id it could
 * not find. The fields never change after construction, so a binding stays tied to the one tree it
 * was built from.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class StatisticContentLayoutBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind casts the given view to LinearLayout, so the layout's top
   * element must be one or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once and is never null, because bind reaches the
   * constructor only after every lookup has returned a view.
   */
  @NonNull
  public final TextView occupyMemory1;

  @NonNull
  public final TextView occupyMemory2;

  @NonNull
  public final TextView panelBandWidth;

  @NonNull
  public final TextView panelConnType;

  @NonNull
  public final TextView panelDataCenter;

  @NonNull
  public final TextView panelEncryption;

  @NonNull
  public final TextView panelNetworkType;

  @NonNull
  public final TextView panelProxy;

  @NonNull
  public final TextView panelVersionName;

  @NonNull
  public final ProgressBar progressCpu;

  @NonNull
  public final ProgressBar progressCpuZoom;

  @NonNull
  public final ProgressBar progressMemory;

  @NonNull
  public final ProgressBar progressMemoryZoom;

  @NonNull
  public final LinearLayout statisticCpuMemoryContent;

  @NonNull
  public final TextView testLog;

  @NonNull
  public final TextView totalMemory;

  @NonNull
  public final TextView zoomPssMemory;

  private StatisticContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView occupyMemory1, @NonNull TextView occupyMemory2,
      @NonNull TextView panelBandWidth, @NonNull TextView panelConnType,
      @NonNull TextView panelDataCenter, @NonNull TextView panelEncryption,
      @NonNull TextView panelNetworkType, @NonNull TextView panelProxy,
      @NonNull TextView panelVersionName, @NonNull ProgressBar progressCpu,
      @NonNull ProgressBar progressCpuZoom, @NonNull ProgressBar progressMemory,
      @NonNull ProgressBar progressMemoryZoom, @NonNull LinearLayout statisticCpuMemoryContent,
      @NonNull TextView testLog, @NonNull TextView totalMemory, @NonNull TextView zoomPssMemory) {
    // Arguments arrive in the order bind looks them up. Swapping two arguments of the same type
    // would still compile but would attach views to the wrong fields.
    this.rootView = rootView;
    this.occupyMemory1 = occupyMemory1;
    this.occupyMemory2 = occupyMemory2;
    this.panelBandWidth = panelBandWidth;
    this.panelConnType = panelConnType;
    this.panelDataCenter = panelDataCenter;
    this.panelEncryption = panelEncryption;
    this.panelNetworkType = panelNetworkType;
    this.panelProxy = panelProxy;
    this.panelVersionName = panelVersionName;
    this.progressCpu = progressCpu;
    this.progressCpuZoom = progressCpuZoom;
    this.progressMemory = progressMemory;
    this.progressMemoryZoom = progressMemoryZoom;
    this.statisticCpuMemoryContent = statisticCpuMemoryContent;
    this.testLog = testLog;
    this.totalMemory = totalMemory;
    this.zoomPssMemory = zoomPssMemory;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so that the root's
    // layout params are generated for it, and attaching is done by the addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.statistic_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static StatisticContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block. That skips the return and lands on the throw
    // below, with id still holding the id that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first gap. For example, if occupy_memory_2
      // were absent, occupy_memory_1 is found, id becomes R.id.occupy_memory_2, and the null check
      // breaks out. The message then names occupy_memory_2 even if later views are also absent.
      id = R.id.occupy_memory_1;
      TextView occupyMemory1 = ViewBindings.findChildViewById(rootView, id);
      if (occupyMemory1 == null) {
        break missingId;
      }

      id = R.id.occupy_memory_2;
      TextView occupyMemory2 = ViewBindings.findChildViewById(rootView, id);
      if (occupyMemory2 == null) {
        break missingId;
      }

      id = R.id.panel_band_width;
      TextView panelBandWidth = ViewBindings.findChildViewById(rootView, id);
      if (panelBandWidth == null) {
        break missingId;
      }

      id = R.id.panel_conn_type;
      TextView panelConnType = ViewBindings.findChildViewById(rootView, id);
      if (panelConnType == null) {
        break missingId;
      }

      id = R.id.panel_data_center;
      TextView panelDataCenter = ViewBindings.findChildViewById(rootView, id);
      if (panelDataCenter == null) {
        break missingId;
      }

      id = R.id.panel_encryption;
      TextView panelEncryption = ViewBindings.findChildViewById(rootView, id);
      if (panelEncryption == null) {
        break missingId;
      }

      id = R.id.panel_network_type;
      TextView panelNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (panelNetworkType == null) {
        break missingId;
      }

      id = R.id.panel_proxy;
      TextView panelProxy = ViewBindings.findChildViewById(rootView, id);
      if (panelProxy == null) {
        break missingId;
      }

      id = R.id.panel_version_name;
      TextView panelVersionName = ViewBindings.findChildViewById(rootView, id);
      if (panelVersionName == null) {
        break missingId;
      }

      id = R.id.progress_cpu;
      ProgressBar progressCpu = ViewBindings.findChildViewById(rootView, id);
      if (progressCpu == null) {
        break missingId;
      }

      id = R.id.progress_cpu_zoom;
      ProgressBar progressCpuZoom = ViewBindings.findChildViewById(rootView, id);
      if (progressCpuZoom == null) {
        break missingId;
      }

      id = R.id.progress_memory;
      ProgressBar progressMemory = ViewBindings.findChildViewById(rootView, id);
      if (progressMemory == null) {
        break missingId;
      }

      id = R.id.progress_memory_zoom;
      ProgressBar progressMemoryZoom = ViewBindings.findChildViewById(rootView, id);
      if (progressMemoryZoom == null) {
        break missingId;
      }

      id = R.id.statistic_cpu_memory_content;
      LinearLayout statisticCpuMemoryContent = ViewBindings.findChildViewById(rootView, id);
      if (statisticCpuMemoryContent == null) {
        break missingId;
      }

      id = R.id.test_log;
      TextView testLog = ViewBindings.findChildViewById(rootView, id);
      if (testLog == null) {
        break missingId;
      }

      id = R.id.total_memory;
      TextView totalMemory = ViewBindings.findChildViewById(rootView, id);
      if (totalMemory == null) {
        break missingId;
      }

      id = R.id.zoom_pss_memory;
      TextView zoomPssMemory = ViewBindings.findChildViewById(rootView, id);
      if (zoomPssMemory == null) {
        break missingId;
      }

      // The cast is unchecked until here, so a root that is not a LinearLayout fails only after
      // every child lookup has succeeded.
      return new StatisticContentLayoutBinding((LinearLayout) rootView, occupyMemory1,
          occupyMemory2, panelBandWidth, panelConnType, panelDataCenter, panelEncryption,
          panelNetworkType, panelProxy, panelVersionName, progressCpu, progressCpuZoom,
          progressMemory, progressMemoryZoom, statisticCpuMemoryContent, testLog, totalMemory,
          zoomPssMemory);
    }
    // getResourceName turns the numeric id into a package:type/entry name, for example one ending
    // in id/occupy_memory_2. It throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
