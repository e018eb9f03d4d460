/*
 * Groups three independent values into one immutable value: an indexed array of integers, an
 * optional name and a string-to-integer table. The nested Builder keeps one field per value,
 * defaulting to an empty array, no name and an empty hash map. build passes the three fields to
 * the private constructor in that order. Each with-method replaces one value and carries the other
 * two into a new instance. Equality compares the three values in turn, and hashing folds them in
 * the same order.
 */
package org.immutables.javaslang.examples;

import java.util.Objects;

import javaslang.Tuple2;
import javaslang.collection.Array;
import javaslang.collection.HashMap;
import javaslang.collection.Map;
import javaslang.control.Option;

@SuppressWarnings("all")
public final class ImmutableExampleMiscellaneousType implements ExampleMiscellaneousType {
  private final Array<Integer> integers;
  private final Option<String> name;
  private final Map<String,Integer> table;

  /**
   * The argument order is integers, name, table, and both build and every with-method pass their
   * values in that order.
   */
  private ImmutableExampleMiscellaneousType(Array<Integer> integers, Option<String> name, Map<String,Integer> table) {
    this.integers = integers;
    this.name = name;
    this.table = table;
  }

  @Override
  public Array<Integer> integers() {
    return integers;
  }

  @Override
  public Option<String> name() {
    return name;
  }

  @Override
  public Map<String,Integer> table() {
    return table;
  }

  /**
   * A same-reference array returns this; otherwise name and table are carried unchanged into the
   * new instance.
   */
  public ImmutableExampleMiscellaneousType withIntegers(Array<Integer> value) {
    Array<Integer> newValue = integers_from(value);
    if (this.integers == newValue) return this;
    return new ImmutableExampleMiscellaneousType(newValue, this.name, this.table);
  }

  /**
   * Options are compared by reference here, so a new Some holding an equal name still creates a
   * new instance.
   */
  public ImmutableExampleMiscellaneousType withName(Option<String> value) {
    Option<String> newValue = name_from(value);
    if (this.name == newValue) return this;
    return new ImmutableExampleMiscellaneousType(this.integers, newValue, this.table);
  }

  /**
   * Replaces only the table; the array and the name move across as they are.
   */
  public ImmutableExampleMiscellaneousType withTable(Map<String,Integer> value) {
    Map<String,Integer> newValue = table_from(value);
    if (this.table == newValue) return this;
    return new ImmutableExampleMiscellaneousType(this.integers, this.name, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // An instance of another class implementing the interface is never equal, whatever it holds.
    return another instanceof ImmutableExampleMiscellaneousType && equalTo((ImmutableExampleMiscellaneousType) another);
  }

  private boolean equalTo(ImmutableExampleMiscellaneousType another) {
    // Short-circuits in field order: if the arrays differ, name and table are not compared.
    return integers().equals(another.integers())
        && name().equals(another.name())
        && table().equals(another.table());
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 33 and adds the next hash. It starts at 177573
    // plus the array hash, then 33 times that plus the name hash, then 33 times that plus the
    // table hash, all wrapping on int overflow. Because of the multiplication, swapping equal-hash
    // values between fields changes the result.
    int h = 5381;
    h += (h << 5) + integers().hashCode();
    h += (h << 5) + name().hashCode();
    h += (h << 5) + table().hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ExampleMiscellaneousType{" + "integers=" + integers().toString() + ", name=" + name().toString() + ", table=" + table().toString() + "}";
  }

  public static ImmutableExampleMiscellaneousType copyOf(ExampleMiscellaneousType instance) {
    // An instance of this class is already immutable and is returned unchanged.
    if (instance instanceof ImmutableExampleMiscellaneousType) {
      return (ImmutableExampleMiscellaneousType) instance;
    }
    return ImmutableExampleMiscellaneousType.builder()
        .from(instance)
        .build();
  }

  private static Array<Integer> integers_from(Array<Integer> value) {
    return value;
  }

  private static Option<String> name_from(Option<String> value) {
    return value;
  }

  private static Map<String,Integer> table_from(Map<String,Integer> value) {
    return value;
  }

  public static ImmutableExampleMiscellaneousType.Builder builder() {
    return new ImmutableExampleMiscellaneousType.Builder();
  }

  public static final class Builder {
    private Array<Integer> integers_array = Array.empty();
    private Option<String> name_optional = Option.none();
    private Map<String,Integer> table_map = HashMap.empty();

    private Builder() {
    }

    /**
     * Overwrites all three builder fields from the source, discarding anything set earlier on this
     * builder.
     */
    public final ImmutableExampleMiscellaneousType.Builder from(ExampleMiscellaneousType instance) {
      Objects.requireNonNull(instance, "instance");
      integers(instance.integers());
      name(instance.name());
      table(instance.table());
      return this;
    }

    public ImmutableExampleMiscellaneousType.Builder addIntegers(Integer element) {
      // Appends at the end of the array and keeps duplicates.
      integers_array = integers_array.append(element);
      return this;
    }

    public ImmutableExampleMiscellaneousType.Builder addAllIntegers(Iterable<Integer> elements) {
      integers_array = integers_array.appendAll(elements);
      return this;
    }

    /**
     * Replaces the whole array, dropping earlier appends.
     */
    public ImmutableExampleMiscellaneousType.Builder integers(Array<Integer> elements) {
      integers_array = elements;
      return this;
    }

    public ImmutableExampleMiscellaneousType.Builder setIterableIntegers(Iterable<Integer> elements) {
      integers_array = Array.ofAll(elements);
      return this;
    }

    public ImmutableExampleMiscellaneousType.Builder name(Option<String> opt) {
      name_optional = opt;
      return this;
    }

    public ImmutableExampleMiscellaneousType.Builder setValueName(String value) {
      // Option.of turns null into none, so setValueName(null) acts like unsetName.
      name_optional = Option.of(value);
      return this;
    }

    /**
     * Restores the same absent name a fresh builder starts with.
     */
    public ImmutableExampleMiscellaneousType.Builder unsetName() {
      name_optional = Option.none();
      return this;
    }

    public ImmutableExampleMiscellaneousType.Builder putTable(String key, Integer value) {
      // A key already present has its value replaced, so the table keeps one value per key.
      table_map = table_map.put(key, value);
      return this;
    }

    public ImmutableExampleMiscellaneousType.Builder putEntryTable(Tuple2<String,Integer> entry) {
      table_map = table_map.put(entry);
      return this;
    }

    /**
     * Replaces the whole table, dropping earlier puts.
     */
    public ImmutableExampleMiscellaneousType.Builder table(Map<String,Integer> elements) {
      table_map = elements;
      return this;
    }

    public ImmutableExampleMiscellaneousType.Builder setJavaMapTable(java.util.Map<String,Integer> in_map) {
      // Copies the java.util.Map entries into a new persistent hash map.
      table_map = HashMap.ofAll(in_map);
      return this;
    }

    public ImmutableExampleMiscellaneousType.Builder setEntriesTable(Iterable<Tuple2<String,Integer>> entries) {
      // Starts a fresh hash map from the given entries, discarding earlier puts.
      table_map = HashMap.ofEntries(entries);
      return this;
    }

    public ImmutableExampleMiscellaneousType build() {
      return new ImmutableExampleMiscellaneousType(integers_array, name_optional, table_map);
    }
  }
}
