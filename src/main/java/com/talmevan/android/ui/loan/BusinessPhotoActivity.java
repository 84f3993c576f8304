/*
 * Takes three business photos (storefront, equipment and inventory) with the camera, uploads each
 * one and tracks which are done. Every capture uses the same request code 1003, so
 * photoRequestType remembers which slot the capture in progress is for. createImageFile makes a
 * temporary jpg for that slot, and onActivityResult previews the file, compresses and saves it,
 * then starts the matching upload. Upload results and the initial photo info arrive in
 * BusinessPhotoEventReceiver, which updates photoBean and calls updatePhotoViews. That method
 * unlocks each camera only after the previous photo is done, and enables commit only when all
 * three are. Commit stores BUSINESSPHOTO_KEY as 1 and returns RESULT_OK.
 */
package com.talmevan.android.ui.loan;

import app.bridge.StringCallback;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.idcard.LoadBussinessPhoto;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.IdCardController;
import com.talmevan.android.databinding.ActivityBusinessPhotoBinding;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.util.ImageFileUtil;
import com.talmevan.android.util.ImageLoaderUtils;
import com.talmevan.android.util.ToastUtils2;

import java.io.File;
import java.io.IOException;

import app.loan.model.BussinessPhotoResult;
import app.loan.model.EquipmentResult;
import app.loan.model.InventoryResult;
import app.loan.model.StorefrontUrlResult;

public class BusinessPhotoActivity extends BaseV2Activity<ActivityBusinessPhotoBinding> implements StringCallback{
    /**
     * The one request code used for every camera launch; the slot is told apart by
     * photoRequestType, not by this code.
     */
    public static final int photoRequestCode = 1003;
    private BusinessPhotoEventReceiver eventReceiver = new BusinessPhotoEventReceiver(this);
    /**
     * Slot ids stored in photoRequestType and compared in requestPhoto and onActivityResult. They
     * are never passed to startActivityForResult.
     */
    private static final int requestStorefrontCode = 1009;
    private static final int requestEquipmentcCode = 1008;
    private static final int requestInventoryCode = 1007;

    /**
     * Starts on the storefront slot and changes on every requestPhoto call with a non-zero type.
     */
    private int photoRequestType = requestStorefrontCode;
    /**
     * Each file first points to the raw camera output, then to the compressed copy that is
     * uploaded.
     */
    private File storefrontImageFile;
    private File equipmentImageFile;
    private File inventoryImageFile;

    //信用评估商户照片上传:初始值
    private LoadBussinessPhoto photoBean;

    public static Intent createIntent(Context context) {
        return new Intent(context, BusinessPhotoActivity.class);
    }

    private boolean canCapturePhoto() {
        boolean canRequest = true;

        return canRequest;
    }

    private void createImageFile() {
        // Files go under the app cache in an images folder, which is created if it is missing.
        File outputDir = new File(getCacheDir(), "images");
        if (!outputDir.exists()) outputDir.mkdirs();

        try {
            // Only the file for the current slot is replaced. The prefix is the slot name plus the
            // current millis, e.g. "ic_storefront_image" followed by the time, and createTempFile
            // adds its own unique part before ".jpg".
            if (photoRequestType == requestStorefrontCode){
                storefrontImageFile = File.createTempFile("ic_storefront_image" +
                        System.currentTimeMillis(), ".jpg", outputDir);
            }else if (photoRequestType == requestEquipmentcCode){
                equipmentImageFile = File.createTempFile("ic_equipment_image" +
                        System.currentTimeMillis(), ".jpg", outputDir);
            }else if (photoRequestType == requestInventoryCode){
                inventoryImageFile = File.createTempFile("ic_inventory_image" +
                        System.currentTimeMillis(), ".jpg", outputDir);
            }
        } catch (IOException exception) {
            // If the file cannot be created, the whole screen closes instead of starting the
            // camera without a target file.
            finish();
        }
    }

