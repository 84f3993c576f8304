package app.alive.util;

import androidx.annotation.StringRes;

import com.zaldato.face.R;

/**
 * The notice text for a server error code.
 */
public final class AliveErrorMapper {

    private AliveErrorMapper() {
    }

    @StringRes
    public static int getErrorMessage(String errorCode) {
        if (errorCode == null) {
            return R.string.brush_recognition_failed;
        }
        switch (errorCode.trim()) {
            case "7":
            case "404":
                return R.string.brush_no_network;
            case "13":
                return R.string.brush_get_rule_fail;
            case "16504":
                return R.string.alive_timeout;
            case "16701":
                return R.string.brush_too_many_time;
            case "16705":
                return R.string.brush_not_support;
            case "16706":
                return R.string.brush_too_much_times;
            case "16999":
                return R.string.brush_system_busy;
            case "16700":
            case "16704":
            default:
                return R.string.brush_recognition_failed;
        }
    }
}
