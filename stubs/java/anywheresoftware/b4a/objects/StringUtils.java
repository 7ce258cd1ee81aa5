// Stand-in for the B4A StringUtils library (anywheresoftware.b4a.objects): URL and Base64 encoding, CSV files.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;

public class StringUtils {
    public String EncodeUrl(String text, String charset) throws UnsupportedEncodingException {
        return URLEncoder.encode(text, charset);
    }

    public String EncodeBase64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    /** Line breaks in the text are ignored. */
    public byte[] DecodeBase64(String text) {
        return Base64.getMimeDecoder().decode(text);
    }

    /** Each row of the file as a String[]. */
    public List LoadCSV(String dir, String name, char separator) throws IOException {
        List l = new List();
        l.setObject(parse(File.ReadString(dir, name), separator));
        return l;
    }

    /** As LoadCSV, but the first row goes into headers (which is initialised here) as strings. */
    public List LoadCSV2(String dir, String name, char separator, List headers) throws IOException {
        java.util.List<Object> rows = parse(File.ReadString(dir, name), separator);
        headers.Initialize();
        if (!rows.isEmpty()) for (String h : (String[]) rows.remove(0)) headers.Add(h);
        List l = new List();
        l.setObject(rows);
        return l;
    }

    /** Writes the headers, then each String[] row of table; fields holding the separator, a quote or a line break are quoted. */
    public void SaveCSV2(String dir, String name, char separator, List table, List headers) throws IOException {
        try (Writer w = new OutputStreamWriter(File.OpenOutput(dir, name, false).getObject(), StandardCharsets.UTF_8)) {
            String[] h = new String[headers.getSize()];
            for (int i = 0; i < h.length; i++) h[i] = String.valueOf(headers.Get(i));
            writeRow(w, h, separator);
            for (int r = 0; r < table.getSize(); r++) writeRow(w, (String[]) table.Get(r), separator);
        }
    }

    private static void writeRow(Writer w, String[] row, char sep) throws IOException {
        for (int i = 0; i < row.length; i++) {
            if (i > 0) w.write(sep);
            String f = row[i] == null ? "" : row[i];
            if (f.indexOf(sep) >= 0 || f.indexOf('"') >= 0 || f.indexOf('\n') >= 0 || f.indexOf('\r') >= 0)
                f = '"' + f.replace("\"", "\"\"") + '"';
            w.write(f);
        }
        w.write("\n");
    }

    private static java.util.List<Object> parse(String text, char sep) {
        java.util.List<Object> rows = new ArrayList<Object>();
        java.util.List<String> row = new ArrayList<String>();
        StringBuilder f = new StringBuilder();
        boolean quoted = false, any = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (quoted) {
                if (c == '"' && i + 1 < text.length() && text.charAt(i + 1) == '"') { f.append('"'); i++; }
                else if (c == '"') quoted = false;
                else f.append(c);
            } else if (c == '"') {
                quoted = true; any = true;
            } else if (c == sep) {
                row.add(f.toString()); f.setLength(0); any = true;
            } else if (c == '\n' || c == '\r') {
                if (c == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n') i++;
                if (any || f.length() > 0) row.add(f.toString());
                if (!row.isEmpty()) rows.add(row.toArray(new String[0]));
                row.clear(); f.setLength(0); any = false;
            } else {
                f.append(c); any = true;
            }
        }
        if (any || f.length() > 0) row.add(f.toString());
        if (!row.isEmpty()) rows.add(row.toArray(new String[0]));
        return rows;
    }
}
