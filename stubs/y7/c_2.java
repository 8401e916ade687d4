// Stand-in for the encoders library's EncodingException.
package y7;

public final class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
