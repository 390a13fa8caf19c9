/*
 * Shows and edits the signed-in user's nickname and avatar, displays the masked account phone and
 * loads the real-name status each time the screen resumes. The avatar path runs startPick, then
 * the single-image selector, then the crop screen, then compressImages, which leaves the
 * compressed file in avatar. Commit sends an update only when changed is set: with a pending
 * avatar it uploads the file first and onUploadCompleted sends the update with the returned URL,
 * otherwise it sends the current imageUri at once. On success, updateUserInfoObserver writes the
 * nickname and image into the cached UserBean and posts ChangeUserInfoEvent.
 */
package com.zentevio.qdmetro.module.personal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.metro.selector.MultiImageSelector;
import com.zentevio.clib.app.AppConfig;
import com.zentevio.clib.utils.FileUtil;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.utils.permission.Action;
import com.zentevio.clib.utils.permission.AndPermission;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.UserExtraInfoBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.database.entity.UserBean;
import com.zentevio.qdmetro.event.ChangeUserInfoEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.callback.FileUploadView;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.common.presenter.FileUploadPresenter;
import com.zentevio.qdmetro.module.personal.certification.RealNameActivity;
import com.zentevio.qdmetro.module.personal.logic.UserExtraInfoViewDelegate;
import com.zentevio.qdmetro.utils.GlideOptions;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息
 */
public class UserSettingActivity extends BaseActivity implements FileUploadView {

    /**
     * Uploads the compressed avatar and reports back through onUploadCompleted, which this
     * activity implements as the FileUploadView.
     */
    private FileUploadPresenter fileUploadPresenter;

    /**
     * Obtained through ViewModelProviders, so it supplies both the extra-info fetch and the
     * profile update request.
     */
    private UserExtraInfoViewDelegate viewDelegate;

    private View layoutTitle;
    private TextView tvTitle;
    private ImageView ivLeft;

    private ImageView ivAvatar;
    private EditText etNickName;
    private TextView tvPhone;
    private TextView tvRealName;
    private TextView btnCommit;

    private static final int REQ_PICK_IMAGE = 30001;
    private static final int REQ_CROP_IMG = 30002;
    private static final String EXTRA_USER_AVATAR = "user_avatar";
    private static final String EXTRA_USER_NAME = "user_name";
    /**
     * Current nickname: first taken from the launch intent, then replaced on every edit of the
     * nickname field.
     */
    private String nickName;
    /**
     * Avatar address sent in the update: the launch value until an upload succeeds, then the
     * uploaded URL.
     */
    private String imageUri;
    /**
     * Absolute path of the crop output file, set before the crop screen opens and read later by
     * compressImages.
     */
    private String cropPath;
    /**
     * Compressed avatar waiting for upload; null means commit skips the upload and goes straight
     * to the update.
     */
    private File avatar;
    private UserExtraInfoBean extraInfoBean;
    /**
     * Set by nickname edits and by a finished compression, cleared after a successful update;
     * while false, commit only shows a "no changes" toast.
     */
    private boolean changed;

