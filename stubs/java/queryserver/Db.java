// Stand-in for the app's back-end query server: its H2 database, the report classes of reports.sql and SaveBill.
package queryserver;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Db {
    /** One report class: its statements and how it answers. */
    static final class Report {
        final List<String> statements = new ArrayList<>();
        String kind = "json";   // json, text or html
        String title = "";      // html page title
        String none;            // answer when the last SELECT has no rows or the last write changes none
    }

    /** An answer: body text and its content type. */
    static final class Answer {
        final String body, type;
        Answer(String body, String type) { this.body = body; this.type = type; }
    }

    private static final Pattern HEADER = Pattern.compile("^--\\s+(\\w+)\\s*(\\|.*)?$");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000'");

    private final Connection con;
    private final Map<String, Report> reports = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    Db(Path dir, String name) throws Exception {
        // the driver is called directly: DriverManager may not see it from a test class loader
        con = new org.h2.Driver().connect("jdbc:h2:mem:" + name
                + ";DB_CLOSE_DELAY=-1;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE", new java.util.Properties());
        for (String f : new String[] {"schema.sql", "data.sql"}) {
            try (PreparedStatement st = con.prepareStatement("RUNSCRIPT FROM ? CHARSET 'UTF-8'")) {
                st.setString(1, dir.resolve(f).toString());
                st.execute();
            }
        }
        loadReports(Files.readAllLines(dir.resolve("reports.sql"), StandardCharsets.UTF_8));
    }

    synchronized void close() {
        try (PreparedStatement st = con.prepareStatement("SHUTDOWN")) {
            st.execute();
        } catch (SQLException ignored) {
        }
    }

    private void loadReports(List<String> lines) {
        Report r = null;
        StringBuilder sql = new StringBuilder();
        for (String line : lines) {
            Matcher m = HEADER.matcher(line.trim());
            if (m.matches()) {
                finish(r, sql);
                r = new Report();
                reports.put(m.group(1), r);
                if (m.group(2) != null) {
                    for (String opt : m.group(2).substring(1).split("\\|")) {
                        opt = opt.trim();
                        int c = opt.indexOf(':');
                        String key = c < 0 ? opt : opt.substring(0, c).trim();
                        String val = c < 0 ? "" : opt.substring(c + 1).trim();
                        if (key.equals("none")) r.none = val;
                        else { r.kind = key; r.title = val; }
                    }
                }
            } else if (!line.trim().startsWith("--")) {
                sql.append(line).append('\n');
            }
        }
        finish(r, sql);
    }

    private static void finish(Report r, StringBuilder sql) {
        if (r != null) for (String s : split(sql.toString())) if (!s.isBlank()) r.statements.add(s.trim());
        sql.setLength(0);
    }

    /** Splits at semicolons outside quotes. */
    private static List<String> split(String sql) {
        List<String> out = new ArrayList<>();
        char q = 0;
        int b = 0;
        for (int k = 0; k < sql.length(); k++) {
            char c = sql.charAt(k);
            if (q != 0) { if (c == q) q = 0; }
            else if (c == '\'' || c == '"') q = c;
            else if (c == ';') { out.add(sql.substring(b, k)); b = k + 1; }
        }
        out.add(sql.substring(b));
        return out;
    }

    boolean has(String name) { return reports.containsKey(name); }

    /** Runs report class {@code name} with the request parameters (case-insensitive names). */
    synchronized Answer run(String name, Map<String, String> params) {
        Report r = reports.get(name);
        if (r == null) return errorAnswer("json", "", "未知的报表类：" + name);
        List<Map<String, Object>> rows = null;
        List<Map<String, Object>> fields = null;
        int count = -1;
        try {
            con.setAutoCommit(false);
            for (String s : r.statements) {
                List<String> names = new ArrayList<>();
                try (PreparedStatement st = con.prepareStatement(bind(s, names))) {
                    for (int k = 0; k < names.size(); k++) st.setString(k + 1, params.getOrDefault(names.get(k), ""));
                    if (st.execute()) {
                        fields = new ArrayList<>();
                        rows = read(st.getResultSet(), fields);
                    } else count = st.getUpdateCount();
                }
            }
            con.commit();
        } catch (SQLException e) {
            try { con.rollback(); } catch (SQLException ignored) { }
            return errorAnswer(r.kind, r.title, e.getMessage());
        } finally {
            try { con.setAutoCommit(true); } catch (SQLException ignored) { }
        }
        boolean empty = rows != null ? rows.isEmpty() : count == 0;
        if (empty && r.none != null) return errorAnswer(rows != null ? r.kind : "text", r.title, r.none);
        if (rows == null) return new Answer("OK", "text/plain; charset=utf-8");
        switch (r.kind) {
            case "text":
                return new Answer(rows.isEmpty() ? "" : text(rows.get(0).values().iterator().next()), "text/plain; charset=utf-8");
            case "html":
                return new Answer(html(r.title, rows), "text/html; charset=utf-8");
            default:
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("definition", Map.of("fields", fields));
                out.put("data", rows);
                return new Answer(Json.write(out), "application/json; charset=utf-8");
        }
    }

    private static Answer errorAnswer(String kind, String title, String message) {
        if (kind.equals("json")) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("error", message);
            return new Answer(Json.write(Map.of("data", List.of(row))), "application/json; charset=utf-8");
        }
        if (kind.equals("html")) return new Answer(page(title, "<p>" + esc(message) + "</p>"), "text/html; charset=utf-8");
        return new Answer(message, "text/plain; charset=utf-8");
    }

    /** Replaces :name parameters outside quotes by ? and collects their names. */
    private static String bind(String sql, List<String> names) {
        StringBuilder b = new StringBuilder();
        char q = 0;
        for (int k = 0; k < sql.length(); k++) {
            char c = sql.charAt(k);
            if (q != 0) { if (c == q) q = 0; b.append(c); continue; }
            if (c == '\'' || c == '"') q = c;
            if (c == ':' && k + 1 < sql.length() && Character.isLetter(sql.charAt(k + 1))
                    && (k == 0 || sql.charAt(k - 1) != ':')) {
                int e = k + 1;
                while (e < sql.length() && (Character.isLetterOrDigit(sql.charAt(e)) || sql.charAt(e) == '_')) e++;
                names.add(sql.substring(k + 1, e));
                b.append('?');
                k = e - 1;
                continue;
            }
            b.append(c);
        }
        return b.toString();
    }

    private static List<Map<String, Object>> read(ResultSet rs, List<Map<String, Object>> fields) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        int n = md.getColumnCount();
        for (int k = 1; k <= n; k++) {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("fieldName", md.getColumnLabel(k));
            f.put("displayName", md.getColumnLabel(k));
            f.put("dataType", dataType(md.getColumnType(k)));
            f.put("displayWidth", 80);
            fields.add(f);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        while (rs.next()) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (int k = 1; k <= n; k++) row.put(md.getColumnLabel(k), value(rs, k, md.getColumnType(k)));
            rows.add(row);
        }
        return rows;
    }

    private static String dataType(int t) {
        switch (t) {
            case Types.DATE: case Types.TIMESTAMP: case Types.TIMESTAMP_WITH_TIMEZONE: return "DateTime";
            case Types.DECIMAL: case Types.NUMERIC: case Types.DOUBLE: case Types.FLOAT: case Types.REAL: return "Float";
            case Types.INTEGER: case Types.BIGINT: case Types.SMALLINT: case Types.TINYINT: return "Integer";
            case Types.BOOLEAN: case Types.BIT: return "Boolean";
            default: return "String";
        }
    }

    /** Dates as yyyy-MM-ddTHH:mm:ss.000, numbers and booleans as JSON values, null text as "". */
    private static Object value(ResultSet rs, int k, int t) throws SQLException {
        Object v = rs.getObject(k);
        switch (dataType(t)) {
            case "DateTime":
                Timestamp ts = rs.getTimestamp(k);
                return ts == null ? "" : ts.toLocalDateTime().format(STAMP);
            case "Float": case "Integer": case "Boolean":
                return v;
            default:
                return v == null ? "" : v.toString();
        }
    }

    private static String text(Object v) {
        if (v instanceof BigDecimal) return ((BigDecimal) v).stripTrailingZeros().toPlainString();
        return v == null ? "" : v.toString();
    }

    private static String html(String title, List<Map<String, Object>> rows) {
        StringBuilder b = new StringBuilder();
        for (Map<String, Object> row : rows) {
            for (Map.Entry<String, Object> e : row.entrySet())
                b.append("<p>").append(esc(e.getKey())).append("：").append(esc(text(e.getValue()))).append("</p>\n");
        }
        return page(title, b.toString());
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>\n"
                + (title.isEmpty() ? "" : "<h3>" + esc(title) + "</h3>\n") + body + "</body></html>\n";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Applies a SaveBill body {"<table>":[rows with Tag 1 insert, 2 update, -1 delete, by FRowID or else FID]} in one transaction. */
    synchronized String saveBill(String body) {
        try {
            Object parsed = Json.parse(body);
            if (!(parsed instanceof Map)) return "提交的数据格式不正确";
            con.setAutoCommit(false);
            for (Map.Entry<?, ?> t : ((Map<?, ?>) parsed).entrySet()) {
                Map<String, String[]> cols = columns(String.valueOf(t.getKey()));
                if (cols.isEmpty()) throw new SQLException("未知的表：" + t.getKey());
                String table = cols.remove("")[0];
                for (Object o : (List<?>) t.getValue()) saveRow(table, cols, (Map<?, ?>) o);
            }
            con.commit();
            return "OK";
        } catch (Exception e) {
            try { con.rollback(); } catch (SQLException ignored) { }
            return e.getMessage() == null ? e.toString() : e.getMessage();
        } finally {
            try { con.setAutoCommit(true); } catch (SQLException ignored) { }
        }
    }

    /** Column name (upper case) to {name, type name} of a table, matched case-insensitively; key "" holds the table's own name. */
    private Map<String, String[]> columns(String table) throws SQLException {
        Map<String, String[]> cols = new LinkedHashMap<>();
        try (PreparedStatement st = con.prepareStatement("SELECT COLUMN_NAME, DATA_TYPE, TABLE_NAME FROM INFORMATION_SCHEMA.COLUMNS"
                + " WHERE TABLE_SCHEMA = 'PUBLIC' AND UPPER(TABLE_NAME) = UPPER(?) ORDER BY ORDINAL_POSITION")) {
            st.setString(1, table);
            try (ResultSet rs = st.executeQuery()) {
                while (rs.next()) {
                    cols.put("", new String[] {rs.getString(3)});
                    cols.put(rs.getString(1).toUpperCase(), new String[] {rs.getString(1), rs.getString(2)});
                }
            }
        }
        return cols;
    }

    private void saveRow(String table, Map<String, String[]> cols, Map<?, ?> row) throws SQLException {
        int tag = 0;
        Map<String, Object> vals = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : row.entrySet()) {
            String k = String.valueOf(e.getKey());
            if (k.equalsIgnoreCase("Tag")) tag = e.getValue() instanceof Number ? ((Number) e.getValue()).intValue()
                    : Integer.parseInt(String.valueOf(e.getValue()).trim());
            else if (cols.containsKey(k.toUpperCase())) vals.put(cols.get(k.toUpperCase())[0], convert(e.getValue(), cols.get(k.toUpperCase())[1]));
        }
        String q = "\"" + table.replace("\"", "") + "\"";
        String sn = table.equalsIgnoreCase("Customer") ? "FCODE" : "FSN"; // a new bill's number, a new owner's code
        if (tag == 1 && cols.containsKey(sn) && "".equals(java.util.Objects.toString(vals.get(cols.get(sn)[0]), ""))) vals.put(cols.get(sn)[0], nextSn(q, sn));
        String key = cols.containsKey("FROWID") ? "FROWID" : "FID";
        Object fid = null;
        for (Map.Entry<String, Object> e : vals.entrySet()) if (e.getKey().equalsIgnoreCase(key)) fid = e.getValue();
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder();
        if (tag == 1) {
            sql.append("INSERT INTO ").append(q).append(" (");
            StringBuilder marks = new StringBuilder();
            for (Map.Entry<String, Object> e : vals.entrySet()) {
                if (!args.isEmpty()) { sql.append(", "); marks.append(", "); }
                sql.append('"').append(e.getKey()).append('"');
                marks.append('?');
                args.add(e.getValue());
            }
            sql.append(") VALUES (").append(marks).append(')');
        } else if (tag == 2) {
            sql.append("UPDATE ").append(q).append(" SET ");
            for (Map.Entry<String, Object> e : vals.entrySet()) {
                if (e.getKey().equalsIgnoreCase(key)) continue;
                if (!args.isEmpty()) sql.append(", ");
                sql.append('"').append(e.getKey()).append("\" = ?");
                args.add(e.getValue());
            }
            if (args.isEmpty()) return;
            sql.append(" WHERE ").append(key).append(" = ?");
            args.add(fid);
        } else if (tag == -1) {
            sql.append("DELETE FROM ").append(q).append(" WHERE ").append(key).append(" = ?");
            args.add(fid);
        } else return;
        try (PreparedStatement st = con.prepareStatement(sql.toString())) {
            for (int k = 0; k < args.size(); k++) st.setObject(k + 1, args.get(k));
            st.executeUpdate();
        }
        // a new certificate uses up the declarations it was merged from (TDJ_DW_DeleteAnimalApplyItem frees them)
        if (tag == 1 && table.equalsIgnoreCase("dj_Animal")) try (PreparedStatement st = con.prepareStatement(
                "UPDATE dj_Apply SET FIsUse = TRUE WHERE FBillCode = ? AND ',' || ? || ',' LIKE '%,' || FID || ',%'")) {
            st.setObject(1, vals.get("FSourceBillCode"));
            st.setObject(2, vals.get("FSourceBillID"));
            st.executeUpdate();
        }
    }

    /** A new row's number in column c: the table's greatest with its last digits counted up (WHH006 gives WHH007), or "" when it has none. */
    private String nextSn(String q, String c) throws SQLException {
        try (PreparedStatement st = con.prepareStatement("SELECT " + c + " FROM " + q + " WHERE " + c + " <> '' ORDER BY LENGTH(" + c + ") DESC, " + c + " DESC LIMIT 1");
             ResultSet rs = st.executeQuery()) {
            Matcher m = Pattern.compile("(.*?)(\\d+)").matcher(rs.next() ? rs.getString(1) : "");
            return m.matches() ? m.group(1) + String.format("%0" + m.group(2).length() + "d", Long.parseLong(m.group(2)) + 1) : "";
        }
    }

    /** JSON value to what the column takes: "" is null outside text columns, booleans become 1/0 in number columns. */
    private static Object convert(Object v, String type) {
        boolean textCol = type.contains("CHAR") || type.contains("CLOB");
        if (v instanceof String && ((String) v).isEmpty() && !textCol) return null;
        if (v instanceof Boolean && !type.equals("BOOLEAN") && !textCol) return (Boolean) v ? 1 : 0;
        if (v instanceof Map || v instanceof List) return Json.write(v);
        return v;
    }
}
