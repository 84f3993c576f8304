/*
 * Runs a camera screen for photographing one side of an ID card. The photo is saved to a cache
 * file, decoded at a reduced size, cropped to the on-screen frame and written as a JPEG. On
 * confirm, that JPEG is copied to the caller's path and its cache path is returned as the "result"
 * extra. readIntentExtras sets cameraType and filePath before init lays out the preview and crop
 * frame and wires the buttons. takePicture does the file and bitmap work on a new thread and posts
 * view changes back with runOnUiThread.
 */
package com.talmevan.android.ui.loan.idcard

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.talmevan.android.R
import com.talmevan.android.databinding.ActivityIdCameraBinding
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.sqrt

class IDCameraActivity : AppCompatActivity() {

    /**
     * This selects the mask image and the fixed cache file names, so each type overwrites its own
     * files on every shot.
     */
    private var cameraType = 0
    /**
     * The destination that finishWithCroppedResult copies the cropped JPEG into, as passed by
     * launch.
     */
    private var filePath: String? = null
    private lateinit var binding: ActivityIdCameraBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityIdCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        readIntentExtras()
    }

    /**
     * This must run before init, because init uses cameraType to choose the mask.
     */
    private fun readIntentExtras() {
        cameraType = intent.getIntExtra(EXTRA_TYPE, 0)
        filePath = intent.getStringExtra(EXTRA_FILE_PATH)
        init()
    }

    /**
     * The option bar is hidden and the surface disabled before capture, which blocks a second tap
     * until the result or error path restores them.
     */
    private fun takePicture() {
        binding.layOptionCamera.visibility = View.GONE
        binding.ivSurfaceCamera.isEnabled = false
        binding.ivSurfaceCamera.takePhoto({ bytes: ByteArray?, camera: Camera? ->
            object : Thread() {
                override fun run() {
                    try {
                        // save picture
                        val cameraFile = getCameraFile()
                        // The raw bytes are written to disk first so that decodeSampledBitmap can
                        // read their bounds and decode them at a reduced size.
                        FileOutputStream(cameraFile).use { os ->
                            os.write(bytes!!)
                        }

                        // cut picture
                        val pictureBitmap = decodeSampledBitmap(cameraFile.path)
                            ?: throw Exception("Failed to decode bitmap from file")
                        val srcWidth = pictureBitmap.width
                        val srcHeight = pictureBitmap.height
                        // The crop edges are turned into fractions of the surface size and applied
                        // to the photo. Example: the container spans 200 to 800 on a 1000-wide
                        // surface, so startX is 0.2 and stopX is 0.8. On a 4000-wide photo that
                        // gives x 800 and width 2400. The vertical edges use ivCropCamera's top
                        // and bottom, which are measured in its parent's coordinates.
                        val startX =
                            (binding.layContainerCamera.left - binding.ivSurfaceCamera.left).toFloat() / binding.ivSurfaceCamera.width
                        val startY =
                            binding.ivCropCamera.top.toFloat() / binding.ivSurfaceCamera.height
                        val stopX = (binding.layContainerCamera.right - binding.ivSurfaceCamera.left).toFloat() / binding.ivSurfaceCamera.width
                        val stopY =
                            binding.ivCropCamera.bottom.toFloat() / binding.ivSurfaceCamera.height

                        val x = (startX * srcWidth).toInt()
                        val y = (startY * srcHeight).toInt()
                        val width = ((stopX - startX) * srcWidth).toInt()
                        val height = ((stopY - startY) * srcHeight).toInt()
                        // If the region falls outside the bitmap, this throws
                        // IllegalArgumentException. The catch below then restores the controls for
                        // another try.
                        val cropped = Bitmap.createBitmap(pictureBitmap, x, y, width, height)
                        val croppedFile = getCropFile()
                        val bos = BufferedOutputStream(FileOutputStream(croppedFile))
                        cropped.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                        bos.flush()
                        bos.close()

                        // refresh UI
                        runOnUiThread {
                            if (camera != null && binding.ivSurfaceCamera.isEnabled) {
                                camera.stopPreview()
                            }
                            binding.layResultCamera.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // On any failure, the option bar and surface are restored so the user can
                        // shoot again.
                        runOnUiThread {
                            binding.layOptionCamera.visibility = View.VISIBLE
                            binding.ivSurfaceCamera.isEnabled = true
                        }
                    }
                }
            }.start()
        })
    }

    /**
     * 初始化Activity
     */
    private fun init() {
        //延迟聚焦
        object : Thread() {
            override fun run() {
                try {
                    // Focus is requested one second after start, off the UI thread.
                    sleep(1000)
                    binding.ivSurfaceCamera.focus()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }.start()

        //换算绘制的四边形的宽和指定的比例
        val h = resources.displayMetrics.widthPixels.coerceAtMost(resources.displayMetrics.heightPixels).toFloat()
        val w = h / resources.displayMetrics.heightPixels * resources.displayMetrics.widthPixels
        val wPixels = w.toInt()
        val hPixels = h.toInt()


        val layoutParams = RelativeLayout.LayoutParams(wPixels, hPixels)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        binding.ivSurfaceCamera.layoutParams = layoutParams

        //计算裁剪框的高宽
        val cropHeight =
            (h * 0.75).toFloat()                    //特定比例的身份证高度，取其75%
        val cropWidth: Float = cropHeight * 75 / 47     //根据身份证横纵比例求出宽度

        //设置相机裁剪框与蒙版的布局参数
        val camContainerParams = LinearLayout.LayoutParams(cropWidth.toInt(), -1)
        val camCropParams =
            LinearLayout.LayoutParams(cropWidth.toInt(), cropHeight.toInt())
        binding.layContainerCamera.layoutParams = camContainerParams
        binding.ivCropCamera.layoutParams = camCropParams

        //设置蒙版
        when (cameraType) {
            TYPE_FRONT -> binding.ivCropCamera.setImageResource(R.drawable.ic_idcard_mask_v2)
            TYPE_BACK -> binding.ivCropCamera.setImageResource(R.drawable.ic_idcard_hand_mask_front)
        }


        //当相机被点击的时候 进行聚焦
        binding.ivSurfaceCamera.setOnClickListener {
            //聚焦
            binding.ivSurfaceCamera.focus()
        }


        //关闭按钮点击事件
        binding.ivCloseCamera.setOnClickListener { finish() }


        //拍摄按钮点击事件
        binding.ivTakeCamera.setOnClickListener { takePicture() }

        //提交照片
        binding.ivCommitCamera.setOnClickListener { finishWithCroppedResult() }

        //取消照片
        binding.ivCancelCamera.setOnClickListener {
            // Cancel undoes takePicture's view changes and restarts the preview so a new shot can
            // be taken.
            binding.layOptionCamera.visibility = View.VISIBLE
            binding.ivSurfaceCamera.isEnabled = true
            binding.layResultCamera.visibility = View.GONE
            binding.ivSurfaceCamera.startPreview()
        }
    }

    /**
     * The returned path is the cache crop file, not filePath. An IOException during the copy is
     * only printed, and RESULT_OK is still sent.
     */
    private fun finishWithCroppedResult() {
        val intent = Intent()
        val cacheFilePath = getCropFile()
        intent.putExtra("result", cacheFilePath.path)
        try {
            val toFile = getCropFile()
            val fromFile = File(filePath)
            // The crop file is passed as src and the caller's file as dst, so the crop is copied
            // into filePath.
            copyFile(toFile, fromFile)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The first pass reads only the image size. The sample size is then doubled until half of each
     * side fits within 4096, and multiplied again by the truncated square root of the excess over
     * 50 MiB at 4 bytes per pixel. Example: for 10000x8000, the halves are 5000 and 4000, which
     * gives 2. The estimate is 80,000,000 bytes, the ratio root is about 1.23 and truncates to 1,
     * so the sample size stays 2.
     */
    private fun decodeSampledBitmap(filePath: String): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)

        val width: Int = options.outWidth
        val height: Int = options.outHeight

        val maxTextureSize = 4096
        var inSampleSize = 1
        if (width > maxTextureSize || height > maxTextureSize) {
            val halfWidth = width / 2
            val halfHeight = height / 2
            while ((halfWidth / inSampleSize) > maxTextureSize || (halfHeight / inSampleSize) > maxTextureSize) {
                inSampleSize *= 2
            }
        }

        val maxMemory = 50 * 1024 * 1024
        val expectedSize = ((width / inSampleSize) * (height / inSampleSize)).toLong() * 4
        if (expectedSize > maxMemory) {
            val adjustmentRatio = sqrt(expectedSize.toDouble() / maxMemory).toInt()
            // Because the ratio is truncated, any excess below four times the limit leaves the
            // sample size unchanged.
            inSampleSize *= if (adjustmentRatio < 1) 1 else adjustmentRatio
        }

        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = false

        // This returns null if the file cannot be decoded, and takePicture turns that into an
        // exception.
        return BitmapFactory.decodeFile(filePath, options)
    }

    private fun getCropFile(): File {
        return when (cameraType) {
            TYPE_FRONT -> File(getCacheDirectory(), "camera_front_crop.jpg")
            TYPE_BACK -> File(getCacheDirectory(), "camera_back_crop.jpg")
            else -> File(getCacheDirectory(), "camera_picture_crop.jpg")
        }
    }

    /**
     * The directory is created here if it is missing, so every write below has a parent directory.
     */
    private fun getCacheDirectory(): File {
        val cacheDir = cacheDir
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }

    private fun getCameraFile(): File {
        return when (cameraType) {
            TYPE_FRONT -> File(getCacheDirectory(), "camera_front.jpg")
            TYPE_BACK -> File(getCacheDirectory(), "camera_back.jpg")
            else -> File(getCacheDirectory(), "camera_picture.jpg")
        }
    }

    /**
     * If dst is missing it is created, and FileOutputStream truncates it if it exists. Bytes are
     * copied in 1 KB chunks until read returns -1.
     */
    @Throws(IOException::class)
    fun copyFile(src: File?, dst: File) {
        var size: Int
        if (!dst.exists()) {
            dst.createNewFile()
        }
        val bytes = ByteArray(1024)
        FileInputStream(src).use { input ->
            FileOutputStream(dst).use { output ->
                while ((input.read(bytes).also { size = it }) > 0) {
                    output.write(bytes, 0, size)
                }
            }
        }
    }

    companion object {
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_FILE_PATH = "file_path"
        const val TYPE_FRONT: Int = 1
        const val TYPE_BACK: Int = 2
        const val TYPE_PICTURE: Int = 3

        /**
         * FileProvider.getUriForFile requires this authority to match a provider declared for the
         * app, or it throws.
         */
        val fileProviderAuthority = "com.talmevan.android.FileProvider"

        /**
         * Opens this camera screen for [TYPE_FRONT] and [TYPE_BACK], or the system camera for
         * [TYPE_PICTURE], writing the picture to [cameraFile] and returning with [requestCode].
         */
        fun launch(activity: Activity, cameraFile: File, cameraType: Int, requestCode: Int) {
            if (cameraType == TYPE_FRONT || cameraType == TYPE_BACK) {
                val intent = Intent(activity, IDCameraActivity::class.java)
                intent.putExtra(EXTRA_TYPE, cameraType)
                intent.putExtra(EXTRA_FILE_PATH, cameraFile.absolutePath)
                activity.startActivityForResult(intent, requestCode)
            } else if (cameraType == TYPE_PICTURE) {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(
                            activity,
                            fileProviderAuthority,
                            cameraFile
                        )
                    )
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile))
                }
                // Types other than the three constants start nothing, so no result comes back.
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }
}
