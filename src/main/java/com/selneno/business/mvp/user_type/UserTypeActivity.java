/*
 * Start screen where the user picks one of three account types. It plays an animated logo and
 * opens the login screen with an integer flag that marks the chosen type. ButterKnife wires the
 * clicks through the matching binding class, and the screen uses no presenter.
 */
package com.selneno.business.mvp.user_type;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selneno.business.R;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.login.LoginActivity;

/*
用户类型
 */
public class UserTypeActivity extends BaseActivity {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    /**
     * Loaded through Glide so the GIF resource plays as an animation, scaled to fit inside the
     * view.
     */
    @Override
    protected void initView() {
        //加载动态logo
        Glide.with(this)
                .load(R.mipmap.gif_logo)
                .fitCenter()
                .into(ivLogo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_type;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, because every action on this screen is a direct navigation.
        return null;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_supplier, R.id.ll_ab, R.id.ll_iot})
    public void onViewClicked(View view) {
        Intent intent = new Intent();

        // The cases differ only in the flag extra: 1 for supplier, 2 for the AB category and 3 for
        // IoT. A click from any other view matches no case and starts nothing.
        switch (view.getId()) {
            case R.id.ll_supplier://供应商
                intent.putExtra("flag", 1);
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_ab://ab范畴
                intent.putExtra("flag", 2);
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);

                break;
            case R.id.ll_iot://物联网
                intent.putExtra("flag", 3);
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
                break;
        }
    }
}
