/*
 * Dexter listener that reports the result of a multi-permission request with a short toast.
 */
package com.appsnegocionline.frasespensamientosreflexion.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.appsnegocionline.frasespensamientosreflexion.R;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;

public class PermissionListener extends BaseMultiplePermissionsListener {

    private final Activity activity;

    public PermissionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // One toast covers the whole request, so if any single permission is refused the denied
        // message shows even when the others were granted.
        Toast.makeText(activity, report.areAllPermissionsGranted() ? R.string.storage_granted
                : R.string.storage_denied, Toast.LENGTH_SHORT).show();
    }
}
