/*
 * Turns integer status codes into feedback on a notice screen. updateImage picks a drawable, and
 * updateTextWithMessage picks a string and a text color, letting a caller-supplied message or
 * server error code replace the local string. updateText is the shorthand with no override. Each
 * method logs the view and status first and does nothing more when the view is null.
 */
package io.welrelix.base.aliveactionai.feedback;

import app.alive.util.AliveErrorMapper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaldato.face.R;

import io.zalvevo.installment.common.utils.XLogUtil;

public class NoticeViewUpdater {

    public static void updateImage(ImageView imageView, int status) {
        XLogUtil.i("updateNotice","imageView="+imageView + ";status="+status);
        if (imageView == null) {
            return;
        }
        int imageRes = 0;
        // Only codes 16706, 9, 10, 16999 and 7 get dedicated images; any other status, in-progress
        // ones included, falls to the generic recognition-failed image.
        switch (status) {
            case 16706:
                imageRes = R.drawable.ic_icon_too_much_times;
                break;
            case 9:
                imageRes = R.drawable.bata_ic_img_identify_timeout;
                break;
            case 10:
                imageRes = R.drawable.bata_ic_img_many_failures;
                break;
            case 16999:
                imageRes = R.drawable.bata_ic_img_system_busy;
                break;
            case 7:
                imageRes = R.drawable.bata_ic_img_no_network;
                break;
            default:
                imageRes = R.drawable.bata_ic_img_failed_face_recognition;
        }
        if (imageRes != 0) {
            imageView.setImageResource(imageRes);
        }
    }

    /**
     * Shows only the locally mapped string for status, since both override arguments are null.
     */
    public static void updateText(TextView textView, int status) {
        updateTextWithMessage(textView, status, null, null);
    }

    public static void updateTextWithMessage(TextView textView, int status, String errorCode, String message) {
        XLogUtil.i("updateNotice","textView="+textView + ";status="+status);
        if (textView == null) {
            return;
        }
        // textRes stays 0 for statuses the switch does not list, and colorRes keeps color_E62117
        // unless a case changes it.
        int textRes = 0;
        int colorRes = R.color.color_E62117;
        // Prompting and in-progress states (0, 1, 2, 3, 4, 6, 31, 32, 33) switch to
        // color_CCFFFFFF, and success (11) switches to color_23BE23. Several codes share one
        // string: 1, 3 and 4; 8 and 12; 9, 34 and 35.
        switch (status) {
            case 91:
                textRes = R.string.alive_camera_error;
                break;
            case 13:
                textRes = R.string.brush_get_rule_fail;
                break;
            case 2:
                textRes = R.string.brush_look_screen;
                colorRes = R.color.color_CCFFFFFF;
                break;
            case 16706:
                textRes = R.string.brush_too_much_times;
                break;
            case 7:
                textRes = R.string.brush_no_network;
                break;
            case 1:
            case 3:
            case 4:
                textRes = R.string.brush_be_ready;
                colorRes = R.color.color_CCFFFFFF;
                break;
            case 8:
            case 12:
                textRes = R.string.brush_recognition_failed;
                break;
            case 5:
                textRes = R.string.brush_keep_head;
                break;
            case 6:
                textRes = R.string.brush_recognizing;
                colorRes = R.color.color_CCFFFFFF;
                break;
            case 0:
                textRes = R.string.brush_recognition_loading;
                colorRes = R.color.color_CCFFFFFF;
                break;
            case 16705:
                textRes = R.string.brush_not_support;
                break;
            case 16999:
                textRes = R.string.brush_system_busy;
                break;
            case 10:
                textRes = R.string.brush_too_many_time;
                break;
            case 11:
                textRes = R.string.brush_success;
                colorRes = R.color.color_23BE23;
                break;
            case 14:
                textRes = R.string.brush_face_too_dark;
                break;
            case 15:
                textRes = R.string.brush_face_too_low;
                break;
            case 16:
                textRes = R.string.brush_face_too_far;
                break;
            case 31:
                textRes = R.string.alive_eye;
                colorRes = R.color.color_CCFFFFFF;
                break;
            case 32:
                textRes = R.string.alive_open_mouth;
                colorRes = R.color.color_CCFFFFFF;
                break;
            case 33:
                textRes = R.string.alive_close_mouth;
                colorRes = R.color.color_CCFFFFFF;
                break;
            case 9:
            case 34:
            case 35:
                textRes = R.string.alive_timeout;
                break;

            default:
                break;
        }

        // Text comes from the first source that is available: a non-empty message, then errorCode
        // translated by AliveErrorMapper, then the local resource. With none of these, the view
        // keeps its current text.
        if (!TextUtils.isEmpty(message)) {
            textView.setText(message);
        } else if (!TextUtils.isEmpty(errorCode)) {
            textView.setText(AliveErrorMapper.getErrorMessage(errorCode));
        } else if (textRes != 0) { //sdk错误码，本地硬编码
            textView.setText(textRes);
        }

        // The color always follows status, even when the text came from message or errorCode. For
        // example, status 11 with message "x" shows "x" in color_23BE23, and an unmapped status
        // such as 99 keeps its old text but turns color_E62117.
        Context context = textView.getContext();
        if (context != null) {
            textView.setTextColor(ContextCompat.getColor(context, colorRes));
        }
    }


}
