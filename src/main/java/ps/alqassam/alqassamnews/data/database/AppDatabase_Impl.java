/*
 * Implements the Room database with seven tables at schema version 9 and hands out one data-access
 * object per table. Room calls createOpenHelper once and gets back a SupportSQLiteOpenHelper. That
 * helper's delegate then creates the tables on a fresh file, checks the live schema against the
 * expected column sets, and records the open connection so the invalidation tracker can watch the
 * tables listed in createInvalidationTracker. The DAO accessors build each implementation lazily
 * with this database and share this instance as their lock, so every caller gets the same DAO
 * object. clearAllTables empties every table in one transaction and then compacts the file.
 */
package ps.alqassam.alqassamnews.data.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import app.data.dao.BreakingNewsDao;
import app.data.dao.BreakingNewsDaoImpl;
import app.data.dao.ItemDao;
import app.data.dao.MartyrDao;
import app.data.dao.MartyrDaoImpl;
import app.data.dao.NewsDao;
import app.data.dao.NewsDaoImpl;
import app.data.dao.OperationDaoImpl;
import app.data.dao.StatementDao;
import app.data.dao.StatementDaoImpl;
import app.data.dao.TimelineDao;
import app.data.dao.TimelineDaoImpl;
import app.data.dao.VideoDao;
import app.data.dao.VideoDaoImpl;

