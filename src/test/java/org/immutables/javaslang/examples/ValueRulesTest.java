/*
 * Equality is tested by comparing separate builds with the same contents, and identity with
 * assertSame. Most checks use the three-field miscellaneous fixture. One-field types cover the
 * lambda form of copyOf, Builder.from, and the exact hash formula.
 */
package org.immutables.javaslang.examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import javaslang.collection.Array;
import javaslang.collection.HashMap;
import javaslang.collection.List;
import javaslang.collection.Map;
import javaslang.control.Option;
import org.junit.Test;

/**
 * The rules that all the value types share: with copies, copyOf, Builder.from, equality and
 * hashing.
 */
public class ValueRulesTest {

  /**
   * Each call builds a new instance with integers [1], name "n" and table {k=1}. Two calls give
   * equal values that are not the same object.
   */
  private static ImmutableExampleMiscellaneousType miscellaneous() {
    return ImmutableExampleMiscellaneousType.builder()
        .addIntegers(1).setValueName("n").putTable("k", 1).build();
  }

  @Test
  public void withReturnsThisForSameValueAndChangesOnlyItsField() {
    ImmutableExampleMiscellaneousType value = miscellaneous();
    // Handing a field's current value back to its with method must return the very instance, not a
    // copy.
    assertSame(value, value.withIntegers(value.integers()));
    assertSame(value, value.withName(value.name()));
    assertSame(value, value.withTable(value.table()));

    ImmutableExampleMiscellaneousType renamed = value.withName(Option.of("m"));
    assertNotSame(value, renamed);
    assertEquals(Option.of("m"), renamed.name());
    // The fields that withName left alone are shared by reference, and the original still holds
    // "n".
    assertSame(value.integers(), renamed.integers());
    assertSame(value.table(), renamed.table());
    assertEquals(Option.of("n"), value.name());
  }

  @Test
  public void copyOfKeepsImmutableInstancesAndCopiesOtherImplementations() {
    ImmutableExampleMiscellaneousType value = miscellaneous();
    // An argument that is already the immutable class is returned as is.
    assertSame(value, ImmutableExampleMiscellaneousType.copyOf(value));

    // Any other implementation is read through its three methods into a new immutable instance.
    // That instance equals a builder-made value with the same contents.
    ImmutableExampleMiscellaneousType copy = ImmutableExampleMiscellaneousType.copyOf(
        new ExampleMiscellaneousType() {
          @Override
          public Array<Integer> integers() {
            return Array.of(1);
          }

          @Override
          public Option<String> name() {
            return Option.of("n");
          }

          @Override
          public Map<String, Integer> table() {
            return HashMap.of("k", 1);
          }
        });
    assertEquals(value, copy);

    // ExampleListType declares a single method, so a lambda can serve as the source for copyOf.
    assertEquals(List.of(1, 2), ImmutableExampleListType.copyOf(() -> List.of(1, 2)).integers());
  }

  @Test
  public void builderFromRejectsNullAndReplacesEarlierContents() {
    try {
      ImmutableExampleListType.builder().from(null);
      fail("from(null) must throw");
    } catch (NullPointerException expected) {
      // The null check reports the message "instance".
      assertEquals("instance", expected.getMessage());
    }

    ImmutableExampleListType source = ImmutableExampleListType.builder().addIntegers(1).build();
    // from throws away the 9 added before it and takes the source's [1]. Adds after from still
    // append, which gives [1, 2].
    ImmutableExampleListType built = ImmutableExampleListType.builder()
        .addIntegers(9).from(source).addIntegers(2).build();
    assertEquals(List.of(1, 2), built.integers());
    // All three miscellaneous fields set before from are replaced, so the result equals the
    // fixture.
    assertEquals(miscellaneous(), ImmutableExampleMiscellaneousType.builder()
        .addIntegers(9).setValueName("x").putTable("z", 9).from(miscellaneous()).build());
  }

  @Test
  public void equalContentsGiveEqualValuesAndHashes() {
    // The two values differ only in order: one adds 2 then 1, the other passes the iterable (1,
    // 2). The TreeSet sorts both into the same set.
    ImmutableExampleTreeSetType added = ImmutableExampleTreeSetType.builder().addIntegers(2).addIntegers(1).build();
    ImmutableExampleTreeSetType set = ImmutableExampleTreeSetType.builder().setIterableIntegers(List.of(1, 2)).build();
    assertEquals(added, set);
    assertEquals(added.hashCode(), set.hashCode());
    // This pins the exact hash formula for a one-field value: the constant plus the field's hash.
    assertEquals(177573 + added.integers().hashCode(), added.hashCode());

    ImmutableExampleMiscellaneousType value = miscellaneous();
    assertEquals(value, miscellaneous());
    assertEquals(value.hashCode(), miscellaneous().hashCode());
    // Each of these three copies differs from the fixture in one field only, and any single
    // difference must break equality.
    assertNotEquals(value, value.withIntegers(Array.of(2)));
    assertNotEquals(value, value.withName(Option.none()));
    assertNotEquals(value, value.withTable(HashMap.of("k", 2)));
  }
}
