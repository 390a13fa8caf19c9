/*
 * Collects a problem report (name, phone, description, suggestion and up to three images) and
 * submits it through ProblemCommitPresenter. Name and phone are prefilled from shared preferences.
 * A grid lets the user pick images or open them in PlusImageActivity for editing, and both results
 * arrive in onActivityResult. On submit, a report with no images is committed at once; otherwise
 * each image is uploaded and onUploadSuccess commits after the last URL arrives. Success returns
 * RESULT_PROBLEM_SUBMITTED and closes the screen.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MetroApplication;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.addimage.PlusImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarClickListener;
import yedemo.ProblemCommitPresenter;
import yedemo.ProblemCommitView;
import yedemo.ImageGridAdapter;
import yedemo.PictureSelectorHelper;
import yedemo.MediaResultParser;
import yedemo.ToastUtil;
import yedemo.SpUtil;

public class ProblemCommitActivity extends BaseActivity implements ProblemCommitView {
    private static final String TAG = "ProblemCommitActivity";

    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.problem_commit_name)
    TextView problem_commit_name;
    @BindView(R.id.problem_commit_phone)
    EditText problem_commit_phone;
    @BindView(R.id.problem_commit_describe)
    EditText problem_commit_describe;
    @BindView(R.id.problem_commit_advice)
    EditText problem_commit_advice;
    @BindView(R.id.problem_btn_commit)
    Button problem_btn_commit;
    @BindView(R.id.gridView)
    GridView gridView;

    private Context context;
    private ImageGridAdapter imageAdapter;
    /**
     * The grid adapter holds this same list, so it is changed in place and never reassigned.
     */
    private ArrayList<String> selectedImagePaths = new ArrayList<>(); // 已选图片列表
    private ProblemCommitPresenter commitPresenter;
    /**
     * Read from the launch extras in readArguments and passed unchanged with every commit.
     */
    private String role;
    /**
     * Upload URLs of the current submission, in the order uploads report success; cleared at each
     * submit so URLs from an earlier failed attempt do not count.
     */
    List<String> uploadedUrls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_problem_commit;
    }

    @Override
    public void readArguments(Bundle args) {
        role = args.getString("role");
    }

    @Override
    public void init() {
        // Must be set before initGridView, which hands context to the adapter.
        context = this;
        //设置动作栏
        actionBar.setup(
                getResources().getString(R.string.problem_commit_title),
                R.mipmap.left_03,
                null, 0, null, new ActionBarClickListener() {
                    @Override
                    public void onLeftClick() {
                        ProblemCommitActivity.this.finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));

        // An absent preference gives an empty field, which the name check then rejects.
        problem_commit_name.setText(SpUtil.getString(MetroApplication.metroApplication.getApplicationContext(), "metro_wkName", ""));
        problem_commit_phone.setText(SpUtil.getString(MetroApplication.metroApplication.getApplicationContext(), "metro_wkPhone", ""));

        initGridView();

        problem_btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone must start with 1 and have exactly 11 characters, so a 10-character
                // value fails; only the first failing field is reported.
                if (TextUtils.isEmpty(problem_commit_name.getText().toString())) {
                    ToastUtil.showRes(ProblemCommitActivity.this, R.string.problem_no_name);
                } else if (TextUtils.isEmpty(problem_commit_phone.getText().toString())
                        || !problem_commit_phone.getText().toString().startsWith("1")
                        || problem_commit_phone.getText().toString().length() != 11) {
                    ToastUtil.showRes(ProblemCommitActivity.this, R.string.problem_no_phone);
                    problem_commit_phone.requestFocus();
                } else if (TextUtils.isEmpty(problem_commit_describe.getText().toString())) {
                    ToastUtil.showRes(ProblemCommitActivity.this, R.string.problem_no_describe);
                    problem_commit_describe.requestFocus();
                } else if (TextUtils.isEmpty(problem_commit_advice.getText().toString())) {
                    ToastUtil.showRes(ProblemCommitActivity.this, R.string.problem_no_suggestion);
                    problem_commit_advice.requestFocus();
                } else {
                    uploadedUrls.clear();
                    // Without images the report goes out directly with three empty URLs; with
                    // images, the upload callbacks drive the commit.
                    if (selectedImagePaths.size() == 0) {
                        String name = problem_commit_name.getText().toString();
                        String phone = problem_commit_phone.getText().toString();
                        String describe = problem_commit_describe.getText().toString();
                        String advice = problem_commit_advice.getText().toString();
                        showLoading(true);
                        commitPresenter.commit(role, name, phone, describe, advice, "", "", "");
                    } else {
                        for (String path : selectedImagePaths) {
                            File imageFile = new File(path);
                            commitPresenter.uploadImage(imageFile);
                        }
                    }
                }
            }
        });

        // Created after the listener is attached; the listener reads it only on a click, which
        // comes after init has returned.
        commitPresenter = new ProblemCommitPresenter(this, this);

    }

    private void initGridView() {
        imageAdapter = new ImageGridAdapter(context, selectedImagePaths);
        gridView.setAdapter(imageAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last visible cell opens the picker unless three images are already chosen,
                // in which case it previews like any other cell. Example: with one image chosen,
                // the picker may return up to 3 - 1 = 2 more.
                if (position == parent.getChildCount() - 1) {
                    if (selectedImagePaths.size() == 3) {
                        openPreview(position);
                    } else {
                        pickImages(3 - selectedImagePaths.size());
                    }
                } else {
                    openPreview(position);
                }
            }
        });
    }

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }

    private void openPreview(int position) {
        Intent intent = new Intent(context, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", selectedImagePaths);
        intent.putExtra("position", position);
        // Request code 10; PlusImageActivity answers with RESULT_EDITED and the edited "img_list".
        startActivityForResult(intent, 10);
    }

    private void pickImages(int count) {
        PictureSelectorHelper.selectImages(this, count);
    }

    private void addSelectedMedia(List<LocalMedia> localMedias) {
        // Only compressed items are added, using their compressed path; others are skipped.
        for (LocalMedia media : localMedias) {
            if (media.isCompressed()) {
                String path = media.getCompressPath();
                selectedImagePaths.add(path);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are accepted only with RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureSelectorHelper.REQUEST_CODE:
                    addSelectedMedia(MediaResultParser.obtainMediaList(data));
                    break;
            }
        }

        // Checked outside the RESULT_OK switch because RESULT_EDITED is not RESULT_OK. The
        // returned list fully replaces the current selection.
        if (requestCode == 10 && resultCode == PlusImageActivity.RESULT_EDITED) {
            ArrayList<String> imgList = data.getStringArrayListExtra("img_list");
            selectedImagePaths.clear();
            selectedImagePaths.addAll(imgList);
            imageAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onNetworkError() {
        // Hides the loader and shows the no-network string.
        hideLoading();
        ToastUtil.show(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onMessage(Object... args) {
        hideLoading();
        switch ((int) args[0]) {

            case 1:
                ToastUtil.show(this, (String) args[1]);
                break;
        }
    }

    @Override
    public void onCommitSuccess(String desc) {
        hideLoading();
        if (!TextUtils.isEmpty(desc)) {
            ToastUtil.show(this, desc);
        } else {
            ToastUtil.show(this, "提交成功");
        }
        // Reports RESULT_PROBLEM_SUBMITTED to the starting activity before closing.
        setResult(MyProblemListActivity.RESULT_PROBLEM_SUBMITTED);
        finish();
    }

    @Override
    public void onCommitFailed(String errorInfo) {
        hideLoading();
        if (!TextUtils.isEmpty(errorInfo)) {
            ToastUtil.show(this, errorInfo);
        } else {
            ToastUtil.show(this, "提交失败");
        }
    }

    @Override
    public void onUploadSuccess(String path) {
        uploadedUrls.add(path);
        if (uploadedUrls.size() == selectedImagePaths.size()) {
            String name = problem_commit_name.getText().toString();
            String phone = problem_commit_phone.getText().toString();
            String describe = problem_commit_describe.getText().toString();
            String advice = problem_commit_advice.getText().toString();
            String imgUrl1 = uploadedUrls.size() > 0 ? uploadedUrls.get(0) : "";
            String imgUrl2 = uploadedUrls.size() > 1 ? uploadedUrls.get(1) : "";
            String imgUrl3 = uploadedUrls.size() > 2 ? uploadedUrls.get(2) : "";
            commitPresenter.commit(role, name, phone, describe, advice, imgUrl1, imgUrl2, imgUrl3);
        }
    }

    @Override
    public void onUploadFailed(String errorInfo) {
        onCommitFailed(errorInfo);
    }
}
