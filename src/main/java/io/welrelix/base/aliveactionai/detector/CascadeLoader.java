/*
 * Loads the OpenCV native library once, when the class is first used, and reports readiness to the
 * caller through a pair of RxJava consumers. load stops early with an error if the library failed
 * to load. Otherwise it stores the consumers and, while no usable classifier is held, routes
 * through the OpenCV loader callback into an asynchronous hop. That hop goes to an io thread and
 * back to the Android main thread, where the success consumer fires. If a classifier is already
 * present, success is reported at once on the caller's thread.
 */
package io.welrelix.base.aliveactionai.detector;

import app.camera.report.CameraStats;

import android.annotation.SuppressLint;
import android.content.Context;

import com.otaliastudios.cameraview.exception.ExceptionUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.core.MatOfRect;
import org.opencv.objdetect.CascadeClassifier;

public class CascadeLoader {

    private CascadeClassifier classifier;
    private Consumer<Boolean> onSuccess;
    private Consumer<Throwable> onError;

    /**
     * Static, so it is shared by every instance; it is written only by the static initializer, and
     * load reads it before doing anything else.
     */
    private static boolean loaded = false;
    private Context context;

    static {
        // Catching Throwable also catches UnsatisfiedLinkError, so the class still loads when the
        // .so is missing and load can report the failure instead of throwing.
        try {
            System.loadLibrary("opencv_java3");
            loaded = true;
            CameraStats.solibLoaded = true;
        } catch (Throwable e) {
            ExceptionUtil.addMyException("F01",e);
            e.printStackTrace();
            CameraStats.solibLoaded = false;
            loaded = false;
        }
    }

    private void warmUpMatOfRect() {
        // Builds a MatOfRect and discards it. It runs in the subscriber just before onSuccess, so
        // if the native OpenCV classes fail here, RxJava routes the exception to the error
        // consumer instead of onSuccess.
        MatOfRect faces = new MatOfRect();
    }

    @SuppressLint("CheckResult")
    private void loadCascadeAsync() {
        // The io-thread step always yields true, so the subscriber takes the success branch; the
        // failure message below is sent only if that value is false.
        Observable.just(1).observeOn(Schedulers.io()).map(new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(Integer integer) {
                return true;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean success) throws Exception {
                if (success) {
                    warmUpMatOfRect();
                    if (onSuccess != null) {
                        onSuccess.accept(success);
                    }
                } else {
                    if (onError != null) {
                        onError.accept(new Throwable("init CascadeClassifier failed"));
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (onError != null) {
                    onError.accept(throwable);
                }
            }
        });
    }

    public CascadeLoader(Context context){
        this.context = context;
    }

    private BaseLoaderCallback loaderCallback = new BaseLoaderCallback(context) {
        @Override
        public void onManagerConnected(int status) {
            // load passes status 0, which is OpenCV's LoaderCallbackInterface.SUCCESS, so that
            // call always reaches loadCascadeAsync; any other status falls back to the base class
            // handling.
            switch (status) {
                case BaseLoaderCallback.SUCCESS:
                    loadCascadeAsync();
                    break;
                default:
                    super.onManagerConnected(status);
                    break;
            }
        }
    };

    public void load(Consumer<Boolean> onSuccess, Consumer<Throwable> onError) {
        // The error consumer is called directly; if it is null, the resulting NullPointerException
        // is caught below and logged under tag t02.
        if (!loaded) {
            try{
                onError.accept(new Throwable("load opencv_java3.so fail"));
            }catch (Exception e){
                ExceptionUtil.addMyException("t02",e);
                e.printStackTrace();
            }
            return;
        }
        // The consumers are kept in fields because the async subscriber reads them later on the
        // main thread; a second load before that point replaces them, so only the latest pair is
        // notified.
        this.onSuccess = onSuccess;
        this.onError = onError;
        // The null or empty classifier case takes the async route; otherwise success is reported
        // synchronously, and any exception from the consumer is logged under tag t03.
        if (classifier == null || classifier.empty()) {
            loaderCallback.onManagerConnected(0);
        } else {
            try{
                onSuccess.accept(true);
            }catch (Exception e){
                ExceptionUtil.addMyException("t03",e);
                e.printStackTrace();
            }
        }
    }
}
