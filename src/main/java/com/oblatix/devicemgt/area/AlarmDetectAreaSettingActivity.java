/*
 * Lets the user draw or erase a motion-detection area over a camera snapshot and save it through
 * the presenter. onCreate sets the presenter, binds views, then initData reads the device, camera
 * and area info from the intent and finishes if any is missing. initView builds the title-bar save
 * button and loads the cover, from the capture cache first and then the capture manager. If no
 * cover is found, drawing is disabled and onResume retries the load. operationClick handles the
 * control buttons, while the contract callbacks report load and save results.
 */
package com.oblatix.devicemgt.area;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatix.R;
import com.oblatix.xrouter.XRouter;
import com.videogo.camera.CameraInfoEx;
import com.videogo.camera.CameraManager;
import com.videogo.cameralist.CameraCaptureCache;
import com.videogo.cameralist.CaptureManager;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.restful.bean.resp.AlarmMotionDetectAreaInfo;
import com.videogo.ui.BaseActivity;
import com.videogo.util.Utils;
import com.videogo.widget.CheckTextButton;
import com.videogo.widget.TitleBar;
import com.videogo.xrouter.navigator.PlayerPageNavigator;
import com.videogo.widget.loading.LoadingTextView;

/**
 * Screen that both listens for drawing changes from the area view and acts as the view side of the
 * presenter contract.
 */
