/*
 * Connects the product-upload screen's views to the activity's fields and its click handler, and
 * later disconnects them. The constructor looks up each view by id in the given root and stores it
 * on the activity. For the four clickable views it also keeps a private reference, so unbind can
 * detach their listeners. All four listeners forward to the same onViewClicked, which must tell
 * them apart by the view it is passed. unbind is the constructor's teardown partner and succeeds
 * once per binding.
 */
package com.selneno.business.mvp.iot;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

public class IotUploadProductActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a second unbind is detected.
   */
  private IotUploadProductActivity target;

  /**
   * Kept only so unbind can remove the listener. The back and add-more views get no activity
   * field, so these references are the only handles to them.
   */
  private View addPictureClickView;

  private View uploadClickView;

  private View backClickView;

  private View addMoreClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public IotUploadProductActivity_ViewBinding(IotUploadProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IotUploadProductActivity_ViewBinding(final IotUploadProductActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is absent from source, and the quoted text names
    // the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_picture, "field 'ivAddPicture' and method 'onViewClicked'");
    target.ivAddPicture = Utils.castView(view, R.id.iv_add_picture, "field 'ivAddPicture'", ImageView.class);
    addPictureClickView = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    target.rvEtProductAttr = Utils.findRequiredViewAsType(source, R.id.rv_et_product_attr, "field 'rvEtProductAttr'", RecyclerView.class);
    target.etProductSpec = Utils.findRequiredViewAsType(source, R.id.et_product_spec, "field 'etProductSpec'", EditText.class);
    target.etProductPrices = Utils.findRequiredViewAsType(source, R.id.et_product_prices, "field 'etProductPrices'", EditText.class);
    target.etProductParameterName = Utils.findRequiredViewAsType(source, R.id.et_product_parameter_name, "field 'etProductParameterName'", EditText.class);
    target.etProductParameterContent = Utils.findRequiredViewAsType(source, R.id.et_product_parameter_content, "field 'etProductParameterContent'", EditText.class);
    target.etProductDes = Utils.findRequiredViewAsType(source, R.id.et_product_des, "field 'etProductDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
    uploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for its click, and the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_more, "method 'onViewClicked'");
    addMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IotUploadProductActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivAddPicture = null;
    target.etProductName = null;
    target.rvEtProductAttr = null;
    target.etProductSpec = null;
    target.etProductPrices = null;
    target.etProductParameterName = null;
    target.etProductParameterContent = null;
    target.etProductDes = null;
    target.btnUpload = null;

    // Removing the listeners releases the anonymous classes, which hold the activity through the
    // captured target.
    addPictureClickView.setOnClickListener(null);
    addPictureClickView = null;
    uploadClickView.setOnClickListener(null);
    uploadClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    addMoreClickView.setOnClickListener(null);
    addMoreClickView = null;
  }
}
