/*
 * Stand-in for ToastUtil of the maker's own library module com.renrano.apparms, which is not
 * served by any registry: shows a short toast in the context given to init.
 */
package com.renrano.apparms.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void showToast(String msg) {
        Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
    }
}
