/*
 * Shows the signed-in user's profile screen and drives its actions. It fills the views from the
 * locally cached current user, opens sub-screens for the handset number, the password and the
 * point rules, lets the avatar be captured or picked and cropped through TakePhoto, and starts
 * account binding through third-party login helpers. UI events go to the UserInfoPresenter made in
 * createPresenter, which answers through the UserInfoView callbacks onUserInfoUpdated, onLoggedOut
 * and loadAvatar. TakePhoto sits behind a permission proxy, so the fragment's create, save-state,
 * activity-result and permission-result calls must all be forwarded to it.
 */
package com.pellator.me2korea.domain.sidebar.userinfo.userinfo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.NavigationView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.AbstractDetailActivity;
import com.pellator.me2korea.base.BaseFragment;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.domain.sidebar.register_login.thirdpart.QqLoginHelper;
import com.pellator.me2korea.domain.sidebar.register_login.thirdpart.ThirdPartLoginCallback;
import com.pellator.me2korea.domain.sidebar.register_login.thirdpart.WechatLoginHelper;
import com.pellator.me2korea.domain.sidebar.userinfo.modifyhandset.ModifyHandsetFragment;
import com.pellator.me2korea.domain.sidebar.userinfo.resetpassword.ResetPasswordActivity;
import com.pellator.me2korea.domain.sidebar.userinfo.userrankrules.UserRankRulesFragment;
import com.pellator.me2korea.network.entities.MeResponse;
import com.pellator.me2korea.util.ImageUtil;
import com.pellator.me2korea.util.LogUtil;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * Also listens for items in the avatar bottom sheet menu, receives TakePhoto results, and acts as
 * the InvokeListener that TakePhoto asks to check permissions before it runs a pick.
 */
public class UserInfoFragment extends BaseFragment<UserInfoView, UserInfoPresenter> implements NavigationView.OnNavigationItemSelectedListener, TakePhoto.TakeResultListener, InvokeListener , UserInfoView {

    /**
     * Package-private so UserInfoFragment_ViewBinding can assign them directly during
     * ButterKnife.bind in onCreateView; unbind sets them back to null.
     */
    @BindView(R.id.textView_change_handset) TextView mTextViewModifyHandset;
    @BindView(R.id.textView_change_password) TextView mTextViewChangePassword;

    /**
     * Avatar source menu, built in onCreateView and hidden as soon as an item is chosen.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Stays null until getTakePhoto first runs, which onCreate does, so later code may read the
     * field directly.
     */
    private TakePhoto takePhoto;
    /**
     * Set only when invoke gets a WAIT result, so onRequestPermissionsResult can resume that held
     * pick.
     */
    private InvokeParam invokeParam;

    /**
     * These views are looked up in onCreateView and read by refreshUserInfo, so refreshUserInfo
     * must not run before they are assigned.
     */
    private ImageView avatarView;
    private TextView displayNameView;
    private TextView rankView;
    private TextView pointView;
    private TextView wechatButton;
    private TextView weiboButton;
    private TextView qqButton;

    /**
     * Built in onCreateView from QqLoginHelper with the presenter as callback; getThirdPartLogin
     * returns null until then.
     */
    com.tencent.tauth.IUiListener thirdPartLogin;
    WechatLoginHelper wechatLoginHelper;
    /**
     * Created with the fragment, registered in onCreateView and unregistered in onDestroyView.
     */
    WechatLoginReceiver wechatLoginReceiver = new WechatLoginReceiver();

    public com.tencent.tauth.IUiListener getThirdPartLogin() {
        return thirdPartLogin;
    }

