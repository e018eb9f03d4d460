/*
 * Each test builds one value type with the builder methods that fit its collection: add, put,
 * putEntry, enqueue, push or the set variants. It then checks the element order, what happens to
 * duplicates or repeated keys, and which element ends up first.
 */
package org.immutables.javaslang.examples;

import static org.junit.Assert.assertEquals;

import javaslang.Tuple;
import javaslang.collection.Array;
import javaslang.collection.HashMap;
import javaslang.collection.HashMultimap;
import javaslang.collection.HashSet;
import javaslang.collection.List;
import javaslang.collection.Queue;
import javaslang.collection.TreeMap;
import javaslang.collection.TreeSet;
import javaslang.collection.Vector;
import javaslang.control.Option;
import org.junit.Test;

/**
 * One test for each value type, built through that type's own adding methods.
 */
public class ValueTypesTest {

  @Test
  public void listKeepsOrderAndDuplicates() {
    // The adds append in call order, and addAll (3, 2) appends both elements, so the repeated 2 is
    // kept and the result is 1, 2, 3, 2.
    ImmutableExampleListType value = ImmutableExampleListType.builder()
        .addIntegers(1).addIntegers(2).addAllIntegers(List.of(3, 2)).build();
    assertEquals(List.of(1, 2, 3, 2), value.integers());
  }

  @Test
  public void linkedHashSetKeepsInsertionOrderAndDropsDuplicates() {
    // The elements keep the order in which they were added, 3, 1, 2, rather than being sorted.
    ImmutableExampleLinkedHashSetType value = ImmutableExampleLinkedHashSetType.builder()
        .addIntegers(3).addIntegers(1).addAllIntegers(List.of(2)).build();
    assertEquals(List.of(3, 1, 2), value.integers().toList());
    // A re-added element is kept once; its position is the library's affair.
    ImmutableExampleLinkedHashSetType again = ImmutableExampleLinkedHashSetType.builder()
        .from(value).addIntegers(1).build();
    // toSet ignores order, so this check holds wherever the re-added 1 ends up. A size of 3 shows
    // it was not stored twice.
    assertEquals(HashSet.of(1, 2, 3), again.integers().toSet());
    assertEquals(3, again.integers().size());
  }

  @Test
  public void mapLastPutWins() {
    // Key "a" is put twice, and the later value 3 replaces 1. putEntryIntegers takes a key-value
    // Tuple instead of two arguments.
    ImmutableExampleMapType value = ImmutableExampleMapType.builder()
        .putIntegers("a", 1).putEntryIntegers(Tuple.of("b", 2)).putIntegers("a", 3).build();
    assertEquals(HashMap.of("a", 3, "b", 2), value.integers());
  }

  @Test
  public void miscellaneousFillsAllThreeFields() {
    // addAll appends after the first add, giving Array 1, 2, 3. putEntryTable adds a Tuple entry.
    // HashMap equality ignores whether k or j came first.
    ImmutableExampleMiscellaneousType value = ImmutableExampleMiscellaneousType.builder()
        .addIntegers(1).addAllIntegers(List.of(2, 3))
        .setValueName("n")
        .putTable("k", 1).putEntryTable(Tuple.of("j", 2))
        .build();
    assertEquals(Array.of(1, 2, 3), value.integers());
    assertEquals(Option.of("n"), value.name());
    assertEquals(HashMap.of("k", 1, "j", 2), value.table());
  }

  @Test
  public void multimapKeepsSeveralValuesPerKeyAndEachPairOnce() {
    // The pair ("a", 1) is put twice but counted once, so the size is 3, not 4. "a" still keeps
    // both 1 and 2, which matches the set-valued HashMultimap on the expected side.
    ImmutableExampleMultimapType value = ImmutableExampleMultimapType.builder()
        .putIntegers("a", 1).putIntegers("a", 2).putIntegers("a", 1)
        .putEntryIntegers(Tuple.of("b", 5))
        .build();
    assertEquals(3, value.integers().size());
    assertEquals(HashMultimap.withSet().ofEntries(List.of(Tuple.of("a", 1), Tuple.of("a", 2), Tuple.of("b", 5))),
        value.integers());
  }

  @Test
  public void optionSetsAndClears() {
    // Setting 4 gives Some(4). Setting null gives none rather than an error, and unset clears a
    // value set earlier.
    assertEquals(Option.of(4),
        ImmutableExampleOptionType.builder().setValueOptionalInteger(4).build().optionalInteger());
    assertEquals(Option.none(),
        ImmutableExampleOptionType.builder().setValueOptionalInteger(null).build().optionalInteger());
    assertEquals(Option.none(),
        ImmutableExampleOptionType.builder().setValueOptionalInteger(4).unsetOptionalInteger().build()
            .optionalInteger());
  }

