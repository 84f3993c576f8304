package com.talmevan.android.ui.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.talmevan.android.R;
import com.talmevan.android.TestServer;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.util.CacheKeys;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Business info and business photos, against the loan server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BusinessTest {

    @Test
    public void businessInfoIsSavedAndReadBackAndNeedsEveryField() throws Exception {
        String mobile = "81250000031";
        ApplyStepsTest.login(mobile);
        BusinessInfoActivity info = Robolectric.buildActivity(BusinessInfoActivity.class,
                BusinessInfoActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        TestServer.await(() -> info.findViewById(R.id.business_name_info) != null);
        TestServer.type(info, R.id.business_name_info, "Warung Makmur");
        TestServer.type(info, R.id.business_phone_info, "0215550123");
        TestServer.type(info, R.id.business_revenue_info, "750000");
        for (int id : new int[] {R.id.business_ownership_info, R.id.business_type_info, R.id.business_date_info}) {
            info.findViewById(id).performClick();
            UserInfoTest.pickFirstChoice();
        }
        assertFalse(info.findViewById(R.id.business_info_commit).isEnabled());
        TestServer.type(info, R.id.business_address_info, "Jl. Melati 5, Jakarta");
        assertTrue(info.findViewById(R.id.business_info_commit).isEnabled());
        TestServer.tap(info.findViewById(R.id.business_info_commit));
        TestServer.await(info::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        assertEquals("Warung Makmur", new JSONObject(TestServer.ask("saved?mobile=" + mobile + "&section=businessinfo")).getString("company_name"));

        BusinessInfoActivity again = Robolectric.buildActivity(BusinessInfoActivity.class,
                BusinessInfoActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        TestServer.await(() -> ContactsTest.shows(again.findViewById(R.id.business_address_info), "Jl. Melati 5"));
    }

    @Test
    public void threeBusinessPhotosAreUploadedThenTheStepIsDone() throws Exception {
        String mobile = "81250000032";
        ApplyStepsTest.login(mobile);
        BusinessPhotoActivity photos = Robolectric.buildActivity(BusinessPhotoActivity.class,
                BusinessPhotoActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        for (int camera : new int[] {R.id.ic_storefront_camera, R.id.ic_equipment_camera, R.id.ic_inventory_camera}) {
            assertFalse(photos.findViewById(R.id.business_photo_commit).isEnabled());
            photos.findViewById(camera).performClick();
            takePhoto(photos, Color.rgb(40, 120, 200));
        }
        TestServer.await(() -> photos.findViewById(R.id.business_photo_commit).isEnabled());
        JSONObject saved = new JSONObject(TestServer.ask("saved?mobile=" + mobile + "&section=businessphoto"));
        assertEquals(3, saved.length());
        photos.findViewById(R.id.business_photo_commit).performClick();
        assertEquals(1, AppController.getInstance().getIntConfig(CacheKeys.BUSINESSPHOTO_KEY));
    }

    /** Plays the camera app: writes a photo where the capture intent asks and hands back RESULT_OK. */
    static void takePhoto(Activity screen, int color) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        // The FileProvider's uri names a file of the app's cache/images folder.
        try (OutputStream out = new FileOutputStream(new File(new File(screen.getCacheDir(), "images"), output.getLastPathSegment()))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
    }
}
