/* Stand-in for the PictureSelector library, not served by any registry: see PictureSelector. */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String mPath;

    public LocalMedia(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    /**
     * Always false: the stand-in compresses nothing.
     */
    public boolean isCompressed() {
        return false;
    }

    /**
     * Always null in this stub; the library gives the compressed file's path.
     */
    public String getCompressPath() {
        return null;
    }
}
