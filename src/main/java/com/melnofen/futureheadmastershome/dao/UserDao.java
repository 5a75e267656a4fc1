/*
 * Maps User objects to the USER table for greenDAO, keyed by the server's user id stored as TEXT.
 * Column positions 0 to 10 follow the same order in Properties, createTable, values and
 * readEntity, so inserts bind parameter i+1 from values[i] and reads take offset+i. Changing one
 * of these lists without the others shifts data between columns. The key is never generated: after
 * insert the entity keeps its own id.
 */
package com.melnofen.futureheadmastershome.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO 的 User 表访问类（按生成代码的样子手写）。主键是服务器的用户 id。
 */
public class UserDao extends AbstractDao<User, String> {

    public static final String TABLENAME = "USER";

    /**
     * Each entry gives the ordinal, Java field name, primary-key flag and column name; ordinals
     * must match the read offsets in readEntity.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        public final static Property Sex = new Property(4, String.class, "sex", false, "SEX");
        public final static Property Avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        public final static Property Synopsis = new Property(6, String.class, "synopsis", false, "SYNOPSIS");
        public final static Property Company = new Property(7, String.class, "company", false, "COMPANY");
        public final static Property Job = new Property(8, String.class, "job", false, "JOB");
        public final static Property Intergal = new Property(9, String.class, "intergal", false, "INTERGAL");
        public final static Property Updateinfo = new Property(10, String.class, "updateinfo", false, "UPDATEINFO");
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * DaoMaster.OpenHelper calls this with ifNotExists false, so it throws if USER already exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"USER\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL,\"PHONE\" TEXT,\"NAME\" TEXT,\"NICKNAME\" TEXT,\"SEX\" TEXT," +
                "\"AVATAR\" TEXT,\"SYNOPSIS\" TEXT,\"COMPANY\" TEXT,\"JOB\" TEXT,\"INTERGAL\" TEXT,\"UPDATEINFO\" TEXT);");
    }

    /**
     * Field order here sets the bind index: values[0], the id, goes to parameter 1 and values[10],
     * updateinfo, to parameter 11.
     */
    private static String[] values(User u) {
        return new String[]{u.id, u.phone, u.name, u.nickname, u.sex, u.avatar, u.synopsis, u.company, u.job,
                u.intergal, u.updateinfo};
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing first matters because null fields are skipped below. Without it, a reused
        // statement would keep the previous entity's value for that column, such as an old avatar,
        // instead of NULL.
        stmt.clearBindings();
        String[] v = values(entity);
        for (int i = 0; i < v.length; i++) {
            if (v[i] != null) stmt.bindString(i + 1, v[i]);
        }
    }

    /**
     * Same binding as above, for the platform SQLiteStatement path.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
        String[] v = values(entity);
        for (int i = 0; i < v.length; i++) {
            if (v[i] != null) stmt.bindString(i + 1, v[i]);
        }
    }

    /**
     * Returns Java null for SQL NULL instead of leaving that case to getString.
     */
    private static String read(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        return read(cursor, offset);
    }

    @Override
    protected User readEntity(Cursor cursor, int offset) {
        User entity = new User();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, User u, int offset) {
        // With offset 0, ID is read from column 0 and UPDATEINFO from column 10.
        u.id = read(cursor, offset);
        u.phone = read(cursor, offset + 1);
        u.name = read(cursor, offset + 2);
        u.nickname = read(cursor, offset + 3);
        u.sex = read(cursor, offset + 4);
        u.avatar = read(cursor, offset + 5);
        u.synopsis = read(cursor, offset + 6);
        u.company = read(cursor, offset + 7);
        u.job = read(cursor, offset + 8);
        u.intergal = read(cursor, offset + 9);
        u.updateinfo = read(cursor, offset + 10);
    }

    /**
     * rowId is ignored: the TEXT primary key is the server id, so the entity's own id stays the
     * key after insert.
     */
    @Override
    protected String updateKeyAfterInsert(User entity, long rowId) {
        return entity.id;
    }

    @Override
    protected String getKey(User entity) {
        // Accepts a null entity and returns null, while hasKey reads entity.id directly.
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean hasKey(User entity) {
        return entity.id != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
