/*
 * Screen for shipping one order. initData reads the flag and a serialized order object from the
 * Intent, fills the address and time fields, and applies flag-specific styling. initView asks the
 * presenter for the courier list. expressCompanyCallbackData stores that list and preselects its
 * first entry. The courier picker and the confirm button then read mList, mExpressId and orderNo,
 * and a successful ship callback closes the screen.
 */
package com.selneno.business.mvp.delier;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.selneno.business.R;
import com.selneno.business.adapter.SupplierMyOrderProductDetailAdapter;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.mvp.alliance.bean.AllianceGoodsOrderBean;
import com.selneno.business.mvp.delier.presenter.DeliverGoodsPresenter;
import com.selneno.business.mvp.delier.view.DeliverGoodsView;
import com.selneno.business.mvp.supplier.bean.ExpressCompanyBean;
import com.selneno.business.mvp.supplier.bean.SupplierMyOrderBean;
import com.selneno.business.utils.DateTimeUtils;
import com.selneno.business.utils.RepeatClickUtil;

import java.util.ArrayList;
import java.util.List;

public class DeliverGoodsActivity extends BaseActivity<DeliverGoodsPresenter> implements DeliverGoodsView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.rv_product_detail)
    RecyclerView rvProductDetail;
    @BindView(R.id.et_express)
    EditText etExpress;
    /**
     * Couriers received from the presenter. The picker's selected index points into this list, so
     * its order must match the labels built in selectExpress.
     */
    private List<ExpressCompanyBean> mList = new ArrayList<>();
    /**
     * Id of the courier shown in tvExpress and sent on confirm. It stays null until the list
     * arrives or the user picks an entry.
     */
    private String mExpressId;
    @BindView(R.id.ll_title)
    ConstraintLayout llTitle;
    @BindView(R.id.iv_icon_address)
    ImageView ivIconAddress;
    @BindView(R.id.btn_right_deliver)
    Button btnRightDeliver;
    /**
     * Set from the order object in initData and sent unchanged with the ship request.
     */
    private String orderNo = "";

    private int flag = 1; //1供应商发货 2联盟商发货

    @Override
    protected DeliverGoodsPresenter createPresenter() {
        return new DeliverGoodsPresenter(this);
    }

    /**
     * The courier request completes later; its result only takes effect through
     * expressCompanyCallbackData.
     */
    @Override
    protected void initView() {
        tvTitle.setText("发货");

        presenter.getExpressCompany();


    }

    /**
     * The flag defaults to 1 when the extra is absent. It decides which bean class the "orderInfo"
     * extra is cast to, so it must match what the caller put there. Only flag 1 binds the product
     * list to rvProductDetail. For any flag other than 1 or 2 the text fields get empty strings.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();

        flag = intent.getIntExtra("flag", 1);
        String orderTime = "";
        String paymentTime = "";
        String name = "";
        String tel = "";
        String address = "";
        if (flag == 1) {//1供应商
            SupplierMyOrderBean.OrderListBean orderInfo = (SupplierMyOrderBean.OrderListBean) intent.getSerializableExtra("orderInfo");
            rvProductDetail.setLayoutManager(new LinearLayoutManager(this));
            SupplierMyOrderProductDetailAdapter productDetailAdapter = new SupplierMyOrderProductDetailAdapter(R.layout.item_supplier_product_details, orderInfo.getGoodsList(), this);
            rvProductDetail.setAdapter(productDetailAdapter);
            orderNo = orderInfo.getOrderNo();
            orderTime = DateTimeUtils.convertTimestamp2Date(orderInfo.getCreateTime());
            paymentTime = DateTimeUtils.convertTimestamp2Date(orderInfo.getPayTime());
            name = orderInfo.getUsername();
            tel = orderInfo.getPhone();
            address = orderInfo.getAddress();

            ivIconAddress.setImageResource(R.mipmap.supplier_order_deliver_icon_collect);
            llTitle.setBackground(getResources().getDrawable(R.drawable.title_bar_shape));
            btnRightDeliver.setBackground(getResources().getDrawable(R.drawable.deliver_btn_shape_bord));
        } else if (flag == 2) {//2联盟商
            AllianceGoodsOrderBean.DirectsalesListBean orderInfo = (AllianceGoodsOrderBean.DirectsalesListBean) intent.getSerializableExtra("orderInfo");
            orderNo = orderInfo.getOrderNo();
            orderTime = DateTimeUtils.convertTimestamp2Date(orderInfo.getCreateTime());
            paymentTime = DateTimeUtils.convertTimestamp2Date(orderInfo.getPayTime());
            name = orderInfo.getUsername();
            tel = orderInfo.getPhone();
            address = orderInfo.getAddress();

            ivIconAddress.setImageResource(R.mipmap.alliance_order_deliver_icon_collect);
            llTitle.setBackground(getResources().getDrawable(R.drawable.title_bar_shape_2));
            btnRightDeliver.setBackground(getResources().getDrawable(R.drawable.deliver_btn_shape_bord_2));
        }
        tvOrderTime.setText(orderTime);
        tvPayTime.setText(paymentTime);
        tvOrderNumber.setText(orderNo);
        // Name and phone share one line, separated by two spaces, for example "Li  123".
        tvNamePhone.setText(name + "  " + tel);
        tvDetailAddress.setText(address);
    }

    /**
     * All three clicks come through here. tv_express opens the picker, iv_back closes the screen,
     * and btn_right_deliver sends the ship request.
     */
    @OnClick({R.id.tv_express, R.id.iv_back, R.id.btn_right_deliver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_express://选择快递公司
                selectExpress();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_right_deliver: //确认发货
                // Rejects a second confirm tap that comes too soon after the first, so the order
                // is not submitted twice.
                if (RepeatClickUtil.isFastDoubleClick()) {
                    showError(getString(R.string.repeat_check));
                    return;
                }
                // orderType is read from the Intent at click time and is null when the caller did
                // not supply it.
                String orderType = getIntent().getStringExtra("orderType");
                // The tracking number is trimmed of outer whitespace and passed to the presenter
                // as is, empty or not.
                String expressNo = etExpress.getText().toString().trim();

                presenter.delier(flag, orderType, orderNo, expressNo, mExpressId);
                break;
        }
    }

    /**
     * The picker is rebuilt on every tap from the current mList. options1 indexes mList directly
     * because mData is filled in the same order; an empty mList leaves the choice as it was.
     */
    private void selectExpress() {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                // With no courier loaded yet the picker is empty and confirming chooses nothing.
                if (mList.isEmpty()) {
                    return;
                }
                String express = mList.get(options1).getCourierName();

                mExpressId = mList.get(options1).getId();
                tvExpress.setText(express);

            }
        }).setTitleText("选择快递").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色

                .setContentTextSize(20)
                .build();
        // The labels are built in mList order, so position i in the wheel is mList.get(i).
        ArrayList<String> mData = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            mData.add(mList.get(i).getCourierName());

        }
        pvOptions.setPicker(mData);//添加数据源
        pvOptions.show();
    }

    /**
     * Entries are appended to mList, and the first one is preselected in both the label and
     * mExpressId. An empty list leaves the current label and id unchanged.
     */
    @Override
    public void expressCompanyCallbackData(List<ExpressCompanyBean> list) {
        if (list.size() > 0) {
            mList.addAll(list);

            tvExpress.setText(mList.get(0).getCourierName());
            mExpressId = mList.get(0).getId();
        }

    }

    /**
     * The message is not shown here; success simply closes the screen.
     */
    @Override
    public void delierSuccessCallbackMsg(String msg) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deliver_goods;
    }
}
