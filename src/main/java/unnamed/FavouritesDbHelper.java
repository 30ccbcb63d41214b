/*
 * Stores favourite songs in a one-table SQLite database, matched by each song's stream URL in the
 * link column. save looks a song up with findByLink and then either updates the matching rows or
 * inserts a new one, so that lookup is the only thing that keeps duplicate links out. Reads turn
 * rows back into AudioCls by column position, so they must follow the column order that save and
 * update write.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyrenia.tamilplayback.template.AudioCls;

import java.util.ArrayList;

public class FavouritesDbHelper extends SQLiteOpenHelper {

	/**
	 * This is also passed to the SQLiteOpenHelper constructor as the database name, so the
	 * database and its table are both called Favourites.
	 */
	static final String tableName = "Favourites";
	/**
	 * Raising this runs onUpgrade, which drops and recreates the table and so deletes every stored
	 * favourite.
	 */
	static final int dbVersion = 1;
	final String favouritesTable = tableName;
	// Db Columns
	final String columnRowId = "RowID";
	final String columnSongId = "SongID";
	final String columnTitle = "SongTitle";
	final String columnAlbum = "SongAlbum";
	final String columnArtist = "SongArtist";
	/**
	 * Going by save and update, SongComposer stores getDuration(), SongThumbLnik stores
	 * getWebUrl() and SongDuration stores getShareUrl(). The read methods pass them back to those
	 * same setters.
	 */
	final String columnComposer = "SongComposer";
	final String columnLink = "SongLink";
	final String columnThumb = "SongThumbLnik";
	final String columnDuration = "SongDuration";
	final String tagName = "DatabaseHelper_" + tableName;	

	public FavouritesDbHelper(Context context) {
		super(context, tableName, null, dbVersion);
	}

	/**
	 * Returns the first row whose link equals the given string, or null when the link is null or
	 * empty or no row matches.
	 */
	public AudioCls findByLink(String link) {

		AudioCls favouriteSong = null;

		if (link == null || link.isEmpty()) {
			return favouriteSong;
		}

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.query(favouritesTable, new String[] { columnSongId,
				columnTitle, columnAlbum, columnArtist, columnComposer,
				columnLink, columnThumb, columnDuration }, columnLink + "=?",
				new String[] { String.valueOf(link) }, null, null, null, null);

		if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
			favouriteSong = new AudioCls();
			// Indices follow the projection above: 0 is SongID, parsed from its text form, and 4
			// to 7 feed setDuration, setStreamUrl, setWebUrl and setShareUrl.
			favouriteSong.setAudioId(Integer.parseInt(cursor.getString(0)));
			favouriteSong.setTitle(cursor.getString(1));
			favouriteSong.setAlbum(cursor.getString(2));
			favouriteSong.setArtist(cursor.getString(3));
			favouriteSong.setDuration(cursor.getString(4));
			favouriteSong.setStreamUrl(cursor.getString(5));
			favouriteSong.setWebUrl(cursor.getString(6));
			favouriteSong.setShareUrl(cursor.getString(7));
		}
		if (cursor != null)
			cursor.close();
		db.close();
		return favouriteSong;
	}

	/**
	 * Returns every favourite in cursor order. An empty table gives an empty list, not null.
	 */
	public ArrayList<AudioCls> getAll() {
		ArrayList<AudioCls> resultSet = new ArrayList<AudioCls>();
		AudioCls favouriteSong;

		// SELECT * returns RowID first, so each index in the loop below is one higher than in
		// findByLink. For example, SongID is index 1 here and index 0 there.
		String selectQuery = "SELECT  * FROM " + favouritesTable;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				favouriteSong = new AudioCls();
				favouriteSong.setAudioId(Integer.parseInt(cursor.getString(1)));
				favouriteSong.setTitle(cursor.getString(2));
				favouriteSong.setAlbum(cursor.getString(3));
				favouriteSong.setArtist(cursor.getString(4));
				favouriteSong.setDuration(cursor.getString(5));
				favouriteSong.setStreamUrl(cursor.getString(6));
				favouriteSong.setWebUrl(cursor.getString(7));
				favouriteSong.setShareUrl(cursor.getString(8));
				resultSet.add(favouriteSong);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();

		return resultSet;
	}

	// Adding a new favourite, or updating it if its link is already stored
	public boolean save(AudioCls song) {
		// A null or empty stream URL returns false without touching the database. For a link
		// already stored, the result is update's. Otherwise the result is true only when insert
		// returns a row id above 0, so insert's failure value -1 gives false.
		boolean result = false;
		String link = song.getStreamUrl();

		if (link == null || link.isEmpty()) {
			return result;
		}

		AudioCls storedSong = findByLink(link);
		if (storedSong != null) {
			result = update(song);
		} else {
			SQLiteDatabase db = this.getWritableDatabase();

			ContentValues values = new ContentValues();
			values.put(columnSongId, song.getAudioId());
			values.put(columnTitle, song.getTitle());
			values.put(columnAlbum, song.getAlbum());
			values.put(columnArtist, song.getArtist());
			values.put(columnComposer, song.getDuration());
			values.put(columnLink, song.getStreamUrl());
			// The thumb column stores the web URL.
			values.put(columnThumb, song.getWebUrl());
			values.put(columnDuration, song.getShareUrl());

			// Inserting Row
			long newRecord = db.insert(favouritesTable, null, values);
			db.close();

			if (newRecord > 0) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * Counts by running SELECT * and reading the cursor's row count, so an empty table gives 0.
	 */
	public int count() {
		String countQuery = "SELECT  * FROM " + favouritesTable;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int rowCount = cursor.getCount();
		cursor.close();
		return rowCount;
	}

	// Updating a single favourite by its link
	public boolean update(AudioCls song) {

		// Rewrites every column on all rows whose link equals the song's stream URL. It returns
		// false when no row matched, so update never inserts.
		boolean result = true;

		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(columnSongId, song.getAudioId());
		values.put(columnTitle, song.getTitle());
		values.put(columnAlbum, song.getAlbum());
		values.put(columnArtist, song.getArtist());		
		values.put(columnComposer, song.getDuration());
		values.put(columnLink, song.getStreamUrl());
		values.put(columnThumb, song.getWebUrl());
		values.put(columnDuration, song.getShareUrl());

		// updating row
		int updateCount = db.update(favouritesTable, values, columnLink
				+ " = ?", new String[] { String.valueOf(song.getStreamUrl()) });

		db.close();
		
		if (updateCount <= 0) {
			result = false;
		}

		return result;
	}

	// Delete data
	public boolean deleteAll() {
		// A null where clause deletes all rows, so an empty table gives false rather than an
		// error.
		boolean result = false;
		SQLiteDatabase db = this.getWritableDatabase();
		int deletedCount = db.delete(favouritesTable, null, null);
		db.close();
		if (deletedCount > 0) {
			result = true;
		}
		return result;
	}

	// Deleting a single favourite by its link
	public boolean deleteByLink(AudioCls song) {
		// Removes every row holding the song's stream URL and reports whether at least one was
		// deleted.
		boolean result = false;
		SQLiteDatabase db = this.getWritableDatabase();
		int deletedCount = db.delete(favouritesTable, columnLink + " = ?",
				new String[] { String.valueOf(song.getStreamUrl()) });
		db.close();
		if (deletedCount > 0) {
			result = true;
		}
		return result;
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		// RowID INTEGER PRIMARY KEY aliases SQLite's rowid, so inserts leave it out and SQLite
		// assigns it. No column, the link included, is declared unique.
		String CREATE_FAVOURITES_TABLE = "CREATE TABLE " + favouritesTable + "("
				+ columnRowId + " INTEGER PRIMARY KEY," + 
				columnSongId + " INTEGER," + 
				columnTitle + " VARCHAR," 
				+ columnAlbum + " VARCHAR," + 
				columnArtist + " VARCHAR," + 
				columnComposer + " VARCHAR," + 
				columnLink + " VARCHAR," + 
				columnThumb + " VARCHAR," + 
				columnDuration + " VARCHAR" + ")";
		db.execSQL(CREATE_FAVOURITES_TABLE);
	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + favouritesTable);
		// Create tables again
		onCreate(db);
	}
}
