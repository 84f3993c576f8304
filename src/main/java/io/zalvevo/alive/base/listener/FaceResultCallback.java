/*
 * Receives the outcome of a detection run: one success path, plus cancel and error paths that
 * carry a failure code, its description and result data.
 */
package io.zalvevo.alive.base.listener;

import io.zalvevo.alive.base.bean.LiveResultDataBean;

public interface FaceResultCallback {
    void onSuccess(LiveResultDataBean liveResultDataBean);

    void onCancel(String failcode, String failcodeDesc, LiveResultDataBean liveResultDataBean);

    /**
     * Callers in this code may pass null for all three arguments (a null version bean), or
     * null-free codes with an empty result bean (version request error).
     */
    void onError(String failcode, String failcodeDesc, LiveResultDataBean liveResultDataBean);
}
