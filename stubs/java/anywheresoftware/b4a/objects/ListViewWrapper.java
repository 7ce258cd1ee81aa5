// Stand-in for the B4A runtime (anywheresoftware.b4a): ListView with one-line, two-line and two-line-with-bitmap items, each holding a value.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ListViewWrapper extends ViewWrapper<ListView> {
    private static class Item {
        ItemLayout layout;
        CharSequence text1, text2;
        Bitmap bitmap;
        Object value;
    }

    /** The look of one kind of item: its height and template labels, copied into every item made. */
    public static class ItemLayout {
        public LabelWrapper Label;
        int itemHeight;

        public void setItemHeight(int height) {
            itemHeight = height;
        }

        static LabelWrapper label(Context c, int left, int top, int height, float size, int gravity) {
            LabelWrapper w = new LabelWrapper();
            TextView t = new TextView(c);
            t.setTextColor(Color.WHITE);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            t.setGravity(gravity);
            t.setLayoutParams(new BALayout.LayoutParams(left, top, ViewGroup.LayoutParams.MATCH_PARENT, height));
            w.setObject(t);
            return w;
        }
    }

    public static class SingleLineLayout extends ItemLayout {
    }

    public static class TwoLinesLayout extends ItemLayout {
        public LabelWrapper SecondLabel;
    }

    public static class TwoLinesAndBitmapLayout extends ItemLayout {
        public LabelWrapper SecondLabel;
        ImageView image;
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        Context c = context(ba);
        if (!keepOldObject)
            setObject(new ListView(c));
        super.innerInitialize(ba, eventName, keepOldObject);
        final Adapter a = new Adapter();
        float d = c.getResources().getDisplayMetrics().density;
        SingleLineLayout single = a.single = new SingleLineLayout();
        single.itemHeight = (int) (50 * d);
        single.Label = ItemLayout.label(c, (int) (5 * d), 0, ViewGroup.LayoutParams.MATCH_PARENT, 18, Gravity.CENTER_VERTICAL | Gravity.LEFT);
        TwoLinesLayout two = a.two = new TwoLinesLayout();
        two.itemHeight = (int) (60 * d);
        two.Label = ItemLayout.label(c, (int) (5 * d), (int) (2 * d), (int) (35 * d), 18, Gravity.CENTER_VERTICAL | Gravity.LEFT);
        two.SecondLabel = ItemLayout.label(c, (int) (5 * d), (int) (37 * d), (int) (20 * d), 14, Gravity.TOP | Gravity.LEFT);
        two.SecondLabel.setTextColor(Color.LTGRAY);
        TwoLinesAndBitmapLayout twoBitmap = a.twoBitmap = new TwoLinesAndBitmapLayout();
        twoBitmap.itemHeight = (int) (60 * d);
        twoBitmap.Label = ItemLayout.label(c, (int) (60 * d), (int) (2 * d), (int) (35 * d), 18, Gravity.CENTER_VERTICAL | Gravity.LEFT);
        twoBitmap.SecondLabel = ItemLayout.label(c, (int) (60 * d), (int) (37 * d), (int) (20 * d), 14, Gravity.TOP | Gravity.LEFT);
        twoBitmap.SecondLabel.setTextColor(Color.LTGRAY);
        ImageView iv = new ImageView(c);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setLayoutParams(new BALayout.LayoutParams((int) (5 * d), (int) (5 * d), (int) (50 * d), (int) (50 * d)));
        twoBitmap.image = iv;
        final ListView lv = getObject();
        lv.setAdapter(a);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                ba.raiseEventFromUI(lv, eventName + "_itemclick", position, a.items.get(position).value);
            }
        });
        lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                ba.raiseEventFromUI(lv, eventName + "_itemlongclick", position, a.items.get(position).value);
                return true;
            }
        });
    }

    /** The list's items and item layouts live in its adapter, so any wrapper of the same ListView sees them. */
    private Adapter adapter() {
        return (Adapter) getObject().getAdapter();
    }

    public SingleLineLayout getSingleLineLayout() {
        return adapter().single;
    }

    public TwoLinesLayout getTwoLinesLayout() {
        return adapter().two;
    }

    public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
        return adapter().twoBitmap;
    }

    private void add(ItemLayout layout, CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
        Item i = new Item();
        i.layout = layout;
        i.text1 = text1;
        i.text2 = text2;
        i.bitmap = bitmap;
        i.value = value;
        adapter().items.add(i);
        adapter().notifyDataSetChanged();
    }

    public void AddSingleLine(CharSequence text) {
        add(adapter().single, text, null, null, text.toString());
    }

    public void AddSingleLine2(CharSequence text, Object value) {
        add(adapter().single, text, null, null, value);
    }

    public void AddTwoLines2(CharSequence text1, CharSequence text2, Object value) {
        add(adapter().two, text1, text2, null, value);
    }

    public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
        add(adapter().twoBitmap, text1, text2, bitmap, value);
    }

    /** The value of item index (its text when it was added without one). */
    public Object GetItem(int index) {
        return adapter().items.get(index).value;
    }

    public int getSize() {
        return adapter().items.size();
    }

    public void Clear() {
        adapter().items.clear();
        adapter().notifyDataSetChanged();
    }

    public void SetSelection(int position) {
        getObject().setSelection(position);
    }

    public void setScrollingBackgroundColor(int color) {
        getObject().setCacheColorHint(color);
    }

    public void setFastScrollEnabled(boolean enabled) {
        getObject().setFastScrollEnabled(enabled);
    }

    private static class Adapter extends BaseAdapter {
        final ArrayList<Item> items = new ArrayList<Item>();
        SingleLineLayout single;
        TwoLinesLayout two;
        TwoLinesAndBitmapLayout twoBitmap;

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position).value;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Item it = items.get(position);
            Context c = parent.getContext();
            BALayout row = new BALayout(c);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, it.layout.itemHeight));
            row.addView(copy(it.layout.Label.getObject(), it.text1, c));
            if (it.layout instanceof TwoLinesLayout)
                row.addView(copy(((TwoLinesLayout) it.layout).SecondLabel.getObject(), it.text2, c));
            if (it.layout instanceof TwoLinesAndBitmapLayout) {
                TwoLinesAndBitmapLayout l = (TwoLinesAndBitmapLayout) it.layout;
                row.addView(copy(l.SecondLabel.getObject(), it.text2, c));
                ImageView t = l.image;
                ImageView iv = new ImageView(c);
                iv.setScaleType(t.getScaleType());
                iv.setImageBitmap(it.bitmap);
                iv.setLayoutParams(copyParams(t));
                row.addView(iv);
            }
            return row;
        }
    }

    private static BALayout.LayoutParams copyParams(View template) {
        BALayout.LayoutParams p = (BALayout.LayoutParams) template.getLayoutParams();
        return new BALayout.LayoutParams(p.left, p.top, p.width, p.height);
    }

    private static TextView copy(TextView t, CharSequence text, Context c) {
        TextView v = new TextView(c);
        v.setText(text);
        v.setTextColor(t.getTextColors());
        v.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
        v.setGravity(t.getGravity());
        v.setTypeface(t.getTypeface());
        v.setPadding(t.getPaddingLeft(), t.getPaddingTop(), t.getPaddingRight(), t.getPaddingBottom());
        v.setVisibility(t.getVisibility());
        Drawable bg = t.getBackground();
        if (bg != null && bg.getConstantState() != null)
            v.setBackground(bg.getConstantState().newDrawable());
        v.setLayoutParams(copyParams(t));
        return v;
    }
}
