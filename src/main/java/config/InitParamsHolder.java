package config;

import io.zalvevo.alive.base.bean.LiveInitParams;

/**
 * Keeps the liveness start parameters that the face check screen was opened with.
 */
public final class InitParamsHolder {

    private static volatile LiveInitParams params;

    private InitParamsHolder() {
    }

    public static void set(LiveInitParams initParams) {
        params = initParams;
    }
}
