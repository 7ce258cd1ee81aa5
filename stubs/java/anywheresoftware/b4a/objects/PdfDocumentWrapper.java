// Stand-in for the B4A PdfDocument wrapper (anywheresoftware.b4a.objects.PdfDocumentWrapper): pages drawn on a bitmap Canvas, written as a PDF.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Color;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

/**
 * Each page is drawn on a white bitmap of width by height pixels (one pixel per PDF point), since
 * Android's PdfDocument needs native code that the Robolectric runtime lacks. WriteToStream writes a
 * PDF with one page per bitmap, the page image stored as deflated RGB.
 */
public class PdfDocumentWrapper {
    private List<Bitmap> pages;
    private Bitmap page;
    private CanvasWrapper canvas;

    public void Initialize() {
        pages = new ArrayList<>();
    }

    /** Starts the next page, width by height points (1/72 inch). */
    public void StartPage(int width, int height) {
        // Android's PdfDocument.startPage throws while a page is still open, but this stub has no
        // such check: an unfinished page is simply replaced by the new one.
        page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        canvas = new CanvasWrapper();
        canvas.Initialize2(page);
    }

    /** The current page's canvas. */
    public CanvasWrapper getCanvas() {
        return canvas;
    }

    public void FinishPage() {
        // Android's PdfDocument.finishPage throws when no page is open, but this stub has no such
        // check and adds whatever the page field holds.
        pages.add(page);
        page = null;
        canvas = null;
    }

    /**
     * Android's PdfDocument.writeTo throws while a page is still open, but this stub has no such
     * check: it writes only the pages already finished and leaves out an open one.
     */
    public void WriteToStream(OutputStream out) throws IOException {
        Pdf pdf = new Pdf();
        int n = pages.size();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) kids.append(3 + 3 * i).append(" 0 R ");
        pdf.object("<</Type/Catalog/Pages 2 0 R>>", null);
        pdf.object("<</Type/Pages/Kids[" + kids + "]/Count " + n + ">>", null);
        for (int i = 0; i < n; i++) {
            Bitmap b = pages.get(i);
            int w = b.getWidth(), h = b.getHeight(), img = 5 + 3 * i;
            pdf.object("<</Type/Page/Parent 2 0 R/MediaBox[0 0 " + w + " " + h + "]/Resources<</XObject<</P " + img
                    + " 0 R>>>>/Contents " + (img - 1) + " 0 R>>", null);
            byte[] draw = ("q " + w + " 0 0 " + h + " 0 0 cm /P Do Q").getBytes(StandardCharsets.US_ASCII);
            pdf.object("<</Length " + draw.length + ">>", draw);
            byte[] rgb = rgb(b);
            pdf.object("<</Type/XObject/Subtype/Image/Width " + w + "/Height " + h
                    + "/ColorSpace/DeviceRGB/BitsPerComponent 8/Filter/FlateDecode/Length " + rgb.length + ">>", rgb);
        }
        out.write(pdf.finish());
    }

    private static byte[] rgb(Bitmap b) throws IOException {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(buf)) {
            for (int p : px) {
                z.write(Color.red(p));
                z.write(Color.green(p));
                z.write(Color.blue(p));
            }
        }
        return buf.toByteArray();
    }

    public void Close() {
        pages = null;
        page = null;
        canvas = null;
    }

    /** Numbered objects, then the cross-reference table. */
    private static class Pdf {
        private final ByteArrayOutputStream buf = new ByteArrayOutputStream();
        private final List<Integer> offsets = new ArrayList<>();

        Pdf() {
            text("%PDF-1.4\n");
        }

        private void text(String s) {
            buf.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
        }

        void object(String dict, byte[] stream) {
            offsets.add(buf.size());
            text(offsets.size() + " 0 obj\n" + dict + "\n");
            if (stream != null) {
                text("stream\n");
                buf.writeBytes(stream);
                text("\nendstream\n");
            }
            text("endobj\n");
        }

        byte[] finish() {
            int xref = buf.size();
            text("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
            for (int o : offsets) text(String.format("%010d 00000 n \n", o));
            text("trailer\n<</Size " + (offsets.size() + 1) + "/Root 1 0 R>>\nstartxref\n" + xref + "\n%%EOF\n");
            return buf.toByteArray();
        }
    }
}
