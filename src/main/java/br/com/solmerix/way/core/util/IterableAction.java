/*
 * Callback that receives a whole batch of elements at once.
 */
package br.com.solmerix.way.core.util;

public interface IterableAction<T> {

  void execute(Iterable<? extends T> elements);
  
}
