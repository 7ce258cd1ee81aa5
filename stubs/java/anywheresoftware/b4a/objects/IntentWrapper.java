// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): Intent, a wrapper around android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    /** An intent with the action and, when not empty, the data uri. */
    public void Initialize(String action, String uri) {
        Intent in = new Intent(action);
        if (uri != null && uri.length() > 0)
            in.setData(Uri.parse(uri));
        setObject(in);
    }

    public void Initialize2(String uri, int flags) throws java.net.URISyntaxException {
        setObject(Intent.parseUri(uri, flags));
    }

    public void PutExtra(String name, Object value) {
        Intent in = getObject();
        if (value instanceof String) in.putExtra(name, (String) value);
        else if (value instanceof Integer) in.putExtra(name, (Integer) value);
        else if (value instanceof Long) in.putExtra(name, (Long) value);
        else if (value instanceof Double) in.putExtra(name, (Double) value);
        else if (value instanceof Float) in.putExtra(name, (Float) value);
        else if (value instanceof Boolean) in.putExtra(name, (Boolean) value);
        else if (value instanceof Parcelable) in.putExtra(name, (Parcelable) value);
        else if (value instanceof java.io.Serializable) in.putExtra(name, (java.io.Serializable) value);
        else in.putExtra(name, String.valueOf(value));
    }

    public boolean HasExtra(String name) {
        return getObject().hasExtra(name);
    }

    public Object GetExtra(String name) {
        return getObject().getExtras() == null ? null : getObject().getExtras().get(name);
    }

    public void AddCategory(String category) {
        getObject().addCategory(category);
    }

    /** component is "package/class" (a class starting with "." is in the package). */
    public void SetComponent(String component) {
        getObject().setComponent(ComponentName.unflattenFromString(component));
    }

    public void setFlags(int flags) {
        getObject().setFlags(flags);
    }

    public void SetType(String type) {
        getObject().setDataAndType(getObject().getData(), type);
    }
}
