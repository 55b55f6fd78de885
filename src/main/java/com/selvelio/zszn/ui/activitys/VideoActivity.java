/*
 * Shows a camera view in two ways: a URL stream in the VideoView started right away from the
 * launch intent, and a live stream from an EZPlayer drawn onto a SurfaceView. initView reads the
 * intent extras, starts the URL stream and calls getYsToken. When that request succeeds, its
 * callback sets up the SDK, creates the player on the shared SurfaceHolder, starts live play,
 * wires the pan/tilt/zoom buttons and then runs initYsView, which attaches mHandler and the
 * orientation helper. The lifecycle methods start, pause and release both players. The fields
 * player, mHandler, isPlay, isShow and mOrientation carry state between the callbacks, touch
 * listeners, handler messages and orientation changes.
 */
package com.selvelio.zszn.ui.activitys;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LogUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZPMPlayPrivateTokenInfo;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalInfo;
import com.videogo.util.LogUtil;
import com.videogo.util.Utils;
import com.videogo.widget.CheckTextButton;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityVideoBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.YsInfo;
import com.selvelio.zszn.views.ys.ScreenOrientationHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Suppresses lint's API-level checks for the class; in updatePictureInPictureActions the
 * picture-in-picture types are still guarded by a runtime SDK_INT check.
 */
@SuppressLint("NewApi")
public class VideoActivity extends BaseActivity<ActivityVideoBinding> implements Handler.Callback {

    /**
     * Intent extra key for the token that initView stores in the token field; that field is only
     * ever logged, masked.
     */
    public static final String TOKEN = "token";
    private String url = "";
    private String title = "";
    private String cameraId = "";
    /**
     * Read from VIDEO_URL_IS_SHOW in initView and checked by every pan/tilt/zoom touch listener;
     * when false, a press shows a toast and a release sends nothing.
     */
    public boolean isShow = false;
    private String token = "";
    private String deviceSerial = "";
    /**
     * Defaults to 0 when the CameraNo extra is missing; it is passed with deviceSerial to
     * createPlayer, setVideoLevel and controlPTZ.
     */
    private int cameraNo = 0;

    /**
     * Intent extra keys a caller must fill to open this screen; initView reads each of them.
     */
    public static final String DeviceSerial = "deviceSerial";
    public static final String CameraNo = "cameraNo";
    public static final String VIDEO_URL = "VideoUrl";
    public static final String VIDEO_TITLE = "VideoTitle";
    public static final String VIDEO_ID = "VideoID";
    public static final String VIDEO_URL_IS_SHOW = "VideoUrl_show";

    /**
     * Stays null until the getYsToken success callback creates it, which is why onStop and
     * onDestroy check it before use.
     */
    private EZPlayer player;
    private SurfaceHolder mSurfaceHolder;
    /**
     * Height-to-width ratio of the picture, 9/16 = 0.5625, passed to Utils.getPlayViewLp; nothing
     * in this class changes it.
     */
    private float mRealRatio = (float) 9 / 16;//视频分辨率的比例

    private static final int ANIMATION_DURING_TIME = 500;

    /**
     * Handled in handleMessage by calling updateRealPlayUI.
     */
    public static final int MSG_PLAY_UI_UPDATE = 200;

    public static final int MSG_CLOSE_PTZ_PROMPT = 203;

    /**
     * Sent by ptzOption after each STOP command; onDestroy removes any copies still queued.
     */
    public static final int MSG_HIDE_PTZ_ANGLE = 204;

    private static final String TAG = VideoActivity.class.getSimpleName();