    //信用评估商户照片: 三张照片是否都已上传
    private boolean isAllPhotosUploaded() {
        // A null photoBean counts as not all uploaded, so commit stays disabled.
        if (photoBean != null && photoBean.isCompany_front() &&
                photoBean.isCompany_device() &&
                photoBean.isCompany_stock() ){
            return true;
        }else {
            return false;
        }
    }
    //信用评估商户照片: 加载后台存储照片信息
    private void loadPhotoInfo() {
        AppController.getInstance().fetchBusinessPhoto();
    }
    //信用评估商户照片：刷新UI上显示的已上传的照片信息
    private void updatePhotoViews() {
        // The cameras are gated in a chain: equipment is enabled only once the storefront is done,
        // and inventory only once equipment is done. A true flag also swaps in the done icon and
        // shows the success background.
        if (photoBean.isCompany_front()) {
            binding.storefrontCamera.setImageResource(R.drawable.ic_camera_done);
            binding.storefrontSuccessBg.setVisibility(View.VISIBLE);
            binding.equipmentCamera.setEnabled(true);
        }else {
            binding.equipmentCamera.setEnabled(false);
        }
        if (photoBean.isCompany_device()) {
            binding.equipmentCamera.setImageResource(R.drawable.ic_camera_done);
            binding.equipmentSuccessBg.setVisibility(View.VISIBLE);
            binding.inventoryCamera.setEnabled(true);
        }else {
            binding.inventoryCamera.setEnabled(false);
        }
        if (photoBean.isCompany_stock()) {
            binding.inventoryCamera.setImageResource(R.drawable.ic_camera_done);
            binding.inventorySuccessBg.setVisibility(View.VISIBLE);
        }

        // All three URLs are loaded whether or not their flags are set.
        ImageLoaderUtils.loadUrl((photoBean.getFront_url()), binding.storefrontPhoto);
        ImageLoaderUtils.loadUrl((photoBean.getDevice_url()), binding.equipmentPhoto);
        ImageLoaderUtils.loadUrl((photoBean.getStock_url()), binding.inventoryPhoto);

        binding.commitButton.setEnabled(isAllPhotosUploaded());
    }
    //信用评估商户照片: 调用系统相机拍照
    private void requestPhoto(int photoType) {
        // With 0 the previous slot is kept, but none of the branches below match 0, so no camera
        // starts.
        if (photoType != 0) {
            photoRequestType = photoType;
        }

        boolean canRequest = canCapturePhoto();
        if (canRequest) {
            // The file must exist before the capture intent is built, because the intent is given
            // that file to write to.
            createImageFile();
            if (requestStorefrontCode == photoType) {
                startActivityForResult(IdCardController.instance.createImageCaptureIntent(storefrontImageFile, this), photoRequestCode);
            } else  if (requestEquipmentcCode == photoType) {
                startActivityForResult(IdCardController.instance.createImageCaptureIntent(equipmentImageFile, this), photoRequestCode);
            }else  if (requestInventoryCode == photoType) {
                startActivityForResult(IdCardController.instance.createImageCaptureIntent(inventoryImageFile, this), photoRequestCode);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_photo;
    }

    @Override
    protected View getTopView() {
        return binding.toolbar.getRoot();
    }

    @Override
    protected void initData2() {
        super.initData2();
        // 加载业务信息数据
        loadPhotoInfo();
    }

    @Override
    protected void initView() {
        super.initView();
        eventReceiver.register();
        //Title
        binding.toolbar.tvTitle.setText("ORj9khJLMyqqP8SQxM1UQQ==");
        //Close
        binding.toolbar.ibBack.setOnClickListener(this::onCloseClicked);
        //Storefront Camera
        binding.storefrontCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPhoto(requestStorefrontCode);
            }
        });
        //Equipment Camera
        binding.equipmentCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPhoto(requestEquipmentcCode);
            }
        });
        //Inventory Camera
        binding.inventoryCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPhoto(requestInventoryCode);
            }
        });
        //Commit
        binding.commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存信用评估业务照片：-是
                AppController.getInstance().setConfigItem(CacheKeys.BUSINESSPHOTO_KEY, 1);
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onString(@Nullable String s) {
        // The string argument is ignored; only the upload flags decide whether commit is enabled.
        binding.commitButton.setEnabled(isAllPhotosUploaded());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture or another request code skips the whole block and changes nothing.
        if (Activity.RESULT_OK == resultCode && requestCode == photoRequestCode) {
            //信用评估: 商铺门面照片
            if (requestStorefrontCode == photoRequestType){
                // Loading is shown before the upload, and the matching upload callback in the
                // receiver dismisses it.
                showLoading(false);
                if (null != storefrontImageFile) {
                    // The preview uses the raw local file at once, before compression and before
                    // the server answers.
                    ImageLoaderUtils.loadUrl(Uri.fromFile(storefrontImageFile).toString(), binding.storefrontPhoto);
                    // The field is switched to the saved compressed file, and that file is what
                    // gets uploaded.
                    storefrontImageFile = ImageFileUtil.saveImage(ImageFileUtil.compressImage(storefrontImageFile));
                    AppController.getInstance().uploadCompanyFrontAsync(storefrontImageFile);
                }
                //信用评估: 设备照片保存
            }else if (requestEquipmentcCode == photoRequestType){
                showLoading(false);
                if (null != equipmentImageFile) {
                    ImageLoaderUtils.loadUrl(Uri.fromFile(equipmentImageFile).toString(), binding.equipmentPhoto);
                    equipmentImageFile = ImageFileUtil.saveImage(ImageFileUtil.compressImage(equipmentImageFile));
                    AppController.getInstance().uploadCompanyEquipmentAsync(equipmentImageFile);
                }
                //信用评估: 库存照片保存
            }else if (requestInventoryCode == photoRequestType){
                showLoading(false);
                if (null != inventoryImageFile) {
                    ImageLoaderUtils.loadUrl(Uri.fromFile(inventoryImageFile).toString(), binding.inventoryPhoto);
                    inventoryImageFile = ImageFileUtil.saveImage(ImageFileUtil.compressImage(inventoryImageFile));
                    AppController.getInstance().uploadCompanyInventoryAsync(inventoryImageFile);
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private static void dismissDialog(DialogInterface di, int i) {
        di.dismiss();
    }

    /**
     * Same as the business info screen: super.onBackPressed skips this class's confirmation
     * override, so the screen actually closes.
     */
    private void onExitConfirmed(DialogInterface di, int i) {
        if (!isFinishing() && null != di) {
            di.dismiss();
            super.onBackPressed();
        }
    }

    private void onCloseClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The confirm button goes to onExitConfirmed, while the other button only dismisses the
        // dialog.
        this.showTwoButtonDialog("VI1nObKuua3Uuct2+RoTrstAACoTzIQlkWmS56E9Nwv4p1ShYcSmVKG856bat146XVPTE4MY7CNe 0+HpFj8Umw==",
                "0YyZs7yALtlPtM+QwnmykA==", "OabxMjMHsJNuMM4w/ZHtBQ==",
                this::onExitConfirmed, BusinessPhotoActivity::dismissDialog);
    }

    @Override
    protected void onDestroy() {
        eventReceiver.unregister();
        super.onDestroy();
    }

    /**
     * Static nested class holding an explicit reference to the activity. Its methods take the
     * photo info load and the three upload results.
     */
    private static final class BusinessPhotoEventReceiver extends EventSubscriber {
        private final BusinessPhotoActivity activity;

        public BusinessPhotoEventReceiver(BusinessPhotoActivity activity) {
            this.activity = activity;
        }

        public void onPhotoBeanLoaded(BussinessPhotoResult payload) {
            // The load succeeds only with code 0 and a non-null photo object. Otherwise the load
            // state is set to 3 and the message is shown as a toast.
            if (payload.getCode() == 0 && payload.getBussinessPhoto() != null) {
                //获取成功
                activity.photoBean = payload.getBussinessPhoto() ;
                // 执行成功后
                activity.onLoadStateChanged(1);
                //刷新
                activity.updatePhotoViews();

            } else {
                // 获取失败，
                activity.onLoadStateChanged(3);
                //错误提示
                ToastUtils2.showToast(payload.getMsg());
            }
        }

        //信用评估：设备照片上传
        public void onDevicePhotoUploaded(EquipmentResult payload) {
            activity.dismissLoading();
            // On success the flag and URL are updated locally and the views refresh without a
            // reload, unless no photo info was loaded yet. On failure photoBean is left as it was.
            if (payload.getCode() == 0){
                //图片上传成功
                if (activity.photoBean == null) {
                    // With no photo info loaded yet, the whole record is fetched again and
                    // onPhotoBeanLoaded redraws the views.
                    activity.loadPhotoInfo();
                    return;
                }
                // The flag and URL are set before the refresh, so the inventory camera unlocks in
                // the same updatePhotoViews pass.
                activity.photoBean.setCompany_device(true);
                activity.photoBean.setDevice_url(payload.getEquipmentUrl());
                //刷新
                activity.updatePhotoViews();
            }else {
                //上传失败
                ToastUtils2.showToast(payload.getMsg());
            }
        }

        //信用评估：商铺照片上传
        public void onFrontPhotoUploaded(StorefrontUrlResult payload) {
            // Same flow as the device upload: dismiss loading, then update photoBean locally or
            // fetch it again when it is null, or show the error.
            activity.dismissLoading();
            if (payload.getCode() == 0){
                //图片上传成功
                if (activity.photoBean == null) {
                    activity.loadPhotoInfo();
                    return;
                }
                // A true storefront flag unlocks the equipment camera on this refresh.
                activity.photoBean.setCompany_front(true);
                activity.photoBean.setFront_url(payload.getStorefrontUrl());
                //刷新
                activity.updatePhotoViews();
            }else {
                //上传失败
                ToastUtils2.showToast(payload.getMsg());
            }
        }
        //信用评估：库存照片上传
        public void onStockPhotoUploaded(InventoryResult payload) {
            // Same flow for the inventory photo. Its URL comes from getInventory, and once set,
            // this last flag can enable commit.
            activity.dismissLoading();
            if (payload.getCode() == 0){
                //图片上传成功
                if (activity.photoBean == null) {
                    activity.loadPhotoInfo();
                    return;
                }
                activity.photoBean.setCompany_stock(true);
                activity.photoBean.setStock_url(payload.getInventory());
                //刷新
                activity.updatePhotoViews();
            }else {
                //上传失败
                ToastUtils2.showToast(payload.getMsg());
            }
        }
    }
}
