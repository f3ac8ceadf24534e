/*
 * Stand-in for the obfuscated database runtime (the table description under the name b.s.o.c_2):
 * columns, foreign keys and indices, as the code expects them or as read from the database, and
 * compared to validate the schema.
 */
package b.s.o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class c_2 {
    public final String name;
    public final Map<String, a_2> columns;
    public final Set<b_2> foreignKeys;
    public final Set<d> indices;

    public c_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table as the database holds it. */
    public static c_2 a(b.u.a.b_2 db, String tableName) {
        Map<String, a_2> columns = new HashMap<>();
        try (Cursor cursor = db.a("SELECT name, type, \"notnull\", pk, dflt_value FROM pragma_table_info(?)", tableName)) {
            while (cursor.moveToNext()) {
                columns.put(cursor.getString(0), new a_2(cursor.getString(0), cursor.getString(1),
                        cursor.getInt(2) != 0, cursor.getInt(3), cursor.getString(4), 2));
            }
        }
        Map<Integer, b_2> foreignKeys = new HashMap<>();
        try (Cursor cursor = db.a("SELECT id, \"table\", on_delete, on_update, \"from\", \"to\""
                + " FROM pragma_foreign_key_list(?) ORDER BY id, seq", tableName)) {
            while (cursor.moveToNext()) {
                b_2 key = foreignKeys.get(cursor.getInt(0));
                if (key == null) {
                    key = new b_2(cursor.getString(1), cursor.getString(2), cursor.getString(3));
                    foreignKeys.put(cursor.getInt(0), key);
                }
                key.columnNames.add(cursor.getString(4));
                key.referenceColumnNames.add(cursor.getString(5));
            }
        }
        Set<d> indices = new HashSet<>();
        try (Cursor cursor = db.a("SELECT name, \"unique\" FROM pragma_index_list(?) WHERE origin = ?", tableName, "c")) {
            while (cursor.moveToNext()) {
                List<String> indexColumns = new ArrayList<>();
                try (Cursor info = db.a("SELECT name FROM pragma_index_info(?) ORDER BY seqno", cursor.getString(0))) {
                    while (info.moveToNext()) {
                        indexColumns.add(info.getString(0));
                    }
                }
                indices.add(new d(cursor.getString(0), cursor.getInt(1) == 1, indexColumns));
            }
        }
        return new c_2(tableName, columns, new HashSet<>(foreignKeys.values()), indices);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) o;
        return name.equals(other.name) && columns.equals(other.columns)
                && foreignKeys.equals(other.foreignKeys) && indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys, indices);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + new TreeMap<>(columns)
                + ", foreignKeys=" + foreignKeys + ", indices=" + indices + '}';
    }

    /** A value compared by what it prints. */
    abstract static class Value {
        @Override
        public boolean equals(Object o) {
            return o != null && o.getClass() == getClass() && o.toString().equals(toString());
        }

        @Override
        public int hashCode() {
            return toString().hashCode();
        }
    }

    /** A column; where it was described from does not count in comparisons. */
    public static final class a_2 extends Value {
        final String name;
        final String type;
        final boolean notNull;
        final int primaryKeyPosition;
        final String defaultValue;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
        }

        /**
         * A column compares by this printed text, so its raw type must match exactly: a column
         * typed INT differs here from one typed INTEGER, whereas the library's column compares
         * type affinity, under which both count as integer.
         */
        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    /** A foreign key. */
    public static final class b_2 extends Value {
        final String referenceTable;
        final String onDelete;
        final String onUpdate;
        final List<String> columnNames = new ArrayList<>();
        final List<String> referenceColumnNames = new ArrayList<>();

        b_2(String referenceTable, String onDelete, String onUpdate) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='"
                    + onUpdate + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + '}';
        }
    }

    /** An index. */
    public static final class d extends Value {
        final String name;
        final boolean unique;
        final List<String> columns;

        public d(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + '}';
        }
    }
}
