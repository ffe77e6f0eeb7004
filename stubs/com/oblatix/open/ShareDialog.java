/* Stand-in for the share apps' chooser: lists the share targets and reports the one picked. */
package com.oblatix.open;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ShareDialog {

    public enum ShareItem {
        WECHAT_FRIEND, WECHAT_TIMELINE, SINA_WEIBO, TENCENT_WEIBO
    }

    public interface OnShareListener {
        void onShare(DialogInterface dialog, ShareItem item);
    }

    private final Context mContext;
    private final ShareItem[] mItems;
    private OnShareListener mListener;

    public ShareDialog(Context context, ShareItem[] items) {
        mContext = context;
        mItems = items;
    }

    public void setOnShareListener(OnShareListener listener) {
        mListener = listener;
    }

    public void show() {
        String[] names = new String[mItems.length];
        for (int i = 0; i < mItems.length; i++) {
            names[i] = mItems[i].name();
        }
        new AlertDialog.Builder(mContext).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null) {
                    mListener.onShare(dialog, mItems[which]);
                }
            }
        }).show();
    }
}
