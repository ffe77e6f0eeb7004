/*
 * Shows and changes the alert sensitivity of one camera channel as a six-position switch with a
 * matching tip text. onCreate resolves the device and camera from the launching intent, and
 * initViews then starts QueryAlgorithmConfigTask, which fetches the device's algorithm settings
 * off the UI thread and applies the entry for this channel. The switch listener is installed only
 * after that load succeeds, so ConfigAlgorithmTask, which writes a new level, cannot start before
 * a current level is known. mCurrentValue holds the last level the device confirmed and is shared
 * by both tasks and the listener.
 */
package com.oblatix.devicemgt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.util.ActivityUtils;
import com.videogo.camera.CameraInfoEx;
import com.videogo.camera.CameraManager;
import com.videogo.common.HikAsyncTask;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.main.RootActivity;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.restful.bean.resp.AlgorithmInfo;
import com.videogo.widget.ExSwitch;
import com.videogo.widget.TitleBar;
import com.videogo.widget.WaitDialog;

import java.util.List;

public class CameraAlertSensibilityActivity extends RootActivity{
	private TitleBar mTitleBar;
	private ExSwitch mSwitch;
	private TextView mTip;
	
	private DeviceManager mDeviceManager;
	private DeviceInfoEx mDevice;
	private CameraInfoEx mCamera;
	
