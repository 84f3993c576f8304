/*
 * Loads the OpenCV native library once when the class is initialized and lets a caller start the
 * detector, reporting readiness through two callbacks. start checks the load flag and stores the
 * callbacks. It then either reports success at once or goes through the loader callback into
 * initClassifier. initClassifier hops to an IO thread and back to the Android main thread before
 * warming up and invoking the stored callbacks. The callbacks are shared fields, so each start
 * call replaces the ones a pending initialization will use.
 */
package io.zalvevo.base.aliveaction.detect2;

import android.annotation.SuppressLint;
import android.content.Context;

import app.camera.report.CameraStats;

import com.otaliastudios.cameraview.exception.ExceptionUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.core.MatOfRect;
import org.opencv.objdetect.CascadeClassifier;

/************************************************************
 * 人脸检测
 ************************************************************/

public class FaceDetector {
    private CascadeClassifier classifier;
    private Context context;

    /**
     * Set only by the static block; when false, every start call fails at once without storing the
     * callbacks.
     */
    private static boolean opencvLoaded;
    private Consumer<Boolean> successCallback;
    private Consumer<Throwable> errorCallback;

    static {
        // Runs once at class initialization. Catching Throwable also covers UnsatisfiedLinkError,
        // so a missing library leaves the class loadable with both flags false instead of failing.
        try {
            System.loadLibrary("opencv_java3");
            opencvLoaded = true;
            CameraStats.solibLoaded = true;
        } catch (Throwable e) {
            ExceptionUtil.addMyException("F01", e);
            e.printStackTrace();
            CameraStats.solibLoaded = false;
            opencvLoaded = false;
        }
    }

    /**
     * Allocating one MatOfRect after the library load touches the native OpenCV bindings once
     * before detection; the object is discarded.
     */
    private void warmUp() {
        // 预先创建一个 MatOfRect
        new MatOfRect();
    }

    /**
     * The Disposable returned by subscribe is not kept, which is why the CheckResult lint warning
     * is suppressed.
     */
    @SuppressLint("CheckResult")
    private void initClassifier() {
        // The map step runs on an IO thread, and its Boolean drives the subscriber on the main
        // thread. True warms up and calls successCallback; false or an error in the chain goes to
        // errorCallback. Both callbacks are read from the fields at delivery time, so they must be
        // stored before this method runs.
        Observable.just(1)
                .observeOn(Schedulers.io())
                .map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(Integer integer) {
                        return true;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        if (success) {
                            warmUp();
                            if (successCallback != null) {
                                successCallback.accept(success);
                            }
                        } else {
                            if (errorCallback != null) {
                                errorCallback.accept(new Throwable("init CascadeClassifier failed"));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (errorCallback != null) {
                            errorCallback.accept(throwable);
                        }
                    }
                });
    }

    /**
     * If the library failed to load, errorCallback is called synchronously. Any exception it
     * throws, including a NullPointerException from a null callback, is caught and recorded under
     * t02.
     */
    public void start(Consumer<Boolean> successCallback, Consumer<Throwable> errorCallback) {
        if (!opencvLoaded) {
            try {
                errorCallback.accept(new Throwable("load opencv_java3.so fail"));
            } catch (Exception e) {
                ExceptionUtil.addMyException("t02", e);
                e.printStackTrace();
            }
            return;
        }

        // Stored before initialization begins because the asynchronous subscriber in
        // initClassifier reads these fields, not the parameters.
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;

        // A non-null, non-empty classifier is reported ready synchronously on the caller's thread.
        // Otherwise SUCCESS is fed straight into the loader callback, so initialization starts
        // without waiting for an external OpenCV manager.
        if (classifier == null || classifier.empty()) {
            loaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        } else {
            try {
                successCallback.accept(true);
            } catch (Exception e) {
                ExceptionUtil.addMyException("t03", e);
                e.printStackTrace();
            }
        }
    }

    public FaceDetector(Context context) {
        this.context = context;
    }

    /**
     * Only SUCCESS leads to initClassifier; any other status goes to the base class handling.
     */
    private BaseLoaderCallback loaderCallback = new BaseLoaderCallback(context) {
        @Override
        public void onManagerConnected(int status) {
            switch (status) {
                //载入成功才进行人脸识别的操作~
                case LoaderCallbackInterface.SUCCESS:
                    initClassifier();
                    break;
                default:
                    super.onManagerConnected(status);
                    break;
            }
        }
    };
}