    /**
     * Extra key and broadcast action carried by the PendingIntents that getPendingIntent builds
     * for picture-in-picture actions.
     */
    private static final String EXTRA_CONTROL_TYPE = "control_type";
    private static final int REQUEST_PLAY = 1;
    private static final int REQUEST_PAUSE = 2;
    private static final int REQUEST_REPLAY = 3;
    private static final String ACTION_MEDIA_CONTROL = "media_control";
    private static final int CONTROL_TYPE_PLAY = 1;
    private static final int CONTROL_TYPE_PAUSE = 2;
    private static final int CONTROL_TYPE_REPLAY = 3;
    /**
     * Stays null until initYsView fills it with the screen size; setRealPlaySvLayout does nothing
     * while it is null.
     */
    private LocalInfo mLocalInfo = null;
    /**
     * Set by startRealPlay and stopRealPlay only after the player call succeeds; the play button
     * reads it to choose between stopping and starting.
     */
    boolean isPlay = false;//是否播放的全局参数
    /**
     * Starts as portrait and is updated in onConfigurationChanged; the layout, the title/status
     * bar logic and the back key all branch on it.
     */
    private int mOrientation = Configuration.ORIENTATION_PORTRAIT;//横屏竖屏的适配

    private ScreenOrientationHelper mScreenOrientationHelper;
    /**
     * Created in initYsView and set to null in onDestroy; ptzOption copies it to a local before
     * sending, so a null field is skipped.
     */
    private Handler mHandler = null;
    private int mControlDisplaySec = 0;
    private long exitTime = 2000;

