/*
 * Each value starts from an empty builder and is filled through that type's own add or put
 * methods. Its field then holds a javaslang collection, whose toString makes up the printed text.
 */
import javaslang.collection.List;

import org.immutables.javaslang.examples.ImmutableExampleListType;
import org.immutables.javaslang.examples.ImmutableExampleMiscellaneousType;
import org.immutables.javaslang.examples.ImmutableExampleTreeMapType;

/**
 * Builds a few of the value types through their builders, derives one copy with a with method and
 * prints each value.
 */
public class Example {
  public static void main(String[] args) {
    ImmutableExampleListType list = ImmutableExampleListType.builder()
        .addIntegers(1)
        .addIntegers(2)
        .addAllIntegers(List.of(3, 2))
        .build();
    // The integers are 1, 2, 3, 2, so reverse gives 2, 3, 2, 1. withIntegers puts that into a
    // second value, and list keeps the original order, so both orders are printed below.
    ImmutableExampleListType reversed = list.withIntegers(list.integers().reverse());

    // The keys go in as "b" then "a", but a TreeMap keeps its keys sorted, so the printed map
    // lists a before b.
    ImmutableExampleTreeMapType treeMap = ImmutableExampleTreeMapType.builder()
        .putIntegers("b", 2)
        .putIntegers("a", 1)
        .build();

    // setValueName takes a plain String and stores it in the Option field, so name() holds
    // Some("example").
    ImmutableExampleMiscellaneousType miscellaneous = ImmutableExampleMiscellaneousType.builder()
        .addIntegers(7)
        .setValueName("example")
        .putTable("answer", 42)
        .build();

    System.out.println(list);
    System.out.println(reversed);
    System.out.println(treeMap);
    System.out.println(miscellaneous);
  }
}
