/*
 * Holds immutable snapshots keyed by Class, so one pipeline step can save elements and a later
 * step can restore them. Storing again under the same key replaces the earlier snapshot.
 */
package br.com.solmerix.way.core.util;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Set;

class WayIterableStore {

  private final Map<Class<?>, Iterable<?>> map;

  private WayIterableStore() {
    map = Maps.newHashMap();
  }

  private WayIterableStore(Map<Class<?>, Iterable<?>> map) {
    this.map = map;
  }

  public static WayIterableStore of() {
    return new WayIterableStore();
  }

  <E> List<E> toListAndStore(Class<?extends E> key, Iterable<? extends E> elements) {
    List<E> copy = ImmutableList.copyOf(elements);
    map.put(key, copy);
    return copy;
  }

  <E> Set<E> toSetAndStore(Class<?extends E> key, Iterable<? extends E> elements) {
    Set<E> copy = ImmutableSet.copyOf(elements);
    map.put(key, copy);
    return copy;
  }

  @SuppressWarnings("unchecked")
  <T> Iterable<T> restore(Class<? extends T> key) {
    // restore requires the key to have been stored before; the unchecked cast relies on the caller
    // asking for a compatible element type.
    Preconditions
      .checkArgument(map.containsKey(key));

    Iterable<?> elements = map.get(key);
    
    return (Iterable<T>) elements;
  }
  
}
