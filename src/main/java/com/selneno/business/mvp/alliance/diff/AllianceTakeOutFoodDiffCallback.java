/*
 * Tells RecyclerView's DiffUtil how two snapshots of takeaway orders differ, so only the rows that
 * changed are rebound or animated. DiffUtil asks for both sizes, pairs rows with areItemsTheSame,
 * and calls areContentsTheSame only on matched pairs. Both lists are kept by reference and must
 * not change while the diff runs.
 */
package com.selneno.business.mvp.alliance.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.selneno.business.mvp.alliance.bean.AllianceTakeOutFoodBean;

import java.util.List;
import java.util.Objects;

/**
 * Compares two lists of takeaway orders: the same item is the same id; its contents are unchanged when
 * the fields shown in the row are equal.
 */
public class AllianceTakeOutFoodDiffCallback extends DiffUtil.Callback {
    private final List<AllianceTakeOutFoodBean.OrderListResultBean> oldList;
    private final List<AllianceTakeOutFoodBean.OrderListResultBean> newList;

    public AllianceTakeOutFoodDiffCallback(List<AllianceTakeOutFoodBean.OrderListResultBean> oldList, List<AllianceTakeOutFoodBean.OrderListResultBean> newList) {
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
        // Pairs orders only by the int id, so an order keeps its row however its fields change.
        return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        AllianceTakeOutFoodBean.OrderListResultBean oldItem = oldList.get(oldItemPosition);
        AllianceTakeOutFoodBean.OrderListResultBean newItem = newList.get(newItemPosition);
        // Only these four fields count, so a change in address, shop name or goods lines alone
        // leaves the row as it is. For example, status going from 1 to 2 for id 7 yields one
        // change for that row. totalPrice is compared as text, so "10.0" against "10.00" counts as
        // changed.
        return Objects.equals(oldItem.getStatus(), newItem.getStatus())
                && Objects.equals(oldItem.getRefundStatus(), newItem.getRefundStatus())
                && Objects.equals(oldItem.getTotalPrice(), newItem.getTotalPrice())
                && Objects.equals(oldItem.getRemarks(), newItem.getRemarks());
    }
}
