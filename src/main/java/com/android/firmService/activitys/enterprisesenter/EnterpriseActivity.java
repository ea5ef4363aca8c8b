/*
 * Runs the enterprise certification form, where the user enters a company name and credit code,
 * supplies a licence image and submits. initView requests temporary upload credentials, and
 * stsSuccess turns them into an UploadHelper. The image comes from an action sheet choice, either
 * the gallery or the camera, then a system crop, whose result is copied into a readable file whose
 * path goes into fileLocalPath and the preview. Submit checks the fields in order, uploads the
 * image, and posts the certification. On a zero code, postCompaniesSuccess marks the user
 * authenticated and returns the company name to the caller. The camera URI and path survive
 * activity recreation through the saved instance state.
 */
package com.android.firmService.activitys.enterprisesenter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.EnterpriseInfoBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.SkillCertificationBean;
import com.android.firmService.bean.StsBean;
import com.android.firmService.bean.StudentInfoBean;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.bean.qualification.QualificationStatusBean;
import com.android.firmService.contract.EnterpriseContract;
import com.android.firmService.presenter.EnterprisePresenter;
import com.android.firmService.utils.FileUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.UploadHelper;
import com.android.firmService.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.guoqi.actionsheet.ActionSheet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EnterpriseActivity extends BaseMvpActivity<EnterprisePresenter> implements EnterpriseContract.View, ActionSheet.OnActionSheetSelected {

    private static final String TAG = "EnterpriseActivity";


    /**
     * Gallery request code, distinct from REQUEST_TAKE_PHOTO (0) and REQUEST_CROP (1) so
     * onActivityResult can tell the three results apart.
     */
    private static final int SCAN_OPEN_PHONE = 2;
    private static boolean scale = true;

    /**
     * Crop settings; a value of 0 means cropPhoto adds no extra for it, so with all four at 0 the
     * crop app picks its own ratio and size.
     */
    private static int aspectX = 0;
    private static int aspectY = 0;

    private static int outputX = 0;
    private static int outputY = 0;
    private static boolean noFaceDetection = false;
    private static String outputFormat = Bitmap.CompressFormat.JPEG.toString();

    /**
     * Matched in onRequestPermissionsResult, which opens the camera when the first result is
     * granted.
     */
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 18;

    public static final String ExtraType = "CameraExtra";
    /**
     * Static, so these outlive this activity instance; they are set only when a crop result
     * arrives.
     */
    public static boolean LISTENING = false;
    public static Uri IMG_URI = null;
    public static File IMG_File = null;
    public static final int CAMERA = 99001;
    public static final int PHOTO = 99002;

    /**
     * Crop output target, chosen in cropPhoto and read back when the REQUEST_CROP result arrives.
     */
    private File mCutFile;
    private Uri mCutUri;

    boolean falg = false;


    @BindView(R.id.iv_image)
    RoundImageView iv_image;
    @BindView(R.id.et_qiyename)
    EditText et_qiyename;
    @BindView(R.id.et_qiyecode)
    EditText et_qiyecode;
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.tv_title)
    TextView tv_title;


    /**
     * Set only after a crop finishes; submit refuses to proceed while it is empty.
     */
    private String fileLocalPath;
    private UploadHelper uploadHelper;
    StsBean sb;
    private StsBean data;
    private String imageName;
    /**
     * Copied from the input just before posting so postCompaniesSuccess can return it to the
     * caller.
     */
    private String companyName = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise;
    }

    @Override
    public void initView() {
        //设置状态栏背景颜色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // Light status bar flag makes status icons dark so they stay visible on the white bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        mPresenter = new EnterprisePresenter();
        mPresenter.attachView(this);
        tv_title.setText("企业认证");
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The activity may be destroyed while the camera app is in front, so the camera URI and
        // path are kept here for onRestoreInstanceState.
        outState.putParcelable("cameraUri", mCameraUri);
        outState.putString("cameraImagePath", mCameraImagePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mCameraUri = savedInstanceState.getParcelable("cameraUri");
        mCameraImagePath = savedInstanceState.getString("cameraImagePath");
        if (mCameraImagePath != null) {
            // The path is saved only on the pre-Android 10 camera branch, so imgFile is rebuilt
            // only for that case, where cropPhoto needs it.
            imgFile = new File(mCameraImagePath);
        }
    }

    private void getData() {
        // Requested early so uploadHelper is usually ready before the user submits.
        mPresenter.getSts();//获取上传的STS
        // The lookups below only log whether a file exists and where external storage is; they
        // change no state.
        File fl = new File(Environment.getExternalStorageDirectory().toString(), "aaa.jpg");
        Log.e(TAG, "getData1: " + fl.exists());
        Log.e(TAG, "getData1: " + fl.getPath());
        Log.e(TAG, "getData2: " + Environment.getExternalStorageDirectory().toString());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> object) {

    }

    @Override
    public void getStudentInfo(BaseObjectBean<StudentInfoBean> object) {

    }

    @Override
    public void setStudentInfo(BaseObjectBean<Object> object) {

    }

    @Override
    public void getQualification(BaseObjectBean<QualificationStatusBean> object) {

    }

    @Override
    public void certificationSubmit(BaseObjectBean<Object> object) {

    }

    @Override
    public void getEnterpriseInfo(BaseObjectBean<EnterpriseInfoBean> object) {

    }

    @Override
    public void certificationInfo(BaseObjectBean<SkillCertificationBean> object) {

    }

    @Override
    public void onUserOutlineSuccess(BaseObjectBean<OutlineResp> object) {

    }

    @Override
    public void onError(String error) {
        ToastUtils.showToast(this, error);
    }

    /**
     * Builds the uploader from the temporary credentials. If the response is null or the code is
     * nonzero, uploadHelper stays null, and a later submit requests the credentials again.
     */
    @Override
    public void stsSuccess(BaseObjectBean<StsBean> object) {
        if (object != null && object.getCode() == 0) {
            data = object.getData();
            uploadHelper = new UploadHelper(data.getAccessKeyId(), data.getAccessKeySecret(), data.getBucket(), data.getEndpoint(), "certificate", data.getSecurityToken());
        }

    }

    @Override
    public void postCompaniesSuccess(BaseObjectBean<Object> object) {
        if (object.getCode() == 0) {//认证成功，修改权限
            SharedPreferencesUtils.setParam(this, "authentication", true);
            // Reuses the launching intent as the result, so its original extras return along with
            // companyName.
            Intent returnIntent = getIntent();
            returnIntent.putExtra("companyName", companyName);
            setResult(RESULT_OK, returnIntent);
            finish();
            ToastUtils.showToastSuccess(this, "认证成功");
        } else {//认证失败
            Toast.makeText(this, "" + object.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.iv_image, R.id.ll_return, R.id.tv_enter})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_image://打开ActionSheet
                ActionSheet.showSheet(this, this, null);
                break;
            case R.id.tv_enter://提交
                // The checks run in order: name, credit code, image, then credentials. Each
                // failure shows a toast and returns before anything is uploaded.
                String companyname = et_qiyename.getText().toString().trim();
                if (TextUtils.isEmpty(companyname)) {
                    Toast.makeText(this, "填写企业名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                String socialCode = et_qiyecode.getText().toString().trim();// 信用代码
                if (TextUtils.isEmpty(socialCode)) {
                    Toast.makeText(this, "填写信用代码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(fileLocalPath)) {
                    Toast.makeText(this, "上传营业执照", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (uploadHelper == null) {
                    // Credentials are requested again; the user must press submit once more after
                    // stsSuccess builds the helper.
                    mPresenter.getSts();
                    Toast.makeText(this, "上传凭证获取中，请稍后重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                companyName = companyname;
                // The upload runs on this thread with the local path. A non-empty returned name
                // has its prefix stripped by FileUtils, and an empty one is posted as is.
                imageName = uploadHelper.uploadImage(fileLocalPath);
                if (!TextUtils.isEmpty(imageName)) {
                    imageName = FileUtils.stringRemovePrefix(imageName);
                }
                // The stored user id defaults to "0" and must be a decimal integer string for
                // parseInt.
                int userid = Integer.parseInt((String) SharedPreferencesUtils.getParam(EnterpriseActivity.this, "userid", "0"));
                mPresenter.postCompanies(0, imageName, companyname, socialCode, userid);// 新认证，尚无企业id
                break;
            case R.id.ll_return://返回按钮
                finish();
                break;
        }
    }

    /**
     * 从相册取照片
     */
    private void openGallery() {
        // The pick result comes back under SCAN_OPEN_PHONE with the chosen image URI in
        // data.getData().
        Intent picture = new Intent(Intent.ACTION_PICK);
        picture.setType("image/*");
        startActivityForResult(picture, SCAN_OPEN_PHONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_CAMERA_REQUEST_CODE:
                // Only the first result is checked, since only one permission is requested with
                // this code.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    Toast.makeText(this, "拍照权限被拒绝", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    private File imgFile;
    private String mCameraImagePath;
    private static final int REQUEST_CROP = 1;
    private static final int REQUEST_TAKE_PHOTO = 0;
    private Uri mCameraUri;

    private void cropPhoto(Uri data, boolean isCamere) {
        Intent cropIntent;
        // Cropping goes through an implicit intent; the read and write grant flags let the crop
        // app open the source and write the output URI.
        cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(data, "image/*");
        cropIntent.putExtra("crop", "true");
        cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 临时读取权限
        cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION); // 临时写权限

        // 设置缩放
        cropIntent.putExtra("scale", scale);
        // 设置宽高比例和输出宽高
        if (aspectX != 0) {
            cropIntent.putExtra("aspectX", aspectX);
        }
        if (aspectY != 0) {
            cropIntent.putExtra("aspectY", aspectY);
        }
        if (outputX != 0) {
            cropIntent.putExtra("outputX", outputX);
        }
        if (outputY != 0) {
            cropIntent.putExtra("outputY", outputY);
        }

        cropIntent.putExtra("noFaceDetection", noFaceDetection);// 人脸识别开关
        cropIntent.putExtra("outputFormat", outputFormat);// 图片输出格式
        // 不返回图片数据
        cropIntent.putExtra("return-data", false);

        // For camera images on Android 10 and later, the crop writes back into the same MediaStore
        // URI, and mCutFile is resolved through its DATA column. Below 10 it overwrites the camera
        // file.
        if (isCamere) {
            if (isAndroidQ) {
                //设置 需要裁剪的 图片 和导出的 路径
                mCutUri = data;
                mCutFile = uri2File(this, data);
            } else {
                Log.e(TAG, "android 10 以下版本");
                mCutFile = imgFile;
                mCutUri = Uri.fromFile(imgFile);
            }
        } else { // 相册图片裁剪后保存到固定路径下
            // 创建用来保存照片的文件
            String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
            mCutFile = new File(Environment.getExternalStorageDirectory() + "/take_photo/", timeStamp + ".jpg");
            if (!mCutFile.getParentFile().exists()) {
                mCutFile.getParentFile().mkdirs();
            }
            mCutUri = Uri.fromFile(mCutFile);
        }
        // 设置输出路径
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCutUri);
        // Asks the media scanner to index the source image before cropping starts.
        Intent intentBc = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intentBc.setData(data); //插入需要裁剪的图片 uri
        this.sendBroadcast(intentBc);
        // The crop result arrives in onActivityResult as REQUEST_CROP.
        startActivityForResult(cropIntent, REQUEST_CROP);
    }

    /**
     * Chooses the MediaStore URI routes on Android 10 (API 29) and later, and the file routes
     * below it.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * 拍照
     */
    private void openCamera() {
        Uri fileUri = null;
        File photoFile = null;
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A null resolveActivity means no app handles image capture, so the whole screen closes.
        if (captureIntent.resolveActivity(getPackageManager()) != null) {
            //设置7.0中共享文件
            if (isAndroidQ) {
                // On this branch the camera writes into a new MediaStore row, and mCameraImagePath
                // and imgFile stay unset, so only the URI is saved on recreation.
                fileUri = createImageUri();
            } else {
                try {
                    photoFile = createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // createImageFile returns null when storage for the file is not mounted; fileUri
                // then stays null and the camera is not launched.
                if (photoFile != null) {
                    mCameraImagePath = photoFile.getAbsolutePath();
                    imgFile = photoFile;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        /*7.0+*/
                        fileUri = FileProvider.getUriForFile(
                                this,
                                getPackageName() + ".fileprovider",
                                photoFile);
                    } else {
                        /*7.0-*/
                        fileUri = Uri.fromFile(photoFile);
                    }
                }
            }

            // Stored even when null; REQUEST_TAKE_PHOTO later reads it instead of the returned
            // intent, because the output location was set before launch.
            this.mCameraUri = fileUri;
            if (fileUri != null) {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(captureIntent, REQUEST_TAKE_PHOTO);
            }
        } else {
            Toast.makeText(this, "当前系统没有可用相机", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including a cancelled gallery pick, camera or crop, closes the whole
        // activity.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SCAN_OPEN_PHONE:
                    Log.e(TAG, "onActivityResult: SCAN_OPEN_PHONE:" + data.getData().toString());
                    cropPhoto(data.getData(), false);
                    break;
                case REQUEST_TAKE_PHOTO: // 拍照
                    Log.e(TAG, "onActivityResult: imgUri:REQUEST_TAKE_PHOTO:" + mCameraUri.toString());
                    cropPhoto(mCameraUri, true);
                    break;
                case REQUEST_CROP: // 裁剪
                    // Turns the cropped URI into a file: file URIs map directly, and content URIs
                    // are copied into the app cache.
                    File file = uriToFileApiQ(mCutUri);
                    IMG_URI = mCutUri;
                    IMG_File = file;
                    Log.i(TAG, "IMG_URI:" + IMG_URI);
                    Log.i(TAG, "IMG_File:" + IMG_File);
                    Log.i(TAG, "getPath:" + file.getPath());
                    Log.i(TAG, "getName:" + file.getName());
                    LISTENING = true;
                    // This path is what submit checks and later uploads.
                    fileLocalPath = file.getPath();
                    Glide.with(this).load("file://" + fileLocalPath).into(iv_image);
                    break;
            }
        } else {
            finish();
        }
    }

    private Uri createImageUri() {
        // Inserts an empty image row into external storage when it is mounted, otherwise into
        // internal storage. The returned URI is where the camera writes, and it may be null if the
        // insert fails.
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = timeStamp + ".jpg";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        File tempFile = new File(storageDir, imageFileName);
        // Returns the file only when its storage is mounted, otherwise null.
        if (Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return tempFile;
        }
        return null;

    }

    /**
     * Content URIs reach this method only from the Android 10+ camera path, since the other crop
     * outputs are built with Uri.fromFile. android.os.FileUtils.copy, used on that branch, exists
     * from API 29. The file is null for other schemes, an empty cursor or a failed copy.
     */
    public File uriToFileApiQ(Uri uri) {
        File file = null;
        //android10以上转换
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            //把文件复制到沙盒目录
            ContentResolver contentResolver = getContentResolver();
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                // getName drops any folder parts from the display name, so the copy always lands
                // directly in the cache folder.
                String displayName = new File(String.valueOf(cursor.getString(columnIndex))).getName();
                try {
                    InputStream is = contentResolver.openInputStream(uri);
                    // The prefix is round((r + 1) * 1000) for r in [0, 1), which gives 1000 to
                    // 2000. For example, r = 0.25 gives "1250" before the display name.
                    File cache = new File(getExternalCacheDir().getAbsolutePath(), Math.round((Math.random() + 1) * 1000) + displayName);
                    FileOutputStream fos = new FileOutputStream(cache);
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


    /**
     * 检查权限
     * context  上下文
     * permissionName  权限名称
     *
     * @return 是否已有权限
     */
    private boolean RequestPermissions(Context context, String permissionName) {
        // Returns true only when the permission is already granted. Otherwise it fires a request
        // with code 100 and returns false, and the answer arrives later in a callback.
        if (ContextCompat.checkSelfPermission(context, permissionName) != PackageManager.PERMISSION_GRANTED) {
            Log.i("requestMyPermissions", ": 【 " + permissionName + " 】没有授权，申请权限");
            //申请相应的权限
            ActivityCompat.requestPermissions((Activity) context, new String[]{permissionName}, 100);
            return false;
        } else {
            Log.i("requestMyPermissions", ": 【 " + permissionName + " 】有权限");
            return true;
        }
    }

    private File uri2File(Activity activity, Uri uri) {
        String img_path;
        // Looks up the media DATA path for the uri and falls back to the uri's own path when the
        // query gives no cursor.
        Cursor cursor = activity.managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            img_path = uri.getPath();
        } else {
            // Reads the DATA column of the first row; getColumnIndexOrThrow throws if the column
            // is absent.
            int actual_image_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            img_path = cursor.getString(actual_image_column_index);
        }
        return new File(img_path);
    }

    @Override
    public void onClick(int which) {
        Log.e(TAG, "onClick: " + which);
        // Choices other than gallery and camera are ignored.
        switch (which) {
            case ActionSheet.CHOOSE_PICTURE://本地相册
                openGallery();
                break;
            case ActionSheet.TAKE_PICTURE://拍照
                openCamera();
                break;
        }
    }
}
