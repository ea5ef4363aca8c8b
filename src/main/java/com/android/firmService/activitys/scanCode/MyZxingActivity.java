package com.android.firmService.activitys.scanCode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginQrcodeOperateReq;
import com.android.firmService.mvp.scanCode.ScanCodeContract;
import com.android.firmService.mvp.scanCode.ScanCodePresenter;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;

/**
 * 扫码登录网页端。打开即用相机拍一张照片（FileProvider 给出输出文件），zxing 读出其中的二维码交给 onScanResult
 */
public class MyZxingActivity extends BaseMvpActivity<ScanCodePresenter> implements ScanCodeContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_rl)
    RelativeLayout leftRL;
    /**
     * There is only one request code, because this screen starts only the camera.
     */
    private static final int REQUEST_TAKE_PHOTO = 0;
    private File photoFile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_zxing;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("扫一扫");
        mPresenter = new ScanCodePresenter();
        mPresenter.attachView(this);
        openCamera();
    }

    /**
     * 拍照，照片写入 photoFile
     */
    private void openCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app to handle ACTION_IMAGE_CAPTURE, the screen closes before any file is
        // created.
        if (captureIntent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "当前系统没有可用相机", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // The timestamp name gives each capture its own file in the app's external pictures
        // directory.
        photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        // The authority must match the FileProvider declared for this package, or getUriForFile
        // throws IllegalArgumentException.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile));
        // The camera app needs write permission to fill the content URI.
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(captureIntent, REQUEST_TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture closes the screen. With EXTRA_OUTPUT set, the photo is
        // read from photoFile, not from data.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        // decodeFile returns null for a missing or unreadable file, which decode turns into "".
        onScanResult(decode(BitmapFactory.decodeFile(photoFile.getPath())));
    }

    /**
     * 读出照片里的二维码，没有码时为空串
     */
    private static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // This holds one ARGB int per pixel. For example, a 4000x3000 photo needs 12,000,000 ints,
        // about 48 MB.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (ReaderException e) {
            return "";
        }
    }

    public void onViewClick(View v) {
        if (v.getId() == R.id.left_rl) {
            finish();
        }
    }

    /**
     * 二维码内容即网页登录的 qrCodeId，用户确认后才提交
     */
    public void onScanResult(String text) {
        // Nothing is sent until the user confirms. Cancelling closes the screen.
        AlertDialogUtil.show(this, "提示", "确认登录网页端？", "确认登录", "取消", aBoolean -> {
            LoginQrcodeOperateReq req = new LoginQrcodeOperateReq();
            req.setAction("CONFIRM");
            req.setQrCodeId(text);
            mPresenter.loginQrcodeOperate(req);
        }, aBoolean -> finish());
    }

    @Override
    public void onLoginQrcodeOperate(BaseObjectBean<Object> bean) {
        if (bean == null) {
            return;
        }
        if (bean.getCode() == 0) {
            ToastUtils.showToast(this, "登录成功");
            finish();
        } else {
            ToastUtils.showToast(this, bean.getMessage());
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(String error) {
    }
}
