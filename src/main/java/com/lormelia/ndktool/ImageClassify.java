/*
 * Wraps a native image classifier loaded from the tnn_wrapper library and prepares the model files
 * it reads. initModel(Context, ExcBean) chooses between a version cached in preferences and the
 * one bundled under the eye asset folder. When the bundled version is chosen, it copies those
 * files into the app files directory. It then hands the chosen path prefix to init, which reads
 * the .tnnproto and .tnnmodel files and passes their bytes to the native init. All path helpers
 * resolve under the application files directory, so AliveSdk.application must be set first.
 */
package com.lormelia.ndktool;

import app.alive.util.AliveSdk;
import app.alive.util.FileUtil;
import app.alive.util.ScreenUtil;
import app.alive.util.SpCache;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.otaliastudios.cameraview.exception.ExcBean;
import com.otaliastudios.cameraview.exception.ExceptionUtil;

import io.zalvevo.installment.common.utils.XLogUtil;

import java.io.File;

public class ImageClassify {
    private static final String TAG = "ImageClassify";
    /**
     * Fallback used when the bundled asset name cannot be read or parsed, and when preferences
     * hold no cached version.
     */
    private static final int DEFAULT_MODEL_VERSION = 20211209;

    static {
        // Runs once at class initialization, so every native method is bound before first use; a
        // missing library makes initialization fail.
        System.loadLibrary("tnn_wrapper");
    }

    public native static int init(String dir, byte[] proto, byte[] model, int width, int height,
                                  int useNPU);

    public native static int deinit();

    public native static float[] detectFromImage(Bitmap bitmap, int w, int h);

    /**
     * Base name shared by a version's two model files, for example 20211209 becomes v20211209.
     */
    private static String getModelFileName(int version) {
        return "v" + version;
    }

    private static String getModelFileName(String version) {
        return "v" + version;
    }

    /**
     * Expects a prefix without suffix, as returned by copy or getModelFileAbsolutePrefix; it
     * appends both suffixes, reads each file whole, and returns whatever the native init returns.
     */
    public static int init(final String name, int width, int height, int useNPU) {
        File proto = new File(name + TNN_PROTO_SUFFIX);
        File model = new File(name + TNN_MODEL_SUFFIX);
        byte[] protoContent = FileUtil.readBytes(proto);
        byte[] modelContent = FileUtil.readBytes(model);
        return init(name, protoContent, modelContent, width, height, useNPU);
    }

    public static void initModel(Context context, ExcBean excBean) {
        // Progress steps 19 through 22 are marked on excBean as each phase is reached.
        ExcBean.addAptep(excBean, 19);
        long time = System.currentTimeMillis();
        String defaultVersion = getDefaultModelVersion(context);
        // An unparsable asset version falls back to DEFAULT_MODEL_VERSION here.
        int defaultModelVersion = ScreenUtil.toIntOrDefault(defaultVersion, DEFAULT_MODEL_VERSION);
        int cacheModelVersion = SpCache.getInt2("model_file_version", DEFAULT_MODEL_VERSION);
        XLogUtil.i(TAG, "defaultVersion=" + defaultModelVersion + ";cacheVersion="
                + cacheModelVersion);

        ExcBean.addAptep(excBean, 20);
        String modelPath = null;
        // Only a strictly newer cache wins: cache 20220101 over bundled 20211209 loads
        // filesDir/v20220101 without copying, while equal or older versions take the bundled
        // branch.
        if (cacheModelVersion > defaultModelVersion) {
            // 使用更新过的模型
            modelPath = getModelFileAbsolutePrefix(cacheModelVersion);
        } else {
            // 退回使用默认模型
            XLogUtil.i(TAG, "获取版本号，costTime=" + (System.currentTimeMillis() - time));
            // Records the bundled version for later comparisons; this parse falls back to 0, not
            // DEFAULT_MODEL_VERSION, when the asset name is not a number.
            SpCache.putInt2("model_file_version", ScreenUtil.toIntOrDefault(defaultVersion, 0));
            XLogUtil.i(TAG, "保存版本号，costTime=" + (System.currentTimeMillis() - time));

            String name = getModelFileName(defaultModelVersion);
            // Copies both bundled files on every run that takes this branch and yields their
            // shared prefix.
            modelPath = copy(context, name);
        }
        ExcBean.addAptep(excBean, 21);
        init(modelPath, 0, 0, 0);
        ExcBean.addAptep(excBean, 22);
        XLogUtil.i(TAG, "initData: path=" + modelPath);
        XLogUtil.i(TAG, "initData: costime=" + (System.currentTimeMillis() - time));
    }

    public static String getDefaultModelVersion(Context context) {
        // A null context yields the default version without touching assets.
        if (context == null) {
            return String.valueOf(DEFAULT_MODEL_VERSION);
        }
        String version = String.valueOf(DEFAULT_MODEL_VERSION);
        try {
            AssetManager assets = context.getAssets();
            String[] list = assets.list("eye");
            XLogUtil.i(TAG, "list=" + list);
            // An empty folder skips parsing and keeps the default; otherwise only the first entry
            // is examined.
            if (list.length > 0) {
                String modelFileName = list[0];
                XLogUtil.i(TAG, "fileName=" + modelFileName);
                // For an entry v20211209.tnnmodel, splitting on dots gives v20211209 and removing
                // v gives 20211209; replace strips every v, not only the leading one.
                String[] split = modelFileName.split("\\.");
                if (split.length > 0) {
                    String name = split[0];
                    XLogUtil.i(TAG, "name=" + name);
                    // 去除v
                    version = name.replace("v", "");
                    XLogUtil.i(TAG, "version=" + version);
                }
            }
        } catch (Exception e) {
            // Any exception is reported under i01 and the default version is returned.
            ExceptionUtil.addMyException("i01", e);
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Initializes from an already prepared prefix, skipping the version check and asset copy.
     */
    public static void initModel(String modelPath) {
        XLogUtil.i(TAG, "initData: path=" + modelPath);
        long time = System.currentTimeMillis();
        init(modelPath, 0, 0, 0);
        XLogUtil.i(TAG, "initData: costime=" + (System.currentTimeMillis() - time));
    }

    /**
     * Resolves filesDir/v<version>, the prefix form init expects.
     */
    public static String getModelFileAbsolutePrefix(int version) {
        return getModelSavedPath() + "/" + getModelFileName(version);
    }

    /**
     * For example, version 20211209 with TNN_MODEL_SUFFIX gives filesDir/v20211209.tnnmodel.
     */
    public static String getModelFileAbsoluteName(int version, String modelSuffix) {
        return getModelFileAbsolutePrefix(version) + modelSuffix;
    }

    private static String getModelSavedPath() {
        // Depends on AliveSdk.application being non-null when called.
        return AliveSdk.application.getFilesDir().getAbsolutePath();
    }

    public static String copy(Context context, String name) {
        String path = getModelSavedPath();
        // Both names must exist under eye, because init later reopens exactly these two files from
        // the returned prefix.
        String[] dataArray = {
                name + TNN_MODEL_SUFFIX,
                name + TNN_PROTO_SUFFIX,
        };
        for (String fileName : dataArray) {
            String targetPath = path + "/" + fileName;
            FileUtil.copyAsset(context.getAssets(),
                    "eye/" + fileName, targetPath);
        }

        // Returns the prefix without suffix so init can append each suffix itself.
        return path + "/" + name;
    }

    /**
     * Shared by copy and init, so a suffix here must match both the asset name and the file read.
     */
    public static final String TNN_MODEL_SUFFIX = ".tnnmodel";
    public static final String TNN_PROTO_SUFFIX = ".tnnproto";

}
