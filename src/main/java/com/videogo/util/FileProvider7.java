package com.videogo.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class FileProvider7 {
    public static Uri getFileUri(File ctxFile) {
        // Android 7.0+ forbids exposing file:// URIs, so a content URI from the FileProvider is used there
        if (Build.VERSION.SDK_INT >= 24) {
            // FileProvider.getUriForFile throws IllegalArgumentException if the file is not under
            // a path configured for this authority.
            return FileProvider.getUriForFile(LocalInfo.getInstance().context, "com.mcu.Godrej.provider", ctxFile);
        }
        return Uri.fromFile(ctxFile);
    }

    public static void setFileDataAndType(Intent ctxIntent, String ctxType, File ctxFile) {
        if (Build.VERSION.SDK_INT >= 24) {
            ctxIntent.setDataAndType(getFileUri(ctxFile), ctxType);
            // read and write URI permission
            ctxIntent.addFlags(1);
            ctxIntent.addFlags(2);
            return;
        }
        // Below API 24 no grant flags are added.
        ctxIntent.setDataAndType(Uri.fromFile(ctxFile), ctxType);
    }

    /**
     * Grants read and write on ctxUri to every package whose activity can handle ctxIntent.
     */
    public static void grantUriToActivities(Intent ctxIntent, Uri ctxUri) {
        Context context = LocalInfo.getInstance().context;
        // read | write URI permission
        ctxIntent.addFlags(3);
        // 65536: only activities matching the default category
        for (ResolveInfo next : context.getPackageManager().queryIntentActivities(ctxIntent, 65536)) {
            context.grantUriPermission(next.activityInfo.packageName, ctxUri, 3);
        }
    }
}
