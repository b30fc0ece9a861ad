/*
 * Loads a province list from the province.json asset and flattens it into three parallel lists for
 * a linked three-column picker, then shows that picker. Choosing an entry writes province, city
 * and area into the given TextView and stores the province and city in CacheData.
 */
package com.selneno.business.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selneno.business.constant.CacheData;
import com.selneno.business.mvp.supplier.bean.ProvinceBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SelectCityUtils {

    /**
     * Index i here, options2Items.get(i) and options3Items.get(i) all describe the same province,
     * so the picker can look up each column by shared position.
     */
    private static List<ProvinceBean> options1Items = new ArrayList<>();
    private static ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private static ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    public static void parseData(Context context, final TextView mTvCity){

        String JsonData = new GetJsonDataUtil().getJson(context, "province.json");//获取assets目录下的json文件数据
        Gson gson = new Gson();
        Type type = new TypeToken<List<ProvinceBean>>() {}.getType();
        List<ProvinceBean> jsonBean = gson.fromJson(JsonData, type);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // For a province whose first city has areas [a, b] and whose second city has none, this
        // adds cityList [c1, c2] and province_AreaList [[a, b], [""]].
        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int j=0;j<jsonBean.get(i).city.size();j++){//遍历该省份的所有城市
                String cityName = jsonBean.get(i).city.get(j).name;
                cityList.add(cityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，添加空字符串，防止三个选项长度不匹配
                if (jsonBean.get(i).city.get(j).area == null
                        || jsonBean.get(i).city.get(j).area.size()==0) {
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).city.get(j).area);
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }


        /**
         * 条件选择器 (三级联动效果)
         */
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).name
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                // Only the province and city go into CacheData; the area appears only in the
                // TextView.
                CacheData.shared().province = options1Items.get(options1).name;
                CacheData.shared().city = options2Items.get(options1).get(option2);
                mTvCity.setText(tx);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The first picker column takes plain strings, so province names are copied out of the
        // beans in the same order as options2Items and options3Items.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < options1Items.size(); i++) {
            list.add(options1Items.get(i).name);
        }
        pvOptions.setPicker(list, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

}
