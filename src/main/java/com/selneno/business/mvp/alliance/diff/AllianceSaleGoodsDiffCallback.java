/*
 * Tells RecyclerView's DiffUtil how two snapshots of direct-sale goods differ, so only the rows
 * that changed are rebound or animated. DiffUtil asks for both sizes first, then calls
 * areItemsTheSame on candidate pairs, and calls areContentsTheSame only for pairs judged to be the
 * same item. Both lists are kept by reference, so they must not change while the diff runs.
 */
package com.selneno.business.mvp.alliance.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.selneno.business.mvp.alliance.bean.AllianceMyGoodsListBean;

import java.util.List;
import java.util.Objects;

/**
 * Compares two lists of direct-sale goods: the same item is the same id; its contents are unchanged when
 * the fields shown in the row are equal.
 */
public class AllianceSaleGoodsDiffCallback extends DiffUtil.Callback {
    private final List<AllianceMyGoodsListBean.GoodsListBean> oldList;
    private final List<AllianceMyGoodsListBean.GoodsListBean> newList;

    public AllianceSaleGoodsDiffCallback(List<AllianceMyGoodsListBean.GoodsListBean> oldList, List<AllianceMyGoodsListBean.GoodsListBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so diffing against no data reports every row as inserted or
        // removed.
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Ids are compared as ints, so goods whose id stays 5 are one item even if every other
        // field changed.
        return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        AllianceMyGoodsListBean.GoodsListBean oldItem = oldList.get(oldItemPosition);
        AllianceMyGoodsListBean.GoodsListBean newItem = newList.get(newItemPosition);
        // goodsType and the image lists are not compared, so a change only there keeps the old row
        // bound. isOnSale is boxed for Objects.equals but still compared by value. For example,
        // price "9.90" changing to "10.00" with the same id is reported as a change.
        return Objects.equals(oldItem.getGoodsName(), newItem.getGoodsName())
                && Objects.equals(oldItem.getGoodsDec(), newItem.getGoodsDec())
                && Objects.equals(oldItem.getPrice(), newItem.getPrice())
                && Objects.equals(oldItem.getIsOnSale(), newItem.getIsOnSale());
    }
}
