/*
 * Fluent pipeline over an Iterable: steps such as filter, transform, addAll and prependAll each
 * return a new WayIterablePojo wrapping a lazy Guava view of the previous elements, so nothing
 * runs until something iterates. The to... methods copy the current view into an immutable list or
 * set that becomes the next wrapper's source, so earlier steps run once rather than on every pass.
 * Each wrapper derived here receives the same WayIterableStore, so a snapshot saved by
 * toListAndStore or toSetAndStore can be brought back by a later restore in the chain.
 */
package br.com.solmerix.way.core.util;

import br.com.solmerix.way.core.lang.HasBooleanValue;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

class WayIterablePojo<E> implements WayIterable<E> {

  /**
   * Passed on to every wrapper derived from this one; the public constructor starts a fresh, empty
   * one.
   */
  private final WayIterableStore store;

  private final Iterable<E> elements;

  public WayIterablePojo(Iterable<? extends E> iterable) {
    this(WayIterableStore.of(), iterable);
  }

  private WayIterablePojo(WayIterableStore store, Iterable<? extends E> iterable) {
    this.store = store;
    // The identity transform widens Iterable<? extends E> to Iterable<E> as a view, without
    // copying the source.
    this.elements = Iterables.transform(iterable, Functions.<E>identity());
  }

  @Override
  public WayIterable<E> add(E element) {
    // ImmutableList.of rejects a null element with a NullPointerException.
    List<E> list = ImmutableList.of(element);
    return addAll(list);
  }

  @Override
  public WayIterable<E> add(E... elements) {
    List<E> list = ImmutableList.copyOf(elements);
    return addAll(list);
  }

  @Override
  public WayIterable<E> addAll(Iterable<? extends E> iterable) {
    // Lazy concatenation: the argument is read again on each iteration, so later changes to a
    // mutable argument show up.
    Iterable<E> concat = Iterables.concat(elements, iterable);
    return new WayIterablePojo<E>(store, concat);
  }

  @Override
  public WayIterable<E> addAll(WayIterable<? extends E> iterable) {
    WayIterablePojo<E> pojo = WayIterablePojo.class.cast(iterable);
    return addAll(pojo.elements);
  }

  @Override
  public WayIterable<E> addAll(WayMap<? extends E> map) {
    List<? extends E> list = map.list();
    return addAll(list);
  }

  @Override
  public WayIterable<E> appendTo(Collection<E> dest) {
    for (E element : elements) {
      dest.add(element);
    }

    return this;
  }

  @Override
  public <T> T asMap(Function<List<E>, T> function) {
    // force elements immutability
    List<E> list = ImmutableList.copyOf(elements);
    return function.apply(list);
  }

  @Override
  public WayIterable<E> execute(IterableAction<? super E> action) {
    // The action gets the lazy view itself, so each pass it makes reruns the pending filters and
    // transforms.
    action.execute(elements);
    return this;
  }

  @Override
  public WayIterable<E> filter(Predicate<? super E> predicate) {
    // Example: filtering [1, 2, 3] with an is-odd predicate gives a view that yields 1 then 3 each
    // time it is iterated.
    Iterable<? extends E> filtered = Iterables.filter(elements, predicate);
    return new WayIterablePojo<E>(store, filtered);
  }

  @Override
  public Optional<E> first() {
    return FluentIterable.from(elements).first();
  }

  @Override
  public <T> WayIterable<T> from(Iterable<? extends T> iterable) {
    return WayIterables.from(iterable);
  }

  @Override
  public WayIterable<E> prependAll(Iterable<? extends E> elements) {
    Iterable<E> concat = Iterables.concat(elements, this.elements);
    return new WayIterablePojo<E>(store, concat);
  }

  @Override
  public WayIterable<E> prependAll(WayIterable<? extends E> iterable) {
    WayIterablePojo<E> pojo = WayIterablePojo.class.cast(iterable);
    return prependAll(pojo.elements);
  }

