/*
 * A screen for changing the password, with an old-password field and two new-password fields.
 * onCreate inflates the layout, binds the views with ButterKnife, and sets up the toolbar and the
 * submit button, whose ResetPasswordClickListener receives this activity. onResetSuccess
 * re-enables the button, reports a result to the calling activity and closes the screen.
 */
package com.pellator.me2korea.domain.sidebar.userinfo.resetpassword;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellator.me2korea.R;
import com.pellator.me2korea.util.ButtonUtils;
import com.pellator.me2korea.base.BaseAppCompatActitvity;

public class ResetPasswordActivity extends BaseAppCompatActitvity<ResetPasswordView,ResetPasswordPresenter>
        implements ResetPasswordView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.et_old_password)
    EditText mOldPassword;
    @BindView(R.id.et_password1)
    EditText mPassword1;
    @BindView(R.id.et_password2)
    EditText mPassword2;

    @BindView(R.id.bt_submit)
    Button mButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // Binding must follow setContentView so the views exist, and initToolbar must follow
        // binding because it uses mToolbar and mButton.
        ButterKnife.bind(this);
        initToolbar();
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The default action-bar title is hidden so the custom tv_toolbar text shows instead, and
        // iv_toolbar is hidden on this screen.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        TextView mTitle = mToolbar.findViewById(R.id.tv_toolbar);
        mTitle.setText("修改密码");
        ImageView mShare = mToolbar.findViewById(R.id.iv_toolbar);
        mShare.setVisibility(View.GONE);
        mButton.setOnClickListener(new ResetPasswordClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, but the item still goes to super, so the framework sees
        // the return value from super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected ResetPasswordPresenter createPresenter() {
        return new ResetPasswordPresenter(this);
    }

    @Override
    public void enableSubmitButton() {
        ButtonUtils.setButtonEnabled(mButton,true);
    }

    @Override
    public void onResetSuccess(String msg) {
        ButtonUtils.setButtonEnabled(mButton,true);
        showToastMessage(msg);
        // The caller receives result code 20003 with an empty Intent. The transition call right
        // after finish sets the exit animation.
        setResult(20003, new Intent());
        finish();
        overridePendingTransition(R.anim.anim_no, R.anim.anim_out);
    }
}
