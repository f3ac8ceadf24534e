/*
 * Stand-in for the obfuscated database runtime (the table tracker under the name b.s.f): keeps the
 * tables that the database tracks; nothing in this program observes them.
 */
package b.s;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class f {
    public final h database;
    public final List<String> tables;

    public f(h database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tables = Arrays.asList(tableNames);
    }
}
