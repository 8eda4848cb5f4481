/*
 * Shows a short toast of the message; the type argument is ignored.
 */
package com.renrano.gb.view.widget.popup;

import android.content.Context;
import android.widget.Toast;

public class CustomToast {

    public static void showCustom(Context context, int type, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