    /**
     * Forwards the intent's code extra to presenter.bindWechat with a null first argument; if the
     * extra is absent the presenter receives a null code.
     */
    public class WechatLoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("code");
            Log.d("UserInfoFragment", "onReceive: " + code);
            presenter.bindWechat(null, code);
        }


    }


    // region 修改手机号码

    @OnClick(R.id.textView_change_handset)
    void OnClickChangeHandset() {
        LogUtil.debug("OnClickChangeHandset");
        // The target fragment lets ModifyHandsetFragment reach this fragment through
        // getTargetFragment.
        ModifyHandsetFragment modifyHandsetFragment = new ModifyHandsetFragment();
        modifyHandsetFragment.setTargetFragment(this, 0);
        // Replace plus a back stack entry means Back returns here, but this fragment's view is
        // destroyed and rebuilt, so onCreateView runs again and re-registers the receiver and
        // refreshes the views.
        getFragmentManager().
                beginTransaction().
                setCustomAnimations(
                        R.anim.push_right_in,
                        R.anim.push_right_out)
                .addToBackStack(null)
                .replace(R.id.abstract_detail_activity_container, modifyHandsetFragment)
                .commit();
    }

    @OnClick(R.id.textView_change_password)
    void OnClickChangePassword() {
        LogUtil.debug("OnClickChangePassword");
        Intent intent = new Intent(getActivity(), ResetPasswordActivity.class);
        // Request code 10003 is matched in onActivityResult, where result code 20003 makes the
        // presenter log out.
        startActivityForResult(intent, 10003);
        getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    // endregion

    @OnClick(R.id.item_user_point_rules)
    void  OnClickUserPointRules() {
        Log.d("UserInfoFragment", "OnClickUserPointRules: ");
        getFragmentManager().
                beginTransaction().
                setCustomAnimations(
                        R.anim.push_right_in,
                        R.anim.push_right_out)
                .addToBackStack(null)
                .replace(R.id.abstract_detail_activity_container, new UserRankRulesFragment())
                .commit();
    }

    // region 设置头像
    private void pickPhotoFromCamera() {
        // File named after the current time in milliseconds under a temp folder on external
        // storage; the parent folder is created first so the cropped image can be written there.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        // Passes null compression settings and false before each pick.
        takePhoto.onEnableCompress(null, false);

        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        takePhoto.setTakePhotoOptions(builder.create());

        CropOptions.Builder cropBuilder = new CropOptions.Builder();
        // Cropped output is 300 by 300 and uses TakePhoto's own crop screen.
        cropBuilder.setOutputX(300).setOutputY(300);
        cropBuilder.setWithOwnCrop(true);
        CropOptions options = cropBuilder.create();

        takePhoto.onPickFromCaptureWithCrop(imageUri, options);
    }


    /**
     * Same setup as pickPhotoFromCamera; only the final call differs, opening the gallery instead
     * of the camera.
     */
    private void pickPhotoFromGallery() {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onEnableCompress(null, false);

        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        takePhoto.setTakePhotoOptions(builder.create());

        CropOptions.Builder cropBuilder = new CropOptions.Builder();
        cropBuilder.setOutputX(300).setOutputY(300);
        cropBuilder.setWithOwnCrop(true);
        CropOptions options = cropBuilder.create();

        takePhoto.onPickFromGalleryWithCrop(imageUri, options);
    }

    // endregion

    private void refreshUserInfo() {
        // If nothing is cached, every view keeps whatever it already showed.
        final MeResponse userInfo = PostActionApi.getCurrentUser();
        Log.d("UserInfoFragment", "updateUserInfo: " + userInfo);
        if (userInfo != null) {
            this.mTextViewModifyHandset.setText("修改手机号: " + userInfo.user_handset);

            this.displayNameView.setText(userInfo.display_name);
            this.rankView.setText(userInfo.rank);
            this.pointView.setText(userInfo.point);
            ImageUtil.loadImage(this.getActivity(), userInfo.user_url, this.avatarView, R.drawable.default_header);

            // Already bound accounts are disabled and greyed out
            if (userInfo.wechat == 0) {
                wechatButton.setEnabled(true);
            } else {
                wechatButton.setEnabled(false);
                wechatButton.setBackgroundColor(0xFFEEEEEE);
            }

            if (userInfo.weibo == 0) {
                weiboButton.setEnabled(true);
            } else {
                weiboButton.setEnabled(false);
                weiboButton.setBackgroundColor(0xFFEEEEEE);
            }

            if (userInfo.qq == 0) {
                qqButton.setEnabled(true);
            } else {
                qqButton.setEnabled(false);
                qqButton.setBackgroundColor(0xFFEEEEEE);
            }
        }
    }

    @Override
    public void onLoggedOut(String msg) {
        // The toast uses the activity context before finish closes the host activity and this
        // screen with it.
        Toast.makeText(this.getActivity(), msg, Toast.LENGTH_LONG).show();
        Activity activity = getActivity();
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onUserInfoUpdated(String msg)
    {
        // Re-reads the cache, so it shows only changes the presenter has already stored there.
        this.refreshUserInfo();
        Toast.makeText(this.getActivity(), msg, Toast.LENGTH_LONG).show();
    }



    @Override
    public void loadAvatar(String avatarUrl) {
        ImageUtil.loadImage(this.getActivity(), avatarUrl, this.avatarView, R.drawable.default_header);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first so a capture or crop in progress can continue.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10003 && resultCode == 20003) {
            presenter.logout();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super so the TakePhoto instance exists and gets the saved bundle before
        // anything else uses it.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        Me2Application.getInstance().initSdks();
    }

    public TakePhoto getTakePhoto(){
        if (takePhoto==null){
            // The proxy sends permission-checked calls through invoke below before they reach
            // TakePhotoImpl.
            takePhoto= (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this,this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is pending; the parameters are kept so the call can be
        // replayed once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam=invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type= PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands over the invokeParam saved by invoke so a granted permission can resume the held
        // pick.
        PermissionManager.handlePermissionsResult(this.getActivity(),type,invokeParam,this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto keep its pending state if the fragment is recreated; pairs with the
        // onCreate call above.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    // region 头像 takephoto 回调

    @Override
    public void takeSuccess(TResult result) {
        // Uploads the original image path; any exception here, such as a missing image, is only
        // printed.
        try {
            LogUtil.info("takeSuccess：" + result.getImage().getOriginalPath());
            String originalPath = result.getImage().getOriginalPath();
            presenter.uploadAvatar(originalPath);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeFail(TResult result,String msg) {
        // Failures are only logged; the user sees nothing.
        LogUtil.info("takeFail:"+msg);
    }
    @Override
    public void takeCancel() {

    }
    // endregion

    @Override
    protected UserInfoPresenter createPresenter() {
        // The presenter gets this fragment as its view.
        return new UserInfoPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.fragment_user_info, container, false);
        ButterKnife.bind(this, view);

        //region 添加表题
        TextView titleView = ((AbstractDetailActivity)getActivity()).titleView;
        // The cast above assumes the host is an AbstractDetailActivity; a null titleView just
        // leaves the title unset.
        if (titleView != null) {
            titleView.setText("用户信息");
        }
        //endregion

        //region 添加头像点击事件
        bottomSheetDialog = new BottomSheetDialog(getContext());
        // A new sheet is built on every view creation; its menu items go to
        // onNavigationItemSelected.
        bottomSheetDialog.setContentView(R.layout.view_bottom_sheet);
        NavigationView navigationView = (NavigationView) bottomSheetDialog.findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        avatarView = (ImageView) view.findViewById(R.id.imageView_avatar);
        avatarView.setOnClickListener(v -> bottomSheetDialog.show());
        //endregion

        //region 添加退出登录事件
        Button mButtonLogout = (Button) view.findViewById(R.id.button_logout);
        mButtonLogout.setOnClickListener(new LogoutClickListener(this));
        //endregion

        displayNameView = (TextView) view.findViewById(R.id.textView_display_name);
        rankView = (TextView) view.findViewById(R.id.textView_rank);
        pointView = (TextView) view.findViewById(R.id.textView_point);

        IntentFilter wechatFilter = new IntentFilter();
        // From API 33 the receiver is registered as not exported; below that, senders must hold
        // the named permission.
        wechatFilter.addAction("com.test.me2korea.WXEntryActivityEnd");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(wechatLoginReceiver, wechatFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(wechatLoginReceiver, wechatFilter, "com.pellator.me2korea.permission.WECHAT_LOGIN", null);
        }

        wechatButton =(TextView)  view.findViewById(R.id.textView_wechat);
		wechatButton.setOnClickListener(new WechatClickListener(this));

		// Both helpers cast the presenter to ThirdPartLoginCallback, so a presenter without that
		// interface fails here with ClassCastException.
		thirdPartLogin = new QqLoginHelper((ThirdPartLoginCallback)presenter);
		qqButton =(TextView)  view.findViewById(R.id.textView_qq);
		qqButton.setOnClickListener(new QqClickListener(this));

		wechatLoginHelper = new WechatLoginHelper(this.getActivity(), (ThirdPartLoginCallback)presenter);
		weiboButton =(TextView)  view.findViewById(R.id.textView_weibo);
		weiboButton.setOnClickListener(new WeiboClickListener(this));


        // A true shouldLogout argument logs out at once and skips filling the views.
        if (getArguments().getBoolean("shouldLogout")) {
            presenter.logout();
        }
        else {
            refreshUserInfo();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView registers once, so each onDestroyView unregisters once.
        getActivity().unregisterReceiver(wechatLoginReceiver);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Unknown items return false so the selection is not treated as handled.
        bottomSheetDialog.hide();
        switch (item.getItemId()) {
            case R.id.action_from_camera:
                pickPhotoFromCamera();
                return true;
            case R.id.action_from_photo:
                pickPhotoFromGallery();
                return true;
        }

        return false;
    }


}