    /**
     * Passes the current avatar address and nickname as extras; getParams_2 reads them back under
     * the same keys.
     */
    public static void start(Activity context, String imageUri, String nickName) {
        Intent intent = new Intent(context, UserSettingActivity.class);
        intent.putExtra(EXTRA_USER_AVATAR, imageUri);
        intent.putExtra(EXTRA_USER_NAME, nickName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();

        nickName = getIntent().getStringExtra(EXTRA_USER_NAME);
        imageUri = getIntent().getStringExtra(EXTRA_USER_AVATAR);

    }

    @Override
    public void initView() {
        super.initView();

        layoutTitle = findViewById(R.id.layout_title);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivLeft = (ImageView) findViewById(R.id.iv_left);

        ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
        etNickName = (EditText) findViewById(R.id.et_nick_name);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvRealName = (TextView) findViewById(R.id.tv_real_name);
        btnCommit = (TextView) findViewById(R.id.btn_commit);

    }

    @Override
    public void initData() {
        super.initData();
        fileUploadPresenter = new FileUploadPresenter(mContext);
        fileUploadPresenter.setView(this);

        viewDelegate = ViewModelProviders.of(this).get(UserExtraInfoViewDelegate.class);


        tvTitle.setText(R.string.title_user_info);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        layoutTitle.findViewById(R.id.top_divider).setVisibility(View.GONE);

        // Uses the values read in getParams_2, so the extras must be read before this method runs.
        etNickName.setText(nickName);

        Glide.with(ivAvatar).load(imageUri).apply(GlideOptions.avatarOptions()).into(ivAvatar);

        // Masks the middle of the account number by keeping the first three characters and
        // everything from index 7 on; for example "13812345678" becomes "138****5678".
        String phone = PreferenceUtil.getInstance().getUserAccount();
        if (!TextUtils.isEmpty(phone)) {
            StringBuilder builder = new StringBuilder();
            builder.append(phone.substring(0, 3))
                    .append("****")
                    .append(phone.substring(7));
            tvPhone.setText(builder.toString());
        } else {
            tvPhone.setText("");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the real-name screens reloads and redraws the
        // verification label.
        ProgressDialog.show(mContext);
        viewDelegate.getUserExtraInfo("1").observe(this, userExtraInfoObserver);
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                nickName = etNickName.getText().toString();
                changed = true;
            }
        });
        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPick();
            }
        });

        tvRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the extra info has loaded, extraInfoBean is null, so the tap opens the
                // real-name verification screen.
                if (extraInfoBean != null && extraInfoBean.isRealName())
                    UserRealInfoActivity.start((Activity)mContext);
                else
                    RealNameActivity.start((Activity)mContext);
            }
        });

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new avatar takes two steps: upload the file, then send the update from
                // onUploadCompleted. A nickname-only change sends the update at once with the
                // existing imageUri.
                if (changed) {
                    if (avatar != null) {
                        fileUploadPresenter.upLoadFile(avatar);
                    } else {
                        ProgressDialog.show(mContext);
                        viewDelegate.updateUserInfo(imageUri, nickName).observe(UserSettingActivity.this, updateUserInfoObserver);
                    }
                } else {
                    ToastUtil.showText(mContext, R.string.txt_no_changed_info);
                }
            }
        });
    }

    @Override
    public void onUploadCompleted(String url) {
        // Replaces imageUri with the uploaded URL. The update request and the cached
        // UserBean then both carry the remote address.
        imageUri = url;
        viewDelegate.updateUserInfo(imageUri, nickName).observe(this, updateUserInfoObserver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so a pending avatar and cropPath stay as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // request code of the crop screen
                case Crop.REQUEST_CROP:
                    // cropPath already holds the crop output path set in the REQ_PICK_IMAGE
                    // branch, so the cropped file is compressed.
                    compressImages();
                    break;
                case REQ_PICK_IMAGE:
                    // Only the first selected path is used, which matches the single-selection
                    // mode set in startSelector.
                    List<String> imgList = data.getStringArrayListExtra("select_result");
                    // Defaults to "jpg", and takes the picked file's own extension when the first
                    // path is not blank; a picked "a.png" gives a crop target named "pciture" plus
                    // the current millisecond time plus ".png".
                    String ext = "jpg";
                    if (imgList != null && imgList.size() > 0 && TextUtil.isNotBlank(imgList.get(0))) {
                        ext = FileUtil.getFileExtension(imgList.get(0));

                    }
                    File file = new File(AppConfig.PICTURE_DIR + File.separator + "pciture" + new Date().getTime() + "." + ext);
                    // The parent directories are created first, so the crop screen can write to
                    // the new file.
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    cropPath = file.getAbsolutePath();
                    // Crops from the picked file into the new file; the result comes back under
                    // Crop.REQUEST_CROP.
                    Crop.of(Uri.fromFile(new File(imgList.get(0))), Uri.fromFile(file)).start(this);
                    break;

            }
        }
    }

    private void startPick() {
        // Asks for camera and storage permissions at runtime; only a grant opens the selector, and
        // a denial does nothing.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        startSelector();
                    }
                })
                .start();
    }

    private void startSelector() {
        // The selector allows one image and shows a camera tile, and returns its result under
        // REQ_PICK_IMAGE.
        MultiImageSelector selector = MultiImageSelector.create();
        selector.showCamera(true);
        selector.single();
        selector.start((Activity) mContext, REQ_PICK_IMAGE);
    }

    private Observer<ApiResponse<Object>> updateUserInfoObserver = new Observer<ApiResponse<Object>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<Object> response) {
            // Used by both update paths, so the progress dialog shown before either request is
            // hidden here.
            ProgressDialog.hide();
            if (response.isSuccess()) {
                // Clearing the flag makes a second tap on commit show the "no changes" toast
                // instead of repeating the request.
                changed = false;
                try {
                    // Keeps the cached user record in line with the server so other screens read
                    // the new nickname and avatar; a failure here is only logged and does not stop
                    // the success toast.
                    UserBean bean = Global.getUserInfo();
                    if (bean != null) {
                        bean.setNickName(nickName);
                        bean.setImage(imageUri);
                        Global.saveUserInfo(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Lets other screens that listen for ChangeUserInfoEvent refresh their user
                // display.
                EventBus.getDefault().post(new ChangeUserInfoEvent());
                ToastUtil.showText(mContext, R.string.txt_changed_success);
            } else {
                ToastUtil.showText(mContext, response.getMessage());
            }
        }
    };

    private void compressImages() {
        // Compresses the cropped file with Luban at gear 4, within a maximum of 800 by 600 and a
        // maximum size setting of 300.
        Luban.compress(mContext, new File(cropPath))
                .putGear(4)
                .setMaxWidth(800)
                .setMaxHeight(600)
                .setMaxSize(300)
                .launch(new OnCompressListener() {

                    @Override
                    public void onStart() {
                        // Dropping any earlier pending avatar means a failed compression leaves no
                        // stale file to upload.
                        avatar = null;
                        ProgressDialog.show(mContext);
                    }

                    @Override
                    public void onSuccess(final File file) {
                        // The widget and dialog updates below are posted with runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ProgressDialog.hide();
                                // Marks the profile as changed so commit uploads this file, and
                                // shows the local file as a preview before any upload.
                                changed = true;
                                avatar = file;
                                Glide.with(ivAvatar)
                                        .load(file)
                                        .apply(GlideOptions.avatarOptions())
                                        .into(ivAvatar);

                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // avatar stays null after onStart, so commit will not upload an image
                        // until a later compression succeeds.
                        ToastUtil.showText(mContext, R.string.txt_pic_compress_failed);
                        ProgressDialog.hide();
                    }
                });

    }

    private Observer<ApiResponse<UserExtraInfoBean>> userExtraInfoObserver = response -> {
        ProgressDialog.hide();
        // The label shows only when the request succeeds with data; otherwise it is hidden, which
        // also hides the way into the real-name screens.
        if (response.isSuccess() && response.getData() != null) {
            extraInfoBean = response.getData();
            tvRealName.setVisibility(View.VISIBLE);
            // Verified users get a grey "verified" text and unverified users a green prompt.
            if (extraInfoBean.isRealName()) {
                tvRealName.setTextColor(UserSettingActivity.this.getResources().getColor(R.color.txt_grey_9));
                tvRealName.setText(R.string.txt_user_info_real_name_ok);
            } else {
                tvRealName.setTextColor(UserSettingActivity.this.getResources().getColor(R.color.green_2fbd4b));
                tvRealName.setText(R.string.txt_user_info_real_name_not);
            }
        } else {
            tvRealName.setVisibility(View.GONE);
        }
    };

}
