/*
 * Binds the fragment's views by id onto its fields and sends clicks on the picture and the upload
 * button to onViewClicked. It keeps those two views so unbind can detach their listeners. The
 * constructor needs an inflated layout, because each id is looked up in source. unbind clears
 * every reference and can succeed only once.
 */
package com.selneno.business.mvp.alliance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

public class AllianceUploadFoodInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private AllianceUploadFoodInfoFragment target;

  private View ivAddPictureView;

  private View btnUploadView;

  public AllianceUploadFoodInfoFragment_ViewBinding(final AllianceUploadFoodInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method so that a missing id produces a readable
    // error.
    view = Utils.findRequiredView(source, R.id.iv_add_picture, "field 'ivAddPicture' and method 'onViewClicked'");
    target.ivAddPicture = Utils.castView(view, R.id.iv_add_picture, "field 'ivAddPicture'", ImageView.class);
    ivAddPictureView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession before forwarding
    // to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast to their type in one step.
    target.rbtnUploadDec = Utils.findRequiredViewAsType(source, R.id.rbtn_upload_dec, "field 'rbtnUploadDec'", RadioButton.class);
    target.tvLongDelete = Utils.findRequiredViewAsType(source, R.id.tv_long_delete, "field 'tvLongDelete'", TextView.class);
    target.etFoodName = Utils.findRequiredViewAsType(source, R.id.et_food_name, "field 'etFoodName'", EditText.class);
    target.etFoodSpec = Utils.findRequiredViewAsType(source, R.id.et_food_spec, "field 'etFoodSpec'", EditText.class);
    target.etFoodPrices = Utils.findRequiredViewAsType(source, R.id.et_food_prices, "field 'etFoodPrices'", EditText.class);
    target.etPackCharge = Utils.findRequiredViewAsType(source, R.id.et_pack_charge, "field 'etPackCharge'", EditText.class);
    target.etFoodDec = Utils.findRequiredViewAsType(source, R.id.et_food_dec, "field 'etFoodDec'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllianceUploadFoodInfoFragment target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddPicture = null;
    target.rbtnUploadDec = null;
    target.tvLongDelete = null;
    target.etFoodName = null;
    target.etFoodSpec = null;
    target.etFoodPrices = null;
    target.etPackCharge = null;
    target.etFoodDec = null;
    target.btnUpload = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous click handlers.
    ivAddPictureView.setOnClickListener(null);
    ivAddPictureView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
  }
}
