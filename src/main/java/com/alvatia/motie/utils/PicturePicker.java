package com.alvatia.motie.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.alvatia.motie.R;
import com.alvatia.motie.utils.dialog.ActionSheetVoice;

import java.io.File;

/**
 * 选图：拍照（请求码 124，照片存为外部存储根目录的 icon.jpg）或从相册选（请求码 135），
 * 结果在 Activity 的 onActivityResult 里交给 MiPictureHelper 裁剪
 */
public class PicturePicker {

    public static final int REQUEST_CAMERA = 124;
    public static final int REQUEST_ALBUM = 135;

    private final Activity activity;

    private PicturePicker(Activity activity) {
        this.activity = activity;
    }

    public static PicturePicker init(Activity activity) {
        return new PicturePicker(activity);
    }

    public void showPickDialog(final Activity activity) {
        ActionSheetVoice.createBuilder(activity)
                .setCancelButtonTitle(activity.getString(R.string.cancel))
                .setOtherButtonTitles("拍照", "从相册选择")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheetVoice.ActionSheetListener() {
                    @Override
                    public void onOtherButtonClick(int index) {
                        if (index == 0) takePhoto();
                        else pickFromAlbum();
                    }
                }).show();
    }

    private void takePhoto() {
        if (!MiPictureHelper.hasSdcard()) {
            ToastUtil.showToast(R.string.no_photo);
            return;
        }
        File file = new File(Environment.getExternalStorageDirectory(), Constant.PHOTO_FILE_NAME);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void pickFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }
}
