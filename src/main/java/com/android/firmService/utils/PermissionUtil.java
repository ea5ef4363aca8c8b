/*
 * Checks storage and camera runtime permissions and returns true only when both permissions of the
 * checked pair are already granted. When one is missing it requests both on Android 6.0 and later,
 * with request code 100 for storage and 101 for camera, and returns false at once; the user's
 * answer reaches the Activity's onRequestPermissionsResult, not this class.
 */
package com.android.firmService.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class PermissionUtil {

    /**
     * 判断是否有读写sd卡权限
     */
    public static boolean judgePermission(Activity context){
        boolean permission=false;
        // Either storage permission missing counts as not granted; false is returned even when a
        // request is started, so callers must check again after the permission result.
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED|| ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // makeAnExtraRequest calls Activity.checkSelfPermission and requestPermissions,
                // which exist only from API 23, hence this version guard.
                makeAnExtraRequest(context);
            }
            return permission;
        }else {
            permission=true;
            return permission;
        }
    }

    public static void makeAnExtraRequest(Activity context) {
        String[] pMS = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        for (String permission : pMS) {
            int result = context.checkSelfPermission(permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                // The whole pair is requested as soon as one is missing; the break keeps a second
                // request from being sent when both are missing.
                context.requestPermissions(pMS, 100);
                break;
            }
        }
    }

    /**
     * 判断是否有相机权限
     */

    public static boolean getCamera(Activity context){
        boolean permission=false;
        // Write storage is required here too, so a granted camera alone still returns false.
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED||ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setCamera(context);
            }
            return permission;
        }else {
            permission=true;
            return permission;
        }
    }
    private static void setCamera(Activity context){
        String[] pMS = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        for (String permission : pMS) {
            int result = context.checkSelfPermission(permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                // Code 101 lets the result handler tell this camera request apart from the storage
                // request with code 100.
                context.requestPermissions(pMS, 101);
                break;
            }
        }
    }
}
