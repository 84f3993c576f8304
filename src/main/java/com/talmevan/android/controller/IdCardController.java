/*
 * Uploads identity-card images, fetches the card verification state and builds the camera intent
 * that produces the images. uploadIdCard, uploadHandPhoto and loadIdCardInfo each queue work with
 * runNow, send one HttpDispatcher.execute2 request and hand a result object to postEvent.
 * createImageCaptureIntent runs directly on the caller's thread and returns an Intent instead. The
 * two upload methods put the local file URI of the image they sent into their success event.
 */
package com.talmevan.android.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.talmevan.android.base.base.compat.exception.ServerException;
import com.talmevan.android.base.base.compat.net.core.HttpDispatcher;
import com.talmevan.android.bean.idcard.IDCardInfo;
import com.talmevan.android.bean.idcard.LoadIDCardInfo;
import com.talmevan.android.bean.idcard.UploadHandPhoto;
import com.talmevan.android.bean.idcard.UploadIDCard;
import com.talmevan.android.http.BaseAsyncHandler;

import java.io.File;
import java.util.List;

import app.loan.model.IdCardInfoResult;
import app.loan.model.NoteResult;
import app.loan.model.UploadIdCardResult;

public class IdCardController extends BaseAsyncHandler {
    @SuppressLint("StaticFieldLeak")
    public static IdCardController instance = new IdCardController();

    private IdCardController() {}

    public void uploadIdCard(final File image, final int side) {
        // The image File and the side value are captured by the lambda and sent unchanged in
        // UploadIdCardRequest.
        runNow(() -> {
            UploadIdCardResult uploadResult = new UploadIdCardResult();
            try {
                UploadIDCard.UploadIdCardRequest request =
                        new UploadIDCard.UploadIdCardRequest(image, side);
                UploadIDCard uploadIdCard = HttpDispatcher.execute2(request);
                uploadResult.setUploadIdCard(uploadIdCard);
                uploadResult.setFrontUrl(Uri.fromFile(image).toString());
                uploadResult.setCode(0);
            } catch (ServerException e) {
                // On failure only the exception's message is copied into the result.
                uploadResult.setMsg(e.getMessage());
            }
            postEvent(uploadResult);
        });
    }

    /**
     * Uploads the hand-held ID photo (verify/idcardHeldVerification); posts a NoteResult whose note
     * is the photo's local URI on success, or the server's message.
     */
    public void uploadHandPhoto(final File image) {
        runNow(() -> {
            NoteResult result = new NoteResult();
            try {
                HttpDispatcher.execute2(new UploadHandPhoto.UploadHandPhotoRequest(image));
                result.setNote(Uri.fromFile(image).toString());
                result.setCode(0);
            } catch (ServerException e) {
                result.setMsg(e.getMessage());
            }
            postEvent(result);
        });
    }

    public Intent createImageCaptureIntent(File output, Activity activity) {
        // The authority is the package name plus ".FileProvider" and must match a declared
        // FileProvider. The output file must also lie under that provider's configured paths, or
        // getUriForFile throws IllegalArgumentException.
        Uri outputUri = FileProvider.getUriForFile(activity,
                activity.getPackageName() + ".FileProvider", output);
        Intent inCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        inCamera.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        Intent camera = inCamera;

        // Every activity that can handle the capture intent is granted write access to the content
        // URI, because the camera app has to write the picture there. If no activity matches,
        // nothing is granted and the intent is still returned.
        List<ResolveInfo> resInfoList = activity.getPackageManager()
                .queryIntentActivities(camera, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, outputUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        return camera;
    }

    public void loadIdCardInfo() {
        runNow(() -> {
            IdCardInfoResult idCardInfoResult = new IdCardInfoResult();
            try {
                LoadIDCardInfo.GetIdCardVerifyStatusRequest request =
                        new LoadIDCardInfo.GetIdCardVerifyStatusRequest();
                LoadIDCardInfo info = HttpDispatcher.execute2(request);
                // Copies the front pass flag and URL, then the hand-held pass flag and URL, from
                // the response into a new IDCardInfo in that order.
                IDCardInfo cardInfo = new IDCardInfo(
                        info.getPassFront(),
                        info.getFrontUrl(),
                        info.getPassHand(),
                        info.getHandUrl()
                );
                idCardInfoResult.setIdCardInfo(cardInfo);
                idCardInfoResult.setCode(0);
            } catch (ServerException e) {
                // As in the upload methods, failure copies only the message.
                idCardInfoResult.setMsg(e.getMessage());
            }
            postEvent(idCardInfoResult);
        });
    }
}
