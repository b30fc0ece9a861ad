/*
 * Lets the user search for one user's statistics and shows the result as a bar chart and a list of
 * records. A search starts either from the keyboard's search action or from the search icon. Both
 * paths trim the text, ignore it when empty, hide the keyboard and send the CacheData flag with
 * the text to the presenter. refreshUserStatisticsInfo then fills the list and chart from the
 * bean's week list, using a bar colour chosen by the same flag.
 */
package com.selneno.business.mvp.statistics.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
import com.selneno.business.R;
import com.selneno.business.adapter.MyStatisticUserHistoryRecordAdapter;
import com.selneno.business.adapter.NoDataAdapter;
import com.selneno.business.base.BaseFragment;
import com.selneno.business.constant.CacheData;
import com.selneno.business.manager.CombinedChartManager;
import com.selneno.business.mvp.statistics.presenter.UserStatisticsPresenter;
import com.selneno.business.mvp.supplier.bean.UserStatisticsBean;
import com.selneno.business.mvp.supplier.view.UserStatisticsView;
import com.selneno.business.utils.MyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserStatisticsFragment extends BaseFragment<UserStatisticsPresenter> implements UserStatisticsView {

    @BindView(R.id.rv_history_records)
    RecyclerView rvHistoryRecords;
    @BindView(R.id.bar_chart)
    CombinedChart barChart;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Read from CacheData in initData, not in initView. It selects the bar colour and is sent with
     * each search.
     */
    private int flag = 1;

    public static UserStatisticsFragment newInstance(){
        return new UserStatisticsFragment();
    }

    @Override
    public UserStatisticsPresenter createPresenter() {
        return new UserStatisticsPresenter(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Set before the listener below is attached, so every search request carries the cached
        // value.
        flag = CacheData.shared().flag;
        //键盘搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. It returns true and consumes the action even
                // when the text is empty, while any other action returns false and keeps its
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchData = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchData)) {
                        //隐藏键盘
                        MyUtils.hideKeyboard(etSearch);
                        presenter.userStatisticsInfo(flag,searchData);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 用户柱状统计图
     */
    private void showBarChart(List<String> dateList,List<Float> dataList,int color){
        // A fresh CombinedChartManager wraps barChart on each call. dateList and dataList are
        // passed as parallel lists, so entry i of one belongs to entry i of the other.
        CombinedChartManager combinedChartMgr = new CombinedChartManager(barChart);
        combinedChartMgr.showCombinedChartt(dateList, dataList,color);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_statistice;
    }

    /**
     * 用户统计信息
     */
    @Override
    public void refreshUserStatisticsInfo(UserStatisticsBean userStatisticsBean) {
        rvHistoryRecords.setLayoutManager(new LinearLayoutManager(getContext()));
        // Flag 1, and any flag other than 2 or 3, keeps this colour.
        int color = getResources().getColor(R.color.supplier_pie2_fcce4c);
        if (flag == 2){
            color = getResources().getColor(R.color.alliance_pie2_0cb5e2);
        }else if (flag == 3){
            color = getResources().getColor(R.color.iot_pie2_9b55ff);
        }
        //柱状图
        List<String> dateList = new ArrayList<>();
        List<Float> dataList = new ArrayList<>();
        // An empty week list shows one placeholder row through NoDataAdapter and skips the chart,
        // so the bar chart keeps whatever it last drew.
        if (userStatisticsBean.getWeekList().size() >0){
            rvHistoryRecords.setAdapter(new MyStatisticUserHistoryRecordAdapter(userStatisticsBean.getWeekList()));
            // Fills both lists in step. For example, a week list of three records gives three
            // dates and three amounts at the same positions.
            for (int i=0;i<userStatisticsBean.getWeekList().size();i++){
                dateList.add(userStatisticsBean.getWeekList().get(i).getConsumeTime());
                dataList.add(Float.valueOf(userStatisticsBean.getWeekList().get(i).getMoney()));
            }
            showBarChart(dateList,dataList,color);
        }else {
            rvHistoryRecords.setAdapter(new NoDataAdapter(Arrays.asList("暂无数据"),flag));
        }
    }

    /**
     * Runs the same steps as the keyboard search action when the search icon is tapped. An empty
     * or blank field does nothing.
     */
    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        String searchData = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(searchData)) {
            //隐藏键盘
            MyUtils.hideKeyboard(etSearch);
            presenter.userStatisticsInfo(flag,searchData);
        }
    }
}