	/**
	 * Level as the device reports it, 1 to 6; switch positions are this value minus one.
	 */
	private int mCurrentValue;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout. camera_alert_sensibility);
		
		findViews();
		initData();
		initTitleBar();
		initViews();
	}
	
	private void findViews() {
		mTitleBar = (TitleBar) findViewById(R.id.title_bar);
		mSwitch = (ExSwitch) findViewById(R.id.sensitivity_switch);
		mTip = (TextView) findViewById(R.id.tip);
	}

	private void initData() {
		mDeviceManager = DeviceManager.getInstance();
		String deviceId = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID");
		// The channel defaults to 1 when the extra is absent.
		int cameraNo = getIntent().getIntExtra("com.mcu.Godrej.EXTRA_CHANNEL_NO", 1);
		mDevice = mDeviceManager.getDeviceInfoExById(deviceId);
		// finish() does not end onCreate, so initTitleBar and initViews still run; initViews skips
		// the query because mCamera stays null on this path.
		if (null == mDevice) {
			showToast(R.string.device_have_not_added);
			finish();
			return;
		}
		
		mCamera = CameraManager.getInstance().getCameraInfoEx(mDevice.getDeviceID(), cameraNo);
	}
	
	private void initTitleBar() {
		mTitleBar.setTitle(R.string.device_setting_sensitivity);
		mTitleBar.addBackButton(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}
	
	private void initViews() {
		// Without a camera nothing is loaded and no switch listener is installed here.
		if (null != mCamera) {
			// Shows level 1 until the query returns.
			mSwitch.setPosition(0, false);
			setTip(1);
			new QueryAlgorithmConfigTask().execute(mDevice.getDeviceID());
		}
	}
	
	class QueryAlgorithmConfigTask extends  HikAsyncTask<String, Void, AlgorithmInfo>{
		private Dialog mWaitDialog;
		// 100000 means no error occurred
		private int mErrorCode = 100000;
		
		@Override
		public void onPreExecute() {
			super.onPreExecute();
			mWaitDialog = new WaitDialog(CameraAlertSensibilityActivity.this);
			mWaitDialog.setCancelable(false);
			mWaitDialog.show();
		}

		@Override
		protected AlgorithmInfo doInBackground(String... params) {
			try {
				List<AlgorithmInfo> algorithmInfos = VideoGoNetSDK.getInstance().getAlgorithmConfig(params[0]);
				if (null != algorithmInfos) {
					for (AlgorithmInfo info : algorithmInfos) {
						// Takes the first entry for this channel whose type is "0"; if none
						// matches, null is returned and mErrorCode is untouched, so the screen
						// stays at level 1 with no error shown.
						if (info.channel == mCamera.getChannelNo() && "0".equals(info.type)) {
							return info;
						}
					}
				}
			} catch (VideoGoNetSDKException e) {
				// The code is only recorded here; it is reported from onPostExecute, which runs on
				// the UI thread.
				mErrorCode = e.getErrorCode();
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(AlgorithmInfo result) {
			super.onPostExecute(result);
			mWaitDialog.dismiss();
			if (null != result) {
				mCurrentValue = Integer.parseInt(result.value);
				// Converts the 1-based level to a 0-based position, e.g. value "3" gives position
				// 2 and tip alert_sensibility_3.
				mSwitch.setPosition(mCurrentValue - 1, false);
				setTip(mCurrentValue);
				
				mSwitch.onSwitchListener = new ExSwitch.OnSwitchListener() {
					@Override
					public void onSwitch(int positon, int state) {
						// A drop on the already confirmed position sends nothing; otherwise, e.g.
						// position 4 sends level 5 to the device.
						if (positon != mCurrentValue - 1) {
							new ConfigAlgorithmTask().execute(positon + 1);
						}
					}
					
					@Override
					public void onDragging() {
					}
				};
			}
			
			if (mErrorCode != 100000) {
				onError(mErrorCode);
			}
		}
		
		protected void onError(int error) {
			// Two codes go to dedicated ActivityUtils handlers; any other code is appended to a
			// load-failure toast.
			if (error == 99997) {
				ActivityUtils.handleSessionException(CameraAlertSensibilityActivity.this);
			} else if (error == 106002) {
				ActivityUtils.handleHardwareError(CameraAlertSensibilityActivity.this, null);
			}else {
				showToast(getText(R.string.load_fail) + " (" + error + ")");
			}
		}
	}
	
	class ConfigAlgorithmTask extends  HikAsyncTask<Integer, Void, Boolean>{
		private Dialog mWaitDialog;
		// 100000 means no error occurred
		private int mErrorCode = 100000;
		private int mValue;
		
		@Override
		public void onPreExecute() {
			super.onPreExecute();
			mWaitDialog = new WaitDialog(CameraAlertSensibilityActivity.this);
			mWaitDialog.setCancelable(false);
			mWaitDialog.show();
		}

		@Override
		protected Boolean doInBackground(Integer... params) {
			try {
				// Stored in a field so onPostExecute adopts it only after the device accepts it.
				mValue = params[0];
				return VideoGoNetSDK.getInstance().setAlgorithmConfig(mDevice.getDeviceID(), mCamera.getChannelNo(),
						String.valueOf(mValue));
			} catch (VideoGoNetSDKException e) {
				mErrorCode = e.getErrorCode();
			}
			
			return false;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			mWaitDialog.dismiss();
			// When the device refuses or the call throws, the switch snaps back to the last
			// confirmed level.
			if (result) {
				mCurrentValue = mValue;
				mSwitch.setPosition(mCurrentValue - 1, false);
				setTip(mCurrentValue);
			}  else {
				mSwitch.setPosition(mCurrentValue - 1, false);
			}
			
			if (mErrorCode != 100000) {
				onError(mErrorCode);
			}
		}
		
		protected void onError(int error) {
			if (error == 99997) {
				ActivityUtils.handleSessionException(CameraAlertSensibilityActivity.this);
			} else if (error == 106002) {
				ActivityUtils.handleHardwareError(CameraAlertSensibilityActivity.this, null);
			} else {
				showToast(R.string.operational_fail, error);
			}
		}
	}

	/**
	 * Maps levels 1 to 6 to their tip strings; any other value leaves the current tip unchanged.
	 */
	private void setTip(int position) {
		switch (position) {
		case 1:
			mTip.setText(R.string.alert_sensibility_1);
			break;
			
		case 2:
			mTip.setText(R.string.alert_sensibility_2);
			break;
			
		case 3:
			mTip.setText(R.string.alert_sensibility_3);
			break;
			
		case 4:
			mTip.setText(R.string.alert_sensibility_4);
			break;
			
		case 5:
			mTip.setText(R.string.alert_sensibility_5);
			break;
			
		case 6:
			mTip.setText(R.string.alert_sensibility_6);
			break;

		default:
			break;
		}
	}
}
