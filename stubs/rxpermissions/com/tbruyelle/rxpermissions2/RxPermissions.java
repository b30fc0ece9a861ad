// Stand-in for RxPermissions (rxpermissions2): written from this project's calls, not the library's source.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Asks the platform for permissions. On subscription: true when all are already granted;
 * otherwise the missing ones are requested from the system (on the main thread) and the answer
 * is false (the grant state at that moment).
 */
public class RxPermissions {

    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    return true;
                }
                final String[] ask = missing.toArray(new String[0]);
                Runnable requestNow = new Runnable() {
                    @Override
                    public void run() {
                        ActivityCompat.requestPermissions(activity, ask, REQUEST_CODE);
                    }
                };
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    requestNow.run();
                } else {
                    new Handler(Looper.getMainLooper()).post(requestNow);
                }
                return false;
            }
        });
    }
}
