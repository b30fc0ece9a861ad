/*
 * Wires BusinessTrackFragment to its inflated view. The constructor looks up six required views by
 * id into the fragment's annotated fields and attaches a debouncing click listener on the search
 * icon that calls onViewClicked. unbind clears those fields and the listener, and throws if the
 * bindings were already cleared. Once unbind has run, mBmapView is null, which is what makes the
 * fragment's location listener drop any later fixes.
 */
package com.selneno.business.mvp.statistics.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.selneno.business.R;
import com.selneno.business.view.BaiduMapContainer;
import com.selneno.business.view.MyScrollview;

public class BusinessTrackFragment_ViewBinding implements Unbinder {
  private BusinessTrackFragment target;

  private View ivSearch;

  /**
   * The source view must contain every one of these ids; a missing or mismatched view makes the
   * lookup fail while binding.
   */
  public BusinessTrackFragment_ViewBinding(final BusinessTrackFragment target, View source) {
    this.target = target;

    View view;
    target.rvHistoryRecords = Utils.findRequiredViewAsType(source, R.id.rv_history_records, "field 'rvHistoryRecords'", RecyclerView.class);
    target.mBmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mBmapView'", TextureMapView.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", BaiduMapContainer.class);
    target.myScrollciew = Utils.findRequiredViewAsType(source, R.id.my_scrollciew, "field 'myScrollciew'", MyScrollview.class);
    target.tvStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_store_num, "field 'tvStoreNum'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    // The search icon is kept only in this class, because unbind has to remove its listener.
    ivSearch = view;
    // The debouncing listener lets one tap through and ignores quick repeat taps, so a double tap
    // does not send two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BusinessTrackFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistoryRecords = null;
    // Setting this field to null is what onReceiveLocation checks, so location fixes that arrive
    // after unbinding are ignored.
    target.mBmapView = null;
    target.bannerContainer = null;
    target.myScrollciew = null;
    target.tvStoreNum = null;
    target.etSearch = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    ivSearch.setOnClickListener(null);
    ivSearch = null;
  }
}
