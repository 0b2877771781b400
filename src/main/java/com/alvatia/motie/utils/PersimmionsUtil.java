/*
 * Requests runtime permissions for a FragmentActivity and reports one outcome through a callback.
 * requestPermission drops permissions that are already granted. If none remain, it calls
 * onPermissionOk at once. Otherwise it attaches a headless PermissionFragment, which asks the
 * system. In onRequestPermissionsResult the fragment detaches itself and reports either the first
 * denial or overall success.
 */
package com.alvatia.motie.utils;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：已授权直接回调 onPermissionOk，否则用一个无界面的 Fragment 申请并接收结果
 */
public class PersimmionsUtil {

    public interface OnRequestPermissionCallBack {
        void onPermissionOk();

        /** 被拒绝 */
        void onPermissionError(String permission);

        /** 被拒绝且勾选了“不再询问” */
        void onPermissionNotAsking(String permission);
    }

    public static PersimmionsUtil create() {
        return new PersimmionsUtil();
    }

    public void requestPermission(FragmentActivity activity, OnRequestPermissionCallBack callBack, String... permissions) {
        List<String> need = new ArrayList<>();
        for (String p : permissions) {
            // Only the permissions not yet granted are asked for. For example, if CAMERA is
            // granted and STORAGE is not, the dialog asks for STORAGE alone.
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) need.add(p);
        }
        if (need.isEmpty()) {
            callBack.onPermissionOk();
            return;
        }
        PermissionFragment f = new PermissionFragment();
        f.callBack = callBack;
        // commitNow attaches the fragment synchronously, so it is already added when
        // requestPermissions is called on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(f, "PersimmionsUtil").commitNow();
        f.requestPermissions(need.toArray(new String[0]), 1);
    }

    public static class PermissionFragment extends Fragment {
        /**
         * Assigned by requestPermission before the fragment is added. If it is null, the result is
         * dropped after the fragment removes itself.
         */
        OnRequestPermissionCallBack callBack;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Removal happens before any callback, so each request leaves no fragment behind in
            // the activity.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callBack == null) return;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // After a denial, a true rationale flag means a plain denial. A false flag
                    // means the user chose not to be asked again.
                    if (shouldShowRequestPermissionRationale(permissions[i])) callBack.onPermissionError(permissions[i]);
                    else callBack.onPermissionNotAsking(permissions[i]);
                    // Only the first denied permission is reported. Later entries are not
                    // examined, and onPermissionOk is not called.
                    return;
                }
            }
            callBack.onPermissionOk();
        }
    }
}
