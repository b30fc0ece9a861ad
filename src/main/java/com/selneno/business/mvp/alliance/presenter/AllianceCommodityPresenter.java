/*
 * Loads and changes the merchant's own takeaway foods and sale goods through apiServer. Each call
 * passes the token from MyLoginInfo.myInfo() and a BaseObserver built with the view. Two paged
 * queries fill the lists. The list and delete actions report the server message through
 * showSuccess and ask the view to refresh. Foods are addressed by sellerStoreId and goods by id,
 * and the list state is a String for foods but an int for goods. Every onError override here is
 * empty, so this presenter makes no view call when a request fails.
 */
package com.selneno.business.mvp.alliance.presenter;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.alliance.bean.AllianceMyGoodsListBean;
import com.selneno.business.mvp.alliance.bean.AllianceMySaleFoodsBean;
import com.selneno.business.mvp.alliance.view.AllianceCommodityView;
import com.selneno.business.utils.MyLoginInfo;

public class AllianceCommodityPresenter extends BasePresenter<AllianceCommodityView> {

    public AllianceCommodityPresenter(AllianceCommodityView baseView) {
        super(baseView);
    }

    /**
     * page and pageSize are passed on unchanged. The response data goes straight to
     * refreshTakeawayFoodsData with no handling of an empty page here.
     */
    public void getTakeawayFoods(int page, int pageSize) {
        addDisposable(apiServer.allianceTakeawayFoods(MyLoginInfo.myInfo().getToken(), page, pageSize), new BaseObserver<ApiResponse<AllianceMySaleFoodsBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<AllianceMySaleFoodsBean> allianceMySaleFoodsBeanApiResponse) {
                baseView.refreshTakeawayFoodsData(allianceMySaleFoodsBeanApiResponse.getData());
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    /**
     * Same flow as getTakeawayFoods but for the goods list, with the data going to
     * refreshSaleGoodsData.
     */
    public void getSaleGoods(int page, int pageSize){
        addDisposable(apiServer.allianceSaleGoods(MyLoginInfo.myInfo().getToken(), page, pageSize), new BaseObserver<ApiResponse<AllianceMyGoodsListBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<AllianceMyGoodsListBean> allianceMyGoodsListBeanApiResponse) {
                baseView.refreshSaleGoodsData(allianceMyGoodsListBeanApiResponse.getData());
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    /**
     * isTakeAway is the String target state sent to allianceIsLoading. On success the view is
     * first told to reload through isloadingFood and then shows the server message.
     */
    public void upOrDownFood(int sellerStoreId, String isTakeAway){
        addDisposable(apiServer.allianceIsLoading(MyLoginInfo.myInfo().getToken(), sellerStoreId, isTakeAway), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> stringApiResponse) {
                baseView.isloadingFood();
                baseView.showSuccess(stringApiResponse.getMsg());
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    /**
     * Goods have their own endpoint with an int state, yet success uses isloadingFood, the same
     * view hook as foods.
     */
    public void upOrDownGoods(int id, int isTakeAway){
        addDisposable(apiServer.allianceIsLoadingGoods(MyLoginInfo.myInfo().getToken(), id, isTakeAway), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> stringApiResponse) {
                baseView.isloadingFood();
                baseView.showSuccess(stringApiResponse.getMsg());
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    /**
     * Success calls deleteCommodity, a hook shared with deleteGoods, so the view handles both
     * removals in the same way.
     */
    public void deleteFood(int sellerStoreId){
        addDisposable(apiServer.allianceDeleteFood(MyLoginInfo.myInfo().getToken(), sellerStoreId), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> stringApiResponse) {
                baseView.deleteCommodity();
                baseView.showSuccess(stringApiResponse.getMsg());
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    public void deleteGoods(int id){
        addDisposable(apiServer.allianceDeleteGoods(MyLoginInfo.myInfo().getToken(), id), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> stringApiResponse) {
                baseView.deleteCommodity();
                baseView.showSuccess(stringApiResponse.getMsg());
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }
}
