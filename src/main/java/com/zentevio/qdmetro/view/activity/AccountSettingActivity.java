/*
 * Lets the user edit a nickname and replace an avatar image. BaseActivity calls readArguments
 * before init, which supplies the name, avatar URL and phone. init fills the views and creates the
 * UserInfoPresenter, which answers through onSaveSuccess, onNoNetwork, handleMessage and
 * setUserId. Tapping the avatar opens a bottom dialog whose camera and album entries come back
 * into onClick; each asks for runtime permissions and then hands off to the presenter. The chosen
 * image returns through onActivityResult, where the image at PhotoUtil.imageUri is shown and
 * uploaded.
 */
package com.zentevio.qdmetro.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.CircularImage;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import java.io.File;
import java.io.IOException;

import yedemo.ActionBarListener;
import yedemo.AccountSettingView;
import yedemo.PhotoUtil;
import yedemo.ToastUtils;
import yedemo.UserInfoPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import yedemo.PermissionObserver;
import io.reactivex.disposables.Disposable;

public class AccountSettingActivity extends BaseActivity implements View.OnClickListener, AccountSettingView {
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.setting_edit_name)
    EditText setting_edit_name;
    @BindView(R.id.setting_edit_name1)
    TextView setting_edit_name1;
    @BindView(R.id.login_commit)
    Button login_commit;
    @BindView(R.id.login_icon)
    CircularImage login_icon;
    private Dialog dialog;
    /**
     * Starts empty and changes only when setUserId is called; updateNickname receives whatever
     * value it holds when the click happens.
     */
    private String userId = "";
    private String userName,userUrl, phone;
    private UserInfoPresenter presenter;


    @Override
    public void init() {
        //初始化界面
        actionBar.setup("我的信息", R.mipmap.left_03, null, 0, "", new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

                showLoading(true);
                // presenter is read only when the click happens, so assigning it later in init is
                // enough.
                presenter.updateNickname(userId, setting_edit_name.getText().toString());
            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));

        // Glide loads only when an avatar URL was passed; otherwise the layout's own image stays.
        if(!TextUtils.isEmpty(userUrl)){
            Glide.with(this).load(userUrl).into(login_icon);
        }

        setting_edit_name.setText(userName);
        // Puts the cursor after the name. The user_name argument must have been supplied, because
        // its length is read here.
        setting_edit_name.setSelection(userName.length());
        setting_edit_name1.setText(phone);
        // The phone field cannot be edited here; a tap only shows a toast saying the number cannot
        // be changed.
        setting_edit_name1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(AccountSettingActivity.this, "手机号不支持修改");
            }
        });
        presenter = new UserInfoPresenter(this, this);
        login_icon.setOnClickListener(this);
        login_commit.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_setting;
    }

    @Override
    public void readArguments(Bundle arguments) {
        userName = arguments.getString("user_name");
        userUrl = arguments.getString("user_url");
        phone = arguments.getString("phone");
    }

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onSaveSuccess() {
        hideLoading();
        // Result code 1 with an empty intent tells a caller that opened this screen for a result
        // that the save completed.
        setResult(1, new Intent());
        finish();
    }

    @Override
    public void onNoNetwork() {
        hideLoading();
        ToastUtils.show(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void handleMessage(Object... params) {
        // params[0] must be an Integer. Code 1 carries a message string in params[1], which is
        // shown as a toast; every other code is ignored.
        switch ((Integer) params[0]) {
            case 1:
                ToastUtils.show(this, (String) params[1]);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves the avatar, the commit button and both dialog entries, and tells
        // them apart by view id.
        switch (v.getId()) {
            case R.id.login_icon:
                showPhotoDialog();
                break;
            case R.id.login_commit:
                if (TextUtils.isEmpty(setting_edit_name.getText().toString())) {
                    ToastUtils.show(this, "昵称不能为空");
                } else {
                    showLoading(true);
                    presenter.updateNickname(userId, setting_edit_name.getText().toString());
                }
                break;
            case R.id.account_setting_camera://打开照相
                // The camera path asks for storage read, storage write and camera permissions.
                // onNext receives a Boolean that is true only when all of them are granted; it
                // then either opens the camera through the presenter or shows a denial toast.
                new RxPermissions(this).request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA).subscribe(new PermissionObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Object t) {
                        handlePermission((Boolean) t);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handlePermission(Boolean b) {
                        if (b) {
                            //权限允许
                            presenter.openCamera();
                        } else {
                            //权限拒绝
                            ToastUtils.show(AccountSettingActivity.this, "权限拒绝");
                        }
                    }
                });


                break;
            case R.id.account_setting_photo:

                // The album path asks for the two storage permissions only and handles the result
                // like the camera case, but calls openAlbum.
                new RxPermissions(this).request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new PermissionObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Object t) {
                        handlePermission((Boolean) t);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handlePermission(Boolean b) {
                        if (b) {
                            //权限允许
                            presenter.openAlbum();
                        } else {
                            //权限拒绝
                            ToastUtils.show(AccountSettingActivity.this, "权限拒绝");
                        }
                    }
                });

                break;
        }
    }

    /**
     * 底部弹出对话框
     */
    private void showPhotoDialog() {
        // Each call builds a new dialog and stores it in the field, so dismissDialog closes only
        // the most recently shown one.
        dialog = new Dialog(this, R.style.BottomDialog);
        //填充对话框的布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_content_normal, null);
        //初始化控件
        TextView camera = (TextView) view.findViewById(R.id.account_setting_camera);
        TextView photo = (TextView) view.findViewById(R.id.account_setting_photo);

        // Both entries reuse this activity's onClick, which matches them by the ids
        // account_setting_camera and account_setting_photo.
        camera.setOnClickListener(this);
        photo.setOnClickListener(this);

        //将布局设置给Dialog
        dialog.setContentView(view);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得布局的属性
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Setting the width to the screen width in pixels makes the bottom dialog span the whole
        // screen.
        lp.width = getResources().getDisplayMetrics().widthPixels;//设置宽度为充满全屏
        //将属性设置给布局
        view.setLayoutParams(lp);
        dialog.setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        dialog.show();//显示对话框

    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On cancel, any content at PhotoUtil.imageUri is deleted through the content resolver and
        // nothing else happens.
        if (resultCode == RESULT_CANCELED) {
            if (PhotoUtil.imageUri != null) {
                getContentResolver().delete(PhotoUtil.imageUri, null, null);
            }
        } else {
            switch (requestCode) {
                // Request code 0 passes the returned data to PhotoUtil.startCrop. Request code 2
                // does not read data; it reads the image at PhotoUtil.imageUri instead.
                case 0:
                    PhotoUtil.startCrop(data, this);
                    break;
                case 2:
                    if (PhotoUtil.imageUri != null) {
                        // Clearing any Glide request on the icon stops an earlier URL load from
                        // finishing later and replacing the new picture.
                        Glide.with(login_icon).clear(login_icon);
                        login_icon.setImageURI(PhotoUtil.imageUri);
                        try {
                            // Decodes the full bitmap, which replaces the URI image set just
                            // above. If decoding throws IOException, the URI image stays.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), PhotoUtil.imageUri);
                            login_icon.setImageBitmap(bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The file path comes from the media DATA column. The dialog is closed
                        // first, then the file is passed to the upload.
                        File file = getPathFromUri(PhotoUtil.imageUri);
                        dismissDialog();
                        presenter.uploadAvatar(file);
                    }
                    break;
            }
        }
    }

    private File getPathFromUri(Uri uri) {
        // Queries only the DATA column and reads it from the first row. managedQuery ties the
        // cursor to the activity's lifecycle. getColumnIndexOrThrow throws if the result lacks
        // that column.
        Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        int actual_image_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String img_path = cursor.getString(actual_image_column_index);
        File file = new File(img_path);
        return file;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
