/*
 * Binds UserStatisticsFragment to its layout. The constructor fills rvHistoryRecords, barChart and
 * etSearch and routes taps on the search icon to onViewClicked, and unbind undoes all of this,
 * once.
 */
package com.selneno.business.mvp.statistics.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.selneno.business.R;

public class UserStatisticsFragment_ViewBinding implements Unbinder {
  private UserStatisticsFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View ivSearchView;

  public UserStatisticsFragment_ViewBinding(final UserStatisticsFragment target, View source) {
    this.target = target;

    target.rvHistoryRecords = Utils.findRequiredViewAsType(source, R.id.rv_history_records, "field 'rvHistoryRecords'", RecyclerView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", CombinedChart.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    ivSearchView = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    // DebouncingOnClickListener drops taps that arrive before its reset runs on the main thread,
    // so a rapid double tap starts only one search.
    ivSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistoryRecords = null;
    target.barChart = null;
    target.etSearch = null;

    // Removing the listener stops later taps from reaching the unbound fragment.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
