// Stand-in for the protector's hidden class initializer, part of a native library that this
// project doesn't have: it runs nothing.
package npdcc0.hidden;

public class Hidden0 {
    public static void special_clinit_2_00(Class<?> clazz) {
    }
}
