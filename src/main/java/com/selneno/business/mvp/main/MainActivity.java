/*
 * Hosts three tab fragments and swaps them through FragmentTabAdapter as the user taps the tab
 * bar, keeping icons and text colours in step with the chosen index. On start it may ask the
 * presenter for version info, and a higher version code opens an UpdateDialog. update checks
 * storage permission, downloads the APK with XUpdate into the public Downloads folder while a
 * progress dialog shows, and then starts the system installer. Back must be pressed twice within
 * two seconds to finish the activity.
 */
package com.selneno.business.mvp.main;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.selneno.business.R;
import com.selneno.business.adapter.FragmentTabAdapter;
import com.selneno.business.application.MyApplication;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.mvp.find.FindFragment;
import com.selneno.business.mvp.home.HomeFragment;
import com.selneno.business.mvp.main.bean.AppVersionBean;
import com.selneno.business.mvp.main.presenter.MainPresenter;
import com.selneno.business.mvp.main.view.MainView;
import com.selneno.business.mvp.mine.MineFragment;
import com.selneno.business.view.UpdateDialog;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView, UpdateDialog.Callback {

    /**
     * Request code passed with the storage permission request in update.
     */
    public static int REQUESTPERMISSION = 110;

    /**
     * Created only when a newer version is reported, and kept after dismissal.
     */
    private UpdateDialog updateDialog;

    private ProgressDialog pd;

    @BindView(R.id.iv_tab_home)
    ImageView ivTabHome;
    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.iv_tab_find)
    ImageView ivTabFind;
    @BindView(R.id.tv_tab_find)
    TextView tvTabFind;
    @BindView(R.id.iv_tab_mine)
    ImageView ivTabMine;
    @BindView(R.id.tv_tab_mine)
    TextView tvTabMine;
    @BindView(R.id.lin)
    LinearLayout lin;

    private FragmentTabAdapter tabAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * Index of the selected tab, matching the order in which initView adds fragments: 0 home, 1
     * find, 2 mine.
     */
    private int mIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initView() {
        fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(FindFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        // The adapter places the fragments into the fl_layout container and switches among them by
        // index.
        tabAdapter = new FragmentTabAdapter(this, fragments, R.id.fl_layout);
        // Starts the tab bar with home highlighted, matching the initial mIndex of 0, without
        // asking the adapter to switch.
        setWhiteTabs();
    }

    @Override
    protected void initData() {
        // The version check runs only when the stored isRemember flag reads true.
        if (SPUtils.getInstance().getBoolean("isRemember")) {
            presenter.getAppVersionInfo();
        }
    }


    @OnClick({R.id.ll_tab_home, R.id.ll_tab_find, R.id.ll_tab_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_home:
                mIndex = 0;
                changeIndex();
                break;
            case R.id.ll_tab_find:
                mIndex = 1;
                changeIndex();
                break;
            case R.id.ll_tab_mine:
                mIndex = 2;
                changeIndex();
                break;
        }
    }

    private void changeIndex() {
        tabAdapter.setCurrentFragment(mIndex);
        textCheck(mIndex);
    }


    /**
     * Resets all three tabs to the unselected look first, so only one tab is highlighted; an index
     * outside 0 to 2 leaves all three unselected.
     */
    private void textCheck(int index) {
        defaultTabs();
        switch (index) {
            case 0:
                ivTabHome.setImageResource(R.mipmap.nav_home_click);
                tvTabHome.setTextColor(getResources().getColor(R.color.tab_text_selector));
                break;
            case 1:
                ivTabFind.setImageResource(R.mipmap.nav_find_click);
                tvTabFind.setTextColor(getResources().getColor(R.color.tab_text_selector));
                break;
            case 2:
                ivTabMine.setImageResource(R.mipmap.nav_my_click);
                tvTabMine.setTextColor(getResources().getColor(R.color.tab_text_selector));
                break;
        }
    }

    private void defaultTabs() {
        ivTabHome.setImageResource(R.mipmap.nav_home_no_click);
        tvTabHome.setTextColor(getResources().getColor(R.color.text_333333));
        ivTabFind.setImageResource(R.mipmap.nav_find_no_click);
        tvTabFind.setTextColor(getResources().getColor(R.color.text_333333));
        ivTabMine.setImageResource(R.mipmap.nav_my_no_click);
        tvTabMine.setTextColor(getResources().getColor(R.color.text_333333));
    }

    private void setWhiteTabs() {
        ivTabHome.setImageResource(R.mipmap.nav_home_click);
        tvTabHome.setTextColor(getResources().getColor(R.color.tab_text_selector));
        ivTabFind.setImageResource(R.mipmap.nav_find_no_click);
        tvTabFind.setTextColor(getResources().getColor(R.color.text_333333));
        ivTabMine.setImageResource(R.mipmap.nav_my_no_click);
        tvTabMine.setTextColor(getResources().getColor(R.color.text_333333));
    }

    /**
     * Without storage permission this only requests it and shows a notice; the download does not
     * start in that branch.
     */
    @Override
    public void update(String apkUrl) {
        //进行权限判断
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUESTPERMISSION);
            showInfo(getString(R.string.version_update_permission));
        } else {
            useApkDownLoadFunction(apkUrl);
        }
    }


    private void useApkDownLoadFunction(String apkurl) {
        if (updateDialog != null) {
            updateDialog.dismiss();
            showInfo(getString(R.string.downloading_update));
        }

        pd = new ProgressDialog(MainActivity.this);
        String title = getString(R.string.version_update);
        String desc = getString(R.string.app_downloading);
        pd.setTitle(title);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setCanceledOnTouchOutside(false);
        // The dialog cannot be cancelled by touch or back, so it stays until the download
        // completes or fails.
        pd.setCancelable(false);
        pd.setMessage(desc);
        pd.getWindow().setGravity(Gravity.CENTER);
        pd.setMax(100);
        pd.show();

        //配置更新
        XUpdate.newBuild(this)
                .apkCacheDir(getExtDownloadsPath())
                .build()
                .download(apkurl, new OnFileDownloadListener() { //覆盖默认的下载方式
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        // The code treats progress as a fraction from 0 to 1 and rounds it to a
                        // whole percent against the max of 100; for example, 0.456 gives 45.6,
                        // which rounds to 46.
                        int percent = Math.round(progress * 100);
                        // Listener callbacks may run off the main thread, so dialog updates are
                        // posted to the UI thread.
                        runOnUiThread(() -> pd.setProgress(percent));
                    }

                    @Override
                    public boolean onCompleted(File file) {
                        runOnUiThread(() -> pd.dismiss());
                        //apk下载完成，进行界面跳转
                        installAPK(file);
                        return false;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        runOnUiThread(() -> {
                            pd.dismiss();
                            // String.valueOf turns a null message into the text "null" rather than
                            // passing null to showError.
                            showError(String.valueOf(throwable.getMessage()));
                        });
                    }
                });
    }


    /**
     * The public Downloads directory on external storage, also used as the XUpdate cache
     * directory, which is why update asks for write permission.
     */
    public static String getExtDownloadsPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    protected void installAPK(File apkFile) {
        String pkName = getApplicationContext().getPackageName();
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws IllegalArgumentException.
        String authority = pkName + ".fileProvider";

        Uri uri = FileProvider.getUriForFile(MyApplication.getContexts(), authority, apkFile);
        //下载完成后自动打开安装APK界面
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android N a content URI with a read grant is used; older releases get a plain file
        // URI, though the content URI is still built first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        startActivity(intent);
        // The process is killed right after the installer activity starts, so nothing after this
        // line runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Window in milliseconds for the second back press; touchTime holds the time of the last press
     * that showed the prompt.
     */
    long waitTime = 2000;
    long touchTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            long currentTime = System.currentTimeMillis();
            // For example, a press at 10000 ms with touchTime 0 shows the prompt and stores 10000.
            // A press at 11500 ms comes 1500 ms later, under 2000, so the activity finishes; a
            // press at 12500 ms would prompt again instead.
            if ((currentTime - touchTime) >= waitTime) {
                showInfo("再按一次退出当前应用");
                touchTime = currentTime;
            } else {
                this.finish();
            }
            // The back press is consumed in both branches, so the default back handling never runs
            // for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void refreshAppVersionInfo(AppVersionBean appVersionBean) {
        // Only a strictly greater remote version code opens the dialog: remote 12 against
        // installed 11 shows it, while 11 against 11 does nothing.
        if (appVersionBean.getVersion().getVersion_code() > AppUtils.getAppVersionCode()) {
            updateDialog = new UpdateDialog(this,
                    getString(R.string.new_version),
                    appVersionBean.getVersion().getVersion_name(),
                    appVersionBean.getVersion().getIntroduce(),
                    appVersionBean.getVersion().getUrl());
            // Registers this activity as the dialog's callback.
            updateDialog.setCallback(this);
            updateDialog.show();

        }
    }
}
