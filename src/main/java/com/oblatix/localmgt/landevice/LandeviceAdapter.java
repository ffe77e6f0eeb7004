/*
 * List adapter that shows one row per LanDeviceInfo: a display name built from the serial number
 * and an address line in the form ip:port. getView reuses rows through an ItemViewHolder stored as
 * the view tag. It attaches a click listener that passes the row's device to the registered
 * OnItemClickListener, if there is one.
 */
package com.oblatix.localmgt.landevice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblatix.R;
import com.videogo.device.LanDeviceInfo;

import java.util.List;

public class LandeviceAdapter extends BaseAdapter {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<LanDeviceInfo> mLanDeviceInfoList;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public LandeviceAdapter(@NonNull Context context, @NonNull List<LanDeviceInfo> lanDeviceInfos) {
        mContext = context;
        mLanDeviceInfoList = lanDeviceInfos;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Only the list reference is swapped. Rows on screen stay stale until the caller calls
     * notifyDataSetChanged.
     */
    public void setData(List<LanDeviceInfo> lanDeviceInfos) {
        mLanDeviceInfoList = lanDeviceInfos;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView still index the list directly.
        return (mLanDeviceInfoList == null) ? 0 : mLanDeviceInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return mLanDeviceInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the ID, so IDs are not stable when the data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewHolder viewHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.lan_device_adapter_item, parent, false);
            viewHolder = new ItemViewHolder(convertView);
            // Storing the holder on the tag lets a recycled row skip a second ButterKnife bind.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }
        LanDeviceInfo lanDeviceInfo = mLanDeviceInfoList.get(position);
        viewHolder.deviceName.setText(changToRightModel(lanDeviceInfo.getSzSerialNO()));
        viewHolder.ipInfo.setText(lanDeviceInfo.getSzIPv4Address() + ":" + lanDeviceInfo.getDwPort());
        // The listener is replaced on every bind, so a recycled row reports the position it shows
        // now.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The item is looked up at click time with the captured position, so a list
                    // swapped in through setData after binding gives the new list's entry at that
                    // position.
                    mOnItemClickListener.onItemClick(mLanDeviceInfoList.get(position));
                }
            }
        });
        return convertView;
    }

    /**
     * Replaces one known model code inside the serial string with a display name and returns every
     * other string unchanged. A null serial throws from contains.
     */
    private String changToRightModel(String s) {
        if (s.contains("CS-C2mini-31WFR")) {
            return s.replace("CS-C2mini-31WFR", "Example Cam Lite");
        }
        return s;
    }

    interface OnItemClickListener {
        void onItemClick(LanDeviceInfo lanDeviceInfo);
    }

    class ItemViewHolder {
        View itemView = null;
        @BindView(R.id.cover)
        ImageView cover;

        @BindView(R.id.deviceName)
        TextView deviceName;

        @BindView(R.id.ipInfo)
        TextView ipInfo;

        public ItemViewHolder(View view) {
            itemView = view;
            ButterKnife.bind(this, view);
        }
    }
}
