package com.selvelio.zszn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.okgoutils.BaseHttpConfig;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.MmkvManager;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.user.UserModel;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The ground of the job tests: a stand-in server of their own, on a free port of this machine,
 * that the base URL setting points at; helpers to wait for the app's requests and to act as a
 * user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(0);
        MmkvManager.getSettings().putString(HttpManager.BASE_URL, server.baseUrl());
        MmkvManager.getSettings().putBoolean("isys", true);
        UserModel.getInstance().quit();
        // The bus outlives a test's activities: each test starts with none of their observers.
        java.lang.reflect.Field bus = com.netting.baselibrary.utils.LiveDataBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((java.util.Map<?, ?>) bus.get(com.netting.baselibrary.utils.LiveDataBus.get())).clear();
        BaseHttpConfig.getInstance().getHttpHeaders().remove("X-Access-Token");
        BaseHttpConfig.getInstance().getHttpHeaders().remove("X-Tenant-Id");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds and the requests under way have answered
     * (they answer on OkHttp's threads, then on the main looper).
     */
    protected void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() && requests() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (requests() == 0 && condition.getAsBoolean()) {
                    return;
                }
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static int requests() {
        return com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount();
    }

    /** Lets the requests under way answer. */
    protected void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as the seeded account through the app's own calls, as LoginActivity does. */
    protected void login() {
        String[] code = new String[1];
        long key = HttpManager.getInstance().getCodeImage(new OkGoCallback<HttpLibResultModel<String>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<String>> response) {
                code[0] = "drawn";
            }

            @Override
            public void onErr(String msg) {
            }
        });
        await(() -> code[0] != null);
        String captcha = server.captcha(String.valueOf(key));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] done = new boolean[1];
        HttpManager.getInstance().login(activity, "admin", "123456", captcha,
                new com.netting.baselibrary.okgoutils.DialogCallback<HttpLibResultModel<com.selvelio.zszn.http.user.LoginInfo>>(activity) {
                    @Override
                    public void onSur(Response<HttpLibResultModel<com.selvelio.zszn.http.user.LoginInfo>> response) {
                        UserModel.getInstance().setUserInfo(response.body().getResult().getUserInfo());
                        UserModel.getInstance().setToken(response.body().getResult().getToken());
                        BaseHttpConfig.getInstance().getHttpHeaders().put("X-Tenant-Id", UserModel.getInstance().getUserInfo().getLoginTenantId());
                        BaseHttpConfig.getInstance().getHttpHeaders().put("X-Access-Token", UserModel.getInstance().getToken());
                        done[0] = true;
                    }

                    @Override
                    public void onErr(String msg) {
                        throw new AssertionError(msg);
                    }
                });
        await(() -> done[0]);
        boolean[] loaded = new boolean[1];
        HttpManager.getInstance().getUserInfo(new OkGoCallback() {
            @Override
            public void onSur(Response response) {
                loaded[0] = true;
            }

            @Override
            public void onErr(String msg) {
                throw new AssertionError(msg);
            }
        });
        await(() -> loaded[0]);
    }

    /** Starts the activity that the given one asked for, as the system would. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        // The started intents are kept app-wide: earlier ones (a picker asked for a result) come first.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && !intent.getComponent().getClassName().equals(type.getName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertTrue("no " + type.getSimpleName() + " started", intent != null);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The view of a list's row at a position, the list laid out as on a phone screen. */
    protected static View row(View list, int position) {
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    /** How many items of data a list shows (an empty view that the adapter shows aside). */
    protected static int rows(View list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) list).getAdapter()).getData().size();
    }

    /**
     * Taps the view that adds a picture, the permissions granted, and picks a small PNG: the
     * gallery can't run here, so the file goes to the compress step that the screen gave the selector.
     */
    protected void pickPicture(Activity screen, View add) throws java.io.IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        add.performClick();
        settle();
        java.io.File picked = new java.io.File(context().getCacheDir(), "picked.png");
        java.nio.file.Files.write(picked.toPath(), java.util.Base64.getDecoder()
                .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().compressFileEngine.onStartCompress(screen,
                new java.util.ArrayList<>(java.util.Arrays.asList(android.net.Uri.fromFile(picked))), (source, path) -> { });
    }

    /** The address of the picture that an image view shows, once its load has ended ("failed: " and the address if none came). */
    protected String picture(android.widget.ImageView view) {
        await(() -> shown(view) != null && !shown(view).isRunning());
        String request = shown(view).toString();
        String url = request.substring(request.indexOf("[model=") + 7, request.indexOf(", transcodeClass="));
        return shown(view).isComplete() ? url : "failed: " + url;
    }

    private static com.bumptech.glide.request.Request shown(android.widget.ImageView view) {
        return (com.bumptech.glide.request.Request) view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Drags a finger over the list, up (-1) or down (1), and lets go; the list then settles. */
    protected static void pull(View layout, int direction) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 40; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + direction * i * 40, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 410, MotionEvent.ACTION_UP, x, y + direction * 1600, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Turns the first wheels of the picker shown last to the values and presses its submit. */
    protected static void pickWheels(Activity activity, String submit, int... values) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<View> views = new ArrayList<>();
        collect(content.getChildAt(content.getChildCount() - 1), views);
        int wheel = 0;
        for (View v : views) {
            if (v instanceof NumberPicker && wheel < values.length) {
                ((NumberPicker) v).setValue(values[wheel++]);
            }
        }
        for (View v : views) {
            if (v instanceof TextView && submit.contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + submit);
    }

    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /**
     * Taps the row at the position: hands it to the list's item click listener, as the adapter's
     * row click does (that path needs RecyclerView 1.2's getBindingAdapterPosition, see the report).
     */
    protected void tapRow(RecyclerView list, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
        settle();
    }
}
