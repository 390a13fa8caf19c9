/*
 * Each test starts from tables with no user, no route search places and no login countdown row,
 * then goes through the shared database from Global and the repositories that read it.
 * Screen.logIn and CommonUtil.onServiceLogOut change the stored user. The tests then check what
 * Global reports afterwards. The countdown test moves the system clock forward and idles the main
 * looper, so the LiveData result can be read at once. The station test parcels a stored row
 * through an Intent, so the copy that comes back must still identify its table row.
 */
package com.zentevio.qdmetro.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.database.dao.HistorySearchDao;
import com.zentevio.qdmetro.database.dao.MessageReadDao;
import com.zentevio.qdmetro.database.entity.HistorySearchBean;
import com.zentevio.qdmetro.database.entity.IdentifyCodeBean;
import com.zentevio.qdmetro.database.entity.MessageReadBean;
import com.zentevio.qdmetro.database.entity.RouteSearchPoiBean;
import com.zentevio.qdmetro.database.entity.UserBean;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.common.logic.CountDownRepository;
import com.zentevio.qdmetro.module.notice.logic.MessageStateRepository;
import com.zentevio.qdmetro.module.route.logic.RouteStationSearchRepository;
import com.zentevio.qdmetro.testing.RxTrampoline;
import com.zentevio.qdmetro.testing.Screen;
import com.zentevio.qdmetro.utils.CommonUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.subscribers.TestSubscriber;

