package yedemo;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.zentevio.qdmetro.bean.LostResBean;
import com.zentevio.qdmetro.interactor.LostInteractor;

import java.util.Calendar;
import java.util.Locale;

/**
 * The lost-and-found search: a page of items for a keyword and a date range, and the date picker
 * that fills the range (date type 1 the start, 2 the end).
 */
public class LostPresenter extends RequestPresenter {
    private final LostView view;
    private final LostInteractor interactor;
    private int dateType = 1;

    public LostPresenter(Context context, LostView view) {
        super(context);
        this.view = view;
        this.interactor = new LostInteractor(context);
    }

    public void loadLostList(int page, int pageSize, String keyword, String beginDate, String endDate) {
        if (!online(view::showNetworkError)) {
            return;
        }
        interactor.loadLost(page, pageSize, keyword, beginDate, endDate,
                reply(LostResBean.class, bean -> view.showLostList(bean.getResult() == null ? null : bean.getResult().getList()),
                        view::showToast, view::showError),
                error(view::showError));
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    /** Shows today's date; the picked one goes to the view as yyyy-MM-dd. */
    public void showDatePicker() {
        final int type = dateType;
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                view.showSelectedDate(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day), type);
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
