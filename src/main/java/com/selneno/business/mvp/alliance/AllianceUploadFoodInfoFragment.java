/*
 * Lets a merchant add a new food item or edit an existing one, with the mode read from the shared
 * CacheData singleton in initView. In edit mode, the item at the cached position in the cached
 * goods list fills the form, and its id becomes foodId. Tapping the image checks storage and
 * camera permissions, then picks a picture and hands its file to the presenter, whose
 * uploadPictureCallback stores the returned URL in mPicture. Tapping the button passes the trimmed
 * field text, foodId, type and mPicture to the presenter. Its successRefresh then either offers to
 * keep adding or closes the activity.
 */
package com.selneno.business.mvp.alliance;

import android.Manifest;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.selneno.business.R;
import com.selneno.business.base.BaseFragment;
import com.selneno.business.constant.CacheData;
import com.selneno.business.mvp.alliance.bean.AllianceMySaleFoodsBean;
import com.selneno.business.mvp.alliance.presenter.AllianceUploadFoodInfoPresenter;
import com.selneno.business.mvp.alliance.view.AllianceUploadFoodInfoView;
import com.selneno.business.utils.DialogUtils;
import com.selneno.business.utils.FileUtils;
import com.selneno.business.utils.MyUtils;
import com.selneno.business.utils.PictureSelectedUtil;
import com.selneno.business.utils.RepeatClickUtil;

import java.io.File;
import java.util.List;

public class AllianceUploadFoodInfoFragment extends BaseFragment<AllianceUploadFoodInfoPresenter> implements AllianceUploadFoodInfoView {

    @BindView(R.id.iv_add_picture)
    ImageView ivAddPicture;
    @BindView(R.id.rbtn_upload_dec)
    RadioButton rbtnUploadDec;
    @BindView(R.id.tv_long_delete)
    TextView tvLongDelete;
    @BindView(R.id.et_food_name)
    EditText etFoodName;
    @BindView(R.id.et_food_spec)
    EditText etFoodSpec;
    @BindView(R.id.et_food_prices)
    EditText etFoodPrices;
    @BindView(R.id.et_pack_charge)
    EditText etPackCharge;
    @BindView(R.id.et_food_dec)
    EditText etFoodDec;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    /**
     * foodId stays 0 in upload mode and is set only when an existing item is loaded for editing.
     */
    private int foodId = 0, type = 1;//type为1代表上传，2代表修改
    /**
     * Picture URL sent with the form: the item's first goodsUrl entry in edit mode, or the first
     * URL from a picture upload. It stays null if neither happened.
     */
    private String mPicture;

    public static AllianceUploadFoodInfoFragment newInstance() {
        AllianceUploadFoodInfoFragment fragment = new AllianceUploadFoodInfoFragment();
        return fragment;
    }

    @Override
    public AllianceUploadFoodInfoPresenter createPresenter() {
        return new AllianceUploadFoodInfoPresenter(this);
    }