  @Override
  public WayIterable<E> prependAll(WayMap<? extends E> map) {
    List<? extends E> list = map.list();
    return prependAll(list);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> WayIterable<T> presentInstancesOf(Class<T> type) {
    // the elements are expected to be Optional instances
    Iterable<Optional<? extends T>> optionalList = (Iterable<Optional<? extends T>>) elements;
    // Absent values are skipped, so [Optional.of(1), Optional.absent(), Optional.of(2)] yields 1
    // and 2.
    Iterable<T> presentList = Optional.presentInstances(optionalList);
    return new WayIterablePojo<T>(store, presentList);
  }

  @Override
  public <T> WayIterable<T> restore(Class<? extends T> key) {
    // Throws IllegalArgumentException if nothing was stored under key earlier in this shared
    // store.
    Iterable<T> elements = store.restore(key);
    return new WayIterablePojo<T>(store, elements);
  }

  @Override
  public ImmutableList<E> toImmutableList() {
    return ImmutableList.copyOf(elements);
  }

  @Override
  public ImmutableList<E> toImmutableList(Comparator<? super E> comparator) {
    // The sorted copy is stable, so elements that compare equal keep their iteration order.
    return Ordering.from(comparator).immutableSortedCopy(elements);
  }

  @Override
  public <K> ImmutableMap<K, E> toImmutableMap(Function<E, K> keyFunction) {
    // Maps.uniqueIndex throws IllegalArgumentException on a duplicate key, e.g. a length function
    // over "ab" and "cd" both giving 2.
    return Maps.uniqueIndex(elements, keyFunction);
  }

  @Override
  public ImmutableSet<E> toImmutableSet() {
    return ImmutableSet.copyOf(elements);
  }

  @Override
  public Iterable<E> toLazyIterable() {
    return elements;
  }

  @Override
  public WayIterable<E> toList() {
    // The copy, not the lazy view, backs the new wrapper, so upstream steps are computed once; a
    // null element throws NullPointerException.
    List<E> copy = ImmutableList.copyOf(elements);
    return new WayIterablePojo<E>(store, copy);
  }

  @Override
  public WayIterable<E> toListAndExecute(IterableAction<? super E> action) {
    List<E> copy = ImmutableList.copyOf(elements);
    // The action and the returned wrapper share one copy, so the pipeline is evaluated once for
    // both.
    action.execute(copy);
    return new WayIterablePojo<E>(store, copy);
  }

  @Override
  public WayIterable<E> toListAndSize(Size size) {
    List<E> copy = ImmutableList.copyOf(elements);
    // Size works as an out-parameter: after the chain the caller reads size.get(), e.g. 3 for
    // three elements.
    size.set(copy.size());
    return new WayIterablePojo<E>(store, copy);
  }

  @Override
  public WayIterable<E> toListAndStore(Class<? extends E> key) {
    // The stored copy and the new wrapper's source are the same list, so a later restore(key)
    // yields exactly these elements.
    List<E> copy = store.toListAndStore(key, elements);
    return new WayIterablePojo<E>(store, copy);
  }

  @Override
  public WayIterable<E> toListAndStore(Class<? extends E> key, Size size) {
    List<E> copy = store.toListAndStore(key, elements);
    size.set(copy.size());
    return new WayIterablePojo<E>(store, copy);
  }

  @Override
  public WayIterable<E> toSet() {
    // Keeps first occurrences in iteration order: [a, b, a] becomes [a, b].
    Set<E> copy = ImmutableSet.copyOf(this.elements);
    return new WayIterablePojo<E>(this.store, copy);
  }

  @Override
  public WayIterable<E> toSetAndExecute(IterableAction<? super E> action) {
    Set<E> copy = ImmutableSet.copyOf(elements);
    action.execute(copy);
    return new WayIterablePojo<E>(store, copy);
  }

  @Override
  public WayIterable<E> toSetAndStore(Class<? extends E> key) {
    Set<E> copy = store.toSetAndStore(key, elements);
    return new WayIterablePojo<E>(store, copy);
  }

  @Override
  public <T> WayIterable<T> transform(Function<? super E, ? extends T> function) {
    Iterable<T> transformed = Iterables.transform(elements, function);
    return new WayIterablePojo<T>(store, transformed);
  }

  @Override
  public <T> WayIterable<T> transformAndConcat(Function<? super E, ? extends Iterable<? extends T>> fromFunction) {
    Iterable<Iterable<? extends T>> transformed = Iterables.transform(elements, fromFunction);
    // Flattens one level: a function mapping x to [x, x] turns [1, 2] into 1, 1, 2, 2.
    Iterable<T> concat = Iterables.concat(transformed);
    return new WayIterablePojo<T>(store, concat);
  }

  @Override
  public WhenBuilder<E> when(boolean bool) {
    // Lets a filter be applied conditionally without breaking the chain: on false, the following
    // filter call changes nothing.
    return bool ? new WhenBuilderTrue() : new WhenBuilderFalse();
  }

  @Override
  public WhenBuilder<E> when(HasBooleanValue hasBoolValue) {
    return hasBoolValue.booleanValue() ? new WhenBuilderTrue() : new WhenBuilderFalse();
  }

  @Override
  public <T> T andReturn(T instance) {
    // Ends a fluent chain with an unrelated value, such as a result built by the earlier steps.
    return instance;
  }

  // ignores the predicate and returns this iterable unchanged
  private class WhenBuilderFalse implements WhenBuilder<E> {
    @Override
    public WayIterable<E> filter(Predicate<? super E> predicate) {
      return outer();
    }

    WayIterable<E> outer() {
      return WayIterablePojo.this;
    }
  }

  private class WhenBuilderTrue extends WhenBuilderFalse {
    @Override
    public WayIterable<E> filter(Predicate<? super E> predicate) {
      return outer().filter(predicate);
    }
  }

}
