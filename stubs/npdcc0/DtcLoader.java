// Stand-in for the protector's loader of a native library that this project doesn't have:
// it registers nothing.
package npdcc0;

public class DtcLoader {
    public static void registerNativesForClass(int index, Class<?> clazz) {
    }
}
