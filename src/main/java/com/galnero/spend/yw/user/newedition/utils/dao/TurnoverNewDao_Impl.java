/*
 * Stores, overwrites, removes and loads per-user merchant application data in five Room tables:
 * turnover_new_enterprise, turnover_new_person, turnover_new_small_enterprise,
 * turnover_alipay_enterprise and apply_merchant. The constructor builds an insert adapter, an
 * update adapter and a delete statement for each table on one RoomDatabase, and each public method
 * only picks the matching object and runs it. Updates, deletes and reads all match rows on the
 * text column userId. Each bean's getters are bound to numbered placeholders in the exact column
 * order of its SQL string, so the SQL text and the bind indices must change together.
 */
package com.galnero.spend.yw.user.newedition.utils.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.galnero.spend.yw.user.newedition.bean.ApplyMerchantBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverAlipayEnterpriseBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean;

/**
 * The adapter fields are declared with raw types, while each instance is typed to its bean. That
 * mismatch produces unchecked warnings, which this annotation covers.
 *
 * Data access for five merchant-application tables. Each write runs in its own transaction on
 * __db. Each delete or read borrows a pooled statement and returns it in a finally block, so the
 * statement goes back even when the call throws.
 *
 * Reads back the saved turnover form data for one user. getPersonBean reads from
 * turnover_new_person and getSmallEnterpriseBean from turnover_new_small_enterprise. Each method
 * returns at most one bean, or null when no row matches.
 *
 * Reads the saved merchant application drafts from the Room database, one row per userId. Both
 * lookups bind userId as a parameter, map only the first matching row and return null when nothing
 * matches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TurnoverNewDao_Impl implements TurnoverNewDao {
  // Every adapter, shared statement and query in this class is attached to this one database. The
  // write methods call beginTransaction and endTransaction on it around an adapter call, so the
  // adapter's statement runs inside that transaction. The read methods call query on it directly
  // and open no transaction of their own.
  private final RoomDatabase __db;

  // Holds the INSERT for turnover_new_enterprise. insertTurnoverNewEnterprise hands it one bean
  // per call, and its bind method fills 53 placeholders from that bean's getters in column-list
  // order.
  private final EntityInsertionAdapter __insertionAdapterOfTurnoverNewEnterpriseBean;

  // INSERT for turnover_new_person, with 51 placeholders. The layout is the enterprise one without
  // licenceOpeningAccountsUrl and licenceOpeningAccountsUrlCode, so 53 minus 2 gives 51.
  private final EntityInsertionAdapter __insertionAdapterOfTurnoverNewPersonBean;

  // INSERT for turnover_new_small_enterprise. It uses the same 53 columns in the same order as the
  // enterprise adapter; only the table name and the bean type differ.
  private final EntityInsertionAdapter __insertionAdapterOfTurnoverNewSmallEnterpriseBean;

  // INSERT for turnover_alipay_enterprise, with 38 placeholders. The layout includes a code column
  // for each region name and two coordinates that are bound as doubles.
  private final EntityInsertionAdapter __insertionAdapterOfTurnoverAlipayEnterpriseBean;

  // INSERT for apply_merchant, with 39 placeholders. Start from the 38 turnover_alipay_enterprise
  // columns and remove seven of them: enterpriseShortName, the three region codes, idCardAddress,
  // contactPersonName and enterpriseAlipayAccount. Then add eight: business start and end times,
  // three salesclerk phones and three publicity images. That gives 38 − 7 + 8 = 39.
  private final EntityInsertionAdapter __insertionAdapterOfApplyMerchantBean;

  // UPDATE for turnover_new_enterprise. It rewrites all 53 columns of the rows whose userId equals
  // the bean's userId. The key is bound again as a 54th argument after the SET values.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTurnoverNewEnterpriseBean;

  // UPDATE for turnover_new_person: 51 SET values, with the userId key at index 52.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTurnoverNewPersonBean;

  // UPDATE for turnover_new_small_enterprise: 53 SET values, with the key at 54. These are the
  // same indices as the enterprise update adapter.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTurnoverNewSmallEnterpriseBean;

  // UPDATE for turnover_alipay_enterprise: 38 SET values, with the key at 39.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTurnoverAlipayEnterpriseBean;

  // UPDATE for apply_merchant: 39 SET values, with the key at 40.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfApplyMerchantBean;

  // Reusable DELETE for turnover_new_enterprise, keyed on userId. deleteTurnoverNewEnterprise
  // calls acquire once and release once on it. Keeping that pair balanced lets the next call reuse
  // the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTurnoverNewEnterprise;

  // DELETE for turnover_new_person. It follows the same acquire and release pairing as the
  // enterprise statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTurnoverNewPerson;

  // DELETE for turnover_new_small_enterprise. Like the other four delete statements, it takes its
  // single userId argument at index 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTurnoverNewSmallEnterprise;

  // DELETE for turnover_alipay_enterprise. deleteTurnoverAliNewEnterprise is the only method here
  // that acquires it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTurnoverAliNewEnterprise;

  // DELETE for apply_merchant. deleteApplyMerchant is the only method here that acquires it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteApplyMerchant;

  // Creates fifteen objects, three for each of the five tables (an insert adapter, an update
  // adapter and a delete statement), all bound to __db. Each supplies its SQL through createQuery,
  // and the adapters also supply their argument binding through bind. The constructor itself only
  // builds these objects and runs no query.
  public TurnoverNewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass fixes the entity type to TurnoverNewEnterpriseBean. As a result, bind
    // receives a typed bean even though the field holding the adapter has a raw type.
    this.__insertionAdapterOfTurnoverNewEnterpriseBean = new EntityInsertionAdapter<TurnoverNewEnterpriseBean>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that breaks a constraint the table declares makes SQLite undo just
        // this statement and report an error, which reaches the caller as an exception.
        // insertTurnoverNewEnterprise then never marks its transaction successful. Because the
        // columns are listed explicitly, the insert does not depend on the table's physical column
        // order.
        return "INSERT OR ABORT INTO `turnover_new_enterprise`(`userId`,`businessLicenseImgUrl`,`businessLicenseImgUrlCode`,`enterpriseType`,`enterpriseName`,`enterpriseShortName`,`enterpriseProvince`,`enterpriseCity`,`enterpriseArea`,`enterpriseAddress`,`licenseCode`,`licenseStartDate`,`licenseLimit`,`licenseEndDate`,`idCardFrontUrl`,`idCardFrontUrlCode`,`idCardReverseUrl`,`idCardReverseUrlCode`,`personName`,`idCardCode`,`idCardStartDate`,`idCardLimit`,`idCardEndDate`,`personPhone`,`bankCardFrontUrl`,`bankCardFrontUrlCode`,`bankCardReverseUrl`,`bankCardReverseUrlCode`,`bankName`,`bankId`,`bankProvince`,`bankCity`,`bankArea`,`bankBranchName`,`bankBranchId`,`bankCardCode`,`bankIdCardType`,`bankIdCardCode`,`bankPhone`,`agreementPageUrl`,`agreementPageUrlCode`,`personAndIdCardUrl`,`personAndIdCardUrlCode`,`licenceOpeningAccountsUrl`,`licenceOpeningAccountsUrlCode`,`doorHeadUrl`,`doorHeadUrlCode`,`environmentOneUrl`,`environmentOneUrlCode`,`environmentTwoUrl`,`environmentTwoUrlCode`,`messagePhone`,`email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Room calls this on the compiled INSERT before executing it. Placeholder n takes the nth
      // name in the column list above. Adding, removing or moving a column therefore means editing
      // the SQL string and renumbering every bind after that point.
      @Override
      public void bind(SupportSQLiteStatement stmt, TurnoverNewEnterpriseBean value) {
        // Text columns go through this null test because SupportSQLiteStatement.bindString does
        // not accept null. A missing value is stored as SQL NULL instead, and reads later get that
        // NULL back for the same column.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        // The image URL at 2 and its Code twin at 3 are separate columns, and each is null-checked
        // on its own. One can therefore be stored while the other stays NULL, and the pattern
        // repeats for every Url and UrlCode pair below.
        if (value.getBusinessLicenseImgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessLicenseImgUrl());
        }
        if (value.getBusinessLicenseImgUrlCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessLicenseImgUrlCode());
        }
        if (value.getEnterpriseType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnterpriseType());
        }
        if (value.getEnterpriseName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnterpriseName());
        }
        if (value.getEnterpriseShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseShortName());
        }
        if (value.getEnterpriseProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnterpriseProvince());
        }
        if (value.getEnterpriseCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnterpriseCity());
        }
        if (value.getEnterpriseArea() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseArea());
        }
        if (value.getEnterpriseAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnterpriseAddress());
        }
        if (value.getLicenseCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLicenseCode());
        }
        if (value.getLicenseStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLicenseStartDate());
        }
        // licenseLimit has no null branch, so a number is bound every time and the column is never
        // NULL after an insert. The read methods take it back with getInt into an int, so a value
        // the bean held as an int comes back unchanged.
        stmt.bindLong(13, value.getLicenseLimit());
        if (value.getLicenseEndDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLicenseEndDate());
        }
        if (value.getIdCardFrontUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIdCardFrontUrl());
        }
        if (value.getIdCardFrontUrlCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIdCardFrontUrlCode());
        }
        if (value.getIdCardReverseUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIdCardReverseUrl());
        }
        if (value.getIdCardReverseUrlCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIdCardReverseUrlCode());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPersonName());
        }
        if (value.getIdCardCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIdCardCode());
        }
        if (value.getIdCardStartDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIdCardStartDate());
        }
        // idCardLimit at 22 is the second numeric column. Like licenseLimit at 13, it is bound
        // with bindLong and no null check.
        stmt.bindLong(22, value.getIdCardLimit());
        if (value.getIdCardEndDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdCardEndDate());
        }
        if (value.getPersonPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPersonPhone());
        }
        if (value.getBankCardFrontUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBankCardFrontUrl());
        }
        if (value.getBankCardFrontUrlCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBankCardFrontUrlCode());
        }
        if (value.getBankCardReverseUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBankCardReverseUrl());
        }
        if (value.getBankCardReverseUrlCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBankCardReverseUrlCode());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBankName());
        }
        // bankId sits between bankName at 29 and bankProvince at 31 as a numeric column. It always
        // receives a number, never NULL, regardless of what the surrounding bank text fields hold.
        stmt.bindLong(30, value.getBankId());
        if (value.getBankProvince() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBankProvince());
        }
        if (value.getBankCity() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBankCity());
        }
        if (value.getBankArea() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBankArea());
        }
        if (value.getBankBranchName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBankBranchName());
        }
        // bankBranchId at 35 is the last of the four numeric columns in this layout; the others
        // are at 13, 22 and 30. Every other placeholder from 1 to 53 is text.
        stmt.bindLong(35, value.getBankBranchId());
        if (value.getBankCardCode() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBankCardCode());
        }
        if (value.getBankIdCardType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBankIdCardType());
        }
        if (value.getBankIdCardCode() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBankIdCardCode());
        }
        if (value.getBankPhone() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBankPhone());
        }
        if (value.getAgreementPageUrl() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAgreementPageUrl());
        }
        if (value.getAgreementPageUrlCode() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAgreementPageUrlCode());
        }
        if (value.getPersonAndIdCardUrl() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPersonAndIdCardUrl());
        }
        if (value.getPersonAndIdCardUrlCode() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPersonAndIdCardUrlCode());
        }
        // The licenceOpeningAccountsUrl pair at 44 and 45 exists only in this layout and the
        // small-enterprise one. The person layout omits it, which is why doorHeadUrl is at 46 here
        // but at 44 in the person adapter.
        if (value.getLicenceOpeningAccountsUrl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getLicenceOpeningAccountsUrl());
        }
        if (value.getLicenceOpeningAccountsUrlCode() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getLicenceOpeningAccountsUrlCode());
        }
        if (value.getDoorHeadUrl() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getDoorHeadUrl());
        }
        if (value.getDoorHeadUrlCode() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getDoorHeadUrlCode());
        }
        if (value.getEnvironmentOneUrl() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getEnvironmentOneUrl());
        }
        if (value.getEnvironmentOneUrlCode() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getEnvironmentOneUrlCode());
        }
        if (value.getEnvironmentTwoUrl() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getEnvironmentTwoUrl());
        }
        if (value.getEnvironmentTwoUrlCode() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getEnvironmentTwoUrlCode());
        }
        // messagePhone at 52 and email at 53 close the list. Index 53 must equal the number of ?
        // marks in the INSERT: binding past the last ? fails, while a ? that is never bound here
        // would be stored as NULL by SQLite.
        if (value.getMessagePhone() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getMessagePhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getEmail());
        }
      }
    };
    // Typed to TurnoverNewPersonBean. This adapter never calls the licenceOpeningAccounts getters,
    // because its table has no such columns.
    this.__insertionAdapterOfTurnoverNewPersonBean = new EntityInsertionAdapter<TurnoverNewPersonBean>(__db) {
      @Override
      public String createQuery() {
        // The column list equals the enterprise one up to personAndIdCardUrlCode at 43, then
        // continues directly with doorHeadUrl, for 51 placeholders in total. The same OR ABORT
        // rule applies: a constraint failure throws and the insert method does not commit.
        return "INSERT OR ABORT INTO `turnover_new_person`(`userId`,`businessLicenseImgUrl`,`businessLicenseImgUrlCode`,`enterpriseType`,`enterpriseName`,`enterpriseShortName`,`enterpriseProvince`,`enterpriseCity`,`enterpriseArea`,`enterpriseAddress`,`licenseCode`,`licenseStartDate`,`licenseLimit`,`licenseEndDate`,`idCardFrontUrl`,`idCardFrontUrlCode`,`idCardReverseUrl`,`idCardReverseUrlCode`,`personName`,`idCardCode`,`idCardStartDate`,`idCardLimit`,`idCardEndDate`,`personPhone`,`bankCardFrontUrl`,`bankCardFrontUrlCode`,`bankCardReverseUrl`,`bankCardReverseUrlCode`,`bankName`,`bankId`,`bankProvince`,`bankCity`,`bankArea`,`bankBranchName`,`bankBranchId`,`bankCardCode`,`bankIdCardType`,`bankIdCardCode`,`bankPhone`,`agreementPageUrl`,`agreementPageUrlCode`,`personAndIdCardUrl`,`personAndIdCardUrlCode`,`doorHeadUrl`,`doorHeadUrlCode`,`environmentOneUrl`,`environmentOneUrlCode`,`environmentTwoUrl`,`environmentTwoUrlCode`,`messagePhone`,`email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Indices 1 to 43 match the enterprise adapter exactly, and every column after that is two
      // lower. For example, email is 53 there and 51 here. A change copied from the enterprise
      // bind must be renumbered beyond 43.
      @Override
      public void bind(SupportSQLiteStatement stmt, TurnoverNewPersonBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getBusinessLicenseImgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessLicenseImgUrl());
        }
        if (value.getBusinessLicenseImgUrlCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessLicenseImgUrlCode());
        }
        if (value.getEnterpriseType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnterpriseType());
        }
        if (value.getEnterpriseName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnterpriseName());
        }
        if (value.getEnterpriseShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseShortName());
        }
        if (value.getEnterpriseProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnterpriseProvince());
        }
        if (value.getEnterpriseCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnterpriseCity());
        }
        if (value.getEnterpriseArea() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseArea());
        }
        if (value.getEnterpriseAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnterpriseAddress());
        }
        if (value.getLicenseCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLicenseCode());
        }
        if (value.getLicenseStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLicenseStartDate());
        }
        // licenseLimit stays at 13 here because the two layouts only diverge after index 43. It is
        // bound as a number without a null check, as in the enterprise adapter.
        stmt.bindLong(13, value.getLicenseLimit());
        if (value.getLicenseEndDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLicenseEndDate());
        }
        if (value.getIdCardFrontUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIdCardFrontUrl());
        }
        if (value.getIdCardFrontUrlCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIdCardFrontUrlCode());
        }
        if (value.getIdCardReverseUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIdCardReverseUrl());
        }
        if (value.getIdCardReverseUrlCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIdCardReverseUrlCode());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPersonName());
        }
        if (value.getIdCardCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIdCardCode());
        }
        if (value.getIdCardStartDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIdCardStartDate());
        }
        stmt.bindLong(22, value.getIdCardLimit());
        if (value.getIdCardEndDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdCardEndDate());
        }
        if (value.getPersonPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPersonPhone());
        }
        if (value.getBankCardFrontUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBankCardFrontUrl());
        }
        if (value.getBankCardFrontUrlCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBankCardFrontUrlCode());
        }
        if (value.getBankCardReverseUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBankCardReverseUrl());
        }
        if (value.getBankCardReverseUrlCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBankCardReverseUrlCode());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBankName());
        }
        stmt.bindLong(30, value.getBankId());
        if (value.getBankProvince() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBankProvince());
        }
        if (value.getBankCity() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBankCity());
        }
        if (value.getBankArea() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBankArea());
        }
        if (value.getBankBranchName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBankBranchName());
        }
        stmt.bindLong(35, value.getBankBranchId());
        if (value.getBankCardCode() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBankCardCode());
        }
        if (value.getBankIdCardType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBankIdCardType());
        }
        if (value.getBankIdCardCode() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBankIdCardCode());
        }
        if (value.getBankPhone() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBankPhone());
        }
        if (value.getAgreementPageUrl() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAgreementPageUrl());
        }
        if (value.getAgreementPageUrlCode() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAgreementPageUrlCode());
        }
        if (value.getPersonAndIdCardUrl() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPersonAndIdCardUrl());
        }
        if (value.getPersonAndIdCardUrlCode() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPersonAndIdCardUrlCode());
        }
        // doorHeadUrl at 44 is the first index shifted by the missing licenceOpeningAccounts pair;
        // in the enterprise adapter it is 46. Everything from here to email moves down by the same
        // two places.
        if (value.getDoorHeadUrl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getDoorHeadUrl());
        }
        if (value.getDoorHeadUrlCode() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getDoorHeadUrlCode());
        }
        if (value.getEnvironmentOneUrl() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getEnvironmentOneUrl());
        }
        if (value.getEnvironmentOneUrlCode() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getEnvironmentOneUrlCode());
        }
        if (value.getEnvironmentTwoUrl() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getEnvironmentTwoUrl());
        }
        if (value.getEnvironmentTwoUrlCode() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getEnvironmentTwoUrlCode());
        }
        if (value.getMessagePhone() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getMessagePhone());
        }
        // email is the 51st and last placeholder here, compared with 53 in the enterprise and
        // small-enterprise adapters. Binding a 52nd value would fail on an out-of-range index.
        if (value.getEmail() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getEmail());
        }
      }
    };
    // A separate adapter for turnover_new_small_enterprise, even though its columns equal those of
    // turnover_new_enterprise. Only the table name in the SQL and the bean type differ.
    this.__insertionAdapterOfTurnoverNewSmallEnterpriseBean = new EntityInsertionAdapter<TurnoverNewSmallEnterpriseBean>(__db) {
      @Override
      public String createQuery() {
        // Uses the same 53 names in the same order as the turnover_new_enterprise INSERT. The two
        // strings are independent copies, so editing one leaves the other as it was, and the bind
        // indices of each adapter follow only its own string.
        return "INSERT OR ABORT INTO `turnover_new_small_enterprise`(`userId`,`businessLicenseImgUrl`,`businessLicenseImgUrlCode`,`enterpriseType`,`enterpriseName`,`enterpriseShortName`,`enterpriseProvince`,`enterpriseCity`,`enterpriseArea`,`enterpriseAddress`,`licenseCode`,`licenseStartDate`,`licenseLimit`,`licenseEndDate`,`idCardFrontUrl`,`idCardFrontUrlCode`,`idCardReverseUrl`,`idCardReverseUrlCode`,`personName`,`idCardCode`,`idCardStartDate`,`idCardLimit`,`idCardEndDate`,`personPhone`,`bankCardFrontUrl`,`bankCardFrontUrlCode`,`bankCardReverseUrl`,`bankCardReverseUrlCode`,`bankName`,`bankId`,`bankProvince`,`bankCity`,`bankArea`,`bankBranchName`,`bankBranchId`,`bankCardCode`,`bankIdCardType`,`bankIdCardCode`,`bankPhone`,`agreementPageUrl`,`agreementPageUrlCode`,`personAndIdCardUrl`,`personAndIdCardUrlCode`,`licenceOpeningAccountsUrl`,`licenceOpeningAccountsUrlCode`,`doorHeadUrl`,`doorHeadUrlCode`,`environmentOneUrl`,`environmentOneUrlCode`,`environmentTwoUrl`,`environmentTwoUrlCode`,`messagePhone`,`email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The bind indices are those of the enterprise adapter, 1 to 53, because the column lists
      // are identical. The value comes from the TurnoverNewSmallEnterpriseBean getters of the same
      // names.
      @Override
      public void bind(SupportSQLiteStatement stmt, TurnoverNewSmallEnterpriseBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getBusinessLicenseImgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessLicenseImgUrl());
        }
        if (value.getBusinessLicenseImgUrlCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessLicenseImgUrlCode());
        }
        if (value.getEnterpriseType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnterpriseType());
        }
        if (value.getEnterpriseName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnterpriseName());
        }
        if (value.getEnterpriseShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseShortName());
        }
        if (value.getEnterpriseProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnterpriseProvince());
        }
        if (value.getEnterpriseCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnterpriseCity());
        }
        if (value.getEnterpriseArea() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseArea());
        }
        if (value.getEnterpriseAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnterpriseAddress());
        }
        if (value.getLicenseCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLicenseCode());
        }
        if (value.getLicenseStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLicenseStartDate());
        }
        // The numeric columns are again at 13, 22, 30 and 35, all bound without a null branch, so
        // each new small-enterprise row holds numbers there even when the text fields are NULL.
        stmt.bindLong(13, value.getLicenseLimit());
        if (value.getLicenseEndDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLicenseEndDate());
        }
        if (value.getIdCardFrontUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIdCardFrontUrl());
        }
        if (value.getIdCardFrontUrlCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIdCardFrontUrlCode());
        }
        if (value.getIdCardReverseUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIdCardReverseUrl());
        }
        if (value.getIdCardReverseUrlCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIdCardReverseUrlCode());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPersonName());
        }
        if (value.getIdCardCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIdCardCode());
        }
        if (value.getIdCardStartDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIdCardStartDate());
        }
        stmt.bindLong(22, value.getIdCardLimit());
        if (value.getIdCardEndDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdCardEndDate());
        }
        if (value.getPersonPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPersonPhone());
        }
        if (value.getBankCardFrontUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBankCardFrontUrl());
        }
        if (value.getBankCardFrontUrlCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBankCardFrontUrlCode());
        }
        if (value.getBankCardReverseUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBankCardReverseUrl());
        }
        if (value.getBankCardReverseUrlCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBankCardReverseUrlCode());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBankName());
        }
        stmt.bindLong(30, value.getBankId());
        if (value.getBankProvince() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBankProvince());
        }
        if (value.getBankCity() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBankCity());
        }
        if (value.getBankArea() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBankArea());
        }
        if (value.getBankBranchName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBankBranchName());
        }
        stmt.bindLong(35, value.getBankBranchId());
        if (value.getBankCardCode() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBankCardCode());
        }
        if (value.getBankIdCardType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBankIdCardType());
        }
        if (value.getBankIdCardCode() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBankIdCardCode());
        }
        if (value.getBankPhone() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBankPhone());
        }
        if (value.getAgreementPageUrl() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAgreementPageUrl());
        }
        if (value.getAgreementPageUrlCode() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAgreementPageUrlCode());
        }
        if (value.getPersonAndIdCardUrl() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPersonAndIdCardUrl());
        }
        if (value.getPersonAndIdCardUrlCode() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPersonAndIdCardUrlCode());
        }
        // This layout keeps the licenceOpeningAccountsUrl pair at 44 and 45, unlike the person
        // adapter. The indices that follow therefore match the enterprise adapter rather than the
        // person one.
        if (value.getLicenceOpeningAccountsUrl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getLicenceOpeningAccountsUrl());
        }
        if (value.getLicenceOpeningAccountsUrlCode() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getLicenceOpeningAccountsUrlCode());
        }
        if (value.getDoorHeadUrl() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getDoorHeadUrl());
        }
        if (value.getDoorHeadUrlCode() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getDoorHeadUrlCode());
        }
        if (value.getEnvironmentOneUrl() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getEnvironmentOneUrl());
        }
        if (value.getEnvironmentOneUrlCode() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getEnvironmentOneUrlCode());
        }
        if (value.getEnvironmentTwoUrl() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getEnvironmentTwoUrl());
        }
        if (value.getEnvironmentTwoUrlCode() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getEnvironmentTwoUrlCode());
        }
        if (value.getMessagePhone() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getMessagePhone());
        }
        // email at 53 is the last placeholder, as in the enterprise adapter.
        if (value.getEmail() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getEmail());
        }
      }
    };
    // Adapter for turnover_alipay_enterprise. Its layout has no UrlCode columns and no bank
    // fields, and its image columns are single strings such as doorHeadImg and
    // operationSiteImgOne.
    this.__insertionAdapterOfTurnoverAlipayEnterpriseBean = new EntityInsertionAdapter<TurnoverAlipayEnterpriseBean>(__db) {
      // createQuery supplies the INSERT text that Room compiles for this adapter. The binds below
      // are numbered against it.
      @Override
      public String createQuery() {
        // 38 columns. enterpriseType is the second column here, whereas the three turnover_new
        // tables put it fourth, so binds cannot be copied between layouts without renumbering. OR
        // ABORT makes a constraint failure throw, and the surrounding transaction is then not
        // committed.
        return "INSERT OR ABORT INTO `turnover_alipay_enterprise`(`userId`,`enterpriseType`,`businessLicenseImgUrl`,`businessLicenseCode`,`businessLicenseRegister`,`enterpriseName`,`enterpriseShortName`,`enterpriseBusinessTypes`,`enterpriseBusinessTypesId`,`enterpriseBusinessCertificationCode`,`enterpriseBusinessCertification`,`enterpriseBusinessCertificationImg`,`enterpriseProvince`,`enterpriseProvinceCode`,`enterpriseCity`,`enterpriseCityCode`,`enterpriseArea`,`enterpriseAreaCode`,`enterpriseAddress`,`mapLongitude`,`mapLatitude`,`mapAddress`,`idCardFrontUrl`,`idCardReverseUrl`,`personName`,`idCardCode`,`idCardStartDate`,`idCardLimit`,`idCardEndDate`,`idCardHandImg`,`idCardAddress`,`contactPersonName`,`contactPersonPhone`,`enterpriseAlipayAccount`,`doorHeadImg`,`operationSiteImgOne`,`operationSiteImgTwo`,`operationSiteImgThree`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Indices run from 1 to 38 in column-list order. Two of them, 20 and 21, are doubles and
      // one, 28, is an integer. The rest are text with a null check each.
      @Override
      public void bind(SupportSQLiteStatement stmt, TurnoverAlipayEnterpriseBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getEnterpriseType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnterpriseType());
        }
        if (value.getBusinessLicenseImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessLicenseImgUrl());
        }
        if (value.getBusinessLicenseCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBusinessLicenseCode());
        }
        if (value.getBusinessLicenseRegister() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBusinessLicenseRegister());
        }
        if (value.getEnterpriseName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseName());
        }
        if (value.getEnterpriseShortName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnterpriseShortName());
        }
        if (value.getEnterpriseBusinessTypes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnterpriseBusinessTypes());
        }
        if (value.getEnterpriseBusinessTypesId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseBusinessTypesId());
        }
        if (value.getEnterpriseBusinessCertificationCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnterpriseBusinessCertificationCode());
        }
        if (value.getEnterpriseBusinessCertification() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnterpriseBusinessCertification());
        }
        if (value.getEnterpriseBusinessCertificationImg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEnterpriseBusinessCertificationImg());
        }
        // Six columns, 13 to 18, come in name and code pairs for province, city and area. Each
        // half is null-checked separately, so a name can be stored without its code and the
        // reverse.
        if (value.getEnterpriseProvince() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEnterpriseProvince());
        }
        if (value.getEnterpriseProvinceCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnterpriseProvinceCode());
        }
        if (value.getEnterpriseCity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnterpriseCity());
        }
        if (value.getEnterpriseCityCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEnterpriseCityCode());
        }
        if (value.getEnterpriseArea() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEnterpriseArea());
        }
        if (value.getEnterpriseAreaCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEnterpriseAreaCode());
        }
        if (value.getEnterpriseAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEnterpriseAddress());
        }
        // Longitude at 20 and latitude at 21 are bound with bindDouble and no null branch, so the
        // row always holds numbers for both, never NULL. getAliEnterpriseBean reads them back with
        // getDouble.
        stmt.bindDouble(20, value.getMapLongitude());
        stmt.bindDouble(21, value.getMapLatitude());
        if (value.getMapAddress() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMapAddress());
        }
        if (value.getIdCardFrontUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdCardFrontUrl());
        }
        if (value.getIdCardReverseUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIdCardReverseUrl());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPersonName());
        }
        if (value.getIdCardCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIdCardCode());
        }
        if (value.getIdCardStartDate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIdCardStartDate());
        }
        // idCardLimit at 28 is the only integer column in this layout. It is bound without a null
        // check, so every inserted row carries a number there.
        stmt.bindLong(28, value.getIdCardLimit());
        if (value.getIdCardEndDate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getIdCardEndDate());
        }
        if (value.getIdCardHandImg() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getIdCardHandImg());
        }
        if (value.getIdCardAddress() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getIdCardAddress());
        }
        if (value.getContactPersonName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getContactPersonName());
        }
        if (value.getContactPersonPhone() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getContactPersonPhone());
        }
        // enterpriseAlipayAccount at 34 is bound only by this adapter and its update counterpart.
        // None of the other four tables has such a column.
        if (value.getEnterpriseAlipayAccount() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getEnterpriseAlipayAccount());
        }
        if (value.getDoorHeadImg() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDoorHeadImg());
        }
        if (value.getOperationSiteImgOne() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getOperationSiteImgOne());
        }
        if (value.getOperationSiteImgTwo() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getOperationSiteImgTwo());
        }
        // operationSiteImgThree at 38 is the final placeholder of this INSERT.
        if (value.getOperationSiteImgThree() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getOperationSiteImgThree());
        }
      }
    };
    // Adapter for apply_merchant. It is the only layout here that stores business hours,
    // salesclerk phones and publicity images.
    this.__insertionAdapterOfApplyMerchantBean = new EntityInsertionAdapter<ApplyMerchantBean>(__db) {
      @Override
      public String createQuery() {
        // 39 columns. Like the turnover_alipay_enterprise insert, it puts enterpriseType second
        // and stores coordinates. Because enterpriseShortName is absent, the indices of the two
        // layouts line up only through 6 and diverge from 7 on.
        return "INSERT OR ABORT INTO `apply_merchant`(`userId`,`enterpriseType`,`businessLicenseImgUrl`,`businessLicenseCode`,`businessLicenseRegister`,`enterpriseName`,`enterpriseBusinessTypes`,`enterpriseBusinessTypesId`,`enterpriseBusinessCertificationCode`,`enterpriseBusinessCertification`,`enterpriseBusinessCertificationImg`,`enterpriseProvince`,`enterpriseCity`,`enterpriseArea`,`enterpriseAddress`,`mapLongitude`,`mapLatitude`,`mapAddress`,`idCardFrontUrl`,`idCardReverseUrl`,`personName`,`idCardCode`,`idCardStartDate`,`idCardLimit`,`idCardEndDate`,`idCardHandImg`,`contactPersonPhone`,`businessStartTime`,`businessEndTime`,`salesclerkPhoneOne`,`salesclerkPhoneTwo`,`salesclerkPhoneThree`,`doorHeadImg`,`operationSiteImgOne`,`operationSiteImgTwo`,`operationSiteImgThree`,`publicityImgOne`,`publicityImgTwo`,`publicityImgThree`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds indices 1 to 39. Coordinates at 16 and 17 are doubles and idCardLimit at 24 is an
      // integer; every other value is text with a null check.
      @Override
      public void bind(SupportSQLiteStatement stmt, ApplyMerchantBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getEnterpriseType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnterpriseType());
        }
        if (value.getBusinessLicenseImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessLicenseImgUrl());
        }
        if (value.getBusinessLicenseCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBusinessLicenseCode());
        }
        if (value.getBusinessLicenseRegister() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBusinessLicenseRegister());
        }
        if (value.getEnterpriseName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseName());
        }
        if (value.getEnterpriseBusinessTypes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnterpriseBusinessTypes());
        }
        if (value.getEnterpriseBusinessTypesId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnterpriseBusinessTypesId());
        }
        if (value.getEnterpriseBusinessCertificationCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseBusinessCertificationCode());
        }
        if (value.getEnterpriseBusinessCertification() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnterpriseBusinessCertification());
        }
        if (value.getEnterpriseBusinessCertificationImg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnterpriseBusinessCertificationImg());
        }
        if (value.getEnterpriseProvince() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEnterpriseProvince());
        }
        if (value.getEnterpriseCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEnterpriseCity());
        }
        if (value.getEnterpriseArea() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnterpriseArea());
        }
        if (value.getEnterpriseAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnterpriseAddress());
        }
        // Coordinates come four places earlier than in the turnover_alipay_enterprise adapter (16
        // and 17 here, 20 and 21 there). The gap comes from the missing enterpriseShortName and
        // the three missing region code columns before them.
        stmt.bindDouble(16, value.getMapLongitude());
        stmt.bindDouble(17, value.getMapLatitude());
        if (value.getMapAddress() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMapAddress());
        }
        if (value.getIdCardFrontUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIdCardFrontUrl());
        }
        if (value.getIdCardReverseUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIdCardReverseUrl());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPersonName());
        }
        if (value.getIdCardCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIdCardCode());
        }
        if (value.getIdCardStartDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdCardStartDate());
        }
        // idCardLimit at 24 is bound as a number without a null branch, the only integer in this
        // layout.
        stmt.bindLong(24, value.getIdCardLimit());
        if (value.getIdCardEndDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getIdCardEndDate());
        }
        if (value.getIdCardHandImg() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIdCardHandImg());
        }
        if (value.getContactPersonPhone() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getContactPersonPhone());
        }
        // businessStartTime and businessEndTime are bound as text, so the bean's time format is
        // stored as is. Nothing here checks that the end time follows the start time.
        if (value.getBusinessStartTime() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBusinessStartTime());
        }
        if (value.getBusinessEndTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBusinessEndTime());
        }
        // The three salesclerk phone columns, 30 to 32, are each independently nullable, so any
        // subset of them can be stored, such as only the first and third.
        if (value.getSalesclerkPhoneOne() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSalesclerkPhoneOne());
        }
        if (value.getSalesclerkPhoneTwo() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSalesclerkPhoneTwo());
        }
        if (value.getSalesclerkPhoneThree() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSalesclerkPhoneThree());
        }
        if (value.getDoorHeadImg() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDoorHeadImg());
        }
        if (value.getOperationSiteImgOne() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOperationSiteImgOne());
        }
        if (value.getOperationSiteImgTwo() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getOperationSiteImgTwo());
        }
        if (value.getOperationSiteImgThree() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getOperationSiteImgThree());
        }
        // publicityImgOne to publicityImgThree take indices 37 to 39, and 39 is the last
        // placeholder of this INSERT.
        if (value.getPublicityImgOne() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPublicityImgOne());
        }
        if (value.getPublicityImgTwo() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getPublicityImgTwo());
        }
        if (value.getPublicityImgThree() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPublicityImgThree());
        }
      }
    };
    // Update adapter for turnover_new_enterprise. Its createQuery returns an UPDATE, so calling
    // handle on it updates a row rather than deleting one.
    this.__updateAdapterOfTurnoverNewEnterpriseBean = new EntityDeletionOrUpdateAdapter<TurnoverNewEnterpriseBean>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert's 53 columns in the same order, so SET indices equal
        // insert indices and the key is the 54th ?. OR ABORT makes a constraint failure throw
        // rather than replace or skip the row. When no row has the userId, nothing changes and no
        // row is inserted.
        return "UPDATE OR ABORT `turnover_new_enterprise` SET `userId` = ?,`businessLicenseImgUrl` = ?,`businessLicenseImgUrlCode` = ?,`enterpriseType` = ?,`enterpriseName` = ?,`enterpriseShortName` = ?,`enterpriseProvince` = ?,`enterpriseCity` = ?,`enterpriseArea` = ?,`enterpriseAddress` = ?,`licenseCode` = ?,`licenseStartDate` = ?,`licenseLimit` = ?,`licenseEndDate` = ?,`idCardFrontUrl` = ?,`idCardFrontUrlCode` = ?,`idCardReverseUrl` = ?,`idCardReverseUrlCode` = ?,`personName` = ?,`idCardCode` = ?,`idCardStartDate` = ?,`idCardLimit` = ?,`idCardEndDate` = ?,`personPhone` = ?,`bankCardFrontUrl` = ?,`bankCardFrontUrlCode` = ?,`bankCardReverseUrl` = ?,`bankCardReverseUrlCode` = ?,`bankName` = ?,`bankId` = ?,`bankProvince` = ?,`bankCity` = ?,`bankArea` = ?,`bankBranchName` = ?,`bankBranchId` = ?,`bankCardCode` = ?,`bankIdCardType` = ?,`bankIdCardCode` = ?,`bankPhone` = ?,`agreementPageUrl` = ?,`agreementPageUrlCode` = ?,`personAndIdCardUrl` = ?,`personAndIdCardUrlCode` = ?,`licenceOpeningAccountsUrl` = ?,`licenceOpeningAccountsUrlCode` = ?,`doorHeadUrl` = ?,`doorHeadUrlCode` = ?,`environmentOneUrl` = ?,`environmentOneUrlCode` = ?,`environmentTwoUrl` = ?,`environmentTwoUrlCode` = ?,`messagePhone` = ?,`email` = ? WHERE `userId` = ?";
      }

      // Positions 1 to 53 are bound exactly as in the insert adapter; only the trailing key
      // differs. Every SET value comes from the bean, so a null getter clears the stored column.
      @Override
      public void bind(SupportSQLiteStatement stmt, TurnoverNewEnterpriseBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getBusinessLicenseImgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessLicenseImgUrl());
        }
        if (value.getBusinessLicenseImgUrlCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessLicenseImgUrlCode());
        }
        if (value.getEnterpriseType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnterpriseType());
        }
        if (value.getEnterpriseName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnterpriseName());
        }
        if (value.getEnterpriseShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseShortName());
        }
        if (value.getEnterpriseProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnterpriseProvince());
        }
        if (value.getEnterpriseCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnterpriseCity());
        }
        if (value.getEnterpriseArea() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseArea());
        }
        if (value.getEnterpriseAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnterpriseAddress());
        }
        if (value.getLicenseCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLicenseCode());
        }
        if (value.getLicenseStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLicenseStartDate());
        }
        // As on insert, licenseLimit is overwritten with a number on every update. This adapter
        // cannot leave any column untouched, since the SET list covers every column.
        stmt.bindLong(13, value.getLicenseLimit());
        if (value.getLicenseEndDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLicenseEndDate());
        }
        if (value.getIdCardFrontUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIdCardFrontUrl());
        }
        if (value.getIdCardFrontUrlCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIdCardFrontUrlCode());
        }
        if (value.getIdCardReverseUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIdCardReverseUrl());
        }
        if (value.getIdCardReverseUrlCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIdCardReverseUrlCode());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPersonName());
        }
        if (value.getIdCardCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIdCardCode());
        }
        if (value.getIdCardStartDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIdCardStartDate());
        }
        stmt.bindLong(22, value.getIdCardLimit());
        if (value.getIdCardEndDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdCardEndDate());
        }
        if (value.getPersonPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPersonPhone());
        }
        if (value.getBankCardFrontUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBankCardFrontUrl());
        }
        if (value.getBankCardFrontUrlCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBankCardFrontUrlCode());
        }
        if (value.getBankCardReverseUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBankCardReverseUrl());
        }
        if (value.getBankCardReverseUrlCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBankCardReverseUrlCode());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBankName());
        }
        stmt.bindLong(30, value.getBankId());
        if (value.getBankProvince() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBankProvince());
        }
        if (value.getBankCity() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBankCity());
        }
        if (value.getBankArea() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBankArea());
        }
        if (value.getBankBranchName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBankBranchName());
        }
        stmt.bindLong(35, value.getBankBranchId());
        if (value.getBankCardCode() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBankCardCode());
        }
        if (value.getBankIdCardType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBankIdCardType());
        }
        if (value.getBankIdCardCode() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBankIdCardCode());
        }
        if (value.getBankPhone() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBankPhone());
        }
        if (value.getAgreementPageUrl() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAgreementPageUrl());
        }
        if (value.getAgreementPageUrlCode() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAgreementPageUrlCode());
        }
        if (value.getPersonAndIdCardUrl() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPersonAndIdCardUrl());
        }
        if (value.getPersonAndIdCardUrlCode() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPersonAndIdCardUrlCode());
        }
        if (value.getLicenceOpeningAccountsUrl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getLicenceOpeningAccountsUrl());
        }
        if (value.getLicenceOpeningAccountsUrlCode() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getLicenceOpeningAccountsUrlCode());
        }
        if (value.getDoorHeadUrl() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getDoorHeadUrl());
        }
        if (value.getDoorHeadUrlCode() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getDoorHeadUrlCode());
        }
        if (value.getEnvironmentOneUrl() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getEnvironmentOneUrl());
        }
        if (value.getEnvironmentOneUrlCode() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getEnvironmentOneUrlCode());
        }
        if (value.getEnvironmentTwoUrl() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getEnvironmentTwoUrl());
        }
        if (value.getEnvironmentTwoUrlCode() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getEnvironmentTwoUrlCode());
        }
        if (value.getMessagePhone() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getMessagePhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getEmail());
        }
        // The key is taken from getUserId again and bound at 54. Because SET userId receives the
        // same value, the row keeps its key. A null userId binds NULL here, and userId = NULL is
        // never true in SQL, so the update then changes no row, not even one whose stored userId
        // is NULL.
        if (value.getUserId() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getUserId());
        }
      }
    };
    // Update adapter for turnover_new_person on the 51-column layout.
    this.__updateAdapterOfTurnoverNewPersonBean = new EntityDeletionOrUpdateAdapter<TurnoverNewPersonBean>(__db) {
      @Override
      public String createQuery() {
        // 51 SET values plus the WHERE key make 52 placeholders. No licenceOpeningAccounts column
        // appears in SET, so this update cannot touch such fields even if the bean has them.
        return "UPDATE OR ABORT `turnover_new_person` SET `userId` = ?,`businessLicenseImgUrl` = ?,`businessLicenseImgUrlCode` = ?,`enterpriseType` = ?,`enterpriseName` = ?,`enterpriseShortName` = ?,`enterpriseProvince` = ?,`enterpriseCity` = ?,`enterpriseArea` = ?,`enterpriseAddress` = ?,`licenseCode` = ?,`licenseStartDate` = ?,`licenseLimit` = ?,`licenseEndDate` = ?,`idCardFrontUrl` = ?,`idCardFrontUrlCode` = ?,`idCardReverseUrl` = ?,`idCardReverseUrlCode` = ?,`personName` = ?,`idCardCode` = ?,`idCardStartDate` = ?,`idCardLimit` = ?,`idCardEndDate` = ?,`personPhone` = ?,`bankCardFrontUrl` = ?,`bankCardFrontUrlCode` = ?,`bankCardReverseUrl` = ?,`bankCardReverseUrlCode` = ?,`bankName` = ?,`bankId` = ?,`bankProvince` = ?,`bankCity` = ?,`bankArea` = ?,`bankBranchName` = ?,`bankBranchId` = ?,`bankCardCode` = ?,`bankIdCardType` = ?,`bankIdCardCode` = ?,`bankPhone` = ?,`agreementPageUrl` = ?,`agreementPageUrlCode` = ?,`personAndIdCardUrl` = ?,`personAndIdCardUrlCode` = ?,`doorHeadUrl` = ?,`doorHeadUrlCode` = ?,`environmentOneUrl` = ?,`environmentOneUrlCode` = ?,`environmentTwoUrl` = ?,`environmentTwoUrlCode` = ?,`messagePhone` = ?,`email` = ? WHERE `userId` = ?";
      }

      // Indices 1 to 51 equal those of the person insert adapter, and the key follows as the 52nd.
      @Override
      public void bind(SupportSQLiteStatement stmt, TurnoverNewPersonBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getBusinessLicenseImgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessLicenseImgUrl());
        }
        if (value.getBusinessLicenseImgUrlCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessLicenseImgUrlCode());
        }
        if (value.getEnterpriseType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnterpriseType());
        }
        if (value.getEnterpriseName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnterpriseName());
        }
        if (value.getEnterpriseShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseShortName());
        }
        if (value.getEnterpriseProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnterpriseProvince());
        }
        if (value.getEnterpriseCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnterpriseCity());
        }
        if (value.getEnterpriseArea() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseArea());
        }
        if (value.getEnterpriseAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnterpriseAddress());
        }
        if (value.getLicenseCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLicenseCode());
        }
        if (value.getLicenseStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLicenseStartDate());
        }
        stmt.bindLong(13, value.getLicenseLimit());
        if (value.getLicenseEndDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLicenseEndDate());
        }
        if (value.getIdCardFrontUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIdCardFrontUrl());
        }
        if (value.getIdCardFrontUrlCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIdCardFrontUrlCode());
        }
        if (value.getIdCardReverseUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIdCardReverseUrl());
        }
        if (value.getIdCardReverseUrlCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIdCardReverseUrlCode());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPersonName());
        }
        if (value.getIdCardCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIdCardCode());
        }
        if (value.getIdCardStartDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIdCardStartDate());
        }
        stmt.bindLong(22, value.getIdCardLimit());
        if (value.getIdCardEndDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdCardEndDate());
        }
        if (value.getPersonPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPersonPhone());
        }
        if (value.getBankCardFrontUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBankCardFrontUrl());
        }
        if (value.getBankCardFrontUrlCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBankCardFrontUrlCode());
        }
        if (value.getBankCardReverseUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBankCardReverseUrl());
        }
        if (value.getBankCardReverseUrlCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBankCardReverseUrlCode());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBankName());
        }
        stmt.bindLong(30, value.getBankId());
        if (value.getBankProvince() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBankProvince());
        }
        if (value.getBankCity() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBankCity());
        }
        if (value.getBankArea() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBankArea());
        }
        if (value.getBankBranchName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBankBranchName());
        }
        stmt.bindLong(35, value.getBankBranchId());
        if (value.getBankCardCode() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBankCardCode());
        }
        if (value.getBankIdCardType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBankIdCardType());
        }
        if (value.getBankIdCardCode() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBankIdCardCode());
        }
        if (value.getBankPhone() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBankPhone());
        }
        if (value.getAgreementPageUrl() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAgreementPageUrl());
        }
        if (value.getAgreementPageUrlCode() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAgreementPageUrlCode());
        }
        if (value.getPersonAndIdCardUrl() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPersonAndIdCardUrl());
        }
        if (value.getPersonAndIdCardUrlCode() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPersonAndIdCardUrlCode());
        }
        // doorHeadUrl at 44 is two lower than in the enterprise update adapter, as in the person
        // insert.
        if (value.getDoorHeadUrl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getDoorHeadUrl());
        }
        if (value.getDoorHeadUrlCode() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getDoorHeadUrlCode());
        }
        if (value.getEnvironmentOneUrl() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getEnvironmentOneUrl());
        }
        if (value.getEnvironmentOneUrlCode() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getEnvironmentOneUrlCode());
        }
        if (value.getEnvironmentTwoUrl() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getEnvironmentTwoUrl());
        }
        if (value.getEnvironmentTwoUrlCode() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getEnvironmentTwoUrlCode());
        }
        if (value.getMessagePhone() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getMessagePhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getEmail());
        }
        // The key goes at 52, that is 51 SET columns plus one. A null userId binds NULL and
        // matches no row, so nothing is updated.
        if (value.getUserId() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getUserId());
        }
      }
    };
    // Update adapter for turnover_new_small_enterprise, which shares the enterprise table's
    // 53-column layout.
    this.__updateAdapterOfTurnoverNewSmallEnterpriseBean = new EntityDeletionOrUpdateAdapter<TurnoverNewSmallEnterpriseBean>(__db) {
      @Override
      public String createQuery() {
        // Uses the same SET list and WHERE clause as the turnover_new_enterprise update; only the
        // table name differs, so the two can be kept in step by editing both strings together.
        return "UPDATE OR ABORT `turnover_new_small_enterprise` SET `userId` = ?,`businessLicenseImgUrl` = ?,`businessLicenseImgUrlCode` = ?,`enterpriseType` = ?,`enterpriseName` = ?,`enterpriseShortName` = ?,`enterpriseProvince` = ?,`enterpriseCity` = ?,`enterpriseArea` = ?,`enterpriseAddress` = ?,`licenseCode` = ?,`licenseStartDate` = ?,`licenseLimit` = ?,`licenseEndDate` = ?,`idCardFrontUrl` = ?,`idCardFrontUrlCode` = ?,`idCardReverseUrl` = ?,`idCardReverseUrlCode` = ?,`personName` = ?,`idCardCode` = ?,`idCardStartDate` = ?,`idCardLimit` = ?,`idCardEndDate` = ?,`personPhone` = ?,`bankCardFrontUrl` = ?,`bankCardFrontUrlCode` = ?,`bankCardReverseUrl` = ?,`bankCardReverseUrlCode` = ?,`bankName` = ?,`bankId` = ?,`bankProvince` = ?,`bankCity` = ?,`bankArea` = ?,`bankBranchName` = ?,`bankBranchId` = ?,`bankCardCode` = ?,`bankIdCardType` = ?,`bankIdCardCode` = ?,`bankPhone` = ?,`agreementPageUrl` = ?,`agreementPageUrlCode` = ?,`personAndIdCardUrl` = ?,`personAndIdCardUrlCode` = ?,`licenceOpeningAccountsUrl` = ?,`licenceOpeningAccountsUrlCode` = ?,`doorHeadUrl` = ?,`doorHeadUrlCode` = ?,`environmentOneUrl` = ?,`environmentOneUrlCode` = ?,`environmentTwoUrl` = ?,`environmentTwoUrlCode` = ?,`messagePhone` = ?,`email` = ? WHERE `userId` = ?";
      }

      // Bind indices follow the small-enterprise insert adapter, 1 to 53, with the key after them.
      @Override
      public void bind(SupportSQLiteStatement stmt, TurnoverNewSmallEnterpriseBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getBusinessLicenseImgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessLicenseImgUrl());
        }
        if (value.getBusinessLicenseImgUrlCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessLicenseImgUrlCode());
        }
        if (value.getEnterpriseType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnterpriseType());
        }
        if (value.getEnterpriseName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnterpriseName());
        }
        if (value.getEnterpriseShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseShortName());
        }
        if (value.getEnterpriseProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnterpriseProvince());
        }
        if (value.getEnterpriseCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnterpriseCity());
        }
        if (value.getEnterpriseArea() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseArea());
        }
        if (value.getEnterpriseAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnterpriseAddress());
        }
        if (value.getLicenseCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLicenseCode());
        }
        if (value.getLicenseStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLicenseStartDate());
        }
        stmt.bindLong(13, value.getLicenseLimit());
        if (value.getLicenseEndDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLicenseEndDate());
        }
        if (value.getIdCardFrontUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIdCardFrontUrl());
        }
        if (value.getIdCardFrontUrlCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIdCardFrontUrlCode());
        }
        if (value.getIdCardReverseUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIdCardReverseUrl());
        }
        if (value.getIdCardReverseUrlCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIdCardReverseUrlCode());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPersonName());
        }
        if (value.getIdCardCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIdCardCode());
        }
        if (value.getIdCardStartDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIdCardStartDate());
        }
        stmt.bindLong(22, value.getIdCardLimit());
        if (value.getIdCardEndDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdCardEndDate());
        }
        if (value.getPersonPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPersonPhone());
        }
        if (value.getBankCardFrontUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBankCardFrontUrl());
        }
        if (value.getBankCardFrontUrlCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBankCardFrontUrlCode());
        }
        if (value.getBankCardReverseUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBankCardReverseUrl());
        }
        if (value.getBankCardReverseUrlCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBankCardReverseUrlCode());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBankName());
        }
        stmt.bindLong(30, value.getBankId());
        if (value.getBankProvince() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBankProvince());
        }
        if (value.getBankCity() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBankCity());
        }
        if (value.getBankArea() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBankArea());
        }
        if (value.getBankBranchName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBankBranchName());
        }
        stmt.bindLong(35, value.getBankBranchId());
        if (value.getBankCardCode() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBankCardCode());
        }
        if (value.getBankIdCardType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBankIdCardType());
        }
        if (value.getBankIdCardCode() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBankIdCardCode());
        }
        if (value.getBankPhone() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBankPhone());
        }
        if (value.getAgreementPageUrl() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAgreementPageUrl());
        }
        if (value.getAgreementPageUrlCode() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAgreementPageUrlCode());
        }
        if (value.getPersonAndIdCardUrl() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPersonAndIdCardUrl());
        }
        if (value.getPersonAndIdCardUrlCode() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPersonAndIdCardUrlCode());
        }
        // The licenceOpeningAccountsUrl pair at 44 and 45 is rewritten like every other column. A
        // null from either getter overwrites the stored value with NULL.
        if (value.getLicenceOpeningAccountsUrl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getLicenceOpeningAccountsUrl());
        }
        if (value.getLicenceOpeningAccountsUrlCode() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getLicenceOpeningAccountsUrlCode());
        }
        if (value.getDoorHeadUrl() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getDoorHeadUrl());
        }
        if (value.getDoorHeadUrlCode() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getDoorHeadUrlCode());
        }
        if (value.getEnvironmentOneUrl() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getEnvironmentOneUrl());
        }
        if (value.getEnvironmentOneUrlCode() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getEnvironmentOneUrlCode());
        }
        if (value.getEnvironmentTwoUrl() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getEnvironmentTwoUrl());
        }
        if (value.getEnvironmentTwoUrlCode() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getEnvironmentTwoUrlCode());
        }
        if (value.getMessagePhone() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getMessagePhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getEmail());
        }
        // The key goes at 54 (53 SET columns plus one), as in the enterprise update adapter. A
        // null key updates nothing.
        if (value.getUserId() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getUserId());
        }
      }
    };
    // Update adapter for turnover_alipay_enterprise on its 38-column layout.
    this.__updateAdapterOfTurnoverAlipayEnterpriseBean = new EntityDeletionOrUpdateAdapter<TurnoverAlipayEnterpriseBean>(__db) {
      @Override
      public String createQuery() {
        // 38 SET values followed by the key as the 39th placeholder. OR ABORT again turns a
        // constraint failure into an exception.
        return "UPDATE OR ABORT `turnover_alipay_enterprise` SET `userId` = ?,`enterpriseType` = ?,`businessLicenseImgUrl` = ?,`businessLicenseCode` = ?,`businessLicenseRegister` = ?,`enterpriseName` = ?,`enterpriseShortName` = ?,`enterpriseBusinessTypes` = ?,`enterpriseBusinessTypesId` = ?,`enterpriseBusinessCertificationCode` = ?,`enterpriseBusinessCertification` = ?,`enterpriseBusinessCertificationImg` = ?,`enterpriseProvince` = ?,`enterpriseProvinceCode` = ?,`enterpriseCity` = ?,`enterpriseCityCode` = ?,`enterpriseArea` = ?,`enterpriseAreaCode` = ?,`enterpriseAddress` = ?,`mapLongitude` = ?,`mapLatitude` = ?,`mapAddress` = ?,`idCardFrontUrl` = ?,`idCardReverseUrl` = ?,`personName` = ?,`idCardCode` = ?,`idCardStartDate` = ?,`idCardLimit` = ?,`idCardEndDate` = ?,`idCardHandImg` = ?,`idCardAddress` = ?,`contactPersonName` = ?,`contactPersonPhone` = ?,`enterpriseAlipayAccount` = ?,`doorHeadImg` = ?,`operationSiteImgOne` = ?,`operationSiteImgTwo` = ?,`operationSiteImgThree` = ? WHERE `userId` = ?";
      }

      // Indices 1 to 38 mirror the turnover_alipay_enterprise insert adapter, so a column added to
      // one must be added at the same index in the other.
      @Override
      public void bind(SupportSQLiteStatement stmt, TurnoverAlipayEnterpriseBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getEnterpriseType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnterpriseType());
        }
        if (value.getBusinessLicenseImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessLicenseImgUrl());
        }
        if (value.getBusinessLicenseCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBusinessLicenseCode());
        }
        if (value.getBusinessLicenseRegister() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBusinessLicenseRegister());
        }
        if (value.getEnterpriseName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseName());
        }
        if (value.getEnterpriseShortName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnterpriseShortName());
        }
        if (value.getEnterpriseBusinessTypes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnterpriseBusinessTypes());
        }
        if (value.getEnterpriseBusinessTypesId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseBusinessTypesId());
        }
        if (value.getEnterpriseBusinessCertificationCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnterpriseBusinessCertificationCode());
        }
        if (value.getEnterpriseBusinessCertification() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnterpriseBusinessCertification());
        }
        if (value.getEnterpriseBusinessCertificationImg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEnterpriseBusinessCertificationImg());
        }
        if (value.getEnterpriseProvince() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEnterpriseProvince());
        }
        if (value.getEnterpriseProvinceCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnterpriseProvinceCode());
        }
        if (value.getEnterpriseCity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnterpriseCity());
        }
        if (value.getEnterpriseCityCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEnterpriseCityCode());
        }
        if (value.getEnterpriseArea() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEnterpriseArea());
        }
        if (value.getEnterpriseAreaCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEnterpriseAreaCode());
        }
        if (value.getEnterpriseAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEnterpriseAddress());
        }
        // The coordinates are overwritten with the bean's doubles on every update. There is no
        // null branch that could keep a previously stored value.
        stmt.bindDouble(20, value.getMapLongitude());
        stmt.bindDouble(21, value.getMapLatitude());
        if (value.getMapAddress() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMapAddress());
        }
        if (value.getIdCardFrontUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdCardFrontUrl());
        }
        if (value.getIdCardReverseUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIdCardReverseUrl());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPersonName());
        }
        if (value.getIdCardCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIdCardCode());
        }
        if (value.getIdCardStartDate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIdCardStartDate());
        }
        // idCardLimit at 28, the only integer in this layout, likewise has no null path and is
        // always rewritten with a number.
        stmt.bindLong(28, value.getIdCardLimit());
        if (value.getIdCardEndDate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getIdCardEndDate());
        }
        if (value.getIdCardHandImg() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getIdCardHandImg());
        }
        if (value.getIdCardAddress() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getIdCardAddress());
        }
        if (value.getContactPersonName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getContactPersonName());
        }
        if (value.getContactPersonPhone() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getContactPersonPhone());
        }
        if (value.getEnterpriseAlipayAccount() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getEnterpriseAlipayAccount());
        }
        if (value.getDoorHeadImg() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDoorHeadImg());
        }
        if (value.getOperationSiteImgOne() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getOperationSiteImgOne());
        }
        if (value.getOperationSiteImgTwo() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getOperationSiteImgTwo());
        }
        if (value.getOperationSiteImgThree() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getOperationSiteImgThree());
        }
        // The key is bound at 39. A bean whose userId matches no stored row updates nothing, and a
        // null userId matches nothing either.
        if (value.getUserId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getUserId());
        }
      }
    };
    // Update adapter for apply_merchant on its 39-column layout.
    this.__updateAdapterOfApplyMerchantBean = new EntityDeletionOrUpdateAdapter<ApplyMerchantBean>(__db) {
      @Override
      public String createQuery() {
        // 39 SET values plus the key make 40 placeholders.
        return "UPDATE OR ABORT `apply_merchant` SET `userId` = ?,`enterpriseType` = ?,`businessLicenseImgUrl` = ?,`businessLicenseCode` = ?,`businessLicenseRegister` = ?,`enterpriseName` = ?,`enterpriseBusinessTypes` = ?,`enterpriseBusinessTypesId` = ?,`enterpriseBusinessCertificationCode` = ?,`enterpriseBusinessCertification` = ?,`enterpriseBusinessCertificationImg` = ?,`enterpriseProvince` = ?,`enterpriseCity` = ?,`enterpriseArea` = ?,`enterpriseAddress` = ?,`mapLongitude` = ?,`mapLatitude` = ?,`mapAddress` = ?,`idCardFrontUrl` = ?,`idCardReverseUrl` = ?,`personName` = ?,`idCardCode` = ?,`idCardStartDate` = ?,`idCardLimit` = ?,`idCardEndDate` = ?,`idCardHandImg` = ?,`contactPersonPhone` = ?,`businessStartTime` = ?,`businessEndTime` = ?,`salesclerkPhoneOne` = ?,`salesclerkPhoneTwo` = ?,`salesclerkPhoneThree` = ?,`doorHeadImg` = ?,`operationSiteImgOne` = ?,`operationSiteImgTwo` = ?,`operationSiteImgThree` = ?,`publicityImgOne` = ?,`publicityImgTwo` = ?,`publicityImgThree` = ? WHERE `userId` = ?";
      }

      // Indices 1 to 39 match the apply_merchant insert adapter, and the key follows at 40.
      @Override
      public void bind(SupportSQLiteStatement stmt, ApplyMerchantBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getEnterpriseType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnterpriseType());
        }
        if (value.getBusinessLicenseImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessLicenseImgUrl());
        }
        if (value.getBusinessLicenseCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBusinessLicenseCode());
        }
        if (value.getBusinessLicenseRegister() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBusinessLicenseRegister());
        }
        if (value.getEnterpriseName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseName());
        }
        if (value.getEnterpriseBusinessTypes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnterpriseBusinessTypes());
        }
        if (value.getEnterpriseBusinessTypesId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnterpriseBusinessTypesId());
        }
        if (value.getEnterpriseBusinessCertificationCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseBusinessCertificationCode());
        }
        if (value.getEnterpriseBusinessCertification() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnterpriseBusinessCertification());
        }
        if (value.getEnterpriseBusinessCertificationImg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnterpriseBusinessCertificationImg());
        }
        if (value.getEnterpriseProvince() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEnterpriseProvince());
        }
        if (value.getEnterpriseCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEnterpriseCity());
        }
        if (value.getEnterpriseArea() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnterpriseArea());
        }
        if (value.getEnterpriseAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnterpriseAddress());
        }
        // The coordinates at 16 and 17 are always overwritten with numbers from the bean.
        stmt.bindDouble(16, value.getMapLongitude());
        stmt.bindDouble(17, value.getMapLatitude());
        if (value.getMapAddress() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMapAddress());
        }
        if (value.getIdCardFrontUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIdCardFrontUrl());
        }
        if (value.getIdCardReverseUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIdCardReverseUrl());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPersonName());
        }
        if (value.getIdCardCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIdCardCode());
        }
        if (value.getIdCardStartDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdCardStartDate());
        }
        stmt.bindLong(24, value.getIdCardLimit());
        if (value.getIdCardEndDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getIdCardEndDate());
        }
        if (value.getIdCardHandImg() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIdCardHandImg());
        }
        if (value.getContactPersonPhone() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getContactPersonPhone());
        }
        // The business times are rewritten as text, and a null from either getter clears the
        // stored value.
        if (value.getBusinessStartTime() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBusinessStartTime());
        }
        if (value.getBusinessEndTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBusinessEndTime());
        }
        if (value.getSalesclerkPhoneOne() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSalesclerkPhoneOne());
        }
        if (value.getSalesclerkPhoneTwo() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSalesclerkPhoneTwo());
        }
        if (value.getSalesclerkPhoneThree() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSalesclerkPhoneThree());
        }
        if (value.getDoorHeadImg() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDoorHeadImg());
        }
        if (value.getOperationSiteImgOne() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOperationSiteImgOne());
        }
        if (value.getOperationSiteImgTwo() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getOperationSiteImgTwo());
        }
        if (value.getOperationSiteImgThree() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getOperationSiteImgThree());
        }
        if (value.getPublicityImgOne() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPublicityImgOne());
        }
        if (value.getPublicityImgTwo() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getPublicityImgTwo());
        }
        if (value.getPublicityImgThree() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPublicityImgThree());
        }
        // The key goes at 40 (39 SET columns plus one). A null userId binds NULL and matches
        // nothing, so the row stays as it was.
        if (value.getUserId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getUserId());
        }
      }
    };
    // Delete statement for turnover_new_enterprise, with one ? for userId.
    this.__preparedStmtOfDeleteTurnoverNewEnterprise = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose userId matches, not just one. The read methods, by contrast, map
        // only the first matching row.
        final String _query = "DELETE FROM turnover_new_enterprise WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTurnoverNewPerson = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same rule applies to turnover_new_person: every row with the given userId is removed
        // in a single statement.
        final String _query = "DELETE FROM turnover_new_person WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTurnoverNewSmallEnterprise = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets turnover_new_small_enterprise only. A userId that also has rows in other tables
        // keeps them.
        final String _query = "DELETE FROM turnover_new_small_enterprise WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTurnoverAliNewEnterprise = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets turnover_alipay_enterprise. deleteTurnoverAliNewEnterprise is the only method
        // that runs it.
        final String _query = "DELETE FROM turnover_alipay_enterprise WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteApplyMerchant = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets apply_merchant. deleteApplyMerchant is the only method that runs it.
        final String _query = "DELETE FROM apply_merchant WHERE userId = ?";
        return _query;
      }
    };
  }


    // Wraps the insert in a transaction. If the insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back before the exception reaches the caller. If the caller already
    // holds a transaction on __db, this one nests inside it, and a failure here makes the outer
    // transaction roll back when it ends.
    @Override
    public void insertTurnoverNewEnterprise(TurnoverNewEnterpriseBean data) {
        // Called before the try, so endTransaction in finally runs only for a transaction that
        // really began. If beginTransaction itself throws, there is nothing to end.
        __db.beginTransaction();
        try {
            // The adapter binds data through the bind method above and executes the INSERT.
            // Nothing is returned, so the caller gets no row id or count. A null data reaches
            // bind, which calls a getter on it first.
            __insertionAdapterOfTurnoverNewEnterpriseBean.insert(data);
            // Marked successful only after insert returns normally. The finally below then
            // commits.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both success and exception. It commits when success was marked and rolls
            // back otherwise.
            __db.endTransaction();
        }
    }

    // Inserts one turnover_new_person row using the same transaction pattern as
    // insertTurnoverNewEnterprise. A constraint failure under OR ABORT surfaces as an exception
    // and the row is not kept.
    @Override
    public void insertTurnoverNewPerson(TurnoverNewPersonBean data) {
        __db.beginTransaction();
        try {
            // Binds 51 values from data through the person adapter, then executes.
            __insertionAdapterOfTurnoverNewPersonBean.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Inserts one turnover_new_small_enterprise row. Nothing here checks whether the userId
    // already has a row in this or another table; only the table's own constraints can reject a
    // repeat.
    @Override
    public void insertTurnoverNewSmallEnterprise(TurnoverNewSmallEnterpriseBean data) {
        __db.beginTransaction();
        try {
            // Uses the small-enterprise adapter with 53 bound values.
            __insertionAdapterOfTurnoverNewSmallEnterpriseBean.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Inserts one turnover_alipay_enterprise row. The method name differs from the table name, but
    // the adapter fixes the target table.
    @Override
    public void insertTurnoverAliNewEnterprise(TurnoverAlipayEnterpriseBean data) {
        __db.beginTransaction();
        try {
            // Binds 38 values, including the two coordinates as doubles, then executes.
            __insertionAdapterOfTurnoverAlipayEnterpriseBean.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Inserts one apply_merchant row inside its own transaction. An exception leaves the table as
    // it was before the call.
    @Override
    public void insertApplyMerchant(ApplyMerchantBean data) {
        __db.beginTransaction();
        try {
            // Binds 39 values through the apply_merchant adapter.
            __insertionAdapterOfApplyMerchantBean.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // handle binds data into the UPDATE and returns how many rows changed, but that count is
    // dropped. Updating a userId with no stored row therefore finishes exactly like a successful
    // update, so a caller that needs the row to exist has to check with getEnterpriseBean.
    @Override
    public void updateTurnoverNewEnterprise(TurnoverNewEnterpriseBean data) {
        __db.beginTransaction();
        try {
            // Every column is rewritten from data, so fields left null in the bean become NULL in
            // the row.
            __updateAdapterOfTurnoverNewEnterpriseBean.handle(data);
            // Reached only when handle returns without throwing, so an aborted UPDATE leaves the
            // row as it was.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Rewrites the turnover_new_person row for data's userId. With no matching row, nothing
    // changes and nothing is inserted, so saving a new person needs insertTurnoverNewPerson
    // instead.
    @Override
    public void updateTurnoverNewPerson(TurnoverNewPersonBean data) {
        __db.beginTransaction();
        try {
            // Binds 52 values: 51 columns plus the key.
            __updateAdapterOfTurnoverNewPersonBean.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Updates turnover_new_small_enterprise inside its own transaction. An update that throws is
    // rolled back and the exception propagates to the caller.
    @Override
    public void updateTurnoverNewSmallEnterprise(TurnoverNewSmallEnterpriseBean data) {
        __db.beginTransaction();
        try {
            // Binds 54 values: 53 columns plus the key.
            __updateAdapterOfTurnoverNewSmallEnterpriseBean.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Updates the turnover_alipay_enterprise row matching data's userId. A missing row is not
    // reported.
    @Override
    public void updateTurnoverAliNewEnterprise(TurnoverAlipayEnterpriseBean data) {
        __db.beginTransaction();
        try {
            // Binds 39 values: 38 columns plus the key.
            __updateAdapterOfTurnoverAlipayEnterpriseBean.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Updates the apply_merchant row matching data's userId. A missing row is not reported.
    @Override
    public void updateApplyMerchant(ApplyMerchantBean data) {
        __db.beginTransaction();
        try {
            // Binds 40 values: 39 columns plus the key.
            __updateAdapterOfApplyMerchantBean.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes the turnover_new_enterprise rows for userId. The shared statement is acquired before
    // the transaction opens and released after the transaction has ended, so this call holds it
    // for the whole transaction.
    @Override
    public void deleteTurnoverNewEnterprise(String userId) {
        // Handed back by release in the finally block below. Between acquire and release, this
        // call binds and runs it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTurnoverNewEnterprise.acquire();
        __db.beginTransaction();
        try {
            // The DELETE has exactly one placeholder, so index 1 is its only argument.
            int _argIndex = 1;
            // A null userId binds NULL. Since userId = NULL is never true in SQL, the delete then
            // removes nothing, not even rows whose stored userId is NULL.
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            // executeUpdateDelete returns the number of rows removed, which is discarded. Deleting
            // a userId with no rows completes without error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction first, committing only if success was marked. The statement is
            // released after that.
            __db.endTransaction();
            // Balances the acquire above whether the delete succeeded or threw.
            __preparedStmtOfDeleteTurnoverNewEnterprise.release(_stmt);
        }
    }

    // Removes the turnover_new_person rows for userId, with the same acquire, transaction and
    // release order as deleteTurnoverNewEnterprise.
    @Override
    public void deleteTurnoverNewPerson(String userId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTurnoverNewPerson.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null key binds NULL, which matches no row, so the person table is left unchanged.
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            // All rows with this userId are removed in one statement, and the count is not
            // returned.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteTurnoverNewPerson.release(_stmt);
        }
    }

    // Removes the turnover_new_small_enterprise rows for userId. Rows for the same userId in the
    // other four tables stay.
    @Override
    public void deleteTurnoverNewSmallEnterprise(String userId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTurnoverNewSmallEnterprise.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            // A single DELETE runs, so within the transaction either all matching rows go or, on
            // error, none do.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteTurnoverNewSmallEnterprise.release(_stmt);
        }
    }

    // Removes the turnover_alipay_enterprise rows for userId.
    @Override
    public void deleteTurnoverAliNewEnterprise(String userId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTurnoverAliNewEnterprise.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            // Runs the DELETE once. A userId with no rows is not treated as an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteTurnoverAliNewEnterprise.release(_stmt);
        }
    }

    // Removes the apply_merchant rows for userId.
    @Override
    public void deleteApplyMerchant(String userId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteApplyMerchant.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null userId binds NULL, so the delete matches nothing.
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returns the statement even when the DELETE throws.
            __preparedStmtOfDeleteApplyMerchant.release(_stmt);
        }
    }

    // Loads turnover_new_enterprise data for userId into a new bean. No transaction is opened; the
    // SELECT runs directly on __db. The bean is a fresh object, so changes to it reach the table
    // only when it is passed to updateTurnoverNewEnterprise.
    @Override
    public TurnoverNewEnterpriseBean getEnterpriseBean(String userId) {
        // SELECT * yields the table's current columns. Each column used below is found by name, so
        // its physical position in the table does not matter.
        final String _sql = "SELECT * FROM turnover_new_enterprise WHERE userId = ?";
        // A pooled query sized for one argument. release in the finally block hands it back, and
        // it must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL, and userId = NULL is never true, so a null key always yields a
        // null result.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // The cursor opened here is closed in the finally block below, whether mapping finishes,
        // returns null or throws.
        final Cursor _cursor = __db.query(_statement);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException for an absent column. All 53
            // lookups run before moveToFirst, so a column missing from the table fails the call
            // even when no row matches.
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfBusinessLicenseImgUrl = _cursor.getColumnIndexOrThrow("businessLicenseImgUrl");
            final int _cursorIndexOfBusinessLicenseImgUrlCode = _cursor.getColumnIndexOrThrow("businessLicenseImgUrlCode");
            final int _cursorIndexOfEnterpriseType = _cursor.getColumnIndexOrThrow("enterpriseType");
            final int _cursorIndexOfEnterpriseName = _cursor.getColumnIndexOrThrow("enterpriseName");
            final int _cursorIndexOfEnterpriseShortName = _cursor.getColumnIndexOrThrow("enterpriseShortName");
            final int _cursorIndexOfEnterpriseProvince = _cursor.getColumnIndexOrThrow("enterpriseProvince");
            final int _cursorIndexOfEnterpriseCity = _cursor.getColumnIndexOrThrow("enterpriseCity");
            final int _cursorIndexOfEnterpriseArea = _cursor.getColumnIndexOrThrow("enterpriseArea");
            final int _cursorIndexOfEnterpriseAddress = _cursor.getColumnIndexOrThrow("enterpriseAddress");
            final int _cursorIndexOfLicenseCode = _cursor.getColumnIndexOrThrow("licenseCode");
            final int _cursorIndexOfLicenseStartDate = _cursor.getColumnIndexOrThrow("licenseStartDate");
            final int _cursorIndexOfLicenseLimit = _cursor.getColumnIndexOrThrow("licenseLimit");
            final int _cursorIndexOfLicenseEndDate = _cursor.getColumnIndexOrThrow("licenseEndDate");
            final int _cursorIndexOfIdCardFrontUrl = _cursor.getColumnIndexOrThrow("idCardFrontUrl");
            final int _cursorIndexOfIdCardFrontUrlCode = _cursor.getColumnIndexOrThrow("idCardFrontUrlCode");
            final int _cursorIndexOfIdCardReverseUrl = _cursor.getColumnIndexOrThrow("idCardReverseUrl");
            final int _cursorIndexOfIdCardReverseUrlCode = _cursor.getColumnIndexOrThrow("idCardReverseUrlCode");
            final int _cursorIndexOfPersonName = _cursor.getColumnIndexOrThrow("personName");
            final int _cursorIndexOfIdCardCode = _cursor.getColumnIndexOrThrow("idCardCode");
            final int _cursorIndexOfIdCardStartDate = _cursor.getColumnIndexOrThrow("idCardStartDate");
            final int _cursorIndexOfIdCardLimit = _cursor.getColumnIndexOrThrow("idCardLimit");
            final int _cursorIndexOfIdCardEndDate = _cursor.getColumnIndexOrThrow("idCardEndDate");
            final int _cursorIndexOfPersonPhone = _cursor.getColumnIndexOrThrow("personPhone");
            final int _cursorIndexOfBankCardFrontUrl = _cursor.getColumnIndexOrThrow("bankCardFrontUrl");
            final int _cursorIndexOfBankCardFrontUrlCode = _cursor.getColumnIndexOrThrow("bankCardFrontUrlCode");
            final int _cursorIndexOfBankCardReverseUrl = _cursor.getColumnIndexOrThrow("bankCardReverseUrl");
            final int _cursorIndexOfBankCardReverseUrlCode = _cursor.getColumnIndexOrThrow("bankCardReverseUrlCode");
            final int _cursorIndexOfBankName = _cursor.getColumnIndexOrThrow("bankName");
            final int _cursorIndexOfBankId = _cursor.getColumnIndexOrThrow("bankId");
            final int _cursorIndexOfBankProvince = _cursor.getColumnIndexOrThrow("bankProvince");
            final int _cursorIndexOfBankCity = _cursor.getColumnIndexOrThrow("bankCity");
            final int _cursorIndexOfBankArea = _cursor.getColumnIndexOrThrow("bankArea");
            final int _cursorIndexOfBankBranchName = _cursor.getColumnIndexOrThrow("bankBranchName");
            final int _cursorIndexOfBankBranchId = _cursor.getColumnIndexOrThrow("bankBranchId");
            final int _cursorIndexOfBankCardCode = _cursor.getColumnIndexOrThrow("bankCardCode");
            final int _cursorIndexOfBankIdCardType = _cursor.getColumnIndexOrThrow("bankIdCardType");
            final int _cursorIndexOfBankIdCardCode = _cursor.getColumnIndexOrThrow("bankIdCardCode");
            final int _cursorIndexOfBankPhone = _cursor.getColumnIndexOrThrow("bankPhone");
            final int _cursorIndexOfAgreementPageUrl = _cursor.getColumnIndexOrThrow("agreementPageUrl");
            final int _cursorIndexOfAgreementPageUrlCode = _cursor.getColumnIndexOrThrow("agreementPageUrlCode");
            final int _cursorIndexOfPersonAndIdCardUrl = _cursor.getColumnIndexOrThrow("personAndIdCardUrl");
            final int _cursorIndexOfPersonAndIdCardUrlCode = _cursor.getColumnIndexOrThrow("personAndIdCardUrlCode");
            final int _cursorIndexOfLicenceOpeningAccountsUrl = _cursor.getColumnIndexOrThrow("licenceOpeningAccountsUrl");
            final int _cursorIndexOfLicenceOpeningAccountsUrlCode = _cursor.getColumnIndexOrThrow("licenceOpeningAccountsUrlCode");
            final int _cursorIndexOfDoorHeadUrl = _cursor.getColumnIndexOrThrow("doorHeadUrl");
            final int _cursorIndexOfDoorHeadUrlCode = _cursor.getColumnIndexOrThrow("doorHeadUrlCode");
            final int _cursorIndexOfEnvironmentOneUrl = _cursor.getColumnIndexOrThrow("environmentOneUrl");
            final int _cursorIndexOfEnvironmentOneUrlCode = _cursor.getColumnIndexOrThrow("environmentOneUrlCode");
            final int _cursorIndexOfEnvironmentTwoUrl = _cursor.getColumnIndexOrThrow("environmentTwoUrl");
            final int _cursorIndexOfEnvironmentTwoUrlCode = _cursor.getColumnIndexOrThrow("environmentTwoUrlCode");
            final int _cursorIndexOfMessagePhone = _cursor.getColumnIndexOrThrow("messagePhone");
            final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
            // Declared final without a value. Java's definite-assignment rule ensures both
            // branches below set it, to a bean or to null, before the return.
            final TurnoverNewEnterpriseBean _result;
            // moveToFirst is false on an empty result, which leads to null. When several rows
            // share the userId, only the first one the cursor returns is mapped. The query has no
            // ORDER BY, so SQLite decides which row comes first.
            if(_cursor.moveToFirst()) {
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                // The key goes through the constructor, and the other 52 columns are copied in
                // afterwards through setters.
                _result = new TurnoverNewEnterpriseBean(_tmpUserId);
                final String _tmpBusinessLicenseImgUrl;
                // The value getString yields for each text column passes straight to its setter,
                // with no null check or conversion.
                _tmpBusinessLicenseImgUrl = _cursor.getString(_cursorIndexOfBusinessLicenseImgUrl);
                _result.setBusinessLicenseImgUrl(_tmpBusinessLicenseImgUrl);
                final String _tmpBusinessLicenseImgUrlCode;
                _tmpBusinessLicenseImgUrlCode = _cursor.getString(_cursorIndexOfBusinessLicenseImgUrlCode);
                _result.setBusinessLicenseImgUrlCode(_tmpBusinessLicenseImgUrlCode);
                final String _tmpEnterpriseType;
                _tmpEnterpriseType = _cursor.getString(_cursorIndexOfEnterpriseType);
                _result.setEnterpriseType(_tmpEnterpriseType);
                final String _tmpEnterpriseName;
                _tmpEnterpriseName = _cursor.getString(_cursorIndexOfEnterpriseName);
                _result.setEnterpriseName(_tmpEnterpriseName);
                final String _tmpEnterpriseShortName;
                _tmpEnterpriseShortName = _cursor.getString(_cursorIndexOfEnterpriseShortName);
                _result.setEnterpriseShortName(_tmpEnterpriseShortName);
                final String _tmpEnterpriseProvince;
                _tmpEnterpriseProvince = _cursor.getString(_cursorIndexOfEnterpriseProvince);
                _result.setEnterpriseProvince(_tmpEnterpriseProvince);
                final String _tmpEnterpriseCity;
                _tmpEnterpriseCity = _cursor.getString(_cursorIndexOfEnterpriseCity);
                _result.setEnterpriseCity(_tmpEnterpriseCity);
                final String _tmpEnterpriseArea;
                _tmpEnterpriseArea = _cursor.getString(_cursorIndexOfEnterpriseArea);
                _result.setEnterpriseArea(_tmpEnterpriseArea);
                final String _tmpEnterpriseAddress;
                _tmpEnterpriseAddress = _cursor.getString(_cursorIndexOfEnterpriseAddress);
                _result.setEnterpriseAddress(_tmpEnterpriseAddress);
                final String _tmpLicenseCode;
                _tmpLicenseCode = _cursor.getString(_cursorIndexOfLicenseCode);
                _result.setLicenseCode(_tmpLicenseCode);
                final String _tmpLicenseStartDate;
                _tmpLicenseStartDate = _cursor.getString(_cursorIndexOfLicenseStartDate);
                _result.setLicenseStartDate(_tmpLicenseStartDate);
                final int _tmpLicenseLimit;
                // licenseLimit is read with getInt into an int. The write side bound it with
                // bindLong from the same field, so the value comes back as stored.
                _tmpLicenseLimit = _cursor.getInt(_cursorIndexOfLicenseLimit);
                _result.setLicenseLimit(_tmpLicenseLimit);
                final String _tmpLicenseEndDate;
                _tmpLicenseEndDate = _cursor.getString(_cursorIndexOfLicenseEndDate);
                _result.setLicenseEndDate(_tmpLicenseEndDate);
                final String _tmpIdCardFrontUrl;
                _tmpIdCardFrontUrl = _cursor.getString(_cursorIndexOfIdCardFrontUrl);
                _result.setIdCardFrontUrl(_tmpIdCardFrontUrl);
                final String _tmpIdCardFrontUrlCode;
                _tmpIdCardFrontUrlCode = _cursor.getString(_cursorIndexOfIdCardFrontUrlCode);
                _result.setIdCardFrontUrlCode(_tmpIdCardFrontUrlCode);
                final String _tmpIdCardReverseUrl;
                _tmpIdCardReverseUrl = _cursor.getString(_cursorIndexOfIdCardReverseUrl);
                _result.setIdCardReverseUrl(_tmpIdCardReverseUrl);
                final String _tmpIdCardReverseUrlCode;
                _tmpIdCardReverseUrlCode = _cursor.getString(_cursorIndexOfIdCardReverseUrlCode);
                _result.setIdCardReverseUrlCode(_tmpIdCardReverseUrlCode);
                final String _tmpPersonName;
                _tmpPersonName = _cursor.getString(_cursorIndexOfPersonName);
                _result.setPersonName(_tmpPersonName);
                final String _tmpIdCardCode;
                _tmpIdCardCode = _cursor.getString(_cursorIndexOfIdCardCode);
                _result.setIdCardCode(_tmpIdCardCode);
                final String _tmpIdCardStartDate;
                _tmpIdCardStartDate = _cursor.getString(_cursorIndexOfIdCardStartDate);
                _result.setIdCardStartDate(_tmpIdCardStartDate);
                final int _tmpIdCardLimit;
                _tmpIdCardLimit = _cursor.getInt(_cursorIndexOfIdCardLimit);
                _result.setIdCardLimit(_tmpIdCardLimit);
                final String _tmpIdCardEndDate;
                _tmpIdCardEndDate = _cursor.getString(_cursorIndexOfIdCardEndDate);
                _result.setIdCardEndDate(_tmpIdCardEndDate);
                final String _tmpPersonPhone;
                _tmpPersonPhone = _cursor.getString(_cursorIndexOfPersonPhone);
                _result.setPersonPhone(_tmpPersonPhone);
                final String _tmpBankCardFrontUrl;
                _tmpBankCardFrontUrl = _cursor.getString(_cursorIndexOfBankCardFrontUrl);
                _result.setBankCardFrontUrl(_tmpBankCardFrontUrl);
                final String _tmpBankCardFrontUrlCode;
                _tmpBankCardFrontUrlCode = _cursor.getString(_cursorIndexOfBankCardFrontUrlCode);
                _result.setBankCardFrontUrlCode(_tmpBankCardFrontUrlCode);
                final String _tmpBankCardReverseUrl;
                _tmpBankCardReverseUrl = _cursor.getString(_cursorIndexOfBankCardReverseUrl);
                _result.setBankCardReverseUrl(_tmpBankCardReverseUrl);
                final String _tmpBankCardReverseUrlCode;
                _tmpBankCardReverseUrlCode = _cursor.getString(_cursorIndexOfBankCardReverseUrlCode);
                _result.setBankCardReverseUrlCode(_tmpBankCardReverseUrlCode);
                final String _tmpBankName;
                _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
                _result.setBankName(_tmpBankName);
                final int _tmpBankId;
                // bankId also comes back through getInt. None of the four numeric columns has a
                // null check on read.
                _tmpBankId = _cursor.getInt(_cursorIndexOfBankId);
                _result.setBankId(_tmpBankId);
                final String _tmpBankProvince;
                _tmpBankProvince = _cursor.getString(_cursorIndexOfBankProvince);
                _result.setBankProvince(_tmpBankProvince);
                final String _tmpBankCity;
                _tmpBankCity = _cursor.getString(_cursorIndexOfBankCity);
                _result.setBankCity(_tmpBankCity);
                final String _tmpBankArea;
                _tmpBankArea = _cursor.getString(_cursorIndexOfBankArea);
                _result.setBankArea(_tmpBankArea);
                final String _tmpBankBranchName;
                _tmpBankBranchName = _cursor.getString(_cursorIndexOfBankBranchName);
                _result.setBankBranchName(_tmpBankBranchName);
                final int _tmpBankBranchId;
                _tmpBankBranchId = _cursor.getInt(_cursorIndexOfBankBranchId);
                _result.setBankBranchId(_tmpBankBranchId);
                final String _tmpBankCardCode;
                _tmpBankCardCode = _cursor.getString(_cursorIndexOfBankCardCode);
                _result.setBankCardCode(_tmpBankCardCode);
                final String _tmpBankIdCardType;
                _tmpBankIdCardType = _cursor.getString(_cursorIndexOfBankIdCardType);
                _result.setBankIdCardType(_tmpBankIdCardType);
                final String _tmpBankIdCardCode;
                _tmpBankIdCardCode = _cursor.getString(_cursorIndexOfBankIdCardCode);
                _result.setBankIdCardCode(_tmpBankIdCardCode);
                final String _tmpBankPhone;
                _tmpBankPhone = _cursor.getString(_cursorIndexOfBankPhone);
                _result.setBankPhone(_tmpBankPhone);
                final String _tmpAgreementPageUrl;
                _tmpAgreementPageUrl = _cursor.getString(_cursorIndexOfAgreementPageUrl);
                _result.setAgreementPageUrl(_tmpAgreementPageUrl);
                final String _tmpAgreementPageUrlCode;
                _tmpAgreementPageUrlCode = _cursor.getString(_cursorIndexOfAgreementPageUrlCode);
                _result.setAgreementPageUrlCode(_tmpAgreementPageUrlCode);
                final String _tmpPersonAndIdCardUrl;
                _tmpPersonAndIdCardUrl = _cursor.getString(_cursorIndexOfPersonAndIdCardUrl);
                _result.setPersonAndIdCardUrl(_tmpPersonAndIdCardUrl);
                final String _tmpPersonAndIdCardUrlCode;
                _tmpPersonAndIdCardUrlCode = _cursor.getString(_cursorIndexOfPersonAndIdCardUrlCode);
                _result.setPersonAndIdCardUrlCode(_tmpPersonAndIdCardUrlCode);
                final String _tmpLicenceOpeningAccountsUrl;
                // The licenceOpeningAccounts pair is mapped here and in getSmallEnterpriseBean,
                // but not in getPersonBean.
                _tmpLicenceOpeningAccountsUrl = _cursor.getString(_cursorIndexOfLicenceOpeningAccountsUrl);
                _result.setLicenceOpeningAccountsUrl(_tmpLicenceOpeningAccountsUrl);
                final String _tmpLicenceOpeningAccountsUrlCode;
                _tmpLicenceOpeningAccountsUrlCode = _cursor.getString(_cursorIndexOfLicenceOpeningAccountsUrlCode);
                _result.setLicenceOpeningAccountsUrlCode(_tmpLicenceOpeningAccountsUrlCode);
                final String _tmpDoorHeadUrl;
                _tmpDoorHeadUrl = _cursor.getString(_cursorIndexOfDoorHeadUrl);
                _result.setDoorHeadUrl(_tmpDoorHeadUrl);
                final String _tmpDoorHeadUrlCode;
                _tmpDoorHeadUrlCode = _cursor.getString(_cursorIndexOfDoorHeadUrlCode);
                _result.setDoorHeadUrlCode(_tmpDoorHeadUrlCode);
                final String _tmpEnvironmentOneUrl;
                _tmpEnvironmentOneUrl = _cursor.getString(_cursorIndexOfEnvironmentOneUrl);
                _result.setEnvironmentOneUrl(_tmpEnvironmentOneUrl);
                final String _tmpEnvironmentOneUrlCode;
                _tmpEnvironmentOneUrlCode = _cursor.getString(_cursorIndexOfEnvironmentOneUrlCode);
                _result.setEnvironmentOneUrlCode(_tmpEnvironmentOneUrlCode);
                final String _tmpEnvironmentTwoUrl;
                _tmpEnvironmentTwoUrl = _cursor.getString(_cursorIndexOfEnvironmentTwoUrl);
                _result.setEnvironmentTwoUrl(_tmpEnvironmentTwoUrl);
                final String _tmpEnvironmentTwoUrlCode;
                _tmpEnvironmentTwoUrlCode = _cursor.getString(_cursorIndexOfEnvironmentTwoUrlCode);
                _result.setEnvironmentTwoUrlCode(_tmpEnvironmentTwoUrlCode);
                final String _tmpMessagePhone;
                _tmpMessagePhone = _cursor.getString(_cursorIndexOfMessagePhone);
                _result.setMessagePhone(_tmpMessagePhone);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                // email is the 53rd and last column mapped.
                _result.setEmail(_tmpEmail);
            } else {
                // With no row for userId, the method returns null, so callers must check before
                // using the result.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first, then the pooled query is handed back. Both happen on a
            // normal return and when an exception leaves the try.
            _cursor.close();
            _statement.release();
        }
    }

  // Loads turnover_new_person data for userId, built the same way as getEnterpriseBean but over
  // the 51-column person layout.
  @Override
  public TurnoverNewPersonBean getPersonBean(String userId) {
    // Reads from turnover_new_person only, so a userId stored solely in another table gives null
    // here.
    final String _sql = "SELECT * FROM turnover_new_person WHERE userId = ?";
    // A one-argument pooled query, released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The cursor is closed in the finally block whatever happens during mapping.
    final Cursor _cursor = __db.query(_statement);
    try {
      // 51 lookups, none of them for licenceOpeningAccountsUrl or its Code. Each lookup throws if
      // the named column is absent.
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfBusinessLicenseImgUrl = _cursor.getColumnIndexOrThrow("businessLicenseImgUrl");
      final int _cursorIndexOfBusinessLicenseImgUrlCode = _cursor.getColumnIndexOrThrow("businessLicenseImgUrlCode");
      final int _cursorIndexOfEnterpriseType = _cursor.getColumnIndexOrThrow("enterpriseType");
      final int _cursorIndexOfEnterpriseName = _cursor.getColumnIndexOrThrow("enterpriseName");
      final int _cursorIndexOfEnterpriseShortName = _cursor.getColumnIndexOrThrow("enterpriseShortName");
      final int _cursorIndexOfEnterpriseProvince = _cursor.getColumnIndexOrThrow("enterpriseProvince");
      final int _cursorIndexOfEnterpriseCity = _cursor.getColumnIndexOrThrow("enterpriseCity");
      final int _cursorIndexOfEnterpriseArea = _cursor.getColumnIndexOrThrow("enterpriseArea");
      final int _cursorIndexOfEnterpriseAddress = _cursor.getColumnIndexOrThrow("enterpriseAddress");
      final int _cursorIndexOfLicenseCode = _cursor.getColumnIndexOrThrow("licenseCode");
      final int _cursorIndexOfLicenseStartDate = _cursor.getColumnIndexOrThrow("licenseStartDate");
      final int _cursorIndexOfLicenseLimit = _cursor.getColumnIndexOrThrow("licenseLimit");
      final int _cursorIndexOfLicenseEndDate = _cursor.getColumnIndexOrThrow("licenseEndDate");
      final int _cursorIndexOfIdCardFrontUrl = _cursor.getColumnIndexOrThrow("idCardFrontUrl");
      final int _cursorIndexOfIdCardFrontUrlCode = _cursor.getColumnIndexOrThrow("idCardFrontUrlCode");
      final int _cursorIndexOfIdCardReverseUrl = _cursor.getColumnIndexOrThrow("idCardReverseUrl");
      final int _cursorIndexOfIdCardReverseUrlCode = _cursor.getColumnIndexOrThrow("idCardReverseUrlCode");
      final int _cursorIndexOfPersonName = _cursor.getColumnIndexOrThrow("personName");
      final int _cursorIndexOfIdCardCode = _cursor.getColumnIndexOrThrow("idCardCode");
      final int _cursorIndexOfIdCardStartDate = _cursor.getColumnIndexOrThrow("idCardStartDate");
      final int _cursorIndexOfIdCardLimit = _cursor.getColumnIndexOrThrow("idCardLimit");
      final int _cursorIndexOfIdCardEndDate = _cursor.getColumnIndexOrThrow("idCardEndDate");
      final int _cursorIndexOfPersonPhone = _cursor.getColumnIndexOrThrow("personPhone");
      final int _cursorIndexOfBankCardFrontUrl = _cursor.getColumnIndexOrThrow("bankCardFrontUrl");
      final int _cursorIndexOfBankCardFrontUrlCode = _cursor.getColumnIndexOrThrow("bankCardFrontUrlCode");
      final int _cursorIndexOfBankCardReverseUrl = _cursor.getColumnIndexOrThrow("bankCardReverseUrl");
      final int _cursorIndexOfBankCardReverseUrlCode = _cursor.getColumnIndexOrThrow("bankCardReverseUrlCode");
      final int _cursorIndexOfBankName = _cursor.getColumnIndexOrThrow("bankName");
      final int _cursorIndexOfBankId = _cursor.getColumnIndexOrThrow("bankId");
      final int _cursorIndexOfBankProvince = _cursor.getColumnIndexOrThrow("bankProvince");
      final int _cursorIndexOfBankCity = _cursor.getColumnIndexOrThrow("bankCity");
      final int _cursorIndexOfBankArea = _cursor.getColumnIndexOrThrow("bankArea");
      final int _cursorIndexOfBankBranchName = _cursor.getColumnIndexOrThrow("bankBranchName");
      final int _cursorIndexOfBankBranchId = _cursor.getColumnIndexOrThrow("bankBranchId");
      final int _cursorIndexOfBankCardCode = _cursor.getColumnIndexOrThrow("bankCardCode");
      final int _cursorIndexOfBankIdCardType = _cursor.getColumnIndexOrThrow("bankIdCardType");
      final int _cursorIndexOfBankIdCardCode = _cursor.getColumnIndexOrThrow("bankIdCardCode");
      final int _cursorIndexOfBankPhone = _cursor.getColumnIndexOrThrow("bankPhone");
      final int _cursorIndexOfAgreementPageUrl = _cursor.getColumnIndexOrThrow("agreementPageUrl");
      final int _cursorIndexOfAgreementPageUrlCode = _cursor.getColumnIndexOrThrow("agreementPageUrlCode");
      final int _cursorIndexOfPersonAndIdCardUrl = _cursor.getColumnIndexOrThrow("personAndIdCardUrl");
      final int _cursorIndexOfPersonAndIdCardUrlCode = _cursor.getColumnIndexOrThrow("personAndIdCardUrlCode");
      final int _cursorIndexOfDoorHeadUrl = _cursor.getColumnIndexOrThrow("doorHeadUrl");
      final int _cursorIndexOfDoorHeadUrlCode = _cursor.getColumnIndexOrThrow("doorHeadUrlCode");
      final int _cursorIndexOfEnvironmentOneUrl = _cursor.getColumnIndexOrThrow("environmentOneUrl");
      final int _cursorIndexOfEnvironmentOneUrlCode = _cursor.getColumnIndexOrThrow("environmentOneUrlCode");
      final int _cursorIndexOfEnvironmentTwoUrl = _cursor.getColumnIndexOrThrow("environmentTwoUrl");
      final int _cursorIndexOfEnvironmentTwoUrlCode = _cursor.getColumnIndexOrThrow("environmentTwoUrlCode");
      final int _cursorIndexOfMessagePhone = _cursor.getColumnIndexOrThrow("messagePhone");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final TurnoverNewPersonBean _result;
      // Only the first matching row is mapped, and an empty result yields null.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        // TurnoverNewPersonBean also takes its userId through the constructor, and the rest
        // through setters.
        _result = new TurnoverNewPersonBean(_tmpUserId);
        final String _tmpBusinessLicenseImgUrl;
        _tmpBusinessLicenseImgUrl = _cursor.getString(_cursorIndexOfBusinessLicenseImgUrl);
        _result.setBusinessLicenseImgUrl(_tmpBusinessLicenseImgUrl);
        final String _tmpBusinessLicenseImgUrlCode;
        _tmpBusinessLicenseImgUrlCode = _cursor.getString(_cursorIndexOfBusinessLicenseImgUrlCode);
        _result.setBusinessLicenseImgUrlCode(_tmpBusinessLicenseImgUrlCode);
        final String _tmpEnterpriseType;
        _tmpEnterpriseType = _cursor.getString(_cursorIndexOfEnterpriseType);
        _result.setEnterpriseType(_tmpEnterpriseType);
        final String _tmpEnterpriseName;
        _tmpEnterpriseName = _cursor.getString(_cursorIndexOfEnterpriseName);
        _result.setEnterpriseName(_tmpEnterpriseName);
        final String _tmpEnterpriseShortName;
        _tmpEnterpriseShortName = _cursor.getString(_cursorIndexOfEnterpriseShortName);
        _result.setEnterpriseShortName(_tmpEnterpriseShortName);
        final String _tmpEnterpriseProvince;
        _tmpEnterpriseProvince = _cursor.getString(_cursorIndexOfEnterpriseProvince);
        _result.setEnterpriseProvince(_tmpEnterpriseProvince);
        final String _tmpEnterpriseCity;
        _tmpEnterpriseCity = _cursor.getString(_cursorIndexOfEnterpriseCity);
        _result.setEnterpriseCity(_tmpEnterpriseCity);
        final String _tmpEnterpriseArea;
        _tmpEnterpriseArea = _cursor.getString(_cursorIndexOfEnterpriseArea);
        _result.setEnterpriseArea(_tmpEnterpriseArea);
        final String _tmpEnterpriseAddress;
        _tmpEnterpriseAddress = _cursor.getString(_cursorIndexOfEnterpriseAddress);
        _result.setEnterpriseAddress(_tmpEnterpriseAddress);
        final String _tmpLicenseCode;
        _tmpLicenseCode = _cursor.getString(_cursorIndexOfLicenseCode);
        _result.setLicenseCode(_tmpLicenseCode);
        final String _tmpLicenseStartDate;
        _tmpLicenseStartDate = _cursor.getString(_cursorIndexOfLicenseStartDate);
        _result.setLicenseStartDate(_tmpLicenseStartDate);
        final int _tmpLicenseLimit;
        // licenseLimit is read with getInt, the counterpart of bindLong in the person adapters.
        _tmpLicenseLimit = _cursor.getInt(_cursorIndexOfLicenseLimit);
        _result.setLicenseLimit(_tmpLicenseLimit);
        final String _tmpLicenseEndDate;
        _tmpLicenseEndDate = _cursor.getString(_cursorIndexOfLicenseEndDate);
        _result.setLicenseEndDate(_tmpLicenseEndDate);
        final String _tmpIdCardFrontUrl;
        _tmpIdCardFrontUrl = _cursor.getString(_cursorIndexOfIdCardFrontUrl);
        _result.setIdCardFrontUrl(_tmpIdCardFrontUrl);
        final String _tmpIdCardFrontUrlCode;
        _tmpIdCardFrontUrlCode = _cursor.getString(_cursorIndexOfIdCardFrontUrlCode);
        _result.setIdCardFrontUrlCode(_tmpIdCardFrontUrlCode);
        final String _tmpIdCardReverseUrl;
        _tmpIdCardReverseUrl = _cursor.getString(_cursorIndexOfIdCardReverseUrl);
        _result.setIdCardReverseUrl(_tmpIdCardReverseUrl);
        final String _tmpIdCardReverseUrlCode;
        _tmpIdCardReverseUrlCode = _cursor.getString(_cursorIndexOfIdCardReverseUrlCode);
        _result.setIdCardReverseUrlCode(_tmpIdCardReverseUrlCode);
        final String _tmpPersonName;
        _tmpPersonName = _cursor.getString(_cursorIndexOfPersonName);
        _result.setPersonName(_tmpPersonName);
        final String _tmpIdCardCode;
        _tmpIdCardCode = _cursor.getString(_cursorIndexOfIdCardCode);
        _result.setIdCardCode(_tmpIdCardCode);
        final String _tmpIdCardStartDate;
        _tmpIdCardStartDate = _cursor.getString(_cursorIndexOfIdCardStartDate);
        _result.setIdCardStartDate(_tmpIdCardStartDate);
        final int _tmpIdCardLimit;
        _tmpIdCardLimit = _cursor.getInt(_cursorIndexOfIdCardLimit);
        _result.setIdCardLimit(_tmpIdCardLimit);
        final String _tmpIdCardEndDate;
        _tmpIdCardEndDate = _cursor.getString(_cursorIndexOfIdCardEndDate);
        _result.setIdCardEndDate(_tmpIdCardEndDate);
        final String _tmpPersonPhone;
        _tmpPersonPhone = _cursor.getString(_cursorIndexOfPersonPhone);
        _result.setPersonPhone(_tmpPersonPhone);
        final String _tmpBankCardFrontUrl;
        _tmpBankCardFrontUrl = _cursor.getString(_cursorIndexOfBankCardFrontUrl);
        _result.setBankCardFrontUrl(_tmpBankCardFrontUrl);
        final String _tmpBankCardFrontUrlCode;
        _tmpBankCardFrontUrlCode = _cursor.getString(_cursorIndexOfBankCardFrontUrlCode);
        _result.setBankCardFrontUrlCode(_tmpBankCardFrontUrlCode);
        final String _tmpBankCardReverseUrl;
        _tmpBankCardReverseUrl = _cursor.getString(_cursorIndexOfBankCardReverseUrl);
        _result.setBankCardReverseUrl(_tmpBankCardReverseUrl);
        final String _tmpBankCardReverseUrlCode;
        _tmpBankCardReverseUrlCode = _cursor.getString(_cursorIndexOfBankCardReverseUrlCode);
        _result.setBankCardReverseUrlCode(_tmpBankCardReverseUrlCode);
        final String _tmpBankName;
        _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        _result.setBankName(_tmpBankName);
        final int _tmpBankId;
        _tmpBankId = _cursor.getInt(_cursorIndexOfBankId);
        _result.setBankId(_tmpBankId);
        final String _tmpBankProvince;
        _tmpBankProvince = _cursor.getString(_cursorIndexOfBankProvince);
        _result.setBankProvince(_tmpBankProvince);
        final String _tmpBankCity;
        _tmpBankCity = _cursor.getString(_cursorIndexOfBankCity);
        _result.setBankCity(_tmpBankCity);
        final String _tmpBankArea;
        _tmpBankArea = _cursor.getString(_cursorIndexOfBankArea);
        _result.setBankArea(_tmpBankArea);
        final String _tmpBankBranchName;
        _tmpBankBranchName = _cursor.getString(_cursorIndexOfBankBranchName);
        _result.setBankBranchName(_tmpBankBranchName);
        final int _tmpBankBranchId;
        _tmpBankBranchId = _cursor.getInt(_cursorIndexOfBankBranchId);
        _result.setBankBranchId(_tmpBankBranchId);
        final String _tmpBankCardCode;
        _tmpBankCardCode = _cursor.getString(_cursorIndexOfBankCardCode);
        _result.setBankCardCode(_tmpBankCardCode);
        final String _tmpBankIdCardType;
        _tmpBankIdCardType = _cursor.getString(_cursorIndexOfBankIdCardType);
        _result.setBankIdCardType(_tmpBankIdCardType);
        final String _tmpBankIdCardCode;
        _tmpBankIdCardCode = _cursor.getString(_cursorIndexOfBankIdCardCode);
        _result.setBankIdCardCode(_tmpBankIdCardCode);
        final String _tmpBankPhone;
        _tmpBankPhone = _cursor.getString(_cursorIndexOfBankPhone);
        _result.setBankPhone(_tmpBankPhone);
        final String _tmpAgreementPageUrl;
        _tmpAgreementPageUrl = _cursor.getString(_cursorIndexOfAgreementPageUrl);
        _result.setAgreementPageUrl(_tmpAgreementPageUrl);
        final String _tmpAgreementPageUrlCode;
        _tmpAgreementPageUrlCode = _cursor.getString(_cursorIndexOfAgreementPageUrlCode);
        _result.setAgreementPageUrlCode(_tmpAgreementPageUrlCode);
        final String _tmpPersonAndIdCardUrl;
        _tmpPersonAndIdCardUrl = _cursor.getString(_cursorIndexOfPersonAndIdCardUrl);
        _result.setPersonAndIdCardUrl(_tmpPersonAndIdCardUrl);
        final String _tmpPersonAndIdCardUrlCode;
        _tmpPersonAndIdCardUrlCode = _cursor.getString(_cursorIndexOfPersonAndIdCardUrlCode);
        _result.setPersonAndIdCardUrlCode(_tmpPersonAndIdCardUrlCode);
        // doorHeadUrl follows personAndIdCardUrlCode directly, matching the person table's column
        // list.
        final String _tmpDoorHeadUrl;
        _tmpDoorHeadUrl = _cursor.getString(_cursorIndexOfDoorHeadUrl);
        _result.setDoorHeadUrl(_tmpDoorHeadUrl);
        final String _tmpDoorHeadUrlCode;
        _tmpDoorHeadUrlCode = _cursor.getString(_cursorIndexOfDoorHeadUrlCode);
        _result.setDoorHeadUrlCode(_tmpDoorHeadUrlCode);
        final String _tmpEnvironmentOneUrl;
        _tmpEnvironmentOneUrl = _cursor.getString(_cursorIndexOfEnvironmentOneUrl);
        _result.setEnvironmentOneUrl(_tmpEnvironmentOneUrl);
        final String _tmpEnvironmentOneUrlCode;
        _tmpEnvironmentOneUrlCode = _cursor.getString(_cursorIndexOfEnvironmentOneUrlCode);
        _result.setEnvironmentOneUrlCode(_tmpEnvironmentOneUrlCode);
        final String _tmpEnvironmentTwoUrl;
        _tmpEnvironmentTwoUrl = _cursor.getString(_cursorIndexOfEnvironmentTwoUrl);
        _result.setEnvironmentTwoUrl(_tmpEnvironmentTwoUrl);
        final String _tmpEnvironmentTwoUrlCode;
        _tmpEnvironmentTwoUrlCode = _cursor.getString(_cursorIndexOfEnvironmentTwoUrlCode);
        _result.setEnvironmentTwoUrlCode(_tmpEnvironmentTwoUrlCode);
        final String _tmpMessagePhone;
        _tmpMessagePhone = _cursor.getString(_cursorIndexOfMessagePhone);
        _result.setMessagePhone(_tmpMessagePhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        // email is the 51st and last column mapped.
        _result.setEmail(_tmpEmail);
      } else {
        // Returns null when no person row matches.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor, then releases the query, on every exit from the try.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads turnover_new_small_enterprise data for userId into a TurnoverNewSmallEnterpriseBean,
  // using the same 53 columns as getEnterpriseBean.
  @Override
  public TurnoverNewSmallEnterpriseBean getSmallEnterpriseBean(String userId) {
    // Same shape as the enterprise SELECT, with a different table name.
    final String _sql = "SELECT * FROM turnover_new_small_enterprise WHERE userId = ?";
    // A pooled one-argument query, released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which matches no row, so the result is null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // 53 lookups, identical to those in getEnterpriseBean. Any missing column throws before the
      // row check.
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfBusinessLicenseImgUrl = _cursor.getColumnIndexOrThrow("businessLicenseImgUrl");
      final int _cursorIndexOfBusinessLicenseImgUrlCode = _cursor.getColumnIndexOrThrow("businessLicenseImgUrlCode");
      final int _cursorIndexOfEnterpriseType = _cursor.getColumnIndexOrThrow("enterpriseType");
      final int _cursorIndexOfEnterpriseName = _cursor.getColumnIndexOrThrow("enterpriseName");
      final int _cursorIndexOfEnterpriseShortName = _cursor.getColumnIndexOrThrow("enterpriseShortName");
      final int _cursorIndexOfEnterpriseProvince = _cursor.getColumnIndexOrThrow("enterpriseProvince");
      final int _cursorIndexOfEnterpriseCity = _cursor.getColumnIndexOrThrow("enterpriseCity");
      final int _cursorIndexOfEnterpriseArea = _cursor.getColumnIndexOrThrow("enterpriseArea");
      final int _cursorIndexOfEnterpriseAddress = _cursor.getColumnIndexOrThrow("enterpriseAddress");
      final int _cursorIndexOfLicenseCode = _cursor.getColumnIndexOrThrow("licenseCode");
      final int _cursorIndexOfLicenseStartDate = _cursor.getColumnIndexOrThrow("licenseStartDate");
      final int _cursorIndexOfLicenseLimit = _cursor.getColumnIndexOrThrow("licenseLimit");
      final int _cursorIndexOfLicenseEndDate = _cursor.getColumnIndexOrThrow("licenseEndDate");
      final int _cursorIndexOfIdCardFrontUrl = _cursor.getColumnIndexOrThrow("idCardFrontUrl");
      final int _cursorIndexOfIdCardFrontUrlCode = _cursor.getColumnIndexOrThrow("idCardFrontUrlCode");
      final int _cursorIndexOfIdCardReverseUrl = _cursor.getColumnIndexOrThrow("idCardReverseUrl");
      final int _cursorIndexOfIdCardReverseUrlCode = _cursor.getColumnIndexOrThrow("idCardReverseUrlCode");
      final int _cursorIndexOfPersonName = _cursor.getColumnIndexOrThrow("personName");
      final int _cursorIndexOfIdCardCode = _cursor.getColumnIndexOrThrow("idCardCode");
      final int _cursorIndexOfIdCardStartDate = _cursor.getColumnIndexOrThrow("idCardStartDate");
      final int _cursorIndexOfIdCardLimit = _cursor.getColumnIndexOrThrow("idCardLimit");
      final int _cursorIndexOfIdCardEndDate = _cursor.getColumnIndexOrThrow("idCardEndDate");
      final int _cursorIndexOfPersonPhone = _cursor.getColumnIndexOrThrow("personPhone");
      final int _cursorIndexOfBankCardFrontUrl = _cursor.getColumnIndexOrThrow("bankCardFrontUrl");
      final int _cursorIndexOfBankCardFrontUrlCode = _cursor.getColumnIndexOrThrow("bankCardFrontUrlCode");
      final int _cursorIndexOfBankCardReverseUrl = _cursor.getColumnIndexOrThrow("bankCardReverseUrl");
      final int _cursorIndexOfBankCardReverseUrlCode = _cursor.getColumnIndexOrThrow("bankCardReverseUrlCode");
      final int _cursorIndexOfBankName = _cursor.getColumnIndexOrThrow("bankName");
      final int _cursorIndexOfBankId = _cursor.getColumnIndexOrThrow("bankId");
      final int _cursorIndexOfBankProvince = _cursor.getColumnIndexOrThrow("bankProvince");
      final int _cursorIndexOfBankCity = _cursor.getColumnIndexOrThrow("bankCity");
      final int _cursorIndexOfBankArea = _cursor.getColumnIndexOrThrow("bankArea");
      final int _cursorIndexOfBankBranchName = _cursor.getColumnIndexOrThrow("bankBranchName");
      final int _cursorIndexOfBankBranchId = _cursor.getColumnIndexOrThrow("bankBranchId");
      final int _cursorIndexOfBankCardCode = _cursor.getColumnIndexOrThrow("bankCardCode");
      final int _cursorIndexOfBankIdCardType = _cursor.getColumnIndexOrThrow("bankIdCardType");
      final int _cursorIndexOfBankIdCardCode = _cursor.getColumnIndexOrThrow("bankIdCardCode");
      final int _cursorIndexOfBankPhone = _cursor.getColumnIndexOrThrow("bankPhone");
      final int _cursorIndexOfAgreementPageUrl = _cursor.getColumnIndexOrThrow("agreementPageUrl");
      final int _cursorIndexOfAgreementPageUrlCode = _cursor.getColumnIndexOrThrow("agreementPageUrlCode");
      final int _cursorIndexOfPersonAndIdCardUrl = _cursor.getColumnIndexOrThrow("personAndIdCardUrl");
      final int _cursorIndexOfPersonAndIdCardUrlCode = _cursor.getColumnIndexOrThrow("personAndIdCardUrlCode");
      final int _cursorIndexOfLicenceOpeningAccountsUrl = _cursor.getColumnIndexOrThrow("licenceOpeningAccountsUrl");
      final int _cursorIndexOfLicenceOpeningAccountsUrlCode = _cursor.getColumnIndexOrThrow("licenceOpeningAccountsUrlCode");
      final int _cursorIndexOfDoorHeadUrl = _cursor.getColumnIndexOrThrow("doorHeadUrl");
      final int _cursorIndexOfDoorHeadUrlCode = _cursor.getColumnIndexOrThrow("doorHeadUrlCode");
      final int _cursorIndexOfEnvironmentOneUrl = _cursor.getColumnIndexOrThrow("environmentOneUrl");
      final int _cursorIndexOfEnvironmentOneUrlCode = _cursor.getColumnIndexOrThrow("environmentOneUrlCode");
      final int _cursorIndexOfEnvironmentTwoUrl = _cursor.getColumnIndexOrThrow("environmentTwoUrl");
      final int _cursorIndexOfEnvironmentTwoUrlCode = _cursor.getColumnIndexOrThrow("environmentTwoUrlCode");
      final int _cursorIndexOfMessagePhone = _cursor.getColumnIndexOrThrow("messagePhone");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final TurnoverNewSmallEnterpriseBean _result;
      // Only the first matching row is mapped, and the result is null when none matches.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        // The key goes through the constructor, and the other fields through setters.
        _result = new TurnoverNewSmallEnterpriseBean(_tmpUserId);
        final String _tmpBusinessLicenseImgUrl;
        _tmpBusinessLicenseImgUrl = _cursor.getString(_cursorIndexOfBusinessLicenseImgUrl);
        _result.setBusinessLicenseImgUrl(_tmpBusinessLicenseImgUrl);
        final String _tmpBusinessLicenseImgUrlCode;
        _tmpBusinessLicenseImgUrlCode = _cursor.getString(_cursorIndexOfBusinessLicenseImgUrlCode);
        _result.setBusinessLicenseImgUrlCode(_tmpBusinessLicenseImgUrlCode);
        final String _tmpEnterpriseType;
        _tmpEnterpriseType = _cursor.getString(_cursorIndexOfEnterpriseType);
        _result.setEnterpriseType(_tmpEnterpriseType);
        final String _tmpEnterpriseName;
        _tmpEnterpriseName = _cursor.getString(_cursorIndexOfEnterpriseName);
        _result.setEnterpriseName(_tmpEnterpriseName);
        final String _tmpEnterpriseShortName;
        _tmpEnterpriseShortName = _cursor.getString(_cursorIndexOfEnterpriseShortName);
        _result.setEnterpriseShortName(_tmpEnterpriseShortName);
        final String _tmpEnterpriseProvince;
        _tmpEnterpriseProvince = _cursor.getString(_cursorIndexOfEnterpriseProvince);
        _result.setEnterpriseProvince(_tmpEnterpriseProvince);
        final String _tmpEnterpriseCity;
        _tmpEnterpriseCity = _cursor.getString(_cursorIndexOfEnterpriseCity);
        _result.setEnterpriseCity(_tmpEnterpriseCity);
        final String _tmpEnterpriseArea;
        _tmpEnterpriseArea = _cursor.getString(_cursorIndexOfEnterpriseArea);
        _result.setEnterpriseArea(_tmpEnterpriseArea);
        final String _tmpEnterpriseAddress;
        _tmpEnterpriseAddress = _cursor.getString(_cursorIndexOfEnterpriseAddress);
        _result.setEnterpriseAddress(_tmpEnterpriseAddress);
        final String _tmpLicenseCode;
        _tmpLicenseCode = _cursor.getString(_cursorIndexOfLicenseCode);
        _result.setLicenseCode(_tmpLicenseCode);
        final String _tmpLicenseStartDate;
        _tmpLicenseStartDate = _cursor.getString(_cursorIndexOfLicenseStartDate);
        _result.setLicenseStartDate(_tmpLicenseStartDate);
        final int _tmpLicenseLimit;
        // The numeric columns licenseLimit, idCardLimit, bankId and bankBranchId are read with
        // getInt.
        _tmpLicenseLimit = _cursor.getInt(_cursorIndexOfLicenseLimit);
        _result.setLicenseLimit(_tmpLicenseLimit);
        final String _tmpLicenseEndDate;
        _tmpLicenseEndDate = _cursor.getString(_cursorIndexOfLicenseEndDate);
        _result.setLicenseEndDate(_tmpLicenseEndDate);
        final String _tmpIdCardFrontUrl;
        _tmpIdCardFrontUrl = _cursor.getString(_cursorIndexOfIdCardFrontUrl);
        _result.setIdCardFrontUrl(_tmpIdCardFrontUrl);
        final String _tmpIdCardFrontUrlCode;
        _tmpIdCardFrontUrlCode = _cursor.getString(_cursorIndexOfIdCardFrontUrlCode);
        _result.setIdCardFrontUrlCode(_tmpIdCardFrontUrlCode);
        final String _tmpIdCardReverseUrl;
        _tmpIdCardReverseUrl = _cursor.getString(_cursorIndexOfIdCardReverseUrl);
        _result.setIdCardReverseUrl(_tmpIdCardReverseUrl);
        final String _tmpIdCardReverseUrlCode;
        _tmpIdCardReverseUrlCode = _cursor.getString(_cursorIndexOfIdCardReverseUrlCode);
        _result.setIdCardReverseUrlCode(_tmpIdCardReverseUrlCode);
        final String _tmpPersonName;
        _tmpPersonName = _cursor.getString(_cursorIndexOfPersonName);
        _result.setPersonName(_tmpPersonName);
        final String _tmpIdCardCode;
        _tmpIdCardCode = _cursor.getString(_cursorIndexOfIdCardCode);
        _result.setIdCardCode(_tmpIdCardCode);
        final String _tmpIdCardStartDate;
        _tmpIdCardStartDate = _cursor.getString(_cursorIndexOfIdCardStartDate);
        _result.setIdCardStartDate(_tmpIdCardStartDate);
        final int _tmpIdCardLimit;
        _tmpIdCardLimit = _cursor.getInt(_cursorIndexOfIdCardLimit);
        _result.setIdCardLimit(_tmpIdCardLimit);
        final String _tmpIdCardEndDate;
        _tmpIdCardEndDate = _cursor.getString(_cursorIndexOfIdCardEndDate);
        _result.setIdCardEndDate(_tmpIdCardEndDate);
        final String _tmpPersonPhone;
        _tmpPersonPhone = _cursor.getString(_cursorIndexOfPersonPhone);
        _result.setPersonPhone(_tmpPersonPhone);
        final String _tmpBankCardFrontUrl;
        _tmpBankCardFrontUrl = _cursor.getString(_cursorIndexOfBankCardFrontUrl);
        _result.setBankCardFrontUrl(_tmpBankCardFrontUrl);
        final String _tmpBankCardFrontUrlCode;
        _tmpBankCardFrontUrlCode = _cursor.getString(_cursorIndexOfBankCardFrontUrlCode);
        _result.setBankCardFrontUrlCode(_tmpBankCardFrontUrlCode);
        final String _tmpBankCardReverseUrl;
        _tmpBankCardReverseUrl = _cursor.getString(_cursorIndexOfBankCardReverseUrl);
        _result.setBankCardReverseUrl(_tmpBankCardReverseUrl);
        final String _tmpBankCardReverseUrlCode;
        _tmpBankCardReverseUrlCode = _cursor.getString(_cursorIndexOfBankCardReverseUrlCode);
        _result.setBankCardReverseUrlCode(_tmpBankCardReverseUrlCode);
        final String _tmpBankName;
        _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        _result.setBankName(_tmpBankName);
        final int _tmpBankId;
        _tmpBankId = _cursor.getInt(_cursorIndexOfBankId);
        _result.setBankId(_tmpBankId);
        final String _tmpBankProvince;
        _tmpBankProvince = _cursor.getString(_cursorIndexOfBankProvince);
        _result.setBankProvince(_tmpBankProvince);
        final String _tmpBankCity;
        _tmpBankCity = _cursor.getString(_cursorIndexOfBankCity);
        _result.setBankCity(_tmpBankCity);
        final String _tmpBankArea;
        _tmpBankArea = _cursor.getString(_cursorIndexOfBankArea);
        _result.setBankArea(_tmpBankArea);
        final String _tmpBankBranchName;
        _tmpBankBranchName = _cursor.getString(_cursorIndexOfBankBranchName);
        _result.setBankBranchName(_tmpBankBranchName);
        final int _tmpBankBranchId;
        _tmpBankBranchId = _cursor.getInt(_cursorIndexOfBankBranchId);
        _result.setBankBranchId(_tmpBankBranchId);
        final String _tmpBankCardCode;
        _tmpBankCardCode = _cursor.getString(_cursorIndexOfBankCardCode);
        _result.setBankCardCode(_tmpBankCardCode);
        final String _tmpBankIdCardType;
        _tmpBankIdCardType = _cursor.getString(_cursorIndexOfBankIdCardType);
        _result.setBankIdCardType(_tmpBankIdCardType);
        final String _tmpBankIdCardCode;
        _tmpBankIdCardCode = _cursor.getString(_cursorIndexOfBankIdCardCode);
        _result.setBankIdCardCode(_tmpBankIdCardCode);
        final String _tmpBankPhone;
        _tmpBankPhone = _cursor.getString(_cursorIndexOfBankPhone);
        _result.setBankPhone(_tmpBankPhone);
        final String _tmpAgreementPageUrl;
        _tmpAgreementPageUrl = _cursor.getString(_cursorIndexOfAgreementPageUrl);
        _result.setAgreementPageUrl(_tmpAgreementPageUrl);
        final String _tmpAgreementPageUrlCode;
        _tmpAgreementPageUrlCode = _cursor.getString(_cursorIndexOfAgreementPageUrlCode);
        _result.setAgreementPageUrlCode(_tmpAgreementPageUrlCode);
        final String _tmpPersonAndIdCardUrl;
        _tmpPersonAndIdCardUrl = _cursor.getString(_cursorIndexOfPersonAndIdCardUrl);
        _result.setPersonAndIdCardUrl(_tmpPersonAndIdCardUrl);
        final String _tmpPersonAndIdCardUrlCode;
        _tmpPersonAndIdCardUrlCode = _cursor.getString(_cursorIndexOfPersonAndIdCardUrlCode);
        _result.setPersonAndIdCardUrlCode(_tmpPersonAndIdCardUrlCode);
        // Maps the licenceOpeningAccounts pair, which this table shares with
        // turnover_new_enterprise.
        final String _tmpLicenceOpeningAccountsUrl;
        _tmpLicenceOpeningAccountsUrl = _cursor.getString(_cursorIndexOfLicenceOpeningAccountsUrl);
        _result.setLicenceOpeningAccountsUrl(_tmpLicenceOpeningAccountsUrl);
        final String _tmpLicenceOpeningAccountsUrlCode;
        _tmpLicenceOpeningAccountsUrlCode = _cursor.getString(_cursorIndexOfLicenceOpeningAccountsUrlCode);
        _result.setLicenceOpeningAccountsUrlCode(_tmpLicenceOpeningAccountsUrlCode);
        final String _tmpDoorHeadUrl;
        _tmpDoorHeadUrl = _cursor.getString(_cursorIndexOfDoorHeadUrl);
        _result.setDoorHeadUrl(_tmpDoorHeadUrl);
        final String _tmpDoorHeadUrlCode;
        _tmpDoorHeadUrlCode = _cursor.getString(_cursorIndexOfDoorHeadUrlCode);
        _result.setDoorHeadUrlCode(_tmpDoorHeadUrlCode);
        final String _tmpEnvironmentOneUrl;
        _tmpEnvironmentOneUrl = _cursor.getString(_cursorIndexOfEnvironmentOneUrl);
        _result.setEnvironmentOneUrl(_tmpEnvironmentOneUrl);
        final String _tmpEnvironmentOneUrlCode;
        _tmpEnvironmentOneUrlCode = _cursor.getString(_cursorIndexOfEnvironmentOneUrlCode);
        _result.setEnvironmentOneUrlCode(_tmpEnvironmentOneUrlCode);
        final String _tmpEnvironmentTwoUrl;
        _tmpEnvironmentTwoUrl = _cursor.getString(_cursorIndexOfEnvironmentTwoUrl);
        _result.setEnvironmentTwoUrl(_tmpEnvironmentTwoUrl);
        final String _tmpEnvironmentTwoUrlCode;
        _tmpEnvironmentTwoUrlCode = _cursor.getString(_cursorIndexOfEnvironmentTwoUrlCode);
        _result.setEnvironmentTwoUrlCode(_tmpEnvironmentTwoUrlCode);
        final String _tmpMessagePhone;
        _tmpMessagePhone = _cursor.getString(_cursorIndexOfMessagePhone);
        _result.setMessagePhone(_tmpMessagePhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
      } else {
        // Returns null when no small-enterprise row matches.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the query on every exit.
      _cursor.close();
      _statement.release();
    }
  }

    // Loads turnover_alipay_enterprise data for userId into a TurnoverAlipayEnterpriseBean. Its 38
    // columns differ from the turnover_new layouts, so this mapping shares only the common names
    // with the methods above.
    @Override
    public TurnoverAlipayEnterpriseBean getAliEnterpriseBean(String userId) {
        // Selects from turnover_alipay_enterprise, matched on userId.
        final String _sql = "SELECT * FROM turnover_alipay_enterprise WHERE userId = ?";
        // A one-argument pooled query, given back in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // The cursor is closed in the finally block.
        final Cursor _cursor = __db.query(_statement);
        try {
            // 38 lookups. A column renamed in the table but not here throws
            // IllegalArgumentException, even when userId has no row.
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfEnterpriseType = _cursor.getColumnIndexOrThrow("enterpriseType");
            final int _cursorIndexOfBusinessLicenseImgUrl = _cursor.getColumnIndexOrThrow("businessLicenseImgUrl");
            final int _cursorIndexOfBusinessLicenseCode = _cursor.getColumnIndexOrThrow("businessLicenseCode");
            final int _cursorIndexOfBusinessLicenseRegister = _cursor.getColumnIndexOrThrow("businessLicenseRegister");
            final int _cursorIndexOfEnterpriseName = _cursor.getColumnIndexOrThrow("enterpriseName");
            final int _cursorIndexOfEnterpriseShortName = _cursor.getColumnIndexOrThrow("enterpriseShortName");
            final int _cursorIndexOfEnterpriseBusinessTypes = _cursor.getColumnIndexOrThrow("enterpriseBusinessTypes");
            final int _cursorIndexOfEnterpriseBusinessTypesId = _cursor.getColumnIndexOrThrow("enterpriseBusinessTypesId");
            final int _cursorIndexOfEnterpriseBusinessCertificationCode = _cursor.getColumnIndexOrThrow("enterpriseBusinessCertificationCode");
            final int _cursorIndexOfEnterpriseBusinessCertification = _cursor.getColumnIndexOrThrow("enterpriseBusinessCertification");
            final int _cursorIndexOfEnterpriseBusinessCertificationImg = _cursor.getColumnIndexOrThrow("enterpriseBusinessCertificationImg");
            final int _cursorIndexOfEnterpriseProvince = _cursor.getColumnIndexOrThrow("enterpriseProvince");
            final int _cursorIndexOfEnterpriseProvinceCode = _cursor.getColumnIndexOrThrow("enterpriseProvinceCode");
            final int _cursorIndexOfEnterpriseCity = _cursor.getColumnIndexOrThrow("enterpriseCity");
            final int _cursorIndexOfEnterpriseCityCode = _cursor.getColumnIndexOrThrow("enterpriseCityCode");
            final int _cursorIndexOfEnterpriseArea = _cursor.getColumnIndexOrThrow("enterpriseArea");
            final int _cursorIndexOfEnterpriseAreaCode = _cursor.getColumnIndexOrThrow("enterpriseAreaCode");
            final int _cursorIndexOfEnterpriseAddress = _cursor.getColumnIndexOrThrow("enterpriseAddress");
            final int _cursorIndexOfMapLongitude = _cursor.getColumnIndexOrThrow("mapLongitude");
            final int _cursorIndexOfMapLatitude = _cursor.getColumnIndexOrThrow("mapLatitude");
            final int _cursorIndexOfMapAddress = _cursor.getColumnIndexOrThrow("mapAddress");
            final int _cursorIndexOfIdCardFrontUrl = _cursor.getColumnIndexOrThrow("idCardFrontUrl");
            final int _cursorIndexOfIdCardReverseUrl = _cursor.getColumnIndexOrThrow("idCardReverseUrl");
            final int _cursorIndexOfPersonName = _cursor.getColumnIndexOrThrow("personName");
            final int _cursorIndexOfIdCardCode = _cursor.getColumnIndexOrThrow("idCardCode");
            final int _cursorIndexOfIdCardStartDate = _cursor.getColumnIndexOrThrow("idCardStartDate");
            final int _cursorIndexOfIdCardLimit = _cursor.getColumnIndexOrThrow("idCardLimit");
            final int _cursorIndexOfIdCardEndDate = _cursor.getColumnIndexOrThrow("idCardEndDate");
            final int _cursorIndexOfIdCardHandImg = _cursor.getColumnIndexOrThrow("idCardHandImg");
            final int _cursorIndexOfIdCardAddress = _cursor.getColumnIndexOrThrow("idCardAddress");
            final int _cursorIndexOfContactPersonName = _cursor.getColumnIndexOrThrow("contactPersonName");
            final int _cursorIndexOfContactPersonPhone = _cursor.getColumnIndexOrThrow("contactPersonPhone");
            final int _cursorIndexOfEnterpriseAlipayAccount = _cursor.getColumnIndexOrThrow("enterpriseAlipayAccount");
            final int _cursorIndexOfDoorHeadImg = _cursor.getColumnIndexOrThrow("doorHeadImg");
            final int _cursorIndexOfOperationSiteImgOne = _cursor.getColumnIndexOrThrow("operationSiteImgOne");
            final int _cursorIndexOfOperationSiteImgTwo = _cursor.getColumnIndexOrThrow("operationSiteImgTwo");
            final int _cursorIndexOfOperationSiteImgThree = _cursor.getColumnIndexOrThrow("operationSiteImgThree");
            final TurnoverAlipayEnterpriseBean _result;
            // moveToFirst returning false gives null; otherwise only the first row is used.
            if(_cursor.moveToFirst()) {
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                // The key goes through the constructor, and the 37 further columns through
                // setters.
                _result = new TurnoverAlipayEnterpriseBean(_tmpUserId);
                final String _tmpEnterpriseType;
                _tmpEnterpriseType = _cursor.getString(_cursorIndexOfEnterpriseType);
                _result.setEnterpriseType(_tmpEnterpriseType);
                final String _tmpBusinessLicenseImgUrl;
                _tmpBusinessLicenseImgUrl = _cursor.getString(_cursorIndexOfBusinessLicenseImgUrl);
                _result.setBusinessLicenseImgUrl(_tmpBusinessLicenseImgUrl);
                final String _tmpBusinessLicenseCode;
                _tmpBusinessLicenseCode = _cursor.getString(_cursorIndexOfBusinessLicenseCode);
                _result.setBusinessLicenseCode(_tmpBusinessLicenseCode);
                final String _tmpBusinessLicenseRegister;
                _tmpBusinessLicenseRegister = _cursor.getString(_cursorIndexOfBusinessLicenseRegister);
                _result.setBusinessLicenseRegister(_tmpBusinessLicenseRegister);
                final String _tmpEnterpriseName;
                _tmpEnterpriseName = _cursor.getString(_cursorIndexOfEnterpriseName);
                _result.setEnterpriseName(_tmpEnterpriseName);
                final String _tmpEnterpriseShortName;
                _tmpEnterpriseShortName = _cursor.getString(_cursorIndexOfEnterpriseShortName);
                _result.setEnterpriseShortName(_tmpEnterpriseShortName);
                final String _tmpEnterpriseBusinessTypes;
                _tmpEnterpriseBusinessTypes = _cursor.getString(_cursorIndexOfEnterpriseBusinessTypes);
                _result.setEnterpriseBusinessTypes(_tmpEnterpriseBusinessTypes);
                final String _tmpEnterpriseBusinessTypesId;
                _tmpEnterpriseBusinessTypesId = _cursor.getString(_cursorIndexOfEnterpriseBusinessTypesId);
                _result.setEnterpriseBusinessTypesId(_tmpEnterpriseBusinessTypesId);
                final String _tmpEnterpriseBusinessCertificationCode;
                _tmpEnterpriseBusinessCertificationCode = _cursor.getString(_cursorIndexOfEnterpriseBusinessCertificationCode);
                _result.setEnterpriseBusinessCertificationCode(_tmpEnterpriseBusinessCertificationCode);
                final String _tmpEnterpriseBusinessCertification;
                _tmpEnterpriseBusinessCertification = _cursor.getString(_cursorIndexOfEnterpriseBusinessCertification);
                _result.setEnterpriseBusinessCertification(_tmpEnterpriseBusinessCertification);
                final String _tmpEnterpriseBusinessCertificationImg;
                _tmpEnterpriseBusinessCertificationImg = _cursor.getString(_cursorIndexOfEnterpriseBusinessCertificationImg);
                _result.setEnterpriseBusinessCertificationImg(_tmpEnterpriseBusinessCertificationImg);
                final String _tmpEnterpriseProvince;
                _tmpEnterpriseProvince = _cursor.getString(_cursorIndexOfEnterpriseProvince);
                _result.setEnterpriseProvince(_tmpEnterpriseProvince);
                final String _tmpEnterpriseProvinceCode;
                // Each region code is read as text next to its name, the same pairing the insert
                // adapter uses.
                _tmpEnterpriseProvinceCode = _cursor.getString(_cursorIndexOfEnterpriseProvinceCode);
                _result.setEnterpriseProvinceCode(_tmpEnterpriseProvinceCode);
                final String _tmpEnterpriseCity;
                _tmpEnterpriseCity = _cursor.getString(_cursorIndexOfEnterpriseCity);
                _result.setEnterpriseCity(_tmpEnterpriseCity);
                final String _tmpEnterpriseCityCode;
                _tmpEnterpriseCityCode = _cursor.getString(_cursorIndexOfEnterpriseCityCode);
                _result.setEnterpriseCityCode(_tmpEnterpriseCityCode);
                final String _tmpEnterpriseArea;
                _tmpEnterpriseArea = _cursor.getString(_cursorIndexOfEnterpriseArea);
                _result.setEnterpriseArea(_tmpEnterpriseArea);
                final String _tmpEnterpriseAreaCode;
                _tmpEnterpriseAreaCode = _cursor.getString(_cursorIndexOfEnterpriseAreaCode);
                _result.setEnterpriseAreaCode(_tmpEnterpriseAreaCode);
                final String _tmpEnterpriseAddress;
                _tmpEnterpriseAddress = _cursor.getString(_cursorIndexOfEnterpriseAddress);
                _result.setEnterpriseAddress(_tmpEnterpriseAddress);
                final double _tmpMapLongitude;
                // Longitude and latitude come back through getDouble, matching bindDouble on the
                // write side.
                _tmpMapLongitude = _cursor.getDouble(_cursorIndexOfMapLongitude);
                _result.setMapLongitude(_tmpMapLongitude);
                final double _tmpMapLatitude;
                _tmpMapLatitude = _cursor.getDouble(_cursorIndexOfMapLatitude);
                _result.setMapLatitude(_tmpMapLatitude);
                final String _tmpMapAddress;
                _tmpMapAddress = _cursor.getString(_cursorIndexOfMapAddress);
                _result.setMapAddress(_tmpMapAddress);
                final String _tmpIdCardFrontUrl;
                _tmpIdCardFrontUrl = _cursor.getString(_cursorIndexOfIdCardFrontUrl);
                _result.setIdCardFrontUrl(_tmpIdCardFrontUrl);
                final String _tmpIdCardReverseUrl;
                _tmpIdCardReverseUrl = _cursor.getString(_cursorIndexOfIdCardReverseUrl);
                _result.setIdCardReverseUrl(_tmpIdCardReverseUrl);
                final String _tmpPersonName;
                _tmpPersonName = _cursor.getString(_cursorIndexOfPersonName);
                _result.setPersonName(_tmpPersonName);
                final String _tmpIdCardCode;
                _tmpIdCardCode = _cursor.getString(_cursorIndexOfIdCardCode);
                _result.setIdCardCode(_tmpIdCardCode);
                final String _tmpIdCardStartDate;
                _tmpIdCardStartDate = _cursor.getString(_cursorIndexOfIdCardStartDate);
                _result.setIdCardStartDate(_tmpIdCardStartDate);
                final int _tmpIdCardLimit;
                // idCardLimit is read via getInt, the only integer read in this method.
                _tmpIdCardLimit = _cursor.getInt(_cursorIndexOfIdCardLimit);
                _result.setIdCardLimit(_tmpIdCardLimit);
                final String _tmpIdCardEndDate;
                _tmpIdCardEndDate = _cursor.getString(_cursorIndexOfIdCardEndDate);
                _result.setIdCardEndDate(_tmpIdCardEndDate);
                final String _tmpIdCardHandImg;
                _tmpIdCardHandImg = _cursor.getString(_cursorIndexOfIdCardHandImg);
                _result.setIdCardHandImg(_tmpIdCardHandImg);
                final String _tmpIdCardAddress;
                _tmpIdCardAddress = _cursor.getString(_cursorIndexOfIdCardAddress);
                _result.setIdCardAddress(_tmpIdCardAddress);
                final String _tmpContactPersonName;
                _tmpContactPersonName = _cursor.getString(_cursorIndexOfContactPersonName);
                _result.setContactPersonName(_tmpContactPersonName);
                final String _tmpContactPersonPhone;
                _tmpContactPersonPhone = _cursor.getString(_cursorIndexOfContactPersonPhone);
                _result.setContactPersonPhone(_tmpContactPersonPhone);
                final String _tmpEnterpriseAlipayAccount;
                // enterpriseAlipayAccount is read only here, since this is the only table that
                // stores it.
                _tmpEnterpriseAlipayAccount = _cursor.getString(_cursorIndexOfEnterpriseAlipayAccount);
                _result.setEnterpriseAlipayAccount(_tmpEnterpriseAlipayAccount);
                final String _tmpDoorHeadImg;
                _tmpDoorHeadImg = _cursor.getString(_cursorIndexOfDoorHeadImg);
                _result.setDoorHeadImg(_tmpDoorHeadImg);
                final String _tmpOperationSiteImgOne;
                _tmpOperationSiteImgOne = _cursor.getString(_cursorIndexOfOperationSiteImgOne);
                _result.setOperationSiteImgOne(_tmpOperationSiteImgOne);
                final String _tmpOperationSiteImgTwo;
                _tmpOperationSiteImgTwo = _cursor.getString(_cursorIndexOfOperationSiteImgTwo);
                _result.setOperationSiteImgTwo(_tmpOperationSiteImgTwo);
                final String _tmpOperationSiteImgThree;
                _tmpOperationSiteImgThree = _cursor.getString(_cursorIndexOfOperationSiteImgThree);
                _result.setOperationSiteImgThree(_tmpOperationSiteImgThree);
            } else {
                // Returns null when no row in turnover_alipay_enterprise has this userId.
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor, then hands the query back, on every exit.
            _cursor.close();
            _statement.release();
        }
    }

    // Loads apply_merchant data for userId into an ApplyMerchantBean across its 39 columns.
    @Override
    public ApplyMerchantBean getApplyMerchant(String userId) {
        // Selects from apply_merchant, matched on userId.
        final String _sql = "SELECT * FROM apply_merchant WHERE userId = ?";
        // A pooled query with one argument, which must not be used after release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL, which never equals a stored userId, so the result is null.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // The cursor is closed in the finally block, whatever happens while mapping.
        final Cursor _cursor = __db.query(_statement);
        try {
            // 39 lookups, all done before the row check, so a missing column throws even for an
            // unknown userId.
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfEnterpriseType = _cursor.getColumnIndexOrThrow("enterpriseType");
            final int _cursorIndexOfBusinessLicenseImgUrl = _cursor.getColumnIndexOrThrow("businessLicenseImgUrl");
            final int _cursorIndexOfBusinessLicenseCode = _cursor.getColumnIndexOrThrow("businessLicenseCode");
            final int _cursorIndexOfBusinessLicenseRegister = _cursor.getColumnIndexOrThrow("businessLicenseRegister");
            final int _cursorIndexOfEnterpriseName = _cursor.getColumnIndexOrThrow("enterpriseName");
            final int _cursorIndexOfEnterpriseBusinessTypes = _cursor.getColumnIndexOrThrow("enterpriseBusinessTypes");
            final int _cursorIndexOfEnterpriseBusinessTypesId = _cursor.getColumnIndexOrThrow("enterpriseBusinessTypesId");
            final int _cursorIndexOfEnterpriseBusinessCertificationCode = _cursor.getColumnIndexOrThrow("enterpriseBusinessCertificationCode");
            final int _cursorIndexOfEnterpriseBusinessCertification = _cursor.getColumnIndexOrThrow("enterpriseBusinessCertification");
            final int _cursorIndexOfEnterpriseBusinessCertificationImg = _cursor.getColumnIndexOrThrow("enterpriseBusinessCertificationImg");
            final int _cursorIndexOfEnterpriseProvince = _cursor.getColumnIndexOrThrow("enterpriseProvince");
            final int _cursorIndexOfEnterpriseCity = _cursor.getColumnIndexOrThrow("enterpriseCity");
            final int _cursorIndexOfEnterpriseArea = _cursor.getColumnIndexOrThrow("enterpriseArea");
            final int _cursorIndexOfEnterpriseAddress = _cursor.getColumnIndexOrThrow("enterpriseAddress");
            final int _cursorIndexOfMapLongitude = _cursor.getColumnIndexOrThrow("mapLongitude");
            final int _cursorIndexOfMapLatitude = _cursor.getColumnIndexOrThrow("mapLatitude");
            final int _cursorIndexOfMapAddress = _cursor.getColumnIndexOrThrow("mapAddress");
            final int _cursorIndexOfIdCardFrontUrl = _cursor.getColumnIndexOrThrow("idCardFrontUrl");
            final int _cursorIndexOfIdCardReverseUrl = _cursor.getColumnIndexOrThrow("idCardReverseUrl");
            final int _cursorIndexOfPersonName = _cursor.getColumnIndexOrThrow("personName");
            final int _cursorIndexOfIdCardCode = _cursor.getColumnIndexOrThrow("idCardCode");
            final int _cursorIndexOfIdCardStartDate = _cursor.getColumnIndexOrThrow("idCardStartDate");
            final int _cursorIndexOfIdCardLimit = _cursor.getColumnIndexOrThrow("idCardLimit");
            final int _cursorIndexOfIdCardEndDate = _cursor.getColumnIndexOrThrow("idCardEndDate");
            final int _cursorIndexOfIdCardHandImg = _cursor.getColumnIndexOrThrow("idCardHandImg");
            final int _cursorIndexOfContactPersonPhone = _cursor.getColumnIndexOrThrow("contactPersonPhone");
            final int _cursorIndexOfBusinessStartTime = _cursor.getColumnIndexOrThrow("businessStartTime");
            final int _cursorIndexOfBusinessEndTime = _cursor.getColumnIndexOrThrow("businessEndTime");
            final int _cursorIndexOfSalesclerkPhoneOne = _cursor.getColumnIndexOrThrow("salesclerkPhoneOne");
            final int _cursorIndexOfSalesclerkPhoneTwo = _cursor.getColumnIndexOrThrow("salesclerkPhoneTwo");
            final int _cursorIndexOfSalesclerkPhoneThree = _cursor.getColumnIndexOrThrow("salesclerkPhoneThree");
            final int _cursorIndexOfDoorHeadImg = _cursor.getColumnIndexOrThrow("doorHeadImg");
            final int _cursorIndexOfOperationSiteImgOne = _cursor.getColumnIndexOrThrow("operationSiteImgOne");
            final int _cursorIndexOfOperationSiteImgTwo = _cursor.getColumnIndexOrThrow("operationSiteImgTwo");
            final int _cursorIndexOfOperationSiteImgThree = _cursor.getColumnIndexOrThrow("operationSiteImgThree");
            final int _cursorIndexOfPublicityImgOne = _cursor.getColumnIndexOrThrow("publicityImgOne");
            final int _cursorIndexOfPublicityImgTwo = _cursor.getColumnIndexOrThrow("publicityImgTwo");
            final int _cursorIndexOfPublicityImgThree = _cursor.getColumnIndexOrThrow("publicityImgThree");
            final ApplyMerchantBean _result;
            // Only the first row is mapped, and an empty result gives null.
            if(_cursor.moveToFirst()) {
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                // The key goes through the constructor, and the 38 further columns through
                // setters.
                _result = new ApplyMerchantBean(_tmpUserId);
                final String _tmpEnterpriseType;
                _tmpEnterpriseType = _cursor.getString(_cursorIndexOfEnterpriseType);
                _result.setEnterpriseType(_tmpEnterpriseType);
                final String _tmpBusinessLicenseImgUrl;
                _tmpBusinessLicenseImgUrl = _cursor.getString(_cursorIndexOfBusinessLicenseImgUrl);
                _result.setBusinessLicenseImgUrl(_tmpBusinessLicenseImgUrl);
                final String _tmpBusinessLicenseCode;
                _tmpBusinessLicenseCode = _cursor.getString(_cursorIndexOfBusinessLicenseCode);
                _result.setBusinessLicenseCode(_tmpBusinessLicenseCode);
                final String _tmpBusinessLicenseRegister;
                _tmpBusinessLicenseRegister = _cursor.getString(_cursorIndexOfBusinessLicenseRegister);
                _result.setBusinessLicenseRegister(_tmpBusinessLicenseRegister);
                final String _tmpEnterpriseName;
                _tmpEnterpriseName = _cursor.getString(_cursorIndexOfEnterpriseName);
                _result.setEnterpriseName(_tmpEnterpriseName);
                final String _tmpEnterpriseBusinessTypes;
                _tmpEnterpriseBusinessTypes = _cursor.getString(_cursorIndexOfEnterpriseBusinessTypes);
                _result.setEnterpriseBusinessTypes(_tmpEnterpriseBusinessTypes);
                final String _tmpEnterpriseBusinessTypesId;
                _tmpEnterpriseBusinessTypesId = _cursor.getString(_cursorIndexOfEnterpriseBusinessTypesId);
                _result.setEnterpriseBusinessTypesId(_tmpEnterpriseBusinessTypesId);
                final String _tmpEnterpriseBusinessCertificationCode;
                _tmpEnterpriseBusinessCertificationCode = _cursor.getString(_cursorIndexOfEnterpriseBusinessCertificationCode);
                _result.setEnterpriseBusinessCertificationCode(_tmpEnterpriseBusinessCertificationCode);
                final String _tmpEnterpriseBusinessCertification;
                _tmpEnterpriseBusinessCertification = _cursor.getString(_cursorIndexOfEnterpriseBusinessCertification);
                _result.setEnterpriseBusinessCertification(_tmpEnterpriseBusinessCertification);
                final String _tmpEnterpriseBusinessCertificationImg;
                _tmpEnterpriseBusinessCertificationImg = _cursor.getString(_cursorIndexOfEnterpriseBusinessCertificationImg);
                _result.setEnterpriseBusinessCertificationImg(_tmpEnterpriseBusinessCertificationImg);
                final String _tmpEnterpriseProvince;
                _tmpEnterpriseProvince = _cursor.getString(_cursorIndexOfEnterpriseProvince);
                _result.setEnterpriseProvince(_tmpEnterpriseProvince);
                final String _tmpEnterpriseCity;
                _tmpEnterpriseCity = _cursor.getString(_cursorIndexOfEnterpriseCity);
                _result.setEnterpriseCity(_tmpEnterpriseCity);
                final String _tmpEnterpriseArea;
                _tmpEnterpriseArea = _cursor.getString(_cursorIndexOfEnterpriseArea);
                _result.setEnterpriseArea(_tmpEnterpriseArea);
                final String _tmpEnterpriseAddress;
                _tmpEnterpriseAddress = _cursor.getString(_cursorIndexOfEnterpriseAddress);
                _result.setEnterpriseAddress(_tmpEnterpriseAddress);
                final double _tmpMapLongitude;
                // The coordinates are read with getDouble, matching the bindDouble writes at
                // indices 16 and 17.
                _tmpMapLongitude = _cursor.getDouble(_cursorIndexOfMapLongitude);
                _result.setMapLongitude(_tmpMapLongitude);
                final double _tmpMapLatitude;
                _tmpMapLatitude = _cursor.getDouble(_cursorIndexOfMapLatitude);
                _result.setMapLatitude(_tmpMapLatitude);
                final String _tmpMapAddress;
                _tmpMapAddress = _cursor.getString(_cursorIndexOfMapAddress);
                _result.setMapAddress(_tmpMapAddress);
                final String _tmpIdCardFrontUrl;
                _tmpIdCardFrontUrl = _cursor.getString(_cursorIndexOfIdCardFrontUrl);
                _result.setIdCardFrontUrl(_tmpIdCardFrontUrl);
                final String _tmpIdCardReverseUrl;
                _tmpIdCardReverseUrl = _cursor.getString(_cursorIndexOfIdCardReverseUrl);
                _result.setIdCardReverseUrl(_tmpIdCardReverseUrl);
                final String _tmpPersonName;
                _tmpPersonName = _cursor.getString(_cursorIndexOfPersonName);
                _result.setPersonName(_tmpPersonName);
                final String _tmpIdCardCode;
                _tmpIdCardCode = _cursor.getString(_cursorIndexOfIdCardCode);
                _result.setIdCardCode(_tmpIdCardCode);
                final String _tmpIdCardStartDate;
                _tmpIdCardStartDate = _cursor.getString(_cursorIndexOfIdCardStartDate);
                _result.setIdCardStartDate(_tmpIdCardStartDate);
                final int _tmpIdCardLimit;
                // idCardLimit is read via getInt, the only integer in this layout.
                _tmpIdCardLimit = _cursor.getInt(_cursorIndexOfIdCardLimit);
                _result.setIdCardLimit(_tmpIdCardLimit);
                final String _tmpIdCardEndDate;
                _tmpIdCardEndDate = _cursor.getString(_cursorIndexOfIdCardEndDate);
                _result.setIdCardEndDate(_tmpIdCardEndDate);
                final String _tmpIdCardHandImg;
                _tmpIdCardHandImg = _cursor.getString(_cursorIndexOfIdCardHandImg);
                _result.setIdCardHandImg(_tmpIdCardHandImg);
                final String _tmpContactPersonPhone;
                _tmpContactPersonPhone = _cursor.getString(_cursorIndexOfContactPersonPhone);
                _result.setContactPersonPhone(_tmpContactPersonPhone);
                final String _tmpBusinessStartTime;
                // The business times come back as the text they were stored as, with no parsing.
                _tmpBusinessStartTime = _cursor.getString(_cursorIndexOfBusinessStartTime);
                _result.setBusinessStartTime(_tmpBusinessStartTime);
                final String _tmpBusinessEndTime;
                _tmpBusinessEndTime = _cursor.getString(_cursorIndexOfBusinessEndTime);
                _result.setBusinessEndTime(_tmpBusinessEndTime);
                final String _tmpSalesclerkPhoneOne;
                // Each salesclerk phone is read on its own, so any of them can be null.
                _tmpSalesclerkPhoneOne = _cursor.getString(_cursorIndexOfSalesclerkPhoneOne);
                _result.setSalesclerkPhoneOne(_tmpSalesclerkPhoneOne);
                final String _tmpSalesclerkPhoneTwo;
                _tmpSalesclerkPhoneTwo = _cursor.getString(_cursorIndexOfSalesclerkPhoneTwo);
                _result.setSalesclerkPhoneTwo(_tmpSalesclerkPhoneTwo);
                final String _tmpSalesclerkPhoneThree;
                _tmpSalesclerkPhoneThree = _cursor.getString(_cursorIndexOfSalesclerkPhoneThree);
                _result.setSalesclerkPhoneThree(_tmpSalesclerkPhoneThree);
                final String _tmpDoorHeadImg;
                _tmpDoorHeadImg = _cursor.getString(_cursorIndexOfDoorHeadImg);
                _result.setDoorHeadImg(_tmpDoorHeadImg);
                final String _tmpOperationSiteImgOne;
                _tmpOperationSiteImgOne = _cursor.getString(_cursorIndexOfOperationSiteImgOne);
                _result.setOperationSiteImgOne(_tmpOperationSiteImgOne);
                final String _tmpOperationSiteImgTwo;
                _tmpOperationSiteImgTwo = _cursor.getString(_cursorIndexOfOperationSiteImgTwo);
                _result.setOperationSiteImgTwo(_tmpOperationSiteImgTwo);
                final String _tmpOperationSiteImgThree;
                _tmpOperationSiteImgThree = _cursor.getString(_cursorIndexOfOperationSiteImgThree);
                _result.setOperationSiteImgThree(_tmpOperationSiteImgThree);
                final String _tmpPublicityImgOne;
                // publicityImgOne to publicityImgThree are mapped last, as the final three columns
                // of this layout.
                _tmpPublicityImgOne = _cursor.getString(_cursorIndexOfPublicityImgOne);
                _result.setPublicityImgOne(_tmpPublicityImgOne);
                final String _tmpPublicityImgTwo;
                _tmpPublicityImgTwo = _cursor.getString(_cursorIndexOfPublicityImgTwo);
                _result.setPublicityImgTwo(_tmpPublicityImgTwo);
                final String _tmpPublicityImgThree;
                _tmpPublicityImgThree = _cursor.getString(_cursorIndexOfPublicityImgThree);
                _result.setPublicityImgThree(_tmpPublicityImgThree);
            } else {
                // Returns null when no apply_merchant row matches.
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor, then releases the query, on both a normal return and an
            // exception.
            _cursor.close();
            _statement.release();
        }
    }
}
