/*
 * Shows product specs as rows of two edit fields, spec and price, plus a delete icon. Bound values
 * come from the list of maps; edits are not written back into those maps here but are reported
 * through SaveEditListener, which the context passed in must implement. Taps on the delete icon
 * reach onClick, which passes them on with the position tagged at bind time to the listener set
 * through setOnItemClickListener.
 */
package com.selneno.business.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selneno.business.R;

import java.util.List;
import java.util.Map;

/**
 * 打印规格适配器
 */

public class IotEditViewProductSpecAdapter extends RecyclerView.Adapter<IotEditViewProductSpecAdapter.ViewHolder> implements View.OnClickListener {
    private List<Map<String, Object>> mapList;
    /**
     * Must implement SaveEditListener: the watchers cast it on every text change, so any other
     * context throws ClassCastException as soon as the user types.
     */
    private Context mContext;
    private IotEditViewProductSpecAdapter.OnItemClickListener mOnItemClickListener;

    public IotEditViewProductSpecAdapter(Context mContext, List<Map<String, Object>> mapList) {
        this.mapList = mapList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_iot_edit_product_spec, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // setText runs before this bind adds its watcher, and the watchers of an earlier bind of
        // this holder come off first, so filling the fields triggers no save callback.
        holder.etSpec.removeTextChangedListener(holder.specWatcher);
        holder.etPrice.removeTextChangedListener(holder.priceWatcher);
        // Missing keys show as the text null, because the value is concatenated with an empty
        // string.
        holder.etSpec.setText(mapList.get(position).get("goods_specs") + "");
        holder.etPrice.setText(mapList.get(position).get("price") + "");
        holder.etSpec.addTextChangedListener(holder.specWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The listener receives the whole text after every change, e.g. typing 1 then 2
                // reports 1 and then 12.
                IotEditViewProductSpecAdapter.SaveEditListener saveEditListener = (IotEditViewProductSpecAdapter.SaveEditListener) mContext;
                if(editable != null) {
                    // The holder's position is looked up when the text changes, so a reused
                    // holder writes to the row it shows now.
                    saveEditListener.SaveSpecEdit(holder.getAdapterPosition(), editable.toString());
                }
            }
        });

        holder.etSpec.setTag(position);
        holder.etPrice.addTextChangedListener(holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                IotEditViewProductSpecAdapter.SaveEditListener saveEditListener = (IotEditViewProductSpecAdapter.SaveEditListener) mContext;
                if(editable != null) {
                    // Price edits arrive as raw text, so clearing the field reports an empty
                    // string.
                    saveEditListener.SavePriceEdit(holder.getAdapterPosition(), editable.toString());
                }
            }
        });

        holder.etPrice.setTag(position);
        // Unlike the watchers, a delete tap reports the position stored here at bind time, which
        // onClick reads back as an int.
        holder.ivDelete.setTag(position);

    }

    //添加点击事件函数
    public void setOnItemClickListener(IotEditViewProductSpecAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            // Only the delete icon is registered, so the caller tells actions apart by the view
            // passed; a view whose id differs from rv_et_product_attr is reported as ITEM.
            if(v.getId() != R.id.rv_et_product_attr) {
                mOnItemClickListener.onItemClick(v, IotEditViewProductSpecAdapter.ViewName.ITEM, position);
            } else {
                mOnItemClickListener.onItemClick(v, IotEditViewProductSpecAdapter.ViewName.PRACTISE, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mapList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        EditText etSpec, etPrice;
        ImageView ivDelete;
        TextWatcher specWatcher, priceWatcher; // the last bind's watchers, removed at the next bind

        public ViewHolder(View itemView) {
            super(itemView);
            etSpec = itemView.findViewById(R.id.et_product_spec);
            etPrice = itemView.findViewById(R.id.et_product_prices);
            ivDelete = itemView.findViewById(R.id.iv_delete);

            // The edit fields get no click listener from the adapter; only the delete icon reaches
            // onClick.
            ivDelete.setOnClickListener(IotEditViewProductSpecAdapter.this);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, IotEditViewProductSpecAdapter.ViewName viewName, int position);

        /**
         * This adapter does not call onItemLongClick.
         */
        void onItemLongClick(View view);
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }

    /**
     * 保存商品规格修改后的数据到集合中
     */
    public interface SaveEditListener {
        /**
         * The position is the index into the list passed to this adapter, as it is when the text
         * changes.
         */
        void SaveSpecEdit(int position, String mGoodsSpec);
        /**
         * Receives the price field's full text at each change, with the position given as in
         * SaveSpecEdit.
         */
        void SavePriceEdit(int position, String price);
    }


}
