/*
 * Checks FileProvider7, which turns a file into a content URI of the app's provider and prepares
 * intents for it. A file under external storage maps to authority com.mcu.Godrej.provider with a
 * path under /external. A path outside the configured roots throws. Both the intent setter and the
 * grant helper add the read and write permission flags.
 */
package com.videogo.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FileProvider7Test {

    private File file;

    @Before
    public void setUp() {
        // FileProvider keeps the roots it first resolved; each test has its own storage folders.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        file = new File(Environment.getExternalStorageDirectory(), "capture/a.jpg");
    }

    @Test
    public void fileUnderConfiguredPathGivesContentUri() {
        Uri uri = FileProvider7.getFileUri(file);
        assertEquals("content", uri.getScheme());
        assertEquals("com.mcu.Godrej.provider", uri.getAuthority());
        assertEquals("/external/capture/a.jpg", uri.getPath());
    }

    @Test(expected = IllegalArgumentException.class)
    public void fileOutsideConfiguredPathThrows() {
        // /proc lies outside the provider's configured roots, so FileProvider throws
        // IllegalArgumentException.
        FileProvider7.getFileUri(new File("/proc/a.jpg"));
    }

    @Test
    public void setFileDataAndTypeGrantsReadAndWrite() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        FileProvider7.setFileDataAndType(intent, "image/jpeg", file);
        assertEquals(FileProvider7.getFileUri(file), intent.getData());
        assertEquals("image/jpeg", intent.getType());
        // The low two bits are FLAG_GRANT_READ_URI_PERMISSION (1) and
        // FLAG_GRANT_WRITE_URI_PERMISSION (2). Masking with 3 checks both, whatever other flags
        // are set.
        assertEquals(3, intent.getFlags() & 3);
    }

    @Test
    public void grantUriToActivitiesGrantsEachHandler() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "org.viewer";
        viewer.activityInfo.name = "org.viewer.View";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, viewer);
        final List<String> grants = new ArrayList<String>();
        // Grants are expected to go through LocalInfo's context. A wrapper that records each call
        // therefore lets the test see the package, URI and mode flags without a real grant.
        LocalInfo.getInstance().context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public void grantUriPermission(String toPackage, Uri uri, int modeFlags) {
                grants.add(toPackage + " " + uri + " " + modeFlags);
            }
        };
        Uri uri = Uri.parse("content://com.mcu.Godrej.provider/external/a.jpg");
        FileProvider7.grantUriToActivities(intent, uri);
        assertEquals(3, intent.getFlags() & 3);
        // One resolved activity gives exactly one grant, to its package, with mode 3 (read plus
        // write).
        assertEquals(Arrays.asList("org.viewer " + uri + " 3"), grants);
    }
}
