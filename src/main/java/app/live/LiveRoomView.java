/*
 * View contract for a live room screen. It shows loading, volume, progress, ranges, results,
 * messages and dialogs, and it controls muting, playback, tabs and pages. It also reports
 * selection and recording state, and binds Rx streams to the view's destruction through
 * bindUntilDestroy.
 */
package app.live;

import app.alive.type.AliveActionType;

import com.trello.rxlifecycle3.LifecycleTransformer;

import io.zalvevo.alive.base.bean.BrushRuleDataBean;
import io.zalvevo.alive.base.bean.LiveResultDataBean;

public interface LiveRoomView {
    void showLoadingView();

    void showVolume(float volume);

    void setProgress(int progress);

    void showRange(int playIndex, int scrollIndex, int seekMs);

    void showResult(int res, LiveResultDataBean bean);

    void showMessage(int code, String bizCode, String msg);

    void showDialog(AliveActionType errorCode);

    void applyBrushRule(BrushRuleDataBean bean);

    void showTitle(String title);

    void setMuted(boolean needMute);

    boolean trySend(int tabId, int row, long id);

    void setPageIndex(int pageIndex);

    boolean isRecording();

    void resetState();

    void stopPlayback();

    void selectTab(int index);

    <T> LifecycleTransformer<T> bindUntilDestroy();

    void scrollTo(int index);

    String getLabel(int index);

    int getCurrentIndex();

    int[] getSelectedIds();
}