  @Test
  public void queueKeepsFirstEnqueuedAtHead() {
    // Each enqueue adds at the tail, so 1, the first one enqueued, stays at the head and peek
    // returns it.
    ImmutableExampleQueueType value = ImmutableExampleQueueType.builder()
        .enqueueIntegers(1).enqueueIntegers(2).enqueueAllIntegers(List.of(3)).build();
    assertEquals(Queue.of(1, 2, 3), value.integers());
    assertEquals(Integer.valueOf(1), value.integers().peek());
  }

  @Test
  public void seqAppendsInOrder() {
    // The elements keep their add order with the repeated 2, and the built Seq equals an Array
    // holding 2, 1, 2.
    ImmutableExampleSeqType value = ImmutableExampleSeqType.builder()
        .addIntegers(2).addAllIntegers(List.of(1, 2)).build();
    assertEquals(Array.of(2, 1, 2), value.integers());
  }

  @Test
  public void sortedSetSortsAndDropsDuplicates() {
    // The 3 and then 1, 2, 1 come out sorted as 1, 2, 3, with the second 1 dropped.
    ImmutableExampleSortedSetType value = ImmutableExampleSortedSetType.builder()
        .addIntegers(3).addAllIntegers(List.of(1, 2, 1)).build();
    assertEquals(List.of(1, 2, 3), value.integers().toList());
  }

  @Test
  public void stackHasLastPushedOnTopAndIterableFirstOnTop() {
    // Each push goes on top, and pushAll (3, 4) pushes 3 and then 4. So 4 is on top and the stack
    // reads 4, 3, 2, 1.
    ImmutableExampleStackType value = ImmutableExampleStackType.builder()
        .pushIntegers(1).pushIntegers(2).pushAllIntegers(List.of(3, 4)).build();
    assertEquals(List.of(4, 3, 2, 1), value.integers());
    assertEquals(Integer.valueOf(4), value.integers().peek());
    // setIterableIntegers, unlike pushAll, keeps the iterable's first element on top: (7, 8, 9)
    // leaves 7 at the top.
    ImmutableExampleStackType fromIterable = ImmutableExampleStackType.builder()
        .setIterableIntegers(List.of(7, 8, 9)).build();
    assertEquals(Integer.valueOf(7), fromIterable.integers().peek());
  }

  @Test
  public void treeMapSortsKeysWhateverTheSource() {
    // The keys arrive as b, a, c through both put forms and come out sorted as a, b, c.
    ImmutableExampleTreeMapType value = ImmutableExampleTreeMapType.builder()
        .putIntegers("b", 1).putEntryIntegers(Tuple.of("a", 2)).putIntegers("c", 3).build();
    assertEquals(List.of("a", "b", "c"), value.integers().keySet().toList());
    assertEquals(TreeMap.of("a", 2, "b", 1, "c", 3), value.integers());

    // Key "b" appears twice among the entries, and the later (b, 3) wins, so the result is a=2,
    // b=3.
    ImmutableExampleTreeMapType entries = ImmutableExampleTreeMapType.builder()
        .setEntriesIntegers(List.of(Tuple.of("b", 1), Tuple.of("a", 2), Tuple.of("b", 3))).build();
    assertEquals(TreeMap.of("a", 2, "b", 3), entries.integers());

    // A java.util.HashMap has no set order, yet both the java.util and the javaslang map setters
    // yield the sorted keys c, m, z.
    java.util.Map<String, Integer> javaMap = new java.util.HashMap<>();
    javaMap.put("z", 1);
    javaMap.put("c", 2);
    javaMap.put("m", 3);
    assertEquals(List.of("c", "m", "z"),
        ImmutableExampleTreeMapType.builder().setJavaMapIntegers(javaMap).build().integers().keySet().toList());
    assertEquals(List.of("c", "m", "z"),
        ImmutableExampleTreeMapType.builder().setMapIntegers(HashMap.of("z", 1, "c", 2, "m", 3)).build()
            .integers().keySet().toList());
  }

  @Test
  public void treeSetSortsAndDropsDuplicates() {
    // The 5 and then 4, 1, 4 become 1, 4, 5, with the repeated 4 dropped.
    ImmutableExampleTreeSetType value = ImmutableExampleTreeSetType.builder()
        .addIntegers(5).addAllIntegers(List.of(4, 1, 4)).build();
    assertEquals(TreeSet.of(1, 4, 5), value.integers());
    assertEquals(List.of(1, 4, 5), value.integers().toList());
  }

  @Test
  public void vectorAppendsInOrder() {
    ImmutableExampleVectorType value = ImmutableExampleVectorType.builder()
        .addIntegers(3).addAllIntegers(List.of(1, 3)).build();
    assertEquals(Vector.of(3, 1, 3), value.integers());
    // toString names the interface ExampleVectorType, not the Immutable class, and prints the
    // field with the Vector's own toString.
    assertEquals("ExampleVectorType{integers=Vector(3, 1, 3)}", value.toString());
  }
}
