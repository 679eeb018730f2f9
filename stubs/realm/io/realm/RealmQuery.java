// Stand-in for Realm Java's io.realm.RealmQuery: conditions on a class's fields, run over the in-memory
// table. A field path may go through links and lists ("perks.hidden"); a list matches when any element does.
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class RealmQuery<E> {

    private interface Condition {
        boolean test(Table table, long rowKey);
    }

    private interface ValueTest {
        boolean test(Object value);
    }

    /** Conditions joined by AND within a branch; branches joined by OR. */
    private static final class Group {
        final List<List<Condition>> branches = new ArrayList<>();
        final boolean negated;

        Group(boolean negated) {
            this.negated = negated;
            branches.add(new ArrayList<Condition>());
        }

        boolean test(Table table, long rowKey) {
            for (List<Condition> branch : branches) {
                boolean all = true;
                for (Condition c : branch) {
                    if (!c.test(table, rowKey)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final Group root;
    private final List<Object[]> ordering = new ArrayList<>();
    private boolean pendingNot;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(((Class<?>) clazz).asSubclass(RealmModel.class));
        this.root = new Group(false);
        groups.push(root);
    }

    static long changeCount(BaseRealm realm) {
        return realm.sharedRealm.getChangeCount();
    }

    /** The same conditions, with their own sorting and distinct steps (for RealmResults.sort). */
    RealmQuery<E> copy() {
        RealmQuery<E> copy = new RealmQuery<>(realm, clazz);
        copy.root.branches.clear();
        for (List<Condition> branch : root.branches) {
            copy.root.branches.add(new ArrayList<>(branch));
        }
        copy.ordering.addAll(ordering);
        return copy;
    }

    // ---- field paths ----

    private void values(Table from, long rowKey, String[] path, int index, List<Object> out, boolean[] isList) {
        long column = from.getColumnKey(path[index]);
        if (column == Table.NO_MATCH) {
            throw new IllegalArgumentException("Invalid query: field '" + path[index] + "' not found in class '" + from.getClassName() + "'.");
        }
        RealmFieldType type = from.getColumnType(column);
        Object value = from.get(column, rowKey);
        if (index == path.length - 1) {
            if (type == RealmFieldType.LIST) {
                isList[0] = true;
            }
            out.add(value);
            return;
        }
        Table target = from.getLinkTarget(column);
        if (type == RealmFieldType.OBJECT) {
            if (value != null) {
                values(target, (Long) value, path, index + 1, out, isList);
            }
        } else if (type == RealmFieldType.LIST) {
            for (Object key : (List<?>) value) {
                values(target, (Long) key, path, index + 1, out, isList);
            }
        } else {
            throw new IllegalArgumentException("Invalid query: field '" + path[index] + "' in class '" + from.getClassName() + "' is not a link.");
        }
    }

    private RealmQuery<E> add(final String fieldName, final ValueTest test) {
        realm.checkIfValid();
        final String[] path = fieldName.split("\\.");
        Condition condition = new Condition() {
            @Override
            public boolean test(Table t, long rowKey) {
                List<Object> found = new ArrayList<>();
                values(t, rowKey, path, 0, found, new boolean[1]);
                for (Object value : found) {
                    if (test.test(value)) {
                        return true;
                    }
                }
                return false;
            }
        };
        // Check the path now, so a wrong field name fails at the call that names it.
        values(table, Table.NO_MATCH, path, 0, new ArrayList<Object>(), new boolean[1], true);
        return add(condition);
    }

    /** Path check only: walks the column names without rows. */
    private void values(Table from, long unused, String[] path, int index, List<Object> out, boolean[] isList, boolean checkOnly) {
        long column = from.getColumnKey(path[index]);
        if (column == Table.NO_MATCH) {
            throw new IllegalArgumentException("Invalid query: field '" + path[index] + "' not found in class '" + from.getClassName() + "'.");
        }
        if (index < path.length - 1) {
            Table target = from.getLinkTarget(column);
            if (target == null) {
                throw new IllegalArgumentException("Invalid query: field '" + path[index] + "' in class '" + from.getClassName() + "' is not a link.");
            }
            values(target, unused, path, index + 1, out, isList, true);
        }
    }

    private RealmQuery<E> add(final Condition condition) {
        Condition c = condition;
        if (pendingNot) {
            pendingNot = false;
            c = new Condition() {
                @Override
                public boolean test(Table t, long rowKey) {
                    return !condition.test(t, rowKey);
                }
            };
        }
        List<List<Condition>> branches = groups.peek().branches;
        branches.get(branches.size() - 1).add(c);
        return this;
    }

    // ---- conditions ----

    private static boolean same(Object stored, Object wanted) {
        if (stored == null || wanted == null) {
            return stored == wanted;
        }
        if (stored instanceof Number && wanted instanceof Number) {
            return ((Number) stored).longValue() == ((Number) wanted).longValue();
        }
        return stored.equals(wanted);
    }

    /**
     * Insensitive matching here lowercases every letter with the root locale, while Realm Java
     * ignores case only for Latin letters.
     */
    private static String fold(String s, Case casing) {
        return casing == Case.SENSITIVE ? s : s.toLowerCase(Locale.ROOT);
    }

    private ValueTest stringTest(final String wanted, final Case casing, final int kind) {
        return new ValueTest() {
            @Override
            public boolean test(Object value) {
                if (!(value instanceof String) || wanted == null) {
                    return kind == 0 && value == null && wanted == null;
                }
                String v = fold((String) value, casing);
                String w = fold(wanted, casing);
                switch (kind) {
                    case 0:
                        return v.equals(w);
                    case 1:
                        return v.contains(w);
                    case 2:
                        return v.startsWith(w);
                    default:
                        return v.endsWith(w);
                }
            }
        };
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(fieldName, stringTest(value, casing, 0));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equalToValue(fieldName, value);
    }

    private RealmQuery<E> equalToValue(String fieldName, final Object wanted) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object value) {
                return same(value, wanted);
            }
        });
    }

    /**
     * This negates the whole equalTo test. On a path through a list ("perks.name"), a row
     * therefore matches only when no element equals the value, and a row whose list is empty also
     * matches. Realm Java's notEqualTo instead matches a row when any element differs.
     */
    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        not();
        return equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        not();
        return equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        not();
        return equalTo(fieldName, value);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        beginGroup();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                or();
            }
            equalTo(fieldName, values[i], casing);
        }
        return endGroup();
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, stringTest(value, casing, 1));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return add(fieldName, stringTest(value, casing, 2));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return add(fieldName, stringTest(value, casing, 3));
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object value) {
                return value == null || (value instanceof String && ((String) value).isEmpty())
                        || (value instanceof List && ((List<?>) value).isEmpty());
            }
        });
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object value) {
                return (value instanceof String && !((String) value).isEmpty())
                        || (value instanceof List && !((List<?>) value).isEmpty());
            }
        });
    }

    public RealmQuery<E> isNull(String fieldName) {
        return equalToValue(fieldName, null);
    }

    /**
     * As with notEqualTo, the negation covers the whole any-element test. Through a list path, a
     * row matches only when no element is null, where Realm Java's isNotNull matches when any
     * element is not null.
     */
    public RealmQuery<E> isNotNull(String fieldName) {
        not();
        return equalToValue(fieldName, null);
    }

    private RealmQuery<E> compare(String fieldName, final Object bound, final int lowest, final int highest) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object value) {
                if (value == null || bound == null) {
                    return false;
                }
                int order;
                if (value instanceof Date) {
                    order = ((Date) value).compareTo((Date) bound);
                } else {
                    order = Long.compare(((Number) value).longValue(), ((Number) bound).longValue());
                }
                return order >= lowest && order <= highest;
            }
        });
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compare(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, value, -1, 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compare(fieldName, value, 1, 1);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compare(fieldName, value, -1, -1);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compare(fieldName, value, 1, 1);
    }

    // ---- grouping ----

    public RealmQuery<E> not() {
        pendingNot = !pendingNot;
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().branches.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(pendingNot));
        pendingNot = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() without a matching beginGroup().");
        }
        final Group group = groups.pop();
        List<List<Condition>> branches = groups.peek().branches;
        branches.get(branches.size() - 1).add(new Condition() {
            @Override
            public boolean test(Table t, long rowKey) {
                return group.negated != group.test(t, rowKey);
            }
        });
        return this;
    }

    // ---- ordering ----

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        ordering.add(new Object[] {fieldName, sortOrder});
        return this;
    }

    /** Keeps the first object for each value of the field. */
    public RealmQuery<E> distinct(String fieldName) {
        ordering.add(new Object[] {fieldName, null});
        return this;
    }

    private Object single(long rowKey, String fieldName) {
        List<Object> found = new ArrayList<>();
        values(table, rowKey, fieldName.split("\\."), 0, found, new boolean[1]);
        return found.isEmpty() ? null : found.get(0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof String) {
            int order = String.CASE_INSENSITIVE_ORDER.compare((String) a, (String) b);
            return order != 0 ? order : ((String) a).compareTo((String) b);
        }
        return ((Comparable) a).compareTo(b);
    }

    /** The keys of the matching rows, in table order, then distinct and sorted as asked. */
    List<Long> evaluate() {
        if (groups.size() != 1) {
            throw new IllegalStateException("Missing endGroup() call.");
        }
        List<Long> keys = new ArrayList<>();
        for (Long key : table.getRowKeys()) {
            if (root.test(table, key)) {
                keys.add(key);
            }
        }
        for (Object[] step : ordering) {
            final String fieldName = (String) step[0];
            final Sort sort = (Sort) step[1];
            if (sort == null) {
                Set<Object> seen = new HashSet<>();
                List<Long> distinct = new ArrayList<>();
                for (Long key : keys) {
                    if (seen.add(single(key, fieldName))) {
                        distinct.add(key);
                    }
                }
                keys = distinct;
            } else {
                keys.sort(new Comparator<Long>() {
                    @Override
                    public int compare(Long a, Long b) {
                        int order = compareValues(single(a, fieldName), single(b, fieldName));
                        return sort == Sort.ASCENDING ? order : -order;
                    }
                });
            }
        }
        return keys;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        RealmResults<E> results = new RealmResults<>(realm, clazz, copy());
        results.size();
        return results;
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        realm.checkIfValid();
        List<Long> keys = evaluate();
        return keys.isEmpty() ? null : (E) realm.get((Class<? extends RealmModel>) (Class<?>) clazz, keys.get(0));
    }

    public long count() {
        realm.checkIfValid();
        return evaluate().size();
    }
}
