/*
 * Binds ProductDetailActivity's fifteen annotated fields to views by id, and clears them on
 * unbind. The one-argument constructor uses the window's decor view as the search root and
 * delegates to the two-argument one, which does the lookups. unbind may run once; it drops the
 * activity reference and nulls each field.
 */
package com.selneno.business.mvp.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.selneno.business.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // The decor view is the window's top view, so every view in the activity's content is found
    // from it. This needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, with the field name in
    // the message. The layout must therefore contain all fifteen ids.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvProductDec = Utils.findRequiredViewAsType(source, R.id.tv_product_dec, "field 'tvProductDec'", TextView.class);
    target.tvProductDec2 = Utils.findRequiredViewAsType(source, R.id.tv_product_dec_2, "field 'tvProductDec2'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvFunction = Utils.findRequiredViewAsType(source, R.id.tv_function, "field 'tvFunction'", TextView.class);
    target.tvPowerSupply = Utils.findRequiredViewAsType(source, R.id.tv_power_supply, "field 'tvPowerSupply'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvWorkingPrinciple = Utils.findRequiredViewAsType(source, R.id.tv_working_principle, "field 'tvWorkingPrinciple'", TextView.class);
    target.tvEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_enterprise, "field 'tvEnterprise'", TextView.class);
    target.tvControlMode = Utils.findRequiredViewAsType(source, R.id.tv_control_mode, "field 'tvControlMode'", TextView.class);
    target.tvApplicationObject = Utils.findRequiredViewAsType(source, R.id.tv_application_object, "field 'tvApplicationObject'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.banner = null;
    target.tvProductDec = null;
    target.tvProductDec2 = null;
    target.tvPrice = null;
    target.tvCostPrice = null;
    target.tvBrand = null;
    target.tvModel = null;
    target.tvFunction = null;
    target.tvPowerSupply = null;
    target.tvArea = null;
    target.tvWorkingPrinciple = null;
    target.tvEnterprise = null;
    target.tvControlMode = null;
    target.tvApplicationObject = null;
    target.ivDetail = null;
  }
}
