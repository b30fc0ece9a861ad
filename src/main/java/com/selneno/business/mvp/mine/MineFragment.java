/*
 * Builds the account tab for three merchant roles: supplier, alliance business and IoT business.
 * Each onStart reads the remembered-login preference and the first stored login row, maps its
 * login type to a role code kept in flag and in CacheData, and then does one of three things:
 * shows the apply banner, asks the presenter for the audit status, or opens the role's panel. The
 * presenter answers through refreshAuditStatus and the three user info callbacks. Those callbacks
 * fill the panel, cache the bean in CacheData and show an expiry dialog when the day count is -1.
 * Click handling routes each menu entry to its activity, and most entries pass flag along.
 */
package com.selneno.business.mvp.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.selneno.business.R;
import com.selneno.business.base.BaseFragment;
import com.selneno.business.constant.CacheData;
import com.selneno.business.mvp.alliance.AllianceBusinessSubmitInfoActivity;
import com.selneno.business.mvp.alliance.AllianceCommodityActivity;
import com.selneno.business.mvp.alliance.AllianceMyOrderActivity;
import com.selneno.business.mvp.alliance.AllianceUploadCommodityInfoActivity;
import com.selneno.business.mvp.change_bean.ChangeBeanExtractActivity;
import com.selneno.business.mvp.change_pwd.ChangePwdActivity;
import com.selneno.business.mvp.iot.IotMyOrderActivity;
import com.selneno.business.mvp.iot.IotMyProductActivity;
import com.selneno.business.mvp.iot.IotSubmissionActivity;
import com.selneno.business.mvp.iot.IotUploadProductActivity;
import com.selneno.business.mvp.login.bean.LoginSQLBean;
import com.selneno.business.mvp.mine.bean.AllianceUserInfoBean;
import com.selneno.business.mvp.mine.bean.AuditStatusBean;
import com.selneno.business.mvp.mine.bean.IotUserInfoBean;
import com.selneno.business.mvp.mine.bean.SupplierUserInfoBean;
import com.selneno.business.mvp.mine.presenter.MinePresenter;
import com.selneno.business.mvp.mine.view.MineView;
import com.selneno.business.mvp.my_payment.MyPaymentActivity;
import com.selneno.business.mvp.promotion.MyPromotionActivity;
import com.selneno.business.mvp.setting.SetingActivity;
import com.selneno.business.mvp.statistics.MyStatisticsActivity;
import com.selneno.business.mvp.supplier.SupplieMyOrderActivity;
import com.selneno.business.mvp.supplier.SupplierMyProductActivity;
import com.selneno.business.mvp.supplier.SupplierSubmitInfoActivity;
import com.selneno.business.mvp.user_type.UserTypeActivity;
import com.selneno.business.utils.DialogUtils;
import com.selneno.business.utils.LoginOutDialog;
import com.selneno.business.utils.MyLoginInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.litepal.LitePal;

