/**
 * Stand-in for MVPArms 2.5's PermissionUtil (not served here): asks RxPermissions for the permissions not
 * granted yet and tells the caller the outcome. The RxPermissions used here tells granted from denied
 * only, so a denial always arrives as onRequestPermissionFailure.
 */
package com.jess.arms.utils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void requestPermission(final RequestPermission requestPermission, final RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        final List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        // MVPArms asks through requestEach and reads each result's rationale flag to choose
        // between failure and ask-never-again; this stub makes one combined request, so it learns
        // only whether every permission was granted.
        rxPermissions.request(needed.toArray(new String[0]))
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            requestPermission.onRequestPermissionSuccess();
                            return;
                        }
                        List<String> denied = new ArrayList<>();
                        for (String permission : needed) {
                            if (!rxPermissions.isGranted(permission)) {
                                denied.add(permission);
                            }
                        }
                        requestPermission.onRequestPermissionFailure(denied);
                    }
                });
    }
}
