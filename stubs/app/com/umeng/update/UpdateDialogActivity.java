/*
 * Stand-in for Umeng auto-update's com.umeng.update.UpdateDialogActivity (not served by any registry):
 * the dialog that offers a newer version: "update" opens its download link, "ignore" remembers the
 * version so that UmengUpdateAgent.isIgnore answers true for it.
 */
package com.umeng.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UpdateDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final UpdateResponse response = (UpdateResponse) getIntent().getSerializableExtra("response");
        new AlertDialog.Builder(this)
                .setTitle("发现新版本 " + response.version)
                .setMessage(response.updateLog)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.path)));
                    }
                })
                .setNeutralButton("忽略该版", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UmengUpdateAgent.prefs(UpdateDialogActivity.this).edit().putString("ignore", response.version).apply();
                    }
                })
                .setNegativeButton("以后再说", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }
}
