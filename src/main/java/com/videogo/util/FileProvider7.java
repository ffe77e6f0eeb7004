/*
 * Builds URIs and Intent data for local files so that other apps can open them. On Android 7.0 (N)
 * and later it gets a content URI from the support FileProvider under a fixed authority and adds
 * read and write grant flags; earlier versions use a plain file URI. The N path, and
 * grantUriToActivities, read the Context held by LocalInfo's singleton.
 */
package com.videogo.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class FileProvider7 {
    public static Uri getFileUri(File ctxFile) {
        // Android 7.0+ forbids exposing file:// URIs, so a content URI from the FileProvider is used there
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a provider declared in the manifest. getUriForFile throws
            // IllegalArgumentException for a file outside that provider's configured paths.
            return FileProvider.getUriForFile(LocalInfo.getInstance().context, "com.mcu.Godrej.provider", ctxFile);
        }
        return Uri.fromFile(ctxFile);
    }

    public static void setFileDataAndType(Intent ctxIntent, String ctxType, File ctxFile) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ctxIntent.setDataAndType(getFileUri(ctxFile), ctxType);
            ctxIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ctxIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            return;
        }
        ctxIntent.setDataAndType(Uri.fromFile(ctxFile), ctxType);
    }

    public static void grantUriToActivities(Intent ctxIntent, Uri ctxUri) {
        Context context = LocalInfo.getInstance().context;
        ctxIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // MATCH_DEFAULT_ONLY limits the query to activities that accept CATEGORY_DEFAULT. Each
        // matching package is then granted the URI explicitly; if none match, only the intent
        // flags are set.
        for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(ctxIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
            context.grantUriPermission(resolveInfo.activityInfo.packageName, ctxUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }
}
