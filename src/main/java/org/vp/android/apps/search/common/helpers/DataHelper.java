/*
 * Wraps one SQLite database that stores recents, favorites, saved markets, a photo cache, typed
 * keywords and key/value instance-state items. The constructor opens the database through the
 * nested OpenHelper, which creates any missing tables, and then compiles the insert and count
 * statements against that connection. Each public select method runs a private query helper that
 * returns a Cursor. It then copies every row into model objects by column position and closes the
 * cursor in a finally block. Inserts go through the reused compiled statements, while updates and
 * deletes call SQLiteDatabase directly with "?" arguments.
 */
package org.vp.android.apps.search.common.helpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.vp.android.apps.search.common.model.InstanceStateItem;
import org.vp.android.apps.search.common.model.KeywordText;
import org.vp.android.apps.search.common.model.MyMarket;

public class DataHelper {

	private static final String _TAG = DataHelper.class.getCanonicalName();

	private static final String DATABASE_NAME = "vp.db";
	private static final String RECENTS = "recents";
	private static final String FAVORITES = "favorites";
	private static final String MY_MARKETS = "my_markets";
	private static final String PHOTO_CACHE = "photo_cache";
	private static final String KEYWORDS = "keywords";
	private static final String INSTANCE_STATE_ITEM = "instance_state_item";
	/**
	 * Passed to OpenHelper. When a stored database has a lower version, SQLiteOpenHelper calls
	 * onUpgrade, which only reruns onCreate.
	 */
	private static final int DATABASE_VERSION = 9;

	/**
	 * Each "?" is bound by position, from 1, in the add or save method that uses the compiled
	 * statement.
	 */
	private static final String INSERT_RECENTS = "insert into " + RECENTS + "(cd_MLS) values (?)";
	private static final String INSERT_FAVORITES = "insert into " + FAVORITES + "(cd_MLS) values (?)";
	private static final String INSERT_MY_MARKETS = "insert into " + MY_MARKETS + "(tpQuery, nmQuery, dsQuery, mapTypeSetting, drawing ) values (?, ?, ?, ?, ?)";
	private static final String INSERT_KEYWORDS = "insert into " + KEYWORDS + "(text, field, lastUpdated, frequency) values (?,?,?,?)";
	private static final String INSERT_INSTANCE_STATE_ITEM = "insert into " + INSTANCE_STATE_ITEM + "(instanceKey, key, value, created) values (?,?,?,?)";

	/**
	 * Removes the single row with the smallest id in recents. If the table is empty, the subquery
	 * yields null and nothing is deleted.
	 */
	private static final String CLEAR_OLDEST_RECENT = "delete from " + RECENTS + " where id = (select min(id) from recents);";

	private static final String RECENTS_COUNT = "select count(*) from " + RECENTS;
	private static final String FAVORITES_COUNT = "select count(*) from " + FAVORITES;
	private static final String PHOTO_CACHE_COUNT = "select count(*) from "
			+ PHOTO_CACHE;

	private Context context;
	/**
	 * Writable connection opened in the constructor and shared by every method. The compiled
	 * statements below belong to it.
	 */
	private SQLiteDatabase db;
	private SQLiteStatement favoritesInsertStmt;
	private SQLiteStatement recentsInsertStmt;
	private SQLiteStatement myMarketsInsertStmt;
	private SQLiteStatement keywordInsertStmt;
	private SQLiteStatement instanceStateItemInsertStmt;
	private SQLiteStatement recentsCount;
	private SQLiteStatement favoritesCount;
	private SQLiteStatement photoCacheCount;
	private SQLiteStatement clearOldestRecent;

	/**
	 * The int is passed as a string argument. Rows come newest _id first. The caller owns the
	 * cursor and must close it.
	 */
	private Cursor selectMyMarketsCursor(int tpQuery) {
		Cursor cursor = db
				.query(MY_MARKETS, new String[] { BaseColumns._ID,
						"tpQuery", "nmQuery", "dsQuery", "mapTypeSetting",
						"drawing" }, "tpQuery=?", new String[] { tpQuery + "" }, null, null,
						BaseColumns._ID + " desc");
		return cursor;
	}

