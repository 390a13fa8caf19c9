/*
 * Implements the user DAO on Room for TABLE_USER, whose fifteen columns are bound and read in
 * matching positions by the insert, update and query code. Writes follow one pattern: check the
 * calling context, open a transaction, run an adapter or shared statement, mark success, and end
 * the transaction in a finally block so that a thrown error rolls back. getAll returns every row.
 * getUserBean returns a Flowable that re-runs a one-row query each time Room's invalidation
 * tracker reports a change to the table. A new column has to be added to both adapters' SQL and
 * bind code and to both read paths.
 */
package com.zentevio.qdmetro.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.InvalidationTracker;

import com.zentevio.qdmetro.database.entity.UserBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Maybe;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Room DAO for TABLE_USER: the one logged-in user row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  // Database whose transactions, query executor and invalidation tracker the methods below use.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserBean> __insertionAdapterOfUserBean;

  private final EntityDeletionOrUpdateAdapter<UserBean> __deletionAdapterOfUserBean;

  private final EntityDeletionOrUpdateAdapter<UserBean> __updateAdapterOfUserBean;

  // Reused compiled DELETE statement behind deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds each adapter and the shared statement once; every later write reuses them.
  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserBean = new EntityInsertionAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // nullif binds a uniqueId of 0 as NULL so SQLite picks the key for a new bean, and a
        // nonzero uniqueId with OR REPLACE overwrites that row. The separate id column is ordinary
        // data and is bound exactly as given, 0 included.
        return "INSERT OR REPLACE INTO `TABLE_USER` (`uniqueId`,`image`,`privateKey`,`validityTime`,`nickName`,`creditSum`,`phone`,`id`,`publicKey`,`currentChannel`,`token`,`supervisorStatus`,`randomSeq`,`iconWidget`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        // Positions follow the column list. Position 6 (creditSum), position 8 (id) and position
        // 12 (supervisorStatus) are primitives and are always bound, while each String binds NULL
        // when its getter returns null.
        stmt.bindLong(1, value.getUniqueId());
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
        if (value.getPrivateKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrivateKey());
        }
        if (value.getValidityTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValidityTime());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickName());
        }
        // creditSum is bound as a 64-bit integer, so its full long range is stored.
        stmt.bindLong(6, value.getCreditSum());
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        stmt.bindLong(8, value.getId());
        if (value.getPublicKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPublicKey());
        }
        if (value.getCurrentChannel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrentChannel());
        }
        if (value.getToken() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getToken());
        }
        // supervisorStatus is an int widened to long for binding.
        stmt.bindLong(12, value.getSupervisorStatus());
        if (value.getRandomSeq() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRandomSeq());
        }
        if (value.getIconWidget() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIconWidget());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserId());
        }
      }
    };
    this.__deletionAdapterOfUserBean = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // Only uniqueId is matched; a bean whose other fields differ from the stored row still
        // removes it.
        return "DELETE FROM `TABLE_USER` WHERE `uniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        stmt.bindLong(1, value.getUniqueId());
      }
    };
    this.__updateAdapterOfUserBean = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten. A bean with only some fields set therefore writes NULL over
        // the other text columns and 0 over unset numbers. OR ABORT turns a constraint failure
        // into an exception that rolls back the batch.
        return "UPDATE OR ABORT `TABLE_USER` SET `uniqueId` = ?,`image` = ?,`privateKey` = ?,`validityTime` = ?,`nickName` = ?,`creditSum` = ?,`phone` = ?,`id` = ?,`publicKey` = ?,`currentChannel` = ?,`token` = ?,`supervisorStatus` = ?,`randomSeq` = ?,`iconWidget` = ?,`userId` = ? WHERE `uniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        // Positions 1 to 15 repeat the insert binding order exactly; swapping any two would store
        // values in the wrong columns.
        stmt.bindLong(1, value.getUniqueId());
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
        if (value.getPrivateKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrivateKey());
        }
        if (value.getValidityTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValidityTime());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickName());
        }
        stmt.bindLong(6, value.getCreditSum());
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        stmt.bindLong(8, value.getId());
        if (value.getPublicKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPublicKey());
        }
        if (value.getCurrentChannel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrentChannel());
        }
        if (value.getToken() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getToken());
        }
        stmt.bindLong(12, value.getSupervisorStatus());
        if (value.getRandomSeq() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRandomSeq());
        }
        if (value.getIconWidget() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIconWidget());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserId());
        }
        // The sixteenth parameter is the WHERE key and repeats uniqueId, so the row keeps its key.
        stmt.bindLong(16, value.getUniqueId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row regardless of content; on an empty table it changes nothing.
        final String _query = "DELETE FROM TABLE_USER";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final UserBean... ts) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per bean in argument order; because conflicts replace instead of being
      // skipped, each bean gets an id.
      final long[] _result = __insertionAdapterOfUserBean.insertAndReturnIdsArray(ts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on exception; without the success mark, the transaction rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<UserBean> ts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfUserBean.insertAndReturnIdsList(ts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final UserBean... ts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums the rows removed over all beans; for example, two beans of which one has no stored
      // row return 1.
      _total +=__deletionAdapterOfUserBean.handleMultiple(ts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<UserBean> ts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfUserBean.handleMultiple(ts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UserBean... ts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // A bean whose uniqueId has no row adds 0, so a total of 0 means nothing matched, not that
      // an error occurred.
      _total +=__updateAdapterOfUserBean.handleMultiple(ts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<UserBean> ts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfUserBean.handleMultiple(ts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the release in the finally block returns it so the
    // next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

    __db.beginTransaction();
    try {
      // The delete and its commit happen inside one transaction, and Room's invalidation tracker
      // then reports the change, which makes a getUserBean subscriber re-query.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<UserBean> getAll() {
    final String _sql = "SELECT * FROM TABLE_USER";
    // Zero arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All fifteen columns are looked up by name and throw if any is missing, so a mismatched
      // schema fails here.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
      final int _cursorIndexOfValidityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validityTime");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfCreditSum = CursorUtil.getColumnIndexOrThrow(_cursor, "creditSum");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
      final int _cursorIndexOfCurrentChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "currentChannel");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfSupervisorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorStatus");
      final int _cursorIndexOfRandomSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "randomSeq");
      final int _cursorIndexOfIconWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "iconWidget");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // The initial capacity is the row count; an empty table returns an empty list, not null.
      final List<UserBean> _result = new ArrayList<UserBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserBean _item;
        _item = new UserBean();
        final long _tmpUniqueId;
        _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpImage;
        // Each nullable text column is tested first so that a stored NULL becomes a null field.
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpPrivateKey;
        if (_cursor.isNull(_cursorIndexOfPrivateKey)) {
          _tmpPrivateKey = null;
        } else {
          _tmpPrivateKey = _cursor.getString(_cursorIndexOfPrivateKey);
        }
        _item.setPrivateKey(_tmpPrivateKey);
        final String _tmpValidityTime;
        if (_cursor.isNull(_cursorIndexOfValidityTime)) {
          _tmpValidityTime = null;
        } else {
          _tmpValidityTime = _cursor.getString(_cursorIndexOfValidityTime);
        }
        _item.setValidityTime(_tmpValidityTime);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _item.setNickName(_tmpNickName);
        final long _tmpCreditSum;
        // creditSum, id and supervisorStatus are read without a null test, as primitives.
        _tmpCreditSum = _cursor.getLong(_cursorIndexOfCreditSum);
        _item.setCreditSum(_tmpCreditSum);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPublicKey;
        if (_cursor.isNull(_cursorIndexOfPublicKey)) {
          _tmpPublicKey = null;
        } else {
          _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
        }
        _item.setPublicKey(_tmpPublicKey);
        final String _tmpCurrentChannel;
        if (_cursor.isNull(_cursorIndexOfCurrentChannel)) {
          _tmpCurrentChannel = null;
        } else {
          _tmpCurrentChannel = _cursor.getString(_cursorIndexOfCurrentChannel);
        }
        _item.setCurrentChannel(_tmpCurrentChannel);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final int _tmpSupervisorStatus;
        _tmpSupervisorStatus = _cursor.getInt(_cursorIndexOfSupervisorStatus);
        _item.setSupervisorStatus(_tmpSupervisorStatus);
        final String _tmpRandomSeq;
        if (_cursor.isNull(_cursorIndexOfRandomSeq)) {
          _tmpRandomSeq = null;
        } else {
          _tmpRandomSeq = _cursor.getString(_cursorIndexOfRandomSeq);
        }
        _item.setRandomSeq(_tmpRandomSeq);
        final String _tmpIconWidget;
        if (_cursor.isNull(_cursorIndexOfIconWidget)) {
          _tmpIconWidget = null;
        } else {
          _tmpIconWidget = _cursor.getString(_cursorIndexOfIconWidget);
        }
        _item.setIconWidget(_tmpIconWidget);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite yields, since the query has no ORDER BY.
      return _result;
    } finally {
      // Closes the cursor and then releases the pooled query, whether or not mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<UserBean> getUserBean() {
    // With no ORDER BY, when several rows exist, which one is read is up to SQLite.
    final String _sql = "SELECT * FROM TABLE_USER limit 1";
    // One statement is created per getUserBean call and reused by every re-query of that Flowable;
    // it is never released back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // What RxRoom.createFlowable does: emit once, then again on every change of TABLE_USER.
    return Flowable.create(new FlowableOnSubscribe<Object>() {
      @Override
      public void subscribe(final FlowableEmitter<Object> emitter) {
        // Observes TABLE_USER only; Room calls onInvalidated after a write changes that table.
        final InvalidationTracker.Observer _observer = new InvalidationTracker.Observer("TABLE_USER") {
          @Override
          public void onInvalidated(Set<String> tables) {
            // Skips triggers after cancellation. The table set passed on is only a trigger, and
            // downstream ignores its content.
            if (!emitter.isCancelled()) {
              emitter.onNext(tables);
            }
          }
        };
        // Registered before the first emission, so a write landing between subscribe and the first
        // query still causes another query.
        __db.getInvalidationTracker().addObserver(_observer);
        // Disposing the subscription unregisters the observer, so a cancelled stream stops
        // receiving change notices.
        emitter.setDisposable(Disposables.fromAction(new Action() {
          @Override
          public void run() {
            __db.getInvalidationTracker().removeObserver(_observer);
          }
        }));
        // The first trigger makes subscribers get the current row at once instead of waiting for a
        // change; the statement object serves only as a non-null marker.
        if (!emitter.isCancelled()) {
          emitter.onNext(_statement);
        }
      }
    }, BackpressureStrategy.LATEST).observeOn(Schedulers.from(__db.getQueryExecutor())).flatMapMaybe(new Function<Object, Maybe<UserBean>>() {
      // Upstream uses LATEST backpressure and observeOn the database query executor. This query
      // therefore runs off the subscriber's thread, and when triggers outrun what observeOn has
      // requested, only the newest pending one is kept.
      @Override
      public Maybe<UserBean> apply(Object _ignored) {
        // The table is re-read on each trigger, so each emission reflects the row as it is at that
        // moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on each run and throw if absent, which surfaces as an
          // error on the Flowable.
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
          final int _cursorIndexOfValidityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validityTime");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfCreditSum = CursorUtil.getColumnIndexOrThrow(_cursor, "creditSum");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfCurrentChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "currentChannel");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfSupervisorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorStatus");
          final int _cursorIndexOfRandomSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "randomSeq");
          final int _cursorIndexOfIconWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "iconWidget");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final UserBean _result;
          // Only the first row is mapped.
          if(_cursor.moveToFirst()) {
            _result = new UserBean();
            final long _tmpUniqueId;
            _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
            _result.setUniqueId(_tmpUniqueId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final String _tmpPrivateKey;
            if (_cursor.isNull(_cursorIndexOfPrivateKey)) {
              _tmpPrivateKey = null;
            } else {
              _tmpPrivateKey = _cursor.getString(_cursorIndexOfPrivateKey);
            }
            _result.setPrivateKey(_tmpPrivateKey);
            final String _tmpValidityTime;
            if (_cursor.isNull(_cursorIndexOfValidityTime)) {
              _tmpValidityTime = null;
            } else {
              _tmpValidityTime = _cursor.getString(_cursorIndexOfValidityTime);
            }
            _result.setValidityTime(_tmpValidityTime);
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            _result.setNickName(_tmpNickName);
            final long _tmpCreditSum;
            _tmpCreditSum = _cursor.getLong(_cursorIndexOfCreditSum);
            _result.setCreditSum(_tmpCreditSum);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _result.setPhone(_tmpPhone);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            _result.setPublicKey(_tmpPublicKey);
            final String _tmpCurrentChannel;
            if (_cursor.isNull(_cursorIndexOfCurrentChannel)) {
              _tmpCurrentChannel = null;
            } else {
              _tmpCurrentChannel = _cursor.getString(_cursorIndexOfCurrentChannel);
            }
            _result.setCurrentChannel(_tmpCurrentChannel);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _result.setToken(_tmpToken);
            final int _tmpSupervisorStatus;
            _tmpSupervisorStatus = _cursor.getInt(_cursorIndexOfSupervisorStatus);
            _result.setSupervisorStatus(_tmpSupervisorStatus);
            final String _tmpRandomSeq;
            if (_cursor.isNull(_cursorIndexOfRandomSeq)) {
              _tmpRandomSeq = null;
            } else {
              _tmpRandomSeq = _cursor.getString(_cursorIndexOfRandomSeq);
            }
            _result.setRandomSeq(_tmpRandomSeq);
            final String _tmpIconWidget;
            if (_cursor.isNull(_cursorIndexOfIconWidget)) {
              _tmpIconWidget = null;
            } else {
              _tmpIconWidget = _cursor.getString(_cursorIndexOfIconWidget);
            }
            _result.setIconWidget(_tmpIconWidget);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
          } else {
            _result = null;
          }
          // A missing row becomes an empty Maybe, so an empty table emits nothing instead of null,
          // which RxJava forbids. The Flowable stays open and emits again once a row is written.
          return _result != null ? Maybe.just(_result) : Maybe.<UserBean>empty();
        } finally {
          // Only the cursor is closed here; the statement is kept for the next trigger.
          _cursor.close();
        }
      }
    });
  }

  // No type converters are needed, because every column maps directly to a primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
