/*
 * Checks that a sequence built over an iterator keeps element order in toList and can be walked
 * only once, because the iterator is used up.
 */
package app.util.sequences;

import static org.junit.Assert.*;

import java.util.Arrays;

import kotlin.sequences.Sequence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SequencesTest {
    @Test
    public void sequenceIteratesOnceAndToListKeepsOrder() {
        Sequence<String> sequence = SequenceBuilderKt.asSequence(Arrays.asList("c", "a", "b").iterator());
        assertEquals(Arrays.asList("c", "a", "b"), SequenceToListKt.toList(sequence));
        // A second toList on the same sequence must throw IllegalStateException.
        try {
            SequenceToListKt.toList(sequence);
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
