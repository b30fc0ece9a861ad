/*
 * Tells DiffUtil how two snapshots of IoT products differ, so a list can be updated row by row.
 * Rows are matched by id and then compared on name, title image, title text and text price. Both
 * lists are kept as given, so neither should change while the diff runs.
 */
package com.selneno.business.mvp.iot.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.selneno.business.mvp.iot.bean.IotMyProductInfoBean;

import java.util.List;
import java.util.Objects;

/**
 * Compares two lists of IoT products: the same item is the same id; its contents are unchanged when
 * the fields shown in the row are equal.
 */
public class IotMyProductDiffCallback extends DiffUtil.Callback {
    private final List<IotMyProductInfoBean.IotListBean> oldList;
    private final List<IotMyProductInfoBean.IotListBean> newList;

    public IotMyProductDiffCallback(List<IotMyProductInfoBean.IotListBean> oldList, List<IotMyProductInfoBean.IotListBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so DiffUtil never asks the position methods about it.
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        IotMyProductInfoBean.IotListBean oldItem = oldList.get(oldItemPosition);
        IotMyProductInfoBean.IotListBean newItem = newList.get(newItemPosition);
        // Objects.equals treats two nulls as equal. The goodsSpecsList and productparameters
        // fields are not compared, so a change in only those fields leaves the row marked
        // unchanged.
        return Objects.equals(oldItem.getGoodsName(), newItem.getGoodsName())
                && Objects.equals(oldItem.getTitleUrl(), newItem.getTitleUrl())
                && Objects.equals(oldItem.getTitleContent(), newItem.getTitleContent())
                && Objects.equals(oldItem.getPrice(), newItem.getPrice());
    }
}