	/**
	 * The getInt/getString indexes follow the projection order of selectMyMarketsCursor. Returns
	 * an empty list when no row has this tpQuery.
	 */
	public List<MyMarket> selectMyMarkets(int tpQuery) {
		List<MyMarket> list = new ArrayList<MyMarket>();
		Cursor cursor = this.selectMyMarketsCursor(tpQuery);
		try {
			if (cursor.moveToFirst()) {
				do {
					list.add(new MyMarket(cursor.getInt(0), cursor.getInt(1),
							cursor.getString(2), cursor.getString(3), cursor
									.getInt(4), cursor.getString(5)));
				} while (cursor.moveToNext());
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	/**
	 * Both keys must match exactly. Rows are ordered newest created first.
	 */
	private Cursor selectInstanceStateItemCursor(String instanceStateKey, String instanceItemKey) {
		Cursor cursor = db
				.query(INSTANCE_STATE_ITEM, new String[] { BaseColumns._ID, "instanceKey",
						"key", "value", "created" }, "instanceKey=? and key=?",
						new String[] { instanceStateKey, instanceItemKey }, null, null,
						"created desc");
		return cursor;
	}

	/**
	 * Most frequent keywords come first. Ties are broken by the latest lastUpdated.
	 */
	private Cursor selectKeywordCursor(String forField) {
		Cursor cursor = db
				.query(KEYWORDS, new String[] { BaseColumns._ID, "text", "field",
						"lastUpdated", "frequency" }, "field=?", new String[] { forField },
						null, null, "frequency desc, lastUpdated desc");
		return cursor;
	}

	private Cursor selectKeywordCursorWithName(String text, String field) {
		Cursor cursor = db
				.query(KEYWORDS, new String[] { BaseColumns._ID, "text", "field",
						"lastUpdated", "frequency" }, "text=? and field=?", new String[] { text, field},
						null, null, "frequency desc, lastUpdated desc");
		return cursor;
	}

	/**
	 * _id is the primary key, so at most one row can match.
	 */
	private Cursor selectKeywordCursorWithId(long id) {
		Cursor cursor = db
				.query(KEYWORDS, new String[]{BaseColumns._ID, "text", "field",
						"lastUpdated", "frequency"}, BaseColumns._ID + "=?", new String[]{id + ""},
						null, null, "frequency desc, lastUpdated desc");
		return cursor;
	}

	/**
	 * Keeps the cursor order, most used first. Returns an empty list when the field has no
	 * keywords.
	 */
	public ArrayList<KeywordText> selectKeywordsWithField(String field) {
		ArrayList<KeywordText> items = new ArrayList<KeywordText>();
		Cursor cursor = selectKeywordCursor(field);
		try {
			if (cursor.moveToFirst()) {
				do {
					items.add(new KeywordText(cursor.getLong(0), cursor.getString(1),
							cursor.getString(2), cursor.getLong(3), cursor.getInt(4)));
				} while (cursor.moveToNext());
			}
		} finally {
			cursor.close();
		}
		return items;
	}

	/**
	 * Each matching row overwrites the previous result, so with several matches the last row in
	 * the sort order is returned. Returns null when none match.
	 */
	public KeywordText selectKeywordByName(String text, String field) {
		KeywordText keywordText = null;
		Cursor cursor = selectKeywordCursorWithName(text, field);
		try {
			if (cursor.moveToFirst()) {
				do {
					keywordText = new KeywordText(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3), cursor.getInt(4));
				} while (cursor.moveToNext());
			}
		} finally {
			cursor.close();
		}
		return keywordText;
	}

	/**
	 * Returns null when no row has this id.
	 */
	public KeywordText selectKeywordById(long id) {
		KeywordText keywordText = null;
		Cursor cursor = selectKeywordCursorWithId(id);
		try {
			if (cursor.moveToFirst()) {
				do {
					keywordText = new KeywordText(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3), cursor.getInt(4));
				} while (cursor.moveToNext());
			}
		} finally {
			cursor.close();
		}
		return keywordText;
	}

	/**
	 * Returns every item for the key pair, newest first, or an empty list.
	 */
	public List<InstanceStateItem> selectInstanceStateItemsBy(String instanceStateKey, String instanceItemKey) {
		List<InstanceStateItem> itemList = new ArrayList<InstanceStateItem>();
		Cursor cursor = this.selectInstanceStateItemCursor(instanceStateKey, instanceItemKey);
		try {
			if (cursor.moveToFirst()) {
				do {
					InstanceStateItem item = new InstanceStateItem();
					item.setId(cursor.getLong(0));
					item.setInstanceKey(cursor.getString(1));
					item.setKey(cursor.getString(2));
					item.setValue(cursor.getString(3));
					// created is stored in epoch seconds, the unit getCreatedAsEpoch writes.
					item.setCreated(new Date(cursor.getLong(4) * 1000));
					itemList.add(item);
					VPLog.d("DataHelper", "added item with rowId: " + item.getId() + " instanceKey: " + item.getInstanceKey() + " key: " + item.getKey() + " value: " + item.getValue());
				} while (cursor.moveToNext());
			}
		} finally {
			cursor.close();
		}
		return itemList;
	}

	/**
	 * The statement is shared across calls, so old bindings are cleared first. lastUpdated is
	 * stored in milliseconds, unlike the seconds used for instance-state items. text and field
	 * must be non-null, because bindString rejects null. Returns the new row id.
	 */
	public long addKeywordText(KeywordText text) {
		keywordInsertStmt.clearBindings();
		keywordInsertStmt.bindString(1, text.getText());
		keywordInsertStmt.bindString(2, text.getField());
		keywordInsertStmt.bindLong(3, text.getLastUpdated().getTime());
		keywordInsertStmt.bindLong(4, text.getFrequency());
		return keywordInsertStmt.executeInsert();
	}

	/**
	 * Appends a row even if the same instanceKey and key already exist. Callers that need one
	 * value per key delete first. value must be non-null for bindString.
	 */
	public long saveInstanceStateItem(InstanceStateItem item) {
		instanceStateItemInsertStmt.clearBindings();
		instanceStateItemInsertStmt.bindString(1, item.getInstanceKey());
		instanceStateItemInsertStmt.bindString(2, item.getKey());
		instanceStateItemInsertStmt.bindString(3, item.getValue());
		instanceStateItemInsertStmt.bindLong(4, item.getCreatedAsEpoch());
		return instanceStateItemInsertStmt.executeInsert();
	}

	/**
	 * Rewrites all four columns of the row whose _id equals the keyword's id. If no row has that
	 * id, nothing changes and no error is raised.
	 */
	public void updateKeyword(KeywordText keywordText) {
		ContentValues values = new ContentValues();
		values.put("text", keywordText.getText());
		values.put("field", keywordText.getField());
		values.put("lastUpdated", keywordText.getLastUpdated().getTime());
		values.put("frequency", keywordText.getFrequency());
		db.update(KEYWORDS, values, "_id=?", new String[] { keywordText.getId() + "" });
	}

	/**
	 * Returns the number of rows removed, 0 if the id is absent.
	 */
	public int deleteKeywordText(long id) {
		return db.delete(KEYWORDS, "_id=?", new String[] { id + "" });
	}

	/**
	 * Removes every item under the instance key, whatever its item key.
	 */
	public int deleteInstanceStateItemsWith(String instanceStateKey) {
		return db.delete(INSTANCE_STATE_ITEM, "instanceKey=?", new String[] { instanceStateKey });
	}

	public int deleteInstanceStateItemsWith(String instanceStateKey, String instanceStateItemKey) {
		return db.delete(INSTANCE_STATE_ITEM, "instanceKey=? AND key=?", new String[] { instanceStateKey, instanceStateItemKey });
	}

	/**
	 * Deletes all items created at or before the given number of days ago,
	 * except those stored for the DataManager.
	 *
	 * @param daysOld number of days back from now.
	 */
	public void deleteInstanceStateItemsOlderThan(int daysOld) {
		// Example: deleteInstanceStateItemsOlderThan(7) moves the calendar back 7 days from now.
		// The division then turns that instant's milliseconds into seconds, which are compared
		// against created.
		Calendar cal = Calendar.getInstance(Locale.getDefault());
		cal.add(Calendar.DAY_OF_YEAR, daysOld * -1);
		// The cutoff is in seconds since the epoch, the unit created is stored in.
		String clause = String.valueOf(cal.getTimeInMillis() / 1000);
		db.delete(INSTANCE_STATE_ITEM, "created<=? AND instanceKey != ?", new String[] { clause, "DataManager" });
	}

	/**
	 * A null where clause deletes every row.
	 */
	public void deleteAllMyMarkets() {
		db.delete(MY_MARKETS, null, null);
	}

	public void deleteMyMarkets(int tpQuery) {
		db.delete(MY_MARKETS, "tpQuery=?", new String[] { tpQuery + "" });
	}

	/**
	 * The sort is on the TEXT column, so it is lexical: "9" sorts before "10" in descending order.
	 */
	public List<String> selectAllFavorites() {
		List<String> list = new ArrayList<String>();
		final String[] columns = { "cd_MLS" };
		Cursor cursor = db.query(FAVORITES, columns, null, null, null,
				null, "cd_MLS desc");
		try {
			if (cursor.moveToFirst()) {
				do {
					list.add(cursor.getString(0));
				} while (cursor.moveToNext());
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	public void deleteAllFavorites() {
		db.delete(FAVORITES, null, null);
	}

	/**
	 * Guarded so that calling it twice, or on an already closed database, does nothing.
	 */
	public void close() {
		if (db != null) {
			if (db.isOpen())
				db.close();
		}
	}

	/**
	 * getWritableDatabase runs onCreate or onUpgrade before returning. The tables therefore exist
	 * before compileStatement, which fails on statements naming a missing table.
	 */
	public DataHelper(Context dbContext) {
		this.context = dbContext;
		OpenHelper openHelper = new OpenHelper(this.context);
		this.db = openHelper.getWritableDatabase();

		this.favoritesInsertStmt = this.db.compileStatement(INSERT_FAVORITES);
		this.recentsInsertStmt = this.db.compileStatement(INSERT_RECENTS);
		this.myMarketsInsertStmt = this.db.compileStatement(INSERT_MY_MARKETS);
		this.keywordInsertStmt = this.db.compileStatement(INSERT_KEYWORDS);
		this.instanceStateItemInsertStmt = this.db.compileStatement(INSERT_INSTANCE_STATE_ITEM);

		this.recentsCount = this.db.compileStatement(RECENTS_COUNT);
		this.favoritesCount = this.db.compileStatement(FAVORITES_COUNT);
		this.photoCacheCount = this.db.compileStatement(PHOTO_CACHE_COUNT);
		this.clearOldestRecent = this.db.compileStatement(CLEAR_OLDEST_RECENT);
	}

	/**
	 * Supplies the database name and version, and the schema used on first open and on upgrade.
	 */
	private static class OpenHelper extends SQLiteOpenHelper {

		private static final String _TAG = OpenHelper.class.getName();

		OpenHelper(Context context) {
			super(context /* Context */, DataHelper.DATABASE_NAME /* name */, null, DataHelper.DATABASE_VERSION /* version */);
		}

		/**
		 * Every CREATE uses IF NOT EXISTS, so onUpgrade can rerun this without failing on tables
		 * that already exist. Those tables keep their rows and their existing columns.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			String createTableSqlFavorites = "CREATE TABLE IF NOT EXISTS "
					+ FAVORITES
					+ " (id INTEGER PRIMARY KEY"
					+ ", cd_MLS TEXT"
					+ ")";
			db.execSQL(createTableSqlFavorites);
			String createTableSqlRecents = "CREATE TABLE IF NOT EXISTS "
					+ RECENTS
					+ " (id INTEGER PRIMARY KEY"
					+ ", cd_MLS TEXT"
					+ ")";
			db.execSQL(createTableSqlRecents);
			String createTableSqlMyMarkets = "CREATE TABLE IF NOT EXISTS "
					+ MY_MARKETS + " (" + BaseColumns._ID + " INTEGER PRIMARY KEY"
					+ ", tpQuery INTEGER" + ", nmQuery TEXT" + ", dsQuery TEXT"
					+ ", mapTypeSetting INTEGER " + ", drawing TEXT" + ")";
			db.execSQL(createTableSqlMyMarkets);
			String createTableSqlPhotoCache = "CREATE TABLE IF NOT EXISTS "
					+ PHOTO_CACHE + " (" + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT"
					+ ", url TEXT" + ", image blob not null" + ")";
			db.execSQL(createTableSqlPhotoCache);
			String createTableSqlKeywords = "CREATE TABLE IF NOT EXISTS "
					+ KEYWORDS + " (" + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT"
					+ ", text TEXT"
					+ ", field TEXT"
					+ ", lastUpdated INTEGER"
					+ ", frequency INTEGER"
					+ ")";
			db.execSQL(createTableSqlKeywords);
			String createTableSqlInstanceStateItem = "CREATE TABLE IF NOT EXISTS "
					+ INSTANCE_STATE_ITEM + " (" + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT"
					+ ", instanceKey TEXT"
					+ ", key TEXT"
					+ ", value TEXT"
					+ ", created INTEGER"
					+ ")";
			db.execSQL(createTableSqlInstanceStateItem);
		}

		/**
		 * Only adds tables that are missing. Existing tables are left as they are.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			VPLog.w("Example", "Upgrading database, this will drop tables and recreate.");
			onCreate(db);
		}
	}
}
