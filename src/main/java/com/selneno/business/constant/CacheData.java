/*
 * Holds app-wide state in one shared instance: role-specific user info beans, product and goods
 * beans, the chosen province and city, and integer switches that decide which page a flow opens.
 * Callers get it through shared() and read or overwrite the public fields directly, so each screen
 * sees what an earlier one left; nothing here resets them.
 */
package com.selneno.business.constant;

import com.selneno.business.mvp.alliance.bean.AllianceMyGoodsListBean;
import com.selneno.business.mvp.alliance.bean.AllianceMySaleFoodsBean;
import com.selneno.business.mvp.iot.bean.IotMyProductInfoBean;
import com.selneno.business.mvp.mine.bean.AllianceUserInfoBean;
import com.selneno.business.mvp.mine.bean.IotUserInfoBean;
import com.selneno.business.mvp.mine.bean.SupplierUserInfoBean;

public class CacheData {
    /**
     * Built when the class loads, so shared() never returns null and needs no lazy check.
     */
    private volatile static CacheData data = new CacheData();

    public SupplierUserInfoBean suiBean = new SupplierUserInfoBean();
    public AllianceUserInfoBean allianceBean = new AllianceUserInfoBean();
    public IotUserInfoBean iotUserInfoBean = new IotUserInfoBean();
    
    public AllianceMySaleFoodsBean allianceMySaleFoodsBean = new AllianceMySaleFoodsBean();
    public AllianceMyGoodsListBean allianceMyGoodsListBean = new AllianceMyGoodsListBean();
    public IotMyProductInfoBean iotMyProductInfoBean = new IotMyProductInfoBean();

    // 城市选择
    public String province;
    public String city;
    // 动态跳转页面
    public int flag = 1; // 1-物联发布 2-物联变更 3-联盟发布 4-联盟变更 5-账号切换跳转(无需跳转)
    public int allianceUploadOrChange = 1; // 身份联盟上传 1  变更 2
    
    public int allianceChangetype = 1; // 变更表1 动态路由 1-已销售 2-正在销售
    public int position = 0; // 选择小类id
    public boolean isChangeAccount = false; // 登录时用到,切换账号

    public static CacheData shared() {
        return data;
    }

    /**
     * Private, so the instance in data is the only one.
     */
    private CacheData() {

    }
}
