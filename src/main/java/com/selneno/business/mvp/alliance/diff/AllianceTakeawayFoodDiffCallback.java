/*
 * Tells RecyclerView's DiffUtil how two snapshots of takeaway dishes differ, so only the rows that
 * changed are rebound or animated. DiffUtil asks for both sizes, pairs rows with areItemsTheSame,
 * and calls areContentsTheSame only on matched pairs. Both lists are kept by reference and must
 * not change while the diff runs.
 */
package com.selneno.business.mvp.alliance.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.selneno.business.mvp.alliance.bean.AllianceMySaleFoodsBean;

import java.util.List;
import java.util.Objects;

/**
 * Compares two lists of takeaway dishes: the same item is the same id; its contents are unchanged when
 * the fields shown in the row are equal.
 */
public class AllianceTakeawayFoodDiffCallback extends DiffUtil.Callback {
    private final List<AllianceMySaleFoodsBean.GoodsListBean> oldList;
    private final List<AllianceMySaleFoodsBean.GoodsListBean> newList;

    public AllianceTakeawayFoodDiffCallback(List<AllianceMySaleFoodsBean.GoodsListBean> oldList, List<AllianceMySaleFoodsBean.GoodsListBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so every row of the other list is reported as inserted or
        // removed.
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Dishes are paired only by the int id, so renaming a dish keeps its row.
        return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        AllianceMySaleFoodsBean.GoodsListBean oldItem = oldList.get(oldItemPosition);
        AllianceMySaleFoodsBean.GoodsListBean newItem = newList.get(newItemPosition);
        // Five fields decide; packingCharge and goodsSpec are not among them. goodsUrl is compared
        // with List.equals, element by element in order. Two null lists are equal, while a null
        // list against an empty one is not.
        return Objects.equals(oldItem.getGoodsName(), newItem.getGoodsName())
                && Objects.equals(oldItem.getGoodsDec(), newItem.getGoodsDec())
                && Objects.equals(oldItem.getPrice(), newItem.getPrice())
                && Objects.equals(oldItem.getIsOnSale(), newItem.getIsOnSale())
                && Objects.equals(oldItem.getGoodsUrl(), newItem.getGoodsUrl());
    }
}
