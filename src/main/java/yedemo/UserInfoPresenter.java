/*
 * Presenter for the account settings screen. It starts the album picker or the camera with
 * startActivityForResult, then uploads the chosen file and saves an image code with a nickname
 * through AccountSettingInteractor. A camera shot is written to a Uri kept in the static
 * PhotoUtil.imageUri, where later result handling can read it. Both network calls stop when online
 * reports false, and they route success, message and failure replies to AccountSettingView.
 */
package yedemo;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.zentevio.qdmetro.bean.BaseResponseBean;
import com.zentevio.qdmetro.interactor.AccountSettingInteractor;

import java.io.File;

/**
 * The account screen: the avatar picked from the album (request 0, then cropped) or taken with
 * the camera (request 2, straight into PhotoUtil.imageUri), its upload, whose image code the
 * screen keeps, and the saving of image code and nickname.
 */
public class UserInfoPresenter extends RequestPresenter {
    /**
     * Request codes given to startActivityForResult; the activity's result handling must use the
     * same values to tell an album pick from a camera shot.
     */
    static final int REQUEST_ALBUM = 0;
    static final int REQUEST_PHOTO = 2;
    private final AccountSettingView view;
    private final AccountSettingInteractor interactor;

    public UserInfoPresenter(Context context, AccountSettingView view) {
        super(context);
        this.view = view;
        this.interactor = new AccountSettingInteractor(context);
    }

    public void openAlbum() {
        // ACTION_PICK on the external images collection lets the user choose an existing image;
        // context must be an Activity for the cast below to succeed.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(intent, REQUEST_ALBUM);
    }

    public void openCamera() {
        // Inserting an empty row into the media store yields a content Uri for the camera to write
        // into; it is kept in a static field because the camera result is handled outside this
        // method.
        PhotoUtil.imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUtil.imageUri);
        ((Activity) context).startActivityForResult(intent, REQUEST_PHOTO);
    }

    public void uploadAvatar(File file) {
        if (!online(view::onNoNetwork)) {
            return;
        }
        // The success lambda hands the reply's result to view.setUserId; message replies go to
        // showMessage, and failures from either listener go to handleMessage.
        interactor.uploadFile(file,
                reply(TextResBean.class, bean -> view.setUserId(bean.getResult()), view::showMessage, view::handleMessage),
                error(view::handleMessage));
    }

    public void updateNickname(String imageCode, String nickName) {
        if (!online(view::onNoNetwork)) {
            return;
        }
        // On success only onSaveSuccess is called; nothing from the reply body is read.
        interactor.updateProfile(imageCode, nickName,
                reply(BaseResponseBean.class, bean -> view.onSaveSuccess(), view::showMessage, view::handleMessage),
                error(view::handleMessage));
    }
}
