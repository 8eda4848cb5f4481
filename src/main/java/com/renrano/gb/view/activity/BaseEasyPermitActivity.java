/*
 * Checks runtime permissions before a task. If all are held, the listener runs at once; otherwise
 * the system dialog is shown and the answer arrives in onRequestPermissionsResult. The listener
 * and rationale from the latest checkPermission call are kept in fields, so a second check made
 * before the first is answered replaces them.
 */
package com.renrano.gb.view.activity;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.renrano.gb.view.CheckPermListener;

/**
 * A screen that asks for runtime permissions before running a task that needs them.
 */
public abstract class BaseEasyPermitActivity extends BaseActivity {

    private static final int REQUEST_PERMISSIONS = 3001;
    private CheckPermListener mCheckPermListener;
    private String mRationale;

    /**
     * Runs the listener's agreeAllPermission at once when every permission is granted; otherwise
     * asks for them, and runs it once all are granted, or shows the rationale.
     */
    public void checkPermission(CheckPermListener listener, String rationale, String... perms) {
        mCheckPermListener = listener;
        mRationale = rationale;
        for (String perm : perms) {
            // One missing permission is enough to ask again for the whole list, including those
            // already granted.
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, perms, REQUEST_PERMISSIONS);
                return;
            }
        }
        listener.agreeAllPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with other request codes belong to other callers and are left alone.
        if (requestCode != REQUEST_PERMISSIONS)
            return;
        // Any denial shows the rationale with an OK button and does not call the listener. An
        // empty grantResults array reaches agreeAllPermission.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this).setMessage(mRationale).setPositiveButton(android.R.string.ok, null).show();
                return;
            }
        }
        mCheckPermListener.agreeAllPermission();
    }
}
