package io.zalvevo.base.aliveaction.brush;

import app.alive.util.AliveErrorMapper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaldato.face.R;

import io.zalvevo.installment.common.utils.XLogUtil;

/**
 * Maps brush status codes to the image and text shown to the user.
 */
public class BrushNoticeUpdater {

    public static void setStatusImage(ImageView imageView, int status) {
        XLogUtil.i("updateNotice", "imageView=" + imageView + ";status=" + status);
        if (imageView == null) {
            return;
        }

        // Statuses not listed below, including in-progress ones, show the failed-recognition
        // image.
        int resId = R.drawable.bata_ic_img_failed_face_recognition;
        switch (status) {
            case 7://无网络连接
                resId = R.drawable.bata_ic_img_no_network;
                break;
            case 9://超时
                resId = R.drawable.bata_ic_img_identify_timeout;
                break;
            case 10:
                resId = R.drawable.bata_ic_img_many_failures;
                break;
            case 16706:
                resId = R.drawable.ic_icon_too_much_times;
                break;
            case 16999://系统繁忙
                resId = R.drawable.bata_ic_img_system_busy;
                break;
            default:
        }

        if (resId != 0) {
            imageView.setImageResource(resId);
        }
    }

    public static void setStatusText(TextView textView, int status) {
        setStatusTextDetail(textView, status, null, null);
    }

    public static void setStatusTextDetail(TextView textView, int status, String errCode, String errorMsg) {
        XLogUtil.i("updateNotice", "textView=" + textView + ";status=" + status);
        if (textView == null) {
            return;
        }

        // Zero means no text resource. An unlisted status then leaves the current text unchanged
        // while the color still changes.
        int resId = 0;
        // The E62117 color is the default for error statuses. Prompt statuses override it with
        // CCFFFFFF, and success uses 23BE23.
        int resColor = R.color.color_E62117;
        switch (status) {
            case 0:
                resId = R.string.brush_recognition_loading;
                resColor = R.color.color_CCFFFFFF;
                break;
            case 1:
            case 3:
            case 4:
                resId = R.string.brush_be_ready;
                resColor = R.color.color_CCFFFFFF;
                break;
            case 2:
                resId = R.string.brush_look_screen;
                resColor = R.color.color_CCFFFFFF;
                break;
            case 5:
                resId = R.string.brush_keep_head;
                break;
            case 6:
                resId = R.string.brush_recognizing;
                resColor = R.color.color_CCFFFFFF;
                break;
            case 7://无网络连接
                resId = R.string.brush_no_network;
                break;
            case 8:
            case 12:
                resId = R.string.brush_recognition_failed;
                break;
            case 9://超时
            case 34:
            case 35:
                resId = R.string.alive_timeout;
                break;
            case 10:
                resId = R.string.brush_too_many_time;
                break;
            case 11://识别成功
                resId = R.string.brush_success;
                resColor = R.color.color_23BE23;
                break;
            case 13:
                resId = R.string.brush_get_rule_fail;
                break;
            case 14:
                resId = R.string.brush_face_too_dark;
                break;
            case 15:
                resId = R.string.brush_face_too_low;
                break;
            case 16:
                resId = R.string.brush_face_too_far;
                break;
            case 31:
                resId = R.string.alive_eye;
                resColor = R.color.color_CCFFFFFF;
                break;
            case 32:
                resId = R.string.alive_open_mouth;
                resColor = R.color.color_CCFFFFFF;
                break;
            case 33:
                resId = R.string.alive_close_mouth;
                resColor = R.color.color_CCFFFFFF;
                break;
            case 91://相机功能不可用
                resId = R.string.alive_camera_error;
                break;
            case 16705:
                resId = R.string.brush_not_support;
                break;
            case 16706:
                resId = R.string.brush_too_much_times;
                break;
            case 16999://系统繁忙
                resId = R.string.brush_system_busy;
                break;
            default:
        }

        // A non-empty errorMsg wins, then the message mapped from errCode, then the status text.
        // The color below always follows status, even when the text came from errorMsg or errCode.
        if (!TextUtils.isEmpty(errorMsg)) {
            textView.setText(errorMsg);
        } else if (!TextUtils.isEmpty(errCode)) {
            textView.setText(AliveErrorMapper.getErrorMessage(errCode));
        } else if (resId != 0) {
            textView.setText(resId);
        }
        Context context = textView.getContext();
        if (context != null) {
            textView.setTextColor(ContextCompat.getColor(context, resColor));
        }
    }
}
