// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): LastException, a wrapper around the last caught exception.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
    /** The exception's class and message, as its toString gives them. */
    public String getMessage() {
        return String.valueOf(getObject());
    }
}
