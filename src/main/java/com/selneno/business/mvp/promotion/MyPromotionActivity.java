/*
 * Runs the promotion application screen. It loads ad categories from the presenter, lets the user
 * pick one, choose an image and enter a name and phone, then submits all of it through the
 * presenter. The integer flag from the launching intent picks the red or blue theme, goes with
 * both the category request and the submission, and is handed on to the record screen. The chosen
 * category id (mAdId) and image (mAdFile) are shared state: getAdCateData, the picker callback and
 * the image callback fill them, and only submiteApply reads them. Image picking starts only once
 * storage and camera permissions are held.
 */
package com.selneno.business.mvp.promotion;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.selneno.business.R;
import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.mvp.promotion.bean.AdCateBean;
import com.selneno.business.mvp.promotion.presenter.MyPromotionPresenter;
import com.selneno.business.mvp.promotion.view.MyPromotionView;
import com.selneno.business.utils.DialogUtils;
import com.selneno.business.utils.FileUtils;
import com.selneno.business.utils.PictureSelectedUtil;
import com.selneno.business.utils.RepeatClickUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyPromotionActivity extends BaseActivity<MyPromotionPresenter> implements MyPromotionView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_apply_name)
    EditText etApplyName;
    @BindView(R.id.et_apply_phone)
    EditText etApplyPhone;
    @BindView(R.id.tv_apply_gear)
    TextView tvApplyGear;
    @BindView(R.id.iv_upload_picture)
    ImageView ivUploadPicture;
    @BindView(R.id.tv_apply_record)
    TextView tvApplyRecord;
    @BindView(R.id.tv_submit_apply)
    TextView tvSubmitApply;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    /**
     * Holds the categories from the latest non-empty response, in picker order, so a picker
     * position is an index into this list.
     */
    private List<AdCateBean> mList = new ArrayList<>();
    /**
     * Holds the chosen category id as a string. It is null until getAdCateData receives a
     * non-empty list or the user picks, and it is passed to the presenter as is.
     */
    private String mAdId;
    /**
     * Holds the image the user chose. It is null until the selectImage callback runs, and it is
     * submitted as is.
     */
    private File mAdFile;
    /**
     * Only 1 and 2 restyle the screen in initView. Any other value keeps the layout's default look
     * but is still sent to the presenter.
     */
    private int flag;
    /**
     * These permissions are requested with request code 0, and onRequestPermissionsResult checks
     * the same array.
     */
    private String[] writePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Override
    protected MyPromotionPresenter createPresenter() {
        return new MyPromotionPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("我的推广");
        // A missing extra defaults to 1, which gives the red theme below.
        flag = getIntent().getIntExtra("flag", 1);
        if (flag == 1) {
            tvApplyRecord.setTextColor(getResources().getColor(R.color.text_ff4e4e));
            tvSubmitApply.setBackground(getResources().getDrawable(R.drawable.red_bord));
            llBg.setBackground(getResources().getDrawable(R.mipmap.supplier_extension_bg));
        } else if (flag == 2) {
            tvApplyRecord.setTextColor(getResources().getColor(R.color.text_4bbeff));
            tvSubmitApply.setBackground(getResources().getDrawable(R.drawable.blue_bord));
            llBg.setBackground(getResources().getDrawable(R.mipmap.alliance_extension_bg));
        }
        // The category list comes back later through getAdCateData.
        presenter.getAdCate(flag, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_promotion;
    }


    @OnClick({R.id.iv_back, R.id.tv_apply_gear, R.id.tv_submit_apply, R.id.iv_upload_picture, R.id.tv_apply_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_upload_picture://上传图片
                // If any of the three permissions is missing, all are requested and the picker
                // does not open. After granting, the user must tap again, because the permission
                // result does not call selectImage.
                if (lacksPermission(writePermissions)) {
                    ActivityCompat.requestPermissions(this, writePermissions, 0);
                } else {
                    selectImage();
                }
                break;
            case R.id.tv_apply_gear://选择等级
                selectGear();
                break;
            case R.id.tv_apply_record:
                Intent recordIntent = new Intent();
                // The same flag is passed so the record screen requests records with it.
                recordIntent.putExtra("flag", flag);
                recordIntent.setClass(MyPromotionActivity.this, PromotionApplyRecordActivity.class);
                startActivity(recordIntent);
                break;
            case R.id.tv_submit_apply://提交申请
                submiteApply();
                break;
        }
    }

    private void selectGear() {
        // A new picker is built on every tap and filled from mList at that moment, so categories
        // that arrive later appear the next time it opens.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                // Before any category came (or after an empty answer) there is nothing to pick.
                if (mList.isEmpty()) return;
                // options1 is a position in the name list built below from mList, so the name and
                // the id come from the same category.
                String gearName = mList.get(options1).getName();
                mAdId = String.valueOf(mList.get(options1).getId());
                tvApplyGear.setText(gearName);
            }
        })
                .setTitleText("广告等级")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Position j in this list of names matches index j in mList.
        ArrayList list = new ArrayList<>();
        for (int j = 0; j < mList.size(); j++) {
            list.add(mList.get(j).getName());
        }
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    private void selectImage() {
        PictureSelectedUtil.getInstance().picSelector(this, "HOME_MODE", true,
                new PictureSelectedUtil.IPathCallback() {

                    @Override
                    public void onResult(String path) {
                        // A content URI is turned into a file path first, so that Glide and the
                        // File below get a path.
                        if (path.contains("content://")) {
                            path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), MyPromotionActivity.this);
                        }
                        Glide.with(MyPromotionActivity.this).load(path).fitCenter().into(ivUploadPicture);
                        mAdFile = new File(path, "");
                    }

                    @Override
                    public void OnCancel() {

                    }
                });
    }

    /**
     * 提交申请
     */
    private void submiteApply() {
        // A second tap within RepeatClickUtil's window shows the repeat message instead of
        // submitting again.
        if (RepeatClickUtil.isFastDoubleClick()){
            showError(getString(R.string.repeat_check));
            return;
        }
        String name = etApplyName.getText().toString().trim();
        String phone = etApplyPhone.getText().toString().trim();
        // Nothing is checked here: an empty name or phone, a null mAdId or a null mAdFile all
        // reach the presenter as they are.
        presenter.submissionApply(this, flag, name, phone, mAdId, mAdFile);
    }

    @Override
    public void getAdCateData(List<AdCateBean> data) {
        // An empty list leaves the previous categories, label and mAdId unchanged. For example, a
        // first load of [A, B] sets the label to A and mAdId to A's id, and a later empty load
        // keeps both.
        if (data.size() > 0) {
            if (mList.size() > 0) {
                mList.clear();
            }
            mList.addAll(data);
            // The first category is preselected so a submit has an id without opening the picker.
            // A reload also overwrites any earlier pick by the user.
            tvApplyGear.setText(mList.get(0).getName());
            mAdId = String.valueOf(mList.get(0).getId());
        }
    }

    @Override
    public void applySuccessCallback(ApiResponse bean) {
        // The work is posted to the UI thread because it shows a dialog or a message.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A retCode of 1 shows the message in a tip dialog. Any other code shows it
                // through showInfo.
                if (bean.getRetCode() == 1) {
                    DialogUtils.tipDialog(MyPromotionActivity.this, bean.getMsg());
                } else {
                    showInfo(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If any of the three permissions is still missing after the request, the whole screen
        // closes.
        if (requestCode == 0) {
            if (lacksPermission(writePermissions)) {
                finish();
            }
        }
    }
}
