// Stand-in for the B4A runtime (anywheresoftware.b4a): the base of the generated class modules.
package anywheresoftware.b4a;

public interface B4AClass {
    BA getActivityBA();

    boolean IsInitialized();

    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        /** The BA of the running activity of the module this instance lives in, else the instance's own BA. */
        public BA getActivityBA() {
            return ba == null ? null : ba.activityOrSelf();
        }

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
