/*
 * Backs TurnoverNewDataBase with SQLite through the Room library: it creates five tables keyed by
 * userId, checks their shape after migrations, and hands out one lazily built DAO.
 * createOpenHelper wraps a RoomOpenHelper delegate into the helper made by the builder's factory.
 * That delegate creates or drops the tables, stores the schema identity hash, starts invalidation
 * tracking on open and passes create and open events on to the registered callbacks.
 * createInvalidationTracker names the same five tables so observers learn of writes to them, and
 * clearAllTables empties them in one transaction before compacting the file. The table names, the
 * CREATE statements and the expected column maps in validateMigration must stay in step, or
 * opening a migrated database throws.
 */
package com.galnero.spend.yw.user.newedition.utils.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database class that supplies the open helper, invalidation tracker, table clearing and
 * DAO access that TurnoverNewDataBase leaves abstract; it is final, so it cannot be extended
 * further.
 */
public final class TurnoverNewDataBase_Impl extends TurnoverNewDataBase {
  /**
   * Cached DAO, null until the first getTurnoverNewDao call. It is volatile so that a thread
   * reading a non-null value outside the lock also sees the fully constructed object, which the
   * double-checked locking in getTurnoverNewDao relies on.
   */
  private volatile TurnoverNewDao _turnoverNewDao;