public class AlarmDetectAreaSettingActivity extends BaseActivity<AlarmDetectAreaSettingContract.Presenter>
    implements AlarmAreaSelectView.onAreaDrawListener,AlarmDetectAreaSettingContract.View{

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.alarm_area_select)
    AlarmAreaSelectView areaSelectView;
    @BindView(R.id.horizontal_back_btn)
    CheckTextButton backButton;
    @BindView(R.id.operate_layout)
    LinearLayout operateLayout;
    @BindView(R.id.horizontal_clean_btn)
    CheckTextButton horizontalCleanButton;
    @BindView(R.id.horizontal_save_btn)
    Button horizontalSaveButton;
    @BindView(R.id.rubber_btn)
    View rubberButton;
    /**
     * Not bound from the layout: initView creates it in code and adds it to the title bar.
     */
    TextView saveButton;
    @BindView(R.id.clean_btn)
    View cleanButton;
    @BindView(R.id.load_cover_fail)
    View loadCoverFail;
    @BindView(R.id.horizontal_rubber_btn)
    View horizontalRubberButton;
    @BindView(R.id.alarm_area_loading)
    LoadingTextView loading;
    @BindView(R.id.alarm_area_retry)
    TextView retry;

    /**
     * Snapshot drawn behind the area grid, and a flag set when initView found no snapshot so
     * onResume knows to try again.
     */
    private Bitmap cover = null;
    private boolean coverFail = false;

    private DeviceInfoEx deviceInfo;
    private CameraInfoEx cameraInfo;
    private AlarmMotionDetectAreaInfo alarmMotionDetectAreaInfo;
    /**
     * Eraser state toggled by either rubber button and passed on to the area view.
     */
    private boolean rubberMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter(new AlarmDetectAreaSettingPresenter(this));
        setContentView(R.layout.alarm_detect_area_setting_layout);
        ButterKnife.bind(this);
        initData();
        // initData may have called finish(), which does not stop this method, and initView would
        // then use a null cameraInfo.
        if (isFinishing()) {
            return;
        }
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload is tried only after an earlier failure, using the same cache-then-capture order
        // as initView.
        if(coverFail){
            cover = CameraCaptureCache.getInstance().getBitmap(CaptureManager.getCaptureKey(cameraInfo));
            if(null == cover) {
                cover = CaptureManager.getInstance().loadCapture(cameraInfo);
            }
        }
        // On a successful retry, drawing is enabled and the flag is cleared so later resumes skip
        // the reload. The failure view is hidden and the stored area is applied.
        if(cover != null && coverFail){
            areaSelectView.setCover(cover);
            areaSelectView.setDrawable(true);
            coverFail = false;
            loadCoverFail.setVisibility(View.GONE);
            areaSelectView.setAlarmAreaInfo(alarmMotionDetectAreaInfo);
            if (alarmMotionDetectAreaInfo != null && alarmMotionDetectAreaInfo.isPartAreaSelect()){
                // Clear is offered only when part of the grid is already selected.
                cleanButton.setEnabled(true);
                horizontalCleanButton.setEnabled(true);
            }
        }
    }

    private void initData() {
        // Both lookups use the same device id extra, and the camera lookup always asks for channel
        // 1, matching the channel passed to saveAlarmArea.
        deviceInfo = DeviceManager.getInstance().getDeviceInfoExById(getIntent().getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID"));
        cameraInfo = CameraManager.getInstance().getCameraInfoEx(getIntent().getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID"),1);
        alarmMotionDetectAreaInfo = (AlarmMotionDetectAreaInfo) getIntent().getSerializableExtra("com.mcu.Godrej.EXTRA_ALARM_INFO");
        // Any missing piece closes the screen; the caller checks isFinishing() before building
        // views.
        if(deviceInfo == null || cameraInfo == null || alarmMotionDetectAreaInfo == null){
            finish();
        }
    }

    private void initView() {
        titleBar.setTitle(R.string.alarm_detection_draw);
        titleBar.addBackButton(new OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Save label built in code: 16dip text, the title-button colour selector, and 15dp of
        // right padding converted to pixels.
        saveButton = new TextView(this);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        saveButton.setLayoutParams(params);
        saveButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        ColorStateList colorStateList = getResources().getColorStateList(R.color.title_button_text_selector);
        saveButton.setTextColor(colorStateList);
        saveButton.setText(R.string.save_txt);
        saveButton.setPadding(0, 0, Utils.dip2px(this, 15), 0);
        titleBar.addRightView(saveButton);
        // One listener is shared by the portrait save label and the landscape save button, so both
        // save the same way.
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection needs confirmation before saving; Cancel just closes the
                // dialog, and the save itself uses the area view's current info.
                if (areaSelectView.getAlarmAreaInfo().isNoAreaSelect()){
                    new AlertDialog.Builder(AlarmDetectAreaSettingActivity.this)
                            .setMessage(R.string.alarm_detection_not_select_hint)
                            .setPositiveButton(R.string.save_txt, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getPresenter().saveAlarmArea(deviceInfo.getEnumModel(),deviceInfo.getDeviceID(),1,areaSelectView.getAlarmAreaInfo());
                                }
                            })
                            .setNegativeButton(R.string.cancel, null)
                            .create()
                            .show();
                }else{
                    getPresenter().saveAlarmArea(deviceInfo.getEnumModel(),deviceInfo.getDeviceID(),1,areaSelectView.getAlarmAreaInfo());
                }
            }
        };
        saveButton.setOnClickListener(listener);
        horizontalSaveButton.setOnClickListener(listener);

        areaSelectView.setOnAreaDrawListener(this);
        // Clear starts disabled; it is enabled below for a partial selection, and
        // onDrawContentChanged updates it later.
        cleanButton.setEnabled(false);
        horizontalCleanButton.setEnabled(false);
        // cached capture first, otherwise load it through the capture manager
        cover = CameraCaptureCache.getInstance().getBitmap(CaptureManager.getCaptureKey(cameraInfo));
        if(null == cover) {
            cover = CaptureManager.getInstance().loadCapture(cameraInfo);
        }
        // With a cover, the grid is shown with the stored area. Without one, drawing is turned
        // off, coverFail is set and the failure view is shown until onResume succeeds.
        if(cover != null){
            areaSelectView.setCover(cover);
            areaSelectView.setAlarmAreaInfo(alarmMotionDetectAreaInfo);
            if (alarmMotionDetectAreaInfo != null && alarmMotionDetectAreaInfo.isPartAreaSelect()){
                cleanButton.setEnabled(true);
                horizontalCleanButton.setEnabled(true);
            }
        }else{
            areaSelectView.setDrawable(false);
            coverFail = true;
            loadCoverFail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single click handler for all the controls, chosen by view id; the binding class forwards
     * eight views here.
     */
    @OnClick
    public void operationClick(View button){
        int id = button.getId();
        // Full screen switches to landscape, hides the title bar and portrait controls, and shows
        // the landscape back, clear, rubber and save buttons.
        if (id == R.id.full_btn){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            titleBar.setVisibility(View.GONE);
            operateLayout.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            horizontalCleanButton.setVisibility(View.VISIBLE);
            horizontalRubberButton.setVisibility(View.VISIBLE);
            horizontalSaveButton.setVisibility(View.VISIBLE);
        }else if(id == R.id.horizontal_back_btn){
            onBackPressed();
        }else if(id == R.id.start_play){
            // From landscape, the portrait layout is restored first, then live play opens for this
            // camera's device and channel.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                titleBar.setVisibility(View.VISIBLE);
                operateLayout.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.GONE);
                horizontalCleanButton.setVisibility(View.GONE);
                horizontalRubberButton.setVisibility(View.GONE);
                horizontalSaveButton.setVisibility(View.GONE);
            }
            XRouter.navigator(this, PlayerPageNavigator.class).toMultiRealPlayActivity(cameraInfo.getDeviceId(), cameraInfo.getChannelNo());
        }else if(id == R.id.horizontal_clean_btn || id == R.id.clean_btn){
            // Both clear buttons ask before wiping the selection. The area view then reports the
            // change through onDrawContentChanged.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.alarm_area_clear_hint)
                    .setPositiveButton(R.string.clear, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            areaSelectView.clearSelectArea();
                        }
                    })
                    .setNegativeButton(R.string.cancel,null)
                    .create()
                    .show();
        }else if(id == R.id.alarm_area_retry){
            // Retry only swaps the retry text for the loading indicator here; getAlarmAreaFail or
            // getAlarmAreaSuccess ends the loading state.
            retry.setVisibility(View.GONE);
            loading.setVisibility(View.VISIBLE);
        }else if(id == R.id.horizontal_rubber_btn || id == R.id.rubber_btn){
            // Both rubber buttons keep the same selected state so the portrait and landscape
            // controls agree. For example, off becomes on, both are selected, and the rubber_on
            // toast appears.
            rubberMode = !rubberMode;
            if (rubberMode){
                horizontalRubberButton.setSelected(true);
                rubberButton.setSelected(true);
                showToast(R.string.rubber_on);
            }else{
                horizontalRubberButton.setSelected(false);
                rubberButton.setSelected(false);
                showToast(R.string.rubber_off);
            }
            areaSelectView.setRubberMode(rubberMode);
        }
    }

    /**
     * In landscape, back only restores the portrait layout and stays. In portrait, unsaved drawing
     * changes need confirmation before the screen closes.
     */
    @Override
    public void onBackPressed() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            titleBar.setVisibility(View.VISIBLE);
            operateLayout.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
            horizontalCleanButton.setVisibility(View.GONE);
            horizontalRubberButton.setVisibility(View.GONE);
            horizontalSaveButton.setVisibility(View.GONE);
        }else {
            if(areaSelectView.isContentChanged()){
                new AlertDialog.Builder(AlarmDetectAreaSettingActivity.this)
                        .setMessage(R.string.are_you_sure_you_want_to_give_up_the_revision)
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            // Cancel does nothing, so the dialog closes and editing continues.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .create()
                        .show();
            }else {
                finish();
            }
        }
    }

    @Override
    public void onDrawContentChanged(boolean empty) {
        if (empty){
            cleanButton.setEnabled(false);
            horizontalCleanButton.setEnabled(false);
        }else{
            cleanButton.setEnabled(true);
            horizontalCleanButton.setEnabled(true);
        }
    }

    @Override
    public void getAlarmAreaFail() {
        loading.setVisibility(View.GONE);
        retry.setVisibility(View.VISIBLE);
    }

    @Override
    public void getAlarmAreaSuccess(AlarmMotionDetectAreaInfo alarmMotionDetectAreaInfo) {
        loading.setVisibility(View.GONE);
    }

    @Override
    public void saveAlarmAreaSuccess() {
        showToast(R.string.account_head_upload_success);
        finish();
    }

    @Override
    public void saveAlarmAreaFail() {
        showToast(R.string.save_fail);
    }
}
