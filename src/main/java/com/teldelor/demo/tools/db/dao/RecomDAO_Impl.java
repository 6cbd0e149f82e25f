package com.teldelor.demo.tools.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.teldelor.demo.matching.model.BMObjectType;
import com.teldelor.demo.models.MeetingStatus;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.recommendations.RecommendationsContainer;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.dao.RecomDAO;
import com.teldelor.demo.tools.db.entity.SessionVisibleItem;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.CategoryEntity;
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity;
import com.teldelor.demo.tools.db.entity.common.CustomFieldProductEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity;
import com.teldelor.demo.tools.db.entity.common.HallEntity;
import com.teldelor.demo.tools.db.entity.common.ProductEntity;
import com.teldelor.demo.tools.db.entity.common.SectorEntity;
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity;
import com.teldelor.demo.tools.db.entity.common.SessionEntity;
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity;
import com.teldelor.demo.tools.db.entity.common.SessionVisibleRelationEntity;
import com.teldelor.demo.tools.db.entity.common.SponsorEntity;
import com.teldelor.demo.tools.db.entity.common.StandEntity;
import com.teldelor.demo.tools.db.entity.common.TagEntity;
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity;
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.helpers.Account;
import com.teldelor.demo.tools.db.entity.helpers.AccountHelper;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorAccountCategoryHelper;
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel;
import com.teldelor.demo.tools.db.entity.helpers.ProductSimpleDbModel;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel;
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType;
import com.teldelor.demo.tools.db.entity.helpers.StandDetail;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.demo.tools.db.entity.user.RecommendEntity;
import com.teldelor.demo.tools.db.entity.user.UserBMEntity;
import com.teldelor.demo.tools.db.entity.user.UserSessionBasketEntity;
import com.teldelor.demo.tools.db.entity.user.UserSessionBoughtEntity;
import com.teldelor.demo.tools.db.entity.user.UserSessionEntity;
import com.teldelor.demo.tools.db.entity.user.UserSessionProgressEntity;
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity;
import com.teldelor.libraries.utils.networking.CryptedString;
import java.io.IOException;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecomDAO_Impl extends RecomDAO {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<RecommendEntity> __insertionAdapterOfRecommendEntity;

  public RecomDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecommendEntity = new EntityInsertionAdapter<RecommendEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR FAIL INTO `user_recomendations` (`kind`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final RecommendEntity entity) {
        final String _tmp = __converters.fromRecomKind(entity.getKind());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, entity.getId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM user_recomendations";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public Flow<List<Account>> exhibitors(final RecommendEntity.RecommendationKind rType) {
    final String _sql = "SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id INNER JOIN user_recomendations ON user_recomendations.id = exhibitor.id WHERE user_recomendations.kind = ? ORDER BY visitor.lastName COLLATE LOCALIZED, visitor.firstName COLLATE LOCALIZED";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp_50 = __converters.fromRecomKind(rType);
    if (_tmp_50 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_50);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[] {"visitor","exhibitor","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","relation_exhibitor_category_interest","category","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","stand","sector","hall","relation_exhibitor_category","visitor_category","user_connection","user_account_progress","user_recomendations"}, new Callable<List<Account>>() {
      @Override
      public List<Account> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _map = new LongSparseArray<Account>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfKey);
              _keys.add(_tmpKey);
              _map.put(_tmpKey, null);
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_map);
            final List<Account> _result = new ArrayList<Account>(_keys.size());
            for (Long _key : _keys) {
              final Account _item = _map.get(_key);
              if (_item != null) {
                _result.add(_item);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ProductDbModel>> products(final RecommendEntity.RecommendationKind rType) {
    final String _sql = "SELECT product.* FROM product INNER JOIN user_recomendations ON user_recomendations.id = product.id WHERE user_recomendations.kind = ? ORDER BY product.title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp_50 = __converters.fromRecomKind(rType);
    if (_tmp_50 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_50);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","visitor","relation_exhibitor_tag","tag","sponsor","user_bm","exhibitor","product_custom_field","relation_product_category","category","hall","sector","stand","user_product","user_product_progress","user_visitor","product","user_recomendations"}, new Callable<List<ProductDbModel>>() {
      @Override
      public List<ProductDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<ProductDbModel> _map = new LongSparseArray<ProductDbModel>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfKey);
              _keys.add(_tmpKey);
              _map.put(_tmpKey, null);
            }
            __loadProductDbModel(_map);
            final List<ProductDbModel> _result = new ArrayList<ProductDbModel>(_keys.size());
            for (Long _key : _keys) {
              final ProductDbModel _item = _map.get(_key);
              if (_item != null) {
                _result.add(_item);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SessionDbModel>> sessions(final RecommendEntity.RecommendationKind rType) {
    final String _sql = "SELECT session.* FROM session INNER JOIN user_recomendations ON user_recomendations.id = session.id WHERE user_recomendations.kind = ? ORDER BY session.start, session.title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp_50 = __converters.fromRecomKind(rType);
    if (_tmp_50 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_50);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[] {"session_category","user_session_basket","user_session_rating","hall","sector","user_session","user_session_progress","session_visible_relation","relation_session_moderator","visitor","relation_speaker_session","relation_session_tag","tag_session","session_type","user_session_bought","session","user_recomendations"}, new Callable<List<SessionDbModel>>() {
      @Override
      public List<SessionDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<SessionDbModel> _map = new LongSparseArray<SessionDbModel>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfKey);
              _keys.add(_tmpKey);
              _map.put(_tmpKey, null);
            }
            __loadSessionDbModel(_map);
            final List<SessionDbModel> _result = new ArrayList<SessionDbModel>(_keys.size());
            for (Long _key : _keys) {
              final SessionDbModel _item = _map.get(_key);
              if (_item != null) {
                _result.add(_item);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Account>> speakers(final RecommendEntity.RecommendationKind rType) {
    final String _sql = "SELECT visitor.* FROM visitor INNER JOIN user_recomendations ON user_recomendations.id = visitor.id WHERE user_recomendations.kind = ? ORDER BY visitor.lastName COLLATE LOCALIZED, visitor.firstName COLLATE LOCALIZED";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp_50 = __converters.fromRecomKind(rType);
    if (_tmp_50 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_50);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[] {"visitor","exhibitor","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","relation_exhibitor_category_interest","category","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","stand","sector","hall","relation_exhibitor_category","visitor_category","user_connection","user_account_progress","user_recomendations"}, new Callable<List<Account>>() {
      @Override
      public List<Account> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _map = new LongSparseArray<Account>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfKey);
              _keys.add(_tmpKey);
              _map.put(_tmpKey, null);
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_map);
            final List<Account> _result = new ArrayList<Account>(_keys.size());
            for (Long _key : _keys) {
              final Account _item = _map.get(_key);
              if (_item != null) {
                _result.add(_item);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Account>> visitors(final boolean disableBuyers, final RecommendEntity.RecommendationKind rType) {
    final String _sql = "SELECT visitor.* FROM visitor INNER JOIN user_recomendations ON user_recomendations.id = visitor.id WHERE user_recomendations.kind = ? AND NOT (? AND visitor.is_buyer = 1) ORDER BY visitor.lastName COLLATE LOCALIZED, visitor.firstName COLLATE LOCALIZED";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp_50 = __converters.fromRecomKind(rType);
    if (_tmp_50 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_50);
    }
    _argIndex++;
    final int _tmp_51 = disableBuyers ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_51);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[] {"visitor","exhibitor","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","relation_exhibitor_category_interest","category","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","stand","sector","hall","relation_exhibitor_category","visitor_category","user_connection","user_account_progress","user_recomendations"}, new Callable<List<Account>>() {
      @Override
      public List<Account> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _map = new LongSparseArray<Account>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfKey);
              _keys.add(_tmpKey);
              _map.put(_tmpKey, null);
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_map);
            final List<Account> _result = new ArrayList<Account>(_keys.size());
            for (Long _key : _keys) {
              final Account _item = _map.get(_key);
              if (_item != null) {
                _result.add(_item);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<RecommendEntity> getItems() {
    final String _sql = "SELECT * FROM user_recomendations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<RecommendEntity> _result = new ArrayList<RecommendEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecommendEntity _item;
        final RecommendEntity.RecommendationKind _tmpKind;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfKind);
        }
        _tmpKind = __converters.toRecomKind(_tmp);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new RecommendEntity(_tmpKind,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final List<RecommendEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecommendEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final RecommendationsContainer container) {
    __db.beginTransaction();
    try {
      super.updateAll(container);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(
      final LongSparseArray<Account> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Account> _tmpInnerMap = new LongSparseArray<Account>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Account>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr` FROM `visitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGender = 1;
      final int _cursorIndexOfFirstName = 2;
      final int _cursorIndexOfLastName = 3;
      final int _cursorIndexOfCompany = 4;
      final int _cursorIndexOfCountry = 5;
      final int _cursorIndexOfCountryId = 6;
      final int _cursorIndexOfCity = 7;
      final int _cursorIndexOfNationality = 8;
      final int _cursorIndexOfAddress = 9;
      final int _cursorIndexOfPosition = 10;
      final int _cursorIndexOfOrgName = 11;
      final int _cursorIndexOfOrgId = 12;
      final int _cursorIndexOfBarCode = 13;
      final int _cursorIndexOfExtBarcode = 14;
      final int _cursorIndexOfExhibitor = 15;
      final int _cursorIndexOfExternalCode = 16;
      final int _cursorIndexOfMessage = 17;
      final int _cursorIndexOfGdpr = 18;
      final int _cursorIndexOfBadge = 19;
      final int _cursorIndexOfCategory = 20;
      final int _cursorIndexOfEmail = 21;
      final int _cursorIndexOfPhone = 22;
      final int _cursorIndexOfWebsite = 23;
      final int _cursorIndexOfSpeaker = 24;
      final int _cursorIndexOfModerator = 25;
      final int _cursorIndexOfSignature = 26;
      final int _cursorIndexOfIsBuyer = 27;
      final int _cursorIndexOfExhibitorRole = 28;
      final int _cursorIndexOfStatus = 29;
      final int _cursorIndexOfDescription = 30;
      final int _cursorIndexOfSlug = 31;
      final int _cursorIndexOfSocialLinks = 32;
      final int _cursorIndexOfPostcode = 33;
      final int _cursorIndexOfRegion = 34;
      final int _cursorIndexOfBirthdate = 35;
      final int _cursorIndexOfExternalQr = 36;
      final LongSparseArray<ExhibitorCategoryHelper> _collectionExhibitorCategory = new LongSparseArray<ExhibitorCategoryHelper>();
      final LongSparseArray<ArrayList<CustomFieldEntity>> _collectionCustomFields = new LongSparseArray<ArrayList<CustomFieldEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionOwnCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionInterestCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<StandDetail>> _collectionExhibitorStands = new LongSparseArray<ArrayList<StandDetail>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionActivityCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<VisitorCategoryEntity> _collectionVisitorCategory = new LongSparseArray<VisitorCategoryEntity>();
      final LongSparseArray<Long> _collectionConnection = new LongSparseArray<Long>();
      final LongSparseArray<Long> _collectionProgress = new LongSparseArray<Long>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
          _collectionExhibitorCategory.put(_tmpKey, null);
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection = _collectionCustomFields.get(_tmpKey_1);
        if (_tmpCustomFieldsCollection == null) {
          _tmpCustomFieldsCollection = new ArrayList<CustomFieldEntity>();
          _collectionCustomFields.put(_tmpKey_1, _tmpCustomFieldsCollection);
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpOwnCategoriesCollection = _collectionOwnCategories.get(_tmpKey_2);
        if (_tmpOwnCategoriesCollection == null) {
          _tmpOwnCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionOwnCategories.put(_tmpKey_2, _tmpOwnCategoriesCollection);
        }
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpInterestCategoriesCollection = _collectionInterestCategories.get(_tmpKey_3);
        if (_tmpInterestCategoriesCollection == null) {
          _tmpInterestCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionInterestCategories.put(_tmpKey_3, _tmpInterestCategoriesCollection);
        }
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<StandDetail> _tmpExhibitorStandsCollection = _collectionExhibitorStands.get(_tmpKey_4);
          if (_tmpExhibitorStandsCollection == null) {
            _tmpExhibitorStandsCollection = new ArrayList<StandDetail>();
            _collectionExhibitorStands.put(_tmpKey_4, _tmpExhibitorStandsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<CategoryEntity> _tmpActivityCategoriesCollection = _collectionActivityCategories.get(_tmpKey_5);
          if (_tmpActivityCategoriesCollection == null) {
            _tmpActivityCategoriesCollection = new ArrayList<CategoryEntity>();
            _collectionActivityCategories.put(_tmpKey_5, _tmpActivityCategoriesCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfCategory);
          _collectionVisitorCategory.put(_tmpKey_6, null);
        }
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        _collectionConnection.put(_tmpKey_7, null);
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
        _collectionProgress.put(_tmpKey_8, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_collectionExhibitorCategory);
      __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_collectionCustomFields);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionOwnCategories);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_collectionInterestCategories);
      __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionExhibitorStands);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_collectionActivityCategories);
      __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_collectionVisitorCategory);
      __fetchRelationshipuserConnectionAsjavaLangLong(_collectionConnection);
      __fetchRelationshipuserAccountProgressAsjavaLangLong(_collectionProgress);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_9;
          _tmpKey_9 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_9)) {
            final AccountEntity _tmpRelation;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNationality) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfOrgName) && _cursor.isNull(_cursorIndexOfOrgId) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfExtBarcode) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfExternalCode) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfGdpr) && _cursor.isNull(_cursorIndexOfBadge) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfModerator) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfIsBuyer) && _cursor.isNull(_cursorIndexOfExhibitorRole) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSocialLinks) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfBirthdate) && _cursor.isNull(_cursorIndexOfExternalQr)) {
              _tmpRelation = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpGender;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final Long _tmpCountryId;
              if (_cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpCountryId = null;
              } else {
                _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpNationality;
              if (_cursor.isNull(_cursorIndexOfNationality)) {
                _tmpNationality = null;
              } else {
                _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
              }
              final String _tmpOrgName;
              if (_cursor.isNull(_cursorIndexOfOrgName)) {
                _tmpOrgName = null;
              } else {
                _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
              }
              final String _tmpOrgId;
              if (_cursor.isNull(_cursorIndexOfOrgId)) {
                _tmpOrgId = null;
              } else {
                _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
              }
              final Long _tmpBarCode;
              if (_cursor.isNull(_cursorIndexOfBarCode)) {
                _tmpBarCode = null;
              } else {
                _tmpBarCode = _cursor.getLong(_cursorIndexOfBarCode);
              }
              final String _tmpExtBarcode;
              if (_cursor.isNull(_cursorIndexOfExtBarcode)) {
                _tmpExtBarcode = null;
              } else {
                _tmpExtBarcode = _cursor.getString(_cursorIndexOfExtBarcode);
              }
              final Long _tmpExhibitor;
              if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitor = null;
              } else {
                _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
              }
              final String _tmpExternalCode;
              if (_cursor.isNull(_cursorIndexOfExternalCode)) {
                _tmpExternalCode = null;
              } else {
                _tmpExternalCode = _cursor.getString(_cursorIndexOfExternalCode);
              }
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final boolean _tmpGdpr;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfGdpr);
              _tmpGdpr = _tmp != 0;
              final Long _tmpBadge;
              if (_cursor.isNull(_cursorIndexOfBadge)) {
                _tmpBadge = null;
              } else {
                _tmpBadge = _cursor.getLong(_cursorIndexOfBadge);
              }
              final Long _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
              }
              final CryptedString.Email _tmpEmail;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfEmail);
              }
              _tmpEmail = __converters.toCryptedEmail(_tmp_1);
              final CryptedString.Phone _tmpPhone;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfPhone);
              }
              _tmpPhone = __converters.toCryptedPhone(_tmp_2);
              final CryptedString.Web _tmpWebsite;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfWebsite);
              }
              _tmpWebsite = __converters.toCryptedWeb(_tmp_3);
              final boolean _tmpSpeaker;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfSpeaker);
              _tmpSpeaker = _tmp_4 != 0;
              final boolean _tmpModerator;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfModerator);
              _tmpModerator = _tmp_5 != 0;
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final boolean _tmpIsBuyer;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsBuyer);
              _tmpIsBuyer = _tmp_6 != 0;
              final ExhibitorRole _tmpExhibitorRole;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfExhibitorRole);
              }
              _tmpExhibitorRole = __converters.toExhibitorRole(_tmp_7);
              final AccountStatus _tmpStatus;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfStatus);
              }
              _tmpStatus = __converters.toAccountStatus(_tmp_8);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final SocialLinks _tmpSocialLinks;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfSocialLinks)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfSocialLinks);
              }
              _tmpSocialLinks = __converters.toSocialLinks(_tmp_9);
              final String _tmpPostcode;
              if (_cursor.isNull(_cursorIndexOfPostcode)) {
                _tmpPostcode = null;
              } else {
                _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
              }
              final String _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              }
              final String _tmpBirthdate;
              if (_cursor.isNull(_cursorIndexOfBirthdate)) {
                _tmpBirthdate = null;
              } else {
                _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
              }
              final String _tmpExternalQr;
              if (_cursor.isNull(_cursorIndexOfExternalQr)) {
                _tmpExternalQr = null;
              } else {
                _tmpExternalQr = _cursor.getString(_cursorIndexOfExternalQr);
              }
              _tmpRelation = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpEmail,_tmpPhone,_tmpWebsite,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialLinks,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr);
            }
            final ExhibitorCategoryHelper _tmpExhibitorCategoryHelper_1;
            if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfExhibitor);
              _tmpExhibitorCategoryHelper_1 = _collectionExhibitorCategory.get(_tmpKey_10);
            } else {
              _tmpExhibitorCategoryHelper_1 = null;
            }
            final long _tmpKey_11;
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection_1 = _collectionCustomFields.get(_tmpKey_11);
            final ArrayList<CustomFieldEntity> _tmpCustomFields = _tmpCustomFieldsCollection_1 != null ? _tmpCustomFieldsCollection_1 : new ArrayList<CustomFieldEntity>();
            final long _tmpKey_12;
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<CategoryEntity> _tmpOwnCategoriesCollection_1 = _collectionOwnCategories.get(_tmpKey_12);
            final ArrayList<CategoryEntity> _tmpOwnCategories = _tmpOwnCategoriesCollection_1 != null ? _tmpOwnCategoriesCollection_1 : new ArrayList<CategoryEntity>();
            final long _tmpKey_13;
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<CategoryEntity> _tmpInterestCategoriesCollection_1 = _collectionInterestCategories.get(_tmpKey_13);
            final ArrayList<CategoryEntity> _tmpInterestCategories = _tmpInterestCategoriesCollection_1 != null ? _tmpInterestCategoriesCollection_1 : new ArrayList<CategoryEntity>();
            final ArrayList<StandDetail> _tmpExhibitorStandsCollection_1;
            if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
              final long _tmpKey_14;
              _tmpKey_14 = _cursor.getLong(_cursorIndexOfExhibitor);
              _tmpExhibitorStandsCollection_1 = _collectionExhibitorStands.get(_tmpKey_14);
            } else {
              _tmpExhibitorStandsCollection_1 = null;
            }
            final ArrayList<StandDetail> _tmpExhibitorStands = _tmpExhibitorStandsCollection_1 != null ? _tmpExhibitorStandsCollection_1 : new ArrayList<StandDetail>();
            final ArrayList<CategoryEntity> _tmpActivityCategoriesCollection_1;
            if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
              final long _tmpKey_15;
              _tmpKey_15 = _cursor.getLong(_cursorIndexOfExhibitor);
              _tmpActivityCategoriesCollection_1 = _collectionActivityCategories.get(_tmpKey_15);
            } else {
              _tmpActivityCategoriesCollection_1 = null;
            }
            final ArrayList<CategoryEntity> _tmpActivityCategories = _tmpActivityCategoriesCollection_1 != null ? _tmpActivityCategoriesCollection_1 : new ArrayList<CategoryEntity>();
            final VisitorCategoryEntity _tmpVisitorCategoryEntity;
            if (!_cursor.isNull(_cursorIndexOfCategory)) {
              final long _tmpKey_16;
              _tmpKey_16 = _cursor.getLong(_cursorIndexOfCategory);
              _tmpVisitorCategoryEntity = _collectionVisitorCategory.get(_tmpKey_16);
            } else {
              _tmpVisitorCategoryEntity = null;
            }
            final long _tmpKey_17;
            _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpConnection = _collectionConnection.get(_tmpKey_17);
            final long _tmpKey_18;
            _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpProgress = _collectionProgress.get(_tmpKey_18);
            _map.put(_tmpKey_9, new Account(_tmpRelation,_tmpExhibitorCategoryHelper_1,_tmpCustomFields,_tmpOwnCategories,_tmpInterestCategories,_tmpExhibitorStands,_tmpActivityCategories,_tmpVisitorCategoryEntity,_tmpConnection,_tmpProgress));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CategoryEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(
      final LongSparseArray<ArrayList<StandDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<StandDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`exhibitor`,`sector`,`hall`,`coord` FROM `stand` WHERE `exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfExhibitor = 2;
      final int _cursorIndexOfSector = 3;
      final int _cursorIndexOfHall = 4;
      final int _cursorIndexOfCoord = 5;
      final LongSparseArray<SectorDetail> _collectionSector = new LongSparseArray<SectorDetail>();
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfSector)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfSector);
          _collectionSector.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_collectionSector);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<StandDetail> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final StandDetail _item;
            final StandEntity _tmpStand;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfSector) && _cursor.isNull(_cursorIndexOfHall) && _cursor.isNull(_cursorIndexOfCoord)) {
              _tmpStand = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpExhibitor;
              if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitor = null;
              } else {
                _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
              }
              final Long _tmpSector;
              if (_cursor.isNull(_cursorIndexOfSector)) {
                _tmpSector = null;
              } else {
                _tmpSector = _cursor.getLong(_cursorIndexOfSector);
              }
              final Long _tmpHall;
              if (_cursor.isNull(_cursorIndexOfHall)) {
                _tmpHall = null;
              } else {
                _tmpHall = _cursor.getLong(_cursorIndexOfHall);
              }
              final String _tmpCoord;
              if (_cursor.isNull(_cursorIndexOfCoord)) {
                _tmpCoord = null;
              } else {
                _tmpCoord = _cursor.getString(_cursorIndexOfCoord);
              }
              _tmpStand = new StandEntity(_tmpId,_tmpTitle,_tmpExhibitor,_tmpSector,_tmpHall,_tmpCoord);
            }
            final SectorDetail _tmpSectorDetail;
            if (!_cursor.isNull(_cursorIndexOfSector)) {
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfSector);
              _tmpSectorDetail = _collectionSector.get(_tmpKey_3);
            } else {
              _tmpSectorDetail = null;
            }
            final HallEntity _tmpHallEntity;
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHallEntity = _collectionHall.get(_tmpKey_4);
            } else {
              _tmpHallEntity = null;
            }
            _item = new StandDetail(_tmpStand,_tmpSectorDetail,_tmpHallEntity);
            _tmpRelation.add(_item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(
      final LongSparseArray<SectorDetail> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SectorDetail> _tmpInnerMap = new LongSparseArray<SectorDetail>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SectorDetail>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`hall`,`coords` FROM `sector` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHall = 2;
      final int _cursorIndexOfCoords = 3;
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final SectorEntity _tmpRelation;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfHall) && _cursor.isNull(_cursorIndexOfCoords)) {
              _tmpRelation = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpHall;
              if (_cursor.isNull(_cursorIndexOfHall)) {
                _tmpHall = null;
              } else {
                _tmpHall = _cursor.getLong(_cursorIndexOfHall);
              }
              final String _tmpCoords;
              if (_cursor.isNull(_cursorIndexOfCoords)) {
                _tmpCoords = null;
              } else {
                _tmpCoords = _cursor.getString(_cursorIndexOfCoords);
              }
              _tmpRelation = new SectorEntity(_tmpId,_tmpTitle,_tmpHall,_tmpCoords);
            }
            final HallEntity _tmpHallEntity;
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHallEntity = _collectionHall.get(_tmpKey_2);
            } else {
              _tmpHallEntity = null;
            }
            _map.put(_tmpKey_1, new SectorDetail(_tmpRelation,_tmpHallEntity));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(
      final LongSparseArray<HallEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<HallEntity> _tmpInnerMap = new LongSparseArray<HallEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HallEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`coords`,`url` FROM `hall` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfCoords = 2;
      final int _cursorIndexOfUrl = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final HallEntity _tmpRelation;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCoords;
            if (_cursor.isNull(_cursorIndexOfCoords)) {
              _tmpCoords = null;
            } else {
              _tmpCoords = _cursor.getString(_cursorIndexOfCoords);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpRelation = new HallEntity(_tmpId,_tmpTitle,_tmpCoords,_tmpUrl);
            _map.put(_tmpKey, _tmpRelation);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`account` FROM `relation_visitor_category_own` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          _item = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(
      final LongSparseArray<ArrayList<CustomFieldEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CustomFieldEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`account`,`name`,`value`,`field_type` FROM `account_custom_field` WHERE `account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAccount = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfFieldType = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CustomFieldEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CustomFieldEntity _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpAccount;
          _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final FieldType _tmpFieldType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfFieldType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfFieldType);
          }
          _tmpFieldType = __converters.toCustomFieldType(_tmp);
          _item = new CustomFieldEntity(_tmpId,_tmpAccount,_tmpName,_tmpValue,_tmpFieldType);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipuserAccountProgressAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserAccountProgressAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserAccountProgressAsjavaLangLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_account_progress` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _tmpRelation;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpRelation = null;
          } else {
            _tmpRelation = _cursor.getLong(_cursorIndexOfId);
          }
          _map.put(_tmpKey, _tmpRelation);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`account` FROM `relation_visitor_category_interest` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          _item = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipuserConnectionAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserConnectionAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserConnectionAsjavaLangLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_connection` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _tmpRelation;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpRelation = null;
          } else {
            _tmpRelation = _cursor.getLong(_cursorIndexOfId);
          }
          _map.put(_tmpKey, _tmpRelation);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(
      final LongSparseArray<VisitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<VisitorCategoryEntity> _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`hide_messages`,`hide_meetings`,`hide_matchmaking`,`hide_delegates` FROM `visitor_category` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHideMessages = 2;
      final int _cursorIndexOfHideMeetings = 3;
      final int _cursorIndexOfHideMatchmaking = 4;
      final int _cursorIndexOfHideDelegates = 5;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final VisitorCategoryEntity _tmpRelation;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpHideMessages;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHideMessages);
            _tmpHideMessages = _tmp != 0;
            final boolean _tmpHideMeetings;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHideMeetings);
            _tmpHideMeetings = _tmp_1 != 0;
            final boolean _tmpHideMatchmaking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHideMatchmaking);
            _tmpHideMatchmaking = _tmp_2 != 0;
            final boolean _tmpHideDelegates;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHideDelegates);
            _tmpHideDelegates = _tmp_3 != 0;
            _tmpRelation = new VisitorCategoryEntity(_tmpId,_tmpTitle,_tmpHideMessages,_tmpHideMeetings,_tmpHideMatchmaking,_tmpHideDelegates);
            _map.put(_tmpKey, _tmpRelation);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(
      final LongSparseArray<ExhibitorCategoryHelper> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ExhibitorCategoryHelper> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`account`,`company`,`country`,`country_id`,`city`,`description`,`website`,`stand`,`external`,`signature`,`category`,`video_type`,`video_embed`,`video_url`,`is_new`,`slug`,`header_mobile`,`header_tablet`,`about`,`email`,`address`,`postal`,`phone`,`fax`,`products`,`region`,`matchmaking_message`,`logo`,`is_parent_exhibitor`,`is_pavilion`,`parent_exhibitor`,`stand_title`,`hall_title` FROM `exhibitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAccount = 1;
      final int _cursorIndexOfCompany = 2;
      final int _cursorIndexOfCountry = 3;
      final int _cursorIndexOfCountryId = 4;
      final int _cursorIndexOfCity = 5;
      final int _cursorIndexOfDescription = 6;
      final int _cursorIndexOfWebsite = 7;
      final int _cursorIndexOfStand = 8;
      final int _cursorIndexOfExternal = 9;
      final int _cursorIndexOfSignature = 10;
      final int _cursorIndexOfCategory = 11;
      final int _cursorIndexOfVideoType = 12;
      final int _cursorIndexOfVideoEmbed = 13;
      final int _cursorIndexOfVideoUrl = 14;
      final int _cursorIndexOfNew = 15;
      final int _cursorIndexOfSlug = 16;
      final int _cursorIndexOfHeaderMobile = 17;
      final int _cursorIndexOfHeaderTablet = 18;
      final int _cursorIndexOfAbout = 19;
      final int _cursorIndexOfEmail = 20;
      final int _cursorIndexOfAddress = 21;
      final int _cursorIndexOfPostal = 22;
      final int _cursorIndexOfPhone = 23;
      final int _cursorIndexOfFax = 24;
      final int _cursorIndexOfProducts = 25;
      final int _cursorIndexOfRegion = 26;
      final int _cursorIndexOfMatchmakingMessage = 27;
      final int _cursorIndexOfLogo = 28;
      final int _cursorIndexOfIsParentExhibitor = 29;
      final int _cursorIndexOfIsPavilion = 30;
      final int _cursorIndexOfParentExhibitor = 31;
      final int _cursorIndexOfStandTitle = 32;
      final int _cursorIndexOfHallTitle = 33;
      final LongSparseArray<ExhibitorCategoryEntity> _collectionCategory = new LongSparseArray<ExhibitorCategoryEntity>();
      final LongSparseArray<ArrayList<TagEntity>> _collectionTags = new LongSparseArray<ArrayList<TagEntity>>();
      final LongSparseArray<SponsorEntity> _collectionSponsor = new LongSparseArray<SponsorEntity>();
      final LongSparseArray<UserBMEntity> _collectionUserBM = new LongSparseArray<UserBMEntity>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionOwnCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionInterestCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfCategory);
          _collectionCategory.put(_tmpKey, null);
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<TagEntity> _tmpTagsCollection = _collectionTags.get(_tmpKey_1);
        if (_tmpTagsCollection == null) {
          _tmpTagsCollection = new ArrayList<TagEntity>();
          _collectionTags.put(_tmpKey_1, _tmpTagsCollection);
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        _collectionSponsor.put(_tmpKey_2, null);
        if (!_cursor.isNull(_cursorIndexOfAccount)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfAccount);
          _collectionUserBM.put(_tmpKey_3, null);
        }
        final long _tmpKey_4;
        _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpOwnCategoriesCollection = _collectionOwnCategories.get(_tmpKey_4);
        if (_tmpOwnCategoriesCollection == null) {
          _tmpOwnCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionOwnCategories.put(_tmpKey_4, _tmpOwnCategoriesCollection);
        }
        final long _tmpKey_5;
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpInterestCategoriesCollection = _collectionInterestCategories.get(_tmpKey_5);
        if (_tmpInterestCategoriesCollection == null) {
          _tmpInterestCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionInterestCategories.put(_tmpKey_5, _tmpInterestCategoriesCollection);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_collectionCategory);
      __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_collectionTags);
      __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_collectionSponsor);
      __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_collectionUserBM);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionOwnCategories);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_collectionInterestCategories);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_6)) {
            final ExhibitorEntity _tmpRelation;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfStand) && _cursor.isNull(_cursorIndexOfExternal) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfNew) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfHeaderMobile) && _cursor.isNull(_cursorIndexOfHeaderTablet) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPostal) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfFax) && _cursor.isNull(_cursorIndexOfProducts) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfMatchmakingMessage) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfIsParentExhibitor) && _cursor.isNull(_cursorIndexOfIsPavilion) && _cursor.isNull(_cursorIndexOfParentExhibitor) && _cursor.isNull(_cursorIndexOfStandTitle) && _cursor.isNull(_cursorIndexOfHallTitle)) {
              _tmpRelation = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpAccount;
              if (_cursor.isNull(_cursorIndexOfAccount)) {
                _tmpAccount = null;
              } else {
                _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
              }
              final String _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final Long _tmpCountryId;
              if (_cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpCountryId = null;
              } else {
                _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              final Long _tmpStand;
              if (_cursor.isNull(_cursorIndexOfStand)) {
                _tmpStand = null;
              } else {
                _tmpStand = _cursor.getLong(_cursorIndexOfStand);
              }
              final String _tmpExternal;
              if (_cursor.isNull(_cursorIndexOfExternal)) {
                _tmpExternal = null;
              } else {
                _tmpExternal = _cursor.getString(_cursorIndexOfExternal);
              }
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final Long _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
              }
              final VideoType _tmpVideoType;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfVideoType)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfVideoType);
              }
              _tmpVideoType = __converters.toVideoType(_tmp);
              final String _tmpVideoEmbed;
              if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                _tmpVideoEmbed = null;
              } else {
                _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              }
              final Boolean _tmpNew;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfNew)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfNew);
              }
              _tmpNew = _tmp_1 == null ? null : _tmp_1 != 0;
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final Boolean _tmpHeaderMobile;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfHeaderMobile)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfHeaderMobile);
              }
              _tmpHeaderMobile = _tmp_2 == null ? null : _tmp_2 != 0;
              final Boolean _tmpHeaderTablet;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfHeaderTablet)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfHeaderTablet);
              }
              _tmpHeaderTablet = _tmp_3 == null ? null : _tmp_3 != 0;
              final String _tmpAbout;
              if (_cursor.isNull(_cursorIndexOfAbout)) {
                _tmpAbout = null;
              } else {
                _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
              }
              final CryptedString.Email _tmpEmail;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfEmail);
              }
              _tmpEmail = __converters.toCryptedEmail(_tmp_4);
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpPostal;
              if (_cursor.isNull(_cursorIndexOfPostal)) {
                _tmpPostal = null;
              } else {
                _tmpPostal = _cursor.getString(_cursorIndexOfPostal);
              }
              final CryptedString.Phone _tmpPhone;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfPhone);
              }
              _tmpPhone = __converters.toCryptedPhone(_tmp_5);
              final CryptedString.Fax _tmpFax;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfFax)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfFax);
              }
              _tmpFax = __converters.toCryptedFax(_tmp_6);
              final String _tmpProducts;
              if (_cursor.isNull(_cursorIndexOfProducts)) {
                _tmpProducts = null;
              } else {
                _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
              }
              final String _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              }
              final String _tmpMatchmakingMessage;
              if (_cursor.isNull(_cursorIndexOfMatchmakingMessage)) {
                _tmpMatchmakingMessage = null;
              } else {
                _tmpMatchmakingMessage = _cursor.getString(_cursorIndexOfMatchmakingMessage);
              }
              final String _tmpLogo;
              if (_cursor.isNull(_cursorIndexOfLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
              }
              final boolean _tmpIsParentExhibitor;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsParentExhibitor);
              _tmpIsParentExhibitor = _tmp_7 != 0;
              final boolean _tmpIsPavilion;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsPavilion);
              _tmpIsPavilion = _tmp_8 != 0;
              final long _tmpParentExhibitor;
              _tmpParentExhibitor = _cursor.getLong(_cursorIndexOfParentExhibitor);
              final String _tmpStandTitle;
              if (_cursor.isNull(_cursorIndexOfStandTitle)) {
                _tmpStandTitle = null;
              } else {
                _tmpStandTitle = _cursor.getString(_cursorIndexOfStandTitle);
              }
              final String _tmpHallTitle;
              if (_cursor.isNull(_cursorIndexOfHallTitle)) {
                _tmpHallTitle = null;
              } else {
                _tmpHallTitle = _cursor.getString(_cursorIndexOfHallTitle);
              }
              _tmpRelation = new ExhibitorEntity(_tmpId,_tmpAccount,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpDescription,_tmpWebsite,_tmpStand,_tmpExternal,_tmpSignature,_tmpCategory,_tmpVideoType,_tmpVideoEmbed,_tmpVideoUrl,_tmpNew,_tmpSlug,_tmpHeaderMobile,_tmpHeaderTablet,_tmpAbout,_tmpEmail,_tmpAddress,_tmpPostal,_tmpPhone,_tmpFax,_tmpProducts,_tmpRegion,_tmpMatchmakingMessage,_tmpLogo,_tmpIsParentExhibitor,_tmpIsPavilion,_tmpParentExhibitor,_tmpStandTitle,_tmpHallTitle);
            }
            final ExhibitorCategoryEntity _tmpCategoryEntity;
            if (!_cursor.isNull(_cursorIndexOfCategory)) {
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfCategory);
              _tmpCategoryEntity = _collectionCategory.get(_tmpKey_7);
            } else {
              _tmpCategoryEntity = null;
            }
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<TagEntity> _tmpTagsCollection_1 = _collectionTags.get(_tmpKey_8);
            final ArrayList<TagEntity> _tmpTags = _tmpTagsCollection_1 != null ? _tmpTagsCollection_1 : new ArrayList<TagEntity>();
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
            final SponsorEntity _tmpSponsorEntity = _collectionSponsor.get(_tmpKey_9);
            final UserBMEntity _tmpUserBMEntity;
            if (!_cursor.isNull(_cursorIndexOfAccount)) {
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfAccount);
              _tmpUserBMEntity = _collectionUserBM.get(_tmpKey_10);
            } else {
              _tmpUserBMEntity = null;
            }
            final long _tmpKey_11;
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<CategoryEntity> _tmpOwnCategoriesCollection_1 = _collectionOwnCategories.get(_tmpKey_11);
            final ArrayList<CategoryEntity> _tmpOwnCategories = _tmpOwnCategoriesCollection_1 != null ? _tmpOwnCategoriesCollection_1 : new ArrayList<CategoryEntity>();
            final long _tmpKey_12;
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<CategoryEntity> _tmpInterestCategoriesCollection_1 = _collectionInterestCategories.get(_tmpKey_12);
            final ArrayList<CategoryEntity> _tmpInterestCategories = _tmpInterestCategoriesCollection_1 != null ? _tmpInterestCategoriesCollection_1 : new ArrayList<CategoryEntity>();
            _map.put(_tmpKey_6, new ExhibitorCategoryHelper(_tmpRelation,_tmpCategoryEntity,_tmpTags,_tmpSponsorEntity,_tmpUserBMEntity,_tmpOwnCategories,_tmpInterestCategories));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(
      final LongSparseArray<ArrayList<TagEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TagEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tag`.`id` AS `id`,`tag`.`title` AS `title`,`tag`.`image` AS `image`,_junction.`exhibitor` FROM `relation_exhibitor_tag` AS _junction INNER JOIN `tag` ON (_junction.`tag` = `tag`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfImage = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TagEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TagEntity _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          _item = new TagEntity(_tmpId,_tmpTitle,_tmpImage);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(
      final LongSparseArray<UserBMEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserBMEntity> _tmpInnerMap = new LongSparseArray<UserBMEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserBMEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`rank`,`type` FROM `user_bm` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRank = 1;
      final int _cursorIndexOfType = 2;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final UserBMEntity _tmpRelation;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Float _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getFloat(_cursorIndexOfRank);
            }
            final BMObjectType _tmpType;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfType);
            }
            _tmpType = __converters.toBMType(_tmp);
            _tmpRelation = new UserBMEntity(_tmpId,_tmpRank,_tmpType);
            _map.put(_tmpKey, _tmpRelation);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(
      final LongSparseArray<SponsorEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SponsorEntity> _tmpInnerMap = new LongSparseArray<SponsorEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SponsorEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`website`,`exhibitor`,`partner`,`enabled`,`search_mark`,`weight`,`signature` FROM `sponsor` WHERE `exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfWebsite = 2;
      final int _cursorIndexOfExhibitor = 3;
      final int _cursorIndexOfPartner = 4;
      final int _cursorIndexOfEnabled = 5;
      final int _cursorIndexOfSearchMark = 6;
      final int _cursorIndexOfWeight = 7;
      final int _cursorIndexOfSignature = 8;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SponsorEntity _tmpRelation;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpWebsite;
          if (_cursor.isNull(_cursorIndexOfWebsite)) {
            _tmpWebsite = null;
          } else {
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
          }
          final Long _tmpExhibitor;
          if (_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpExhibitor = null;
          } else {
            _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
          }
          final boolean _tmpPartner;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPartner);
          _tmpPartner = _tmp != 0;
          final boolean _tmpEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
          _tmpEnabled = _tmp_1 != 0;
          final boolean _tmpSearchMark;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSearchMark);
          _tmpSearchMark = _tmp_2 != 0;
          final int _tmpWeight;
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          _tmpRelation = new SponsorEntity(_tmpId,_tmpTitle,_tmpWebsite,_tmpExhibitor,_tmpPartner,_tmpEnabled,_tmpSearchMark,_tmpWeight,_tmpSignature);
          _map.put(_tmpKey, _tmpRelation);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category_interest` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          _item = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category_activity` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          _item = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(
      final LongSparseArray<ExhibitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ExhibitorCategoryEntity> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`hide_messages`,`hide_meetings`,`disable_buyers_list` FROM `exhibitor_category` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfHideMessages = 2;
      final int _cursorIndexOfHideMeetings = 3;
      final int _cursorIndexOfDisableBuyersList = 4;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final ExhibitorCategoryEntity _tmpRelation;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpHideMessages;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHideMessages);
            _tmpHideMessages = _tmp != 0;
            final boolean _tmpHideMeetings;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHideMeetings);
            _tmpHideMeetings = _tmp_1 != 0;
            final boolean _tmpDisableBuyersList;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDisableBuyersList);
            _tmpDisableBuyersList = _tmp_2 != 0;
            _tmpRelation = new ExhibitorCategoryEntity(_tmpId,_tmpName,_tmpHideMessages,_tmpHideMeetings,_tmpDisableBuyersList);
            _map.put(_tmpKey, _tmpRelation);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __loadSessionDbModel(@NonNull final LongSparseArray<SessionDbModel> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SessionDbModel> _tmpInnerMap = new LongSparseArray<SessionDbModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __loadSessionDbModel(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SessionDbModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __loadSessionDbModel(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `session`.`id` AS `id`, `session`.`uid` AS `uid`, `session`.`start` AS `start`, `session`.`end` AS `end`, `session`.`title` AS `title`, `session`.`description` AS `description`, `session`.`category` AS `category`, `session`.`exhibitor` AS `exhibitor`, `session`.`location` AS `location`, `session`.`hall` AS `hall`, `session`.`price` AS `price`, `session`.`maxTickets` AS `maxTickets`, `session`.`maxSchedule` AS `maxSchedule`, `session`.`roundTable` AS `roundTable`, `session`.`online` AS `online`, `session`.`online_type` AS `online_type`, `session`.`online_external` AS `online_external`, `session`.`language_id` AS `language_id`, `session`.`language` AS `language`, `session`.`type_id` AS `type_id`, `session`.`visible_all` AS `visible_all`, `session`.`signature` AS `signature`, `session`.`slug` AS `slug`, `session`.`active` AS `active`, `session`.`sector` AS `sector`, `session`.`logo_exist` AS `logo_exist`, `session`.`basket_progress` AS `basket_progress` FROM `session` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _statement.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUid = 1;
      final int _cursorIndexOfStart = 2;
      final int _cursorIndexOfEnd = 3;
      final int _cursorIndexOfTitle = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfCategory = 6;
      final int _cursorIndexOfExhibitor = 7;
      final int _cursorIndexOfLocation = 8;
      final int _cursorIndexOfHall = 9;
      final int _cursorIndexOfPrice = 10;
      final int _cursorIndexOfMaxTicket = 11;
      final int _cursorIndexOfMaxSchedule = 12;
      final int _cursorIndexOfRoundTable = 13;
      final int _cursorIndexOfOnline = 14;
      final int _cursorIndexOfOnlineType = 15;
      final int _cursorIndexOfOnlineExternal = 16;
      final int _cursorIndexOfLanguageId = 17;
      final int _cursorIndexOfLanguage = 18;
      final int _cursorIndexOfTypeId = 19;
      final int _cursorIndexOfVisibleAll = 20;
      final int _cursorIndexOfSignature = 21;
      final int _cursorIndexOfSlug = 22;
      final int _cursorIndexOfIsActive = 23;
      final int _cursorIndexOfSector = 24;
      final int _cursorIndexOfIsLogoExist = 25;
      final int _cursorIndexOfIsInBasketProgress = 26;
      final androidx.collection.LongSparseArray<SessionCategoryEntity> _collectionSessionCategory = new androidx.collection.LongSparseArray<SessionCategoryEntity>();
      final androidx.collection.LongSparseArray<UserSessionBasketEntity> _collectionSessionBasket = new androidx.collection.LongSparseArray<UserSessionBasketEntity>();
      final androidx.collection.LongSparseArray<UserSessionRatingEntity> _collectionSessionRating = new androidx.collection.LongSparseArray<UserSessionRatingEntity>();
      final androidx.collection.LongSparseArray<HallEntity> _collectionSessionHall = new androidx.collection.LongSparseArray<HallEntity>();
      final androidx.collection.LongSparseArray<SectorEntity> _collectionSessionSector = new androidx.collection.LongSparseArray<SectorEntity>();
      final androidx.collection.LongSparseArray<UserSessionEntity> _collectionUserSession = new androidx.collection.LongSparseArray<UserSessionEntity>();
      final androidx.collection.LongSparseArray<UserSessionProgressEntity> _collectionSessionProgress = new androidx.collection.LongSparseArray<UserSessionProgressEntity>();
      final androidx.collection.LongSparseArray<ArrayList<SessionVisibleRelationEntity>> _collectionVisibleItemRelations = new androidx.collection.LongSparseArray<ArrayList<SessionVisibleRelationEntity>>();
      final androidx.collection.LongSparseArray<ArrayList<AccountEntity>> _collectionModerators = new androidx.collection.LongSparseArray<ArrayList<AccountEntity>>();
      final androidx.collection.LongSparseArray<ArrayList<AccountEntity>> _collectionSpeakers = new androidx.collection.LongSparseArray<ArrayList<AccountEntity>>();
      final androidx.collection.LongSparseArray<ArrayList<TagSessionEntity>> _collectionTags = new androidx.collection.LongSparseArray<ArrayList<TagSessionEntity>>();
      final androidx.collection.LongSparseArray<SessionTypeEntity> _collectionType = new androidx.collection.LongSparseArray<SessionTypeEntity>();
      final androidx.collection.LongSparseArray<UserSessionBoughtEntity> _collectionTicket = new androidx.collection.LongSparseArray<UserSessionBoughtEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(6)) {
          final long _tmpKey = _cursor.getLong(6);
          _collectionSessionCategory.put(_tmpKey, null);
        }
        final long _tmpKey_1 = _cursor.getLong(0);
        _collectionSessionBasket.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(0);
        _collectionSessionRating.put(_tmpKey_2, null);
        if (!_cursor.isNull(9)) {
          final long _tmpKey_3 = _cursor.getLong(9);
          _collectionSessionHall.put(_tmpKey_3, null);
        }
        if (!_cursor.isNull(24)) {
          final long _tmpKey_4 = _cursor.getLong(24);
          _collectionSessionSector.put(_tmpKey_4, null);
        }
        final long _tmpKey_5 = _cursor.getLong(0);
        _collectionUserSession.put(_tmpKey_5, null);
        final long _tmpKey_6 = _cursor.getLong(0);
        _collectionSessionProgress.put(_tmpKey_6, null);
        final long _tmpKey_7 = _cursor.getLong(0);
        ArrayList<SessionVisibleRelationEntity> _tmpVisibleItemRelationsCollection = _collectionVisibleItemRelations.get(_tmpKey_7);
        if (_tmpVisibleItemRelationsCollection == null) {
          _tmpVisibleItemRelationsCollection = new ArrayList<SessionVisibleRelationEntity>();
          _collectionVisibleItemRelations.put(_tmpKey_7, _tmpVisibleItemRelationsCollection);
        }
        final long _tmpKey_8 = _cursor.getLong(0);
        ArrayList<AccountEntity> _tmpModeratorsCollection = _collectionModerators.get(_tmpKey_8);
        if (_tmpModeratorsCollection == null) {
          _tmpModeratorsCollection = new ArrayList<AccountEntity>();
          _collectionModerators.put(_tmpKey_8, _tmpModeratorsCollection);
        }
        final long _tmpKey_9 = _cursor.getLong(0);
        ArrayList<AccountEntity> _tmpSpeakersCollection = _collectionSpeakers.get(_tmpKey_9);
        if (_tmpSpeakersCollection == null) {
          _tmpSpeakersCollection = new ArrayList<AccountEntity>();
          _collectionSpeakers.put(_tmpKey_9, _tmpSpeakersCollection);
        }
        final long _tmpKey_10 = _cursor.getLong(0);
        ArrayList<TagSessionEntity> _tmpTagsCollection = _collectionTags.get(_tmpKey_10);
        if (_tmpTagsCollection == null) {
          _tmpTagsCollection = new ArrayList<TagSessionEntity>();
          _collectionTags.put(_tmpKey_10, _tmpTagsCollection);
        }
        if (!_cursor.isNull(19)) {
          final long _tmpKey_11 = _cursor.getLong(19);
          _collectionType.put(_tmpKey_11, null);
        }
        final long _tmpKey_12 = _cursor.getLong(0);
        _collectionTicket.put(_tmpKey_12, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipsessionCategoryAscomTeldelorDemoToolsDbEntityCommonSessionCategoryEntityS(_collectionSessionCategory);
      __fetchRelationshipuserSessionBasketAscomTeldelorDemoToolsDbEntityUserUserSessionBasketEntityS(_collectionSessionBasket);
      __fetchRelationshipuserSessionRatingAscomTeldelorDemoToolsDbEntityUserUserSessionRatingEntityS(_collectionSessionRating);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntityS(_collectionSessionHall);
      __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityCommonSectorEntityS(_collectionSessionSector);
      __fetchRelationshipuserSessionAscomTeldelorDemoToolsDbEntityUserUserSessionEntityS(_collectionUserSession);
      __fetchRelationshipuserSessionProgressAscomTeldelorDemoToolsDbEntityUserUserSessionProgressEntityS(_collectionSessionProgress);
      __fetchRelationshipsessionVisibleRelationAscomTeldelorDemoToolsDbEntityCommonSessionVisibleRelationEntityS(_collectionVisibleItemRelations);
      __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntityS(_collectionModerators);
      __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity_1S(_collectionSpeakers);
      __fetchRelationshiptagSessionAscomTeldelorDemoToolsDbEntityCommonTagSessionEntityS(_collectionTags);
      __fetchRelationshipsessionTypeAscomTeldelorDemoToolsDbEntityCommonSessionTypeEntityS(_collectionType);
      __fetchRelationshipuserSessionBoughtAscomTeldelorDemoToolsDbEntityUserUserSessionBoughtEntityS(_collectionTicket);
      while (_cursor.moveToNext()) {
        final SessionEntity _tmpSession;
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfHall) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfMaxTicket) && _cursor.isNull(_cursorIndexOfMaxSchedule) && _cursor.isNull(_cursorIndexOfRoundTable) && _cursor.isNull(_cursorIndexOfOnline) && _cursor.isNull(_cursorIndexOfOnlineType) && _cursor.isNull(_cursorIndexOfOnlineExternal) && _cursor.isNull(_cursorIndexOfLanguageId) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfVisibleAll) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfSector) && _cursor.isNull(_cursorIndexOfIsLogoExist) && _cursor.isNull(_cursorIndexOfIsInBasketProgress)) {
          _tmpSession = null;
        } else {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
          final ZonedDateTime _tmpStart;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfStart)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfStart);
          }
          _tmpStart = __converters.fromTimestamp(_tmp);
          final ZonedDateTime _tmpEnd;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEnd)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfEnd);
          }
          _tmpEnd = __converters.fromTimestamp(_tmp_1);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final Long _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
          }
          final Long _tmpExhibitor;
          if (_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpExhibitor = null;
          } else {
            _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          final Long _tmpHall;
          if (_cursor.isNull(_cursorIndexOfHall)) {
            _tmpHall = null;
          } else {
            _tmpHall = _cursor.getLong(_cursorIndexOfHall);
          }
          final Double _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          }
          final Integer _tmpMaxTickets;
          if (_cursor.isNull(_cursorIndexOfMaxTicket)) {
            _tmpMaxTickets = null;
          } else {
            _tmpMaxTickets = _cursor.getInt(_cursorIndexOfMaxTicket);
          }
          final Integer _tmpMaxSchedule;
          if (_cursor.isNull(_cursorIndexOfMaxSchedule)) {
            _tmpMaxSchedule = null;
          } else {
            _tmpMaxSchedule = _cursor.getInt(_cursorIndexOfMaxSchedule);
          }
          final boolean _tmpRoundTable;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfRoundTable);
          _tmpRoundTable = _tmp_2 != 0;
          final boolean _tmpOnline;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfOnline);
          _tmpOnline = _tmp_3 != 0;
          final SessionOnlineType _tmpOnlineType;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfOnlineType)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfOnlineType);
          }
          _tmpOnlineType = __converters.toSessionOnlineType(_tmp_4);
          final String _tmpOnlineExternal;
          if (_cursor.isNull(_cursorIndexOfOnlineExternal)) {
            _tmpOnlineExternal = null;
          } else {
            _tmpOnlineExternal = _cursor.getString(_cursorIndexOfOnlineExternal);
          }
          final int _tmpLanguageId;
          _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          final Long _tmpTypeId;
          if (_cursor.isNull(_cursorIndexOfTypeId)) {
            _tmpTypeId = null;
          } else {
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
          }
          final boolean _tmpVisibleAll;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfVisibleAll);
          _tmpVisibleAll = _tmp_5 != 0;
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          final String _tmpSlug;
          if (_cursor.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          }
          final Boolean _tmpActive;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfIsActive)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
          }
          _tmpActive = _tmp_6 == null ? null : _tmp_6 != 0;
          final Long _tmpSector;
          if (_cursor.isNull(_cursorIndexOfSector)) {
            _tmpSector = null;
          } else {
            _tmpSector = _cursor.getLong(_cursorIndexOfSector);
          }
          final Boolean _tmpIsLogoExist;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfIsLogoExist)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsLogoExist);
          }
          _tmpIsLogoExist = _tmp_7 == null ? null : _tmp_7 != 0;
          _tmpSession = new SessionEntity(_tmpId,_tmpUid,_tmpStart,_tmpEnd,_tmpTitle,_tmpDescription,_tmpCategory,_tmpExhibitor,_tmpLocation,_tmpHall,_tmpPrice,_tmpMaxTickets,_tmpMaxSchedule,_tmpRoundTable,_tmpOnline,_tmpOnlineType,_tmpOnlineExternal,_tmpLanguageId,_tmpLanguage,_tmpTypeId,_tmpVisibleAll,_tmpSignature,_tmpSlug,_tmpActive,_tmpSector,_tmpIsLogoExist);
          final boolean _tmpIsAddToBasketInProgress;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsInBasketProgress);
          _tmpIsAddToBasketInProgress = _tmp_8 != 0;
          _tmpSession.setAddToBasketInProgress(_tmpIsAddToBasketInProgress);
        }
        final SessionCategoryEntity _tmpSessionCategory;
        if (!_cursor.isNull(6)) {
          final long _tmpKey_13 = _cursor.getLong(6);
          _tmpSessionCategory = _collectionSessionCategory.get(_tmpKey_13);
        } else  {
          _tmpSessionCategory = null;
        }
        final UserSessionBasketEntity _tmpSessionBasket;
        final long _tmpKey_14 = _cursor.getLong(0);
        _tmpSessionBasket = _collectionSessionBasket.get(_tmpKey_14);
        final UserSessionRatingEntity _tmpSessionRating;
        final long _tmpKey_15 = _cursor.getLong(0);
        _tmpSessionRating = _collectionSessionRating.get(_tmpKey_15);
        final HallEntity _tmpSessionHall;
        if (!_cursor.isNull(9)) {
          final long _tmpKey_16 = _cursor.getLong(9);
          _tmpSessionHall = _collectionSessionHall.get(_tmpKey_16);
        } else  {
          _tmpSessionHall = null;
        }
        final SectorEntity _tmpSessionSector;
        if (!_cursor.isNull(24)) {
          final long _tmpKey_17 = _cursor.getLong(24);
          _tmpSessionSector = _collectionSessionSector.get(_tmpKey_17);
        } else  {
          _tmpSessionSector = null;
        }
        final UserSessionEntity _tmpUserSession;
        final long _tmpKey_18 = _cursor.getLong(0);
        _tmpUserSession = _collectionUserSession.get(_tmpKey_18);
        final UserSessionProgressEntity _tmpSessionProgress;
        final long _tmpKey_19 = _cursor.getLong(0);
        _tmpSessionProgress = _collectionSessionProgress.get(_tmpKey_19);
        final ArrayList<SessionVisibleRelationEntity> _tmpVisibleItemRelationsCollection_1;
        final long _tmpKey_20 = _cursor.getLong(0);
        _tmpVisibleItemRelationsCollection_1 = _collectionVisibleItemRelations.get(_tmpKey_20);
        final ArrayList<SessionVisibleRelationEntity> _tmpVisible = _tmpVisibleItemRelationsCollection_1 != null ? _tmpVisibleItemRelationsCollection_1 : new ArrayList<SessionVisibleRelationEntity>();
        final ArrayList<AccountEntity> _tmpModeratorsCollection_1;
        final long _tmpKey_21 = _cursor.getLong(0);
        _tmpModeratorsCollection_1 = _collectionModerators.get(_tmpKey_21);
        final ArrayList<AccountEntity> _tmpModerators = _tmpModeratorsCollection_1 != null ? _tmpModeratorsCollection_1 : new ArrayList<AccountEntity>();
        final ArrayList<AccountEntity> _tmpSpeakersCollection_1;
        final long _tmpKey_22 = _cursor.getLong(0);
        _tmpSpeakersCollection_1 = _collectionSpeakers.get(_tmpKey_22);
        final ArrayList<AccountEntity> _tmpSpeakers = _tmpSpeakersCollection_1 != null ? _tmpSpeakersCollection_1 : new ArrayList<AccountEntity>();
        final ArrayList<TagSessionEntity> _tmpTagsCollection_1;
        final long _tmpKey_23 = _cursor.getLong(0);
        _tmpTagsCollection_1 = _collectionTags.get(_tmpKey_23);
        final ArrayList<TagSessionEntity> _tmpTags = _tmpTagsCollection_1 != null ? _tmpTagsCollection_1 : new ArrayList<TagSessionEntity>();
        final SessionTypeEntity _tmpInnerType;
        if (!_cursor.isNull(19)) {
          final long _tmpKey_24 = _cursor.getLong(19);
          _tmpInnerType = _collectionType.get(_tmpKey_24);
        } else  {
          _tmpInnerType = null;
        }
        final UserSessionBoughtEntity _tmpTicket;
        final long _tmpKey_25 = _cursor.getLong(0);
        _tmpTicket = _collectionTicket.get(_tmpKey_25);
        final SessionTypeEntity _tmpType = _tmpInnerType;
        _map.put(_tmpSession.getId(), new SessionDbModel(_tmpSession,_tmpSessionCategory,_tmpSessionBasket,_tmpSessionRating,_tmpSessionHall,_tmpSessionSector,_tmpUserSession,_tmpSessionProgress,_tmpVisible,_tmpModerators,_tmpSpeakers,_tmpTags,_tmpType,_tmpTicket));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityCommonSectorEntityS(
      @NonNull final LongSparseArray<SectorEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SectorEntity> _tmpInnerMap = new LongSparseArray<SectorEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityCommonSectorEntityS(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SectorEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityCommonSectorEntityS(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`hall`,`coords` FROM `sector` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHall = 2;
      final int _cursorIndexOfCoords = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpHall;
            if (_cursor.isNull(_cursorIndexOfHall)) {
              _tmpHall = null;
            } else {
              _tmpHall = _cursor.getLong(_cursorIndexOfHall);
            }
            final String _tmpCoords;
            if (_cursor.isNull(_cursorIndexOfCoords)) {
              _tmpCoords = null;
            } else {
              _tmpCoords = _cursor.getString(_cursorIndexOfCoords);
            }
            final SectorEntity _item_1 = new SectorEntity(_tmpId,_tmpTitle,_tmpHall,_tmpCoords);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipsessionVisibleRelationAscomTeldelorDemoToolsDbEntityCommonSessionVisibleRelationEntityS(
      @NonNull final LongSparseArray<ArrayList<SessionVisibleRelationEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SessionVisibleRelationEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<SessionVisibleRelationEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsessionVisibleRelationAscomTeldelorDemoToolsDbEntityCommonSessionVisibleRelationEntityS(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SessionVisibleRelationEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsessionVisibleRelationAscomTeldelorDemoToolsDbEntityCommonSessionVisibleRelationEntityS(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `session`,`visible_item` FROM `session_visible_relation` WHERE `session` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "session");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfVisibleItem = 1;
      while (_cursor.moveToNext()) {
        final ArrayList<SessionVisibleRelationEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final SessionVisibleItem _tmpVisibleItem;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfVisibleItem)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfVisibleItem);
          }
          _tmpVisibleItem = __converters.toSessionVisibleItem(_tmp);
          final SessionVisibleRelationEntity _item_1 = new SessionVisibleRelationEntity(_tmpId,_tmpVisibleItem);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity_1S(
      @NonNull final LongSparseArray<ArrayList<AccountEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<AccountEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AccountEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity_1S(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AccountEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity_1S(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `visitor`.`id` AS `id`,`visitor`.`gender` AS `gender`,`visitor`.`firstName` AS `firstName`,`visitor`.`lastName` AS `lastName`,`visitor`.`company` AS `company`,`visitor`.`country` AS `country`,`visitor`.`country_id` AS `country_id`,`visitor`.`city` AS `city`,`visitor`.`nationality` AS `nationality`,`visitor`.`address` AS `address`,`visitor`.`position` AS `position`,`visitor`.`orgName` AS `orgName`,`visitor`.`orgId` AS `orgId`,`visitor`.`barCode` AS `barCode`,`visitor`.`extBarcode` AS `extBarcode`,`visitor`.`exhibitor` AS `exhibitor`,`visitor`.`externalCode` AS `externalCode`,`visitor`.`message` AS `message`,`visitor`.`gdpr` AS `gdpr`,`visitor`.`badge` AS `badge`,`visitor`.`category` AS `category`,`visitor`.`email` AS `email`,`visitor`.`phone` AS `phone`,`visitor`.`website` AS `website`,`visitor`.`speaker` AS `speaker`,`visitor`.`moderator` AS `moderator`,`visitor`.`signature` AS `signature`,`visitor`.`is_buyer` AS `is_buyer`,`visitor`.`exhibitor_role` AS `exhibitor_role`,`visitor`.`status` AS `status`,`visitor`.`description` AS `description`,`visitor`.`slug` AS `slug`,`visitor`.`social_links` AS `social_links`,`visitor`.`postcode` AS `postcode`,`visitor`.`region` AS `region`,`visitor`.`birthdate` AS `birthdate`,`visitor`.`external_qr` AS `external_qr`,_junction.`session` FROM `relation_speaker_session` AS _junction INNER JOIN `visitor` ON (_junction.`speaker` = `visitor`.`id`) WHERE _junction.`session` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 37;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGender = 1;
      final int _cursorIndexOfFirstName = 2;
      final int _cursorIndexOfLastName = 3;
      final int _cursorIndexOfCompany = 4;
      final int _cursorIndexOfCountry = 5;
      final int _cursorIndexOfCountryId = 6;
      final int _cursorIndexOfCity = 7;
      final int _cursorIndexOfNationality = 8;
      final int _cursorIndexOfAddress = 9;
      final int _cursorIndexOfPosition = 10;
      final int _cursorIndexOfOrgName = 11;
      final int _cursorIndexOfOrgId = 12;
      final int _cursorIndexOfBarCode = 13;
      final int _cursorIndexOfExtBarcode = 14;
      final int _cursorIndexOfExhibitor = 15;
      final int _cursorIndexOfExternalCode = 16;
      final int _cursorIndexOfMessage = 17;
      final int _cursorIndexOfGdpr = 18;
      final int _cursorIndexOfBadge = 19;
      final int _cursorIndexOfCategory = 20;
      final int _cursorIndexOfEmail = 21;
      final int _cursorIndexOfPhone = 22;
      final int _cursorIndexOfWebsite = 23;
      final int _cursorIndexOfSpeaker = 24;
      final int _cursorIndexOfModerator = 25;
      final int _cursorIndexOfSignature = 26;
      final int _cursorIndexOfBuyer = 27;
      final int _cursorIndexOfExhibitorRole = 28;
      final int _cursorIndexOfStatus = 29;
      final int _cursorIndexOfDescription = 30;
      final int _cursorIndexOfSlug = 31;
      final int _cursorIndexOfSocialLinks = 32;
      final int _cursorIndexOfPostcode = 33;
      final int _cursorIndexOfRegion = 34;
      final int _cursorIndexOfBirthdate = 35;
      final int _cursorIndexOfExternalQr = 36;
      while (_cursor.moveToNext()) {
        final ArrayList<AccountEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpGender;
          if (_cursor.isNull(_cursorIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpCompany;
          if (_cursor.isNull(_cursorIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
          }
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final Long _tmpCountryId;
          if (_cursor.isNull(_cursorIndexOfCountryId)) {
            _tmpCountryId = null;
          } else {
            _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpNationality;
          if (_cursor.isNull(_cursorIndexOfNationality)) {
            _tmpNationality = null;
          } else {
            _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
          }
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
          }
          final String _tmpOrgName;
          if (_cursor.isNull(_cursorIndexOfOrgName)) {
            _tmpOrgName = null;
          } else {
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
          }
          final String _tmpOrgId;
          if (_cursor.isNull(_cursorIndexOfOrgId)) {
            _tmpOrgId = null;
          } else {
            _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
          }
          final Long _tmpBarCode;
          if (_cursor.isNull(_cursorIndexOfBarCode)) {
            _tmpBarCode = null;
          } else {
            _tmpBarCode = _cursor.getLong(_cursorIndexOfBarCode);
          }
          final String _tmpExtBarcode;
          if (_cursor.isNull(_cursorIndexOfExtBarcode)) {
            _tmpExtBarcode = null;
          } else {
            _tmpExtBarcode = _cursor.getString(_cursorIndexOfExtBarcode);
          }
          final Long _tmpExhibitor;
          if (_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpExhibitor = null;
          } else {
            _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
          }
          final String _tmpExternalCode;
          if (_cursor.isNull(_cursorIndexOfExternalCode)) {
            _tmpExternalCode = null;
          } else {
            _tmpExternalCode = _cursor.getString(_cursorIndexOfExternalCode);
          }
          final String _tmpMessage;
          if (_cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          }
          final boolean _tmpGdpr;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfGdpr);
          _tmpGdpr = _tmp != 0;
          final Long _tmpBadge;
          if (_cursor.isNull(_cursorIndexOfBadge)) {
            _tmpBadge = null;
          } else {
            _tmpBadge = _cursor.getLong(_cursorIndexOfBadge);
          }
          final Long _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
          }
          final CryptedString.Email _tmpEmail;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEmail);
          }
          _tmpEmail = __converters.toCryptedEmail(_tmp_1);
          final CryptedString.Phone _tmpPhone;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfPhone);
          }
          _tmpPhone = __converters.toCryptedPhone(_tmp_2);
          final CryptedString.Web _tmpWebsite;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfWebsite)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfWebsite);
          }
          _tmpWebsite = __converters.toCryptedWeb(_tmp_3);
          final boolean _tmpSpeaker;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSpeaker);
          _tmpSpeaker = _tmp_4 != 0;
          final boolean _tmpModerator;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfModerator);
          _tmpModerator = _tmp_5 != 0;
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          final boolean _tmpBuyer;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfBuyer);
          _tmpBuyer = _tmp_6 != 0;
          final ExhibitorRole _tmpExhibitorRole;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfExhibitorRole);
          }
          _tmpExhibitorRole = __converters.toExhibitorRole(_tmp_7);
          final AccountStatus _tmpStatus;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfStatus);
          }
          _tmpStatus = __converters.toAccountStatus(_tmp_8);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpSlug;
          if (_cursor.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          }
          final SocialLinks _tmpSocialLinks;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfSocialLinks)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfSocialLinks);
          }
          _tmpSocialLinks = __converters.toSocialLinks(_tmp_9);
          final String _tmpPostcode;
          if (_cursor.isNull(_cursorIndexOfPostcode)) {
            _tmpPostcode = null;
          } else {
            _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
          }
          final String _tmpRegion;
          if (_cursor.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null;
          } else {
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
          }
          final String _tmpBirthdate;
          if (_cursor.isNull(_cursorIndexOfBirthdate)) {
            _tmpBirthdate = null;
          } else {
            _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
          }
          final String _tmpExternalQr;
          if (_cursor.isNull(_cursorIndexOfExternalQr)) {
            _tmpExternalQr = null;
          } else {
            _tmpExternalQr = _cursor.getString(_cursorIndexOfExternalQr);
          }
          final AccountEntity _item_1 = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpEmail,_tmpPhone,_tmpWebsite,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpBuyer,_tmpExhibitorRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialLinks,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshiptagSessionAscomTeldelorDemoToolsDbEntityCommonTagSessionEntityS(
      @NonNull final LongSparseArray<ArrayList<TagSessionEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TagSessionEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TagSessionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptagSessionAscomTeldelorDemoToolsDbEntityCommonTagSessionEntityS(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TagSessionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptagSessionAscomTeldelorDemoToolsDbEntityCommonTagSessionEntityS(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tag_session`.`id` AS `id`,`tag_session`.`title` AS `title`,`tag_session`.`image` AS `image`,_junction.`session` FROM `relation_session_tag` AS _junction INNER JOIN `tag_session` ON (_junction.`tag` = `tag_session`.`id`) WHERE _junction.`session` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfImage = 2;
      while (_cursor.moveToNext()) {
        final ArrayList<TagSessionEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final TagSessionEntity _item_1 = new TagSessionEntity(_tmpId,_tmpTitle,_tmpImage);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipuserSessionProgressAscomTeldelorDemoToolsDbEntityUserUserSessionProgressEntityS(
      @NonNull final LongSparseArray<UserSessionProgressEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserSessionProgressEntity> _tmpInnerMap = new LongSparseArray<UserSessionProgressEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserSessionProgressAscomTeldelorDemoToolsDbEntityUserUserSessionProgressEntityS(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserSessionProgressEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserSessionProgressAscomTeldelorDemoToolsDbEntityUserUserSessionProgressEntityS(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_session_progress` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final UserSessionProgressEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1 = new UserSessionProgressEntity(_tmpId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipuserSessionBoughtAscomTeldelorDemoToolsDbEntityUserUserSessionBoughtEntityS(
      @NonNull final LongSparseArray<UserSessionBoughtEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserSessionBoughtEntity> _tmpInnerMap = new LongSparseArray<UserSessionBoughtEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserSessionBoughtAscomTeldelorDemoToolsDbEntityUserUserSessionBoughtEntityS(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserSessionBoughtEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserSessionBoughtAscomTeldelorDemoToolsDbEntityUserUserSessionBoughtEntityS(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`session`,`price`,`tax`,`discount`,`discountId`,`paymentStatus`,`paymentMethod` FROM `user_session_bought` WHERE `session` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "session");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSessionId = 1;
      final int _cursorIndexOfPrice = 2;
      final int _cursorIndexOfTax = 3;
      final int _cursorIndexOfDiscount = 4;
      final int _cursorIndexOfDiscountId = 5;
      final int _cursorIndexOfPaymentStatus = 6;
      final int _cursorIndexOfPaymentMethod = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final UserSessionBoughtEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpSessionId;
          _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
          final Double _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          }
          final Double _tmpTax;
          if (_cursor.isNull(_cursorIndexOfTax)) {
            _tmpTax = null;
          } else {
            _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
          }
          final Double _tmpDiscount;
          if (_cursor.isNull(_cursorIndexOfDiscount)) {
            _tmpDiscount = null;
          } else {
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
          }
          final Integer _tmpDiscountId;
          if (_cursor.isNull(_cursorIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _cursor.getInt(_cursorIndexOfDiscountId);
          }
          final Integer _tmpPaymentStatus;
          if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
            _tmpPaymentStatus = null;
          } else {
            _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
          }
          final Integer _tmpPaymentMethod;
          if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
            _tmpPaymentMethod = null;
          } else {
            _tmpPaymentMethod = _cursor.getInt(_cursorIndexOfPaymentMethod);
          }
          _item_1 = new UserSessionBoughtEntity(_tmpId,_tmpSessionId,_tmpPrice,_tmpTax,_tmpDiscount,_tmpDiscountId,_tmpPaymentStatus,_tmpPaymentMethod);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipuserSessionRatingAscomTeldelorDemoToolsDbEntityUserUserSessionRatingEntityS(
      @NonNull final LongSparseArray<UserSessionRatingEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserSessionRatingEntity> _tmpInnerMap = new LongSparseArray<UserSessionRatingEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserSessionRatingAscomTeldelorDemoToolsDbEntityUserUserSessionRatingEntityS(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserSessionRatingEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserSessionRatingAscomTeldelorDemoToolsDbEntityUserUserSessionRatingEntityS(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `session`,`rating`,`notes`,`stored` FROM `user_session_rating` WHERE `session` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "session");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSessionId = 0;
      final int _cursorIndexOfRating = 1;
      final int _cursorIndexOfNotes = 2;
      final int _cursorIndexOfIsStored = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final UserSessionRatingEntity _item_1;
          final long _tmpSessionId;
          _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
          final int _tmpRating;
          _tmpRating = _cursor.getInt(_cursorIndexOfRating);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          final boolean _tmpIsStored;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsStored);
          _tmpIsStored = _tmp != 0;
          _item_1 = new UserSessionRatingEntity(_tmpSessionId,_tmpRating,_tmpNotes,_tmpIsStored);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipsessionTypeAscomTeldelorDemoToolsDbEntityCommonSessionTypeEntityS(
      @NonNull final LongSparseArray<SessionTypeEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SessionTypeEntity> _tmpInnerMap = new LongSparseArray<SessionTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsessionTypeAscomTeldelorDemoToolsDbEntityCommonSessionTypeEntityS(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SessionTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsessionTypeAscomTeldelorDemoToolsDbEntityCommonSessionTypeEntityS(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title` FROM `session_type` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final SessionTypeEntity _item_1 = new SessionTypeEntity(_tmpId,_tmpTitle);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntityS(
      @NonNull final LongSparseArray<ArrayList<AccountEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<AccountEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AccountEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntityS(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AccountEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntityS(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `visitor`.`id` AS `id`,`visitor`.`gender` AS `gender`,`visitor`.`firstName` AS `firstName`,`visitor`.`lastName` AS `lastName`,`visitor`.`company` AS `company`,`visitor`.`country` AS `country`,`visitor`.`country_id` AS `country_id`,`visitor`.`city` AS `city`,`visitor`.`nationality` AS `nationality`,`visitor`.`address` AS `address`,`visitor`.`position` AS `position`,`visitor`.`orgName` AS `orgName`,`visitor`.`orgId` AS `orgId`,`visitor`.`barCode` AS `barCode`,`visitor`.`extBarcode` AS `extBarcode`,`visitor`.`exhibitor` AS `exhibitor`,`visitor`.`externalCode` AS `externalCode`,`visitor`.`message` AS `message`,`visitor`.`gdpr` AS `gdpr`,`visitor`.`badge` AS `badge`,`visitor`.`category` AS `category`,`visitor`.`email` AS `email`,`visitor`.`phone` AS `phone`,`visitor`.`website` AS `website`,`visitor`.`speaker` AS `speaker`,`visitor`.`moderator` AS `moderator`,`visitor`.`signature` AS `signature`,`visitor`.`is_buyer` AS `is_buyer`,`visitor`.`exhibitor_role` AS `exhibitor_role`,`visitor`.`status` AS `status`,`visitor`.`description` AS `description`,`visitor`.`slug` AS `slug`,`visitor`.`social_links` AS `social_links`,`visitor`.`postcode` AS `postcode`,`visitor`.`region` AS `region`,`visitor`.`birthdate` AS `birthdate`,`visitor`.`external_qr` AS `external_qr`,_junction.`session` FROM `relation_session_moderator` AS _junction INNER JOIN `visitor` ON (_junction.`moderator` = `visitor`.`id`) WHERE _junction.`session` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 37;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGender = 1;
      final int _cursorIndexOfFirstName = 2;
      final int _cursorIndexOfLastName = 3;
      final int _cursorIndexOfCompany = 4;
      final int _cursorIndexOfCountry = 5;
      final int _cursorIndexOfCountryId = 6;
      final int _cursorIndexOfCity = 7;
      final int _cursorIndexOfNationality = 8;
      final int _cursorIndexOfAddress = 9;
      final int _cursorIndexOfPosition = 10;
      final int _cursorIndexOfOrgName = 11;
      final int _cursorIndexOfOrgId = 12;
      final int _cursorIndexOfBarCode = 13;
      final int _cursorIndexOfExtBarcode = 14;
      final int _cursorIndexOfExhibitor = 15;
      final int _cursorIndexOfExternalCode = 16;
      final int _cursorIndexOfMessage = 17;
      final int _cursorIndexOfGdpr = 18;
      final int _cursorIndexOfBadge = 19;
      final int _cursorIndexOfCategory = 20;
      final int _cursorIndexOfEmail = 21;
      final int _cursorIndexOfPhone = 22;
      final int _cursorIndexOfWebsite = 23;
      final int _cursorIndexOfSpeaker = 24;
      final int _cursorIndexOfModerator = 25;
      final int _cursorIndexOfSignature = 26;
      final int _cursorIndexOfBuyer = 27;
      final int _cursorIndexOfExhibitorRole = 28;
      final int _cursorIndexOfStatus = 29;
      final int _cursorIndexOfDescription = 30;
      final int _cursorIndexOfSlug = 31;
      final int _cursorIndexOfSocialLinks = 32;
      final int _cursorIndexOfPostcode = 33;
      final int _cursorIndexOfRegion = 34;
      final int _cursorIndexOfBirthdate = 35;
      final int _cursorIndexOfExternalQr = 36;
      while (_cursor.moveToNext()) {
        final ArrayList<AccountEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpGender;
          if (_cursor.isNull(_cursorIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpCompany;
          if (_cursor.isNull(_cursorIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
          }
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final Long _tmpCountryId;
          if (_cursor.isNull(_cursorIndexOfCountryId)) {
            _tmpCountryId = null;
          } else {
            _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpNationality;
          if (_cursor.isNull(_cursorIndexOfNationality)) {
            _tmpNationality = null;
          } else {
            _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
          }
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
          }
          final String _tmpOrgName;
          if (_cursor.isNull(_cursorIndexOfOrgName)) {
            _tmpOrgName = null;
          } else {
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
          }
          final String _tmpOrgId;
          if (_cursor.isNull(_cursorIndexOfOrgId)) {
            _tmpOrgId = null;
          } else {
            _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
          }
          final Long _tmpBarCode;
          if (_cursor.isNull(_cursorIndexOfBarCode)) {
            _tmpBarCode = null;
          } else {
            _tmpBarCode = _cursor.getLong(_cursorIndexOfBarCode);
          }
          final String _tmpExtBarcode;
          if (_cursor.isNull(_cursorIndexOfExtBarcode)) {
            _tmpExtBarcode = null;
          } else {
            _tmpExtBarcode = _cursor.getString(_cursorIndexOfExtBarcode);
          }
          final Long _tmpExhibitor;
          if (_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpExhibitor = null;
          } else {
            _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
          }
          final String _tmpExternalCode;
          if (_cursor.isNull(_cursorIndexOfExternalCode)) {
            _tmpExternalCode = null;
          } else {
            _tmpExternalCode = _cursor.getString(_cursorIndexOfExternalCode);
          }
          final String _tmpMessage;
          if (_cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          }
          final boolean _tmpGdpr;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfGdpr);
          _tmpGdpr = _tmp != 0;
          final Long _tmpBadge;
          if (_cursor.isNull(_cursorIndexOfBadge)) {
            _tmpBadge = null;
          } else {
            _tmpBadge = _cursor.getLong(_cursorIndexOfBadge);
          }
          final Long _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
          }
          final CryptedString.Email _tmpEmail;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEmail);
          }
          _tmpEmail = __converters.toCryptedEmail(_tmp_1);
          final CryptedString.Phone _tmpPhone;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfPhone);
          }
          _tmpPhone = __converters.toCryptedPhone(_tmp_2);
          final CryptedString.Web _tmpWebsite;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfWebsite)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfWebsite);
          }
          _tmpWebsite = __converters.toCryptedWeb(_tmp_3);
          final boolean _tmpSpeaker;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSpeaker);
          _tmpSpeaker = _tmp_4 != 0;
          final boolean _tmpModerator;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfModerator);
          _tmpModerator = _tmp_5 != 0;
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          final boolean _tmpBuyer;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfBuyer);
          _tmpBuyer = _tmp_6 != 0;
          final ExhibitorRole _tmpExhibitorRole;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfExhibitorRole);
          }
          _tmpExhibitorRole = __converters.toExhibitorRole(_tmp_7);
          final AccountStatus _tmpStatus;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfStatus);
          }
          _tmpStatus = __converters.toAccountStatus(_tmp_8);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpSlug;
          if (_cursor.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          }
          final SocialLinks _tmpSocialLinks;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfSocialLinks)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfSocialLinks);
          }
          _tmpSocialLinks = __converters.toSocialLinks(_tmp_9);
          final String _tmpPostcode;
          if (_cursor.isNull(_cursorIndexOfPostcode)) {
            _tmpPostcode = null;
          } else {
            _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
          }
          final String _tmpRegion;
          if (_cursor.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null;
          } else {
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
          }
          final String _tmpBirthdate;
          if (_cursor.isNull(_cursorIndexOfBirthdate)) {
            _tmpBirthdate = null;
          } else {
            _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
          }
          final String _tmpExternalQr;
          if (_cursor.isNull(_cursorIndexOfExternalQr)) {
            _tmpExternalQr = null;
          } else {
            _tmpExternalQr = _cursor.getString(_cursorIndexOfExternalQr);
          }
          final AccountEntity _item_1 = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpEmail,_tmpPhone,_tmpWebsite,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpBuyer,_tmpExhibitorRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialLinks,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntityS(
      @NonNull final LongSparseArray<HallEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<HallEntity> _tmpInnerMap = new LongSparseArray<HallEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntityS(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HallEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntityS(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`coords`,`url` FROM `hall` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfCoords = 2;
      final int _cursorIndexOfUrl = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCoords;
            if (_cursor.isNull(_cursorIndexOfCoords)) {
              _tmpCoords = null;
            } else {
              _tmpCoords = _cursor.getString(_cursorIndexOfCoords);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final HallEntity _item_1 = new HallEntity(_tmpId,_tmpTitle,_tmpCoords,_tmpUrl);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipuserSessionBasketAscomTeldelorDemoToolsDbEntityUserUserSessionBasketEntityS(
      @NonNull final LongSparseArray<UserSessionBasketEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserSessionBasketEntity> _tmpInnerMap = new LongSparseArray<UserSessionBasketEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserSessionBasketAscomTeldelorDemoToolsDbEntityUserUserSessionBasketEntityS(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserSessionBasketEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserSessionBasketAscomTeldelorDemoToolsDbEntityUserUserSessionBasketEntityS(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`event_id`,`account_id`,`session`,`update_timestamp` FROM `user_session_basket` WHERE `session` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "session");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfEventId = 1;
      final int _cursorIndexOfAccountId = 2;
      final int _cursorIndexOfSessionId = 3;
      final int _cursorIndexOfUpdateTimestamp = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final UserSessionBasketEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpEventId;
          _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
          final long _tmpAccountId;
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
          final long _tmpSessionId;
          _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
          final long _tmpUpdateTimestamp;
          _tmpUpdateTimestamp = _cursor.getLong(_cursorIndexOfUpdateTimestamp);
          _item_1 = new UserSessionBasketEntity(_tmpId,_tmpEventId,_tmpAccountId,_tmpSessionId,_tmpUpdateTimestamp);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipsessionCategoryAscomTeldelorDemoToolsDbEntityCommonSessionCategoryEntityS(
      @NonNull final LongSparseArray<SessionCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SessionCategoryEntity> _tmpInnerMap = new LongSparseArray<SessionCategoryEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsessionCategoryAscomTeldelorDemoToolsDbEntityCommonSessionCategoryEntityS(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SessionCategoryEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsessionCategoryAscomTeldelorDemoToolsDbEntityCommonSessionCategoryEntityS(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`description`,`color`,`order_num` FROM `session_category` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfColor = 3;
      final int _cursorIndexOfOrderNum = 4;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final long _tmpOrderNum;
            _tmpOrderNum = _cursor.getLong(_cursorIndexOfOrderNum);
            final SessionCategoryEntity _item_1 = new SessionCategoryEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpColor,_tmpOrderNum);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipuserSessionAscomTeldelorDemoToolsDbEntityUserUserSessionEntityS(
      @NonNull final LongSparseArray<UserSessionEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserSessionEntity> _tmpInnerMap = new LongSparseArray<UserSessionEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserSessionAscomTeldelorDemoToolsDbEntityUserUserSessionEntityS(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserSessionEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserSessionAscomTeldelorDemoToolsDbEntityUserUserSessionEntityS(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_session` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final UserSessionEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1 = new UserSessionEntity(_tmpId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __loadProductDbModel(@NonNull final LongSparseArray<ProductDbModel> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ProductDbModel> _tmpInnerMap = new LongSparseArray<ProductDbModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __loadProductDbModel(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ProductDbModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __loadProductDbModel(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `product` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _statement.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
      final int _cursorIndexOfVideoEmbed = CursorUtil.getColumnIndexOrThrow(_cursor, "video_embed");
      final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitor = new LongSparseArray<ExhibitorAccountCategoryHelper>();
      final LongSparseArray<ArrayList<CustomFieldProductEntity>> _collectionExhibitorCustomFields = new LongSparseArray<ArrayList<CustomFieldProductEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<StandDetail>> _collectionStand = new LongSparseArray<ArrayList<StandDetail>>();
      final LongSparseArray<Long> _collectionUserProduct = new LongSparseArray<Long>();
      final LongSparseArray<Long> _collectionCheckedIn = new LongSparseArray<Long>();
      final LongSparseArray<Long> _collectionDetailIds = new LongSparseArray<Long>();
      final LongSparseArray<Long> _collectionProducts = new LongSparseArray<Long>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
          _collectionExhibitor.put(_tmpKey, null);
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        if (_collectionExhibitorCustomFields.get(_tmpKey_1) == null) {
          _collectionExhibitorCustomFields.put(_tmpKey_1, new ArrayList<CustomFieldProductEntity>());
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        if (_collectionCategories.get(_tmpKey_2) == null) {
          _collectionCategories.put(_tmpKey_2, new ArrayList<CategoryEntity>());
        }
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
          if (_collectionStand.get(_tmpKey_3) == null) {
            _collectionStand.put(_tmpKey_3, new ArrayList<StandDetail>());
          }
        }
        final long _tmpKey_4;
        _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
        _collectionUserProduct.put(_tmpKey_4, null);
        final long _tmpKey_5;
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
        _collectionCheckedIn.put(_tmpKey_5, null);
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfExhibitor);
          _collectionDetailIds.put(_tmpKey_6, null);
        }
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_7;
          _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
          _collectionProducts.put(_tmpKey_7, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelperP(_collectionExhibitor);
      __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntityP(_collectionExhibitorCustomFields);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntityP(_collectionCategories);
      __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetailP(_collectionStand);
      __fetchRelationshipuserProductAsjavaLangLongP(_collectionUserProduct);
      __fetchRelationshipuserProductProgressAsjavaLangLongP(_collectionCheckedIn);
      __fetchRelationshipuserVisitorAsjavaLangLongP(_collectionDetailIds);
      __fetchRelationshipuserProductProgressAsjavaLangLong_1P(_collectionProducts);
      while (_cursor.moveToNext()) {
        final ProductDbModel _item;
        final ProductEntity _tmpProduct;
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfSlug))) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpExhibitor;
          if (_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpExhibitor = null;
          } else {
            _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          final Integer _tmpVideoType;
          if (_cursor.isNull(_cursorIndexOfVideoType)) {
            _tmpVideoType = null;
          } else {
            _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
          }
          final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
          final String _tmpVideoEmbed;
          if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
            _tmpVideoEmbed = null;
          } else {
            _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
          }
          final String _tmpVideoLink;
          if (_cursor.isNull(_cursorIndexOfVideoLink)) {
            _tmpVideoLink = null;
          } else {
            _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
          }
          final String _tmpSlug;
          if (_cursor.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          }
          _tmpProduct = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
        } else {
          _tmpProduct = null;
        }
        final ExhibitorAccountCategoryHelper _tmpExhibitorDetailHelper;
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
          _tmpExhibitorDetailHelper = _collectionExhibitor.get(_tmpKey);
        } else {
          _tmpExhibitorDetailHelper = null;
        }
        final ArrayList<CustomFieldProductEntity> _tmpCustomFieldsList;
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        final ArrayList<CustomFieldProductEntity> _tmp_1 = _collectionExhibitorCustomFields.get(_tmpKey_1);
        if (_tmp_1 == null) {
          _tmpCustomFieldsList = new ArrayList<CustomFieldProductEntity>();
        } else {
          _tmpCustomFieldsList = _tmp_1;
        }
        final ArrayList<CategoryEntity> _tmpCategoriesList;
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        final ArrayList<CategoryEntity> _tmp_2 = _collectionCategories.get(_tmpKey_2);
        if (_tmp_2 == null) {
          _tmpCategoriesList = new ArrayList<CategoryEntity>();
        } else {
          _tmpCategoriesList = _tmp_2;
        }
        final ArrayList<StandDetail> _tmpStandsList;
        final ArrayList<StandDetail> _tmp_3;
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
          _tmp_3 = _collectionStand.get(_tmpKey_3);
        } else {
          _tmp_3 = null;
        }
        if (_tmp_3 == null) {
          _tmpStandsList = new ArrayList<StandDetail>();
        } else {
          _tmpStandsList = _tmp_3;
        }
        final Long _tmpUserProductEntity;
        final long _tmpKey_4;
        _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
        _tmpUserProductEntity = _collectionUserProduct.get(_tmpKey_4);
        final Long _tmpUserCheckedIn;
        final long _tmpKey_5;
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
        _tmpUserCheckedIn = _collectionCheckedIn.get(_tmpKey_5);
        final Long _tmpDetailIds;
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfExhibitor);
          _tmpDetailIds = _collectionDetailIds.get(_tmpKey_6);
        } else {
          _tmpDetailIds = null;
        }
        final Long _tmpUserProductProgressEntity;
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_7;
          _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
          _tmpUserProductProgressEntity = _collectionProducts.get(_tmpKey_7);
        } else {
          _tmpUserProductProgressEntity = null;
        }
        _item = new ProductDbModel(_tmpProduct,_tmpExhibitorDetailHelper,_tmpCustomFieldsList,_tmpCategoriesList,_tmpStandsList,_tmpUserProductEntity,_tmpUserCheckedIn,_tmpDetailIds,_tmpUserProductProgressEntity);
        _map.put(_tmpProduct.getId(), _item);
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  private void __fetchRelationshipuserProductAsjavaLangLongP(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserProductAsjavaLangLongP(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserProductAsjavaLangLongP(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_product` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        _tmpKey = _tmpKey_1;
        if (_map.containsKey(_tmpKey)) {
          final Long _item_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(_cursorIndexOfId);
          }
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntityP(
      final LongSparseArray<ArrayList<CustomFieldProductEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CustomFieldProductEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldProductEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntityP(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldProductEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntityP(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`product`,`name`,`value`,`field_type` FROM `product_custom_field` WHERE `product` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProduct = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfType = 4;
      while (_cursor.moveToNext()) {
        final ArrayList<CustomFieldProductEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final CustomFieldProductEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpProduct;
          _tmpProduct = _cursor.getLong(_cursorIndexOfProduct);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfType);
          }
          final FieldType _tmpType;
          _tmpType = __converters.toCustomFieldType(_tmp);
          _item_1 = new CustomFieldProductEntity(_tmpId,_tmpProduct,_tmpName,_tmpValue,_tmpType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetailP(
      final LongSparseArray<ArrayList<StandDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<StandDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetailP(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetailP(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`exhibitor`,`sector`,`hall`,`coord` FROM `stand` WHERE `exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray<SectorDetail> _collectionSector = new LongSparseArray<SectorDetail>();
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(3)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(3);
          _collectionSector.put(_tmpKey, null);
        }
        if (!_cursor.isNull(4)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(4);
          _collectionHall.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetailP(_collectionSector);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntityP(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<StandDetail> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final StandDetail _item_1;
            final StandEntity _tmpStand;
            if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final String _tmpTitle;
              if (_cursor.isNull(1)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(1);
              }
              final Long _tmpExhibitor;
              if (_cursor.isNull(2)) {
                _tmpExhibitor = null;
              } else {
                _tmpExhibitor = _cursor.getLong(2);
              }
              final Long _tmpSector;
              if (_cursor.isNull(3)) {
                _tmpSector = null;
              } else {
                _tmpSector = _cursor.getLong(3);
              }
              final Long _tmpHall;
              if (_cursor.isNull(4)) {
                _tmpHall = null;
              } else {
                _tmpHall = _cursor.getLong(4);
              }
              final String _tmpCoord;
              if (_cursor.isNull(5)) {
                _tmpCoord = null;
              } else {
                _tmpCoord = _cursor.getString(5);
              }
              _tmpStand = new StandEntity(_tmpId,_tmpTitle,_tmpExhibitor,_tmpSector,_tmpHall,_tmpCoord);
            } else {
              _tmpStand = null;
            }
            final SectorDetail _tmpSector_1;
            if (!_cursor.isNull(3)) {
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(3);
              _tmpSector_1 = _collectionSector.get(_tmpKey_3);
            } else {
              _tmpSector_1 = null;
            }
            final HallEntity _tmpHall_1;
            if (!_cursor.isNull(4)) {
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(4);
              _tmpHall_1 = _collectionHall.get(_tmpKey_4);
            } else {
              _tmpHall_1 = null;
            }
            _item_1 = new StandDetail(_tmpStand,_tmpSector_1,_tmpHall_1);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetailP(
      final LongSparseArray<SectorDetail> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SectorDetail> _tmpInnerMap = new LongSparseArray<SectorDetail>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetailP(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SectorDetail>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetailP(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`hall`,`coords` FROM `sector` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(2)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(2);
          _collectionHall.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntityP(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final SectorDetail _item_1;
            final SectorEntity _tmpSector;
            if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final String _tmpTitle;
              if (_cursor.isNull(1)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(1);
              }
              final Long _tmpHall;
              if (_cursor.isNull(2)) {
                _tmpHall = null;
              } else {
                _tmpHall = _cursor.getLong(2);
              }
              final String _tmpCoords;
              if (_cursor.isNull(3)) {
                _tmpCoords = null;
              } else {
                _tmpCoords = _cursor.getString(3);
              }
              _tmpSector = new SectorEntity(_tmpId,_tmpTitle,_tmpHall,_tmpCoords);
            } else {
              _tmpSector = null;
            }
            final HallEntity _tmpHall_1;
            if (!_cursor.isNull(2)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(2);
              _tmpHall_1 = _collectionHall.get(_tmpKey_2);
            } else {
              _tmpHall_1 = null;
            }
            _item_1 = new SectorDetail(_tmpSector,_tmpHall_1);
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntityP(
      final LongSparseArray<HallEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<HallEntity> _tmpInnerMap = new LongSparseArray<HallEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntityP(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HallEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntityP(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`coords`,`url` FROM `hall` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfCoords = 2;
      final int _cursorIndexOfUrl = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final HallEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCoords;
            if (_cursor.isNull(_cursorIndexOfCoords)) {
              _tmpCoords = null;
            } else {
              _tmpCoords = _cursor.getString(_cursorIndexOfCoords);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item_1 = new HallEntity(_tmpId,_tmpTitle,_tmpCoords,_tmpUrl);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipuserProductProgressAsjavaLangLongP(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserProductProgressAsjavaLangLongP(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserProductProgressAsjavaLangLongP(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_product_progress` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        _tmpKey = _tmpKey_1;
        if (_map.containsKey(_tmpKey)) {
          final Long _item_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(_cursorIndexOfId);
          }
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelperP(
      final LongSparseArray<ExhibitorAccountCategoryHelper> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ExhibitorAccountCategoryHelper> _tmpInnerMap = new LongSparseArray<ExhibitorAccountCategoryHelper>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelperP(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorAccountCategoryHelper>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelperP(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`account`,`company`,`country`,`country_id`,`city`,`description`,`website`,`stand`,`external`,`signature`,`category`,`video_type`,`video_embed`,`video_url`,`is_new`,`slug`,`header_mobile`,`header_tablet`,`about`,`email`,`address`,`postal`,`phone`,`fax`,`products`,`region`,`matchmaking_message`,`logo`,`is_parent_exhibitor`,`is_pavilion`,`parent_exhibitor`,`stand_title`,`hall_title` FROM `exhibitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray<ExhibitorCategoryEntity> _collectionCategory = new LongSparseArray<ExhibitorCategoryEntity>();
      final LongSparseArray<AccountEntity> _collectionAccount = new LongSparseArray<AccountEntity>();
      final LongSparseArray<ArrayList<TagEntity>> _collectionTag = new LongSparseArray<ArrayList<TagEntity>>();
      final LongSparseArray<SponsorEntity> _collectionSponsor = new LongSparseArray<SponsorEntity>();
      final LongSparseArray<UserBMEntity> _collectionUserBm = new LongSparseArray<UserBMEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(11)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(11);
          _collectionCategory.put(_tmpKey, null);
        }
        if (!_cursor.isNull(1)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(1);
          _collectionAccount.put(_tmpKey_1, null);
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(0);
        if (_collectionTag.get(_tmpKey_2) == null) {
          _collectionTag.put(_tmpKey_2, new ArrayList<TagEntity>());
        }
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(0);
        _collectionSponsor.put(_tmpKey_3, null);
        if (!_cursor.isNull(1)) {
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(1);
          _collectionUserBm.put(_tmpKey_4, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntityP(_collectionCategory);
      __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntityP(_collectionAccount);
      __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntityP(_collectionTag);
      __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntityP(_collectionSponsor);
      __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntityP(_collectionUserBm);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_5)) {
            final ExhibitorEntity _tmpExhibitor;
            if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final Long _tmpAccount;
              if (_cursor.isNull(1)) {
                _tmpAccount = null;
              } else {
                _tmpAccount = _cursor.getLong(1);
              }
              final String _tmpCompany;
              if (_cursor.isNull(2)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(2);
              }
              final String _tmpCountry;
              if (_cursor.isNull(3)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(3);
              }
              final Long _tmpCountryId;
              if (_cursor.isNull(4)) {
                _tmpCountryId = null;
              } else {
                _tmpCountryId = _cursor.getLong(4);
              }
              final String _tmpCity;
              if (_cursor.isNull(5)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(5);
              }
              final String _tmpDescription;
              if (_cursor.isNull(6)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(6);
              }
              final String _tmpWebsite;
              if (_cursor.isNull(7)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(7);
              }
              final Long _tmpStand;
              if (_cursor.isNull(8)) {
                _tmpStand = null;
              } else {
                _tmpStand = _cursor.getLong(8);
              }
              final String _tmpExternalCode;
              if (_cursor.isNull(9)) {
                _tmpExternalCode = null;
              } else {
                _tmpExternalCode = _cursor.getString(9);
              }
              final String _tmpSignature;
              if (_cursor.isNull(10)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(10);
              }
              final Long _tmpCategory;
              if (_cursor.isNull(11)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getLong(11);
              }
              final Integer _tmpVideoType;
              if (_cursor.isNull(12)) {
                _tmpVideoType = null;
              } else {
                _tmpVideoType = _cursor.getInt(12);
              }
              final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
              final String _tmpVideoEmbed;
              if (_cursor.isNull(13)) {
                _tmpVideoEmbed = null;
              } else {
                _tmpVideoEmbed = _cursor.getString(13);
              }
              final String _tmpVideoLink;
              if (_cursor.isNull(14)) {
                _tmpVideoLink = null;
              } else {
                _tmpVideoLink = _cursor.getString(14);
              }
              final Integer _tmp;
              if (_cursor.isNull(15)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(15);
              }
              final Boolean _tmpIsNew;
              _tmpIsNew = _tmp == null ? null : _tmp != 0;
              final String _tmpSlug;
              if (_cursor.isNull(16)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(16);
              }
              final Integer _tmp_1;
              if (_cursor.isNull(17)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(17);
              }
              final Boolean _tmpHeaderMobile;
              _tmpHeaderMobile = _tmp_1 == null ? null : _tmp_1 != 0;
              final Integer _tmp_2;
              if (_cursor.isNull(18)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(18);
              }
              final Boolean _tmpHeaderTablet;
              _tmpHeaderTablet = _tmp_2 == null ? null : _tmp_2 != 0;
              final String _tmpAbout;
              if (_cursor.isNull(19)) {
                _tmpAbout = null;
              } else {
                _tmpAbout = _cursor.getString(19);
              }
              final String _tmp_3;
              if (_cursor.isNull(20)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(20);
              }
              final CryptedString.Email _tmpEmail;
              _tmpEmail = __converters.toCryptedEmail(_tmp_3);
              final String _tmpAddress;
              if (_cursor.isNull(21)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(21);
              }
              final String _tmpPostal;
              if (_cursor.isNull(22)) {
                _tmpPostal = null;
              } else {
                _tmpPostal = _cursor.getString(22);
              }
              final String _tmp_4;
              if (_cursor.isNull(23)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(23);
              }
              final CryptedString.Phone _tmpPhone;
              _tmpPhone = __converters.toCryptedPhone(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(24)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(24);
              }
              final CryptedString.Fax _tmpFax;
              _tmpFax = __converters.toCryptedFax(_tmp_5);
              final String _tmpProducts;
              if (_cursor.isNull(25)) {
                _tmpProducts = null;
              } else {
                _tmpProducts = _cursor.getString(25);
              }
              final String _tmpRegion;
              if (_cursor.isNull(26)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(26);
              }
              final String _tmpMatchmakingMessage;
              if (_cursor.isNull(27)) {
                _tmpMatchmakingMessage = null;
              } else {
                _tmpMatchmakingMessage = _cursor.getString(27);
              }
              final String _tmpLogo;
              if (_cursor.isNull(28)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _cursor.getString(28);
              }
              final boolean _tmpIsParentExhibitor;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(29);
              _tmpIsParentExhibitor = _tmp_6 != 0;
              final boolean _tmpIsPavilion;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(30);
              _tmpIsPavilion = _tmp_7 != 0;
              final long _tmpParentExhibitor;
              _tmpParentExhibitor = _cursor.getLong(31);
              final String _tmpStandTitle;
              if (_cursor.isNull(32)) {
                _tmpStandTitle = null;
              } else {
                _tmpStandTitle = _cursor.getString(32);
              }
              final String _tmpHallTitle;
              if (_cursor.isNull(33)) {
                _tmpHallTitle = null;
              } else {
                _tmpHallTitle = _cursor.getString(33);
              }
              _tmpExhibitor = new ExhibitorEntity(_tmpId,_tmpAccount,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpDescription,_tmpWebsite,_tmpStand,_tmpExternalCode,_tmpSignature,_tmpCategory,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpIsNew,_tmpSlug,_tmpHeaderMobile,_tmpHeaderTablet,_tmpAbout,_tmpEmail,_tmpAddress,_tmpPostal,_tmpPhone,_tmpFax,_tmpProducts,_tmpRegion,_tmpMatchmakingMessage,_tmpLogo,_tmpIsParentExhibitor,_tmpIsPavilion,_tmpParentExhibitor,_tmpStandTitle,_tmpHallTitle);
            } else {
              _tmpExhibitor = null;
            }
            final ExhibitorCategoryEntity _tmpCategory_1;
            if (!_cursor.isNull(11)) {
              final long _tmpKey_6;
              _tmpKey_6 = _cursor.getLong(11);
              _tmpCategory_1 = _collectionCategory.get(_tmpKey_6);
            } else {
              _tmpCategory_1 = null;
            }
            final AccountEntity _tmpAccount_1;
            if (!_cursor.isNull(1)) {
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(1);
              _tmpAccount_1 = _collectionAccount.get(_tmpKey_7);
            } else {
              _tmpAccount_1 = null;
            }
            final ArrayList<TagEntity> _tmpTagsList;
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(0);
            final ArrayList<TagEntity> _tmp_8 = _collectionTag.get(_tmpKey_8);
            if (_tmp_8 == null) {
              _tmpTagsList = new ArrayList<TagEntity>();
            } else {
              _tmpTagsList = _tmp_8;
            }
            final SponsorEntity _tmpSponsor;
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(0);
            _tmpSponsor = _collectionSponsor.get(_tmpKey_9);
            final UserBMEntity _tmpUserBM;
            if (!_cursor.isNull(1)) {
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(1);
              _tmpUserBM = _collectionUserBm.get(_tmpKey_10);
            } else {
              _tmpUserBM = null;
            }
            final ExhibitorAccountCategoryHelper _item_1 = new ExhibitorAccountCategoryHelper(_tmpExhibitor,_tmpCategory_1,_tmpAccount_1,_tmpTagsList,_tmpSponsor,_tmpUserBM);
            _map.put(_tmpKey_5, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntityP(
      final LongSparseArray<ArrayList<TagEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TagEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntityP(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntityP(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tag`.`id` AS `id`,`tag`.`title` AS `title`,`tag`.`image` AS `image`,_junction.`exhibitor` FROM `relation_exhibitor_tag` AS _junction INNER JOIN `tag` ON (_junction.`tag` = `tag`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfImage = 2;
      while (_cursor.moveToNext()) {
        final ArrayList<TagEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final TagEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          _item_1 = new TagEntity(_tmpId,_tmpTitle,_tmpImage);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntityP(
      final LongSparseArray<UserBMEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserBMEntity> _tmpInnerMap = new LongSparseArray<UserBMEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntityP(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserBMEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntityP(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`rank`,`type` FROM `user_bm` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRank = 1;
      final int _cursorIndexOfType = 2;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final UserBMEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Float _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getFloat(_cursorIndexOfRank);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfType);
            }
            final BMObjectType _tmpType;
            _tmpType = __converters.toBMType(_tmp);
            _item_1 = new UserBMEntity(_tmpId,_tmpRank,_tmpType);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntityP(
      final LongSparseArray<SponsorEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SponsorEntity> _tmpInnerMap = new LongSparseArray<SponsorEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntityP(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SponsorEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntityP(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`website`,`exhibitor`,`partner`,`enabled`,`search_mark`,`weight`,`signature` FROM `sponsor` WHERE `exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfWebsite = 2;
      final int _cursorIndexOfExhibitor = 3;
      final int _cursorIndexOfPartner = 4;
      final int _cursorIndexOfEnabled = 5;
      final int _cursorIndexOfSearchMark = 6;
      final int _cursorIndexOfWeight = 7;
      final int _cursorIndexOfSignature = 8;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SponsorEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpWebsite;
          if (_cursor.isNull(_cursorIndexOfWebsite)) {
            _tmpWebsite = null;
          } else {
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
          }
          final Long _tmpExhibitor;
          if (_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpExhibitor = null;
          } else {
            _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
          }
          final boolean _tmpPartner;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPartner);
          _tmpPartner = _tmp != 0;
          final boolean _tmpEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
          _tmpEnabled = _tmp_1 != 0;
          final boolean _tmpSearchMark;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSearchMark);
          _tmpSearchMark = _tmp_2 != 0;
          final int _tmpWeight;
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          _item_1 = new SponsorEntity(_tmpId,_tmpTitle,_tmpWebsite,_tmpExhibitor,_tmpPartner,_tmpEnabled,_tmpSearchMark,_tmpWeight,_tmpSignature);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntityP(
      final LongSparseArray<AccountEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<AccountEntity> _tmpInnerMap = new LongSparseArray<AccountEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntityP(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<AccountEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntityP(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr` FROM `visitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGender = 1;
      final int _cursorIndexOfFirstname = 2;
      final int _cursorIndexOfLastname = 3;
      final int _cursorIndexOfCompany = 4;
      final int _cursorIndexOfCountry = 5;
      final int _cursorIndexOfCountryId = 6;
      final int _cursorIndexOfCity = 7;
      final int _cursorIndexOfNationality = 8;
      final int _cursorIndexOfAddress = 9;
      final int _cursorIndexOfPosition = 10;
      final int _cursorIndexOfOrgname = 11;
      final int _cursorIndexOfOrgid = 12;
      final int _cursorIndexOfBarcode = 13;
      final int _cursorIndexOfExtBarcode = 14;
      final int _cursorIndexOfExhibitor = 15;
      final int _cursorIndexOfExternalCode = 16;
      final int _cursorIndexOfMessage = 17;
      final int _cursorIndexOfGdpr = 18;
      final int _cursorIndexOfBadge = 19;
      final int _cursorIndexOfCategory = 20;
      final int _cursorIndexOfEmail = 21;
      final int _cursorIndexOfPhone = 22;
      final int _cursorIndexOfWebsite = 23;
      final int _cursorIndexOfSpeaker = 24;
      final int _cursorIndexOfModerator = 25;
      final int _cursorIndexOfSignature = 26;
      final int _cursorIndexOfIsBuyer = 27;
      final int _cursorIndexOfExhibitorRole = 28;
      final int _cursorIndexOfStatus = 29;
      final int _cursorIndexOfDescription = 30;
      final int _cursorIndexOfSlug = 31;
      final int _cursorIndexOfSocialsLinks = 32;
      final int _cursorIndexOfPostcode = 33;
      final int _cursorIndexOfRegion = 34;
      final int _cursorIndexOfBirthdate = 35;
      final int _cursorIndexOfExternalQr = 36;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final AccountEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final String _tmpOrgname;
            if (_cursor.isNull(_cursorIndexOfOrgname)) {
              _tmpOrgname = null;
            } else {
              _tmpOrgname = _cursor.getString(_cursorIndexOfOrgname);
            }
            final String _tmpOrgid;
            if (_cursor.isNull(_cursorIndexOfOrgid)) {
              _tmpOrgid = null;
            } else {
              _tmpOrgid = _cursor.getString(_cursorIndexOfOrgid);
            }
            final Long _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getLong(_cursorIndexOfBarcode);
            }
            final String _tmpExtBarcode;
            if (_cursor.isNull(_cursorIndexOfExtBarcode)) {
              _tmpExtBarcode = null;
            } else {
              _tmpExtBarcode = _cursor.getString(_cursorIndexOfExtBarcode);
            }
            final Long _tmpExhibitor;
            if (_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpExhibitor = null;
            } else {
              _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
            }
            final String _tmpExternalCode;
            if (_cursor.isNull(_cursorIndexOfExternalCode)) {
              _tmpExternalCode = null;
            } else {
              _tmpExternalCode = _cursor.getString(_cursorIndexOfExternalCode);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final boolean _tmpGdpr;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfGdpr);
            _tmpGdpr = _tmp != 0;
            final Long _tmpBadge;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null;
            } else {
              _tmpBadge = _cursor.getLong(_cursorIndexOfBadge);
            }
            final Long _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEmail);
            }
            final CryptedString.Email _tmpEmail;
            _tmpEmail = __converters.toCryptedEmail(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhone);
            }
            final CryptedString.Phone _tmpPhone;
            _tmpPhone = __converters.toCryptedPhone(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWebsite);
            }
            final CryptedString.Web _tmpWeb;
            _tmpWeb = __converters.toCryptedWeb(_tmp_3);
            final boolean _tmpSpeaker;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSpeaker);
            _tmpSpeaker = _tmp_4 != 0;
            final boolean _tmpModerator;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfModerator);
            _tmpModerator = _tmp_5 != 0;
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final boolean _tmpIsBuyer;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsBuyer);
            _tmpIsBuyer = _tmp_6 != 0;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfExhibitorRole);
            }
            final ExhibitorRole _tmpExhibitorRole;
            _tmpExhibitorRole = __converters.toExhibitorRole(_tmp_7);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfStatus);
            }
            final AccountStatus _tmpStatus;
            _tmpStatus = __converters.toAccountStatus(_tmp_8);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSocialsLinks)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSocialsLinks);
            }
            final SocialLinks _tmpSocialsLinks;
            _tmpSocialsLinks = __converters.toSocialLinks(_tmp_9);
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpBirthdate;
            if (_cursor.isNull(_cursorIndexOfBirthdate)) {
              _tmpBirthdate = null;
            } else {
              _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
            }
            final String _tmpExternalQr;
            if (_cursor.isNull(_cursorIndexOfExternalQr)) {
              _tmpExternalQr = null;
            } else {
              _tmpExternalQr = _cursor.getString(_cursorIndexOfExternalQr);
            }
            _item_1 = new AccountEntity(_tmpId,_tmpGender,_tmpFirstname,_tmpLastname,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgname,_tmpOrgid,_tmpBarcode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpEmail,_tmpPhone,_tmpWeb,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialsLinks,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntityP(
      final LongSparseArray<ExhibitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ExhibitorCategoryEntity> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntityP(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntityP(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`hide_messages`,`hide_meetings`,`disable_buyers_list` FROM `exhibitor_category` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfHideMessages = 2;
      final int _cursorIndexOfHideMeetings = 3;
      final int _cursorIndexOfDisableBuyersList = 4;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final ExhibitorCategoryEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpHideMessages;
            _tmpHideMessages = _cursor.getInt(_cursorIndexOfHideMessages) != 0;
            final boolean _tmpHideMeetings;
            _tmpHideMeetings = _cursor.getInt(_cursorIndexOfHideMeetings) != 0;
            final boolean _tmpDisableBuyersList;
            _tmpDisableBuyersList = _cursor.getInt(_cursorIndexOfDisableBuyersList) != 0;
            _item_1 = new ExhibitorCategoryEntity(_tmpId,_tmpName,_tmpHideMessages,_tmpHideMeetings,_tmpDisableBuyersList);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipuserProductProgressAsjavaLangLong_1P(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserProductProgressAsjavaLangLong_1P(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserProductProgressAsjavaLangLong_1P(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `user_product_progress`.`id` AS `id`,_junction.`id` FROM `exhibitor` AS _junction INNER JOIN `user_product_progress` ON (_junction.`account` = `user_product_progress`.`id`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 1;
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          _tmpKey = _tmpKey_1;
          if (_map.containsKey(_tmpKey)) {
            final Long _item_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipuserVisitorAsjavaLangLongP(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserVisitorAsjavaLangLongP(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserVisitorAsjavaLangLongP(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `user_visitor`.`id` AS `id`,_junction.`id` FROM `exhibitor` AS _junction INNER JOIN `user_visitor` ON (_junction.`account` = `user_visitor`.`id`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 1;
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          _tmpKey = _tmpKey_1;
          if (_map.containsKey(_tmpKey)) {
            final Long _item_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntityP(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntityP(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntityP(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`product` FROM `relation_product_category` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`product` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final CategoryEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
