// Stand-in for the yzq zxing scanner screen (com.yzq.zxinglibrary.android.CaptureActivity), not served by any
// registry. There is no camera here: it says so and closes without a code (RESULT_CANCELED, no "codedContent").
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "无法使用相机，未扫描到二维码", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