    @Override
    public void initView() {
        // Mode and position are read once from the shared cache, so whoever opens this screen has
        // to store them there first.
        type = CacheData.shared().allianceUploadOrChange;
        int position = CacheData.shared().position;
        if (type == 2) {
            btnUpload.setText("确认修改");
            AllianceMySaleFoodsBean allianceMySaleFoodsBean = CacheData.shared().allianceMySaleFoodsBean;
            if (null != allianceMySaleFoodsBean) {
                // position indexes the cached goods list directly, so get throws if it is out of
                // range for that list.
                AllianceMySaleFoodsBean.GoodsListBean goodsListBean = allianceMySaleFoodsBean.getGoodsList().get(position);
                foodId = goodsListBean.getId();
                if (goodsListBean.getGoodsUrl().size() > 0) {
                    mPicture = goodsListBean.getGoodsUrl().get(0);
                    Glide.with(getActivity()).load(mPicture).fitCenter().into(ivAddPicture);
                }
                etFoodDec.setText(goodsListBean.getGoodsDec());
                etFoodName.setText(goodsListBean.getGoodsName());
                // Appending an empty string turns the numeric price and packing charge into text
                // for the fields.
                etFoodPrices.setText(goodsListBean.getPrice() + "");
                etPackCharge.setText(goodsListBean.getPackingCharge() + "");
                // The spec list is joined with commas and no trailing comma: ["small","large"]
                // becomes "small,large". When the list is empty, the spec field is left untouched.
                if (goodsListBean.getGoodsSpec().size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < goodsListBean.getGoodsSpec().size(); i++) {
                        if (i + 1 != goodsListBean.getGoodsSpec().size()) {
                            stringBuffer.append(goodsListBean.getGoodsSpec().get(i) + ",");
                        } else {
                            stringBuffer.append(goodsListBean.getGoodsSpec().get(i));
                        }
                    }
                    String spec = stringBuffer.toString();
                    etFoodSpec.setText(spec + "");
                }
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_alliance_upload_foods;
    }


    @OnClick({R.id.iv_add_picture, R.id.btn_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_picture:
                // Request code 0 matches the only case handled in onRequestPermissionsResult,
                // where the permissions are checked again.
                if (lacksPermission(writePermissions)) {
                    requestPermissions(writePermissions, 0);
                } else {
                    selectPicture();
                }
                break;
            case R.id.btn_upload:
                uploadFoodInfo();
                break;
        }
    }

    /**
     * 上传相册
     */
    private void selectPicture() {
        PictureSelectedUtil.getInstance().picSelector(getActivity(),"HOME_MODE",true, new PictureSelectedUtil.IPathCallback() {
            @Override
            public void onResult(String path) {
                File file = new File(path.contains("content://") ? FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), getContext()) : path, "");
                presenter.uploadPicture(file);
            }

            @Override
            public void OnCancel() {

            }
        });

    }

    private void uploadFoodInfo() {
        // A tap too soon after the previous one is rejected with the repeat_check message, so the
        // form is not sent twice.
        if (RepeatClickUtil.isFastDoubleClick()) {
            showError(getString(R.string.repeat_check));
            return;
        }
        String foodName = etFoodName.getText().toString().trim();
        String foodSpec = etFoodSpec.getText().toString().trim();
        String foodPrices = etFoodPrices.getText().toString().trim();
        String packCharge = etPackCharge.getText().toString().trim();
        String foodDec = etFoodDec.getText().toString().trim();
        // Values go over as trimmed strings, possibly empty, with no parsing here. type tells the
        // presenter whether to create or update the item with this foodId.
        presenter.uploadOrChangeFoodInfo(foodId, type, mPicture, foodName, foodSpec, foodPrices, foodDec, packCharge);
    }

    @Override
    public void uploadPictureCallback(List<String> success) {

        // Only the first returned URL is used. An empty list leaves the current picture and
        // mPicture unchanged.
        if (success.size() > 0) {
            Glide.with(getActivity()).load(success.get(0)).fitCenter().into(ivAddPicture);
            mPicture = success.get(0);
        }
    }

    @Override
    public void successRefresh(String msg) {
        // After an upload, the dialog asks whether to keep adding. The first callback calls
        // MyUtils.resumeActividy and the second closes the activity. After an edit, the activity
        // simply closes.
        if (type == 1) {
            DialogUtils.changeTip(getActivity(), msg + ",是否继续添加餐品 ?"
                    , new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            MyUtils.resumeActividy(getActivity());
                        }
                    }, new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            getActivity().finish();
                        }
                    });
        } else {
            getActivity().finish();
        }
    }

    //权限判断
    private String[] writePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA

    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // If lacksPermission still reports a missing permission after the request, the
                // whole host activity is closed, not just this fragment.
                if (lacksPermission(writePermissions)) {
                    getActivity().finish();
                }
                break;

        }

    }
}
