/*
 * Lists food type names with a divider under every row except the last, and reports row taps with
 * their position to the listener set through setOnItemClickListener.
 */
package com.selneno.business.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selneno.business.R;

import java.util.ArrayList;
import java.util.List;

public class FoodTypeAdapter extends RecyclerView.Adapter<FoodTypeAdapter.ViewHolder> {

    /**
     * The empty list is replaced by the constructor's list, which the adapter then reads directly.
     */
    private List<String> list = new ArrayList<>();
    private OnItemClickListener listener;

    public FoodTypeAdapter(List<String> data) {
        this.list = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_food_type, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvFoodType.setText(list.get(position));

        // 隐藏最后一下线
        if ((position + 1) == list.size()) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        // A new listener is attached on every bind; it asks the holder for its position at tap
        // time, so it reports where the row is now, not where it was when bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvFoodType;
        public View line;

        public ViewHolder(View itemView) {
            super(itemView);
            tvFoodType = itemView.findViewById(R.id.tv_food_type);
            line = itemView.findViewById(R.id.view_line);
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