/**
 * 我的界面
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineView{
    /**
     * Banner for accounts that have not applied or are awaiting audit; refreshAuditStatus changes
     * its text and button.
     */
    @BindView(R.id.ll_submission)
    LinearLayout llSubmission;
    @BindView(R.id.tv_audit_status)
    TextView tvAuditStatus;
    @BindView(R.id.btn_submission)
    Button btnSubmission;
    /**
     * Role panels: onStart hides all three, and initMineView then shows at most one of them,
     * chosen by flag.
     */
    @BindView(R.id.cl_mine_supplie)
    ConstraintLayout clMineSupplie;
    @BindView(R.id.cl_mine_alliance)
    ConstraintLayout clMineAlliance;
    @BindView(R.id.cl_mine_iot)
    ConstraintLayout clMineIot;

    /**
     * Supplier panel fields, filled by getSupplierUserInfo.
     */
    @BindView(R.id.tv_supplie_store_name)
    TextView tvSupplieStoreName;
    @BindView(R.id.tv_supplie_id)
    TextView tvSupplieId;
    @BindView(R.id.tv_supplier_detail_address)
    TextView tvSupplierDetailAddress;
    @BindView(R.id.tv_supplier_order_num)
    TextView tvSupplierOrderNum;
    @BindView(R.id.tv_supplier_extension)
    TextView tvSupplierExtension;
    @BindView(R.id.tv_supplier_bean_balance)
    TextView tvSupplierBeanBalance;
    @BindView(R.id.civ_supplier_header)
    CircleImageView civSupplierHeader;

    /**
     * Alliance business panel fields, filled by getAllianceUserInfo.
     */
    @BindView(R.id.civ_alliance_header)
    CircleImageView civAllianceHeader;
    @BindView(R.id.tv_alliance_store_name)
    TextView tvAllianceStoreName;
    @BindView(R.id.tv_alliance_id)
    TextView tvAllianceId;
    @BindView(R.id.tv_alliance_detail_address)
    TextView tvAllianceDetailAddress;
    @BindView(R.id.tv_alliance_business_hour)
    TextView tvAllianceBusinessHour;
    @BindView(R.id.tv_alliance_order_num)
    TextView tvAllianceOrderNum;
    @BindView(R.id.tv_alliance_product)
    TextView tvAllianceProduct;
    @BindView(R.id.tv_alliance_extension)
    TextView tvAllianceExtension;

    /**
     * IoT business panel fields, filled by getIotUserInfo.
     */
    @BindView(R.id.civ_iot_header)
    CircleImageView civIotHeader;
    @BindView(R.id.tv_iot_store_name)
    TextView tvIotStoreName;
    @BindView(R.id.tv_iot_id)
    TextView tvIotId;
    @BindView(R.id.tv_iot_detail_address)
    TextView tvIotDetailAddress;
    @BindView(R.id.tv_iot_management)
    TextView tvIotManagement;
    @BindView(R.id.tv_iot_order_num)
    TextView tvIotOrderNum;
    @BindView(R.id.tv_iot_product)
    TextView tvIotProduct;
    @BindView(R.id.tv_iot_total_money)
    TextView tvIotTotalMoney;

    /**
     * Validity views for each role: the number text, a unit label that is cleared on expiry, and
     * the whole row, which is hidden when the day count is -2.
     */
    @BindView(R.id.tv_supplier_term_validity)
    TextView tvSupplierTermValidity;
    @BindView(R.id.tv_alliance_term_validity)
    TextView tvAllianceTermValidity;
    @BindView(R.id.tv_iot_term_validity)
    TextView tvIotTermValidity;
    @BindView(R.id.tv_supllier_day_unit)
    TextView tvSupllierDayUnit;
    @BindView(R.id.tv_alliance_day_unit)
    TextView tvAllianceDayUnit;
    @BindView(R.id.tv_iot_day_unit)
    TextView tvIotDayUnit;
    @BindView(R.id.ll_supplier_term_validity)
    LinearLayout llSupplierTermValidity;
    @BindView(R.id.ll_alliance_term_validity)
    LinearLayout llAllianceTermValidity;
    @BindView(R.id.ll_iot_term_validity)
    LinearLayout llIotTermValidity;


    /**
     * Shown by onStart when no remembered login is stored; its button opens the user type screen.
     */
    @BindView(R.id.ll_not_login)
    LinearLayout llNotLogin;
    @BindView(R.id.btn_right_login)
    Button btnRightLogin;

    /**
     * Read from the isRemember preference on every onStart; when false, only the not-logged-in
     * panel is shown.
     */
    private boolean isLogin = false;

    /**
     * Login type string from the stored row, compared against supplier, business and
     * iotBusinessList to pick flag.
     */
    private String mUserType = "";

    /**
     * First login row read from LitePal during onStart.
     */
    private LoginSQLBean loginBean;

    /**
     * Role code: 1 supplier, 2 alliance business, 3 IoT business, and 0 until a known login type
     * is read. It selects the panel, is sent to the presenter, and is passed as the flag extra to
     * shared screens such as settings, wallet, password and statistics.
     */
    private int flag = 0;

    /**
     * Factory without arguments; all view state is rebuilt in onStart.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible again, so returning from the login,
        // submission or audit screens recomputes the whole view state here.
        isLogin = SPUtils.getInstance().getBoolean("isRemember");
        // Panels of an earlier start (before a login, or of another role) are hidden first.
        llNotLogin.setVisibility(View.GONE);
        llSubmission.setVisibility(View.GONE);
        clMineSupplie.setVisibility(View.GONE);
        clMineAlliance.setVisibility(View.GONE);
        clMineIot.setVisibility(View.GONE);
        if (isLogin){
            // Only the first row is used. An empty table leaves every panel hidden, including the
            // not-logged-in one.
            List<LoginSQLBean> all = LitePal.findAll(LoginSQLBean.class);
            if (all.size() > 0) {
                int isApply = all.get(0).getIsApply();
                mUserType = all.get(0).getLogin_type();
                loginBean =all.get(0);
                // Example: a stored type of business gives flag 2. A type that matches none of the
                // three keeps flag at its earlier value, which is 0 on a fresh fragment.
                if (mUserType.equals("supplier")){
                    flag = 1;
                } else if (mUserType.equals("business")){
                    flag = 2;
                } else if (mUserType.equals("iotBusinessList")){
                    flag = 3;
                }
                // The role is also shared through CacheData for code outside this fragment.
                CacheData.shared().flag = flag;
                // Three outcomes, checked in order. isApply 0 means no data was submitted, so only
                // the apply banner shows. A stored audit status other than 1 triggers a server
                // query, answered in refreshAuditStatus. Status 1 opens the panel at once.
                if (isApply == 0){
                    //没有申请过资料，显示去申请资料
                    llSubmission.setVisibility(View.VISIBLE);
                }else if (all.get(0).getAudit_status() != 1){
                    presenter.auditStatus(flag);//查询审核状态
                } else {
                    initMineView();
                }
            }
        }else {
            // Not remembered: only the login prompt shows, and flag, mUserType and loginBean keep
            // whatever an earlier start left.
            llNotLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    /**
     * Butter Knife binds one handler to every listed id; a listed id without a matching case below
     * does nothing when clicked.
     */
    @OnClick({R.id.ll_alliance_login_pwd, R.id.iv_iot_setting, R.id.btn_change_account, R.id.ll_iot_my_product,
            R.id.btn_submission, R.id.iv_supplier_setting, R.id.ll_iot_upload_product,
            R.id.ll_supplier_my_product, R.id.ll_supplier_my_order, R.id.ll_supplier_my_payment,
            R.id.ll_supplier_login_pwd, R.id.ll_supplier_pay_pwd, R.id.ll_supplier_extension,
            R.id.ll_supplier_extract, R.id.ll_supplier_statistics,
            R.id.iv_alliance_setting, R.id.ll_alliance_my_food, R.id.ll_alliance_extension,
            R.id.ll_alliance_my_order, R.id.ll_alliance_cashout_pwd, R.id.ll_alliance_change_bean,
            R.id.ll_alliance_statistics, R.id.ll_alliance_upload_product, R.id.ll_iot_login_pwd,
            R.id.ll_iot_my_stastistics, R.id.ll_iot_my_order, R.id.ll_iot_payment,
            R.id.btn_right_login, 2131231124, 2131231143})
    public void onViewClicked(View view) {
        // One Intent is shared by the cases that add extras; cases that start a new bare Intent
        // ignore it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_submission://申请按钮
                // Token and user id come from MyLoginInfo, with the id sent as a string.
                intent.putExtra("token", MyLoginInfo.myInfo().getToken());
                intent.putExtra("id", String.valueOf(MyLoginInfo.myInfo().getUserId()));
                // The same button serves all three roles, and flag selects which submission screen
                // it opens.
                if (flag == 1) { // 供应商
                    intent.setClass(getActivity(), SupplierSubmitInfoActivity.class);
                } else if (flag == 2) { // 联盟商家
                    intent.setClass(getActivity(), AllianceBusinessSubmitInfoActivity.class);
                } else if (flag == 3){ //物联网商家
                    intent.setClass(getActivity(), IotSubmissionActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.btn_change_account://切换账号
                // Set before opening the user type screen; the plain login button opens the same
                // screen without setting it.
                CacheData.shared().isChangeAccount = true;
                startActivity(new Intent(getActivity(), UserTypeActivity.class));
                break;
            case R.id.iv_supplier_setting://供应商设置
            case R.id.iv_iot_setting://物联网设置
            case R.id.iv_alliance_setting://联盟商家设置
                // All three roles share one settings screen, which receives the role as the flag
                // extra.
                intent.putExtra("flag", flag);
                intent.setClass(getActivity(), SetingActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_supplier_my_product://供应商我的产品
                startActivity(new Intent(getActivity(), SupplierMyProductActivity.class));
                break;
            case R.id.ll_supplier_my_order://供应商我的订单
                startActivity(new Intent(getActivity(), SupplieMyOrderActivity.class));
                break;
            case R.id.ll_supplier_my_payment://我的钱包
                // The IoT wallet entry opens the same screen, and both pass flag.
                intent.putExtra("flag", flag);
                intent.setClass(getActivity(), MyPaymentActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_supplier_login_pwd://修改登陆密码
                intent.putExtra("flag", flag);
                intent.putExtra("pwdType",0); // 0,登陆密码 1,支付密码
                intent.setClass(getActivity(), ChangePwdActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_supplier_pay_pwd://修改支付密码
                intent.putExtra("flag", flag);
                intent.putExtra("pwdType",1);
                intent.setClass(getActivity(), ChangePwdActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_supplier_extension://我的推广
                intent.putExtra("flag", flag);
                intent.setClass(getActivity(), MyPromotionActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_supplier_extract://豆子提现
                intent.putExtra("flag", flag);
                intent.setClass(getActivity(), ChangeBeanExtractActivity.class);
                startActivity(intent);
                break;
            // Three statistics entries share one target, and only the flag extra tells the roles
            // apart.
            case R.id.ll_supplier_statistics:
            case R.id.ll_alliance_statistics:
            case R.id.ll_iot_my_stastistics: //物联网商家 我的统计
                intent.putExtra("flag", flag);
                intent.setClass(getActivity(), MyStatisticsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_alliance_my_food://联盟商家我的食品
                intent.putExtra("type", 1); // 用于区别食品商品
                intent.setClass(getActivity(), AllianceCommodityActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_alliance_extension://联盟商家我的推广
                intent.putExtra("flag", flag);
                intent.setClass(getActivity(), MyPromotionActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_alliance_my_order://联盟商家我的订单
                startActivity(new Intent(getActivity(), AllianceMyOrderActivity.class));
                break;
            case R.id.ll_alliance_change_bean://联盟商家豆子提现
                intent.putExtra("flag", flag);
                intent.setClass(getActivity(), ChangeBeanExtractActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_alliance_cashout_pwd://联盟商家修改提现密码
                intent.putExtra("flag", flag);
                // Changing the withdrawal password uses pwdType 1, the same value as the supplier
                // payment password.
                intent.putExtra("pwdType",1);
                intent.setClass(getActivity(), ChangePwdActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_alliance_login_pwd://联盟商家修改登陆密码
                intent.putExtra("flag", flag);
                intent.putExtra("pwdType",0); // 0,登陆密码 1,支付密码
                intent.setClass(getActivity(), ChangePwdActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_alliance_upload_product://联盟商家上架商品
                // Alliance upload marks upload mode through CacheData value 1 rather than an
                // extra, unlike the IoT upload below.
                CacheData.shared().allianceUploadOrChange = 1;
                startActivity(new Intent(getActivity(), AllianceUploadCommodityInfoActivity.class));
                break;
            case R.id.ll_iot_upload_product://物联网上架产品
                intent.putExtra("type", 1); //1上架，2修改
                intent.setClass(getActivity(), IotUploadProductActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_iot_login_pwd: //物联网 修改登陆密码
                intent.putExtra("flag", flag);
                intent.putExtra("pwdType",0); // 0,登陆密码 1,支付密码
                intent.setClass(getActivity(), ChangePwdActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_iot_my_order: //物联网商家 我的订单
                startActivity(new Intent(getActivity(), IotMyOrderActivity.class));
                break;
            case R.id.ll_iot_my_product: //物联网商家 我的产品
                startActivity(new Intent(getActivity(), IotMyProductActivity.class));
                break;
            case R.id.ll_iot_payment://物联网商家 我的钱包
                intent.putExtra("flag", flag);
                intent.setClass(getActivity(), MyPaymentActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_right_login://登录
                // Same target as switching accounts, but isChangeAccount is left as it is.
                startActivity(new Intent(getActivity(), UserTypeActivity.class));
                break;
        }
    }

    /**
     * 初始化我的界面
     */
    private void initMineView() {
        // The request is sent before the panel is made visible; the panel's contents are filled
        // later by one of the user info callbacks.
        presenter.getUserInfo(flag); //请求个人信息
        // With flag 0 no panel is shown, but the request is still sent.
        if (flag == 1) { //供应商
            clMineSupplie.setVisibility(View.VISIBLE);
        } else if (flag == 2) { //联盟商家
            clMineAlliance.setVisibility(View.VISIBLE);
        } else if (flag == 3) { // 物联网商家
            clMineIot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshAuditStatus(AuditStatusBean bean) {
        // Audit codes: 0 pending, 1 approved, 2 rejected; any other value changes nothing on
        // screen.
        int audit_status = bean.getAudit_status();
        if (audit_status == 0){ //未审核
            tvAuditStatus.setText("您的资料正在审核中，请耐心等待~");
            llSubmission.setVisibility(View.VISIBLE);
            // While the audit is pending, only the message shows, without the submit button.
            btnSubmission.setVisibility(View.GONE);
        } else if (audit_status == 1){ //审核通过
            // Approval is written to the stored login rows whose phone matches the current user,
            // so the next onStart reads status 1 and opens the panel directly without querying.
            LoginSQLBean loginSQLBean = new LoginSQLBean();
            loginSQLBean.setAudit_status(audit_status);
            loginSQLBean.updateAll( "phone = ?", MyLoginInfo.myInfo().getPhone() );
            llSubmission.setVisibility(View.GONE);
            initMineView();
        } else if (audit_status == 2){ //审核不通过
            // A rejection keeps the banner visible with a resubmit message.
            llSubmission.setVisibility(View.VISIBLE);
            tvAuditStatus.setText("您提交的资料审核未通过，请重新提交！");
        }
    }

    @Override
    public void getSupplierUserInfo(SupplierUserInfoBean suiBean) {
        // A null bean leaves the panel as it was.
        if (suiBean != null) {
            //供应商
            Glide.with(this)
                    .load(suiBean.getShopImages())
                    .fitCenter()
                    .error(R.mipmap.logo)
                    .into(civSupplierHeader);
            tvSupplieStoreName.setText(suiBean.getShopName());//店铺名称
            tvSupplieId.setText("ID: " + suiBean.getId());//id
            tvSupplierDetailAddress.setText(suiBean.getAddress());//店铺地址
            tvSupplierOrderNum.setText(suiBean.getOrderCount());//我的订单量
            tvSupplierExtension.setText(suiBean.getAdApplyCount());//我的推广
            tvSupplierBeanBalance.setText(suiBean.getBeanBill());//豆子余额
            // The bean is cached after the views are set; the alliance and IoT callbacks cache
            // theirs before.
            CacheData.shared().suiBean = suiBean;
            // Day count rules: -1 means expired, -2 hides the validity row, and any other value is
            // shown as is, for example 30 shows "30".
            int day = suiBean.getDay();
            if (day == -1){
                tvSupplierTermValidity.setText("过期");
                tvSupllierDayUnit.setText("");
                // An expired account gets a dialog whose button logs the user out.
                overdue();
            } else if (day == -2){
                llSupplierTermValidity.setVisibility(View.GONE);
            } else {
                tvSupplierTermValidity.setText(day+"");
            }
        }
    }

    @Override
    public void getAllianceUserInfo(AllianceUserInfoBean allianceBean) {
        if (allianceBean != null) {
            CacheData.shared().allianceBean = allianceBean;
            // Store details come from the nested business object, while the counts are read from
            // the outer bean.
            Glide.with(this)
                    .load(allianceBean.getBusiness().getShopImages())
                    .fitCenter()
                    .error(R.mipmap.logo)
                    .into(civAllianceHeader);
            tvAllianceStoreName.setText(allianceBean.getBusiness().getShopName());//店铺名称
            tvAllianceId.setText("ID: " + allianceBean.getBusiness().getId());//id
            tvAllianceDetailAddress.setText(allianceBean.getBusiness().getAddress());//店铺地址
            tvAllianceBusinessHour.setText(allianceBean.getBusiness().getBusinessHours());//营业时间
            // Counts are turned into text by appending an empty string.
            tvAllianceOrderNum.setText(allianceBean.getOrderTotal() + "");//订单数
            tvAllianceProduct.setText(allianceBean.getTakeawayGoodsTotal() + "");//我的产品
            tvAllianceExtension.setText(allianceBean.getAdApplyCount() + "");//我的推广

            // Same day rules as the supplier panel, read from the nested business object.
            int day = allianceBean.getBusiness().getDay();
            if (day == -1){
                tvAllianceTermValidity.setText("过期");
                tvAllianceDayUnit.setText("");
                overdue();
            } else if (day == -2){
                llAllianceTermValidity.setVisibility(View.GONE);
            } else {
                tvAllianceTermValidity.setText(day+"");
            }
        }
    }

    @Override
    public void getIotUserInfo(IotUserInfoBean iotUserInfoBean) {
        if (iotUserInfoBean != null) {
            CacheData.shared().iotUserInfoBean = iotUserInfoBean;
            // Uses the activity as the Glide context and sets no error image, unlike the other two
            // panels.
            Glide.with(getActivity())
                    .load(iotUserInfoBean.getShopImages())
                    .fitCenter()
                    .into(civIotHeader);
            tvIotStoreName.setText(iotUserInfoBean.getShopName()); //店名
            tvIotId.setText("ID: " + iotUserInfoBean.getId());
            tvIotDetailAddress.setText(iotUserInfoBean.getAddress()); //地址
            // The business scope is prefixed with a label and comes from the otherContent field.
            tvIotManagement.setText("经营范围：" + iotUserInfoBean.getOtherContent()); //经营范围
            tvIotOrderNum.setText(iotUserInfoBean.getOrderCount() + ""); //订单
            tvIotProduct.setText(iotUserInfoBean.getProductCount() + ""); //产品
            tvIotTotalMoney.setText(iotUserInfoBean.getMoneyCount() + ""); // 总收益

            // Same day rules: -1 shows expired plus the dialog, -2 hides the row, and any other
            // value shows the number.
            int day = iotUserInfoBean.getDay();
            if (day == -1){
                tvIotTermValidity.setText("过期");
                tvIotDayUnit.setText("");
                overdue();
            } else if (day == -2){
                llIotTermValidity.setVisibility(View.GONE);
            } else {
                tvIotTermValidity.setText(day+"");
            }
        }
    }

    /**
     * Called from each panel callback when the day count is -1. It shows the expiry prompt from
     * string resources, and its button clears the stored login through LoginOutDialog.
     */
    private void overdue(){
        DialogUtils.expirationPrompTip(getActivity(), getString(R.string.expiration_prompt_tip), new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                LoginOutDialog.clearLoginOutInfo(getActivity());//清除登录信息
            }
        },null );
    }
}