/**
 * The local database through the DAOs and the repositories that use them: the signed-in user,
 * the saved resend countdowns, the message-read marks and the route search history.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    /**
     * Wraps every test in this class; the repository calls below are asserted right after they
     * return.
     */
    @Rule
    public final RxTrampoline rx = new RxTrampoline();

    /**
     * Fetched again in setUp, so each test reads through the same database that Global hands to
     * the app code.
     */
    private LocalDatabase db;

    @Before
    public void setUp() {
        // Clears the cached PreferenceUtil instance, so the next use builds one for this test's
        // application rather than reusing one cached by an earlier test.
        ReflectionHelpers.setStaticField(PreferenceUtil.class, "preferenceUtil", null);
        db = Global.getDatabase();
        // Rows left by earlier tests would change the counts, the stream emissions and the
        // countdown read below. Only the login countdown type is deleted, so rows of other types
        // stay.
        db.getUserInfoDao().deleteAll();
        db.getRouteStationSearchPoiDao().delectAll();
        db.getIdentifyCodeDao().deleteByType(CountDownRepository.IDENTIFY_CODE_TYPE_LOGIN);
    }

    @Test
    public void userIsStoredAndClearedOnlyWhenTheServerSaysTheLoginIsInvalid() {
        // After login the asserts expect the phone 13800000000 and the token tk1 in Global.
        Screen.logIn();
        assertTrue(Global.isLogin());
        assertEquals("13800000000", Global.getUserInfo().getPhone());
        assertEquals("tk1", Global.getAppInfoBean().getToken());

        // Code "02" leaves the login in place, so the user and token survive.
        CommonUtil.onServiceLogOut("02");
        assertTrue(Global.isLogin());

        // Code "04" clears both the stored user and the token held in the app info.
        CommonUtil.onServiceLogOut("04");
        assertFalse(Global.isLogin());
        assertNull(Global.getUserInfo());
        assertNull(Global.getAppInfoBean().getToken());
    }

    @Test
    public void userStreamWaitsThroughAnEmptyTableForTheNextLogin() throws InterruptedException {
        // test() subscribes at once, so the subscriber sees every emission from the user table
        // from now on.
        TestSubscriber<UserBean> user = db.getUserInfoDao().getUserBean().test();
        // The return value is ignored; this only lets time pass while the table is empty. The
        // stream must neither end nor fail there, or the login below would never reach it.
        user.await(200, TimeUnit.MILLISECONDS); // the first read finds no user
        Screen.logIn();
        // Blocks until the row written by logIn is emitted. If the empty read had ended the
        // stream, this would time out with no values.
        user.awaitCount(1);
        user.assertNoErrors();
        assertEquals("13800000000", user.values().get(0).getPhone());
        // Stops watching the table so the subscription does not outlive the test.
        user.dispose();
    }

    @Test
    public void savedCountdownResumesWithTheSecondsLeft() {
        IdentifyCodeBean bean = new IdentifyCodeBean();
        bean.setType(CountDownRepository.IDENTIFY_CODE_TYPE_LOGIN);
        bean.setCount(45);
        // The start is stored in elapsed-realtime milliseconds, the same clock the repository
        // compares against.
        bean.setTime(SystemClock.elapsedRealtime());
        db.getIdentifyCodeDao().insert(bean);
        // Moves the shadow clock 12 seconds past the stored start, so 45 - 12 = 33 seconds should
        // remain.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(12));

        LiveData<Integer> left = new CountDownRepository(MyApplication.AppContext)
                .getLeastCountDown(CountDownRepository.IDENTIFY_CODE_TYPE_LOGIN);
        // The repository sets its LiveData value through the main looper, so the queue is idled
        // before getValue is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(33), left.getValue());

        db.getIdentifyCodeDao().deleteByType(CountDownRepository.IDENTIFY_CODE_TYPE_LOGIN);
        // After deleteByType, a lookup of that type returns an empty list, not null.
        assertTrue(db.getIdentifyCodeDao().getByType(CountDownRepository.IDENTIFY_CODE_TYPE_LOGIN).isEmpty());
    }

    @Test
    public void messageReadMarkIsReadBackAndUpdated() {
        MessageReadDao dao = db.getMessageReadDao();
        MessageStateRepository repository = new MessageStateRepository();
        // A type id with no row gives a null mail id and an unread status of false rather than an
        // exception.
        assertNull(repository.getMessageMailId("t-none"));
        assertFalse(repository.getMessageReadStatus("t-none"));

        MessageReadBean bean = new MessageReadBean();
        bean.setTypeId("t1");
        bean.setMailId("m1");
        // needNotice is what getMessageReadStatus reports back, as the true here and the false
        // after the update show.
        bean.setNeedNotice(true);
        dao.insert(bean);
        assertEquals("m1", repository.getMessageMailId("t1"));
        assertTrue(repository.getMessageReadStatus("t1"));

        // The row is read back and changed in place, so update matches the existing row and no
        // second row is made for t1.
        MessageReadBean stored = dao.getMessageReadBean("t1");
        stored.setMailId("m2");
        stored.setNeedNotice(false);
        dao.update(stored);
        assertEquals("m2", repository.getMessageMailId("t1"));
        assertFalse(repository.getMessageReadStatus("t1"));
    }

    @Test
    public void searchHistoryKeepsOneRowPerPlaceNewestFirst() throws InterruptedException {
        RouteStationSearchRepository repository = new RouteStationSearchRepository();
        // The sleeps keep the save times apart, so the newest-first order does not depend on two
        // saves landing in the same millisecond.
        repository.saveSearchBean(poi("五四广场", 36.06, 120.38));
        Thread.sleep(5);
        repository.saveSearchBean(poi("栈桥", 36.06, 120.32));
        Thread.sleep(5);
        // The same place saved again replaces its first row: saves A, B, A leave [A, B], with A
        // newest.
        repository.saveSearchBean(poi("五四广场", 36.06, 120.38));

        List<RouteSearchPoiBean> history = repository.getSearchHistoryPoi();
        assertEquals(2, history.size());
        assertEquals("五四广场", history.get(0).getTitle());
        assertEquals("栈桥", history.get(1).getTitle());

        // deleteSearchHistory empties the list that getSearchHistoryPoi reads.
        repository.deleteSearchHistory();
        assertTrue(repository.getSearchHistoryPoi().isEmpty());
    }

    @Test
    public void stationHistoryPassedThroughAnIntentDeletesItsRow() {
        HistorySearchDao dao = db.getHistorySearchDao();
        // setUp does not clear this table, so the count asserted below starts from zero here.
        dao.deleteAll();
        HistorySearchBean bean = new HistorySearchBean();
        bean.setId(201);
        bean.setName("五四广场");
        dao.insert(bean);

        // The extra is the row as read from the DAO, id 201, not the bean built above.
        Intent intent = new Intent().putExtra("history", dao.getLastSearchStation(201));
        Parcel parcel = Parcel.obtain();
        // Writing to a Parcel and reading it back makes the bean go through its Parcelable code,
        // as it would between activities.
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Without a class loader that knows HistorySearchBean, the Intent cannot rebuild the
        // parcelled extra.
        received.setExtrasClassLoader(HistorySearchBean.class.getClassLoader());
        // delete gets only the unparcelled copy, so the row is found only if the id survives the
        // round trip.
        dao.delete((HistorySearchBean) received.getParcelableExtra("history"));
        assertEquals(0, dao.getCount());
    }

    /**
     * Builds a search place with only title and coordinates set; those are what the history test
     * compares.
     */
    private static RouteSearchPoiBean poi(String title, double latitude, double longitude) {
        RouteSearchPoiBean bean = new RouteSearchPoiBean();
        bean.setTitle(title);
        bean.setLatitude(latitude);
        bean.setLongitude(longitude);
        return bean;
    }
}
