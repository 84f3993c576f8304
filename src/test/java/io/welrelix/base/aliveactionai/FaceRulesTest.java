package io.welrelix.base.aliveactionai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.welrelix.base.aliveactionai.detector.FaceRectFilter;
import io.welrelix.base.aliveactionai.feedback.FaceDirectionTracker;
import io.welrelix.base.aliveactionai.feedback.FaceValidityChecker;
import io.welrelix.base.aliveactionai.feedback.ThrottleGate;
import io.zalvevo.alive.base.bean.AliveCheckInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;
import org.opencv.utils.ImageProcessUtils;
import org.opencv.utils.PhotoQualityBean;
import org.opencv.utils.PhotoQualityHelper;
import org.robolectric.RobolectricTestRunner;

/** The rules the face detection rests on (the project's own). */
@RunWith(RobolectricTestRunner.class)
public class FaceRulesTest {

    @Test
    public void faceRectFilterPlacesSizesAndTracksTheFace() {
        // 480 x 640 with a 10% margin: the face must lie within x 48..432 and y 64..576.
        assertEquals(0, FaceRectFilter.checkFacePosition(new Rect(100, 100, 280, 300), 480, 640, 0.1f));
        assertEquals(1, FaceRectFilter.checkFacePosition(new Rect(40, 100, 280, 300), 480, 640, 0.1f));
        assertEquals(2, FaceRectFilter.checkFacePosition(new Rect(200, 100, 280, 300), 480, 640, 0.1f));
        assertEquals(3, FaceRectFilter.checkFacePosition(new Rect(100, 60, 280, 300), 480, 640, 0.1f));
        assertEquals(4, FaceRectFilter.checkFacePosition(new Rect(100, 300, 280, 300), 480, 640, 0.1f));
        // Width over the shorter side, both bounds allowed: 240/480 = 0.5.
        assertEquals(0, FaceRectFilter.checkFaceDistance(new Rect(0, 0, 240, 240), 640, 480, 0.5f, 0.8f));
        assertEquals(1, FaceRectFilter.checkFaceDistance(new Rect(0, 0, 200, 200), 640, 480, 0.5f, 0.8f));
        assertEquals(-1, FaceRectFilter.checkFaceDistance(new Rect(0, 0, 400, 400), 640, 480, 0.5f, 0.8f));
        // Moved when the boxes overlap less than iou_value (0.8): offset by 50 of 100 gives 0.33.
        AliveCheckInfo info = new AliveCheckInfo();
        assertTrue(FaceRectFilter.checkFaceMoved(new Rect(0, 0, 100, 100), new Rect(50, 0, 100, 100), info));
        assertFalse(FaceRectFilter.checkFaceMoved(new Rect(0, 0, 100, 100), new Rect(5, 0, 100, 100), info));
        // Lighting, measured by the image_process library: a bright face passes, a dark one not.
        Rect face = new Rect(120, 160, 240, 320);
        assertTrue(FaceRectFilter.checkLighting(face(200, 120), face, 50, 0.01f, 4f));
        assertFalse(FaceRectFilter.checkLighting(face(25, 100), face, 50, 0.01f, 4f));
    }

    @Test
    public void faceValidityNeedsSharpnessAboveBothLimitsAndLight() {
        AliveCheckInfo info = new AliveCheckInfo(); // blurMin 15
        assertTrue(FaceValidityChecker.isWithinRange(info, 10, 16));
        assertFalse(FaceValidityChecker.isWithinRange(info, 10, 15));
        assertFalse(FaceValidityChecker.isWithinRange(info, 20, 18));
        assertFalse(FaceValidityChecker.isWithinRange(null, 0, 100));
        Rect face = new Rect(120, 160, 240, 320);
        assertTrue(FaceValidityChecker.checkFaceQuality(face, face(200, 120), info, 480, 640, 270, false));
        Mat flat = new Mat(640, 480, CvType.CV_8UC1, new Scalar(200));
        assertFalse(FaceValidityChecker.checkFaceQuality(face, flat, info, 480, 640, 270, false));
    }

    @Test
    public void faceDirectionAveragesTheLatestTwentyAngles() {
        FaceDirectionTracker.reset();
        for (int i = 0; i < 10; i++) {
            FaceDirectionTracker.recordAngle(90);
        }
        assertEquals(90, FaceDirectionTracker.averageAngle());
        for (int i = 0; i < 20; i++) {
            FaceDirectionTracker.recordAngle(0);
        }
        assertEquals(0, FaceDirectionTracker.averageAngle());
        // Unconfigured and upright by default: always 270.
        FaceDirectionTracker.setDefaultAngle(270);
        assertEquals(270, FaceDirectionTracker.getDominantAngle());
        // Another default: the most counted direction decides (here 'left', 0 degrees).
        FaceDirectionTracker.reset();
        FaceDirectionTracker.setDefaultAngle(90);
        FaceDirectionTracker.recordLeft();
        FaceDirectionTracker.recordLeft();
        FaceDirectionTracker.recordRight();
        assertEquals(0, FaceDirectionTracker.getDominantAngle());
        FaceDirectionTracker.setDefaultAngle(270);
        FaceDirectionTracker.reset();
    }

    @Test
    public void throttleGatePassesOncePerGap() throws Exception {
        ThrottleGate gate = new ThrottleGate();
        assertTrue(gate.tryPass(100));
        assertFalse(gate.tryPass(100));
        Thread.sleep(120);
        assertTrue(gate.tryPass(100));
    }

    @Test
    public void photoQualityPicksTheLeastSharpRate() {
        PhotoQualityBean a = bean(2.9);
        PhotoQualityBean b = bean(1.2);
        PhotoQualityBean c = bean(1.8);
        List<PhotoQualityBean> photos = Arrays.asList(a, b, c);
        assertSame(b, PhotoQualityHelper.getBest(photos));
        // 1.2 and 1.8 differ by less than one, and 1.2 still comes first.
        assertSame(b, PhotoQualityHelper.getBest(Arrays.asList(a, c, b)));
        assertSame(a, photos.get(0));
        ImageProcessUtils.numToHex8(0); // loads OpenCV where the code loads it
        assertFalse(PhotoQualityHelper.detect(new Mat(4, 4, CvType.CV_8UC1)).usable);
    }

    private static PhotoQualityBean bean(double sharpRate) {
        PhotoQualityBean bean = new PhotoQualityBean();
        bean.sharpRate = sharpRate;
        return bean;
    }

    /** A 480 x 640 gray picture: a face of the given gray with dark eyes on a background. */
    private static Mat face(int faceGray, int background) {
        ImageProcessUtils.numToHex8(0); // loads OpenCV and image_process where the code loads them
        Mat mat = new Mat(640, 480, CvType.CV_8UC1, new Scalar(background));
        Imgproc.ellipse(mat, new Point(240, 320), new org.opencv.core.Size(120, 160), 0, 0, 360,
                new Scalar(faceGray), -1);
        Imgproc.circle(mat, new Point(190, 280), 18, new Scalar(20), -1);
        Imgproc.circle(mat, new Point(290, 280), 18, new Scalar(20), -1);
        return mat;
    }
}
