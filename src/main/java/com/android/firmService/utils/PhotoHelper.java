/*
 * Drives a capture, pick and crop flow for images using static fields as state shared between
 * calls. openCamera stores where the camera will write, openGallery starts a picker, and cropPhoto
 * reads that state to choose where the cropped image goes; each launches an Activity for result
 * with its own request code. On Android 10 and later images are MediaStore content Uris, on older
 * versions files in app storage, and uri2File and uriToFileApiQ turn a returned Uri back into a
 * File.
 */
package com.android.firmService.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PhotoHelper {
    /**
     * Request codes for startActivityForResult: 0 for capture, 1 for crop, 2 for gallery pick;
     * onActivityResult must compare against these.
     */
    public static final int REQUEST_TAKE_PHOTO = 0;
    public static final int REQUEST_CROP = 1;
    public static final int SCAN_OPEN_PHONE = 2;
    /**
     * Evaluated once when the class loads; picks MediaStore Uris instead of files in openCamera
     * and cropPhoto.
     */
    public static boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    public static boolean scale = true;
    /**
     * Crop settings read by cropPhoto; a value of 0 leaves the extra out so the crop activity uses
     * its own default.
     */
    public static int aspectX;
    public static int aspectY;
    public static int outputX;
    public static int outputY;
    public static boolean noFaceDetection;
    public static String outputFormat = Bitmap.CompressFormat.JPEG.toString();
    /**
     * Folder under the external storage root where cropPhoto writes crops of gallery images.
     */
    public static String fileDir = "/take_photo/";
    /**
     * Results of the last openCamera call: mCameraUri is where the camera writes, while
     * mCameraImagePath and imgFile are set only on the pre-Q file path.
     */
    public static String mCameraImagePath;
    public static Uri mCameraUri;
    public static File imgFile;
    /**
     * Destination of the last crop, set by cropPhoto before the crop activity starts.
     */
    public static Uri mCutUri;
    public static File mCutFile;

    /**
     * 用户相机拍摄获取图片
     */
    public static void openCamera(Activity activity) {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Without an app that can take a picture, a toast is shown and the calling Activity is
        // closed.
        if (openCameraIntent.resolveActivity(activity.getPackageManager()) != null) {
            Uri tempUri = null;
            //兼容android Q
            File tempFile = null;
            // On Android 10+ a MediaStore entry receives the photo; older versions use a file,
            // shared through FileProvider from Android 7 on, where plain file Uris can no longer
            // be handed to other apps.
            if (isAndroidQ) {
                tempUri = createImageUri(activity);
            } else {
                try {
                    tempFile = createImageFile(activity);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (tempFile != null) {
                    mCameraImagePath = tempFile.getAbsolutePath();
                    imgFile = tempFile;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tempUri = FileProvider.getUriForFile(activity,
                                activity.getPackageName() + ".fileprovider", tempFile);
                    } else {
                        tempUri = Uri.fromFile(tempFile);
                    }
                }
            }
            // Overwritten even with null, so a failed attempt clears the previous Uri; the camera
            // is launched only when a destination exists.
            mCameraUri = tempUri;
            if (tempUri != null) {
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
                openCameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivityForResult(openCameraIntent, REQUEST_TAKE_PHOTO);
            }
        } else {
            Toast.makeText(activity, "当前系统没有可用相机", Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }

    /**
     * 先探测是否有SD卡，
     * 如果有则在SD卡中创建一个临时文件，用于存放获取到的图片
     */
    public static Uri createImageUri(Activity activity) {
        Uri imageUri = null;
        String status = Environment.getExternalStorageState();
        // Inserts an empty image row and returns its Uri, in external media when mounted and
        // internal media otherwise.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            imageUri = activity.getContentResolver().insert
                    (MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            imageUri = activity.getContentResolver().insert
                    (MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
        return imageUri;
    }

    public static File createImageFile(Activity activity) throws IOException {
        // The name is the current time as yyyyMMddHHmmss, so two captures within the same second
        // get the same file name.
        String imageName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        File tempFile = new File(storageDir, imageName + ".jpg");
        // Returns null when the storage holding the file is not mounted, which stops openCamera
        // from launching the camera.
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return null;
        }
        return tempFile;
    }

    /**
     * 调用相册现有图片获取图片
     */
    public static void openGallery(Activity activity) {
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        // The picked image's Uri comes back in the result Intent under request code
        // SCAN_OPEN_PHONE.
        activity.startActivityForResult(i, SCAN_OPEN_PHONE);
    }


    /**
     * 裁剪
     *
     * @param mCutUri　需要裁剪的图片地址
     */
    public static void cropPhoto(Activity activity, Uri mCutUri,boolean isCamera) {


        // Inside this method mCutUri is the source parameter; the static destination is always
        // written as PhotoHelper.mCutUri.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(mCutUri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例

        // outputX outputY 是裁剪图片宽高
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("scale", scale);
        // Each size extra is sent only when it has been set to a non-zero value.
        if (PhotoHelper.aspectX != 0) {
            intent.putExtra("aspectX", PhotoHelper.aspectX);
        }
        if (PhotoHelper.aspectY != 0) {
            intent.putExtra("aspectY", PhotoHelper.aspectY);
        }
        if (PhotoHelper.outputX != 0) {
            intent.putExtra("outputX", PhotoHelper.outputX);
        }
        if (PhotoHelper.outputY != 0) {
            intent.putExtra("outputY", PhotoHelper.outputY);
        }
        intent.putExtra("noFaceDetection", noFaceDetection);//人脸检测开关
        intent.putExtra("outputFormat", outputFormat);//输出格式
        // With return-data false the crop app writes to the output Uri instead of returning a
        // bitmap in the Intent.
        intent.putExtra("return-data", false);
        // A camera image is cropped onto itself, either its MediaStore Uri on Q+ or imgFile on
        // older versions; a gallery image gets a new time-named file under fileDir.
        if (isCamera){
            if (isAndroidQ) {
                PhotoHelper.mCutUri = mCutUri;
                mCutFile = uri2File(activity, mCutUri);
            }else {
                // Relies on imgFile from the preceding openCamera call, so a camera crop on older
                // versions must follow a capture.
                PhotoHelper.mCutUri = Uri.fromFile(imgFile);
                mCutFile = imgFile;
            }
        }else {
            String fileName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
            mCutFile = new File(Environment.getExternalStorageDirectory() + fileDir, fileName + ".jpg");
            // Creates the fileDir folder when missing, before the output Uri is built.
            if (!mCutFile.getParentFile().exists()) {
                mCutFile.getParentFile().mkdirs();
            }
            PhotoHelper.mCutUri = Uri.fromFile(mCutFile);
        }
        intent.putExtra("output", PhotoHelper.mCutUri);
        // Asks the media scanner to index the source image before the crop starts.
        Intent intent1 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent1.setData(mCutUri);
        activity.sendBroadcast(intent1);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * uri类型转File类型
     */
    public static File uri2File(Activity activity,Uri uri) {
        String img_path;
        String[] proj = {MediaStore.Images.Media.DATA};
        // Reads the DATA column for the Uri; if the query returns no cursor, the Uri's own path is
        // used as the file path.
        Cursor actualimagecursor = activity.managedQuery(uri, proj, null, null, null);
        if (actualimagecursor == null) {
            img_path = uri.getPath();
        } else {
            int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            actualimagecursor.moveToFirst();
            img_path = actualimagecursor.getString(actual_image_column_index);
        }
        // Returns the file at the resolved MediaStore path.
        File file = new File(img_path);
        return file;
    }

    /**
     *  兼容Android Q
     */
    public static File uriToFileApiQ(Activity context, Uri uri) {
        File file = null;
        //android10以上转换
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            //把文件复制到沙盒目录
            ContentResolver contentResolver = context.getContentResolver();
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            // An empty cursor leaves the result null.
            if (cursor.moveToFirst()) {
                String displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                if (displayName != null) {
                    displayName = new File(displayName).getName();
                }
                try {
                    InputStream is = contentResolver.openInputStream(uri);
                    // The display name gets a prefix of Math.round((r + 1) * 1000), a number from
                    // 1000 to 2000; for example r = 0.25 gives 1250, so files with the same
                    // display name are less likely to collide.
                    File cache = new File(context.getExternalCacheDir().getAbsolutePath(), Math.round((Math.random() + 1) * 1000) + displayName);
                    FileOutputStream fos = new FileOutputStream(cache);
                    // android.os.FileUtils.copy exists only from API 29, matching the Android 10
                    // case this method serves.
                    android.os.FileUtils.copy(is, fos);
                    file = cache;
                    fos.close();
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }
}
