/*
 * Tests WayIterable: a lazy chain against the snapshot toList takes, the store saved by
 * toListAndStore and brought back by restore, when as a switch for the next filter, and the count
 * toListAndSize writes.
 */
package br.com.solmerix.way.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class WayIterableTest {

  @Test
  void aLazyChainSeesLaterChangesToItsSourceAndToListDoesNot() {
    List<String> source = new ArrayList<>(List.of("a", "bb"));
    WayIterable<String> lazy = WayIterables.from(source).filter(s -> s.length() > 1);
    // toList copies the elements present now, so snapshot stays at ["bb"].
    WayIterable<String> snapshot = lazy.toList();

    source.add("ccc");

    // The lazy chain reads source again, so "ccc", added later, passes length > 1.
    assertEquals(List.of("bb", "ccc"), lazy.toImmutableList());
    assertEquals(List.of("bb"), snapshot.toImmutableList());
  }

  @Test
  void toListAndStoreIsRestoredLaterInTheChain() {
    WayIterable<Integer> stored = WayIterables.from(List.of(1, 2, 3)).toListAndStore(Integer.class);
    WayIterable<String> later = stored.transform(i -> "n" + i).filter(s -> s.endsWith("2"));

    // The store rides through transform and filter: restore gives the stored [1, 2, 3], not the
    // filtered ["n2"], and a key that was never stored throws IllegalArgumentException.
    assertEquals(List.of(1, 2, 3), later.<Integer>restore(Integer.class).toImmutableList());
    assertThrows(IllegalArgumentException.class, () -> later.restore(Long.class));
  }

  @Test
  void presentInstancesOfKeepsTheStore() {
    // These are Guava Optionals, stored under Object.class.
    WayIterable<Object> stored = WayIterables.<Object>from(List.of(Optional.of(1), Optional.absent()))
        .toListAndStore(Object.class);
    WayIterable<Integer> present = stored.presentInstancesOf(Integer.class);

    assertEquals(List.of(1), present.toImmutableList());
    // presentInstancesOf drops the absent value and unwraps the present one, yet restore still
    // gives both originals.
    assertEquals(List.of(Optional.of(1), Optional.absent()), present.restore(Object.class).toImmutableList());
  }

  @Test
  void whenFiltersOnlyWhenTrue() {
    WayIterable<Integer> iterable = WayIterables.from(List.of(1, 2, 3));

    // when(false) makes the next filter pass every element through.
    assertEquals(List.of(1, 2, 3), iterable.when(false).filter(i -> i > 1).toImmutableList());
    assertEquals(List.of(2, 3), iterable.when(true).filter(i -> i > 1).toImmutableList());
  }

  @Test
  void toListAndSizeWritesTheCount() {
    Size size = WayIterables.newSize();

    WayIterables.from(List.of("a", "bb", "cc")).filter(s -> s.length() > 1).toListAndSize(size);

    // "a" is filtered out, so two of the three are counted.
    assertEquals(2, size.get());
  }

}
