/* Stand-in for the PictureSelector library, not served by any registry: see PictureSelector. */
package com.luck.picture.lib.config;

public class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