import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Room works only with this concrete subclass of AppDatabase: it fills in the schema callbacks and
 * the DAO factory methods that the abstract class declares.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Each DAO field starts null and is set at most once by its accessor below. The field is
     * volatile so the unlocked first read in double-checked locking sees a fully built object.
     */
    public volatile StatementDaoImpl _statementsDao;

    public volatile NewsDaoImpl _newsDao;

    public volatile VideoDaoImpl _videosDao;

    /**
     * The field holds the concrete OperationDaoImpl, but operationDao returns it under the ItemDao
     * interface.
     */
    public volatile OperationDaoImpl _operationsDao;

    public volatile BreakingNewsDaoImpl _breakingNewsDao;

    public volatile TimelineDaoImpl _timelineDao;

    public volatile MartyrDaoImpl _martyrsDao;

    /**
     * Builds the SQLite open helper and wires the schema delegate into it. Room calls this during
     * database construction, before any DAO can run a query.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 9 passed to the delegate is the schema version. On open, RoomOpenHelper compares the
        // first hash string passed at the end of this constructor with the identity_hash row in
        // room_master_table, and uses the second as a legacy fallback, to decide whether the file
        // matches this schema.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                final SupportSQLiteDatabase _db = db;
                _db.execSQL("CREATE TABLE IF NOT EXISTS `statements_table` (`category` TEXT NOT NULL, `date_formatted` TEXT NOT NULL, `id` TEXT NOT NULL, `likes_count` TEXT NOT NULL, `number` TEXT NOT NULL, `title` TEXT NOT NULL, `views` TEXT NOT NULL, `like_url` TEXT NOT NULL, `details_url` TEXT NOT NULL, `share_url` TEXT NOT NULL, `body` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The video_* and resolution_* columns repeat those of videos_table but allow NULL
                // here. A news row with no attached video stores NULL in all thirteen of them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `news_table` (`news_arabic_date` TEXT NOT NULL, `news_date` TEXT NOT NULL, `news_id` TEXT NOT NULL, `news_image_url` TEXT NOT NULL, `news_likes_count` TEXT NOT NULL, `news_summery` TEXT NOT NULL, `news_title` TEXT NOT NULL, `news_views` TEXT NOT NULL, `news_details_url` TEXT NOT NULL, `news_like_url` TEXT NOT NULL, `news_share_url` TEXT NOT NULL, `news_body` TEXT NOT NULL, `news_images` TEXT NOT NULL, `video_date` TEXT, `video_id` TEXT, `video_image` TEXT, `video_likes` TEXT, `video_thumbnail` TEXT, `video_title` TEXT, `video_views` TEXT, `video_increment_views_url` TEXT, `video_like_url` TEXT, `video_share_url` TEXT, `video_qualities` TEXT, `resolution_x` INTEGER, `resolution_y` INTEGER, PRIMARY KEY(`news_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `videos_table` (`video_date` TEXT NOT NULL, `video_id` TEXT NOT NULL, `video_image` TEXT NOT NULL, `video_likes` TEXT NOT NULL, `video_thumbnail` TEXT NOT NULL, `video_title` TEXT NOT NULL, `video_views` TEXT NOT NULL, `video_increment_views_url` TEXT NOT NULL, `video_like_url` TEXT NOT NULL, `video_share_url` TEXT NOT NULL, `video_qualities` TEXT NOT NULL, `resolution_x` INTEGER NOT NULL, `resolution_y` INTEGER NOT NULL, PRIMARY KEY(`video_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `operations_table` (`operation_category` TEXT NOT NULL, `operation_date` TEXT NOT NULL, `operation_description` TEXT NOT NULL, `operation_id` TEXT NOT NULL, `operation_image_url` TEXT NOT NULL, `operation_likes_count` TEXT NOT NULL, `operation_occurrence_date` TEXT NOT NULL, `operation_title` TEXT NOT NULL, `operation_views` TEXT NOT NULL, `operation_like_url` TEXT NOT NULL, `operation_details_url` TEXT NOT NULL, `operation_share_url` TEXT NOT NULL, `operation_body` TEXT NOT NULL, PRIMARY KEY(`operation_id`))");
                // The row key is the title text itself. Inserting a second row with the same title
                // hits the primary-key constraint, and the DAO's conflict strategy decides the
                // outcome.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `breaking_news_table` (`endTime` TEXT NOT NULL, `startTime` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`title`))");
                // Both this table and martyrs_table hold just an integer key and one text column
                // called response, so each row stores one whole response body as text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `timeline_table` (`id` INTEGER NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `martyrs_table` (`id` INTEGER NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds one row with id 42 whose identity_hash is the schema
                // fingerprint. INSERT OR REPLACE keeps it a single row, and it must equal the
                // identity hash given to RoomOpenHelper above.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '420c9b2b93a9cf9274a326f5cd8c630b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                final SupportSQLiteDatabase _db = db;
                _db.execSQL("DROP TABLE IF EXISTS `statements_table`");
                _db.execSQL("DROP TABLE IF EXISTS `news_table`");
                _db.execSQL("DROP TABLE IF EXISTS `videos_table`");
                _db.execSQL("DROP TABLE IF EXISTS `operations_table`");
                _db.execSQL("DROP TABLE IF EXISTS `breaking_news_table`");
                _db.execSQL("DROP TABLE IF EXISTS `timeline_table`");
                _db.execSQL("DROP TABLE IF EXISTS `martyrs_table`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    // The callbacks have nothing to run here; each is only null-checked.
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        Objects.requireNonNull(_callback);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    // The callbacks have nothing to run here; each is only null-checked.
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        Objects.requireNonNull(_callback);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be set before the tracker is initialised, because the tracker and
                // later transactions work through this stored connection.
                mDatabase = db;
                // Sets up Room's change-tracking triggers and state on this connection. Without
                // it, observers of the seven tables would get no change notices.
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    // Each registered callback's onOpen gets the same connection, in registration
                    // order.
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // After migrations, Room's helper removes its FTS sync triggers. No table in this
                // schema is declared as FTS, and the shadow-table map in createInvalidationTracker
                // is empty.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            @SuppressWarnings("deprecation")
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Capacity 11 matches the eleven columns put below.
                final HashMap<String, TableInfo.Column> _columnsStatementsTable = new HashMap<String, TableInfo.Column>(11);
                // The Column arguments are the name, the declared type, the not-null flag, the
                // primary-key position (1 for the first key column, 0 for a non-key column), the
                // default value (none here) and the source of the definition. For example, id is
                // TEXT, not null and at key position 1.
                _columnsStatementsTable.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                _columnsStatementsTable.put("date_formatted", new TableInfo.Column("date_formatted", "TEXT", true, 0, null, 1));
                _columnsStatementsTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsStatementsTable.put("likes_count", new TableInfo.Column("likes_count", "TEXT", true, 0, null, 1));
                _columnsStatementsTable.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, 1));
                _columnsStatementsTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsStatementsTable.put("views", new TableInfo.Column("views", "TEXT", true, 0, null, 1));
                _columnsStatementsTable.put("like_url", new TableInfo.Column("like_url", "TEXT", true, 0, null, 1));
                _columnsStatementsTable.put("details_url", new TableInfo.Column("details_url", "TEXT", true, 0, null, 1));
                _columnsStatementsTable.put("share_url", new TableInfo.Column("share_url", "TEXT", true, 0, null, 1));
                _columnsStatementsTable.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
                // An empty foreign-key set and index set mean the table must have none: an index
                // or foreign key added in the file but not here makes equals fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysStatementsTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStatementsTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStatementsTable = new TableInfo("statements_table", _columnsStatementsTable, _foreignKeysStatementsTable, _indicesStatementsTable);
                // TableInfo.read loads the table's actual columns, keys and indices from the open
                // database. If the table is absent, the result has no columns and so never equals
                // the expected info.
                final TableInfo _existingStatementsTable = TableInfo.read(db, "statements_table");
                if (!_infoStatementsTable.equals(_existingStatementsTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "statements_table(ps.alqassam.alqassamnews.data.database.entities.StatementEntity).\n"
                            + " Expected:\n" + _infoStatementsTable + "\n"
                            + " Found:\n" + _existingStatementsTable);
                }
                // Holds 26 columns: 13 required news columns and 13 optional video and resolution
                // columns.
                final HashMap<String, TableInfo.Column> _columnsNewsTable = new HashMap<String, TableInfo.Column>(26);
                _columnsNewsTable.put("news_arabic_date", new TableInfo.Column("news_arabic_date", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("news_date", new TableInfo.Column("news_date", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("news_id", new TableInfo.Column("news_id", "TEXT", true, 1, null, 1));
                _columnsNewsTable.put("news_image_url", new TableInfo.Column("news_image_url", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("news_likes_count", new TableInfo.Column("news_likes_count", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("news_summery", new TableInfo.Column("news_summery", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("news_title", new TableInfo.Column("news_title", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("news_views", new TableInfo.Column("news_views", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("news_details_url", new TableInfo.Column("news_details_url", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("news_like_url", new TableInfo.Column("news_like_url", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("news_share_url", new TableInfo.Column("news_share_url", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("news_body", new TableInfo.Column("news_body", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("news_images", new TableInfo.Column("news_images", "TEXT", true, 0, null, 1));
                // From here on the not-null flag is false, matching the nullable columns in the
                // CREATE statement. If the entity marked any of these as non-null without a
                // migration, validation would fail at this table.
                _columnsNewsTable.put("video_date", new TableInfo.Column("video_date", "TEXT", false, 0, null, 1));
                _columnsNewsTable.put("video_id", new TableInfo.Column("video_id", "TEXT", false, 0, null, 1));
                _columnsNewsTable.put("video_image", new TableInfo.Column("video_image", "TEXT", false, 0, null, 1));
                _columnsNewsTable.put("video_likes", new TableInfo.Column("video_likes", "TEXT", false, 0, null, 1));
                _columnsNewsTable.put("video_thumbnail", new TableInfo.Column("video_thumbnail", "TEXT", false, 0, null, 1));
                _columnsNewsTable.put("video_title", new TableInfo.Column("video_title", "TEXT", false, 0, null, 1));
                _columnsNewsTable.put("video_views", new TableInfo.Column("video_views", "TEXT", false, 0, null, 1));
                _columnsNewsTable.put("video_increment_views_url", new TableInfo.Column("video_increment_views_url", "TEXT", false, 0, null, 1));
                _columnsNewsTable.put("video_like_url", new TableInfo.Column("video_like_url", "TEXT", false, 0, null, 1));
                _columnsNewsTable.put("video_share_url", new TableInfo.Column("video_share_url", "TEXT", false, 0, null, 1));
                _columnsNewsTable.put("video_qualities", new TableInfo.Column("video_qualities", "TEXT", false, 0, null, 1));
                _columnsNewsTable.put("resolution_x", new TableInfo.Column("resolution_x", "INTEGER", false, 0, null, 1));
                _columnsNewsTable.put("resolution_y", new TableInfo.Column("resolution_y", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNewsTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNewsTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNewsTable = new TableInfo("news_table", _columnsNewsTable, _foreignKeysNewsTable, _indicesNewsTable);
                final TableInfo _existingNewsTable = TableInfo.read(db, "news_table");
                // The mismatch message carries both table descriptions, so a failed migration
                // shows which column differs in name, type, nullability or key position.
                if (!_infoNewsTable.equals(_existingNewsTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "news_table(ps.alqassam.alqassamnews.data.database.entities.NewsEntity).\n"
                            + " Expected:\n" + _infoNewsTable + "\n"
                            + " Found:\n" + _existingNewsTable);
                }
                // videos_table repeats the video columns that news_table uses, but here every one
                // of them, including the two INTEGER resolution columns, must be not null.
                final HashMap<String, TableInfo.Column> _columnsVideosTable = new HashMap<String, TableInfo.Column>(13);
                _columnsVideosTable.put("video_date", new TableInfo.Column("video_date", "TEXT", true, 0, null, 1));
                // video_id is the sole key column here, so its position is 1 while all other
                // columns carry 0.
                _columnsVideosTable.put("video_id", new TableInfo.Column("video_id", "TEXT", true, 1, null, 1));
                _columnsVideosTable.put("video_image", new TableInfo.Column("video_image", "TEXT", true, 0, null, 1));
                _columnsVideosTable.put("video_likes", new TableInfo.Column("video_likes", "TEXT", true, 0, null, 1));
                _columnsVideosTable.put("video_thumbnail", new TableInfo.Column("video_thumbnail", "TEXT", true, 0, null, 1));
                _columnsVideosTable.put("video_title", new TableInfo.Column("video_title", "TEXT", true, 0, null, 1));
                _columnsVideosTable.put("video_views", new TableInfo.Column("video_views", "TEXT", true, 0, null, 1));
                _columnsVideosTable.put("video_increment_views_url", new TableInfo.Column("video_increment_views_url", "TEXT", true, 0, null, 1));
                _columnsVideosTable.put("video_like_url", new TableInfo.Column("video_like_url", "TEXT", true, 0, null, 1));
                _columnsVideosTable.put("video_share_url", new TableInfo.Column("video_share_url", "TEXT", true, 0, null, 1));
                _columnsVideosTable.put("video_qualities", new TableInfo.Column("video_qualities", "TEXT", true, 0, null, 1));
                _columnsVideosTable.put("resolution_x", new TableInfo.Column("resolution_x", "INTEGER", true, 0, null, 1));
                _columnsVideosTable.put("resolution_y", new TableInfo.Column("resolution_y", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVideosTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVideosTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVideosTable = new TableInfo("videos_table", _columnsVideosTable, _foreignKeysVideosTable, _indicesVideosTable);
                final TableInfo _existingVideosTable = TableInfo.read(db, "videos_table");
                if (!_infoVideosTable.equals(_existingVideosTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "videos_table(ps.alqassam.alqassamnews.data.database.entities.VideoEntity).\n"
                            + " Expected:\n" + _infoVideosTable + "\n"
                            + " Found:\n" + _existingVideosTable);
                }
                // operations_table has thirteen not-null TEXT columns, with operation_id as its
                // only key column.
                final HashMap<String, TableInfo.Column> _columnsOperationsTable = new HashMap<String, TableInfo.Column>(13);
                _columnsOperationsTable.put("operation_category", new TableInfo.Column("operation_category", "TEXT", true, 0, null, 1));
                _columnsOperationsTable.put("operation_date", new TableInfo.Column("operation_date", "TEXT", true, 0, null, 1));
                _columnsOperationsTable.put("operation_description", new TableInfo.Column("operation_description", "TEXT", true, 0, null, 1));
                // This entry sets operation_id as key position 1, matching PRIMARY
                // KEY(`operation_id`) in createAllTables.
                _columnsOperationsTable.put("operation_id", new TableInfo.Column("operation_id", "TEXT", true, 1, null, 1));
                _columnsOperationsTable.put("operation_image_url", new TableInfo.Column("operation_image_url", "TEXT", true, 0, null, 1));
                _columnsOperationsTable.put("operation_likes_count", new TableInfo.Column("operation_likes_count", "TEXT", true, 0, null, 1));
                _columnsOperationsTable.put("operation_occurrence_date", new TableInfo.Column("operation_occurrence_date", "TEXT", true, 0, null, 1));
                _columnsOperationsTable.put("operation_title", new TableInfo.Column("operation_title", "TEXT", true, 0, null, 1));
                _columnsOperationsTable.put("operation_views", new TableInfo.Column("operation_views", "TEXT", true, 0, null, 1));
                _columnsOperationsTable.put("operation_like_url", new TableInfo.Column("operation_like_url", "TEXT", true, 0, null, 1));
                _columnsOperationsTable.put("operation_details_url", new TableInfo.Column("operation_details_url", "TEXT", true, 0, null, 1));
                _columnsOperationsTable.put("operation_share_url", new TableInfo.Column("operation_share_url", "TEXT", true, 0, null, 1));
                _columnsOperationsTable.put("operation_body", new TableInfo.Column("operation_body", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOperationsTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOperationsTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOperationsTable = new TableInfo("operations_table", _columnsOperationsTable, _foreignKeysOperationsTable, _indicesOperationsTable);
                final TableInfo _existingOperationsTable = TableInfo.read(db, "operations_table");
                if (!_infoOperationsTable.equals(_existingOperationsTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "operations_table(ps.alqassam.alqassamnews.data.database.entities.OperationEntity).\n"
                            + " Expected:\n" + _infoOperationsTable + "\n"
                            + " Found:\n" + _existingOperationsTable);
                }
                // The breaking-news table is checked with the two time columns and the title key.
                final HashMap<String, TableInfo.Column> _columnsBreakingNewsTable = new HashMap<String, TableInfo.Column>(3);
                _columnsBreakingNewsTable.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, 1));
                _columnsBreakingNewsTable.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, 1));
                // title carries key position 1, so a file where the key sits on another column
                // fails here.
                _columnsBreakingNewsTable.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBreakingNewsTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBreakingNewsTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBreakingNewsTable = new TableInfo("breaking_news_table", _columnsBreakingNewsTable, _foreignKeysBreakingNewsTable, _indicesBreakingNewsTable);
                final TableInfo _existingBreakingNewsTable = TableInfo.read(db, "breaking_news_table");
                if (!_infoBreakingNewsTable.equals(_existingBreakingNewsTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "breaking_news_table(ps.alqassam.alqassamnews.data.database.entities.BreakingNewsEntity).\n"
                            + " Expected:\n" + _infoBreakingNewsTable + "\n"
                            + " Found:\n" + _existingBreakingNewsTable);
                }
                // The timeline table needs an INTEGER key named id and a not-null TEXT response
                // column; martyrs_table below is checked the same way.
                final HashMap<String, TableInfo.Column> _columnsTimelineTable = new HashMap<String, TableInfo.Column>(2);
                _columnsTimelineTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTimelineTable.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTimelineTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTimelineTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTimelineTable = new TableInfo("timeline_table", _columnsTimelineTable, _foreignKeysTimelineTable, _indicesTimelineTable);
                final TableInfo _existingTimelineTable = TableInfo.read(db, "timeline_table");
                if (!_infoTimelineTable.equals(_existingTimelineTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "timeline_table(ps.alqassam.alqassamnews.data.database.entities.TimelineEntity).\n"
                            + " Expected:\n" + _infoTimelineTable + "\n"
                            + " Found:\n" + _existingTimelineTable);
                }
                // This is the last table checked; all seven must match for the success result
                // below to be reached.
                final HashMap<String, TableInfo.Column> _columnsMartyrsTable = new HashMap<String, TableInfo.Column>(2);
                _columnsMartyrsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMartyrsTable.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMartyrsTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMartyrsTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMartyrsTable = new TableInfo("martyrs_table", _columnsMartyrsTable, _foreignKeysMartyrsTable, _indicesMartyrsTable);
                final TableInfo _existingMartyrsTable = TableInfo.read(db, "martyrs_table");
                if (!_infoMartyrsTable.equals(_existingMartyrsTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "martyrs_table(ps.alqassam.alqassamnews.data.database.entities.MartyrsEntity).\n"
                            + " Expected:\n" + _infoMartyrsTable + "\n"
                            + " Found:\n" + _existingMartyrsTable);
                }
                // Reached only when all seven tables matched; the null message means there is no
                // error to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "420c9b2b93a9cf9274a326f5cd8c630b", "d504efc5a2d028bbcecab062607c5cb5");
        // The context comes from the builder configuration and is required by the SQLite helper; a
        // null name is passed on unchanged.
        final Context _context = configuration.context;
        final String _name = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The helper configuration takes the context, the file name, the Room open helper as
        // callback, and two false flags. In androidx.sqlite these keep the file out of the
        // no-backup directory and refuse data-loss recovery.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
        // The factory chosen in the builder creates the concrete helper, so the storage engine can
        // be swapped without touching this class.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only tables named here produce change events, so a table added to createAllTables must
        // also be added to this list or its observers stay silent.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "statements_table","news_table","videos_table","operations_table","breaking_news_table","timeline_table","martyrs_table");
    }

    @Override
    public void clearAllTables() {
        // Fails fast when called on the main thread, since the deletes and VACUUM can block for a
        // long time.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The seven deletes run in one transaction, so either all tables are emptied or, if a
            // delete throws, none are: the transaction ends without being marked successful and
            // rolls back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `statements_table`");
            _db.execSQL("DELETE FROM `news_table`");
            _db.execSQL("DELETE FROM `videos_table`");
            _db.execSQL("DELETE FROM `operations_table`");
            _db.execSQL("DELETE FROM `breaking_news_table`");
            _db.execSQL("DELETE FROM `timeline_table`");
            _db.execSQL("DELETE FROM `martyrs_table`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even after an exception. The cleanup after it runs in both the
            // success and failure cases.
            super.endTransaction();
            // The FULL checkpoint copies write-ahead-log pages back into the main file before
            // VACUUM. The query result has no use, so its cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller already held an outer
            // transaction, it is still open here, so compaction is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(StatementDao.class, Collections.emptyList());
        _typeConvertersMap.put(NewsDao.class, Collections.emptyList());
        _typeConvertersMap.put(VideoDao.class, Collections.emptyList());
        _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
        _typeConvertersMap.put(BreakingNewsDao.class, Collections.emptyList());
        _typeConvertersMap.put(TimelineDao.class, Collections.emptyList());
        _typeConvertersMap.put(MartyrDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public StatementDao statementDao() {
        if (_statementsDao != null) {
            return _statementsDao;
        } else {
            synchronized(this) {
                if(_statementsDao == null) {
                    _statementsDao = new StatementDaoImpl(this);
                }
                return _statementsDao;
            }
        }
    }

    @Override
    public NewsDao newsDao() {
        if (_newsDao != null) {
            return _newsDao;
        } else {
            synchronized(this) {
                if(_newsDao == null) {
                    _newsDao = new NewsDaoImpl(this);
                }
                return _newsDao;
            }
        }
    }

    @Override
    public VideoDao videoDao() {
        if (_videosDao != null) {
            return _videosDao;
        } else {
            synchronized(this) {
                if(_videosDao == null) {
                    _videosDao = new VideoDaoImpl(this);
                }
                return _videosDao;
            }
        }
    }

    @Override
    public ItemDao operationDao() {
        if (_operationsDao != null) {
            return _operationsDao;
        } else {
            synchronized(this) {
                if(_operationsDao == null) {
                    _operationsDao = new OperationDaoImpl(this);
                }
                return _operationsDao;
            }
        }
    }

    @Override
    public BreakingNewsDao breakingNewsDao() {
        if (_breakingNewsDao != null) {
            return _breakingNewsDao;
        } else {
            synchronized(this) {
                if(_breakingNewsDao == null) {
                    _breakingNewsDao = new BreakingNewsDaoImpl(this);
                }
                return _breakingNewsDao;
            }
        }
    }

    @Override
    public TimelineDao timelineDao() {
        if (_timelineDao != null) {
            return _timelineDao;
        } else {
            synchronized(this) {
                if(_timelineDao == null) {
                    _timelineDao = new TimelineDaoImpl(this);
                }
                return _timelineDao;
            }
        }
    }

    @Override
    public MartyrDao martyrDao() {
        if (_martyrsDao != null) {
            return _martyrsDao;
        } else {
            synchronized(this) {
                if(_martyrsDao == null) {
                    _martyrsDao = new MartyrDaoImpl(this);
                }
                return _martyrsDao;
            }
        }
    }
}
