/*
 * Collects user feedback: a question category chosen from a grid built from a string array, a
 * description with a length counter, and up to three pictures that are compressed once picked.
 * Taps on submit go through checkParams, throttleFirst(500 ms) and the submitting flag. With
 * pictures, each compressed file is uploaded through FeedBackPresenter, and onUploadCompleted
 * collects the URLs until their count equals originPath.size(), then submitFeedback sends phone,
 * category, text and URL list. Failure callbacks clear the URLs and free submitting for a retry,
 * and success shows a confirm dialog whose button closes the screen.
 */
package com.zentevio.qdmetro.module.personal.assistant;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.MGridView;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.FeedBackQuestionAdapter;
import com.zentevio.qdmetro.adapter.FeedbackAddPicAdpater;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.QuestTypeBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.listener.OnPictureCompressListener;
import com.zentevio.qdmetro.module.common.function.PictureSelector;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.utils.MobClickUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 小助手，用户反馈页面。
 */

public class AssistantFeedBackActivity extends BaseActivity implements FeedBackView {
    private static final int REQ_PICK_IMAGE = 30001;
    /**
     * Used only as the denominator in the length counter text.
     */
    private static final int FEED_BACK_LENGTH = 100;
    /**
     * Request code for the login screen opened from the customer-service link; a successful login
     * then opens the contact screen.
     */
    private static final int REQ_CONTACT_LOGIN = 30002;
    private View layoutTitle;
    private TextView tvTitle, tvRight;
    private EditText etContent;
    private ImageView ivLeft;
    private TextView btnSubmit;
    private RecyclerView rvQuestions;
    private FeedBackQuestionAdapter feedBackQuestionAdapter;

    private MGridView mPicGridView;
    private FeedbackAddPicAdpater feedbackAddPicAdpater;
    private TextView tvContentLength;
    private TextView tvPicCount;

    private String content;
    /**
     * Id of the chosen question category, first set to the id of the first entry in initData.
     */
    private String problemType;
    private String userPhone;

    private FeedBackPresenter feedBackPresenter;
    /**
     * Original paths of the picked pictures; its size is the number of upload URLs that must come
     * back before the feedback is sent.
     */
    private ArrayList<String> originPath;
    /**
     * Remote URLs collected from picture uploads, cleared before each attempt and on failure.
     */
    private ArrayList<String> paths;
    /**
     * Set when a submission starts and reset by the failure callbacks or a null upload URL, so a
     * second throttled tap cannot start a parallel submission.
     */
    private boolean submitting;

    public static void start(Activity context) {
        context.startActivity(new Intent(context, AssistantFeedBackActivity.class));
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_assistant_feedback);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        feedBackPresenter = new FeedBackPresenter(mContext);
        feedBackPresenter.setView(this);

