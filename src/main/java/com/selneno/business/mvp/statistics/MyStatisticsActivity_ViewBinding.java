/*
 * Wires MyStatisticsActivity to its layout. The constructor looks up four required views by id,
 * casts them into the activity's annotated fields, and attaches a debouncing click listener on the
 * back icon that calls onViewClicked. unbind reverses this by clearing the fields and the
 * listener, and a second call throws.
 */
package com.selneno.business.mvp.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.view.BannerViewPager;
import com.selneno.business.R;

public class MyStatisticsActivity_ViewBinding implements Unbinder {
  private MyStatisticsActivity target;

  private View ivBack;

  public MyStatisticsActivity_ViewBinding(MyStatisticsActivity target) {
    // With no source view given, the activity window's decor view is used as the root for the view
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MyStatisticsActivity_ViewBinding(final MyStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabMyStatistics = Utils.findRequiredViewAsType(source, R.id.tab_my_statistics, "field 'tabMyStatistics'", TabLayout.class);
    target.vpMyStatisticsInfo = Utils.findRequiredViewAsType(source, R.id.vp_my_statistics_info, "field 'vpMyStatisticsInfo'", BannerViewPager.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", ConstraintLayout.class);
    // The back icon is kept only in this class, because unbind has to remove its click listener
    // later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBack = view;
    // The debouncing listener passes one click to onViewClicked and drops any extra taps that
    // arrive before it resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyStatisticsActivity target = this.target;
    // The target field doubles as a flag: once it has been set to null, calling unbind again
    // throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabMyStatistics = null;
    target.vpMyStatisticsInfo = null;
    target.llTitle = null;

    // Clearing the listener drops the anonymous class's reference to the activity, so the back
    // view no longer holds it.
    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
