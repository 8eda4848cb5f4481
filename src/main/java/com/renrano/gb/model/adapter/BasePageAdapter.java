/*
 * Keeps the rows of a paged RecyclerView list in mList and reports emptiness to an optional
 * OnDataChangeListener after each load. Subclasses bind their rows from mList and call dataChanged
 * after their own removals.
 */
package com.renrano.gb.model.adapter;

import android.support.v7.widget.RecyclerView;

import com.renrano.gb.model.domain.PageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A list filled page by page: page 1 replaces the items, later pages are appended.
 */
public abstract class BasePageAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final List<T> mList = new ArrayList<>();
    private OnDataChangeListener mOnDataChangeListener;

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        mOnDataChangeListener = onDataChangeListener;
    }

    /**
     * Page 1 clears the list first, so a refresh replaces it. For example, pages 1, 2 and 3 of 10
     * items each give 30 rows, and a new page 1 brings it back to 10.
     */
    public void setList(PageBean<T> pageBean) {
        if (pageBean.getCurrentPage() == 1)
            mList.clear();
        mList.addAll(pageBean.getList());
        dataChanged();
    }

    public boolean isEmpty() {
        return mList.isEmpty();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected void dataChanged() {
        if (mOnDataChangeListener != null)
            mOnDataChangeListener.isEmpty(mList.isEmpty());
    }
}
