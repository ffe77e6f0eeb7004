package com.videogo.pre.model.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import org.parceler.Parcel;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

/**
 * The add-device guide's settings for a device model.
 */
@Parcel(Parcel.Serialization.FIELD)
public class DeviceConfigInfo {

    boolean supportNewSoundWave;
    int supportApMode;
    int supportQrCode;
    int supportBatteryManage;
    /** The guide's texts (T..), picture addresses (P..) and sound addresses (S..) by key. */
    HashMap<String, String> guideItems;

    public boolean isSupportNewSoundWave() {
        return supportNewSoundWave;
    }

    public int getSupportApMode() {
        return supportApMode;
    }

    public int getSupportQrCode() {
        return supportQrCode;
    }

    public int getSupportBatteryManage() {
        return supportBatteryManage;
    }

    /** The address the guide gives under the key, null when none. */
    public String getPicUrl(String key) {
        return guideItems == null ? null : guideItems.get(key);
    }

    /** Shows the guide's text under the key, or the default when the info or the text is missing. */
    public static void dealTextView(DeviceConfigInfo info, TextView textView, String key, String dflt) {
        String text = info == null ? null : info.getPicUrl(key);
        textView.setText(TextUtils.isEmpty(text) ? dflt : text);
    }

    /**
     * Shows the default picture, then the guide's picture under the key once it has loaded from
     * its address.
     */
    public static void dealPicView(DeviceConfigInfo info, final ImageView imageView, String key, int resId, Context context) {
        imageView.setImageResource(resId);
        final String url = info == null ? null : info.getPicUrl(key);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    InputStream in = new URL(url).openStream();
                    try {
                        return BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }.execute();
    }
}
