/*
 * Shows the details of one refund request on a takeout order and lets the merchant agree to it or
 * refuse it. initData reads the order id from the intent and asks the presenter for the details.
 * The presenter answers through refreshRefundDetailInfo, which fills the views and keeps the bean
 * in mBean. The agree and refuse buttons both go through refund, which uses mBean, asks for
 * confirmation in a dialog and then passes the decision to the presenter. When the presenter
 * reports the result through agreeOrRefuseRefund, the screen closes.
 */
package com.selneno.business.mvp.alliance;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.selneno.business.R;
import com.selneno.business.adapter.AllianceFoodAdapter;
import com.selneno.business.adapter.AllianceRefundPictureAdapter;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.mvp.alliance.bean.AllianceTakeOutRefundBean;
import com.selneno.business.mvp.alliance.presenter.AllianceTakeOutfoodRefundPresenter;
import com.selneno.business.mvp.alliance.view.AllianceTakeOutfoodRefundView;
import com.selneno.business.utils.DialogUtils;
import com.selneno.business.utils.RepeatClickUtil;

import per.wsj.library.AndRatingBar;

/**
 * 联盟外卖订单退款详情
 */
public class AllianceTakeOutFoodRefundActivity extends BaseActivity<AllianceTakeOutfoodRefundPresenter> implements AllianceTakeOutfoodRefundView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_store_header)
    ImageView ivStoreHeader;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.rb_score)
    AndRatingBar rbScore;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.rv_food_info)
    RecyclerView rvFoodInfo;
    @BindView(R.id.tv_refund_des)
    TextView tvRefundDes;
    @BindView(R.id.rv_refund_picture)
    RecyclerView rvRefundPicture;
    @BindView(R.id.et_refuse_dec)
    EditText etRefuseDec;
    @BindView(R.id.tv_refund_status)
    TextView tvRefundStatus;
    @BindView(R.id.ll_btn_refund)
    LinearLayout llBtnRefund;
    @BindView(R.id.tv_refund_total_money)
    TextView tvRefundTotalMoney;


    /**
     * Set only when refreshRefundDetailInfo receives a non-null bean, so refund does nothing if a
     * button is pressed before the details arrive.
     */
    private AllianceTakeOutRefundBean mBean;//退款数据源


    @Override
    protected AllianceTakeOutfoodRefundPresenter createPresenter() {
        return new AllianceTakeOutfoodRefundPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("退款详情");
    }

    @Override
    protected void initData() {
        // The id defaults to 0 when the intent has no "orderId" extra, and it is passed to the
        // presenter unchanged.
        int orderId = getIntent().getIntExtra("orderId", 0);
        presenter.getRefundDetailInfo(orderId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alliance_take_out_food_refund;
    }

    /**
     * Each of these ids gets a debouncing listener in the binding class, and that listener calls
     * this method.
     */
    @OnClick({R.id.iv_back, R.id.btn_refuse_refund, R.id.btn_agree_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_refuse_refund:// 拒绝退款
                // refund compares the strings "refuse" and "agree" itself and also forwards them
                // to the presenter.
                refund("refuse");
                break;
            case R.id.btn_agree_refund:// 同意退款
                refund("agree");
                break;
        }
    }

    /**
     * 赋值
     */
    @Override
    public void refreshRefundDetailInfo(AllianceTakeOutRefundBean bean) {
        // A null bean leaves every view and mBean unchanged.
        if (bean != null) {
            mBean = bean;
            Glide.with(this).load(bean.getShopImages()).fitCenter().into(ivStoreHeader);
            tvStoreName.setText(bean.getShopName());
            tvScore.setText(bean.getScoreSum() + "评分");
            // The same score value drives both the text label and the number of stars.
            rbScore.setRating(bean.getScoreSum());
            tvRefundTotalMoney.setText("￥ " + bean.getRefundPrice());

            // Status 0 is pending, 1 is agreed, 2 is refused and 3 is withdrawn. Only 0 and 2 show
            // the button row and make the reason box editable. 1 and 3 hide the reason box, and
            // any other value leaves the status text as it was.
            int status = bean.getStatus();
            if (status == 0) {//申请中
                tvRefundStatus.setText("申请退款中");
                llBtnRefund.setVisibility(View.VISIBLE);
                etRefuseDec.setFocusable(true);
                etRefuseDec.setFocusableInTouchMode(true);
            } else if (status == 1) {//同意
                tvRefundStatus.setText("已同意退款");
                etRefuseDec.setVisibility(View.GONE);

            } else if (status == 2) {//拒绝
                tvRefundStatus.setText("不同意退款");
                llBtnRefund.setVisibility(View.VISIBLE);
                etRefuseDec.setFocusable(true);
                etRefuseDec.setFocusableInTouchMode(true);
                // Fills the box with the earlier rejection reason, so pressing refuse again
                // without editing resends that same text.
                etRefuseDec.setText(bean.getRejectionReason());

            } else if (status == 3) {//撤销
                tvRefundStatus.setText("已撤销申请");
                etRefuseDec.setVisibility(View.GONE);
            }
            tvRefundDes.setText("退款原因: " + bean.getDec());

            //菜品填充
            rvFoodInfo.setLayoutManager(new LinearLayoutManager(this));
            // A new adapter is created on every refresh, and it replaces the previous one.
            AllianceFoodAdapter adapter = new AllianceFoodAdapter(bean.getGoodsList(), this);
            rvFoodInfo.setAdapter(adapter);

            //图片填充
            if (bean.getImage().size() > 0) {
                rvRefundPicture.setLayoutManager(new GridLayoutManager(this, 3));
                AllianceRefundPictureAdapter pictureAdapter = new AllianceRefundPictureAdapter(bean.getImage(), this);
                rvRefundPicture.setAdapter(pictureAdapter);
            }
        }
    }

    /**
     * 同意、拒绝退款处理结果
     */
    @Override
    public void agreeOrRefuseRefund() {
        // The presenter calls this once its request finishes, and closing the screen returns the
        // merchant to the previous one.
        finish();
    }

    /**
     * 同意、拒绝退款
     */
    private void refund(String type) {
        // A second tap that comes too soon after the first only shows a message and sends nothing.
        if (RepeatClickUtil.isFastDoubleClick()) {
            showError(getString(R.string.repeat_check));
            return;
        }
        if (mBean != null) {
            // The reason, ids and price are read before the dialog opens. The confirm callback
            // uses these captured values, so text typed while the dialog is open is not sent.
            String decStr = etRefuseDec.getText().toString();
            int orderId = mBean.getId();
            String uId = mBean.getUid();
            String price = mBean.getRefundPrice() + "";

            if (type.equals("refuse")) {//拒绝需要填写原因
                // Refusing needs a non-empty reason. Agreeing sends whatever is in the box, even
                // if it is empty.
                if (TextUtils.isEmpty(decStr)) {
                    showError("请填写拒绝退款原因");
                    return;
                }
            }
            String tips = type.equals("refuse") ? "您确定拒绝退款吗？" : "您确定同意申请退款吗？";
            // The presenter is called only from the dialog's confirm callback. The second callback
            // is null, so cancelling does nothing.
            DialogUtils.changeTip(this, tips, new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    presenter.isAgreeRefund(type, orderId, decStr, uId, price);
                }
            }, null);

        }
    }
}