    private CheckTextButton mFullscreenFullButton;
    /**
     * Rebuilt on every call to updatePictureInPictureActions, so each call replaces the previous
     * action list.
     */
    private PictureInPictureParams.Builder mPictureInPictureParamsBuilder;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Keeps the display on while this window is showing so that long viewing does not dim the
        // screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕点亮
        url = getIntent().getStringExtra(VIDEO_URL);
        // The URL stream starts here, before and independent of the live-stream token request
        // below.
        setVideo(binding.video, url);
        title = getIntent().getStringExtra(VIDEO_TITLE);
        binding.llTitle.tvTitle.setText(title);
        isShow = getIntent().getBooleanExtra(VIDEO_URL_IS_SHOW, false);
        // The empty default for cameraId is overwritten only when the VIDEO_ID extra is present.
        if (null != getIntent().getStringExtra(VIDEO_ID)) {
            cameraId = getIntent().getStringExtra(VIDEO_ID);
        }
        binding.llTitle.ivFin. setOnClickListener(v -> finish());
        deviceSerial = getIntent().getStringExtra(DeviceSerial);
        cameraNo = getIntent().getIntExtra(CameraNo, 0);
        token = getIntent().getStringExtra(TOKEN);
        // Asynchronous; its success callback gives mSurfaceHolder to the player, so it depends on
        // the holder being assigned just below.
        getYsToken();
        mSurfaceHolder = binding.surfaceview.getHolder();
        // All three callbacks are empty; the player draws through the holder it receives in
        // getYsToken, not through these events.
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            }
        });
    }

    /**
     * Must run after the player exists, because it attaches mHandler to it; getYsToken calls it
     * last for that reason. It records the real screen size in the LocalInfo singleton and
     * estimates the navigation bar as ceil(25 × density), e.g. density 2.75 gives 68.75, rounded
     * up to 69 px, for setRealPlaySvLayout to use later.
     */
    public void initYsView() {
        mLocalInfo = LocalInfo.getInstance();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mLocalInfo.setScreenWidthHeight(displayMetrics.widthPixels, displayMetrics.heightPixels);

        float density = getResources().getDisplayMetrics().density;
        mLocalInfo.setNavigationBarHeight((int) Math.ceil(25 * density));

        // The Handler uses this activity as its callback, so player messages are delivered to
        // handleMessage.
        mHandler = new Handler(this);
        player.setHandler(mHandler);

        mScreenOrientationHelper = new ScreenOrientationHelper(this, binding.fullscreenFullButton, binding.fullscreenFullButton);

        // Applies the landscape chrome at once if the screen was already rotated; later rotations
        // go through onConfigurationChanged.
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            updateOperatorUI();
        }
        mScreenOrientationHelper.enableSensorOrientation();
        binding.surfaceview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShowBottom();
            }
        });
        // Toggles live play using isPlay; because isPlay changes only when the player call
        // succeeds, a failed call leaves the button's next action unchanged.
        binding.realplayPlayBtn.setOnClickListener(v -> {
            if (isPlay) {
                stopRealPlay();
            } else {
                startRealPlay();
            }
        });
    }

    /**
     * Toggles the bottom bar. Showing it also starts a 6000 ms RxJava timer, delivered on the main
     * thread, that hides it again. Each show starts its own timer, so a bar shown, hidden and
     * shown again can be hidden by the first timer less than 6 s after the second show.
     */
    public void onShowBottom() {
        if (binding.llBottomLay.getVisibility() == View.VISIBLE) {
            binding.llBottomLay.setVisibility(View.GONE);
        } else {
            binding.llBottomLay.setVisibility(View.VISIBLE);
            Observable.timer(6000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        binding.llBottomLay.setVisibility(View.GONE);
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Live play restarts on every resume, matching onStop, which stops it; while the player is
        // still null, startRealPlay's catch absorbs the failure.
        startRealPlay();
    }

    /**
     * Shows a toast and returns if there is no network. Otherwise it starts the live stream, marks
     * it playing, switches the button to the stop icon and hides the still frame that stopRealPlay
     * left in ivFm; any exception leaves all of that unchanged.
     */
    private void startRealPlay() {
        if (!ConnectionDetector.isNetworkAvailable(this)) {
            ToastUtils.showToastShort(getApplicationContext(), "请检查网络");
            return;
        }
        try {
            player.startRealPlay();
            isPlay = true;
            boolean mPlaying = true;
            if (mPlaying) {
                binding.realplayPlayBtn.setImageResource(R.drawable.play_stop_selector);
            } else {
                binding.realplayPlayBtn.setImageResource(R.drawable.play_play_selector);
            }
            binding.ivFm.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * Also requires a network, so with no connection the stream is not stopped. On success it
     * swaps in the play icon and shows a frame grabbed from the player in ivFm as a still cover
     * over the surface.
     */
    private void stopRealPlay() {
        if (!ConnectionDetector.isNetworkAvailable(this)) {
            ToastUtils.showToastShort(getApplicationContext(), "请检查网络");
            return;
        }

        try {
            player.stopRealPlay();
            isPlay = false;

            //Play Update btn
            binding.realplayPlayBtn.setImageResource(R.drawable.play_play_selector);
            Bitmap bitmap = player.capturePicture();
            binding.ivFm.setImageBitmap(bitmap);
            binding.ivFm.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // mOrientation is stored before the layout and UI are refreshed, because both read it.
        mOrientation = newConfig.orientation;

        onOrientationChanged();

        super.onConfigurationChanged(newConfig);
    }

    /**
     * 处理横竖屏切换。
     */
    private void onOrientationChanged() {
        setRealPlaySvLayout();
        updateOperatorUI();
    }

    /**
     * 设置RealPlaySv的布局。
     */
    private void setRealPlaySvLayout() {
        // Returns until initYsView has filled mLocalInfo, so rotations before the player is set up
        // leave the layout alone.
        if (mLocalInfo == null) {
            return;
        }
        // 窗口大小
        final int wndWidth = mLocalInfo.getScreenWidth();
        // 窗口高度：竖屏时需要考虑NavigationBar的高度
        final int wndHeight = (mOrientation == Configuration.ORIENTATION_PORTRAIT
                ? (mLocalInfo.getScreenHeight() - mLocalInfo.getNavigationBarHeight())
                : mLocalInfo.getScreenHeight());

        // The default view height is the screen width × 9/16, truncated by the int cast, e.g. 1080
        // × 0.5625 = 607.5 → 607.
        RelativeLayout.LayoutParams lp = Utils.getPlayViewLp(mRealRatio, mOrientation, mLocalInfo.getScreenWidth(), (int) ((float)mLocalInfo.getScreenWidth() * (float)9/16), wndWidth, wndHeight);

        // Only width and height are copied into fresh RelativeLayout params, so that horizontal
        // centering can be added before they are applied to vg_play_window.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(lp.width, lp.height);
        rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);

        ViewGroup playWnd = (ViewGroup) findViewById(R.id.vg_play_window);
        playWnd.setLayoutParams(rlp);
    }

    /**
     * 横竖屏切换时，更新UI。
     */
    private void updateOperatorUI() {
        // Portrait shows the title and switch bars with a white status bar and dark icons.
        // Landscape resets the ImmersionBar settings, hides the status bar and hides both bars,
        // leaving the video the screen.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.llTitle.rlTitleLay.setVisibility(View.VISIBLE);  //标题
            binding.llSwitchLay.setVisibility(View.VISIBLE);//打开其他视频的按钮
            ImmersionBar.with(this).statusBarColor(R.color.colorWhit)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .navigationBarDarkIcon(true)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .init();
        } else {
            ImmersionBar.with(this).reset()
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .init();
            binding.llTitle.rlTitleLay.setVisibility(View.GONE);
            binding.llSwitchLay.setVisibility(View.GONE);
        }

    }

    /**
     * 全屏|退出全屏
     *
     * @param enable
     */
    private void fullScreen(boolean enable) {
        if (enable) {
            //全屏
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            //退出全屏
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Called from the getYsToken success callback, so these controls exist only once the player is
     * set up. Each of the six buttons sends a START command for its direction or zoom on press and
     * a STOP for the same command on release; every branch returns false and does not consume the
     * event.
     */
    public void setOnClick() {

        binding.ivFd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 按下
                final int action = event.getAction();
                LogUtils.e("点击了" + action);
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Without control permission the press only shows a toast; the matching
                        // release below then also sends nothing, so no STOP is sent for a START
                        // that was never issued.
                        if (!isShow) {
                            ToastUtils.showToastShort(getApplicationContext(), "不支持控制");
                            return false;
                        }
                        LogUtils.e("按下");
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandZoomIn, EZConstants.EZPTZAction.EZPTZActionSTART);
                        break;//放大
                    case MotionEvent.ACTION_UP:    // 抬起
                        if (!isShow) {
                            return false;
                        }
                        LogUtils.e("抬起");
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandZoomIn, EZConstants.EZPTZAction.EZPTZActionSTOP);
                        break;
                }
                return false;
            }
        });
        // Same press/release pattern as ivFd, with the zoom-out command.
        binding.ivSx.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 按下
                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        if (!isShow) {
                            ToastUtils.showToastShort(getApplicationContext(), "不支持控制");
                            return false;
                        }
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandZoomOut, EZConstants.EZPTZAction.EZPTZActionSTART);
                        break;//缩小
                    case MotionEvent.ACTION_UP:    // 抬起
                        if (!isShow) {
                            return false;
                        }
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandZoomOut, EZConstants.EZPTZAction.EZPTZActionSTOP);
                        break;
                }
                return false;
            }
        });
        // Same press/release pattern, tilting up.
        binding.ivTop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 按下
                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        if (!isShow) {
                            ToastUtils.showToastShort(getApplicationContext(), "不支持控制");
                            return false;
                        }
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTART);
                        break;//上
                    case MotionEvent.ACTION_UP:    // 抬起
                        if (!isShow) {
                            return false;
                        }
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTOP);
                        break;
                }
                return false;
            }
        });
        // Same press/release pattern, tilting down.
        binding.ivBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 按下
                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        if (!isShow) {
                            ToastUtils.showToastShort(getApplicationContext(), "不支持控制");
                            return false;
                        }
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTART);
                        break;//下
                    case MotionEvent.ACTION_UP:    // 抬起
                        if (!isShow) {
                            return false;
                        }
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTOP);
                        break;
                }
                return false;
            }
        });
        // Same press/release pattern, panning left.
        binding.ivLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 按下
                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        if (!isShow) {
                            ToastUtils.showToastShort(getApplicationContext(), "不支持控制");
                            return false;
                        }
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTART);
                        break;//左
                    case MotionEvent.ACTION_UP:    // 抬起
                        if (!isShow) {
                            return false;
                        }
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTOP);
                        break;
                }
                return false;
            }
        });
        // Same press/release pattern, panning right.
        binding.ivRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 按下
                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        if (!isShow) {
                            ToastUtils.showToastShort(getApplicationContext(), "不支持控制");
                            return false;
                        }
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTART);
                        break;//右
                    case MotionEvent.ACTION_UP:    // 抬起
                        if (!isShow) {
                            return false;
                        }
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTOP);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 直播流程得到token
     **/
    public void getYsToken() {
        // On success: hides the URL VideoView, starts the SDK with the returned app key and token,
        // creates the player for deviceSerial/cameraNo on the shared surface, sets the stream
        // quality, starts play, wires the controls and finally runs initYsView. Any exception,
        // such as a null result, stops the chain partway and only shows a toast; onErr does
        // nothing.
        HttpManager.getInstance().getYsToken(new OkGoCallback<HttpLibResultModel<YsInfo>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<YsInfo>> response) {
                try {
                    YsInfo token = response.body().getResult();
                    binding.video.setVisibility(View.GONE);
                    EZOpenSDK.initLib(getApplication(), token.getAppKey());
                    //设置accessToke
                    EZOpenSDK.getInstance().setAccessToken(token.getYsToken());
                    // The token is logged only as a mask or null, never its value.
                    LogUtils.e("token：" + (VideoActivity.this.token != null ? "***" : null));
                    LogUtils.e("deviceSerial：" + VideoActivity.this.deviceSerial);
                    LogUtils.e("cameraNo：" + VideoActivity.this.cameraNo);
                    player = EZOpenSDK.getInstance().createPlayer(VideoActivity.this.deviceSerial, VideoActivity.this.cameraNo);
                    player.setSurfaceHold(mSurfaceHolder);
                    // Only the exact string "2" selects level 2; any other value, e.g. "1" or "0",
                    // selects level 1, and a null quality throws into the catch below.
                    if (token.getStreamQuality().equals("2")) {
                        EZOpenSDK.getInstance().setVideoLevel(VideoActivity.this.deviceSerial, VideoActivity.this.cameraNo, 2);
                    } else {
                        EZOpenSDK.getInstance().setVideoLevel(VideoActivity.this.deviceSerial, VideoActivity.this.cameraNo, 1);
                    }
                    // Started here because onResume may already have run while player was still
                    // null.
                    startRealPlay();
                    setOnClick();
                    initYsView();//初始化相关组件
                } catch (Exception e) {
                    LogUtils.e("直播播放器报错了");
                    ToastUtils.showToastShort(getApplicationContext(), "直播播放器报错了");
                }
            }

            @Override
            public void onErr(String data) {

            }
        });
    }

    /**
     * 云台控制
     *
     * @param command
     * @param action
     */
    private void ptzOption(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action) {
        // The SDK call runs on a new thread, off the UI thread that delivers the touch events, at
        // speed 1. After a STOP it posts MSG_HIDE_PTZ_ANGLE if mHandler still exists. ptzCtrl
        // stays false when the call throws and is logged either way.
        new Thread(() -> {
            boolean ptzCtrl = false;
            try {
                ptzCtrl = EZOpenSDK.getInstance().controlPTZ(deviceSerial, cameraNo, command, action, 1);
                if (action == EZConstants.EZPTZAction.EZPTZActionSTOP) {
                    Message msg = Message.obtain();
                    msg.what = MSG_HIDE_PTZ_ANGLE;
                    final Handler handler = mHandler;
                    if (handler != null) {
                        handler.sendMessage(msg);
                    }
                }
            } catch (BaseException e) {
                e.printStackTrace();
            }
            LogUtils.i("controlPTZ ptzCtrl result: " + ptzCtrl);
        }).start();
    }

    /**
     * 云台向上转动500毫秒后停止
     */
    public void switchSetUp(String step) {
        // Starts moving up at once, then a second thread waits 500 ms and sends the matching STOP;
        // the step argument is not read.
        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTART);
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    sleep(500);
                    ptzOption(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTOP);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 加载视频资源
     */
    public void setVideo(VideoView videoView, String playUrl) {
        // Releasing first means calling this again on the same view drops the previous stream
        // before the new URL is set and started.
        LogUtils.e("播放的地址" + playUrl);
        //释放资源
        videoView.release();
        //设置视频资源
        videoView.setUrl(playUrl);
        //开始播放
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        // Releases both players and drops queued PTZ messages. Setting mHandler to null makes
        // ptzOption threads that finish later skip posting to a destroyed activity.
        super.onDestroy();
        binding.video.getCurrentPosition();
        binding.video.release();
        if (player != null) {
            player.release();
        }
        if (mHandler != null) {
            mHandler.removeMessages(MSG_CLOSE_PTZ_PROMPT);
            mHandler.removeMessages(MSG_HIDE_PTZ_ANGLE);
        }

        mHandler = null;
        mScreenOrientationHelper = null;
    }

    @Override
    public void onBackPressed() {
        // The VideoView gets the back press first; the activity handles it only when the view does
        // not consume it.
        if (!binding.video.onBackPressed()) {
            super.onBackPressed();
        }
    }


    /**
     * The URL player follows onStart and onStop. The live player is started from onResume and
     * stopped in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //开始播放
        binding.video.start();
    }

    @Override
    protected void onStop() {
        // Pauses the URL stream and stops the live stream while the activity is hidden; onResume
        // starts live play again.
        super.onStop();
        //暂停播放
        binding.video.pause();
        if (player != null) {
            player.stopRealPlay();
        }
    }

    private PendingIntent getPendingIntent(int controlType, int requestCode) {
        // The request code separates PendingIntents that share the same action, so a play action
        // and a pause action need different codes to carry different control types.
        return PendingIntent.getBroadcast(
                this,
                requestCode,
                new Intent(ACTION_MEDIA_CONTROL)
                        .putExtra(EXTRA_CONTROL_TYPE, controlType),
                0);
    }

    /**
     * Builds a one-action list from the icon, title, control type and request code given, and sets
     * it on new picture-in-picture params; below API 26 nothing happens.
     */
    public void updatePictureInPictureActions(
            @DrawableRes int iconId,
            String title,
            int controlType,
            int requestCode
    ) {
        final ArrayList<RemoteAction> actions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mPictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
            // This is the PendingIntent that is invoked when a user clicks on the action item.
            // You need to use distinct request codes for play and pause, or the PendingIntent won't
            // be properly updated.
            final PendingIntent intent =
                    getPendingIntent(controlType, requestCode);
            final Icon icon = Icon.createWithResource(this, iconId);
            actions.add(new RemoteAction(icon, title, title, intent));
            mPictureInPictureParamsBuilder.setActions(actions);

            // This is how you can update action items (or aspect ratio) for Picture-in-Picture mode.
            // Note this call can happen even when the app is not in PiP mode. In that case, the
            // arguments will be used for at the next call of #enterPictureInPictureMode.
            setPictureInPictureParams(mPictureInPictureParamsBuilder.build());
        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        // Messages arriving while the activity finishes are ignored; every path returns false.
        if (isFinishing()) {
            return false;
        }
        LogUtil.i(TAG, "handleMessage:" + msg.what);

        switch (msg.what) {
            case 102:
                // 播放成功
                LogUtils.e("播放成功");
                binding.ivLoading.setVisibility(View.GONE);
                binding.ivFm.setVisibility(View.GONE);
                break;
            case 114:
                // 错误信息
                ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                break;
            case MSG_PLAY_UI_UPDATE://播放相关UI操作
                updateRealPlayUI();
                break;
            case 134:
                // 视频尺寸变化
                LogUtil.d(TAG, "MSG_VIDEO_SIZE_CHANGED");
                try {
                    ((String) msg.obj).split(":");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 135:
                // 私有token
                EZPMPlayPrivateTokenInfo tokenInfo = (EZPMPlayPrivateTokenInfo) msg.obj;
                // Like the access token, the private token is logged only as a mask or null.
                LogUtil.e(TAG, "token--->" + (tokenInfo.getToken() != null ? "***" : null));
                break;
            default:
                break;
        }

        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape the back key returns the screen to portrait through the orientation helper
        // and skips super, so this press does not leave the screen; in portrait it goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 横屏时返回键先切回竖屏
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                mScreenOrientationHelper.portrait();
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    private void updateRealPlayUI() {
    }
}
