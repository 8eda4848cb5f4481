/*
 * Stand-in for the PictureSelector library (com.luck.picture.lib), not served by any registry:
 * hands the pick to the system's gallery (ACTION_GET_CONTENT) and reads its result back.
 * Cropping and compression are not done: the picked files are used as they are.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    private static int sMaxSelectNum = Integer.MAX_VALUE;
    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * Images are the one type asked for.
     */
    public PictureSelector openGallery(int mimeType) {
        return this;
    }

    public PictureSelector maxSelectNum(int maxSelectNum) {
        sMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelector enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelector compress(boolean compress) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, sMaxSelectNum > 1);
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * The picked images, at most maxSelectNum of them: several from the result's ClipData, or
     * the one of its data.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++)
                uris.add(clipData.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<LocalMedia> medias = new ArrayList<>();
        for (Uri uri : uris.subList(0, Math.min(uris.size(), sMaxSelectNum)))
            medias.add(new LocalMedia(uri.toString()));
        return medias;
    }
}