  /**
   * RoomDatabase calls this during initialization to get the helper for the SQLite file. The
   * helper comes back unopened, so the schema work in the delegate runs later, on the first
   * getWritableDatabase or getReadableDatabase call, not here.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper keeps the version bookkeeping and calls back into this delegate, with 3 as
    // the schema version. On a fresh file it runs createAllTables and then onCreate. On an older
    // file it runs the registered migrations and then validateMigration. The two trailing strings
    // are the identity hashes it compares with room_master_table on open, so the first must equal
    // the value inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Builds the full schema on an empty database, and again after a destructive fallback has
      // dropped the old tables. Each CREATE uses IF NOT EXISTS, so a table that already exists is
      // left as it is, whatever its columns; any mismatch is then only caught by the identity
      // check.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // userId TEXT NOT NULL is the only primary key, so the table holds at most one row per
        // userId, and a second insert for the same userId conflicts. licenseLimit, idCardLimit,
        // bankId and bankBranchId are INTEGER NOT NULL, and the other columns are nullable TEXT:
        // 53 columns in all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `turnover_new_enterprise` (`userId` TEXT NOT NULL, `businessLicenseImgUrl` TEXT, `businessLicenseImgUrlCode` TEXT, `enterpriseType` TEXT, `enterpriseName` TEXT, `enterpriseShortName` TEXT, `enterpriseProvince` TEXT, `enterpriseCity` TEXT, `enterpriseArea` TEXT, `enterpriseAddress` TEXT, `licenseCode` TEXT, `licenseStartDate` TEXT, `licenseLimit` INTEGER NOT NULL, `licenseEndDate` TEXT, `idCardFrontUrl` TEXT, `idCardFrontUrlCode` TEXT, `idCardReverseUrl` TEXT, `idCardReverseUrlCode` TEXT, `personName` TEXT, `idCardCode` TEXT, `idCardStartDate` TEXT, `idCardLimit` INTEGER NOT NULL, `idCardEndDate` TEXT, `personPhone` TEXT, `bankCardFrontUrl` TEXT, `bankCardFrontUrlCode` TEXT, `bankCardReverseUrl` TEXT, `bankCardReverseUrlCode` TEXT, `bankName` TEXT, `bankId` INTEGER NOT NULL, `bankProvince` TEXT, `bankCity` TEXT, `bankArea` TEXT, `bankBranchName` TEXT, `bankBranchId` INTEGER NOT NULL, `bankCardCode` TEXT, `bankIdCardType` TEXT, `bankIdCardCode` TEXT, `bankPhone` TEXT, `agreementPageUrl` TEXT, `agreementPageUrlCode` TEXT, `personAndIdCardUrl` TEXT, `personAndIdCardUrlCode` TEXT, `licenceOpeningAccountsUrl` TEXT, `licenceOpeningAccountsUrlCode` TEXT, `doorHeadUrl` TEXT, `doorHeadUrlCode` TEXT, `environmentOneUrl` TEXT, `environmentOneUrlCode` TEXT, `environmentTwoUrl` TEXT, `environmentTwoUrlCode` TEXT, `messagePhone` TEXT, `email` TEXT, PRIMARY KEY(`userId`))");
        // Same layout as turnover_new_enterprise without licenceOpeningAccountsUrl and
        // licenceOpeningAccountsUrlCode, which gives 51 columns instead of 53. An insert or copy
        // that names either of those two columns fails against this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `turnover_new_person` (`userId` TEXT NOT NULL, `businessLicenseImgUrl` TEXT, `businessLicenseImgUrlCode` TEXT, `enterpriseType` TEXT, `enterpriseName` TEXT, `enterpriseShortName` TEXT, `enterpriseProvince` TEXT, `enterpriseCity` TEXT, `enterpriseArea` TEXT, `enterpriseAddress` TEXT, `licenseCode` TEXT, `licenseStartDate` TEXT, `licenseLimit` INTEGER NOT NULL, `licenseEndDate` TEXT, `idCardFrontUrl` TEXT, `idCardFrontUrlCode` TEXT, `idCardReverseUrl` TEXT, `idCardReverseUrlCode` TEXT, `personName` TEXT, `idCardCode` TEXT, `idCardStartDate` TEXT, `idCardLimit` INTEGER NOT NULL, `idCardEndDate` TEXT, `personPhone` TEXT, `bankCardFrontUrl` TEXT, `bankCardFrontUrlCode` TEXT, `bankCardReverseUrl` TEXT, `bankCardReverseUrlCode` TEXT, `bankName` TEXT, `bankId` INTEGER NOT NULL, `bankProvince` TEXT, `bankCity` TEXT, `bankArea` TEXT, `bankBranchName` TEXT, `bankBranchId` INTEGER NOT NULL, `bankCardCode` TEXT, `bankIdCardType` TEXT, `bankIdCardCode` TEXT, `bankPhone` TEXT, `agreementPageUrl` TEXT, `agreementPageUrlCode` TEXT, `personAndIdCardUrl` TEXT, `personAndIdCardUrlCode` TEXT, `doorHeadUrl` TEXT, `doorHeadUrlCode` TEXT, `environmentOneUrl` TEXT, `environmentOneUrlCode` TEXT, `environmentTwoUrl` TEXT, `environmentTwoUrlCode` TEXT, `messagePhone` TEXT, `email` TEXT, PRIMARY KEY(`userId`))");
        // Matches turnover_new_enterprise column for column: 53 columns with the same types,
        // nullability and userId primary key, kept as a separate table so rows in one never clash
        // with rows in the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `turnover_new_small_enterprise` (`userId` TEXT NOT NULL, `businessLicenseImgUrl` TEXT, `businessLicenseImgUrlCode` TEXT, `enterpriseType` TEXT, `enterpriseName` TEXT, `enterpriseShortName` TEXT, `enterpriseProvince` TEXT, `enterpriseCity` TEXT, `enterpriseArea` TEXT, `enterpriseAddress` TEXT, `licenseCode` TEXT, `licenseStartDate` TEXT, `licenseLimit` INTEGER NOT NULL, `licenseEndDate` TEXT, `idCardFrontUrl` TEXT, `idCardFrontUrlCode` TEXT, `idCardReverseUrl` TEXT, `idCardReverseUrlCode` TEXT, `personName` TEXT, `idCardCode` TEXT, `idCardStartDate` TEXT, `idCardLimit` INTEGER NOT NULL, `idCardEndDate` TEXT, `personPhone` TEXT, `bankCardFrontUrl` TEXT, `bankCardFrontUrlCode` TEXT, `bankCardReverseUrl` TEXT, `bankCardReverseUrlCode` TEXT, `bankName` TEXT, `bankId` INTEGER NOT NULL, `bankProvince` TEXT, `bankCity` TEXT, `bankArea` TEXT, `bankBranchName` TEXT, `bankBranchId` INTEGER NOT NULL, `bankCardCode` TEXT, `bankIdCardType` TEXT, `bankIdCardCode` TEXT, `bankPhone` TEXT, `agreementPageUrl` TEXT, `agreementPageUrlCode` TEXT, `personAndIdCardUrl` TEXT, `personAndIdCardUrlCode` TEXT, `licenceOpeningAccountsUrl` TEXT, `licenceOpeningAccountsUrlCode` TEXT, `doorHeadUrl` TEXT, `doorHeadUrlCode` TEXT, `environmentOneUrl` TEXT, `environmentOneUrlCode` TEXT, `environmentTwoUrl` TEXT, `environmentTwoUrlCode` TEXT, `messagePhone` TEXT, `email` TEXT, PRIMARY KEY(`userId`))");
        // 39 columns. Unlike the turnover_new tables it has no bank columns and no UrlCode
        // columns. It stores mapLongitude and mapLatitude as REAL NOT NULL, so every row needs
        // numeric values there, and idCardLimit is its only non-null INTEGER column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `apply_merchant` (`userId` TEXT NOT NULL, `enterpriseType` TEXT, `businessLicenseImgUrl` TEXT, `businessLicenseCode` TEXT, `businessLicenseRegister` TEXT, `enterpriseName` TEXT, `enterpriseBusinessTypes` TEXT, `enterpriseBusinessTypesId` TEXT, `enterpriseBusinessCertificationCode` TEXT, `enterpriseBusinessCertification` TEXT, `enterpriseBusinessCertificationImg` TEXT, `enterpriseProvince` TEXT, `enterpriseCity` TEXT, `enterpriseArea` TEXT, `enterpriseAddress` TEXT, `mapLongitude` REAL NOT NULL, `mapLatitude` REAL NOT NULL, `mapAddress` TEXT, `idCardFrontUrl` TEXT, `idCardReverseUrl` TEXT, `personName` TEXT, `idCardCode` TEXT, `idCardStartDate` TEXT, `idCardLimit` INTEGER NOT NULL, `idCardEndDate` TEXT, `idCardHandImg` TEXT, `contactPersonPhone` TEXT, `businessStartTime` TEXT, `businessEndTime` TEXT, `salesclerkPhoneOne` TEXT, `salesclerkPhoneTwo` TEXT, `salesclerkPhoneThree` TEXT, `doorHeadImg` TEXT, `operationSiteImgOne` TEXT, `operationSiteImgTwo` TEXT, `operationSiteImgThree` TEXT, `publicityImgOne` TEXT, `publicityImgTwo` TEXT, `publicityImgThree` TEXT, PRIMARY KEY(`userId`))");
        // 38 columns. It keeps the REAL NOT NULL map columns of apply_merchant and adds
        // enterpriseShortName, the province, city and area code columns, idCardAddress,
        // contactPersonName and an account column. It drops the business hours, salesclerk phone
        // and publicity image columns: 39 - 8 + 7 = 38.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `turnover_alipay_enterprise` (`userId` TEXT NOT NULL, `enterpriseType` TEXT, `businessLicenseImgUrl` TEXT, `businessLicenseCode` TEXT, `businessLicenseRegister` TEXT, `enterpriseName` TEXT, `enterpriseShortName` TEXT, `enterpriseBusinessTypes` TEXT, `enterpriseBusinessTypesId` TEXT, `enterpriseBusinessCertificationCode` TEXT, `enterpriseBusinessCertification` TEXT, `enterpriseBusinessCertificationImg` TEXT, `enterpriseProvince` TEXT, `enterpriseProvinceCode` TEXT, `enterpriseCity` TEXT, `enterpriseCityCode` TEXT, `enterpriseArea` TEXT, `enterpriseAreaCode` TEXT, `enterpriseAddress` TEXT, `mapLongitude` REAL NOT NULL, `mapLatitude` REAL NOT NULL, `mapAddress` TEXT, `idCardFrontUrl` TEXT, `idCardReverseUrl` TEXT, `personName` TEXT, `idCardCode` TEXT, `idCardStartDate` TEXT, `idCardLimit` INTEGER NOT NULL, `idCardEndDate` TEXT, `idCardHandImg` TEXT, `idCardAddress` TEXT, `contactPersonName` TEXT, `contactPersonPhone` TEXT, `enterpriseAlipayAccount` TEXT, `doorHeadImg` TEXT, `operationSiteImgOne` TEXT, `operationSiteImgTwo` TEXT, `operationSiteImgThree` TEXT, PRIMARY KEY(`userId`))");
        // Bookkeeping table that RoomOpenHelper reads on every open. It is created alongside the
        // data tables so that a brand-new file passes the identity check straight away.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the schema identity hash into the single fixed row. INSERT OR REPLACE overwrites
        // any earlier hash in that row instead of adding a second one. This literal must equal the
        // first hash passed to RoomOpenHelper below, or the next open throws because the stored
        // and expected hashes differ.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2dfc0bdde413384d2e66a86352180efc\")");
      }

      // Used when RoomOpenHelper discards the old schema, as in a destructive migration, just
      // before createAllTables rebuilds it; every row in the five tables is lost.
      // room_master_table is not dropped here, and its row is overwritten by the next
      // createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS makes each drop a no-op for a table that an older schema lacked, so the whole
        // sequence runs to the end on any earlier version.
        _db.execSQL("DROP TABLE IF EXISTS `turnover_new_enterprise`");
        _db.execSQL("DROP TABLE IF EXISTS `turnover_new_person`");
        _db.execSQL("DROP TABLE IF EXISTS `turnover_new_small_enterprise`");
        _db.execSQL("DROP TABLE IF EXISTS `apply_merchant`");
        _db.execSQL("DROP TABLE IF EXISTS `turnover_alipay_enterprise`");
      }

      // Runs once, right after createAllTables has built a brand-new database, and passes the
      // event to each RoomDatabase.Callback registered on the builder, in the order they were
      // added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callback was registered, and this guard keeps the loop from
        // throwing in that case. The list size is read once, before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished, so the schema at this point
      // is the one described in this delegate.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Hands the open connection to RoomDatabase first, so the tracker setup and the callbacks
        // below already find it as the current database.
        mDatabase = _db;
        // Prepares the invalidation tracker's state on this connection. Without it, observers of
        // the tables listed in createInvalidationTracker would not be told of writes.
        internalInitInvalidationTracker(_db);
        // Then passes the open on to each registered callback in order, and does nothing when none
        // were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // RoomOpenHelper calls this after the migrations have brought an existing file up to version
      // 3. For each of the five tables it builds the expected TableInfo, reads the actual one from
      // SQLite, and on a mismatch throws IllegalStateException with both descriptions. Tables are
      // checked in the order listed, and the first failure stops the checks after it.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected columns keyed by name; 53 is only the initial capacity and equals the number of
        // puts below. Each TableInfo.Column gives the name, declared type, whether it is NOT NULL,
        // and its primary-key position, where 1 marks the first and only key column and 0 a column
        // outside the key.
        final HashMap<String, TableInfo.Column> _columnsTurnoverNewEnterprise = new HashMap<String, TableInfo.Column>(53);
        // userId is the only column at key position 1, matching PRIMARY KEY(`userId`) in
        // createAllTables. A migration that rebuilds the table with another key, or without NOT
        // NULL on userId, fails the comparison.
        _columnsTurnoverNewEnterprise.put("userId", new TableInfo.Column("userId", "TEXT", true, 1));
        _columnsTurnoverNewEnterprise.put("businessLicenseImgUrl", new TableInfo.Column("businessLicenseImgUrl", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("businessLicenseImgUrlCode", new TableInfo.Column("businessLicenseImgUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("enterpriseType", new TableInfo.Column("enterpriseType", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("enterpriseName", new TableInfo.Column("enterpriseName", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("enterpriseShortName", new TableInfo.Column("enterpriseShortName", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("enterpriseProvince", new TableInfo.Column("enterpriseProvince", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("enterpriseCity", new TableInfo.Column("enterpriseCity", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("enterpriseArea", new TableInfo.Column("enterpriseArea", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("enterpriseAddress", new TableInfo.Column("enterpriseAddress", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("licenseCode", new TableInfo.Column("licenseCode", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("licenseStartDate", new TableInfo.Column("licenseStartDate", "TEXT", false, 0));
        // INTEGER with notNull true mirrors licenseLimit INTEGER NOT NULL in the CREATE statement.
        // A migration that adds this column as nullable, or as TEXT, makes equals fail and the
        // open throw.
        _columnsTurnoverNewEnterprise.put("licenseLimit", new TableInfo.Column("licenseLimit", "INTEGER", true, 0));
        _columnsTurnoverNewEnterprise.put("licenseEndDate", new TableInfo.Column("licenseEndDate", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("idCardFrontUrl", new TableInfo.Column("idCardFrontUrl", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("idCardFrontUrlCode", new TableInfo.Column("idCardFrontUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("idCardReverseUrl", new TableInfo.Column("idCardReverseUrl", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("idCardReverseUrlCode", new TableInfo.Column("idCardReverseUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("personName", new TableInfo.Column("personName", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("idCardCode", new TableInfo.Column("idCardCode", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("idCardStartDate", new TableInfo.Column("idCardStartDate", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("idCardLimit", new TableInfo.Column("idCardLimit", "INTEGER", true, 0));
        _columnsTurnoverNewEnterprise.put("idCardEndDate", new TableInfo.Column("idCardEndDate", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("personPhone", new TableInfo.Column("personPhone", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("bankCardFrontUrl", new TableInfo.Column("bankCardFrontUrl", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("bankCardFrontUrlCode", new TableInfo.Column("bankCardFrontUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("bankCardReverseUrl", new TableInfo.Column("bankCardReverseUrl", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("bankCardReverseUrlCode", new TableInfo.Column("bankCardReverseUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("bankId", new TableInfo.Column("bankId", "INTEGER", true, 0));
        _columnsTurnoverNewEnterprise.put("bankProvince", new TableInfo.Column("bankProvince", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("bankCity", new TableInfo.Column("bankCity", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("bankArea", new TableInfo.Column("bankArea", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("bankBranchName", new TableInfo.Column("bankBranchName", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("bankBranchId", new TableInfo.Column("bankBranchId", "INTEGER", true, 0));
        _columnsTurnoverNewEnterprise.put("bankCardCode", new TableInfo.Column("bankCardCode", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("bankIdCardType", new TableInfo.Column("bankIdCardType", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("bankIdCardCode", new TableInfo.Column("bankIdCardCode", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("bankPhone", new TableInfo.Column("bankPhone", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("agreementPageUrl", new TableInfo.Column("agreementPageUrl", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("agreementPageUrlCode", new TableInfo.Column("agreementPageUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("personAndIdCardUrl", new TableInfo.Column("personAndIdCardUrl", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("personAndIdCardUrlCode", new TableInfo.Column("personAndIdCardUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("licenceOpeningAccountsUrl", new TableInfo.Column("licenceOpeningAccountsUrl", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("licenceOpeningAccountsUrlCode", new TableInfo.Column("licenceOpeningAccountsUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("doorHeadUrl", new TableInfo.Column("doorHeadUrl", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("doorHeadUrlCode", new TableInfo.Column("doorHeadUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("environmentOneUrl", new TableInfo.Column("environmentOneUrl", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("environmentOneUrlCode", new TableInfo.Column("environmentOneUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("environmentTwoUrl", new TableInfo.Column("environmentTwoUrl", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("environmentTwoUrlCode", new TableInfo.Column("environmentTwoUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("messagePhone", new TableInfo.Column("messagePhone", "TEXT", false, 0));
        _columnsTurnoverNewEnterprise.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        // No foreign keys and no indices are expected, and both sets take part in the comparison,
        // so a migration that adds an index or a foreign key to this table fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTurnoverNewEnterprise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTurnoverNewEnterprise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTurnoverNewEnterprise = new TableInfo("turnover_new_enterprise", _columnsTurnoverNewEnterprise, _foreignKeysTurnoverNewEnterprise, _indicesTurnoverNewEnterprise);
        final TableInfo _existingTurnoverNewEnterprise = TableInfo.read(_db, "turnover_new_enterprise");
        // Compares the table name, each column's type, nullability and key position, and the key
        // and index sets. Column order plays no part, because both sides hold the columns in maps
        // keyed by name.
        if (! _infoTurnoverNewEnterprise.equals(_existingTurnoverNewEnterprise)) {
          // The message names the class bound to this table and prints both the expected and the
          // found schema, which shows which column a migration got wrong.
          throw new IllegalStateException("Migration didn't properly handle turnover_new_enterprise(com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean).\n"
                  + " Expected:\n" + _infoTurnoverNewEnterprise + "\n"
                  + " Found:\n" + _existingTurnoverNewEnterprise);
        }
        // turnover_new_person expects 51 columns, the enterprise list without the two
        // licenceOpeningAccounts columns, so a migration that adds those here fails the check just
        // as one that leaves out another column does.
        final HashMap<String, TableInfo.Column> _columnsTurnoverNewPerson = new HashMap<String, TableInfo.Column>(51);
        _columnsTurnoverNewPerson.put("userId", new TableInfo.Column("userId", "TEXT", true, 1));
        _columnsTurnoverNewPerson.put("businessLicenseImgUrl", new TableInfo.Column("businessLicenseImgUrl", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("businessLicenseImgUrlCode", new TableInfo.Column("businessLicenseImgUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("enterpriseType", new TableInfo.Column("enterpriseType", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("enterpriseName", new TableInfo.Column("enterpriseName", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("enterpriseShortName", new TableInfo.Column("enterpriseShortName", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("enterpriseProvince", new TableInfo.Column("enterpriseProvince", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("enterpriseCity", new TableInfo.Column("enterpriseCity", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("enterpriseArea", new TableInfo.Column("enterpriseArea", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("enterpriseAddress", new TableInfo.Column("enterpriseAddress", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("licenseCode", new TableInfo.Column("licenseCode", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("licenseStartDate", new TableInfo.Column("licenseStartDate", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("licenseLimit", new TableInfo.Column("licenseLimit", "INTEGER", true, 0));
        _columnsTurnoverNewPerson.put("licenseEndDate", new TableInfo.Column("licenseEndDate", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("idCardFrontUrl", new TableInfo.Column("idCardFrontUrl", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("idCardFrontUrlCode", new TableInfo.Column("idCardFrontUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("idCardReverseUrl", new TableInfo.Column("idCardReverseUrl", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("idCardReverseUrlCode", new TableInfo.Column("idCardReverseUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("personName", new TableInfo.Column("personName", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("idCardCode", new TableInfo.Column("idCardCode", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("idCardStartDate", new TableInfo.Column("idCardStartDate", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("idCardLimit", new TableInfo.Column("idCardLimit", "INTEGER", true, 0));
        _columnsTurnoverNewPerson.put("idCardEndDate", new TableInfo.Column("idCardEndDate", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("personPhone", new TableInfo.Column("personPhone", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("bankCardFrontUrl", new TableInfo.Column("bankCardFrontUrl", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("bankCardFrontUrlCode", new TableInfo.Column("bankCardFrontUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("bankCardReverseUrl", new TableInfo.Column("bankCardReverseUrl", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("bankCardReverseUrlCode", new TableInfo.Column("bankCardReverseUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("bankId", new TableInfo.Column("bankId", "INTEGER", true, 0));
        _columnsTurnoverNewPerson.put("bankProvince", new TableInfo.Column("bankProvince", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("bankCity", new TableInfo.Column("bankCity", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("bankArea", new TableInfo.Column("bankArea", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("bankBranchName", new TableInfo.Column("bankBranchName", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("bankBranchId", new TableInfo.Column("bankBranchId", "INTEGER", true, 0));
        _columnsTurnoverNewPerson.put("bankCardCode", new TableInfo.Column("bankCardCode", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("bankIdCardType", new TableInfo.Column("bankIdCardType", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("bankIdCardCode", new TableInfo.Column("bankIdCardCode", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("bankPhone", new TableInfo.Column("bankPhone", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("agreementPageUrl", new TableInfo.Column("agreementPageUrl", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("agreementPageUrlCode", new TableInfo.Column("agreementPageUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("personAndIdCardUrl", new TableInfo.Column("personAndIdCardUrl", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("personAndIdCardUrlCode", new TableInfo.Column("personAndIdCardUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("doorHeadUrl", new TableInfo.Column("doorHeadUrl", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("doorHeadUrlCode", new TableInfo.Column("doorHeadUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("environmentOneUrl", new TableInfo.Column("environmentOneUrl", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("environmentOneUrlCode", new TableInfo.Column("environmentOneUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("environmentTwoUrl", new TableInfo.Column("environmentTwoUrl", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("environmentTwoUrlCode", new TableInfo.Column("environmentTwoUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("messagePhone", new TableInfo.Column("messagePhone", "TEXT", false, 0));
        _columnsTurnoverNewPerson.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTurnoverNewPerson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTurnoverNewPerson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTurnoverNewPerson = new TableInfo("turnover_new_person", _columnsTurnoverNewPerson, _foreignKeysTurnoverNewPerson, _indicesTurnoverNewPerson);
        final TableInfo _existingTurnoverNewPerson = TableInfo.read(_db, "turnover_new_person");
        if (! _infoTurnoverNewPerson.equals(_existingTurnoverNewPerson)) {
          throw new IllegalStateException("Migration didn't properly handle turnover_new_person(com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean).\n"
                  + " Expected:\n" + _infoTurnoverNewPerson + "\n"
                  + " Found:\n" + _existingTurnoverNewPerson);
        }
        // turnover_new_small_enterprise expects the same 53 columns as turnover_new_enterprise,
        // each with the same type, nullability and key position.
        final HashMap<String, TableInfo.Column> _columnsTurnoverNewSmallEnterprise = new HashMap<String, TableInfo.Column>(53);
        _columnsTurnoverNewSmallEnterprise.put("userId", new TableInfo.Column("userId", "TEXT", true, 1));
        _columnsTurnoverNewSmallEnterprise.put("businessLicenseImgUrl", new TableInfo.Column("businessLicenseImgUrl", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("businessLicenseImgUrlCode", new TableInfo.Column("businessLicenseImgUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("enterpriseType", new TableInfo.Column("enterpriseType", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("enterpriseName", new TableInfo.Column("enterpriseName", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("enterpriseShortName", new TableInfo.Column("enterpriseShortName", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("enterpriseProvince", new TableInfo.Column("enterpriseProvince", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("enterpriseCity", new TableInfo.Column("enterpriseCity", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("enterpriseArea", new TableInfo.Column("enterpriseArea", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("enterpriseAddress", new TableInfo.Column("enterpriseAddress", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("licenseCode", new TableInfo.Column("licenseCode", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("licenseStartDate", new TableInfo.Column("licenseStartDate", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("licenseLimit", new TableInfo.Column("licenseLimit", "INTEGER", true, 0));
        _columnsTurnoverNewSmallEnterprise.put("licenseEndDate", new TableInfo.Column("licenseEndDate", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("idCardFrontUrl", new TableInfo.Column("idCardFrontUrl", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("idCardFrontUrlCode", new TableInfo.Column("idCardFrontUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("idCardReverseUrl", new TableInfo.Column("idCardReverseUrl", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("idCardReverseUrlCode", new TableInfo.Column("idCardReverseUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("personName", new TableInfo.Column("personName", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("idCardCode", new TableInfo.Column("idCardCode", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("idCardStartDate", new TableInfo.Column("idCardStartDate", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("idCardLimit", new TableInfo.Column("idCardLimit", "INTEGER", true, 0));
        _columnsTurnoverNewSmallEnterprise.put("idCardEndDate", new TableInfo.Column("idCardEndDate", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("personPhone", new TableInfo.Column("personPhone", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("bankCardFrontUrl", new TableInfo.Column("bankCardFrontUrl", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("bankCardFrontUrlCode", new TableInfo.Column("bankCardFrontUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("bankCardReverseUrl", new TableInfo.Column("bankCardReverseUrl", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("bankCardReverseUrlCode", new TableInfo.Column("bankCardReverseUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("bankId", new TableInfo.Column("bankId", "INTEGER", true, 0));
        _columnsTurnoverNewSmallEnterprise.put("bankProvince", new TableInfo.Column("bankProvince", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("bankCity", new TableInfo.Column("bankCity", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("bankArea", new TableInfo.Column("bankArea", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("bankBranchName", new TableInfo.Column("bankBranchName", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("bankBranchId", new TableInfo.Column("bankBranchId", "INTEGER", true, 0));
        _columnsTurnoverNewSmallEnterprise.put("bankCardCode", new TableInfo.Column("bankCardCode", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("bankIdCardType", new TableInfo.Column("bankIdCardType", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("bankIdCardCode", new TableInfo.Column("bankIdCardCode", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("bankPhone", new TableInfo.Column("bankPhone", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("agreementPageUrl", new TableInfo.Column("agreementPageUrl", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("agreementPageUrlCode", new TableInfo.Column("agreementPageUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("personAndIdCardUrl", new TableInfo.Column("personAndIdCardUrl", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("personAndIdCardUrlCode", new TableInfo.Column("personAndIdCardUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("licenceOpeningAccountsUrl", new TableInfo.Column("licenceOpeningAccountsUrl", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("licenceOpeningAccountsUrlCode", new TableInfo.Column("licenceOpeningAccountsUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("doorHeadUrl", new TableInfo.Column("doorHeadUrl", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("doorHeadUrlCode", new TableInfo.Column("doorHeadUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("environmentOneUrl", new TableInfo.Column("environmentOneUrl", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("environmentOneUrlCode", new TableInfo.Column("environmentOneUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("environmentTwoUrl", new TableInfo.Column("environmentTwoUrl", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("environmentTwoUrlCode", new TableInfo.Column("environmentTwoUrlCode", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("messagePhone", new TableInfo.Column("messagePhone", "TEXT", false, 0));
        _columnsTurnoverNewSmallEnterprise.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTurnoverNewSmallEnterprise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTurnoverNewSmallEnterprise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTurnoverNewSmallEnterprise = new TableInfo("turnover_new_small_enterprise", _columnsTurnoverNewSmallEnterprise, _foreignKeysTurnoverNewSmallEnterprise, _indicesTurnoverNewSmallEnterprise);
        final TableInfo _existingTurnoverNewSmallEnterprise = TableInfo.read(_db, "turnover_new_small_enterprise");
        if (! _infoTurnoverNewSmallEnterprise.equals(_existingTurnoverNewSmallEnterprise)) {
          throw new IllegalStateException("Migration didn't properly handle turnover_new_small_enterprise(com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean).\n"
                  + " Expected:\n" + _infoTurnoverNewSmallEnterprise + "\n"
                  + " Found:\n" + _existingTurnoverNewSmallEnterprise);
        }
        // apply_merchant expects 39 columns. Its only non-null columns are userId, idCardLimit and
        // the two REAL map coordinates; everything else is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsApplyMerchant = new HashMap<String, TableInfo.Column>(39);
        _columnsApplyMerchant.put("userId", new TableInfo.Column("userId", "TEXT", true, 1));
        _columnsApplyMerchant.put("enterpriseType", new TableInfo.Column("enterpriseType", "TEXT", false, 0));
        _columnsApplyMerchant.put("businessLicenseImgUrl", new TableInfo.Column("businessLicenseImgUrl", "TEXT", false, 0));
        _columnsApplyMerchant.put("businessLicenseCode", new TableInfo.Column("businessLicenseCode", "TEXT", false, 0));
        _columnsApplyMerchant.put("businessLicenseRegister", new TableInfo.Column("businessLicenseRegister", "TEXT", false, 0));
        _columnsApplyMerchant.put("enterpriseName", new TableInfo.Column("enterpriseName", "TEXT", false, 0));
        _columnsApplyMerchant.put("enterpriseBusinessTypes", new TableInfo.Column("enterpriseBusinessTypes", "TEXT", false, 0));
        _columnsApplyMerchant.put("enterpriseBusinessTypesId", new TableInfo.Column("enterpriseBusinessTypesId", "TEXT", false, 0));
        _columnsApplyMerchant.put("enterpriseBusinessCertificationCode", new TableInfo.Column("enterpriseBusinessCertificationCode", "TEXT", false, 0));
        _columnsApplyMerchant.put("enterpriseBusinessCertification", new TableInfo.Column("enterpriseBusinessCertification", "TEXT", false, 0));
        _columnsApplyMerchant.put("enterpriseBusinessCertificationImg", new TableInfo.Column("enterpriseBusinessCertificationImg", "TEXT", false, 0));
        _columnsApplyMerchant.put("enterpriseProvince", new TableInfo.Column("enterpriseProvince", "TEXT", false, 0));
        _columnsApplyMerchant.put("enterpriseCity", new TableInfo.Column("enterpriseCity", "TEXT", false, 0));
        _columnsApplyMerchant.put("enterpriseArea", new TableInfo.Column("enterpriseArea", "TEXT", false, 0));
        _columnsApplyMerchant.put("enterpriseAddress", new TableInfo.Column("enterpriseAddress", "TEXT", false, 0));
        // REAL with notNull true mirrors `mapLongitude` REAL NOT NULL. In SQLite, ALTER TABLE ADD
        // COLUMN with NOT NULL needs a non-null default, so a migration adding this column that
        // way must supply one. Adding it as a nullable column instead fails this check.
        _columnsApplyMerchant.put("mapLongitude", new TableInfo.Column("mapLongitude", "REAL", true, 0));
        _columnsApplyMerchant.put("mapLatitude", new TableInfo.Column("mapLatitude", "REAL", true, 0));
        _columnsApplyMerchant.put("mapAddress", new TableInfo.Column("mapAddress", "TEXT", false, 0));
        _columnsApplyMerchant.put("idCardFrontUrl", new TableInfo.Column("idCardFrontUrl", "TEXT", false, 0));
        _columnsApplyMerchant.put("idCardReverseUrl", new TableInfo.Column("idCardReverseUrl", "TEXT", false, 0));
        _columnsApplyMerchant.put("personName", new TableInfo.Column("personName", "TEXT", false, 0));
        _columnsApplyMerchant.put("idCardCode", new TableInfo.Column("idCardCode", "TEXT", false, 0));
        _columnsApplyMerchant.put("idCardStartDate", new TableInfo.Column("idCardStartDate", "TEXT", false, 0));
        _columnsApplyMerchant.put("idCardLimit", new TableInfo.Column("idCardLimit", "INTEGER", true, 0));
        _columnsApplyMerchant.put("idCardEndDate", new TableInfo.Column("idCardEndDate", "TEXT", false, 0));
        _columnsApplyMerchant.put("idCardHandImg", new TableInfo.Column("idCardHandImg", "TEXT", false, 0));
        _columnsApplyMerchant.put("contactPersonPhone", new TableInfo.Column("contactPersonPhone", "TEXT", false, 0));
        _columnsApplyMerchant.put("businessStartTime", new TableInfo.Column("businessStartTime", "TEXT", false, 0));
        _columnsApplyMerchant.put("businessEndTime", new TableInfo.Column("businessEndTime", "TEXT", false, 0));
        _columnsApplyMerchant.put("salesclerkPhoneOne", new TableInfo.Column("salesclerkPhoneOne", "TEXT", false, 0));
        _columnsApplyMerchant.put("salesclerkPhoneTwo", new TableInfo.Column("salesclerkPhoneTwo", "TEXT", false, 0));
        _columnsApplyMerchant.put("salesclerkPhoneThree", new TableInfo.Column("salesclerkPhoneThree", "TEXT", false, 0));
        _columnsApplyMerchant.put("doorHeadImg", new TableInfo.Column("doorHeadImg", "TEXT", false, 0));
        _columnsApplyMerchant.put("operationSiteImgOne", new TableInfo.Column("operationSiteImgOne", "TEXT", false, 0));
        _columnsApplyMerchant.put("operationSiteImgTwo", new TableInfo.Column("operationSiteImgTwo", "TEXT", false, 0));
        _columnsApplyMerchant.put("operationSiteImgThree", new TableInfo.Column("operationSiteImgThree", "TEXT", false, 0));
        _columnsApplyMerchant.put("publicityImgOne", new TableInfo.Column("publicityImgOne", "TEXT", false, 0));
        _columnsApplyMerchant.put("publicityImgTwo", new TableInfo.Column("publicityImgTwo", "TEXT", false, 0));
        _columnsApplyMerchant.put("publicityImgThree", new TableInfo.Column("publicityImgThree", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplyMerchant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplyMerchant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplyMerchant = new TableInfo("apply_merchant", _columnsApplyMerchant, _foreignKeysApplyMerchant, _indicesApplyMerchant);
        final TableInfo _existingApplyMerchant = TableInfo.read(_db, "apply_merchant");
        if (! _infoApplyMerchant.equals(_existingApplyMerchant)) {
          throw new IllegalStateException("Migration didn't properly handle apply_merchant(com.galnero.spend.yw.user.newedition.bean.ApplyMerchantBean).\n"
                  + " Expected:\n" + _infoApplyMerchant + "\n"
                  + " Found:\n" + _existingApplyMerchant);
        }
        // turnover_alipay_enterprise expects 38 columns, with the same non-null set as
        // apply_merchant: userId, idCardLimit and the two REAL map coordinates.
        final HashMap<String, TableInfo.Column> _columnsTurnoverAlipayEnterprise = new HashMap<String, TableInfo.Column>(38);
        _columnsTurnoverAlipayEnterprise.put("userId", new TableInfo.Column("userId", "TEXT", true, 1));
        _columnsTurnoverAlipayEnterprise.put("enterpriseType", new TableInfo.Column("enterpriseType", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("businessLicenseImgUrl", new TableInfo.Column("businessLicenseImgUrl", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("businessLicenseCode", new TableInfo.Column("businessLicenseCode", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("businessLicenseRegister", new TableInfo.Column("businessLicenseRegister", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("enterpriseName", new TableInfo.Column("enterpriseName", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("enterpriseShortName", new TableInfo.Column("enterpriseShortName", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("enterpriseBusinessTypes", new TableInfo.Column("enterpriseBusinessTypes", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("enterpriseBusinessTypesId", new TableInfo.Column("enterpriseBusinessTypesId", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("enterpriseBusinessCertificationCode", new TableInfo.Column("enterpriseBusinessCertificationCode", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("enterpriseBusinessCertification", new TableInfo.Column("enterpriseBusinessCertification", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("enterpriseBusinessCertificationImg", new TableInfo.Column("enterpriseBusinessCertificationImg", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("enterpriseProvince", new TableInfo.Column("enterpriseProvince", "TEXT", false, 0));
        // Of the five tables, only this one has the province, city and area code columns, each of
        // them nullable TEXT.
        _columnsTurnoverAlipayEnterprise.put("enterpriseProvinceCode", new TableInfo.Column("enterpriseProvinceCode", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("enterpriseCity", new TableInfo.Column("enterpriseCity", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("enterpriseCityCode", new TableInfo.Column("enterpriseCityCode", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("enterpriseArea", new TableInfo.Column("enterpriseArea", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("enterpriseAreaCode", new TableInfo.Column("enterpriseAreaCode", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("enterpriseAddress", new TableInfo.Column("enterpriseAddress", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("mapLongitude", new TableInfo.Column("mapLongitude", "REAL", true, 0));
        _columnsTurnoverAlipayEnterprise.put("mapLatitude", new TableInfo.Column("mapLatitude", "REAL", true, 0));
        _columnsTurnoverAlipayEnterprise.put("mapAddress", new TableInfo.Column("mapAddress", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("idCardFrontUrl", new TableInfo.Column("idCardFrontUrl", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("idCardReverseUrl", new TableInfo.Column("idCardReverseUrl", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("personName", new TableInfo.Column("personName", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("idCardCode", new TableInfo.Column("idCardCode", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("idCardStartDate", new TableInfo.Column("idCardStartDate", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("idCardLimit", new TableInfo.Column("idCardLimit", "INTEGER", true, 0));
        _columnsTurnoverAlipayEnterprise.put("idCardEndDate", new TableInfo.Column("idCardEndDate", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("idCardHandImg", new TableInfo.Column("idCardHandImg", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("idCardAddress", new TableInfo.Column("idCardAddress", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("contactPersonName", new TableInfo.Column("contactPersonName", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("contactPersonPhone", new TableInfo.Column("contactPersonPhone", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("enterpriseAlipayAccount", new TableInfo.Column("enterpriseAlipayAccount", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("doorHeadImg", new TableInfo.Column("doorHeadImg", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("operationSiteImgOne", new TableInfo.Column("operationSiteImgOne", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("operationSiteImgTwo", new TableInfo.Column("operationSiteImgTwo", "TEXT", false, 0));
        _columnsTurnoverAlipayEnterprise.put("operationSiteImgThree", new TableInfo.Column("operationSiteImgThree", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTurnoverAlipayEnterprise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTurnoverAlipayEnterprise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTurnoverAlipayEnterprise = new TableInfo("turnover_alipay_enterprise", _columnsTurnoverAlipayEnterprise, _foreignKeysTurnoverAlipayEnterprise, _indicesTurnoverAlipayEnterprise);
        final TableInfo _existingTurnoverAlipayEnterprise = TableInfo.read(_db, "turnover_alipay_enterprise");
        if (! _infoTurnoverAlipayEnterprise.equals(_existingTurnoverAlipayEnterprise)) {
          throw new IllegalStateException("Migration didn't properly handle turnover_alipay_enterprise(com.galnero.spend.yw.user.newedition.bean.TurnoverAlipayEnterpriseBean).\n"
                  + " Expected:\n" + _infoTurnoverAlipayEnterprise + "\n"
                  + " Found:\n" + _existingTurnoverAlipayEnterprise);
        }
      }
    }, "2dfc0bdde413384d2e66a86352180efc", "4dce27508801ca0cd050183fa491fad8");
    // Puts the callback into the open configuration together with the builder's context and file
    // name. A null name, as an in-memory builder gives, opens an in-memory database instead of a
    // file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The builder's factory chooses the concrete helper; this method only configures it.
    // RoomDatabase keeps the result as the helper that getOpenHelper returns in clearAllTables.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes observers can follow, here all five data tables. A table left
   * out of this list is not tracked, so queries on it would not re-run after writes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "turnover_new_enterprise","turnover_new_person","turnover_new_small_enterprise","apply_merchant","turnover_alipay_enterprise");
  }

  /**
   * Deletes every row from the five tables but keeps the tables and room_master_table, so the
   * schema version and identity hash survive. The five deletes commit together, or if one throws
   * none of them do.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes and the VACUUM below can take a long time.
    super.assertNotMainThread();
    // Gets the writable connection, opening the file and running creation or migration first if it
    // is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // RoomDatabase.beginTransaction is used rather than the connection's own, so that the
      // invalidation tracker syncs its triggers before the transaction starts and records the
      // deletes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `turnover_new_enterprise`");
      _db.execSQL("DELETE FROM `turnover_new_person`");
      _db.execSQL("DELETE FROM `turnover_new_small_enterprise`");
      _db.execSQL("DELETE FROM `apply_merchant`");
      _db.execSQL("DELETE FROM `turnover_alipay_enterprise`");
      // Marks success only after all five deletes have run. If any of them throws, this line is
      // skipped and endTransaction rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. Once the outermost transaction ends, RoomDatabase asks the
      // invalidation tracker to refresh, so observers of these tables learn of the deletes.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction opened
      // by the caller is still active, and the file then keeps its freed pages.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the pages freed by the deletes are released and the file shrinks on
        // disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single DAO for this database, building it on first use; later calls from any
   * thread get the same instance.
   */
  @Override
  public TurnoverNewDao getTurnoverNewDao() {
    // Fast path that takes no lock once the field is set. The volatile read ensures the caller
    // sees a fully built DAO.
    if (_turnoverNewDao != null) {
      return _turnoverNewDao;
    } else {
      // Locks on the database object so that two threads arriving together build only one
      // TurnoverNewDao_Impl between them.
      synchronized(this) {
        // Checked again inside the lock, because another thread may have set the field after the
        // first check and before this thread got the lock.
        if(_turnoverNewDao == null) {
          _turnoverNewDao = new TurnoverNewDao_Impl(this);
        }
        return _turnoverNewDao;
      }
    }
  }
}
