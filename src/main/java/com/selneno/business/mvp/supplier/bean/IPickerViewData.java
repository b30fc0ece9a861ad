package com.selneno.business.mvp.supplier.bean;

/**
 *
 * 选择器三级联动bean
 */
public interface IPickerViewData {

    /**
     * 获取PickerView条目需要显示的名字文本
     * @return item名字
     */
    String getPickerViewText();
}
