/*
 * One captured face image with its source and cropped bitmaps, an OpenCV grayscale Mat and face
 * Rect, plus file, Base64 and index metadata; release frees the native buffers when the photo is
 * done.
 */
package io.zalvevo.alive.base.bean;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import org.opencv.core.Mat;
import org.opencv.core.Rect;

@Keep
public class FacePhotoBean {
    public Bitmap sourceBitmap;//原始图片
    public Bitmap bitmapClip;//图片裁剪
    public long photoSize;
    public String localFilePath;
    public int index; // 第几张
    public long timestamp;
    public String photoBase64;//图片的base64
    public String fname;//文件名
    public String background;
    public Mat gray;//灰度图

    public int blurState;
    public int orientation;
    public Rect faceRect;

    /**
     * 销毁，释放Mat，Bitmap
     */
    public void release() {
        if (gray != null) gray.release();
        // The isRecycled checks let release run even after a bitmap was recycled elsewhere.
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) sourceBitmap.recycle();
        if (bitmapClip != null && !bitmapClip.isRecycled()) bitmapClip.recycle();
    }

}
