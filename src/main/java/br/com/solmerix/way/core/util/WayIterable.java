package br.com.solmerix.way.core.util;

import br.com.solmerix.way.core.lang.HasBooleanValue;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Fluent wrapper over an iterable. Each operation returns a new instance. Filter, transform and
 * concat stay lazy until a to... method copies the elements.
 */
public interface WayIterable<E> {

  WayIterable<E> add(E element);

  WayIterable<E> add(@SuppressWarnings("unchecked") E... elements);

  WayIterable<E> addAll(Iterable<? extends E> elements);

  /**
   * WayIterablePojo, the implementation, casts the argument to its own class.
   */
  WayIterable<E> addAll(WayIterable<? extends E> iterable);

  WayIterable<E> addAll(WayMap<? extends E> map);

  WayIterable<E> appendTo(Collection<E> dest);
  
  /**
   * Copies the elements into an immutable {@link java.util.List} and passes
   * it to the given function.
   * 
   * @param function
   *          the function applied to the list.
   * @return the result of the function.
   */
  <T> T asMap(Function<List<E>, T> function);

  /**
   * The action gets the lazy elements. Each pass it makes re-runs pending filters and transforms.
   */
  WayIterable<E> execute(IterableAction<? super E> action);

  WayIterable<E> filter(Predicate<? super E> predicate);

  /**
   * Absent when empty.
   */
  Optional<E> first();

  <T> WayIterable<T> from(Iterable<? extends T> iterable);
  
  /**
   * Prepend all elements to this iterable.
   * 
   * @param elements
   *          the elements to prepend
   * @return a new iterable with prepended elements
   */
  WayIterable<E> prependAll(Iterable<? extends E> elements);
  
  WayIterable<E> prependAll(WayIterable<? extends E> iterable);
  
  WayIterable<E> prependAll(WayMap<? extends E> map);
  
  <T> WayIterable<T> presentInstancesOf(Class<T> type);

  <T> WayIterable<T> restore(Class<? extends T> key);

  ImmutableList<E> toImmutableList();
  
  ImmutableList<E> toImmutableList(Comparator<? super E> comparator);

  <K> ImmutableMap<K, E> toImmutableMap(Function<E, K> keyFunction);

  ImmutableSet<E> toImmutableSet();
  
  /**
   * Returns the backing iterable without copying.
   */
  Iterable<E> toLazyIterable();

  WayIterable<E> toList();

  WayIterable<E> toListAndExecute(IterableAction<? super E> action);

  WayIterable<E> toListAndSize(Size size);

  /**
   * Copies to a list and stores it under key so restore can return it later in the chain.
   */
  WayIterable<E> toListAndStore(Class<? extends E> key);
  
  WayIterable<E> toListAndStore(Class<? extends E> key, Size size);

  WayIterable<E> toSet();
  
  WayIterable<E> toSetAndExecute(IterableAction<? super E> action);
  
  WayIterable<E> toSetAndStore(Class<? extends E> key);

  <T> WayIterable<T> transform(Function<? super E, ? extends T> function);
  
  <T> WayIterable<T> transformAndConcat(Function<? super E, ? extends Iterable<? extends T>> fromFunction);

  /**
   * when(c).filter(p) applies p only if c is true. Otherwise the same iterable comes back
   * unfiltered.
   */
  WhenBuilder<E> when(boolean bool);
  
  WhenBuilder<E> when(HasBooleanValue hasBoolValue);
  
  <T> T andReturn(T instance);

  public static interface WhenBuilder<E> {

    public WayIterable<E> filter(Predicate<? super E> predicate);
    
  }

}
