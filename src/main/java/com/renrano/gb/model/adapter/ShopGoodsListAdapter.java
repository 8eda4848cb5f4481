/*
 * Shows goods rows from BasePageAdapter's mList with name and price text, and reports a tap on a
 * row to the listener along with that row's GoodsListBean. Holders only cache the two text views.
 * The click handler is set again on every bind so that it captures the bean the recycled row now
 * shows.
 */
package com.renrano.gb.model.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrano.gb.R;
import com.renrano.gb.model.domain.shop.GoodsListBean;

import javax.inject.Inject;

/**
 * Goods with name and price; a tap goes to the OnItemClickListener.
 */
public class ShopGoodsListAdapter extends BasePageAdapter<GoodsListBean, ShopGoodsListAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onGoodsItemClick(@NonNull GoodsListBean goodsListBean);
    }

    private OnItemClickListener mOnItemClickListener;

    @Inject
    public ShopGoodsListAdapter() {
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GoodsListBean goodsListBean = mList.get(position);
        holder.mName.setText(goodsListBean.getName());
        // Price is already a String in GoodsListBean, so it goes to setText without formatting.
        holder.mPrice.setText(goodsListBean.getPrice());
        // Replacing the listener on each bind keeps the captured bean in step with the row.
        // mOnItemClickListener is read only when the user taps, so it must be set before then.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onGoodsItemClick(goodsListBean);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mName;
        final TextView mPrice;

        ViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name);
            mPrice = itemView.findViewById(R.id.price);
        }
    }
}
