/*
 * Lets the user choose a photo source from a bottom dialog and starts the matching system
 * activity. The camera writes to a fixed file under external storage, while the gallery pick
 * returns the chosen item's URI as result data. The caller's onActivityResult tells the two apart
 * by REQUEST_CAMERA or REQUEST_ALBUM. hasPermissions is a static check callers can run before
 * showing the dialog.
 */
package com.alvatia.motie.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.alvatia.motie.R;

import java.io.File;

/**
 * 选图：拍照（请求码 124，照片存为外部存储根目录的 icon.jpg）或从相册选（请求码 135），
 * 结果在 Activity 的 onActivityResult 里交给 MiPictureHelper 裁剪
 */
public class PicturePicker {

    public static final int REQUEST_CAMERA = 124;
    public static final int REQUEST_ALBUM = 135;

    /**
     * This activity receives both activity results. The dialog itself is built on the activity
     * passed to showPickDialog, which is a separate argument.
     */
    private final Activity activity;

    private PicturePicker(Activity activity) {
        this.activity = activity;
    }

    public static PicturePicker init(Activity activity) {
        return new PicturePicker(activity);
    }

    /**
     * Whether the camera and storage permissions that taking or picking a photo needs are granted.
     */
    public static boolean hasPermissions(Activity activity) {
        // Any one of the three permissions missing makes the result false.
        for (String p : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) return false;
        return true;
    }

    public void showPickDialog(final Activity activity) {
        final Dialog dialog = DialogUtil.showBottomDialog(activity, R.layout.dialog_bottom_3button, null);
        // The shared layout has three buttons. The first is hidden, so only camera and album
        // remain.
        dialog.findViewById(R.id.tvDialogButton1).setVisibility(View.GONE);
        ((TextView) dialog.findViewById(R.id.tvDialogButton2)).setText("拍照");
        ((TextView) dialog.findViewById(R.id.tvDialogButton3)).setText("从相册选择");
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes on every click. The cancel button matches neither id, so for
                // it closing is all that happens.
                dialog.dismiss();
                if (v.getId() == R.id.tvDialogButton2) takePhoto();
                else if (v.getId() == R.id.tvDialogButton3) pickFromAlbum();
            }
        };
        for (int id : new int[]{R.id.tvDialogButton2, R.id.tvDialogButton3, R.id.tvDialogCancel})
            dialog.findViewById(id).setOnClickListener(listener);
    }

    private void takePhoto() {
        // If external storage is not mounted, a toast is shown and the camera is not launched,
        // since it would have nowhere to write.
        if (!MiPictureHelper.hasSdcard()) {
            ToastUtil.showToast(R.string.no_photo);
            return;
        }
        File file = new File(Environment.getExternalStorageDirectory(), Constant.PHOTO_FILE_NAME);
        // With EXTRA_OUTPUT set, the camera writes the full image to this file instead of
        // returning a thumbnail. The result handler must read the same Constant.PHOTO_FILE_NAME
        // path.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void pickFromAlbum() {
        // ACTION_PICK on the external images collection returns the chosen image's content URI in
        // the result Intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }
}
