/*
 * Opens the Home screen and follows its certificate and trace-code cards into their lists, then
 * checks searching, paging, the web page each row opens, picture previews and saving.
 * certificates() and traceCodes() each click a Home card and wait until the list shows its single
 * row, so every test that uses them starts from a loaded list. shownPicture() settles the looper,
 * then reads the image of the first ImageShowDialog found among the activity's fragments.
 */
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

    /**
     * The Home activity is built fresh before each test, and both card helpers click on it.
     */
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

    /** The picture that the shown picture dialog shows. */
    private String shownPicture(androidx.fragment.app.FragmentActivity activity) {
        settle();
        // findFirst().get() throws when no ImageShowDialog is attached, so a missing preview fails
        // here rather than yielding a wrong address.
        return picture(activity.getSupportFragmentManager().getFragments().stream().filter(ImageShowDialog.class::isInstance)
                .findFirst().get().getView().findViewById(R.id.iv_hgz_image));
    }

    @Test
    public void job77_certificatesListAndSearchByNumber() {
        CertificateActivity certs = certificates();
        assertEquals("HG2026001", text(row(certs.findViewById(R.id.lv_list), 0).findViewById(R.id.tv_certificateNo)));
        assertEquals("地产型合格证", text(row(certs.findViewById(R.id.lv_list), 0).findViewById(R.id.tv_personalseal)));
        ((EditText) certs.findViewById(R.id.et_input)).setText("HG2025");
        // The only certificate is HG2026001, which does not contain HG2025, so the filtered list
        // empties.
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
        // The expected address is the server base URL, then sys/common/static/, then the certImg
        // path stored on the first certificate.
        assertEquals(server.baseUrl() + "sys/common/static/" + server.table("cert").get(0).get("certImg").getAsString(), shownPicture(certs));
        row(certs.findViewById(R.id.lv_list), 0).findViewById(R.id.tv_save).performClick();
        await(() -> "保存成功".equals(toast()));
    }

    @Test
    public void job80_traceCodesAndTheirScanCounters() {
        JsonObject scan = new JsonObject();
        scan.addProperty("traceCode", "T1");
        scan.addProperty("farmId", "1");
        // Dating the scan today at 09:00 makes it count toward today's figure, which the test then
        // expects to read 1.
        scan.addProperty("time", java.time.LocalDate.now() + " 09:00:00");
        server.table("traceScan").add(scan);
        CardTraceabilityActivity codes = traceCodes();
        assertEquals("番茄", text(row(codes.findViewById(R.id.ll_list), 0).findViewById(R.id.tv_crop_name)));
        // The total is awaited rather than read at once; the test expects it to read 3.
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
        assertEquals(server.baseUrl() + "sys/common/static/" + server.table("card").get(0).get("tracePic").getAsString(), shownPicture(codes));
        row(codes.findViewById(R.id.ll_list), 0).findViewById(R.id.tv_fx).performClick();
        await(() -> "保存成功".equals(toast()));
    }

    @Test
    public void certificatesBeyondTheFirstPageLoadOnPullingUp() {
        // i runs from 2 to 11, adding ten copies of the first certificate so the table holds 11;
        // their numbers go from HG2026012 (10 + 2) to HG2026021 (10 + 11).
        for (int i = 2; i <= 11; i++) {
            JsonObject cert = server.table("cert").get(0).deepCopy();
            cert.addProperty("certId", String.valueOf(i));
            cert.addProperty("certificateNo", "HG20260" + (10 + i));
            server.table("cert").add(cert);
        }
        main.findViewById(R.id.rl_hgz_lay).performClick();
        CertificateActivity certs = next(main, CertificateActivity.class);
        // The first load is expected to stop at ten rows, leaving the eleventh for the next page.
        await(() -> rows(certs.findViewById(R.id.lv_list)) == 10);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) certs.findViewById(R.id.sm_refresh)).autoLoadMore();
        // Advancing the main looper's clock by two seconds runs load-more work that was posted
        // with a delay.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        await(() -> rows(certs.findViewById(R.id.lv_list)) == 11);
        // The first row keeps the original certificate and row index 10 holds the last copy, so
        // the second page is appended after the first in table order.
        assertEquals("HG2026001", text(row(certs.findViewById(R.id.lv_list), 0).findViewById(R.id.tv_certificateNo)));
        assertEquals("HG2026021", text(row(certs.findViewById(R.id.lv_list), 10).findViewById(R.id.tv_certificateNo)));
    }
}
