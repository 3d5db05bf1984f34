/*
 * Stores transport events in SQLite across four tables: events with their payloads, per-event
 * metadata rows that cascade on delete, next upload times per backend, and dropped counts per
 * source and reason. persist writes an event and then its metadata. cleanUp counts old events per
 * transport before deleting them. runCriticalSection runs a section inside one transaction. A null
 * database name gives an in-memory store.
 */
package persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.*;

/** The transport's events in SQLite (in memory for a null name), their metadata and the counts of dropped events. */
public final class EventStore extends android.database.sqlite.SQLiteOpenHelper implements sync.Guard, uploads.Rescheduler.Scheduler {
    public interface QueryFunction {
        /**
         * Receives an open cursor; query() discards its return value.
         */
        Object apply(Object cursor);
    }

    /**
     * One metadata name-value pair. It has no equals or hashCode, so a Set of entries compares
     * them by identity and keeps duplicates.
     */
    public static final class Entry {
        public final String name, value;

        public Entry(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public EventStore(android.content.Context context, String name) {
        // Schema version 1, with no cursor factory; onCreate builds the tables the first time the
        // database is opened.
        super(context, name, null, 1);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // SQLite enforces foreign keys only when this is on. Without it, ON DELETE CASCADE is
        // ignored and deleting events would leave their metadata rows behind.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT, transport_name TEXT, timestamp_ms INTEGER, payload BLOB)");
        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER REFERENCES events ON DELETE CASCADE, name TEXT, value TEXT)");
        db.execSQL("CREATE TABLE transport_contexts (backend_name TEXT PRIMARY KEY, next_request_ms INTEGER)");
        // The composite key lets recordDropped add to an existing row for the same source and
        // reason.
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason TEXT, events_dropped_count INTEGER, PRIMARY KEY (log_source, reason))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long persist(contexts.Destination destination, String transportName, long timestampMs, byte[] payload, Map<String, String> metadata) {
        ContentValues values = new ContentValues();
        values.put("backend_name", destination.backendName);
        values.put("transport_name", transportName);
        values.put("timestamp_ms", timestampMs);
        values.put("payload", payload);
        // The new row id becomes both the key of each metadata row and the return value.
        long id = getWritableDatabase().insert("events", null, values);
        for (Map.Entry<String, String> entry : metadata.entrySet()) {
            // Keys and values are bound as parameters; an empty map writes no metadata rows.
            getWritableDatabase().execSQL("INSERT INTO event_metadata VALUES (?, ?, ?)", new Object[]{id, entry.getKey(), entry.getValue()});
        }
        return id;
    }

    @Override
    public Object runCriticalSection(CriticalSection section) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // The transaction commits only if flushEntries returns normally. If it throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back.
            Object result = section.flushEntries();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** The destinations that have events. */
    public List<contexts.Destination> loadContexts() {
        List<contexts.Destination> destinations = new ArrayList<>();
        // DISTINCT yields one destination per backend, however many events it has; with no events
        // the list is empty.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT DISTINCT backend_name FROM events", null)) {
            while (cursor.moveToNext()) {
                destinations.add(new contexts.Destination(cursor.getString(0)));
            }
        }
        return destinations;
    }

    /** Schedules the destination's next upload, later for each further attempt. */
    @Override
    public void schedule(contexts.Destination destination, int attempt) {
        // The delay grows linearly: attempt 2 sets now + 60000 ms, and attempt 0 means now. OR
        // REPLACE keeps one row per backend, so the latest schedule wins.
        getWritableDatabase().execSQL("INSERT OR REPLACE INTO transport_contexts VALUES (?, ?)",
                new Object[]{destination.backendName, System.currentTimeMillis() + 30000L * attempt});
    }

    /** Deletes the events older than `oldestMs`, each transport's count recorded as dropped; returns how many. */
    public int cleanUp(long oldestMs) {
        String[] args = {String.valueOf(oldestMs)};
        // The counting query runs before the delete with the same cutoff bound, so it counts the
        // rows about to be removed.
        query("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args, new bridge.ChannelHandler(this, 0));
        // The comparison is strictly less-than: with cutoff 1000, an event stamped 999 is deleted
        // and one stamped 1000 is kept. The return value is the number of deleted rows.
        return getWritableDatabase().delete("events", "timestamp_ms < ?", args);
    }

    public void recordDropped(long count, metrics.DroppedEvent.Reason reason, String logSource) {
        // This is an upsert. A new source-reason pair inserts the count, and an existing pair adds
        // to it: recording 3 and then 2 leaves 5.
        getWritableDatabase().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?) ON CONFLICT (log_source, reason) DO UPDATE"
                + " SET events_dropped_count = events_dropped_count + excluded.events_dropped_count", new Object[]{logSource, reason.name(), count});
    }

    /** The metadata of a transport's events, by event id. */
    public Map<Long, Set<Entry>> loadMetadata(String transportName) {
        Map<Long, Set<Entry>> metadata = new HashMap<>();
        // The subquery limits the rows to that transport's events; events with no metadata produce
        // no rows.
        query("SELECT event_id, name, value FROM event_metadata WHERE event_id IN (SELECT _id FROM events WHERE transport_name = ?)",
                new String[]{transportName}, new bridge.PluginHandler(metadata, 0));
        return metadata;
    }

    private void query(String sql, String[] args, QueryFunction function) {
        // The cursor is closed when the function returns or throws, so the function must finish
        // with it before returning.
        try (Cursor cursor = getWritableDatabase().rawQuery(sql, args)) {
            function.apply(cursor);
        }
    }
}
