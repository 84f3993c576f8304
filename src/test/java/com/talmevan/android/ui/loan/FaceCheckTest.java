package com.talmevan.android.ui.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;
import com.talmevan.android.DeviceBitmap;
import com.talmevan.android.R;
import com.talmevan.android.TestServer;
import com.talmevan.android.ui.loan.bank.BankCardActivity;
import com.talmevan.android.ui.loan.living.LivingBodyGuideActivity;
import com.talmevan.android.ui.loan.living.LivingBodySuccessActivity;

import io.welrelix.base.aliveactionai.AliveDetectActionAiActivity;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The liveness face check, from the steps list, the guide screen and the bank card step, against the loan server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceBitmap.class)
public class FaceCheckTest {

    @Test
    public void faceCheckFromTheStepsListPassesKeepsThePhotoAndMarksTheStep() throws Exception {
        String mobile = "81330000001";
        ApplyStepsTest.login(mobile);
        TestServer.ask("beforeface?mobile=" + mobile + "&idphoto=" + idCard(face(true)).getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraView.setFrameFiles(blinkingFace().getPath());
        MessageApproveListActivity steps = ApplyStepsTest.openStepsFromMine("2");
        RecyclerView list = (RecyclerView) steps.findViewById(R.id.rv_list);
        assertEquals(R.drawable.ic_msg_auth_undo_enable, ApplyStepsTest.statusIcon(list, 3));
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Activity guide = open(TestServer.awaitStarted());
        guide.findViewById(R.id.living_body_guide_button).performClick();
        open(TestServer.awaitStarted());          // the SDK's camera permission screen
        open(TestServer.awaitStarted());          // the SDK's face check, on the camera's frames
        assertEquals(LivingBodySuccessActivity.class.getName(), awaitLong().getComponent().getClassName());
        assertTrue(new JSONObject(TestServer.ask("saved?mobile=" + mobile + "&section=facephoto")).has("face_process_id"));
        TestServer.await(() -> ApplyStepsTest.statusIcon(list, 3) == R.drawable.ic_msg_auth_done_red);
    }

    @Test
    public void aFaceUnlikeTheIdCardPhotoIsRefused() throws Exception {
        String mobile = "81360000001";
        TestServer.login(mobile);
        TestServer.ask("beforeface?mobile=" + mobile + "&idphoto=" + idCard(otherFace()).getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraView.setFrameFiles(blinkingFace().getPath());
        Activity check = endedCheckFromTheGuide();
        assertEquals(check.getString(R.string.brush_try_again), ((TextView) check.findViewById(R.id.btn_bottom)).getText().toString());
        assertEquals("", TestServer.ask("saved?mobile=" + mobile + "&section=facephoto"));
        // The SDK's device report of the failure reached the server that the host setting names.
        TestServer.await(() -> TestServer.askQuietly("reports").contains("aliveface"));
    }

    @Test
    public void noFaceFailsAndOffersTheRetry() throws Exception {
        TestServer.login("81330000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraView.setFrameFiles(pictures(new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB)).getPath());
        // The rule's time runs out with no face: the check shows its failure and offers a retry; the person goes back.
        Activity check = endedCheckFromTheGuide();
        check.onBackPressed();
        View retry = TestServer.awaitDialogView(R.id.btn_commit_retry_liveness);
        retry.performClick();
        open(TestServer.awaitStarted());
        assertEquals(AliveDetectActionAiActivity.class.getName(), TestServer.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void cardFaceCheckKeepsTheCheckAndReturnsToTheCardToConfirm() throws Exception {
        String mobile = "81350000001";
        TestServer.login(mobile);
        TestServer.ask("card?mobile=" + mobile);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraView.setFrameFiles(blinkingFace().getPath());
        BankCardActivity bank = Robolectric.buildActivity(BankCardActivity.class,
                BankCardActivity.createIntent(RuntimeEnvironment.getApplication(), "102", 2)).setup().get();
        bank.findViewById(R.id.btn_submit).performClick();
        android.widget.EditText number = (android.widget.EditText) TestServer.awaitDialogView(R.id.et_no_bank_status);
        number.setText("1234567890123");
        TestServer.awaitDialogView(R.id.btn_commit_bank_status).performClick();
        Intent toGuide = TestServer.awaitStarted();
        Activity guide = open(toGuide);
        guide.findViewById(R.id.living_body_guide_button).performClick();
        open(TestServer.awaitStarted());
        open(TestServer.awaitStarted());
        awaitLong(guide::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());
        assertTrue(new JSONObject(TestServer.ask("saved?mobile=" + mobile + "&section=cardfacephoto")).has("face_process_id"));
        shadowOf(bank).receiveResult(toGuide, Activity.RESULT_OK, null);
        TestServer.awaitDialogView(R.id.btn_commit_bank_confirm);
    }

    /** Runs the main looper with its clock following the real one (the camera's frames come in real time). */
    /** Opens the face check from its guide (through the SDK's permission screen) and waits until it ends, its button showing a word. */
    private static Activity endedCheckFromTheGuide() throws Exception {
        LivingBodyGuideActivity guide = Robolectric.buildActivity(LivingBodyGuideActivity.class,
                LivingBodyGuideActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        guide.findViewById(R.id.living_body_guide_button).performClick();
        open(TestServer.awaitStarted());
        Activity check = open(TestServer.awaitStarted());
        TextView button = check.findViewById(R.id.btn_bottom);
        awaitLong(() -> button.getText().length() > 0);
        return check;
    }

    private static void awaitLong(BooleanSupplier condition) throws Exception {
        long start = System.currentTimeMillis();
        long last = start;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() - start > 60_000) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        }
    }

    private static Intent awaitLong() throws Exception {
        Intent[] started = new Intent[1];
        awaitLong(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A folder of pictures of a face drawn plainly: eyes open, then shut, in turn. */
    static File blinkingFace() throws Exception {
        BufferedImage open = face(true);
        BufferedImage shut = face(false);
        return pictures(open, open, open, shut, shut, shut);
    }

    static File pictures(BufferedImage... images) throws Exception {
        File dir = Files.createTempDirectory("face").toFile();
        for (int i = 0; i < images.length; i++) {
            ImageIO.write(images[i], "png", new File(dir, String.format("f%02d.png", i)));
        }
        return dir;
    }

    /** Another face: hair over the forehead, small eyes set low, a wide thin mouth. */
    static BufferedImage otherFace() {
        BufferedImage image = face(false);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(230, 195, 170));
        g.fillOval(70, 170, 220, 300);
        g.setColor(new Color(25, 20, 20));
        g.fillRect(70, 170, 220, 60);
        g.fillOval(120, 300, 30, 30);
        g.fillOval(210, 300, 30, 30);
        g.fillRect(110, 410, 140, 12);
        g.dispose();
        return image;
    }

    /** A photo of an ID card (JPEG) with the face's picture on its right, as IdCardApi keeps it. */
    static File idCard(BufferedImage face) throws Exception {
        BufferedImage card = new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = card.createGraphics();
        g.setColor(new Color(150, 190, 230));
        g.fillRect(0, 0, 640, 400);
        g.setColor(new Color(40, 40, 60));
        for (int i = 0; i < 6; i++) {
            g.fillRect(30, 60 + 45 * i, 300, 14);
        }
        g.drawImage(face, 440, 60, 600, 344, 20, 120, 340, 568, null);
        g.dispose();
        File file = File.createTempFile("idcard", ".jpg");
        ImageIO.write(card, "jpg", file);
        return file;
    }

    static BufferedImage face(boolean eyesOpen) {
        BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(130, 130, 130));
        g.fillRect(0, 0, 360, 640);
        g.setColor(new Color(230, 195, 170));
        g.fillOval(70, 170, 220, 300);
        g.setColor(new Color(25, 20, 20));
        if (eyesOpen) {
            g.fillOval(107, 252, 56, 56);
            g.fillOval(197, 252, 56, 56);
        } else {
            g.fillRect(107, 278, 56, 4);
            g.fillRect(197, 278, 56, 4);
        }
        g.fillOval(140, 390, 80, 20);
        g.dispose();
        return image;
    }
}
