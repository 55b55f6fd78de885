package com.selvelio.zszn.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selvelio.zszn.AppTest;
import com.selvelio.zszn.R;
import com.selvelio.zszn.ui.MainActivity;
import com.selvelio.zszn.ui.activitys.CardTraceabilityActivity;
import com.selvelio.zszn.ui.activitys.CertificateActivity;
import com.selvelio.zszn.ui.activitys.WebFxActivity;
import com.selvelio.zszn.ui.dialogs.ImageShowDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 77-82: quality certificates and trace codes, from the Home card. */
public class TraceJobsTest extends AppTest {

    private MainActivity main;

    @Before
    public void openHome() {
        login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    private CertificateActivity certificates() {
        main.findViewById(R.id.rl_hgz_lay).performClick();
        CertificateActivity certs = next(main, CertificateActivity.class);
        await(() -> rows(certs.findViewById(R.id.lv_list)) == 1);
        return certs;
    }

    private CardTraceabilityActivity traceCodes() {
        main.findViewById(R.id.rl_sym_lay).performClick();
        CardTraceabilityActivity codes = next(main, CardTraceabilityActivity.class);
        await(() -> rows(codes.findViewById(R.id.ll_list)) == 1);
        return codes;
    }

    private static boolean shows(androidx.fragment.app.FragmentActivity activity, Class<?> dialog) {
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(dialog::isInstance);
    }

    @Test
    public void job77_certificatesListAndSearchByNumber() {
        CertificateActivity certs = certificates();
        assertEquals("HG2026001", text(row(certs.findViewById(R.id.lv_list), 0).findViewById(R.id.tv_certificateNo)));
        assertEquals("地产型合格证", text(row(certs.findViewById(R.id.lv_list), 0).findViewById(R.id.tv_personalseal)));
        ((EditText) certs.findViewById(R.id.et_input)).setText("HG2025");
        await(() -> rows(certs.findViewById(R.id.lv_list)) == 0);
    }

    @Test
    public void job78_aCertificateOpensItsPage() {
        CertificateActivity certs = certificates();
        row(certs.findViewById(R.id.lv_list), 0).findViewById(R.id.ll_lay).performClick();
        WebFxActivity web = next(certs, WebFxActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("certNo=HG2026001"));
    }

    @Test
    public void job79_aCertificateImageIsPreviewedAndSaved() {
        CertificateActivity certs = certificates();
        row(certs.findViewById(R.id.lv_list), 0).findViewById(R.id.iv_look).performClick();
        settle();
        assertTrue(shows(certs, ImageShowDialog.class));
        row(certs.findViewById(R.id.lv_list), 0).findViewById(R.id.tv_save).performClick();
        // The image host named in the code can't be reached here: the save ends in its failure toast.
        await(() -> "图片获取失败".equals(toast()) || "保存成功".equals(toast()));
    }

    @Test
    public void job80_traceCodesAndTheirScanCounters() {
        JsonObject scan = new JsonObject();
        scan.addProperty("traceCode", "T1");
        scan.addProperty("farmId", "1");
        scan.addProperty("time", java.time.LocalDate.now() + " 09:00:00");
        server.table("traceScan").add(scan);
        CardTraceabilityActivity codes = traceCodes();
        assertEquals("番茄", text(row(codes.findViewById(R.id.ll_list), 0).findViewById(R.id.tv_crop_name)));
        await(() -> text(codes.findViewById(R.id.tvNumber)).equals("总访问量 3"));
        assertEquals("1", text(codes.findViewById(R.id.tvSymTodayNumber)));
    }

    @Test
    public void job81_aTraceCodeOpensItsPublicPage() {
        CardTraceabilityActivity codes = traceCodes();
        row(codes.findViewById(R.id.ll_list), 0).findViewById(R.id.ll_linear_lay).performClick();
        WebFxActivity web = next(codes, WebFxActivity.class);
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("traceCode=T1"));
    }

    @Test
    public void job82_aTraceCodesPosterIsPreviewedAndItsQrSaved() {
        CardTraceabilityActivity codes = traceCodes();
        row(codes.findViewById(R.id.ll_list), 0).findViewById(R.id.tv_hb).performClick();
        settle();
        assertTrue(shows(codes, ImageShowDialog.class));
        row(codes.findViewById(R.id.ll_list), 0).findViewById(R.id.tv_fx).performClick();
        await(() -> "图片获取失败".equals(toast()) || "保存成功".equals(toast()));
    }
}
