/*
 * A Tester is built once per type through Builder, whose add calls fix which properties are
 * compared and in what order. test then walks them, stops at the first difference and returns its
 * name as an Equality; lists recurse element by element, so Testable elements inside them use
 * their own isEqualTo.
 */
package br.com.solmerix.way.testable;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * Compares two instances of a type by the properties listed in its builder, in that order: a
 * Testable property by its isEqualTo, a list element by element, anything else by equals.
 */
public final class Tester<T> {

  private final Class<T> type;

  /**
   * ImmutableMap keeps insertion order, so properties are compared and reported in the order
   * added; a duplicate name makes build throw.
   */
  private final Map<String, Function<? super T, ?>> propertyMap;

  private Tester(Builder<T> builder) {
    this.type = builder.type;
    this.propertyMap = builder.propertyMap.build();
  }

  public static <T> Builder<T> of(Class<T> type) {
    return new Builder<>(type);
  }

  public Equality test(T self, Object that) {
    // isInstance is false for null, so a null that gives notEqual("class") before any property is
    // read; an instance of a subclass passes.
    if (!type.isInstance(that)) {
      return Equality.notEqual("class");
    }
    T other = type.cast(that);
    for (Map.Entry<String, Function<? super T, ?>> entry : propertyMap.entrySet()) {
      Function<? super T, ?> property = entry.getValue();
      // Example: properties name then size, with the two values differing only in size, return
      // notEqual("size").
      if (!isEqual(property.apply(self), property.apply(other))) {
        return Equality.notEqual(entry.getKey());
      }
    }
    return Equality.equal();
  }

  private static boolean isEqual(Object value, Object that) {
    // Only the left value is checked for Testable, and its isEqualTo receives the right value as
    // is.
    if (value instanceof Testable) {
      return ((Testable) value).isEqualTo(that).isEqual();
    }
    // Both sides must be lists; a list against a non-list falls through to Objects.equals.
    if (value instanceof List && that instanceof List) {
      List<?> list = (List<?>) value;
      List<?> thatList = (List<?>) that;
      if (list.size() != thatList.size()) {
        return false;
      }
      for (int i = 0; i < list.size(); i++) {
        if (!isEqual(list.get(i), thatList.get(i))) {
          return false;
        }
      }
      return true;
    }
    // Objects.equals counts two nulls as equal.
    return Objects.equals(value, that);
  }

  public static final class Builder<T> {

    private final Class<T> type;

    private final ImmutableMap.Builder<String, Function<? super T, ?>> propertyMap = ImmutableMap.builder();

    private Builder(Class<T> type) {
      this.type = type;
    }

    public Builder<T> add(String name, Function<? super T, ?> property) {
      propertyMap.put(name, property);
      return this;
    }

    public Tester<T> build() {
      return new Tester<>(this);
    }

  }

}
