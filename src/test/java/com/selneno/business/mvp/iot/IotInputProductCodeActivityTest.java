/*
 * Drives IotInputProductCodeActivity for goods "2" with model ZL-G06. An empty code is refused
 * locally. A new code is appended as the third row, the input is cleared and a success toast
 * appears, while the same code sent again is refused by the server and the list stays at three
 * rows. Tapping download on the new row writes a QR image 300 pixels wide into the public Pictures
 * directory, and the toast carries the file path.
 */
package com.selneno.business.mvp.iot;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selneno.business.JobTest;
import com.selneno.business.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static com.selneno.business.mvp.iot.IotMyProductActivityTest.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IotInputProductCodeActivityTest extends JobTest {

    @Test
    public void addedCodeIsListedAndItsQrImageIsSaved() {
        login(3, IOT);
        IotInputProductCodeActivity activity = Robolectric.buildActivity(IotInputProductCodeActivity.class,
                new Intent().putExtra("productModel", "ZL-G06").putExtra("goodsId", "2")).setup().get();
        assertEquals("产品型号：ZL-G06", ((TextView) activity.findViewById(R.id.tv_product_model)).getText().toString());
        RecyclerView rv = activity.findViewById(R.id.rv_product_code);
        // The seeded goods 2 starts with two codes.
        waitRows(rv, 2);

        click(activity, R.id.btn_add);
        // The empty-input toast appears and the count stays at 2, so nothing was added.
        settle();
        assertEquals("请输入产品编码", ShadowToast.getTextOfLatestToast());
        assertEquals(2, rv.getAdapter().getItemCount());

        type(activity, R.id.et_product_code, "ZLG06-0003");
        click(activity, R.id.btn_add);
        List<View> rows = waitRows(rv, 3);
        assertEquals("产品编码：ZLG06-0003\n下载二维码\n", texts(rows.get(2)));
        // After the add, the input field is empty.
        assertEquals("", ((TextView) activity.findViewById(R.id.et_product_code)).getText().toString());
        assertEquals("产品编码录入成功", ShadowToast.getTextOfLatestToast());

        // The same code again is refused by the server and not listed twice.
        type(activity, R.id.et_product_code, "ZLG06-0003");
        click(activity, R.id.btn_add);
        // The server's duplicate message arrives asynchronously, so the test waits for that toast
        // before it checks the count.
        waitUntil(() -> "该产品编码已录入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, rv.getAdapter().getItemCount());

        // Both storage permissions are granted before the download tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(rows.get(2), R.id.tv_download_code);
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存至"));
        // The saved file's path is the toast text after its fixed prefix.
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("图片已保存至".length()));
        assertTrue(saved.getParentFile().equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)));
        assertEquals(300, BitmapFactory.decodeFile(saved.getPath()).getWidth());
    }
}
