/*
 * Builds the SQLite schema for the app's Room database at version 13 and hands Room everything it
 * needs to open it. createOpenHelper wraps a RoomOpenHelper whose delegate creates, drops,
 * validates and opens the nine entity tables and records an identity hash in room_master_table.
 * createInvalidationTracker watches those same nine tables so observers learn of writes.
 * clearAllTables empties them in one transaction. appDao lazily builds the one DAO instance bound
 * to this database. The table list is repeated in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so adding or renaming a table
 * means changing all five in step.
 */
package com.quaronex.academia04.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quaronex.academia04.data.dao.AppDao;
import com.quaronex.academia04.data.dao.AppDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete RoomDatabase for AppDatabase; the unchecked and deprecation warnings are suppressed
 * because it overrides RoomDatabase hooks and uses the raw helper APIs directly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the double-checked lock in appDao publishes a fully built AppDao_Impl to other
  // threads; null until the first appDao call.
  private volatile AppDao _appDao;

  // Room calls this once while building the database, and the returned helper is what
  // getOpenHelper later exposes to clearAllTables and the DAO.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 13 is the schema version the helper compares with the file's stored version to
    // decide between create, migrate or open. The first hash string passed after the delegate must
    // equal the value written into room_master_table by createAllTables, otherwise an existing
    // file is treated as having a different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      // Runs only when the database file is new, so these statements define the full starting
      // schema for version 13.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run again after dropAllTables without failing on tables that
        // survived. AUTOINCREMENT here means SQLite keeps a sequence per table, so deleted ids are
        // not reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLENAM` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `NAMET` TEXT, `NAMEU` TEXT, `COLORF` TEXT, `COLORT` TEXT, `NOTES` TEXT)");
        // Unlike TABLENAM, id here is a plain primary key without AUTOINCREMENT, and every column
        // is NOT NULL, so inserts must supply all six values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `timer_default` (`id` INTEGER NOT NULL, `namedef` TEXT NOT NULL, `tpsermin` INTEGER NOT NULL, `tpserseg` INTEGER NOT NULL, `tpresmin` INTEGER NOT NULL, `tpresseg` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `countdown_obj` (`id` INTEGER NOT NULL, `seriesT` INTEGER NOT NULL, `tempoSerie` INTEGER NOT NULL, `tempoRest` INTEGER NOT NULL, `soundT` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercises` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `namet` TEXT, `nometreino` TEXT, `imagem` TEXT, `anota` TEXT, `grupo` TEXT, `tipofoto` INTEGER NOT NULL, `tipotreino` INTEGER NOT NULL, `total` INTEGER NOT NULL, `padrao` INTEGER NOT NULL, `peso01` TEXT, `peso02` TEXT, `peso03` TEXT, `peso04` TEXT, `peso05` TEXT, `repet01` TEXT, `repet02` TEXT, `repet03` TEXT, `repet04` TEXT, `repet05` TEXT, `serie01` TEXT, `serie02` TEXT, `serie03` TEXT, `serie04` TEXT, `serie05` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LISTSU` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `NAME` TEXT, `NAMET` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_exercise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `namet` TEXT, `name` TEXT, `image` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MEDIDAS` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DIA` INTEGER, `PESCOCO` REAL, `OMBROS` REAL, `PEITORAL` REAL, `ABDOMEN` REAL, `BICEPSD` REAL, `BICEPSE` REAL, `ANTEDIR` REAL, `ANTEESQ` REAL, `CINTURA` REAL, `QUADRIL` REAL, `COXADIR` REAL, `COXAESQ` REAL, `PANTDIR` REAL, `PANTESQ` REAL, `SEXO` INTEGER, `IMAGEM` TEXT, `USERNAME` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IMCT` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DIA` INTEGER, `PESO` REAL, `ALTURA` REAL, `IMC` REAL, `SITU` TEXT, `SEXO` INTEGER)");
        // timeTask is the only NOT NULL column besides id in this table, which validation below
        // also expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeTask` INTEGER NOT NULL, `datetask` TEXT, `nametask` TEXT, `tabletask` TEXT, `note` TEXT)");
        // Room's own bookkeeping table; it is not an entity, so it is left out of dropAllTables,
        // the tracker and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at id 42, overwriting any earlier hash instead
        // of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f1502892b111087168aeef0ffdd97ac')");
      }

      // Used when the schema is rebuilt destructively; it removes each of the nine entity tables,
      // and data in them is lost, before callbacks hear about it.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TABLENAM`");
        _db.execSQL("DROP TABLE IF EXISTS `timer_default`");
        _db.execSQL("DROP TABLE IF EXISTS `countdown_obj`");
        _db.execSQL("DROP TABLE IF EXISTS `exercises`");
        _db.execSQL("DROP TABLE IF EXISTS `LISTSU`");
        _db.execSQL("DROP TABLE IF EXISTS `user_exercise`");
        _db.execSQL("DROP TABLE IF EXISTS `MEDIDAS`");
        _db.execSQL("DROP TABLE IF EXISTS `IMCT`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar_task`");
        // mCallbacks is the RoomDatabase list of callbacks registered on the builder and is null
        // when none were added, hence the guard here and in onCreate and onOpen.
        if (mCallbacks != null) {
          // Indexed loop with a cached size visits each callback once in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Table creation already happened in createAllTables; this step only tells registered
      // callbacks that a fresh database exists.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after create or migrate has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker starts, because the tracker and later queries
        // use it as the live connection.
        mDatabase = _db;
        // Sets up change tracking on this connection so that writes to the nine tables listed in
        // createInvalidationTracker reach observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Clears full-text search sync triggers before any migration alters tables; this schema
      // declares no FTS tables, as the empty shadow table map shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because there are no FTS triggers or other objects to rebuild after a
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the expected shape of each table with what the file actually holds, in a fixed
      // order, and returns at the first mismatch, so a report names only one table even if several
      // differ.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column entry takes the name, SQL type, not-null flag, primary key position, default
        // value and origin. For example ID below is INTEGER, not null, key position 1, while NAMET
        // has position 0, meaning it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsTABLENAM = new HashMap<String, TableInfo.Column>(6);
        _columnsTABLENAM.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENAM.put("NAMET", new TableInfo.Column("NAMET", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENAM.put("NAMEU", new TableInfo.Column("NAMEU", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENAM.put("COLORF", new TableInfo.Column("COLORF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENAM.put("COLORT", new TableInfo.Column("COLORT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENAM.put("NOTES", new TableInfo.Column("NOTES", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that the entity declares no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLENAM = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLENAM = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLENAM = new TableInfo("TABLENAM", _columnsTABLENAM, _foreignKeysTABLENAM, _indicesTABLENAM);
        // TableInfo.read inspects the table as it currently exists in the file, so a column added
        // or retyped by hand makes the comparison fail.
        final TableInfo _existingTABLENAM = TableInfo.read(_db, "TABLENAM");
        // A mismatch stops validation and returns false with both descriptions, which Room reports
        // as a failed migration instead of opening the database.
        if (!_infoTABLENAM.equals(_existingTABLENAM)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLENAM(com.quaronex.academia04.data.models.TableNam).\n"
                  + " Expected:\n" + _infoTABLENAM + "\n"
                  + " Found:\n" + _existingTABLENAM);
        }
        // All six columns are expected to be not null, matching the NOT NULL constraints in
        // createAllTables; if the file allowed nulls in tpsermin, for example, equality would
        // fail.
        final HashMap<String, TableInfo.Column> _columnsTimerDefault = new HashMap<String, TableInfo.Column>(6);
        _columnsTimerDefault.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimerDefault.put("namedef", new TableInfo.Column("namedef", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimerDefault.put("tpsermin", new TableInfo.Column("tpsermin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimerDefault.put("tpserseg", new TableInfo.Column("tpserseg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimerDefault.put("tpresmin", new TableInfo.Column("tpresmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimerDefault.put("tpresseg", new TableInfo.Column("tpresseg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimerDefault = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimerDefault = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimerDefault = new TableInfo("timer_default", _columnsTimerDefault, _foreignKeysTimerDefault, _indicesTimerDefault);
        final TableInfo _existingTimerDefault = TableInfo.read(_db, "timer_default");
        if (!_infoTimerDefault.equals(_existingTimerDefault)) {
          return new RoomOpenHelper.ValidationResult(false, "timer_default(com.quaronex.academia04.data.models.TimDef).\n"
                  + " Expected:\n" + _infoTimerDefault + "\n"
                  + " Found:\n" + _existingTimerDefault);
        }
        // Capacity 5 matches the five columns put next, as the other maps match their own column
        // counts.
        final HashMap<String, TableInfo.Column> _columnsCountdownObj = new HashMap<String, TableInfo.Column>(5);
        _columnsCountdownObj.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountdownObj.put("seriesT", new TableInfo.Column("seriesT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountdownObj.put("tempoSerie", new TableInfo.Column("tempoSerie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountdownObj.put("tempoRest", new TableInfo.Column("tempoRest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountdownObj.put("soundT", new TableInfo.Column("soundT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountdownObj = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountdownObj = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountdownObj = new TableInfo("countdown_obj", _columnsCountdownObj, _foreignKeysCountdownObj, _indicesCountdownObj);
        final TableInfo _existingCountdownObj = TableInfo.read(_db, "countdown_obj");
        if (!_infoCountdownObj.equals(_existingCountdownObj)) {
          return new RoomOpenHelper.ValidationResult(false, "countdown_obj(com.quaronex.academia04.data.models.CountDownO).\n"
                  + " Expected:\n" + _infoCountdownObj + "\n"
                  + " Found:\n" + _existingCountdownObj);
        }
        // Twenty-five columns: the key, five text fields, four not-null integers, then five
        // numbered groups each for peso, repet and serie, all nullable text.
        final HashMap<String, TableInfo.Column> _columnsExercises = new HashMap<String, TableInfo.Column>(25);
        _columnsExercises.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("namet", new TableInfo.Column("namet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("nometreino", new TableInfo.Column("nometreino", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("imagem", new TableInfo.Column("imagem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("anota", new TableInfo.Column("anota", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("grupo", new TableInfo.Column("grupo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("tipofoto", new TableInfo.Column("tipofoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("tipotreino", new TableInfo.Column("tipotreino", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("padrao", new TableInfo.Column("padrao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("peso01", new TableInfo.Column("peso01", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("peso02", new TableInfo.Column("peso02", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("peso03", new TableInfo.Column("peso03", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("peso04", new TableInfo.Column("peso04", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("peso05", new TableInfo.Column("peso05", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("repet01", new TableInfo.Column("repet01", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("repet02", new TableInfo.Column("repet02", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("repet03", new TableInfo.Column("repet03", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("repet04", new TableInfo.Column("repet04", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("repet05", new TableInfo.Column("repet05", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("serie01", new TableInfo.Column("serie01", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("serie02", new TableInfo.Column("serie02", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("serie03", new TableInfo.Column("serie03", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("serie04", new TableInfo.Column("serie04", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercises.put("serie05", new TableInfo.Column("serie05", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExercises = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExercises = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExercises = new TableInfo("exercises", _columnsExercises, _foreignKeysExercises, _indicesExercises);
        final TableInfo _existingExercises = TableInfo.read(_db, "exercises");
        if (!_infoExercises.equals(_existingExercises)) {
          return new RoomOpenHelper.ValidationResult(false, "exercises(com.quaronex.academia04.data.models.Exercise).\n"
                  + " Expected:\n" + _infoExercises + "\n"
                  + " Found:\n" + _existingExercises);
        }
        // Upper-case column names here must match the table exactly, since the expected map is
        // keyed by these names.
        final HashMap<String, TableInfo.Column> _columnsLISTSU = new HashMap<String, TableInfo.Column>(3);
        _columnsLISTSU.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLISTSU.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLISTSU.put("NAMET", new TableInfo.Column("NAMET", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLISTSU = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLISTSU = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLISTSU = new TableInfo("LISTSU", _columnsLISTSU, _foreignKeysLISTSU, _indicesLISTSU);
        final TableInfo _existingLISTSU = TableInfo.read(_db, "LISTSU");
        if (!_infoLISTSU.equals(_existingLISTSU)) {
          return new RoomOpenHelper.ValidationResult(false, "LISTSU(com.quaronex.academia04.data.models.ListsU).\n"
                  + " Expected:\n" + _infoLISTSU + "\n"
                  + " Found:\n" + _existingLISTSU);
        }
        final HashMap<String, TableInfo.Column> _columnsUserExercise = new HashMap<String, TableInfo.Column>(4);
        _columnsUserExercise.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserExercise.put("namet", new TableInfo.Column("namet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserExercise.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserExercise.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserExercise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserExercise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserExercise = new TableInfo("user_exercise", _columnsUserExercise, _foreignKeysUserExercise, _indicesUserExercise);
        final TableInfo _existingUserExercise = TableInfo.read(_db, "user_exercise");
        if (!_infoUserExercise.equals(_existingUserExercise)) {
          return new RoomOpenHelper.ValidationResult(false, "user_exercise(com.quaronex.academia04.data.models.UserExercise).\n"
                  + " Expected:\n" + _infoUserExercise + "\n"
                  + " Found:\n" + _existingUserExercise);
        }
        // Nineteen columns, mostly nullable REAL values, with nullable INTEGER columns for DIA and
        // SEXO.
        final HashMap<String, TableInfo.Column> _columnsMEDIDAS = new HashMap<String, TableInfo.Column>(19);
        _columnsMEDIDAS.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMEDIDAS.put("DIA", new TableInfo.Column("DIA", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMEDIDAS.put("PESCOCO", new TableInfo.Column("PESCOCO", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMEDIDAS.put("OMBROS", new TableInfo.Column("OMBROS", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMEDIDAS.put("PEITORAL", new TableInfo.Column("PEITORAL", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMEDIDAS.put("ABDOMEN", new TableInfo.Column("ABDOMEN", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMEDIDAS.put("BICEPSD", new TableInfo.Column("BICEPSD", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMEDIDAS.put("BICEPSE", new TableInfo.Column("BICEPSE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMEDIDAS.put("ANTEDIR", new TableInfo.Column("ANTEDIR", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMEDIDAS.put("ANTEESQ", new TableInfo.Column("ANTEESQ", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMEDIDAS.put("CINTURA", new TableInfo.Column("CINTURA", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMEDIDAS.put("QUADRIL", new TableInfo.Column("QUADRIL", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMEDIDAS.put("COXADIR", new TableInfo.Column("COXADIR", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMEDIDAS.put("COXAESQ", new TableInfo.Column("COXAESQ", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMEDIDAS.put("PANTDIR", new TableInfo.Column("PANTDIR", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMEDIDAS.put("PANTESQ", new TableInfo.Column("PANTESQ", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMEDIDAS.put("SEXO", new TableInfo.Column("SEXO", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMEDIDAS.put("IMAGEM", new TableInfo.Column("IMAGEM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMEDIDAS.put("USERNAME", new TableInfo.Column("USERNAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMEDIDAS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMEDIDAS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMEDIDAS = new TableInfo("MEDIDAS", _columnsMEDIDAS, _foreignKeysMEDIDAS, _indicesMEDIDAS);
        final TableInfo _existingMEDIDAS = TableInfo.read(_db, "MEDIDAS");
        if (!_infoMEDIDAS.equals(_existingMEDIDAS)) {
          return new RoomOpenHelper.ValidationResult(false, "MEDIDAS(com.quaronex.academia04.data.models.Medidas).\n"
                  + " Expected:\n" + _infoMEDIDAS + "\n"
                  + " Found:\n" + _existingMEDIDAS);
        }
        // IMC is stored as its own REAL column next to PESO and ALTURA, so the schema does not
        // derive it.
        final HashMap<String, TableInfo.Column> _columnsIMCT = new HashMap<String, TableInfo.Column>(7);
        _columnsIMCT.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMCT.put("DIA", new TableInfo.Column("DIA", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMCT.put("PESO", new TableInfo.Column("PESO", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMCT.put("ALTURA", new TableInfo.Column("ALTURA", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMCT.put("IMC", new TableInfo.Column("IMC", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMCT.put("SITU", new TableInfo.Column("SITU", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMCT.put("SEXO", new TableInfo.Column("SEXO", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIMCT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIMCT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIMCT = new TableInfo("IMCT", _columnsIMCT, _foreignKeysIMCT, _indicesIMCT);
        final TableInfo _existingIMCT = TableInfo.read(_db, "IMCT");
        if (!_infoIMCT.equals(_existingIMCT)) {
          return new RoomOpenHelper.ValidationResult(false, "IMCT(com.quaronex.academia04.data.models.ImcO).\n"
                  + " Expected:\n" + _infoIMCT + "\n"
                  + " Found:\n" + _existingIMCT);
        }
        // timeTask is expected not null here, just as the table was created with it.
        final HashMap<String, TableInfo.Column> _columnsCalendarTask = new HashMap<String, TableInfo.Column>(6);
        _columnsCalendarTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarTask.put("timeTask", new TableInfo.Column("timeTask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarTask.put("datetask", new TableInfo.Column("datetask", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarTask.put("nametask", new TableInfo.Column("nametask", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarTask.put("tabletask", new TableInfo.Column("tabletask", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarTask.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarTask = new TableInfo("calendar_task", _columnsCalendarTask, _foreignKeysCalendarTask, _indicesCalendarTask);
        final TableInfo _existingCalendarTask = TableInfo.read(_db, "calendar_task");
        if (!_infoCalendarTask.equals(_existingCalendarTask)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_task(com.quaronex.academia04.data.models.CalendarTask).\n"
                  + " Expected:\n" + _infoCalendarTask + "\n"
                  + " Found:\n" + _existingCalendarTask);
        }
        // Reached only when all nine tables matched, letting the helper go on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f1502892b111087168aeef0ffdd97ac", "40709044c2c9c983e323ddbc2cfc0daf");
    // The name comes from the Room configuration; by SupportSQLiteOpenHelper rules a null name
    // opens an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried in the configuration chooses the concrete helper, so this method does
    // not depend on a single SQLite implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Maps the nine tables that observers can watch; the shadow table and view maps are empty
  // because the schema has no FTS tables or views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TABLENAM","timer_default","countdown_obj","exercises","LISTSU","user_exercise","MEDIDAS","IMCT","calendar_task");
  }

  // Deletes every row from the nine entity tables while keeping their structure, and refuses to
  // run on the main thread.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Writable access is needed because the method both deletes rows and may run VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase rather than the raw connection so the
      // invalidation tracker is told about the deleted rows when it ends.
      super.beginTransaction();
      // DELETE leaves the AUTOINCREMENT sequences in place, so new rows in tables such as TABLENAM
      // continue after the highest id used before clearing.
      _db.execSQL("DELETE FROM `TABLENAM`");
      _db.execSQL("DELETE FROM `timer_default`");
      _db.execSQL("DELETE FROM `countdown_obj`");
      _db.execSQL("DELETE FROM `exercises`");
      _db.execSQL("DELETE FROM `LISTSU`");
      _db.execSQL("DELETE FROM `user_exercise`");
      _db.execSQL("DELETE FROM `MEDIDAS`");
      _db.execSQL("DELETE FROM `IMCT`");
      _db.execSQL("DELETE FROM `calendar_task`");
      // If any DELETE throws, this line is skipped and endTransaction in finally rolls all nine
      // deletes back together.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces a full write-ahead log checkpoint so deleted pages are merged into the main file;
      // the cursor is closed at once since its rows are not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when the caller has no outer
      // transaction open; otherwise the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converters the DAO needs, by asking AppDao_Impl for its list keyed by
  // AppDao.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppDao.class, AppDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty because no auto migration spec classes are declared for this database.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // A zero-length list means Room gets no automatic migrations from here when upgrading an older
    // file to version 13.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked locking: the unsynchronized read serves later calls cheaply, and the second
  // null check inside the lock stops two threads from each building an AppDao_Impl, so one
  // instance serves this database.
  @Override
  public AppDao appDao() {
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        if(_appDao == null) {
          _appDao = new AppDao_Impl(this);
        }
        return _appDao;
      }
    }
  }
}
