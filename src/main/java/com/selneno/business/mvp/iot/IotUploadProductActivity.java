/*
 * Lets the user create a product or edit a cached one; the "type" intent extra picks the mode, 1
 * or 2. Spec rows live in mSpecsList as maps with goods_specs and price keys. The pending input
 * fields add rows through setEditData, the adapter writes edits back through SaveSpecEdit and
 * SavePriceEdit, and removal then drops duplicate rows. In upload mode the chosen picture file is
 * held and sent with the form. In edit mode the picture is uploaded at once and the returned URL
 * is sent instead. Submitting serializes the rows with Gson and hands them to the presenter, and
 * the presenter's success callbacks end the screen.
 */
package com.selneno.business.mvp.iot;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.selneno.business.R;
import com.selneno.business.adapter.IotEditViewProductSpecAdapter;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.constant.CacheData;
import com.selneno.business.mvp.iot.bean.IotMyProductInfoBean;
import com.selneno.business.mvp.iot.presenter.IotUploadProductPresenter;
import com.selneno.business.mvp.iot.view.IotUploadProductView;
import com.selneno.business.utils.DialogUtils;
import com.selneno.business.utils.FileUtils;
import com.selneno.business.utils.MyUtils;
import com.selneno.business.utils.PictureSelectedUtil;
import com.selneno.business.utils.RepeatClickUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class IotUploadProductActivity extends BaseActivity<IotUploadProductPresenter> implements IotUploadProductView, IotEditViewProductSpecAdapter.SaveEditListener {
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.et_product_des)
    EditText etProductDes;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.et_product_parameter_content)
    EditText etProductParameterContent;
    @BindView(R.id.et_product_parameter_name)
    EditText etProductParameterName;
    @BindView(R.id.et_product_prices)
    EditText etProductPrices;
    @BindView(R.id.et_product_spec)
    EditText etProductSpec;
    @BindView(R.id.iv_add_picture)
    ImageView ivAddPicture;
    @BindView(R.id.rv_et_product_attr)
    RecyclerView rvEtProductAttr;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    //type  1:上传 2：修改
    private int type = 1;
    /**
     * Spec rows. The same list object is handed to every adapter that setSpec builds, and a row is
     * replaced with set rather than changed in place.
     */
    private List<Map<String, Object>> mSpecsList;
    private IotEditViewProductSpecAdapter mAdapter;
    /**
     * In edit mode this starts as the product's existing image URL, so an unchanged picture is
     * resubmitted as it is; uploadPictureCallback replaces it.
     */
    private String mProductPictureUrl = "";
    /**
     * Set only in upload mode. It stays null if no picture was chosen and is passed to the
     * presenter that way.
     */
    private File mProductPictureFile = null;
    /**
     * Filled only in edit mode, by appending an empty string to the cached getId() value.
     */
    private String  mProductId = "" ;

    @Override
    protected IotUploadProductPresenter createPresenter() {
        return new IotUploadProductPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_iot_upload_product;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing extra falls back to upload mode.
        type = intent.getIntExtra("type", 1);
        mSpecsList = new ArrayList<>();

        if (type == 1) {
            tvTitle.setText("上传产品");
        } else if (type == 2) {
            tvTitle.setText("修改产品");
            btnUpload.setText("确认修改");
            // Index into the cached product list; it must be within getIotList(), and it defaults
            // to 0.
            int position = intent.getIntExtra("position", 0);
            // The product's data comes from the shared cache, not the intent; if the cache is
            // null, the form stays blank.
            IotMyProductInfoBean iotMyProductInfoBean = CacheData.shared().iotMyProductInfoBean;
            if (iotMyProductInfoBean != null) {
                Glide.with(this).load(iotMyProductInfoBean.getIotList().get(position).getTitleUrl()).fitCenter().into(ivAddPicture);
                etProductName.setText(iotMyProductInfoBean.getIotList().get(position).getGoodsName());
                etProductParameterName.setText(iotMyProductInfoBean.getIotList().get(position).getProductparameters());
                etProductDes.setText(iotMyProductInfoBean.getIotList().get(position).getTitleContent());
                mProductPictureUrl = iotMyProductInfoBean.getIotList().get(position).getTitleUrl();
                mProductId = iotMyProductInfoBean.getIotList().get(position).getId() + "";

                // Each cached spec is copied into a map with the same two keys setEditData uses,
                // so both modes submit the same shape; the RecyclerView is set up only when at
                // least one spec exists.
                int size = iotMyProductInfoBean.getIotList().get(position).getGoodsSpecsList().size();
                if (size > 0) {
                    for (int m = 0; m < size; m++) {
                        Map<String, Object> item = new HashMap<>();
                        item.put("goods_specs", iotMyProductInfoBean.getIotList().get(position).getGoodsSpecsList().get(m).getGoodsSpecs());
                        item.put("price", iotMyProductInfoBean.getIotList().get(position).getGoodsSpecsList().get(m).getPrice());
                        mSpecsList.add(item);
                    }
                    setSpec();
                }
            }
        }
    }

    @OnClick({R.id.iv_add_picture, R.id.btn_upload, R.id.iv_back, R.id.tv_add_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_picture:
                // Storage and camera access are checked first, and the picker opens only when
                // lacksPermission reports nothing missing.
                if (lacksPermission(writePermissions)) {
                    ActivityCompat.requestPermissions(this, writePermissions,0);
                } else {
                    selectPic();
                }
                break;
            case R.id.btn_upload:
                uploadProductInfo();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_more:
                // setSpec then rebuilds the adapter so a new row shows; it runs even when
                // setEditData rejected the input.
                setEditData(1);
                setSpec();
                break;
        }
    }

    @Override
    public void uploadPictureCallback(String pictureUrl) {
        mProductPictureUrl = pictureUrl;
    }

    @Override
    public void uploadSuccessTip(String message) {
        String msg = message + "," + "是否继续上传产品 ?";
        // One choice calls MyUtils.resumeActividy, and the other closes the screen.
        DialogUtils.changeTip(this, msg, (dialog, which) -> MyUtils.resumeActividy(IotUploadProductActivity.this), (dialog, which) -> finish());
    }

    @Override
    public void changeSuccessTip(String message) {


        // The message is not shown here; the screen just closes after an edit succeeds.
        finish();
    }

    private void selectPic() {
        PictureSelectedUtil.getInstance().picSelector(this, "HOME_MODE", true, new PictureSelectedUtil.IPathCallback() {
            @Override
            public void OnCancel() {
            }


            @Override
            public void onResult(String path) {

                String imagePath = path;
                // A content URI is first turned into a plain file path, because the File below is
                // built from this path string.
                if (imagePath.contains("content://")) {
                    imagePath = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(imagePath), IotUploadProductActivity.this);
                }
                Glide.with(IotUploadProductActivity.this).load(imagePath).fitCenter().into(ivAddPicture);
                File file = new File(imagePath, "");
                if (type == 1) {
                    mProductPictureFile = file;
                } else if (type == 2) {
                    presenter.uploadPicture(file);
                }

            }
        });
    }

    /**
     * Adds the input row as a new entry only when both spec and price are filled. The fields are
     * cleared only on success. An empty or non-numeric price, such as a lone ".", gets the hint.
     */
    private void setEditData(int i) {
        String spec = etProductSpec.getText().toString().trim();
        String price = etProductPrices.getText().toString().trim();
        try {
            // Parsed only to validate. An empty price already fails here, so the isEmpty checks
            // below only catch an empty spec: for spec "" and price "5", the parse passes, the
            // spec check shows the hint, and both fields keep their text.
            Float.parseFloat(price);
        } catch (NumberFormatException e) {
            showInfo(getString(R.string.price_spec));
            return;
        }
        if (mSpecsList.size() == 0) {
            if (TextUtils.isEmpty(spec) || TextUtils.isEmpty(price)) {
                showInfo(getString(R.string.price_spec));
                return;
            } else {
                Map<String, Object> item = new HashMap<>();
                item.put("goods_specs", spec);
                // The price is stored as a Float, the same type SavePriceEdit stores.
                item.put("price", Float.parseFloat(price));
                mSpecsList.add(item);
            }
        } else {
            if (TextUtils.isEmpty(spec) || TextUtils.isEmpty(price)) {
                showInfo(getString(R.string.price_spec));
                return;
            } else if (!TextUtils.isEmpty(spec) && !TextUtils.isEmpty(price)) {
                Map<String, Object> item = new HashMap<>();
                item.put("goods_specs", spec);
                item.put("price", Float.parseFloat(price));
                mSpecsList.add(item);
            } else if (i == 1 && (!TextUtils.isEmpty(spec) || !TextUtils.isEmpty(price))) {
                showInfo(getString(R.string.price_spec));
                return;
            }

        }
        etProductSpec.setText("");
        etProductPrices.setText("");

    }

    /**
     * Builds a new layout manager and adapter on every call, so mAdapter is the adapter built
     * last; removal and the delete click notify through it.
     */
    private void setSpec() {
        rvEtProductAttr.setVisibility(View.VISIBLE);
        rvEtProductAttr.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new IotEditViewProductSpecAdapter(this, mSpecsList);
        rvEtProductAttr.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(onItemClickListener);
    }

    private void uploadProductInfo() {
        if (RepeatClickUtil.isFastDoubleClick()) {
            showError(getString(R.string.repeat_check));
        } else {
            // Folds any typed but unadded row into the list first. A hint from setEditData does
            // not stop the submit: with one saved row and empty input fields, the hint shows and
            // the saved row is still sent.
            setEditData(2);
            if (mSpecsList.size() == 0) {
                showInfo(getString(R.string.price_spec));
                return;
            } else {

                Gson gson = new Gson();
                // Produces a JSON array of objects with goods_specs and price keys, the form both
                // presenter calls receive.
                String specStr = gson.toJson(mSpecsList);
                Log.i("duan==spec", "规格  " + specStr);
                if (isSpecNullKey()) {
                    showInfo(getString(R.string.price_spec));
                    return;
                }

                String productNameStr = etProductName.getText().toString().trim();
                String productParameterNameStr = etProductParameterName.getText().toString().trim();
                String productDesStr = etProductDes.getText().toString().trim();
                if (type == 1) {
                    // The upload call takes the picture file; the change call takes the id and
                    // picture URL instead, in a different argument order.
                    presenter.uploadProductInfo(mProductPictureFile, productNameStr, specStr, productParameterNameStr, productDesStr);
                } else if (type == 2) {
                    presenter.changeProductInfo(mProductId, mProductPictureUrl, productNameStr, productDesStr, specStr, productParameterNameStr);
                }
            }
        }

    }

    private IotEditViewProductSpecAdapter.OnItemClickListener onItemClickListener = new IotEditViewProductSpecAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, IotEditViewProductSpecAdapter.ViewName viewName, int i) {
                // Only the delete icon acts. The row is removed by adapter position and the whole
                // list is redrawn, so each later row's position drops by one.
                if (view.getId() == R.id.iv_delete) {
                    mSpecsList.remove(i);
                    mAdapter.notifyDataSetChanged();
                }


        }

        @Override
        public void onItemLongClick(View view) {

        }
    };


    @Override
    public void SaveSpecEdit(int pos, String s) {
        // A new map keeps the row's price. A null or empty text becomes an empty spec, which
        // submission later rejects.
        Map<String, Object> modifiedItem = new HashMap<>();
        modifiedItem.put("goods_specs", TextUtils.isEmpty(s) ? "" : s);
        modifiedItem.put("price", mSpecsList.get(pos).get("price"));
        mSpecsList.set(pos, modifiedItem);
        // An edit can make two rows identical, and removal then keeps the first one.
        removal();
        Log.i("duan==spec", "输入改变111  " + mSpecsList.toString());
    }

    @Override
    public void SavePriceEdit(int pos, String s) {
        Map<String, Object> modifiedItem = new HashMap<>();
        // Keeps the row's spec and replaces only the price.
        modifiedItem.put("goods_specs", mSpecsList.get(pos).get("goods_specs"));
        //字符串转float，空的或不成数的价格（如单独的"."）记为0，提交时被拒绝
        float price = 0;
        try {
            price = Float.parseFloat(TextUtils.isEmpty(s) ? "0" : s);
        } catch (NumberFormatException e) {
        }
        modifiedItem.put("price", price);
        mSpecsList.set(pos, modifiedItem);
        removal();
        Log.i("duan==spec", "输入改变222  " + mSpecsList.toString());
    }

    //判断规格是否为空
    private boolean isSpecNullKey() {
        if (mSpecsList.size() > 0) {
            for (int i = 0; i < mSpecsList.size(); i++) {
                // Both values are read through String.valueOf and the price is parsed back, so a
                // Float stored as 2.5 reads as 2.5; a row such as spec "S" with price 0.0 makes
                // this return true.
                String goods_specs = String.valueOf(mSpecsList.get(i).get("goods_specs"));
                float price = Float.valueOf(String.valueOf(mSpecsList.get(i).get("price")));
                if (TextUtils.isEmpty(goods_specs) || price == 0) {
                    return true;
                }
            }
            return false;
        } else {
            // An empty list also counts as invalid.
            return true;
        }
    }

    //规格重构集合。去除重复
    private void removal() {
        // Maps are equal when their keys and values match, and LinkedHashSet keeps the first
        // occurrence in order. For example, [{a,1.0},{a,1.0},{b,2.0}] becomes [{a,1.0},{b,2.0}].
        // When rows go, the adapter is told, so the rows shown and their positions match the list.
        LinkedHashSet set = new LinkedHashSet<>(mSpecsList);
        // A smaller set means duplicates were found. The list is refilled in place, keeping the
        // same list object that was handed to the adapter.
        if (mSpecsList.size() > set.size()) {
            mSpecsList.clear();
            mSpecsList.addAll(set);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requested together under request code 0. As a field initializer it is set at construction,
     * before any click can use it.
     */
    private String[] writePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If any permission is still missing after the prompt, the whole screen closes; when all
        // are granted, the picker is not opened here, so the user must tap again.
        if (requestCode == 0) {
            if (lacksPermission(writePermissions)) {
                finish();
            }
        }
    }
}
