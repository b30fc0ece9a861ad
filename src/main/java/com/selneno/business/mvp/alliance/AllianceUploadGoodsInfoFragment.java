/*
 * Lets a user add a new goods entry or edit an existing one, with the mode read from CacheData: 1
 * uploads and 2 edits, which pre-fills the form from the cached goods list at the cached position.
 * Main pictures (up to three) and detail pictures are chosen with the picture selector, handed to
 * the presenter for upload, and the returned URLs come back through uploadPictureCallback or
 * uploadDetailPictureCallback into mPictureList or goodsDetailList. The type is picked from a
 * popup list and kept 1-based in mGoodsType. The upload button passes the id, mode, both URL
 * lists, form text and type to the presenter, whose successRefresh then offers to add another item
 * or closes the activity.
 */
package com.selneno.business.mvp.alliance;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.selneno.business.R;
import com.selneno.business.adapter.AllianceShowUploadFoodPictureAdapter;
import com.selneno.business.adapter.AllianceShowUploadGoodsDetailPictureAdapter;
import com.selneno.business.adapter.FoodTypeAdapter;
import com.selneno.business.base.BaseFragment;
import com.selneno.business.constant.CacheData;
import com.selneno.business.mvp.alliance.bean.AllianceMyGoodsListBean;
import com.selneno.business.mvp.alliance.presenter.AllianceUploadGoodsInfoPresenter;
import com.selneno.business.mvp.alliance.view.AllianceUploadGoodsInfoView;
import com.selneno.business.utils.DialogUtils;
import com.selneno.business.utils.FileUtils;
import com.selneno.business.utils.MyUtils;
import com.selneno.business.utils.PictureSelectedUtil;
import com.selneno.business.utils.RepeatClickUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AllianceUploadGoodsInfoFragment extends BaseFragment<AllianceUploadGoodsInfoPresenter>
        implements AllianceUploadGoodsInfoView {


    @BindView(R.id.rv_food_picture)
    RecyclerView rvFoodPicture;
    @BindView(R.id.iv_add_picture)
    ImageView ivAddPicture;
    @BindView(R.id.rbtn_upload_dec)
    RadioButton rbtnUploadDec;
    @BindView(R.id.et_food_name)
    EditText etFoodName;
    @BindView(R.id.et_food_prices)
    EditText etFoodPrices;
    @BindView(R.id.et_food_dec)
    EditText etFoodDec;
    @BindView(R.id.tv_food_type)
    TextView tvFoodType;
    @BindView(R.id.tv_long_delete)
    TextView tvLongDelete;
    @BindView(R.id.ll_food_type)
    LinearLayout llFoodType;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.rv_goods_detail_pic)
    RecyclerView rvGoodsDetailPic;
    @BindView(R.id.iv_add_detail_pic)
    ImageView ivAddDetailPic;

    /**
     * URLs of the main goods pictures in display order; appended to normally, overwritten at
     * changeFlag when a shown picture is being replaced, and sent unchanged on upload.
     */
    private List<String> mPictureList;
    /**
     * URLs of the detail pictures; setGoodsDetailPicture appends to it and the delete icon removes
     * from it.
     */
    private List<String> goodsDetailList;
    /**
     * Rebuilt on every tap of the type row by initSelectTypePop.
     */
    private PopupWindow typeSelectPopup;
    /**
     * Created once in initPopWindow and reused as the content view of each new popup.
     */
    private RecyclerView rvFoodType;
    private List<String> foodTypeList;

    /**
     * 菜品图片选择的个数
     */
    private int selectPicNum = 3;
    private FoodTypeAdapter foodTypeAdapter;
    /**
     * When true, the next main picture replaces the entry at changeFlag instead of being appended,
     * and the picker allows one image.
     */
    private boolean isChangePic = false;
    /**
     * Index in mPictureList that a replacement picture overwrites.
     */
    private int changeFlag;
    /**
     * 1 uploads a new item and 2 edits one; sent to the presenter and checked again in
     * successRefresh.
     */
    private int type = 1;
    /**
     * Id of the item being edited; stays 0 for a new upload.
     */
    private int foodId = 0;
    /**
     * 1-based index into foodTypeList; 0 means no type chosen yet.
     */
    private int mGoodsType = 0;
    private AllianceShowUploadGoodsDetailPictureAdapter adapter;


    public static AllianceUploadGoodsInfoFragment newInstance() {
        return new AllianceUploadGoodsInfoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_alliance_upload_goods;
    }

    @Override
    public AllianceUploadGoodsInfoPresenter createPresenter() {
        return new AllianceUploadGoodsInfoPresenter(this);
    }

    @Override
    public void initView() {
        mPictureList = new ArrayList<>();
        goodsDetailList = new ArrayList<>();
        foodTypeList = Arrays.asList("电器", "生活用品", "服装", "电脑", "床上用品", " 其他");
        type = CacheData.shared().allianceUploadOrChange;
        if (type == 1) {
            //上传状态
            btnUpload.setText("立即上传");
        } else if (type == 2) {
            //修改状态
            btnUpload.setText("确认修改");
            AllianceMyGoodsListBean allianceMyGoodsListBean = CacheData.shared().allianceMyGoodsListBean;
            if (allianceMyGoodsListBean != null) {
                int position = CacheData.shared().position;
                // The cached position must lie within getGoodsList(), or get throws.
                AllianceMyGoodsListBean.GoodsListBean goodsListBean = allianceMyGoodsListBean.getGoodsList().get(position);
                foodId = goodsListBean.getId();
                /**
                 * 商品图
                 */
                if (goodsListBean.getGoodsDescImagesList().size() > 0) {
                    // The URLs are gathered first so that setGoodsDesPicture meets an empty
                    // mPictureList and adds them all through its listSize == 0 branch.
                    ArrayList<String> image = new ArrayList<>();
                    for (int i = 0; i < goodsListBean.getGoodsDescImagesList().size(); i++) {
                        image.add(goodsListBean.getGoodsDescImagesList().get(i).getImageUrl());
                    }
                    /**
                     * 设置商品图
                     */
                    setGoodsDesPicture(image);
                }
                /**
                 * 商品详情图设置
                 */
                if (goodsListBean.getGoodsDetailImagesList().size() > 0) {
                    List<String> detailList = new ArrayList<>();
                    for (int i = 0; i < goodsListBean.getGoodsDetailImagesList().size(); i++) {
                        detailList.add(goodsListBean.getGoodsDetailImagesList().get(i).getImageUrl());
                    }
                    setGoodsDetailPicture(detailList);
                }
                etFoodDec.setText(goodsListBean.getGoodsDec());
                etFoodName.setText(goodsListBean.getGoodsName());
                // Appending an empty string turns the numeric price into text for the field.
                etFoodPrices.setText(goodsListBean.getPrice() + "");
                mGoodsType = goodsListBean.getGoodsType();
                // Stored types are 1-based, so type 3 shows entry 2; the value must be between 1
                // and 6 for this lookup.
                tvFoodType.setText(foodTypeList.get(mGoodsType - 1));
            }
        }
        // Runs after foodTypeList is set, because the popup's adapter is built on that list.
        initPopWindow();
    }

    /**
     * 初始化RecyclerView 选择类型
     */
    private void initPopWindow() {
        rvFoodType = new RecyclerView(getActivity());
        rvFoodType.setLayoutManager(new LinearLayoutManager(getContext()));
        rvFoodType.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        foodTypeAdapter = new FoodTypeAdapter(foodTypeList);
        rvFoodType.setAdapter(foodTypeAdapter);

    }


    @Override
    public void initData() {

    }


    @OnClick({R.id.iv_add_picture, R.id.btn_upload, R.id.ll_food_type, R.id.iv_add_detail_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_picture:
                // Without storage and camera permission, they are requested with code 0 and
                // nothing is picked; onRequestPermissionsResult closes the activity if they are
                // still missing, so after granting the user taps again.
                if (lacksPermission(writePermissions)) {
                    requestPermissions(writePermissions, 0);
                    return;
                }
                // 1 marks main pictures; the presenter reports them through uploadPictureCallback.
                selectPicture(1);
                break;
            case R.id.btn_upload:
                uploadFoodInfo();
                break;
            case R.id.ll_food_type:
                // The popup is rebuilt here so its width can match the row's measured width at tap
                // time.
                initSelectTypePop();
                if (typeSelectPopup != null && !typeSelectPopup.isShowing()) {
                    typeSelectPopup.showAsDropDown(llFoodType, 0, 10);
                }
                break;
            case R.id.iv_add_detail_pic:
                //详情图片
                if (lacksPermission(writePermissions)) {
                    requestPermissions(writePermissions, 0);
                    return;
                }
                // 2 marks detail pictures, which return through uploadDetailPictureCallback.
                selectPicture(2);
                break;
        }
    }


    /**
     * 选择图片
     */
    private void selectPicture(int picType) {
        if (isChangePic) {
            selectPicNum = 1;
        }
        // For main pictures the limit is selectPicNum, the free slots out of three; for detail
        // pictures it is 3 when empty, 2 with one picture and 1 with two or more.
        int selectNum = selectPicNum;
        if (picType == 2) {
            if (goodsDetailList.size() == 0) {
                selectNum = 3;
            } else if (goodsDetailList.size() == 1) {
                selectNum = 2;
            } else if (goodsDetailList.size() > 0) {
                selectNum = 1;
            }
        }
        PictureSelectedUtil.getInstance().picSelectorMore(getActivity(), "HOME_MODE", selectNum, false, new PictureSelectedUtil.IPathMoreCallback() {
            @Override
            public void onResult(List<LocalMedia> selectList) {
                List<File> files = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    LocalMedia localMedia = selectList.get(i);
                    String path;
                    // A crop-only image uses its crop path, any compressed image uses its compress
                    // path, and an untouched one uses its original path.
                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        // 只裁剪未压缩，取裁剪路径
                        path = localMedia.getCutPath();
                    } else if (localMedia.isCompressed() || localMedia.isCut() && localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();//压缩 或者 裁剪同时压缩过,取压缩路径为准
                    } else {
                        path = localMedia.getPath();
                    }
                    // Content URIs are turned into a file path so a File can be built from them.
                    if (path.contains("content://")) {
                        Uri uri = Uri.parse(path);
                        path = FileUtils.getFilePathByUri_BELOWAPI11(uri, getActivity());
                    }
                    Log.i("dev==selectPic", "选择的图片是" + path);
                    File file = new File(path, "");
                    files.add(file);
                }
                // Uploads only when something was picked, and picType tells the presenter which
                // callback gets the URLs.
                if (files.size() > 0) {
                    presenter.uploadPicture(files, picType);
                }
            }

            @Override
            public void OnCancel() {
                // Cancelling clears the replace state, so the next pick appends again.
                Log.i("dev==selectPic", "取消选择");
                isChangePic = false;
                changeFlag = 0;
            }
        });
    }


    /**
     * 商品图片设置
     */
    private void setGoodsDesPicture(List<String> pictureList) {
        final AllianceShowUploadFoodPictureAdapter pictureAdapter;
        // listSize ends up as the grid's column count below.
        int listSize = mPictureList.size();
        int pictureSize = pictureList.size();
        rvFoodPicture.setVisibility(View.VISIBLE);
        tvLongDelete.setVisibility(View.VISIBLE);
        rbtnUploadDec.setVisibility(View.GONE);
        if (!isChangePic) {
            // Example: from empty, two uploaded URLs leave selectPicNum at 1; one more then goes
            // through the listSize == 2 branch, which appends it and hides the add button.
            if (listSize == 0) {
                //图片集合中还没有值
                mPictureList.addAll(pictureList);
                if (pictureSize == 1) {
                    selectPicNum = 2;

                } else if (pictureSize == 2) {
                    selectPicNum = 1;

                } else if (pictureSize == 3) {
                    ivAddPicture.setVisibility(View.GONE);
                }
                listSize = pictureSize;
            } else if (listSize == 1) {
                // With one picture, two new ones fill all three slots and hide the add button,
                // while one new one leaves a single free slot.
                if (pictureSize == 2) {
                    mPictureList.add(pictureList.get(0));
                    mPictureList.add(pictureList.get(1));
                    ivAddPicture.setVisibility(View.GONE);
                } else if (pictureSize == 1) {
                    mPictureList.add(pictureList.get(0));
                    selectPicNum = 1;
                }
                listSize = mPictureList.size();
            } else if (listSize == 2 && pictureSize == 1) {
                //最后一次添加完成
                mPictureList.add(pictureList.get(0));
                ivAddPicture.setVisibility(View.GONE);
                listSize = mPictureList.size();
            }
        } else {
            // Replacement keeps the list size and slot limit, and clears the replace state for the
            // next pick.
            mPictureList.set(changeFlag, pictureList.get(0));
            isChangePic = false;
            changeFlag = 0;

        }
        Log.i("dev==listSize", "当前数组长===  " + listSize);
        // A new adapter over the same list is built on each call, so the listeners below always
        // point at the current list.
        pictureAdapter = new AllianceShowUploadFoodPictureAdapter(mPictureList, getActivity());
        // A grid cannot have zero columns, so nothing more is set when there are no pictures.
        if (listSize == 0) {
            return;
        }
        // One column per picture puts all pictures in one row, for example three pictures in three
        // columns.
        rvFoodPicture.setLayoutManager(new GridLayoutManager(getActivity(), listSize));
        rvFoodPicture.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Tapping a shown picture starts a one-image pick that replaces it.
                if (view.getId() == R.id.iv_food_picture) {
                    changeFlag = position;
                    isChangePic = true;
                    selectPicture(1);
                }
            }
        });
        pictureAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // A long press asks for confirmation before removing the picture.
                DialogUtils.changeTip(getActivity(), "确定删除该图片吗？", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        mPictureList.remove(position);
                        // Removing frees a slot, so the add button returns and the limit is set to
                        // the number of free slots.
                        ivAddPicture.setVisibility(View.VISIBLE);
                        int listSize = mPictureList.size();
                        if (listSize == 0) {
                            selectPicNum = 3;
                        } else if (listSize == 1) {
                            selectPicNum = 2;
                        } else if (listSize == 2) {
                            selectPicNum = 1;
                        }
                        // With no pictures left, the adapter is only notified and the delete hint
                        // hidden, since a 0-column grid cannot be set.
                        if (listSize == 0) {
                            pictureAdapter.notifyDataSetChanged();
                            tvLongDelete.setVisibility(View.GONE);
                            return;
                        }
                        // The layout is reset so the column count follows the smaller list.
                        rvFoodPicture.setLayoutManager(new GridLayoutManager(getActivity(), listSize));
                        rvFoodPicture.setAdapter(pictureAdapter);
                    }
                }, null);
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the replace flag so a later pick does not overwrite a picture.
        isChangePic = false;
    }

    /**
     * 初始化菜品类型选择Pop
     */
    private void initSelectTypePop() {
        // A choice stores position + 1, so the first entry becomes type 1, the form used by the
        // edit pre-fill and the presenter.
        foodTypeAdapter.setOnItemClickListener(new FoodTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String selectType = foodTypeList.get(position);
                mGoodsType = position + 1;
                tvFoodType.setText(selectType);
                typeSelectPopup.dismiss();
            }
        });
        // The popup is as wide as the type row, and focusable so that touches outside close it.
        typeSelectPopup = new PopupWindow(rvFoodType, llFoodType.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.white_bord);
        typeSelectPopup.setBackgroundDrawable(drawable);
        typeSelectPopup.setFocusable(true);
        typeSelectPopup.setOutsideTouchable(true);
        typeSelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeSelectPopup.dismiss();
            }
        });
    }

    private void uploadFoodInfo() {
        // A repeated fast tap shows an error instead of sending the form twice.
        if (RepeatClickUtil.isFastDoubleClick()) {
            showError(getString(R.string.repeat_check));
            return;
        }
        String foodName = etFoodName.getText().toString().trim();
        String foodPrices = etFoodPrices.getText().toString().trim();
        String foodDec = etFoodDec.getText().toString().trim();
        // Nothing is validated here; the trimmed text goes to the presenter as typed.
        presenter.uploadOrChangeFoodInfo(foodId, type, mPictureList, foodName, foodPrices, foodDec, mGoodsType, goodsDetailList);
    }

    @Override
    public void uploadPictureCallback(List<String> pictureList) {
        setGoodsDesPicture(pictureList);
    }

    @Override
    public void uploadDetailPictureCallback(List<String> pictureList) {
        setGoodsDetailPicture(pictureList);
    }

    @Override
    public void successRefresh(String msg) {
        // In upload mode a dialog asks about adding another item: confirm restarts the activity
        // through MyUtils.resumeActividy, the other button closes it; edit mode closes at once.
        if (type == 1) {
            DialogUtils.changeTip(getActivity(), msg + ",是否继续添加商品 ?", (dialog, which) -> {
                //刷新Activity
                MyUtils.resumeActividy(getActivity());
            }, (dialog, which) -> {
                getActivity().finish();
            });
        } else {
            getActivity().finish();
        }
    }

    /**
     * Checked before either kind of picture is picked.
     */
    private String[] writePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    private void setGoodsDetailPicture(List<String> pictureList) {
        // The add icon is hidden and the grid shown even for an empty list; only a non-empty list
        // adds URLs and rebuilds the three-column grid and its adapter.
        ivAddDetailPic.setVisibility(View.GONE);
        rvGoodsDetailPic.setVisibility(View.VISIBLE);
        int size = pictureList.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                goodsDetailList.add(pictureList.get(i));
            }
            rvGoodsDetailPic.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            adapter = new AllianceShowUploadGoodsDetailPictureAdapter(goodsDetailList, getActivity());
            rvGoodsDetailPic.setAdapter(adapter);
            adapter.setOnItemClickListener(detailPictemClickListener);
        }
    }

    /**
     * Handles taps inside the detail grid: adding from the last cell and deleting through a
     * picture's delete icon.
     */
    private AllianceShowUploadGoodsDetailPictureAdapter.OnItemClickListener detailPictemClickListener = new AllianceShowUploadGoodsDetailPictureAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, AllianceShowUploadGoodsDetailPictureAdapter.ViewName viewName, int position) {
            switch (view.getId()) {
                case R.id.iv_goods_picture:
                    //点击最后一格添加详情图片
                    if (position == goodsDetailList.size()) {
                        selectPicture(2);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case R.id.iv_delete:
                    //删除图片
                    goodsDetailList.remove(position);
                    if (goodsDetailList.size() == 0) {
                        rvGoodsDetailPic.setVisibility(View.GONE);
                        ivAddDetailPic.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 is the one both picture buttons use; if any permission is still missing the
        // activity is closed.
        if (requestCode == 0) {
            if (lacksPermission(writePermissions)) {
                getActivity().finish();
            }
        }
    }
}
