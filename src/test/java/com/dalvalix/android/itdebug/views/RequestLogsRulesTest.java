/*
 * Checks the rules behind the request-log screens: how long ITRequestLogger keeps entries and when
 * it keeps none, how the details screen chooses between indented JSON text and an image, and what
 * the share carries. Entries are put straight into the logger through log, which builds a 200
 * response with a JSON body, so no network call is made. The static logger state is wiped after
 * each test by reusing RequestLogsActivityTest.loggerOff. The second test starts the activity
 * twice, once for each list, and opens the only row each time.
 */
package com.dalvalix.android.itdebug.views;

import static com.dalvalix.android.itdebug.views.RequestLogsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvalix.android.itdebug.R;
import com.dalvalix.android.itdebug.network.logger.ITRequestLogger;
import com.dalvalix.android.itdebug.utils.logger.ITBasicLogger;

import fr.peldatec.app.testing.AppTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The rules the request-log screens rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestLogsRulesTest {

    /**
     * Media type of both the request and the response bodies built below.
     */
    private static final MediaType JSON = MediaType.get("application/json");

    @After
    public void loggerOff() {
        // Reuses the other test class's reset, so both classes clear the same static lists and
        // flag.
        new RequestLogsActivityTest().loggerOff();
    }

    /**
     * Builds a 200 OK HTTP/1.1 response around body and logs it with its request. The response is
     * returned so a caller can check that its body is still readable after the logger has seen it.
     */
    private static Response log(Request request, String body, ITRequestLogger.Type type) {
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(JSON, body)).build();
        ITRequestLogger.log(request, response, 5, type);
        return response;
    }

    private static Request get(String path) {
        // Every url points at the local server on port 8089, and path may carry a query.
        return new Request.Builder().url("http://localhost:8089/" + path).build();
    }

    @Test
    public void loggerKeepsTheLast20OfEachKindNewestFirstOnlyWhileOnAndLeavesTheBodyToTheCaller() throws Exception {
        // Logged before setEnabled(true), so nothing is kept.
        log(get("off"), "{}", ITRequestLogger.Type.REQUEST);
        assertTrue(ITRequestLogger.getRequests().isEmpty());

        ITRequestLogger.setEnabled(true);
        // 21 requests, numbered 0 to 20, which is one more than the list keeps.
        for (int i = 0; i <= 20; i++) {
            log(get("dw/shop/v17_8/products/" + i + "?expand=images"), "{}", ITRequestLogger.Type.REQUEST);
        }
        Response image = log(get("images/logo.png"), "png", ITRequestLogger.Type.IMAGES);

        // The oldest request, products/0, is dropped. Newest come first, so index 0 is products/20
        // and index 19 is products/1.
        assertEquals(20, ITRequestLogger.getRequests().size());
        // For .../v17_8/products/20?expand=images the expected title is products/20, with no
        // query.
        assertEquals("products/20", ITRequestLogger.getRequests().get(0).getTitle());
        assertEquals("products/1", ITRequestLogger.getRequests().get(19).getTitle());
        // Image entries go to their own list and do not count against the 20 requests.
        assertEquals(1, ITRequestLogger.getImages().size());
        // The body can still be read, so logging did not consume the response it was handed.
        assertEquals("png", image.body().string());
    }

    @Test
    public void detailsShowJsonIndentedOrAnImageAsTheListShownSaysAndShareTheRequestBody() {
        Application app = RuntimeEnvironment.getApplication();
        ITRequestLogger.setEnabled(true);
        ITRequestLogger.init(app, "PROD", "release", 22, "3.4.0");
        // A POST with a JSON request body whose text differs from the response body, so the share
        // check below can tell which of the two is shared.
        log(new Request.Builder().url("http://localhost:8089/dw/shop/v17_8/baskets").post(RequestBody.create(JSON, "{\"q\":1}")).build(),
                "{\"basket_id\":\"b1\"}", ITRequestLogger.Type.REQUEST);
        log(get("images/logo.png"), "png", ITRequestLogger.Type.IMAGES);
        ITBasicLogger.logStart("PRODUCT_LIST | Robes");

        RequestLogsActivity activity = (RequestLogsActivity) AppTest.start(RequestLogsActivity.newIntent(app));
        RecyclerView basicLogs = activity.findViewById(R.id.fragment_basic_logs_recycler_view);
        // A logStart entry with no logDetails hides its details text.
        assertEquals(View.GONE, basicLogs.getChildAt(0).findViewById(R.id.list_item_basic_data_tv_details).getVisibility());
        ((TabLayout) activity.findViewById(R.id.fragment_request_logs_tabs)).getTabAt(1).select();
        AppTest.idle();
        ((RecyclerView) activity.findViewById(R.id.fragment_request_logs_rv)).getChildAt(0).performClick();
        AppTest.idle();
        // The compact response JSON comes back indented by two spaces, with one key per line.
        assertEquals("{\n  \"basket_id\": \"b1\"\n}", text(activity.getWindow().getDecorView(), R.id.fragment_request_details_response_body_tv));
        // An entry opened from the requests list hides the image view.
        assertEquals(View.GONE, activity.findViewById(R.id.fragment_request_details_response_body_iv).getVisibility());
        activity.findViewById(R.id.fragment_request_details_share_btn).performClick();
        AppTest.idle();
        Intent share = AppTest.nextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share carries the request body, not the response's, under the BODY label.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("BODY : \n{\"q\":1}\n\n"));

        // A fresh activity is started so the images list can be opened from the same starting tab.
        activity = (RequestLogsActivity) AppTest.start(RequestLogsActivity.newIntent(app));
        ((TabLayout) activity.findViewById(R.id.fragment_request_logs_tabs)).getTabAt(1).select();
        activity.findViewById(R.id.fragment_request_images_button).performClick();
        AppTest.idle();
        ((RecyclerView) activity.findViewById(R.id.fragment_request_images_rv)).getChildAt(0).performClick();
        AppTest.idle();
        // An entry opened from the images list shows the image view and hides the text body, the
        // reverse of the JSON case.
        assertEquals(View.GONE, activity.findViewById(R.id.fragment_request_details_response_body_tv).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_request_details_response_body_iv).getVisibility());
    }
}
