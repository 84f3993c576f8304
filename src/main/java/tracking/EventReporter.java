package tracking;

import com.talmevan.android.controller.EventController;

import java.util.HashMap;
import java.util.Map;

/** Reports the liveness check's steps as app events (through EventController). */
public final class EventReporter {
    private EventReporter() {
    }

    /** A step of the screen {@code tag} in the session, and whether it succeeded. */
    public static void report(String tag, int step, String sessionId, boolean success) {
        Map<String, String> params = new HashMap<>();
        params.put("step", String.valueOf(step));
        params.put("session_id", sessionId);
        params.put("success", String.valueOf(success));
        EventController.INSTANCE.reportEventWithParams(tag, params);
    }

    /** An action of the check (its type and result) in the session. */
    public static void reportAction(int action, int result, String sessionId) {
        Map<String, String> params = new HashMap<>();
        params.put("action", String.valueOf(action));
        params.put("result", String.valueOf(result));
        params.put("session_id", sessionId);
        EventController.INSTANCE.reportEventWithParams("liveness_action", params);
    }
}
