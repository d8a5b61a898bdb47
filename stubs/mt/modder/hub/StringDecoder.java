// Stand-in for the decoder of hidden strings, which this project doesn't write: it decodes
// nothing and throws.
package mt.modder.hub;

public class StringDecoder {
    public static String decode(short[] data, int offset, int length, int key) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this project");
    }
}
