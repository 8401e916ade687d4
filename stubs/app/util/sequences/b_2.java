// Stand-in for kotlin's Sequence; it is kotlin-stdlib's Sequence under the short name.
package app.util.sequences;

public interface b_2<T> extends kotlin.sequences.Sequence<T> {
}
