/*
 * Holds one moment as Gson reads it from a server page, with setters so the like and comment state
 * can be changed in place. Parcelling writes the whole object as one JSON string, and CREATOR
 * reads that string back with Gson. This way every field, including the nested tags and mediums,
 * passes through an Intent or Bundle without code for each field.
 */
package com.renrano.gb.model.domain.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * A moment: a user's post with images, likes and comments. It is parcelled as its JSON.
 */
public class TraceBean implements Parcelable {

    public static final Creator<TraceBean> CREATOR = new Creator<TraceBean>() {
        @Override
        public TraceBean createFromParcel(Parcel in) {
            // Reads exactly the one string that writeToParcel wrote, so the two methods must stay
            // in step.
            return new Gson().fromJson(in.readString(), TraceBean.class);
        }

        @Override
        public TraceBean[] newArray(int size) {
            return new TraceBean[size];
        }
    };

    private String productId;
    private String custNo;
    private String content;
    private int likes;
    private int cmtNum;
    private boolean doLike;
    private List<MediumsBean> mediums;
    private TagsBean tags;

    public String getProductId() {
        return productId;
    }

    public String getCustNo() {
        return custNo;
    }

    public String getContent() {
        return content;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getCmtNum() {
        return cmtNum;
    }

    public void setCmtNum(int cmtNum) {
        this.cmtNum = cmtNum;
    }

    public boolean isDoLike() {
        return doLike;
    }

    public void setDoLike(boolean doLike) {
        this.doLike = doLike;
    }

    public List<MediumsBean> getMediums() {
        return mediums;
    }

    public TagsBean getTags() {
        return tags;
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }
}
