/*
 * Implements the AppDao contract on top of a Room database. Each write method runs one adapter or
 * shared statement inside a transaction on a coroutine. Each list read returns a Flow that runs
 * its query again whenever one of its watched tables changes, while the countdown read runs once.
 * The constructor builds every statement object a single time, and all methods then share those
 * objects along with the one RoomDatabase handle. Inserts skip rows that conflict with a table
 * constraint, updates abort on conflict, and deletes match rows either by the object's id or by a
 * single column value.
 */
package com.quaronex.academia04.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaronex.academia04.data.models.CalendarTask;
import com.quaronex.academia04.data.models.CountDownO;
import com.quaronex.academia04.data.models.Exercise;
import com.quaronex.academia04.data.models.ImcO;
import com.quaronex.academia04.data.models.ListsU;
import com.quaronex.academia04.data.models.Medidas;
import com.quaronex.academia04.data.models.TableNam;
import com.quaronex.academia04.data.models.TimDef;
import com.quaronex.academia04.data.models.UserExercise;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every field in the class is final and assigned once in the constructor. All later work only
 * reads these fields, and they keep their constructor values for the life of the object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDao_Impl implements AppDao {
  // The single database handle used by every adapter, shared statement, transaction and query in
  // the class. Flow invalidation for the read methods is also driven through this handle.
  private final RoomDatabase __db;

  // One insertion adapter per entity type. Each holds an INSERT OR IGNORE statement and a bind
  // method that copies the object's fields into the placeholders in column order, so placeholder n
  // always matches the n-th column named in the SQL.
  private final EntityInsertionAdapter<TableNam> __insertionAdapterOfTableNam;

  private final EntityInsertionAdapter<Exercise> __insertionAdapterOfExercise;

  private final EntityInsertionAdapter<TimDef> __insertionAdapterOfTimDef;

  private final EntityInsertionAdapter<ListsU> __insertionAdapterOfListsU;

  private final EntityInsertionAdapter<UserExercise> __insertionAdapterOfUserExercise;

  private final EntityInsertionAdapter<CountDownO> __insertionAdapterOfCountDownO;

  private final EntityInsertionAdapter<Medidas> __insertionAdapterOfMedidas;

  private final EntityInsertionAdapter<ImcO> __insertionAdapterOfImcO;

  private final EntityInsertionAdapter<CalendarTask> __insertionAdapterOfCalendarTask;

  // Deletion adapters bind only the id, so a delete removes the row whose id equals the object's
  // id whatever its other fields hold. CountDownO has no deletion adapter, so this class cannot
  // delete a countdown row.
  private final EntityDeletionOrUpdateAdapter<TableNam> __deletionAdapterOfTableNam;

  private final EntityDeletionOrUpdateAdapter<Exercise> __deletionAdapterOfExercise;

  private final EntityDeletionOrUpdateAdapter<TimDef> __deletionAdapterOfTimDef;

  private final EntityDeletionOrUpdateAdapter<ListsU> __deletionAdapterOfListsU;

  private final EntityDeletionOrUpdateAdapter<UserExercise> __deletionAdapterOfUserExercise;

  private final EntityDeletionOrUpdateAdapter<Medidas> __deletionAdapterOfMedidas;

  private final EntityDeletionOrUpdateAdapter<ImcO> __deletionAdapterOfImcO;

  private final EntityDeletionOrUpdateAdapter<CalendarTask> __deletionAdapterOfCalendarTask;

  // Update adapters rewrite every column of the row whose id matches the object's id. ImcO has no
  // update adapter, so through this class an IMCT row can only be inserted or deleted, never
  // edited in place.
  private final EntityDeletionOrUpdateAdapter<TableNam> __updateAdapterOfTableNam;

  private final EntityDeletionOrUpdateAdapter<Exercise> __updateAdapterOfExercise;

  private final EntityDeletionOrUpdateAdapter<TimDef> __updateAdapterOfTimDef;

  private final EntityDeletionOrUpdateAdapter<ListsU> __updateAdapterOfListsU;

  private final EntityDeletionOrUpdateAdapter<UserExercise> __updateAdapterOfUserExercise;

  private final EntityDeletionOrUpdateAdapter<CountDownO> __updateAdapterOfCountDownO;

  private final EntityDeletionOrUpdateAdapter<Medidas> __updateAdapterOfMedidas;

  private final EntityDeletionOrUpdateAdapter<CalendarTask> __updateAdapterOfCalendarTask;

  // Shared statements for deletes that match on a column other than the id. Each one is handed out
  // by acquire and returned by release around every use, so one statement object serves repeated
  // calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExercisesByNamet;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserExercisesByNamet;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExpiredTasks;

  // Builds every adapter and shared statement against the given database. No SQL is executed here:
  // each createQuery string is only returned to Room, which prepares it when the adapter or
  // statement is used.
  public AppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTableNam = new EntityInsertionAdapter<TableNam>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a row that would break a uniqueness or other table constraint
        // instead of throwing, so a conflicting TableNam leaves the stored row as it was and the
        // call still returns normally. nullif(?, 0) writes NULL when the bound id is 0 and the id
        // itself otherwise: an object built with id 0 goes in with a NULL ID, while one with id 7
        // is written with ID 7.
        return "INSERT OR IGNORE INTO `TABLENAM` (`ID`,`NAMET`,`NAMEU`,`COLORF`,`COLORT`,`NOTES`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableNam value) {
        // Placeholder 1 always receives the raw id. The nullif in the SQL, not this code, decides
        // whether a 0 turns into NULL.
        stmt.bindLong(1, value.getId());
        // bindString is only called with a non-null value, so each nullable String is checked
        // first and written as SQL NULL when absent. The index must match the column's position in
        // the INSERT list: NAMET is 2, NAMEU 3, COLORF 4, COLORT 5 and NOTES 6.
        if (value.getNamet() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNamet());
        }
        if (value.getNameu() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameu());
        }
        if (value.getColorf() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColorf());
        }
        if (value.getColort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColort());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotes());
        }
      }
    };
    this.__insertionAdapterOfExercise = new EntityInsertionAdapter<Exercise>(__db) {
      @Override
      public String createQuery() {
        // Twenty-five columns and twenty-five placeholders. Only the first uses nullif, so an id
        // of 0 goes in as NULL. Adding a column to Exercise means extending this list, the bind
        // indices below, the UPDATE statement, and the column lookups and constructor calls in
        // both exercise readers, all in the same order.
        return "INSERT OR IGNORE INTO `exercises` (`id`,`namet`,`nometreino`,`imagem`,`anota`,`grupo`,`tipofoto`,`tipotreino`,`total`,`padrao`,`peso01`,`peso02`,`peso03`,`peso04`,`peso05`,`repet01`,`repet02`,`repet03`,`repet04`,`repet05`,`serie01`,`serie02`,`serie03`,`serie04`,`serie05`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Exercise value) {
        // The id is a primitive and is bound as a number without a null check. Zero is passed on
        // to nullif like any other value.
        stmt.bindLong(1, value.getId());
        if (value.getNamet() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNamet());
        }
        if (value.getNometreino() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNometreino());
        }
        if (value.getImagem() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImagem());
        }
        if (value.getAnota() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnota());
        }
        if (value.getGrupo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGrupo());
        }
        // tipofoto, tipotreino, total and padrao come from primitive getters, so they are bound
        // directly with no null check and can never be written as NULL. They are the only numeric
        // columns after the id.
        stmt.bindLong(7, value.getTipofoto());
        stmt.bindLong(8, value.getTipotreino());
        stmt.bindLong(9, value.getTotal());
        stmt.bindLong(10, value.getPadrao());
        // The peso01 to peso05, repet01 to repet05 and serie01 to serie05 values are bound as text
        // at indices 11 to 25, five per group in numeric order. A value such as "12.5" is stored
        // as the string 12.5, not as a number, and comes back as the same string.
        if (value.getPeso01() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPeso01());
        }
        if (value.getPeso02() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPeso02());
        }
        if (value.getPeso03() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPeso03());
        }
        if (value.getPeso04() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPeso04());
        }
        if (value.getPeso05() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPeso05());
        }
        if (value.getRepet01() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRepet01());
        }
        if (value.getRepet02() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRepet02());
        }
        if (value.getRepet03() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRepet03());
        }
        if (value.getRepet04() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRepet04());
        }
        if (value.getRepet05() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRepet05());
        }
        if (value.getSerie01() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSerie01());
        }
        if (value.getSerie02() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSerie02());
        }
        if (value.getSerie03() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSerie03());
        }
        if (value.getSerie04() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSerie04());
        }
        if (value.getSerie05() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSerie05());
        }
      }
    };
    this.__insertionAdapterOfTimDef = new EntityInsertionAdapter<TimDef>(__db) {
      @Override
      public String createQuery() {
        // Unlike the other auto-keyed tables, this insert binds the id as given, with no nullif. A
        // TimDef built with id 0 is therefore stored under id 0 rather than as NULL, and under
        // INSERT OR IGNORE a later object that conflicts with it is dropped without an error.
        return "INSERT OR IGNORE INTO `timer_default` (`id`,`namedef`,`tpsermin`,`tpserseg`,`tpresmin`,`tpresseg`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimDef value) {
        stmt.bindLong(1, value.getId());
        if (value.getNamedef() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNamedef());
        }
        // The four timing values are primitives bound at indices 3 to 6 in tpsermin, tpserseg,
        // tpresmin, tpresseg order. None of them can be NULL.
        stmt.bindLong(3, value.getTpsermin());
        stmt.bindLong(4, value.getTpserseg());
        stmt.bindLong(5, value.getTpresmin());
        stmt.bindLong(6, value.getTpresseg());
      }
    };
    this.__insertionAdapterOfListsU = new EntityInsertionAdapter<ListsU>(__db) {
      @Override
      public String createQuery() {
        // ListsU rows hold a NAME and a NAMET next to the id. An id of 0 becomes NULL through
        // nullif, the same as for TableNam.
        return "INSERT OR IGNORE INTO `LISTSU` (`ID`,`NAME`,`NAMET`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListsU value) {
        // Placeholder 1 takes the raw id; the name fields follow at 2 and 3, each written as NULL
        // when absent.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getNamet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNamet());
        }
      }
    };
    this.__insertionAdapterOfUserExercise = new EntityInsertionAdapter<UserExercise>(__db) {
      @Override
      public String createQuery() {
        // user_exercise rows carry namet, name and image as text. The namet column is the one that
        // deleteUserExercisesByNamet and getAllUserExercise match on.
        return "INSERT OR IGNORE INTO `user_exercise` (`id`,`namet`,`name`,`image`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserExercise value) {
        stmt.bindLong(1, value.getId());
        if (value.getNamet() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNamet());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
      }
    };
    this.__insertionAdapterOfCountDownO = new EntityInsertionAdapter<CountDownO>(__db) {
      @Override
      public String createQuery() {
        // No nullif here, so the id is written exactly as given. getCountDown only ever reads id
        // 22, so a CountDownO inserted with any other id is never returned by that read.
        return "INSERT OR IGNORE INTO `countdown_obj` (`id`,`seriesT`,`tempoSerie`,`tempoRest`,`soundT`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountDownO value) {
        // All five values are primitive ints bound as longs, so a countdown row never holds NULL
        // in any column.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSeriesT());
        stmt.bindLong(3, value.getTempoSerie());
        stmt.bindLong(4, value.getTempoRest());
        stmt.bindLong(5, value.getSoundT());
      }
    };
    this.__insertionAdapterOfMedidas = new EntityInsertionAdapter<Medidas>(__db) {
      @Override
      public String createQuery() {
        // Nineteen columns. Every field except the id is boxed or a String and may be NULL, and
        // the ID goes through nullif like the other auto-keyed tables.
        return "INSERT OR IGNORE INTO `MEDIDAS` (`ID`,`DIA`,`PESCOCO`,`OMBROS`,`PEITORAL`,`ABDOMEN`,`BICEPSD`,`BICEPSE`,`ANTEDIR`,`ANTEESQ`,`CINTURA`,`QUADRIL`,`COXADIR`,`COXAESQ`,`PANTDIR`,`PANTESQ`,`SEXO`,`IMAGEM`,`USERNAME`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Medidas value) {
        stmt.bindLong(1, value.getId());
        // DIA is a boxed Long, so a missing day is written as NULL rather than 0. The measurements
        // that follow are boxed Doubles bound with bindDouble, so 38.5 is stored as the number
        // 38.5.
        if (value.getDia() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDia());
        }
        if (value.getPescoco() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPescoco());
        }
        if (value.getOmbros() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getOmbros());
        }
        if (value.getPeitoral() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getPeitoral());
        }
        if (value.getAbdomen() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getAbdomen());
        }
        if (value.getBicepsd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getBicepsd());
        }
        if (value.getBicepse() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getBicepse());
        }
        if (value.getAntedir() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getAntedir());
        }
        if (value.getAnteesq() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getAnteesq());
        }
        if (value.getCintura() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getCintura());
        }
        if (value.getQuadril() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getQuadril());
        }
        if (value.getCoxadir() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getCoxadir());
        }
        if (value.getCoxaesq() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getCoxaesq());
        }
        if (value.getPantdir() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getPantdir());
        }
        if (value.getPantesq() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getPantesq());
        }
        // SEXO is a boxed Integer bound as a long. IMAGEM and USERNAME, at 18 and 19, are the only
        // text columns in this table.
        if (value.getSexo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getSexo());
        }
        if (value.getImagem() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImagem());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUsername());
        }
      }
    };
    this.__insertionAdapterOfImcO = new EntityInsertionAdapter<ImcO>(__db) {
      @Override
      public String createQuery() {
        // IMC is stored exactly as the caller supplies it. Nothing here computes it from PESO and
        // ALTURA, so those three values only agree with each other if the caller makes them agree.
        return "INSERT OR IGNORE INTO `IMCT` (`ID`,`DIA`,`PESO`,`ALTURA`,`IMC`,`SITU`,`SEXO`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImcO value) {
        // The id goes through nullif in the SQL. DIA is a nullable Long, and PESO, ALTURA and IMC
        // are nullable Doubles, each written as NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getDia() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDia());
        }
        if (value.getPeso() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPeso());
        }
        if (value.getAltura() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getAltura());
        }
        if (value.getImc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getImc());
        }
        if (value.getSitu() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSitu());
        }
        if (value.getSexo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSexo());
        }
      }
    };
    this.__insertionAdapterOfCalendarTask = new EntityInsertionAdapter<CalendarTask>(__db) {
      @Override
      public String createQuery() {
        // timeTask is bound right after the id and comes from a primitive getter, so it is never
        // NULL. It is the column deleteExpiredTasks compares against and getAllTasks sorts on.
        return "INSERT OR IGNORE INTO `calendar_task` (`id`,`timeTask`,`datetask`,`nametask`,`tabletask`,`note`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarTask value) {
        stmt.bindLong(1, value.getId());
        // timeTask is bound as a long here and read back with getInt in getAllTasks.
        stmt.bindLong(2, value.getTimeTask());
        if (value.getDatetask() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDatetask());
        }
        if (value.getNametask() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNametask());
        }
        if (value.getTabletask() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTabletask());
        }
        if (value.getNote() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNote());
        }
      }
    };
    // Only the id is bound. A TableNam whose id matches no row deletes nothing and raises no
    // error.
    this.__deletionAdapterOfTableNam = new EntityDeletionOrUpdateAdapter<TableNam>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLENAM` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableNam value) {
        // The other fields of the object play no part in which row is removed.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfExercise = new EntityDeletionOrUpdateAdapter<Exercise>(__db) {
      @Override
      public String createQuery() {
        // Deletes a single exercise by id. The bulk removal of a workout's exercises by name goes
        // through the namet statement built further down instead.
        return "DELETE FROM `exercises` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Exercise value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfTimDef = new EntityDeletionOrUpdateAdapter<TimDef>(__db) {
      @Override
      public String createQuery() {
        // The id is taken exactly as stored, so a TimDef inserted with id 0 is also deleted by
        // matching 0.
        return "DELETE FROM `timer_default` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimDef value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfListsU = new EntityDeletionOrUpdateAdapter<ListsU>(__db) {
      @Override
      public String createQuery() {
        // Matches on ID alone, in the same way as the other id-based deletes.
        return "DELETE FROM `LISTSU` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListsU value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfUserExercise = new EntityDeletionOrUpdateAdapter<UserExercise>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_exercise` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserExercise value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfMedidas = new EntityDeletionOrUpdateAdapter<Medidas>(__db) {
      @Override
      public String createQuery() {
        // Removes one measurement row. The other measurement rows of the same user are left
        // untouched, because USERNAME plays no part in the match.
        return "DELETE FROM `MEDIDAS` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Medidas value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfImcO = new EntityDeletionOrUpdateAdapter<ImcO>(__db) {
      @Override
      public String createQuery() {
        // IMCT rows can be removed here but have no matching update statement.
        return "DELETE FROM `IMCT` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImcO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfCalendarTask = new EntityDeletionOrUpdateAdapter<CalendarTask>(__db) {
      @Override
      public String createQuery() {
        // Removes a single task by id. Time-based clearing of tasks is handled by the timeTask
        // statement instead.
        return "DELETE FROM `calendar_task` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarTask value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTableNam = new EntityDeletionOrUpdateAdapter<TableNam>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: if the new values break a table constraint, the statement's changes are
        // undone and an exception is thrown. The calling method lets that exception escape, so its
        // transaction rolls back. The id appears both in SET and in WHERE with the same value, so
        // the key is rewritten with itself and never changes.
        return "UPDATE OR ABORT `TABLENAM` SET `ID` = ?,`NAMET` = ?,`NAMEU` = ?,`COLORF` = ?,`COLORT` = ?,`NOTES` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableNam value) {
        // Placeholder 1 feeds the SET ID clause. It is the same id that is bound again as the last
        // placeholder for the WHERE.
        stmt.bindLong(1, value.getId());
        if (value.getNamet() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNamet());
        }
        if (value.getNameu() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameu());
        }
        if (value.getColorf() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColorf());
        }
        if (value.getColort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColort());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotes());
        }
        // Placeholder 7 is the WHERE id. It must stay the last index, one past the five data
        // columns, or the wrong row would be targeted.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__updateAdapterOfExercise = new EntityDeletionOrUpdateAdapter<Exercise>(__db) {
      @Override
      public String createQuery() {
        // Twenty-six placeholders: 25 for the SET list and the 26th for the WHERE id. All columns
        // are rewritten, so fields the caller left null overwrite stored values with NULL.
        return "UPDATE OR ABORT `exercises` SET `id` = ?,`namet` = ?,`nometreino` = ?,`imagem` = ?,`anota` = ?,`grupo` = ?,`tipofoto` = ?,`tipotreino` = ?,`total` = ?,`padrao` = ?,`peso01` = ?,`peso02` = ?,`peso03` = ?,`peso04` = ?,`peso05` = ?,`repet01` = ?,`repet02` = ?,`repet03` = ?,`repet04` = ?,`repet05` = ?,`serie01` = ?,`serie02` = ?,`serie03` = ?,`serie04` = ?,`serie05` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Exercise value) {
        stmt.bindLong(1, value.getId());
        if (value.getNamet() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNamet());
        }
        if (value.getNometreino() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNometreino());
        }
        if (value.getImagem() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImagem());
        }
        if (value.getAnota() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnota());
        }
        if (value.getGrupo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGrupo());
        }
        // The four primitive columns sit at 7 to 10 in both the INSERT and the UPDATE, so the bind
        // code is identical apart from the trailing WHERE index.
        stmt.bindLong(7, value.getTipofoto());
        stmt.bindLong(8, value.getTipotreino());
        stmt.bindLong(9, value.getTotal());
        stmt.bindLong(10, value.getPadrao());
        if (value.getPeso01() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPeso01());
        }
        if (value.getPeso02() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPeso02());
        }
        if (value.getPeso03() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPeso03());
        }
        if (value.getPeso04() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPeso04());
        }
        if (value.getPeso05() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPeso05());
        }
        if (value.getRepet01() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRepet01());
        }
        if (value.getRepet02() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRepet02());
        }
        if (value.getRepet03() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRepet03());
        }
        if (value.getRepet04() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRepet04());
        }
        if (value.getRepet05() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRepet05());
        }
        if (value.getSerie01() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSerie01());
        }
        if (value.getSerie02() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSerie02());
        }
        if (value.getSerie03() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSerie03());
        }
        if (value.getSerie04() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSerie04());
        }
        if (value.getSerie05() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSerie05());
        }
        // Index 26 repeats the id for the WHERE clause. An Exercise whose id is not in the table
        // updates nothing.
        stmt.bindLong(26, value.getId());
      }
    };
    this.__updateAdapterOfTimDef = new EntityDeletionOrUpdateAdapter<TimDef>(__db) {
      @Override
      public String createQuery() {
        // Rewrites the name and the four timing values of the TimDef row with the same id.
        return "UPDATE OR ABORT `timer_default` SET `id` = ?,`namedef` = ?,`tpsermin` = ?,`tpserseg` = ?,`tpresmin` = ?,`tpresseg` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimDef value) {
        stmt.bindLong(1, value.getId());
        if (value.getNamedef() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNamedef());
        }
        stmt.bindLong(3, value.getTpsermin());
        stmt.bindLong(4, value.getTpserseg());
        stmt.bindLong(5, value.getTpresmin());
        stmt.bindLong(6, value.getTpresseg());
        // Index 7 is the WHERE id, matching the id written to index 1.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__updateAdapterOfListsU = new EntityDeletionOrUpdateAdapter<ListsU>(__db) {
      @Override
      public String createQuery() {
        // Rewrites NAME and NAMET of the ListsU row with the same id.
        return "UPDATE OR ABORT `LISTSU` SET `ID` = ?,`NAME` = ?,`NAMET` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListsU value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getNamet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNamet());
        }
        // The fourth placeholder selects the row by the object's id.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__updateAdapterOfUserExercise = new EntityDeletionOrUpdateAdapter<UserExercise>(__db) {
      @Override
      public String createQuery() {
        // Rewrites namet, name and image of the matching user_exercise row. Changing namet moves
        // the row from one workout's Flow results to another's.
        return "UPDATE OR ABORT `user_exercise` SET `id` = ?,`namet` = ?,`name` = ?,`image` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserExercise value) {
        stmt.bindLong(1, value.getId());
        if (value.getNamet() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNamet());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        // Index 5 is the WHERE id.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__updateAdapterOfCountDownO = new EntityDeletionOrUpdateAdapter<CountDownO>(__db) {
      @Override
      public String createQuery() {
        // Updates by id. Because getCountDown reads id 22, an update only changes what that read
        // returns when the object carries id 22.
        return "UPDATE OR ABORT `countdown_obj` SET `id` = ?,`seriesT` = ?,`tempoSerie` = ?,`tempoRest` = ?,`soundT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountDownO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSeriesT());
        stmt.bindLong(3, value.getTempoSerie());
        stmt.bindLong(4, value.getTempoRest());
        stmt.bindLong(5, value.getSoundT());
        // Index 6 repeats the id for the WHERE clause.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__updateAdapterOfMedidas = new EntityDeletionOrUpdateAdapter<Medidas>(__db) {
      @Override
      public String createQuery() {
        // All nineteen columns are rewritten, so a measurement left null in the object becomes
        // NULL in the stored row.
        return "UPDATE OR ABORT `MEDIDAS` SET `ID` = ?,`DIA` = ?,`PESCOCO` = ?,`OMBROS` = ?,`PEITORAL` = ?,`ABDOMEN` = ?,`BICEPSD` = ?,`BICEPSE` = ?,`ANTEDIR` = ?,`ANTEESQ` = ?,`CINTURA` = ?,`QUADRIL` = ?,`COXADIR` = ?,`COXAESQ` = ?,`PANTDIR` = ?,`PANTESQ` = ?,`SEXO` = ?,`IMAGEM` = ?,`USERNAME` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Medidas value) {
        stmt.bindLong(1, value.getId());
        if (value.getDia() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDia());
        }
        if (value.getPescoco() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPescoco());
        }
        if (value.getOmbros() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getOmbros());
        }
        if (value.getPeitoral() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getPeitoral());
        }
        if (value.getAbdomen() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getAbdomen());
        }
        if (value.getBicepsd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getBicepsd());
        }
        if (value.getBicepse() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getBicepse());
        }
        if (value.getAntedir() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getAntedir());
        }
        if (value.getAnteesq() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getAnteesq());
        }
        if (value.getCintura() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getCintura());
        }
        if (value.getQuadril() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getQuadril());
        }
        if (value.getCoxadir() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getCoxadir());
        }
        if (value.getCoxaesq() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getCoxaesq());
        }
        if (value.getPantdir() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getPantdir());
        }
        if (value.getPantesq() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getPantesq());
        }
        if (value.getSexo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getSexo());
        }
        if (value.getImagem() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImagem());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUsername());
        }
        // Index 20, one past the nineteen SET columns, is the WHERE id.
        stmt.bindLong(20, value.getId());
      }
    };
    this.__updateAdapterOfCalendarTask = new EntityDeletionOrUpdateAdapter<CalendarTask>(__db) {
      @Override
      public String createQuery() {
        // An update can change a task's timeTask, which changes both its position in getAllTasks
        // and whether deleteExpiredTasks will remove it.
        return "UPDATE OR ABORT `calendar_task` SET `id` = ?,`timeTask` = ?,`datetask` = ?,`nametask` = ?,`tabletask` = ?,`note` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarTask value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimeTask());
        if (value.getDatetask() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDatetask());
        }
        if (value.getNametask() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNametask());
        }
        if (value.getTabletask() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTabletask());
        }
        if (value.getNote() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNote());
        }
        // Index 7 selects the task row by id.
        stmt.bindLong(7, value.getId());
      }
    };
    // Deletes every exercise whose namet equals the bound value, however many rows match. A NULL
    // argument matches no row, because namet = NULL is never true in SQL.
    this.__preparedStmtOfDeleteExercisesByNamet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exercises WHERE namet = ? ";
        return _query;
      }
    };
    // Same rule as the exercises statement, applied to user_exercise: every row with the given
    // namet goes, and NULL matches nothing.
    this.__preparedStmtOfDeleteUserExercisesByNamet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_exercise WHERE namet = ? ";
        return _query;
      }
    };
    // Strict less-than: with 20 bound, a task with timeTask 19 is removed and a task with timeTask
    // 20 is kept.
    this.__preparedStmtOfDeleteExpiredTasks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calendar_task WHERE timeTask < ? ";
        return _query;
      }
    };
  }

  // The true flag makes CoroutinesRoom run the callable on its transaction dispatcher. The
  // callable then opens its own transaction so the whole list commits together. Rows that hit a
  // constraint are skipped one by one under OR IGNORE, so a list containing one conflicting
  // workout still inserts the rest. Any other failure rolls back every row of the list. An empty
  // list commits an empty transaction.
  @Override
  public Object insertWorkoutList(final List<TableNam> workoutList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // beginTransaction is paired with endTransaction in the finally block.
        // setTransactionSuccessful is only reached when the insert returns normally, so any
        // exception skips it and endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTableNam.insert(workoutList);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a Kotlin suspend function returning Unit hands back. The
          // caller resumes with it once the finally block has ended the transaction.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // A single workout goes through the same transaction wrapper as the list form. An id of 0 is
  // written as NULL through nullif, and a conflicting row is skipped, so the call completes
  // normally in both cases.
  @Override
  public Object insertWorkout(final TableNam workout, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert binds the object through the TableNam adapter and runs the statement once. Any
          // row id it produces is not returned to the caller.
          __insertionAdapterOfTableNam.insert(workout);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts all exercises in one transaction, so a reader's Flow sees either none or all of the
  // non-conflicting rows of this batch. Conflicting rows are skipped, not reported.
  @Override
  public Object insertExercisesList(final List<Exercise> exercisesList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExercise.insert(exercisesList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // One exercise in its own transaction. The getAllExercises and getListAllExercises Flows watch
  // the exercises table, so they run again after this commits.
  @Override
  public Object insertExercise(final Exercise exercise, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExercise.insert(exercise);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // TimDef ids are stored as given, with no nullif. Two items in the same list that conflict under
  // a table constraint end up as only the first, since the second is ignored.
  @Override
  public Object insertTimerList(final List<TimDef> timerList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTimDef.insert(timerList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Single TimDef insert. An id of 0 is kept as 0, unlike the auto-keyed tables.
  @Override
  public Object insertTimDef(final TimDef timDef,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTimDef.insert(timDef);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Adds one ListsU row. getAllUserList watches LISTSU and emits a new list after the commit.
  @Override
  public Object insertListsU(final ListsU listsU, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfListsU.insert(listsU);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Adds one user exercise. Its namet decides which getAllUserExercise Flow will include it.
  @Override
  public Object insertUserExercise(final UserExercise userExercise,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserExercise.insert(userExercise);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // When the insert conflicts with an existing row it is ignored, so changing the countdown row
  // once it exists has to go through updateCountDownO.
  @Override
  public Object insertCountDown(final CountDownO countDownO,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCountDownO.insert(countDownO);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Stores one measurement set. Absent measurements go in as NULL, and an id of 0 becomes NULL
  // through nullif.
  @Override
  public Object insertMeasures(final Medidas medidas, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMedidas.insert(medidas);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Stores one IMCT row as given. There is no update method for this type, so a correction means a
  // delete followed by a new insert.
  @Override
  public Object insertImc(final ImcO imcO, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfImcO.insert(imcO);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Adds one task. The getAllTasks Flow re-sorts by timeTask on its next run, so the new task
  // appears in time order rather than at the end.
  @Override
  public Object insertTask(final CalendarTask task, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalendarTask.insert(task);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // This method's statement touches only the TABLENAM table. The name-based delete methods below
  // are the ones in this class that clear exercises and user exercises by namet.
  @Override
  public Object deleteWorkout(final TableNam workout, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE. It returns the affected row count, which is
          // dropped here, so the caller cannot tell whether a row existed.
          __deletionAdapterOfTableNam.handle(workout);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes one exercise by id inside a transaction. Other exercises with the same namet stay in
  // place.
  @Override
  public Object deleteExercise(final Exercise exercise, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfExercise.handle(exercise);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Matches the TimDef by its id as stored, including 0.
  @Override
  public Object deleteTimDef(final TimDef timDef,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTimDef.handle(timDef);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes one ListsU row by id. Nothing is reported when the id is absent.
  @Override
  public Object deleteListsU(final ListsU listsU, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfListsU.handle(listsU);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes one user exercise by id, leaving the rest of its workout's entries in place.
  @Override
  public Object deleteUserExercise(final UserExercise userExercise,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfUserExercise.handle(userExercise);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes one measurement row by ID. The result is the same whether or not the row existed.
  @Override
  public Object deleteMeasures(final Medidas medidas, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMedidas.handle(medidas);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes one IMCT row by ID.
  @Override
  public Object deleteImc(final ImcO imcO, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfImcO.handle(imcO);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes one task by id, regardless of its timeTask.
  @Override
  public Object deleteTask(final CalendarTask task, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCalendarTask.handle(task);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // An object whose id is not in the table updates nothing and still completes normally. A
  // constraint failure throws out of the callable, so the transaction rolls back.
  @Override
  public Object updateWorkout(final TableNam workout, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, at most one for an id match. The count is
          // discarded.
          __updateAdapterOfTableNam.handle(workout);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites all 25 exercise columns of the matching row in one transaction.
  @Override
  public Object updateExercise(final Exercise exercise, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfExercise.handle(exercise);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites the TimDef row whose id matches. An id of 0 targets a row stored with id 0.
  @Override
  public Object updateTimDef(final TimDef timDef,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTimDef.handle(timDef);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites NAME and NAMET for the matching ListsU row.
  @Override
  public Object updateListsU(final ListsU listsU, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfListsU.handle(listsU);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites the matching user exercise. Watching Flows for both the old and the new namet run
  // again, because the whole table is watched.
  @Override
  public Object updateUserExercise(final UserExercise userExercise,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUserExercise.handle(userExercise);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Only an object with id 22 changes the row that getCountDown reads.
  @Override
  public Object updateCountDownO(final CountDownO countDownO,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCountDownO.handle(countDownO);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Every measurement column is overwritten, so the object must carry all values that should be
  // kept.
  @Override
  public Object updateMeasures(final Medidas medidas, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMedidas.handle(medidas);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Moving timeTask here changes the task's sort position and whether it counts as expired.
  @Override
  public Object updateTask(final CalendarTask task, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCalendarTask.handle(task);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // acquire hands back the shared statement, and the name is bound before the transaction begins.
  // A null name binds NULL and deletes nothing. A name such as "A" removes every exercise with
  // namet "A" in one statement.
  @Override
  public Object deleteExercisesByNamet(final String workout,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExercisesByNamet.acquire();
        int _argIndex = 1;
        if (workout == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, workout);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows; it is discarded, so zero
          // matches is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release runs in the finally block after endTransaction, so the shared statement is
          // returned for reuse whether the delete succeeded or threw.
          __preparedStmtOfDeleteExercisesByNamet.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears every user exercise tied to the given namet in one transaction. A null name removes
  // nothing.
  @Override
  public Object deleteUserExercisesByNamet(final String workout,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserExercisesByNamet.acquire();
        int _argIndex = 1;
        if (workout == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, workout);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUserExercisesByNamet.release(_stmt);
        }
      }
    }, continuation);
  }

  // currentDate is bound as a long. Tasks whose timeTask is strictly lower are removed: with 100
  // bound, a task at 99 goes while tasks at 100 and 101 stay.
  @Override
  public Object deleteExpiredTasks(final int currentDate, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpiredTasks.acquire();
        int _argIndex = 1;
        // There is a single placeholder, so the index stays at 1.
        _stmt.bindLong(_argIndex, currentDate);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteExpiredTasks.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a Flow that runs the query when collected and again whenever TABLENAM changes, each
  // time emitting a freshly built list. The statement is acquired once, here, and reused by every
  // run, so it is only released when the callable is finalized.
  @Override
  public Flow<List<TableNam>> getAllWorkouts() {
    // ORDER BY id works against the ID column because SQLite matches identifiers without regard to
    // case.
    final String _sql = "SELECT * FROM TABLENAM ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each run is not wrapped in a transaction. The table-name array is the set Room
    // watches to decide when to run the query again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TABLENAM"}, new Callable<List<TableNam>>() {
      @Override
      public List<TableNam> call() throws Exception {
        // No cancellation signal is passed, so a query that has started runs to the end before its
        // cursor is mapped.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not per row.
          // getColumnIndexOrThrow throws if a column is missing from the result, so a renamed
          // column fails at this point instead of yielding wrong values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfNamet = CursorUtil.getColumnIndexOrThrow(_cursor, "NAMET");
          final int _cursorIndexOfNameu = CursorUtil.getColumnIndexOrThrow(_cursor, "NAMEU");
          final int _cursorIndexOfColorf = CursorUtil.getColumnIndexOrThrow(_cursor, "COLORF");
          final int _cursorIndexOfColort = CursorUtil.getColumnIndexOrThrow(_cursor, "COLORT");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "NOTES");
          // The list is sized to the row count so it does not grow while filling. An empty table
          // yields an empty list, never null.
          final List<TableNam> _result = new ArrayList<TableNam>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once, in
          // id order.
          while(_cursor.moveToNext()) {
            final TableNam _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNamet;
            // isNull is checked before reading, so a stored NULL comes back as a Java null.
            if (_cursor.isNull(_cursorIndexOfNamet)) {
              _tmpNamet = null;
            } else {
              _tmpNamet = _cursor.getString(_cursorIndexOfNamet);
            }
            final String _tmpNameu;
            if (_cursor.isNull(_cursorIndexOfNameu)) {
              _tmpNameu = null;
            } else {
              _tmpNameu = _cursor.getString(_cursorIndexOfNameu);
            }
            final String _tmpColorf;
            if (_cursor.isNull(_cursorIndexOfColorf)) {
              _tmpColorf = null;
            } else {
              _tmpColorf = _cursor.getString(_cursorIndexOfColorf);
            }
            final String _tmpColort;
            if (_cursor.isNull(_cursorIndexOfColort)) {
              _tmpColort = null;
            } else {
              _tmpColort = _cursor.getString(_cursorIndexOfColort);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            // The argument order must match TableNam's constructor: id, NAMET, NAMEU, COLORF,
            // COLORT, NOTES.
            _item = new TableNam(_tmpId,_tmpNamet,_tmpNameu,_tmpColorf,_tmpColort,_tmpNotes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws, so a failed run does not leave it open.
          _cursor.close();
        }
      }

      // release hands the query back to RoomSQLiteQuery's shared pool. The Flow may run the
      // callable many times, so the release waits until the callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // workoutName is bound once, when the Flow is built, and every later run reuses that value, so
  // following a different workout needs a new call. A null name binds NULL, and that Flow then
  // only ever emits empty lists.
  @Override
  public Flow<List<Exercise>> getAllExercises(final String workoutName) {
    final String _sql = "SELECT * FROM exercises WHERE namet = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (workoutName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workoutName);
    }
    // The whole exercises table is watched, so a write to an exercise of another workout also
    // triggers a new run and a new, possibly identical, emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"exercises"}, new Callable<List<Exercise>>() {
      @Override
      public List<Exercise> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The names passed here match the lower-case columns of the exercises table, and the
          // lookup throws if the query result lacks one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNamet = CursorUtil.getColumnIndexOrThrow(_cursor, "namet");
          final int _cursorIndexOfNometreino = CursorUtil.getColumnIndexOrThrow(_cursor, "nometreino");
          final int _cursorIndexOfImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "imagem");
          final int _cursorIndexOfAnota = CursorUtil.getColumnIndexOrThrow(_cursor, "anota");
          final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
          final int _cursorIndexOfTipofoto = CursorUtil.getColumnIndexOrThrow(_cursor, "tipofoto");
          final int _cursorIndexOfTipotreino = CursorUtil.getColumnIndexOrThrow(_cursor, "tipotreino");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfPadrao = CursorUtil.getColumnIndexOrThrow(_cursor, "padrao");
          final int _cursorIndexOfPeso01 = CursorUtil.getColumnIndexOrThrow(_cursor, "peso01");
          final int _cursorIndexOfPeso02 = CursorUtil.getColumnIndexOrThrow(_cursor, "peso02");
          final int _cursorIndexOfPeso03 = CursorUtil.getColumnIndexOrThrow(_cursor, "peso03");
          final int _cursorIndexOfPeso04 = CursorUtil.getColumnIndexOrThrow(_cursor, "peso04");
          final int _cursorIndexOfPeso05 = CursorUtil.getColumnIndexOrThrow(_cursor, "peso05");
          final int _cursorIndexOfRepet01 = CursorUtil.getColumnIndexOrThrow(_cursor, "repet01");
          final int _cursorIndexOfRepet02 = CursorUtil.getColumnIndexOrThrow(_cursor, "repet02");
          final int _cursorIndexOfRepet03 = CursorUtil.getColumnIndexOrThrow(_cursor, "repet03");
          final int _cursorIndexOfRepet04 = CursorUtil.getColumnIndexOrThrow(_cursor, "repet04");
          final int _cursorIndexOfRepet05 = CursorUtil.getColumnIndexOrThrow(_cursor, "repet05");
          final int _cursorIndexOfSerie01 = CursorUtil.getColumnIndexOrThrow(_cursor, "serie01");
          final int _cursorIndexOfSerie02 = CursorUtil.getColumnIndexOrThrow(_cursor, "serie02");
          final int _cursorIndexOfSerie03 = CursorUtil.getColumnIndexOrThrow(_cursor, "serie03");
          final int _cursorIndexOfSerie04 = CursorUtil.getColumnIndexOrThrow(_cursor, "serie04");
          final int _cursorIndexOfSerie05 = CursorUtil.getColumnIndexOrThrow(_cursor, "serie05");
          // Holds only the rows whose namet equals the bound name, in id order.
          final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Exercise _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNamet;
            if (_cursor.isNull(_cursorIndexOfNamet)) {
              _tmpNamet = null;
            } else {
              _tmpNamet = _cursor.getString(_cursorIndexOfNamet);
            }
            final String _tmpNometreino;
            if (_cursor.isNull(_cursorIndexOfNometreino)) {
              _tmpNometreino = null;
            } else {
              _tmpNometreino = _cursor.getString(_cursorIndexOfNometreino);
            }
            final String _tmpImagem;
            if (_cursor.isNull(_cursorIndexOfImagem)) {
              _tmpImagem = null;
            } else {
              _tmpImagem = _cursor.getString(_cursorIndexOfImagem);
            }
            final String _tmpAnota;
            if (_cursor.isNull(_cursorIndexOfAnota)) {
              _tmpAnota = null;
            } else {
              _tmpAnota = _cursor.getString(_cursorIndexOfAnota);
            }
            final String _tmpGrupo;
            if (_cursor.isNull(_cursorIndexOfGrupo)) {
              _tmpGrupo = null;
            } else {
              _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
            }
            final int _tmpTipofoto;
            // The four numeric columns are read with getInt and no null check, matching the
            // primitive fields they came from.
            _tmpTipofoto = _cursor.getInt(_cursorIndexOfTipofoto);
            final int _tmpTipotreino;
            _tmpTipotreino = _cursor.getInt(_cursorIndexOfTipotreino);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            final int _tmpPadrao;
            _tmpPadrao = _cursor.getInt(_cursorIndexOfPadrao);
            final String _tmpPeso01;
            if (_cursor.isNull(_cursorIndexOfPeso01)) {
              _tmpPeso01 = null;
            } else {
              _tmpPeso01 = _cursor.getString(_cursorIndexOfPeso01);
            }
            final String _tmpPeso02;
            if (_cursor.isNull(_cursorIndexOfPeso02)) {
              _tmpPeso02 = null;
            } else {
              _tmpPeso02 = _cursor.getString(_cursorIndexOfPeso02);
            }
            final String _tmpPeso03;
            if (_cursor.isNull(_cursorIndexOfPeso03)) {
              _tmpPeso03 = null;
            } else {
              _tmpPeso03 = _cursor.getString(_cursorIndexOfPeso03);
            }
            final String _tmpPeso04;
            if (_cursor.isNull(_cursorIndexOfPeso04)) {
              _tmpPeso04 = null;
            } else {
              _tmpPeso04 = _cursor.getString(_cursorIndexOfPeso04);
            }
            final String _tmpPeso05;
            if (_cursor.isNull(_cursorIndexOfPeso05)) {
              _tmpPeso05 = null;
            } else {
              _tmpPeso05 = _cursor.getString(_cursorIndexOfPeso05);
            }
            final String _tmpRepet01;
            if (_cursor.isNull(_cursorIndexOfRepet01)) {
              _tmpRepet01 = null;
            } else {
              _tmpRepet01 = _cursor.getString(_cursorIndexOfRepet01);
            }
            final String _tmpRepet02;
            if (_cursor.isNull(_cursorIndexOfRepet02)) {
              _tmpRepet02 = null;
            } else {
              _tmpRepet02 = _cursor.getString(_cursorIndexOfRepet02);
            }
            final String _tmpRepet03;
            if (_cursor.isNull(_cursorIndexOfRepet03)) {
              _tmpRepet03 = null;
            } else {
              _tmpRepet03 = _cursor.getString(_cursorIndexOfRepet03);
            }
            final String _tmpRepet04;
            if (_cursor.isNull(_cursorIndexOfRepet04)) {
              _tmpRepet04 = null;
            } else {
              _tmpRepet04 = _cursor.getString(_cursorIndexOfRepet04);
            }
            final String _tmpRepet05;
            if (_cursor.isNull(_cursorIndexOfRepet05)) {
              _tmpRepet05 = null;
            } else {
              _tmpRepet05 = _cursor.getString(_cursorIndexOfRepet05);
            }
            final String _tmpSerie01;
            if (_cursor.isNull(_cursorIndexOfSerie01)) {
              _tmpSerie01 = null;
            } else {
              _tmpSerie01 = _cursor.getString(_cursorIndexOfSerie01);
            }
            final String _tmpSerie02;
            if (_cursor.isNull(_cursorIndexOfSerie02)) {
              _tmpSerie02 = null;
            } else {
              _tmpSerie02 = _cursor.getString(_cursorIndexOfSerie02);
            }
            final String _tmpSerie03;
            if (_cursor.isNull(_cursorIndexOfSerie03)) {
              _tmpSerie03 = null;
            } else {
              _tmpSerie03 = _cursor.getString(_cursorIndexOfSerie03);
            }
            final String _tmpSerie04;
            if (_cursor.isNull(_cursorIndexOfSerie04)) {
              _tmpSerie04 = null;
            } else {
              _tmpSerie04 = _cursor.getString(_cursorIndexOfSerie04);
            }
            final String _tmpSerie05;
            if (_cursor.isNull(_cursorIndexOfSerie05)) {
              _tmpSerie05 = null;
            } else {
              _tmpSerie05 = _cursor.getString(_cursorIndexOfSerie05);
            }
            // The argument order mirrors the INSERT column order. A change to the order of
            // Exercise's constructor must be matched here and in getListAllExercises.
            _item = new Exercise(_tmpId,_tmpNamet,_tmpNometreino,_tmpImagem,_tmpAnota,_tmpGrupo,_tmpTipofoto,_tmpTipotreino,_tmpTotal,_tmpPadrao,_tmpPeso01,_tmpPeso02,_tmpPeso03,_tmpPeso04,_tmpPeso05,_tmpRepet01,_tmpRepet02,_tmpRepet03,_tmpRepet04,_tmpRepet05,_tmpSerie01,_tmpSerie02,_tmpSerie03,_tmpSerie04,_tmpSerie05);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, while the statement itself stays bound for the next
          // run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits all TimDef rows ordered by id, running again whenever timer_default changes.
  @Override
  public Flow<List<TimDef>> getAllTimDef() {
    final String _sql = "SELECT * FROM timer_default ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"timer_default"}, new Callable<List<TimDef>>() {
      @Override
      public List<TimDef> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNamedef = CursorUtil.getColumnIndexOrThrow(_cursor, "namedef");
          final int _cursorIndexOfTpsermin = CursorUtil.getColumnIndexOrThrow(_cursor, "tpsermin");
          final int _cursorIndexOfTpserseg = CursorUtil.getColumnIndexOrThrow(_cursor, "tpserseg");
          final int _cursorIndexOfTpresmin = CursorUtil.getColumnIndexOrThrow(_cursor, "tpresmin");
          final int _cursorIndexOfTpresseg = CursorUtil.getColumnIndexOrThrow(_cursor, "tpresseg");
          final List<TimDef> _result = new ArrayList<TimDef>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TimDef _item;
            final int _tmpId;
            // ids are read as stored, so a TimDef saved with id 0 comes back with id 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNamedef;
            if (_cursor.isNull(_cursorIndexOfNamedef)) {
              _tmpNamedef = null;
            } else {
              _tmpNamedef = _cursor.getString(_cursorIndexOfNamedef);
            }
            final int _tmpTpsermin;
            // The four timing values are read in the same order the insert binds them, with no
            // null check.
            _tmpTpsermin = _cursor.getInt(_cursorIndexOfTpsermin);
            final int _tmpTpserseg;
            _tmpTpserseg = _cursor.getInt(_cursorIndexOfTpserseg);
            final int _tmpTpresmin;
            _tmpTpresmin = _cursor.getInt(_cursorIndexOfTpresmin);
            final int _tmpTpresseg;
            _tmpTpresseg = _cursor.getInt(_cursorIndexOfTpresseg);
            // Argument order: id, namedef, then tpsermin, tpserseg, tpresmin, tpresseg.
            _item = new TimDef(_tmpId,_tmpNamedef,_tmpTpsermin,_tmpTpserseg,_tmpTpresmin,_tmpTpresseg);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every ListsU row ordered by id. The list is not filtered by NAMET.
  @Override
  public Flow<List<ListsU>> getAllUserList() {
    final String _sql = "SELECT * FROM LISTSU ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"LISTSU"}, new Callable<List<ListsU>>() {
      @Override
      public List<ListsU> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
          final int _cursorIndexOfNamet = CursorUtil.getColumnIndexOrThrow(_cursor, "NAMET");
          final List<ListsU> _result = new ArrayList<ListsU>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ListsU _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNamet;
            if (_cursor.isNull(_cursorIndexOfNamet)) {
              _tmpNamet = null;
            } else {
              _tmpNamet = _cursor.getString(_cursorIndexOfNamet);
            }
            // Built in constructor order: id, NAME, NAMET.
            _item = new ListsU(_tmpId,_tmpName,_tmpNamet);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // As with getAllExercises, the workout name is fixed when the Flow is created. A null name
  // yields only empty lists, and any write to user_exercise triggers a new emission.
  @Override
  public Flow<List<UserExercise>> getAllUserExercise(final String workoutName) {
    final String _sql = "SELECT * FROM user_exercise WHERE namet = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (workoutName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workoutName);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_exercise"}, new Callable<List<UserExercise>>() {
      @Override
      public List<UserExercise> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNamet = CursorUtil.getColumnIndexOrThrow(_cursor, "namet");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final List<UserExercise> _result = new ArrayList<UserExercise>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserExercise _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNamet;
            if (_cursor.isNull(_cursorIndexOfNamet)) {
              _tmpNamet = null;
            } else {
              _tmpNamet = _cursor.getString(_cursorIndexOfNamet);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            // Argument order: id, namet, name, image.
            _item = new UserExercise(_tmpId,_tmpNamet,_tmpName,_tmpImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A one-shot suspend read of the fixed row id 22. It returns null when that row does not exist,
  // for example before any CountDownO with id 22 has been inserted. The 22 is written into the
  // SQL, so no argument is bound.
  @Override
  public Object getCountDown(Continuation<? super CountDownO> continuation) {
    final String _sql = "SELECT * FROM countdown_obj WHERE id = 22";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal is passed both to execute and to query, so cancelling the calling
    // coroutine can interrupt the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: this read runs outside a transaction on the coroutine path.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CountDownO>() {
      @Override
      public CountDownO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSeriesT = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesT");
          final int _cursorIndexOfTempoSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "tempoSerie");
          final int _cursorIndexOfTempoRest = CursorUtil.getColumnIndexOrThrow(_cursor, "tempoRest");
          final int _cursorIndexOfSoundT = CursorUtil.getColumnIndexOrThrow(_cursor, "soundT");
          final CountDownO _result;
          // moveToFirst returns false when there are zero rows, which leads to the null result. If
          // several rows matched, only the first would be used.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSeriesT;
            _tmpSeriesT = _cursor.getInt(_cursorIndexOfSeriesT);
            final int _tmpTempoSerie;
            _tmpTempoSerie = _cursor.getInt(_cursorIndexOfTempoSerie);
            final int _tmpTempoRest;
            _tmpTempoRest = _cursor.getInt(_cursorIndexOfTempoRest);
            final int _tmpSoundT;
            _tmpSoundT = _cursor.getInt(_cursorIndexOfSoundT);
            _result = new CountDownO(_tmpId,_tmpSeriesT,_tmpTempoSerie,_tmpTempoRest,_tmpSoundT);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow reads, this statement serves a single run, so it is released as soon
          // as the cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Uses the same mapping as getAllExercises but with no namet filter, so it emits every exercise
  // of every workout in id order.
  @Override
  public Flow<List<Exercise>> getListAllExercises() {
    final String _sql = "SELECT * FROM exercises ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"exercises"}, new Callable<List<Exercise>>() {
      @Override
      public List<Exercise> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNamet = CursorUtil.getColumnIndexOrThrow(_cursor, "namet");
          final int _cursorIndexOfNometreino = CursorUtil.getColumnIndexOrThrow(_cursor, "nometreino");
          final int _cursorIndexOfImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "imagem");
          final int _cursorIndexOfAnota = CursorUtil.getColumnIndexOrThrow(_cursor, "anota");
          final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
          final int _cursorIndexOfTipofoto = CursorUtil.getColumnIndexOrThrow(_cursor, "tipofoto");
          final int _cursorIndexOfTipotreino = CursorUtil.getColumnIndexOrThrow(_cursor, "tipotreino");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfPadrao = CursorUtil.getColumnIndexOrThrow(_cursor, "padrao");
          final int _cursorIndexOfPeso01 = CursorUtil.getColumnIndexOrThrow(_cursor, "peso01");
          final int _cursorIndexOfPeso02 = CursorUtil.getColumnIndexOrThrow(_cursor, "peso02");
          final int _cursorIndexOfPeso03 = CursorUtil.getColumnIndexOrThrow(_cursor, "peso03");
          final int _cursorIndexOfPeso04 = CursorUtil.getColumnIndexOrThrow(_cursor, "peso04");
          final int _cursorIndexOfPeso05 = CursorUtil.getColumnIndexOrThrow(_cursor, "peso05");
          final int _cursorIndexOfRepet01 = CursorUtil.getColumnIndexOrThrow(_cursor, "repet01");
          final int _cursorIndexOfRepet02 = CursorUtil.getColumnIndexOrThrow(_cursor, "repet02");
          final int _cursorIndexOfRepet03 = CursorUtil.getColumnIndexOrThrow(_cursor, "repet03");
          final int _cursorIndexOfRepet04 = CursorUtil.getColumnIndexOrThrow(_cursor, "repet04");
          final int _cursorIndexOfRepet05 = CursorUtil.getColumnIndexOrThrow(_cursor, "repet05");
          final int _cursorIndexOfSerie01 = CursorUtil.getColumnIndexOrThrow(_cursor, "serie01");
          final int _cursorIndexOfSerie02 = CursorUtil.getColumnIndexOrThrow(_cursor, "serie02");
          final int _cursorIndexOfSerie03 = CursorUtil.getColumnIndexOrThrow(_cursor, "serie03");
          final int _cursorIndexOfSerie04 = CursorUtil.getColumnIndexOrThrow(_cursor, "serie04");
          final int _cursorIndexOfSerie05 = CursorUtil.getColumnIndexOrThrow(_cursor, "serie05");
          // Holds every exercise row, however many workouts they belong to.
          final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Exercise _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNamet;
            if (_cursor.isNull(_cursorIndexOfNamet)) {
              _tmpNamet = null;
            } else {
              _tmpNamet = _cursor.getString(_cursorIndexOfNamet);
            }
            final String _tmpNometreino;
            if (_cursor.isNull(_cursorIndexOfNometreino)) {
              _tmpNometreino = null;
            } else {
              _tmpNometreino = _cursor.getString(_cursorIndexOfNometreino);
            }
            final String _tmpImagem;
            if (_cursor.isNull(_cursorIndexOfImagem)) {
              _tmpImagem = null;
            } else {
              _tmpImagem = _cursor.getString(_cursorIndexOfImagem);
            }
            final String _tmpAnota;
            if (_cursor.isNull(_cursorIndexOfAnota)) {
              _tmpAnota = null;
            } else {
              _tmpAnota = _cursor.getString(_cursorIndexOfAnota);
            }
            final String _tmpGrupo;
            if (_cursor.isNull(_cursorIndexOfGrupo)) {
              _tmpGrupo = null;
            } else {
              _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
            }
            final int _tmpTipofoto;
            _tmpTipofoto = _cursor.getInt(_cursorIndexOfTipofoto);
            final int _tmpTipotreino;
            _tmpTipotreino = _cursor.getInt(_cursorIndexOfTipotreino);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            final int _tmpPadrao;
            _tmpPadrao = _cursor.getInt(_cursorIndexOfPadrao);
            final String _tmpPeso01;
            if (_cursor.isNull(_cursorIndexOfPeso01)) {
              _tmpPeso01 = null;
            } else {
              _tmpPeso01 = _cursor.getString(_cursorIndexOfPeso01);
            }
            final String _tmpPeso02;
            if (_cursor.isNull(_cursorIndexOfPeso02)) {
              _tmpPeso02 = null;
            } else {
              _tmpPeso02 = _cursor.getString(_cursorIndexOfPeso02);
            }
            final String _tmpPeso03;
            if (_cursor.isNull(_cursorIndexOfPeso03)) {
              _tmpPeso03 = null;
            } else {
              _tmpPeso03 = _cursor.getString(_cursorIndexOfPeso03);
            }
            final String _tmpPeso04;
            if (_cursor.isNull(_cursorIndexOfPeso04)) {
              _tmpPeso04 = null;
            } else {
              _tmpPeso04 = _cursor.getString(_cursorIndexOfPeso04);
            }
            final String _tmpPeso05;
            if (_cursor.isNull(_cursorIndexOfPeso05)) {
              _tmpPeso05 = null;
            } else {
              _tmpPeso05 = _cursor.getString(_cursorIndexOfPeso05);
            }
            final String _tmpRepet01;
            if (_cursor.isNull(_cursorIndexOfRepet01)) {
              _tmpRepet01 = null;
            } else {
              _tmpRepet01 = _cursor.getString(_cursorIndexOfRepet01);
            }
            final String _tmpRepet02;
            if (_cursor.isNull(_cursorIndexOfRepet02)) {
              _tmpRepet02 = null;
            } else {
              _tmpRepet02 = _cursor.getString(_cursorIndexOfRepet02);
            }
            final String _tmpRepet03;
            if (_cursor.isNull(_cursorIndexOfRepet03)) {
              _tmpRepet03 = null;
            } else {
              _tmpRepet03 = _cursor.getString(_cursorIndexOfRepet03);
            }
            final String _tmpRepet04;
            if (_cursor.isNull(_cursorIndexOfRepet04)) {
              _tmpRepet04 = null;
            } else {
              _tmpRepet04 = _cursor.getString(_cursorIndexOfRepet04);
            }
            final String _tmpRepet05;
            if (_cursor.isNull(_cursorIndexOfRepet05)) {
              _tmpRepet05 = null;
            } else {
              _tmpRepet05 = _cursor.getString(_cursorIndexOfRepet05);
            }
            final String _tmpSerie01;
            if (_cursor.isNull(_cursorIndexOfSerie01)) {
              _tmpSerie01 = null;
            } else {
              _tmpSerie01 = _cursor.getString(_cursorIndexOfSerie01);
            }
            final String _tmpSerie02;
            if (_cursor.isNull(_cursorIndexOfSerie02)) {
              _tmpSerie02 = null;
            } else {
              _tmpSerie02 = _cursor.getString(_cursorIndexOfSerie02);
            }
            final String _tmpSerie03;
            if (_cursor.isNull(_cursorIndexOfSerie03)) {
              _tmpSerie03 = null;
            } else {
              _tmpSerie03 = _cursor.getString(_cursorIndexOfSerie03);
            }
            final String _tmpSerie04;
            if (_cursor.isNull(_cursorIndexOfSerie04)) {
              _tmpSerie04 = null;
            } else {
              _tmpSerie04 = _cursor.getString(_cursorIndexOfSerie04);
            }
            final String _tmpSerie05;
            if (_cursor.isNull(_cursorIndexOfSerie05)) {
              _tmpSerie05 = null;
            } else {
              _tmpSerie05 = _cursor.getString(_cursorIndexOfSerie05);
            }
            // Keep this argument order in step with getAllExercises and with Exercise's
            // constructor.
            _item = new Exercise(_tmpId,_tmpNamet,_tmpNometreino,_tmpImagem,_tmpAnota,_tmpGrupo,_tmpTipofoto,_tmpTipotreino,_tmpTotal,_tmpPadrao,_tmpPeso01,_tmpPeso02,_tmpPeso03,_tmpPeso04,_tmpPeso05,_tmpRepet01,_tmpRepet02,_tmpRepet03,_tmpRepet04,_tmpRepet05,_tmpSerie01,_tmpSerie02,_tmpSerie03,_tmpSerie04,_tmpSerie05);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits all measurement rows ordered by id. Rows from every USERNAME are included, since the
  // query has no filter.
  @Override
  public Flow<List<Medidas>> getAllMeasures() {
    final String _sql = "SELECT * FROM MEDIDAS ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"MEDIDAS"}, new Callable<List<Medidas>>() {
      @Override
      public List<Medidas> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "DIA");
          final int _cursorIndexOfPescoco = CursorUtil.getColumnIndexOrThrow(_cursor, "PESCOCO");
          final int _cursorIndexOfOmbros = CursorUtil.getColumnIndexOrThrow(_cursor, "OMBROS");
          final int _cursorIndexOfPeitoral = CursorUtil.getColumnIndexOrThrow(_cursor, "PEITORAL");
          final int _cursorIndexOfAbdomen = CursorUtil.getColumnIndexOrThrow(_cursor, "ABDOMEN");
          final int _cursorIndexOfBicepsd = CursorUtil.getColumnIndexOrThrow(_cursor, "BICEPSD");
          final int _cursorIndexOfBicepse = CursorUtil.getColumnIndexOrThrow(_cursor, "BICEPSE");
          final int _cursorIndexOfAntedir = CursorUtil.getColumnIndexOrThrow(_cursor, "ANTEDIR");
          final int _cursorIndexOfAnteesq = CursorUtil.getColumnIndexOrThrow(_cursor, "ANTEESQ");
          final int _cursorIndexOfCintura = CursorUtil.getColumnIndexOrThrow(_cursor, "CINTURA");
          final int _cursorIndexOfQuadril = CursorUtil.getColumnIndexOrThrow(_cursor, "QUADRIL");
          final int _cursorIndexOfCoxadir = CursorUtil.getColumnIndexOrThrow(_cursor, "COXADIR");
          final int _cursorIndexOfCoxaesq = CursorUtil.getColumnIndexOrThrow(_cursor, "COXAESQ");
          final int _cursorIndexOfPantdir = CursorUtil.getColumnIndexOrThrow(_cursor, "PANTDIR");
          final int _cursorIndexOfPantesq = CursorUtil.getColumnIndexOrThrow(_cursor, "PANTESQ");
          final int _cursorIndexOfSexo = CursorUtil.getColumnIndexOrThrow(_cursor, "SEXO");
          final int _cursorIndexOfImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGEM");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "USERNAME");
          final List<Medidas> _result = new ArrayList<Medidas>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Medidas _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Nullable numeric columns are read into boxed Long, Double and Integer values. isNull
            // is checked first, so a missing measurement stays null instead of becoming a number.
            final Long _tmpDia;
            if (_cursor.isNull(_cursorIndexOfDia)) {
              _tmpDia = null;
            } else {
              _tmpDia = _cursor.getLong(_cursorIndexOfDia);
            }
            final Double _tmpPescoco;
            if (_cursor.isNull(_cursorIndexOfPescoco)) {
              _tmpPescoco = null;
            } else {
              _tmpPescoco = _cursor.getDouble(_cursorIndexOfPescoco);
            }
            final Double _tmpOmbros;
            if (_cursor.isNull(_cursorIndexOfOmbros)) {
              _tmpOmbros = null;
            } else {
              _tmpOmbros = _cursor.getDouble(_cursorIndexOfOmbros);
            }
            final Double _tmpPeitoral;
            if (_cursor.isNull(_cursorIndexOfPeitoral)) {
              _tmpPeitoral = null;
            } else {
              _tmpPeitoral = _cursor.getDouble(_cursorIndexOfPeitoral);
            }
            final Double _tmpAbdomen;
            if (_cursor.isNull(_cursorIndexOfAbdomen)) {
              _tmpAbdomen = null;
            } else {
              _tmpAbdomen = _cursor.getDouble(_cursorIndexOfAbdomen);
            }
            final Double _tmpBicepsd;
            if (_cursor.isNull(_cursorIndexOfBicepsd)) {
              _tmpBicepsd = null;
            } else {
              _tmpBicepsd = _cursor.getDouble(_cursorIndexOfBicepsd);
            }
            final Double _tmpBicepse;
            if (_cursor.isNull(_cursorIndexOfBicepse)) {
              _tmpBicepse = null;
            } else {
              _tmpBicepse = _cursor.getDouble(_cursorIndexOfBicepse);
            }
            final Double _tmpAntedir;
            if (_cursor.isNull(_cursorIndexOfAntedir)) {
              _tmpAntedir = null;
            } else {
              _tmpAntedir = _cursor.getDouble(_cursorIndexOfAntedir);
            }
            final Double _tmpAnteesq;
            if (_cursor.isNull(_cursorIndexOfAnteesq)) {
              _tmpAnteesq = null;
            } else {
              _tmpAnteesq = _cursor.getDouble(_cursorIndexOfAnteesq);
            }
            final Double _tmpCintura;
            if (_cursor.isNull(_cursorIndexOfCintura)) {
              _tmpCintura = null;
            } else {
              _tmpCintura = _cursor.getDouble(_cursorIndexOfCintura);
            }
            final Double _tmpQuadril;
            if (_cursor.isNull(_cursorIndexOfQuadril)) {
              _tmpQuadril = null;
            } else {
              _tmpQuadril = _cursor.getDouble(_cursorIndexOfQuadril);
            }
            final Double _tmpCoxadir;
            if (_cursor.isNull(_cursorIndexOfCoxadir)) {
              _tmpCoxadir = null;
            } else {
              _tmpCoxadir = _cursor.getDouble(_cursorIndexOfCoxadir);
            }
            final Double _tmpCoxaesq;
            if (_cursor.isNull(_cursorIndexOfCoxaesq)) {
              _tmpCoxaesq = null;
            } else {
              _tmpCoxaesq = _cursor.getDouble(_cursorIndexOfCoxaesq);
            }
            final Double _tmpPantdir;
            if (_cursor.isNull(_cursorIndexOfPantdir)) {
              _tmpPantdir = null;
            } else {
              _tmpPantdir = _cursor.getDouble(_cursorIndexOfPantdir);
            }
            final Double _tmpPantesq;
            if (_cursor.isNull(_cursorIndexOfPantesq)) {
              _tmpPantesq = null;
            } else {
              _tmpPantesq = _cursor.getDouble(_cursorIndexOfPantesq);
            }
            // SEXO comes back as a boxed Integer, or null when it was never set.
            final Integer _tmpSexo;
            if (_cursor.isNull(_cursorIndexOfSexo)) {
              _tmpSexo = null;
            } else {
              _tmpSexo = _cursor.getInt(_cursorIndexOfSexo);
            }
            final String _tmpImagem;
            if (_cursor.isNull(_cursorIndexOfImagem)) {
              _tmpImagem = null;
            } else {
              _tmpImagem = _cursor.getString(_cursorIndexOfImagem);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            // Nineteen arguments in column order, from ID through USERNAME.
            _item = new Medidas(_tmpId,_tmpDia,_tmpPescoco,_tmpOmbros,_tmpPeitoral,_tmpAbdomen,_tmpBicepsd,_tmpBicepse,_tmpAntedir,_tmpAnteesq,_tmpCintura,_tmpQuadril,_tmpCoxadir,_tmpCoxaesq,_tmpPantdir,_tmpPantesq,_tmpSexo,_tmpImagem,_tmpUsername);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits all IMCT rows ordered by id. Peso, altura and IMC come back as stored, with nothing
  // recomputed.
  @Override
  public Flow<List<ImcO>> getAllImc() {
    final String _sql = "SELECT * FROM IMCT ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"IMCT"}, new Callable<List<ImcO>>() {
      @Override
      public List<ImcO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "DIA");
          final int _cursorIndexOfPeso = CursorUtil.getColumnIndexOrThrow(_cursor, "PESO");
          final int _cursorIndexOfAltura = CursorUtil.getColumnIndexOrThrow(_cursor, "ALTURA");
          final int _cursorIndexOfImc = CursorUtil.getColumnIndexOrThrow(_cursor, "IMC");
          final int _cursorIndexOfSitu = CursorUtil.getColumnIndexOrThrow(_cursor, "SITU");
          final int _cursorIndexOfSexo = CursorUtil.getColumnIndexOrThrow(_cursor, "SEXO");
          final List<ImcO> _result = new ArrayList<ImcO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImcO _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmpDia;
            if (_cursor.isNull(_cursorIndexOfDia)) {
              _tmpDia = null;
            } else {
              _tmpDia = _cursor.getLong(_cursorIndexOfDia);
            }
            final Double _tmpPeso;
            if (_cursor.isNull(_cursorIndexOfPeso)) {
              _tmpPeso = null;
            } else {
              _tmpPeso = _cursor.getDouble(_cursorIndexOfPeso);
            }
            final Double _tmpAltura;
            if (_cursor.isNull(_cursorIndexOfAltura)) {
              _tmpAltura = null;
            } else {
              _tmpAltura = _cursor.getDouble(_cursorIndexOfAltura);
            }
            final Double _tmpImc;
            if (_cursor.isNull(_cursorIndexOfImc)) {
              _tmpImc = null;
            } else {
              _tmpImc = _cursor.getDouble(_cursorIndexOfImc);
            }
            final String _tmpSitu;
            if (_cursor.isNull(_cursorIndexOfSitu)) {
              _tmpSitu = null;
            } else {
              _tmpSitu = _cursor.getString(_cursorIndexOfSitu);
            }
            final Integer _tmpSexo;
            if (_cursor.isNull(_cursorIndexOfSexo)) {
              _tmpSexo = null;
            } else {
              _tmpSexo = _cursor.getInt(_cursorIndexOfSexo);
            }
            // Built in constructor order: id, DIA, PESO, ALTURA, IMC, SITU, SEXO.
            _item = new ImcO(_tmpId,_tmpDia,_tmpPeso,_tmpAltura,_tmpImc,_tmpSitu,_tmpSexo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The pattern is fixed when the Flow is built, so a new search needs a new call. The query has
  // no ORDER BY, so the order of the emitted workouts is whatever SQLite returns.
  @Override
  public Flow<List<TableNam>> getAllFilteredWorkouts(final String pattern) {
    // The pattern is bound as given, wildcards included. "%leg%" matches any nameu containing leg,
    // while "leg" matches only that exact name. SQLite's LIKE ignores ASCII letter case by
    // default, so "Leg" matches too, and a null pattern matches nothing.
    final String _sql = "SELECT * FROM TABLENAM WHERE nameu LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pattern);
    }
    // TABLENAM is watched, so a search result refreshes after any insert, update or delete on that
    // table.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TABLENAM"}, new Callable<List<TableNam>>() {
      @Override
      public List<TableNam> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfNamet = CursorUtil.getColumnIndexOrThrow(_cursor, "NAMET");
          final int _cursorIndexOfNameu = CursorUtil.getColumnIndexOrThrow(_cursor, "NAMEU");
          final int _cursorIndexOfColorf = CursorUtil.getColumnIndexOrThrow(_cursor, "COLORF");
          final int _cursorIndexOfColort = CursorUtil.getColumnIndexOrThrow(_cursor, "COLORT");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "NOTES");
          final List<TableNam> _result = new ArrayList<TableNam>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TableNam _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNamet;
            if (_cursor.isNull(_cursorIndexOfNamet)) {
              _tmpNamet = null;
            } else {
              _tmpNamet = _cursor.getString(_cursorIndexOfNamet);
            }
            final String _tmpNameu;
            if (_cursor.isNull(_cursorIndexOfNameu)) {
              _tmpNameu = null;
            } else {
              _tmpNameu = _cursor.getString(_cursorIndexOfNameu);
            }
            final String _tmpColorf;
            if (_cursor.isNull(_cursorIndexOfColorf)) {
              _tmpColorf = null;
            } else {
              _tmpColorf = _cursor.getString(_cursorIndexOfColorf);
            }
            final String _tmpColort;
            if (_cursor.isNull(_cursorIndexOfColort)) {
              _tmpColort = null;
            } else {
              _tmpColort = _cursor.getString(_cursorIndexOfColort);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _item = new TableNam(_tmpId,_tmpNamet,_tmpNameu,_tmpColorf,_tmpColort,_tmpNotes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits all tasks sorted by timeTask ascending. Tasks with equal timeTask have no set order
  // between them.
  @Override
  public Flow<List<CalendarTask>> getAllTasks() {
    final String _sql = "SELECT * FROM calendar_task ORDER BY timeTask ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"calendar_task"}, new Callable<List<CalendarTask>>() {
      @Override
      public List<CalendarTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeTask = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTask");
          final int _cursorIndexOfDatetask = CursorUtil.getColumnIndexOrThrow(_cursor, "datetask");
          final int _cursorIndexOfNametask = CursorUtil.getColumnIndexOrThrow(_cursor, "nametask");
          final int _cursorIndexOfTabletask = CursorUtil.getColumnIndexOrThrow(_cursor, "tabletask");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final List<CalendarTask> _result = new ArrayList<CalendarTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalendarTask _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTimeTask;
            // timeTask is read with getInt and no null check, since it is always stored as a
            // number.
            _tmpTimeTask = _cursor.getInt(_cursorIndexOfTimeTask);
            final String _tmpDatetask;
            if (_cursor.isNull(_cursorIndexOfDatetask)) {
              _tmpDatetask = null;
            } else {
              _tmpDatetask = _cursor.getString(_cursorIndexOfDatetask);
            }
            final String _tmpNametask;
            if (_cursor.isNull(_cursorIndexOfNametask)) {
              _tmpNametask = null;
            } else {
              _tmpNametask = _cursor.getString(_cursorIndexOfNametask);
            }
            final String _tmpTabletask;
            if (_cursor.isNull(_cursorIndexOfTabletask)) {
              _tmpTabletask = null;
            } else {
              _tmpTabletask = _cursor.getString(_cursorIndexOfTabletask);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            // Argument order: id, timeTask, datetask, nametask, tabletask, note.
            _item = new CalendarTask(_tmpId,_tmpTimeTask,_tmpDatetask,_tmpNametask,_tmpTabletask,_tmpNote);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Every column maps to a type SQLite stores directly, so no type converters are needed and the
  // returned list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
