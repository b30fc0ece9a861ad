package com.selneno.business.mvp.alliance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

/**
 * Connects the upload screen's tab, title and tab-row fields to their layout views and routes
 * clicks on the two tabs and the back arrow to onViewClicked. unbind clears the fields and
 * detaches all three listeners, and it may run only once.
 */
public class AllianceUploadCommodityInfoActivity_ViewBinding implements Unbinder {
  private AllianceUploadCommodityInfoActivity target;

  private View viewUploadFoods;

  private View viewUploadGoods;

  private View viewBack;

  public AllianceUploadCommodityInfoActivity_ViewBinding(AllianceUploadCommodityInfoActivity target) {
    // Looks views up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AllianceUploadCommodityInfoActivity_ViewBinding(
      final AllianceUploadCommodityInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each tab is both a field and a click target, so it is found once and then cast. The cast
    // throws an exception if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_upload_foods, "field 'tvUploadFoods' and method 'onViewClicked'");
    target.tvUploadFoods = Utils.castView(view, R.id.tv_upload_foods, "field 'tvUploadFoods'", TextView.class);
    viewUploadFoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_goods, "field 'tvUploadGoods' and method 'onViewClicked'");
    target.tvUploadGoods = Utils.castView(view, R.id.tv_upload_goods, "field 'tvUploadGoods'", TextView.class);
    viewUploadGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llCommodityType = Utils.findRequiredViewAsType(source, R.id.ll_commodity_type, "field 'llCommodityType'", LinearLayout.class);
    // The back arrow has no field and only receives the debouncing click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllianceUploadCommodityInfoActivity target = this.target;
    // A second call to unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUploadFoods = null;
    target.tvUploadGoods = null;
    target.tvTitle = null;
    target.llCommodityType = null;

    // Removing the listeners stops the views from holding a reference to the activity after
    // unbinding.
    viewUploadFoods.setOnClickListener(null);
    viewUploadFoods = null;
    viewUploadGoods.setOnClickListener(null);
    viewUploadGoods = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
