/*
 * Shows event moments, each with text, tag name, like and comment counts and one placeholder image
 * per medium, and forwards every tap to one OnItemClickListener. Rows come from BasePageAdapter's
 * mList. Each ViewHolder registers itself once as the click handler of its row and child views,
 * and looks up the row's TraceBean by adapter position at click time, so a recycled holder reports
 * the moment it shows now. Image taps are wired on each bind, since the number of images varies.
 */
package com.renrano.gb.model.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrano.gb.R;
import com.renrano.gb.model.domain.product.MediumsBean;
import com.renrano.gb.model.domain.product.TagsBean;
import com.renrano.gb.model.domain.product.TraceBean;

import java.util.List;

import javax.inject.Inject;

/**
 * The moments of an event; each tap goes to the OnItemClickListener.
 */
public class EventAdapter extends BasePageAdapter<TraceBean, EventAdapter.ViewHolder> {

    /**
     * Each method receives the moment behind the tapped view, or the part of it that view shows;
     * onLikeClick also gets the adapter position and the tapped like view.
     */
    public interface OnItemClickListener {
        void onTraceItemClick(TraceBean traceBean);

        void onAvatarClick(String custNo);

        void onCloverImageClick(int position, List<MediumsBean> largeMediums);

        void onGiftClick(TraceBean traceBean);

        void onLikeClick(int position, View itemView, TraceBean traceBean);

        void onCommentClick(TraceBean traceBean);

        void onEventTagClick(TagsBean tagsBean);
    }

    private OnItemClickListener mOnItemClickListener;

    @Inject
    public EventAdapter() {
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * TraceBean does not override equals, so only the same instance matches, and only its first
     * occurrence is removed. When nothing matched, no notification is sent; otherwise dataChanged
     * tells the listener whether the list is now empty.
     */
    public void removeItem(TraceBean traceBean) {
        if (mList.remove(traceBean)) {
            notifyDataSetChanged();
            dataChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_moment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TraceBean traceBean = mList.get(position);
        holder.mContent.setText(traceBean.getContent());
        // Binding requires a non-null tag and a non-null mediums list on every moment.
        holder.mTag.setText(traceBean.getTags().getName());
        // The counts go through String.valueOf because setText(int) would read the number as a
        // string resource id.
        holder.mLike.setText(String.valueOf(traceBean.getLikes()));
        // The selected state marks the like view as already liked by the current user.
        holder.mLike.setSelected(traceBean.isDoLike());
        holder.mComment.setText(String.valueOf(traceBean.getCmtNum()));
        // Holders are recycled, so without this the images of the moment previously bound to this
        // row would stay.
        holder.mImages.removeAllViews();
        for (int i = 0; i < traceBean.getMediums().size(); i++) {
            // The anonymous listener needs a final copy of i. Each image reports its own index
            // with the whole list, e.g. the third image reports 2.
            final int index = i;
            ImageView image = new ImageView(holder.mImages.getContext());
            image.setImageResource(R.drawable.placeholder);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onCloverImageClick(index, traceBean.getMediums());
                }
            });
            holder.mImages.addView(image);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView mContent;
        final TextView mTag;
        final TextView mLike;
        final TextView mComment;
        final LinearLayout mImages;

        ViewHolder(View itemView) {
            super(itemView);
            mContent = itemView.findViewById(R.id.content);
            mTag = itemView.findViewById(R.id.tag);
            mLike = itemView.findViewById(R.id.like);
            mComment = itemView.findViewById(R.id.comment);
            mImages = itemView.findViewById(R.id.images);
            // The row itself and its avatar, tag, like, comment and gift views all share this
            // holder as click handler; onClick tells them apart by view id.
            for (View view : new View[]{itemView, itemView.findViewById(R.id.avatar), mTag, mLike, mComment, itemView.findViewById(R.id.gift)})
                view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time rather than bind time, so it follows inserts and
            // removals made since the bind.
            TraceBean traceBean = mList.get(getAdapterPosition());
            switch (v.getId()) {
                case R.id.avatar:
                    mOnItemClickListener.onAvatarClick(traceBean.getCustNo());
                    break;
                case R.id.tag:
                    mOnItemClickListener.onEventTagClick(traceBean.getTags());
                    break;
                case R.id.like:
                    mOnItemClickListener.onLikeClick(getAdapterPosition(), v, traceBean);
                    break;
                case R.id.comment:
                    mOnItemClickListener.onCommentClick(traceBean);
                    break;
                case R.id.gift:
                    mOnItemClickListener.onGiftClick(traceBean);
                    break;
                // Any view without one of the ids above, such as the row itself, opens the whole
                // moment.
                default:
                    mOnItemClickListener.onTraceItemClick(traceBean);
            }
        }
    }
}
