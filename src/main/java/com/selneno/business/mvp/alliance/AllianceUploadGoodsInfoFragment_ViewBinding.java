/*
 * Connects the fragment's annotated fields to views found by id in the inflated layout, and routes
 * clicks on the add-picture, type-row, upload and add-detail views to onViewClicked. Each lookup
 * fails with the given description if the view is missing or of the wrong type. unbind reverses
 * all of this, clearing the fields and listeners so the fragment keeps no views.
 */
package com.selneno.business.mvp.alliance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

public class AllianceUploadGoodsInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind be detected.
   */
  private AllianceUploadGoodsInfoFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View ivAddPictureClick;
  private View llFoodTypeClick;
  private View btnUploadClick;
  private View ivAddDetailPicClick;

  public AllianceUploadGoodsInfoFragment_ViewBinding(final AllianceUploadGoodsInfoFragment target,
      View source) {
    this.target = target;

    // The quoted description names the field in the error raised when the id is not found or has a
    // different type.
    target.rvFoodPicture = Utils.findRequiredViewAsType(source, R.id.rv_food_picture, "field 'rvFoodPicture'", RecyclerView.class);
    View view;
    // Views that also take a click are looked up first as plain Views, cast for the field, and the
    // plain View is kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_add_picture, "field 'ivAddPicture' and method 'onViewClicked'");
    target.ivAddPicture = Utils.castView(view, R.id.iv_add_picture, "field 'ivAddPicture'", ImageView.class);
    ivAddPictureClick = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rbtnUploadDec = Utils.findRequiredViewAsType(source, R.id.rbtn_upload_dec, "field 'rbtnUploadDec'", RadioButton.class);
    target.etFoodName = Utils.findRequiredViewAsType(source, R.id.et_food_name, "field 'etFoodName'", EditText.class);
    target.etFoodPrices = Utils.findRequiredViewAsType(source, R.id.et_food_prices, "field 'etFoodPrices'", EditText.class);
    target.etFoodDec = Utils.findRequiredViewAsType(source, R.id.et_food_dec, "field 'etFoodDec'", EditText.class);
    target.tvFoodType = Utils.findRequiredViewAsType(source, R.id.tv_food_type, "field 'tvFoodType'", TextView.class);
    target.tvLongDelete = Utils.findRequiredViewAsType(source, R.id.tv_long_delete, "field 'tvLongDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_food_type, "field 'llFoodType' and method 'onViewClicked'");
    target.llFoodType = Utils.castView(view, R.id.ll_food_type, "field 'llFoodType'", LinearLayout.class);
    llFoodTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
    btnUploadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvGoodsDetailPic = Utils.findRequiredViewAsType(source, R.id.rv_goods_detail_pic, "field 'rvGoodsDetailPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_detail_pic, "field 'ivAddDetailPic' and method 'onViewClicked'");
    target.ivAddDetailPic = Utils.castView(view, R.id.iv_add_detail_pic, "field 'ivAddDetailPic'", ImageView.class);
    ivAddDetailPicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AllianceUploadGoodsInfoFragment target = this.target;
    // Calling unbind a second time fails here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the fragment after its view is gone.
    target.rvFoodPicture = null;
    target.ivAddPicture = null;
    target.rbtnUploadDec = null;
    target.etFoodName = null;
    target.etFoodPrices = null;
    target.etFoodDec = null;
    target.tvFoodType = null;
    target.tvLongDelete = null;
    target.llFoodType = null;
    target.btnUpload = null;
    target.rvGoodsDetailPic = null;
    target.ivAddDetailPic = null;

    // Removing the listeners drops the views' references to the fragment.
    ivAddPictureClick.setOnClickListener(null);
    ivAddPictureClick = null;
    llFoodTypeClick.setOnClickListener(null);
    llFoodTypeClick = null;
    btnUploadClick.setOnClickListener(null);
    btnUploadClick = null;
    ivAddDetailPicClick.setOnClickListener(null);
    ivAddDetailPicClick = null;
  }
}
