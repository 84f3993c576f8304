/*
 * Static entry receiving a result callback, an error code and message, and result data.
 */
package face.result;

import io.zalvevo.alive.base.bean.LiveResultDataBean;
import io.zalvevo.alive.base.listener.FaceResultCallback;

public final class FaceResultDispatcher {

    public static void dispatch(FaceResultCallback faceResultCallback, String errorcode, String errormsg, LiveResultDataBean data) {

    }
}