        // Both lists are created here, before initListener and onActivityResult use them.
        originPath = new ArrayList<>();
        paths = new ArrayList<>();
    }

    @Override
    public void initView() {
        super.initView();
        layoutTitle = findViewById(R.id.layout_title);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        tvRight = (TextView) findViewById(R.id.tv_right);

        etContent = (EditText) findViewById(R.id.et_content);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        btnSubmit = (TextView) findViewById(R.id.btn_submit);

        rvQuestions = findViewById(R.id.rv_questions);
        tvPicCount = (TextView) findViewById(R.id.tv_pic_count);
        tvContentLength = (TextView) findViewById(R.id.tv_length);

        mPicGridView = (MGridView) findViewById(R.id.gv_pictures);
    }

    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);

        tvTitle.setText(R.string.title_feed_back);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.txt_contact_customer_service);

        layoutTitle.setBackgroundResource(R.color.white);

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvQuestions.setLayoutManager(layoutManager);
        feedBackQuestionAdapter = new FeedBackQuestionAdapter(mContext);
        rvQuestions.setAdapter(feedBackQuestionAdapter);

        String[] array = getResources().getStringArray(R.array.feedback_question);
        List<QuestTypeBean> list = new ArrayList<>();
        // Each non-blank entry has the form "label,id": part 0 becomes the shown problem text and
        // part 1 the id, so "A,7" gives problem "A" with id "7".
        for (String s : array) {
            if (TextUtil.isNotBlank(s)) {
                String[] questionType = s.split(",");
                QuestTypeBean questTypeBean = new QuestTypeBean();
                questTypeBean.setId(questionType[1]);
                questTypeBean.setProblem(questionType[0]);
                list.add(questTypeBean);
            }
        }
        feedBackQuestionAdapter.setDatas(list);

        userPhone = PreferenceUtil.getInstance().getUserAccount();
        // Picks the first category as the default, so checkParams passes the category check even
        // if the user never taps one.
        problemType = list.get(0).getId();
        //电话走配置
        etContent.setHint(getString(R.string.txt_feed_back_content_hint, Global.getConsumerServicePhone()));

        feedbackAddPicAdpater = new FeedbackAddPicAdpater(mContext);
        mPicGridView.setAdapter(feedbackAddPicAdpater);

        // Counter starts at 0 of the three-picture limit that the pick and delete handlers also
        // use.
        tvPicCount.setText("0/3");

    }

    //Button控件的防止重复点击
    @Override
    @SuppressLint("CheckResult")
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users go straight to the contact screen; others log in first and
                // onActivityResult opens it under REQ_CONTACT_LOGIN.
                if (Global.isLogin()) {
                    MobClickUtil.userCallService(mContext);
                    QuestionContactActivity.start((Activity)mContext);
                } else {
                    NewLoginActivity.start((Activity)mContext, REQ_CONTACT_LOGIN);
                }
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                content = etContent.getText().toString();
                if (TextUtil.isNotBlank(content)) {

                    // Shows the current length against the limit, e.g. 12 characters gives
                    // "12/100"; when TextUtil.isNotBlank rejects the text, the counter shows 0.
                    tvContentLength.setText(content.length() + "/" + FEED_BACK_LENGTH);
                } else {
                    tvContentLength.setText("0" + "/" + FEED_BACK_LENGTH);
                }
            }
        });

        if (feedBackQuestionAdapter != null) {
            feedBackQuestionAdapter.setOnItemClickListener(new FeedBackQuestionAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(String id) {
                    problemType = id;
                }
            });
        }

        feedbackAddPicAdpater.setOnItemClickListener(new FeedbackAddPicAdpater.OnItemClickListener() {
            @Override
            public void onAdd() {
                // Passes the current originPath so the picker receives the earlier selection and
                // the feedback picture limit.
                PictureSelector.startPickFeedBack(mContext, originPath, REQ_PICK_IMAGE, Constants.MAX_PICTURE_NUM_FEED_BACK);
            }

            @Override
            public void onDelete(int position) {
                // Keeps originPath in step with the grid, so the upload target count in
                // onUploadCompleted drops by one.
                originPath.remove(position);
                tvPicCount.setText(originPath.size() + "/3");
            }

            @Override
            public void onItemClick(String url) {

            }
        });

        // The click listener is set inside subscribe, so it works only once the chain below is
        // subscribed. Validation runs before emission, so invalid taps show their toast without
        // reaching the throttle. throttleFirst then passes one tap and drops further taps for 500
        // ms.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkParams()) {
                            emitter.onNext(true);
                        }
                    }
                });

            }
        }).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // Covers taps that arrive after the throttle window while uploads or the request
                // are still running.
                if (submitting) {
                    return;
                }
                submitting = true;
                if (feedbackAddPicAdpater.getDataCount() > 0) {
                    // Clearing first stops URLs from an earlier failed try counting toward this
                    // attempt's total.
                    paths.clear();
                    for (int i = 0; i < feedbackAddPicAdpater.getDataCount(); i++) {
                        // Uploads each compressed file shown in the grid on its own; every result
                        // comes back through onUploadCompleted.
                        feedBackPresenter.uploadFile(feedbackAddPicAdpater.getItemAtPos(i));
                    }
                } else {
                    submitFeedback();
                }
            }
        });

    }

    public boolean checkParams() {
        // Category is checked first, then the description, and the first failure shows its toast
        // and blocks submission.
        if (TextUtil.isBlank(problemType)) {
            ToastUtil.showText(mContext, "请选择问题分类");
            return false;
        }
        if (TextUtil.isBlank(content)) {
            ToastUtil.showText(mContext, "请输入问题描述");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_PICK_IMAGE:
                if (resultCode != RESULT_OK)
                    return;
                // A new selection replaces the old list completely, so the counter and upload
                // target follow it; picking two pictures shows "2/3".
                originPath = data.getStringArrayListExtra("select_result");
                if (originPath != null && originPath.size() > 0) {
                    tvPicCount.setText(originPath.size() + "/3");

                    final List<File> paths = new ArrayList<>();
                    for (String url : originPath) {
                        paths.add(new File(url));
                    }

                    // The grid shows the compressed files, not the originals, and those are the
                    // files uploaded on submit; an empty compression result clears the grid.
                    PictureSelector.compressImages(mContext, paths, new OnPictureCompressListener() {
                        @Override
                        public void onCompressSuccess(final List<File> fileList) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (fileList != null && fileList.size() > 0) {
                                        feedbackAddPicAdpater.setDatas(fileList);
                                    } else {
                                        feedbackAddPicAdpater.clear();
                                    }
                                }
                            });
                        }
                    });
                } else {
                    // An empty or missing result resets the selection to an empty list so later
                    // size checks still work.
                    if (originPath == null)
                        originPath = new ArrayList<>();
                    else
                        originPath.clear();

                    tvPicCount.setText("0" + "/3");

                }
                break;
            case REQ_CONTACT_LOGIN:
                if (resultCode == RESULT_OK)
                    QuestionContactActivity.start((Activity) mContext);
                break;
        }
    }

    @Override
    public void onSubmitSuccess() {
        // submitting stays set, so no new submission can start while the dialog is open;
        // confirming closes the screen.
        new CommonDialog().showConfirmDialog(mContext, getString(R.string.dialog_feed_back_result_title),
                getString(R.string.dialog_feed_back_result_content),
                getString(R.string.dialog_feed_back_result_confirm), () -> finish());
    }

    @Override
    public void onRequestFailed() {
        // Dropping the collected URLs and freeing the flag lets the next tap start the whole
        // upload again.
        paths.clear();
        submitting = false;
    }

    @Override
    public void onNetError() {
        paths.clear();
        submitting = false;
    }

    @Override
    public void onUploadCompleted(String url) {
        // A null URL is not counted. The total then stays below originPath.size() and submission
        // does not fire, so the submit button is freed for another try.
        if (url != null) {
            paths.add(url);
        } else {
            submitting = false;
        }
        // With three pictures, submission fires when the third URL arrives, since paths.size() and
        // originPath.size() are both 3; with no pictures, submit goes straight to submitFeedback
        // from the click handler.
        if (paths != null && paths.size() > 0 && paths.size() == originPath.size()) {

            submitFeedback();
        }
    }

    public void submitFeedback() {
        // paths is empty when no pictures were attached and holds the uploaded URLs otherwise; the
        // result comes back through onSubmitSuccess, onRequestFailed or onNetError.
        feedBackPresenter.submitFeedBack(userPhone, problemType, content, paths);
    }
}
