// Stand-in for LitePal's crud.LitePalSupport (org.litepal): written from this project's calls.
// A model class extends it; its fields are stored as described in org.litepal.LitePal.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public class LitePalSupport {

    /** Row id once stored, 0 before. */
    private transient long baseObjId;

    /** Inserts this object, or rewrites its row when it was stored or read before. */
    public boolean save() {
        Class<?> cls = getClass();
        SQLiteDatabase db = LitePal.database(cls);
        ContentValues values = values(false);
        if (baseObjId > 0 && db.update(LitePal.table(cls), values, "id = ?",
                new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(LitePal.table(cls), null, values);
        if (id > 0) {
            baseObjId = id;
        }
        return id > 0;
    }

    /**
     * Without conditions: same as save(). With conditions (a where clause, then its arguments):
     * rewrites every matching row with all fields, or inserts this object when none matches.
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        Class<?> cls = getClass();
        SQLiteDatabase db = LitePal.database(cls);
        Cursor c = db.query(LitePal.table(cls), new String[]{"id"}, LitePal.where(conditions),
                LitePal.whereArgs(conditions), null, null, "id");
        try {
            if (!c.moveToFirst()) {
                baseObjId = 0;
                return save();
            }
            baseObjId = c.getLong(0);
        } finally {
            c.close();
        }
        db.update(LitePal.table(cls), values(false), LitePal.where(conditions), LitePal.whereArgs(conditions));
        return true;
    }

    /**
     * Writes to every row matching conditions (all rows without conditions) only the fields this
     * object holds with a value other than a newly constructed object's. Returns the rows changed.
     */
    public int updateAll(String... conditions) {
        Class<?> cls = getClass();
        ContentValues values = values(true);
        if (values.size() == 0) {
            return 0;
        }
        return LitePal.database(cls).update(LitePal.table(cls), values, LitePal.where(conditions),
                LitePal.whereArgs(conditions));
    }

    /** Set by LitePal when it reads a row into a new object. */
    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    private ContentValues values(boolean changedOnly) {
        Object fresh = null;
        try {
            if (changedOnly) {
                Constructor<?> ctor = getClass().getDeclaredConstructor();
                ctor.setAccessible(true);
                fresh = ctor.newInstance();
            }
            ContentValues values = new ContentValues();
            for (Field f : LitePal.fields(getClass())) {
                Object v = f.get(this);
                if (changedOnly && (v == null ? f.get(fresh) == null : v.equals(f.get(fresh)))) {
                    continue;
                }
                LitePal.put(values, f, v);
            }
            return values;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
