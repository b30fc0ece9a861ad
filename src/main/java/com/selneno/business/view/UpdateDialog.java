/*
 * Shows a version prompt from values fixed at construction; onCreate fills the layout and wires
 * the two buttons. The update button only passes url to the Callback and does not dismiss the
 * dialog itself, while the cancel button dismisses it. Touches outside the dialog do not close it.
 */
package com.selneno.business.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.selneno.business.R;

/**
 * Offers a new app version: title, version name and what is new. "立即更新" hands the download
 * address to the Callback (which closes the dialog when the download starts); "以后再说" closes it.
 */
public class UpdateDialog extends Dialog {
    private final String title;
    private final String versionName;
    private final String introduce;
    private final String url;
    private Callback callback;

    public interface Callback {
        void update(String apkUrl);
    }

    public UpdateDialog(Context context, String title, String versionName, String introduce, String url) {
        super(context, R.style.Dialog_Msg);
        this.title = title;
        this.versionName = versionName;
        this.introduce = introduce;
        this.url = url;
    }

    /**
     * Returns this so it can be chained after the constructor; the callback is read at click time,
     * so it may be set before or after show().
     */
    public UpdateDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_update_dialog);
        setCanceledOnTouchOutside(false);

        TextView tvTitle = findViewById(R.id.tv_update_title);
        TextView tvVersion = findViewById(R.id.tv_update_version);
        TextView tvIntroduce = findViewById(R.id.tv_update_introduce);
        Button btnUpdate = findViewById(R.id.btn_update);
        Button btnCancel = findViewById(R.id.btn_update_cancel);

        tvTitle.setText(title);
        // An empty or null versionName shows nothing rather than a bare "V"; "1.2" shows as
        // "V1.2".
        tvVersion.setText(TextUtils.isEmpty(versionName) ? "" : "V" + versionName);
        tvIntroduce.setText(introduce);

        btnUpdate.setOnClickListener(v -> {
            // With no callback set, the update button does nothing.
            if (callback != null) {
                callback.update(url);
            }
        });
        btnCancel.setOnClickListener(v -> dismiss());
    }
}
