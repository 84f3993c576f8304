package com.talmevan.android.ui.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.View;

import com.talmevan.android.R;
import com.talmevan.android.DeviceCamera;
import com.talmevan.android.TestServer;
import com.talmevan.android.controller.AuthStepController;
import com.talmevan.android.ui.loan.idcard.CameraPreview;
import com.talmevan.android.ui.loan.idcard.CameraActivity;
import com.talmevan.android.ui.loan.idcard.IDCameraActivity;
import com.talmevan.android.ui.loan.idcard.IDCardActivity;
import com.talmevan.android.ui.loan.living.LivingBodyGuideActivity;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.view.dialog.CommonDialog;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

/** The ID card step: the card's photos, then the name and NIK confirmed, against the loan server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IdCardTest {

    @Test
    @Config(shadows = DeviceCamera.class, qualifiers = "land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cardPhotosAreUploadedAndTheConfirmedNameAndNikSaved() throws Exception {
        String mobile = "81320000001";
        IDCardActivity card = open(mobile);
        card.findViewById(R.id.ic_front_camera).performClick();
        ShadowActivity.IntentForResult capture = openCamera(card, IDCameraActivity.class);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ByteArrayOutputStream lens = new ByteArrayOutputStream();
        Bitmap view = Bitmap.createBitmap(1600, 1000, Bitmap.Config.ARGB_8888);
        view.eraseColor(Color.rgb(60, 130, 190));
        view.compress(Bitmap.CompressFormat.JPEG, 90, lens);
        DeviceCamera.picture = lens.toByteArray();
        IDCameraActivity camera = Robolectric.buildActivity(IDCameraActivity.class, capture.intent).setup().get();
        CameraPreview preview = camera.findViewById(R.id.ivSurfaceCamera);
        preview.surfaceCreated(preview.getHolder());
        camera.findViewById(R.id.ivTakeCamera).performClick();
        TestServer.await(() -> camera.findViewById(R.id.layResultCamera).getVisibility() == View.VISIBLE);
        camera.findViewById(R.id.ivCommitCamera).performClick();
        shadowOf(card).receiveResult(capture.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        TestServer.await(() -> card.findViewById(R.id.v_bg_front_success).getVisibility() == View.VISIBLE);
        card.findViewById(R.id.ic_hand_camera).performClick();
        takePhoto(card, CameraActivity.class, 600, 800);
        TestServer.await(() -> card.findViewById(R.id.v_bg_hand_success).getVisibility() == View.VISIBLE);

        assertFalse(card.findViewById(R.id.btn_submit).isEnabled());
        TestServer.type(card, R.id.et_name_idcard_confirm, "Budi Santoso");
        TestServer.type(card, R.id.et_no_idcard_confirm, "3174011505900001");
        TestServer.tap(card.findViewById(R.id.btn_submit));
        TestServer.await(card::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());
        JSONObject saved = new JSONObject(TestServer.ask("saved?mobile=" + mobile + "&section=idcard"));
        assertEquals("Budi Santoso", saved.getString("name"));
        assertEquals("3174011505900001", saved.getString("id_card"));
        assertFalse(saved.getString("front_image").isEmpty());
        assertFalse(saved.getString("held_image").isEmpty());
    }

    @Test
    public void tooSmallPhotoIsRefusedAndAnInvalidNikIsNotSent() throws Exception {
        String mobile = "81320000002";
        IDCardActivity card = open(mobile);
        card.findViewById(R.id.ic_front_camera).performClick();
        takePhoto(card, IDCameraActivity.class, 320, 200);
        TestServer.awaitDialogView(R.id.btn_retry_ocr_tips).performClick();
        assertEquals("", TestServer.ask("saved?mobile=" + mobile + "&section=idcard_files"));

        takePhoto(card, IDCameraActivity.class, 800, 500);
        TestServer.await(() -> card.findViewById(R.id.v_bg_front_success).getVisibility() == View.VISIBLE);
        TestServer.type(card, R.id.et_name_idcard_confirm, "Budi Santoso");
        // The month of birth (the 9th and 10th digits) is 13.
        TestServer.type(card, R.id.et_no_idcard_confirm, "3174011513900001");
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        card.findViewById(R.id.btn_submit).performClick();
        assertSame("refused before any request (no loading shown)", before, ShadowDialog.getLatestDialog());
        TestServer.type(card, R.id.et_no_idcard_confirm, "3174015505900001");
        card.findViewById(R.id.btn_submit).performClick();
        TestServer.await(card::isFinishing);
        assertEquals("3174015505900001", new JSONObject(TestServer.ask("saved?mobile=" + mobile + "&section=idcard")).getString("id_card"));
    }

    @Test
    public void faceCheckAfterARedirectedCardOpensTheStepStillPending() throws Exception {
        String mobile = "81320000003";
        ApplyStepsTest.login(mobile);
        AppPreferences.getInstance().putString(CacheKeys.TYPE_LOAN_KEY, "2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        IDCardActivity card = Robolectric.buildActivity(IDCardActivity.class, IDCardActivity.newRedirectIntent(
                RuntimeEnvironment.getApplication(), IDCardActivity.REDIRECT_TYPE_HINT, "101", "", null)).setup().get();
        card.findViewById(R.id.ic_front_camera).performClick();
        takePhoto(card, IDCameraActivity.class, 800, 500);
        TestServer.await(() -> card.findViewById(R.id.v_bg_front_success).getVisibility() == View.VISIBLE);
        TestServer.type(card, R.id.et_name_idcard_confirm, "Budi Santoso");
        TestServer.type(card, R.id.et_no_idcard_confirm, "3174011505900001");
        card.findViewById(R.id.btn_submit).performClick();
        ShadowActivity.IntentForResult[] living = {null};
        TestServer.await(() -> (living[0] = shadowOf(card).getNextStartedActivityForResult()) != null);
        assertEquals(LivingBodyGuideActivity.class.getName(), living[0].intent.getComponent().getClassName());
        shadowOf(card).receiveResult(living[0].intent, Activity.RESULT_OK, null);
        Intent pending = AuthStepController.instance.getNextAuthIntent(card, "101", 0);
        assertNotNull(pending);
        assertEquals(pending.getComponent(), shadowOf(card).getNextStartedActivity().getComponent());
        assertTrue(card.isFinishing());
    }

    /** The ID card step as the steps list opens it, with the camera allowed. */
    private static IDCardActivity open(String mobile) throws Exception {
        ApplyStepsTest.login(mobile);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(IDCardActivity.class, IDCardActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    /** Confirms the tips before the camera and returns the camera screen (a declared activity) that they open. */
    private static ShadowActivity.IntentForResult openCamera(Activity screen, Class<?> camera) throws Exception {
        // The tips' button label is a hidden string, so the dialog hides the button: pressed as its click would.
        View ok = TestServer.awaitDialogView(R.id.btn_positive);
        ((CommonDialog) ShadowDialog.getLatestDialog()).onClick(ok);
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(camera.getName(), capture.intent.getComponent().getClassName());
        assertNotNull(screen.getPackageManager().resolveActivity(capture.intent, 0));
        return capture;
    }

    /**
     * Confirms the tips before the camera, then plays the camera screen it opens (a declared
     * activity): writes a photo of the size to the file it was given and hands back RESULT_OK.
     */
    private static void takePhoto(Activity screen, Class<?> camera, int width, int height) throws Exception {
        ShadowActivity.IntentForResult capture = openCamera(screen, camera);
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(60, 130, 190));
        try (OutputStream out = new FileOutputStream(capture.intent.getStringExtra("file_path"))) {
            assertTrue(photo.compress(Bitmap.CompressFormat.JPEG, 90, out));
        }
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
    }
}
